/*
 * Binds the inflated activity_lift_snapshot_details layout to typed fields, so callers reach its
 * views without their own id lookups. inflate turns the layout resource into a view tree and
 * passes the root to bind. bind looks up each required child by id in a fixed order and hands the
 * results to the private constructor. If any lookup fails, bind stops at the first missing id and
 * throws a NullPointerException naming that resource, so a returned binding never holds a null
 * view. The fields are final and set once, so a binding is tied to the one view tree it was built
 * from.
 */
package com.alvivex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.alvivex.client.R;

/**
 * Holds one reference per required view; getRoot exposes the root, and the public fields give
 * direct access to the children.
 */
public final class ActivityLiftSnapshotDetailsBinding implements ViewBinding {
  /**
   * The root as received by bind, already cast to LinearLayout; it is private and reached only
   * through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is filled in bind from the view whose id matches its name. Some ids differ
   * by an underscore or by case, such as lineMaterial from line_Material, tabLayout from
   * tab_layout and viewPagerBooking from viewPager_booking.
   */
  @NonNull
  public final CardView cardDriver;

  @NonNull
  public final AppCompatImageView imgMaterial;

  @NonNull
  public final AppCompatImageView imgPMVisit;

  @NonNull
  public final AppCompatImageView imgPMe;

  @NonNull
  public final AppCompatImageView imgRC;

  @NonNull
  public final AppCompatImageView imgRS;

  @NonNull
  public final AppCompatImageView imgSI;

  /**
   * Declared as plain View, so bind accepts any view type under the line_ ids, and callers get
   * only View methods without a cast.
   */
  @NonNull
  public final View lineMaterial;

  @NonNull
  public final View linePM;

  @NonNull
  public final View linePMVisit;

  @NonNull
  public final View lineRC;

  @NonNull
  public final View lineRS;

  @NonNull
  public final View lineSI;

  @NonNull
  public final LinearLayout lyrDriver;

  @NonNull
  public final LinearLayout lyrHideShow;

  @NonNull
  public final LinearLayout lyrMaterial;

  @NonNull
  public final LinearLayout lyrPM;

  @NonNull
  public final LinearLayout lyrPMVisit;

  @NonNull
  public final LinearLayout lyrRC;

  @NonNull
  public final LinearLayout lyrRS;

  @NonNull
  public final LinearLayout lyrSI;

  @NonNull
  public final LinearLayout lyrTab;

  /**
   * Typed as RecyclerView, so the view found under each recycleView_ id must really be a
   * RecyclerView. Otherwise the typed assignment in bind fails with ClassCastException, because
   * findChildViewById returns an unchecked generic type.
   */
  @NonNull
  public final RecyclerView recycleViewMaterial;

  @NonNull
  public final RecyclerView recycleViewPM;

  @NonNull
  public final RecyclerView recycleViewPMVisit;

  @NonNull
  public final RecyclerView recycleViewPager;

  @NonNull
  public final RecyclerView recycleViewRC;

  @NonNull
  public final RecyclerView recycleViewRS;

  @NonNull
  public final RecyclerView recycleViewSI;

  /**
   * This Material Components TabLayout is found under tab_layout and is a separate view from the
   * tab-prefixed LinearLayouts below.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout tabMaterial;

  @NonNull
  public final LinearLayout tabPM;

  @NonNull
  public final LinearLayout tabPMVisit;

  @NonNull
  public final LinearLayout tabRC;

  @NonNull
  public final LinearLayout tabRS;

  @NonNull
  public final LinearLayout tabSI;

  /**
   * txtMaterial, txtPM, txtPMVisit, txtRC, txtRS and txtSI are bound from underscore ids such as
   * txt_Material. The other TextViews use ids identical to their names.
   */
  @NonNull
  public final TextView txtCabinDoor;

  @NonNull
  public final TextView txtContractDetails;

  @NonNull
  public final TextView txtHeaderDetails;

  @NonNull
  public final TextView txtLiftCode;

  @NonNull
  public final TextView txtLiftType;

  @NonNull
  public final TextView txtMachineRoom;

