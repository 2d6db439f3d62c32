/*
 * Gives typed access to the views of the app_bar_main layout. inflate inflates that layout and
 * passes the new root to bind, and bind can also be called on a root built elsewhere. bind looks
 * up seven ids below the root in field order and stops at the first one that is absent, throwing a
 * NullPointerException with that id's resource name. Only when all seven are found is the root
 * cast to CoordinatorLayout and the binding built. Every field is final and set once, so a binding
 * keeps the views found at bind time.
 */
package com.alvivex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvivex.client.R;

public final class AppBarMainBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is private and reached only through getRoot, which returns it
   * as a CoordinatorLayout rather than a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayout lyrFrameDetails;

  @NonNull
  public final RelativeLayout lyrLoadingMain;

  @NonNull
  public final ProgressBar prgComplaintList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView toolbarIcon;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Called only from bind, after every lookup has returned a non-null view, so no field is ever
   * null.
   */
  private AppBarMainBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout frame,
      @NonNull LinearLayout lyrFrameDetails, @NonNull RelativeLayout lyrLoadingMain,
      @NonNull ProgressBar prgComplaintList, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageView toolbarIcon, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.frame = frame;
    this.lyrFrameDetails = lyrFrameDetails;
    this.lyrLoadingMain = lyrLoadingMain;
    this.prgComplaintList = prgComplaintList;
    this.toolbar = toolbar;
    this.toolbarIcon = toolbarIcon;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view; the addView below is the only attach, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.frame;
      // findChildViewById searches the root's descendants and skips the root itself, so none of
      // these ids is matched on the root view.
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.lyrFrameDetails;
      LinearLayout lyrFrameDetails = ViewBindings.findChildViewById(rootView, id);
      if (lyrFrameDetails == null) {
        break missingId;
      }

      id = R.id.lyrLoadingMain;
      RelativeLayout lyrLoadingMain = ViewBindings.findChildViewById(rootView, id);
      if (lyrLoadingMain == null) {
        break missingId;
      }

      id = R.id.prgComplaintList;
      ProgressBar prgComplaintList = ViewBindings.findChildViewById(rootView, id);
      if (prgComplaintList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_icon;
      AppCompatImageView toolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast comes last, so a root of another type throws ClassCastException here rather than
      // a missing-id error.
      return new AppBarMainBinding((CoordinatorLayout) rootView, frame, lyrFrameDetails,
          lyrLoadingMain, prgComplaintList, toolbar, toolbarIcon, toolbarTitle);
    }
    // getResourceName turns the int id into its package:type/name form, so a missing toolbar_icon
    // is reported by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
