/*
 * Turns the fragment_contract layout into an object holding typed references to its views, so
 * callers reach each view through a field instead of repeated lookups. Both inflate overloads end
 * in bind. bind checks that the root is a RelativeLayout and then searches the tree for each
 * required ID in the order of the fields. The first ID with no matching view ends the search and
 * raises an exception naming it. On success every public field is non-null and refers into the one
 * view tree returned by getRoot, and the binding keeps no other state.
 */
package com.alvivex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvivex.client.R;

/**
 * Instances come only from bind, because the constructor is private, and each binding is tied to
 * exactly one inflated tree.
 */
public final class FragmentContractBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; it is the same object as ContainerContractDetail,
   * because bind casts rootView for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root itself rather than to a child: bind assigns the cast rootView here, so
   * changes made through this field affect the whole tree.
   */
  @NonNull
  public final RelativeLayout ContainerContractDetail;

  @NonNull
  public final TextView btnFloat;

  @NonNull
  public final TextView lbGraceP;

  @NonNull
  public final TextView lblAddress;

  @NonNull
  public final TextView lblContactNo;

  @NonNull
  public final TextView lblContractCat;

  @NonNull
  public final TextView lblContractDate;

  @NonNull
  public final TextView lblContractType;

  @NonNull
  public final TextView lblEmail;

  @NonNull
  public final TextView lblLiftCode;

  @NonNull
  public final TextView lblLiftType;

  @NonNull
  public final TextView lblResperson;

  @NonNull
  public final TextView lblSiteName;

  @NonNull
  public final LinearLayout lyrAddress;

  @NonNull
  public final LinearLayout lyrAllDetail;

  @NonNull
  public final LinearLayout lyrBlankLayout;

  @NonNull
  public final LinearLayout lyrContactNo;

  @NonNull
  public final LinearLayout lyrContractCat;

  @NonNull
  public final LinearLayout lyrContractDate;

  @NonNull
  public final LinearLayout lyrContractPanelHeader;

  @NonNull
  public final LinearLayout lyrContractType;

  @NonNull
  public final LinearLayout lyrDetails;

  @NonNull
  public final LinearLayout lyrEmail;

  @NonNull
  public final LinearLayout lyrGraceP;

  @NonNull
  public final LinearLayout lyrLift1;

  @NonNull
  public final LinearLayout lyrLiftType;

  @NonNull
  public final LinearLayout lyrRp;

  @NonNull
  public final LinearLayout lyrSiteName;

  @NonNull
  public final LinearLayout lyrspn;

  @NonNull
  public final ScrollView scrDetail;

  @NonNull
  public final Spinner spnLiftCode;

  @NonNull
  public final Spinner spnSiteName;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtContactNo;

  @NonNull
  public final TextView txtContractCat;

  @NonNull
  public final TextView txtContractDate;

  @NonNull
  public final TextView txtContractType;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtGraceP;

  @NonNull
  public final TextView txtLiftType;

  @NonNull
  public final TextView txtPersonal;

  @NonNull
  public final TextView txtResperson;

  /**
   * Only stores the references handed over by bind, which has already checked each one for null;
   * the argument order must match the field list, or views land in the wrong fields.
   */
  private FragmentContractBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ContainerContractDetail, @NonNull TextView btnFloat,
      @NonNull TextView lbGraceP, @NonNull TextView lblAddress, @NonNull TextView lblContactNo,
      @NonNull TextView lblContractCat, @NonNull TextView lblContractDate,
      @NonNull TextView lblContractType, @NonNull TextView lblEmail, @NonNull TextView lblLiftCode,
      @NonNull TextView lblLiftType, @NonNull TextView lblResperson, @NonNull TextView lblSiteName,
      @NonNull LinearLayout lyrAddress, @NonNull LinearLayout lyrAllDetail,
      @NonNull LinearLayout lyrBlankLayout, @NonNull LinearLayout lyrContactNo,
      @NonNull LinearLayout lyrContractCat, @NonNull LinearLayout lyrContractDate,
      @NonNull LinearLayout lyrContractPanelHeader, @NonNull LinearLayout lyrContractType,
      @NonNull LinearLayout lyrDetails, @NonNull LinearLayout lyrEmail,
      @NonNull LinearLayout lyrGraceP, @NonNull LinearLayout lyrLift1,
      @NonNull LinearLayout lyrLiftType, @NonNull LinearLayout lyrRp,
      @NonNull LinearLayout lyrSiteName, @NonNull LinearLayout lyrspn,
      @NonNull ScrollView scrDetail, @NonNull Spinner spnLiftCode, @NonNull Spinner spnSiteName,
      @NonNull TextView txtAddress, @NonNull TextView txtContactNo, @NonNull TextView txtContractCat,
      @NonNull TextView txtContractDate, @NonNull TextView txtContractType,
      @NonNull TextView txtEmail, @NonNull TextView txtGraceP, @NonNull TextView txtLiftType,
      @NonNull TextView txtPersonal, @NonNull TextView txtResperson) {
    this.rootView = rootView;
    this.ContainerContractDetail = ContainerContractDetail;
    this.btnFloat = btnFloat;
    this.lbGraceP = lbGraceP;
    this.lblAddress = lblAddress;
    this.lblContactNo = lblContactNo;
    this.lblContractCat = lblContractCat;
    this.lblContractDate = lblContractDate;
    this.lblContractType = lblContractType;
    this.lblEmail = lblEmail;
    this.lblLiftCode = lblLiftCode;
    this.lblLiftType = lblLiftType;
    this.lblResperson = lblResperson;
    this.lblSiteName = lblSiteName;
    this.lyrAddress = lyrAddress;
    this.lyrAllDetail = lyrAllDetail;
    this.lyrBlankLayout = lyrBlankLayout;
    this.lyrContactNo = lyrContactNo;
    this.lyrContractCat = lyrContractCat;
    this.lyrContractDate = lyrContractDate;
    this.lyrContractPanelHeader = lyrContractPanelHeader;
    this.lyrContractType = lyrContractType;
    this.lyrDetails = lyrDetails;
    this.lyrEmail = lyrEmail;
    this.lyrGraceP = lyrGraceP;
    this.lyrLift1 = lyrLift1;
    this.lyrLiftType = lyrLiftType;
    this.lyrRp = lyrRp;
    this.lyrSiteName = lyrSiteName;
    this.lyrspn = lyrspn;
    this.scrDetail = scrDetail;
    this.spnLiftCode = spnLiftCode;
    this.spnSiteName = spnSiteName;
    this.txtAddress = txtAddress;
    this.txtContactNo = txtContactNo;
    this.txtContractCat = txtContractCat;
    this.txtContractDate = txtContractDate;
    this.txtContractType = txtContractType;
    this.txtEmail = txtEmail;
    this.txtGraceP = txtGraceP;
    this.txtLiftType = txtLiftType;
    this.txtPersonal = txtPersonal;
    this.txtResperson = txtResperson;
  }

  /**
   * Satisfies ViewBinding so generic code can obtain the top view, for example to return it from a
   * fragment's view-creation step.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and false creates a detached tree with no layout parameters from a parent,
    // so the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the new view is added to it
   * directly before binding.
   */
  @NonNull
  public static FragmentContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asks for it, because with
    // attachment it would return the parent instead of the layout's own root, and bind needs the
    // root. Passing parent still lets the inflater build layout parameters that fit it.
    View root = inflater.inflate(R.layout.fragment_contract, parent, false);
    // Attachment is done here by hand so that root stays the layout's top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view surfaces as the exception from bind, and by then the tree has already been
    // added to parent if attachment was requested.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as its root is a RelativeLayout and every
   * required ID exists somewhere below it.
   */
  @NonNull
  public static FragmentContractBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so the first missing view can be named in the exception.
    int id;
    // The only successful exit from this labeled block is the return at its end. Every break skips
    // that return, so the code after the block runs only when a lookup has failed.
    missingId: {
      // The cast comes first, so a root of another type fails with ClassCastException before any
      // ID is checked, and no ID is named in that case.
      RelativeLayout ContainerContractDetail = (RelativeLayout) rootView;

      // Each step below follows the same pattern: record the ID, search the descendants of
      // rootView, and break on null. Because id is overwritten before every search, it still holds
      // the failing ID when the block is left.
      id = R.id.btnFloat;
      TextView btnFloat = ViewBindings.findChildViewById(rootView, id);
      if (btnFloat == null) {
        break missingId;
      }

      id = R.id.lbGraceP;
      TextView lbGraceP = ViewBindings.findChildViewById(rootView, id);
      if (lbGraceP == null) {
        break missingId;
      }

      id = R.id.lblAddress;
      TextView lblAddress = ViewBindings.findChildViewById(rootView, id);
      if (lblAddress == null) {
        break missingId;
      }

      id = R.id.lblContactNo;
      TextView lblContactNo = ViewBindings.findChildViewById(rootView, id);
      if (lblContactNo == null) {
        break missingId;
      }

      id = R.id.lblContractCat;
      TextView lblContractCat = ViewBindings.findChildViewById(rootView, id);
      if (lblContractCat == null) {
        break missingId;
      }

      id = R.id.lblContractDate;
      TextView lblContractDate = ViewBindings.findChildViewById(rootView, id);
      if (lblContractDate == null) {
        break missingId;
      }

      id = R.id.lblContractType;
      TextView lblContractType = ViewBindings.findChildViewById(rootView, id);
      if (lblContractType == null) {
        break missingId;
      }

      id = R.id.lblEmail;
      TextView lblEmail = ViewBindings.findChildViewById(rootView, id);
      if (lblEmail == null) {
        break missingId;
      }

      id = R.id.lblLiftCode;
      TextView lblLiftCode = ViewBindings.findChildViewById(rootView, id);
      if (lblLiftCode == null) {
        break missingId;
      }

      id = R.id.lblLiftType;
      TextView lblLiftType = ViewBindings.findChildViewById(rootView, id);
      if (lblLiftType == null) {
        break missingId;
      }

      id = R.id.lblResperson;
      TextView lblResperson = ViewBindings.findChildViewById(rootView, id);
      if (lblResperson == null) {
        break missingId;
      }

      id = R.id.lblSiteName;
      TextView lblSiteName = ViewBindings.findChildViewById(rootView, id);
      if (lblSiteName == null) {
        break missingId;
      }

      // Layouts are required just like the text views; if any one of them is absent, none of the
      // later lookups run.
      id = R.id.lyrAddress;
      LinearLayout lyrAddress = ViewBindings.findChildViewById(rootView, id);
      if (lyrAddress == null) {
        break missingId;
      }

      id = R.id.lyrAllDetail;
      LinearLayout lyrAllDetail = ViewBindings.findChildViewById(rootView, id);
      if (lyrAllDetail == null) {
        break missingId;
      }

      id = R.id.lyrBlankLayout;
      LinearLayout lyrBlankLayout = ViewBindings.findChildViewById(rootView, id);
      if (lyrBlankLayout == null) {
        break missingId;
      }

      id = R.id.lyrContactNo;
      LinearLayout lyrContactNo = ViewBindings.findChildViewById(rootView, id);
      if (lyrContactNo == null) {
        break missingId;
      }

      id = R.id.lyrContractCat;
      LinearLayout lyrContractCat = ViewBindings.findChildViewById(rootView, id);
      if (lyrContractCat == null) {
        break missingId;
      }

      id = R.id.lyrContractDate;
      LinearLayout lyrContractDate = ViewBindings.findChildViewById(rootView, id);
      if (lyrContractDate == null) {
        break missingId;
      }

      id = R.id.lyrContractPanelHeader;
      LinearLayout lyrContractPanelHeader = ViewBindings.findChildViewById(rootView, id);
      if (lyrContractPanelHeader == null) {
        break missingId;
      }

      id = R.id.lyrContractType;
      LinearLayout lyrContractType = ViewBindings.findChildViewById(rootView, id);
      if (lyrContractType == null) {
        break missingId;
      }

      id = R.id.lyrDetails;
      LinearLayout lyrDetails = ViewBindings.findChildViewById(rootView, id);
      if (lyrDetails == null) {
        break missingId;
      }

      id = R.id.lyrEmail;
      LinearLayout lyrEmail = ViewBindings.findChildViewById(rootView, id);
      if (lyrEmail == null) {
        break missingId;
      }

      id = R.id.lyrGraceP;
      LinearLayout lyrGraceP = ViewBindings.findChildViewById(rootView, id);
      if (lyrGraceP == null) {
        break missingId;
      }

      id = R.id.lyrLift1;
      LinearLayout lyrLift1 = ViewBindings.findChildViewById(rootView, id);
      if (lyrLift1 == null) {
        break missingId;
      }

      id = R.id.lyrLiftType;
      LinearLayout lyrLiftType = ViewBindings.findChildViewById(rootView, id);
      if (lyrLiftType == null) {
        break missingId;
      }

      id = R.id.lyrRp;
      LinearLayout lyrRp = ViewBindings.findChildViewById(rootView, id);
      if (lyrRp == null) {
        break missingId;
      }

      id = R.id.lyrSiteName;
      LinearLayout lyrSiteName = ViewBindings.findChildViewById(rootView, id);
      if (lyrSiteName == null) {
        break missingId;
      }

      id = R.id.lyrspn;
      LinearLayout lyrspn = ViewBindings.findChildViewById(rootView, id);
      if (lyrspn == null) {
        break missingId;
      }

      id = R.id.scrDetail;
      ScrollView scrDetail = ViewBindings.findChildViewById(rootView, id);
      if (scrDetail == null) {
        break missingId;
      }

      // Spinners are only located here; nothing in this class sets their adapters or selections.
      id = R.id.spnLiftCode;
      Spinner spnLiftCode = ViewBindings.findChildViewById(rootView, id);
      if (spnLiftCode == null) {
        break missingId;
      }

      id = R.id.spnSiteName;
      Spinner spnSiteName = ViewBindings.findChildViewById(rootView, id);
      if (spnSiteName == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtContactNo;
      TextView txtContactNo = ViewBindings.findChildViewById(rootView, id);
      if (txtContactNo == null) {
        break missingId;
      }

      id = R.id.txtContractCat;
      TextView txtContractCat = ViewBindings.findChildViewById(rootView, id);
      if (txtContractCat == null) {
        break missingId;
      }

      id = R.id.txtContractDate;
      TextView txtContractDate = ViewBindings.findChildViewById(rootView, id);
      if (txtContractDate == null) {
        break missingId;
      }

      id = R.id.txtContractType;
      TextView txtContractType = ViewBindings.findChildViewById(rootView, id);
      if (txtContractType == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtGraceP;
      TextView txtGraceP = ViewBindings.findChildViewById(rootView, id);
      if (txtGraceP == null) {
        break missingId;
      }

      id = R.id.txtLiftType;
      TextView txtLiftType = ViewBindings.findChildViewById(rootView, id);
      if (txtLiftType == null) {
        break missingId;
      }

      id = R.id.txtPersonal;
      TextView txtPersonal = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonal == null) {
        break missingId;
      }

      id = R.id.txtResperson;
      TextView txtResperson = ViewBindings.findChildViewById(rootView, id);
      if (txtResperson == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so each argument is non-null as the field
      // annotations promise; the root appears twice, once as rootView and once as
      // ContainerContractDetail.
      return new FragmentContractBinding((RelativeLayout) rootView, ContainerContractDetail,
          btnFloat, lbGraceP, lblAddress, lblContactNo, lblContractCat, lblContractDate,
          lblContractType, lblEmail, lblLiftCode, lblLiftType, lblResperson, lblSiteName,
          lyrAddress, lyrAllDetail, lyrBlankLayout, lyrContactNo, lyrContractCat, lyrContractDate,
          lyrContractPanelHeader, lyrContractType, lyrDetails, lyrEmail, lyrGraceP, lyrLift1,
          lyrLiftType, lyrRp, lyrSiteName, lyrspn, scrDetail, spnLiftCode, spnSiteName, txtAddress,
          txtContactNo, txtContractCat, txtContractDate, txtContractType, txtEmail, txtGraceP,
          txtLiftType, txtPersonal, txtResperson);
    }
    // Worked case: if the layout had no lblEmail, the earlier lookups succeed and id is left at
    // R.id.lblEmail. The break then skips the remaining lookups and the return, and
    // getResourceName turns that ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
