/*
 * Holds typed references to the views this class names in the activity_lmslisting_screen layout,
 * so screen code can reach them without repeated lookups. Callers get an instance from inflate,
 * which inflates the layout and hands the new root to bind, or from bind directly when the view
 * tree already exists. bind looks up each id in a fixed order, stops at the first one it cannot
 * find and throws with that id's resource name. Only when every lookup succeeds does it call the
 * private constructor. An instance keeps no state beyond these final references, and getRoot
 * returns the outermost view for attaching to a window or parent.
 */
package com.alvivex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvivex.client.R;

/**
 * Instances are built only by bind, so any holder of one knows every field is non-null and points
 * into the same view tree.
 */
public final class ActivityLmslistingScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it with the same object it passes as
   * ContainerComplaintFeedback, so the two fields always refer to one view.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself into this field. A change made through this
   * field changes the root, and no separate child view with this name exists.
   */
  @NonNull
  public final FrameLayout ContainerComplaintFeedback;

  /**
   * Typed as TextView although the prefix suggests a button. The field type follows the layout's
   * element, so only TextView and View methods, including setOnClickListener, are available
   * without a cast.
   */
  @NonNull
  public final TextView btnCancelRetry;

  /**
   * Declared as plain View, so only View methods such as setVisibility work on it without a cast.
   * The same holds for btnSortFillerLMSListing, lnSearch, lnViewAll and lyr.
   */
  @NonNull
  public final View btnFilterFillerLMSListing;

  @NonNull
  public final Button btnLMSListingApplyLiftCode;

  @NonNull
  public final TextView btnLMSListingClearFilter;

  @NonNull
  public final Button btnLMSListingSortLiftAlias;

  @NonNull
  public final Button btnLMSListingSortLiftCode;

  @NonNull
  public final Button btnLMSListingSortLiftStatus;

  @NonNull
  public final Button btnLMSListingSortProfileWise;

  /**
   * A LinearLayout, not a Button, despite its prefix. Clicks are handled through the View listener
   * API like any other view.
   */
  @NonNull
  public final LinearLayout btnRefresh;

  @NonNull
  public final View btnSortFillerLMSListing;

  /**
   * Field names drop the underscores of their resource ids: this one is found under
   * R.id.edtLMSListingSearch_LiftCode.
   */
  @NonNull
  public final EditText edtLMSListingSearchLiftCode;

  @NonNull
  public final ImageButton iBtnFilterLms;

  @NonNull
  public final ImageButton iBtnSortLms;

  @NonNull
  public final TextView lblPageLms;

  @NonNull
  public final LinearLayout llLMSListingAlertType;

  @NonNull
  public final LinearLayout llLMSListingLiftCode;

  @NonNull
  public final LinearLayout llLMSListingSearch;

  @NonNull
  public final LinearLayout llLMSListingStatus;

  @NonNull
  public final LinearLayout llSortLMSListing;

  @NonNull
  public final View lnSearch;

  @NonNull
  public final View lnViewAll;

  @NonNull
  public final View lyr;

  @NonNull
  public final RelativeLayout lyrFilterSortLms;

  @NonNull
  public final LinearLayout lyrLiftDetails;

  @NonNull
  public final RelativeLayout lyrLoading;

  @NonNull
  public final LinearLayout lyrRefresh;

  @NonNull
  public final ProgressBar prgLoader;

  /**
   * The binding only stores this reference and sets no adapter or layout manager, so screen code
   * must supply them before any items appear.
   */
  @NonNull
  public final RecyclerView recyclerLMSListing;

  /**
   * Although prefixed txt, this field and the other txtLMSListing and txtLiftListing fields typed
   * LinearLayout are containers with no setText method.
   */
  @NonNull
  public final LinearLayout txtLMSListingAlert;

  @NonNull
  public final TextView txtLMSListingAlertType;

  @NonNull
  public final TextView txtLMSListingCurrentFilter;

  /**
   * Like the other status fields typed LinearLayout here, it can be shown, hidden or clicked
   * through the View API, but it holds no text of its own.
   */
  @NonNull
  public final LinearLayout txtLMSListingIdle;

  @NonNull
  public final LinearLayout txtLMSListingInFault;

  @NonNull
  public final LinearLayout txtLMSListingInactive;

  @NonNull
  public final TextView txtLMSListingLiftAlias;

  @NonNull
  public final TextView txtLMSListingLiftCode;

  @NonNull
  public final TextView txtLMSListingLiftStatus;

  @NonNull
  public final LinearLayout txtLMSListingMajor;

  @NonNull
  public final LinearLayout txtLMSListingMinor;

  @NonNull
  public final LinearLayout txtLMSListingNotWorking;

  @NonNull
  public final TextView txtLMSSearch;

  @NonNull
  public final TextView txtLMSSort;

  /**
   * Bound from R.id.txtLiftListing_critical: a lower-case id suffix becomes capitalised in the
   * field name.
   */
  @NonNull
  public final LinearLayout txtLiftListingCritical;

  @NonNull
  public final LinearLayout txtLiftListingInUse;

  @NonNull
  public final LinearLayout txtLiftListingMaintenance;

  @NonNull
  public final LinearLayout txtLiftListingWarning;

  @NonNull
  public final TextView txtLiftsNotWorking;

  @NonNull
  public final TextView txtLiftsWorking;

  @NonNull
  public final TextView txtProgressMessage;

  @NonNull
  public final TextView txtRegionNameLms;

  @NonNull
  public final TextView txtTimer;

  /**
   * Private and reached only from bind, after every lookup has returned non-null. The long
   * positional list means two arguments of the same type, for example two Buttons, could be
   * swapped without a compile error.
   */
  private ActivityLmslistingScreenBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout ContainerComplaintFeedback, @NonNull TextView btnCancelRetry,
      @NonNull View btnFilterFillerLMSListing, @NonNull Button btnLMSListingApplyLiftCode,
      @NonNull TextView btnLMSListingClearFilter, @NonNull Button btnLMSListingSortLiftAlias,
      @NonNull Button btnLMSListingSortLiftCode, @NonNull Button btnLMSListingSortLiftStatus,
      @NonNull Button btnLMSListingSortProfileWise, @NonNull LinearLayout btnRefresh,
      @NonNull View btnSortFillerLMSListing, @NonNull EditText edtLMSListingSearchLiftCode,
      @NonNull ImageButton iBtnFilterLms, @NonNull ImageButton iBtnSortLms,
      @NonNull TextView lblPageLms, @NonNull LinearLayout llLMSListingAlertType,
      @NonNull LinearLayout llLMSListingLiftCode, @NonNull LinearLayout llLMSListingSearch,
      @NonNull LinearLayout llLMSListingStatus, @NonNull LinearLayout llSortLMSListing,
      @NonNull View lnSearch, @NonNull View lnViewAll, @NonNull View lyr,
      @NonNull RelativeLayout lyrFilterSortLms, @NonNull LinearLayout lyrLiftDetails,
      @NonNull RelativeLayout lyrLoading, @NonNull LinearLayout lyrRefresh,
      @NonNull ProgressBar prgLoader, @NonNull RecyclerView recyclerLMSListing,
      @NonNull LinearLayout txtLMSListingAlert, @NonNull TextView txtLMSListingAlertType,
      @NonNull TextView txtLMSListingCurrentFilter, @NonNull LinearLayout txtLMSListingIdle,
      @NonNull LinearLayout txtLMSListingInFault, @NonNull LinearLayout txtLMSListingInactive,
      @NonNull TextView txtLMSListingLiftAlias, @NonNull TextView txtLMSListingLiftCode,
      @NonNull TextView txtLMSListingLiftStatus, @NonNull LinearLayout txtLMSListingMajor,
      @NonNull LinearLayout txtLMSListingMinor, @NonNull LinearLayout txtLMSListingNotWorking,
      @NonNull TextView txtLMSSearch, @NonNull TextView txtLMSSort,
      @NonNull LinearLayout txtLiftListingCritical, @NonNull LinearLayout txtLiftListingInUse,
      @NonNull LinearLayout txtLiftListingMaintenance, @NonNull LinearLayout txtLiftListingWarning,
      @NonNull TextView txtLiftsNotWorking, @NonNull TextView txtLiftsWorking,
      @NonNull TextView txtProgressMessage, @NonNull TextView txtRegionNameLms,
      @NonNull TextView txtTimer) {
    // Each argument goes straight into its same-named field with no checks, because bind has
    // already ensured that none is null.
    this.rootView = rootView;
    this.ContainerComplaintFeedback = ContainerComplaintFeedback;
    this.btnCancelRetry = btnCancelRetry;
    this.btnFilterFillerLMSListing = btnFilterFillerLMSListing;
    this.btnLMSListingApplyLiftCode = btnLMSListingApplyLiftCode;
    this.btnLMSListingClearFilter = btnLMSListingClearFilter;
    this.btnLMSListingSortLiftAlias = btnLMSListingSortLiftAlias;
    this.btnLMSListingSortLiftCode = btnLMSListingSortLiftCode;
    this.btnLMSListingSortLiftStatus = btnLMSListingSortLiftStatus;
    this.btnLMSListingSortProfileWise = btnLMSListingSortProfileWise;
    this.btnRefresh = btnRefresh;
    this.btnSortFillerLMSListing = btnSortFillerLMSListing;
    this.edtLMSListingSearchLiftCode = edtLMSListingSearchLiftCode;
    this.iBtnFilterLms = iBtnFilterLms;
    this.iBtnSortLms = iBtnSortLms;
    this.lblPageLms = lblPageLms;
    this.llLMSListingAlertType = llLMSListingAlertType;
    this.llLMSListingLiftCode = llLMSListingLiftCode;
    this.llLMSListingSearch = llLMSListingSearch;
    this.llLMSListingStatus = llLMSListingStatus;
    this.llSortLMSListing = llSortLMSListing;
    this.lnSearch = lnSearch;
    this.lnViewAll = lnViewAll;
    this.lyr = lyr;
    this.lyrFilterSortLms = lyrFilterSortLms;
    this.lyrLiftDetails = lyrLiftDetails;
    this.lyrLoading = lyrLoading;
    this.lyrRefresh = lyrRefresh;
    this.prgLoader = prgLoader;
    this.recyclerLMSListing = recyclerLMSListing;
    this.txtLMSListingAlert = txtLMSListingAlert;
    this.txtLMSListingAlertType = txtLMSListingAlertType;
    this.txtLMSListingCurrentFilter = txtLMSListingCurrentFilter;
    this.txtLMSListingIdle = txtLMSListingIdle;
    this.txtLMSListingInFault = txtLMSListingInFault;
    this.txtLMSListingInactive = txtLMSListingInactive;
    this.txtLMSListingLiftAlias = txtLMSListingLiftAlias;
    this.txtLMSListingLiftCode = txtLMSListingLiftCode;
    this.txtLMSListingLiftStatus = txtLMSListingLiftStatus;
    this.txtLMSListingMajor = txtLMSListingMajor;
    this.txtLMSListingMinor = txtLMSListingMinor;
    this.txtLMSListingNotWorking = txtLMSListingNotWorking;
    this.txtLMSSearch = txtLMSSearch;
    this.txtLMSSort = txtLMSSort;
    this.txtLiftListingCritical = txtLiftListingCritical;
    this.txtLiftListingInUse = txtLiftListingInUse;
    this.txtLiftListingMaintenance = txtLiftListingMaintenance;
    this.txtLiftListingWarning = txtLiftListingWarning;
    this.txtLiftsNotWorking = txtLiftsNotWorking;
    this.txtLiftsWorking = txtLiftsWorking;
    this.txtProgressMessage = txtProgressMessage;
    this.txtRegionNameLms = txtRegionNameLms;
    this.txtTimer = txtTimer;
  }

  /**
   * Returns the FrameLayout root, narrowing the View return type of the ViewBinding interface so
   * callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the returned root is detached and the caller
   * must add it to a window or container itself.
   */
  @NonNull
  public static ActivityLmslistingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLmslistingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so attaching happens only in the explicit addView
    // below. parent is still passed so the inflated root can take layout parameters from it.
    View root = inflater.inflate(R.layout.activity_lmslisting_screen, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent, addView throws
    // NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a lookup fails, the exception comes with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on an already built tree whose root must be a FrameLayout. It inflates nothing and
   * throws rather than returning null when any required view is absent.
   */
  @NonNull
  public static ActivityLmslistingScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. The local String
    // named missingId after the block does not clash with the label, because Java keeps labels and
    // variables in separate namespaces.
    missingId: {
      // The root is cast, not searched for. If the given view is not a FrameLayout, this throws
      // ClassCastException before any id lookup.
      FrameLayout ContainerComplaintFeedback = (FrameLayout) rootView;

      // id is assigned before each lookup so that after a break it still holds the id that failed.
      // For example, if this first lookup returns null, the throw reports the name of
      // R.id.btnCancelRetry and no later lookup runs.
      id = R.id.btnCancelRetry;
      // findChildViewById is generic, so the declared local type sets the cast. A view with this
      // id but of an unrelated class makes the assignment throw ClassCastException instead of
      // breaking out.
      TextView btnCancelRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelRetry == null) {
        break missingId;
      }

      // Resource ids keep their underscores while fields and constructor parameters drop them:
      // this id fills btnFilterFillerLMSListing.
      id = R.id.btnFilterFiller_LMSListing;
      View btnFilterFiller_LMSListing = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterFiller_LMSListing == null) {
        break missingId;
      }

      id = R.id.btnLMSListing_ApplyLiftCode;
      Button btnLMSListing_ApplyLiftCode = ViewBindings.findChildViewById(rootView, id);
      if (btnLMSListing_ApplyLiftCode == null) {
        break missingId;
      }

      id = R.id.btnLMSListing_ClearFilter;
      TextView btnLMSListing_ClearFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnLMSListing_ClearFilter == null) {
        break missingId;
      }

      id = R.id.btnLMSListingSort_LiftAlias;
      Button btnLMSListingSort_LiftAlias = ViewBindings.findChildViewById(rootView, id);
      if (btnLMSListingSort_LiftAlias == null) {
        break missingId;
      }

      id = R.id.btnLMSListingSort_LiftCode;
      Button btnLMSListingSort_LiftCode = ViewBindings.findChildViewById(rootView, id);
      if (btnLMSListingSort_LiftCode == null) {
        break missingId;
      }

      id = R.id.btnLMSListingSort_LiftStatus;
      Button btnLMSListingSort_LiftStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnLMSListingSort_LiftStatus == null) {
        break missingId;
      }

      id = R.id.btnLMSListingSort_ProfileWise;
      Button btnLMSListingSort_ProfileWise = ViewBindings.findChildViewById(rootView, id);
      if (btnLMSListingSort_ProfileWise == null) {
        break missingId;
      }

      // Looked up as LinearLayout to match the btnRefresh field, so a Button under this id would
      // fail the cast.
      id = R.id.btnRefresh;
      LinearLayout btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btnSortFiller_LMSListing;
      View btnSortFiller_LMSListing = ViewBindings.findChildViewById(rootView, id);
      if (btnSortFiller_LMSListing == null) {
        break missingId;
      }

      id = R.id.edtLMSListingSearch_LiftCode;
      EditText edtLMSListingSearch_LiftCode = ViewBindings.findChildViewById(rootView, id);
      if (edtLMSListingSearch_LiftCode == null) {
        break missingId;
      }

      id = R.id.iBtnFilter_lms;
      ImageButton iBtnFilter_lms = ViewBindings.findChildViewById(rootView, id);
      if (iBtnFilter_lms == null) {
        break missingId;
      }

      id = R.id.iBtnSort_lms;
      ImageButton iBtnSort_lms = ViewBindings.findChildViewById(rootView, id);
      if (iBtnSort_lms == null) {
        break missingId;
      }

      id = R.id.lblPage_lms;
      TextView lblPage_lms = ViewBindings.findChildViewById(rootView, id);
      if (lblPage_lms == null) {
        break missingId;
      }

      id = R.id.llLMSListing_AlertType;
      LinearLayout llLMSListing_AlertType = ViewBindings.findChildViewById(rootView, id);
      if (llLMSListing_AlertType == null) {
        break missingId;
      }

      id = R.id.llLMSListing_LiftCode;
      LinearLayout llLMSListing_LiftCode = ViewBindings.findChildViewById(rootView, id);
      if (llLMSListing_LiftCode == null) {
        break missingId;
      }

      id = R.id.llLMSListingSearch;
      LinearLayout llLMSListingSearch = ViewBindings.findChildViewById(rootView, id);
      if (llLMSListingSearch == null) {
        break missingId;
      }

      id = R.id.llLMSListing_Status;
      LinearLayout llLMSListing_Status = ViewBindings.findChildViewById(rootView, id);
      if (llLMSListing_Status == null) {
        break missingId;
      }

      id = R.id.llSort_LMSListing;
      LinearLayout llSort_LMSListing = ViewBindings.findChildViewById(rootView, id);
      if (llSort_LMSListing == null) {
        break missingId;
      }

      // The lookups for lnSearch, lnViewAll and lyr ask only for View, so a view of any class with
      // these ids is accepted.
      id = R.id.lnSearch;
      View lnSearch = ViewBindings.findChildViewById(rootView, id);
      if (lnSearch == null) {
        break missingId;
      }

      id = R.id.lnViewAll;
      View lnViewAll = ViewBindings.findChildViewById(rootView, id);
      if (lnViewAll == null) {
        break missingId;
      }

      id = R.id.lyr;
      View lyr = ViewBindings.findChildViewById(rootView, id);
      if (lyr == null) {
        break missingId;
      }

      id = R.id.lyrFilterSort_lms;
      RelativeLayout lyrFilterSort_lms = ViewBindings.findChildViewById(rootView, id);
      if (lyrFilterSort_lms == null) {
        break missingId;
      }

      id = R.id.lyrLiftDetails;
      LinearLayout lyrLiftDetails = ViewBindings.findChildViewById(rootView, id);
      if (lyrLiftDetails == null) {
        break missingId;
      }

      id = R.id.lyrLoading;
      RelativeLayout lyrLoading = ViewBindings.findChildViewById(rootView, id);
      if (lyrLoading == null) {
        break missingId;
      }

      id = R.id.lyrRefresh;
      LinearLayout lyrRefresh = ViewBindings.findChildViewById(rootView, id);
      if (lyrRefresh == null) {
        break missingId;
      }

      id = R.id.prgLoader;
      ProgressBar prgLoader = ViewBindings.findChildViewById(rootView, id);
      if (prgLoader == null) {
        break missingId;
      }

      // Only presence is checked here; a RecyclerView with no adapter or items still passes.
      id = R.id.recyclerLMSListing;
      RecyclerView recyclerLMSListing = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLMSListing == null) {
        break missingId;
      }

      // Mind the casing: R.id.txtLMSListing_alert maps to field txtLMSListingAlert, while
      // R.id.txtLMSListing_AlertType maps to txtLMSListingAlertType, so the two stay distinct.
      id = R.id.txtLMSListing_alert;
      LinearLayout txtLMSListing_alert = ViewBindings.findChildViewById(rootView, id);
      if (txtLMSListing_alert == null) {
        break missingId;
      }

      id = R.id.txtLMSListing_AlertType;
      TextView txtLMSListing_AlertType = ViewBindings.findChildViewById(rootView, id);
      if (txtLMSListing_AlertType == null) {
        break missingId;
      }

      id = R.id.txtLMSListing_CurrentFilter;
      TextView txtLMSListing_CurrentFilter = ViewBindings.findChildViewById(rootView, id);
      if (txtLMSListing_CurrentFilter == null) {
        break missingId;
      }

      id = R.id.txtLMSListing_Idle;
      LinearLayout txtLMSListing_Idle = ViewBindings.findChildViewById(rootView, id);
      if (txtLMSListing_Idle == null) {
        break missingId;
      }

      id = R.id.txtLMSListing_InFault;
      LinearLayout txtLMSListing_InFault = ViewBindings.findChildViewById(rootView, id);
      if (txtLMSListing_InFault == null) {
        break missingId;
      }

      id = R.id.txtLMSListing_Inactive;
      LinearLayout txtLMSListing_Inactive = ViewBindings.findChildViewById(rootView, id);
      if (txtLMSListing_Inactive == null) {
        break missingId;
      }

      id = R.id.txtLMSListing_LiftAlias;
      TextView txtLMSListing_LiftAlias = ViewBindings.findChildViewById(rootView, id);
      if (txtLMSListing_LiftAlias == null) {
        break missingId;
      }

      id = R.id.txtLMSListing_LiftCode;
      TextView txtLMSListing_LiftCode = ViewBindings.findChildViewById(rootView, id);
      if (txtLMSListing_LiftCode == null) {
        break missingId;
      }

      id = R.id.txtLMSListing_LiftStatus;
      TextView txtLMSListing_LiftStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtLMSListing_LiftStatus == null) {
        break missingId;
      }

      id = R.id.txtLMSListing_Major;
      LinearLayout txtLMSListing_Major = ViewBindings.findChildViewById(rootView, id);
      if (txtLMSListing_Major == null) {
        break missingId;
      }

      id = R.id.txtLMSListing_Minor;
      LinearLayout txtLMSListing_Minor = ViewBindings.findChildViewById(rootView, id);
      if (txtLMSListing_Minor == null) {
        break missingId;
      }

      id = R.id.txtLMSListing_NotWorking;
      LinearLayout txtLMSListing_NotWorking = ViewBindings.findChildViewById(rootView, id);
      if (txtLMSListing_NotWorking == null) {
        break missingId;
      }

      id = R.id.txtLMSSearch;
      TextView txtLMSSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtLMSSearch == null) {
        break missingId;
      }

      id = R.id.txtLMSSort;
      TextView txtLMSSort = ViewBindings.findChildViewById(rootView, id);
      if (txtLMSSort == null) {
        break missingId;
      }

      id = R.id.txtLiftListing_critical;
      LinearLayout txtLiftListing_critical = ViewBindings.findChildViewById(rootView, id);
      if (txtLiftListing_critical == null) {
        break missingId;
      }

      id = R.id.txtLiftListing_InUse;
      LinearLayout txtLiftListing_InUse = ViewBindings.findChildViewById(rootView, id);
      if (txtLiftListing_InUse == null) {
        break missingId;
      }

      id = R.id.txtLiftListing_Maintenance;
      LinearLayout txtLiftListing_Maintenance = ViewBindings.findChildViewById(rootView, id);
      if (txtLiftListing_Maintenance == null) {
        break missingId;
      }

      id = R.id.txtLiftListing_warning;
      LinearLayout txtLiftListing_warning = ViewBindings.findChildViewById(rootView, id);
      if (txtLiftListing_warning == null) {
        break missingId;
      }

      id = R.id.txtLiftsNotWorking;
      TextView txtLiftsNotWorking = ViewBindings.findChildViewById(rootView, id);
      if (txtLiftsNotWorking == null) {
        break missingId;
      }

      id = R.id.txtLiftsWorking;
      TextView txtLiftsWorking = ViewBindings.findChildViewById(rootView, id);
      if (txtLiftsWorking == null) {
        break missingId;
      }

      id = R.id.txtProgressMessage;
      TextView txtProgressMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtProgressMessage == null) {
        break missingId;
      }

      id = R.id.txtRegionName_lms;
      TextView txtRegionName_lms = ViewBindings.findChildViewById(rootView, id);
      if (txtRegionName_lms == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every listed id was found,
      // checked in the order shown here.
      id = R.id.txtTimer;
      TextView txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's declared order. ContainerComplaintFeedback and
      // the cast rootView are the same object, so both fields share one view.
      return new ActivityLmslistingScreenBinding((FrameLayout) rootView,
          ContainerComplaintFeedback, btnCancelRetry, btnFilterFiller_LMSListing,
          btnLMSListing_ApplyLiftCode, btnLMSListing_ClearFilter, btnLMSListingSort_LiftAlias,
          btnLMSListingSort_LiftCode, btnLMSListingSort_LiftStatus,
          btnLMSListingSort_ProfileWise, btnRefresh, btnSortFiller_LMSListing,
          edtLMSListingSearch_LiftCode, iBtnFilter_lms, iBtnSort_lms, lblPage_lms,
          llLMSListing_AlertType, llLMSListing_LiftCode, llLMSListingSearch, llLMSListing_Status,
          llSort_LMSListing, lnSearch, lnViewAll, lyr, lyrFilterSort_lms, lyrLiftDetails,
          lyrLoading, lyrRefresh, prgLoader, recyclerLMSListing, txtLMSListing_alert,
          txtLMSListing_AlertType, txtLMSListing_CurrentFilter, txtLMSListing_Idle,
          txtLMSListing_InFault, txtLMSListing_Inactive, txtLMSListing_LiftAlias,
          txtLMSListing_LiftCode, txtLMSListing_LiftStatus, txtLMSListing_Major,
          txtLMSListing_Minor, txtLMSListing_NotWorking, txtLMSSearch, txtLMSSort,
          txtLiftListing_critical, txtLiftListing_InUse, txtLiftListing_Maintenance,
          txtLiftListing_warning, txtLiftsNotWorking, txtLiftsWorking, txtProgressMessage,
          txtRegionName_lms, txtTimer);
    }
    // Reached only through a break. getResourceName turns the failing int id back into its full
    // resource name, for example one ending in id/txtTimer. It throws Resources.NotFoundException
    // itself if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The name is appended to a fixed prefix to form the message. Throwing here instead of
    // returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
