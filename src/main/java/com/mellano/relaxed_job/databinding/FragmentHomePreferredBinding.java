/*
 * Wraps a layout rooted in a LinearLayout and exposes six required child views as final fields,
 * one of them wrapped in a nested CommonRelaxedEmptyContentBinding. Callers either inflate, which
 * builds the view tree and passes it to bind, or call bind directly on a tree that already exists.
 * bind looks up each child in a fixed order. At the first one it cannot find, it throws a
 * NullPointerException naming that id's resource; otherwise it builds the holder through the
 * private constructor. An instance holds only view references and keeps no other state.
 */
package com.mellano.relaxed_job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import app.resource.Id;
import app.resource.LayoutRes;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the views
 * found when bind ran; inflating a new tree needs a new binding.
 */
public final class FragmentHomePreferredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText editSearchWork;

  @NonNull
  public final CommonRelaxedEmptyContentBinding includeEmptyView;

  @NonNull
  public final RecyclerView rvJobList;

  @NonNull
  public final RecyclerView rvMenus;

  @NonNull
  public final RecyclerView rvWorkType;

  @NonNull
  public final TextView tvCityName;

  private FragmentHomePreferredBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText editSearchWork,
      @NonNull CommonRelaxedEmptyContentBinding includeEmptyView,
      @NonNull RecyclerView rvJobList, @NonNull RecyclerView rvMenus,
      @NonNull RecyclerView rvWorkType, @NonNull TextView tvCityName) {
    this.rootView = rootView;
    this.editSearchWork = editSearchWork;
    this.includeEmptyView = includeEmptyView;
    this.rvJobList = rvJobList;
    this.rvMenus = rvMenus;
    this.rvWorkType = rvWorkType;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePreferredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePreferredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params for the root, but attaching is
    // fixed at false here, so only attachToParent decides attachment. When attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(LayoutRes.fragment_home_preferred, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePreferredBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block for the error below as soon as a required view is missing.
    missingId: {
      id = Id.editSearchWork;
      AppCompatEditText editSearchWork = ViewBindings.findChildViewById(rootView, id);
      if (editSearchWork == null) {
        break missingId;
      }

      id = Id.includeEmptyView;
      // The included layout is looked up as a plain View and then handed to
      // CommonRelaxedEmptyContentBinding.bind, which runs its own checks on that subtree before
      // the remaining lookups in this method continue.
      View includeEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (includeEmptyView == null) {
        break missingId;
      }
      CommonRelaxedEmptyContentBinding binding_includeEmptyView = CommonRelaxedEmptyContentBinding.bind(includeEmptyView);

      id = Id.rvJobList;
      RecyclerView rvJobList = ViewBindings.findChildViewById(rootView, id);
      if (rvJobList == null) {
        break missingId;
      }

      id = Id.rvMenus;
      RecyclerView rvMenus = ViewBindings.findChildViewById(rootView, id);
      if (rvMenus == null) {
        break missingId;
      }

      id = Id.rvWorkType;
      RecyclerView rvWorkType = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkType == null) {
        break missingId;
      }

      id = Id.tvCityName;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if bind is given a tree whose
      // root is another type, even when every child lookup above succeeded.
      return new FragmentHomePreferredBinding((LinearLayout) rootView, editSearchWork,
          binding_includeEmptyView, rvJobList, rvMenus, rvWorkType, tvCityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
