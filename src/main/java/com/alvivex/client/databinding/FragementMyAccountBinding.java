/*
 * Wraps the fragement_my_account layout in an object that holds a typed reference to its root and
 * to 36 descendant views. Callers get an instance either from inflate, which builds the view tree
 * and then binds it, or from bind, which uses a tree they already have. bind looks up each child
 * once, in a fixed order, and passes all of them to the private constructor, so any instance it
 * returns has every field set. If any child is missing, bind throws instead of returning a partly
 * filled object.
 */
package com.alvivex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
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

public final class FragementMyAccountBinding implements ViewBinding {
  /**
   * The layout's top-level view, and the same object as ContainerAccountDetail, because bind
   * passes the one rootView reference for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id; bind gets it by casting the root itself, so it never comes from a
   * descendant search.
   */
  @NonNull
  public final RelativeLayout ContainerAccountDetail;

  @NonNull
  public final TextView btnCancelAC;

  @NonNull
  public final TextView btnCancelOTP;

  @NonNull
  public final TextView btnFloat;

  @NonNull
  public final TextView btnOK;

  @NonNull
  public final TextView btnSaveAC;

  @NonNull
  public final CheckBox chkMobile;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final TextInputLayout inputLayoutName;

  @NonNull
  public final TextView lblCodeAddPeople;

  @NonNull
  public final TextView lblMobileNo;

  @NonNull
  public final TextView lblSiteName;

  @NonNull
  public final ListView lstLift;

  @NonNull
  public final LinearLayout lyrBtn;

  @NonNull
  public final LinearLayout lyrChk;

  @NonNull
  public final LinearLayout lyrDetailsMyAccount;

  @NonNull
  public final LinearLayout lyrLiftPanelHeader;

  @NonNull
  public final RelativeLayout lyrLoading;

  @NonNull
  public final LinearLayout lyrResendOtp;

  @NonNull
  public final LinearLayout otpAccLayout;

