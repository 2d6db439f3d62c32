/*
 * Binds the parent_item layout: a LinearLayout root containing a title TextView and a nested
 * RecyclerView. inflate creates the tree and passes it to bind, which finds the RecyclerView first
 * and then the title, throwing for the first one absent. On success the private constructor stores
 * both views with the root.
 */
package com.alvivex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvivex.client.R;

public final class ParentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This class sets no adapter or layout manager on the nested list. A RecyclerView shows nothing
   * until the caller supplies both.
   */
  @NonNull
  public final RecyclerView childRecyclerview;

  @NonNull
  public final TextView parentItemTitle;

  private ParentItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView childRecyclerview, @NonNull TextView parentItemTitle) {
    this.rootView = rootView;
    this.childRecyclerview = childRecyclerview;
    this.parentItemTitle = parentItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; the view is attached further down, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.parent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The RecyclerView is checked before the title. If both are absent, the exception names
      // child_recyclerview.
      id = R.id.child_recyclerview;
      RecyclerView childRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (childRecyclerview == null) {
        break missingId;
      }

      id = R.id.parent_item_title;
      TextView parentItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (parentItemTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException after
      // both lookups have passed.
      return new ParentItemBinding((LinearLayout) rootView, childRecyclerview, parentItemTitle);
    }
    // Only reached through a break, with id still set to the lookup that failed. getResourceName
    // renders it as a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
