/*
 * Binds the about layout to typed final fields: inflate builds the view tree and passes it to
 * bind, and bind looks up each required child by id. Lookups run in field order, and the first
 * absent child ends the search with a NullPointerException that names its resource, so a binding
 * is only built when every child exists. Callers use getRoot for the screen and reach the children
 * through the public fields.
 */
package com.ralnetia.livable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralnetia.livable.R;

/**
 * A view binding class for the layout: activity_about
 */
public final class ActivityAboutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView aboutContent;

    @NonNull
    public final RelativeLayout backLay;

    @NonNull
    public final TextView titleBar;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView versionText;

    /**
     * Private, so instances come only from bind after every child has been found.
     */
    private ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aboutContent,
            @NonNull RelativeLayout backLay, @NonNull TextView titleBar, @NonNull TextView titleTv,
            @NonNull TextView versionText) {
        this.rootView = rootView;
        this.aboutContent = aboutContent;
        this.backLay = backLay;
        this.titleBar = titleBar;
        this.titleTv = titleTv;
        this.versionText = versionText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root gets no layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false and attaches by hand below, because inflate with true would return
        // the parent rather than the inflated root that bind needs.
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        // A true flag with a null parent throws a NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.about_content;
            TextView aboutContent = rootView.findViewById(id);
            if (aboutContent == null) {
                break missingId;
            }

            id = R.id.back_lay;
            RelativeLayout backLay = rootView.findViewById(id);
            if (backLay == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TextView titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.version_text;
            TextView versionText = rootView.findViewById(id);
            if (versionText == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root fails
            // with a ClassCastException.
            return new ActivityAboutBinding((ConstraintLayout) rootView, aboutContent, backLay,
                    titleBar, titleTv, versionText);
        }
        // Reached only through a break; the resource name has the form package:type/entry, so the
        // message identifies the missing view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
