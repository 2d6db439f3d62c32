/*
 * Provides typed access to the views of the e-voucher listing screen. inflate builds
 * R.layout.activity_evoucher_listing and passes its root to bind. bind first picks up two optional
 * buttons that may be null, then checks six required views in order and throws at the first one
 * missing. getRoot returns the top-level RelativeLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvivex.client.R;

public final class ActivityEvoucherListingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Null when the inflated layout lacks btnRedeemNow, and btnRequestRedeem below behaves the same
   * way. Callers must check before setting listeners.
   */
  @Nullable
  public final TextView btnRedeemNow;

  @Nullable
  public final TextView btnRequestRedeem;

  /**
   * Plain View type, so the lookup accepts any widget with the ID lyr.
   */
  @NonNull
  public final View lyr;

  @NonNull
  public final LinearLayout lyrRefresh;

  @NonNull
  public final RecyclerView recyclerEvoucherListing;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtBranchHeader;

  @NonNull
  public final TextView txtTotal;

  /**
   * Called only from bind, once all six required views have been found.
   */
  private ActivityEvoucherListingBinding(@NonNull RelativeLayout rootView,
      @Nullable TextView btnRedeemNow, @Nullable TextView btnRequestRedeem, @NonNull View lyr,
      @NonNull LinearLayout lyrRefresh, @NonNull RecyclerView recyclerEvoucherListing,
      @NonNull TextView txt, @NonNull TextView txtBranchHeader, @NonNull TextView txtTotal) {
    this.rootView = rootView;
    this.btnRedeemNow = btnRedeemNow;
    this.btnRequestRedeem = btnRequestRedeem;
    this.lyr = lyr;
    this.lyrRefresh = lyrRefresh;
    this.recyclerEvoucherListing = recyclerEvoucherListing;
    this.txt = txt;
    this.txtBranchHeader = txtBranchHeader;
    this.txtTotal = txtTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvoucherListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvoucherListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is this layout's root even when a
    // parent is given.
    View root = inflater.inflate(R.layout.activity_evoucher_listing, parent, false);
    if (attachToParent) {
      // addView is called on parent without a check, so attachToParent set to true requires a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvoucherListingBinding bind(@NonNull View rootView) {
    // Required child views are looked up in turn; the first missing one is reported by its ID.
    int id;
    // Only required lookups assign id before searching, so each break leaves id naming the missing
    // view. For example, if recyclerEvoucherListing is absent, id equals
    // R.id.recyclerEvoucherListing when the throw runs.
    missingId: {
      // Optional: not present in every layout variant.
      TextView btnRedeemNow = ViewBindings.findChildViewById(rootView, R.id.btnRedeemNow);

      // Like the lookup above, this one never breaks, so a missing button yields a null field
      // instead of an exception.
      TextView btnRequestRedeem = ViewBindings.findChildViewById(rootView, R.id.btnRequestRedeem);

      id = R.id.lyr;
      View lyr = ViewBindings.findChildViewById(rootView, id);
      if (lyr == null) {
        break missingId;
      }

      id = R.id.lyrRefresh;
      LinearLayout lyrRefresh = ViewBindings.findChildViewById(rootView, id);
      if (lyrRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerEvoucherListing;
      RecyclerView recyclerEvoucherListing = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEvoucherListing == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txtBranchHeader;
      TextView txtBranchHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtBranchHeader == null) {
        break missingId;
      }

      id = R.id.txtTotal;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after every required lookup succeeds, and it throws
      // ClassCastException for any other root type.
      return new ActivityEvoucherListingBinding((RelativeLayout) rootView, btnRedeemNow,
          btnRequestRedeem, lyr, lyrRefresh, recyclerEvoucherListing, txt, txtBranchHeader,
          txtTotal);
    }
    // The resource name replaces the numeric ID, so the message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
