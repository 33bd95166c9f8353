/*
 * Gives typed access to the checkbox and text view of the item_multi_select layout under a
 * ConstraintLayout root. Each inflate overload builds the layout and passes its root to bind,
 * which looks up both children by id and throws with the resource name of the first one not found.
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

/**
 * Holds the two children as public final fields; only bind creates instances.
 */
public final class ItemMultiSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox multiSelectCheck;

  @NonNull
  public final TextView multiSelectText;

  private ItemMultiSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox multiSelectCheck, @NonNull TextView multiSelectText) {
    this.rootView = rootView;
    this.multiSelectCheck = multiSelectCheck;
    this.multiSelectText = multiSelectText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is returned unattached. With attachToParent
    // true it is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_multi_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // multi_select_check is looked up first, so if both views are absent the exception names it.
    missingId: {
      id = R.id.multi_select_check;
      CheckBox multiSelectCheck = rootView.findViewById(id);
      if (multiSelectCheck == null) {
        break missingId;
      }

      id = R.id.multi_select_text;
      TextView multiSelectText = rootView.findViewById(id);
      if (multiSelectText == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a ConstraintLayout.
      return new ItemMultiSelectBinding((ConstraintLayout) rootView, multiSelectCheck,
          multiSelectText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
