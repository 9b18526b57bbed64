/*
 * Binds the common_relaxed_empty_content layout, whose LinearLayout root holds a tip TextView.
 * bind fills llWorkEmptyView from the root itself and looks up only tvTipText, throwing with its
 * name if absent.
 */
package com.mellano.relaxed_job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.Id;
import app.resource.LayoutRes;

/**
 * Binds the common_relaxed_empty_content layout. Its root is llWorkEmptyView; an include's id
 * replaces the root's id, so the root is taken as it is.
 */
public final class CommonRelaxedEmptyContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind assigns both from one cast.
   */
  @NonNull
  public final LinearLayout llWorkEmptyView;

  @NonNull
  public final TextView tvTipText;

  private CommonRelaxedEmptyContentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llWorkEmptyView, @NonNull TextView tvTipText) {
    this.rootView = rootView;
    this.llWorkEmptyView = llWorkEmptyView;
    this.tvTipText = tvTipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRelaxedEmptyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRelaxedEmptyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; attachToParent true then requires a non-null parent.
    View root = inflater.inflate(LayoutRes.common_relaxed_empty_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRelaxedEmptyContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches only the root's descendants, so a lookup by id
      // could never return the root. It is cast instead, and a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout llWorkEmptyView = (LinearLayout) rootView;

      // The only lookup, so a break always leaves id at Id.tvTipText.
      id = Id.tvTipText;
      TextView tvTipText = ViewBindings.findChildViewById(rootView, id);
      if (tvTipText == null) {
        break missingId;
      }

      return new CommonRelaxedEmptyContentBinding((LinearLayout) rootView, llWorkEmptyView, tvTipText);
    }
    // Reached only when tvTipText is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
