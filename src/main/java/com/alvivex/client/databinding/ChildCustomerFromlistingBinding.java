/*
 * Binds the child_customer_fromlisting layout, which holds three TextViews, seven RadioButtons, an
 * EditText and two nested LinearLayouts under a LinearLayout root. inflate builds the layout and
 * hands the root to bind. bind takes llrecycler from the root itself, then looks up thirteen ids
 * in field order, stopping at the first one that is absent and throwing with its resource name. A
 * finished binding therefore holds the root twice, through getRoot and as llrecycler.
 */
package com.alvivex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvivex.client.R;

public final class ChildCustomerFromlistingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root view, not a child; bind assigns it from rootView rather than
   * looking it up.
   */
  @NonNull
  public final LinearLayout llrecycler;

  @NonNull
  public final LinearLayout lyrNo;

  @NonNull
  public final LinearLayout lyrYesNo;

  @NonNull
  public final RadioButton rdbFive;

  @NonNull
  public final RadioButton rdbFour;

  @NonNull
  public final RadioButton rdbNo;

  @NonNull
  public final RadioButton rdbOne;

  @NonNull
  public final RadioButton rdbThree;

  @NonNull
  public final RadioButton rdbTwo;

  @NonNull
  public final RadioButton rdbYes;

  @NonNull
  public final EditText txtAnsEditBox;

  @NonNull
  public final TextView txtQueStionNo;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final TextView txtSubQuestion;

  /**
   * bind passes the root twice, once as rootView and once as llrecycler, so both fields refer to
   * one LinearLayout.
   */
  private ChildCustomerFromlistingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llrecycler, @NonNull LinearLayout lyrNo, @NonNull LinearLayout lyrYesNo,
      @NonNull RadioButton rdbFive, @NonNull RadioButton rdbFour, @NonNull RadioButton rdbNo,
      @NonNull RadioButton rdbOne, @NonNull RadioButton rdbThree, @NonNull RadioButton rdbTwo,
      @NonNull RadioButton rdbYes, @NonNull EditText txtAnsEditBox, @NonNull TextView txtQueStionNo,
      @NonNull TextView txtQuestion, @NonNull TextView txtSubQuestion) {
    this.rootView = rootView;
    this.llrecycler = llrecycler;
    this.lyrNo = lyrNo;
    this.lyrYesNo = lyrYesNo;
    this.rdbFive = rdbFive;
    this.rdbFour = rdbFour;
    this.rdbNo = rdbNo;
    this.rdbOne = rdbOne;
    this.rdbThree = rdbThree;
    this.rdbTwo = rdbTwo;
    this.rdbYes = rdbYes;
    this.txtAnsEditBox = txtAnsEditBox;
    this.txtQueStionNo = txtQueStionNo;
    this.txtQuestion = txtQuestion;
    this.txtSubQuestion = txtSubQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildCustomerFromlistingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildCustomerFromlistingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached by the inflater; attaching happens only
    // through addView below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.child_customer_fromlisting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildCustomerFromlistingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Taken from the root rather than searched for, because findChildViewById only searches
      // below the root; this step has no null check and cannot break out, and a root of another
      // type throws ClassCastException here before any lookup.
      LinearLayout llrecycler = (LinearLayout) rootView;

      id = R.id.lyrNo;
      LinearLayout lyrNo = ViewBindings.findChildViewById(rootView, id);
      if (lyrNo == null) {
        break missingId;
      }

      id = R.id.lyrYesNo;
      LinearLayout lyrYesNo = ViewBindings.findChildViewById(rootView, id);
      if (lyrYesNo == null) {
        break missingId;
      }

      // Radio buttons are checked in alphabetical field order, Five through Yes, not numeric
      // order, so if rdbOne and rdbFive are both missing the error names rdbFive.
      id = R.id.rdbFive;
      RadioButton rdbFive = ViewBindings.findChildViewById(rootView, id);
      if (rdbFive == null) {
        break missingId;
      }

      id = R.id.rdbFour;
      RadioButton rdbFour = ViewBindings.findChildViewById(rootView, id);
      if (rdbFour == null) {
        break missingId;
      }

      id = R.id.rdbNo;
      RadioButton rdbNo = ViewBindings.findChildViewById(rootView, id);
      if (rdbNo == null) {
        break missingId;
      }

      id = R.id.rdbOne;
      RadioButton rdbOne = ViewBindings.findChildViewById(rootView, id);
      if (rdbOne == null) {
        break missingId;
      }

      id = R.id.rdbThree;
      RadioButton rdbThree = ViewBindings.findChildViewById(rootView, id);
      if (rdbThree == null) {
        break missingId;
      }

      id = R.id.rdbTwo;
      RadioButton rdbTwo = ViewBindings.findChildViewById(rootView, id);
      if (rdbTwo == null) {
        break missingId;
      }

      id = R.id.rdbYes;
      RadioButton rdbYes = ViewBindings.findChildViewById(rootView, id);
      if (rdbYes == null) {
        break missingId;
      }

      id = R.id.txtAnsEditBox;
      // A view with this id that is not an EditText fails at this assignment with
      // ClassCastException, since the generic lookup's result is cast to the declared type.
      EditText txtAnsEditBox = ViewBindings.findChildViewById(rootView, id);
      if (txtAnsEditBox == null) {
        break missingId;
      }

      id = R.id.txtQueStionNo;
      TextView txtQueStionNo = ViewBindings.findChildViewById(rootView, id);
      if (txtQueStionNo == null) {
        break missingId;
      }

      id = R.id.txtQuestion;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      id = R.id.txtSubQuestion;
      TextView txtSubQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtSubQuestion == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; rootView is cast again here and is the
      // same object already held as llrecycler.
      return new ChildCustomerFromlistingBinding((LinearLayout) rootView, llrecycler, lyrNo,
          lyrYesNo, rdbFive, rdbFour, rdbNo, rdbOne, rdbThree, rdbTwo, rdbYes, txtAnsEditBox,
          txtQueStionNo, txtQuestion, txtSubQuestion);
    }
    // id holds whichever of the thirteen ids failed and is never llrecycler's, since the root step
    // sets no id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
