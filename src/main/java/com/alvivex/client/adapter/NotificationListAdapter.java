/*
 * Binds a list of NotificationList items to card rows showing the lift code, date and message,
 * with row backgrounds alternating by position. getView reuses a recycled row and the holder
 * stored in its tag, or inflates a new row and holder. getNotiFromList gives callers the typed
 * item for a position.
 */
package com.alvivex.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.alvivex.client.R;
import com.alvivex.client.Utility.ScreenUtility;
import com.alvivex.client.json.NotificationList;

import java.util.List;

public class NotificationListAdapter extends BaseAdapter {

    Context context;
    LayoutInflater inflater;
    List<NotificationList> Collection;

    public NotificationListAdapter(Context context, List<NotificationList> lstCollection) {
        this.context = context;
        this.Collection = lstCollection;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return Collection.size();
    }

    @Override
    public Object getItem(int pos) {
        return Collection.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        // The id is just the position, so it does not stay with an item if the list is reordered.
        return pos;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        MyViewHolder_Noti holder;
        if (convertView == null) {
            int listview_notification = R.layout.listview_notification;
            // Inflated with no parent, so the row root's layout parameters are not resolved
            // against the list.
            convertView = inflater.inflate(listview_notification, null, false);
            holder = new MyViewHolder_Noti();
            convertView.setTag(holder);

        } else {
            holder = (MyViewHolder_Noti) convertView.getTag();
        }

        // Setting all values in listview
        NotificationList entry = Collection.get(position);
        // Views are looked up again and given this entry's texts on each call, so a recycled row
        // does not keep another entry's values.
        holder.card_view_Noti_listing = (CardView) convertView.findViewById(R.id.card_view_Noti_listing);
        holder.lblLiftCode = ScreenUtility.GenerateTextView(convertView, R.id.lblLiftCode,  entry.LiftCodeText);
        holder.lblNotiDate = ScreenUtility.GenerateTextView(convertView, R.id.lblNotiDate,  entry.NotificationDateTime);
        holder.lblNotiDesc = ScreenUtility.GenerateTextView(convertView, R.id.lblNotiDesc,  entry.Message);

        // Odd positions get the base background and even ones the alternate: position 0 uses
        // listview_altrow, position 1 listview_baserow.
        if (position % 2 == 1)
            holder.card_view_Noti_listing.setBackgroundResource(R.drawable.listview_baserow);
        else
            holder.card_view_Noti_listing.setBackgroundResource(R.drawable.listview_altrow);

        return convertView;
    }

    /**
     * Same lookup as getItem but typed, so an out-of-range position throws just as the list would.
     */
    public NotificationList getNotiFromList(int position) {
        return Collection.get(position);
    }

    private class MyViewHolder_Noti {
        CardView card_view_Noti_listing;
        TextView lblLiftCode;
        TextView lblNotiDate;
        TextView lblNotiDesc;
    }

}
