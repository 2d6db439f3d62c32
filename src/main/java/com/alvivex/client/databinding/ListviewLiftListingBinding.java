/*
 * Binds a lift listing row. inflate builds listview_lift_listing and passes its root to bind,
 * which looks up one AppCompatImageView, five ImageViews, a SwitchCompat and six TextViews by id
 * in a fixed order. The llrecycler field is not looked up; it is the root itself cast to
 * LinearLayout, so llrecycler and getRoot return the same view. bind either returns a fully filled
 * binding or throws NullPointerException naming the first id it could not find, and the private
 * constructor is reached only from there.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvivex.client.R;

public final class ListviewLiftListingBinding implements ViewBinding {
  /**
   * Held both here and in llrecycler; both are set from the same rootView object in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgAlarm;

  @NonNull
  public final ImageView imgArrowDown;

  @NonNull
  public final ImageView imgArrowUp;

  @NonNull
  public final ImageView imgLMSListing;

  @NonNull
  public final ImageView imgStatusLMSListing;

  @NonNull
  public final ImageView imgStopCount;

  /**
   * Same object as rootView, so changes made through this field apply to the whole row's top view.
   */
  @NonNull
  public final LinearLayout llrecycler;

  @NonNull
  public final SwitchCompat switchLift;

  @NonNull
  public final TextView txtLMSListingDates;

  @NonNull
  public final TextView txtLiftName;

  @NonNull
  public final TextView txtStatusAddLeave;

  @NonNull
  public final TextView txtTargetFloor;

  @NonNull
  public final TextView txtcnt1;

  @NonNull
  public final TextView txtcnt2;

  private ListviewLiftListingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgAlarm, @NonNull ImageView imgArrowDown,
      @NonNull ImageView imgArrowUp, @NonNull ImageView imgLMSListing,
      @NonNull ImageView imgStatusLMSListing, @NonNull ImageView imgStopCount,
      @NonNull LinearLayout llrecycler, @NonNull SwitchCompat switchLift,
      @NonNull TextView txtLMSListingDates, @NonNull TextView txtLiftName,
      @NonNull TextView txtStatusAddLeave, @NonNull TextView txtTargetFloor,
      @NonNull TextView txtcnt1, @NonNull TextView txtcnt2) {
    this.rootView = rootView;
    this.imgAlarm = imgAlarm;
    this.imgArrowDown = imgArrowDown;
    this.imgArrowUp = imgArrowUp;
    this.imgLMSListing = imgLMSListing;
    this.imgStatusLMSListing = imgStatusLMSListing;
    this.imgStopCount = imgStopCount;
    this.llrecycler = llrecycler;
    this.switchLift = switchLift;
    this.txtLMSListingDates = txtLMSListingDates;
    this.txtLiftName = txtLiftName;
    this.txtStatusAddLeave = txtStatusAddLeave;
    this.txtTargetFloor = txtTargetFloor;
    this.txtcnt1 = txtcnt1;
    this.txtcnt2 = txtcnt2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewLiftListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewLiftListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because the root is added by
    // parent.addView rather than by the inflater.
    View root = inflater.inflate(R.layout.listview_lift_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewLiftListingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup sets id first, so when a null result breaks out of the block, the throw below
    // reports exactly that view; views after it are never searched.
    missingId: {
      id = R.id.imgAlarm;
      AppCompatImageView imgAlarm = ViewBindings.findChildViewById(rootView, id);
      if (imgAlarm == null) {
        break missingId;
      }

      // The R.id name keeps the underscore from the layout while the field is camel case, so a
      // search for imgArrowDown in the layout will not match.
      id = R.id.imgArrow_down;
      ImageView imgArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowDown == null) {
        break missingId;
      }

      id = R.id.imgArrow_up;
      ImageView imgArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowUp == null) {
        break missingId;
      }

      id = R.id.imgLMSListing;
      ImageView imgLMSListing = ViewBindings.findChildViewById(rootView, id);
      if (imgLMSListing == null) {
        break missingId;
      }

      id = R.id.imgStatus_LMSListing;
      ImageView imgStatusLMSListing = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusLMSListing == null) {
        break missingId;
      }

      id = R.id.imgStopCount;
      ImageView imgStopCount = ViewBindings.findChildViewById(rootView, id);
      if (imgStopCount == null) {
        break missingId;
      }

      // No lookup and no null check here. id is left at imgStopCount's id, and a root that is not
      // a LinearLayout throws ClassCastException at this cast instead of the missing-view error.
      LinearLayout llrecycler = (LinearLayout) rootView;

      id = R.id.switchLift;
      SwitchCompat switchLift = ViewBindings.findChildViewById(rootView, id);
      if (switchLift == null) {
        break missingId;
      }

      id = R.id.txtLMSListingDates;
      TextView txtLMSListingDates = ViewBindings.findChildViewById(rootView, id);
      if (txtLMSListingDates == null) {
        break missingId;
      }

      id = R.id.txtLiftName;
      TextView txtLiftName = ViewBindings.findChildViewById(rootView, id);
      if (txtLiftName == null) {
        break missingId;
      }

      id = R.id.txtStatus_AddLeave;
      TextView txtStatusAddLeave = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusAddLeave == null) {
        break missingId;
      }

      id = R.id.txtTargetFloor;
      TextView txtTargetFloor = ViewBindings.findChildViewById(rootView, id);
      if (txtTargetFloor == null) {
        break missingId;
      }

      id = R.id.txtcnt1;
      TextView txtcnt1 = ViewBindings.findChildViewById(rootView, id);
      if (txtcnt1 == null) {
        break missingId;
      }

      id = R.id.txtcnt2;
      TextView txtcnt2 = ViewBindings.findChildViewById(rootView, id);
      if (txtcnt2 == null) {
        break missingId;
      }

      // The root is cast a second time here; this cast succeeds whenever the cast for llrecycler
      // has.
      return new ListviewLiftListingBinding((LinearLayout) rootView, imgAlarm, imgArrowDown,
          imgArrowUp, imgLMSListing, imgStatusLMSListing, imgStopCount, llrecycler, switchLift,
          txtLMSListingDates, txtLiftName, txtStatusAddLeave, txtTargetFloor, txtcnt1, txtcnt2);
    }
    // Reached only through a break, so id is the first missing view's id. For example, a layout
    // lacking switchLift fails here after the six image lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
