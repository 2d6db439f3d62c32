/*
 * Binds the activity_lms_dashboard layout, whose root is a RelativeLayout, to typed fields: a
 * TextView, a NestedScrollView, an MPAndroidChart PieChart, a RecyclerView and a Spinner. inflate
 * builds the view tree and calls bind. bind resolves each id in turn and throws a
 * NullPointerException naming the first one missing, so a returned binding holds no null view.
 */
package com.alvivex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.alvivex.client.R;

public final class ActivityLmsDashboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnFloat;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RecyclerView recyclerlmsDashBoard;

  @NonNull
  public final Spinner spnProfile;

  private ActivityLmsDashboardBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnFloat,
      @NonNull NestedScrollView nestedScrollView, @NonNull PieChart pieChart,
      @NonNull RecyclerView recyclerlmsDashBoard, @NonNull Spinner spnProfile) {
    this.rootView = rootView;
    this.btnFloat = btnFloat;
    this.nestedScrollView = nestedScrollView;
    this.pieChart = pieChart;
    this.recyclerlmsDashBoard = recyclerlmsDashBoard;
    this.spnProfile = spnProfile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLmsDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLmsDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As above, attachToRoot is false so the parent supplies LayoutParams while the layout root is
    // returned. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_lms_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLmsDashboardBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last attempted id, so a break reports exactly the view not found; for example,
    // a layout without the chart leaves R.id.pieChart.
    missingId: {
      id = R.id.btnFloat;
      TextView btnFloat = ViewBindings.findChildViewById(rootView, id);
      if (btnFloat == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.recyclerlmsDashBoard;
      RecyclerView recyclerlmsDashBoard = ViewBindings.findChildViewById(rootView, id);
      if (recyclerlmsDashBoard == null) {
        break missingId;
      }

      id = R.id.spnProfile;
      Spinner spnProfile = ViewBindings.findChildViewById(rootView, id);
      if (spnProfile == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityLmsDashboardBinding((RelativeLayout) rootView, btnFloat, nestedScrollView,
          pieChart, recyclerlmsDashBoard, spnProfile);
    }
    // Converts the numeric id into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
