/*
 * Typed view binding for the branch locator layout, whose root RelativeLayout holds map, list,
 * detail and contact views. inflate creates the tree and passes it to bind, which looks up 34
 * child views by ID in a fixed order from btnFloat to viewDrag. bind then hands them, with the
 * root, to the private constructor. The first missing ID stops the search and ends in a
 * NullPointerException that names that ID, so a binding is never half filled.
 */
package com.alvivex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvivex.client.R;

public final class ActivityBranchLocatorBinding implements ViewBinding {
  /**
   * rootView is private and is exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by ID: bind fills this field with the root view itself, so it is the same object as
   * rootView and as the value getRoot returns.
   */
  @NonNull
  public final RelativeLayout ContainerViewMap;

  @NonNull
  public final TextView btnFloat;

  @NonNull
  public final FrameLayout frmDetails;

  @NonNull
  public final ImageView imgEmail;

  @NonNull
  public final ImageView imgMobile;

  @NonNull
  public final ImageView imgName;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final ImageView imgfollow;

  @NonNull
  public final TextView lblAddress;

  @NonNull
  public final TextView lblBranchName;

  @NonNull
  public final TextView lblEmail;

  @NonNull
  public final TextView lblMobile;

  @NonNull
  public final TextView lblName;

  @NonNull
  public final TextView lblPnone;

  @NonNull
  public final LinearLayout lyrBranch;

  @NonNull
  public final RelativeLayout lyrBranchDetails;

  @NonNull
  public final LinearLayout lyrBranchPanel;

  @NonNull
  public final LinearLayout lyrButtonFloating;

  @NonNull
  public final LinearLayout lyrChangeListColor;

  @NonNull
  public final LinearLayout lyrChangeMapColor;

  @NonNull
  public final LinearLayout lyrContact;

  /**
   * lyrDetailPanel and lyrDetails are separate RelativeLayouts with distinct IDs, and bind
   * requires both to exist.
   */
  @NonNull
  public final RelativeLayout lyrDetailPanel;

  @NonNull
  public final RelativeLayout lyrDetails;

  @NonNull
  public final LinearLayout lyrList;

  @NonNull
  public final LinearLayout lyrMap;

