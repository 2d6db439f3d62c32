/*
 * Gives typed access to the views of the listview_notification layout: a LinearLayout root with a
 * CardView and three TextViews. Either inflate overload creates the tree and hands it to bind.
 * bind resolves the four ids in a fixed order and builds the binding only when all are found;
 * otherwise it throws for the first one missing. The result is read through its public final
 * fields and getRoot.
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
 * Every field is final and non-null, because the private constructor is reached only after bind
 * has found each view.
 */
public final class ListviewNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewNotiListing;

  @NonNull
  public final TextView lblLiftCode;

  @NonNull
  public final TextView lblNotiDate;

  @NonNull
  public final TextView lblNotiDesc;

  private ListviewNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewNotiListing, @NonNull TextView lblLiftCode,
      @NonNull TextView lblNotiDate, @NonNull TextView lblNotiDesc) {
    this.rootView = rootView;
    this.cardViewNotiListing = cardViewNotiListing;
    this.lblLiftCode = lblLiftCode;
    this.lblNotiDate = lblNotiDate;
    this.lblNotiDesc = lblNotiDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the view is added to it afterwards,
    // and only when attachToParent is true. That path needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.listview_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewNotificationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.card_view_Noti_listing;
      CardView cardViewNotiListing = ViewBindings.findChildViewById(rootView, id);
      if (cardViewNotiListing == null) {
        break missingId;
      }

      // The same lblLiftCode id is used by the lift listing layout. The lookup searches only under
      // this rootView, so a view with that id elsewhere on screen is not picked up.
      id = R.id.lblLiftCode;
      TextView lblLiftCode = ViewBindings.findChildViewById(rootView, id);
      if (lblLiftCode == null) {
        break missingId;
      }

      id = R.id.lblNotiDate;
      TextView lblNotiDate = ViewBindings.findChildViewById(rootView, id);
      if (lblNotiDate == null) {
        break missingId;
      }

      id = R.id.lblNotiDesc;
      TextView lblNotiDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblNotiDesc == null) {
        break missingId;
      }

      // Returning from inside the labelled block skips the throw below; any failed lookup breaks
      // out of the block before this line.
      return new ListviewNotificationBinding((LinearLayout) rootView, cardViewNotiListing,
          lblLiftCode, lblNotiDate, lblNotiDesc);
    }
    // With the card and lblLiftCode present but lblNotiDate absent, id holds R.id.lblNotiDate. The
    // message names it, and lblNotiDesc is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
