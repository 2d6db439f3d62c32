/*
 * Binds the child_branch_loacator layout: a LinearLayout root holding a CardView, five ImageViews,
 * six TextViews, three nested layouts and a plain View named vLine. inflate inflates the layout,
 * attaches it if asked, and hands the root to bind, which can also be called on a root inflated
 * elsewhere. bind checks sixteen ids one after another in field order and breaks to a shared error
 * path on the first miss, so a root missing both imgEmail and lblEmail reports only imgEmail. Only
 * a fully matched root yields an instance.
 */
package com.alvivex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvivex.client.R;

public final class ChildBranchLoacatorBinding implements ViewBinding {
  /**
   * The LinearLayout root; getRoot returns it with that type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewBranch;

  @NonNull
  public final ImageView imgEmail;

  @NonNull
  public final ImageView imgMobile;

  @NonNull
  public final ImageView imgName;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final ImageView imgfollow;

  @NonNull
  public final TextView lblAddress;

  @NonNull
  public final TextView lblBranchName;

  @NonNull
  public final TextView lblEmail;

  @NonNull
  public final TextView lblMobile;

  @NonNull
  public final TextView lblName;

  @NonNull
  public final TextView lblPnone;

  @NonNull
  public final LinearLayout lyrBranch;

  @NonNull
  public final RelativeLayout lyrBranchDetails;

  @NonNull
  public final LinearLayout lyrContact;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View vLine;

  /**
   * Takes the root and all sixteen views in field order; bind is the only caller and passes them
   * only after each one has been found.
   */
  private ChildBranchLoacatorBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewBranch, @NonNull ImageView imgEmail, @NonNull ImageView imgMobile,
      @NonNull ImageView imgName, @NonNull ImageView imgPhone, @NonNull ImageView imgfollow,
      @NonNull TextView lblAddress, @NonNull TextView lblBranchName, @NonNull TextView lblEmail,
      @NonNull TextView lblMobile, @NonNull TextView lblName, @NonNull TextView lblPnone,
      @NonNull LinearLayout lyrBranch, @NonNull RelativeLayout lyrBranchDetails,
      @NonNull LinearLayout lyrContact, @NonNull View vLine) {
    this.rootView = rootView;
    this.cardViewBranch = cardViewBranch;
    this.imgEmail = imgEmail;
    this.imgMobile = imgMobile;
    this.imgName = imgName;
    this.imgPhone = imgPhone;
    this.imgfollow = imgfollow;
    this.lblAddress = lblAddress;
    this.lblBranchName = lblBranchName;
    this.lblEmail = lblEmail;
    this.lblMobile = lblMobile;
    this.lblName = lblName;
    this.lblPnone = lblPnone;
    this.lyrBranch = lyrBranch;
    this.lyrBranchDetails = lyrBranchDetails;
    this.lyrContact = lyrContact;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildBranchLoacatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false, so the root comes back
    // detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildBranchLoacatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater never attaches on its own; the addView
    // below is the only attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.child_branch_loacator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildBranchLoacatorBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.card_view_Branch;
      CardView cardViewBranch = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBranch == null) {
        break missingId;
      }

      id = R.id.imgEmail;
      ImageView imgEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgEmail == null) {
        break missingId;
      }

      id = R.id.imgMobile;
      ImageView imgMobile = ViewBindings.findChildViewById(rootView, id);
      if (imgMobile == null) {
        break missingId;
      }

      id = R.id.imgName;
      ImageView imgName = ViewBindings.findChildViewById(rootView, id);
      if (imgName == null) {
        break missingId;
      }

      id = R.id.imgPhone;
      ImageView imgPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.imgfollow;
      ImageView imgfollow = ViewBindings.findChildViewById(rootView, id);
      if (imgfollow == null) {
        break missingId;
      }

      id = R.id.lblAddress;
      TextView lblAddress = ViewBindings.findChildViewById(rootView, id);
      if (lblAddress == null) {
        break missingId;
      }

      id = R.id.lblBranchName;
      TextView lblBranchName = ViewBindings.findChildViewById(rootView, id);
      if (lblBranchName == null) {
        break missingId;
      }

      id = R.id.lblEmail;
      TextView lblEmail = ViewBindings.findChildViewById(rootView, id);
      if (lblEmail == null) {
        break missingId;
      }

      id = R.id.lblMobile;
      TextView lblMobile = ViewBindings.findChildViewById(rootView, id);
      if (lblMobile == null) {
        break missingId;
      }

      id = R.id.lblName;
      TextView lblName = ViewBindings.findChildViewById(rootView, id);
      if (lblName == null) {
        break missingId;
      }

      id = R.id.lblPnone;
      TextView lblPnone = ViewBindings.findChildViewById(rootView, id);
      if (lblPnone == null) {
        break missingId;
      }

      id = R.id.lyrBranch;
      LinearLayout lyrBranch = ViewBindings.findChildViewById(rootView, id);
      if (lyrBranch == null) {
        break missingId;
      }

      id = R.id.lyrBranchDetails;
      RelativeLayout lyrBranchDetails = ViewBindings.findChildViewById(rootView, id);
      if (lyrBranchDetails == null) {
        break missingId;
      }

      id = R.id.lyrContact;
      LinearLayout lyrContact = ViewBindings.findChildViewById(rootView, id);
      if (lyrContact == null) {
        break missingId;
      }

      id = R.id.vLine;
      // A plain View lookup accepts any widget type carrying the vLine id, so only its presence is
      // checked.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the LinearLayout cast is the last check
      // and throws ClassCastException on a root of another type.
      return new ChildBranchLoacatorBinding((LinearLayout) rootView, cardViewBranch, imgEmail,
          imgMobile, imgName, imgPhone, imgfollow, lblAddress, lblBranchName, lblEmail, lblMobile,
          lblName, lblPnone, lyrBranch, lyrBranchDetails, lyrContact, vLine);
    }
    // id still holds the value set just before the failed lookup, and getResourceName renders it
    // as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as this NullPointerException with its resource name, not as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
