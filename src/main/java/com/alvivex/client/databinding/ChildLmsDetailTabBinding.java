/*
 * Binds the child_lms_detail_tab layout: inflate builds the view tree, and bind finds a card view
 * and two text views under its LinearLayout root, then stores them with the root in final fields
 * through the private constructor. Both inflate overloads end in bind, so bind is the one place
 * that checks that the required views exist.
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

public final class ChildLmsDetailTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewMemo;

  /**
   * Not a separate child: bind stores the root LinearLayout here, so this field and getRoot()
   * return the same view.
   */
  @NonNull
  public final LinearLayout llrecycler;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTitle;

  private ChildLmsDetailTabBinding(@NonNull LinearLayout rootView, @NonNull CardView cardViewMemo,
      @NonNull LinearLayout llrecycler, @NonNull TextView txtName, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cardViewMemo = cardViewMemo;
    this.llrecycler = llrecycler;
    this.txtName = txtName;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildLmsDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildLmsDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so parent only supplies layout
    // parameters; attaching happens separately below when requested.
    View root = inflater.inflate(R.layout.child_lms_detail_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildLmsDetailTabBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.card_view_Memo;
      CardView cardViewMemo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMemo == null) {
        break missingId;
      }

      // The root itself serves as llrecycler, so the root must be a LinearLayout or this cast
      // throws ClassCastException before txtName is looked up.
      LinearLayout llrecycler = (LinearLayout) rootView;

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ChildLmsDetailTabBinding((LinearLayout) rootView, cardViewMemo, llrecycler,
          txtName, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
