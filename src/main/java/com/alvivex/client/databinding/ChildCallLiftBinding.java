/*
 * Binds the child_call_lift layout: a LinearLayout root and its one TextView, txtFloor1. Both
 * inflate forms end in bind, which looks up txtFloor1 below the root and either builds the binding
 * or throws a NullPointerException naming the missing id.
 */
package com.alvivex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvivex.client.R;

public final class ChildCallLiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtFloor1;

  private ChildCallLiftBinding(@NonNull LinearLayout rootView, @NonNull TextView txtFloor1) {
    this.rootView = rootView;
    this.txtFloor1 = txtFloor1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildCallLiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root: no parent is given, so no parent layout params are applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildCallLiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.child_call_lift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildCallLiftBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.txtFloor1;
      TextView txtFloor1 = ViewBindings.findChildViewById(rootView, id);
      if (txtFloor1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new ChildCallLiftBinding((LinearLayout) rootView, txtFloor1);
    }
    // Only txtFloor1 can be missing here, so its resource name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
