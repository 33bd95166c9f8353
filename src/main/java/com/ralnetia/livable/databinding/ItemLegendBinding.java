/*
 * Gives typed access to the two children of the item_legend layout, a plain View and a TextView,
 * under a ConstraintLayout root. inflate produces the root, and bind looks both children up by id,
 * throwing with the resource name of the first one absent.
 */
package com.ralnetia.livable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralnetia.livable.R;

public final class ItemLegendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get the base View API without a cast.
   */
  @NonNull
  public final View legendColor;

  @NonNull
  public final TextView legendDescription;

  private ItemLegendBinding(@NonNull ConstraintLayout rootView, @NonNull View legendColor,
      @NonNull TextView legendDescription) {
    this.rootView = rootView;
    this.legendColor = legendColor;
    this.legendDescription = legendDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but nothing is attached yet. A true attachToParent needs a
    // non-null parent, which then receives the root.
    View root = inflater.inflate(R.layout.item_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLegendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // legend_color is checked before legend_description, so when both are missing the message
    // names legend_color.
    missingId: {
      id = R.id.legend_color;
      View legendColor = rootView.findViewById(id);
      if (legendColor == null) {
        break missingId;
      }

      id = R.id.legend_description;
      TextView legendDescription = rootView.findViewById(id);
      if (legendDescription == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemLegendBinding((ConstraintLayout) rootView, legendColor, legendDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
