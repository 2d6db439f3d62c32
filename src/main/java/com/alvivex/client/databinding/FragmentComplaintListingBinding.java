/*
 * Holds typed references to the views of the complaint listing layout so callers can use fields
 * instead of repeated id lookups. Either inflate overload parses
 * R.layout.fragment_complaint_listing and hands the resulting root to bind. bind finds each
 * required child by id and passes them all to the private constructor in one call. An instance is
 * produced only when every child is present; otherwise bind throws with the name of the first id
 * it could not find. Every field is final, so a binding keeps pointing at the same views for its
 * whole life, and a fresh inflation needs a fresh binding.
 */
package com.alvivex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvivex.client.R;

/**
 * Implements the ViewBinding contract through getRoot; nothing here keeps listeners or state
 * beyond the view references themselves.
 */
public final class FragmentComplaintListingBinding implements ViewBinding {
  /**
   * The inflated layout root, exposed only through getRoot. bind stores the same object here and
   * in ComplaintDetailsContainer, so the two always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike every other public field, this one is not found by id: bind takes the root view itself,
   * cast to RelativeLayout. Changing the root element type in the layout therefore breaks bind
   * with a ClassCastException before any id lookup runs.
   */
  @NonNull
  public final RelativeLayout ComplaintDetailsContainer;

  @NonNull
  public final TextView btnAdd;

  /**
   * Field names follow the layout ids with underscores removed; for example, id
   * btnApplyFilter_Complaint becomes btnApplyFilterComplaint. Search for the id form when tracing
   * a field into the layout.
   */
  @NonNull
  public final TextView btnApplyFilterComplaint;

  @NonNull
  public final TextView btnClearFilterComplaint;

  @NonNull
  public final ImageView btnClearQuick;

  @NonNull
  public final TextView btnDateApplyFilter;

  @NonNull
  public final TextView btnFilterComplainDateTime;

  @NonNull
  public final TextView btnFilterComplaintNo;

  @NonNull
  public final TextView btnFilterDesc;

  /**
   * Typed as plain View, so the layout may use any view class for this id; bind applies no
   * narrower cast for it.
   */
  @NonNull
  public final View btnFilterFillerComplaint;

  @NonNull
  public final TextView btnFilterLiftCode;

  @NonNull
  public final TextView btnFilterProjName;

  @NonNull
  public final TextView btnFilterStatus;

  /**
   * Bound from id btnSort_ComplaintDataeTime; renaming that id in the layout alone leaves
   * R.id.btnSort_ComplaintDataeTime unresolved in bind.
   */
  @NonNull
  public final Button btnSortComplaintDataeTime;

  @NonNull
  public final Button btnSortComplaintNo;

  @NonNull
  public final Button btnSortDesc;

  /**
   * Like btnFilterFillerComplaint, this is a plain View and is accepted whatever its class.
   */
  @NonNull
  public final View btnSortFillerComplaint;

  @NonNull
  public final Button btnSortLiftCode;

  @NonNull
  public final Button btnSortProjName;

  @NonNull
  public final Button btnSortStatus;

  @NonNull
  public final FrameLayout frmDetails;

  @NonNull
  public final ImageButton iBtnFilter;

  @NonNull
  public final ImageButton iBtnSort;

  @NonNull
  public final TextView lblCurrentFilterComplaint;

  @NonNull
  public final TextView lblFilterByComplaint;

  @NonNull
  public final TextView lblFilterCancel;

  @NonNull
  public final TextView lblFilterClose;

  @NonNull
  public final TextView lblFilterFromDate;

  @NonNull
  public final TextView lblFilterOpen;

  @NonNull
  public final TextView lblFilterResolved;

  @NonNull
  public final TextView lblFilterToDate;

  @NonNull
  public final TextView lblSortByComplaint;

  @NonNull
  public final TextView lblTo;

  @NonNull
  public final LinearLayout lyrFilterComplaint;