  @NonNull
  public final TextView txtMaterial;

  @NonNull
  public final TextView txtOpening;

  @NonNull
  public final TextView txtPM;

  @NonNull
  public final TextView txtPMVisit;

  @NonNull
  public final TextView txtRC;

  @NonNull
  public final TextView txtRS;

  @NonNull
  public final TextView txtSI;

  @NonNull
  public final TextView txtShipToParty;

  /**
   * Uses the androidx.viewpager ViewPager widget and is bound from the viewPager_booking id.
   */
  @NonNull
  public final ViewPager viewPagerBooking;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   * The constructor copies references without checks, so its parameter order must match the call
   * in bind exactly: many parameters share a type, and a swap would still compile.
   */
  private ActivityLiftSnapshotDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardDriver, @NonNull AppCompatImageView imgMaterial,
      @NonNull AppCompatImageView imgPMVisit, @NonNull AppCompatImageView imgPMe,
      @NonNull AppCompatImageView imgRC, @NonNull AppCompatImageView imgRS,
      @NonNull AppCompatImageView imgSI, @NonNull View lineMaterial, @NonNull View linePM,
      @NonNull View linePMVisit, @NonNull View lineRC, @NonNull View lineRS, @NonNull View lineSI,
      @NonNull LinearLayout lyrDriver, @NonNull LinearLayout lyrHideShow,
      @NonNull LinearLayout lyrMaterial, @NonNull LinearLayout lyrPM, @NonNull LinearLayout lyrPMVisit,
      @NonNull LinearLayout lyrRC, @NonNull LinearLayout lyrRS, @NonNull LinearLayout lyrSI,
      @NonNull LinearLayout lyrTab, @NonNull RecyclerView recycleViewMaterial,
      @NonNull RecyclerView recycleViewPM, @NonNull RecyclerView recycleViewPMVisit,
      @NonNull RecyclerView recycleViewPager, @NonNull RecyclerView recycleViewRC,
      @NonNull RecyclerView recycleViewRS, @NonNull RecyclerView recycleViewSI,
      @NonNull TabLayout tabLayout, @NonNull LinearLayout tabMaterial, @NonNull LinearLayout tabPM,
      @NonNull LinearLayout tabPMVisit, @NonNull LinearLayout tabRC, @NonNull LinearLayout tabRS,
      @NonNull LinearLayout tabSI, @NonNull TextView txtCabinDoor,
      @NonNull TextView txtContractDetails, @NonNull TextView txtHeaderDetails,
      @NonNull TextView txtLiftCode, @NonNull TextView txtLiftType,
      @NonNull TextView txtMachineRoom, @NonNull TextView txtMaterial, @NonNull TextView txtOpening,
      @NonNull TextView txtPM, @NonNull TextView txtPMVisit, @NonNull TextView txtRC,
      @NonNull TextView txtRS, @NonNull TextView txtSI, @NonNull TextView txtShipToParty,
      @NonNull ViewPager viewPagerBooking) {
    this.rootView = rootView;
    this.cardDriver = cardDriver;
    this.imgMaterial = imgMaterial;
    this.imgPMVisit = imgPMVisit;
    this.imgPMe = imgPMe;
    this.imgRC = imgRC;
    this.imgRS = imgRS;
    this.imgSI = imgSI;
    this.lineMaterial = lineMaterial;
    this.linePM = linePM;
    this.linePMVisit = linePMVisit;
    this.lineRC = lineRC;
    this.lineRS = lineRS;
    this.lineSI = lineSI;
    this.lyrDriver = lyrDriver;
    this.lyrHideShow = lyrHideShow;
    this.lyrMaterial = lyrMaterial;
    this.lyrPM = lyrPM;
    this.lyrPMVisit = lyrPMVisit;
    this.lyrRC = lyrRC;
    this.lyrRS = lyrRS;
    this.lyrSI = lyrSI;
    this.lyrTab = lyrTab;
    this.recycleViewMaterial = recycleViewMaterial;
    this.recycleViewPM = recycleViewPM;
    this.recycleViewPMVisit = recycleViewPMVisit;
    this.recycleViewPager = recycleViewPager;
    this.recycleViewRC = recycleViewRC;
    this.recycleViewRS = recycleViewRS;
    this.recycleViewSI = recycleViewSI;
    this.tabLayout = tabLayout;
    this.tabMaterial = tabMaterial;
    this.tabPM = tabPM;
    this.tabPMVisit = tabPMVisit;
    this.tabRC = tabRC;
    this.tabRS = tabRS;
    this.tabSI = tabSI;
    this.txtCabinDoor = txtCabinDoor;
    this.txtContractDetails = txtContractDetails;
    this.txtHeaderDetails = txtHeaderDetails;
    this.txtLiftCode = txtLiftCode;
    this.txtLiftType = txtLiftType;
    this.txtMachineRoom = txtMachineRoom;
    this.txtMaterial = txtMaterial;
    this.txtOpening = txtOpening;
    this.txtPM = txtPM;
    this.txtPMVisit = txtPMVisit;
    this.txtRC = txtRC;
    this.txtRS = txtRS;
    this.txtSI = txtSI;
    this.txtShipToParty = txtShipToParty;
    this.viewPagerBooking = viewPagerBooking;
  }

  /**
   * Returns the LinearLayout that was passed to bind; for inflate this is the layout's own root,
   * not the parent it may have been added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes get no LayoutParams from a container and
   * nothing is attached. The caller must add getRoot to a container or set it as content itself.
   */
  @NonNull
  public static ActivityLiftSnapshotDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, then adds the root by hand. The parent
   * still supplies LayoutParams for the root, while the inflater returns the layout root rather
   * than the parent, which is what bind needs.
   */
  @NonNull
  public static ActivityLiftSnapshotDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lift_snapshot_details, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing view is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Can also be called on a view tree inflated elsewhere. Its root must be a LinearLayout
   * containing all required ids; otherwise it throws ClassCastException at the cast or
   * NullPointerException for a missing id.
   */
  @NonNull
  public static ActivityLiftSnapshotDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each break jumps past the return to the error code below; the block is left normally only
    // through the return, once every lookup has succeeded.
    missingId: {
      // id is set before each lookup, which lets the error message name the view. Any new lookup
      // added here must follow the same pattern.
      id = R.id.cardDriver;
      // findChildViewById searches inside the children of rootView, so rootView's own id is not
      // matched. A rootView that is not a ViewGroup yields null here and ends in the
      // NullPointerException below.
      CardView cardDriver = ViewBindings.findChildViewById(rootView, id);
      if (cardDriver == null) {
        break missingId;
      }

      id = R.id.imgMaterial;
      AppCompatImageView imgMaterial = ViewBindings.findChildViewById(rootView, id);
      if (imgMaterial == null) {
        break missingId;
      }

      id = R.id.imgPMVisit;
      AppCompatImageView imgPMVisit = ViewBindings.findChildViewById(rootView, id);
      if (imgPMVisit == null) {
        break missingId;
      }

      id = R.id.imgPMe;
      AppCompatImageView imgPMe = ViewBindings.findChildViewById(rootView, id);
      if (imgPMe == null) {
        break missingId;
      }

      id = R.id.imgRC;
      AppCompatImageView imgRC = ViewBindings.findChildViewById(rootView, id);
      if (imgRC == null) {
        // Suppose the layout lacks imgRC but has every view looked up before it. The break here
        // leaves id equal to R.id.imgRC, the lookups after it never run, and the thrown message
        // names imgRC.
        break missingId;
      }

      id = R.id.imgRS;
      AppCompatImageView imgRS = ViewBindings.findChildViewById(rootView, id);
      if (imgRS == null) {
        break missingId;
      }

      id = R.id.imgSI;
      AppCompatImageView imgSI = ViewBindings.findChildViewById(rootView, id);
      if (imgSI == null) {
        break missingId;
      }

      // From here the ids carry underscores (line_Material, line_PM, and so on), while the local
      // variables and fields drop them.
      id = R.id.line_Material;
      View lineMaterial = ViewBindings.findChildViewById(rootView, id);
      if (lineMaterial == null) {
        break missingId;
      }

      id = R.id.line_PM;
      View linePM = ViewBindings.findChildViewById(rootView, id);
      if (linePM == null) {
        break missingId;
      }

      id = R.id.line_PMVisit;
      View linePMVisit = ViewBindings.findChildViewById(rootView, id);
      if (linePMVisit == null) {
        break missingId;
      }

      id = R.id.line_RC;
      View lineRC = ViewBindings.findChildViewById(rootView, id);
      if (lineRC == null) {
        break missingId;
      }

      id = R.id.line_RS;
      View lineRS = ViewBindings.findChildViewById(rootView, id);
      if (lineRS == null) {
        break missingId;
      }

      id = R.id.line_SI;
      View lineSI = ViewBindings.findChildViewById(rootView, id);
      if (lineSI == null) {
        break missingId;
      }

      id = R.id.lyrDriver;
      LinearLayout lyrDriver = ViewBindings.findChildViewById(rootView, id);
      if (lyrDriver == null) {
        break missingId;
      }

      id = R.id.lyrHideShow;
      LinearLayout lyrHideShow = ViewBindings.findChildViewById(rootView, id);
      if (lyrHideShow == null) {
        break missingId;
      }

      id = R.id.lyrMaterial;
      LinearLayout lyrMaterial = ViewBindings.findChildViewById(rootView, id);
      if (lyrMaterial == null) {
        break missingId;
      }

      id = R.id.lyrPM;
      LinearLayout lyrPM = ViewBindings.findChildViewById(rootView, id);
      if (lyrPM == null) {
        break missingId;
      }

      id = R.id.lyrPMVisit;
      LinearLayout lyrPMVisit = ViewBindings.findChildViewById(rootView, id);
      if (lyrPMVisit == null) {
        break missingId;
      }

      id = R.id.lyrRC;
      LinearLayout lyrRC = ViewBindings.findChildViewById(rootView, id);
      if (lyrRC == null) {
        break missingId;
      }

      id = R.id.lyrRS;
      LinearLayout lyrRS = ViewBindings.findChildViewById(rootView, id);
      if (lyrRS == null) {
        break missingId;
      }

      id = R.id.lyrSI;
      LinearLayout lyrSI = ViewBindings.findChildViewById(rootView, id);
      if (lyrSI == null) {
        break missingId;
      }

      id = R.id.lyrTab;
      LinearLayout lyrTab = ViewBindings.findChildViewById(rootView, id);
      if (lyrTab == null) {
        break missingId;
      }

      id = R.id.recycleView_Material;
      RecyclerView recycleViewMaterial = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewMaterial == null) {
        break missingId;
      }

      id = R.id.recycleView_PM;
      RecyclerView recycleViewPM = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewPM == null) {
        break missingId;
      }

      id = R.id.recycleView_PMVisit;
      RecyclerView recycleViewPMVisit = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewPMVisit == null) {
        break missingId;
      }

      id = R.id.recycleView_Pager;
      RecyclerView recycleViewPager = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewPager == null) {
        break missingId;
      }

      id = R.id.recycleView_RC;
      RecyclerView recycleViewRC = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewRC == null) {
        break missingId;
      }

      id = R.id.recycleView_RS;
      RecyclerView recycleViewRS = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewRS == null) {
        break missingId;
      }

      id = R.id.recycleView_SI;
      RecyclerView recycleViewSI = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewSI == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabMaterial;
      LinearLayout tabMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tabMaterial == null) {
        break missingId;
      }

      id = R.id.tabPM;
      LinearLayout tabPM = ViewBindings.findChildViewById(rootView, id);
      if (tabPM == null) {
        break missingId;
      }

      id = R.id.tabPMVisit;
      LinearLayout tabPMVisit = ViewBindings.findChildViewById(rootView, id);
      if (tabPMVisit == null) {
        break missingId;
      }

      id = R.id.tabRC;
      LinearLayout tabRC = ViewBindings.findChildViewById(rootView, id);
      if (tabRC == null) {
        break missingId;
      }

      id = R.id.tabRS;
      LinearLayout tabRS = ViewBindings.findChildViewById(rootView, id);
      if (tabRS == null) {
        break missingId;
      }

      id = R.id.tabSI;
      LinearLayout tabSI = ViewBindings.findChildViewById(rootView, id);
      if (tabSI == null) {
        break missingId;
      }

      id = R.id.txtCabinDoor;
      TextView txtCabinDoor = ViewBindings.findChildViewById(rootView, id);
      if (txtCabinDoor == null) {
        break missingId;
      }

      id = R.id.txtContractDetails;
      TextView txtContractDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtContractDetails == null) {
        break missingId;
      }

      id = R.id.txtHeaderDetails;
      TextView txtHeaderDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderDetails == null) {
        break missingId;
      }

      id = R.id.txtLiftCode;
      TextView txtLiftCode = ViewBindings.findChildViewById(rootView, id);
      if (txtLiftCode == null) {
        break missingId;
      }

      id = R.id.txtLiftType;
      TextView txtLiftType = ViewBindings.findChildViewById(rootView, id);
      if (txtLiftType == null) {
        break missingId;
      }

      id = R.id.txtMachineRoom;
      TextView txtMachineRoom = ViewBindings.findChildViewById(rootView, id);
      if (txtMachineRoom == null) {
        break missingId;
      }

      id = R.id.txt_Material;
      TextView txtMaterial = ViewBindings.findChildViewById(rootView, id);
      if (txtMaterial == null) {
        break missingId;
      }

      id = R.id.txtOpening;
      TextView txtOpening = ViewBindings.findChildViewById(rootView, id);
      if (txtOpening == null) {
        break missingId;
      }

      id = R.id.txt_PM;
      TextView txtPM = ViewBindings.findChildViewById(rootView, id);
      if (txtPM == null) {
        break missingId;
      }

      id = R.id.txt_PMVisit;
      TextView txtPMVisit = ViewBindings.findChildViewById(rootView, id);
      if (txtPMVisit == null) {
        break missingId;
      }

      id = R.id.txt_RC;
      TextView txtRC = ViewBindings.findChildViewById(rootView, id);
      if (txtRC == null) {
        break missingId;
      }

      id = R.id.txt_RS;
      TextView txtRS = ViewBindings.findChildViewById(rootView, id);
      if (txtRS == null) {
        break missingId;
      }

      id = R.id.txt_SI;
      TextView txtSI = ViewBindings.findChildViewById(rootView, id);
      if (txtSI == null) {
        break missingId;
      }

      id = R.id.txtShipToParty;
      TextView txtShipToParty = ViewBindings.findChildViewById(rootView, id);
      if (txtShipToParty == null) {
        break missingId;
      }

      // This is the last lookup; passing its check means every required id resolved.
      id = R.id.viewPager_booking;
      ViewPager viewPagerBooking = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBooking == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException, even though all lookups succeeded.
      return new ActivityLiftSnapshotDetailsBinding((LinearLayout) rootView, cardDriver,
          imgMaterial, imgPMVisit, imgPMe, imgRC, imgRS, imgSI, lineMaterial, linePM, linePMVisit,
          lineRC, lineRS, lineSI, lyrDriver, lyrHideShow, lyrMaterial, lyrPM, lyrPMVisit, lyrRC,
          lyrRS, lyrSI, lyrTab, recycleViewMaterial, recycleViewPM, recycleViewPMVisit,
          recycleViewPager, recycleViewRC, recycleViewRS, recycleViewSI, tabLayout, tabMaterial,
          tabPM, tabPMVisit, tabRC, tabRS, tabSI, txtCabinDoor, txtContractDetails,
          txtHeaderDetails, txtLiftCode, txtLiftType, txtMachineRoom, txtMaterial, txtOpening,
          txtPM, txtPMVisit, txtRC, txtRS, txtSI, txtShipToParty, viewPagerBooking);
    }
    // Reached only by a break. getResourceName turns the numeric id into a name of the form
    // package:type/entry, such as one ending in :id/imgRC, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no throws clause. It
    // signals that the layout no longer has a view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
