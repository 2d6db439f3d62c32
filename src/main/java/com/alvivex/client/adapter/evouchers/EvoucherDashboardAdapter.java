/*
 * Shows vouchers on the EvoucherDashboardActivity, one card per ListDetails with amount text,
 * number, status, currency and a logo chosen from the item's Logo field. A cancel-redemption link
 * appears only for items whose CanCancel is true. Tapping it shows the item's own confirmation
 * text, and Yes hands the voucher code to the activity's Delete. The list the activity passes in
 * is displayed by reference and is not changed here. The card layout is the same one the listing
 * adapter uses, and its checkbox is hidden.
 */
package com.alvivex.client.adapter.evouchers;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.alvivex.client.R;
import com.alvivex.client.json.evouchers.ListDetails;
import com.alvivex.client.screen.evouchers.EvoucherDashboardActivity;

import java.util.List;

public class EvoucherDashboardAdapter  extends RecyclerView.Adapter<EvoucherDashboardAdapter.RecyclerViewHolder>  {
    private final Context context;
    private final String TAG = "MainActivityAdapter";
    public List<ListDetails> Collection;
    EvoucherDashboardActivity objActivity;
    LayoutInflater inflater;

    public EvoucherDashboardAdapter(EvoucherDashboardActivity context, List<ListDetails> list) {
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
        holder.txtAmount.setText(Info.VoucherAmountText);
        holder.txtVoucherNo.setText(Info.VoucherNo);
        holder.txtStatus.setText(Info.VoucherStatus);
        holder.txtCurrency.setText(Info.Currency);

        // Visibility is set both ways on every bind, since a recycled card may still carry the
        // previous item's visibility.
        if(Info.CanCancel)
        {
            holder.txtCancelredemption.setVisibility(View.VISIBLE);
        }
        else{
            holder.txtCancelredemption.setVisibility(View.GONE);
        }
        // Logo must not be null. "SERVICE" in any letter case picks the services image, and any
        // other value picks the elevators image.
        if(Info.Logo.equalsIgnoreCase("SERVICE")){
            holder.imgLogo.setImageResource(R.drawable.omega_services);
        }
        else{
            holder.imgLogo.setImageResource(R.drawable.omega_elevators);
        }

        // The item rides on the view's tag and the listener reads it back from the view, so the
        // dialog acts on the item from the card's latest bind.
        holder.txtCancelredemption.setTag(Info);
        holder.txtCancelredemption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final ListDetails Info=(ListDetails)v.getTag();
                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which){
                            // Yes only passes VoucherCode to the activity's Delete; this adapter
                            // does not touch Collection here.
                            case DialogInterface.BUTTON_POSITIVE:
                                //Yes button clicked
                                objActivity.Delete(Info.VoucherCode) ;
                                break;

                            case DialogInterface.BUTTON_NEGATIVE:
                                //No button clicked
                                break;
                        }
                    }
                };
                AlertDialog.Builder builder = new AlertDialog.Builder(objActivity,R.style.DialogStyle);
                // The message is the item's CancelConfirmation, so each voucher supplies its own
                // prompt text.
                builder.setMessage(Info.CancelConfirmation).setTitle(R.string.app_name).setIcon(R.drawable.ic_launcher).setPositiveButton("Yes", dialogClickListener)
                        .setNegativeButton("No", dialogClickListener).show();
            }
        });

        // The card layout includes a selection checkbox that this screen does not use.
        holder.chk.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return Collection.size();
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
            // Looks up the card's views once, for reuse on each bind.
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
