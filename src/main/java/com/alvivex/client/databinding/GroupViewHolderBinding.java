/*
 * Binds the group view holder layout, whose RelativeLayout root holds one required TextView,
 * mobile_State. The inflate overloads inflate that layout and pass its root to bind, which throws
 * a NullPointerException naming the id if the TextView is absent, so a returned binding always has
 * mobileState set.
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

public final class GroupViewHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mobileState;

  private GroupViewHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mobileState) {
    this.rootView = rootView;
    this.mobileState = mobileState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupViewHolderBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id of a failed lookup is still known after the break.
    int id;
    missingId: {
      id = R.id.mobile_State;
      TextView mobileState = ViewBindings.findChildViewById(rootView, id);
      if (mobileState == null) {
        break missingId;
      }

      // The root is cast only here, after the lookup succeeds, so a missing view is reported
      // before a wrong root type would be.
      return new GroupViewHolderBinding((RelativeLayout) rootView, mobileState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
