/*
 * Gives typed access to the two views of the fragment_personal_home_page_task layout, so callers
 * skip their own id lookups. Both inflate overloads inflate the layout and pass the root to bind.
 * bind looks up each child by id and builds the binding only when every lookup succeeds; otherwise
 * it throws with the missing id's name.
 */
package com.telsano.xian_job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.qingsongjz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezy.ui.layout.LoadingLayout;

/** Holds the loading layout and task list of the fragment_personal_home_page_task layout. */
public final class FragmentPersonalHomePageTaskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingLayout loadListData;

  @NonNull
  public final RecyclerView rvPublishTask;

  private FragmentPersonalHomePageTaskBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingLayout loadListData, @NonNull RecyclerView rvPublishTask) {
    this.rootView = rootView;
    this.loadListData = loadListData;
    this.rvPublishTask = rvPublishTask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalHomePageTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root has no parent to build its layout params from, so
    // those root attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalHomePageTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always sees the bare root; attaching happens by hand just
    // below. A true attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_personal_home_page_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalHomePageTaskBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id it was
    // looking for. Only a complete set of views returns from inside the block.
    missingId: {
      id = R.id.loadListData;
      LoadingLayout loadListData = ViewBindings.findChildViewById(rootView, id);
      if (loadListData == null) {
        break missingId;
      }

      id = R.id.rvPublishTask;
      RecyclerView rvPublishTask = ViewBindings.findChildViewById(rootView, id);
      if (rvPublishTask == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException here.
      return new FragmentPersonalHomePageTaskBinding((FrameLayout) rootView, loadListData, rvPublishTask);
    }
    // Reached only when a view is missing. If loadListData is absent, the message names it and
    // rvPublishTask is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
