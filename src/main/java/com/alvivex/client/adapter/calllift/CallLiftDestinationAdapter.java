/*
 * Shows floor choices from a list of ComboDetailsJSON items as round buttons in a RecyclerView and
 * keeps their IsSelected flags in step with taps. A tap either makes one floor the only choice and
 * stores its Code in the screen's Destination field, or adds a floor to a multi-floor selection
 * capped by the screen's MaxFloors. The item objects are changed in place, and the whole list is
 * redrawn after each accepted tap.
 */
package com.alvivex.client.adapter.calllift;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alvivex.client.R;
import com.alvivex.client.Utility.ScreenUtility;
import com.alvivex.client.json.lms.ComboDetailsJSON;
import com.alvivex.client.screen.calllift.CallLiftGoldScreen;

import java.util.ArrayList;
import java.util.List;

public class CallLiftDestinationAdapter extends RecyclerView.Adapter<CallLiftDestinationAdapter.RecyclerViewHolder> {
    private final String TAG = "MainActivityAdapter";
    private final Context context;
    LayoutInflater inflater;
    /**
     * Holds the caller's list itself, so the IsSelected flags changed here are the ones the screen
     * sees; the constructor replaces the empty default.
     */
    public List<ComboDetailsJSON> Collection = new ArrayList<>();

    /**
     * The owning screen, read for CResponse.MaxFloors and SelectionMode and written through its
     * Destination field.
     */
    CallLiftGoldScreen objActivity;

    public CallLiftDestinationAdapter(CallLiftGoldScreen activity, List<ComboDetailsJSON> list) {
        this.context = activity;
        this.Collection = list;
        this.objActivity = activity;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_call_lift, parent, false);
        return new RecyclerViewHolder(v);
    }
    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, final int position) {
        final ComboDetailsJSON obj = Collection.get(position);
        holder.txtFloor.setText(obj.Text);
        // Both branches set background and text color, so a recycled row never keeps the previous
        // item's look.
        if (obj.IsSelected == true) {
            holder.txtFloor.setBackground(ContextCompat.getDrawable(context, R.drawable.call_round_button_blue));
            holder.txtFloor.setTextColor(ContextCompat.getColor(objActivity , R.color.white));
        } else {
            holder.txtFloor.setBackground(ContextCompat.getDrawable(context, R.drawable.call_round_button));
            holder.txtFloor.setTextColor(ContextCompat.getColor(objActivity, R.color.black));
        }

        // The position is stored in the tag so the click handler can find its item from the
        // clicked view.
        holder.txtFloor.setTag(position);
        holder.txtFloor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = (Integer) v.getTag();
                // Tapping a selected floor clears it and resets Destination to "-1", whichever
                // mode is active.
                if(Collection.get(pos).IsSelected) {
                    Collection.get(pos).IsSelected = false;
                    objActivity.Destination = "-1";
                }
                else {
                    // Starts at 1 to count the floor being added: with MaxFloors 3 and two floors
                    // selected the total is 3 and the tap is allowed, while with three selected it
                    // is 4 and refused.
                    int TotalSelectedItems = 1;

                    // Multi-floor selection applies only when more than one floor is allowed and
                    // the mode is not "source"; every other case is treated as a single choice.
                    if(objActivity.CResponse.MaxFloors != 1 && !objActivity.SelectionMode.equalsIgnoreCase("source"))
                    {
                        for (int i = 0; i < Collection.size(); i++) {
                            if(Collection.get(i).IsSelected)
                                TotalSelectedItems++;
                        }

                        if(TotalSelectedItems > objActivity.CResponse.MaxFloors) {
                            ScreenUtility.ShowToast(objActivity, "Max. " + objActivity.CResponse.MaxFloors + " floors can be selected", Toast.LENGTH_SHORT);
                            // Returning here leaves every flag unchanged and skips the redraw.
                            return;
                        }
                    }
                    else{
                        // Clears every flag so the tapped floor ends up as the only one selected.
                        for(int i = 0 ;i < Collection.size(); i++)
                        {
                            Collection.get(i).IsSelected = false;
                        }
                        objActivity.Destination = obj.Code;
                    }
                    Collection.get(pos).IsSelected = true;
                }
                // Redraws every row, because a single-choice tap can clear flags on rows other
                // than the tapped one.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return Collection.size();
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        private final String TAG = "RecyclerViewHolder";
        private TextView txtFloor;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            txtFloor = (TextView) itemView.findViewById(R.id.txtFloor1);
        }
    }
}
