/*
 * Binds a dashboard row whose root is a RelativeLayout. inflate builds listview_lms_dashboard and
 * passes its root to bind, which looks up a CardView, six LinearLayouts and nine TextViews by id,
 * in the order of the constructor's parameters. llrecycler is the root itself, cast to
 * RelativeLayout, not a separate child. The private constructor runs only when every lookup
 * succeeded; otherwise bind throws NullPointerException naming the first id not found, so a caller
 * never gets a binding with a null field.
 */
package com.alvivex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvivex.client.R;

public final class ListviewLmsDashboardBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as RelativeLayout, so the layout's top element must be a
   * RelativeLayout for bind to succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardviewLmsDashboard;

  @NonNull
  public final LinearLayout llAlert;

  @NonNull
  public final LinearLayout llIdle;

  @NonNull
  public final LinearLayout llInMaint;

  @NonNull
  public final LinearLayout llInUse;

  @NonNull
  public final LinearLayout llInactive;

  @NonNull
  public final LinearLayout llNotWorking;

  /**
   * Same object as rootView; bind assigns it from a cast of the root rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout llrecycler;

  @NonNull
  public final TextView txtAlerts;

  @NonNull
  public final TextView txtBranch;

  @NonNull
  public final TextView txtIdle;

  @NonNull
  public final TextView txtInMaint;

  @NonNull
  public final TextView txtInUse;

  @NonNull
  public final TextView txtInactive;

  @NonNull
  public final TextView txtNotWorking;

  @NonNull
  public final TextView txtTotalCnt;

  @NonNull
  public final TextView txtTotalLift;

  /**
   * Private: the only caller is bind, after all lookups returned non-null views.
   */
  private ListviewLmsDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardviewLmsDashboard, @NonNull LinearLayout llAlert,
      @NonNull LinearLayout llIdle, @NonNull LinearLayout llInMaint, @NonNull LinearLayout llInUse,
      @NonNull LinearLayout llInactive, @NonNull LinearLayout llNotWorking,
      @NonNull RelativeLayout llrecycler, @NonNull TextView txtAlerts, @NonNull TextView txtBranch,
      @NonNull TextView txtIdle, @NonNull TextView txtInMaint, @NonNull TextView txtInUse,
      @NonNull TextView txtInactive, @NonNull TextView txtNotWorking, @NonNull TextView txtTotalCnt,
      @NonNull TextView txtTotalLift) {
    this.rootView = rootView;
    this.cardviewLmsDashboard = cardviewLmsDashboard;
    this.llAlert = llAlert;
    this.llIdle = llIdle;
    this.llInMaint = llInMaint;
    this.llInUse = llInUse;
    this.llInactive = llInactive;
    this.llNotWorking = llNotWorking;
    this.llrecycler = llrecycler;
    this.txtAlerts = txtAlerts;
    this.txtBranch = txtBranch;
    this.txtIdle = txtIdle;
    this.txtInMaint = txtInMaint;
    this.txtInUse = txtInUse;
    this.txtInactive = txtInactive;
    this.txtNotWorking = txtNotWorking;
    this.txtTotalCnt = txtTotalCnt;
    this.txtTotalLift = txtTotalLift;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the returned root has no layout params from a container until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ListviewLmsDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewLmsDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not given to the inflater, which uses the parent only to build layout
    // params. The root is added by addView after inflating, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.listview_lms_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewLmsDashboardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is updated before each lookup, so breaking out leaves the failing view's id for the
    // throw; the two casts of the root do not touch id.
    missingId: {
      id = R.id.cardview_lms_dashboard;
      CardView cardviewLmsDashboard = ViewBindings.findChildViewById(rootView, id);
      if (cardviewLmsDashboard == null) {
        break missingId;
      }

      id = R.id.llAlert;
      LinearLayout llAlert = ViewBindings.findChildViewById(rootView, id);
      if (llAlert == null) {
        break missingId;
      }

      id = R.id.llIdle;
      LinearLayout llIdle = ViewBindings.findChildViewById(rootView, id);
      if (llIdle == null) {
        break missingId;
      }

      id = R.id.llInMaint;
      LinearLayout llInMaint = ViewBindings.findChildViewById(rootView, id);
      if (llInMaint == null) {
        break missingId;
      }

      id = R.id.llInUse;
      LinearLayout llInUse = ViewBindings.findChildViewById(rootView, id);
      if (llInUse == null) {
        break missingId;
      }

      id = R.id.llInactive;
      LinearLayout llInactive = ViewBindings.findChildViewById(rootView, id);
      if (llInactive == null) {
        break missingId;
      }

      id = R.id.llNotWorking;
      LinearLayout llNotWorking = ViewBindings.findChildViewById(rootView, id);
      if (llNotWorking == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, not with the
      // missing-view message, and id still holds llNotWorking's id.
      RelativeLayout llrecycler = (RelativeLayout) rootView;

      id = R.id.txtAlerts;
      TextView txtAlerts = ViewBindings.findChildViewById(rootView, id);
      if (txtAlerts == null) {
        break missingId;
      }

      id = R.id.txtBranch;
      TextView txtBranch = ViewBindings.findChildViewById(rootView, id);
      if (txtBranch == null) {
        break missingId;
      }

      id = R.id.txtIdle;
      TextView txtIdle = ViewBindings.findChildViewById(rootView, id);
      if (txtIdle == null) {
        break missingId;
      }

      id = R.id.txtInMaint;
      TextView txtInMaint = ViewBindings.findChildViewById(rootView, id);
      if (txtInMaint == null) {
        break missingId;
      }

      id = R.id.txtInUse;
      TextView txtInUse = ViewBindings.findChildViewById(rootView, id);
      if (txtInUse == null) {
        break missingId;
      }

      id = R.id.txtInactive;
      TextView txtInactive = ViewBindings.findChildViewById(rootView, id);
      if (txtInactive == null) {
        break missingId;
      }

      id = R.id.txtNotWorking;
      TextView txtNotWorking = ViewBindings.findChildViewById(rootView, id);
      if (txtNotWorking == null) {
        break missingId;
      }

      id = R.id.txtTotalCnt;
      TextView txtTotalCnt = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalCnt == null) {
        break missingId;
      }

      // Last check: if only txtTotalLift is absent, the fifteen lookups before it succeed and the
      // throw names txtTotalLift.
      id = R.id.txtTotalLift;
      TextView txtTotalLift = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalLift == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llrecycler, alongside the sixteen
      // looked-up views.
      return new ListviewLmsDashboardBinding((RelativeLayout) rootView, cardviewLmsDashboard,
          llAlert, llIdle, llInMaint, llInUse, llInactive, llNotWorking, llrecycler, txtAlerts,
          txtBranch, txtIdle, txtInMaint, txtInUse, txtInactive, txtNotWorking, txtTotalCnt,
          txtTotalLift);
    }
    // getResourceName gives the package:type/name form of id, which is joined to the fixed message
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
