/*
 * Binds the views of the e-voucher add screen into one object with typed fields. inflate builds
 * R.layout.activity_evoucher_add and passes its root to bind. bind checks required children in
 * order and throws at the first one that is missing. It also looks up one optional text input
 * layout that may come back null. getRoot returns the top-level RelativeLayout.
 */
package com.alvivex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.alvivex.client.R;

public final class ActivityEvoucherAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAddEstimateNo;

  @NonNull
  public final TextView btnNext;

  /**
   * May be null when the inflated layout has no input_layout_Name, so callers must check it before
   * use.
   */
  @Nullable
  public final TextInputLayout inputLayoutName;

  /**
   * Declared as plain View, so any widget type carrying the ID lyr satisfies the lookup.
   */
  @NonNull
  public final View lyr;

  @NonNull
  public final LinearLayout lyrPerformer;

  @NonNull
  public final LinearLayout lyrRefresh;

  @NonNull
  public final RecyclerView recyclerAddEvoucher;

  @NonNull
  public final TextView txtBranchHeader;

  @NonNull
  public final EditText txtEstimateNo;

  @NonNull
  public final TextView txtTotalAmount;

  private ActivityEvoucherAddBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAddEstimateNo, @NonNull TextView btnNext,
      @Nullable TextInputLayout inputLayoutName, @NonNull View lyr,
      @NonNull LinearLayout lyrPerformer, @NonNull LinearLayout lyrRefresh,
      @NonNull RecyclerView recyclerAddEvoucher, @NonNull TextView txtBranchHeader,
      @NonNull EditText txtEstimateNo, @NonNull TextView txtTotalAmount) {
    this.rootView = rootView;
    this.btnAddEstimateNo = btnAddEstimateNo;
    this.btnNext = btnNext;
    this.inputLayoutName = inputLayoutName;
    this.lyr = lyr;
    this.lyrPerformer = lyrPerformer;
    this.lyrRefresh = lyrRefresh;
    this.recyclerAddEvoucher = recyclerAddEvoucher;
    this.txtBranchHeader = txtBranchHeader;
    this.txtEstimateNo = txtEstimateNo;
    this.txtTotalAmount = txtTotalAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvoucherAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvoucherAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root instead of the parent, which is what bind
    // is given.
    View root = inflater.inflate(R.layout.activity_evoucher_add, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvoucherAddBinding bind(@NonNull View rootView) {
    // Required child views are looked up in turn; the first missing one is reported by its ID.
    int id;
    // Only required lookups write id before searching. A break therefore always leaves id holding
    // the ID of a required view. For example, an absent btnNext leaves id equal to R.id.btnNext.
    missingId: {
      id = R.id.btnAddEstimateNo;
      TextView btnAddEstimateNo = ViewBindings.findChildViewById(rootView, id);
      if (btnAddEstimateNo == null) {
        break missingId;
      }

      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // Optional: not present in every layout variant.
      TextInputLayout inputLayoutName = ViewBindings.findChildViewById(rootView, R.id.input_layout_Name);

      // The optional lookup above neither writes id nor breaks, so its absence never causes an
      // exception, and the next required check starts cleanly.
      id = R.id.lyr;
      View lyr = ViewBindings.findChildViewById(rootView, id);
      if (lyr == null) {
        break missingId;
      }

      id = R.id.lyrPerformer;
      LinearLayout lyrPerformer = ViewBindings.findChildViewById(rootView, id);
      if (lyrPerformer == null) {
        break missingId;
      }

      id = R.id.lyrRefresh;
      LinearLayout lyrRefresh = ViewBindings.findChildViewById(rootView, id);
      if (lyrRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerAddEvoucher;
      RecyclerView recyclerAddEvoucher = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAddEvoucher == null) {
        break missingId;
      }

      id = R.id.txtBranchHeader;
      TextView txtBranchHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtBranchHeader == null) {
        break missingId;
      }

      id = R.id.txtEstimateNo;
      EditText txtEstimateNo = ViewBindings.findChildViewById(rootView, id);
      if (txtEstimateNo == null) {
        break missingId;
      }

      id = R.id.txtTotalAmount;
      TextView txtTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmount == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all required children were found. A
      // root of another type throws ClassCastException at this point.
      return new ActivityEvoucherAddBinding((RelativeLayout) rootView, btnAddEstimateNo, btnNext,
          inputLayoutName, lyr, lyrPerformer, lyrRefresh, recyclerAddEvoucher, txtBranchHeader,
          txtEstimateNo, txtTotalAmount);
    }
    // getResourceName maps the failing ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
