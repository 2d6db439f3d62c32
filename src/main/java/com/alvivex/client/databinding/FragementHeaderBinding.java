package com.alvivex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvivex.client.R;

public final class FragementHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblGreeting;

  @NonNull
  public final RelativeLayout trGreeting;

  private FragementHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView lblGreeting,
      @NonNull RelativeLayout trGreeting) {
    this.rootView = rootView;
    this.lblGreeting = lblGreeting;
    this.trGreeting = trGreeting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragementHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragementHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the explicit addView below does the attaching, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragement_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragementHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because id is updated before each search, a failure at either lookup reports that lookup's
      // id; with both views absent, only lblGreeting is named.
      id = R.id.lblGreeting;
      TextView lblGreeting = ViewBindings.findChildViewById(rootView, id);
      if (lblGreeting == null) {
        break missingId;
      }

      id = R.id.trGreeting;
      RelativeLayout trGreeting = ViewBindings.findChildViewById(rootView, id);
      if (trGreeting == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, and only after both
      // children were found.
      return new FragementHeaderBinding((LinearLayout) rootView, lblGreeting, trGreeting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
