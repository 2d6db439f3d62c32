/*
 * Wraps the contact-us layout so each of its 30 id-tagged child views is reached through a typed
 * public field instead of repeated lookups. Both inflate overloads end in bind, which casts the
 * root to RelativeLayout and then looks up every child by id in a fixed order. The first id not
 * found stops the lookups and raises an exception naming that id's resource. Only when every
 * lookup succeeds does bind call the private constructor. The resulting fields are final and are
 * never reassigned after construction.
 */
package com.alvivex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvivex.client.R;

// ViewBinding class for layout file: res/layout/fragment_contactus.xml

public final class FragmentContactusBinding implements ViewBinding {

    /** Root view (returned by getRoot). */
    private final RelativeLayout rootView;

    /** Root view (same instance returned by getRoot). */
    public final RelativeLayout ContainerComplaintDetail;

    /**
     * Declared as a TextView, so bind only accepts a view of that class under this id; any other
     * class fails with a ClassCastException at assignment.
     */
    public final TextView btnFloat;

    /**
     * Bound from the layout id card_view_1, not from an id spelled like the field; cardView2 to
     * cardView4 follow the same pattern.
     */
    public final CardView cardView1;

    public final CardView cardView2;

    public final CardView cardView3;

    public final CardView cardView4;

    public final Button iCall;

    public final Button iEmail;

    public final Button iMap;

    public final Button iMobile;

    public final TextView lblAddress1;

    public final TextView lblAddress11;

    public final TextView lblAddress2;

    public final TextView lblAddress22;

    public final TextView lblAddress3;

    public final TextView lblAddress33;

    public final TextView lblEmail;

    public final TextView lblEmail1;

    public final TextView lblMobileNo;

    public final TextView lblMobileNo1;

    public final TextView lblPhoneNo;

    public final TextView lblPhoneNo1;

    public final TextView lblTitle;

    public final TextView lblTitle1;

    public final TextView lblWebSite;

    public final TextView lblWebSite1;

    public final LinearLayout lyrButtons;

    public final LinearLayout lyrDetails;

    /**
     * Typed RelativeLayout, unlike the neighbouring LinearLayout fields, so the view under this id
     * must be a RelativeLayout or a subclass of it.
     */
    public final RelativeLayout lyrLoading;

    public final ProgressBar prgProject;

    public final LinearLayout tbldetails;

    /**
     * Private, so bind is the only place an instance is made, and only after every view below has
     * been found non-null.
     */
    private FragmentContactusBinding(
    RelativeLayout rootView,
        RelativeLayout ContainerComplaintDetail,
        TextView btnFloat,
        CardView cardView1,
        CardView cardView2,
        CardView cardView3,
        CardView cardView4,
        Button iCall,
        Button iEmail,
        Button iMap,
        Button iMobile,
        TextView lblAddress1,
        TextView lblAddress11,
        TextView lblAddress2,
        TextView lblAddress22,
        TextView lblAddress3,
        TextView lblAddress33,
        TextView lblEmail,
        TextView lblEmail1,
        TextView lblMobileNo,
        TextView lblMobileNo1,
        TextView lblPhoneNo,
        TextView lblPhoneNo1,
        TextView lblTitle,
        TextView lblTitle1,
        TextView lblWebSite,
        TextView lblWebSite1,
        LinearLayout lyrButtons,
        LinearLayout lyrDetails,
        RelativeLayout lyrLoading,
        ProgressBar prgProject,
        LinearLayout tbldetails) {
    // Each final field is assigned exactly once here, so the order of these assignments has no
    // effect.
    this.ContainerComplaintDetail = ContainerComplaintDetail;
        // bind passes the same root view for this parameter and for ContainerComplaintDetail, so
        // both fields hold one instance.
        this.rootView = rootView;
        this.btnFloat = btnFloat;
        this.cardView1 = cardView1;
        this.cardView2 = cardView2;
        this.cardView3 = cardView3;
        this.cardView4 = cardView4;
        this.iCall = iCall;
        this.iEmail = iEmail;
        this.iMap = iMap;
        this.iMobile = iMobile;
        this.lblAddress1 = lblAddress1;
        this.lblAddress11 = lblAddress11;
        this.lblAddress2 = lblAddress2;
        this.lblAddress22 = lblAddress22;
        this.lblAddress3 = lblAddress3;
        this.lblAddress33 = lblAddress33;
        this.lblEmail = lblEmail;
        this.lblEmail1 = lblEmail1;
        this.lblMobileNo = lblMobileNo;
        this.lblMobileNo1 = lblMobileNo1;
        this.lblPhoneNo = lblPhoneNo;
        this.lblPhoneNo1 = lblPhoneNo1;
        this.lblTitle = lblTitle;
        this.lblTitle1 = lblTitle1;
        this.lblWebSite = lblWebSite;
        this.lblWebSite1 = lblWebSite1;
        this.lyrButtons = lyrButtons;
        this.lyrDetails = lyrDetails;
        this.lyrLoading = lyrLoading;
        this.prgProject = prgProject;
        this.tbldetails = tbldetails;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers can use RelativeLayout
     * methods without a cast.
     */
    @Override
    public RelativeLayout getRoot() {
        // Returns the exact view given to bind, whether it came from one of the inflate methods or
        // from an existing hierarchy.
        return rootView;
    }


    /**
     * Delegates with a null parent and attachToParent false, so the new view is neither attached
     * nor given layout params from a parent; the caller must add getRoot() to a hierarchy itself.
     */
    public static FragmentContactusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly and a null parent throws a NullPointerException there.
     */
    public static FragmentContactusBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater even when attaching is requested; parent is used
        // only to produce layout params, and attaching is left to the explicit addView below.
        View view = inflater.inflate(R.layout.fragment_contactus, parent, false);
        if (attachToParent) {
            // Runs before bind, so the lookups happen on a view that is already in the parent;
            // bind throwing after this point leaves the view attached.
            parent.addView(view);
        }
        // The inflated view is the layout's root, so bind sees the same structure it expects in
        // any other caller.
        return bind(view);
    }

