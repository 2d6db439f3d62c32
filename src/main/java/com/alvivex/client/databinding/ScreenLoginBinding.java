/*
 * Holds typed references to every view in the screen_login layout, so caller code can drive the
 * screen without repeated findViewById calls. Under a RelativeLayout root sit TextViews named as
 * buttons, user id and password fields with TextInputLayout wrappers, a mobile number field with a
 * Spinner, six single OTP EditTexts, status and timer text, loading and progress views, agreement
 * controls and a WebView. inflate creates the tree and passes it to bind. bind resolves each id in
 * turn, then either builds the binding through the private constructor or throws for the first
 * view not found.
 */
package com.alvivex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.alvivex.client.R;

/**
 * All fields are final and set once in the constructor, so a binding refers to exactly one
 * inflated tree. Inflating the layout again needs a new binding, not reuse of this one.
 */
public final class ScreenLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The btn fields are TextViews, not Buttons; they take clicks through the click-listener methods
   * every View has.
   */
  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnOK;

  @NonNull
  public final TextView btnUserLogin;

  /**
   * chkMobile and txtChkValue are separate views. Nothing in this class links the checkbox state
   * to that text, so callers must keep them in step.
   */
  @NonNull
  public final CheckBox chkMobile;

  @NonNull
  public final ImageView imgLogo;

  /**
   * The wrappers are held as TextInputLayout, so callers can set an error or hint on them
   * directly. They are found by their own ids, apart from the EditText fields bound further down.
   */
  @NonNull
  public final TextInputLayout inputLayoutPassword;

  @NonNull
  public final TextInputLayout inputLayoutUserId;

  @NonNull
  public final TextView lblDial;

  @NonNull
  public final TextView lblMobile;

  @NonNull
  public final TextView lblTxt;

  @NonNull
  public final TextView lnkTermsAndCond;

  @NonNull
  public final LinearLayout lyrAgreeControls;

  @NonNull
  public final LinearLayout lyrChk;

  /**
   * lyrLoading and lyrLoginControls are RelativeLayouts while the other lyr containers are
   * LinearLayouts. Any layout-param work on them must use the matching LayoutParams type.
   */
  @NonNull
  public final RelativeLayout lyrLoading;

  @NonNull
  public final LinearLayout lyrLogin;

  @NonNull
  public final RelativeLayout lyrLoginControls;

  @NonNull
  public final LinearLayout lyrResendOtp;

  @NonNull
  public final LinearLayout lyrUSerLogin;

  /**
   * The six OTP boxes are separate fields, with no array or index over them here. Code that moves
   * focus between them or joins their digits has to name each one.
   */
  @NonNull
  public final EditText otpFifthEdittext;

  @NonNull
  public final EditText otpFirstEdittext;

  @NonNull
  public final EditText otpForthEdittext;

  @NonNull
  public final LinearLayout otpLayout;

  @NonNull
  public final EditText otpSecondEdittext;

  @NonNull
  public final EditText otpSixEdittext;

  @NonNull
  public final EditText otpThirdEdittext;

  @NonNull
  public final ProgressBar prgLogin;

  /**
   * The Spinner is bound with no adapter or listener attached, and it shows no entries until the
   * caller sets an adapter.
   */
  @NonNull
  public final Spinner spnMobileCountry;

  @NonNull
  public final TableLayout tbl;

  @NonNull
  public final TextView txtChkValue;

  @NonNull
  public final EditText txtMobileNo;

  @NonNull
  public final EditText txtPassword;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTimer;

  @NonNull
  public final EditText txtUserId;

  @NonNull
  public final TextView txtor;

  /**
   * The WebView is bound like any other view; this class loads no page and changes none of its
   * settings.
   */
  @NonNull
  public final WebView webMyExpenses;

  /**
   * Private, so bind is the only way to create a binding, which keeps every argument found and
   * non-null. The parameter order must match the call at the end of bind. Many neighbouring
   * parameters share a type, so a swapped pair would still compile and wire the wrong view to a
   * field.
   */
  private ScreenLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnAgree,
      @NonNull TextView btnLogin, @NonNull TextView btnOK, @NonNull TextView btnUserLogin,
      @NonNull CheckBox chkMobile, @NonNull ImageView imgLogo,
      @NonNull TextInputLayout inputLayoutPassword, @NonNull TextInputLayout inputLayoutUserId,
      @NonNull TextView lblDial, @NonNull TextView lblMobile, @NonNull TextView lblTxt,
      @NonNull TextView lnkTermsAndCond, @NonNull LinearLayout lyrAgreeControls,
      @NonNull LinearLayout lyrChk, @NonNull RelativeLayout lyrLoading,
      @NonNull LinearLayout lyrLogin, @NonNull RelativeLayout lyrLoginControls,
      @NonNull LinearLayout lyrResendOtp, @NonNull LinearLayout lyrUSerLogin,
      @NonNull EditText otpFifthEdittext, @NonNull EditText otpFirstEdittext,
      @NonNull EditText otpForthEdittext, @NonNull LinearLayout otpLayout,
      @NonNull EditText otpSecondEdittext, @NonNull EditText otpSixEdittext,
      @NonNull EditText otpThirdEdittext, @NonNull ProgressBar prgLogin,
      @NonNull Spinner spnMobileCountry, @NonNull TableLayout tbl, @NonNull TextView txtChkValue,
      @NonNull EditText txtMobileNo, @NonNull EditText txtPassword, @NonNull TextView txtStatus,
      @NonNull TextView txtTimer, @NonNull EditText txtUserId, @NonNull TextView txtor,
      @NonNull WebView webMyExpenses) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnLogin = btnLogin;
    this.btnOK = btnOK;
    this.btnUserLogin = btnUserLogin;
    this.chkMobile = chkMobile;
    this.imgLogo = imgLogo;
    this.inputLayoutPassword = inputLayoutPassword;
    this.inputLayoutUserId = inputLayoutUserId;
    this.lblDial = lblDial;
    this.lblMobile = lblMobile;
    this.lblTxt = lblTxt;
    this.lnkTermsAndCond = lnkTermsAndCond;
    this.lyrAgreeControls = lyrAgreeControls;
    this.lyrChk = lyrChk;
    this.lyrLoading = lyrLoading;
    this.lyrLogin = lyrLogin;
    this.lyrLoginControls = lyrLoginControls;
    this.lyrResendOtp = lyrResendOtp;
    this.lyrUSerLogin = lyrUSerLogin;
    this.otpFifthEdittext = otpFifthEdittext;
    this.otpFirstEdittext = otpFirstEdittext;
    this.otpForthEdittext = otpForthEdittext;
    this.otpLayout = otpLayout;
    this.otpSecondEdittext = otpSecondEdittext;
    this.otpSixEdittext = otpSixEdittext;
    this.otpThirdEdittext = otpThirdEdittext;
    this.prgLogin = prgLogin;
    this.spnMobileCountry = spnMobileCountry;
    this.tbl = tbl;
    this.txtChkValue = txtChkValue;
    this.txtMobileNo = txtMobileNo;
    this.txtPassword = txtPassword;
    this.txtStatus = txtStatus;
    this.txtTimer = txtTimer;
    this.txtUserId = txtUserId;
    this.txtor = txtor;
    this.webMyExpenses = webMyExpenses;
  }

  /**
   * Narrows the root from View to RelativeLayout, so callers can use it as a RelativeLayout
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the view is added to it afterwards when
    // attachToParent is true. That case needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.screen_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also binds a tree inflated elsewhere, as long as its root is a RelativeLayout and every listed
   * id can be found below it.
   */
  @NonNull
  public static ScreenLoginBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run sorted by field name, not in layout order. When several views are absent, the
      // exception names the first in this sequence: with both btnOK and txtTimer absent it names
      // btnOK, and txtTimer is never searched.
      id = R.id.btnAgree;
      TextView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnOK;
      TextView btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.btnUserLogin;
      TextView btnUserLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnUserLogin == null) {
        break missingId;
      }

      id = R.id.chkMobile;
      CheckBox chkMobile = ViewBindings.findChildViewById(rootView, id);
      if (chkMobile == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      // The id constant input_layout_Password differs in spelling from the field name. Both sides
      // must be kept in step when the id is renamed in the layout.
      id = R.id.input_layout_Password;
      TextInputLayout inputLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPassword == null) {
        break missingId;
      }

      id = R.id.input_layout_UserId;
      TextInputLayout inputLayoutUserId = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutUserId == null) {
        break missingId;
      }

      id = R.id.lblDial;
      TextView lblDial = ViewBindings.findChildViewById(rootView, id);
      if (lblDial == null) {
        break missingId;
      }

      id = R.id.lblMobile;
      TextView lblMobile = ViewBindings.findChildViewById(rootView, id);
      if (lblMobile == null) {
        break missingId;
      }

      id = R.id.lblTxt;
      TextView lblTxt = ViewBindings.findChildViewById(rootView, id);
      if (lblTxt == null) {
        break missingId;
      }

      id = R.id.lnkTermsAndCond;
      TextView lnkTermsAndCond = ViewBindings.findChildViewById(rootView, id);
      if (lnkTermsAndCond == null) {
        break missingId;
      }

      id = R.id.lyrAgreeControls;
      LinearLayout lyrAgreeControls = ViewBindings.findChildViewById(rootView, id);
      if (lyrAgreeControls == null) {
        break missingId;
      }

      id = R.id.lyrChk;
      LinearLayout lyrChk = ViewBindings.findChildViewById(rootView, id);
      if (lyrChk == null) {
        break missingId;
      }

      id = R.id.lyrLoading;
      RelativeLayout lyrLoading = ViewBindings.findChildViewById(rootView, id);
      if (lyrLoading == null) {
        break missingId;
      }

      id = R.id.lyrLogin;
      LinearLayout lyrLogin = ViewBindings.findChildViewById(rootView, id);
      if (lyrLogin == null) {
        break missingId;
      }

      id = R.id.lyrLoginControls;
      RelativeLayout lyrLoginControls = ViewBindings.findChildViewById(rootView, id);
      if (lyrLoginControls == null) {
        break missingId;
      }

      id = R.id.lyrResendOtp;
      LinearLayout lyrResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (lyrResendOtp == null) {
        break missingId;
      }

      id = R.id.lyrUSerLogin;
      LinearLayout lyrUSerLogin = ViewBindings.findChildViewById(rootView, id);
      if (lyrUSerLogin == null) {
        break missingId;
      }

      // Because of the name ordering, the fifth OTP box is checked before the first. With both the
      // first and fifth absent, the message names otp_fifth_edittext.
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

      id = R.id.otp_layout;
      LinearLayout otpLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpLayout == null) {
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

      id = R.id.prgLogin;
      ProgressBar prgLogin = ViewBindings.findChildViewById(rootView, id);
      if (prgLogin == null) {
        break missingId;
      }

      id = R.id.spnMobileCountry;
      Spinner spnMobileCountry = ViewBindings.findChildViewById(rootView, id);
      if (spnMobileCountry == null) {
        break missingId;
      }

      id = R.id.tbl;
      TableLayout tbl = ViewBindings.findChildViewById(rootView, id);
      if (tbl == null) {
        break missingId;
      }

      id = R.id.txtChkValue;
      TextView txtChkValue = ViewBindings.findChildViewById(rootView, id);
      if (txtChkValue == null) {
        break missingId;
      }

      id = R.id.txtMobileNo;
      EditText txtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNo == null) {
        break missingId;
      }

      id = R.id.txtPassword;
      EditText txtPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTimer;
      TextView txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      id = R.id.txtUserId;
      EditText txtUserId = ViewBindings.findChildViewById(rootView, id);
      if (txtUserId == null) {
        break missingId;
      }

      // txtor comes after txtUserId in this sequence, so a layout missing both reports txtUserId.
      id = R.id.txtor;
      TextView txtor = ViewBindings.findChildViewById(rootView, id);
      if (txtor == null) {
        break missingId;
      }

      id = R.id.webMyExpenses;
      WebView webMyExpenses = ViewBindings.findChildViewById(rootView, id);
      if (webMyExpenses == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. A different root throws ClassCastException here,
      // after every lookup has already passed.
      return new ScreenLoginBinding((RelativeLayout) rootView, btnAgree, btnLogin, btnOK,
          btnUserLogin, chkMobile, imgLogo, inputLayoutPassword, inputLayoutUserId, lblDial,
          lblMobile, lblTxt, lnkTermsAndCond, lyrAgreeControls, lyrChk, lyrLoading, lyrLogin,
          lyrLoginControls, lyrResendOtp, lyrUSerLogin, otpFifthEdittext, otpFirstEdittext,
          otpForthEdittext, otpLayout, otpSecondEdittext, otpSixEdittext, otpThirdEdittext, prgLogin,
          spnMobileCountry, tbl, txtChkValue, txtMobileNo, txtPassword, txtStatus, txtTimer,
          txtUserId, txtor, webMyExpenses);
    }
    // Reached only through a break, with id still holding the failed lookup. The
    // NullPointerException carries that view's full resource name, so a missing id in the layout
    // shows up at bind time, not on first use of the field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
