/*
 * Gives typed access to the LinearLayoutCompat root of a layout that has no bound children.
 * inflate creates the tree, and bind only checks for null and casts it, so a root of another type
 * fails with ClassCastException.
 */
package com.mellano.relaxed_job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.resource.LayoutRes;

import androidx.viewbinding.ViewBinding;

public final class ItemJobDetailStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ItemJobDetailStepBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobDetailStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobDetailStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach the root; attaching happens only through addView when
    // attachToParent is true, and that path requires a non-null parent.
    View root = inflater.inflate(LayoutRes.item_job_detail_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobDetailStepBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemJobDetailStepBinding((LinearLayoutCompat) rootView);
  }
}
