/*
 * Gathers the views of the customer project listing screen into one holder of typed fields. The
 * inflate overloads build R.layout.activity_customer_projectlisting and pass its root to bind.
 * bind resolves seven required children in a fixed order and throws at the first one that is
 * absent. getRoot returns the top-level RelativeLayout.
 */
package com.alvivex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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

public final class ActivityCustomerProjectlistingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root view itself, cast in bind, not to a separately found child.
   */
  @NonNull
  public final RelativeLayout ComplaintDetailsContainer;

  @NonNull
  public final ImageView btnClearQuick;

  /**
   * Here frmDetails is a FrameLayout, so code that handles the lift listing screen's LinearLayout
   * frmDetails cannot treat the two interchangeably.
   */
  @NonNull
  public final FrameLayout frmDetails;

  @NonNull
  public final RelativeLayout lyrFilterSort;

  @NonNull
  public final LinearLayout lyrQuick;

  @NonNull
  public final RecyclerView recycleViewProjectSite;

  @NonNull
  public final EditText txtQuickSearchLocal;

  @NonNull
  public final TextView txtheader;

  /**
   * Reachable only through bind, after every argument has been found.
   */
  private ActivityCustomerProjectlistingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ComplaintDetailsContainer, @NonNull ImageView btnClearQuick,
      @NonNull FrameLayout frmDetails, @NonNull RelativeLayout lyrFilterSort,
      @NonNull LinearLayout lyrQuick, @NonNull RecyclerView recycleViewProjectSite,
      @NonNull EditText txtQuickSearchLocal, @NonNull TextView txtheader) {
    this.rootView = rootView;
    this.ComplaintDetailsContainer = ComplaintDetailsContainer;
    this.btnClearQuick = btnClearQuick;
    this.frmDetails = frmDetails;
    this.lyrFilterSort = lyrFilterSort;
    this.lyrQuick = lyrQuick;
    this.recycleViewProjectSite = recycleViewProjectSite;
    this.txtQuickSearchLocal = txtQuickSearchLocal;
    this.txtheader = txtheader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerProjectlistingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerProjectlistingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, which bind needs. Attaching
    // happens afterwards, only on request.
    View root = inflater.inflate(R.layout.activity_customer_projectlisting, parent, false);
    if (attachToParent) {
      // Calls addView on parent without a check, so attachToParent set to true needs a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerProjectlistingBinding bind(@NonNull View rootView) {
    // Required child views are looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is assigned before each search, so when a lookup fails and breaks out, id holds that
    // view's ID. For example, a missing txtheader leaves id equal to R.id.txtheader for the
    // message below.
    missingId: {
      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout ComplaintDetailsContainer = (RelativeLayout) rootView;

      id = R.id.btnClearQuick;
      ImageView btnClearQuick = ViewBindings.findChildViewById(rootView, id);
      if (btnClearQuick == null) {
        break missingId;
      }

      id = R.id.frmDetails;
      FrameLayout frmDetails = ViewBindings.findChildViewById(rootView, id);
      if (frmDetails == null) {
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

      // The field recycleViewProjectSite drops the underscore that appears in this ID name.
      id = R.id.recycleView_ProjectSite;
      RecyclerView recycleViewProjectSite = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewProjectSite == null) {
        break missingId;
      }

      id = R.id.txtQuickSearchLocal;
      EditText txtQuickSearchLocal = ViewBindings.findChildViewById(rootView, id);
      if (txtQuickSearchLocal == null) {
        break missingId;
      }

      id = R.id.txtheader;
      TextView txtheader = ViewBindings.findChildViewById(rootView, id);
      if (txtheader == null) {
        break missingId;
      }

      return new ActivityCustomerProjectlistingBinding((RelativeLayout) rootView,
          ComplaintDetailsContainer, btnClearQuick, frmDetails, lyrFilterSort, lyrQuick,
          recycleViewProjectSite, txtQuickSearchLocal, txtheader);
    }
    // Converts the failing numeric ID into its resource name, so the exception text identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
