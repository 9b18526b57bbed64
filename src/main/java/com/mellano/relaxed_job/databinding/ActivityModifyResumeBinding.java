/*
 * Gives the résumé editing screen typed references to its header image and fifteen text views so
 * it can reach them without repeated lookups. Either inflate overload inflates the layout without
 * attaching, optionally adds it to the parent, and passes the root to bind. bind resolves the
 * sixteen ids one after another and builds the binding only if every one is present; the first
 * miss ends the search and raises a NullPointerException naming that id.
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
 * Binds the résumé editor layout: base info, the five sections and their edit entries.
 */
public final class ActivityModifyResumeBinding implements ViewBinding {
    /**
     * Returned by getRoot; holding the binding keeps this whole inflated hierarchy reachable.
     */
    private final LinearLayout rootView;

    /**
     * Every public field is final and set once from bind's results, so a held binding always
     * points at views of one inflated layout; inflating again yields a separate binding with
     * separate views.
     */
    public final ImageView ivHead;
    public final TextView tvAddResumeEdu;
    public final TextView tvEditUseInfo;
    public final TextView tvExpectExperience;
    public final TextView tvExpectExperienceContent;
    public final TextView tvExperienceContent;
    public final TextView tvResumeEduContent;
    public final TextView tvSelfExperience;
    public final TextView tvSelfExperienceContent;
    public final TextView tvSkillExperience;
    public final TextView tvSkillExperienceContent;
    public final TextView tvUseInfoBase;
    public final TextView tvWorkEmail;
    public final TextView tvWorkExperience;
    public final TextView tvWorkNickName;
    public final TextView tvWorkPhone;

    /**
     * Fifteen of the parameters share the TextView type, so only their order keeps each view in
     * its own field; a swapped argument would compile and bind the wrong text view.
     */
    private ActivityModifyResumeBinding(LinearLayout rootView, ImageView ivHead, TextView tvAddResumeEdu, TextView tvEditUseInfo, TextView tvExpectExperience, TextView tvExpectExperienceContent, TextView tvExperienceContent, TextView tvResumeEduContent, TextView tvSelfExperience, TextView tvSelfExperienceContent, TextView tvSkillExperience, TextView tvSkillExperienceContent, TextView tvUseInfoBase, TextView tvWorkEmail, TextView tvWorkExperience, TextView tvWorkNickName, TextView tvWorkPhone) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.tvAddResumeEdu = tvAddResumeEdu;
        this.tvEditUseInfo = tvEditUseInfo;
        this.tvExpectExperience = tvExpectExperience;
        this.tvExpectExperienceContent = tvExpectExperienceContent;
        this.tvExperienceContent = tvExperienceContent;
        this.tvResumeEduContent = tvResumeEduContent;
        this.tvSelfExperience = tvSelfExperience;
        this.tvSelfExperienceContent = tvSelfExperienceContent;
        this.tvSkillExperience = tvSkillExperience;
        this.tvSkillExperienceContent = tvSkillExperienceContent;
        this.tvUseInfoBase = tvUseInfoBase;
        this.tvWorkEmail = tvWorkEmail;
        this.tvWorkExperience = tvWorkExperience;
        this.tvWorkNickName = tvWorkNickName;
        this.tvWorkPhone = tvWorkPhone;
    }

    /**
     * Declared as LinearLayout rather than View, so code using this class directly gets the
     * narrower type without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityModifyResumeBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout params from, so the root's
        // layout_ attributes are not applied until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    public static ActivityModifyResumeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind expects; with
        // attachToParent true, root must be non-null for addView.
        View view = inflater.inflate(LayoutRes.activity_modify_resume, root, false);
        if (attachToParent) {
            root.addView(view);
        }
        return bind(view);
    }

    public static ActivityModifyResumeBinding bind(View rootView) {
        int id;
        // Any failed lookup breaks out of this labeled block to the throw below, skipping
        // construction; when all sixteen succeed the return inside the block is reached.
        missingId:
        {
            id = Id.ivHead;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            // findChildViewById searches only beneath rootView, so each of these ids must sit
            // below the root view rather than on it.
            id = Id.tvAddResumeEdu;
            TextView tvAddResumeEdu = ViewBindings.findChildViewById(rootView, id);
            if (tvAddResumeEdu == null) {
                break missingId;
            }

            id = Id.tvEditUseInfo;
            TextView tvEditUseInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvEditUseInfo == null) {
                break missingId;
            }

            // Paired fields such as tvExpectExperience and tvExpectExperienceContent are looked up
            // separately, so the layout must declare both ids or bind fails on whichever is
            // absent.
            id = Id.tvExpectExperience;
            TextView tvExpectExperience = ViewBindings.findChildViewById(rootView, id);
            if (tvExpectExperience == null) {
                break missingId;
            }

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

            id = Id.tvSelfExperience;
            TextView tvSelfExperience = ViewBindings.findChildViewById(rootView, id);
            if (tvSelfExperience == null) {
                break missingId;
            }

            id = Id.tvSelfExperienceContent;
            TextView tvSelfExperienceContent = ViewBindings.findChildViewById(rootView, id);
            if (tvSelfExperienceContent == null) {
                break missingId;
            }

            // Lookups run in alphabetical order of field name, so if both tvSkillExperience and
            // tvWorkPhone were missing the error would name tvSkillExperience and the remaining
            // lookups would not run.
            id = Id.tvSkillExperience;
            TextView tvSkillExperience = ViewBindings.findChildViewById(rootView, id);
            if (tvSkillExperience == null) {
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

            id = Id.tvWorkExperience;
            TextView tvWorkExperience = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkExperience == null) {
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

            // The cast assumes the layout root is a LinearLayout; any other root type fails here
            // with a ClassCastException.
            return new ActivityModifyResumeBinding((LinearLayout) rootView, ivHead, tvAddResumeEdu, tvEditUseInfo, tvExpectExperience, tvExpectExperienceContent, tvExperienceContent, tvResumeEduContent, tvSelfExperience, tvSelfExperienceContent, tvSkillExperience, tvSkillExperienceContent, tvUseInfoBase, tvWorkEmail, tvWorkExperience, tvWorkNickName, tvWorkPhone);
        }
        // id still holds the lookup that failed, and getResourceName gives its package:type/name
        // form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
