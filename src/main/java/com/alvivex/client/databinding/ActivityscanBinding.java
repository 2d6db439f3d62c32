/*
 * Wraps the activityscan layout, which declares no bound child views, so the binding only holds
 * and returns its RelativeLayout root.
 */
package com.alvivex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvivex.client.R;

public final class ActivityscanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityscanBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityscanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityscanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activityscan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityscanBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else here would touch rootView, and casting null succeeds.
    // This check therefore stops a null root from producing a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityscanBinding((RelativeLayout) rootView);
  }
}
