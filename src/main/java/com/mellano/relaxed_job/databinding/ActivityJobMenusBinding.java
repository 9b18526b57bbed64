/*
 * Binds the job list screen layout: a recycler view for the jobs and an included empty-state block
 * wrapped in its own binding. inflate delegates to bind, which resolves the include first and then
 * the list, throwing a NullPointerException naming the first id it could not find.
 */
package com.mellano.relaxed_job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.Id;
import app.resource.LayoutRes;

/**
 * Binds the activity_job_menus layout (the title bar is looked up by the activity base).
 */
public final class ActivityJobMenusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonRelaxedEmptyContentBinding includeEmptyView;

  @NonNull
  public final RecyclerView rvJobList;

  private ActivityJobMenusBinding(@NonNull LinearLayout rootView, @NonNull CommonRelaxedEmptyContentBinding includeEmptyView, @NonNull RecyclerView rvJobList) {
    this.rootView = rootView;
    this.includeEmptyView = includeEmptyView;
    this.rvJobList = rvJobList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobMenusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.activity_job_menus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobMenusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = Id.includeEmptyView;
      // Looked up as a plain View because an id on an include tag is given to the included
      // layout's root; that root is then handed to the nested binding.
      View includeEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (includeEmptyView == null) {
        break missingId;
      }
      // The nested bind runs before rvJobList is checked, so its own lookups are made whether or
      // not the list is present.
      CommonRelaxedEmptyContentBinding binding_includeEmptyView = CommonRelaxedEmptyContentBinding.bind(includeEmptyView);

      id = Id.rvJobList;
      RecyclerView rvJobList = ViewBindings.findChildViewById(rootView, id);
      if (rvJobList == null) {
        break missingId;
      }

      return new ActivityJobMenusBinding((LinearLayout) rootView, binding_includeEmptyView, rvJobList);
    }
    // id still holds the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
