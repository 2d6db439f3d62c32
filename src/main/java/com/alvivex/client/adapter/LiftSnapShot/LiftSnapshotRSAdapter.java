/*
 * Shows a list of lift snapshot contract records as cards in a RecyclerView, one card per record.
 * onCreateViewHolder inflates the card layout, and the holder looks up its child views once.
 * onBindViewHolder then fills those views from the record at the given position. It shows or hides
 * the date labels, the service engineer row and the memo and docket icons according to whether the
 * matching string is empty. Tapping a visible icon builds a download URL from that record and
 * sends a VIEW intent through the activity context.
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

public class LiftSnapshotRSAdapter extends RecyclerView.Adapter<LiftSnapshotRSAdapter.RecyclerViewHolder> {

    private final String TAG = "MainActivityAdapter";
    /**
     * The constructor replaces this with the caller's list, so the adapter reads that same list
     * object and getItemCount follows its current size.
     */
    public List<LiftSnapshotContractDetails> Collection = new ArrayList<>();
    LiftSnapshotsDetailsActivity objActivity;
    LayoutInflater inflater;
    /**
     * This is the detail activity passed in. The click handlers use it to start the viewer
     * activity, and an activity context needs no new-task flag for that.
     */
    private final Context context;

    public LiftSnapshotRSAdapter(LiftSnapshotsDetailsActivity context, List<LiftSnapshotContractDetails> images) {
        this.context = context;
        this.Collection = images;
        objActivity = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row to the parent itself. The parent
        // is still passed so the layout params of the card's root are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_lift_snapshot_rs_si, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {

        // RecyclerView only asks for positions from 0 to getItemCount() - 1. Each String field
        // read below must be non-null, because calling isEmpty or concatenating on them assumes a
        // value.
        final LiftSnapshotContractDetails obj = Collection.get(position);

        holder.txtServiceNo.setText(obj.ComplaintServiceNo);
        // The planned date always gets the separator prefix. An empty Date1 therefore shows just "
        // | ", while its label is hidden further down.
        holder.txtPlannedDate.setText(" | " + obj.Date1);
        // An empty Date2 sets an empty string instead of leaving the text alone. A recycled holder
        // would otherwise still show the previous row's services date.
        if (!obj.Date2.isEmpty()) {
            holder.txtServicesDate.setText(" | " + obj.Date2);
        } else {
            holder.txtServicesDate.setText("");
        }

        // Every visibility check sets both states on purpose. A recycled holder keeps whatever the
        // last bound row set, so a hidden label would stay hidden for a row that has a date.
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

        // The whole service engineer row collapses when the name is empty, not just its text.
        if (obj.ServiceEngineer.isEmpty()) {
            holder.lyrServiceExe.setVisibility(View.GONE);
        } else {
            holder.lyrServiceExe.setVisibility(View.VISIBLE);
        }

        // Each icon and its caption are shown or hidden together, so a caption never appears
        // without its icon.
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


        // The divider stays when at least one icon is visible. For example, DocketURL "" and
        // MemoURL "a.jpg" gives false && true, so the line is shown. It goes only when both paths
        // are empty.
        if (obj.DocketURL.isEmpty() && obj.MemoURL.isEmpty()) {
            holder.vline.setVisibility(View.GONE);
        } else {
            holder.vline.setVisibility(View.VISIBLE);
        }


        holder.imgMemo.setTag(obj);
        // A fresh listener is set on every bind and replaces the one from the row this view showed
        // before. That way the tap opens the file of the record bound now.
        holder.imgMemo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stored path is appended to the configured base with nothing inserted between
                // them, so any needed slash must already be in one of the two parts.
                String Url = Configs.IMAGE_DOWNLOAD_URL + obj.MemoURL;
                ScreenUtility.Log("Url", Url);
                // The intent names no component, so Android picks an installed app that can view
                // the URI. If none exists, startActivity throws ActivityNotFoundException.
                Intent m_intent = new Intent("android.intent.action.VIEW", Uri.parse(Url));
                context.startActivity(m_intent);
            }
        });

        holder.imgDocket.setTag(obj);
        holder.imgDocket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This uses the same URL and intent steps as the memo icon, but with the docket
                // path of the record captured at bind time.
                String Url = Configs.IMAGE_DOWNLOAD_URL + obj.DocketURL;
                ScreenUtility.Log("Url", Url);
                Intent m_intent = new Intent("android.intent.action.VIEW", Uri.parse(Url));
                context.startActivity(m_intent);

            }
        });
    }


    @Override
    public int getItemCount() {
        return Collection.size();
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        private final String TAG = "RecyclerViewHolder";
        private TextView txtServiceNo, txtPlannedDate, txtServicesDate, txtLiftcodeValidationStatus, txtServicesExe, txtSupervisor, txtm, txtd;
        TextView lblPlannedDate, lblServicesDate, lblServiceNo;
        ImageView imgMemo, imgDocket;
        View vline;

        private LinearLayout lyrServiceExe, lyrSupervisor;
        private CardView card_view_Child;

        /**
         * Every id looked up here must exist in the card layout, because findViewById returns null
         * for a missing id. Binding would then fail on the first view it touches.
         */
        public RecyclerViewHolder(View itemView) {
            super(itemView);

            txtServiceNo = (TextView) itemView.findViewById(R.id.txtServiceNo);
            txtPlannedDate = (TextView) itemView.findViewById(R.id.txtPlannedDate);
            txtServicesDate = (TextView) itemView.findViewById(R.id.txtServicesDate);
            txtLiftcodeValidationStatus = (TextView) itemView.findViewById(R.id.txtLiftcodeValidationStatus);
            txtServicesExe = (TextView) itemView.findViewById(R.id.txtServicesExe);
            txtSupervisor = (TextView) itemView.findViewById(R.id.txtSupervisor);

            imgMemo = (ImageView) itemView.findViewById(R.id.imgMemo);
            imgDocket = (ImageView) itemView.findViewById(R.id.imgDocket);

            vline = itemView.findViewById(R.id.vline);

            lyrServiceExe = (LinearLayout) itemView.findViewById(R.id.lyrServiceExe);
            lyrSupervisor = (LinearLayout) itemView.findViewById(R.id.lyrSupervisor);

            txtm = (TextView) itemView.findViewById(R.id.txtm);
            txtd = (TextView) itemView.findViewById(R.id.txtd);

            lblPlannedDate = (TextView) itemView.findViewById(R.id.lblPlannedDate);
            lblServicesDate = (TextView) itemView.findViewById(R.id.lblServicesDate);
            lblServiceNo = (TextView) itemView.findViewById(R.id.lblServiceNo);

            card_view_Child = (CardView) itemView.findViewById(R.id.card_view_Child);

        }
    }

}
