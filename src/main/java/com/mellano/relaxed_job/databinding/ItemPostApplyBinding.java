/*
 * Binds the item_post_apply layout, whose root is a LinearLayoutCompat, to six child views.
 * inflate builds the tree and calls bind, which looks up butContactEnterprises, tvApplyTime,
 * tvCancelJob, tvJobFanKui, tvJobStatus and tvTitle in that order. Each lookup sets id before
 * searching, so when one returns null the labelled block is left with id naming that view, and
 * bind throws a NullPointerException with its resource name. The immutable holder is created only
 * after all six are found.
 */
package com.mellano.relaxed_job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.Id;
import app.resource.LayoutRes;

public final class ItemPostApplyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton butContactEnterprises;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvCancelJob;

  @NonNull
  public final TextView tvJobFanKui;

  @NonNull
  public final TextView tvJobStatus;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemPostApplyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton butContactEnterprises, @NonNull TextView tvApplyTime,
      @NonNull TextView tvCancelJob, @NonNull TextView tvJobFanKui, @NonNull TextView tvJobStatus,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.butContactEnterprises = butContactEnterprises;
    this.tvApplyTime = tvApplyTime;
    this.tvCancelJob = tvCancelJob;
    this.tvJobFanKui = tvJobFanKui;
    this.tvJobStatus = tvJobStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root for that parent
    // without adding it; the addView below does the adding, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(LayoutRes.item_post_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostApplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = Id.butContactEnterprises;
      AppCompatButton butContactEnterprises = ViewBindings.findChildViewById(rootView, id);
      if (butContactEnterprises == null) {
        break missingId;
      }

      id = Id.tvApplyTime;
      TextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = Id.tvCancelJob;
      TextView tvCancelJob = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelJob == null) {
        break missingId;
      }

      id = Id.tvJobFanKui;
      TextView tvJobFanKui = ViewBindings.findChildViewById(rootView, id);
      if (tvJobFanKui == null) {
        break missingId;
      }

      id = Id.tvJobStatus;
      TextView tvJobStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvJobStatus == null) {
        break missingId;
      }

      id = Id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so a layout with a different root type throws
      // ClassCastException here.
      return new ItemPostApplyBinding((LinearLayoutCompat) rootView, butContactEnterprises,
          tvApplyTime, tvCancelJob, tvJobFanKui, tvJobStatus, tvTitle);
    }
    // Example: if the first three lookups succeed and tvJobFanKui is absent, id equals
    // Id.tvJobFanKui and the exception message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
