/*
 * Collects the widgets of the customer lift listing screen into one object, so an activity reaches
 * them through typed fields instead of repeated ID searches. Both inflate overloads build the view
 * tree from R.layout.activity_customer_liftlisting and pass its root to bind. bind finds each
 * required child, stops at the first one that is absent and throws, and otherwise builds the
 * holder. getRoot returns the top-level LinearLayout so the caller can show it or add it to a
 * container.
 */
package com.alvivex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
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
 * Every field is final and set once in the private constructor, so the views a caller sees never
 * change after bind returns.
 */
public final class ActivityCustomerLiftlistingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root view, because bind casts the root itself instead of
   * searching for a child with this ID.
   */
  @NonNull
  public final LinearLayout ComplaintDetailsContainer;

  @NonNull
  public final ImageView btnClearQuick;

  @NonNull
  public final TextView btnFeedback;

  @NonNull
  public final CheckBox chkAll;

  @NonNull
  public final LinearLayout frmDetails;

  @NonNull
  public final LinearLayout lyrBottom;

  @NonNull
  public final RelativeLayout lyrFilterSort;

  @NonNull
  public final LinearLayout lyrQuick;

  @NonNull
  public final LinearLayout lyrSelectAll;

  @NonNull
  public final RecyclerView recycleViewLiftListing;

  @NonNull
  public final TextView txtChkValue;

  @NonNull
  public final TextView txtProjectSiteHeader;

  @NonNull
  public final EditText txtQuickSearchLocal;

  private ActivityCustomerLiftlistingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ComplaintDetailsContainer, @NonNull ImageView btnClearQuick,
      @NonNull TextView btnFeedback, @NonNull CheckBox chkAll, @NonNull LinearLayout frmDetails,
      @NonNull LinearLayout lyrBottom, @NonNull RelativeLayout lyrFilterSort,
      @NonNull LinearLayout lyrQuick, @NonNull LinearLayout lyrSelectAll,
      @NonNull RecyclerView recycleViewLiftListing, @NonNull TextView txtChkValue,
      @NonNull TextView txtProjectSiteHeader, @NonNull EditText txtQuickSearchLocal) {
    this.rootView = rootView;
    this.ComplaintDetailsContainer = ComplaintDetailsContainer;
    this.btnClearQuick = btnClearQuick;
    this.btnFeedback = btnFeedback;
    this.chkAll = chkAll;
    this.frmDetails = frmDetails;
    this.lyrBottom = lyrBottom;
    this.lyrFilterSort = lyrFilterSort;
    this.lyrQuick = lyrQuick;
    this.lyrSelectAll = lyrSelectAll;
    this.recycleViewLiftListing = recycleViewLiftListing;
    this.txtChkValue = txtChkValue;
    this.txtProjectSiteHeader = txtProjectSiteHeader;
    this.txtQuickSearchLocal = txtQuickSearchLocal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerLiftlistingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerLiftlistingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, because with true the inflater would return the parent instead
    // of the layout's own root. The parent here only supplies layout params, and any attaching is
    // done explicitly below.
    View root = inflater.inflate(R.layout.activity_customer_liftlisting, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerLiftlistingBinding bind(@NonNull View rootView) {
    // Required child views are looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each required lookup stores its ID in id before it searches. A break out of this labeled
    // block therefore leaves id naming the missing view. For example, if chkAll is absent, id
    // still holds R.id.chkAll when the throw below runs.
    missingId: {
      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      LinearLayout ComplaintDetailsContainer = (LinearLayout) rootView;

      id = R.id.btnClearQuick;
      ImageView btnClearQuick = ViewBindings.findChildViewById(rootView, id);
      if (btnClearQuick == null) {
        break missingId;
      }

      id = R.id.btnFeedback;
      TextView btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.chkAll;
      CheckBox chkAll = ViewBindings.findChildViewById(rootView, id);
      if (chkAll == null) {
        break missingId;
      }

      id = R.id.frmDetails;
      LinearLayout frmDetails = ViewBindings.findChildViewById(rootView, id);
      if (frmDetails == null) {
        break missingId;
      }

      id = R.id.lyrBottom;
      LinearLayout lyrBottom = ViewBindings.findChildViewById(rootView, id);
      if (lyrBottom == null) {
        break missingId;
      }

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

      id = R.id.lyrSelectAll;
      LinearLayout lyrSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (lyrSelectAll == null) {
        break missingId;
      }

      // The field name recycleViewLiftListing drops the underscore that appears in the ID
      // recycleView_LiftListing.
      id = R.id.recycleView_LiftListing;
      RecyclerView recycleViewLiftListing = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewLiftListing == null) {
        break missingId;
      }

      id = R.id.txtChkValue;
      TextView txtChkValue = ViewBindings.findChildViewById(rootView, id);
      if (txtChkValue == null) {
        break missingId;
      }

      id = R.id.txtProjectSiteHeader;
      TextView txtProjectSiteHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtProjectSiteHeader == null) {
        break missingId;
      }

      id = R.id.txtQuickSearchLocal;
      EditText txtQuickSearchLocal = ViewBindings.findChildViewById(rootView, id);
      if (txtQuickSearchLocal == null) {
        break missingId;
      }

      // Reached only when all twelve child lookups returned non-null.
      return new ActivityCustomerLiftlistingBinding((LinearLayout) rootView,
          ComplaintDetailsContainer, btnClearQuick, btnFeedback, chkAll, frmDetails, lyrBottom,
          lyrFilterSort, lyrQuick, lyrSelectAll, recycleViewLiftListing, txtChkValue,
          txtProjectSiteHeader, txtQuickSearchLocal);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
