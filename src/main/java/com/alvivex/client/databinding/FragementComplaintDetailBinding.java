/*
 * Binds the complaint-detail layout's views to typed fields so callers can reach them without
 * their own lookups. Either inflate overload builds the view tree from
 * R.layout.fragement_complaint_detail and hands its root to bind, which can also be called
 * directly on a tree inflated elsewhere. bind looks up 43 descendants by id in a fixed order,
 * stops at the first one absent, and reports it by resource name in a NullPointerException. Only
 * when all are found does it call the private constructor, whose final references then stay tied
 * to that one tree.
 */
package com.alvivex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.alvivex.client.R;

public final class FragementComplaintDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the view it receives to
   * RelativeLayout, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind assigns both from the one root view rather than searching for a
   * child, so no id check guards this field.
   */
  @NonNull
  public final RelativeLayout ContainerComplaintDetail;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnCancelOTP;

  @NonNull
  public final TextView btnOK;

  @NonNull
  public final TextView btnSave1;

  @NonNull
  public final TextView btncan;

  @NonNull
  public final TextInputLayout inputLayoutClosureCode1;

  @NonNull
  public final TextInputLayout inputLayoutFeedback;

  @NonNull
  public final TextView lblCodeAddPeople;

  @NonNull
  public final TextView lblComplainNo;

  @NonNull
  public final TextView lblComplainNo1;

  @NonNull
  public final TextView lblDateTime;

  @NonNull
  public final TextView lblLiftCode;

  @NonNull
  public final TextView lblLiftOption;

  @NonNull
  public final TextView lblProblem;

  @NonNull
  public final TextView lblSiteName;

  @NonNull
  public final LinearLayout lyrCodeOfProb;

  @NonNull
  public final LinearLayout lyrComDesc;

  @NonNull
  public final LinearLayout lyrDateTime;

  @NonNull
  public final LinearLayout lyrDetails;

  @NonNull
  public final LinearLayout lyrEl;

  @NonNull
  public final LinearLayout lyrLiftBox;

  @NonNull
  public final LinearLayout lyrLiftCombo;

  @NonNull
  public final RelativeLayout lyrLoading;

  @NonNull
  public final LinearLayout lyrResendOtp;

  @NonNull
  public final LinearLayout lyrSiteName;

  @NonNull
  public final LinearLayout otpAccLayout;

  /**
   * The six otp* EditText fields are listed in alphabetical order of their names (fifth, first,
   * forth, second, six, third), which is also the order bind checks them; it does not match the
   * ordinal in the names.
   */
  @NonNull
  public final EditText otpFifthEdittext;

  @NonNull
  public final EditText otpFirstEdittext;

  @NonNull
  public final EditText otpForthEdittext;

  @NonNull
  public final EditText otpSecondEdittext;

  @NonNull
  public final EditText otpSixEdittext;

  @NonNull
  public final EditText otpThirdEdittext;

  @NonNull
  public final ProgressBar prgProject;

  @NonNull
  public final RelativeLayout relAccContact;

  @NonNull
  public final Spinner spnLiftCode;

  @NonNull
  public final Spinner spnProblem;

  @NonNull
  public final Spinner spnSiteName;

  @NonNull
  public final EditText txtComplaintDesc;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final EditText txtLift1;

  @NonNull
  public final TextView txtLiftEL;

  @NonNull
  public final TextView txtTimer;

  /**
   * Only bind calls this, after every view has passed its null check, so the constructor stores
   * references without validating them.
   */
  private FragementComplaintDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ContainerComplaintDetail, @NonNull ImageView btnAdd,
      @NonNull TextView btnCancel, @NonNull TextView btnCancelOTP, @NonNull TextView btnOK,
      @NonNull TextView btnSave1, @NonNull TextView btncan,
      @NonNull TextInputLayout inputLayoutClosureCode1,
      @NonNull TextInputLayout inputLayoutFeedback, @NonNull TextView lblCodeAddPeople,
      @NonNull TextView lblComplainNo, @NonNull TextView lblComplainNo1,
      @NonNull TextView lblDateTime, @NonNull TextView lblLiftCode,
      @NonNull TextView lblLiftOption, @NonNull TextView lblProblem, @NonNull TextView lblSiteName,
      @NonNull LinearLayout lyrCodeOfProb, @NonNull LinearLayout lyrComDesc,
      @NonNull LinearLayout lyrDateTime, @NonNull LinearLayout lyrDetails,
      @NonNull LinearLayout lyrEl, @NonNull LinearLayout lyrLiftBox,
      @NonNull LinearLayout lyrLiftCombo, @NonNull RelativeLayout lyrLoading,
      @NonNull LinearLayout lyrResendOtp, @NonNull LinearLayout lyrSiteName,
      @NonNull LinearLayout otpAccLayout, @NonNull EditText otpFifthEdittext,
      @NonNull EditText otpFirstEdittext, @NonNull EditText otpForthEdittext,
      @NonNull EditText otpSecondEdittext, @NonNull EditText otpSixEdittext,
      @NonNull EditText otpThirdEdittext, @NonNull ProgressBar prgProject,
      @NonNull RelativeLayout relAccContact, @NonNull Spinner spnLiftCode,
      @NonNull Spinner spnProblem, @NonNull Spinner spnSiteName,
      @NonNull EditText txtComplaintDesc, @NonNull TextView txtDate, @NonNull EditText txtLift1,
      @NonNull TextView txtLiftEL, @NonNull TextView txtTimer) {
    this.rootView = rootView;
    this.ContainerComplaintDetail = ContainerComplaintDetail;
    this.btnAdd = btnAdd;
    this.btnCancel = btnCancel;
    this.btnCancelOTP = btnCancelOTP;
    this.btnOK = btnOK;
    this.btnSave1 = btnSave1;
    this.btncan = btncan;
    this.inputLayoutClosureCode1 = inputLayoutClosureCode1;
    this.inputLayoutFeedback = inputLayoutFeedback;
    this.lblCodeAddPeople = lblCodeAddPeople;
    this.lblComplainNo = lblComplainNo;
    this.lblComplainNo1 = lblComplainNo1;
    this.lblDateTime = lblDateTime;
    this.lblLiftCode = lblLiftCode;
    this.lblLiftOption = lblLiftOption;
    this.lblProblem = lblProblem;
    this.lblSiteName = lblSiteName;
    this.lyrCodeOfProb = lyrCodeOfProb;
    this.lyrComDesc = lyrComDesc;
    this.lyrDateTime = lyrDateTime;
    this.lyrDetails = lyrDetails;
    this.lyrEl = lyrEl;
    this.lyrLiftBox = lyrLiftBox;
    this.lyrLiftCombo = lyrLiftCombo;
    this.lyrLoading = lyrLoading;
    this.lyrResendOtp = lyrResendOtp;
    this.lyrSiteName = lyrSiteName;
    this.otpAccLayout = otpAccLayout;
    this.otpFifthEdittext = otpFifthEdittext;
    this.otpFirstEdittext = otpFirstEdittext;
    this.otpForthEdittext = otpForthEdittext;
    this.otpSecondEdittext = otpSecondEdittext;
    this.otpSixEdittext = otpSixEdittext;
    this.otpThirdEdittext = otpThirdEdittext;
    this.prgProject = prgProject;
    this.relAccContact = relAccContact;
    this.spnLiftCode = spnLiftCode;
    this.spnProblem = spnProblem;
    this.spnSiteName = spnSiteName;
    this.txtComplaintDesc = txtComplaintDesc;
    this.txtDate = txtDate;
    this.txtLift1 = txtLift1;
    this.txtLiftEL = txtLiftEL;
    this.txtTimer = txtTimer;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout so callers get the concrete container
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root gets no layout params from a parent and is not attached, so
   * the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragementComplaintDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragementComplaintDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build the root's layout params for the parent's type,
    // while passing false makes inflate return the new root instead of parent; attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.fragement_complaint_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout holding all 43 ids below, not only one from
   * inflate. ViewBindings.findChildViewById returns null when no descendant has the id, and its
   * generic result is cast to each local's declared type, so an id found on a view of a different
   * class fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static FragementComplaintDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is set before each search so that, after a break,
    // it names exactly the view that was not found.
    int id;
    // Labelled block: any null lookup breaks out to the error path below, and the success path
    // leaves only through the return at its end, so code after the block runs only on failure.
    missingId: {
      // The root itself, not a child, fills this field; this cast is the first check of the root's
      // type, made before any child is looked up.
      RelativeLayout ContainerComplaintDetail = (RelativeLayout) rootView;

      // Lookups run in field-declaration order and stop at the first miss, so with btnCancel and
      // txtTimer both absent only btnCancel is reported; supplying one missing id may then expose
      // the next.
      id = R.id.btnAdd;
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCancelOTP;
      TextView btnCancelOTP = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelOTP == null) {
        break missingId;
      }

      id = R.id.btnOK;
      TextView btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.btnSave1;
      TextView btnSave1 = ViewBindings.findChildViewById(rootView, id);
      if (btnSave1 == null) {
        break missingId;
      }

      id = R.id.btncan;
      TextView btncan = ViewBindings.findChildViewById(rootView, id);
      if (btncan == null) {
        break missingId;
      }

      // Layout ids such as input_layout_ClosureCode1 map to camel-case field names such as
      // inputLayoutClosureCode1, so searching the layout needs the R.id name, not the field name.
      id = R.id.input_layout_ClosureCode1;
      TextInputLayout inputLayoutClosureCode1 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutClosureCode1 == null) {
        break missingId;
      }

      id = R.id.input_layout_Feedback;
      TextInputLayout inputLayoutFeedback = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutFeedback == null) {
        break missingId;
      }

      id = R.id.lblCode_AddPeople;
      TextView lblCodeAddPeople = ViewBindings.findChildViewById(rootView, id);
      if (lblCodeAddPeople == null) {
        break missingId;
      }

      id = R.id.lblComplainNo;
      TextView lblComplainNo = ViewBindings.findChildViewById(rootView, id);
      if (lblComplainNo == null) {
        break missingId;
      }

      id = R.id.lblComplainNo1;
      TextView lblComplainNo1 = ViewBindings.findChildViewById(rootView, id);
      if (lblComplainNo1 == null) {
        break missingId;
      }

      id = R.id.lblDateTime;
      TextView lblDateTime = ViewBindings.findChildViewById(rootView, id);
      if (lblDateTime == null) {
        break missingId;
      }

      id = R.id.lblLiftCode;
      TextView lblLiftCode = ViewBindings.findChildViewById(rootView, id);
      if (lblLiftCode == null) {
        break missingId;
      }

      id = R.id.lblLiftOption;
      TextView lblLiftOption = ViewBindings.findChildViewById(rootView, id);
      if (lblLiftOption == null) {
        break missingId;
      }

      id = R.id.lblProblem;
      TextView lblProblem = ViewBindings.findChildViewById(rootView, id);
      if (lblProblem == null) {
        break missingId;
      }

      id = R.id.lblSiteName;
      TextView lblSiteName = ViewBindings.findChildViewById(rootView, id);
      if (lblSiteName == null) {
        break missingId;
      }

      id = R.id.lyrCodeOfProb;
      LinearLayout lyrCodeOfProb = ViewBindings.findChildViewById(rootView, id);
      if (lyrCodeOfProb == null) {
        break missingId;
      }

      id = R.id.lyrComDesc;
      LinearLayout lyrComDesc = ViewBindings.findChildViewById(rootView, id);
      if (lyrComDesc == null) {
        break missingId;
      }

      id = R.id.lyrDateTime;
      LinearLayout lyrDateTime = ViewBindings.findChildViewById(rootView, id);
      if (lyrDateTime == null) {
        break missingId;
      }

      id = R.id.lyrDetails;
      LinearLayout lyrDetails = ViewBindings.findChildViewById(rootView, id);
      if (lyrDetails == null) {
        break missingId;
      }

      id = R.id.lyrEl;
      LinearLayout lyrEl = ViewBindings.findChildViewById(rootView, id);
      if (lyrEl == null) {
        break missingId;
      }

      id = R.id.lyrLiftBox;
      LinearLayout lyrLiftBox = ViewBindings.findChildViewById(rootView, id);
      if (lyrLiftBox == null) {
        break missingId;
      }

      id = R.id.lyrLiftCombo;
      LinearLayout lyrLiftCombo = ViewBindings.findChildViewById(rootView, id);
      if (lyrLiftCombo == null) {
        break missingId;
      }

      id = R.id.lyrLoading;
      RelativeLayout lyrLoading = ViewBindings.findChildViewById(rootView, id);
      if (lyrLoading == null) {
        break missingId;
      }

      id = R.id.lyrResendOtp;
      LinearLayout lyrResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (lyrResendOtp == null) {
        break missingId;
      }

      id = R.id.lyrSiteName;
      LinearLayout lyrSiteName = ViewBindings.findChildViewById(rootView, id);
      if (lyrSiteName == null) {
        break missingId;
      }

      id = R.id.otp_Acc_layout;
      LinearLayout otpAccLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpAccLayout == null) {
        break missingId;
      }

      id = R.id.otp_fifth_edittext;
      EditText otpFifthEdittext = ViewBindings.findChildViewById(rootView, id);
      if (otpFifthEdittext == null) {
        break missingId;
      }

      id = R.id.otp_first_edittext;
      EditText otpFirstEdittext = ViewBindings.findChildViewById(rootView, id);
      if (otpFirstEdittext == null) {
        break missingId;
      }

      id = R.id.otp_forth_edittext;
      EditText otpForthEdittext = ViewBindings.findChildViewById(rootView, id);
      if (otpForthEdittext == null) {
        break missingId;
      }

      id = R.id.otp_second_edittext;
      EditText otpSecondEdittext = ViewBindings.findChildViewById(rootView, id);
      if (otpSecondEdittext == null) {
        break missingId;
      }

      id = R.id.otp_six_edittext;
      EditText otpSixEdittext = ViewBindings.findChildViewById(rootView, id);
      if (otpSixEdittext == null) {
        break missingId;
      }

      id = R.id.otp_third_edittext;
      EditText otpThirdEdittext = ViewBindings.findChildViewById(rootView, id);
      if (otpThirdEdittext == null) {
        break missingId;
      }

      id = R.id.prgProject;
      ProgressBar prgProject = ViewBindings.findChildViewById(rootView, id);
      if (prgProject == null) {
        break missingId;
      }

      id = R.id.relAccContact;
      RelativeLayout relAccContact = ViewBindings.findChildViewById(rootView, id);
      if (relAccContact == null) {
        break missingId;
      }

      id = R.id.spnLiftCode;
      Spinner spnLiftCode = ViewBindings.findChildViewById(rootView, id);
      if (spnLiftCode == null) {
        break missingId;
      }

      id = R.id.spnProblem;
      Spinner spnProblem = ViewBindings.findChildViewById(rootView, id);
      if (spnProblem == null) {
        break missingId;
      }

      id = R.id.spnSiteName;
      Spinner spnSiteName = ViewBindings.findChildViewById(rootView, id);
      if (spnSiteName == null) {
        break missingId;
      }

      id = R.id.txtComplaintDesc;
      EditText txtComplaintDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtComplaintDesc == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtLift1;
      EditText txtLift1 = ViewBindings.findChildViewById(rootView, id);
      if (txtLift1 == null) {
        break missingId;
      }

      id = R.id.txtLiftEL;
      TextView txtLiftEL = ViewBindings.findChildViewById(rootView, id);
      if (txtLiftEL == null) {
        break missingId;
      }

      id = R.id.txtTimer;
      TextView txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      // Reached only when all 43 lookups succeeded. Arguments follow the constructor's parameter
      // order exactly, and any reordering among same-typed views (the TextViews, LinearLayouts or
      // EditTexts) would bind fields to the wrong widgets without a compile error.
      return new FragementComplaintDetailBinding((RelativeLayout) rootView,
          ContainerComplaintDetail, btnAdd, btnCancel, btnCancelOTP, btnOK, btnSave1, btncan,
          inputLayoutClosureCode1, inputLayoutFeedback, lblCodeAddPeople, lblComplainNo,
          lblComplainNo1, lblDateTime, lblLiftCode, lblLiftOption, lblProblem, lblSiteName,
          lyrCodeOfProb, lyrComDesc, lyrDateTime, lyrDetails, lyrEl, lyrLiftBox, lyrLiftCombo,
          lyrLoading, lyrResendOtp, lyrSiteName, otpAccLayout, otpFifthEdittext, otpFirstEdittext,
          otpForthEdittext, otpSecondEdittext, otpSixEdittext, otpThirdEdittext, prgProject,
          relAccContact, spnLiftCode, spnProblem, spnSiteName, txtComplaintDesc, txtDate, txtLift1,
          txtLiftEL, txtTimer);
    }
    // getResourceName turns the numeric id into its package:type/entry form, e.g.
    // com.alvivex.client:id/btnOK, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is a thrown NullPointerException rather than a null return, so callers never receive
    // a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
