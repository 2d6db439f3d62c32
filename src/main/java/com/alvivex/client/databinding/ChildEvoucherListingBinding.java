/*
 * Wraps the child_evoucher_listing layout, whose top element is a RelativeLayout, and exposes
 * eleven required descendant views as final fields. inflate builds the tree, and bind looks up
 * each view by id once, so later code reads fields instead of searching. bind searches the whole
 * subtree beneath the root, so views nested inside containers such as lyrLogo or lyrMainDetails
 * are found as well.
 */
package com.alvivex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvivex.client.R;

public final class ChildEvoucherListingBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a RelativeLayout; getRoot returns it with that
   * type and bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox chk;

  @NonNull
  public final ImageView imgBG;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout lyrLogo;

  @NonNull
  public final RelativeLayout lyrMainDetails;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtCancelredemption;

  @NonNull
  public final TextView txtCurrency;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtVoucherNo;

  @NonNull
  public final TextView txttext;

  private ChildEvoucherListingBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox chk,
      @NonNull ImageView imgBG, @NonNull ImageView imgLogo, @NonNull LinearLayout lyrLogo,
      @NonNull RelativeLayout lyrMainDetails, @NonNull TextView txtAmount,
      @NonNull TextView txtCancelredemption, @NonNull TextView txtCurrency,
      @NonNull TextView txtStatus, @NonNull TextView txtVoucherNo, @NonNull TextView txttext) {
    this.rootView = rootView;
    this.chk = chk;
    this.imgBG = imgBG;
    this.imgLogo = imgLogo;
    this.lyrLogo = lyrLogo;
    this.lyrMainDetails = lyrMainDetails;
    this.txtAmount = txtAmount;
    this.txtCancelredemption = txtCancelredemption;
    this.txtCurrency = txtCurrency;
    this.txtStatus = txtStatus;
    this.txtVoucherNo = txtVoucherNo;
    this.txttext = txttext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildEvoucherListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller is responsible for adding the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildEvoucherListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because true would make the inflater return the parent, not the
    // inflated root that bind needs. The parent still supplies layout params, and it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.child_evoucher_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildEvoucherListingBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // The eleven lookups run in field order and stop at the first null. For example, if
    // txtCurrency is missing, id is R.id.txtCurrency, and txtStatus, txtVoucherNo and txttext are
    // not checked.
    missingId: {
      id = R.id.chk;
      CheckBox chk = ViewBindings.findChildViewById(rootView, id);
      if (chk == null) {
        break missingId;
      }

      id = R.id.imgBG;
      ImageView imgBG = ViewBindings.findChildViewById(rootView, id);
      if (imgBG == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.lyrLogo;
      // The generic lookup is typed by this assignment, so a view with this id but of another
      // class throws ClassCastException here rather than producing null.
      LinearLayout lyrLogo = ViewBindings.findChildViewById(rootView, id);
      if (lyrLogo == null) {
        break missingId;
      }

      id = R.id.lyrMainDetails;
      RelativeLayout lyrMainDetails = ViewBindings.findChildViewById(rootView, id);
      if (lyrMainDetails == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtCancelredemption;
      TextView txtCancelredemption = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelredemption == null) {
        break missingId;
      }

      id = R.id.txtCurrency;
      TextView txtCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrency == null) {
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

      id = R.id.txttext;
      TextView txttext = ViewBindings.findChildViewById(rootView, id);
      if (txttext == null) {
        break missingId;
      }

      // All eleven views were found; the RelativeLayout cast fails if the layout's top element
      // changes type.
      return new ChildEvoucherListingBinding((RelativeLayout) rootView, chk, imgBG, imgLogo, lyrLogo,
          lyrMainDetails, txtAmount, txtCancelredemption, txtCurrency, txtStatus, txtVoucherNo,
          txttext);
    }
    // The message carries the resource name of the id that stopped the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
