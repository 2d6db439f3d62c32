/*
 * Shows a lift's energy figures as name-and-value rows, one per LiftDetails item, reusing the
 * detail tab's child_lms_detail_tab layout. It matches LMSDetailTabAdapter except in binding: the
 * value view shows what HtmlCompat.fromHtml returns for the item's Value, not Value itself. The
 * list comes from the constructor, and RecyclerView reads its size and fetches items by position.
 */
package com.alvivex.client.adapter.lms;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvivex.client.R;
import com.alvivex.client.Utility.HtmlCompat;
import com.alvivex.client.json.lms.LiftDetails;
import com.alvivex.client.screen.lms.LMSDetailsScreen;

import java.util.List;

public class LMSEnergyTabAdapter extends RecyclerView.Adapter<LMSEnergyTabAdapter.RecyclerViewHolder>  {

    private final String TAG = "MainActivityAdapter";

    private final Context context;
    LayoutInflater inflater;
    LMSDetailsScreen objActivity;
    /**
     * This holds the caller's list reference itself, so changes to that list appear once the
     * adapter is notified. A null list makes getItemCount throw.
     */
    private List<LiftDetails> CollectionLiftEnergy;

    public class RecyclerViewHolder extends RecyclerView.ViewHolder
    {
        private final String TAG = "RecyclerViewHolder";

        private TextView txtTitle;
        private TextView txtName;
        private LinearLayout llrecycler;

        public RecyclerViewHolder(View view)
        {
            super(view);

            txtTitle = (TextView) view.findViewById(R.id.txtTitle)  ;
            txtName = (TextView) view.findViewById(R.id.txtName);
            llrecycler = (LinearLayout)view.findViewById(R.id.llrecycler);
        }
    }

    @Override
    public LMSEnergyTabAdapter.RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Uses the same row layout as the detail tab, so both adapters depend on the txtTitle and
        // txtName ids in it.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.child_lms_detail_tab,parent,false);
        LMSEnergyTabAdapter.RecyclerViewHolder viewHolder = new LMSEnergyTabAdapter.RecyclerViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final LMSEnergyTabAdapter.RecyclerViewHolder holder, int position)
    {
        final LiftDetails obj = CollectionLiftEnergy.get(position);
        holder.txtTitle.setText(obj.Name);
        // The value view shows the converted result, not the raw string, so how a value displays
        // depends on HtmlCompat.fromHtml. Whatever Value holds, including null, goes to that call
        // unchanged.
        holder.txtName.setText(HtmlCompat.fromHtml(obj.Value));
    }

    @Override
    public int getItemCount() {
        return CollectionLiftEnergy.size();
    }

    public LMSEnergyTabAdapter(LMSDetailsScreen context, List<LiftDetails> data)
    {
        this.context = context;
        this.CollectionLiftEnergy = data;
        this.objActivity=context;
        inflater=LayoutInflater.from(context);
    }

}
