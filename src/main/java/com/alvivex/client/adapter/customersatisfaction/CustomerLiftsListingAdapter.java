/*
 * Lists lifts for customer feedback, each row showing the lift code, the project name when there
 * is one, the product and the capacity, with a checkbox to pick the lift. Tapping a checkbox
 * updates the row's IsSelected, copies the choice onto the lift with the same LiftCode in the
 * activity's own Collection, and keeps the activity's select-all box in step. Tapping a card shows
 * or hides its details section.
 */
package com.alvivex.client.adapter.customersatisfaction;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.alvivex.client.R;
import com.alvivex.client.json.customersatisfaction.FBLiftDetails;
import com.alvivex.client.screen.CustomerSatisfacton.CustomerLiftListingActivity;

import java.util.ArrayList;
import java.util.List;

public class CustomerLiftsListingAdapter  extends RecyclerView.Adapter<CustomerLiftsListingAdapter.RecyclerViewHolder> implements View.OnClickListener {

    private final String TAG = "MainActivityAdapter";
    private final Context context;
    /**
     * Holds the caller's list itself, not a copy. It may be a different list from
     * objActivity.Collection, which is why selections are copied across by LiftCode.
     */
    public List<FBLiftDetails> Collection = new ArrayList<FBLiftDetails>();
    LayoutInflater inflater;
    CustomerLiftListingActivity objActivity;

    public CustomerLiftsListingAdapter(CustomerLiftListingActivity context, List<FBLiftDetails> objData) {
        this.context = context;
        this.Collection = objData;
        this.objActivity = context;

        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public CustomerLiftsListingAdapter.RecyclerViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_customer_liftslisting, parent, false);
        return new CustomerLiftsListingAdapter.RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, int position) {

        FBLiftDetails obj = Collection.get(position);

        if (!obj.ProjectName.isEmpty())
            holder.txtLiftCodeDesc.setText(obj.LiftCode + " | " + obj.ProjectName);
        else
            holder.txtLiftCodeDesc.setText(obj.LiftCode);
        holder.txtProd_cabindoor.setText(obj.Product);
        holder.txtCapacity_stop.setText(obj.Capacity);
        // The checkbox carries its row position so the shared onClick knows which lift was tapped.
        holder.chk.setTag(position);
        // A click listener is used rather than a checked-change listener, so the setChecked calls
        // below restore the stored state without running the selection logic.
        holder.chk.setOnClickListener(this);
        holder.chk.setChecked(false);
        holder.chk.setChecked(obj.IsSelected);


        holder.card_view_child.setTag(obj);
        holder.card_view_child.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The details toggle only changes the view. Nothing about it is saved on the lift
                // object.
                if (holder.lyrHideShowDetails.getVisibility() == View.VISIBLE)
                    holder.lyrHideShowDetails.setVisibility(View.GONE);
                else
                    holder.lyrHideShowDetails.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public int getItemCount() {
        return Collection.size();
    }


    @Override
    public void onClick(View v) {
        // Reads the position stored on the checkbox at bind time.
        int position = (int) v.getTag();
        boolean boChecked = ((CheckBox) v).isChecked();
        try {
            Collection.get(position).IsSelected = boChecked;
            String LiftCode = Collection.get(position).LiftCode;
            for (int i = 0; i < objActivity.Collection.size(); i++) {
                // LiftCode is compared without case, and only the first matching lift in the
                // activity's list is updated.
                if (objActivity.Collection.get(i).LiftCode.equalsIgnoreCase(LiftCode)) {
                    objActivity.Collection.get(i).IsSelected = boChecked;
                    break;
                }
            }
            // Unticking any lift always clears select-all. Ticking one sets select-all only if
            // every lift in this adapter's list is now selected. For example, with two of three
            // already selected, ticking the third checks select-all.
            if (!boChecked) {
                objActivity.chkAll.setChecked(false);
            } else {
                boolean chkAllCondition = true;
                for (int i = 0; i < Collection.size(); i++) {
                    chkAllCondition = chkAllCondition && Collection.get(i).IsSelected;
                    if (!chkAllCondition)
                        break;
                }
                objActivity.chkAll.setChecked(chkAllCondition);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Holds the views of one lift row. It only looks them up, and all listeners are attached
     * during binding.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        TextView txtLiftCodeDesc, txtProd_cabindoor, txtCapacity_stop;
        LinearLayout lyrHideShowDetails;
        CheckBox chk;
        CardView card_view_child;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            txtLiftCodeDesc = (TextView) itemView.findViewById(R.id.txtLiftCodeDesc);
            txtProd_cabindoor = (TextView) itemView.findViewById(R.id.txtProd_cabindoor);
            txtCapacity_stop = (TextView) itemView.findViewById(R.id.txtCapacity_stop);
            lyrHideShowDetails = (LinearLayout) itemView.findViewById(R.id.lyrHideShowDetails);
            chk = (CheckBox) itemView.findViewById(R.id.chk);
            card_view_child = (CardView) itemView.findViewById(R.id.card_view_child);


        }

    }
}