  /**
   * The six otp EditTexts are declared alphabetically, not in first-to-sixth order, so their
   * declaration order says nothing about where they sit in the layout.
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
  public final Spinner spnContry;

  @NonNull
  public final Spinner spnSiteName;

  @NonNull
  public final EditText txEmail;

  @NonNull
  public final TextView txtChkValue;

  @NonNull
  public final TextView txtDialCode;

  @NonNull
  public final EditText txtMobile1;

  @NonNull
  public final EditText txtName;

  @NonNull
  public final TextView txtPersonal;

  @NonNull
  public final TextView txtTimer;

  /**
   * Private, so bind is the only way to make an instance. Every argument must be non-null, which
   * bind ensures by leaving before this call as soon as a lookup returns null.
   */
  private FragementMyAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ContainerAccountDetail, @NonNull TextView btnCancelAC,
      @NonNull TextView btnCancelOTP, @NonNull TextView btnFloat, @NonNull TextView btnOK,
      @NonNull TextView btnSaveAC, @NonNull CheckBox chkMobile,
      @NonNull TextInputLayout inputLayoutEmail, @NonNull TextInputLayout inputLayoutName,
      @NonNull TextView lblCodeAddPeople, @NonNull TextView lblMobileNo,
      @NonNull TextView lblSiteName, @NonNull ListView lstLift, @NonNull LinearLayout lyrBtn,
      @NonNull LinearLayout lyrChk, @NonNull LinearLayout lyrDetailsMyAccount,
      @NonNull LinearLayout lyrLiftPanelHeader, @NonNull RelativeLayout lyrLoading,
      @NonNull LinearLayout lyrResendOtp, @NonNull LinearLayout otpAccLayout,
      @NonNull EditText otpFifthEdittext, @NonNull EditText otpFirstEdittext,
      @NonNull EditText otpForthEdittext, @NonNull EditText otpSecondEdittext,
      @NonNull EditText otpSixEdittext, @NonNull EditText otpThirdEdittext,
      @NonNull ProgressBar prgProject, @NonNull RelativeLayout relAccContact,
      @NonNull Spinner spnContry, @NonNull Spinner spnSiteName, @NonNull EditText txEmail,
      @NonNull TextView txtChkValue, @NonNull TextView txtDialCode, @NonNull EditText txtMobile1,
      @NonNull EditText txtName, @NonNull TextView txtPersonal, @NonNull TextView txtTimer) {
    // Only stores references; it does not change any view's state, listeners or visibility.
    this.rootView = rootView;
    this.ContainerAccountDetail = ContainerAccountDetail;
    this.btnCancelAC = btnCancelAC;
    this.btnCancelOTP = btnCancelOTP;
    this.btnFloat = btnFloat;
    this.btnOK = btnOK;
    this.btnSaveAC = btnSaveAC;
    this.chkMobile = chkMobile;
    this.inputLayoutEmail = inputLayoutEmail;
    this.inputLayoutName = inputLayoutName;
    this.lblCodeAddPeople = lblCodeAddPeople;
    this.lblMobileNo = lblMobileNo;
    this.lblSiteName = lblSiteName;
    this.lstLift = lstLift;
    this.lyrBtn = lyrBtn;
    this.lyrChk = lyrChk;
    this.lyrDetailsMyAccount = lyrDetailsMyAccount;
    this.lyrLiftPanelHeader = lyrLiftPanelHeader;
    this.lyrLoading = lyrLoading;
    this.lyrResendOtp = lyrResendOtp;
    this.otpAccLayout = otpAccLayout;
    this.otpFifthEdittext = otpFifthEdittext;
    this.otpFirstEdittext = otpFirstEdittext;
    this.otpForthEdittext = otpForthEdittext;
    this.otpSecondEdittext = otpSecondEdittext;
    this.otpSixEdittext = otpSixEdittext;
    this.otpThirdEdittext = otpThirdEdittext;
    this.prgProject = prgProject;
    this.relAccContact = relAccContact;
    this.spnContry = spnContry;
    this.spnSiteName = spnSiteName;
    this.txEmail = txEmail;
    this.txtChkValue = txtChkValue;
    this.txtDialCode = txtDialCode;
    this.txtMobile1 = txtMobile1;
    this.txtName = txtName;
    this.txtPersonal = txtPersonal;
    this.txtTimer = txtTimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Gives back the same RelativeLayout that ContainerAccountDetail holds, which is how a
    // fragment can return this binding's tree from onCreateView.
    return rootView;
  }

  @NonNull
  public static FragementMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout params from. The root's
    // layout_* attributes are then not turned into LayoutParams until the view is added to a
    // parent somewhere else.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragementMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When parent is non-null, LayoutInflater still uses it to
    // create suitable LayoutParams for the root, but it leaves the adding to the next step. That
    // way the root reaches bind whether or not it gets attached.
    View root = inflater.inflate(R.layout.fragement_my_account, parent, false);
    // When attachToParent is true, parent must be non-null for addView to succeed. Adding the view
    // by hand puts the root as the parent's last child before the binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // Goes through the same lookups as a direct bind call, so a layout missing one of the ids
    // throws here and no binding is returned.
    return bind(root);
  }

  @NonNull
  public static FragementMyAccountBinding bind(@NonNull View rootView) {
    // Each lookup stops at the first missing child and reports its resource name.
    int id;
    // A labelled block stands in for a failure path. Each failed check jumps past the return to
    // the code after the block, while id still holds the lookup that failed.
    missingId: {
      // Throws ClassCastException at once if the view passed in is not a RelativeLayout. That
      // happens before any child lookup, so the missing-id message is never built in that case.
      RelativeLayout ContainerAccountDetail = (RelativeLayout) rootView;

      // id is assigned before each lookup so that, after a break, it names the view that was not
      // found.
      id = R.id.btnCancel_AC;
      // ViewBindings.findChildViewById searches the views beneath rootView, not rootView itself.
      // The result is cast to the type of the local variable, so a view with this id but of
      // another class throws ClassCastException, not the missing-view exception.
      TextView btnCancelAC = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelAC == null) {
        break missingId;
      }

      id = R.id.btnCancelOTP;
      TextView btnCancelOTP = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelOTP == null) {
        break missingId;
      }

      id = R.id.btnFloat;
      TextView btnFloat = ViewBindings.findChildViewById(rootView, id);
      if (btnFloat == null) {
        break missingId;
      }

      id = R.id.btnOK;
      TextView btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.btnSave_AC;
      TextView btnSaveAC = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAC == null) {
        break missingId;
      }

      id = R.id.chkMobile;
      CheckBox chkMobile = ViewBindings.findChildViewById(rootView, id);
      if (chkMobile == null) {
        break missingId;
      }

      id = R.id.input_layout_Email;
      TextInputLayout inputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.input_layout_Name;
      TextInputLayout inputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutName == null) {
        break missingId;
      }

      id = R.id.lblCode_AddPeople;
      TextView lblCodeAddPeople = ViewBindings.findChildViewById(rootView, id);
      if (lblCodeAddPeople == null) {
        break missingId;
      }

      id = R.id.lblMobileNo;
      TextView lblMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (lblMobileNo == null) {
        break missingId;
      }

      id = R.id.lblSiteName;
      TextView lblSiteName = ViewBindings.findChildViewById(rootView, id);
      if (lblSiteName == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields. If both lstLift and txtTimer were absent,
      // only lstLift would be reported, because the block is left at the first null.
      id = R.id.lstLift;
      ListView lstLift = ViewBindings.findChildViewById(rootView, id);
      if (lstLift == null) {
        break missingId;
      }

      id = R.id.lyrBtn;
      LinearLayout lyrBtn = ViewBindings.findChildViewById(rootView, id);
      if (lyrBtn == null) {
        break missingId;
      }

      id = R.id.lyrChk;
      LinearLayout lyrChk = ViewBindings.findChildViewById(rootView, id);
      if (lyrChk == null) {
        break missingId;
      }

      id = R.id.lyrDetails_MyAccount;
      LinearLayout lyrDetailsMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (lyrDetailsMyAccount == null) {
        break missingId;
      }

      id = R.id.lyrLiftPanelHeader;
      LinearLayout lyrLiftPanelHeader = ViewBindings.findChildViewById(rootView, id);
      if (lyrLiftPanelHeader == null) {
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

      id = R.id.otp_Acc_layout;
      LinearLayout otpAccLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpAccLayout == null) {
        break missingId;
      }

      // The otp fields are found in alphabetical order of their ids, not in digit order.
      // Reordering these blocks only changes which missing id gets reported first.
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

      id = R.id.spnContry;
      Spinner spnContry = ViewBindings.findChildViewById(rootView, id);
      if (spnContry == null) {
        break missingId;
      }

      id = R.id.spnSiteName;
      Spinner spnSiteName = ViewBindings.findChildViewById(rootView, id);
      if (spnSiteName == null) {
        break missingId;
      }

      // A failed lookup of txEmail, for example, leaves id equal to R.id.txEmail.
      // Resources.getResourceName then turns it into a package:id/txEmail string for the exception
      // text.
      id = R.id.txEmail;
      EditText txEmail = ViewBindings.findChildViewById(rootView, id);
      if (txEmail == null) {
        break missingId;
      }

      id = R.id.txtChkValue;
      TextView txtChkValue = ViewBindings.findChildViewById(rootView, id);
      if (txtChkValue == null) {
        break missingId;
      }

      id = R.id.txtDialCode;
      TextView txtDialCode = ViewBindings.findChildViewById(rootView, id);
      if (txtDialCode == null) {
        break missingId;
      }

      id = R.id.txtMobile1;
      EditText txtMobile1 = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile1 == null) {
        break missingId;
      }

      id = R.id.txtName;
      EditText txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPersonal;
      TextView txtPersonal = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonal == null) {
        break missingId;
      }

      id = R.id.txtTimer;
      TextView txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      // Only reached when all 36 lookups found a view. The cast cannot fail here because the same
      // cast at the top of the block already succeeded on the same object.
      return new FragementMyAccountBinding((RelativeLayout) rootView, ContainerAccountDetail,
          btnCancelAC, btnCancelOTP, btnFloat, btnOK, btnSaveAC, chkMobile, inputLayoutEmail,
          inputLayoutName, lblCodeAddPeople, lblMobileNo, lblSiteName, lstLift, lyrBtn, lyrChk,
          lyrDetailsMyAccount, lyrLiftPanelHeader, lyrLoading, lyrResendOtp, otpAccLayout,
          otpFifthEdittext, otpFirstEdittext, otpForthEdittext, otpSecondEdittext, otpSixEdittext,
          otpThirdEdittext, prgProject, relAccContact, spnContry, spnSiteName, txEmail, txtChkValue,
          txtDialCode, txtMobile1, txtName, txtPersonal, txtTimer);
    }
    // Only reached through a break, so id is always the value set just before the lookup that
    // returned null. A later lookup never overwrites it.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends bind with an unchecked exception whose message is the fixed prefix plus the resource
    // name. If id were 0x7f0a0001, say, and named lyrChk, callers would see "Missing required view
    // with ID: <app package>:id/lyrChk".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
