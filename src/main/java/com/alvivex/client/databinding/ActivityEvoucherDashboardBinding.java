/*
 * Binds the views of the activity_evoucher_dashboard layout to typed final fields, so callers can
 * reach each widget without their own findViewById calls. A caller gets an instance from one of
 * the two inflate methods, which inflate the layout and pass its root to bind, or calls bind
 * directly on a view tree it already holds. bind looks up each id in a fixed order, stops at the
 * first required view that is absent, and throws with that id's resource name. Only when every
 * required view is found does it call the private constructor, which stores each reference as
 * given. The swipeRefresh view is the one lookup allowed to fail, so its field may be null while
 * every other field is non-null, and getRoot returns the RelativeLayout at the top of the tree.
 */
package com.alvivex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvivex.client.R;

/**
 * Every field is final and set once in the private constructor, and the constructor is reached
 * only from bind, so a binding never points at views from two different inflations.
 */
public final class ActivityEvoucherDashboardBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it holds the same object that bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TextView even though the name reads like a button, so callers get TextView methods
   * only; the same holds for every other btn field typed TextView below.
   */
  @NonNull
  public final TextView btnApplyFilter;

  /**
   * Bound from the view with id btnApplyFilterChequeAmount; the field name and the id match
   * exactly here, unlike the btnFilter_ ids further down.
   */
  @NonNull
  public final TextView btnApplyFilterChequeAmount;

  @NonNull
  public final TextView btnApplyFilterContactPersonNo;

  @NonNull
  public final TextView btnApplyFilterStatus;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnClearFilter;

  /**
   * This and the next two fields share the btnDateApplyFilter prefix and are bound in this same
   * order in bind.
   */
  @NonNull
  public final TextView btnDateApplyFilterChequeDate;

  @NonNull
  public final TextView btnDateApplyFilterDeposit;

  @NonNull
  public final TextView btnDateApplyFilterNextFollowup;

  /**
   * Bound from the id btnFilter_BankName; the underscore in the id is dropped in the field name,
   * and the same rule maps each btnFilter_ id to the btnFilter fields that follow.
   */
  @NonNull
  public final TextView btnFilterBankName;

  @NonNull
  public final TextView btnFilterBranch;

  @NonNull
  public final TextView btnFilterChequeAmount;

  @NonNull
  public final TextView btnFilterChequeDate;

  @NonNull
  public final TextView btnFilterChequeNumber;

  @NonNull
  public final TextView btnFilterContactPersonName;

  @NonNull
  public final TextView btnFilterContactPersonNo;

  @NonNull
  public final TextView btnFilterHandoverTo;

  @NonNull
  public final TextView btnFilterInitiator;

  @NonNull
  public final TextView btnFilterLiftCode;

  @NonNull
  public final TextView btnFilterProjectSite;

  @NonNull
  public final TextView btnFilterStatus;

  @NonNull
  public final TextView btnPrintStatement;

  @NonNull
  public final TextView btnRedeemNow;

  /**
   * Typed Button, unlike the TextView fields above, and bound from the id btnSort_Branch.
   */
  @NonNull
  public final Button btnSortBranch;

  @NonNull
  public final Button btnSortChequeDate;

  /**
   * Typed as a plain View, so only View methods are available; it sits among the Button sort
   * fields but is not itself a Button.
   */
  @NonNull
  public final View btnSortFiller;

  /**
   * Bound from the id btnSort_NextFolloup; the field keeps that spelling, so a search for the
   * field name also finds the id.
   */
  @NonNull
  public final Button btnSortNextFolloup;

  @NonNull
  public final Button btnSortProjectSite;

  @NonNull
  public final Button btnSortStatus;

  /**
   * The two CheckBox fields are bound from ids that match their names exactly.
   */
  @NonNull
  public final CheckBox chkDeposite;

  @NonNull
  public final CheckBox chkOngoing;

  /**
   * Bound from cvRemeningvoucherAmount; it is the first of four CardView fields that each have a
   * matching LinearLayout field further down with the same suffix.
   */
  @NonNull
  public final CardView cvRemeningvoucherAmount;

  @NonNull
  public final CardView cvTotalInProcessAmount;

  @NonNull
  public final CardView cvTotalIssuedAmount;

  @NonNull
  public final CardView cvTotalRedeemAmount;

  /**
   * The only FrameLayout in the binding.
   */
  @NonNull
  public final FrameLayout frmDetails;

  /**
   * One of six ImageView fields, paired from and to for cheque, deposit and next-followup dates,
   * matching the six lblFilter date labels below.
   */
  @NonNull
  public final ImageView imgChequeFromDate;

  @NonNull
  public final ImageView imgChequeToDate;

  @NonNull
  public final ImageView imgDepositFromDate;

  @NonNull
  public final ImageView imgDepositToDate;

  @NonNull
  public final ImageView imgNextFollowupFromDate;

  @NonNull
  public final ImageView imgNextFollowupToDate;

  /**
   * The lbl fields run lbl, lbl1, lbl2, lbl3, lbl5 with no lbl4, matching the ids bind looks up.
   */
  @NonNull
  public final TextView lbl;

  @NonNull
  public final TextView lbl1;

  @NonNull
  public final TextView lbl2;

  @NonNull
  public final TextView lbl3;

  @NonNull
  public final TextView lbl5;

  /**
   * Bound from the id lblCurrentFilter_Service.
   */
  @NonNull
  public final TextView lblCurrentFilterService;

  /**
   * Bound from the id lblFilterBy_Service.
   */
  @NonNull
  public final TextView lblFilterByService;

  /**
   * Bound from lblFilter_ChequeFromDate; the next five label fields follow the same lblFilter_
   * pattern.
   */
  @NonNull
  public final TextView lblFilterChequeFromDate;

  @NonNull
  public final TextView lblFilterChequeToDate;

  @NonNull
  public final TextView lblFilterDepositFromDate;

  @NonNull
  public final TextView lblFilterDepositToDate;

  @NonNull
  public final TextView lblFilterNextFollowupFromDate;

  @NonNull
  public final TextView lblFilterNextFollowupToDate;

  @NonNull
  public final TextView lblSortBy;

  /**
   * Typed as a plain View, so only View methods are available.
   */
  @NonNull
  public final View lyr;

  /**
   * The LinearLayout fields from here to lyrbottom are bound in alphabetical order of their ids,
   * apart from the three RelativeLayout ones placed among them.
   */
  @NonNull
  public final LinearLayout lyrBox;

  @NonNull
  public final LinearLayout lyrFilter;

  /**
   * Bound from lyrFilter_ChequeAmount; the next four fields use the same lyrFilter_ id pattern.
   */
  @NonNull
  public final LinearLayout lyrFilterChequeAmount;

  @NonNull
  public final LinearLayout lyrFilterChequeDate;

  @NonNull
  public final LinearLayout lyrFilterDepositDate;

  @NonNull
  public final LinearLayout lyrFilterNextFollowupDate;

  @NonNull
  public final LinearLayout lyrFilterStatus;

  /**
   * One of three RelativeLayout fields among the lyr group, so it is cast differently from its
   * LinearLayout neighbours.
   */
  @NonNull
  public final RelativeLayout lyrLoadMore;

  @NonNull
  public final RelativeLayout lyrLoadingMainScreen;

  /**
   * Bound from the id lyrMarker_Container_legend, whose last word is lower-case in the id but
   * capitalised in the field name.
   */
  @NonNull
  public final RelativeLayout lyrMarkerContainerLegend;

  @NonNull
  public final LinearLayout lyrPopup;

  @NonNull
  public final LinearLayout lyrRemeningvoucherAmount;

  @NonNull
  public final LinearLayout lyrSearchSoldToParty;

  @NonNull
  public final LinearLayout lyrSingleSearch;

  @NonNull
  public final LinearLayout lyrSingleSearchContactPersonNo;

  @NonNull
  public final LinearLayout lyrSort;

  @NonNull
  public final LinearLayout lyrTotalInProcessAmount;

  @NonNull
  public final LinearLayout lyrTotalIssuedAmount;

  @NonNull
  public final LinearLayout lyrTotalRedeemAmount;

  /**
   * Lower-case b in the name, matching the id lyrbottom exactly.
   */
  @NonNull
  public final LinearLayout lyrbottom;

  @NonNull
  public final ProgressBar prgComplaintList;

  /**
   * Bound from the id recycleView_DashboardList; the binding only holds the view, so setting its
   * adapter and layout manager is up to the caller.
   */
  @NonNull
  public final RecyclerView recycleViewDashboardList;

  /**
   * Bound from the id spnFilte_ChequeAmount, and the field keeps that spelling.
   */
  @NonNull
  public final Spinner spnFilteChequeAmount;

  @NonNull
  public final Spinner spnSoldToParty;

  /**
   * Typed ScrollView; the name matches the id srcbar1 exactly.
   */
  @NonNull
  public final ScrollView srcbar1;

  /**
   * The only nullable field: bind does not check its lookup, so callers must test it for null
   * before use.
   */
  @Nullable
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * As with lbl, the txt fields skip a 4 and run txt1, txt2, txt3, txt5.
   */
  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txtAvailableAmountCount;

  /**
   * One of three EditText fields, with txtSearch and txtSearchContactPersonNo, so these can be
   * read for typed input while the other txt fields are TextView.
   */
  @NonNull
  public final EditText txtChequeAmount;

  @NonNull
  public final TextView txtGo;

  @NonNull
  public final TextView txtHeadingPop;

  @NonNull
  public final TextView txtQuickSearch;

  @NonNull
  public final EditText txtSearch;

  @NonNull
  public final EditText txtSearchContactPersonNo;

  /**
   * This and the next two count fields pair with the cvTotal and lyrTotal fields of the same
   * suffix.
   */
  @NonNull
  public final TextView txtTotalInProcessAmountCount;

  @NonNull
  public final TextView txtTotalIssuedAmountCount;

  @NonNull
  public final TextView txtTotalRedeemAmountCount;

  /**
   * Private, so the only way to build an instance is through bind, which guarantees that every
   * argument except swipeRefresh is non-null; parameter order must stay in step with the argument
   * list at the end of bind.
   */
  private ActivityEvoucherDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnApplyFilter, @NonNull TextView btnApplyFilterChequeAmount,
      @NonNull TextView btnApplyFilterContactPersonNo, @NonNull TextView btnApplyFilterStatus,
      @NonNull TextView btnCancel, @NonNull TextView btnClearFilter,
      @NonNull TextView btnDateApplyFilterChequeDate, @NonNull TextView btnDateApplyFilterDeposit,
      @NonNull TextView btnDateApplyFilterNextFollowup, @NonNull TextView btnFilterBankName,
      @NonNull TextView btnFilterBranch, @NonNull TextView btnFilterChequeAmount,
      @NonNull TextView btnFilterChequeDate, @NonNull TextView btnFilterChequeNumber,
      @NonNull TextView btnFilterContactPersonName, @NonNull TextView btnFilterContactPersonNo,
      @NonNull TextView btnFilterHandoverTo, @NonNull TextView btnFilterInitiator,
      @NonNull TextView btnFilterLiftCode, @NonNull TextView btnFilterProjectSite,
      @NonNull TextView btnFilterStatus, @NonNull TextView btnPrintStatement,
      @NonNull TextView btnRedeemNow, @NonNull Button btnSortBranch,
      @NonNull Button btnSortChequeDate, @NonNull View btnSortFiller,
      @NonNull Button btnSortNextFolloup, @NonNull Button btnSortProjectSite,
      @NonNull Button btnSortStatus, @NonNull CheckBox chkDeposite, @NonNull CheckBox chkOngoing,
      @NonNull CardView cvRemeningvoucherAmount, @NonNull CardView cvTotalInProcessAmount,
      @NonNull CardView cvTotalIssuedAmount, @NonNull CardView cvTotalRedeemAmount,
      @NonNull FrameLayout frmDetails, @NonNull ImageView imgChequeFromDate,
      @NonNull ImageView imgChequeToDate, @NonNull ImageView imgDepositFromDate,
      @NonNull ImageView imgDepositToDate, @NonNull ImageView imgNextFollowupFromDate,
      @NonNull ImageView imgNextFollowupToDate, @NonNull TextView lbl, @NonNull TextView lbl1,
      @NonNull TextView lbl2, @NonNull TextView lbl3, @NonNull TextView lbl5,
      @NonNull TextView lblCurrentFilterService, @NonNull TextView lblFilterByService,
      @NonNull TextView lblFilterChequeFromDate, @NonNull TextView lblFilterChequeToDate,
      @NonNull TextView lblFilterDepositFromDate, @NonNull TextView lblFilterDepositToDate,
      @NonNull TextView lblFilterNextFollowupFromDate,
      @NonNull TextView lblFilterNextFollowupToDate, @NonNull TextView lblSortBy, @NonNull View lyr,
      @NonNull LinearLayout lyrBox, @NonNull LinearLayout lyrFilter,
      @NonNull LinearLayout lyrFilterChequeAmount, @NonNull LinearLayout lyrFilterChequeDate,
      @NonNull LinearLayout lyrFilterDepositDate, @NonNull LinearLayout lyrFilterNextFollowupDate,
      @NonNull LinearLayout lyrFilterStatus, @NonNull RelativeLayout lyrLoadMore,
      @NonNull RelativeLayout lyrLoadingMainScreen,
      @NonNull RelativeLayout lyrMarkerContainerLegend, @NonNull LinearLayout lyrPopup,
      @NonNull LinearLayout lyrRemeningvoucherAmount, @NonNull LinearLayout lyrSearchSoldToParty,
      @NonNull LinearLayout lyrSingleSearch, @NonNull LinearLayout lyrSingleSearchContactPersonNo,
      @NonNull LinearLayout lyrSort, @NonNull LinearLayout lyrTotalInProcessAmount,
      @NonNull LinearLayout lyrTotalIssuedAmount, @NonNull LinearLayout lyrTotalRedeemAmount,
      @NonNull LinearLayout lyrbottom, @NonNull ProgressBar prgComplaintList,
      @NonNull RecyclerView recycleViewDashboardList, @NonNull Spinner spnFilteChequeAmount,
      @NonNull Spinner spnSoldToParty, @NonNull ScrollView srcbar1,
      @Nullable SwipeRefreshLayout swipeRefresh, @NonNull TextView txt1, @NonNull TextView txt2,
      @NonNull TextView txt3, @NonNull TextView txt5, @NonNull TextView txtAvailableAmountCount,
      @NonNull EditText txtChequeAmount, @NonNull TextView txtGo, @NonNull TextView txtHeadingPop,
      @NonNull TextView txtQuickSearch, @NonNull EditText txtSearch,
      @NonNull EditText txtSearchContactPersonNo, @NonNull TextView txtTotalInProcessAmountCount,
      @NonNull TextView txtTotalIssuedAmountCount, @NonNull TextView txtTotalRedeemAmountCount) {
    // Plain assignments with no copying or checks; each field refers to the very view object that
    // bind found.
    this.rootView = rootView;
    this.btnApplyFilter = btnApplyFilter;
    this.btnApplyFilterChequeAmount = btnApplyFilterChequeAmount;
    this.btnApplyFilterContactPersonNo = btnApplyFilterContactPersonNo;
    this.btnApplyFilterStatus = btnApplyFilterStatus;
    this.btnCancel = btnCancel;
    this.btnClearFilter = btnClearFilter;
    this.btnDateApplyFilterChequeDate = btnDateApplyFilterChequeDate;
    this.btnDateApplyFilterDeposit = btnDateApplyFilterDeposit;
    this.btnDateApplyFilterNextFollowup = btnDateApplyFilterNextFollowup;
    this.btnFilterBankName = btnFilterBankName;
    this.btnFilterBranch = btnFilterBranch;
    this.btnFilterChequeAmount = btnFilterChequeAmount;
    this.btnFilterChequeDate = btnFilterChequeDate;
    this.btnFilterChequeNumber = btnFilterChequeNumber;
    this.btnFilterContactPersonName = btnFilterContactPersonName;
    this.btnFilterContactPersonNo = btnFilterContactPersonNo;
    this.btnFilterHandoverTo = btnFilterHandoverTo;
    this.btnFilterInitiator = btnFilterInitiator;
    this.btnFilterLiftCode = btnFilterLiftCode;
    this.btnFilterProjectSite = btnFilterProjectSite;
    this.btnFilterStatus = btnFilterStatus;
    this.btnPrintStatement = btnPrintStatement;
    this.btnRedeemNow = btnRedeemNow;
    this.btnSortBranch = btnSortBranch;
    this.btnSortChequeDate = btnSortChequeDate;
    this.btnSortFiller = btnSortFiller;
    this.btnSortNextFolloup = btnSortNextFolloup;
    this.btnSortProjectSite = btnSortProjectSite;
    this.btnSortStatus = btnSortStatus;
    this.chkDeposite = chkDeposite;
    this.chkOngoing = chkOngoing;
    this.cvRemeningvoucherAmount = cvRemeningvoucherAmount;
    this.cvTotalInProcessAmount = cvTotalInProcessAmount;
    this.cvTotalIssuedAmount = cvTotalIssuedAmount;
    this.cvTotalRedeemAmount = cvTotalRedeemAmount;
    this.frmDetails = frmDetails;
    this.imgChequeFromDate = imgChequeFromDate;
    this.imgChequeToDate = imgChequeToDate;
    this.imgDepositFromDate = imgDepositFromDate;
    this.imgDepositToDate = imgDepositToDate;
    this.imgNextFollowupFromDate = imgNextFollowupFromDate;
    this.imgNextFollowupToDate = imgNextFollowupToDate;
    this.lbl = lbl;
    this.lbl1 = lbl1;
    this.lbl2 = lbl2;
    this.lbl3 = lbl3;
    this.lbl5 = lbl5;
    this.lblCurrentFilterService = lblCurrentFilterService;
    this.lblFilterByService = lblFilterByService;
    this.lblFilterChequeFromDate = lblFilterChequeFromDate;
    this.lblFilterChequeToDate = lblFilterChequeToDate;
    this.lblFilterDepositFromDate = lblFilterDepositFromDate;
    this.lblFilterDepositToDate = lblFilterDepositToDate;
    this.lblFilterNextFollowupFromDate = lblFilterNextFollowupFromDate;
    this.lblFilterNextFollowupToDate = lblFilterNextFollowupToDate;
    this.lblSortBy = lblSortBy;
    this.lyr = lyr;
    this.lyrBox = lyrBox;
    this.lyrFilter = lyrFilter;
    this.lyrFilterChequeAmount = lyrFilterChequeAmount;
    this.lyrFilterChequeDate = lyrFilterChequeDate;
    this.lyrFilterDepositDate = lyrFilterDepositDate;
    this.lyrFilterNextFollowupDate = lyrFilterNextFollowupDate;
    this.lyrFilterStatus = lyrFilterStatus;
    this.lyrLoadMore = lyrLoadMore;
    this.lyrLoadingMainScreen = lyrLoadingMainScreen;
    this.lyrMarkerContainerLegend = lyrMarkerContainerLegend;
    this.lyrPopup = lyrPopup;
    this.lyrRemeningvoucherAmount = lyrRemeningvoucherAmount;
    this.lyrSearchSoldToParty = lyrSearchSoldToParty;
    this.lyrSingleSearch = lyrSingleSearch;
    this.lyrSingleSearchContactPersonNo = lyrSingleSearchContactPersonNo;
    this.lyrSort = lyrSort;
    this.lyrTotalInProcessAmount = lyrTotalInProcessAmount;
    this.lyrTotalIssuedAmount = lyrTotalIssuedAmount;
    this.lyrTotalRedeemAmount = lyrTotalRedeemAmount;
    this.lyrbottom = lyrbottom;
    this.prgComplaintList = prgComplaintList;
    this.recycleViewDashboardList = recycleViewDashboardList;
    this.spnFilteChequeAmount = spnFilteChequeAmount;
    this.spnSoldToParty = spnSoldToParty;
    this.srcbar1 = srcbar1;
    // May store null, as bind passes through whatever the optional lookup returned.
    this.swipeRefresh = swipeRefresh;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt5 = txt5;
    this.txtAvailableAmountCount = txtAvailableAmountCount;
    this.txtChequeAmount = txtChequeAmount;
    this.txtGo = txtGo;
    this.txtHeadingPop = txtHeadingPop;
    this.txtQuickSearch = txtQuickSearch;
    this.txtSearch = txtSearch;
    this.txtSearchContactPersonNo = txtSearchContactPersonNo;
    this.txtTotalInProcessAmountCount = txtTotalInProcessAmountCount;
    this.txtTotalIssuedAmountCount = txtTotalIssuedAmountCount;
    this.txtTotalRedeemAmountCount = txtTotalRedeemAmountCount;
  }

  /**
   * Returns the stored root, so it is the same view that was handed to bind or produced by
   * inflate; an activity would pass it to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attach, so the returned root
   * has no parent and no layout params from a container.
   */
  @NonNull
  public static ActivityEvoucherDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds; any failure to find a required
   * view surfaces from bind as a NullPointerException.
   */
  @NonNull
  public static ActivityEvoucherDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the inflated layout root itself rather than
    // parent, which bind needs; parent, when given, is still used to build layout params for the
    // root.
    View root = inflater.inflate(R.layout.activity_evoucher_dashboard, parent, false);
    // Attaching is done by hand after inflation, so the view added to parent is exactly the root
    // that will be bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so a missing view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Builds a binding from an existing view tree; rootView must be a RelativeLayout, because the
   * final step casts it, and must contain every required id, or the method throws instead of
   * returning.
   */
  @NonNull
  public static ActivityEvoucherDashboardBinding bind(@NonNull View rootView) {
    // Each required view that is missing leaves the block with its id for the error below.
    int id;
    // A labelled block lets each failed lookup jump straight to the code after it with id still
    // set, avoiding one throw per view; falling through to the end is impossible, because the
    // block ends in a return.
    missingId: {
      // id is assigned before each lookup, so whichever lookup fails leaves its own id in place;
      // for example, if only btnApplyFilterStatus is absent, the first three checks pass, id
      // becomes R.id.btnApplyFilterStatus, and the break carries that value.
      id = R.id.btnApplyFilter;
      TextView btnApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilter == null) {
        // Breaking out skips every later lookup, so only the first missing view is reported even
        // if several are absent.
        break missingId;
      }

      id = R.id.btnApplyFilterChequeAmount;
      TextView btnApplyFilterChequeAmount = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilterChequeAmount == null) {
        break missingId;
      }

      id = R.id.btnApplyFilterContactPersonNo;
      TextView btnApplyFilterContactPersonNo = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilterContactPersonNo == null) {
        break missingId;
      }

      id = R.id.btnApplyFilterStatus;
      TextView btnApplyFilterStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilterStatus == null) {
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

      id = R.id.btnDateApplyFilterChequeDate;
      TextView btnDateApplyFilterChequeDate = ViewBindings.findChildViewById(rootView, id);
      if (btnDateApplyFilterChequeDate == null) {
        break missingId;
      }

      id = R.id.btnDateApplyFilterDeposit;
      TextView btnDateApplyFilterDeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnDateApplyFilterDeposit == null) {
        break missingId;
      }

      id = R.id.btnDateApplyFilterNextFollowup;
      TextView btnDateApplyFilterNextFollowup = ViewBindings.findChildViewById(rootView, id);
      if (btnDateApplyFilterNextFollowup == null) {
        break missingId;
      }

      // The lookup id keeps its underscore, btnFilter_BankName, while the local and field names
      // drop it; renaming the id in the layout must be matched here.
      id = R.id.btnFilter_BankName;
      TextView btnFilterBankName = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterBankName == null) {
        break missingId;
      }

      id = R.id.btnFilter_Branch;
      TextView btnFilterBranch = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterBranch == null) {
        break missingId;
      }

      id = R.id.btnFilter_Cheque_Amount;
      TextView btnFilterChequeAmount = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterChequeAmount == null) {
        break missingId;
      }

      id = R.id.btnFilter_Cheque_Date;
      TextView btnFilterChequeDate = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterChequeDate == null) {
        break missingId;
      }

      id = R.id.btnFilter_Cheque_Number;
      TextView btnFilterChequeNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterChequeNumber == null) {
        break missingId;
      }

      id = R.id.btnFilter_ContactPersonName;
      TextView btnFilterContactPersonName = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterContactPersonName == null) {
        break missingId;
      }

      id = R.id.btnFilter_ContactPersonNo;
      TextView btnFilterContactPersonNo = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterContactPersonNo == null) {
        break missingId;
      }

      id = R.id.btnFilter_Handover_To;
      TextView btnFilterHandoverTo = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterHandoverTo == null) {
        break missingId;
      }

      id = R.id.btnFilter_Initiator;
      TextView btnFilterInitiator = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterInitiator == null) {
        break missingId;
      }

      id = R.id.btnFilter_LiftCode;
      TextView btnFilterLiftCode = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterLiftCode == null) {
        break missingId;
      }

      id = R.id.btnFilter_ProjectSite;
      TextView btnFilterProjectSite = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterProjectSite == null) {
        break missingId;
      }

      id = R.id.btnFilter_Status;
      TextView btnFilterStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterStatus == null) {
        break missingId;
      }

      id = R.id.btnPrintStatement;
      TextView btnPrintStatement = ViewBindings.findChildViewById(rootView, id);
      if (btnPrintStatement == null) {
        break missingId;
      }

      id = R.id.btnRedeemNow;
      TextView btnRedeemNow = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeemNow == null) {
        break missingId;
      }

      // findChildViewById is generic, so the result is typed by the variable it is assigned to; a
      // view with this id that is not a Button would fail at this assignment with a
      // ClassCastException, not with the missing-view error.
      id = R.id.btnSort_Branch;
      Button btnSortBranch = ViewBindings.findChildViewById(rootView, id);
      if (btnSortBranch == null) {
        break missingId;
      }

      id = R.id.btnSort_Cheque_Date;
      Button btnSortChequeDate = ViewBindings.findChildViewById(rootView, id);
      if (btnSortChequeDate == null) {
        break missingId;
      }

      // Declared as View, so any view type with this id is accepted.
      id = R.id.btnSortFiller;
      View btnSortFiller = ViewBindings.findChildViewById(rootView, id);
      if (btnSortFiller == null) {
        break missingId;
      }

      id = R.id.btnSort_NextFolloup;
      Button btnSortNextFolloup = ViewBindings.findChildViewById(rootView, id);
      if (btnSortNextFolloup == null) {
        break missingId;
      }

      id = R.id.btnSort_ProjectSite;
      Button btnSortProjectSite = ViewBindings.findChildViewById(rootView, id);
      if (btnSortProjectSite == null) {
        break missingId;
      }

      id = R.id.btnSort_Status;
      Button btnSortStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnSortStatus == null) {
        break missingId;
      }

      id = R.id.chkDeposite;
      CheckBox chkDeposite = ViewBindings.findChildViewById(rootView, id);
      if (chkDeposite == null) {
        break missingId;
      }

      id = R.id.chkOngoing;
      CheckBox chkOngoing = ViewBindings.findChildViewById(rootView, id);
      if (chkOngoing == null) {
        break missingId;
      }

      id = R.id.cvRemeningvoucherAmount;
      CardView cvRemeningvoucherAmount = ViewBindings.findChildViewById(rootView, id);
      if (cvRemeningvoucherAmount == null) {
        break missingId;
      }

      id = R.id.cvTotalInProcessAmount;
      CardView cvTotalInProcessAmount = ViewBindings.findChildViewById(rootView, id);
      if (cvTotalInProcessAmount == null) {
        break missingId;
      }

      id = R.id.cvTotalIssuedAmount;
      CardView cvTotalIssuedAmount = ViewBindings.findChildViewById(rootView, id);
      if (cvTotalIssuedAmount == null) {
        break missingId;
      }

      id = R.id.cvTotalRedeemAmount;
      CardView cvTotalRedeemAmount = ViewBindings.findChildViewById(rootView, id);
      if (cvTotalRedeemAmount == null) {
        break missingId;
      }

      id = R.id.frmDetails;
      FrameLayout frmDetails = ViewBindings.findChildViewById(rootView, id);
      if (frmDetails == null) {
        break missingId;
      }

      id = R.id.imgChequeFromDate;
      ImageView imgChequeFromDate = ViewBindings.findChildViewById(rootView, id);
      if (imgChequeFromDate == null) {
        break missingId;
      }

      id = R.id.imgChequeToDate;
      ImageView imgChequeToDate = ViewBindings.findChildViewById(rootView, id);
      if (imgChequeToDate == null) {
        break missingId;
      }

      id = R.id.imgDepositFromDate;
      ImageView imgDepositFromDate = ViewBindings.findChildViewById(rootView, id);
      if (imgDepositFromDate == null) {
        break missingId;
      }

      id = R.id.imgDepositToDate;
      ImageView imgDepositToDate = ViewBindings.findChildViewById(rootView, id);
      if (imgDepositToDate == null) {
        break missingId;
      }

      id = R.id.imgNextFollowupFromDate;
      ImageView imgNextFollowupFromDate = ViewBindings.findChildViewById(rootView, id);
      if (imgNextFollowupFromDate == null) {
        break missingId;
      }

      id = R.id.imgNextFollowupToDate;
      ImageView imgNextFollowupToDate = ViewBindings.findChildViewById(rootView, id);
      if (imgNextFollowupToDate == null) {
        break missingId;
      }

      id = R.id.lbl;
      TextView lbl = ViewBindings.findChildViewById(rootView, id);
      if (lbl == null) {
        break missingId;
      }

      id = R.id.lbl1;
      TextView lbl1 = ViewBindings.findChildViewById(rootView, id);
      if (lbl1 == null) {
        break missingId;
      }

      id = R.id.lbl2;
      TextView lbl2 = ViewBindings.findChildViewById(rootView, id);
      if (lbl2 == null) {
        break missingId;
      }

      id = R.id.lbl3;
      TextView lbl3 = ViewBindings.findChildViewById(rootView, id);
      if (lbl3 == null) {
        break missingId;
      }

      id = R.id.lbl5;
      TextView lbl5 = ViewBindings.findChildViewById(rootView, id);
      if (lbl5 == null) {
        break missingId;
      }

      id = R.id.lblCurrentFilter_Service;
      TextView lblCurrentFilterService = ViewBindings.findChildViewById(rootView, id);
      if (lblCurrentFilterService == null) {
        break missingId;
      }

      id = R.id.lblFilterBy_Service;
      TextView lblFilterByService = ViewBindings.findChildViewById(rootView, id);
      if (lblFilterByService == null) {
        break missingId;
      }

      id = R.id.lblFilter_ChequeFromDate;
      TextView lblFilterChequeFromDate = ViewBindings.findChildViewById(rootView, id);
      if (lblFilterChequeFromDate == null) {
        break missingId;
      }

      id = R.id.lblFilter_ChequeToDate;
      TextView lblFilterChequeToDate = ViewBindings.findChildViewById(rootView, id);
      if (lblFilterChequeToDate == null) {
        break missingId;
      }

      id = R.id.lblFilter_DepositFromDate;
      TextView lblFilterDepositFromDate = ViewBindings.findChildViewById(rootView, id);
      if (lblFilterDepositFromDate == null) {
        break missingId;
      }

      id = R.id.lblFilter_DepositToDate;
      TextView lblFilterDepositToDate = ViewBindings.findChildViewById(rootView, id);
      if (lblFilterDepositToDate == null) {
        break missingId;
      }

      id = R.id.lblFilter_NextFollowupFromDate;
      TextView lblFilterNextFollowupFromDate = ViewBindings.findChildViewById(rootView, id);
      if (lblFilterNextFollowupFromDate == null) {
        break missingId;
      }

      id = R.id.lblFilter_NextFollowupToDate;
      TextView lblFilterNextFollowupToDate = ViewBindings.findChildViewById(rootView, id);
      if (lblFilterNextFollowupToDate == null) {
        break missingId;
      }

      id = R.id.lblSortBy;
      TextView lblSortBy = ViewBindings.findChildViewById(rootView, id);
      if (lblSortBy == null) {
        break missingId;
      }

      // Declared as View like btnSortFiller, so any view class with id lyr satisfies this check.
      id = R.id.lyr;
      View lyr = ViewBindings.findChildViewById(rootView, id);
      if (lyr == null) {
        break missingId;
      }

      id = R.id.lyrBox;
      LinearLayout lyrBox = ViewBindings.findChildViewById(rootView, id);
      if (lyrBox == null) {
        break missingId;
      }

      id = R.id.lyrFilter;
      LinearLayout lyrFilter = ViewBindings.findChildViewById(rootView, id);
      if (lyrFilter == null) {
        break missingId;
      }

      id = R.id.lyrFilter_ChequeAmount;
      LinearLayout lyrFilterChequeAmount = ViewBindings.findChildViewById(rootView, id);
      if (lyrFilterChequeAmount == null) {
        break missingId;
      }

      id = R.id.lyrFilter_ChequeDate;
      LinearLayout lyrFilterChequeDate = ViewBindings.findChildViewById(rootView, id);
      if (lyrFilterChequeDate == null) {
        break missingId;
      }

      id = R.id.lyrFilter_DepositDate;
      LinearLayout lyrFilterDepositDate = ViewBindings.findChildViewById(rootView, id);
      if (lyrFilterDepositDate == null) {
        break missingId;
      }

      id = R.id.lyrFilter_NextFollowupDate;
      LinearLayout lyrFilterNextFollowupDate = ViewBindings.findChildViewById(rootView, id);
      if (lyrFilterNextFollowupDate == null) {
        break missingId;
      }

      id = R.id.lyrFilter_Status;
      LinearLayout lyrFilterStatus = ViewBindings.findChildViewById(rootView, id);
      if (lyrFilterStatus == null) {
        break missingId;
      }

      // Assigned to a RelativeLayout variable, so the view with this id must be a RelativeLayout.
      id = R.id.lyrLoadMore;
      RelativeLayout lyrLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (lyrLoadMore == null) {
        break missingId;
      }

      id = R.id.lyrLoadingMainScreen;
      RelativeLayout lyrLoadingMainScreen = ViewBindings.findChildViewById(rootView, id);
      if (lyrLoadingMainScreen == null) {
        break missingId;
      }

      id = R.id.lyrMarker_Container_legend;
      RelativeLayout lyrMarkerContainerLegend = ViewBindings.findChildViewById(rootView, id);
      if (lyrMarkerContainerLegend == null) {
        break missingId;
      }

      id = R.id.lyrPopup;
      LinearLayout lyrPopup = ViewBindings.findChildViewById(rootView, id);
      if (lyrPopup == null) {
        break missingId;
      }

      id = R.id.lyrRemeningvoucherAmount;
      LinearLayout lyrRemeningvoucherAmount = ViewBindings.findChildViewById(rootView, id);
      if (lyrRemeningvoucherAmount == null) {
        break missingId;
      }

      id = R.id.lyrSearchSoldToParty;
      LinearLayout lyrSearchSoldToParty = ViewBindings.findChildViewById(rootView, id);
      if (lyrSearchSoldToParty == null) {
        break missingId;
      }

      id = R.id.lyrSingleSearch;
      LinearLayout lyrSingleSearch = ViewBindings.findChildViewById(rootView, id);
      if (lyrSingleSearch == null) {
        break missingId;
      }

      id = R.id.lyrSingleSearchContactPersonNo;
      LinearLayout lyrSingleSearchContactPersonNo = ViewBindings.findChildViewById(rootView, id);
      if (lyrSingleSearchContactPersonNo == null) {
        break missingId;
      }

      id = R.id.lyrSort;
      LinearLayout lyrSort = ViewBindings.findChildViewById(rootView, id);
      if (lyrSort == null) {
        break missingId;
      }

      id = R.id.lyrTotalInProcessAmount;
      LinearLayout lyrTotalInProcessAmount = ViewBindings.findChildViewById(rootView, id);
      if (lyrTotalInProcessAmount == null) {
        break missingId;
      }

      id = R.id.lyrTotalIssuedAmount;
      LinearLayout lyrTotalIssuedAmount = ViewBindings.findChildViewById(rootView, id);
      if (lyrTotalIssuedAmount == null) {
        break missingId;
      }

      id = R.id.lyrTotalRedeemAmount;
      LinearLayout lyrTotalRedeemAmount = ViewBindings.findChildViewById(rootView, id);
      if (lyrTotalRedeemAmount == null) {
        break missingId;
      }

      id = R.id.lyrbottom;
      LinearLayout lyrbottom = ViewBindings.findChildViewById(rootView, id);
      if (lyrbottom == null) {
        break missingId;
      }

      id = R.id.prgComplaintList;
      ProgressBar prgComplaintList = ViewBindings.findChildViewById(rootView, id);
      if (prgComplaintList == null) {
        break missingId;
      }

      // Looked up by recycleView_DashboardList, the underscored id, for the
      // recycleViewDashboardList field.
      id = R.id.recycleView_DashboardList;
      RecyclerView recycleViewDashboardList = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewDashboardList == null) {
        break missingId;
      }

      id = R.id.spnFilte_ChequeAmount;
      Spinner spnFilteChequeAmount = ViewBindings.findChildViewById(rootView, id);
      if (spnFilteChequeAmount == null) {
        break missingId;
      }

      id = R.id.spnSoldToParty;
      Spinner spnSoldToParty = ViewBindings.findChildViewById(rootView, id);
      if (spnSoldToParty == null) {
        break missingId;
      }

      // The last required lookup before the optional one; from here id still holds R.id.srcbar1
      // until txt1 reassigns it.
      id = R.id.srcbar1;
      ScrollView srcbar1 = ViewBindings.findChildViewById(rootView, id);
      if (srcbar1 == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant.
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, R.id.swipeRefresh);

      // Required lookups resume, and id is reassigned so a failure from here on names the correct
      // view; the optional lookup above never assigns id, so it can never be the one reported.
      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt5;
      TextView txt5 = ViewBindings.findChildViewById(rootView, id);
      if (txt5 == null) {
        break missingId;
      }

      id = R.id.txtAvailableAmountCount;
      TextView txtAvailableAmountCount = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailableAmountCount == null) {
        break missingId;
      }

      // The local type here is EditText, so the view with id txtChequeAmount must be an EditText
      // for this assignment to succeed.
      id = R.id.txtChequeAmount;
      EditText txtChequeAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtChequeAmount == null) {
        break missingId;
      }

      id = R.id.txtGo;
      TextView txtGo = ViewBindings.findChildViewById(rootView, id);
      if (txtGo == null) {
        break missingId;
      }

      id = R.id.txtHeadingPop;
      TextView txtHeadingPop = ViewBindings.findChildViewById(rootView, id);
      if (txtHeadingPop == null) {
        break missingId;
      }

      id = R.id.txtQuickSearch;
      TextView txtQuickSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtQuickSearch == null) {
        break missingId;
      }

      id = R.id.txtSearch;
      EditText txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      id = R.id.txtSearchContactPersonNo;
      EditText txtSearchContactPersonNo = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchContactPersonNo == null) {
        break missingId;
      }

      id = R.id.txtTotalInProcessAmountCount;
      TextView txtTotalInProcessAmountCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalInProcessAmountCount == null) {
        break missingId;
      }

      id = R.id.txtTotalIssuedAmountCount;
      TextView txtTotalIssuedAmountCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalIssuedAmountCount == null) {
        break missingId;
      }

      // The final required lookup; reaching past it means every required view was found.
      id = R.id.txtTotalRedeemAmountCount;
      TextView txtTotalRedeemAmountCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalRedeemAmountCount == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout throws ClassCastException when the root is another view
      // type, which is a separate failure from the missing-view error below; argument order must
      // match the constructor's parameter order one for one.
      return new ActivityEvoucherDashboardBinding((RelativeLayout) rootView, btnApplyFilter,
          btnApplyFilterChequeAmount, btnApplyFilterContactPersonNo, btnApplyFilterStatus,
          btnCancel, btnClearFilter, btnDateApplyFilterChequeDate, btnDateApplyFilterDeposit,
          btnDateApplyFilterNextFollowup, btnFilterBankName, btnFilterBranch, btnFilterChequeAmount,
          btnFilterChequeDate, btnFilterChequeNumber, btnFilterContactPersonName,
          btnFilterContactPersonNo, btnFilterHandoverTo, btnFilterInitiator, btnFilterLiftCode,
          btnFilterProjectSite, btnFilterStatus, btnPrintStatement, btnRedeemNow, btnSortBranch,
          btnSortChequeDate, btnSortFiller, btnSortNextFolloup, btnSortProjectSite, btnSortStatus,
          chkDeposite, chkOngoing, cvRemeningvoucherAmount, cvTotalInProcessAmount,
          cvTotalIssuedAmount, cvTotalRedeemAmount, frmDetails, imgChequeFromDate, imgChequeToDate,
          imgDepositFromDate, imgDepositToDate, imgNextFollowupFromDate, imgNextFollowupToDate,
          lbl, lbl1, lbl2, lbl3, lbl5, lblCurrentFilterService, lblFilterByService,
          lblFilterChequeFromDate, lblFilterChequeToDate, lblFilterDepositFromDate,
          lblFilterDepositToDate, lblFilterNextFollowupFromDate, lblFilterNextFollowupToDate,
          lblSortBy, lyr, lyrBox, lyrFilter, lyrFilterChequeAmount, lyrFilterChequeDate,
          lyrFilterDepositDate, lyrFilterNextFollowupDate, lyrFilterStatus, lyrLoadMore,
          lyrLoadingMainScreen, lyrMarkerContainerLegend, lyrPopup, lyrRemeningvoucherAmount,
          lyrSearchSoldToParty, lyrSingleSearch, lyrSingleSearchContactPersonNo, lyrSort,
          lyrTotalInProcessAmount, lyrTotalIssuedAmount, lyrTotalRedeemAmount, lyrbottom,
          prgComplaintList, recycleViewDashboardList, spnFilteChequeAmount, spnSoldToParty, srcbar1,
          swipeRefresh, txt1, txt2, txt3, txt5, txtAvailableAmountCount, txtChequeAmount, txtGo,
          txtHeadingPop, txtQuickSearch, txtSearch, txtSearchContactPersonNo,
          txtTotalInProcessAmountCount, txtTotalIssuedAmountCount, txtTotalRedeemAmountCount);
    }
    // Runs only after a break, with id holding the failing lookup's id; getResourceName returns a
    // name of the form package:id/entry, so a missing btnFilter_Branch would be reported with the
    // entry btnFilter_Branch.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the exception this class throws when a required view is absent, so
    // callers that catch it will not see ClassCastException from the cast above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
