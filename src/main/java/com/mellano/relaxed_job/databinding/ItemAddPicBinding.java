/*
 * Holds the FrameLayout root of a layout and three required children: an AppCompatImageView, a
 * RoundImageView and a LinearLayout. inflate builds the tree and calls bind, which checks
 * ivDelete, ivPic and llChoicePic in that order and throws a NullPointerException naming the first
 * one missing. If all three are present, it casts the root to FrameLayout and builds the holder.
 */
package com.mellano.relaxed_job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.resource.Id;
import app.resource.LayoutRes;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.raphets.roundimageview.RoundImageView;

public final class ItemAddPicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivDelete;

  /**
   * This RoundImageView comes from the imported roundimageview package and is a different class
   * from the one FragmentMeBinding uses. The layout must use this class for ivPic, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView ivPic;

  @NonNull
  public final LinearLayout llChoicePic;

  private ItemAddPicBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivDelete,
      @NonNull RoundImageView ivPic, @NonNull LinearLayout llChoicePic) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivPic = ivPic;
    this.llChoicePic = llChoicePic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. With attachToParent true it is added once
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(LayoutRes.item_add_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddPicBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block for the error below as soon as a required view is missing.
    missingId: {
      id = Id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = Id.ivPic;
      RoundImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = Id.llChoicePic;
      LinearLayout llChoicePic = ViewBindings.findChildViewById(rootView, id);
      if (llChoicePic == null) {
        break missingId;
      }

      return new ItemAddPicBinding((FrameLayout) rootView, ivDelete, ivPic, llChoicePic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
