/*
 * Lists a user's complaints as cards, filling each card's labels from a ComplaintDetail and
 * showing only the actions that item's flags allow. A coloured strip on each card reflects
 * OmegaBusinessCode. Cancel asks for confirmation and then calls ComplaintCancel on the owning
 * ComplaintListingScreen; docket and memo open web addresses built from Configs prefixes plus the
 * ticket number; feedback puts the ticket number in the static ComplaintManager.SelectedComplaint
 * before starting ComplaintFeedbackScreen, which therefore relies on that field being set first.
 */
package com.alvivex.client.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alvivex.client.R;
import com.alvivex.client.Utility.ScreenUtility;
import com.alvivex.client.common.Configs;
import com.alvivex.client.json.ComplaintDetail;
import com.alvivex.client.manager.ComplaintManager;
import com.alvivex.client.screen.ComplaintFeedbackScreen;
import com.alvivex.client.screen.ComplaintListingScreen;

import java.util.ArrayList;
import java.util.List;

public class ComplaintListRecycleAdapter extends RecyclerView.Adapter<ComplaintListRecycleAdapter.RecyclerViewHolder> {
    private final String TAG = "MainActivityAdapter";
    private final Context context;
    ComplaintListingScreen objActivity;
    /**
     * Holds the list passed to the constructor itself rather than a copy, so the adapter shows
     * whatever that list contains when it next binds.
     */
    public List<ComplaintDetail> Collection = new ArrayList<>();

    LayoutInflater inflater;

