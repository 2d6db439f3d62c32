/*
 * Builds a typed holder for the child_customer_projectsite layout. Both inflate overloads create
 * the view tree and pass it to bind. bind finds four required views by id once and stores them in
 * final fields, or throws if any is missing, so a built instance never holds a null view.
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

public final class ChildCustomerProjectsiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewChild;

  @NonNull
  public final TextView lblAddress;

  @NonNull
  public final TextView lblProjectSite;

  @NonNull
  public final TextView lblTotalift;

  private ChildCustomerProjectsiteBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewChild, @NonNull TextView lblAddress,
      @NonNull TextView lblProjectSite, @NonNull TextView lblTotalift) {
    this.rootView = rootView;
    this.cardViewChild = cardViewChild;
    this.lblAddress = lblAddress;
    this.lblProjectSite = lblProjectSite;
    this.lblTotalift = lblTotalift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildCustomerProjectsiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildCustomerProjectsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater would return the parent instead of
    // the new view, and bind would search the wrong tree. The parent is still passed so the root
    // gets layout params suited to it. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.child_customer_projectsite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildCustomerProjectsiteBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Each step sets id before searching, so a break leaves id naming the view that failed and
    // skips the rest. For example, if lblAddress is missing, the message names it even when
    // lblProjectSite is also missing.
    missingId: {
      id = R.id.card_view_child;
      CardView cardViewChild = ViewBindings.findChildViewById(rootView, id);
      if (cardViewChild == null) {
        break missingId;
      }

      id = R.id.lblAddress;
      TextView lblAddress = ViewBindings.findChildViewById(rootView, id);
      if (lblAddress == null) {
        break missingId;
      }

      id = R.id.lblProjectSite;
      TextView lblProjectSite = ViewBindings.findChildViewById(rootView, id);
      if (lblProjectSite == null) {
        break missingId;
      }

      id = R.id.lblTotalift;
      TextView lblTotalift = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalift == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast needs the layout's top element to be
      // a LinearLayout.
      return new ChildCustomerProjectsiteBinding((LinearLayout) rootView, cardViewChild, lblAddress,
          lblProjectSite, lblTotalift);
    }
    // getResourceName gives the id's full resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
