/*
 * Holds typed references to the views of the activity_liftsnapshot_listing layout so callers read
 * fields instead of repeating lookups by ID. A caller gets an instance from either inflate method,
 * which inflates the layout and passes its root to bind, or calls bind directly on a tree that is
 * already inflated. bind looks up each required child ID under the root in a fixed order and stops
 * at the first one that is absent, turning that numeric ID into its resource name and throwing. On
 * success the private constructor sets every field once, and since all fields are final none is
 * ever reassigned, so each view reference stays tied to this one binding instance.
 */
package com.alvivex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvivex.client.R;

public final class ActivityLiftsnapshotListingBinding implements ViewBinding {
  /**
   * The top view of the layout; bind casts the view it is given to RelativeLayout, so a root of
   * any other class fails with ClassCastException, and only after every child lookup has already
   * succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and is set to a non-null view by the constructor, which only
   * bind calls after checking each lookup, so callers may use these fields without null checks.
   */
  @NonNull
  public final TextView btnApplyFilter;

  @NonNull
  public final TextView btnApplyFilterFlaggedby;

  @NonNull
  public final TextView btnApplyFilterPM;

  @NonNull
  public final TextView btnApplyFilterPMVisit;

  @NonNull
  public final TextView btnApplyFilterRC;

  @NonNull
  public final TextView btnApplyFilterRS;

  @NonNull
  public final TextView btnApplyFilterSI;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnClearFilter;

  /**
   * Typed as ImageView despite the btn prefix, so only ImageView and View methods are available on
   * it without a cast.
   */
  @NonNull
  public final ImageView btnClearSearch;

  @NonNull
  public final TextView btnDateApplyFilter;

  /**
   * The field name is the ID btnFilter_BranchName with each underscore dropped and the next letter
   * capitalised; search R.id for the underscored form when tracing a field back to the layout.
   */
  @NonNull
  public final TextView btnFilterBranchName;

  @NonNull
  public final TextView btnFilterComplaintBetween;

  @NonNull
  public final TextView btnFilterContractNo;

  @NonNull
  public final TextView btnFilterFlaggedby;

  @NonNull
  public final TextView btnFilterLiftCode;

  @NonNull
  public final TextView btnFilterPM;

  @NonNull
  public final TextView btnFilterPMVisit;

  @NonNull
  public final TextView btnFilterProjectName;

  @NonNull
  public final TextView btnFilterProjectSite;

  @NonNull
  public final TextView btnFilterRC;

  @NonNull
  public final TextView btnFilterRS;

  @NonNull
  public final TextView btnFilterSI;

  @NonNull
  public final TextView btnFloat;

  /**
   * Typed as LinearLayout, not Button, so any click handling goes through the View methods that
   * LinearLayout inherits.
   */
  @NonNull
  public final LinearLayout btnRefresh;

  @NonNull
  public final Button btnSortBranch;

  @NonNull
  public final Button btnSortContractNo;

  /**
   * Declared as plain View, so bind accepts whatever view class carries this ID in the layout.
   */
  @NonNull
  public final View btnSortFiller;

  @NonNull
  public final Button btnSortFlaggedBy;

  @NonNull
  public final Button btnSortLiftCode;

  @NonNull
  public final Button btnSortProjectName;

  @NonNull
  public final Button btnSortProjectsite;

  @NonNull
  public final CheckBox chkSystem;

  @NonNull
  public final CheckBox chkUser;

  @NonNull
  public final FrameLayout frmDetails;

  @NonNull
  public final ImageButton iBtnFilter;

  @NonNull
  public final ImageButton iBtnSort;

  @NonNull
  public final ImageView imgFromDate;

  @NonNull
  public final ImageView imgToDate;

  @NonNull
  public final TextView lblFilterByService;

  @NonNull
  public final TextView lblFilterFromDate;

  @NonNull
  public final TextView lblFilterToDate;

  @NonNull
  public final TextView lblSortBy;

  /**
   * Also a plain View; like btnSortFiller and tblBottom, only View methods are available on it.
   */
  @NonNull
  public final View lnSearch;

  @NonNull
  public final LinearLayout lyrFilter;

  @NonNull
  public final LinearLayout lyrFilterDate;

