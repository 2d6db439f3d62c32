/*
 * Supplies a ViewPager with one page per LiftContract in a list shared with the caller, filling
 * eight text fields from that contract. Each page view is added to the container when created and
 * removed when destroyed. The view also serves as the page's key object, matched by identity in
 * isViewFromObject. Every page reports POSITION_NONE, so notifyDataSetChanged rebuilds all pages
 * from the list's current contents.
 */
package com.alvivex.client.adapter.LiftSnapShot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alvivex.client.R;
import com.alvivex.client.json.LiftSnapShot.LiftContract;
import com.alvivex.client.screen.LiftSnapShots.LiftSnapshotsDetailsActivity;

import java.util.List;

public class CustomPagerAdapter extends PagerAdapter {

    /**
     * Used only as the Context for the LayoutInflater in instantiateItem.
     */
    LiftSnapshotsDetailsActivity activity;
    /**
     * Held by reference, so changes the caller makes to the list appear only after
     * notifyDataSetChanged rebuilds the pages.
     */
    public List<LiftContract> Collection;

    public CustomPagerAdapter(LiftSnapshotsDetailsActivity activity,List<LiftContract> arr) {
        this.activity = activity;
        this.Collection = arr;
    }

    @Override
    public int getCount() {
        return Collection.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // ViewPager only asks for positions from 0 to getCount() - 1, so this get stays in range
        // while the list is not shrunk without a notify.
        LiftContract obj=Collection.get(position);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // attachToRoot is false because the view is added to the container explicitly after it is
        // filled; passing the container still gives the inflated root its layout params.
        View layout = inflater.inflate(R.layout.child_snapshot_viepagerlist, container, false);
        TextView txtContractNo=(TextView)layout.findViewById(R.id.txtContractNo);
        TextView txtContractDate=(TextView)layout.findViewById(R.id.txtContractDate);
        TextView txtPaymentDates=(TextView)layout.findViewById(R.id.txtPaymentDates);
        TextView txtContractType=(TextView)layout.findViewById(R.id.txtContractType);
        TextView txtContractCategory=(TextView)layout.findViewById(R.id.txtContractCategory);
        TextView txtContractPersonal=(TextView)layout.findViewById(R.id.txtContractPersonal);
        TextView txtContactNo=(TextView)layout.findViewById(R.id.txtContactNo);
        TextView txtContractStatus=(TextView)layout.findViewById(R.id.txtContractStatus);

        txtContractNo.setText(obj.ContractID);
        txtContractDate.setText(obj.ContractDate);
        txtPaymentDates.setText(obj.PaymentDate);
        txtContractType.setText(obj.ContractType);
        txtContractCategory.setText(obj.ContractCategory);
        txtContractPersonal.setText(obj.ResponsiblePerson);
        txtContactNo.setText(obj.ContactNo);
        txtContractStatus.setText(obj.ContractStatus);

        ((ViewPager) container).addView(layout);
        // The view itself is returned as the key object, which is why destroyItem can cast it back
        // to View and isViewFromObject can compare by identity.
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    /*
    * Called when the host view is attempting to determine if an item's position
    * has changed. Returns POSITION_UNCHANGED if the position of the given item
    * has not changed or POSITION_NONE if the item is no longer present in the adapter.
    * */
    @Override
    public int getItemPosition(Object object) {
        // Because every page reports POSITION_NONE, each notifyDataSetChanged destroys and
        // recreates every live page, so edited contracts show at the cost of rebinding each
        // visible page.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // True only for the exact view returned by instantiateItem for that page.
        return view == object;
    }
}
