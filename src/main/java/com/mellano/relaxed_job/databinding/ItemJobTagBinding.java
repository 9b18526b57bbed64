/*
 * Binds a layout whose LinearLayoutCompat root contains one required TextView, tvJobTag. inflate
 * builds the tree and calls bind, which looks up tvJobTag and throws a NullPointerException with
 * the id's resource name when it is absent. Otherwise bind casts the root and stores both
 * references.
 */
package com.mellano.relaxed_job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.resource.Id;
import app.resource.LayoutRes;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemJobTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvJobTag;

  private ItemJobTagBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tvJobTag) {
    this.rootView = rootView;
    this.tvJobTag = tvJobTag;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.item_job_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobTagBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block for the error below as soon as a required view is missing.
    missingId: {
      id = Id.tvJobTag;
      // The lookup result is cast to TextView on assignment, so a view with this id of another
      // class fails with ClassCastException, not with the missing-view error.
      TextView tvJobTag = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTag == null) {
        break missingId;
      }

      // The root cast comes after the child check, so a wrong root type shows up only once
      // tvJobTag has been found.
      return new ItemJobTagBinding((LinearLayoutCompat) rootView, tvJobTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
