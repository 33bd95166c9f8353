/*
 * Gives typed access to the views of the item_indicator layout: two images, a text view, a
 * RangeSeekBar and the root itself. inflate builds the layout and hands its root to bind, which
 * finds each child by id and throws naming the first one missing.
 */
package com.ralnetia.livable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralnetia.livable.R;
import com.ralnetia.livable.view.RangeSeekBar;

/**
 * indicatorRoot and the private rootView refer to the same ConstraintLayout object, because bind
 * reuses the root rather than searching for it.
 */
public final class ItemIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView indicatorIcon;

  @NonNull
  public final TextView indicatorName;

  @NonNull
  public final ConstraintLayout indicatorRoot;

  @NonNull
  public final ImageView indicatorStatus;

  @NonNull
  public final RangeSeekBar indicatorWeight;

  private ItemIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView indicatorIcon, @NonNull TextView indicatorName,
      @NonNull ConstraintLayout indicatorRoot, @NonNull ImageView indicatorStatus,
      @NonNull RangeSeekBar indicatorWeight) {
    this.rootView = rootView;
    this.indicatorIcon = indicatorIcon;
    this.indicatorName = indicatorName;
    this.indicatorRoot = indicatorRoot;
    this.indicatorStatus = indicatorStatus;
    this.indicatorWeight = indicatorWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. When attachToParent is true the root is
    // added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndicatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Checks run icon, name, status, weight. With icon and name found but status absent, id is
    // left at indicator_status's id and the message names that view.
    missingId: {
      id = R.id.indicator_icon;
      ImageView indicatorIcon = rootView.findViewById(id);
      if (indicatorIcon == null) {
        break missingId;
      }

      id = R.id.indicator_name;
      TextView indicatorName = rootView.findViewById(id);
      if (indicatorName == null) {
        break missingId;
      }

      // The root is taken as-is rather than found by id, so it has no null check. The cast still
      // throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout indicatorRoot = (ConstraintLayout) rootView;

      id = R.id.indicator_status;
      ImageView indicatorStatus = rootView.findViewById(id);
      if (indicatorStatus == null) {
        break missingId;
      }

      id = R.id.indicator_weight;
      RangeSeekBar indicatorWeight = rootView.findViewById(id);
      if (indicatorWeight == null) {
        break missingId;
      }

      return new ItemIndicatorBinding((ConstraintLayout) rootView, indicatorIcon, indicatorName,
          indicatorRoot, indicatorStatus, indicatorWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