  @NonNull
  public final LinearLayout lyrFilterComplaintStatus;

  @NonNull
  public final LinearLayout lyrFilterDate;

  @NonNull
  public final RelativeLayout lyrFilterSort;

  @NonNull
  public final LinearLayout lyrQuick;

  @NonNull
  public final LinearLayout lyrSortComplaint;

  /**
   * The layout must declare RecyclerView or a subclass for this id, or the typed lookup in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final RecyclerView recycleViewComplaint;

  @NonNull
  public final EditText txtQuickSearchLocal;

  @NonNull
  public final EditText txtSearchComplaint;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   * Arguments are positional and many share a type, so swapping two TextView arguments here or in
   * bind's call still compiles but binds the wrong views.
   */
  private FragmentComplaintListingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ComplaintDetailsContainer, @NonNull TextView btnAdd,
      @NonNull TextView btnApplyFilterComplaint, @NonNull TextView btnClearFilterComplaint,
      @NonNull ImageView btnClearQuick, @NonNull TextView btnDateApplyFilter,
      @NonNull TextView btnFilterComplainDateTime, @NonNull TextView btnFilterComplaintNo,
      @NonNull TextView btnFilterDesc, @NonNull View btnFilterFillerComplaint,
      @NonNull TextView btnFilterLiftCode, @NonNull TextView btnFilterProjName,
      @NonNull TextView btnFilterStatus, @NonNull Button btnSortComplaintDataeTime,
      @NonNull Button btnSortComplaintNo, @NonNull Button btnSortDesc,
      @NonNull View btnSortFillerComplaint, @NonNull Button btnSortLiftCode,
      @NonNull Button btnSortProjName, @NonNull Button btnSortStatus,
      @NonNull FrameLayout frmDetails, @NonNull ImageButton iBtnFilter,
      @NonNull ImageButton iBtnSort, @NonNull TextView lblCurrentFilterComplaint,
      @NonNull TextView lblFilterByComplaint, @NonNull TextView lblFilterCancel,
      @NonNull TextView lblFilterClose, @NonNull TextView lblFilterFromDate,
      @NonNull TextView lblFilterOpen, @NonNull TextView lblFilterResolved,
      @NonNull TextView lblFilterToDate, @NonNull TextView lblSortByComplaint, @NonNull TextView lblTo,
      @NonNull LinearLayout lyrFilterComplaint, @NonNull LinearLayout lyrFilterComplaintStatus,
      @NonNull LinearLayout lyrFilterDate, @NonNull RelativeLayout lyrFilterSort,
      @NonNull LinearLayout lyrQuick, @NonNull LinearLayout lyrSortComplaint,
      @NonNull RecyclerView recycleViewComplaint, @NonNull EditText txtQuickSearchLocal,
      @NonNull EditText txtSearchComplaint) {
    // Plain assignments; no view is touched or configured here, so constructing a binding changes
    // nothing on screen.
    this.rootView = rootView;
    this.ComplaintDetailsContainer = ComplaintDetailsContainer;
    this.btnAdd = btnAdd;
    this.btnApplyFilterComplaint = btnApplyFilterComplaint;
    this.btnClearFilterComplaint = btnClearFilterComplaint;
    this.btnClearQuick = btnClearQuick;
    this.btnDateApplyFilter = btnDateApplyFilter;
    this.btnFilterComplainDateTime = btnFilterComplainDateTime;
    this.btnFilterComplaintNo = btnFilterComplaintNo;
    this.btnFilterDesc = btnFilterDesc;
    this.btnFilterFillerComplaint = btnFilterFillerComplaint;
    this.btnFilterLiftCode = btnFilterLiftCode;
    this.btnFilterProjName = btnFilterProjName;
    this.btnFilterStatus = btnFilterStatus;
    this.btnSortComplaintDataeTime = btnSortComplaintDataeTime;
    this.btnSortComplaintNo = btnSortComplaintNo;
    this.btnSortDesc = btnSortDesc;
    this.btnSortFillerComplaint = btnSortFillerComplaint;
    this.btnSortLiftCode = btnSortLiftCode;
    this.btnSortProjName = btnSortProjName;
    this.btnSortStatus = btnSortStatus;
    this.frmDetails = frmDetails;
    this.iBtnFilter = iBtnFilter;
    this.iBtnSort = iBtnSort;
    this.lblCurrentFilterComplaint = lblCurrentFilterComplaint;
    this.lblFilterByComplaint = lblFilterByComplaint;
    this.lblFilterCancel = lblFilterCancel;
    this.lblFilterClose = lblFilterClose;
    this.lblFilterFromDate = lblFilterFromDate;
    this.lblFilterOpen = lblFilterOpen;
    this.lblFilterResolved = lblFilterResolved;
    this.lblFilterToDate = lblFilterToDate;
    this.lblSortByComplaint = lblSortByComplaint;
    this.lblTo = lblTo;
    this.lyrFilterComplaint = lyrFilterComplaint;
    this.lyrFilterComplaintStatus = lyrFilterComplaintStatus;
    this.lyrFilterDate = lyrFilterDate;
    this.lyrFilterSort = lyrFilterSort;
    this.lyrQuick = lyrQuick;
    this.lyrSortComplaint = lyrSortComplaint;
    this.recycleViewComplaint = recycleViewComplaint;
    this.txtQuickSearchLocal = txtQuickSearchLocal;
    this.txtSearchComplaint = txtSearchComplaint;
  }

  /**
   * Returns the same root passed to bind. It contains every bound child, so adding this view to a
   * hierarchy brings all the fields' views with it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComplaintListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. With a null parent the inflater has no container
    // to build layout params from, so the root's layout_ attributes are not applied until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComplaintListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout root itself rather
    // than parent. A non-null parent still lets the inflater create matching layout params for the
    // root, and attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_complaint_listing, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly. Attaching
    // happens before bind, so if a child is missing the root is already inside parent when bind
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the same lookups whether or not the root was attached, so the result is the same
    // binding either way.
    return bind(root);
  }

  /**
   * Can be called on a view inflated elsewhere, as long as its root is a RelativeLayout and it
   * contains every id below. Lookups go through ViewBindings.findChildViewById, which searches the
   * descendants of rootView and returns null when no view has the id.
   */
  @NonNull
  public static FragmentComplaintListingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    // Labeled block: each break jumps past the return to the throw below. id is definitely
    // assigned at every break because it is set right before each lookup.
    missingId: {
      RelativeLayout ComplaintDetailsContainer = (RelativeLayout) rootView;

      id = R.id.btnAdd;
      // Each lookup is generic, so the declared local type acts as a cast. An id bound to a
      // different widget class throws ClassCastException instead of reaching the missing-view
      // error.
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnApplyFilter_Complaint;
      TextView btnApplyFilterComplaint = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilterComplaint == null) {
        break missingId;
      }

      id = R.id.btnClearFilter_Complaint;
      TextView btnClearFilterComplaint = ViewBindings.findChildViewById(rootView, id);
      if (btnClearFilterComplaint == null) {
        break missingId;
      }

      id = R.id.btnClearQuick;
      ImageView btnClearQuick = ViewBindings.findChildViewById(rootView, id);
      if (btnClearQuick == null) {
        break missingId;
      }

      id = R.id.btnDateApplyFilter;
      TextView btnDateApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnDateApplyFilter == null) {
        break missingId;
      }

      id = R.id.btnFilter_ComplainDateTime;
      TextView btnFilterComplainDateTime = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterComplainDateTime == null) {
        break missingId;
      }

      id = R.id.btnFilter_ComplaintNo;
      TextView btnFilterComplaintNo = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterComplaintNo == null) {
        break missingId;
      }

      id = R.id.btnFilter_Desc;
      TextView btnFilterDesc = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterDesc == null) {
        break missingId;
      }

      // The filler lookups accept any view class because their locals are plain View.
      id = R.id.btnFilterFiller_Complaint;
      View btnFilterFillerComplaint = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterFillerComplaint == null) {
        break missingId;
      }

      id = R.id.btnFilter_LiftCode;
      TextView btnFilterLiftCode = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterLiftCode == null) {
        break missingId;
      }

      id = R.id.btnFilter_ProjName;
      TextView btnFilterProjName = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterProjName == null) {
        break missingId;
      }

      id = R.id.btnFilter_Status;
      TextView btnFilterStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterStatus == null) {
        break missingId;
      }

      id = R.id.btnSort_ComplaintDataeTime;
      Button btnSortComplaintDataeTime = ViewBindings.findChildViewById(rootView, id);
      if (btnSortComplaintDataeTime == null) {
        break missingId;
      }

      id = R.id.btnSort_ComplaintNo;
      Button btnSortComplaintNo = ViewBindings.findChildViewById(rootView, id);
      if (btnSortComplaintNo == null) {
        break missingId;
      }

      id = R.id.btnSort_Desc;
      Button btnSortDesc = ViewBindings.findChildViewById(rootView, id);
      if (btnSortDesc == null) {
        break missingId;
      }

      id = R.id.btnSortFiller_Complaint;
      View btnSortFillerComplaint = ViewBindings.findChildViewById(rootView, id);
      if (btnSortFillerComplaint == null) {
        break missingId;
      }

      id = R.id.btnSort_LiftCode;
      Button btnSortLiftCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSortLiftCode == null) {
        break missingId;
      }

      id = R.id.btnSort_ProjName;
      Button btnSortProjName = ViewBindings.findChildViewById(rootView, id);
      if (btnSortProjName == null) {
        break missingId;
      }

      id = R.id.btnSort_Status;
      Button btnSortStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnSortStatus == null) {
        break missingId;
      }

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

      id = R.id.lblCurrentFilter_Complaint;
      TextView lblCurrentFilterComplaint = ViewBindings.findChildViewById(rootView, id);
      if (lblCurrentFilterComplaint == null) {
        break missingId;
      }

      id = R.id.lblFilterBy_Complaint;
      TextView lblFilterByComplaint = ViewBindings.findChildViewById(rootView, id);
      if (lblFilterByComplaint == null) {
        break missingId;
      }

      id = R.id.lblFilter_Cancel;
      TextView lblFilterCancel = ViewBindings.findChildViewById(rootView, id);
      if (lblFilterCancel == null) {
        break missingId;
      }

      id = R.id.lblFilter_Close;
      TextView lblFilterClose = ViewBindings.findChildViewById(rootView, id);
      if (lblFilterClose == null) {
        break missingId;
      }

      id = R.id.lblFilter_FromDate;
      TextView lblFilterFromDate = ViewBindings.findChildViewById(rootView, id);
      if (lblFilterFromDate == null) {
        break missingId;
      }

      id = R.id.lblFilter_Open;
      TextView lblFilterOpen = ViewBindings.findChildViewById(rootView, id);
      if (lblFilterOpen == null) {
        break missingId;
      }

      id = R.id.lblFilter_Resolved;
      TextView lblFilterResolved = ViewBindings.findChildViewById(rootView, id);
      if (lblFilterResolved == null) {
        break missingId;
      }

      id = R.id.lblFilter_ToDate;
      TextView lblFilterToDate = ViewBindings.findChildViewById(rootView, id);
      if (lblFilterToDate == null) {
        break missingId;
      }

      id = R.id.lblSortBy_Complaint;
      TextView lblSortByComplaint = ViewBindings.findChildViewById(rootView, id);
      if (lblSortByComplaint == null) {
        break missingId;
      }

      // Example: if the layout lost lblTo, every lookup up to lblSortBy_Complaint succeeds and id
      // is left as R.id.lblTo at the break. The throw then reports the resource name for that id,
      // of the form package:id/lblTo. Later ids such as lyrQuick are never checked, so fixing one
      // missing view can reveal the next.
      id = R.id.lblTo;
      TextView lblTo = ViewBindings.findChildViewById(rootView, id);
      if (lblTo == null) {
        break missingId;
      }

      id = R.id.lyrFilter_Complaint;
      LinearLayout lyrFilterComplaint = ViewBindings.findChildViewById(rootView, id);
      if (lyrFilterComplaint == null) {
        break missingId;
      }

      id = R.id.lyrFilter_ComplaintStatus;
      LinearLayout lyrFilterComplaintStatus = ViewBindings.findChildViewById(rootView, id);
      if (lyrFilterComplaintStatus == null) {
        break missingId;
      }

      id = R.id.lyrFilter_Date;
      LinearLayout lyrFilterDate = ViewBindings.findChildViewById(rootView, id);
      if (lyrFilterDate == null) {
        break missingId;
      }

      // lyrFilterSort is declared as a RelativeLayout while the other lyr ids here are
      // LinearLayout; the layout must match each declared type.
      id = R.id.lyrFilterSort;
      RelativeLayout lyrFilterSort = ViewBindings.findChildViewById(rootView, id);
      if (lyrFilterSort == null) {
        break missingId;
      }

      id = R.id.lyrQuick;
      LinearLayout lyrQuick = ViewBindings.findChildViewById(rootView, id);
      if (lyrQuick == null) {
        break missingId;
      }

      id = R.id.lyrSort_Complaint;
      LinearLayout lyrSortComplaint = ViewBindings.findChildViewById(rootView, id);
      if (lyrSortComplaint == null) {
        break missingId;
      }

      id = R.id.recycleView_Complaint;
      RecyclerView recycleViewComplaint = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewComplaint == null) {
        break missingId;
      }

      id = R.id.txtQuickSearchLocal;
      EditText txtQuickSearchLocal = ViewBindings.findChildViewById(rootView, id);
      if (txtQuickSearchLocal == null) {
        break missingId;
      }

      id = R.id.txtSearch_Complaint;
      EditText txtSearchComplaint = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchComplaint == null) {
        break missingId;
      }

      // Reached only when all 41 id lookups found a view. rootView is cast again here for the
      // rootView field, so the root appears twice in the argument list: once as rootView and once
      // as ComplaintDetailsContainer.
      return new FragmentComplaintListingBinding((RelativeLayout) rootView,
          ComplaintDetailsContainer, btnAdd, btnApplyFilterComplaint, btnClearFilterComplaint,
          btnClearQuick, btnDateApplyFilter, btnFilterComplainDateTime, btnFilterComplaintNo,
          btnFilterDesc, btnFilterFillerComplaint, btnFilterLiftCode, btnFilterProjName,
          btnFilterStatus, btnSortComplaintDataeTime, btnSortComplaintNo, btnSortDesc,
          btnSortFillerComplaint, btnSortLiftCode, btnSortProjName, btnSortStatus, frmDetails,
          iBtnFilter, iBtnSort, lblCurrentFilterComplaint, lblFilterByComplaint, lblFilterCancel,
          lblFilterClose, lblFilterFromDate, lblFilterOpen, lblFilterResolved, lblFilterToDate,
          lblSortByComplaint, lblTo, lyrFilterComplaint, lyrFilterComplaintStatus, lyrFilterDate,
          lyrFilterSort, lyrQuick, lyrSortComplaint, recycleViewComplaint, txtQuickSearchLocal,
          txtSearchComplaint);
    }
    // Runs only after a break. getResourceName turns the numeric id into its readable
    // package:type/entry name, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that want to handle a missing view must catch
    // that type. Nothing is bound and no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
