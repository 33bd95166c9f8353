/*
 * Binds the account login layout to typed final fields, including two text inputs and an agreement
 * group. inflate builds the view tree and hands it to bind. bind looks up all twenty-one children
 * in field order and returns a binding only if each one exists. Otherwise it throws a
 * NullPointerException naming the first missing id. The root must be a ConstraintLayout, and every
 * field refers to the one tree the binding was built from.
 */
package com.ralnetia.livable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralnetia.livable.R;

/**
 * A view binding class for the layout: activity_account_login
 */
public final class ActivityAccountLoginBinding implements ViewBinding {
    /**
     * The inflated layout's root, returned by getRoot; every child field below is found under it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView about;

    @NonNull
    public final ImageView agreementCheckIv;

    @NonNull
    public final LinearLayout agreementLay;

    @NonNull
    public final TextView getCodeTv;

    @NonNull
    public final ImageView imageView30;

    @NonNull
    public final ImageView imageView31;

    @NonNull
    public final ImageView imageView32;

    @NonNull
    public final ImageView imageView33;

    @NonNull
    public final ImageView imageView34;

    @NonNull
    public final TextView loginTv;

    @NonNull
    public final TextView memberPolicyTv;

    @NonNull
    public final EditText passwordEdt;

    @NonNull
    public final TextView registerTv;

    @NonNull
    public final TextView textView91;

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
    public final TextView titleTv;

    @NonNull
    public final EditText userEdt;

    /**
     * Private and only called from bind once all twenty-one lookups have succeeded, so no field is
     * ever null.
     */
    private ActivityAccountLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView about,
            @NonNull ImageView agreementCheckIv, @NonNull LinearLayout agreementLay,
            @NonNull TextView getCodeTv, @NonNull ImageView imageView30,
            @NonNull ImageView imageView31, @NonNull ImageView imageView32,
            @NonNull ImageView imageView33, @NonNull ImageView imageView34,
            @NonNull TextView loginTv, @NonNull TextView memberPolicyTv,
            @NonNull EditText passwordEdt, @NonNull TextView registerTv,
            @NonNull TextView textView91, @NonNull TextView textView92, @NonNull TextView textView93,
            @NonNull TextView textView95, @NonNull TextView textView99, @NonNull TextView titleBar,
            @NonNull TextView titleTv, @NonNull EditText userEdt) {
        // Assignments only; the constructor does no lookups or checks of its own.
        this.rootView = rootView;
        this.about = about;
        this.agreementCheckIv = agreementCheckIv;
        this.agreementLay = agreementLay;
        this.getCodeTv = getCodeTv;
        this.imageView30 = imageView30;
        this.imageView31 = imageView31;
        this.imageView32 = imageView32;
        this.imageView33 = imageView33;
        this.imageView34 = imageView34;
        this.loginTv = loginTv;
        this.memberPolicyTv = memberPolicyTv;
        this.passwordEdt = passwordEdt;
        this.registerTv = registerTv;
        this.textView91 = textView91;
        this.textView92 = textView92;
        this.textView93 = textView93;
        this.textView95 = textView95;
        this.textView99 = textView99;
        this.titleBar = titleBar;
        this.titleTv = titleTv;
        this.userEdt = userEdt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller places getRoot wherever it is
        // needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, because inflate would otherwise return the
        // parent instead of the layout's own root, and bind needs that root.
        View root = inflater.inflate(R.layout.activity_account_login, parent, false);
        // When true, parent must not be null, or addView throws a NullPointerException; the root
        // is added as the parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        // If a child is missing, bind throws after the view has already been attached, which
        // leaves it in the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityAccountLoginBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // Lookups run in field order. For example, if agreement_lay is absent, about and
            // agreement_check_iv are found first, id stays at agreement_lay, and every later
            // lookup is skipped.
            id = R.id.about;
            TextView about = rootView.findViewById(id);
            if (about == null) {
                break missingId;
            }

            id = R.id.agreement_check_iv;
            ImageView agreementCheckIv = rootView.findViewById(id);
            if (agreementCheckIv == null) {
                break missingId;
            }

            id = R.id.agreement_lay;
            LinearLayout agreementLay = rootView.findViewById(id);
            if (agreementLay == null) {
                break missingId;
            }

            id = R.id.get_code_tv;
            TextView getCodeTv = rootView.findViewById(id);
            if (getCodeTv == null) {
                break missingId;
            }

            // The five image ids are required like every other child, so removing any of them from
            // the layout makes binding fail.
            id = R.id.imageView30;
            ImageView imageView30 = rootView.findViewById(id);
            if (imageView30 == null) {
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

            id = R.id.imageView34;
            ImageView imageView34 = rootView.findViewById(id);
            if (imageView34 == null) {
                break missingId;
            }

            id = R.id.login_tv;
            TextView loginTv = rootView.findViewById(id);
            if (loginTv == null) {
                break missingId;
            }

            id = R.id.member_policy_tv;
            TextView memberPolicyTv = rootView.findViewById(id);
            if (memberPolicyTv == null) {
                break missingId;
            }

            id = R.id.password_edt;
            EditText passwordEdt = rootView.findViewById(id);
            if (passwordEdt == null) {
                break missingId;
            }

            id = R.id.register_tv;
            TextView registerTv = rootView.findViewById(id);
            if (registerTv == null) {
                break missingId;
            }

            // Only views named here are looked up; any other view in the layout is neither checked
            // nor exposed.
            id = R.id.textView91;
            TextView textView91 = rootView.findViewById(id);
            if (textView91 == null) {
                break missingId;
            }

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

            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            // userEdt is the last lookup, so reaching the return below means all twenty-one views
            // were found.
            id = R.id.user_edt;
            EditText userEdt = rootView.findViewById(id);
            if (userEdt == null) {
                break missingId;
            }

            // The cast needs the root to be a ConstraintLayout; a different root type fails with a
            // ClassCastException rather than the missing-view error.
            return new ActivityAccountLoginBinding((ConstraintLayout) rootView, about,
                    agreementCheckIv, agreementLay, getCodeTv, imageView30, imageView31, imageView32,
                    imageView33, imageView34, loginTv, memberPolicyTv, passwordEdt, registerTv,
                    textView91, textView92, textView93, textView95, textView99, titleBar, titleTv,
                    userEdt);
        }
        // getResourceName turns the int id into its package:type/entry name so the message is
        // readable; if the id is not a known resource, it throws instead.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is used because a required view reference would otherwise have
        // been null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
