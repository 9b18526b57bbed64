/*
 * Binds the collect screen's layout, with a back icon, two further icons, two right-side texts and
 * a title, to typed fields. inflate creates the tree from the layout resource and hands it to
 * bind, which looks up all six views by id under the root. The root itself is cast to
 * LinearLayoutCompat and returned by getRoot.
 */
package com.mellano.relaxed_job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.Id;
import app.resource.LayoutRes;

public final class ActivityCollectBinding implements ViewBinding {
    /**
     * The root view of the inflated hierarchy. This view is always returned from {link #getRoot()}.
     */
    private final LinearLayoutCompat rootView;

    public final ImageView ivBack;

    public final ImageView ivNext;

    public final ImageView ivNextTwo;

    public final TextView tvRight;

    public final TextView tvRightTwo;

    public final TextView tvTitle;

    private ActivityCollectBinding(LinearLayoutCompat rootView, ImageView ivBack, ImageView ivNext, ImageView ivNextTwo, TextView tvRight, TextView tvRightTwo, TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivNext = ivNext;
        this.ivNextTwo = ivNextTwo;
        this.tvRight = tvRight;
        this.tvRightTwo = tvRightTwo;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * With a null root and no attaching, the inflated root gets no layout params from a parent.
     */
    public static ActivityCollectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * root may be null unless attachToParent is true, since only then is it dereferenced.
     */
    public static ActivityCollectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        View view = inflater.inflate(LayoutRes.activity_collect, root, false);
        if (attachToParent) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * Lookups run in field order and stop at the first miss. If both ivNext and tvTitle are
     * absent, the exception names ivNext's id because that lookup fails first.
     */
    public static ActivityCollectBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = Id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = Id.iv_next;
            ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
            if (ivNext == null) {
                break missingId;
            }

            id = Id.iv_next_two;
            ImageView ivNextTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivNextTwo == null) {
                break missingId;
            }

            id = Id.tvRight;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = Id.tvRightTwo;
            TextView tvRightTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvRightTwo == null) {
                break missingId;
            }

            id = Id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // A root that is not a LinearLayoutCompat fails this cast even when all six views are
            // found.
            return new ActivityCollectBinding((LinearLayoutCompat) rootView, ivBack, ivNext, ivNextTwo, tvRight, tvRightTwo, tvTitle);
        }
        // getResourceName turns the failing numeric id into its resource name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
