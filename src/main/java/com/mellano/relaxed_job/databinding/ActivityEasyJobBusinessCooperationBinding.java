/*
 * Binds the business-cooperation layout, which holds only an email text view, to a typed field.
 * inflate builds the tree, and bind looks up the text view by id under the root. If it is absent,
 * bind throws a NullPointerException naming the missing resource.
 */
package com.mellano.relaxed_job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.Id;
import app.resource.LayoutRes;

public final class ActivityEasyJobBusinessCooperationBinding implements ViewBinding {
    /**
     * The root view of the inflated hierarchy. This view is always returned from {link #getRoot()}.
     */
    private final LinearLayoutCompat rootView;

    public final TextView tvEmail;

    private ActivityEasyJobBusinessCooperationBinding(LinearLayoutCompat rootView, TextView tvEmail) {
        this.rootView = rootView;
        this.tvEmail = tvEmail;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static ActivityEasyJobBusinessCooperationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attachToRoot false and added to root by hand only when
     * attachToParent is true, so root must be non-null in that case.
     */
    public static ActivityEasyJobBusinessCooperationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        View view = inflater.inflate(LayoutRes.activity_easy_job_business_cooperation, root, false);
        if (attachToParent) {
            root.addView(view);
        }
        return bind(view);
    }

    public static ActivityEasyJobBusinessCooperationBinding bind(View rootView) {
        int id;
        missingId:
        {
            // id is assigned before the lookup, so the code after the block can name this view if
            // it is missing.
            id = Id.tvEmail;
            TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            // The root is cast directly, so a root of any other type fails here even when the text
            // view is found.
            return new ActivityEasyJobBusinessCooperationBinding((LinearLayoutCompat) rootView, tvEmail);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