  /**
   * The suffixes PM, PMVisit, RC, RS and SI recur across the lyrFilter, btnFilter, btnApplyFilter,
   * spnFilte and txt fields; this class links them only by name, and no field refers to any other.
   */
  @NonNull
  public final LinearLayout lyrFilterPM;

  @NonNull
  public final LinearLayout lyrFilterPMVisit;

  @NonNull
  public final LinearLayout lyrFilterRC;

  @NonNull
  public final LinearLayout lyrFilterRS;

  @NonNull
  public final LinearLayout lyrFilterSI;

  @NonNull
  public final LinearLayout lyrFilterSort;

  @NonNull
  public final LinearLayout lyrFlaggedBy;

  @NonNull
  public final LinearLayout lyrSort;

  @NonNull
  public final LinearLayout lyrbtm;

  /**
   * Matches R.id.recycleView_FavouriteListing; the binding holds only the view, so the adapter and
   * layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView recycleViewFavouriteListing;

  /**
   * The spelling spnFilte mirrors the ID spnFilte_PM as it stands; renaming the ID in the layout
   * would also rename this field and break every caller that reads it.
   */
  @NonNull
  public final Spinner spnFiltePM;

  @NonNull
  public final Spinner spnFiltePMVisit;

  @NonNull
  public final Spinner spnFilteRC;

  @NonNull
  public final Spinner spnFilteRS;

  @NonNull
  public final Spinner spnFilteSI;

  /**
   * A plain View, typed no more narrowly than View, the same as lnSearch.
   */
  @NonNull
  public final View tblBottom;

  /**
   * txtLocalSearch and txtSearch are separate EditText fields bound to different IDs, so text
   * written to one does not appear in the other.
   */
  @NonNull
  public final EditText txtLocalSearch;

  @NonNull
  public final EditText txtPM;

  @NonNull
  public final EditText txtPMVisit;

  @NonNull
  public final EditText txtRC;

  @NonNull
  public final EditText txtRS;

  @NonNull
  public final EditText txtSI;

  @NonNull
  public final EditText txtSearch;

