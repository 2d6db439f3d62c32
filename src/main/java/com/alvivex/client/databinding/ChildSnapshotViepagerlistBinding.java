/*
 * Binds the child_snapshot_viepagerlist layout, holding its LinearLayout root, a card view, an
 * inner LinearLayout and eight text views in final fields. Both inflate overloads end in bind.
 * bind finds every view by id in a fixed order, then either builds the binding or throws an
 * exception that names the first id it could not find.
 */
package com.alvivex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvivex.client.R;

public final class ChildSnapshotViepagerlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewChild;

  /**
   * Not a separate child: bind stores the root LinearLayout here, so this field and getRoot()
   * return the same view.
   */
  @NonNull
  public final LinearLayout llrecycler;

  /**
   * Unlike llrecycler, lyr is a real descendant that bind finds by its own id.
   */
  @NonNull
  public final LinearLayout lyr;

  @NonNull
  public final TextView txtContactNo;

  @NonNull
  public final TextView txtContractCategory;

  @NonNull
  public final TextView txtContractDate;

  @NonNull
  public final TextView txtContractNo;

  @NonNull
  public final TextView txtContractPersonal;

  @NonNull
  public final TextView txtContractStatus;

  @NonNull
  public final TextView txtContractType;

  @NonNull
  public final TextView txtPaymentDates;

  /**
   * The constructor is private, so instances come only from bind, and bind has already found every
   * argument non-null before it calls this.
   */
  private ChildSnapshotViepagerlistBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewChild, @NonNull LinearLayout llrecycler, @NonNull LinearLayout lyr,
      @NonNull TextView txtContactNo, @NonNull TextView txtContractCategory,
      @NonNull TextView txtContractDate, @NonNull TextView txtContractNo,
      @NonNull TextView txtContractPersonal, @NonNull TextView txtContractStatus,
      @NonNull TextView txtContractType, @NonNull TextView txtPaymentDates) {
    this.rootView = rootView;
    this.cardViewChild = cardViewChild;
    this.llrecycler = llrecycler;
    this.lyr = lyr;
    this.txtContactNo = txtContactNo;
    this.txtContractCategory = txtContractCategory;
    this.txtContractDate = txtContractDate;
    this.txtContractNo = txtContractNo;
    this.txtContractPersonal = txtContractPersonal;
    this.txtContractStatus = txtContractStatus;
    this.txtContractType = txtContractType;
    this.txtPaymentDates = txtPaymentDates;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildSnapshotViepagerlistBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent, so the root gets no parent layout parameters
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildSnapshotViepagerlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as false, even when a parent is given, makes inflate return the
    // layout's own root rather than the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.child_snapshot_viepagerlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildSnapshotViepagerlistBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id that failed; only a full run of lookups reaches the return.
    missingId: {
      id = R.id.card_view_Child;
      CardView cardViewChild = ViewBindings.findChildViewById(rootView, id);
      if (cardViewChild == null) {
        break missingId;
      }

      // This cast runs after the card lookup, so a root that is not a LinearLayout fails with
      // ClassCastException only if card_view_Child was found; otherwise the missing-view error
      // comes first.
      LinearLayout llrecycler = (LinearLayout) rootView;

      id = R.id.lyr;
      LinearLayout lyr = ViewBindings.findChildViewById(rootView, id);
      if (lyr == null) {
        break missingId;
      }

      id = R.id.txtContactNo;
      TextView txtContactNo = ViewBindings.findChildViewById(rootView, id);
      if (txtContactNo == null) {
        break missingId;
      }

      id = R.id.txtContractCategory;
      TextView txtContractCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtContractCategory == null) {
        break missingId;
      }

      id = R.id.txtContractDate;
      TextView txtContractDate = ViewBindings.findChildViewById(rootView, id);
      if (txtContractDate == null) {
        break missingId;
      }

      id = R.id.txtContractNo;
      TextView txtContractNo = ViewBindings.findChildViewById(rootView, id);
      if (txtContractNo == null) {
        break missingId;
      }

      id = R.id.txtContractPersonal;
      TextView txtContractPersonal = ViewBindings.findChildViewById(rootView, id);
      if (txtContractPersonal == null) {
        break missingId;
      }

      id = R.id.txtContractStatus;
      TextView txtContractStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtContractStatus == null) {
        break missingId;
      }

      id = R.id.txtContractType;
      TextView txtContractType = ViewBindings.findChildViewById(rootView, id);
      if (txtContractType == null) {
        break missingId;
      }

      id = R.id.txtPaymentDates;
      TextView txtPaymentDates = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentDates == null) {
        break missingId;
      }

      // The root is cast to LinearLayout a second time for the rootView argument; both casts refer
      // to the same object as llrecycler.
      return new ChildSnapshotViepagerlistBinding((LinearLayout) rootView, cardViewChild,
          llrecycler, lyr, txtContactNo, txtContractCategory, txtContractDate, txtContractNo,
          txtContractPersonal, txtContractStatus, txtContractType, txtPaymentDates);
    }
    // This turns the failing id into its full resource name, for example
    // "com.alvivex.client:id/txtContractDate" when that lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
