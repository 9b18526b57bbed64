/*
 * Binds the item_not_buys_work_type layout. inflate creates the view tree from the resource and
 * hands its root to bind, which finds lineType and then tvMsgTypeTitle by id and stores both with
 * the root. The first lookup that returns null ends the search and makes bind throw a
 * NullPointerException naming that id, so a binding either has every field set or is never built.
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

public final class ItemNotBuysWorkTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lineType;

  @NonNull
  public final TextView tvMsgTypeTitle;

  private ItemNotBuysWorkTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView lineType,
      @NonNull TextView tvMsgTypeTitle) {
    this.rootView = rootView;
    this.lineType = lineType;
    this.tvMsgTypeTitle = tvMsgTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotBuysWorkTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotBuysWorkTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is false, so the view is never attached here; addView below does that only
    // when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(LayoutRes.item_not_buys_work_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotBuysWorkTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = Id.lineType;
      ImageView lineType = ViewBindings.findChildViewById(rootView, id);
      if (lineType == null) {
        break missingId;
      }

      id = Id.tvMsgTypeTitle;
      TextView tvMsgTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTypeTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new ItemNotBuysWorkTypeBinding((LinearLayout) rootView, lineType, tvMsgTypeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
