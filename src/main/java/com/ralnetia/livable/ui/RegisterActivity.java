/*
 * Collects a registration form, checks it locally and sends it to the register endpoint of
 * LoginService, with two helper requests along the way: one asks for a verification code for the
 * phone number and another asks whether the username is taken. onCreate inflates the view binding,
 * creates the handler and then wires clicks, focus and three two-column multi-select grids in
 * initViews; every later method reads the form through that binding. Requesting a code starts a
 * 60-second countdown on the handler that keeps the get-code button disabled, and onDestroy
 * removes any pending tick. Network work subscribes on the io scheduler and delivers results on
 * the main thread so callbacks may touch views.
 */
package com.ralnetia.livable.ui;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ralnetia.livable.LivableMapNetworkApi;
import com.ralnetia.livable.R;
import com.ralnetia.livable.adapter.MultiSelectAdapter;
import com.ralnetia.livable.api.LoginService;
import com.ralnetia.livable.databinding.ActivityRegisterBinding;
import com.ralnetia.livable.entity.LivableBaseObserver;
import com.ralnetia.livable.entity.UsernameExistEntity;
import com.ralnetia.livable.entity.VerifyCodeEntity;
import com.ralnetia.livable.utils.LogUtils;
import com.ralnetia.network.core.BaseObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class RegisterActivity extends AppCompatActivity implements View.OnClickListener {
    public static final String TAG = "RegisterActivity";
    private ActivityRegisterBinding binding;
    private RegisterHandler registerHandler;
    /**
     * Set once the username field first gains focus and never cleared, so losing focus triggers a
     * username check only after the user has been in the field at least once.
     */
    private boolean usernameInput;
    /**
     * Seconds left on the get-code countdown; reset to 60 each time a code is requested and
     * decremented once per tick.
     */
    private int time = 60;
    /**
     * Code value taken from the get-code response; checkUsername sends this field, while register
     * sends whatever is typed in the verify field instead.
     */
    private int verifyCode;

    private MultiSelectAdapter eduAdapter;
    private MultiSelectAdapter mainTrafficAdapter;
    private MultiSelectAdapter secondTrafficAdapter;

    /**
     * One countdown tick, run on the handler about once a second. Starting from 60 it shows 59s
     * after the first second and keeps rescheduling itself; on the tick that reaches 0 it replaces
     * the text with the get-code label and re-enables the button, which ends the chain.
     */
    private Runnable timeDownRunnable = new Runnable() {
        @Override
        public void run() {
            time--;
            binding.getCodeTv.setText(time + "s");
            if (time > 0) {
                registerHandler.postDelayed(this, 1000);
            } else {
                binding.getCodeTv.setText(R.string.activity_modify_pwd_by_phone_get_code);
                binding.getCodeTv.setEnabled(true);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setFullScreen();

        registerHandler = new RegisterHandler(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        // Drops a countdown tick that may still be queued, so it cannot update the binding after
        // the activity is destroyed.
        registerHandler.removeCallbacks(timeDownRunnable);
        super.onDestroy();
    }

    /**
     * Draws behind a translucent status bar and, on Android P and later, lets content extend into
     * the display cutout along the short edges.
     */
    private void setFullScreen() {
        //透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        //设置支持刘海屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(attributes);
        }
    }

    private void initViews() {
        binding.getCodeTv.setOnClickListener(this);
        binding.checkUsername.setOnClickListener(this);
        binding.confirmTv.setOnClickListener(this);

        binding.usernameEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    //gain focus
                    usernameInput = true;
                } else if (usernameInput) {
                    checkUsername();    //验证用户名
                }
            }
        });

        //多选框
        binding.eduRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        // Each grid gets its own adapter and its own freshly built list, so selections in the main
        // and secondary traffic grids stay independent even though their options are the same.
        eduAdapter = new MultiSelectAdapter(this, getEduData());
        binding.eduRecycler.setAdapter(eduAdapter);

        binding.mainTrafficRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        mainTrafficAdapter = new MultiSelectAdapter(this, getTrafficData());
        binding.mainTrafficRecycler.setAdapter(mainTrafficAdapter);

        binding.secondTrafficRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        secondTrafficAdapter = new MultiSelectAdapter(this, getTrafficData());
        binding.secondTrafficRecycler.setAdapter(secondTrafficAdapter);
    }

    private List<String> getTrafficData() {
        List<String> options = new ArrayList<>();
        options.add("私家车");
        options.add("出租车");
        options.add("公交车");
        options.add("地铁");
        options.add("非机动车");
        options.add("步行");
        return options;
    }

    private List<String> getEduData() {
        List<String> options = new ArrayList<>();
        options.add("幼儿园");
        options.add("小学");
        options.add("初中");
        options.add("高中");
        options.add("大学");
        options.add("其他");
        return options;
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; only the three views registered as click targets in initViews
        // reach this listener.
        switch (v.getId()) {
            case R.id.get_code_tv:
                getVerifyCode();
                break;
            case R.id.check_username:
                checkUsername();
                break;
            case R.id.confirm_tv:
                register();
                break;
        }
    }

    /**
     * Validates the form top to bottom and stops at the first problem with a toast, so nothing is
     * sent until every check passes: phone, username, age, then the optional numeric fields, which
     * default to 0 when left empty.
     */
    private void register() {
        String phone = binding.phoneEdit.getText().toString();

        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "请输入手机号!", Toast.LENGTH_LONG).show();
            return;
        }

        // Accepts exactly 11 digits starting with 1; for example 13800000000 passes, while
        // 23800000000 or a 10-digit number is rejected.
        if (!Pattern.matches("^1[0-9]{10}$", phone)) {
            Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_LONG).show();
            return;
        }

        String username = binding.usernameEdit.getText().toString();

        if (TextUtils.isEmpty(username)) {
            Toast.makeText(this, "请输入用户名", Toast.LENGTH_LONG).show();
            return;
        }

        // 获取性别
        int sexId = binding.genderRadioGroup.getCheckedRadioButtonId();

        // 获取年龄
        String age = binding.ageEdit.getText().toString();
        //是否为空
        if (TextUtils.isEmpty(age)) {
            Toast.makeText(this, "请输入年龄", Toast.LENGTH_LONG).show();
            return;
        }

        //是否为数字
        if (!TextUtils.isDigitsOnly(age)) {
            Toast.makeText(this, "请输入正确的年龄", Toast.LENGTH_LONG).show();
            return;
        }

        //职业
        String occupation = binding.occupationEdit.getText().toString();
        if (TextUtils.isEmpty(occupation))
            occupation = "";

        Map<String, Object> params = new HashMap<>();
        params.put("phoneNumber", phone);
        params.put("userName", username);
        params.put("code", binding.verifyEdit.getText().toString());
        // The sex key is omitted from the request when neither radio button is checked, since the
        // group then reports -1 and matches neither id.
        if (sexId == R.id.gender_male) {
            params.put("sex", "1");
        } else if (sexId == R.id.gender_female) {
            params.put("sex", "2");
        }
        params.put("age", age);
        params.put("occupation", occupation);

        String totalPopulation = binding.totalPopulationEdit.getText().toString();
        // Empty means 0 and a digit string is parsed; a digit string beyond int range, such as
        // 99999999999, makes parseInt throw NumberFormatException, which this method does not
        // catch. The child count and outdoor time below follow the same pattern.
        if (TextUtils.isEmpty(totalPopulation))
            params.put("familiesNumber", 0);
        else if (TextUtils.isDigitsOnly(totalPopulation))
            params.put("familiesNumber", Integer.parseInt(totalPopulation));
        else {
            Toast.makeText(this, "请输入正确的家庭人口数量", Toast.LENGTH_LONG).show();
            return;
        }

        // A checked box maps to 0 and an unchecked one to 1, for both oldFlag and childFlag.
        if (binding.olderCheckbox.isChecked()) {
            params.put("oldFlag", 0);
        } else {
            params.put("oldFlag", 1);
        }

        if (binding.childBox.isChecked()) {
            params.put("childFlag", 0);
        } else {
            params.put("childFlag", 1);
        }

        String childrenCount = binding.childrenNumber.getText().toString();
        if (TextUtils.isEmpty(childrenCount)) {
            params.put("childNumber", 0);
        } else if (TextUtils.isDigitsOnly(childrenCount)) {
            params.put("childNumber", Integer.parseInt(childrenCount));
        } else {
            Toast.makeText(this, "请输入正确的家庭人口数量", Toast.LENGTH_LONG).show();
            return;
        }

        // Each adapter hands back its current selections as a single string, whose format is
        // decided by MultiSelectAdapter.
        String eduOptions = eduAdapter.getOptions();
        String mainTrafficOptions = mainTrafficAdapter.getOptions();
        String secondTrafficOptions = secondTrafficAdapter.getOptions();

        params.put("childSchools", eduOptions);
        params.put("mainTravelMode", mainTrafficOptions);
        params.put("secondaryModeTravel", secondTrafficOptions);

        // monthlyIncome and commutingTime map their four levels to 1 through 4 and are left out of
        // the request entirely when no level is chosen.
        int incomeId = binding.incomeRadioGroup.getCheckedRadioButtonId();
        if (incomeId == R.id.income_level1) {
            params.put("monthlyIncome", 1);
        } else if (incomeId == R.id.income_level2) {
            params.put("monthlyIncome", 2);
        } else if (incomeId == R.id.income_level3) {
            params.put("monthlyIncome", 3);
        } else if (incomeId == R.id.income_level4) {
            params.put("monthlyIncome", 4);
        }

        int commuteId = binding.commuteRadioGroup.getCheckedRadioButtonId();
        if (commuteId == R.id.commute_level1) {
            params.put("commutingTime", 1);
        } else if (commuteId == R.id.commute_level2) {
            params.put("commutingTime", 2);
        } else if (commuteId == R.id.commute_level3) {
            params.put("commutingTime", 3);
        } else if (commuteId == R.id.commute_level4) {
            params.put("commutingTime", 4);
        }

        String outdoor = binding.outdoorEdit.getText().toString();
        if (TextUtils.isEmpty(outdoor)) {
            params.put("outdoorSportsTime", 0);
        } else if (TextUtils.isDigitsOnly(outdoor)) {
            params.put("outdoorSportsTime", Integer.parseInt(outdoor));
        } else {
            Toast.makeText(this, "请输入正确的户外运动时间", Toast.LENGTH_LONG).show();
            return;
        }

        // Reached only after every check above passed; on success the server reply is just logged
        // and the screen stays open, on failure the message supplied by the observer is shown as a
        // toast.
        LivableMapNetworkApi.getService(LoginService.class)
                .register(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LivableBaseObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        LogUtils.error(TAG, result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        Toast.makeText(RegisterActivity.this, errorMsg, Toast.LENGTH_LONG)
                                .show();
                    }
                });
    }

    /**
     * Repeats the phone and username checks used by register before asking the server whether the
     * username exists; called both from the check button and when the username field loses focus.
     */
    private void checkUsername() {
        String phone = binding.phoneEdit.getText().toString();

        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "请输入手机号!", Toast.LENGTH_LONG).show();
            return;
        }

        if (!Pattern.matches("^1[0-9]{10}$", phone)) {
            Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_LONG).show();
            return;
        }

        String username = binding.usernameEdit.getText().toString();
        if (TextUtils.isEmpty(username)) {
            Toast.makeText(this, "请输入用户名", Toast.LENGTH_LONG).show();
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("phoneNumber", phone);
        params.put("userName", username);
        params.put("code", verifyCode);

        LivableMapNetworkApi.getService(LoginService.class)
                .checkUserName(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UsernameExistEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(UsernameExistEntity usernameExistEntity) {
                        super.onNext(usernameExistEntity);

                        LogUtils.error(TAG, usernameExistEntity.toString());

                        // isData true means the name already exists, so the button text becomes
                        // the unavailable message; false means the name is free.
                        if (!usernameExistEntity.isData()) {
                            binding.checkUsername.setText("用户名可用");
                        } else {
                            binding.checkUsername.setText("用户名不可用");
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    /**
     * Validates the phone number, then starts the countdown before the request is even sent, so
     * the button stays disabled for the full 60 seconds whether or not the request succeeds.
     */
    private void getVerifyCode() {
        String phone = binding.phoneEdit.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "请输入手机号!", Toast.LENGTH_LONG).show();
            return;
        }
        if (!Pattern.matches("^1[0-9]{10}$", phone)) {
            Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_LONG).show();
            return;
        }

        time = 60;
        binding.getCodeTv.setText(time + "s");
        binding.getCodeTv.setEnabled(false);
        // The first tick fires after one second; from then on the runnable reposts itself.
        registerHandler.postDelayed(timeDownRunnable, 1000);

        Map<String, Object> params = new HashMap<>();
        params.put("phoneNumber", phone);
        // Only the phone number is filled in for this request; the other keys are sent as empty
        // strings.
        params.put("userName", "");
        params.put("code", "");

        LivableMapNetworkApi.getService(LoginService.class)
                .getCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<VerifyCodeEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(VerifyCodeEntity verifyCodeEntity) {
                        super.onNext(verifyCodeEntity);
                        // Keeps the returned code in a field so that a later checkUsername call
                        // can send it.
                        verifyCode = verifyCodeEntity.getData();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    /**
     * Created in onCreate on the main thread's looper and used to run the countdown runnable. It
     * reaches the activity only through a weak reference, so queued work does not keep a destroyed
     * activity reachable, and handleMessage returns early once the activity has been collected.
     */
    private static class RegisterHandler extends Handler {
        WeakReference<RegisterActivity> registerActivityWeakReference;

        public RegisterHandler(RegisterActivity registerActivity) {
            registerActivityWeakReference = new WeakReference<>(registerActivity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            RegisterActivity registerActivity = registerActivityWeakReference.get();
            if (registerActivity == null) {
                return;
            }
        }
    }
}