    /**
     * Accepts a view inflated elsewhere, such as one handed to a fragment, and fails fast instead
     * of returning a partly bound object.
     */
    public static FragmentContactusBinding bind(View rootView) {
        // This unchecked cast throws a ClassCastException before any lookup if the view passed in
        // is not a RelativeLayout.
        RelativeLayout root = (RelativeLayout) rootView;
    // Holds the id of the lookup being tried, so after a break it names the view that was missing.
    int id;
    // The labeled block acts as a single exit for all 30 checks: any break skips the return and
    // falls through to the exception after the block.
    missingId:
    {
            // Lookups run in declaration order. If both btnFloat and lblTitle were absent, only
            // btnFloat would be reported, because the first failure stops the search.
            id = R.id.btnFloat;
        // ViewBindings.findChildViewById searches under rootView and returns null when nothing has
        // this id; the generic result is cast to TextView by the assignment.
        TextView btnFloat = ViewBindings.findChildViewById(rootView, id);
        if (btnFloat == null) {
                break missingId;
            }
            id = R.id.card_view_1;
        CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
        if (cardView1 == null) {
                break missingId;
            }
            id = R.id.card_view_2;
        CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
        if (cardView2 == null) {
                break missingId;
            }
            id = R.id.card_view_3;
        CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
        if (cardView3 == null) {
                break missingId;
            }
            id = R.id.card_view_4;
        CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
        if (cardView4 == null) {
                break missingId;
            }
            id = R.id.iCall;
        Button iCall = ViewBindings.findChildViewById(rootView, id);
        if (iCall == null) {
                break missingId;
            }
            id = R.id.iEmail;
        Button iEmail = ViewBindings.findChildViewById(rootView, id);
        if (iEmail == null) {
                break missingId;
            }
            id = R.id.iMap;
        Button iMap = ViewBindings.findChildViewById(rootView, id);
        if (iMap == null) {
                break missingId;
            }
            id = R.id.iMobile;
        Button iMobile = ViewBindings.findChildViewById(rootView, id);
        if (iMobile == null) {
                break missingId;
            }
            id = R.id.lblAddress1;
        TextView lblAddress1 = ViewBindings.findChildViewById(rootView, id);
        if (lblAddress1 == null) {
                break missingId;
            }
            id = R.id.lblAddress11;
        TextView lblAddress11 = ViewBindings.findChildViewById(rootView, id);
        if (lblAddress11 == null) {
                break missingId;
            }
            id = R.id.lblAddress2;
        TextView lblAddress2 = ViewBindings.findChildViewById(rootView, id);
        if (lblAddress2 == null) {
                break missingId;
            }
            id = R.id.lblAddress22;
        TextView lblAddress22 = ViewBindings.findChildViewById(rootView, id);
        if (lblAddress22 == null) {
                break missingId;
            }
            id = R.id.lblAddress3;
        TextView lblAddress3 = ViewBindings.findChildViewById(rootView, id);
        if (lblAddress3 == null) {
                break missingId;
            }
            id = R.id.lblAddress33;
        TextView lblAddress33 = ViewBindings.findChildViewById(rootView, id);
        if (lblAddress33 == null) {
                break missingId;
            }
            id = R.id.lblEmail;
        TextView lblEmail = ViewBindings.findChildViewById(rootView, id);
        if (lblEmail == null) {
                break missingId;
            }
            id = R.id.lblEmail1;
        TextView lblEmail1 = ViewBindings.findChildViewById(rootView, id);
        if (lblEmail1 == null) {
                break missingId;
            }
            id = R.id.lblMobileNo;
        TextView lblMobileNo = ViewBindings.findChildViewById(rootView, id);
        if (lblMobileNo == null) {
                break missingId;
            }
            id = R.id.lblMobileNo1;
        TextView lblMobileNo1 = ViewBindings.findChildViewById(rootView, id);
        if (lblMobileNo1 == null) {
                break missingId;
            }
            id = R.id.lblPhoneNo;
        TextView lblPhoneNo = ViewBindings.findChildViewById(rootView, id);
        if (lblPhoneNo == null) {
                break missingId;
            }
            id = R.id.lblPhoneNo1;
        TextView lblPhoneNo1 = ViewBindings.findChildViewById(rootView, id);
        if (lblPhoneNo1 == null) {
                break missingId;
            }
            id = R.id.lblTitle;
        TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
        if (lblTitle == null) {
                break missingId;
            }
            id = R.id.lblTitle1;
        TextView lblTitle1 = ViewBindings.findChildViewById(rootView, id);
        if (lblTitle1 == null) {
                break missingId;
            }
            id = R.id.lblWebSite;
        TextView lblWebSite = ViewBindings.findChildViewById(rootView, id);
        if (lblWebSite == null) {
                break missingId;
            }
            id = R.id.lblWebSite1;
        TextView lblWebSite1 = ViewBindings.findChildViewById(rootView, id);
        if (lblWebSite1 == null) {
                break missingId;
            }
            // The three layout containers are looked up after all the labels and buttons, so a
            // missing container is reported only if every earlier id was found.
            id = R.id.lyrButtons;
        LinearLayout lyrButtons = ViewBindings.findChildViewById(rootView, id);
        if (lyrButtons == null) {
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
            id = R.id.prgProject;
        ProgressBar prgProject = ViewBindings.findChildViewById(rootView, id);
        if (prgProject == null) {
                break missingId;
            }
            // Last lookup. A missing tbldetails is the only case that reaches the exception after
            // all 29 earlier checks have passed.
            id = R.id.tbldetails;
        LinearLayout tbldetails = ViewBindings.findChildViewById(rootView, id);
        if (tbldetails == null) {
                break missingId;
            }

            // Reached only with all 30 views non-null. rootView and root are the same object,
            // passed once for the private root field and once for ContainerComplaintDetail.
            return new FragmentContactusBinding((RelativeLayout) rootView, root, btnFloat, cardView1,
                    cardView2, cardView3, cardView4, iCall, iEmail, iMap,
                    iMobile, lblAddress1, lblAddress11, lblAddress2, lblAddress22,
                    lblAddress3, lblAddress33, lblEmail, lblEmail1, lblMobileNo,
                    lblMobileNo1, lblPhoneNo, lblPhoneNo1, lblTitle, lblTitle1,
                    lblWebSite, lblWebSite1, lyrButtons, lyrDetails, lyrLoading,
                    prgProject, tbldetails);
        }
        // Turns the numeric id into its full resource name in the package:type/entry form. For
        // example, a missing lblEmail yields a name ending in :id/lblEmail, which is easier to
        // trace than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than a null return, so callers never receive a
        // binding with absent views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
