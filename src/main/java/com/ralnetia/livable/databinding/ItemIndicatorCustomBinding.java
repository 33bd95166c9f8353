/*
 * Gives typed access to the views of the item_indicator_custom layout: a checkbox, a text view and
 * a RangeSeekBar under a ConstraintLayout root. Both inflate overloads end in bind, which finds
 * the three children by id in a fixed order and throws naming the first one absent.
 */
package com.ralnetia.livable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralnetia.livable.R;
import com.ralnetia.livable.view.RangeSeekBar;

/**
 * Built only through bind; the private constructor just stores the views it was handed.
 */
public final class ItemIndicatorCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox indicatorCheck;

  @NonNull
  public final TextView indicatorOption;

  @NonNull
  public final RangeSeekBar indicatorWeight;

  private ItemIndicatorCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox indicatorCheck, @NonNull TextView indicatorOption,
      @NonNull RangeSeekBar indicatorWeight) {
    this.rootView = rootView;
    this.indicatorCheck = indicatorCheck;
    this.indicatorOption = indicatorOption;
    this.indicatorWeight = indicatorWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndicatorCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndicatorCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent without attaching, and the returned view is the new root. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_indicator_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndicatorCustomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The order is check, option, weight, so if indicator_check is missing the message names it
    // even when the others are missing too.
    missingId: {
      id = R.id.indicator_check;
      CheckBox indicatorCheck = rootView.findViewById(id);
      if (indicatorCheck == null) {
        break missingId;
      }

      id = R.id.indicator_option;
      TextView indicatorOption = rootView.findViewById(id);
      if (indicatorOption == null) {
        break missingId;
      }

      id = R.id.indicator_weight;
      RangeSeekBar indicatorWeight = rootView.findViewById(id);
      if (indicatorWeight == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new ItemIndicatorCustomBinding((ConstraintLayout) rootView, indicatorCheck,
          indicatorOption, indicatorWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
