/*
 * Binds the company-qualification layout. inflate builds the tree, and bind finds its single
 * required child container by id and returns a binding whose root and container are both
 * LinearLayoutCompat views. If the container is missing, bind throws a NullPointerException naming
 * its resource.
 */
package com.mellano.relaxed_job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.Id;
import app.resource.LayoutRes;

public final class ActivityCompanyQualificationBinding implements ViewBinding {
    /**
     * The root view of the inflated hierarchy. This view is always returned from {link #getRoot()}.
     */
    private final LinearLayoutCompat rootView;

    public final LinearLayoutCompat llZizhiImage;

    private ActivityCompanyQualificationBinding(LinearLayoutCompat rootView, LinearLayoutCompat llZizhiImage) {
        this.rootView = rootView;
        this.llZizhiImage = llZizhiImage;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static ActivityCompanyQualificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated without attaching, so bind receives the layout's own root. When
     * attachToParent is true the view is added to root afterwards, so root must be non-null in
     * that case.
     */
    public static ActivityCompanyQualificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        View view = inflater.inflate(LayoutRes.activity_company_qualification, root, false);
        if (attachToParent) {
            root.addView(view);
        }
        return bind(view);
    }

    public static ActivityCompanyQualificationBinding bind(View rootView) {
        int id;
        missingId:
        {
            // id is assigned before the lookup, so on a miss the code after the labeled block
            // reports this id.
            id = Id.llZizhiImage;
            LinearLayoutCompat llZizhiImage = ViewBindings.findChildViewById(rootView, id);
            if (llZizhiImage == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so it must itself be a LinearLayoutCompat.
            return new ActivityCompanyQualificationBinding((LinearLayoutCompat) rootView, llZizhiImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
