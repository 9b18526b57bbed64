/*
 * Wraps the route layout's LinearLayout root in a typed binding. No child views are looked up, so
 * bind only checks for null and casts.
 */
package com.mellano.relaxed_job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.jz.qingsongjz.R;

/**
 * Binds the title-only layout of the screens that only land a route.
 */
public final class ActivityMeRouteBinding implements ViewBinding {
    private final LinearLayout rootView;

    private ActivityMeRouteBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMeRouteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMeRouteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        // Inflated with attach false so bind gets the layout root; addView then places it in root
        // when attachToParent is true, which requires root to be non-null.
        View view = inflater.inflate(R.layout.activity_me_route, root, false);
        if (attachToParent) {
            root.addView(view);
        }
        return bind(view);
    }

    public static ActivityMeRouteBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a LinearLayout fails here with a ClassCastException.
        return new ActivityMeRouteBinding((LinearLayout) rootView);
    }
}
