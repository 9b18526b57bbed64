/*
 * Wraps the root of the item_msg_list_top layout, which has no child views bound by id; inflate
 * builds the view tree, and bind only checks the root for null and casts it to LinearLayout.
 */
package com.mellano.relaxed_job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.resource.LayoutRes;

public final class ItemMsgListTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemMsgListTopBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgListTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.item_msg_list_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgListTopBinding bind(@NonNull View rootView) {
    // Guards against a null root despite the annotation, failing with a NullPointerException
    // labelled rootView; a non-null root of another type fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemMsgListTopBinding((LinearLayout) rootView);
  }
}
