/*
 * Binds the footer_lms_detail layout, exposing its RelativeLayout root and five LinearLayouts with
 * ids llColour through llColour4. Both inflate overloads inflate the layout, add it to a parent if
 * asked, and hand the root to bind. bind looks the ids up in the order llColour, llColour1 to
 * llColour4 and stops at the first one that is absent, throwing with its resource name. Otherwise
 * it casts the root and builds the binding through the private constructor.
 */
package com.alvivex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvivex.client.R;

public final class FooterLmsDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All five containers are separate descendants, each found by its own id; none of them is the
   * root itself.
   */
  @NonNull
  public final LinearLayout llColour;

  @NonNull
  public final LinearLayout llColour1;

  @NonNull
  public final LinearLayout llColour2;

  @NonNull
  public final LinearLayout llColour3;

  @NonNull
  public final LinearLayout llColour4;

  private FooterLmsDetailBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llColour,
      @NonNull LinearLayout llColour1, @NonNull LinearLayout llColour2,
      @NonNull LinearLayout llColour3, @NonNull LinearLayout llColour4) {
    this.rootView = rootView;
    this.llColour = llColour;
    this.llColour1 = llColour1;
    this.llColour2 = llColour2;
    this.llColour3 = llColour3;
    this.llColour4 = llColour4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterLmsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterLmsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_lms_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterLmsDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Example: if llColour and llColour1 exist but llColour2 does not, id is R.id.llColour2 when
    // the break happens, so the message names llColour2, and llColour3 and llColour4 are never
    // searched.
    missingId: {
      id = R.id.llColour;
      LinearLayout llColour = ViewBindings.findChildViewById(rootView, id);
      if (llColour == null) {
        break missingId;
      }

      id = R.id.llColour1;
      LinearLayout llColour1 = ViewBindings.findChildViewById(rootView, id);
      if (llColour1 == null) {
        break missingId;
      }

      id = R.id.llColour2;
      LinearLayout llColour2 = ViewBindings.findChildViewById(rootView, id);
      if (llColour2 == null) {
        break missingId;
      }

      id = R.id.llColour3;
      LinearLayout llColour3 = ViewBindings.findChildViewById(rootView, id);
      if (llColour3 == null) {
        break missingId;
      }

      id = R.id.llColour4;
      LinearLayout llColour4 = ViewBindings.findChildViewById(rootView, id);
      if (llColour4 == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, so a root that is not a RelativeLayout
      // produces ClassCastException only when every id was found.
      return new FooterLmsDetailBinding((RelativeLayout) rootView, llColour, llColour1, llColour2,
          llColour3, llColour4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
