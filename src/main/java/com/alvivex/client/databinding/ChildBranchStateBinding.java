/*
 * Binds the child_branch_state layout, whose RelativeLayout root holds one TextView, txtStateName.
 * inflate creates the views and passes the root to bind, which finds txtStateName among the root's
 * descendants, throws with its resource name when it is absent, and otherwise returns a binding
 * holding both.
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

public final class ChildBranchStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtStateName;

  /**
   * Called only from bind, after txtStateName was found, so neither field is ever null.
   */
  private ChildBranchStateBinding(@NonNull RelativeLayout rootView, @NonNull TextView txtStateName) {
    this.rootView = rootView;
    this.txtStateName = txtStateName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildBranchStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildBranchStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the layout is inflated against parent for its layout params and
    // then added with addView, so parent must not be null.
    View root = inflater.inflate(R.layout.child_branch_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildBranchStateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.txtStateName;
      TextView txtStateName = ViewBindings.findChildViewById(rootView, id);
      if (txtStateName == null) {
        break missingId;
      }

      return new ChildBranchStateBinding((RelativeLayout) rootView, txtStateName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
