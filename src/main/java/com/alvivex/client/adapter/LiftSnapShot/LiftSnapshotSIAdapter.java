/*
 * Binds lift snapshot contract records to cards in a RecyclerView, using the same card layout and
 * the same show and hide rules as the RS adapter. Holders cache their child views when created,
 * and binding copies each record's service number, dates, validation status and engineer into
 * them. Memo and docket icons appear only when their paths are non-empty. A tap on one opens the
 * joined download URL in whatever app handles a VIEW intent.
 */
package com.alvivex.client.adapter.LiftSnapShot;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.alvivex.client.R;
import com.alvivex.client.Utility.ScreenUtility;
import com.alvivex.client.common.Configs;
import com.alvivex.client.json.LiftSnapShot.LiftSnapshotContractDetails;
import com.alvivex.client.screen.LiftSnapShots.LiftSnapshotsDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class LiftSnapshotSIAdapter extends RecyclerView.Adapter<LiftSnapshotSIAdapter.RecyclerViewHolder> {

    private final String TAG = "MainActivityAdapter";
    /**
     * Holds the activity given to the constructor. The icon click handlers start the viewer
     * through it.
     */
    private final Context context;
    /**
     * The constructor swaps in the caller's list. Later changes to that list reach the adapter
     * only through the same reference.
     */
    public List<LiftSnapshotContractDetails> Collection = new ArrayList<>();
    LiftSnapshotsDetailsActivity objActivity;
    LayoutInflater inflater;

    public LiftSnapshotSIAdapter(LiftSnapshotsDetailsActivity context, List<LiftSnapshotContractDetails> images) {
        this.context = context;
        this.Collection = images;
        objActivity = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The row is inflated against the parent for correct layout params but not attached to it,
        // since RecyclerView does the attaching.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_lift_snapshot_rs_si, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, final int position) {

        // The position is already within 0 to getItemCount() - 1. The listeners below capture obj
        // itself, so a later tap uses this record even if the list shifts.
        final LiftSnapshotContractDetails obj = Collection.get(position);

        holder.txtServiceNo.setText(obj.ComplaintServiceNo);
        // The separator is added unconditionally, so an empty Date1 leaves " | " in the text while
        // the planned label is hidden below.
        holder.txtPlannedDate.setText(" | " + obj.Date1);
        // Clearing the text on an empty Date2 matters because the holder may still carry the
        // previous row's services date.
        if (!obj.Date2.isEmpty()) {
            holder.txtServicesDate.setText(" | " + obj.Date2);
        } else {
            holder.txtServicesDate.setText("");
        }

        // Labels follow their dates: for example, Date1 "12/03" with Date2 "" shows the planned
        // label and hides the services label. Setting both states each time keeps recycled rows
        // correct.
        if (!obj.Date1.isEmpty()) {
            holder.lblPlannedDate.setVisibility(View.VISIBLE);
        } else {
            holder.lblPlannedDate.setVisibility(View.GONE);
        }
        if (!obj.Date2.isEmpty()) {
            holder.lblServicesDate.setVisibility(View.VISIBLE);
        } else {
            holder.lblServicesDate.setVisibility(View.GONE);
        }

        holder.txtLiftcodeValidationStatus.setText(obj.LiftCodeValidation);
        holder.txtServicesExe.setText(obj.ServiceEngineer);


        // The engineer row is hidden as a whole when the name is empty. Its text is still set just
        // above, so the row is already filled if it becomes visible.
        if (obj.ServiceEngineer.isEmpty()) {
            holder.lyrServiceExe.setVisibility(View.GONE);
        } else {
            holder.lyrServiceExe.setVisibility(View.VISIBLE);
        }

        // Icon and caption share one condition, so they always appear together or not at all.
        if (obj.DocketURL.isEmpty()) {
            holder.imgDocket.setVisibility(View.GONE);
            holder.txtd.setVisibility(View.GONE);
        } else {
            holder.imgDocket.setVisibility(View.VISIBLE);
            holder.txtd.setVisibility(View.VISIBLE);
        }

        if (obj.MemoURL.isEmpty()) {
            holder.imgMemo.setVisibility(View.GONE);
            holder.txtm.setVisibility(View.GONE);
        } else {
            holder.imgMemo.setVisibility(View.VISIBLE);
            holder.txtm.setVisibility(View.VISIBLE);
        }

        // The divider is hidden only when neither icon is shown, so it never separates nothing.
        if (obj.DocketURL.isEmpty() && obj.MemoURL.isEmpty()) {
            holder.vline.setVisibility(View.GONE);
        } else {
            holder.vline.setVisibility(View.VISIBLE);
        }

        holder.imgMemo.setTag(obj);
        // Replacing the listener on each bind keeps a recycled view from opening the file of the
        // row it showed before.
        holder.imgMemo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The result is plain concatenation of the base and the memo path, with no
                // separator or encoding added here.
                String Url = Configs.IMAGE_DOWNLOAD_URL + obj.MemoURL;
                ScreenUtility.Log("Url", Url);
                // An implicit VIEW intent lets the system choose the app. If nothing can handle
                // the URI, startActivity throws ActivityNotFoundException.
                Intent m_intent = new Intent("android.intent.action.VIEW", Uri.parse(Url));
                context.startActivity(m_intent);
            }
        });
        holder.imgDocket.setTag(obj);
        holder.imgDocket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is the docket counterpart of the memo handler, using the path of the record
                // captured at bind.
                String Url = Configs.IMAGE_DOWNLOAD_URL + obj.DocketURL;
                ScreenUtility.Log("Url", Url);
                Intent m_intent = new Intent("android.intent.action.VIEW", Uri.parse(Url));
                context.startActivity(m_intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is read from the list each time, so it reflects the list's current size.
        return Collection.size();
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        private final String TAG = "RecyclerViewHolder";
        private TextView txtServiceNo, txtPlannedDate, txtServicesDate, txtLiftcodeValidationStatus, txtServicesExe, txtSupervisor, txtd, txtm;
        TextView lblPlannedDate, lblServicesDate, lblServiceNo;
        ImageView imgMemo, imgDocket;
        View vline;

        private LinearLayout lyrServiceExe, lyrSupervisor;
        private CardView card_view_Child;

        /**
         * Child lookups happen once per holder rather than on every bind. Each id must exist in
         * the card layout, or the first bind that uses that view fails on null.
         */
        public RecyclerViewHolder(View itemView) {
            super(itemView);

            txtServiceNo = (TextView) itemView.findViewById(R.id.txtServiceNo);
            txtPlannedDate = (TextView) itemView.findViewById(R.id.txtPlannedDate);
            txtServicesDate = (TextView) itemView.findViewById(R.id.txtServicesDate);
            txtLiftcodeValidationStatus = (TextView) itemView.findViewById(R.id.txtLiftcodeValidationStatus);
            txtServicesExe = (TextView) itemView.findViewById(R.id.txtServicesExe);
            txtSupervisor = (TextView) itemView.findViewById(R.id.txtSupervisor);


            lyrServiceExe = (LinearLayout) itemView.findViewById(R.id.lyrServiceExe);
            lyrSupervisor = (LinearLayout) itemView.findViewById(R.id.lyrSupervisor);

            imgMemo = (ImageView) itemView.findViewById(R.id.imgMemo);
            imgDocket = (ImageView) itemView.findViewById(R.id.imgDocket);

            vline = itemView.findViewById(R.id.vline);

            card_view_Child = (CardView) itemView.findViewById(R.id.card_view_Child);

            txtd = (TextView) itemView.findViewById(R.id.txtd);
            txtm = (TextView) itemView.findViewById(R.id.txtm);

            lblPlannedDate = (TextView) itemView.findViewById(R.id.lblPlannedDate);
            lblServicesDate = (TextView) itemView.findViewById(R.id.lblServicesDate);
            lblServiceNo = (TextView) itemView.findViewById(R.id.lblServiceNo);

        }
    }

}
