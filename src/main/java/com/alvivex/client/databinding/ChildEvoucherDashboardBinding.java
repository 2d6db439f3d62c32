/*
 * Gives typed access to the child_evoucher_dashboard layout. inflate creates the tree, and bind
 * resolves its seven required views by id and builds the holder, throwing if any is absent. All
 * view fields are final and set once in the private constructor, so the static inflate and bind
 * methods are the only ways to get an instance.
 */
package com.alvivex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvivex.client.R;

public final class ChildEvoucherDashboardBinding implements ViewBinding {
  /**
   * getRoot returns this; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewChild;

  @NonNull
  public final CheckBox chk;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtLiftCode;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtVoucherNo;

  private ChildEvoucherDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewChild, @NonNull CheckBox chk, @NonNull ImageView imgLogo,
      @NonNull TextView txtAmount, @NonNull TextView txtLiftCode, @NonNull TextView txtStatus,
      @NonNull TextView txtVoucherNo) {
    this.rootView = rootView;
    this.cardViewChild = cardViewChild;
    this.chk = chk;
    this.imgLogo = imgLogo;
    this.txtAmount = txtAmount;
    this.txtLiftCode = txtLiftCode;
    this.txtStatus = txtStatus;
    this.txtVoucherNo = txtVoucherNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildEvoucherDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is in no view tree until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildEvoucherDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated view itself; with true the inflater
    // would return the parent. The parent is still given so layout params are created for it, and
    // it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.child_evoucher_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildEvoucherDashboardBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Lookups run in field order and stop at the first null. For example, if imgLogo is missing,
    // id is R.id.imgLogo when the block exits, and txtAmount onward are never searched.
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

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtLiftCode;
      TextView txtLiftCode = ViewBindings.findChildViewById(rootView, id);
      if (txtLiftCode == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtVoucherNo;
      TextView txtVoucherNo = ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherNo == null) {
        break missingId;
      }

      // Only reached after all seven null checks have passed.
      return new ChildEvoucherDashboardBinding((LinearLayout) rootView, cardViewChild, chk,
          imgLogo, txtAmount, txtLiftCode, txtStatus, txtVoucherNo);
    }
    // Throws instead of returning null, so callers never receive a partly bound holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
