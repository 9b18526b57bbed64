/*
 * Binds the base-info form layout to typed fields under a LinearLayout root: a save Button, five
 * EditTexts, an ImageView, two RadioGroups, a Spinner and a TextView. inflate creates the view and
 * hands it to bind, which finds the eleven children in field order and returns a binding only if
 * each is present. On the first missing child it throws a NullPointerException carrying that
 * child's resource name, and later children are not checked.
 */
package com.mellano.relaxed_job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.Id;
import app.resource.LayoutRes;

/**
 * Binds the base-info form layout.
 */
public final class ActivityPreferredBaseInfoBinding implements ViewBinding {
    /**
     * The layout root itself, obtained by casting in bind and exposed by getRoot.
     */
    private final LinearLayout rootView;

    public final Button butSave;
    public final EditText editEmail;
    public final EditText editHeight;
    public final EditText editName;
    public final EditText editQq;
    public final EditText editWx;
    public final ImageView ivHead;
    public final RadioGroup rgEduStatus;
    public final RadioGroup rgSex;
    public final Spinner spMaxEdu;
    public final TextView tvBirthday;

    /**
     * Private; bind is the only caller and passes views it has already null-checked.
     */
    private ActivityPreferredBaseInfoBinding(LinearLayout rootView, Button butSave, EditText editEmail, EditText editHeight, EditText editName, EditText editQq, EditText editWx, ImageView ivHead, RadioGroup rgEduStatus, RadioGroup rgSex, Spinner spMaxEdu, TextView tvBirthday) {
        this.rootView = rootView;
        this.butSave = butSave;
        this.editEmail = editEmail;
        this.editHeight = editHeight;
        this.editName = editName;
        this.editQq = editQq;
        this.editWx = editWx;
        this.ivHead = ivHead;
        this.rgEduStatus = rgEduStatus;
        this.rgSex = rgSex;
        this.spMaxEdu = spMaxEdu;
        this.tvBirthday = tvBirthday;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityPreferredBaseInfoBinding inflate(LayoutInflater inflater) {
        // No parent means no layout params come from a container.
        return inflate(inflater, null, false);
    }

    /**
     * root here is the parent container, not the layout's own root. Passing true for
     * attachToParent with a null root throws at addView.
     */
    public static ActivityPreferredBaseInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        // Inflating with attach false and then calling addView separately makes attaching depend
        // only on attachToParent.
        View view = inflater.inflate(LayoutRes.activity_preferred_base_info, root, false);
        if (attachToParent) {
            root.addView(view);
        }
        return bind(view);
    }

    public static ActivityPreferredBaseInfoBinding bind(View rootView) {
        int id;
        // Labelled block whose normal exit is the return inside it; any break skips that return
        // and falls to the error path.
        missingId:
        {
            // id is set just before each lookup, so after a break it names the view that failed.
            // If only tvBirthday is absent, ten lookups succeed and id ends as Id.tvBirthday.
            id = Id.butSave;
            Button butSave = ViewBindings.findChildViewById(rootView, id);
            if (butSave == null) {
                break missingId;
            }

            id = Id.editEmail;
            EditText editEmail = ViewBindings.findChildViewById(rootView, id);
            if (editEmail == null) {
                break missingId;
            }

            id = Id.editHeight;
            EditText editHeight = ViewBindings.findChildViewById(rootView, id);
            if (editHeight == null) {
                break missingId;
            }

            id = Id.editName;
            EditText editName = ViewBindings.findChildViewById(rootView, id);
            if (editName == null) {
                break missingId;
            }

            id = Id.editQq;
            EditText editQq = ViewBindings.findChildViewById(rootView, id);
            if (editQq == null) {
                break missingId;
            }

            id = Id.editWx;
            EditText editWx = ViewBindings.findChildViewById(rootView, id);
            if (editWx == null) {
                break missingId;
            }

            id = Id.ivHead;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = Id.rgEduStatus;
            RadioGroup rgEduStatus = ViewBindings.findChildViewById(rootView, id);
            if (rgEduStatus == null) {
                break missingId;
            }

            id = Id.rgSex;
            RadioGroup rgSex = ViewBindings.findChildViewById(rootView, id);
            if (rgSex == null) {
                break missingId;
            }

            id = Id.spMaxEdu;
            Spinner spMaxEdu = ViewBindings.findChildViewById(rootView, id);
            if (spMaxEdu == null) {
                break missingId;
            }

            id = Id.tvBirthday;
            TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
            if (tvBirthday == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; another root type throws
            // ClassCastException here.
            return new ActivityPreferredBaseInfoBinding((LinearLayout) rootView, butSave, editEmail, editHeight, editName, editQq, editWx, ivHead, rgEduStatus, rgSex, spMaxEdu, tvBirthday);
        }
        // getResourceName turns the integer id into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
