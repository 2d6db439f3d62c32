/*
 * Wraps the activity_registration layout in typed final fields: a FrameLayout root and 31 required
 * child views, including three TextInputLayouts, six otp edit texts, name, email and mobile edit
 * texts, buttons, and loading and progress views. The inflate overloads create the tree and
 * delegate to bind, so both paths apply the same all-or-nothing check. bind resolves each id in
 * field declaration order, each lookup nested inside the previous one's success. The private
 * constructor only stores the results, so an instance exists only when every view was found;
 * otherwise bind throws with the resource name of the first missing id.
 */
package com.alvivex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.alvivex.client.R;

public final class ActivityRegistrationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed FrameLayout because bind casts the
   * layout root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCancelAC;

  @NonNull
  public final TextView btnCancelOTP;

  @NonNull
  public final TextView btnOK;

  @NonNull
  public final TextView btnSaveAC;

  @NonNull
  public final CheckBox chkMobile;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final TextInputLayout inputLayoutMobileNo;

  @NonNull
  public final TextInputLayout inputLayoutName;

  @NonNull
  public final TextView lblCodeAddPeople;

  @NonNull
  public final LinearLayout lyrBtn;

  @NonNull
  public final LinearLayout lyrChk;

  @NonNull
  public final RelativeLayout lyrDetails;

  @NonNull
  public final LinearLayout lyrDetailsMyAccount;

  @NonNull
  public final RelativeLayout lyrLoading;

  @NonNull
  public final LinearLayout lyrResendOtp;

  @NonNull
  public final LinearLayout otpAccLayout;

  /**
   * The six otp fields are separate views, not an array. Code that reads them in digit order must
   * name them explicitly as first, second, third, forth, fifth, six, since neither declaration
   * order nor lookup order follows the digits.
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
  public final EditText txEmail;

  @NonNull
  public final TextView txtChkValue;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final EditText txtMobile1;

  @NonNull
  public final EditText txtName;

  @NonNull
  public final TextView txtTimer;

  /**
   * Private, so instances come only from bind, which has already shown every argument to be
   * non-null. Many parameters share a type, so a reordered argument list would still compile.
   */
  private ActivityRegistrationBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancelAC,
      @NonNull TextView btnCancelOTP, @NonNull TextView btnOK, @NonNull TextView btnSaveAC,
      @NonNull CheckBox chkMobile, @NonNull ImageView imgLogo,
      @NonNull TextInputLayout inputLayoutEmail, @NonNull TextInputLayout inputLayoutMobileNo,
      @NonNull TextInputLayout inputLayoutName, @NonNull TextView lblCodeAddPeople,
      @NonNull LinearLayout lyrBtn, @NonNull LinearLayout lyrChk,
      @NonNull RelativeLayout lyrDetails, @NonNull LinearLayout lyrDetailsMyAccount,
      @NonNull RelativeLayout lyrLoading, @NonNull LinearLayout lyrResendOtp,
      @NonNull LinearLayout otpAccLayout, @NonNull EditText otpFifthEdittext,
      @NonNull EditText otpFirstEdittext, @NonNull EditText otpForthEdittext,
      @NonNull EditText otpSecondEdittext, @NonNull EditText otpSixEdittext,
      @NonNull EditText otpThirdEdittext, @NonNull ProgressBar prgProject,
      @NonNull RelativeLayout relAccContact, @NonNull EditText txEmail,
      @NonNull TextView txtChkValue, @NonNull TextView txtHeader, @NonNull EditText txtMobile1,
      @NonNull EditText txtName, @NonNull TextView txtTimer) {
    this.rootView = rootView;
    this.btnCancelAC = btnCancelAC;
    this.btnCancelOTP = btnCancelOTP;
    this.btnOK = btnOK;
    this.btnSaveAC = btnSaveAC;
    this.chkMobile = chkMobile;
    this.imgLogo = imgLogo;
    this.inputLayoutEmail = inputLayoutEmail;
    this.inputLayoutMobileNo = inputLayoutMobileNo;
    this.inputLayoutName = inputLayoutName;
    this.lblCodeAddPeople = lblCodeAddPeople;
    this.lyrBtn = lyrBtn;
    this.lyrChk = lyrChk;
    this.lyrDetails = lyrDetails;
    this.lyrDetailsMyAccount = lyrDetailsMyAccount;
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
    this.txEmail = txEmail;
    this.txtChkValue = txtChkValue;
    this.txtHeader = txtHeader;
    this.txtMobile1 = txtMobile1;
    this.txtName = txtName;
    this.txtTimer = txtTimer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The covariant return type lets callers use the root as a FrameLayout without casting; it
    // returns the exact view that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false, even when a parent is given, lets the parent generate layout
    // params for the root without adding it. The addView below does the attaching, which throws on
    // a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a freshly inflated tree passes the same check as a tree
    // handed to bind directly.
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    // The single id variable is reassigned before every lookup. When a lookup returns null,
    // control drops out of the nesting with id still naming that view, and the code after the
    // nesting uses it for the message. For example, if btnCancel_AC, btnCancelOTP and btnOK are
    // found but btnSave_AC is not, id equals R.id.btnSave_AC when the throw is reached.
    int id = R.id.btnCancel_AC;
    // findChildViewById returns null when no view under rootView carries the id. The result type
    // comes from the assignment, so a view of an incompatible class fails with ClassCastException
    // rather than null.
    TextView btnCancelAC = ViewBindings.findChildViewById(rootView, id);
    if (btnCancelAC != null) {
      // Each nested block runs only after the previous view was found, so the lookups stop at the
      // first missing id and any later ones are never searched.
      id = R.id.btnCancelOTP;
      TextView btnCancelOTP = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelOTP != null) {
        id = R.id.btnOK;
        TextView btnOK = ViewBindings.findChildViewById(rootView, id);
        if (btnOK != null) {
          id = R.id.btnSave_AC;
          TextView btnSaveAC = ViewBindings.findChildViewById(rootView, id);
          if (btnSaveAC != null) {
            // Lookups follow the field declaration order, so when several views are missing only
            // the first of them in this sequence is reported.
            id = R.id.chkMobile;
            CheckBox chkMobile = ViewBindings.findChildViewById(rootView, id);
            if (chkMobile != null) {
              id = R.id.imgLogo;
              ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
              if (imgLogo != null) {
                id = R.id.input_layout_Email;
                TextInputLayout inputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
                if (inputLayoutEmail != null) {
                  id = R.id.input_layout_MobileNo;
                  TextInputLayout inputLayoutMobileNo = ViewBindings.findChildViewById(rootView, id);
                  if (inputLayoutMobileNo != null) {
                    id = R.id.input_layout_Name;
                    TextInputLayout inputLayoutName = ViewBindings.findChildViewById(rootView, id);
                    if (inputLayoutName != null) {
                      id = R.id.lblCode_AddPeople;
                      TextView lblCodeAddPeople = ViewBindings.findChildViewById(rootView, id);
                      if (lblCodeAddPeople != null) {
                        id = R.id.lyrBtn;
                        LinearLayout lyrBtn = ViewBindings.findChildViewById(rootView, id);
                        if (lyrBtn != null) {
                          id = R.id.lyrChk;
                          LinearLayout lyrChk = ViewBindings.findChildViewById(rootView, id);
                          if (lyrChk != null) {
                            id = R.id.lyrDetails;
                            RelativeLayout lyrDetails = ViewBindings.findChildViewById(rootView, id);
                            if (lyrDetails != null) {
                              id = R.id.lyrDetails_MyAccount;
                              LinearLayout lyrDetailsMyAccount = ViewBindings.findChildViewById(rootView, id);
                              if (lyrDetailsMyAccount != null) {
                                id = R.id.lyrLoading;
                                RelativeLayout lyrLoading = ViewBindings.findChildViewById(rootView, id);
                                if (lyrLoading != null) {
                                  id = R.id.lyrResendOtp;
                                  LinearLayout lyrResendOtp = ViewBindings.findChildViewById(rootView, id);
                                  if (lyrResendOtp != null) {
                                    id = R.id.otp_Acc_layout;
                                    LinearLayout otpAccLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (otpAccLayout != null) {
                                      // The otp fields are fetched in declaration order (fifth,
                                      // first, forth, second, six, third), not digit order; this
                                      // affects only which missing id gets reported.
                                      id = R.id.otp_fifth_edittext;
                                      EditText otpFifthEdittext = ViewBindings.findChildViewById(rootView, id);
                                      if (otpFifthEdittext != null) {
                                        id = R.id.otp_first_edittext;
                                        EditText otpFirstEdittext = ViewBindings.findChildViewById(rootView, id);
                                        if (otpFirstEdittext != null) {
                                          id = R.id.otp_forth_edittext;
                                          EditText otpForthEdittext = ViewBindings.findChildViewById(rootView, id);
                                          if (otpForthEdittext != null) {
                                            id = R.id.otp_second_edittext;
                                            EditText otpSecondEdittext = ViewBindings.findChildViewById(rootView, id);
                                            if (otpSecondEdittext != null) {
                                              id = R.id.otp_six_edittext;
                                              EditText otpSixEdittext = ViewBindings.findChildViewById(rootView, id);
                                              if (otpSixEdittext != null) {
                                                id = R.id.otp_third_edittext;
                                                EditText otpThirdEdittext = ViewBindings.findChildViewById(rootView, id);
                                                if (otpThirdEdittext != null) {
                                                  id = R.id.prgProject;
                                                  ProgressBar prgProject = ViewBindings.findChildViewById(rootView, id);
                                                  if (prgProject != null) {
                                                    id = R.id.relAccContact;
                                                    RelativeLayout relAccContact = ViewBindings.findChildViewById(rootView, id);
                                                    if (relAccContact != null) {
                                                      id = R.id.txEmail;
                                                      EditText txEmail = ViewBindings.findChildViewById(rootView, id);
                                                      if (txEmail != null) {
                                                        id = R.id.txtChkValue;
                                                        TextView txtChkValue = ViewBindings.findChildViewById(rootView, id);
                                                        if (txtChkValue != null) {
                                                          id = R.id.txtHeader;
                                                          TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
                                                          if (txtHeader != null) {
                                                            id = R.id.txtMobile1;
                                                            EditText txtMobile1 = ViewBindings.findChildViewById(rootView, id);
                                                            if (txtMobile1 != null) {
                                                              id = R.id.txtName;
                                                              EditText txtName = ViewBindings.findChildViewById(rootView, id);
                                                              if (txtName != null) {
                                                                // This is the last lookup, so a layout missing only
                                                                // txtTimer still runs all 30 earlier lookups before
                                                                // it fails.
                                                                id = R.id.txtTimer;
                                                                TextView txtTimer = ViewBindings.findChildViewById(rootView, id);
                                                                if (txtTimer != null) {
                                                                  // This is reached only when all 31 lookups
                                                                  // succeeded. The cast requires the layout root to be
                                                                  // a FrameLayout and throws ClassCastException
                                                                  // otherwise. The arguments must follow the
                                                                  // constructor's parameter order exactly.
                                                                  return new ActivityRegistrationBinding((FrameLayout) rootView,
                                                                      btnCancelAC, btnCancelOTP, btnOK, btnSaveAC, chkMobile,
                                                                      imgLogo, inputLayoutEmail, inputLayoutMobileNo,
                                                                      inputLayoutName, lblCodeAddPeople, lyrBtn, lyrChk,
                                                                      lyrDetails, lyrDetailsMyAccount, lyrLoading,
                                                                      lyrResendOtp, otpAccLayout, otpFifthEdittext,
                                                                      otpFirstEdittext, otpForthEdittext, otpSecondEdittext,
                                                                      otpSixEdittext, otpThirdEdittext, prgProject,
                                                                      relAccContact, txEmail, txtChkValue, txtHeader,
                                                                      txtMobile1, txtName, txtTimer);
                                                                }
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // This is reached only after some lookup returned null. getResourceName turns id into its full
    // package:type/entry form, so the message names the layout id to look for; for example, it
    // ends in id/txtTimer when only the last view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
