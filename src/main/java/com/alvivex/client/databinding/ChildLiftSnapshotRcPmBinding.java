/*
 * Holds typed references to every view of the child_lift_snapshot_rc_pm layout, so callers can
 * reach them without their own id lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind can also be called directly on a tree the caller inflated. bind finds each
 * required id under the root and hands the results to the private constructor. If any id is
 * absent, bind throws before an instance exists, so every field of a returned binding is non-null.
 * The root must be a LinearLayout, because bind casts it.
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

public final class ChildLiftSnapshotRcPmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewChild;

  @NonNull
  public final ImageView imgDocket;

  @NonNull
  public final ImageView imgMemo;

  @NonNull
  public final TextView lblComplaintBy;

  @NonNull
  public final TextView lblComplaintNo;

  @NonNull
  public final TextView lblCompliantMode;

  /**
   * Not found by id: bind assigns the root view itself here, so llrecycler and getRoot() always
   * return one and the same object.
   */
  @NonNull
  public final LinearLayout llrecycler;

  @NonNull
  public final LinearLayout lyrCmpProb;

  @NonNull
  public final LinearLayout lyrDriver;

  @NonNull
  public final LinearLayout lyrServiceEng;

  @NonNull
  public final LinearLayout lyrSupervisor;

  @NonNull
  public final TextView txtCodeOfProblem;

  @NonNull
  public final TextView txtComplaintNo;

  @NonNull
  public final TextView txtComplintBy;

  @NonNull
  public final TextView txtComplintDate;

  @NonNull
  public final TextView txtLiftCodeValidation;

  @NonNull
  public final TextView txtLiftComplaintMode;

  @NonNull
  public final TextView txtServiceEngg;

  @NonNull
  public final TextView txtSuperVisor;

  @NonNull
  public final TextView txtd;

  @NonNull
  public final TextView txtm;

  /**
   * Declared as a plain View, so the layout may use any view class for this id without changing
   * the binding.
   */
  @NonNull
  public final View vline;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private ChildLiftSnapshotRcPmBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewChild, @NonNull ImageView imgDocket, @NonNull ImageView imgMemo,
      @NonNull TextView lblComplaintBy, @NonNull TextView lblComplaintNo,
      @NonNull TextView lblCompliantMode, @NonNull LinearLayout llrecycler,
      @NonNull LinearLayout lyrCmpProb, @NonNull LinearLayout lyrDriver,
      @NonNull LinearLayout lyrServiceEng, @NonNull LinearLayout lyrSupervisor,
      @NonNull TextView txtCodeOfProblem, @NonNull TextView txtComplaintNo,
      @NonNull TextView txtComplintBy, @NonNull TextView txtComplintDate,
      @NonNull TextView txtLiftCodeValidation, @NonNull TextView txtLiftComplaintMode,
      @NonNull TextView txtServiceEngg, @NonNull TextView txtSuperVisor, @NonNull TextView txtd,
      @NonNull TextView txtm, @NonNull View vline) {
    this.rootView = rootView;
    this.cardViewChild = cardViewChild;
    this.imgDocket = imgDocket;
    this.imgMemo = imgMemo;
    this.lblComplaintBy = lblComplaintBy;
    this.lblComplaintNo = lblComplaintNo;
    this.lblCompliantMode = lblCompliantMode;
    this.llrecycler = llrecycler;
    this.lyrCmpProb = lyrCmpProb;
    this.lyrDriver = lyrDriver;
    this.lyrServiceEng = lyrServiceEng;
    this.lyrSupervisor = lyrSupervisor;
    this.txtCodeOfProblem = txtCodeOfProblem;
    this.txtComplaintNo = txtComplaintNo;
    this.txtComplintBy = txtComplintBy;
    this.txtComplintDate = txtComplintDate;
    this.txtLiftCodeValidation = txtLiftCodeValidation;
    this.txtLiftComplaintMode = txtLiftComplaintMode;
    this.txtServiceEngg = txtServiceEngg;
    this.txtSuperVisor = txtSuperVisor;
    this.txtd = txtd;
    this.txtm = txtm;
    this.vline = vline;
  }

  /**
   * Returns the top of the bound tree; this is the view to attach or return to whatever displays
   * the layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params for the root, so the
   * root's own layout attributes take effect only once some parent adds it.
   */
  @NonNull
  public static ChildLiftSnapshotRcPmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildLiftSnapshotRcPmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater create layout params suited to
    // parent without adding the view, so bind always receives the layout's own root rather than
    // parent.
    View root = inflater.inflate(R.layout.child_lift_snapshot_rc_pm, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required ids in a fixed order; the first one not found ends the search, so when
   * several views are missing, only the earliest in this order is named in the exception.
   */
  @NonNull
  public static ChildLiftSnapshotRcPmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed; a
    // full pass returns from inside the block and never reaches the throw below.
    missingId: {
      id = R.id.card_view_Child;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id, which sends control to the error path.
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

      id = R.id.lblComplaintBy;
      TextView lblComplaintBy = ViewBindings.findChildViewById(rootView, id);
      if (lblComplaintBy == null) {
        break missingId;
      }

      id = R.id.lblComplaintNo;
      TextView lblComplaintNo = ViewBindings.findChildViewById(rootView, id);
      if (lblComplaintNo == null) {
        break missingId;
      }

      id = R.id.lblCompliantMode;
      TextView lblCompliantMode = ViewBindings.findChildViewById(rootView, id);
      if (lblCompliantMode == null) {
        break missingId;
      }

      // The root is reused here instead of searched for; a root that is not a LinearLayout fails
      // at this cast with ClassCastException, not with the missing-id exception.
      LinearLayout llrecycler = (LinearLayout) rootView;

      id = R.id.lyrCmpProb;
      LinearLayout lyrCmpProb = ViewBindings.findChildViewById(rootView, id);
      if (lyrCmpProb == null) {
        break missingId;
      }

      id = R.id.lyrDriver;
      LinearLayout lyrDriver = ViewBindings.findChildViewById(rootView, id);
      if (lyrDriver == null) {
        break missingId;
      }

      id = R.id.lyrServiceEng;
      LinearLayout lyrServiceEng = ViewBindings.findChildViewById(rootView, id);
      if (lyrServiceEng == null) {
        break missingId;
      }

      id = R.id.lyrSupervisor;
      LinearLayout lyrSupervisor = ViewBindings.findChildViewById(rootView, id);
      if (lyrSupervisor == null) {
        break missingId;
      }

      id = R.id.txtCodeOfProblem;
      TextView txtCodeOfProblem = ViewBindings.findChildViewById(rootView, id);
      if (txtCodeOfProblem == null) {
        break missingId;
      }

      id = R.id.txtComplaintNo;
      TextView txtComplaintNo = ViewBindings.findChildViewById(rootView, id);
      if (txtComplaintNo == null) {
        break missingId;
      }

      id = R.id.txtComplintBy;
      TextView txtComplintBy = ViewBindings.findChildViewById(rootView, id);
      if (txtComplintBy == null) {
        break missingId;
      }

      id = R.id.txtComplintDate;
      TextView txtComplintDate = ViewBindings.findChildViewById(rootView, id);
      if (txtComplintDate == null) {
        break missingId;
      }

      id = R.id.txtLiftCodeValidation;
      TextView txtLiftCodeValidation = ViewBindings.findChildViewById(rootView, id);
      if (txtLiftCodeValidation == null) {
        break missingId;
      }

      id = R.id.txtLiftComplaintMode;
      TextView txtLiftComplaintMode = ViewBindings.findChildViewById(rootView, id);
      if (txtLiftComplaintMode == null) {
        break missingId;
      }

      id = R.id.txtServiceEngg;
      TextView txtServiceEngg = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceEngg == null) {
        break missingId;
      }

      id = R.id.txtSuperVisor;
      TextView txtSuperVisor = ViewBindings.findChildViewById(rootView, id);
      if (txtSuperVisor == null) {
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

      // The root is cast again for the private root field; it is the same object already stored as
      // llrecycler.
      return new ChildLiftSnapshotRcPmBinding((LinearLayout) rootView, cardViewChild, imgDocket,
          imgMemo, lblComplaintBy, lblComplaintNo, lblCompliantMode, llrecycler, lyrCmpProb,
          lyrDriver, lyrServiceEng, lyrSupervisor, txtCodeOfProblem, txtComplaintNo, txtComplintBy,
          txtComplintDate, txtLiftCodeValidation, txtLiftComplaintMode, txtServiceEngg,
          txtSuperVisor, txtd, txtm, vline);
    }
    // getResourceName turns the numeric id into its full package:type/entry name; for example, a
    // missing txtm is reported by that name rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a layout without a required view fail at bind time, instead of at some
    // later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