    public ComplaintListRecycleAdapter(ComplaintListingScreen objActivity, List<ComplaintDetail> Collection) {
        this.context = objActivity;
        this.Collection = Collection;
        this.objActivity = objActivity;
        inflater = LayoutInflater.from(objActivity);
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        TextView lblLiftCode;
        TextView lblProjectName;
        TextView lblComplaintDateTime;
        TextView lblStatus;
        TextView txtSwipe;
        TextView lblComplaintNo;
        TextView lblDays;
        TextView lblProblemDesc;
        TextView imgCancel;
        TextView imgPdf;
        TextView imgFeedback;
        TextView imgMemo;
        CardView card_view_Complaint;




        public RecyclerViewHolder(View itemView) {
            super(itemView);
            lblLiftCode = itemView.findViewById(R.id.lblLiftCode);
            lblProjectName = itemView.findViewById(R.id.lblProjectName);
            lblComplaintDateTime = itemView.findViewById(R.id.lblComplaintDateTime);
            lblStatus = itemView.findViewById(R.id.lblStatus);
            txtSwipe = itemView.findViewById(R.id.txtSwipe);
            lblComplaintNo = itemView.findViewById(R.id.lblComplaintNo);
            lblDays = itemView.findViewById(R.id.lblDays);
            lblProblemDesc = itemView.findViewById(R.id.lblProblemDesc);
            imgCancel = itemView.findViewById(R.id.imgCancel);
            imgPdf = itemView.findViewById(R.id.imgPdf);
            imgFeedback = itemView.findViewById(R.id.imgFeedback);
            imgMemo = itemView.findViewById(R.id.imgMemo);

            card_view_Complaint = itemView.findViewById(R.id.card_view_Complaint);

        }


    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listview_complaint, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, int position) {

        final ComplaintDetail obj = Collection.get(position);


        // All four action buttons are hidden first because a recycled holder keeps the visibility
        // of the row it showed before; the flags below then reveal only the ones this item
        // permits.
        holder.imgCancel.setVisibility(View.GONE);
        holder.imgPdf.setVisibility(View.GONE);
        holder.imgFeedback.setVisibility(View.GONE);
        holder.imgMemo.setVisibility(View.GONE);

        holder.lblLiftCode.setText(obj.LiftCode);
        holder.lblProjectName.setText(obj.ProjectName);
        holder.lblComplaintDateTime.setText(obj.ComplaintDateTime);
        holder.lblProblemDesc.setText(obj.ProblemDescription);
        holder.lblDays.setText(obj.DaysText);
        holder.lblComplaintNo.setText(obj.ComplaintNo);
        holder.lblStatus.setText(obj.OmegaClientStatus);

        // Each flag reveals one action independently, so a complaint can show any combination of
        // feedback, cancel, memo and docket, or none of them.
        if (obj.CanEnterFeedback) {
            holder.imgFeedback.setVisibility(View.VISIBLE);
        }

        if (obj.CanCancel) {
            holder.imgCancel.setVisibility(View.VISIBLE);
        }

        if (obj.ShowMemo) {
            holder.imgMemo.setVisibility(View.VISIBLE);
        }

        if (obj.ShowDocket) {
            holder.imgPdf.setVisibility(View.VISIBLE);
        }


        // Codes "1" to "4" each map to a strip colour. Any other code leaves the strip's
        // background as it already was, so on a recycled view it keeps the colour from the row
        // that view last showed.
        if(obj.OmegaBusinessCode.equalsIgnoreCase("1")){
            holder.txtSwipe.setBackgroundColor(ContextCompat.getColor(context,R.color.rc)); //setting the color1 through colors.xml
        }

        if(obj.OmegaBusinessCode.equalsIgnoreCase("2")){
            holder.txtSwipe.setBackgroundColor(ContextCompat.getColor(context,R.color.resolve)); //setting the color1 through colors.xml
        }

        if(obj.OmegaBusinessCode.equalsIgnoreCase("3")){
            holder.txtSwipe.setBackgroundColor(ContextCompat.getColor(context,R.color.dark_green)); //setting the color1 through colors.xml
        }

        if(obj.OmegaBusinessCode.equalsIgnoreCase("4")){
            holder.txtSwipe.setBackgroundColor(ContextCompat.getColor(context,R.color.light_gray)); //setting the color1 through colors.xml
        }

        // The complaint is stored on each button so the listener reads the item through the tapped
        // view.
        holder.imgCancel.setTag(obj);
        holder.imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComplaintDetail obj = (ComplaintDetail) v.getTag();
                // Cancellation is not done here; it waits for the user to confirm in the dialog.
                alertMessage(obj.TicketNo);
            }
        });

        holder.imgPdf.setTag(obj);
        holder.imgPdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComplaintDetail ListItem = (ComplaintDetail) v.getTag();
                // The docket address is the configured prefix followed directly by the ticket
                // number, opened with ACTION_VIEW so another app such as a browser handles it.
                String Url = Configs.IMAGE_DOWNLOAD_URL_COMPLAINT_DOCKET + ListItem.TicketNo;
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Url));
                context.startActivity(browserIntent);
            }
        });

        holder.imgMemo.setTag(obj);
        holder.imgMemo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComplaintDetail ListItem = (ComplaintDetail) v.getTag();
                // The memo address adds the ticket number to its prefix and then appends BDONo as
                // a further query parameter, so both values must be present on the item.
                String Url = Configs.IMAGE_DOWNLOAD_URL_COMPLAINT_MEMO + ListItem.TicketNo + "&BDONo=" + ListItem.BDONo;
                ScreenUtility.Log("Url", Url);
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Url));
                context.startActivity(browserIntent);
            }
        });

        holder.imgFeedback.setTag(obj);
        holder.imgFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ComplaintDetail ListItem = (ComplaintDetail) v.getTag();
                // The chosen ticket travels to the feedback screen through this static field
                // rather than as an Intent extra, so it must be set before startActivity.
                ComplaintManager.SelectedComplaint = ListItem.TicketNo;

                Intent in = new Intent(ComplaintListRecycleAdapter.this.context, ComplaintFeedbackScreen.class);
                context.startActivity(in);
            }
        });


    }


    @Override
    public int getItemCount() {
        return Collection.size();
    }

    /**
     * Asks for confirmation before cancelling the given ticket; the ticket number is captured by
     * the listener for use once the user answers.
     */
    public void alertMessage(final String TicketNo) {
        DialogInterface .OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // One listener handles both buttons, and only the positive one acts; the cast
                // works because the constructor takes a ComplaintListingScreen as the context.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    ((ComplaintListingScreen) context).ComplaintCancel(TicketNo);
                }
            }
        };

        // Builds the dialog with the app's DialogStyle theme, app name and launcher icon, and
        // shows it at once.
        new AlertDialog
                .Builder(context,R.style.DialogStyle)
                .setMessage("Are you sure you want to Cancel Complaint?")
                .setTitle(R.string.app_name)
                .setIcon(R.drawable.ic_launcher)
                .setPositiveButton("Yes", listener)
                .setNegativeButton("No", listener)
                .show();
    }


}
