/*
 * Lets the main screen reach its tab bar through typed references: an icon and a label for each of
 * three tabs, the container around the message tab and a frame. Callers either inflate through
 * inflate or wrap an existing view through bind; both paths end in the same lookups, and every one
 * must succeed before the constructor runs. A missing view stops construction with a
 * NullPointerException naming its id.
 */
package com.mellano.relaxed_job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resource.Id;
import app.resource.LayoutRes;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the tab bar views of the activity_main_preferred layout, bound below the LinearLayout root.
 */
public final class ActivityMainPreferredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fvMe;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMine;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private ActivityMainPreferredBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fvMe,
      @NonNull ImageView ivHome, @NonNull ImageView ivMessage, @NonNull ImageView ivMine,
      @NonNull RelativeLayout rlMessage, @NonNull TextView tvHome, @NonNull TextView tvMessage,
      @NonNull TextView tvMine) {
    this.rootView = rootView;
    this.fvMe = fvMe;
    this.ivHome = ivHome;
    this.ivMessage = ivMessage;
    this.ivMine = ivMine;
    this.rlMessage = rlMessage;
    this.tvHome = tvHome;
    this.tvMessage = tvMessage;
    this.tvMine = tvMine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainPreferredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainPreferredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind sees the layout root; when attachToParent is true the root is
    // then appended to parent, which must not be null.
    View root = inflater.inflate(LayoutRes.activity_main_preferred, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainPreferredBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of field name, so if both ivMessage and tvHome were
    // missing the error would name ivMessage and the later lookups would not run.
    missingId: {
      id = Id.fvMe;
      FrameLayout fvMe = ViewBindings.findChildViewById(rootView, id);
      if (fvMe == null) {
        break missingId;
      }

      id = Id.ivHome;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = Id.ivMessage;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = Id.ivMine;
      ImageView ivMine = ViewBindings.findChildViewById(rootView, id);
      if (ivMine == null) {
        break missingId;
      }

      id = Id.rlMessage;
      RelativeLayout rlMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlMessage == null) {
        break missingId;
      }

      id = Id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = Id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = Id.tvMine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; swapping two of the same type, such as the three
      // ImageViews or the three TextViews, would compile but bind the wrong views.
      return new ActivityMainPreferredBinding((LinearLayout) rootView, fvMe, ivHome, ivMessage,
          ivMine, rlMessage, tvHome, tvMessage, tvMine);
    }
    // id holds the lookup that failed, and getResourceName gives its package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