  /**
   * bind only finds this RecyclerView; nothing in this class sets an adapter or a layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView recyclerBranch;

  @NonNull
  public final ToggleButton tbMap;

  @NonNull
  public final TextView txtListColor;

  @NonNull
  public final TextView txtMapColor;

  @NonNull
  public final TextView txtNearby;

  @NonNull
  public final TextView txtSearchCity;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final TextView vList;

  @NonNull
  public final TextView vMap;

  /**
   * TableRow extends LinearLayout, so viewDrag can be used as a horizontal LinearLayout.
   */
  @NonNull
  public final TableRow viewDrag;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityBranchLocatorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ContainerViewMap, @NonNull TextView btnFloat,
      @NonNull FrameLayout frmDetails, @NonNull ImageView imgEmail, @NonNull ImageView imgMobile,
      @NonNull ImageView imgName, @NonNull ImageView imgPhone, @NonNull ImageView imgfollow,
      @NonNull TextView lblAddress, @NonNull TextView lblBranchName, @NonNull TextView lblEmail,
      @NonNull TextView lblMobile, @NonNull TextView lblName, @NonNull TextView lblPnone,
      @NonNull LinearLayout lyrBranch, @NonNull RelativeLayout lyrBranchDetails,
      @NonNull LinearLayout lyrBranchPanel, @NonNull LinearLayout lyrButtonFloating,
      @NonNull LinearLayout lyrChangeListColor, @NonNull LinearLayout lyrChangeMapColor,
      @NonNull LinearLayout lyrContact, @NonNull RelativeLayout lyrDetailPanel,
      @NonNull RelativeLayout lyrDetails, @NonNull LinearLayout lyrList, @NonNull LinearLayout lyrMap,
      @NonNull RecyclerView recyclerBranch, @NonNull ToggleButton tbMap,
      @NonNull TextView txtListColor, @NonNull TextView txtMapColor, @NonNull TextView txtNearby,
      @NonNull TextView txtSearchCity, @NonNull View vLine, @NonNull TextView vList,
      @NonNull TextView vMap, @NonNull TableRow viewDrag) {
    // The fields are final, so later changes to the view tree, such as removing a view, are not
    // reflected in this binding.
    this.rootView = rootView;
    this.ContainerViewMap = ContainerViewMap;
    this.btnFloat = btnFloat;
    this.frmDetails = frmDetails;
    this.imgEmail = imgEmail;
    this.imgMobile = imgMobile;
    this.imgName = imgName;
    this.imgPhone = imgPhone;
    this.imgfollow = imgfollow;
    this.lblAddress = lblAddress;
    this.lblBranchName = lblBranchName;
    this.lblEmail = lblEmail;
    this.lblMobile = lblMobile;
    this.lblName = lblName;
    this.lblPnone = lblPnone;
    this.lyrBranch = lyrBranch;
    this.lyrBranchDetails = lyrBranchDetails;
    this.lyrBranchPanel = lyrBranchPanel;
    this.lyrButtonFloating = lyrButtonFloating;
    this.lyrChangeListColor = lyrChangeListColor;
    this.lyrChangeMapColor = lyrChangeMapColor;
    this.lyrContact = lyrContact;
    this.lyrDetailPanel = lyrDetailPanel;
    this.lyrDetails = lyrDetails;
    this.lyrList = lyrList;
    this.lyrMap = lyrMap;
    this.recyclerBranch = recyclerBranch;
    this.tbMap = tbMap;
    this.txtListColor = txtListColor;
    this.txtMapColor = txtMapColor;
    this.txtNearby = txtNearby;
    this.txtSearchCity = txtSearchCity;
    this.vLine = vLine;
    this.vList = vList;
    this.vMap = vMap;
    this.viewDrag = viewDrag;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout; it returns the same object as
   * ContainerViewMap.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBranchLocatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBranchLocatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build layout params for that
    // parent type from the XML.
    View root = inflater.inflate(R.layout.activity_branch_locator, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing ID throws after addView has
    // already added the root to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBranchLocatorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below, with id
    // still holding the ID that was searched.
    missingId: {
      // The root doubles as ContainerViewMap. This cast throws ClassCastException before any
      // lookup if the layout root is not a RelativeLayout.
      RelativeLayout ContainerViewMap = (RelativeLayout) rootView;

      // Lookups run in field order. For example, if the layout lacked lyrMap, btnFloat through
      // lyrList are found, the break fires at lyrMap, and the exception text ends in id/lyrMap.
      id = R.id.btnFloat;
      // findChildViewById searches the root's descendants and returns null when none has the ID.
      // Its generic result is cast at this assignment, so a view of another class throws
      // ClassCastException instead of reaching the missing-ID path.
      TextView btnFloat = ViewBindings.findChildViewById(rootView, id);
      if (btnFloat == null) {
        break missingId;
      }

      // Each later block repeats the same steps: assign id, look up the view, break on null.
      id = R.id.frmDetails;
      FrameLayout frmDetails = ViewBindings.findChildViewById(rootView, id);
      if (frmDetails == null) {
        break missingId;
      }

      id = R.id.imgEmail;
      ImageView imgEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgEmail == null) {
        break missingId;
      }

      id = R.id.imgMobile;
      ImageView imgMobile = ViewBindings.findChildViewById(rootView, id);
      if (imgMobile == null) {
        break missingId;
      }

      id = R.id.imgName;
      ImageView imgName = ViewBindings.findChildViewById(rootView, id);
      if (imgName == null) {
        break missingId;
      }

      id = R.id.imgPhone;
      ImageView imgPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.imgfollow;
      ImageView imgfollow = ViewBindings.findChildViewById(rootView, id);
      if (imgfollow == null) {
        break missingId;
      }

      id = R.id.lblAddress;
      TextView lblAddress = ViewBindings.findChildViewById(rootView, id);
      if (lblAddress == null) {
        break missingId;
      }

      id = R.id.lblBranchName;
      TextView lblBranchName = ViewBindings.findChildViewById(rootView, id);
      if (lblBranchName == null) {
        break missingId;
      }

      id = R.id.lblEmail;
      TextView lblEmail = ViewBindings.findChildViewById(rootView, id);
      if (lblEmail == null) {
        break missingId;
      }

      id = R.id.lblMobile;
      TextView lblMobile = ViewBindings.findChildViewById(rootView, id);
      if (lblMobile == null) {
        break missingId;
      }

      id = R.id.lblName;
      TextView lblName = ViewBindings.findChildViewById(rootView, id);
      if (lblName == null) {
        break missingId;
      }

      // The ID and the field both keep the spelling lblPnone, so the layout must use exactly that
      // name.
      id = R.id.lblPnone;
      TextView lblPnone = ViewBindings.findChildViewById(rootView, id);
      if (lblPnone == null) {
        break missingId;
      }

      id = R.id.lyrBranch;
      LinearLayout lyrBranch = ViewBindings.findChildViewById(rootView, id);
      if (lyrBranch == null) {
        break missingId;
      }

      id = R.id.lyrBranchDetails;
      RelativeLayout lyrBranchDetails = ViewBindings.findChildViewById(rootView, id);
      if (lyrBranchDetails == null) {
        break missingId;
      }

      id = R.id.lyrBranchPanel;
      LinearLayout lyrBranchPanel = ViewBindings.findChildViewById(rootView, id);
      if (lyrBranchPanel == null) {
        break missingId;
      }

      id = R.id.lyrButtonFloating;
      LinearLayout lyrButtonFloating = ViewBindings.findChildViewById(rootView, id);
      if (lyrButtonFloating == null) {
        break missingId;
      }

      id = R.id.lyrChangeListColor;
      LinearLayout lyrChangeListColor = ViewBindings.findChildViewById(rootView, id);
      if (lyrChangeListColor == null) {
        break missingId;
      }

      id = R.id.lyrChangeMapColor;
      LinearLayout lyrChangeMapColor = ViewBindings.findChildViewById(rootView, id);
      if (lyrChangeMapColor == null) {
        break missingId;
      }

      id = R.id.lyrContact;
      LinearLayout lyrContact = ViewBindings.findChildViewById(rootView, id);
      if (lyrContact == null) {
        break missingId;
      }

      id = R.id.lyrDetailPanel;
      RelativeLayout lyrDetailPanel = ViewBindings.findChildViewById(rootView, id);
      if (lyrDetailPanel == null) {
        break missingId;
      }

      id = R.id.lyrDetails;
      RelativeLayout lyrDetails = ViewBindings.findChildViewById(rootView, id);
      if (lyrDetails == null) {
        break missingId;
      }

      id = R.id.lyrList;
      LinearLayout lyrList = ViewBindings.findChildViewById(rootView, id);
      if (lyrList == null) {
        break missingId;
      }

      id = R.id.lyrMap;
      LinearLayout lyrMap = ViewBindings.findChildViewById(rootView, id);
      if (lyrMap == null) {
        break missingId;
      }

      id = R.id.recyclerBranch;
      RecyclerView recyclerBranch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBranch == null) {
        break missingId;
      }

      // Only presence is checked; the toggle's checked state is whatever the layout declares,
      // since bind sets nothing on the views it finds.
      id = R.id.tbMap;
      ToggleButton tbMap = ViewBindings.findChildViewById(rootView, id);
      if (tbMap == null) {
        break missingId;
      }

      id = R.id.txtListColor;
      TextView txtListColor = ViewBindings.findChildViewById(rootView, id);
      if (txtListColor == null) {
        break missingId;
      }

      id = R.id.txtMapColor;
      TextView txtMapColor = ViewBindings.findChildViewById(rootView, id);
      if (txtMapColor == null) {
        break missingId;
      }

      id = R.id.txtNearby;
      TextView txtNearby = ViewBindings.findChildViewById(rootView, id);
      if (txtNearby == null) {
        break missingId;
      }

      id = R.id.txtSearchCity;
      TextView txtSearchCity = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchCity == null) {
        break missingId;
      }

      // Declared as a plain View, so a view of any class with this ID passes the lookup.
      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vList;
      TextView vList = ViewBindings.findChildViewById(rootView, id);
      if (vList == null) {
        break missingId;
      }

      id = R.id.vMap;
      TextView vMap = ViewBindings.findChildViewById(rootView, id);
      if (vMap == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means every ID was found.
      id = R.id.viewDrag;
      TableRow viewDrag = ViewBindings.findChildViewById(rootView, id);
      if (viewDrag == null) {
        break missingId;
      }

      // rootView is cast again here and passed both as the root and, through ContainerViewMap, as
      // a field, so both refer to one view.
      return new ActivityBranchLocatorBinding((RelativeLayout) rootView, ContainerViewMap, btnFloat,
          frmDetails, imgEmail, imgMobile, imgName, imgPhone, imgfollow, lblAddress, lblBranchName,
          lblEmail, lblMobile, lblName, lblPnone, lyrBranch, lyrBranchDetails, lyrBranchPanel,
          lyrButtonFloating, lyrChangeListColor, lyrChangeMapColor, lyrContact, lyrDetailPanel,
          lyrDetails, lyrList, lyrMap, recyclerBranch, tbMap, txtListColor, txtMapColor, txtNearby,
          txtSearchCity, vLine, vList, vMap, viewDrag);
    }
    // getResourceName turns the saved int ID into a readable package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it propagates through inflate to the caller without a throws
    // clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
