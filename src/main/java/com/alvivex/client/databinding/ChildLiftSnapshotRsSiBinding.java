/*
 * Binds the views of the child_lift_snapshot_rs_si layout to typed public fields. Either inflate
 * overload inflates the layout and passes its root to bind. bind resolves each required id under
 * that root and calls the private constructor only after every lookup has succeeded. A missing id
 * ends binding with a NullPointerException that names it, so no partly filled binding is ever
 * returned. The root view doubles as the llrecycler field and has to be a LinearLayout.
 */
package com.alvivex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvivex.client.R;

public final class ChildLiftSnapshotRsSiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewChild;

  @NonNull
  public final ImageView imgDocket;

  @NonNull
  public final ImageView imgMemo;

  @NonNull
  public final TextView lblPlannedDate;

  @NonNull
  public final TextView lblServiceNo;

  @NonNull
  public final TextView lblServicesDate;

  /**
   * Holds the root view itself rather than a child found by id, so it is identical to getRoot().
   */
  @NonNull
  public final LinearLayout llrecycler;

  @NonNull
  public final LinearLayout lyrDriver;

  @NonNull
  public final LinearLayout lyrServiceExe;

  @NonNull
  public final LinearLayout lyrSupervisor;

  @NonNull
  public final TextView txtLiftcodeValidationStatus;

  @NonNull
  public final TextView txtPlannedDate;

  @NonNull
  public final TextView txtServiceNo;

  @NonNull
  public final TextView txtServicesDate;

  @NonNull
  public final TextView txtServicesExe;

  @NonNull
  public final TextView txtSupervisor;

  @NonNull
  public final TextView txtd;

  @NonNull
  public final TextView txtm;

  /**
   * Typed as a plain View, so any view class in the layout satisfies this id.
   */
  @NonNull
  public final View vline;

  /**
   * Reachable only through bind, which passes arguments that were all found in the layout.
   */
  private ChildLiftSnapshotRsSiBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewChild, @NonNull ImageView imgDocket, @NonNull ImageView imgMemo,
      @NonNull TextView lblPlannedDate, @NonNull TextView lblServiceNo,
      @NonNull TextView lblServicesDate, @NonNull LinearLayout llrecycler,
      @NonNull LinearLayout lyrDriver, @NonNull LinearLayout lyrServiceExe,
      @NonNull LinearLayout lyrSupervisor, @NonNull TextView txtLiftcodeValidationStatus,
      @NonNull TextView txtPlannedDate, @NonNull TextView txtServiceNo,
      @NonNull TextView txtServicesDate, @NonNull TextView txtServicesExe,
      @NonNull TextView txtSupervisor, @NonNull TextView txtd, @NonNull TextView txtm,
      @NonNull View vline) {
    this.rootView = rootView;
    this.cardViewChild = cardViewChild;
    this.imgDocket = imgDocket;
    this.imgMemo = imgMemo;
    this.lblPlannedDate = lblPlannedDate;
    this.lblServiceNo = lblServiceNo;
    this.lblServicesDate = lblServicesDate;
    this.llrecycler = llrecycler;
    this.lyrDriver = lyrDriver;
    this.lyrServiceExe = lyrServiceExe;
    this.lyrSupervisor = lyrSupervisor;
    this.txtLiftcodeValidationStatus = txtLiftcodeValidationStatus;
    this.txtPlannedDate = txtPlannedDate;
    this.txtServiceNo = txtServiceNo;
    this.txtServicesDate = txtServicesDate;
    this.txtServicesExe = txtServicesExe;
    this.txtSupervisor = txtSupervisor;
    this.txtd = txtd;
    this.txtm = txtm;
    this.vline = vline;
  }

  /**
   * Returns the outermost view of the bound layout, the one a caller attaches or displays.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching; the root's layout attributes
   * are not applied until the caller adds it to a container.
   */
  @NonNull
  public static ChildLiftSnapshotRsSiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildLiftSnapshotRsSiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is given: the parent only supplies matching layout
    // params here, and adding is done separately so that bind receives the layout root.
    View root = inflater.inflate(R.layout.child_lift_snapshot_rs_si, parent, false);
    // parent must not be null when attachToParent is true, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches for each required id in order; the earliest missing id in this order is the one
   * reported, even if later ones are missing too.
   */
  @NonNull
  public static ChildLiftSnapshotRsSiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is written to the shared variable before its lookup, so a break leaves the failing
    // id in place for the message below.
    missingId: {
      id = R.id.card_view_Child;
      // Returns null when no view under rootView carries the id, which leads to the break.
      CardView cardViewChild = ViewBindings.findChildViewById(rootView, id);
      if (cardViewChild == null) {
        break missingId;
      }

      id = R.id.imgDocket;
      ImageView imgDocket = ViewBindings.findChildViewById(rootView, id);
      if (imgDocket == null) {
        break missingId;
      }

      id = R.id.imgMemo;
      ImageView imgMemo = ViewBindings.findChildViewById(rootView, id);
      if (imgMemo == null) {
        break missingId;
      }

      id = R.id.lblPlannedDate;
      TextView lblPlannedDate = ViewBindings.findChildViewById(rootView, id);
      if (lblPlannedDate == null) {
        break missingId;
      }

      id = R.id.lblServiceNo;
      TextView lblServiceNo = ViewBindings.findChildViewById(rootView, id);
      if (lblServiceNo == null) {
        break missingId;
      }

      id = R.id.lblServicesDate;
      TextView lblServicesDate = ViewBindings.findChildViewById(rootView, id);
      if (lblServicesDate == null) {
        break missingId;
      }

      // Taken from the root by cast instead of by lookup; a non-LinearLayout root throws
      // ClassCastException here, before the remaining ids are searched.
      LinearLayout llrecycler = (LinearLayout) rootView;

      id = R.id.lyrDriver;
      LinearLayout lyrDriver = ViewBindings.findChildViewById(rootView, id);
      if (lyrDriver == null) {
        break missingId;
      }

      id = R.id.lyrServiceExe;
      LinearLayout lyrServiceExe = ViewBindings.findChildViewById(rootView, id);
      if (lyrServiceExe == null) {
        break missingId;
      }

      id = R.id.lyrSupervisor;
      LinearLayout lyrSupervisor = ViewBindings.findChildViewById(rootView, id);
      if (lyrSupervisor == null) {
        break missingId;
      }

      id = R.id.txtLiftcodeValidationStatus;
      TextView txtLiftcodeValidationStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtLiftcodeValidationStatus == null) {
        break missingId;
      }

      id = R.id.txtPlannedDate;
      TextView txtPlannedDate = ViewBindings.findChildViewById(rootView, id);
      if (txtPlannedDate == null) {
        break missingId;
      }

      id = R.id.txtServiceNo;
      TextView txtServiceNo = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceNo == null) {
        break missingId;
      }

      id = R.id.txtServicesDate;
      TextView txtServicesDate = ViewBindings.findChildViewById(rootView, id);
      if (txtServicesDate == null) {
        break missingId;
      }

      id = R.id.txtServicesExe;
      TextView txtServicesExe = ViewBindings.findChildViewById(rootView, id);
      if (txtServicesExe == null) {
        break missingId;
      }

      id = R.id.txtSupervisor;
      TextView txtSupervisor = ViewBindings.findChildViewById(rootView, id);
      if (txtSupervisor == null) {
        break missingId;
      }

      id = R.id.txtd;
      TextView txtd = ViewBindings.findChildViewById(rootView, id);
      if (txtd == null) {
        break missingId;
      }

      id = R.id.txtm;
      TextView txtm = ViewBindings.findChildViewById(rootView, id);
      if (txtm == null) {
        break missingId;
      }

      id = R.id.vline;
      View vline = ViewBindings.findChildViewById(rootView, id);
      if (vline == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the first argument is the same root
      // already held as llrecycler.
      return new ChildLiftSnapshotRsSiBinding((LinearLayout) rootView, cardViewChild, imgDocket,
          imgMemo, lblPlannedDate, lblServiceNo, lblServicesDate, llrecycler, lyrDriver, lyrServiceExe,
          lyrSupervisor, txtLiftcodeValidationStatus, txtPlannedDate, txtServiceNo, txtServicesDate,
          txtServicesExe, txtSupervisor, txtd, txtm, vline);
    }
    // Converts the failing numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Stops at bind time, so callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
