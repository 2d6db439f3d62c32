/*
 * Binds the customer form-listing layout, a LinearLayout root holding a form list, buttons, an
 * email field and a signature area built around a SignaturePad from the se.warting signatureview
 * library. inflate hands the new root to bind, which looks up thirteen children in field order and
 * then calls the private constructor. The root also serves as ComplaintDetailsContainer, so that
 * field and rootView are the same view. Any absent child makes bind throw, naming the first
 * missing id.
 */
package com.alvivex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvivex.client.R;

import se.warting.signatureview.views.SignaturePad;

public final class ActivityCustomerFormlistingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root LinearLayout itself rather than to a separate child.
   */
  @NonNull
  public final LinearLayout ComplaintDetailsContainer;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final LinearLayout frmDetails;

  @NonNull
  public final ImageView imgSignature;

  @NonNull
  public final LinearLayout lyrBottom;

  @NonNull
  public final LinearLayout lyrSignature;

  @NonNull
  public final LinearLayout lyrSignatureBorder;

  @NonNull
  public final RecyclerView recycleViewFormListing;

  @NonNull
  public final TextView signature;

  /**
   * Typed as the library's SignaturePad, so the view with this id must be that class or a
   * subclass, or the lookup in bind fails its cast.
   */
  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final EditText txtEmailId;

  @NonNull
  public final TextView txtProjectSiteHeader;

  /**
   * Private, so instances come only through bind with all arguments already checked for null.
   */
  private ActivityCustomerFormlistingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ComplaintDetailsContainer, @NonNull TextView btnClear,
      @NonNull TextView btnNext, @NonNull TextView btnSave, @NonNull LinearLayout frmDetails,
      @NonNull ImageView imgSignature, @NonNull LinearLayout lyrBottom,
      @NonNull LinearLayout lyrSignature, @NonNull LinearLayout lyrSignatureBorder,
      @NonNull RecyclerView recycleViewFormListing, @NonNull TextView signature,
      @NonNull SignaturePad signaturePad, @NonNull EditText txtEmailId,
      @NonNull TextView txtProjectSiteHeader) {
    this.rootView = rootView;
    this.ComplaintDetailsContainer = ComplaintDetailsContainer;
    this.btnClear = btnClear;
    this.btnNext = btnNext;
    this.btnSave = btnSave;
    this.frmDetails = frmDetails;
    this.imgSignature = imgSignature;
    this.lyrBottom = lyrBottom;
    this.lyrSignature = lyrSignature;
    this.lyrSignatureBorder = lyrSignatureBorder;
    this.recycleViewFormListing = recycleViewFormListing;
    this.signature = signature;
    this.signaturePad = signaturePad;
    this.txtEmailId = txtEmailId;
    this.txtProjectSiteHeader = txtProjectSiteHeader;
  }

  /**
   * Returns the root LinearLayout for the caller to display or attach.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no container layout params and stays unattached until the
   * caller places it.
   */
  @NonNull
  public static ActivityCustomerFormlistingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerFormlistingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so that the inflater returns the layout root; the parent only shapes
    // its layout params, and addView below attaches it when asked.
    View root = inflater.inflate(R.layout.activity_customer_formlisting, parent, false);
    // A true flag requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerFormlistingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break carries the first absent view's id out of
    // this block and no later views are searched.
    missingId: {
      // The root fills this field directly, with no lookup, and the cast throws ClassCastException
      // unless the layout root is a LinearLayout.
      LinearLayout ComplaintDetailsContainer = (LinearLayout) rootView;

      id = R.id.btnClear;
      TextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.frmDetails;
      LinearLayout frmDetails = ViewBindings.findChildViewById(rootView, id);
      if (frmDetails == null) {
        break missingId;
      }

      id = R.id.imgSignature;
      ImageView imgSignature = ViewBindings.findChildViewById(rootView, id);
      if (imgSignature == null) {
        break missingId;
      }

      id = R.id.lyrBottom;
      LinearLayout lyrBottom = ViewBindings.findChildViewById(rootView, id);
      if (lyrBottom == null) {
        break missingId;
      }

      id = R.id.lyrSignature;
      LinearLayout lyrSignature = ViewBindings.findChildViewById(rootView, id);
      if (lyrSignature == null) {
        break missingId;
      }

      id = R.id.lyrSignatureBorder;
      LinearLayout lyrSignatureBorder = ViewBindings.findChildViewById(rootView, id);
      if (lyrSignatureBorder == null) {
        break missingId;
      }

      // Field names drop the underscores of their ids: recycleView_FormListing becomes
      // recycleViewFormListing, and signature_pad below becomes signaturePad.
      id = R.id.recycleView_FormListing;
      RecyclerView recycleViewFormListing = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewFormListing == null) {
        break missingId;
      }

      id = R.id.signature;
      TextView signature = ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.signature_pad;
      SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }

      id = R.id.txtEmailId;
      EditText txtEmailId = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailId == null) {
        break missingId;
      }

      id = R.id.txtProjectSiteHeader;
      TextView txtProjectSiteHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtProjectSiteHeader == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null, so every constructor argument is
      // present.
      return new ActivityCustomerFormlistingBinding((LinearLayout) rootView,
          ComplaintDetailsContainer, btnClear, btnNext, btnSave, frmDetails, imgSignature,
          lyrBottom, lyrSignature, lyrSignatureBorder, recycleViewFormListing, signature,
          signaturePad, txtEmailId, txtProjectSiteHeader);
    }
    // Only a break reaches this line; getResourceName gives the id's package:type/entry name, so
    // the exception names the missing view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
