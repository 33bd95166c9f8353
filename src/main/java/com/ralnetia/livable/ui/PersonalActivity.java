/*
 * Fills the personal-info form from the user held by the application object and leaves it blank
 * when no one is logged in. Stored codes are mapped back onto controls: sex "1" or "2" selects the
 * first or second gender option, income and commute are 1-based option numbers, and comma-joined
 * answers select the option whose label equals their first item.
 */
package com.ralnetia.livable.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ralnetia.livable.LivableApp;
import com.ralnetia.livable.databinding.ActivityPersonalBinding;
import com.ralnetia.livable.entity.UserEntity;

/**
 * 个人信息：显示登录用户注册时填写的信息，未登录时为空
 */
public class PersonalActivity extends BaseActivity {
    private ActivityPersonalBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPersonalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportCutout();

        UserEntity user = ((LivableApp) getApplication()).getUserEntity();
        if (user != null) {
            showUser(user);
        }
    }

    private void showUser(UserEntity user) {
        binding.usernameEdit.setText(user.getUserName());
        binding.ageEdit.setText(user.getAge());
        binding.occupationEdit.setText(user.getOccupation());
        binding.totalPopulationEdit.setText(String.valueOf(user.getFamiliesNumber()));
        // 注册时勾选为0，未勾选为1
        binding.olderCheckbox.setChecked(user.getOldFlag() == 0);
        binding.childBox.setChecked(user.getChildFlag() == 0);
        binding.childrenNumber.setText(String.valueOf(user.getChildNumber()));

        if ("1".equals(user.getSex())) {
            checkAt(binding.genderRadioGroup, 0);
        } else if ("2".equals(user.getSex())) {
            checkAt(binding.genderRadioGroup, 1);
        }
        checkFirstOption(binding.eduRadioGroup, user.getChildSchools());
        checkFirstOption(binding.trafficRadioGroup, user.getMainTravelMode());
        // The values are 1-based: income 3 selects the third option (index 2), while 0 becomes -1
        // and leaves the group unselected.
        checkAt(binding.incomeRadioGroup, user.getMonthlyIncome() - 1);
        checkAt(binding.commuteRadioGroup, user.getCommutingTime() - 1);
    }

    /**
     * 选中第index个选项，超出范围时不选
     */
    private void checkAt(RadioGroup group, int index) {
        // Checking is done by child id, so each child must be a radio button with an id.
        if (index >= 0 && index < group.getChildCount()) {
            group.check(group.getChildAt(index).getId());
        }
    }

    /**
     * 多选的结果以逗号连接，选中其中第一项
     */
    private void checkFirstOption(RadioGroup group, String options) {
        if (TextUtils.isEmpty(options)) {
            return;
        }
        // For "A,B" only "A" is matched; with no matching label nothing is checked, and if two
        // labels match, the later one stays checked.
        String first = options.split(",")[0];
        for (int i = 0; i < group.getChildCount(); i++) {
            RadioButton button = (RadioButton) group.getChildAt(i);
            if (first.equals(button.getText().toString())) {
                group.check(button.getId());
            }
        }
    }
}