  /**
   * Private, so instances come only from bind, which passes the root followed by each child view
   * in field declaration order.
   */
  private ActivityLiftsnapshotListingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnApplyFilter, @NonNull TextView btnApplyFilterFlaggedby,
      @NonNull TextView btnApplyFilterPM, @NonNull TextView btnApplyFilterPMVisit,
      @NonNull TextView btnApplyFilterRC, @NonNull TextView btnApplyFilterRS,
      @NonNull TextView btnApplyFilterSI, @NonNull TextView btnCancel,
      @NonNull TextView btnClearFilter, @NonNull ImageView btnClearSearch,
      @NonNull TextView btnDateApplyFilter, @NonNull TextView btnFilterBranchName,
      @NonNull TextView btnFilterComplaintBetween, @NonNull TextView btnFilterContractNo,
      @NonNull TextView btnFilterFlaggedby, @NonNull TextView btnFilterLiftCode,
      @NonNull TextView btnFilterPM, @NonNull TextView btnFilterPMVisit,
      @NonNull TextView btnFilterProjectName, @NonNull TextView btnFilterProjectSite,
      @NonNull TextView btnFilterRC, @NonNull TextView btnFilterRS, @NonNull TextView btnFilterSI,
      @NonNull TextView btnFloat, @NonNull LinearLayout btnRefresh, @NonNull Button btnSortBranch,
      @NonNull Button btnSortContractNo, @NonNull View btnSortFiller, @NonNull Button btnSortFlaggedBy,
      @NonNull Button btnSortLiftCode, @NonNull Button btnSortProjectName,
      @NonNull Button btnSortProjectsite, @NonNull CheckBox chkSystem, @NonNull CheckBox chkUser,
      @NonNull FrameLayout frmDetails, @NonNull ImageButton iBtnFilter, @NonNull ImageButton iBtnSort,
      @NonNull ImageView imgFromDate, @NonNull ImageView imgToDate,
      @NonNull TextView lblFilterByService, @NonNull TextView lblFilterFromDate,
      @NonNull TextView lblFilterToDate, @NonNull TextView lblSortBy, @NonNull View lnSearch,
      @NonNull LinearLayout lyrFilter, @NonNull LinearLayout lyrFilterDate,
      @NonNull LinearLayout lyrFilterPM, @NonNull LinearLayout lyrFilterPMVisit,
      @NonNull LinearLayout lyrFilterRC, @NonNull LinearLayout lyrFilterRS,
      @NonNull LinearLayout lyrFilterSI, @NonNull LinearLayout lyrFilterSort,
      @NonNull LinearLayout lyrFlaggedBy, @NonNull LinearLayout lyrSort,
      @NonNull LinearLayout lyrbtm, @NonNull RecyclerView recycleViewFavouriteListing,
      @NonNull Spinner spnFiltePM, @NonNull Spinner spnFiltePMVisit, @NonNull Spinner spnFilteRC,
      @NonNull Spinner spnFilteRS, @NonNull Spinner spnFilteSI, @NonNull View tblBottom,
      @NonNull EditText txtLocalSearch, @NonNull EditText txtPM, @NonNull EditText txtPMVisit,
      @NonNull EditText txtRC, @NonNull EditText txtRS, @NonNull EditText txtSI,
      @NonNull EditText txtSearch) {
    // Many parameters share a type, so swapping two TextView or LinearLayout arguments in the call
    // from bind would still compile but would wire fields to the wrong views; the order here and
    // in that call must match.
    this.rootView = rootView;
    this.btnApplyFilter = btnApplyFilter;
    this.btnApplyFilterFlaggedby = btnApplyFilterFlaggedby;
    this.btnApplyFilterPM = btnApplyFilterPM;
    this.btnApplyFilterPMVisit = btnApplyFilterPMVisit;
    this.btnApplyFilterRC = btnApplyFilterRC;
    this.btnApplyFilterRS = btnApplyFilterRS;
    this.btnApplyFilterSI = btnApplyFilterSI;
    this.btnCancel = btnCancel;
    this.btnClearFilter = btnClearFilter;
    this.btnClearSearch = btnClearSearch;
    this.btnDateApplyFilter = btnDateApplyFilter;
    this.btnFilterBranchName = btnFilterBranchName;
    this.btnFilterComplaintBetween = btnFilterComplaintBetween;
    this.btnFilterContractNo = btnFilterContractNo;
    this.btnFilterFlaggedby = btnFilterFlaggedby;
    this.btnFilterLiftCode = btnFilterLiftCode;
    this.btnFilterPM = btnFilterPM;
    this.btnFilterPMVisit = btnFilterPMVisit;
    this.btnFilterProjectName = btnFilterProjectName;
    this.btnFilterProjectSite = btnFilterProjectSite;
    this.btnFilterRC = btnFilterRC;
    this.btnFilterRS = btnFilterRS;
    this.btnFilterSI = btnFilterSI;
    this.btnFloat = btnFloat;
    this.btnRefresh = btnRefresh;
    this.btnSortBranch = btnSortBranch;
    this.btnSortContractNo = btnSortContractNo;
    this.btnSortFiller = btnSortFiller;
    this.btnSortFlaggedBy = btnSortFlaggedBy;
    this.btnSortLiftCode = btnSortLiftCode;
    this.btnSortProjectName = btnSortProjectName;
    this.btnSortProjectsite = btnSortProjectsite;
    this.chkSystem = chkSystem;
    this.chkUser = chkUser;
    this.frmDetails = frmDetails;
    this.iBtnFilter = iBtnFilter;
    this.iBtnSort = iBtnSort;
    this.imgFromDate = imgFromDate;
    this.imgToDate = imgToDate;
    this.lblFilterByService = lblFilterByService;
    this.lblFilterFromDate = lblFilterFromDate;
    this.lblFilterToDate = lblFilterToDate;
    this.lblSortBy = lblSortBy;
    this.lnSearch = lnSearch;
    this.lyrFilter = lyrFilter;
    this.lyrFilterDate = lyrFilterDate;
    this.lyrFilterPM = lyrFilterPM;
    this.lyrFilterPMVisit = lyrFilterPMVisit;
    this.lyrFilterRC = lyrFilterRC;
    this.lyrFilterRS = lyrFilterRS;
    this.lyrFilterSI = lyrFilterSI;
    this.lyrFilterSort = lyrFilterSort;
    this.lyrFlaggedBy = lyrFlaggedBy;
    this.lyrSort = lyrSort;
    this.lyrbtm = lyrbtm;
    this.recycleViewFavouriteListing = recycleViewFavouriteListing;
    this.spnFiltePM = spnFiltePM;
    this.spnFiltePMVisit = spnFiltePMVisit;
    this.spnFilteRC = spnFilteRC;
    this.spnFilteRS = spnFilteRS;
    this.spnFilteSI = spnFilteSI;
    this.tblBottom = tblBottom;
    this.txtLocalSearch = txtLocalSearch;
    this.txtPM = txtPM;
    this.txtPMVisit = txtPMVisit;
    this.txtRC = txtRC;
    this.txtRS = txtRS;
    this.txtSI = txtSI;
    this.txtSearch = txtSearch;
  }

  /**
   * Satisfies ViewBinding; the covariant RelativeLayout return type lets callers use
   * RelativeLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view bind received, not a copy, so changes made through it show in the live
    // hierarchy.
    return rootView;
  }

  /**
   * Convenience form with no parent: the returned root is detached, and because LayoutInflater
   * needs a parent to build LayoutParams, the layout_ attributes on the root element are not
   * applied.
   */
  @NonNull
  public static ActivityLiftsnapshotListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with false is the only combination that is valid here, since a true flag with a
    // null parent would reach addView on null.
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used by the inflater to build LayoutParams for the root even when
   * attachToParent is false; when attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ActivityLiftsnapshotListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false because LayoutInflater returns the
    // parent rather than the layout root when it attaches, and bind needs the layout root;
    // attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.activity_liftsnapshot_listing, parent, false);
    // With attachToParent true and a null parent, the next line throws NullPointerException before
    // any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only under root, so views elsewhere in parent are never matched even after
    // root has been added to it.
    return bind(root);
  }

  /**
   * Looks up all 69 child IDs under rootView and builds the binding only if every one is found;
   * otherwise throws NullPointerException naming the first ID that is missing.
   */
  @NonNull
  public static ActivityLiftsnapshotListingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break from this labelled block skips the return and falls through to the error path,
    // with id still holding the ID whose lookup just failed; that is why id is assigned before
    // each lookup rather than inlined into the call.
    missingId: {
      // Checks run in this order and stop at the first failure: if btnApplyFilter is found but
      // btnApplyFilterFlaggedby is not, the message names only btnApplyFilterFlaggedby, even when
      // later IDs are missing too.
      id = R.id.btnApplyFilter;
      // findChildViewById returns null when no view under rootView carries the ID; because its
      // result is generic, assigning it to TextView inserts a cast, so a view of an unrelated
      // class with this ID throws ClassCastException here rather than yielding null.
      TextView btnApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilter == null) {
        break missingId;
      }

      id = R.id.btnApplyFilterFlaggedby;
      TextView btnApplyFilterFlaggedby = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilterFlaggedby == null) {
        break missingId;
      }

      id = R.id.btnApplyFilterPM;
      TextView btnApplyFilterPM = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilterPM == null) {
        break missingId;
      }

      id = R.id.btnApplyFilterPMVisit;
      TextView btnApplyFilterPMVisit = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilterPMVisit == null) {
        break missingId;
      }

      id = R.id.btnApplyFilterRC;
      TextView btnApplyFilterRC = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilterRC == null) {
        break missingId;
      }

      id = R.id.btnApplyFilterRS;
      TextView btnApplyFilterRS = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilterRS == null) {
        break missingId;
      }

      id = R.id.btnApplyFilterSI;
      TextView btnApplyFilterSI = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilterSI == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnClearFilter;
      TextView btnClearFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnClearFilter == null) {
        break missingId;
      }

      // Assigned to ImageView, so the layout view with ID btnClearSearch must be an ImageView or a
      // subclass of it, such as ImageButton.
      id = R.id.btnClearSearch;
      ImageView btnClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnClearSearch == null) {
        break missingId;
      }

      id = R.id.btnDateApplyFilter;
      TextView btnDateApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnDateApplyFilter == null) {
        break missingId;
      }

      // The ID keeps its underscore, btnFilter_BranchName, while the local variable and field drop
      // it; the two spellings refer to the same view.
      id = R.id.btnFilter_BranchName;
      TextView btnFilterBranchName = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterBranchName == null) {
        break missingId;
      }

      id = R.id.btnFilter_Complaint_between;
      TextView btnFilterComplaintBetween = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterComplaintBetween == null) {
        break missingId;
      }

      id = R.id.btnFilter_ContractNo;
      TextView btnFilterContractNo = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterContractNo == null) {
        break missingId;
      }

      id = R.id.btnFilter_Flaggedby;
      TextView btnFilterFlaggedby = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterFlaggedby == null) {
        break missingId;
      }

      id = R.id.btnFilter_LiftCode;
      TextView btnFilterLiftCode = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterLiftCode == null) {
        break missingId;
      }

      id = R.id.btnFilter_PM;
      TextView btnFilterPM = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterPM == null) {
        break missingId;
      }

      id = R.id.btnFilter_PMVisit;
      TextView btnFilterPMVisit = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterPMVisit == null) {
        break missingId;
      }

      id = R.id.btnFilter_Project_Name;
      TextView btnFilterProjectName = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterProjectName == null) {
        break missingId;
      }

      id = R.id.btnFilter_Project_Site;
      TextView btnFilterProjectSite = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterProjectSite == null) {
        break missingId;
      }

      id = R.id.btnFilter_RC;
      TextView btnFilterRC = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterRC == null) {
        break missingId;
      }

      id = R.id.btnFilter_RS;
      TextView btnFilterRS = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterRS == null) {
        break missingId;
      }

      id = R.id.btnFilter_SI;
      TextView btnFilterSI = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterSI == null) {
        break missingId;
      }

      id = R.id.btnFloat;
      TextView btnFloat = ViewBindings.findChildViewById(rootView, id);
      if (btnFloat == null) {
        break missingId;
      }

      // The view with ID btnRefresh must be a LinearLayout or a subclass; a plain Button there
      // would fail the cast in this assignment.
      id = R.id.btnRefresh;
      LinearLayout btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btnSort_Branch;
      Button btnSortBranch = ViewBindings.findChildViewById(rootView, id);
      if (btnSortBranch == null) {
        break missingId;
      }

      id = R.id.btnSort_ContractNo;
      Button btnSortContractNo = ViewBindings.findChildViewById(rootView, id);
      if (btnSortContractNo == null) {
        break missingId;
      }

      // Typed as View, so this check fails only when the ID is absent, never because of the view's
      // class.
      id = R.id.btnSortFiller;
      View btnSortFiller = ViewBindings.findChildViewById(rootView, id);
      if (btnSortFiller == null) {
        break missingId;
      }

      id = R.id.btnSort_FlaggedBy;
      Button btnSortFlaggedBy = ViewBindings.findChildViewById(rootView, id);
      if (btnSortFlaggedBy == null) {
        break missingId;
      }

      id = R.id.btnSort_LiftCode;
      Button btnSortLiftCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSortLiftCode == null) {
        break missingId;
      }

      id = R.id.btnSort_ProjectName;
      Button btnSortProjectName = ViewBindings.findChildViewById(rootView, id);
      if (btnSortProjectName == null) {
        break missingId;
      }

      id = R.id.btnSort_Projectsite;
      Button btnSortProjectsite = ViewBindings.findChildViewById(rootView, id);
      if (btnSortProjectsite == null) {
        break missingId;
      }

      // The two checkboxes are looked up independently; nothing here ties their checked states
      // together.
      id = R.id.chkSystem;
      CheckBox chkSystem = ViewBindings.findChildViewById(rootView, id);
      if (chkSystem == null) {
        break missingId;
      }

      id = R.id.chkUser;
      CheckBox chkUser = ViewBindings.findChildViewById(rootView, id);
      if (chkUser == null) {
        break missingId;
      }

      // Must be a FrameLayout or a subclass; the binding only holds the container and puts nothing
      // inside it.
      id = R.id.frmDetails;
      FrameLayout frmDetails = ViewBindings.findChildViewById(rootView, id);
      if (frmDetails == null) {
        break missingId;
      }

      id = R.id.iBtnFilter;
      ImageButton iBtnFilter = ViewBindings.findChildViewById(rootView, id);
      if (iBtnFilter == null) {
        break missingId;
      }

      id = R.id.iBtnSort;
      ImageButton iBtnSort = ViewBindings.findChildViewById(rootView, id);
      if (iBtnSort == null) {
        break missingId;
      }

      id = R.id.imgFromDate;
      ImageView imgFromDate = ViewBindings.findChildViewById(rootView, id);
      if (imgFromDate == null) {
        break missingId;
      }

      id = R.id.imgToDate;
      ImageView imgToDate = ViewBindings.findChildViewById(rootView, id);
      if (imgToDate == null) {
        break missingId;
      }

      id = R.id.lblFilterBy_Service;
      TextView lblFilterByService = ViewBindings.findChildViewById(rootView, id);
      if (lblFilterByService == null) {
        break missingId;
      }

      id = R.id.lblFilter_FromDate;
      TextView lblFilterFromDate = ViewBindings.findChildViewById(rootView, id);
      if (lblFilterFromDate == null) {
        break missingId;
      }

      id = R.id.lblFilter_ToDate;
      TextView lblFilterToDate = ViewBindings.findChildViewById(rootView, id);
      if (lblFilterToDate == null) {
        break missingId;
      }

      id = R.id.lblSortBy;
      TextView lblSortBy = ViewBindings.findChildViewById(rootView, id);
      if (lblSortBy == null) {
        break missingId;
      }

      // Another View-typed lookup, so like btnSortFiller it can fail only by absence.
      id = R.id.lnSearch;
      View lnSearch = ViewBindings.findChildViewById(rootView, id);
      if (lnSearch == null) {
        break missingId;
      }

      id = R.id.lyrFilter;
      LinearLayout lyrFilter = ViewBindings.findChildViewById(rootView, id);
      if (lyrFilter == null) {
        break missingId;
      }

      id = R.id.lyrFilter_Date;
      LinearLayout lyrFilterDate = ViewBindings.findChildViewById(rootView, id);
      if (lyrFilterDate == null) {
        break missingId;
      }

      id = R.id.lyrFilter_PM;
      LinearLayout lyrFilterPM = ViewBindings.findChildViewById(rootView, id);
      if (lyrFilterPM == null) {
        break missingId;
      }

      id = R.id.lyrFilter_PMVisit;
      LinearLayout lyrFilterPMVisit = ViewBindings.findChildViewById(rootView, id);
      if (lyrFilterPMVisit == null) {
        break missingId;
      }

      id = R.id.lyrFilter_RC;
      LinearLayout lyrFilterRC = ViewBindings.findChildViewById(rootView, id);
      if (lyrFilterRC == null) {
        break missingId;
      }

      id = R.id.lyrFilter_RS;
      LinearLayout lyrFilterRS = ViewBindings.findChildViewById(rootView, id);
      if (lyrFilterRS == null) {
        break missingId;
      }

      id = R.id.lyrFilter_SI;
      LinearLayout lyrFilterSI = ViewBindings.findChildViewById(rootView, id);
      if (lyrFilterSI == null) {
        break missingId;
      }

      id = R.id.lyrFilterSort;
      LinearLayout lyrFilterSort = ViewBindings.findChildViewById(rootView, id);
      if (lyrFilterSort == null) {
        break missingId;
      }

      id = R.id.lyrFlaggedBy;
      LinearLayout lyrFlaggedBy = ViewBindings.findChildViewById(rootView, id);
      if (lyrFlaggedBy == null) {
        break missingId;
      }

      id = R.id.lyrSort;
      LinearLayout lyrSort = ViewBindings.findChildViewById(rootView, id);
      if (lyrSort == null) {
        break missingId;
      }

      id = R.id.lyrbtm;
      LinearLayout lyrbtm = ViewBindings.findChildViewById(rootView, id);
      if (lyrbtm == null) {
        break missingId;
      }

      // Requires a RecyclerView from androidx, the class imported here; a view of some other list
      // class under this ID would fail the cast.
      id = R.id.recycleView_FavouriteListing;
      RecyclerView recycleViewFavouriteListing = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewFavouriteListing == null) {
        break missingId;
      }

      // The five spinner lookups follow the underscored ID spelling spnFilte_, while the fields
      // drop the underscore.
      id = R.id.spnFilte_PM;
      Spinner spnFiltePM = ViewBindings.findChildViewById(rootView, id);
      if (spnFiltePM == null) {
        break missingId;
      }

      id = R.id.spnFilte_PMVisit;
      Spinner spnFiltePMVisit = ViewBindings.findChildViewById(rootView, id);
      if (spnFiltePMVisit == null) {
        break missingId;
      }

      id = R.id.spnFilte_RC;
      Spinner spnFilteRC = ViewBindings.findChildViewById(rootView, id);
      if (spnFilteRC == null) {
        break missingId;
      }

      id = R.id.spnFilte_RS;
      Spinner spnFilteRS = ViewBindings.findChildViewById(rootView, id);
      if (spnFilteRS == null) {
        break missingId;
      }

      id = R.id.spnFilte_SI;
      Spinner spnFilteSI = ViewBindings.findChildViewById(rootView, id);
      if (spnFilteSI == null) {
        break missingId;
      }

      // A View-typed lookup; absence is the only way it fails.
      id = R.id.tblBottom;
      View tblBottom = ViewBindings.findChildViewById(rootView, id);
      if (tblBottom == null) {
        break missingId;
      }

      id = R.id.txtLocalSearch;
      EditText txtLocalSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtLocalSearch == null) {
        break missingId;
      }

      id = R.id.txtPM;
      EditText txtPM = ViewBindings.findChildViewById(rootView, id);
      if (txtPM == null) {
        break missingId;
      }

      id = R.id.txtPMVisit;
      EditText txtPMVisit = ViewBindings.findChildViewById(rootView, id);
      if (txtPMVisit == null) {
        break missingId;
      }

      id = R.id.txtRC;
      EditText txtRC = ViewBindings.findChildViewById(rootView, id);
      if (txtRC == null) {
        break missingId;
      }

      id = R.id.txtRS;
      EditText txtRS = ViewBindings.findChildViewById(rootView, id);
      if (txtRS == null) {
        break missingId;
      }

      id = R.id.txtSI;
      EditText txtSI = ViewBindings.findChildViewById(rootView, id);
      if (txtSI == null) {
        break missingId;
      }

      // The last check; reaching the return below means all 69 lookups returned non-null views of
      // the declared types.
      id = R.id.txtSearch;
      EditText txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after every child is found, so a root of the
      // wrong class with all children present throws ClassCastException rather than the
      // missing-view error.
      return new ActivityLiftsnapshotListingBinding((RelativeLayout) rootView, btnApplyFilter,
          btnApplyFilterFlaggedby, btnApplyFilterPM, btnApplyFilterPMVisit, btnApplyFilterRC,
          btnApplyFilterRS, btnApplyFilterSI, btnCancel, btnClearFilter, btnClearSearch,
          btnDateApplyFilter, btnFilterBranchName, btnFilterComplaintBetween,
          btnFilterContractNo, btnFilterFlaggedby, btnFilterLiftCode, btnFilterPM,
          btnFilterPMVisit, btnFilterProjectName, btnFilterProjectSite, btnFilterRC, btnFilterRS,
          btnFilterSI, btnFloat, btnRefresh, btnSortBranch, btnSortContractNo, btnSortFiller,
          btnSortFlaggedBy, btnSortLiftCode, btnSortProjectName, btnSortProjectsite, chkSystem,
          chkUser, frmDetails, iBtnFilter, iBtnSort, imgFromDate, imgToDate, lblFilterByService,
          lblFilterFromDate, lblFilterToDate, lblSortBy, lnSearch, lyrFilter, lyrFilterDate,
          lyrFilterPM, lyrFilterPMVisit, lyrFilterRC, lyrFilterRS, lyrFilterSI, lyrFilterSort,
          lyrFlaggedBy, lyrSort, lyrbtm, recycleViewFavouriteListing, spnFiltePM, spnFiltePMVisit,
          spnFilteRC, spnFilteRS, spnFilteSI, tblBottom, txtLocalSearch, txtPM, txtPMVisit, txtRC,
          txtRS, txtSI, txtSearch);
    }
    // Turns the numeric ID that failed into its resource name, in the form package:id/entry, so
    // the exception message shows a readable ID instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means a layout that lacks a required view fails at
    // bind time, not later as a null field in caller code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
