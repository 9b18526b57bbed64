/*
 * Binds the activity_web_preferred layout, exposing its single WebView under a LinearLayout root.
 * inflate builds the view and calls bind, which returns a binding if the WebView is found and
 * otherwise throws naming its id.
 */
package com.mellano.relaxed_job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.Id;
import app.resource.LayoutRes;

public final class ActivityWebPreferredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webUrl;

  private ActivityWebPreferredBinding(@NonNull LinearLayout rootView, @NonNull WebView webUrl) {
    this.rootView = rootView;
    this.webUrl = webUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebPreferredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebPreferredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(LayoutRes.activity_web_preferred, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebPreferredBinding bind(@NonNull View rootView) {
    int id;
    // With one required child, a break can only leave id at Id.webUrl, so that is the only name
    // the exception can carry.
    missingId: {
      id = Id.webUrl;
      WebView webUrl = ViewBindings.findChildViewById(rootView, id);
      if (webUrl == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise the cast throws.
      return new ActivityWebPreferredBinding((LinearLayout) rootView, webUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
