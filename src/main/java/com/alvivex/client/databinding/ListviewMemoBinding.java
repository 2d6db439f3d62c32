/*
 * Binds a memo list row. inflate builds listview_memo, and bind finds its card and memo text view
 * under the root. It returns a binding whose root is a LinearLayout, or throws
 * NullPointerException with the first missing id's name.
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

public final class ListviewMemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewMemo;

  @NonNull
  public final TextView txtMemoText;

  private ListviewMemoBinding(@NonNull LinearLayout rootView, @NonNull CardView cardViewMemo,
      @NonNull TextView txtMemoText) {
    this.rootView = rootView;
    this.cardViewMemo = cardViewMemo;
    this.txtMemoText = txtMemoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewMemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.listview_memo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewMemoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If card_view_Memo is missing, the break skips the txtMemoText lookup and the throw reports
    // card_view_Memo.
    missingId: {
      id = R.id.card_view_Memo;
      CardView cardViewMemo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMemo == null) {
        break missingId;
      }

      id = R.id.txtMemoText;
      TextView txtMemoText = ViewBindings.findChildViewById(rootView, id);
      if (txtMemoText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups
      // passed.
      return new ListviewMemoBinding((LinearLayout) rootView, cardViewMemo, txtMemoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
