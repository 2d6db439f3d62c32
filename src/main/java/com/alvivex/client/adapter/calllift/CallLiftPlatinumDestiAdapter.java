/*
 * Shows floor choices from a list of ComboDetailsJSON items as round buttons in a RecyclerView and
 * keeps their IsSelected flags in step with taps. When the screen's MaxFloors is 1, a tap makes
 * one floor the only choice and stores its Code in the screen's Destination. For any other
 * MaxFloors value, a tap adds a floor up to that limit. Items are changed in place, so the screen
 * reads the selection from the same list, and the whole list is redrawn after each accepted tap.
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
import com.alvivex.client.screen.calllift.CallLiftScreen;

import java.util.ArrayList;
import java.util.List;

public class CallLiftPlatinumDestiAdapter extends RecyclerView.Adapter<CallLiftPlatinumDestiAdapter.RecyclerViewHolder> {
    private final String TAG = "MainActivityAdapter";
    private final Context context;
    LayoutInflater inflater;
    /**
     * Holds the caller's list itself; the constructor replaces the empty default.
     */
    public List<ComboDetailsJSON> Collection = new ArrayList<>();

    /**
     * The owning screen, read for CResponse.MaxFloors and written through its Destination field.
     */
    CallLiftScreen objActivity;

    public CallLiftPlatinumDestiAdapter(CallLiftScreen activity, List<ComboDetailsJSON> list) {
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
                // Tapping a selected floor clears it and resets Destination to "-1".
                if(Collection.get(pos).IsSelected) {
                    Collection.get(pos).IsSelected = false;
                    objActivity.Destination = "-1";
                }
                else {
                    // Single-choice mode depends only on MaxFloors; there is no check on
                    // SelectionMode.
                    if(objActivity.CResponse.MaxFloors == 1 ){
                        for(int i = 0 ;i < Collection.size(); i++)
                        {
                            Collection.get(i).IsSelected = false;
                        }
                        objActivity.Destination = obj.Code;
                    }
                    else{
                        // Starts at 1 to count the floor being added: with MaxFloors 2 and one
                        // floor selected the total is 2 and the tap is allowed, while with two
                        // selected it is 3 and refused. This path leaves Destination as it is.
                        int TotalSelectedItems = 1;

                        for (int i = 0; i < Collection.size(); i++) {
                            if (Collection.get(i).IsSelected)
                                TotalSelectedItems++;
                        }

                        if (TotalSelectedItems > objActivity.CResponse.MaxFloors) {
                            ScreenUtility.ShowToast(objActivity, "Max. " + objActivity.CResponse.MaxFloors + " floors can be selected", Toast.LENGTH_SHORT);
                            // Returning here leaves the selection unchanged and skips the redraw.
                            return;
                        }
                    }

                    Collection.get(pos).IsSelected = true;
                }
                // Redraws every row, since the single-choice path may have cleared other rows'
                // flags.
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
