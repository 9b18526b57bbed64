/*
 * Binds the two tab text views of an already inflated view whose root is a LinearLayout. Only bind
 * is offered, so the caller inflates the layout first and passes its root. The ids come from
 * app.resource.Id rather than from R. A missing tab ends in a NullPointerException that names the
 * missing id.
 */
package com.telsano.xian_job.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.Id;

/** Binds the first / second level friends tabs (include_level_promotion_friends). */
public final class IncludeLevelPromotionFriendsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvTabFirstLevelPromotionFriends;

    public final TextView tvTabSecondLevelPromotionFriends;

    private IncludeLevelPromotionFriendsBinding(LinearLayout rootView, TextView tvTabFirstLevelPromotionFriends, TextView tvTabSecondLevelPromotionFriends) {
        this.rootView = rootView;
        this.tvTabFirstLevelPromotionFriends = tvTabFirstLevelPromotionFriends;
        this.tvTabSecondLevelPromotionFriends = tvTabSecondLevelPromotionFriends;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static IncludeLevelPromotionFriendsBinding bind(View rootView) {
        int id;
        // The first tab is looked up before the second, so if both are missing, the message names
        // the first one.
        missingId:
        {
            id = Id.tvTabFirstLevelPromotionFriends;
            TextView tvTabFirstLevelPromotionFriends = ViewBindings.findChildViewById(rootView, id);
            if (tvTabFirstLevelPromotionFriends == null) {
                break missingId;
            }

            id = Id.tvTabSecondLevelPromotionFriends;
            TextView tvTabSecondLevelPromotionFriends = ViewBindings.findChildViewById(rootView, id);
            if (tvTabSecondLevelPromotionFriends == null) {
                break missingId;
            }

            // Any root that is not a LinearLayout throws ClassCastException at this cast.
            return new IncludeLevelPromotionFriendsBinding((LinearLayout) rootView, tvTabFirstLevelPromotionFriends, tvTabSecondLevelPromotionFriends);
        }
        // getResourceName turns the failed numeric id into its full resource name for the error
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
