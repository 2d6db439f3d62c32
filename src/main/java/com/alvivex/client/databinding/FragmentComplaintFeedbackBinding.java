/*
 * Binds the views of the fragment_complaint_feedback layout to typed final fields, so callers
 * reach each child without their own lookups. A caller either inflates the layout through one of
 * the two inflate overloads, both of which end in bind, or hands an already inflated root straight
 * to bind. bind resolves every required child id in a fixed order and throws on the first one it
 * cannot find, so an instance only exists when all of its fields hold non-null views. The layout
 * root must be a LinearLayout, and that one object is stored twice, as rootView and as
 * ContainerComplaintFeedback.
 */
package com.alvivex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.alvivex.client.R;

import se.warting.signatureview.views.SignaturePad;

/**
 * Holds one reference per required view; all fields are final and set once by the private
 * constructor, so the only way to get an instance is through inflate or bind.
 */
public final class FragmentComplaintFeedbackBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; it is the same object as
   * ContainerComplaintFeedback.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind takes it from the root view itself by cast, so it always refers to
   * the root.
   */
  @NonNull
  public final LinearLayout ContainerComplaintFeedback;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnPrev;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final CheckBox chkAgree;

  @NonNull
  public final TextView dash;

  @NonNull
  public final ImageView imgSignature;

  /**
   * A Material TextInputLayout, which wraps an input field; bind looks it up under the id
   * input_layout_ClosureCode1, whose spelling differs from this field name.
   */
  @NonNull
  public final TextInputLayout inputLayoutClosureCode1;

  /**
   * Looked up under the id input_layout_Feedback.
   */
  @NonNull
  public final TextInputLayout inputLayoutFeedback;

  @NonNull
  public final TextView lblAddress;

  /**
   * Typed as EditText, so it accepts text input despite sharing the lbl prefix with the TextView
   * fields.
   */
  @NonNull
  public final EditText lblClosureCode1;

  @NonNull
  public final TextView lblComplaintDate;

  @NonNull
  public final TextView lblComplaintno;

  @NonNull
  public final TextView lblContactNo;

  @NonNull
  public final TextView lblDialCode;

  /**
   * Also an EditText, unlike the TextView fields that share its lbl prefix.
   */
  @NonNull
  public final EditText lblFeedback1;

  @NonNull
  public final TextView lblLiftName;

  @NonNull
  public final TextView lblName;

  @NonNull
  public final TextView lblProblemDesc;

  @NonNull
  public final TextView lblSiteName;

  @NonNull
  public final ListView lstMemo;

  @NonNull
  public final LinearLayout lyrAddress;

  @NonNull
  public final LinearLayout lyrButtons;

  @NonNull
  public final LinearLayout lyrClosureCode;

  @NonNull
  public final RelativeLayout lyrComplaintDetails;

  @NonNull
  public final LinearLayout lyrDetails;

  @NonNull
  public final LinearLayout lyrFeedback;

  @NonNull
  public final LinearLayout lyrFeedbackDetails;

  /**
   * A RelativeLayout, unlike most of the other lyr containers, which are LinearLayouts.
   */
  @NonNull
  public final RelativeLayout lyrLoading;

  @NonNull
  public final LinearLayout lyrMemo;

  @NonNull
  public final LinearLayout lyrName;

  @NonNull
  public final LinearLayout lyrNo;

  @NonNull
  public final LinearLayout lyrSignature;

  @NonNull
  public final LinearLayout lyrSignatureBorder;

  @NonNull
  public final ScrollView scrFeedbackDetails;

  /**
   * A SignaturePad from se.warting.signatureview, bound under the id signature_pad rather than a
   * name matching this field.
   */
  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final TableLayout tblBottom;

  @NonNull
  public final TextView txtFlag;

  /**
   * Private and reached only from bind, which passes views it has already checked for null; the
   * parameter order must match the argument order in bind exactly, since many neighbouring
   * parameters share a type and a swap would still compile.
   */
  private FragmentComplaintFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ContainerComplaintFeedback, @NonNull TextView btnClear,
      @NonNull TextView btnNext, @NonNull TextView btnPrev, @NonNull TextView btnSave,
      @NonNull CheckBox chkAgree, @NonNull TextView dash, @NonNull ImageView imgSignature,
      @NonNull TextInputLayout inputLayoutClosureCode1, @NonNull TextInputLayout inputLayoutFeedback,
      @NonNull TextView lblAddress, @NonNull EditText lblClosureCode1,
      @NonNull TextView lblComplaintDate, @NonNull TextView lblComplaintno,
      @NonNull TextView lblContactNo, @NonNull TextView lblDialCode, @NonNull EditText lblFeedback1,
      @NonNull TextView lblLiftName, @NonNull TextView lblName, @NonNull TextView lblProblemDesc,
      @NonNull TextView lblSiteName, @NonNull ListView lstMemo,
      @NonNull LinearLayout lyrAddress, @NonNull LinearLayout lyrButtons,
      @NonNull LinearLayout lyrClosureCode, @NonNull RelativeLayout lyrComplaintDetails,
      @NonNull LinearLayout lyrDetails, @NonNull LinearLayout lyrFeedback,
      @NonNull LinearLayout lyrFeedbackDetails, @NonNull RelativeLayout lyrLoading,
      @NonNull LinearLayout lyrMemo, @NonNull LinearLayout lyrName, @NonNull LinearLayout lyrNo,
      @NonNull LinearLayout lyrSignature, @NonNull LinearLayout lyrSignatureBorder,
      @NonNull ScrollView scrFeedbackDetails, @NonNull SignaturePad signaturePad,
      @NonNull TableLayout tblBottom, @NonNull TextView txtFlag) {
    this.rootView = rootView;
    this.ContainerComplaintFeedback = ContainerComplaintFeedback;
    this.btnClear = btnClear;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.btnSave = btnSave;
    this.chkAgree = chkAgree;
    this.dash = dash;
    this.imgSignature = imgSignature;
    this.inputLayoutClosureCode1 = inputLayoutClosureCode1;
    this.inputLayoutFeedback = inputLayoutFeedback;
    this.lblAddress = lblAddress;
    this.lblClosureCode1 = lblClosureCode1;
    this.lblComplaintDate = lblComplaintDate;
    this.lblComplaintno = lblComplaintno;
    this.lblContactNo = lblContactNo;
    this.lblDialCode = lblDialCode;
    this.lblFeedback1 = lblFeedback1;
    this.lblLiftName = lblLiftName;
    this.lblName = lblName;
    this.lblProblemDesc = lblProblemDesc;
    this.lblSiteName = lblSiteName;
    this.lstMemo = lstMemo;
    this.lyrAddress = lyrAddress;
    this.lyrButtons = lyrButtons;
    this.lyrClosureCode = lyrClosureCode;
    this.lyrComplaintDetails = lyrComplaintDetails;
    this.lyrDetails = lyrDetails;
    this.lyrFeedback = lyrFeedback;
    this.lyrFeedbackDetails = lyrFeedbackDetails;
    this.lyrLoading = lyrLoading;
    this.lyrMemo = lyrMemo;
    this.lyrName = lyrName;
    this.lyrNo = lyrNo;
    this.lyrSignature = lyrSignature;
    this.lyrSignatureBorder = lyrSignatureBorder;
    this.scrFeedbackDetails = scrFeedbackDetails;
    this.signaturePad = signaturePad;
    this.tblBottom = tblBottom;
    this.txtFlag = txtFlag;
  }

  /**
   * Returns the same view that bind received, narrowed to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent and
   * must be added to a container by the caller.
   */
  @NonNull
  public static FragmentComplaintFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is then
   * called on it directly.
   */
  @NonNull
  public static FragmentComplaintFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so that LayoutInflater returns the layout's own root rather than
    // the parent; bind needs that root to cast it to LinearLayout and search its children. A
    // non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_complaint_feedback, parent, false);
    // Attaching is done by hand after inflation, which gives the same end state as inflating with
    // attach set to true but keeps the returned view as the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Works on a view inflated elsewhere as well as one from inflate; it throws ClassCastException
   * if rootView is not a LinearLayout and NullPointerException naming the first required id it
   * cannot find.
   */
  @NonNull
  public static FragmentComplaintFeedbackBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id so the error can name it.
    int id;
    // The labeled block lets each failed lookup jump past the return to the error path with id
    // still set to the id that failed.
    missingId: {
      // The root itself is the container view, so it is cast rather than searched for; this cast
      // is where a non-LinearLayout root fails.
      LinearLayout ContainerComplaintFeedback = (LinearLayout) rootView;

      // Each step sets id before its lookup, so when a break happens id always names the view that
      // was just missing.
      id = R.id.btnClear;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, which is why the root is taken by cast above instead.
      TextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrev;
      TextView btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.chkAgree;
      CheckBox chkAgree = ViewBindings.findChildViewById(rootView, id);
      if (chkAgree == null) {
        break missingId;
      }

      id = R.id.dash;
      TextView dash = ViewBindings.findChildViewById(rootView, id);
      if (dash == null) {
        break missingId;
      }

      id = R.id.imgSignature;
      ImageView imgSignature = ViewBindings.findChildViewById(rootView, id);
      if (imgSignature == null) {
        break missingId;
      }

      // The id spelling input_layout_ClosureCode1 differs from the field name; renaming the id in
      // the layout would make this lookup fail at runtime with the message below.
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

      id = R.id.lblAddress;
      TextView lblAddress = ViewBindings.findChildViewById(rootView, id);
      if (lblAddress == null) {
        break missingId;
      }

      id = R.id.lblClosureCode1;
      EditText lblClosureCode1 = ViewBindings.findChildViewById(rootView, id);
      if (lblClosureCode1 == null) {
        break missingId;
      }

      id = R.id.lblComplaintDate;
      TextView lblComplaintDate = ViewBindings.findChildViewById(rootView, id);
      if (lblComplaintDate == null) {
        break missingId;
      }

      id = R.id.lblComplaintno;
      TextView lblComplaintno = ViewBindings.findChildViewById(rootView, id);
      if (lblComplaintno == null) {
        break missingId;
      }

      id = R.id.lblContactNo;
      TextView lblContactNo = ViewBindings.findChildViewById(rootView, id);
      if (lblContactNo == null) {
        break missingId;
      }

      id = R.id.lblDialCode;
      TextView lblDialCode = ViewBindings.findChildViewById(rootView, id);
      if (lblDialCode == null) {
        break missingId;
      }

      id = R.id.lblFeedback1;
      EditText lblFeedback1 = ViewBindings.findChildViewById(rootView, id);
      if (lblFeedback1 == null) {
        break missingId;
      }

      id = R.id.lblLiftName;
      TextView lblLiftName = ViewBindings.findChildViewById(rootView, id);
      if (lblLiftName == null) {
        break missingId;
      }

      id = R.id.lblName;
      TextView lblName = ViewBindings.findChildViewById(rootView, id);
      if (lblName == null) {
        break missingId;
      }

      id = R.id.lblProblemDesc;
      TextView lblProblemDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblProblemDesc == null) {
        break missingId;
      }

      id = R.id.lblSiteName;
      TextView lblSiteName = ViewBindings.findChildViewById(rootView, id);
      if (lblSiteName == null) {
        break missingId;
      }

      // The ListView is only bound here; nothing in this class attaches an adapter to it.
      id = R.id.lstMemo;
      ListView lstMemo = ViewBindings.findChildViewById(rootView, id);
      if (lstMemo == null) {
        break missingId;
      }

      id = R.id.lyrAddress;
      LinearLayout lyrAddress = ViewBindings.findChildViewById(rootView, id);
      if (lyrAddress == null) {
        break missingId;
      }

      id = R.id.lyrButtons;
      LinearLayout lyrButtons = ViewBindings.findChildViewById(rootView, id);
      if (lyrButtons == null) {
        break missingId;
      }

      id = R.id.lyrClosureCode;
      LinearLayout lyrClosureCode = ViewBindings.findChildViewById(rootView, id);
      if (lyrClosureCode == null) {
        break missingId;
      }

      id = R.id.lyrComplaintDetails;
      RelativeLayout lyrComplaintDetails = ViewBindings.findChildViewById(rootView, id);
      if (lyrComplaintDetails == null) {
        break missingId;
      }

      id = R.id.lyrDetails;
      LinearLayout lyrDetails = ViewBindings.findChildViewById(rootView, id);
      if (lyrDetails == null) {
        break missingId;
      }

      id = R.id.lyrFeedback;
      LinearLayout lyrFeedback = ViewBindings.findChildViewById(rootView, id);
      if (lyrFeedback == null) {
        break missingId;
      }

      id = R.id.lyrFeedbackDetails;
      LinearLayout lyrFeedbackDetails = ViewBindings.findChildViewById(rootView, id);
      if (lyrFeedbackDetails == null) {
        break missingId;
      }

      id = R.id.lyrLoading;
      RelativeLayout lyrLoading = ViewBindings.findChildViewById(rootView, id);
      if (lyrLoading == null) {
        break missingId;
      }

      id = R.id.lyrMemo;
      LinearLayout lyrMemo = ViewBindings.findChildViewById(rootView, id);
      if (lyrMemo == null) {
        break missingId;
      }

      id = R.id.lyrName;
      LinearLayout lyrName = ViewBindings.findChildViewById(rootView, id);
      if (lyrName == null) {
        break missingId;
      }

      id = R.id.lyrNo;
      LinearLayout lyrNo = ViewBindings.findChildViewById(rootView, id);
      if (lyrNo == null) {
        break missingId;
      }

      id = R.id.lyrSignature;
      LinearLayout lyrSignature = ViewBindings.findChildViewById(rootView, id);
      if (lyrSignature == null) {
        break missingId;
      }

      id = R.id.lyrSignatureBorder;
      LinearLayout lyrSignatureBorder = ViewBindings.findChildViewById(rootView, id);
      if (lyrSignatureBorder == null) {
        break missingId;
      }

      id = R.id.scrFeedbackDetails;
      ScrollView scrFeedbackDetails = ViewBindings.findChildViewById(rootView, id);
      if (scrFeedbackDetails == null) {
        break missingId;
      }

      // Bound from the id signature_pad; the found view must be a SignaturePad or the assignment
      // fails with ClassCastException.
      id = R.id.signature_pad;
      SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }

      id = R.id.tblBottom;
      TableLayout tblBottom = ViewBindings.findChildViewById(rootView, id);
      if (tblBottom == null) {
        break missingId;
      }

      // Lookups stop at the first miss, so if both btnPrev and txtFlag were absent only btnPrev
      // would be reported, because btnPrev is checked earlier in this sequence.
      id = R.id.txtFlag;
      TextView txtFlag = ViewBindings.findChildViewById(rootView, id);
      if (txtFlag == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the root is passed twice, once as rootView
      // and once as ContainerComplaintFeedback.
      return new FragmentComplaintFeedbackBinding((LinearLayout) rootView,
          ContainerComplaintFeedback, btnClear, btnNext, btnPrev, btnSave, chkAgree, dash,
          imgSignature, inputLayoutClosureCode1, inputLayoutFeedback, lblAddress, lblClosureCode1,
          lblComplaintDate, lblComplaintno, lblContactNo, lblDialCode, lblFeedback1, lblLiftName,
          lblName, lblProblemDesc, lblSiteName, lstMemo, lyrAddress, lyrButtons, lyrClosureCode,
          lyrComplaintDetails, lyrDetails, lyrFeedback, lyrFeedbackDetails, lyrLoading, lyrMemo,
          lyrName, lyrNo, lyrSignature, lyrSignatureBorder, scrFeedbackDetails, signaturePad,
          tblBottom, txtFlag);
    }
    // getResourceName returns the full "package:type/entry" form, for example
    // "com.alvivex.client:id/btnSave" when btnSave is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // id here is the value set just before the failing lookup; for example, if btnClear and
    // btnNext are found but btnPrev is not, the message ends with the resource name for btnPrev.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
