/*
 * Robolectric tests of the code-login screen, run against the server returned by
 * TestSupport.server. Each test builds a fresh AccountLoginActivity, binds its layout and drives
 * it only by setting text and clicking. The tests cover a full code login that ends at
 * MainActivity with the user stored on LivableApp, the 60-second resend countdown, the order in
 * which the form's checks refuse a login, and the register link. Issued codes are read straight
 * from the server's codes map.
 */
package com.ralnetia.livable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ralnetia.livable.databinding.ActivityAccountLoginBinding;
import com.ralnetia.livable.ui.AccountLoginActivity;
import com.ralnetia.livable.ui.MainActivity;
import com.ralnetia.livable.ui.RegisterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import livableserver.LivableServer;

@RunWith(RobolectricTestRunner.class)
public class AccountLoginActivityTest {
    private LivableServer server;
    private AccountLoginActivity activity;
    private ActivityAccountLoginBinding binding;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.server();
        activity = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        binding = ActivityAccountLoginBinding.bind(TestSupport.root(activity));
    }

    @Test
    public void loginWithCodeOpensMain() throws Exception {
        // The phone must already be registered; an unregistered phone is refused with a toast, as
        // formRulesAndRefusals shows.
        TestSupport.registeredUser("13900000001", "login_user");
        binding.userEdt.setText("13900000001");
        binding.getCodeTv.performClick();
        // The label switches to 60s at the click itself, before the server has answered.
        assertEquals("60s", binding.getCodeTv.getText().toString());
        assertFalse(binding.getCodeTv.isEnabled());
        // The code request runs in the background, so the test polls until the server has recorded
        // a code for this phone before typing it into the password field.
        TestSupport.waitFor(() -> server.codes.containsKey("13900000001"));
        binding.passwordEdt.setText(server.codes.get("13900000001"));
        // The agreement row toggles acceptance; without it the login click only shows the policy
        // toast.
        binding.agreementLay.performClick();
        binding.loginTv.performClick();

        // A successful login finishes this activity, so once it is finishing the intent it started
        // can be checked.
        TestSupport.waitFor(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        LivableApp app = (LivableApp) RuntimeEnvironment.getApplication();
        assertEquals("login_user", app.getUserEntity().getUserName());
        assertNotNull(app.getUserEntity().getToken());
    }

    @Test
    public void countdownEndsAfterSixtySeconds() {
        binding.userEdt.setText("13900000002");
        binding.getCodeTv.performClick();
        // 30 s of main-looper time leaves the button disabled; another 31 s brings the total to 61
        // s, past the 60-second mark, so the label resets and the button is enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertFalse(binding.getCodeTv.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals("获取验证码", binding.getCodeTv.getText().toString());
        assertTrue(binding.getCodeTv.isEnabled());
    }

    @Test
    public void formRulesAndRefusals() throws Exception {
        // Each toastAfter clicks login and expects that toast, so the steps follow the activity's
        // checks in order: agreement, empty phone, a number starting with 2, only ten digits,
        // missing code, and finally a phone the server does not know.
        TestSupport.toastAfter(binding.loginTv, "请阅读并同意会员政策");
        binding.agreementLay.performClick();
        TestSupport.toastAfter(binding.loginTv, "请输入手机号!");
        binding.userEdt.setText("23900000003");
        TestSupport.toastAfter(binding.loginTv, "请输入正确的手机号");
        binding.userEdt.setText("1390000000");
        TestSupport.toastAfter(binding.loginTv, "请输入正确的手机号");
        binding.userEdt.setText("13900000003");
        TestSupport.toastAfter(binding.loginTv, "请输入验证码");
        binding.passwordEdt.setText("123456");
        TestSupport.toastAfter(binding.loginTv, "该手机号未注册");

        // A registered phone with a code the server never issued is refused, and no user is stored
        // on the app.
        TestSupport.registeredUser("13900000004", "refused_user");
        binding.userEdt.setText("13900000004");
        TestSupport.toastAfter(binding.loginTv, "验证码错误");
        assertNull(((LivableApp) RuntimeEnvironment.getApplication()).getUserEntity());

        // the agreement toggles back off
        binding.agreementLay.performClick();
        TestSupport.toastAfter(binding.loginTv, "请阅读并同意会员政策");
    }

    @Test
    public void registerLinkOpensRegister() {
        // Only the started intent is checked; RegisterActivity itself is never built here.
        binding.registerTv.performClick();
        assertEquals(RegisterActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
