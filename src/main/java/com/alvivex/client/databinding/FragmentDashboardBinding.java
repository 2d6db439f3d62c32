/*
 * Binds the fragment_dashboard layout in the same way: the inflate overloads build the view tree,
 * and bind locates each required view beneath the root. bind stops at the first ID it cannot find
 * and names it in a NullPointerException. The root must be a RelativeLayout, and it is also
 * exposed as llrecycler. After a successful bind every public field is non-null and points into
 * the tree returned by getRoot.
 */
package com.alvivex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvivex.client.R;

/**
 * Contains no logic beyond locating views; setting text, counts or click handling on these fields
 * is left to the caller.
 */
public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final CardView cardviewComplaint;

  @NonNull
  public final CardView cardviewLms;

  @NonNull
  public final LinearLayout llActiveComplaint;

  @NonNull
  public final LinearLayout llCloseComplaint;

  @NonNull
  public final LinearLayout llLmsLift;

  @NonNull
  public final LinearLayout llNonWorking;

  @NonNull
  public final LinearLayout llTotalCompl;

  @NonNull
  public final LinearLayout llWaitingApp;

  @NonNull
  public final LinearLayout llWorking;

  /**
   * Not a child view: bind assigns the cast root here, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final RelativeLayout llrecycler;

  @NonNull
  public final TextView txtActiveComp;

  @NonNull
  public final TextView txtLmsLift;

  @NonNull
  public final TextView txtNonWorking;

  @NonNull
  public final TextView txtResolvedComp;

  @NonNull
  public final TextView txtTotaSites;

  @NonNull
  public final TextView txtTotalComp;

  @NonNull
  public final TextView txtTotalSite1;

  @NonNull
  public final TextView txtTotalSiteCount;

  @NonNull
  public final TextView txtWaitingApp;

  @NonNull
  public final TextView txtWorking;

  /**
   * Private so that a binding can be built only by bind after all lookups succeed; the parameter
   * order must match the argument list in bind.
   */
  private FragmentDashboardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnAdd,
      @NonNull CardView cardviewComplaint, @NonNull CardView cardviewLms,
      @NonNull LinearLayout llActiveComplaint, @NonNull LinearLayout llCloseComplaint,
      @NonNull LinearLayout llLmsLift, @NonNull LinearLayout llNonWorking,
      @NonNull LinearLayout llTotalCompl, @NonNull LinearLayout llWaitingApp,
      @NonNull LinearLayout llWorking, @NonNull RelativeLayout llrecycler,
      @NonNull TextView txtActiveComp, @NonNull TextView txtLmsLift, @NonNull TextView txtNonWorking,
      @NonNull TextView txtResolvedComp, @NonNull TextView txtTotaSites,
      @NonNull TextView txtTotalComp, @NonNull TextView txtTotalSite1,
      @NonNull TextView txtTotalSiteCount, @NonNull TextView txtWaitingApp,
      @NonNull TextView txtWorking) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.cardviewComplaint = cardviewComplaint;
    this.cardviewLms = cardviewLms;
    this.llActiveComplaint = llActiveComplaint;
    this.llCloseComplaint = llCloseComplaint;
    this.llLmsLift = llLmsLift;
    this.llNonWorking = llNonWorking;
    this.llTotalCompl = llTotalCompl;
    this.llWaitingApp = llWaitingApp;
    this.llWorking = llWorking;
    this.llrecycler = llrecycler;
    this.txtActiveComp = txtActiveComp;
    this.txtLmsLift = txtLmsLift;
    this.txtNonWorking = txtNonWorking;
    this.txtResolvedComp = txtResolvedComp;
    this.txtTotaSites = txtTotaSites;
    this.txtTotalComp = txtTotalComp;
    this.txtTotalSite1 = txtTotalSite1;
    this.txtTotalSiteCount = txtTotalSiteCount;
    this.txtWaitingApp = txtWaitingApp;
    this.txtWorking = txtWorking;
  }

  /**
   * Returns the same RelativeLayout that llrecycler holds.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the tree is created detached, so the caller is responsible for adding it to
    // a container.
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true with a null parent fails at addView, so a parent is required in
   * that case.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would make it return the parent instead of this layout's
    // root. Attachment is therefore done separately below, while parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, the exception comes from here, after any attachment has
    // already been made.
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so the first missing view can be named in the exception.
    int id;
    // The return at the end of this block is its only successful exit; every break skips it and
    // falls through to the error code after the block.
    missingId: {
      // Recording the ID before each search is what lets the error name the exact view that was
      // missing.
      id = R.id.btnAdd;
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      // These IDs contain underscores that the field names drop, so searching the layout for the
      // field name will not find them.
      id = R.id.cardview_Complaint;
      CardView cardviewComplaint = ViewBindings.findChildViewById(rootView, id);
      if (cardviewComplaint == null) {
        break missingId;
      }

      id = R.id.cardview_lms;
      CardView cardviewLms = ViewBindings.findChildViewById(rootView, id);
      if (cardviewLms == null) {
        break missingId;
      }

      id = R.id.llActiveComplaint;
      LinearLayout llActiveComplaint = ViewBindings.findChildViewById(rootView, id);
      if (llActiveComplaint == null) {
        break missingId;
      }

      id = R.id.llCloseComplaint;
      LinearLayout llCloseComplaint = ViewBindings.findChildViewById(rootView, id);
      if (llCloseComplaint == null) {
        break missingId;
      }

      id = R.id.llLmsLift;
      LinearLayout llLmsLift = ViewBindings.findChildViewById(rootView, id);
      if (llLmsLift == null) {
        break missingId;
      }

      id = R.id.llNonWorking;
      LinearLayout llNonWorking = ViewBindings.findChildViewById(rootView, id);
      if (llNonWorking == null) {
        break missingId;
      }

      id = R.id.llTotalCompl;
      LinearLayout llTotalCompl = ViewBindings.findChildViewById(rootView, id);
      if (llTotalCompl == null) {
        break missingId;
      }

      id = R.id.llWaitingApp;
      LinearLayout llWaitingApp = ViewBindings.findChildViewById(rootView, id);
      if (llWaitingApp == null) {
        break missingId;
      }

      id = R.id.llWorking;
      LinearLayout llWorking = ViewBindings.findChildViewById(rootView, id);
      if (llWorking == null) {
        break missingId;
      }

      // Needs no lookup and cannot come back null, but the cast throws ClassCastException if the
      // root is not a RelativeLayout. That check happens after the earlier lookups, so a missing
      // earlier view is reported first.
      RelativeLayout llrecycler = (RelativeLayout) rootView;

      id = R.id.txtActiveComp;
      TextView txtActiveComp = ViewBindings.findChildViewById(rootView, id);
      if (txtActiveComp == null) {
        break missingId;
      }

      id = R.id.txtLmsLift;
      TextView txtLmsLift = ViewBindings.findChildViewById(rootView, id);
      if (txtLmsLift == null) {
        break missingId;
      }

      id = R.id.txtNonWorking;
      TextView txtNonWorking = ViewBindings.findChildViewById(rootView, id);
      if (txtNonWorking == null) {
        break missingId;
      }

      id = R.id.txtResolvedComp;
      TextView txtResolvedComp = ViewBindings.findChildViewById(rootView, id);
      if (txtResolvedComp == null) {
        break missingId;
      }

      id = R.id.txtTotaSites;
      TextView txtTotaSites = ViewBindings.findChildViewById(rootView, id);
      if (txtTotaSites == null) {
        break missingId;
      }

      id = R.id.txtTotalComp;
      TextView txtTotalComp = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalComp == null) {
        break missingId;
      }

      id = R.id.txtTotalSite1;
      TextView txtTotalSite1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalSite1 == null) {
        break missingId;
      }

      id = R.id.txtTotalSiteCount;
      TextView txtTotalSiteCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalSiteCount == null) {
        break missingId;
      }

      id = R.id.txtWaitingApp;
      TextView txtWaitingApp = ViewBindings.findChildViewById(rootView, id);
      if (txtWaitingApp == null) {
        break missingId;
      }

      id = R.id.txtWorking;
      TextView txtWorking = ViewBindings.findChildViewById(rootView, id);
      if (txtWorking == null) {
        break missingId;
      }

      // rootView is cast again here, and it is the same object already passed as llrecycler.
      return new FragmentDashboardBinding((RelativeLayout) rootView, btnAdd, cardviewComplaint,
          cardviewLms, llActiveComplaint, llCloseComplaint, llLmsLift, llNonWorking, llTotalCompl,
          llWaitingApp, llWorking, llrecycler, txtActiveComp, txtLmsLift, txtNonWorking,
          txtResolvedComp, txtTotaSites, txtTotalComp, txtTotalSite1, txtTotalSiteCount,
          txtWaitingApp, txtWorking);
    }
    // For example, if txtWorking were absent, id would still hold R.id.txtWorking after all
    // earlier lookups pass, and its resource name would be placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller can receive a binding with a missing
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
