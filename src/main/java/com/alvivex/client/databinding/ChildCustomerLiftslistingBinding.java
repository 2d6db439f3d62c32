/*
 * Binds the child_customer_liftslisting layout: a LinearLayout root with a CardView, a CheckBox,
 * another LinearLayout and three TextViews inside it. Either inflate form ends in bind, which
 * checks the ids in field order and throws a NullPointerException naming the first one it cannot
 * find. llrecycler is not searched for: it is the root itself, taken between the chk and
 * lyrHideShowDetails lookups, so the finished binding holds the root twice.
 */
package com.alvivex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvivex.client.R;

public final class ChildCustomerLiftslistingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewChild;

  @NonNull
  public final CheckBox chk;

  /**
   * Refers to the root view, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llrecycler;

  @NonNull
  public final LinearLayout lyrHideShowDetails;

  @NonNull
  public final TextView txtCapacityStop;

  @NonNull
  public final TextView txtLiftCodeDesc;

  @NonNull
  public final TextView txtProdCabindoor;

  private ChildCustomerLiftslistingBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewChild, @NonNull CheckBox chk, @NonNull LinearLayout llrecycler,
      @NonNull LinearLayout lyrHideShowDetails, @NonNull TextView txtCapacityStop,
      @NonNull TextView txtLiftCodeDesc, @NonNull TextView txtProdCabindoor) {
    this.rootView = rootView;
    this.cardViewChild = cardViewChild;
    this.chk = chk;
    this.llrecycler = llrecycler;
    this.lyrHideShowDetails = lyrHideShowDetails;
    this.txtCapacityStop = txtCapacityStop;
    this.txtLiftCodeDesc = txtLiftCodeDesc;
    this.txtProdCabindoor = txtProdCabindoor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildCustomerLiftslistingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildCustomerLiftslistingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is left to addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.child_customer_liftslisting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildCustomerLiftslistingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.card_view_child;
      CardView cardViewChild = ViewBindings.findChildViewById(rootView, id);
      if (cardViewChild == null) {
        break missingId;
      }

      id = R.id.chk;
      CheckBox chk = ViewBindings.findChildViewById(rootView, id);
      if (chk == null) {
        break missingId;
      }

      // Cast from the root rather than looked up, since findChildViewById searches only below the
      // root; there is no null check, and a non-LinearLayout root throws ClassCastException here
      // after card_view_child and chk were already found.
      LinearLayout llrecycler = (LinearLayout) rootView;

      id = R.id.lyrHideShowDetails;
      LinearLayout lyrHideShowDetails = ViewBindings.findChildViewById(rootView, id);
      if (lyrHideShowDetails == null) {
        break missingId;
      }

      // The id keeps its underscore, R.id.txtCapacity_stop, while the field is txtCapacityStop;
      // txtProd_cabindoor below follows the same pattern.
      id = R.id.txtCapacity_stop;
      TextView txtCapacityStop = ViewBindings.findChildViewById(rootView, id);
      if (txtCapacityStop == null) {
        break missingId;
      }

      id = R.id.txtLiftCodeDesc;
      TextView txtLiftCodeDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtLiftCodeDesc == null) {
        break missingId;
      }

      id = R.id.txtProd_cabindoor;
      TextView txtProdCabindoor = ViewBindings.findChildViewById(rootView, id);
      if (txtProdCabindoor == null) {
        break missingId;
      }

      return new ChildCustomerLiftslistingBinding((LinearLayout) rootView, cardViewChild, chk,
          llrecycler, lyrHideShowDetails, txtCapacityStop, txtLiftCodeDesc, txtProdCabindoor);
    }
    // If chk is missing the message names chk even when later ids are missing too, because
    // lyrHideShowDetails and the rest are checked only after chk succeeds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
