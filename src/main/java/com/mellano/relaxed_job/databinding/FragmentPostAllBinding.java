/*
 * Holds the LinearLayout root of a layout together with two required children, an
 * AppCompatEditText and a RecyclerView, found by id. Both inflate paths end in bind, which checks
 * editSearchWork first and rvWorkType second. It throws at the first missing view with that view's
 * resource name, and otherwise builds the holder.
 */
package com.mellano.relaxed_job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import app.resource.Id;
import app.resource.LayoutRes;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPostAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText editSearchWork;

  @NonNull
  public final RecyclerView rvWorkType;

  private FragmentPostAllBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText editSearchWork, @NonNull RecyclerView rvWorkType) {
    this.rootView = rootView;
    this.editSearchWork = editSearchWork;
    this.rvWorkType = rvWorkType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching is false lets the inflater give the root layout params from
    // the parent without adding it. If attachToParent is true, the root is then added once through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(LayoutRes.fragment_post_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostAllBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block for the error below as soon as a required view is missing.
    missingId: {
      // editSearchWork is checked first, so a tree missing both views reports editSearchWork and
      // never looks up rvWorkType.
      id = Id.editSearchWork;
      AppCompatEditText editSearchWork = ViewBindings.findChildViewById(rootView, id);
      if (editSearchWork == null) {
        break missingId;
      }

      id = Id.rvWorkType;
      RecyclerView rvWorkType = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkType == null) {
        break missingId;
      }

      return new FragmentPostAllBinding((LinearLayout) rootView, editSearchWork, rvWorkType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
