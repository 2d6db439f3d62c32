/*
 * Binds the activity_lms_details layout to typed fields, so callers can reach its views without
 * repeated findViewById calls. A caller gets an instance from inflate, which inflates the layout
 * and hands the root to bind, or calls bind directly on a root view it already holds. bind looks
 * up every child id in a fixed order, and only when all are found does it call the private
 * constructor, which stores each view in a final field. A single missing view stops the whole
 * binding with a NullPointerException naming that view's resource, so no partly filled instance
 * can exist.
 */
package com.alvivex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.anastr.speedviewlib.TubeSpeedometer;
import com.github.mikephil.charting.charts.LineChart;
import com.alvivex.client.R;

/**
 * Holds one reference per bound view plus the root. Instances cannot change after construction and
 * come only from bind, since the constructor is private.
 */
public final class ActivityLmsDetailsBinding implements ViewBinding {
  /**
   * The layout root given to bind, kept private and exposed through getRoot. It is typed
   * RelativeLayout because bind casts the root to that class before constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public view field below, this is set once in the constructor and is never null,
   * because bind returns an instance only after each lookup has found its view.
   */
  @NonNull
  public final LinearLayout btnRefresh;

  @NonNull
  public final LinearLayout idtab;

  @NonNull
  public final ImageView imgArrowDN;

  @NonNull
  public final ImageView imgArrowUP;

  @NonNull
  public final AppCompatImageView imgChart;

  @NonNull
  public final AppCompatImageView imgDetails;

  @NonNull
  public final AppCompatImageView imgEmg;

  @NonNull
  public final ImageView imgGPSLMSDetail;

  @NonNull
  public final ImageView imgLiftLMSDetail;

  @NonNull
  public final ImageView imgModeLMSDetail;

  @NonNull
  public final AppCompatImageView imgPower;

  @NonNull
  public final AppCompatImageView imgSpeed;

  @NonNull
  public final AppCompatImageView imgStatus;

  /**
   * Chart view from the MPAndroidChart library. linePower below has the same type, so the two can
   * be told apart only by their ids, not by class.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LineChart linePower;

  @NonNull
  public final LinearLayout llChart;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llEnergy;

  @NonNull
  public final LinearLayout llPower;

  @NonNull
  public final LinearLayout llSpeed;

  @NonNull
  public final LinearLayout llStatusDetail;

  /**
   * Typed as plain View, so bind accepts whatever widget class the layout uses for this id, and
   * callers get only View methods unless they cast.
   */
  @NonNull
  public final View lyr;

  @NonNull
  public final LinearLayout lyrAlarm;

  @NonNull
  public final LinearLayout lyrRefresh;

  /**
   * Nothing in this class sets an adapter or layout manager on either RecyclerView. The code using
   * the binding must attach them before any items can appear.
   */
  @NonNull
  public final RecyclerView recyclerLiftDetail;

  @NonNull
  public final RecyclerView recyclerLiftEnergy;

  @NonNull
  public final RelativeLayout relOpenColorBox;

  @NonNull
  public final LinearLayout tabChat;

  @NonNull
  public final LinearLayout tabDetails;

  @NonNull
  public final LinearLayout tabEnegy;

  @NonNull
  public final LinearLayout tabPower;

  @NonNull
  public final LinearLayout tabSpeed;

  @NonNull
  public final LinearLayout tabStatusDetails;

  /**
   * Gauge view from the speedviewlib library. bind casts the found view to TubeSpeedometer, so the
   * layout must declare that class at this id.
   */
  @NonNull
  public final TubeSpeedometer tubeSpeed;

  @NonNull
  public final TextView txtAlarmCountText;

  @NonNull
  public final TextView txtChart;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtDetails;

  @NonNull
  public final TextView txtDnLMSDetail;

  @NonNull
  public final TextView txtEmg;

  @NonNull
  public final TextView txtFloor;

  @NonNull
  public final TextView txtFloorText;

  @NonNull
  public final TextView txtPower;

  @NonNull
  public final TextView txtProfileCode;

  @NonNull
  public final TextView txtRegisterCall;

  @NonNull
  public final TextView txtSpeed;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtUpLMSDetail;

  @NonNull
  public final TextView txtValue;

