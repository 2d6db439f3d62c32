/*
 * Maps the call-screen layout onto typed view fields. inflate builds the tree from
 * R.layout.activity_call_screen and hands its root to bind. bind looks up each required child by
 * id, null-checking it, and then passes all of them to the private constructor. The root
 * FrameLayout is stored twice, as rootView and as ContainerComplaintFeedback, so both fields refer
 * to one view. A binding exists only when every child was found; otherwise bind throws and names
 * the first missing id.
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

public final class ActivityCallScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by
   * searching for a child.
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
  public final TextView lblFloorHeader;

  @NonNull
  public final TextView lblLiftName;

  @NonNull
  public final TextView lblSiteName;

  @NonNull
  public final LinearLayout lyrDetails;

  @NonNull
  public final RelativeLayout lyrLoading;

  @NonNull
  public final ProgressBar prgLoader;

  @NonNull
  public final RecyclerView recycleview1;

  @NonNull
  public final RecyclerView recycleview2;

  @NonNull
  public final TextView txtProgressMessage;

  @NonNull
  public final TextView txtTimer;

  /**
   * Private, so instances come only through bind, which has already checked every argument for
   * null.
   */
  private ActivityCallScreenBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout ContainerComplaintFeedback, @NonNull TextView btnCall,
      @NonNull TextView btnCancel, @NonNull TextView btnCancelRetry,
      @NonNull TextView lblFloorHeader, @NonNull TextView lblLiftName,
      @NonNull TextView lblSiteName, @NonNull LinearLayout lyrDetails,
      @NonNull RelativeLayout lyrLoading, @NonNull ProgressBar prgLoader,
      @NonNull RecyclerView recycleview1, @NonNull RecyclerView recycleview2,
      @NonNull TextView txtProgressMessage, @NonNull TextView txtTimer) {
    this.rootView = rootView;
    this.ContainerComplaintFeedback = ContainerComplaintFeedback;
    this.btnCall = btnCall;
    this.btnCancel = btnCancel;
    this.btnCancelRetry = btnCancelRetry;
    this.lblFloorHeader = lblFloorHeader;
    this.lblLiftName = lblLiftName;
    this.lblSiteName = lblSiteName;
    this.lyrDetails = lyrDetails;
    this.lyrLoading = lyrLoading;
    this.prgLoader = prgLoader;
    this.recycleview1 = recycleview1;
    this.recycleview2 = recycleview2;
    this.txtProgressMessage = txtProgressMessage;
    this.txtTimer = txtTimer;
  }

  /**
   * Returns the top-level FrameLayout of the inflated layout, which is the view a caller displays
   * or adds to a container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must place it.
   */
  @NonNull
  public static ActivityCallScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching stays
    // false here so that inflate returns the layout root rather than the parent, and bind receives
    // that root.
    View root = inflater.inflate(R.layout.activity_call_screen, parent, false);
    // A true flag with a null parent reaches addView on null, so callers asking to attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id holding the first absent view's id;
    // lookups run in field order and stop at the first miss.
    missingId: {
      // The root itself serves as this view, so it needs no lookup or null check; the cast throws
      // ClassCastException if the layout root is not a FrameLayout.
      FrameLayout ContainerComplaintFeedback = (FrameLayout) rootView;

      id = R.id.btnCall;
      // The result type is inferred from the variable, so a view with this id but of another class
      // fails with ClassCastException rather than returning null.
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

      id = R.id.lyrDetails;
      LinearLayout lyrDetails = ViewBindings.findChildViewById(rootView, id);
      if (lyrDetails == null) {
        break missingId;
      }

      id = R.id.lyrLoading;
      RelativeLayout lyrLoading = ViewBindings.findChildViewById(rootView, id);
      if (lyrLoading == null) {
        break missingId;
      }

      id = R.id.prgLoader;
      ProgressBar prgLoader = ViewBindings.findChildViewById(rootView, id);
      if (prgLoader == null) {
        break missingId;
      }

      id = R.id.recycleview1;
      RecyclerView recycleview1 = ViewBindings.findChildViewById(rootView, id);
      if (recycleview1 == null) {
        break missingId;
      }

      id = R.id.recycleview2;
      RecyclerView recycleview2 = ViewBindings.findChildViewById(rootView, id);
      if (recycleview2 == null) {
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

      return new ActivityCallScreenBinding((FrameLayout) rootView, ContainerComplaintFeedback,
          btnCall, btnCancel, btnCancelRetry, lblFloorHeader, lblLiftName, lblSiteName, lyrDetails,
          lyrLoading, prgLoader, recycleview1, recycleview2, txtProgressMessage, txtTimer);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form, so the message names the missing view instead of showing a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
