/*
 * Binds the item_preferred_task layout, whose root is a FrameLayout, to nine child views: a
 * CircleImageView logo, a button and seven text views. inflate builds the view tree from the
 * resource and passes its root to bind, which searches for each child by id in declaration order
 * and keeps the last id tried in a local variable. If any search fails, the labelled block is
 * exited and that id's resource name goes into a NullPointerException. Otherwise all nine views
 * and the root are stored in final public fields that stay fixed for the binding's life.
 */
package com.mellano.relaxed_job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import app.resource.Id;
import app.resource.LayoutRes;

public final class ItemPreferredTaskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton butSignUp;

  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvJobConcatName;

  @NonNull
  public final TextView tvJobPrice;

  @NonNull
  public final TextView tvJobTag1;

  @NonNull
  public final TextView tvJobTag2;

  @NonNull
  public final AppCompatTextView tvJobTitle;

  @NonNull
  public final TextView tvJobUnit;

  /**
   * Private, so a binding can be had only through bind, which has already checked every child
   * argument for null.
   */
  private ItemPreferredTaskBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton butSignUp, @NonNull CircleImageView ivLogo,
      @NonNull TextView tvCompanyName, @NonNull TextView tvJobConcatName,
      @NonNull TextView tvJobPrice, @NonNull TextView tvJobTag1, @NonNull TextView tvJobTag2,
      @NonNull AppCompatTextView tvJobTitle, @NonNull TextView tvJobUnit) {
    this.rootView = rootView;
    this.butSignUp = butSignUp;
    this.ivLogo = ivLogo;
    this.tvCompanyName = tvCompanyName;
    this.tvJobConcatName = tvJobConcatName;
    this.tvJobPrice = tvJobPrice;
    this.tvJobTag1 = tvJobTag1;
    this.tvJobTag2 = tvJobTag2;
    this.tvJobTitle = tvJobTitle;
    this.tvJobUnit = tvJobUnit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreferredTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreferredTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here and only gives it layout params fit for parent;
    // the addView below attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(LayoutRes.item_preferred_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreferredTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = Id.butSignUp;
      AppCompatButton butSignUp = ViewBindings.findChildViewById(rootView, id);
      if (butSignUp == null) {
        break missingId;
      }

      id = Id.ivLogo;
      CircleImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = Id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = Id.tvJobConcatName;
      TextView tvJobConcatName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobConcatName == null) {
        break missingId;
      }

      id = Id.tvJobPrice;
      TextView tvJobPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvJobPrice == null) {
        break missingId;
      }

      id = Id.tvJobTag1;
      TextView tvJobTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTag1 == null) {
        break missingId;
      }

      id = Id.tvJobTag2;
      TextView tvJobTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTag2 == null) {
        break missingId;
      }

      // The generic lookup is assigned to an AppCompatTextView, so a view of an unrelated class
      // under this id would fail with ClassCastException on assignment.
      id = Id.tvJobTitle;
      AppCompatTextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = Id.tvJobUnit;
      TextView tvJobUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvJobUnit == null) {
        break missingId;
      }

      return new ItemPreferredTaskBinding((FrameLayout) rootView, butSignUp, ivLogo, tvCompanyName,
          tvJobConcatName, tvJobPrice, tvJobTag1, tvJobTag2, tvJobTitle, tvJobUnit);
    }
    // Example: with butSignUp through tvJobPrice present but tvJobTag1 absent, id is Id.tvJobTag1
    // when the block is left and the message names that resource; later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
