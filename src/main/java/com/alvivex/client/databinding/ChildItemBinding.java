/*
 * Holds typed references to the child_item layout's root LinearLayout and five required views,
 * four text views and one image view. bind is the single place where views are resolved, and both
 * inflate overloads end there. A missing view aborts with an exception that names it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvivex.client.R;

public final class ChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView child1;

  @NonNull
  public final TextView child11;

  @NonNull
  public final TextView childItemTitle;

  @NonNull
  public final ImageView imgChildItem;

  @NonNull
  public final TextView value1;

  private ChildItemBinding(@NonNull LinearLayout rootView, @NonNull TextView child1,
      @NonNull TextView child11, @NonNull TextView childItemTitle, @NonNull ImageView imgChildItem,
      @NonNull TextView value1) {
    this.rootView = rootView;
    this.child1 = child1;
    this.child11 = child11;
    this.childItemTitle = childItemTitle;
    this.imgChildItem = imgChildItem;
    this.value1 = value1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the result stands alone until the caller adds getRoot() to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because true would return the parent rather than the inflated view,
    // and bind would then search the wrong tree. The parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildItemBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // The five lookups run in field order and break at the first null. For example, if
    // child_item_title is missing, id is R.id.child_item_title, and img_child_item and value1 are
    // not searched.
    missingId: {
      id = R.id.child1;
      TextView child1 = ViewBindings.findChildViewById(rootView, id);
      if (child1 == null) {
        break missingId;
      }

      id = R.id.child11;
      TextView child11 = ViewBindings.findChildViewById(rootView, id);
      if (child11 == null) {
        break missingId;
      }

      id = R.id.child_item_title;
      TextView childItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (childItemTitle == null) {
        break missingId;
      }

      id = R.id.img_child_item;
      ImageView imgChildItem = ViewBindings.findChildViewById(rootView, id);
      if (imgChildItem == null) {
        break missingId;
      }

      id = R.id.value1;
      TextView value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      // Constructed only after every lookup succeeded, so no field is ever null.
      return new ChildItemBinding((LinearLayout) rootView, child1, child11, childItemTitle,
          imgChildItem, value1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
