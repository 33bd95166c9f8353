/*
 * Reaches each secondary screen by clicking its entry view and building the activity from the
 * intent that click started, so the screen gets whatever the app put in that intent. The tests
 * check the about title, version and text, that the member policy page is loaded from the assets
 * folder and contains its title, that personal info is filled from the user on LivableApp, and
 * that it stays blank with no user. Where a back row exists, clicking it must finish the screen.
 */
package com.ralnetia.livable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ralnetia.livable.databinding.ActivityAboutBinding;
import com.ralnetia.livable.databinding.ActivityPersonalBinding;
import com.ralnetia.livable.databinding.ActivityWebViewBinding;
import com.ralnetia.livable.ui.AboutActivity;
import com.ralnetia.livable.ui.AccountLoginActivity;
import com.ralnetia.livable.ui.MainActivity;
import com.ralnetia.livable.ui.PersonalActivity;
import com.ralnetia.livable.ui.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The about, web page and personal info screens, opened the way the app opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** Clicks the view found by id in the opener and starts the activity it asks for. */
    private static <T extends Activity> T open(Activity opener, int id, Class<T> type) {
        opener.findViewById(id).performClick();
        // The started intent is reused as is, so the new activity sees the same extras the app
        // sent.
        Intent intent = shadowOf(opener).getNextStartedActivity();
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String checkedText(RadioGroup group) {
        // A group with nothing checked returns -1, findViewById then yields null and this helper
        // throws a NullPointerException, so it only suits groups where a button is checked.
        return ((RadioButton) group.findViewById(group.getCheckedRadioButtonId())).getText().toString();
    }

    @Test
    public void aboutShowsVersionAndCloses() {
        // The about screen is reached from the login screen's about view.
        Activity login = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        AboutActivity about = open(login, R.id.about, AboutActivity.class);
        ActivityAboutBinding binding = ActivityAboutBinding.bind(TestSupport.root(about));
        assertEquals("关于", binding.titleTv.getText().toString());
        assertEquals("版本 1.0", binding.versionText.getText().toString());
        assertFalse(binding.aboutContent.getText().toString().isEmpty());
        binding.backLay.performClick();
        // The back row finishes the screen instead of starting another one.
        assertTrue(about.isFinishing());
    }

    @Test
    public void memberPolicyPageLoadsFromAssets() throws Exception {
        Activity login = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        WebViewActivity web = open(login, R.id.member_policy_tv, WebViewActivity.class);
        ActivityWebViewBinding binding = ActivityWebViewBinding.bind(TestSupport.root(web));
        assertEquals("会员政策", binding.titleTv.getText().toString());
        // Robolectric's WebView only records the URL it was asked to load, so the asset is read
        // separately to confirm the page exists and holds its title.
        assertEquals("file:///android_asset/member_policy.html", shadowOf(binding.webView).getLastLoadedUrl());
        assertTrue(new String(web.getAssets().open("member_policy.html").readAllBytes(), "UTF-8").contains("会员政策"));
        binding.backLay.performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void personalInfoShowsTheRegisteredUser() throws Exception {
        LivableApp app = (LivableApp) RuntimeEnvironment.getApplication();
        // The values asserted below come from the user registeredUser creates, not from anything
        // this test sets.
        app.setUserEntity(TestSupport.registeredUser("13500000001", "personal_user"));
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Personal info is opened from the main screen's edit view, with the user already on the
        // app.
        PersonalActivity personal = open(main, R.id.edit_personal_info, PersonalActivity.class);
        ActivityPersonalBinding binding = ActivityPersonalBinding.bind(TestSupport.root(personal));

        assertEquals("personal_user", binding.usernameEdit.getText().toString());
        assertEquals("35", binding.ageEdit.getText().toString());
        assertTrue(binding.olderCheckbox.isChecked());
        assertFalse(binding.childBox.isChecked());
        assertEquals("女", checkedText(binding.genderRadioGroup));
        assertEquals("初中", checkedText(binding.eduRadioGroup));
        assertEquals("地铁", checkedText(binding.trafficRadioGroup));
        assertEquals("6000–10000元", checkedText(binding.incomeRadioGroup));
        assertEquals("15–30分钟", checkedText(binding.commuteRadioGroup));
    }

    @Test
    public void personalInfoStaysEmptyWithoutUser() {
        ((LivableApp) RuntimeEnvironment.getApplication()).setUserEntity(null);
        // Built directly with no user, so every field keeps its default.
        PersonalActivity personal = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        ActivityPersonalBinding binding = ActivityPersonalBinding.bind(TestSupport.root(personal));
        assertEquals("", binding.usernameEdit.getText().toString());
        // -1 is RadioGroup's value when no button is checked.
        assertEquals(-1, binding.genderRadioGroup.getCheckedRadioButtonId());
        assertEquals(-1, binding.incomeRadioGroup.getCheckedRadioButtonId());
    }
}
