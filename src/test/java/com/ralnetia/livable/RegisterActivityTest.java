/*
 * Robolectric tests of the registration form against the TestSupport server, each on a fresh
 * RegisterActivity. getCode types the phone, asks for a code and waits until the activity's
 * private verifyCode field, read by reflection, equals the code the server recorded, then types
 * that code. The tests cover a full survey form read back through a login, the username
 * availability check, the order in which the form's checks refuse a registration, and multi-select
 * rows keeping their checks when views are reused.
 */
package com.ralnetia.livable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnetia.livable.adapter.MultiSelectAdapter;
import com.ralnetia.livable.adapter.view.MultiSelectViewHolder;
import com.ralnetia.livable.databinding.ActivityRegisterBinding;
import com.ralnetia.livable.entity.UserEntity;
import com.ralnetia.livable.ui.RegisterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import livableserver.LivableServer;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    private LivableServer server;
    private RegisterActivity activity;
    private ActivityRegisterBinding binding;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.server();
        activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        binding = ActivityRegisterBinding.bind(TestSupport.root(activity));
    }

    /**
     * row is a laid-out child index, so it only matches the adapter position while that row is on
     * screen.
     */
    private static void check(RecyclerView recycler, int row) {
        ((CheckBox) recycler.getChildAt(row).findViewById(R.id.multi_select_check)).setChecked(true);
    }

    /** Gets a code for the phone, waits until the activity holds it and types it as the SMS gives it. */
    private void getCode(String phone) throws Exception {
        binding.phoneEdit.setText(phone);
        binding.getCodeTv.performClick();
        // The button is disabled as soon as the request starts.
        assertFalse(binding.getCodeTv.isEnabled());
        // verifyCode is read with getInt, so this helper depends on the field keeping that exact
        // name and an int type.
        Field verifyCode = RegisterActivity.class.getDeclaredField("verifyCode");
        verifyCode.setAccessible(true);
        // Waiting on both sides keeps the test from typing the code before the activity's own
        // callback has stored it.
        TestSupport.waitFor(() -> {
            try {
                return String.valueOf(verifyCode.getInt(activity)).equals(server.codes.get(phone));
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        binding.verifyEdit.setText(server.codes.get(phone));
    }

    @Test
    public void registerStoresTheSurveyForm() throws Exception {
        getCode("13800000001");
        binding.usernameEdit.setText("register_user");
        binding.genderMale.setChecked(true);
        binding.ageEdit.setText("42");
        binding.occupationEdit.setText("教师");
        binding.totalPopulationEdit.setText("4");
        binding.olderCheckbox.setChecked(true);
        binding.childrenNumber.setText("2");
        check(binding.eduRecycler, 1);
        check(binding.eduRecycler, 2);
        check(binding.mainTrafficRecycler, 3);
        check(binding.secondTrafficRecycler, 5);
        binding.incomeLevel2.setChecked(true);
        binding.commuteLevel4.setChecked(true);
        binding.outdoorEdit.setText("5");
        binding.confirmTv.performClick();
        // the server takes the code once the user is stored
        TestSupport.waitFor(() -> !server.codes.containsKey("13800000001"));

        // The login reads back what the server stored, so each assertion checks how a form control
        // was encoded.
        UserEntity user = TestSupport.login("13800000001");
        assertEquals("register_user", user.getUserName());
        // Choosing male is stored as the string 1.
        assertEquals("1", user.getSex());
        assertEquals("42", user.getAge());
        assertEquals("教师", user.getOccupation());
        assertEquals(4, user.getFamiliesNumber());
        assertEquals(0, user.getOldFlag());
        assertEquals(1, user.getChildFlag());
        assertEquals(2, user.getChildNumber());
        // Education rows 1 and 2 are joined with a comma in row order; the second-traffic row and
        // the outdoor value are filled in but not read back.
        assertEquals("小学,初中", user.getChildSchools());
        assertEquals("地铁", user.getMainTravelMode());
        // The checked income and commute levels arrive as their level numbers, 2 and 4.
        assertEquals(2, user.getMonthlyIncome());
        assertEquals(4, user.getCommutingTime());
    }

    @Test
    public void userNameCheckReportsTakenAndFreeNames() throws Exception {
        // The name is taken by another phone; the result shows as the check label's own text, not
        // as a toast.
        TestSupport.registeredUser("13800000002", "taken_user");
        binding.phoneEdit.setText("13800000003");
        binding.usernameEdit.setText("taken_user");
        binding.checkUsername.performClick();
        // The check runs in the background, so the label is polled rather than read once.
        TestSupport.waitFor(() -> binding.checkUsername.getText().toString().equals("用户名不可用"));
        binding.usernameEdit.setText("free_user");
        binding.checkUsername.performClick();
        TestSupport.waitFor(() -> binding.checkUsername.getText().toString().equals("用户名可用"));
    }

    @Test
    public void formRulesAndRefusals() throws Exception {
        // Each toastAfter clicks and expects that toast, so the steps follow the form's checks in
        // order: missing phone, a ten-digit phone (also refused by get-code), username, age, a
        // non-numeric age, then a non-numeric family size.
        TestSupport.toastAfter(binding.confirmTv, "请输入手机号!");
        binding.phoneEdit.setText("1380000000");
        TestSupport.toastAfter(binding.getCodeTv, "请输入正确的手机号");
        binding.phoneEdit.setText("13800000004");
        TestSupport.toastAfter(binding.confirmTv, "请输入用户名");
        binding.usernameEdit.setText("rules_user");
        TestSupport.toastAfter(binding.confirmTv, "请输入年龄");
        binding.ageEdit.setText("4a");
        TestSupport.toastAfter(binding.confirmTv, "请输入正确的年龄");
        binding.ageEdit.setText("30");
        binding.totalPopulationEdit.setText("x");
        TestSupport.toastAfter(binding.confirmTv, "请输入正确的家庭人口数量");
        // Clearing the family size lets the form pass that check, while x was refused.
        binding.totalPopulationEdit.setText("");
        // the code sent is the one typed, not the one the app was given
        getCode("13800000004");
        binding.verifyEdit.setText("");
        // The activity still holds the issued code here, yet an empty typed code is refused.
        TestSupport.toastAfter(binding.confirmTv, "验证码错误");

        // A valid code for a phone that is already registered is refused too.
        TestSupport.registeredUser("13800000005", "existing_user");
        getCode("13800000005");
        TestSupport.toastAfter(binding.confirmTv, "该手机号已注册");
        // None of the refused attempts stored 13800000004, so logging in with it finds no user.
        assertNull(TestSupport.login("13800000004"));
    }

    @Test
    public void optionsStayWithTheirRowsInAShortList() {
        List<String> options = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            options.add("选项" + i);
        }
        MultiSelectAdapter adapter = new MultiSelectAdapter(activity, options);
        // Twenty options in a short list force holders to be reused between rows 0 and 19.
        RecyclerView list = TestSupport.shortList(adapter);
        ((MultiSelectViewHolder) TestSupport.scrollTo(list, 0)).multiSelectCheck.setChecked(true);
        MultiSelectViewHolder last = (MultiSelectViewHolder) TestSupport.scrollTo(list, 19);
        // The holder reused for row 19 must not carry over row 0's check.
        assertFalse(last.multiSelectCheck.isChecked());
        last.multiSelectCheck.setChecked(true);
        // getOptions joins the checked option texts with commas in position order.
        assertEquals("选项0,选项19", adapter.getOptions());
    }
}
