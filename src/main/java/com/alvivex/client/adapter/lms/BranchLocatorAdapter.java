/*
 * Shows branch records as a scrolling list of cards, one per BranchDeatils item, with name,
 * address, contact person, phone, mobile and email. The constructor takes the screen and the list.
 * RecyclerView then uses getItemCount, onCreateViewHolder to inflate each row and onBindViewHolder
 * to fill it. Tapping a card's follow icon builds a view intent for a directions URL from that
 * item's latitude and longitude, and starts it from the screen given to the constructor.
 */
package com.alvivex.client.adapter.lms;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.alvivex.client.R;
import com.alvivex.client.json.lms.BranchDeatils;
import com.alvivex.client.screen.lms.BranchLocatorScreen;

import java.util.ArrayList;
import java.util.List;

public class BranchLocatorAdapter extends RecyclerView.Adapter<BranchLocatorAdapter.RecyclerViewHolder>   {

    private final String TAG = "MainActivityAdapter";

    /**
     * This is the screen passed to the constructor, the same object as objActivity. The follow
     * icon's click handler calls startActivity on it, so that screen must still be live when the
     * icon is tapped.
     */
    private final Context context;
    LayoutInflater inflater;
    BranchLocatorScreen objActivity;
    /**
     * The constructor replaces this with the caller's list reference, so changes the caller makes
     * to that list appear here once the adapter is notified. A null list makes getItemCount throw.
     */
    public List<BranchDeatils> Collection = new ArrayList<>();

    public class RecyclerViewHolder extends RecyclerView.ViewHolder
    {
        private final String TAG = "RecyclerViewHolder";

        private TextView lblBranchName;
        private TextView lblAddress;
        private TextView lblName;
        private TextView lblPnone;
        private TextView lblMobile;
        private TextView lblEmail;
        ImageView imgfollow;
        private CardView card_view_Branch;

        /**
         * Each row widget is looked up once per inflated layout, so binding only sets text. Every
         * id must exist in child_branch_loacator; otherwise the field stays null and binding
         * throws.
         */
        public RecyclerViewHolder(View view)
        {
            super(view);

            lblBranchName = (TextView) view.findViewById(R.id.lblBranchName);
            lblAddress = (TextView) view.findViewById(R.id.lblAddress);
            lblName = (TextView) view.findViewById(R.id.lblName);
            lblPnone = (TextView) view.findViewById(R.id.lblPnone);
            lblMobile = (TextView) view.findViewById(R.id.lblMobile);
            lblEmail = (TextView) view.findViewById(R.id.lblEmail);
            imgfollow = (ImageView)view.findViewById(R.id.imgfollow);
            card_view_Branch = (CardView)view.findViewById(R.id.card_view_Branch);
        }
    }

    @Override
    public BranchLocatorAdapter.RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself, while the
        // parent still supplies the layout params.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.child_branch_loacator,parent,false);
        BranchLocatorAdapter.RecyclerViewHolder viewHolder=new BranchLocatorAdapter.RecyclerViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final BranchLocatorAdapter.RecyclerViewHolder holder, int position)
    {
        // The position ranges from 0 to getItemCount() minus 1. It indexes the list directly, so
        // the list must not shrink without the adapter being notified.
        final BranchDeatils obj = Collection.get(position);

        holder.lblBranchName.setText(obj.BranchName);
        holder.lblAddress.setText(obj.Address);
        holder.lblName.setText(obj.ContactPerson);
        holder.lblMobile.setText(obj.Mobile);
        holder.lblPnone.setText(obj.Phone);
        holder.lblEmail.setText(obj.Email);
        // The item is stored on the icon under the key R.id.imgfollow and read back in the click
        // handler, so both calls must use the same key. Rebinding a recycled row overwrites the
        // tag with the new item, so a tap always resolves to the row's current branch.
        holder.imgfollow.setTag(R.id.imgfollow,obj);

        holder.imgfollow.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                BranchDeatils objSelected = (BranchDeatils)view.getTag(R.id.imgfollow);
                // Opens directions to the branch location in a maps app
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://maps.google.com/maps?daddr="+ objSelected.Latitude +","+ objSelected.Longitude));
                context.startActivity(intent);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
            }
        });
    }

    @Override
    public int getItemCount() {
        return Collection.size();
    }

    public BranchLocatorAdapter(BranchLocatorScreen context, List<BranchDeatils> data)
    {
        this.context = context;
        this.Collection = data;
        this.objActivity=context;
        inflater=LayoutInflater.from(context);
    }

}
