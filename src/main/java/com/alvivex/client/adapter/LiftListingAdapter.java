/*
 * Supplies ListView rows for a list of lifts, each showing the lift's code and project name.
 * getView reuses a recycled row when one is offered and otherwise inflates a new one, keeping a
 * small holder object in the row's tag. On every call it looks the card and label views up again
 * and fills the labels through ScreenUtility.GenerateTextView.
 */
package com.alvivex.client.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.alvivex.client.R;
import com.alvivex.client.Utility.ScreenUtility;
import com.alvivex.client.json.LiftList;

import java.util.ArrayList;
import java.util.List;

public class LiftListingAdapter extends BaseAdapter {
    Activity objActivity;
    LayoutInflater inflater;
    /**
     * The constructor replaces this default with the caller's list, so the rows follow that list's
     * contents.
     */
    public List<LiftList> Collection = new ArrayList<LiftList>();

    public LiftListingAdapter(Activity objActivity, List<LiftList> Collection) {
        this.objActivity = objActivity;
        this.Collection = Collection;
        inflater = LayoutInflater.from(objActivity);
    }

    @Override
    public int getCount() {
        return Collection.size();
    }

    @Override
    public Object getItem(int i) {
        return Collection.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position itself serves as the row id, so ids are not stable if the list is
        // reordered.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        MyViewHolder_Lift holder = null;

        // A new row is inflated only when the ListView has none to recycle; otherwise the holder
        // saved in the recycled row's tag is fetched.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listview_my_liftlisting, null, false);
            holder = new MyViewHolder_Lift();


            convertView.setTag(holder);
        } else {
            holder = (MyViewHolder_Lift) convertView.getTag();
        }

        // Get the lift from Collection and set its values into the TextViews.
        final LiftList Obj = Collection.get(position);

        holder.card_view_lift_listing = convertView.findViewById(R.id.card_view_lift_listing);

        // The row view, the label id and the text are handed to GenerateTextView, and the view it
        // returns is kept in the holder.
        holder.lblLiftCode = ScreenUtility.GenerateTextView(convertView, R.id.lblLiftCode, Obj.LiftCode);
        holder.lblProjectName = ScreenUtility.GenerateTextView(convertView, R.id.lblProjectName, Obj.ProjectName);

        return convertView;
    }

    private class MyViewHolder_Lift {
        CardView card_view_lift_listing;
        TextView lblLiftCode;
        TextView lblProjectName;

    }
}
