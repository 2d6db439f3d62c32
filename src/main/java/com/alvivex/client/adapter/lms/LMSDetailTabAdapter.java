/*
 * Shows a lift's details as two-column rows, one per LiftDetails item, using the
 * child_lms_detail_tab layout: Name in the title view and Value beside it. The list comes from the
 * constructor, and RecyclerView reads its size and fetches items by position.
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
import com.alvivex.client.json.lms.LiftDetails;
import com.alvivex.client.screen.lms.LMSDetailsScreen;

import java.util.List;

public class LMSDetailTabAdapter extends RecyclerView.Adapter<LMSDetailTabAdapter.RecyclerViewHolder>  {

    private final String TAG = "MainActivityAdapter";

    private final Context context;
    LayoutInflater inflater;
    LMSDetailsScreen objActivity;
    /**
     * This holds the caller's list reference itself, so items added to or removed from that list
     * appear once the adapter is notified. A null list makes getItemCount throw.
     */
    private List<LiftDetails> CollectionLiftDetail;

    public class RecyclerViewHolder extends RecyclerView.ViewHolder
    {
        private final String TAG = "RecyclerViewHolder";

        private TextView txtTitle;
        private TextView txtName;
        private LinearLayout llrecycler;

        public RecyclerViewHolder(View view)
        {
            super(view);

            // txtTitle and txtName must exist in child_lms_detail_tab, which LMSEnergyTabAdapter
            // inflates as well, so changing those ids affects both adapters.
            txtTitle = (TextView) view.findViewById(R.id.txtTitle)  ;
            txtName = (TextView) view.findViewById(R.id.txtName);
            llrecycler = (LinearLayout)view.findViewById(R.id.llrecycler);
        }
    }

    @Override
    public LMSDetailTabAdapter.RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.child_lms_detail_tab,parent,false);
        LMSDetailTabAdapter.RecyclerViewHolder viewHolder = new LMSDetailTabAdapter.RecyclerViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final LMSDetailTabAdapter.RecyclerViewHolder holder, int position)
    {
        final LiftDetails obj = CollectionLiftDetail.get(position);
        // Value is set exactly as stored. LMSEnergyTabAdapter uses the same row layout but passes
        // Value through HtmlCompat.fromHtml first.
        holder.txtTitle.setText(obj.Name);
        holder.txtName.setText(obj.Value);
    }

    @Override
    public int getItemCount() {
        return CollectionLiftDetail.size();
    }

    public LMSDetailTabAdapter(LMSDetailsScreen context, List<LiftDetails> data)
    {
        this.context = context;
        this.CollectionLiftDetail = data;
        this.objActivity=context;
        inflater=LayoutInflater.from(context);
    }

}
