/*
 * Fills a RecyclerView with one row per LiftListingDetails record, inflating listview_lift_listing
 * and drawing text, images and a switch from the record's string and boolean fields. Records whose
 * LiftType is "EL" show target and current floor and, when tapped, open LMSDetailsScreen with the
 * lift's codes plus the GroupAlias and ProfileCode of the owning LMSListingScreen. All other
 * records show the esc_ images chosen from Door1 and get no tap action. In both cases the switch
 * reflects OnOffService and, when the user toggles it, calls SwitchClick on the same screen. The
 * list is held by reference and read on every bind.
 */
package com.alvivex.client.adapter.lms;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alvivex.client.R;
import com.alvivex.client.json.lms.LiftListingDetails;
import com.alvivex.client.screen.lms.LMSDetailsScreen;
import com.alvivex.client.screen.lms.LMSListingScreen;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes an LMSListingScreen rather than any Context, since the row handlers read that screen's
 * fields and call its SwitchClick.
 */
public class LMSListingAdapter extends RecyclerView.Adapter<LMSListingAdapter.RecyclerViewHolder> {
    private final Context context;
    private final String TAG="MainActivityAdapter";
    /**
     * Starts empty, but the constructor replaces it with the caller's list itself, not a copy, so
     * later edits to that list appear once the RecyclerView rebinds; a null list makes
     * getItemCount throw.
     */
    private List<LiftListingDetails> Collection = new ArrayList<>();
    /**
     * Same object as context, kept with its screen type so handlers can reach GroupAlias,
     * ProfileCode and SwitchClick.
     */
    LMSListingScreen objActivity;
    LayoutInflater inflater;
    public LMSListingAdapter(LMSListingScreen context, List<LiftListingDetails> collection) {
        this.context = context;
        Collection = collection;
        objActivity=context;
        inflater = LayoutInflater.from(context);
    }
    /*Inflating  the XML layout to to  View Object */
    @Override
    public LMSListingAdapter.RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // Inflating against the parent gives the row the parent's layout parameters, and
        // attachToRoot is false because RecyclerView adds the view itself.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listview_lift_listing, viewGroup, false);
        return new LMSListingAdapter.RecyclerViewHolder(itemView);
    }
    /*Binding the data to the View*/
    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, final int position) {
        // Every string field tested below is dereferenced directly, so LiftType, Door1, UpArrow,
        // DownArrow, LiftStatus, AlarmCount and StopsCount must not be null or binding throws
        // NullPointerException.
        final LiftListingDetails obj = Collection.get(position);
        // The match ignores case, so "el" also takes this branch; any other value goes to the else
        // branch.
        if(obj.LiftType.equalsIgnoreCase("EL"))
        {
            holder.txtLiftName.setText(obj.LiftAlias);
            holder.txtTargetFloor.setText(obj.TargetFloor);
            holder.txtcnt1.setText(obj.AlarmCount);
            holder.txtcnt2.setText(obj.StopsCount);
            holder.txtLMSListingDates.setText(obj.AcqDateTimeText);
            // txtStatus_AddLeave carries the current floor here; the else branch blanks it and
            // txtTargetFloor so a recycled row keeps no floors from an earlier record.
            holder.txtStatus_AddLeave.setText(obj.CurrentFloor);
            // Only "Open", in any case, gives the open image; every other Door1 value draws the
            // closed one.
            if (obj.Door1.equalsIgnoreCase("Open")) {
                holder.imgLMSListing.setImageResource(R.drawable.liftopen);
            } else {
                holder.imgLMSListing.setImageResource(R.drawable.liftclose);
            }
            // Only "G" and the empty string are handled for each arrow; any other value leaves
            // whatever image the recycled row already shows.
            if (obj.UpArrow.equalsIgnoreCase("G")) {
                holder.imgArrow_up.setImageResource(R.drawable.up_green);
            } else if (obj.UpArrow.equalsIgnoreCase("")) {
                holder.imgArrow_up.setImageResource(R.drawable.up_grey);
            }
            if (obj.DownArrow.equalsIgnoreCase("G")) {
                holder.imgArrow_down.setImageResource(R.drawable.down_green);
            } else if (obj.DownArrow.equalsIgnoreCase("")) {
                holder.imgArrow_down.setImageResource(R.drawable.down_grey);
            }
            // Five status texts are matched; a value outside them leaves the previous status image
            // in place.
            if (obj.LiftStatus.equalsIgnoreCase("In Use")) {
                holder.imgStatus_LMSListing.setImageResource(R.drawable.in_use);
            } else if (obj.LiftStatus.equalsIgnoreCase("Not Working")) {
                holder.imgStatus_LMSListing.setImageResource(R.drawable.not_working);
            } else if (obj.LiftStatus.equalsIgnoreCase("Idle")) {
                holder.imgStatus_LMSListing.setImageResource(R.drawable.idle);
            } else if (obj.LiftStatus.equalsIgnoreCase("Maintenance")) {
                holder.imgStatus_LMSListing.setImageResource(R.drawable.maintenance);
            } else if (obj.LiftStatus.equalsIgnoreCase("Inactive")) {
                holder.imgStatus_LMSListing.setImageResource(R.drawable.inactive);
            }
            // Each icon follows whether its count text is empty: an AlarmCount of "3" shows the
            // alarm icon next to 3, while "" hides it. INVISIBLE keeps the icon's space so the row
            // layout does not shift.
            if (!obj.AlarmCount.isEmpty()) {
                holder.imgAlarm.setVisibility(View.VISIBLE);
            } else {
                holder.imgAlarm.setVisibility(View.INVISIBLE);
            }
            if (!obj.StopsCount.isEmpty()) {
                holder.imgStopCount.setVisibility(View.VISIBLE);
            } else {
                holder.imgStopCount.setVisibility(View.INVISIBLE);
            }
            // A new listener is set on each bind so it captures this position's record; otherwise
            // a recycled row would open the details of whatever it showed before.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent inslift = new Intent(context, LMSDetailsScreen.class);
                    inslift.putExtra("LiftAlias",obj.LiftAlias);
                    inslift.putExtra("LiftCode",obj.LiftCode);
                    // GroupAlias and ProfileCode are read from the screen when the row is tapped,
                    // not when it is bound, so they carry the screen's values at tap time.
                    inslift.putExtra("GroupAlias",objActivity.GroupAlias);
                    inslift.putExtra("CurrentFloor",obj.CurrentFloor);
                    inslift.putExtra("ProfileCode",objActivity.ProfileCode);
                    context.startActivity(inslift);
                }
            });
        }
        else
        {
            holder.txtLiftName.setText(obj.LiftAlias);
            holder.txtTargetFloor.setText("");
            holder.txtStatus_AddLeave.setText("");
            // Clearing the listener stops a row recycled from an EL record from opening the
            // details screen for this record.
            holder.itemView.setOnClickListener(null);
            holder.txtcnt1.setText(obj.AlarmCount);
            holder.txtcnt2.setText(obj.StopsCount);
            holder.txtLMSListingDates.setText(obj.AcqDateTimeText);
            // For these records Door1 holds a direction code: "UP", "DN" and "STOP" pick their
            // images, and anything else draws esc_undefined.
            if (obj.Door1.equalsIgnoreCase("UP")) {
                holder.imgLMSListing.setImageResource(R.drawable.esc_up);
            } else if (obj.Door1.equalsIgnoreCase("DN")) {
                holder.imgLMSListing.setImageResource(R.drawable.esc_down);
            } else if (obj.Door1.equalsIgnoreCase("STOP")) {
                holder.imgLMSListing.setImageResource(R.drawable.esc_stop);
            } else {
                holder.imgLMSListing.setImageResource(R.drawable.esc_undefined);
            }

            if (obj.UpArrow.equalsIgnoreCase("G")) {
                holder.imgArrow_up.setImageResource(R.drawable.up_green);
            } else if (obj.UpArrow.equalsIgnoreCase("")) {
                holder.imgArrow_up.setImageResource(R.drawable.up_grey);
            }
            if (obj.DownArrow.equalsIgnoreCase("G")) {
                holder.imgArrow_down.setImageResource(R.drawable.down_green);
            } else if (obj.DownArrow.equalsIgnoreCase("")) {
                holder.imgArrow_down.setImageResource(R.drawable.down_grey);
            }

            // Unlike the EL branch, this chain ends in an else, so every record here gets a status
            // image, with in_use for any unmatched status. "Undefined" draws the idle image and
            // "Under Inspection" the maintenance one.
            if (obj.LiftStatus.equalsIgnoreCase("Undefined")) {
                holder.imgStatus_LMSListing.setImageResource(R.drawable.idle);
            } else if (obj.LiftStatus.equalsIgnoreCase("Not Working")) {
                holder.imgStatus_LMSListing.setImageResource(R.drawable.not_working);
            } else if (obj.LiftStatus.equalsIgnoreCase("In Fault")) {
                holder.imgStatus_LMSListing.setImageResource(R.drawable.in_fault);
            } else if (obj.LiftStatus.equalsIgnoreCase("Under Inspection")) {
                holder.imgStatus_LMSListing.setImageResource(R.drawable.maintenance);
            } else {
                holder.imgStatus_LMSListing.setImageResource(R.drawable.in_use);
            }
            if (!obj.AlarmCount.isEmpty()) {
                holder.imgAlarm.setVisibility(View.VISIBLE);
            } else {
                holder.imgAlarm.setVisibility(View.INVISIBLE);
            }
            if (!obj.StopsCount.isEmpty()) {
                holder.imgStopCount.setVisibility(View.VISIBLE);
            } else {
                holder.imgStopCount.setVisibility(View.INVISIBLE);
            }
        }
        // Detach the listener of a recycled row so setting the state does not fire it
        holder.switchLift.setOnCheckedChangeListener(null);
        if (obj.OnOffService) {
            holder.switchLift.setChecked(true);
        } else {
            holder.switchLift.setChecked(false);
        }
        // INVISIBLE rather than GONE keeps the row's layout the same whether or not the switch can
        // be used.
        if (obj.ShowOnOffSwitch) {
            holder.switchLift.setVisibility(View.VISIBLE);
        } else {
            holder.switchLift.setVisibility(View.INVISIBLE);
        }
        // Attached only after the checked state is set, so binding never reaches SwitchClick. A
        // user toggle passes only LiftCode, not the new state, and does nothing when
        // ShowOnOffSwitch is false.
        holder.switchLift.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (obj.ShowOnOffSwitch) {
                    objActivity.SwitchClick(obj.LiftCode);
                }
            }
        });
    }

    /*Returns the size of the data record*/
    @Override
    public int getItemCount() {

        // Size of the caller's list at the moment of the call.
        return Collection.size();
    }

    /*Initializing the View Objects*/
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        private final String TAG = "RecyclerViewHolder";
        private ImageView imgArrow_up, imgArrow_down, imgStatus_LMSListing, imgStopCount, imgLMSListing;
        private LinearLayout llrecycler;
        AppCompatImageView imgAlarm;
        SwitchCompat switchLift;
        private TextView txtLiftName, txtcnt1, txtcnt2, txtLMSListingDates, txtLeadStatus, txtTargetFloor, txtStatus_AddLeave;
        public RecyclerViewHolder(View view) {
            super(view);
            imgLMSListing = (ImageView) view.findViewById(R.id.imgLMSListing);
            imgStatus_LMSListing = (ImageView) view.findViewById(R.id.imgStatus_LMSListing);
            imgArrow_up = (ImageView) view.findViewById(R.id.imgArrow_up);
            imgArrow_down = (ImageView) view.findViewById(R.id.imgArrow_down);
            txtLiftName = (TextView) view.findViewById(R.id.txtLiftName);
            txtTargetFloor= (TextView) view.findViewById(R.id.txtTargetFloor);
            txtcnt1 = view.findViewById(R.id.txtcnt1);
            txtcnt2 = view.findViewById(R.id.txtcnt2);
            txtLMSListingDates = (TextView) view.findViewById(R.id.txtLMSListingDates);
            txtStatus_AddLeave = (TextView) view.findViewById(R.id.txtStatus_AddLeave);
            imgStopCount = (ImageView) view.findViewById(R.id.imgStopCount);
            llrecycler = (LinearLayout) view.findViewById(R.id.llrecycler);
            imgAlarm = view.findViewById(R.id.imgAlarm);
            switchLift = view.findViewById(R.id.switchLift);
        }
    }

}
