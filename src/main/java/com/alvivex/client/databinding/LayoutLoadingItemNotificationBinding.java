/*
 * Binds the notification loading item layout: a LinearLayout root holding one required
 * ProgressBar, progressBar_myreporting. Inflating runs the layout through bind, which throws a
 * NullPointerException naming the id when the bar is missing, so a returned binding always has
 * progressBarMyreporting set.
 */
package com.alvivex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvivex.client.R;

public final class LayoutLoadingItemNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBarMyreporting;

  private LayoutLoadingItemNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBarMyreporting) {
    this.rootView = rootView;
    this.progressBarMyreporting = progressBarMyreporting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when asked for, happens on the next
    // line, and passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_loading_item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingItemNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressBar_myreporting;
      ProgressBar progressBarMyreporting = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMyreporting == null) {
        break missingId;
      }

      // As in the group view holder binding, the root is cast only after the lookup, so a root
      // that holds the bar but is not a LinearLayout fails here with ClassCastException.
      return new LayoutLoadingItemNotificationBinding((LinearLayout) rootView,
          progressBarMyreporting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
