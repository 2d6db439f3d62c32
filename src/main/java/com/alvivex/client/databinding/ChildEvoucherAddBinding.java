/*
 * Builds a typed holder for the child_evoucher_add layout. The inflate overloads create the view
 * tree and pass it to bind, which resolves six required descendant views by id in declaration
 * order and throws on the first one that is absent. The root is exposed twice, as rootView for
 * getRoot and as llrecycler, so both fields refer to one LinearLayout.
 */
package com.alvivex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvivex.client.R;

public final class ChildEvoucherAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewChild;

  @NonNull
  public final ImageView imgDelete;

  /**
   * Same object as rootView; bind takes it straight from the root instead of looking it up by id.
   */
  @NonNull
  public final LinearLayout llrecycler;

  @NonNull
  public final TextView txtEstimateAmount;

  @NonNull
  public final TextView txtEstimateDate;

  @NonNull
  public final TextView txtEstimatedNo;

  @NonNull
  public final TextView txtLiftCode;

  private ChildEvoucherAddBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewChild, @NonNull ImageView imgDelete,
      @NonNull LinearLayout llrecycler, @NonNull TextView txtEstimateAmount,
      @NonNull TextView txtEstimateDate, @NonNull TextView txtEstimatedNo,
      @NonNull TextView txtLiftCode) {
    this.rootView = rootView;
    this.cardViewChild = cardViewChild;
    this.imgDelete = imgDelete;
    this.llrecycler = llrecycler;
    this.txtEstimateAmount = txtEstimateAmount;
    this.txtEstimateDate = txtEstimateDate;
    this.txtEstimatedNo = txtEstimatedNo;
    this.txtLiftCode = txtLiftCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildEvoucherAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildEvoucherAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because true would make the inflater return the parent instead
    // of the inflated view. Attachment is done by addView below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.child_evoucher_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildEvoucherAddBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.card_view_Child;
      CardView cardViewChild = ViewBindings.findChildViewById(rootView, id);
      if (cardViewChild == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      // There is no lookup and no change to id here. findChildViewById searches only beneath the
      // root, so the root cannot be found by its own id and is taken directly. This step cannot
      // fail.
      LinearLayout llrecycler = (LinearLayout) rootView;

      // From here a failure leaves id at the missing text view. For example, a layout lacking
      // txtEstimateDate stops before txtEstimatedNo and txtLiftCode are searched.
      id = R.id.txtEstimateAmount;
      TextView txtEstimateAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtEstimateAmount == null) {
        break missingId;
      }

      id = R.id.txtEstimateDate;
      TextView txtEstimateDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEstimateDate == null) {
        break missingId;
      }

      id = R.id.txtEstimatedNo;
      TextView txtEstimatedNo = ViewBindings.findChildViewById(rootView, id);
      if (txtEstimatedNo == null) {
        break missingId;
      }

      id = R.id.txtLiftCode;
      TextView txtLiftCode = ViewBindings.findChildViewById(rootView, id);
      if (txtLiftCode == null) {
        break missingId;
      }

      // rootView and llrecycler both receive the same cast root; the cast throws
      // ClassCastException if the top element is not a LinearLayout.
      return new ChildEvoucherAddBinding((LinearLayout) rootView, cardViewChild, imgDelete,
          llrecycler, txtEstimateAmount, txtEstimateDate, txtEstimatedNo, txtLiftCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