  /**
   * Only bind calls this, passing views it has already checked for null. The constructor does no
   * checks of its own and copies each argument into its field by position, so the parameter order
   * here must match the argument order in the call in bind.
   */
  private ActivityLmsDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnRefresh, @NonNull LinearLayout idtab,
      @NonNull ImageView imgArrowDN, @NonNull ImageView imgArrowUP,
      @NonNull AppCompatImageView imgChart, @NonNull AppCompatImageView imgDetails,
      @NonNull AppCompatImageView imgEmg, @NonNull ImageView imgGPSLMSDetail,
      @NonNull ImageView imgLiftLMSDetail, @NonNull ImageView imgModeLMSDetail,
      @NonNull AppCompatImageView imgPower, @NonNull AppCompatImageView imgSpeed,
      @NonNull AppCompatImageView imgStatus, @NonNull LineChart lineChart,
      @NonNull LineChart linePower, @NonNull LinearLayout llChart, @NonNull LinearLayout llDetails,
      @NonNull LinearLayout llEnergy, @NonNull LinearLayout llPower, @NonNull LinearLayout llSpeed,
      @NonNull LinearLayout llStatusDetail, @NonNull View lyr, @NonNull LinearLayout lyrAlarm,
      @NonNull LinearLayout lyrRefresh, @NonNull RecyclerView recyclerLiftDetail,
      @NonNull RecyclerView recyclerLiftEnergy, @NonNull RelativeLayout relOpenColorBox,
      @NonNull LinearLayout tabChat, @NonNull LinearLayout tabDetails,
      @NonNull LinearLayout tabEnegy, @NonNull LinearLayout tabPower,
      @NonNull LinearLayout tabSpeed, @NonNull LinearLayout tabStatusDetails,
      @NonNull TubeSpeedometer tubeSpeed, @NonNull TextView txtAlarmCountText,
      @NonNull TextView txtChart, @NonNull TextView txtDateTime, @NonNull TextView txtDetails,
      @NonNull TextView txtDnLMSDetail, @NonNull TextView txtEmg, @NonNull TextView txtFloor,
      @NonNull TextView txtFloorText, @NonNull TextView txtPower, @NonNull TextView txtProfileCode,
      @NonNull TextView txtRegisterCall, @NonNull TextView txtSpeed, @NonNull TextView txtStatus,
      @NonNull TextView txtUpLMSDetail, @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.idtab = idtab;
    this.imgArrowDN = imgArrowDN;
    this.imgArrowUP = imgArrowUP;
    this.imgChart = imgChart;
    this.imgDetails = imgDetails;
    this.imgEmg = imgEmg;
    this.imgGPSLMSDetail = imgGPSLMSDetail;
    this.imgLiftLMSDetail = imgLiftLMSDetail;
    this.imgModeLMSDetail = imgModeLMSDetail;
    this.imgPower = imgPower;
    this.imgSpeed = imgSpeed;
    this.imgStatus = imgStatus;
    this.lineChart = lineChart;
    this.linePower = linePower;
    this.llChart = llChart;
    this.llDetails = llDetails;
    this.llEnergy = llEnergy;
    this.llPower = llPower;
    this.llSpeed = llSpeed;
    this.llStatusDetail = llStatusDetail;
    this.lyr = lyr;
    this.lyrAlarm = lyrAlarm;
    this.lyrRefresh = lyrRefresh;
    this.recyclerLiftDetail = recyclerLiftDetail;
    this.recyclerLiftEnergy = recyclerLiftEnergy;
    this.relOpenColorBox = relOpenColorBox;
    this.tabChat = tabChat;
    this.tabDetails = tabDetails;
    this.tabEnegy = tabEnegy;
    this.tabPower = tabPower;
    this.tabSpeed = tabSpeed;
    this.tabStatusDetails = tabStatusDetails;
    this.tubeSpeed = tubeSpeed;
    this.txtAlarmCountText = txtAlarmCountText;
    this.txtChart = txtChart;
    this.txtDateTime = txtDateTime;
    this.txtDetails = txtDetails;
    this.txtDnLMSDetail = txtDnLMSDetail;
    this.txtEmg = txtEmg;
    this.txtFloor = txtFloor;
    this.txtFloorText = txtFloorText;
    this.txtPower = txtPower;
    this.txtProfileCode = txtProfileCode;
    this.txtRegisterCall = txtRegisterCall;
    this.txtSpeed = txtSpeed;
    this.txtStatus = txtStatus;
    this.txtUpLMSDetail = txtUpLMSDetail;
    this.txtValue = txtValue;
  }

  /**
   * Returns the same object that was passed to bind, so getRoot().findViewById reaches the same
   * views that the fields hold.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root is inflated detached, and its layout params are not derived from
   * any parent.
   */
  @NonNull
  public static ActivityLmsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. When attachToParent is true, parent must be non-null, because
   * the view is added with parent.addView and a null parent throws NullPointerException there.
   */
  @NonNull
  public static ActivityLmsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. A non-null
    // parent still lets the inflater build layout params for the root. The explicit addView below
    // does the attaching, so that root stays the inflated layout rather than the parent, which
    // LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_lms_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view surfaces here as the NullPointerException from bind. By then the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Builds a binding over an existing view tree. rootView must be a RelativeLayout containing
   * every listed id. Otherwise the call fails with a NullPointerException for the first missing
   * id, or a ClassCastException for a view of the wrong class.
   */
  @NonNull
  public static ActivityLmsDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first view that is missing and reports its id.
    int id;
    // Labeled block: each failed lookup breaks out to the code after it, with id still holding the
    // id that failed. The normal path returns from inside the block, so the code after it runs
    // only on failure.
    missingId: {
      // The order of lookups decides which id is reported. Example: if btnRefresh is found but
      // idtab is not, id is R.id.idtab when the break happens, and the later views are never
      // searched.
      id = R.id.btnRefresh;
      // findChildViewById takes its return type from the variable it is assigned to. A view with
      // this id but an unrelated class therefore fails with ClassCastException at the assignment
      // instead of returning null.
      LinearLayout btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.idtab;
      LinearLayout idtab = ViewBindings.findChildViewById(rootView, id);
      if (idtab == null) {
        break missingId;
      }

      id = R.id.imgArrowDN;
      ImageView imgArrowDN = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowDN == null) {
        break missingId;
      }

      id = R.id.imgArrowUP;
      ImageView imgArrowUP = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowUP == null) {
        break missingId;
      }

      id = R.id.imgChart;
      AppCompatImageView imgChart = ViewBindings.findChildViewById(rootView, id);
      if (imgChart == null) {
        break missingId;
      }

      id = R.id.imgDetails;
      AppCompatImageView imgDetails = ViewBindings.findChildViewById(rootView, id);
      if (imgDetails == null) {
        break missingId;
      }

      id = R.id.imgEmg;
      AppCompatImageView imgEmg = ViewBindings.findChildViewById(rootView, id);
      if (imgEmg == null) {
        break missingId;
      }

      // Resource ids with underscores map to camel-case fields: imgGPS_LMSDetail becomes
      // imgGPSLMSDetail, and likewise txtProfile_code becomes txtProfileCode further down.
      // Renaming an id in the layout means changing the R.id reference here as well.
      id = R.id.imgGPS_LMSDetail;
      ImageView imgGPSLMSDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgGPSLMSDetail == null) {
        break missingId;
      }

      id = R.id.imgLift_LMSDetail;
      ImageView imgLiftLMSDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgLiftLMSDetail == null) {
        break missingId;
      }

      id = R.id.imgMode_LMSDetail;
      ImageView imgModeLMSDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgModeLMSDetail == null) {
        break missingId;
      }

      id = R.id.imgPower;
      AppCompatImageView imgPower = ViewBindings.findChildViewById(rootView, id);
      if (imgPower == null) {
        break missingId;
      }

      id = R.id.imgSpeed;
      AppCompatImageView imgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeed == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      AppCompatImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.linePower;
      LineChart linePower = ViewBindings.findChildViewById(rootView, id);
      if (linePower == null) {
        break missingId;
      }

      id = R.id.llChart;
      LinearLayout llChart = ViewBindings.findChildViewById(rootView, id);
      if (llChart == null) {
        break missingId;
      }

      id = R.id.llDetails;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.llEnergy;
      LinearLayout llEnergy = ViewBindings.findChildViewById(rootView, id);
      if (llEnergy == null) {
        break missingId;
      }

      id = R.id.llPower;
      LinearLayout llPower = ViewBindings.findChildViewById(rootView, id);
      if (llPower == null) {
        break missingId;
      }

      id = R.id.llSpeed;
      LinearLayout llSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llSpeed == null) {
        break missingId;
      }

      id = R.id.llStatusDetail;
      LinearLayout llStatusDetail = ViewBindings.findChildViewById(rootView, id);
      if (llStatusDetail == null) {
        break missingId;
      }

      // Because lyr is a plain View, this lookup fails only when the id is absent, never because
      // of the view's class.
      id = R.id.lyr;
      View lyr = ViewBindings.findChildViewById(rootView, id);
      if (lyr == null) {
        break missingId;
      }

      id = R.id.lyrAlarm;
      LinearLayout lyrAlarm = ViewBindings.findChildViewById(rootView, id);
      if (lyrAlarm == null) {
        break missingId;
      }

      id = R.id.lyrRefresh;
      LinearLayout lyrRefresh = ViewBindings.findChildViewById(rootView, id);
      if (lyrRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerLiftDetail;
      RecyclerView recyclerLiftDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLiftDetail == null) {
        break missingId;
      }

      id = R.id.recyclerLiftEnergy;
      RecyclerView recyclerLiftEnergy = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLiftEnergy == null) {
        break missingId;
      }

      id = R.id.relOpenColorBox;
      RelativeLayout relOpenColorBox = ViewBindings.findChildViewById(rootView, id);
      if (relOpenColorBox == null) {
        break missingId;
      }

      id = R.id.tabChat;
      LinearLayout tabChat = ViewBindings.findChildViewById(rootView, id);
      if (tabChat == null) {
        break missingId;
      }

      id = R.id.tabDetails;
      LinearLayout tabDetails = ViewBindings.findChildViewById(rootView, id);
      if (tabDetails == null) {
        break missingId;
      }

      id = R.id.tabEnegy;
      LinearLayout tabEnegy = ViewBindings.findChildViewById(rootView, id);
      if (tabEnegy == null) {
        break missingId;
      }

      id = R.id.tabPower;
      LinearLayout tabPower = ViewBindings.findChildViewById(rootView, id);
      if (tabPower == null) {
        break missingId;
      }

      id = R.id.tabSpeed;
      LinearLayout tabSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tabSpeed == null) {
        break missingId;
      }

      id = R.id.tabStatusDetails;
      LinearLayout tabStatusDetails = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusDetails == null) {
        break missingId;
      }

      id = R.id.tubeSpeed;
      TubeSpeedometer tubeSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tubeSpeed == null) {
        break missingId;
      }

      id = R.id.txtAlarmCountText;
      TextView txtAlarmCountText = ViewBindings.findChildViewById(rootView, id);
      if (txtAlarmCountText == null) {
        break missingId;
      }

      id = R.id.txtChart;
      TextView txtChart = ViewBindings.findChildViewById(rootView, id);
      if (txtChart == null) {
        break missingId;
      }

      id = R.id.txtDateTime;
      TextView txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txtDetails;
      TextView txtDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtDetails == null) {
        break missingId;
      }

      id = R.id.txtDn_LMSDetail;
      TextView txtDnLMSDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDnLMSDetail == null) {
        break missingId;
      }

      id = R.id.txtEmg;
      TextView txtEmg = ViewBindings.findChildViewById(rootView, id);
      if (txtEmg == null) {
        break missingId;
      }

      id = R.id.txtFloor;
      TextView txtFloor = ViewBindings.findChildViewById(rootView, id);
      if (txtFloor == null) {
        break missingId;
      }

      id = R.id.txtFloorText;
      TextView txtFloorText = ViewBindings.findChildViewById(rootView, id);
      if (txtFloorText == null) {
        break missingId;
      }

      id = R.id.txtPower;
      TextView txtPower = ViewBindings.findChildViewById(rootView, id);
      if (txtPower == null) {
        break missingId;
      }

      id = R.id.txtProfile_code;
      TextView txtProfileCode = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileCode == null) {
        break missingId;
      }

      id = R.id.txtRegisterCall;
      TextView txtRegisterCall = ViewBindings.findChildViewById(rootView, id);
      if (txtRegisterCall == null) {
        break missingId;
      }

      id = R.id.txtSpeed;
      TextView txtSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeed == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtUp_LMSDetail;
      TextView txtUpLMSDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtUpLMSDetail == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all 49 views were found.
      id = R.id.txtValue;
      TextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only here, after all lookups. A root of
      // another class that still contains every id therefore fails with ClassCastException at this
      // point.
      return new ActivityLmsDetailsBinding((RelativeLayout) rootView, btnRefresh, idtab,
          imgArrowDN, imgArrowUP, imgChart, imgDetails, imgEmg, imgGPSLMSDetail,
          imgLiftLMSDetail, imgModeLMSDetail, imgPower, imgSpeed, imgStatus, lineChart, linePower,
          llChart, llDetails, llEnergy, llPower, llSpeed, llStatusDetail, lyr, lyrAlarm,
          lyrRefresh, recyclerLiftDetail, recyclerLiftEnergy, relOpenColorBox, tabChat, tabDetails,
          tabEnegy, tabPower, tabSpeed, tabStatusDetails, tubeSpeed, txtAlarmCountText, txtChart,
          txtDateTime, txtDetails, txtDnLMSDetail, txtEmg, txtFloor, txtFloorText, txtPower,
          txtProfileCode, txtRegisterCall, txtSpeed, txtStatus, txtUpLMSDetail, txtValue);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry name, for
    // example one ending in id/idtab when idtab was the missing view, so the message points at the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so that the @NonNull return holds. inflate does not catch
    // it, so it reaches the caller of either entry point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
