/*
 * Binds the drag_linear layout, a RelativeLayout root holding two TextViews with ids txt and
 * txtMap. The inflate overloads create the tree and hand its root to bind. bind looks up both
 * views in order, then either builds the binding or throws an exception that names the first
 * missing one.
 */
package com.alvivex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvivex.client.R;

public final class DragLinearBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtMap;

  private DragLinearBinding(@NonNull RelativeLayout rootView, @NonNull TextView txt,
      @NonNull TextView txtMap) {
    this.rootView = rootView;
    this.txt = txt;
    this.txtMap = txtMap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DragLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DragLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drag_linear, parent, false);
    // The root is added to parent before bind runs, so if bind then throws, the root stays
    // attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DragLinearBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The order decides the message: if both views are absent, the exception names txt, because
    // its lookup runs first and breaks out before txtMap is tried.
    missingId: {
      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txtMap;
      TextView txtMap = ViewBindings.findChildViewById(rootView, id);
      if (txtMap == null) {
        break missingId;
      }

      return new DragLinearBinding((RelativeLayout) rootView, txt, txtMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
