/*
 * Binds the item_recharge_type_1 layout to two image views and two text views under a LinearLayout
 * root. inflate creates the view tree from the resource and passes its root to bind, which looks
 * up ivChoice, ivPayType, tvPayTypeMsg and tvPayTypeTitle in that order. The first lookup that
 * yields null stops the sequence, and bind throws a NullPointerException with that id's resource
 * name. When all four are found, they are stored with the root in final public fields.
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

import app.resource.Id;
import app.resource.LayoutRes;

public final class ItemRechargeType1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChoice;

  @NonNull
  public final ImageView ivPayType;

  @NonNull
  public final TextView tvPayTypeMsg;

  @NonNull
  public final TextView tvPayTypeTitle;

  private ItemRechargeType1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivChoice,
      @NonNull ImageView ivPayType, @NonNull TextView tvPayTypeMsg,
      @NonNull TextView tvPayTypeTitle) {
    this.rootView = rootView;
    this.ivChoice = ivChoice;
    this.ivPayType = ivPayType;
    this.tvPayTypeMsg = tvPayTypeMsg;
    this.tvPayTypeTitle = tvPayTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so it happens only when attachToParent is true, and then
    // parent must not be null; the parent still guides the root's layout params.
    View root = inflater.inflate(LayoutRes.item_recharge_type_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeType1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = Id.ivChoice;
      ImageView ivChoice = ViewBindings.findChildViewById(rootView, id);
      if (ivChoice == null) {
        break missingId;
      }

      id = Id.ivPayType;
      ImageView ivPayType = ViewBindings.findChildViewById(rootView, id);
      if (ivPayType == null) {
        break missingId;
      }

      id = Id.tvPayTypeMsg;
      TextView tvPayTypeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeMsg == null) {
        break missingId;
      }

      id = Id.tvPayTypeTitle;
      TextView tvPayTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeTitle == null) {
        break missingId;
      }

      return new ItemRechargeType1Binding((LinearLayout) rootView, ivChoice, ivPayType, tvPayTypeMsg,
          tvPayTypeTitle);
    }
    // Example: if ivChoice is found but ivPayType is not, id holds Id.ivPayType here and the two
    // text views are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
