/*
 * Maps the résumé preview layout to typed fields: an ImageView and nine TextViews under a
 * LinearLayout root. Either inflate overload builds the view and passes it to bind, and bind may
 * also be given a view inflated elsewhere. bind searches the ten children in field order, stops at
 * the first that is absent and throws naming it; otherwise it builds the binding from all ten.
 */
package com.mellano.relaxed_job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.Id;
import app.resource.LayoutRes;

/**
 * Binds the résumé preview layout: base info and the five sections.
 */
public final class ActivityResumerPreviewBinding implements ViewBinding {
    /**
     * Not looked up by id: bind casts the view it was given, and getRoot returns it.
     */
    private final LinearLayout rootView;

    public final ImageView ivHead;
    public final TextView tvExpectExperienceContent;
    public final TextView tvExperienceContent;
    public final TextView tvResumeEduContent;
    public final TextView tvSelfExperienceContent;
    public final TextView tvSkillExperienceContent;
    public final TextView tvUseInfoBase;
    public final TextView tvWorkEmail;
    public final TextView tvWorkNickName;
    public final TextView tvWorkPhone;

    /**
     * Only bind constructs this, after null-checking every argument.
     */
    private ActivityResumerPreviewBinding(LinearLayout rootView, ImageView ivHead, TextView tvExpectExperienceContent, TextView tvExperienceContent, TextView tvResumeEduContent, TextView tvSelfExperienceContent, TextView tvSkillExperienceContent, TextView tvUseInfoBase, TextView tvWorkEmail, TextView tvWorkNickName, TextView tvWorkPhone) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.tvExpectExperienceContent = tvExpectExperienceContent;
        this.tvExperienceContent = tvExperienceContent;
        this.tvResumeEduContent = tvResumeEduContent;
        this.tvSelfExperienceContent = tvSelfExperienceContent;
        this.tvSkillExperienceContent = tvSkillExperienceContent;
        this.tvUseInfoBase = tvUseInfoBase;
        this.tvWorkEmail = tvWorkEmail;
        this.tvWorkNickName = tvWorkNickName;
        this.tvWorkPhone = tvWorkPhone;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityResumerPreviewBinding inflate(LayoutInflater inflater) {
        // Creates the view with no parent, so nothing is attached and no container layout params
        // apply.
        return inflate(inflater, null, false);
    }

    /**
     * root is the optional parent; attachToParent true needs it non-null, since addView is called
     * on it.
     */
    public static ActivityResumerPreviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        // Passing false here and attaching below means the parent only supplies layout params
        // during inflation.
        View view = inflater.inflate(LayoutRes.activity_resumer_preview, root, false);
        if (attachToParent) {
            root.addView(view);
        }
        return bind(view);
    }

    public static ActivityResumerPreviewBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this block to the exception below. Success returns from
        // inside it, so that code runs only on a break.
        missingId:
        {
            // id is reassigned before each lookup so that a break leaves it holding the missing
            // view's id. If ivHead and tvExpectExperienceContent are found but tvExperienceContent
            // is not, the message names tvExperienceContent.
            id = Id.ivHead;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            // The nine TextViews are only fetched here; bind sets no text on any of them.
            id = Id.tvExpectExperienceContent;
            TextView tvExpectExperienceContent = ViewBindings.findChildViewById(rootView, id);
            if (tvExpectExperienceContent == null) {
                break missingId;
            }

            id = Id.tvExperienceContent;
            TextView tvExperienceContent = ViewBindings.findChildViewById(rootView, id);
            if (tvExperienceContent == null) {
                break missingId;
            }

            id = Id.tvResumeEduContent;
            TextView tvResumeEduContent = ViewBindings.findChildViewById(rootView, id);
            if (tvResumeEduContent == null) {
                break missingId;
            }

            id = Id.tvSelfExperienceContent;
            TextView tvSelfExperienceContent = ViewBindings.findChildViewById(rootView, id);
            if (tvSelfExperienceContent == null) {
                break missingId;
            }

            id = Id.tvSkillExperienceContent;
            TextView tvSkillExperienceContent = ViewBindings.findChildViewById(rootView, id);
            if (tvSkillExperienceContent == null) {
                break missingId;
            }

            id = Id.tvUseInfoBase;
            TextView tvUseInfoBase = ViewBindings.findChildViewById(rootView, id);
            if (tvUseInfoBase == null) {
                break missingId;
            }

            id = Id.tvWorkEmail;
            TextView tvWorkEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkEmail == null) {
                break missingId;
            }

            id = Id.tvWorkNickName;
            TextView tvWorkNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkNickName == null) {
                break missingId;
            }

            id = Id.tvWorkPhone;
            TextView tvWorkPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkPhone == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout, even though every child
            // was found.
            return new ActivityResumerPreviewBinding((LinearLayout) rootView, ivHead, tvExpectExperienceContent, tvExperienceContent, tvResumeEduContent, tvSelfExperienceContent, tvSkillExperienceContent, tvUseInfoBase, tvWorkEmail, tvWorkNickName, tvWorkPhone);
        }
        // Converts the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
