/*
 * Binds the item_sent_recruit layout, rooted at a LinearLayoutCompat, to a button, a
 * CircleImageView and two AppCompatTextView children. inflate builds the view tree and hands its
 * root to bind, which finds butSignUp, ivHead, tvGsName and tvJobTitle by id in that order and
 * builds the holder only once all four are present. A failed lookup ends the labelled block with
 * id naming that child, and bind throws a NullPointerException carrying its resource name.
 */
package com.mellano.relaxed_job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import app.resource.Id;
import app.resource.LayoutRes;

public final class ItemSentRecruitBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton butSignUp;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final AppCompatTextView tvGsName;

  @NonNull
  public final AppCompatTextView tvJobTitle;

  private ItemSentRecruitBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton butSignUp, @NonNull CircleImageView ivHead,
      @NonNull AppCompatTextView tvGsName, @NonNull AppCompatTextView tvJobTitle) {
    this.rootView = rootView;
    this.butSignUp = butSignUp;
    this.ivHead = ivHead;
    this.tvGsName = tvGsName;
    this.tvJobTitle = tvJobTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSentRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSentRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so attachment happens at most
    // once, through addView when attachToParent is true; a null parent then fails there.
    View root = inflater.inflate(LayoutRes.item_sent_recruit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSentRecruitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = Id.butSignUp;
      AppCompatButton butSignUp = ViewBindings.findChildViewById(rootView, id);
      if (butSignUp == null) {
        break missingId;
      }

      id = Id.ivHead;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = Id.tvGsName;
      AppCompatTextView tvGsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGsName == null) {
        break missingId;
      }

      id = Id.tvJobTitle;
      AppCompatTextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so a layout with another root type throws
      // ClassCastException here even after all lookups succeed.
      return new ItemSentRecruitBinding((LinearLayoutCompat) rootView, butSignUp, ivHead, tvGsName,
          tvJobTitle);
    }
    // Example: a missing tvGsName leaves id at Id.tvGsName, so tvJobTitle is never searched for
    // and the message names tvGsName's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
