/*
 * Binds the item_menus layout to typed fields. inflate creates the view tree from the layout
 * resource and hands its root to bind, which looks up each required child by id and wraps them in
 * one immutable holder. Three children are found by id, while llMsgTypeItem is the root view
 * itself cast to LinearLayout, so it and getRoot refer to the same object. When a child is absent,
 * bind stops at the first missing id and throws a NullPointerException naming that id's resource.
 */
package com.mellano.relaxed_job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.Id;
import app.resource.LayoutRes;

public final class ItemMenusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMsgRedBot;

  @NonNull
  public final ImageView ivMstTypeIcon;

  @NonNull
  public final LinearLayout llMsgTypeItem;

  @NonNull
  public final TextView tvMsgTypeTitle;

  private ItemMenusBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMsgRedBot,
      @NonNull ImageView ivMstTypeIcon, @NonNull LinearLayout llMsgTypeItem,
      @NonNull TextView tvMsgTypeTitle) {
    this.rootView = rootView;
    this.ivMsgRedBot = ivMsgRedBot;
    this.ivMstTypeIcon = ivMstTypeIcon;
    this.llMsgTypeItem = llMsgTypeItem;
    this.tvMsgTypeTitle = tvMsgTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params that fit it; attaching is left
    // to the next step, so when attachToParent is true the parent must not be null.
    View root = inflater.inflate(LayoutRes.item_menus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = Id.ivMsgRedBot;
      ImageView ivMsgRedBot = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgRedBot == null) {
        break missingId;
      }

      id = Id.ivMstTypeIcon;
      ImageView ivMstTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMstTypeIcon == null) {
        break missingId;
      }

      // No lookup is done here: the root must itself be a LinearLayout, or this cast throws
      // ClassCastException.
      LinearLayout llMsgTypeItem = (LinearLayout) rootView;

      id = Id.tvMsgTypeTitle;
      TextView tvMsgTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTypeTitle == null) {
        break missingId;
      }

      return new ItemMenusBinding((LinearLayout) rootView, ivMsgRedBot, ivMstTypeIcon, llMsgTypeItem,
          tvMsgTypeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
