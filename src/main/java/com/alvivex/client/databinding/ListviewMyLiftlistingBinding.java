/*
 * Gives typed access to the views of the listview_my_liftlisting layout: a LinearLayout root
 * holding a CardView and two TextViews. inflate builds the view tree and passes it to bind. bind
 * looks up each child by id and stops at the first one it cannot find; otherwise it wraps the
 * found views in a new instance through the private constructor. Callers then read the public
 * final fields or getRoot.
 */
package com.alvivex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvivex.client.R;

/**
 * An instance exists only after every lookup in bind has succeeded, so each field holds a non-null
 * view for the whole life of the binding.
 */
public final class ListviewMyLiftlistingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewLiftListing;

  @NonNull
  public final TextView lblLiftCode;

  @NonNull
  public final TextView lblProjectName;

  private ListviewMyLiftlistingBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewLiftListing, @NonNull TextView lblLiftCode,
      @NonNull TextView lblProjectName) {
    this.rootView = rootView;
    this.cardViewLiftListing = cardViewLiftListing;
    this.lblLiftCode = lblLiftCode;
    this.lblProjectName = lblProjectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewMyLiftlistingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewMyLiftlistingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent without
    // attaching the view. Attaching is done in the next step, so a null parent is accepted while
    // attachToParent is false. Passing true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.listview_my_liftlisting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewMyLiftlistingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.card_view_lift_listing;
      CardView cardViewLiftListing = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLiftListing == null) {
        break missingId;
      }

      id = R.id.lblLiftCode;
      TextView lblLiftCode = ViewBindings.findChildViewById(rootView, id);
      if (lblLiftCode == null) {
        break missingId;
      }

      id = R.id.lblProjectName;
      TextView lblProjectName = ViewBindings.findChildViewById(rootView, id);
      if (lblProjectName == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ListviewMyLiftlistingBinding((LinearLayout) rootView, cardViewLiftListing,
          lblLiftCode, lblProjectName);
    }
    // Reached only through a break. If the card is found but lblLiftCode is not, id still holds
    // R.id.lblLiftCode, so the message names that view and lblProjectName is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
