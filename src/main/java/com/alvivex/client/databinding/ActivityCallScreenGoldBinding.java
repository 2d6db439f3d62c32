/*
 * Binds the gold variant of the call screen, inflating R.layout.activity_call_screen_gold and
 * exposing its views as typed fields. inflate always delegates to bind, which checks seventeen
 * child ids in order before calling the private constructor. Compared with
 * ActivityCallScreenBinding, it adds a destination list, a listing layout, a message layout with
 * its text, a source-floor label and a next button, and it drops the two numbered RecyclerViews.
 * As there, the root FrameLayout also fills ContainerComplaintFeedback, and a missing child makes
 * bind throw before any instance exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvivex.client.R;

public final class ActivityCallScreenGoldBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same reference as rootView: bind fills it by casting the root, not by finding a child.
   */
  @NonNull
  public final FrameLayout ContainerComplaintFeedback;

  @NonNull
  public final TextView btnCall;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnCancelRetry;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView lblFloorHeader;

  @NonNull
  public final TextView lblLiftName;

  @NonNull
  public final TextView lblSiteName;

  @NonNull
  public final TextView lblSourceFloor;

  @NonNull
  public final RecyclerView lstDestination;

  @NonNull
  public final LinearLayout lyrDetails;

  @NonNull
  public final LinearLayout lyrListing;

  @NonNull
  public final RelativeLayout lyrLoading;

  @NonNull
  public final RelativeLayout lyrMessage;

  @NonNull
  public final ProgressBar prgLoader;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtProgressMessage;

  @NonNull
  public final TextView txtTimer;

  /**
   * Private, so bind is the only path to an instance, and the arguments it passes have all been
   * null-checked.
   */
  private ActivityCallScreenGoldBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout ContainerComplaintFeedback, @NonNull TextView btnCall,
      @NonNull TextView btnCancel, @NonNull TextView btnCancelRetry, @NonNull TextView btnNext,
      @NonNull TextView lblFloorHeader, @NonNull TextView lblLiftName,
      @NonNull TextView lblSiteName, @NonNull TextView lblSourceFloor,
      @NonNull RecyclerView lstDestination, @NonNull LinearLayout lyrDetails,
      @NonNull LinearLayout lyrListing, @NonNull RelativeLayout lyrLoading,
      @NonNull RelativeLayout lyrMessage, @NonNull ProgressBar prgLoader,
      @NonNull TextView txtMessage, @NonNull TextView txtProgressMessage,
      @NonNull TextView txtTimer) {
    this.rootView = rootView;
    this.ContainerComplaintFeedback = ContainerComplaintFeedback;
    this.btnCall = btnCall;
    this.btnCancel = btnCancel;
    this.btnCancelRetry = btnCancelRetry;
    this.btnNext = btnNext;
    this.lblFloorHeader = lblFloorHeader;
    this.lblLiftName = lblLiftName;
    this.lblSiteName = lblSiteName;
    this.lblSourceFloor = lblSourceFloor;
    this.lstDestination = lstDestination;
    this.lyrDetails = lyrDetails;
    this.lyrListing = lyrListing;
    this.lyrLoading = lyrLoading;
    this.lyrMessage = lyrMessage;
    this.prgLoader = prgLoader;
    this.txtMessage = txtMessage;
    this.txtProgressMessage = txtProgressMessage;
    this.txtTimer = txtTimer;
  }

  /**
   * Gives back the FrameLayout at the top of the inflated tree for the caller to show or attach.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the returned root carries no container layout
   * params until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityCallScreenGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallScreenGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call so that the inflater returns the layout root itself; the
    // parent only shapes the root's layout params, and attaching happens in the next step when
    // requested.
    View root = inflater.inflate(R.layout.activity_call_screen_gold, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallScreenGoldBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the fields, and each one sets id first, so when a view is absent
    // the break carries that view's id out of the block; any views later in the order are not
    // searched.
    missingId: {
      // Uses the root directly, which must be a FrameLayout or the cast throws ClassCastException.
      FrameLayout ContainerComplaintFeedback = (FrameLayout) rootView;

      id = R.id.btnCall;
      // The generic return type is taken from the variable, so a view with a matching id but a
      // different class throws ClassCastException here rather than yielding null.
      TextView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCancelRetry;
      TextView btnCancelRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelRetry == null) {
        break missingId;
      }

      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.lblFloorHeader;
      TextView lblFloorHeader = ViewBindings.findChildViewById(rootView, id);
      if (lblFloorHeader == null) {
        break missingId;
      }

      id = R.id.lblLiftName;
      TextView lblLiftName = ViewBindings.findChildViewById(rootView, id);
      if (lblLiftName == null) {
        break missingId;
      }

      id = R.id.lblSiteName;
      TextView lblSiteName = ViewBindings.findChildViewById(rootView, id);
      if (lblSiteName == null) {
        break missingId;
      }

      id = R.id.lblSourceFloor;
      TextView lblSourceFloor = ViewBindings.findChildViewById(rootView, id);
      if (lblSourceFloor == null) {
        break missingId;
      }

      id = R.id.lstDestination;
      RecyclerView lstDestination = ViewBindings.findChildViewById(rootView, id);
      if (lstDestination == null) {
        break missingId;
      }

      id = R.id.lyrDetails;
      LinearLayout lyrDetails = ViewBindings.findChildViewById(rootView, id);
      if (lyrDetails == null) {
        break missingId;
      }

      id = R.id.lyrListing;
      LinearLayout lyrListing = ViewBindings.findChildViewById(rootView, id);
      if (lyrListing == null) {
        break missingId;
      }

      id = R.id.lyrLoading;
      RelativeLayout lyrLoading = ViewBindings.findChildViewById(rootView, id);
      if (lyrLoading == null) {
        break missingId;
      }

      id = R.id.lyrMessage;
      RelativeLayout lyrMessage = ViewBindings.findChildViewById(rootView, id);
      if (lyrMessage == null) {
        break missingId;
      }

      id = R.id.prgLoader;
      ProgressBar prgLoader = ViewBindings.findChildViewById(rootView, id);
      if (prgLoader == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtProgressMessage;
      TextView txtProgressMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtProgressMessage == null) {
        break missingId;
      }

      id = R.id.txtTimer;
      TextView txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned non-null, so the constructor receives no
      // null argument.
      return new ActivityCallScreenGoldBinding((FrameLayout) rootView,
          ContainerComplaintFeedback, btnCall, btnCancel, btnCancelRetry, btnNext, lblFloorHeader,
          lblLiftName, lblSiteName, lblSourceFloor, lstDestination, lyrDetails, lyrListing,
          lyrLoading, lyrMessage, prgLoader, txtMessage, txtProgressMessage, txtTimer);
    }
    // Only a break gets here; getResourceName converts the int id to its package:type/entry name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
