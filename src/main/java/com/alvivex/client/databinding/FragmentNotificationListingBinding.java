/*
 * Binds the views of the notification listing layout to typed final fields, so callers reach each
 * one without repeated lookups. Either inflate overload inflates that layout and hands the new
 * root to bind, and bind can also be called directly on a root inflated elsewhere. bind looks up
 * every required id in a fixed order, stops at the first one that is absent and throws a
 * NullPointerException naming it, so a returned binding has all fields non-null. The root must be
 * a RelativeLayout, and that same object also fills the ContainerNotiList field. All fields are
 * final, so a binding never changes after bind builds it.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvivex.client.R;

public final class FragmentNotificationListingBinding implements ViewBinding {
  /**
   * The view handed to bind and returned by getRoot; bind stores the same object here and in
   * ContainerNotiList.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by id: bind casts the root itself into this field, so it is the same instance as
   * rootView and getRoot().
   */
  @NonNull
  public final RelativeLayout ContainerNotiList;

  @NonNull
  public final TextView btnApplyFilterNoti;

  @NonNull
  public final TextView btnClearFilterNoti;

  /**
   * Declared as plain View, so bind accepts any view class under btnFilterFiller_Noti;
   * btnSortFillerNoti below is typed the same way.
   */
  @NonNull
  public final View btnFilterFillerNoti;

  @NonNull
  public final TextView btnFloat;

  @NonNull
  public final Button btnSortDesc;

  @NonNull
  public final View btnSortFillerNoti;

  @NonNull
  public final Button btnSortLiftCode;

  @NonNull
  public final Button btnSortNotiDataeTime;

  @NonNull
  public final Button btnSortProjName;

  @NonNull
  public final FrameLayout frmDetails;

  @NonNull
  public final ImageButton iBtnFilter;

  @NonNull
  public final ImageButton iBtnSort;

  @NonNull
  public final ImageView imgFromDate;

  @NonNull
  public final ImageView imgFromTime;

  @NonNull
  public final ImageView imgToDate;

  @NonNull
  public final ImageView imgToTime;

  @NonNull
  public final TextView lblCurrentFilterNoti;

  @NonNull
  public final TextView lblFilterByNoti;

  @NonNull
  public final TextView lblFromDateTime;

  @NonNull
  public final TextView lblLiftCode;

  @NonNull
  public final TextView lblMassage;

  @NonNull
  public final TextView lblProjectName;

  @NonNull
  public final TextView lblSortByNoti;

  @NonNull
  public final TextView lblToDateTime;

  @NonNull
  public final LinearLayout lyrFilterNoti;

  @NonNull
  public final RelativeLayout lyrFilterSort;

  @NonNull
  public final RelativeLayout lyrLoadingNoti;

  @NonNull
  public final LinearLayout lyrSortNoti;

  @NonNull
  public final ProgressBar prgNotiList;

  @NonNull
  public final RecyclerView recycleViewNotification;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshReporting;

  @NonNull
  public final TableRow tblRwLiftCode;

  @NonNull
  public final TableRow tblRwProj;

  @NonNull
  public final TextView txtFDate;

  @NonNull
  public final TextView txtFTime;

  @NonNull
  public final EditText txtLiftCode;

  @NonNull
  public final EditText txtMessage;

  @NonNull
  public final EditText txtProj;

  @NonNull
  public final TextView txtTDate;

  @NonNull
  public final TextView txtTTime;

  /**
   * Private, so bind is the only way to build a binding, and it passes in only views it has
   * already checked for null.
   */
  private FragmentNotificationListingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ContainerNotiList, @NonNull TextView btnApplyFilterNoti,
      @NonNull TextView btnClearFilterNoti, @NonNull View btnFilterFillerNoti,
      @NonNull TextView btnFloat, @NonNull Button btnSortDesc, @NonNull View btnSortFillerNoti,
      @NonNull Button btnSortLiftCode, @NonNull Button btnSortNotiDataeTime,
      @NonNull Button btnSortProjName, @NonNull FrameLayout frmDetails,
      @NonNull ImageButton iBtnFilter, @NonNull ImageButton iBtnSort, @NonNull ImageView imgFromDate,
      @NonNull ImageView imgFromTime, @NonNull ImageView imgToDate, @NonNull ImageView imgToTime,
      @NonNull TextView lblCurrentFilterNoti, @NonNull TextView lblFilterByNoti,
      @NonNull TextView lblFromDateTime, @NonNull TextView lblLiftCode, @NonNull TextView lblMassage,
      @NonNull TextView lblProjectName, @NonNull TextView lblSortByNoti,
      @NonNull TextView lblToDateTime, @NonNull LinearLayout lyrFilterNoti,
      @NonNull RelativeLayout lyrFilterSort, @NonNull RelativeLayout lyrLoadingNoti,
      @NonNull LinearLayout lyrSortNoti, @NonNull ProgressBar prgNotiList,
      @NonNull RecyclerView recycleViewNotification,
      @NonNull SwipeRefreshLayout swipeRefreshReporting, @NonNull TableRow tblRwLiftCode,
      @NonNull TableRow tblRwProj, @NonNull TextView txtFDate, @NonNull TextView txtFTime,
      @NonNull EditText txtLiftCode, @NonNull EditText txtMessage, @NonNull EditText txtProj,
      @NonNull TextView txtTDate, @NonNull TextView txtTTime) {
    // Only stores each reference in its field; nothing here reads or changes the views themselves.
    this.rootView = rootView;
    this.ContainerNotiList = ContainerNotiList;
    this.btnApplyFilterNoti = btnApplyFilterNoti;
    this.btnClearFilterNoti = btnClearFilterNoti;
    this.btnFilterFillerNoti = btnFilterFillerNoti;
    this.btnFloat = btnFloat;
    this.btnSortDesc = btnSortDesc;
    this.btnSortFillerNoti = btnSortFillerNoti;
    this.btnSortLiftCode = btnSortLiftCode;
    this.btnSortNotiDataeTime = btnSortNotiDataeTime;
    this.btnSortProjName = btnSortProjName;
    this.frmDetails = frmDetails;
    this.iBtnFilter = iBtnFilter;
    this.iBtnSort = iBtnSort;
    this.imgFromDate = imgFromDate;
    this.imgFromTime = imgFromTime;
    this.imgToDate = imgToDate;
    this.imgToTime = imgToTime;
    this.lblCurrentFilterNoti = lblCurrentFilterNoti;
    this.lblFilterByNoti = lblFilterByNoti;
    this.lblFromDateTime = lblFromDateTime;
    this.lblLiftCode = lblLiftCode;
    this.lblMassage = lblMassage;
    this.lblProjectName = lblProjectName;
    this.lblSortByNoti = lblSortByNoti;
    this.lblToDateTime = lblToDateTime;
    this.lyrFilterNoti = lyrFilterNoti;
    this.lyrFilterSort = lyrFilterSort;
    this.lyrLoadingNoti = lyrLoadingNoti;
    this.lyrSortNoti = lyrSortNoti;
    this.prgNotiList = prgNotiList;
    this.recycleViewNotification = recycleViewNotification;
    this.swipeRefreshReporting = swipeRefreshReporting;
    this.tblRwLiftCode = tblRwLiftCode;
    this.tblRwProj = tblRwProj;
    this.txtFDate = txtFDate;
    this.txtFTime = txtFTime;
    this.txtLiftCode = txtLiftCode;
    this.txtMessage = txtMessage;
    this.txtProj = txtProj;
    this.txtTDate = txtTDate;
    this.txtTTime = txtTTime;
  }

  /**
   * Part of the ViewBinding contract; gives back the RelativeLayout that bind cast, unchanged.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the layout is inflated without layout params from a parent and is not
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentNotificationListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, since parent.addView is then called
   * on it.
   */
  @NonNull
  public static FragmentNotificationListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so inflate returns the layout's own root rather than
    // parent; parent is still given so the root gets layout params that fit that parent.
    View root = inflater.inflate(R.layout.fragment_notification_listing, parent, false);
    // Attaching after inflation, rather than through inflate, keeps root pointing at the new view
    // that bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws only after root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any root that holds the layout's views, whether inflated here or elsewhere. The root
   * is cast to RelativeLayout before any lookup, so a root of another type fails with
   * ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public static FragmentNotificationListingBinding bind(@NonNull View rootView) {
    // The root view itself is the container layout.
    RelativeLayout ContainerNotiList = (RelativeLayout) rootView;
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed and the code below can name it.
    int id;
    // Each lookup sets id, searches the views under rootView, and breaks out on null. Example: if
    // btnApplyFilter_Noti and btnClearFilter_Noti are found but btnFilterFiller_Noti is not, the
    // break leaves id at R.id.btnFilterFiller_Noti, the exception names that view, and none of the
    // later lookups run.
    missingId: {
      id = R.id.btnApplyFilter_Noti;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // another class fails with ClassCastException here, not with the missing-view error.
      TextView btnApplyFilterNoti = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilterNoti == null) {
        break missingId;
      }

      id = R.id.btnClearFilter_Noti;
      TextView btnClearFilterNoti = ViewBindings.findChildViewById(rootView, id);
      if (btnClearFilterNoti == null) {
        break missingId;
      }

      id = R.id.btnFilterFiller_Noti;
      View btnFilterFillerNoti = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterFillerNoti == null) {
        break missingId;
      }

      id = R.id.btnFloat;
      TextView btnFloat = ViewBindings.findChildViewById(rootView, id);
      if (btnFloat == null) {
        break missingId;
      }

      id = R.id.btnSort_Desc;
      Button btnSortDesc = ViewBindings.findChildViewById(rootView, id);
      if (btnSortDesc == null) {
        break missingId;
      }

      id = R.id.btnSortFiller_Noti;
      View btnSortFillerNoti = ViewBindings.findChildViewById(rootView, id);
      if (btnSortFillerNoti == null) {
        break missingId;
      }

      id = R.id.btnSort_LiftCode;
      Button btnSortLiftCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSortLiftCode == null) {
        break missingId;
      }

      id = R.id.btnSort_NotiDataeTime;
      Button btnSortNotiDataeTime = ViewBindings.findChildViewById(rootView, id);
      if (btnSortNotiDataeTime == null) {
        break missingId;
      }

      id = R.id.btnSort_ProjName;
      Button btnSortProjName = ViewBindings.findChildViewById(rootView, id);
      if (btnSortProjName == null) {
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

      id = R.id.imgFromDate;
      ImageView imgFromDate = ViewBindings.findChildViewById(rootView, id);
      if (imgFromDate == null) {
        break missingId;
      }

      id = R.id.imgFromTime;
      ImageView imgFromTime = ViewBindings.findChildViewById(rootView, id);
      if (imgFromTime == null) {
        break missingId;
      }

      id = R.id.imgToDate;
      ImageView imgToDate = ViewBindings.findChildViewById(rootView, id);
      if (imgToDate == null) {
        break missingId;
      }

      id = R.id.imgToTime;
      ImageView imgToTime = ViewBindings.findChildViewById(rootView, id);
      if (imgToTime == null) {
        break missingId;
      }

      id = R.id.lblCurrentFilter_Noti;
      TextView lblCurrentFilterNoti = ViewBindings.findChildViewById(rootView, id);
      if (lblCurrentFilterNoti == null) {
        break missingId;
      }

      id = R.id.lblFilterBy_Noti;
      TextView lblFilterByNoti = ViewBindings.findChildViewById(rootView, id);
      if (lblFilterByNoti == null) {
        break missingId;
      }

      id = R.id.lblFromDateTime;
      TextView lblFromDateTime = ViewBindings.findChildViewById(rootView, id);
      if (lblFromDateTime == null) {
        break missingId;
      }

      id = R.id.lblLiftCode;
      TextView lblLiftCode = ViewBindings.findChildViewById(rootView, id);
      if (lblLiftCode == null) {
        break missingId;
      }

      id = R.id.lblMassage;
      TextView lblMassage = ViewBindings.findChildViewById(rootView, id);
      if (lblMassage == null) {
        break missingId;
      }

      id = R.id.lblProjectName;
      TextView lblProjectName = ViewBindings.findChildViewById(rootView, id);
      if (lblProjectName == null) {
        break missingId;
      }

      id = R.id.lblSortBy_Noti;
      TextView lblSortByNoti = ViewBindings.findChildViewById(rootView, id);
      if (lblSortByNoti == null) {
        break missingId;
      }

      id = R.id.lblToDateTime;
      TextView lblToDateTime = ViewBindings.findChildViewById(rootView, id);
      if (lblToDateTime == null) {
        break missingId;
      }

      id = R.id.lyrFilter_Noti;
      LinearLayout lyrFilterNoti = ViewBindings.findChildViewById(rootView, id);
      if (lyrFilterNoti == null) {
        break missingId;
      }

      id = R.id.lyrFilterSort;
      RelativeLayout lyrFilterSort = ViewBindings.findChildViewById(rootView, id);
      if (lyrFilterSort == null) {
        break missingId;
      }

      id = R.id.lyrLoading_Noti;
      RelativeLayout lyrLoadingNoti = ViewBindings.findChildViewById(rootView, id);
      if (lyrLoadingNoti == null) {
        break missingId;
      }

      id = R.id.lyrSort_Noti;
      LinearLayout lyrSortNoti = ViewBindings.findChildViewById(rootView, id);
      if (lyrSortNoti == null) {
        break missingId;
      }

      id = R.id.prgNotiList;
      ProgressBar prgNotiList = ViewBindings.findChildViewById(rootView, id);
      if (prgNotiList == null) {
        break missingId;
      }

      id = R.id.recycleView_notification;
      // RecyclerView and SwipeRefreshLayout come from AndroidX, so the views with these ids must
      // be those classes or subclasses of them.
      RecyclerView recycleViewNotification = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewNotification == null) {
        break missingId;
      }

      id = R.id.swipeRefreshReporting;
      SwipeRefreshLayout swipeRefreshReporting = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshReporting == null) {
        break missingId;
      }

      id = R.id.tblRwLiftCode;
      TableRow tblRwLiftCode = ViewBindings.findChildViewById(rootView, id);
      if (tblRwLiftCode == null) {
        break missingId;
      }

      id = R.id.tblRwProj;
      TableRow tblRwProj = ViewBindings.findChildViewById(rootView, id);
      if (tblRwProj == null) {
        break missingId;
      }

      id = R.id.txtFDate;
      TextView txtFDate = ViewBindings.findChildViewById(rootView, id);
      if (txtFDate == null) {
        break missingId;
      }

      id = R.id.txtFTime;
      TextView txtFTime = ViewBindings.findChildViewById(rootView, id);
      if (txtFTime == null) {
        break missingId;
      }

      id = R.id.txtLiftCode;
      EditText txtLiftCode = ViewBindings.findChildViewById(rootView, id);
      if (txtLiftCode == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      EditText txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtProj;
      EditText txtProj = ViewBindings.findChildViewById(rootView, id);
      if (txtProj == null) {
        break missingId;
      }

      id = R.id.txtTDate;
      TextView txtTDate = ViewBindings.findChildViewById(rootView, id);
      if (txtTDate == null) {
        break missingId;
      }

      id = R.id.txtTTime;
      TextView txtTTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTTime == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds; the cast root is passed twice, as rootView and as
      // ContainerNotiList, and the arguments are positional, so their order must match the
      // constructor's parameters.
      return new FragmentNotificationListingBinding((RelativeLayout) rootView,
          ContainerNotiList, btnApplyFilterNoti, btnClearFilterNoti, btnFilterFillerNoti, btnFloat,
          btnSortDesc, btnSortFillerNoti, btnSortLiftCode, btnSortNotiDataeTime, btnSortProjName,
          frmDetails, iBtnFilter, iBtnSort, imgFromDate, imgFromTime, imgToDate, imgToTime,
          lblCurrentFilterNoti, lblFilterByNoti, lblFromDateTime, lblLiftCode, lblMassage,
          lblProjectName, lblSortByNoti, lblToDateTime, lyrFilterNoti, lyrFilterSort,
          lyrLoadingNoti, lyrSortNoti, prgNotiList, recycleViewNotification, swipeRefreshReporting,
          tblRwLiftCode, tblRwProj, txtFDate, txtFTime, txtLiftCode, txtMessage, txtProj, txtTDate,
          txtTTime);
    }
    // Reached only through a break. getResourceName gives the full form, for example
    // "com.alvivex.client:id/btnFloat".
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing id; any others go unreported until that one is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
