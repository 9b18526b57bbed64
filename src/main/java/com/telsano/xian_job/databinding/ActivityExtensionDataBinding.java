/*
 * Holds the root of the promotion data layout and its included friends block as one binding.
 * inflate builds the layout and adds it to root only when asked. bind checks that the include
 * exists before wrapping it, so a layout without it fails at bind time.
 */
package com.telsano.xian_job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.qingsongjz.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.resource.Id;

/** Binds the promotion data layout (activity_extension_data); its other views are read by id. */
public final class ActivityExtensionDataBinding implements ViewBinding {
    private final SmartRefreshLayout rootView;

    public final IncludeLevelPromotionFriendsBinding includeLevelPromotionFriends;

    private ActivityExtensionDataBinding(SmartRefreshLayout rootView, IncludeLevelPromotionFriendsBinding includeLevelPromotionFriends) {
        this.rootView = rootView;
        this.includeLevelPromotionFriends = includeLevelPromotionFriends;
    }

    @Override
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    public static ActivityExtensionDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityExtensionDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        // The parent only supplies layout params here; the view is added below only when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.activity_extension_data, root, false);
        if (attachToParent) {
            root.addView(view);
        }
        return bind(view);
    }

    public static ActivityExtensionDataBinding bind(View rootView) {
        int id;
        // The labelled block is left by break when the view is missing, which drops through to the
        // error below with that id.
        missingId:
        {
            id = Id.includeLevelPromotionFriends;
            View includeLevelPromotionFriends = ViewBindings.findChildViewById(rootView, id);
            if (includeLevelPromotionFriends == null) {
                break missingId;
            }
            IncludeLevelPromotionFriendsBinding binding_includeLevelPromotionFriends = IncludeLevelPromotionFriendsBinding.bind(includeLevelPromotionFriends);

            // The root cast requires the top view of the layout to be a SmartRefreshLayout.
            return new ActivityExtensionDataBinding((SmartRefreshLayout) rootView, binding_includeLevelPromotionFriends);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message names the resource of the missing view, ending in
        // includeLevelPromotionFriends.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
