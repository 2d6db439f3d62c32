/*
 * Binds one complaint list row. inflate builds the listview_complaint layout and hands its root to
 * bind, which looks up a card and twelve text views by id and passes them, with the root, to the
 * private constructor. bind is the only caller of that constructor, so every public field is
 * filled once and stays fixed. If any lookup comes back null, bind throws NullPointerException
 * naming that view's resource id instead of returning a partial binding. Callers read the fields
 * and call getRoot to get the row's LinearLayout.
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

public final class ListviewComplaintBinding implements ViewBinding {
  /**
   * Top view of the row, the same object passed to bind. bind casts it to LinearLayout, so a root
   * of any other type fails there with ClassCastException before an instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public view fields are assigned only in the constructor, and bind calls the constructor
   * only after every lookup returned non-null, so none of them is null on a built instance.
   */
  @NonNull
  public final CardView cardViewComplaint;

  @NonNull
  public final TextView imgCancel;

  @NonNull
  public final TextView imgFeedback;

  @NonNull
  public final TextView imgMemo;

  @NonNull
  public final TextView imgPdf;

  @NonNull
  public final TextView lblComplaintDateTime;

  @NonNull
  public final TextView lblComplaintNo;

  @NonNull
  public final TextView lblDays;

  @NonNull
  public final TextView lblLiftCode;

  @NonNull
  public final TextView lblProblemDesc;

  @NonNull
  public final TextView lblProjectName;

  @NonNull
  public final TextView lblStatus;

  @NonNull
  public final TextView txtSwipe;

  private ListviewComplaintBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewComplaint, @NonNull TextView imgCancel,
      @NonNull TextView imgFeedback, @NonNull TextView imgMemo, @NonNull TextView imgPdf,
      @NonNull TextView lblComplaintDateTime, @NonNull TextView lblComplaintNo,
      @NonNull TextView lblDays, @NonNull TextView lblLiftCode, @NonNull TextView lblProblemDesc,
      @NonNull TextView lblProjectName, @NonNull TextView lblStatus, @NonNull TextView txtSwipe) {
    this.rootView = rootView;
    this.cardViewComplaint = cardViewComplaint;
    this.imgCancel = imgCancel;
    this.imgFeedback = imgFeedback;
    this.imgMemo = imgMemo;
    this.imgPdf = imgPdf;
    this.lblComplaintDateTime = lblComplaintDateTime;
    this.lblComplaintNo = lblComplaintNo;
    this.lblDays = lblDays;
    this.lblLiftCode = lblLiftCode;
    this.lblProblemDesc = lblProblemDesc;
    this.lblProjectName = lblProjectName;
    this.lblStatus = lblStatus;
    this.txtSwipe = txtSwipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container; the caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static ListviewComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attaching is left
    // to the next step. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.listview_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewComplaintBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id always holds the id being checked, so a break leaves the block with the failed id in hand
    // and skips the constructor. For example, if imgMemo and lblDays are both absent, the break
    // happens at imgMemo and the message names imgMemo.
    missingId: {
      id = R.id.card_view_Complaint;
      CardView cardViewComplaint = ViewBindings.findChildViewById(rootView, id);
      if (cardViewComplaint == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      TextView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.imgFeedback;
      TextView imgFeedback = ViewBindings.findChildViewById(rootView, id);
      if (imgFeedback == null) {
        break missingId;
      }

      id = R.id.imgMemo;
      TextView imgMemo = ViewBindings.findChildViewById(rootView, id);
      if (imgMemo == null) {
        break missingId;
      }

      id = R.id.imgPdf;
      TextView imgPdf = ViewBindings.findChildViewById(rootView, id);
      if (imgPdf == null) {
        break missingId;
      }

      id = R.id.lblComplaintDateTime;
      TextView lblComplaintDateTime = ViewBindings.findChildViewById(rootView, id);
      if (lblComplaintDateTime == null) {
        break missingId;
      }

      id = R.id.lblComplaintNo;
      TextView lblComplaintNo = ViewBindings.findChildViewById(rootView, id);
      if (lblComplaintNo == null) {
        break missingId;
      }

      id = R.id.lblDays;
      TextView lblDays = ViewBindings.findChildViewById(rootView, id);
      if (lblDays == null) {
        break missingId;
      }

      id = R.id.lblLiftCode;
      TextView lblLiftCode = ViewBindings.findChildViewById(rootView, id);
      if (lblLiftCode == null) {
        break missingId;
      }

      id = R.id.lblProblemDesc;
      TextView lblProblemDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblProblemDesc == null) {
        break missingId;
      }

      id = R.id.lblProjectName;
      TextView lblProjectName = ViewBindings.findChildViewById(rootView, id);
      if (lblProjectName == null) {
        break missingId;
      }

      id = R.id.lblStatus;
      TextView lblStatus = ViewBindings.findChildViewById(rootView, id);
      if (lblStatus == null) {
        break missingId;
      }

      id = R.id.txtSwipe;
      TextView txtSwipe = ViewBindings.findChildViewById(rootView, id);
      if (txtSwipe == null) {
        break missingId;
      }

      return new ListviewComplaintBinding((LinearLayout) rootView, cardViewComplaint, imgCancel,
          imgFeedback, imgMemo, imgPdf, lblComplaintDateTime, lblComplaintNo, lblDays, lblLiftCode,
          lblProblemDesc, lblProjectName, lblStatus, txtSwipe);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
