/*
 * Binds the child_view_holder layout, whose RelativeLayout root must contain a TextView with id
 * Branch_name. The inflate overloads build the tree and pass its root to bind, which either wraps
 * the two views or throws an exception that names the missing id.
 */
package com.alvivex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvivex.client.R;

public final class ChildViewHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView BranchName;

  private ChildViewHolderBinding(@NonNull RelativeLayout rootView, @NonNull TextView BranchName) {
    this.rootView = rootView;
    this.BranchName = BranchName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.child_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildViewHolderBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.Branch_name;
      TextView BranchName = ViewBindings.findChildViewById(rootView, id);
      if (BranchName == null) {
        break missingId;
      }

      // The cast happens only after the lookup succeeds, so a root that is not a RelativeLayout
      // throws ClassCastException rather than the missing-view error.
      return new ChildViewHolderBinding((RelativeLayout) rootView, BranchName);
    }
    // This is reached only by breaking out of the block, and id then still holds R.id.Branch_name,
    // the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
