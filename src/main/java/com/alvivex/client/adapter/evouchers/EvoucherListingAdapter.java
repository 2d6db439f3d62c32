/*
 * Lists vouchers on the EVoucherListingActivity with a checkbox on each card for picking several
 * at once. The adapter is the click listener for every checkbox. Each box carries its row position
 * as a tag, and a click copies the box's new checked state into IsSelected of the item at that
 * index in the activity's Collection, then calls the activity's SelectedLiftList. Binding draws
 * the tick from IsSelected, so the model holds the selection and recycled rows show it correctly.
 */
package com.alvivex.client.adapter.evouchers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.alvivex.client.R;
import com.alvivex.client.json.evouchers.ListDetails;
import com.alvivex.client.screen.evouchers.EVoucherListingActivity;

import java.util.List;

public class EvoucherListingAdapter  extends RecyclerView.Adapter<EvoucherListingAdapter.RecyclerViewHolder> implements View.OnClickListener {
    private final Context context;
    private final String TAG = "MainActivityAdapter";
    public List<ListDetails> Collection;
    EVoucherListingActivity objActivity;
    LayoutInflater inflater;

    public EvoucherListingAdapter(EVoucherListingActivity context, List<ListDetails> list) {
        this.context = context;
        this.Collection = list;
        objActivity = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_evoucher_listing, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, int position) {
        ListDetails Info = Collection.get(position);

        // The tag is the bind-time position; onClick uses it as the index into the activity's
        // list.
        holder.chk.setTag(position);
        // The tick is set from the model on each bind, so a recycled box does not keep another
        // row's state; setChecked does not fire the click listener.
        holder.chk.setChecked(Info.IsSelected);
        holder.chk.setOnClickListener(this);

        holder.txtAmount.setText(Info.VoucherAmountText);
        holder.txtVoucherNo.setText(Info.VoucherNo);
        holder.txtStatus.setText(Info.VoucherStatus);
        holder.txtCurrency.setText(Info.Currency);

        if(Info.CanCancel)
        {
            holder.txtCancelredemption.setVisibility(View.VISIBLE);
        }
        else{
            holder.txtCancelredemption.setVisibility(View.GONE);
        }
        if(Info.Logo.equalsIgnoreCase("SERVICE")){
            holder.imgLogo.setImageResource(R.drawable.omega_services);
        }
        else{
            holder.imgLogo.setImageResource(R.drawable.omega_elevators);
        }

        // Overrides the CanCancel choice above, so the cancel link is hidden on this screen
        // whatever the item says.
        holder.txtCancelredemption.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return Collection.size();
    }

    @Override
    public void onClick(View v) {
        // Only row checkboxes are given this listener here, so v is one of them and its tag is an
        // Integer.
        int position = (Integer) v.getTag();
        boolean isChecked = ((CheckBox) v).isChecked();
        // Any failure, such as an index outside the activity's list, is printed and the click is
        // otherwise ignored.
        try {
            objActivity.Collection.get(position).IsSelected = isChecked;
            objActivity.SelectedLiftList();
        }
        catch (Exception e) {
            e.printStackTrace();
        }

    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        private TextView txtAmount, txtVoucherNo,txtStatus,txtCurrency;
        private CheckBox chk;
        private TextView txtCancelredemption;
         ImageView imgLogo;
        private CardView card_view_Child;
        private final String TAG = RecyclerViewHolder.class.getSimpleName();

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            txtAmount = (TextView) itemView.findViewById(R.id.txtAmount);
            txtVoucherNo = (TextView) itemView.findViewById(R.id.txtVoucherNo);
            txtStatus = (TextView) itemView.findViewById(R.id.txtStatus);
            txtCurrency = (TextView) itemView.findViewById(R.id.txtCurrency);
            chk = (CheckBox) itemView.findViewById(R.id.chk);
            txtCancelredemption = (TextView) itemView.findViewById(R.id.txtCancelredemption);
            imgLogo = (ImageView) itemView.findViewById(R.id.imgLogo);
            card_view_Child = (CardView) itemView.findViewById(R.id.card_view_Child);
        }
    }
}
