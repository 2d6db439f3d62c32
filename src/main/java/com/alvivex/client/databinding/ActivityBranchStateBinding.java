/*
 * View binding for the branch state layout, whose root RelativeLayout holds one RecyclerView.
 * inflate builds the tree and passes it to bind, which finds the list by ID or throws an exception
 * that names the missing ID.
 */
package com.alvivex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvivex.client.R;

public final class ActivityBranchStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerBranchState;

  private ActivityBranchStateBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerBranchState) {
    this.rootView = rootView;
    this.recyclerBranchState = recyclerBranchState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBranchStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBranchStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added to parent after inflation, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.activity_branch_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBranchStateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The layout ID recycler_Branch_state becomes the field name recyclerBranchState:
      // underscores are dropped and the letter after each one is capitalized.
      id = R.id.recycler_Branch_state;
      RecyclerView recyclerBranchState = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBranchState == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityBranchStateBinding((RelativeLayout) rootView, recyclerBranchState);
    }
    // Reached only through the break above, so id here is R.id.recycler_Branch_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
