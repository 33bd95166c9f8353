/*
 * Handles login by phone number and verification code. The get-code button checks the number,
 * requests a code and starts a 60-second countdown that keeps the button disabled. The login
 * button requires the member-policy toggle, a valid number and a non-empty code before it posts
 * them. On success the returned user is stored on the application object, where MainActivity and
 * PersonalActivity read it, and this screen is replaced by MainActivity. The remaining buttons
 * open registration, the about page and the member policy; every click goes through one onClick
 * switch on the view id.
 */
package com.ralnetia.livable.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.ralnetia.livable.LivableApp;
import com.ralnetia.livable.LivableMapNetworkApi;
import com.ralnetia.livable.R;
import com.ralnetia.livable.api.LoginService;
import com.ralnetia.livable.databinding.ActivityAccountLoginBinding;
import com.ralnetia.livable.entity.LivableBaseObserver;
import com.ralnetia.livable.entity.UserEntity;
import com.ralnetia.livable.entity.VerifyCodeEntity;
import com.ralnetia.network.core.BaseObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class AccountLoginActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Local asset page handed to WebViewActivity as its url extra.
     */
    public static final String MEMBER_POLICY_URL = "file:///android_asset/member_policy.html";
    private ActivityAccountLoginBinding binding;
    /**
     * Bound to the main looper so that the countdown runnable updates views on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Flipped by each tap on agreementLay; login() returns early while it is false.
     */
    private boolean agreementChecked;
    /**
     * Seconds left in the resend countdown; getVerifyCode resets it to 60 before each countdown.
     */
    private int time = 60;

    /**
     * Runs once a second. Starting from 60, the first run shows "59s". After sixty runs time
     * reaches 0, the label and the enabled state come back, and no further run is posted.
     */
    private Runnable timeDownRunnable = new Runnable() {
        @Override
        public void run() {
            time--;
            binding.getCodeTv.setText(time + "s");
            if (time > 0) {
                handler.postDelayed(this, 1000);
            } else {
                binding.getCodeTv.setText(R.string.activity_modify_pwd_by_phone_get_code);
                binding.getCodeTv.setEnabled(true);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAccountLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportCutout();

        binding.getCodeTv.setOnClickListener(this);
        binding.agreementLay.setOnClickListener(this);
        binding.loginTv.setOnClickListener(this);
        binding.registerTv.setOnClickListener(this);
        binding.about.setOnClickListener(this);
        binding.memberPolicyTv.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        // Drops a pending tick so that the countdown never touches this activity's views after it
        // is destroyed.
        handler.removeCallbacks(timeDownRunnable);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.get_code_tv:
                getVerifyCode();
                break;
            case R.id.agreement_lay:
                // The icon is the only visible sign of the flag and is swapped to match it on
                // every tap.
                agreementChecked = !agreementChecked;
                binding.agreementCheckIv.setImageResource(agreementChecked
                        ? R.mipmap.icon_check_selected : R.mipmap.icon_check_normal);
                break;
            case R.id.login_tv:
                login();
                break;
            case R.id.register_tv:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.about:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.member_policy_tv:
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra(WebViewActivity.EXTRA_URL, MEMBER_POLICY_URL);
                intent.putExtra(WebViewActivity.EXTRA_TITLE, getString(R.string.member_policy_title));
                startActivity(intent);
                break;
        }
    }

    /**
     * 校验手机号，与注册页相同
     */
    private String getPhone() {
        // Returns null after a toast when the field is empty or is not 11 digits starting with 1;
        // "12345678901" passes, while a 10-digit entry fails. Callers stop on null.
        String phone = binding.userEdt.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "请输入手机号!", Toast.LENGTH_LONG).show();
            return null;
        }
        if (!Pattern.matches("^1[0-9]{10}$", phone)) {
            Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_LONG).show();
            return null;
        }
        return phone;
    }

    private void getVerifyCode() {
        String phone = getPhone();
        if (phone == null) {
            return;
        }

        // The countdown does not depend on the request's outcome; it runs its full length whatever
        // the server answers.
        time = 60;
        binding.getCodeTv.setText(time + "s");
        binding.getCodeTv.setEnabled(false);
        // The first tick comes one second later; the text already reads "60s" until then.
        handler.postDelayed(timeDownRunnable, 1000);

        // Only phoneNumber carries a value; userName and code go out as empty strings.
        Map<String, Object> params = new HashMap<>();
        params.put("phoneNumber", phone);
        params.put("userName", "");
        params.put("code", "");

        LivableMapNetworkApi.getService(LoginService.class)
                .getCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<VerifyCodeEntity>() {
                });
    }

    private void login() {
        // The checks run in order: agreement, then phone, then code. Each failure shows one toast
        // and sends nothing.
        if (!agreementChecked) {
            Toast.makeText(this, "请阅读并同意会员政策", Toast.LENGTH_LONG).show();
            return;
        }
        String phone = getPhone();
        if (phone == null) {
            return;
        }
        // passwordEdt holds the verification code that getVerifyCode requested.
        String code = binding.passwordEdt.getText().toString();
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(this, "请输入验证码", Toast.LENGTH_LONG).show();
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("phoneNumber", phone);
        params.put("code", code);

        LivableMapNetworkApi.getService(LoginService.class)
                .login(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LivableBaseObserver<UserEntity>() {
                    @Override
                    public void onSuccess(UserEntity userEntity) {
                        ((LivableApp) getApplication()).setUserEntity(userEntity);
                        // Storing the user first matters because MainActivity reads the token from
                        // the application object as soon as it starts.
                        startActivity(new Intent(AccountLoginActivity.this, MainActivity.class));
                        // Finishing removes the login screen, so back from MainActivity does not
                        // return to it.
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        Toast.makeText(AccountLoginActivity.this, errorMsg, Toast.LENGTH_LONG).show();
                    }
                });
    }
}
