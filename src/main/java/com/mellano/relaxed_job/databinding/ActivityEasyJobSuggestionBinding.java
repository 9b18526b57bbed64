/*
 * Binds the suggestion form layout, with a submit button, three edit fields and a picture list, to
 * typed fields. inflate builds the tree from the layout resource and passes it to bind, which
 * looks up all five views by id beneath a LinearLayoutCompat root. A binding is returned only when
 * every lookup succeeds; otherwise bind throws before constructing anything.
 */
package com.mellano.relaxed_job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.Id;
import app.resource.LayoutRes;

public final class ActivityEasyJobSuggestionBinding implements ViewBinding {
    /**
     * The root view of the inflated hierarchy. This view is always returned from {link #getRoot()}.
     */
    private final LinearLayoutCompat rootView;

    public final AppCompatButton butSubmit;

    public final AppCompatEditText editPhone;

    public final AppCompatEditText editWorkContent;

    public final AppCompatEditText editWxNum;

    public final RecyclerView rvAddPic;

    private ActivityEasyJobSuggestionBinding(LinearLayoutCompat rootView, AppCompatButton butSubmit, AppCompatEditText editPhone, AppCompatEditText editWorkContent, AppCompatEditText editWxNum, RecyclerView rvAddPic) {
        this.rootView = rootView;
        this.butSubmit = butSubmit;
        this.editPhone = editPhone;
        this.editWorkContent = editWorkContent;
        this.editWxNum = editWxNum;
        this.rvAddPic = rvAddPic;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * A null root means no parent layout params are created for the inflated view.
     */
    public static ActivityEasyJobSuggestionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent needs a non-null root, since root.addView runs only in that case.
     */
    public static ActivityEasyJobSuggestionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        View view = inflater.inflate(LayoutRes.activity_easy_job_suggestion, root, false);
        if (attachToParent) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * Each lookup sets id first, so leaving the labeled block on a miss keeps the id of the first
     * absent view in declaration order. The views after it are not looked up.
     */
    public static ActivityEasyJobSuggestionBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = Id.butSubmit;
            AppCompatButton butSubmit = ViewBindings.findChildViewById(rootView, id);
            if (butSubmit == null) {
                break missingId;
            }

            id = Id.editPhone;
            AppCompatEditText editPhone = ViewBindings.findChildViewById(rootView, id);
            if (editPhone == null) {
                break missingId;
            }

            id = Id.editWorkContent;
            AppCompatEditText editWorkContent = ViewBindings.findChildViewById(rootView, id);
            if (editWorkContent == null) {
                break missingId;
            }

            id = Id.editWxNum;
            AppCompatEditText editWxNum = ViewBindings.findChildViewById(rootView, id);
            if (editWxNum == null) {
                break missingId;
            }

            id = Id.rvAddPic;
            RecyclerView rvAddPic = ViewBindings.findChildViewById(rootView, id);
            if (rvAddPic == null) {
                break missingId;
            }

            // The root is cast directly, so a root of another type fails here even when all five
            // children exist.
            return new ActivityEasyJobSuggestionBinding((LinearLayoutCompat) rootView, butSubmit, editPhone, editWorkContent, editWxNum, rvAddPic);
        }
        // The resource name comes from the root's resources and is appended to the message of the
        // NullPointerException that is thrown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
