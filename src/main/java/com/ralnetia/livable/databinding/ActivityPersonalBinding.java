/*
 * Exposes the views of the activity_personal layout as typed final fields, so callers read them
 * directly instead of looking each one up. Both inflate overloads end in bind, which resolves
 * every required id against the root in a fixed order and passes the results to the private
 * constructor. When an id has no matching view, bind stops at the first such id and throws a
 * NullPointerException carrying that id's resource name. Because of this, an instance that was
 * built never holds a null field. getRoot hands back the root that the lookups ran against.
 */
package com.ralnetia.livable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralnetia.livable.R;

/**
 * Instances are immutable holders: every field is final and set once, so a binding stays tied to
 * the one view tree it was bound to, and a fresh tree needs a fresh inflate or bind.
 */
public final class ActivityPersonalBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; callers reach it only through getRoot, which is
   * how the ViewBinding contract is met.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText ageEdit;

  @NonNull
  public final CheckBox childBox;

  @NonNull
  public final EditText childrenNumber;

  @NonNull
  public final RadioGroup commuteRadioGroup;

  @NonNull
  public final RadioGroup eduRadioGroup;

  @NonNull
  public final RadioGroup genderRadioGroup;

  @NonNull
  public final RadioGroup incomeRadioGroup;

  @NonNull
  public final EditText occupationEdit;

  @NonNull
  public final CheckBox olderCheckbox;

  /**
   * Typed as plain View, so the lookup accepts whatever view class carries the place_holder id in
   * the layout.
   */
  @NonNull
  public final View placeHolder;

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
  public final EditText totalPopulationEdit;

  @NonNull
  public final RadioGroup trafficRadioGroup;

  @NonNull
  public final EditText usernameEdit;

  /**
   * Private so that instances come only from bind, after every reference has been checked
   * non-null; each argument is stored unchanged in the field of the same name.
   */
  private ActivityPersonalBinding(@NonNull ConstraintLayout rootView, @NonNull EditText ageEdit,
      @NonNull CheckBox childBox, @NonNull EditText childrenNumber,
      @NonNull RadioGroup commuteRadioGroup, @NonNull RadioGroup eduRadioGroup,
      @NonNull RadioGroup genderRadioGroup, @NonNull RadioGroup incomeRadioGroup,
      @NonNull EditText occupationEdit, @NonNull CheckBox olderCheckbox,
      @NonNull View placeHolder, @NonNull TextView selectCommuteTips,
      @NonNull TextView selectEduTips, @NonNull TextView selectGenderTips,
      @NonNull TextView selectIncomeTips, @NonNull TextView selectTrafficTips,
      @NonNull EditText totalPopulationEdit, @NonNull RadioGroup trafficRadioGroup,
      @NonNull EditText usernameEdit) {
    this.rootView = rootView;
    this.ageEdit = ageEdit;
    this.childBox = childBox;
    this.childrenNumber = childrenNumber;
    this.commuteRadioGroup = commuteRadioGroup;
    this.eduRadioGroup = eduRadioGroup;
    this.genderRadioGroup = genderRadioGroup;
    this.incomeRadioGroup = incomeRadioGroup;
    this.occupationEdit = occupationEdit;
    this.olderCheckbox = olderCheckbox;
    this.placeHolder = placeHolder;
    this.selectCommuteTips = selectCommuteTips;
    this.selectEduTips = selectEduTips;
    this.selectGenderTips = selectGenderTips;
    this.selectIncomeTips = selectIncomeTips;
    this.selectTrafficTips = selectTrafficTips;
    this.totalPopulationEdit = totalPopulationEdit;
    this.trafficRadioGroup = trafficRadioGroup;
    this.usernameEdit = usernameEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the case with no parent: the root is inflated detached and is not added to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the root's layout parameters be
    // resolved against the parent without adding it yet. It also makes the call return the
    // layout's own root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_personal, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so the lookups search the same root in both cases.
    return bind(root);
  }

  /**
   * Finds each required view at or below rootView; rootView itself must be a ConstraintLayout,
   * because the final cast throws ClassCastException for any other view type.
   */
  @NonNull
  public static ActivityPersonalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out to the error path after the block, while full
    // success returns from inside it, so control never reaches the throw after a successful bind.
    missingId: {
      // Lookups run in field-name order, and that order decides the report: if both age_edit and
      // username_edit are absent, the break fires at age_edit and only that name appears in the
      // message.
      id = R.id.age_edit;
      EditText ageEdit = rootView.findViewById(id);
      if (ageEdit == null) {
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

      id = R.id.commute_radio_group;
      RadioGroup commuteRadioGroup = rootView.findViewById(id);
      if (commuteRadioGroup == null) {
        break missingId;
      }

      id = R.id.edu_radio_group;
      RadioGroup eduRadioGroup = rootView.findViewById(id);
      if (eduRadioGroup == null) {
        break missingId;
      }

      id = R.id.gender_radio_group;
      RadioGroup genderRadioGroup = rootView.findViewById(id);
      if (genderRadioGroup == null) {
        break missingId;
      }

      id = R.id.income_radio_group;
      RadioGroup incomeRadioGroup = rootView.findViewById(id);
      if (incomeRadioGroup == null) {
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

      id = R.id.place_holder;
      View placeHolder = rootView.findViewById(id);
      if (placeHolder == null) {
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

      id = R.id.total_population_edit;
      EditText totalPopulationEdit = rootView.findViewById(id);
      if (totalPopulationEdit == null) {
        break missingId;
      }

      id = R.id.traffic_radio_group;
      RadioGroup trafficRadioGroup = rootView.findViewById(id);
      if (trafficRadioGroup == null) {
        break missingId;
      }

      id = R.id.username_edit;
      EditText usernameEdit = rootView.findViewById(id);
      if (usernameEdit == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view; a rootView of another layout class
      // still fails here at the cast.
      return new ActivityPersonalBinding((ConstraintLayout) rootView, ageEdit, childBox,
          childrenNumber, commuteRadioGroup, eduRadioGroup, genderRadioGroup, incomeRadioGroup,
          occupationEdit, olderCheckbox, placeHolder, selectCommuteTips, selectEduTips,
          selectGenderTips, selectIncomeTips, selectTrafficTips, totalPopulationEdit,
          trafficRadioGroup, usernameEdit);
    }
    // id still holds the constant of the lookup that failed, so its resource name can be resolved
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
