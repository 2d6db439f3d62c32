/*
 * Lists project sites, showing each site's name, address and total lifts. Tapping a card moves on
 * to the lift list for that site: the site name is put in the static
 * CustomerLiftManager.ProjectSite before CustomerLiftListingActivity is started, so the choice is
 * passed through that shared field instead of an Intent extra.
 */
package com.alvivex.client.adapter.customersatisfaction;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.alvivex.client.R;
import com.alvivex.client.json.customersatisfaction.ProjectSite;
import com.alvivex.client.screen.CustomerSatisfacton.CustomerLiftListingActivity;
import com.alvivex.client.screen.CustomerSatisfacton.CustomerLiftManager;
import com.alvivex.client.screen.CustomerSatisfacton.CustomerProjectSiteListingActivity;

import java.util.ArrayList;
import java.util.List;

public class CustomerProjectSiteListingAdapter extends RecyclerView.Adapter<CustomerProjectSiteListingAdapter.RecyclerViewHolder> {
    private final String TAG = "MainActivityAdapter";
    private final Context context;
    /**
     * The constructor replaces this list with the caller's list itself, so the rows shown are
     * whatever the activity put in it.
     */
    public List<ProjectSite> Collection = new ArrayList<ProjectSite>();
    LayoutInflater inflater;
    CustomerProjectSiteListingActivity objActivity;

    public CustomerProjectSiteListingAdapter(CustomerProjectSiteListingActivity context, List<ProjectSite> objData) {
        this.context = context;
        this.Collection = objData;
        this.objActivity = context;

        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public CustomerProjectSiteListingAdapter.RecyclerViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_customer_projectsite, parent, false);
        return new CustomerProjectSiteListingAdapter.RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, int position) {

        final ProjectSite obj = Collection.get(position);
        holder.lblProjectSite.setText(obj.ProjectSite);
        holder.lblAddress.setText(obj.Address);
        holder.lblTotalift.setText(obj.TotalLifts);

        // The card is tagged with its ProjectSite, but the click handler takes the site name from
        // the captured obj.
        holder.card_view_child.setTag(obj);
        holder.card_view_child.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProjectSite objProjectSite = (ProjectSite) view.getTag();
                Intent objIntent = new Intent(context, CustomerLiftListingActivity.class);
                // This must be set before startActivity, because the next screen gets the selected
                // site only from this static field.
                CustomerLiftManager.ProjectSite = obj.ProjectSite;
                // FLAG_ACTIVITY_CLEAR_TOP means that if a CustomerLiftListingActivity is already
                // on the back stack, the activities above it are closed instead of a second copy
                // being stacked.
                objIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(objIntent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return Collection.size();
    }

    /**
     * Holds the three labels and the clickable card for one project site row.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        TextView lblProjectSite, lblAddress, lblTotalift;
        CardView card_view_child;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            lblAddress = (TextView) itemView.findViewById(R.id.lblAddress);
            lblProjectSite = (TextView) itemView.findViewById(R.id.lblProjectSite);
            lblTotalift = (TextView) itemView.findViewById(R.id.lblTotalift);
            card_view_child = (CardView) itemView.findViewById(R.id.card_view_child);

        }

    }
}
