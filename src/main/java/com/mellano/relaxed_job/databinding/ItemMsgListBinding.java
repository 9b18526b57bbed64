/*
 * Binds the item_msg_list layout. inflate builds the view tree and passes the root to bind, which
 * finds five required children by id in a fixed order and stores them, with the root, in final
 * public fields. swipeItemL is not looked up but is the root view cast to LinearLayout, so it is
 * the same object getRoot returns. When any of the five lookups comes back null, bind throws a
 * NullPointerException whose message holds the resource name of that id, and no binding is made.
 */
package com.mellano.relaxed_job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import app.resource.Id;
import app.resource.LayoutRes;

public final class ItemMsgListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView headIcon;

  @NonNull
  public final ImageView ivMsgRedBot;

  @NonNull
  public final LinearLayout sllMain;

  @NonNull
  public final LinearLayout swipeItemL;

  @NonNull
  public final TextView tvImContent;

  @NonNull
  public final TextView tvImName;

  private ItemMsgListBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView headIcon,
      @NonNull ImageView ivMsgRedBot, @NonNull LinearLayout sllMain,
      @NonNull LinearLayout swipeItemL, @NonNull TextView tvImContent, @NonNull TextView tvImName) {
    this.rootView = rootView;
    this.headIcon = headIcon;
    this.ivMsgRedBot = ivMsgRedBot;
    this.sllMain = sllMain;
    this.swipeItemL = swipeItemL;
    this.tvImContent = tvImContent;
    this.tvImName = tvImName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent; attachment, if asked for, happens through addView below, which needs parent to be
    // non-null.
    View root = inflater.inflate(LayoutRes.item_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = Id.headIcon;
      CircleImageView headIcon = ViewBindings.findChildViewById(rootView, id);
      if (headIcon == null) {
        break missingId;
      }

      id = Id.ivMsgRedBot;
      ImageView ivMsgRedBot = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgRedBot == null) {
        break missingId;
      }

      id = Id.sll_main;
      LinearLayout sllMain = ViewBindings.findChildViewById(rootView, id);
      if (sllMain == null) {
        break missingId;
      }

      // Reuses the root as this field, so a root of any type other than LinearLayout fails here
      // with ClassCastException rather than with the missing-view message.
      LinearLayout swipeItemL = (LinearLayout) rootView;

      id = Id.tvImContent;
      TextView tvImContent = ViewBindings.findChildViewById(rootView, id);
      if (tvImContent == null) {
        break missingId;
      }

      id = Id.tvImName;
      TextView tvImName = ViewBindings.findChildViewById(rootView, id);
      if (tvImName == null) {
        break missingId;
      }

      return new ItemMsgListBinding((LinearLayout) rootView, headIcon, ivMsgRedBot, sllMain,
          swipeItemL, tvImContent, tvImName);
    }
    // Example: if headIcon, ivMsgRedBot and sll_main are found but tvImContent is not, id still
    // holds Id.tvImContent here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
