/*
 * Exposes the views of the activity_register layout as typed final fields, so callers read them
 * directly. Both inflate overloads end in bind, which checks forty-six required ids in a fixed
 * order, then passes the results and the root to the private constructor. The first id with no
 * matching view stops binding with a NullPointerException naming that id, so a built instance
 * never holds a null field. Many ids, such as age_edit and the select tips, have the same names as
 * those bound by ActivityPersonalBinding. Here, though, they are searched within this layout's own
 * tree, and this layout binds RecyclerViews where that one binds a traffic and an education
 * RadioGroup.
 */
package com.ralnetia.livable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralnetia.livable.R;

/**
 * Immutable holder: every field is final and assigned once in the constructor, so one instance
 * always refers to the single view tree it was bound from.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout; it is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText ageEdit;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final TextView checkUsername;

  @NonNull
  public final CheckBox childBox;

  @NonNull
  public final EditText childrenNumber;

  /**
   * The four commute buttons and the commute group are all bound, and so are the income and gender
   * sets further down. A caller can therefore work with the group or with a single button
   * directly.
   */
  @NonNull
  public final RadioButton commuteLevel1;

  @NonNull
  public final RadioButton commuteLevel2;

  @NonNull
  public final RadioButton commuteLevel3;

  @NonNull
  public final RadioButton commuteLevel4;

  @NonNull
  public final RadioGroup commuteRadioGroup;

  @NonNull
  public final TextView confirmTv;

  /**
   * Bound only as a view; nothing in this class sets an adapter or layout manager, so a caller has
   * to attach those before the list can show items. The same applies to mainTrafficRecycler and
   * secondTrafficRecycler.
   */
  @NonNull
  public final RecyclerView eduRecycler;

  @NonNull
  public final RadioButton genderFemale;

  @NonNull
  public final RadioButton genderMale;

  @NonNull
  public final RadioGroup genderRadioGroup;

  @NonNull
  public final TextView getCodeTv;

  /**
   * Fields such as imageView31 and textView92 keep the layout ids as they stand. They are checked
   * like every other view, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final RadioButton incomeLevel1;

  @NonNull
  public final RadioButton incomeLevel2;

  @NonNull
  public final RadioButton incomeLevel3;

  @NonNull
  public final RadioButton incomeLevel4;

  @NonNull
  public final RadioGroup incomeRadioGroup;

  @NonNull
  public final RecyclerView mainTrafficRecycler;

  @NonNull
  public final EditText occupationEdit;

  @NonNull
  public final CheckBox olderCheckbox;

  @NonNull
  public final EditText outdoorEdit;

  @NonNull
  public final TextView outdoorTime;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final RecyclerView secondTrafficRecycler;

  @NonNull
  public final TextView secondTrafficTips;

  @NonNull
  public final TextView selectCommuteTips;

  @NonNull
  public final TextView selectEduTips;

  @NonNull
  public final TextView selectGenderTips;

  @NonNull
  public final TextView selectIncomeTips;

  @NonNull
  public final TextView selectTrafficTips;

  @NonNull
  public final TextView textView92;

  @NonNull
  public final TextView textView93;

  @NonNull
  public final TextView textView95;

  @NonNull
  public final TextView textView99;

  @NonNull
  public final TextView titleBar;

  @NonNull
  public final EditText totalPopulationEdit;

  @NonNull
  public final EditText usernameEdit;

  @NonNull
  public final EditText verifyEdit;

  /**
   * Private so that instances come only from bind, after each of the forty-six views was found;
   * every parameter maps one-to-one onto the field of the same name.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull EditText ageEdit,
      @NonNull ImageView banner, @NonNull TextView checkUsername, @NonNull CheckBox childBox,
      @NonNull EditText childrenNumber, @NonNull RadioButton commuteLevel1,
      @NonNull RadioButton commuteLevel2, @NonNull RadioButton commuteLevel3,
      @NonNull RadioButton commuteLevel4, @NonNull RadioGroup commuteRadioGroup,
      @NonNull TextView confirmTv, @NonNull RecyclerView eduRecycler,
      @NonNull RadioButton genderFemale, @NonNull RadioButton genderMale,
      @NonNull RadioGroup genderRadioGroup, @NonNull TextView getCodeTv,
      @NonNull ImageView imageView31, @NonNull ImageView imageView32,
      @NonNull ImageView imageView33, @NonNull RadioButton incomeLevel1,
      @NonNull RadioButton incomeLevel2, @NonNull RadioButton incomeLevel3,
      @NonNull RadioButton incomeLevel4, @NonNull RadioGroup incomeRadioGroup,
      @NonNull RecyclerView mainTrafficRecycler, @NonNull EditText occupationEdit,
      @NonNull CheckBox olderCheckbox, @NonNull EditText outdoorEdit,
      @NonNull TextView outdoorTime, @NonNull EditText phoneEdit, @NonNull TextView registerText,
      @NonNull RecyclerView secondTrafficRecycler, @NonNull TextView secondTrafficTips,
      @NonNull TextView selectCommuteTips, @NonNull TextView selectEduTips,
      @NonNull TextView selectGenderTips, @NonNull TextView selectIncomeTips,
      @NonNull TextView selectTrafficTips, @NonNull TextView textView92,
      @NonNull TextView textView93, @NonNull TextView textView95, @NonNull TextView textView99,
      @NonNull TextView titleBar, @NonNull EditText totalPopulationEdit,
      @NonNull EditText usernameEdit, @NonNull EditText verifyEdit) {
    // Only references are stored; the views themselves stay in, and are owned by, the inflated
    // tree under rootView.
    this.rootView = rootView;
    this.ageEdit = ageEdit;
    this.banner = banner;
    this.checkUsername = checkUsername;
    this.childBox = childBox;
    this.childrenNumber = childrenNumber;
    this.commuteLevel1 = commuteLevel1;
    this.commuteLevel2 = commuteLevel2;
    this.commuteLevel3 = commuteLevel3;
    this.commuteLevel4 = commuteLevel4;
    this.commuteRadioGroup = commuteRadioGroup;
    this.confirmTv = confirmTv;
    this.eduRecycler = eduRecycler;
    this.genderFemale = genderFemale;
    this.genderMale = genderMale;
    this.genderRadioGroup = genderRadioGroup;
    this.getCodeTv = getCodeTv;
    this.imageView31 = imageView31;
    this.imageView32 = imageView32;
    this.imageView33 = imageView33;
    this.incomeLevel1 = incomeLevel1;
    this.incomeLevel2 = incomeLevel2;
    this.incomeLevel3 = incomeLevel3;
    this.incomeLevel4 = incomeLevel4;
    this.incomeRadioGroup = incomeRadioGroup;
    this.mainTrafficRecycler = mainTrafficRecycler;
    this.occupationEdit = occupationEdit;
    this.olderCheckbox = olderCheckbox;
    this.outdoorEdit = outdoorEdit;
    this.outdoorTime = outdoorTime;
    this.phoneEdit = phoneEdit;
    this.registerText = registerText;
    this.secondTrafficRecycler = secondTrafficRecycler;
    this.secondTrafficTips = secondTrafficTips;
    this.selectCommuteTips = selectCommuteTips;
    this.selectEduTips = selectEduTips;
    this.selectGenderTips = selectGenderTips;
    this.selectIncomeTips = selectIncomeTips;
    this.selectTrafficTips = selectTrafficTips;
    this.textView92 = textView92;
    this.textView93 = textView93;
    this.textView95 = textView95;
    this.textView99 = textView99;
    this.titleBar = titleBar;
    this.totalPopulationEdit = totalPopulationEdit;
    this.usernameEdit = usernameEdit;
    this.verifyEdit = verifyEdit;
  }

  /**
   * Returns the same ConstraintLayout that bind cast and searched, so the fields are always
   * descendants of this root or the root itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the case with no parent: the root is inflated detached and never added to
   * anything.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the call returns the layout's own root, which bind needs,
    // while the parent, when given, still supplies the layout parameters. Attaching is done
    // separately on the next lines.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // Adding happens before binding, which makes no difference to the lookups, because they only
    // search downward from root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view surfaces here as bind's exception, after the root may already have been
    // added to parent.
    return bind(root);
  }

  /**
   * Finds each required view at or below rootView and fails on the first absent id. rootView must
   * be a ConstraintLayout, because the final cast throws ClassCastException for any other view
   * type.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Labeled block: a break jumps past the block to the error path, while success returns from
    // inside it, so the throw after the block runs only for a missing view.
    missingId: {
      // Lookups follow field-name order, which fixes the report: if age_edit and verify_edit are
      // both absent, the first check breaks and the message names age_edit only.
      id = R.id.age_edit;
      EditText ageEdit = rootView.findViewById(id);
      if (ageEdit == null) {
        break missingId;
      }

      id = R.id.banner;
      ImageView banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.check_username;
      TextView checkUsername = rootView.findViewById(id);
      if (checkUsername == null) {
        break missingId;
      }

      id = R.id.child_box;
      CheckBox childBox = rootView.findViewById(id);
      if (childBox == null) {
        break missingId;
      }

      id = R.id.children_number;
      EditText childrenNumber = rootView.findViewById(id);
      if (childrenNumber == null) {
        break missingId;
      }

      // Each of the four commute buttons is required on its own; a missing commute_level3 fails
      // bind even if the group and the other three are present.
      id = R.id.commute_level1;
      RadioButton commuteLevel1 = rootView.findViewById(id);
      if (commuteLevel1 == null) {
        break missingId;
      }

      id = R.id.commute_level2;
      RadioButton commuteLevel2 = rootView.findViewById(id);
      if (commuteLevel2 == null) {
        break missingId;
      }

      id = R.id.commute_level3;
      RadioButton commuteLevel3 = rootView.findViewById(id);
      if (commuteLevel3 == null) {
        break missingId;
      }

      id = R.id.commute_level4;
      RadioButton commuteLevel4 = rootView.findViewById(id);
      if (commuteLevel4 == null) {
        break missingId;
      }

      id = R.id.commute_radio_group;
      RadioGroup commuteRadioGroup = rootView.findViewById(id);
      if (commuteRadioGroup == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      // findViewById matches by id only, and the type comes from the receiving variable, so a view
      // of another class under edu_recycler passes no null check; it fails right here with a
      // ClassCastException.
      id = R.id.edu_recycler;
      RecyclerView eduRecycler = rootView.findViewById(id);
      if (eduRecycler == null) {
        break missingId;
      }

      id = R.id.gender_female;
      RadioButton genderFemale = rootView.findViewById(id);
      if (genderFemale == null) {
        break missingId;
      }

      id = R.id.gender_male;
      RadioButton genderMale = rootView.findViewById(id);
      if (genderMale == null) {
        break missingId;
      }

      id = R.id.gender_radio_group;
      RadioGroup genderRadioGroup = rootView.findViewById(id);
      if (genderRadioGroup == null) {
        break missingId;
      }

      id = R.id.get_code_tv;
      TextView getCodeTv = rootView.findViewById(id);
      if (getCodeTv == null) {
        break missingId;
      }

      id = R.id.imageView31;
      ImageView imageView31 = rootView.findViewById(id);
      if (imageView31 == null) {
        break missingId;
      }

      id = R.id.imageView32;
      ImageView imageView32 = rootView.findViewById(id);
      if (imageView32 == null) {
        break missingId;
      }

      id = R.id.imageView33;
      ImageView imageView33 = rootView.findViewById(id);
      if (imageView33 == null) {
        break missingId;
      }

      id = R.id.income_level1;
      RadioButton incomeLevel1 = rootView.findViewById(id);
      if (incomeLevel1 == null) {
        break missingId;
      }

      id = R.id.income_level2;
      RadioButton incomeLevel2 = rootView.findViewById(id);
      if (incomeLevel2 == null) {
        break missingId;
      }

      id = R.id.income_level3;
      RadioButton incomeLevel3 = rootView.findViewById(id);
      if (incomeLevel3 == null) {
        break missingId;
      }

      id = R.id.income_level4;
      RadioButton incomeLevel4 = rootView.findViewById(id);
      if (incomeLevel4 == null) {
        break missingId;
      }

      id = R.id.income_radio_group;
      RadioGroup incomeRadioGroup = rootView.findViewById(id);
      if (incomeRadioGroup == null) {
        break missingId;
      }

      id = R.id.main_traffic_recycler;
      RecyclerView mainTrafficRecycler = rootView.findViewById(id);
      if (mainTrafficRecycler == null) {
        break missingId;
      }

      id = R.id.occupation_edit;
      EditText occupationEdit = rootView.findViewById(id);
      if (occupationEdit == null) {
        break missingId;
      }

      id = R.id.older_checkbox;
      CheckBox olderCheckbox = rootView.findViewById(id);
      if (olderCheckbox == null) {
        break missingId;
      }

      id = R.id.outdoor_edit;
      EditText outdoorEdit = rootView.findViewById(id);
      if (outdoorEdit == null) {
        break missingId;
      }

      id = R.id.outdoor_time;
      TextView outdoorTime = rootView.findViewById(id);
      if (outdoorTime == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      EditText phoneEdit = rootView.findViewById(id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.register_text;
      TextView registerText = rootView.findViewById(id);
      if (registerText == null) {
        break missingId;
      }

      id = R.id.second_traffic_recycler;
      RecyclerView secondTrafficRecycler = rootView.findViewById(id);
      if (secondTrafficRecycler == null) {
        break missingId;
      }

      id = R.id.second_traffic_tips;
      TextView secondTrafficTips = rootView.findViewById(id);
      if (secondTrafficTips == null) {
        break missingId;
      }

      id = R.id.select_commute_tips;
      TextView selectCommuteTips = rootView.findViewById(id);
      if (selectCommuteTips == null) {
        break missingId;
      }

      id = R.id.select_edu_tips;
      TextView selectEduTips = rootView.findViewById(id);
      if (selectEduTips == null) {
        break missingId;
      }

      id = R.id.select_gender_tips;
      TextView selectGenderTips = rootView.findViewById(id);
      if (selectGenderTips == null) {
        break missingId;
      }

      id = R.id.select_income_tips;
      TextView selectIncomeTips = rootView.findViewById(id);
      if (selectIncomeTips == null) {
        break missingId;
      }

      id = R.id.select_traffic_tips;
      TextView selectTrafficTips = rootView.findViewById(id);
      if (selectTrafficTips == null) {
        break missingId;
      }

      // Only these four numbered TextViews are required; a view whose id is not among the
      // looked-up ids never affects bind.
      id = R.id.textView92;
      TextView textView92 = rootView.findViewById(id);
      if (textView92 == null) {
        break missingId;
      }

      id = R.id.textView93;
      TextView textView93 = rootView.findViewById(id);
      if (textView93 == null) {
        break missingId;
      }

      id = R.id.textView95;
      TextView textView95 = rootView.findViewById(id);
      if (textView95 == null) {
        break missingId;
      }

      id = R.id.textView99;
      TextView textView99 = rootView.findViewById(id);
      if (textView99 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TextView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.total_population_edit;
      EditText totalPopulationEdit = rootView.findViewById(id);
      if (totalPopulationEdit == null) {
        break missingId;
      }

      id = R.id.username_edit;
      EditText usernameEdit = rootView.findViewById(id);
      if (usernameEdit == null) {
        break missingId;
      }

      // Last lookup, so a missing verify_edit is reported only when all forty-five earlier ids
      // were found.
      id = R.id.verify_edit;
      EditText verifyEdit = rootView.findViewById(id);
      if (verifyEdit == null) {
        break missingId;
      }

      // Reached only after all forty-six views resolved; the ConstraintLayout cast can still throw
      // here even though every lookup succeeded.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, ageEdit, banner, checkUsername,
          childBox, childrenNumber, commuteLevel1, commuteLevel2, commuteLevel3, commuteLevel4,
          commuteRadioGroup, confirmTv, eduRecycler, genderFemale, genderMale, genderRadioGroup,
          getCodeTv, imageView31, imageView32, imageView33, incomeLevel1, incomeLevel2,
          incomeLevel3, incomeLevel4, incomeRadioGroup, mainTrafficRecycler, occupationEdit,
          olderCheckbox, outdoorEdit, outdoorTime, phoneEdit, registerText, secondTrafficRecycler,
          secondTrafficTips, selectCommuteTips, selectEduTips, selectGenderTips, selectIncomeTips,
          selectTrafficTips, textView92, textView93, textView95, textView99, titleBar,
          totalPopulationEdit, usernameEdit, verifyEdit);
    }
    // id still holds the constant of the failed lookup; getResourceName turns it into the
    // qualified package:type/entry name, which makes the message unambiguous.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views end in this exception rather than a null return, so callers of bind and of
    // both inflate overloads never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
