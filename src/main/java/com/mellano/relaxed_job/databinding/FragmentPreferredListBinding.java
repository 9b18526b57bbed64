/*
 * Wraps a layout that exposes no child views, so the binding is only a typed holder for its
 * LinearLayoutCompat root. bind does no lookups: it only rejects a null view and then casts it.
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

public final class FragmentPreferredListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private FragmentPreferredListBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreferredListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreferredListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.fragment_preferred_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreferredListBinding bind(@NonNull View rootView) {
    // Casting null would succeed and yield a binding with a null root, so this check stops that
    // case early with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentPreferredListBinding((LinearLayoutCompat) rootView);
  }
}
