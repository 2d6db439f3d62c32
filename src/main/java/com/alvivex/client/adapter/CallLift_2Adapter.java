/*
 * Shows floor choices as round buttons and keeps the calling CallLiftScreen's Destination field
 * matched to the tapped one. Binding gives a button the blue background and white text when its
 * Code equals Destination ignoring case, and the plain background with black text otherwise. A tap
 * toggles the IsSelected flags in the shared list, updates Destination, and rebinds all rows so
 * the highlight moves with it.
 */
package com.alvivex.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alvivex.client.R;
import com.alvivex.client.json.lms.ComboDetailsJSON;
import com.alvivex.client.screen.calllift.CallLiftScreen;

import java.util.ArrayList;
import java.util.List;

public class CallLift_2Adapter extends RecyclerView.Adapter<CallLift_2Adapter.RecyclerViewHolder> {
    private final String TAG = "MainActivityAdapter";
    private final Context context;
    /**
     * Assigned the caller's own list in the constructor, so flag changes made here show up in that
     * list too.
     */
    public  List<ComboDetailsJSON> Collection = new ArrayList<>();
    CallLiftScreen objActivity;
    LayoutInflater inflater;

    public CallLift_2Adapter(CallLiftScreen objActivity, List<ComboDetailsJSON> FloorList) {
        this.context = objActivity;
        this.Collection = FloorList;
        this.objActivity = objActivity;
        inflater = LayoutInflater.from(objActivity);
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        private final String TAG = "RecyclerViewHolder";
        private CardView card_view_Child;
        private TextView txtFloor;


        public RecyclerViewHolder(View itemView) {
            super(itemView);
            txtFloor = itemView.findViewById(R.id.txtFloor1);

        }


    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_call_lift, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, int position) {
        final ComboDetailsJSON obj = Collection.get(position);
        holder.txtFloor.setText(obj.Text);
        // The colour depends on Destination alone; IsSelected only decides whether a tap selects
        // or deselects.
        if(obj.Code.equalsIgnoreCase(objActivity.Destination)){
            holder.txtFloor.setBackground(ContextCompat.getDrawable(context,R.drawable.call_round_button_blue));
            holder.txtFloor.setTextColor(ContextCompat.getColor(objActivity,R.color.white));
        }
        else{
            holder.txtFloor.setBackground(ContextCompat.getDrawable(context,R.drawable.call_round_button));
            holder.txtFloor.setTextColor(ContextCompat.getColor(objActivity,R.color.black));
        }

        // The stored position is read back in the listener to find the tapped item.
        holder.txtFloor.setTag(position);
        holder.txtFloor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position  = (Integer)v.getTag();
                ComboDetailsJSON selected = Collection.get(position);
                // Example: Destination is "3" and the user taps the row with Code "5", whose flag
                // is false; all flags are cleared, that row's flag is set and Destination becomes
                // "5". A second tap on it sees the flag set, clears it and sets Destination to an
                // empty string.
                if(selected.IsSelected){
                    Collection.get(position).IsSelected = false;
                    objActivity.Destination = "";
                }else{
                    for (int j =0; j <Collection.size();j++){
                        Collection.get(j).IsSelected = false;
                    }
                    Collection.get(position).IsSelected = true;
                    objActivity.Destination = obj.Code;
                }

                // A full refresh is needed so the old destination row is repainted plain as well.
                notifyDataSetChanged();
            }
        });


    }


    @Override
    public int getItemCount() {
        return Collection.size();
    }

}
