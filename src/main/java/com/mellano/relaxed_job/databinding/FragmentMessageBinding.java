/*
 * Binds a layout rooted in a LinearLayout and exposes its single required child, tvGoImproveIt, as
 * a TextView. inflate builds the tree and hands it to bind. bind finds the child and throws a
 * NullPointerException naming the id if it is absent; otherwise it casts the root and builds the
 * holder.
 */
package com.mellano.relaxed_job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resource.Id;
import app.resource.LayoutRes;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGoImproveIt;

  private FragmentMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGoImproveIt) {
    this.rootView = rootView;
    this.tvGoImproveIt = tvGoImproveIt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is fixed at false. When attachToParent is true, a null parent
    // makes addView throw a NullPointerException.
    View root = inflater.inflate(LayoutRes.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block for the error below as soon as a required view is missing.
    missingId: {
      id = Id.tvGoImproveIt;
      TextView tvGoImproveIt = ViewBindings.findChildViewById(rootView, id);
      if (tvGoImproveIt == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new FragmentMessageBinding((LinearLayout) rootView, tvGoImproveIt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
