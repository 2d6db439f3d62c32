/*
 * Gives typed access to the views of the child_lift_snapshots layout. inflate creates the tree and
 * calls bind. bind looks up each required id beneath the root and builds the binding only if all
 * are present. Otherwise it throws a NullPointerException that names the first missing id. Unlike
 * the sibling bindings, no field here aliases the root; the root is only cast to LinearLayout when
 * the instance is built.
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

public final class ChildLiftSnapshotsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewChild;

  @NonNull
  public final TextView lblContractNo;

  @NonNull
  public final TextView lblLicenseHeader;

  /**
   * A layout container found by id under the root; callers reach its children only through the
   * separate text fields.
   */
  @NonNull
  public final LinearLayout lyrLicense;

  @NonNull
  public final TextView txtBranchName;

  @NonNull
  public final TextView txtCabinDoor;

  @NonNull
  public final TextView txtContractNo;

  @NonNull
  public final TextView txtLicense;

  @NonNull
  public final TextView txtLiftCode;

  @NonNull
  public final TextView txtMachinRoom;

  @NonNull
  public final TextView txtOpeningStop;

  @NonNull
  public final TextView txtProduct;

  @NonNull
  public final TextView txtProjectName;

  @NonNull
  public final TextView txtProjectSite;

  /**
   * Private, so every instance passes through bind's presence checks first.
   */
  private ChildLiftSnapshotsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewChild, @NonNull TextView lblContractNo,
      @NonNull TextView lblLicenseHeader, @NonNull LinearLayout lyrLicense,
      @NonNull TextView txtBranchName, @NonNull TextView txtCabinDoor,
      @NonNull TextView txtContractNo, @NonNull TextView txtLicense, @NonNull TextView txtLiftCode,
      @NonNull TextView txtMachinRoom, @NonNull TextView txtOpeningStop, @NonNull TextView txtProduct,
      @NonNull TextView txtProjectName, @NonNull TextView txtProjectSite) {
    this.rootView = rootView;
    this.cardViewChild = cardViewChild;
    this.lblContractNo = lblContractNo;
    this.lblLicenseHeader = lblLicenseHeader;
    this.lyrLicense = lyrLicense;
    this.txtBranchName = txtBranchName;
    this.txtCabinDoor = txtCabinDoor;
    this.txtContractNo = txtContractNo;
    this.txtLicense = txtLicense;
    this.txtLiftCode = txtLiftCode;
    this.txtMachinRoom = txtMachinRoom;
    this.txtOpeningStop = txtOpeningStop;
    this.txtProduct = txtProduct;
    this.txtProjectName = txtProjectName;
    this.txtProjectSite = txtProjectSite;
  }

  /**
   * Returns the root LinearLayout to be attached or displayed by the caller.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no layout params from a
   * container here.
   */
  @NonNull
  public static ChildLiftSnapshotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildLiftSnapshotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create fitting layout params; attaching is left
    // to the next step so that bind sees the layout root.
    View root = inflater.inflate(R.layout.child_lift_snapshots, parent, false);
    // A null parent with attachToParent set to true fails here, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order and reports only the first one missing, so the order decides
   * which id a broken layout names.
   */
  @NonNull
  public static ChildLiftSnapshotsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup; after a break, it names the view that was not found.
    missingId: {
      id = R.id.card_view_Child;
      // A null result means no view under rootView has this id and sends control to the throw.
      CardView cardViewChild = ViewBindings.findChildViewById(rootView, id);
      if (cardViewChild == null) {
        break missingId;
      }

      id = R.id.lblContractNo;
      TextView lblContractNo = ViewBindings.findChildViewById(rootView, id);
      if (lblContractNo == null) {
        break missingId;
      }

      id = R.id.lblLicenseHeader;
      TextView lblLicenseHeader = ViewBindings.findChildViewById(rootView, id);
      if (lblLicenseHeader == null) {
        break missingId;
      }

      id = R.id.lyrLicense;
      LinearLayout lyrLicense = ViewBindings.findChildViewById(rootView, id);
      if (lyrLicense == null) {
        break missingId;
      }

      id = R.id.txtBranchName;
      TextView txtBranchName = ViewBindings.findChildViewById(rootView, id);
      if (txtBranchName == null) {
        break missingId;
      }

      id = R.id.txtCabinDoor;
      TextView txtCabinDoor = ViewBindings.findChildViewById(rootView, id);
      if (txtCabinDoor == null) {
        break missingId;
      }

      id = R.id.txtContractNo;
      TextView txtContractNo = ViewBindings.findChildViewById(rootView, id);
      if (txtContractNo == null) {
        break missingId;
      }

      id = R.id.txtLicense;
      TextView txtLicense = ViewBindings.findChildViewById(rootView, id);
      if (txtLicense == null) {
        break missingId;
      }

      id = R.id.txtLiftCode;
      TextView txtLiftCode = ViewBindings.findChildViewById(rootView, id);
      if (txtLiftCode == null) {
        break missingId;
      }

      id = R.id.txtMachinRoom;
      TextView txtMachinRoom = ViewBindings.findChildViewById(rootView, id);
      if (txtMachinRoom == null) {
        break missingId;
      }

      id = R.id.txtOpeningStop;
      TextView txtOpeningStop = ViewBindings.findChildViewById(rootView, id);
      if (txtOpeningStop == null) {
        break missingId;
      }

      id = R.id.txtProduct;
      TextView txtProduct = ViewBindings.findChildViewById(rootView, id);
      if (txtProduct == null) {
        break missingId;
      }

      id = R.id.txtProjectName;
      TextView txtProjectName = ViewBindings.findChildViewById(rootView, id);
      if (txtProjectName == null) {
        break missingId;
      }

      id = R.id.txtProjectSite;
      TextView txtProjectSite = ViewBindings.findChildViewById(rootView, id);
      if (txtProjectSite == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups; a root that is not a LinearLayout therefore
      // fails with ClassCastException even when every id was found.
      return new ChildLiftSnapshotsBinding((LinearLayout) rootView, cardViewChild, lblContractNo,
          lblLicenseHeader, lyrLicense, txtBranchName, txtCabinDoor, txtContractNo, txtLicense,
          txtLiftCode, txtMachinRoom, txtOpeningStop, txtProduct, txtProjectName, txtProjectSite);
    }
    // Builds the message from the id's full resource name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
