/*
 * Binds a lift list row holding a code label and a name label. inflate builds listview_lift, and
 * bind finds both views under the root and builds the binding, or throws NullPointerException
 * naming the first missing id.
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

public final class ListviewLiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblLiftCode;

  @NonNull
  public final TextView lblLiftName;

  private ListviewLiftBinding(@NonNull LinearLayout rootView, @NonNull TextView lblLiftCode,
      @NonNull TextView lblLiftName) {
    this.rootView = rootView;
    this.lblLiftCode = lblLiftCode;
    this.lblLiftName = lblLiftName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewLiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewLiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the root is added with parent.addView
    // after inflating without attaching.
    View root = inflater.inflate(R.layout.listview_lift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewLiftBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break jumps past the return to the throw below; if lblLiftCode is missing, lblLiftName is
    // never looked up.
    missingId: {
      id = R.id.lblLiftCode;
      TextView lblLiftCode = ViewBindings.findChildViewById(rootView, id);
      if (lblLiftCode == null) {
        break missingId;
      }

      id = R.id.lblLiftName;
      TextView lblLiftName = ViewBindings.findChildViewById(rootView, id);
      if (lblLiftName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ListviewLiftBinding((LinearLayout) rootView, lblLiftCode, lblLiftName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
