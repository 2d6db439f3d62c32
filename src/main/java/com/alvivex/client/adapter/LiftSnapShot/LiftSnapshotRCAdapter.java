/*
 * Binds LiftSnapshotContractDetails records as complaint entries into child_lift_snapshot_rc_pm,
 * the row layout shared with LiftSnapshotPMAdapter. Each bind sets complaint headings, shows the
 * problem section and appends the complaint date after a separator. It hides the complained-by
 * pair and toggles the engineer row, the docket and memo links, and the divider by whether fields
 * are empty. Link clicks open Configs.IMAGE_DOWNLOAD_URL joined with the stored path in an
 * ACTION_VIEW intent.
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

public class LiftSnapshotRCAdapter extends RecyclerView.Adapter<LiftSnapshotRCAdapter.RecyclerViewHolder> {


    private final String TAG = "MainActivityAdapter";
    /**
     * Holds the details activity and is used to start the viewer intents from the link clicks.
     */
    private final Context context;
    /**
     * The empty list is replaced by the constructor argument, so the adapter keeps the caller's
     * list by reference.
     */
    public List<LiftSnapshotContractDetails> Collection = new ArrayList<>();
    /**
     * Holds the same instance as context, kept with its concrete activity type.
     */
    LiftSnapshotsDetailsActivity objActivity;
    LayoutInflater inflater;

    public LiftSnapshotRCAdapter(LiftSnapshotsDetailsActivity context, List<LiftSnapshotContractDetails> workflow) {

        this.context = context;
        this.Collection = workflow;
        this.objActivity=context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Caches every child view of the shared layout once per inflated row, so binding does no
     * lookups.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {


        private TextView txtComplaintNo,
                txtComplintDate, txtLiftCodeValidation,
                txtLiftComplaintMode, txtCodeOfProblem, txtServiceEngg, txtSuperVisor,
                txtComplintBy, txtComplaintStatus, txtLiftWorking,lblComplaintBy;
        private LinearLayout lyrSupervisor,lyrServiceEng;
        private CardView card_view_Child;
        ImageView imgMemo,imgDocket;
        View vline;
        TextView txtd,txtm;
        private final String TAG = "RecyclerViewHolder";
        private TextView lblCompliantMode,lblComplaintNo;
        LinearLayout lyrCmpProb;


        public RecyclerViewHolder(View itemView) {
            super(itemView);


            txtComplaintNo = (TextView) itemView.findViewById(R.id.txtComplaintNo);

            txtComplintDate = (TextView) itemView.findViewById(R.id.txtComplintDate);
            txtLiftCodeValidation = (TextView) itemView.findViewById(R.id.txtLiftCodeValidation);

            txtLiftComplaintMode = (TextView) itemView.findViewById(R.id.txtLiftComplaintMode);
            txtCodeOfProblem = (TextView) itemView.findViewById(R.id.txtCodeOfProblem);
            txtServiceEngg = (TextView) itemView.findViewById(R.id.txtServiceEngg);
            txtSuperVisor = (TextView) itemView.findViewById(R.id.txtSuperVisor);
            txtComplintBy = (TextView) itemView.findViewById(R.id.txtComplintBy);

            lblComplaintBy = (TextView) itemView.findViewById(R.id.lblComplaintBy);

            lyrSupervisor = (LinearLayout) itemView.findViewById(R.id.lyrSupervisor);
            lyrServiceEng = (LinearLayout) itemView.findViewById(R.id.lyrServiceEng);

            imgMemo = (ImageView)itemView.findViewById(R.id.imgMemo);
            imgDocket = (ImageView)itemView.findViewById(R.id.imgDocket);
            vline=itemView.findViewById(R.id.vline);
            card_view_Child= (CardView) itemView.findViewById(R.id.card_view_Child);

            txtd= (TextView) itemView.findViewById(R.id.txtd);
            txtm= (TextView) itemView.findViewById(R.id.txtm);

            lblCompliantMode=(TextView) itemView.findViewById(R.id.lblCompliantMode);
            lblComplaintNo=(TextView) itemView.findViewById(R.id.lblComplaintNo);
            lyrCmpProb= (LinearLayout) itemView.findViewById(R.id.lyrCmpProb);

        }

    }

    @Override
    public LiftSnapshotRCAdapter.RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // This layout is the same one the preventive care adapter uses. The labels and section
        // visibility set in onBindViewHolder are what distinguish the two.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_lift_snapshot_rc_pm, parent, false);
        LiftSnapshotRCAdapter.RecyclerViewHolder viewHolder = new LiftSnapshotRCAdapter.RecyclerViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(LiftSnapshotRCAdapter.RecyclerViewHolder holder, int position) {

        // Declared final so the click listeners below capture this exact record.
        final LiftSnapshotContractDetails obj = Collection.get(position);

        holder.txtComplaintNo.setText(obj.ComplaintServiceNo);
        // Date1 must be non-null. For example, Date1 "X" shows " | X" after the complaint number,
        // and an empty date sets "" so recycled text is cleared.
        if(!obj.Date1.isEmpty()) {
            holder.txtComplintDate.setText(" | " + obj.Date1);
        }else
        {
            holder.txtComplintDate.setText("");
        }

        holder.txtLiftCodeValidation.setText(obj.LiftCodeValidation);
        holder.txtLiftComplaintMode.setText(obj.Mode);
        holder.txtCodeOfProblem.setText(obj.CodeOfProblem);

        holder.txtServiceEngg.setText(obj.ServiceEngineer);

        // ServiceEngineer must be non-null. When it is empty the whole engineer row is hidden,
        // even though its text was just set.
        if(obj.ServiceEngineer.isEmpty()) {
            holder.lyrServiceEng.setVisibility(View.GONE);
        }else
        {
            holder.lyrServiceEng.setVisibility(View.VISIBLE);
        }

        // Cleared so a recycled holder carries no old text, and the view is also hidden later in
        // the bind.
        holder.txtComplintBy.setText("");

        // The docket icon and its label txtd always share one visibility.
        if(obj.DocketURL.isEmpty())
        {
            holder.imgDocket.setVisibility(View.GONE);
            holder.txtd.setVisibility(View.GONE);
        }
        else {
            holder.imgDocket.setVisibility(View.VISIBLE);
            holder.txtd.setVisibility(View.VISIBLE);
        }
        // The memo icon and its label txtm are toggled together, in the same way as the docket
        // pair.
        if(obj.MemoURL.isEmpty())
        {
            holder.imgMemo.setVisibility(View.GONE);
            holder.txtm.setVisibility(View.GONE);
        }
        else {
            holder.imgMemo.setVisibility(View.VISIBLE);

            holder.txtm.setVisibility(View.VISIBLE);
        }


        // The divider is shown when at least one link is visible. For example, a non-empty
        // DocketURL with an empty MemoURL keeps it visible.
        if(obj.DocketURL.isEmpty() && obj.MemoURL.isEmpty())
        {
            holder.vline.setVisibility(View.GONE);
        }
        else
            holder.vline.setVisibility(View.VISIBLE);


        // These labels replace the preventive care wording a recycled holder from the shared
        // layout could still hold, and the number label names the date appended above.
        holder.lblCompliantMode.setText("Complaint Mode | Status | Lift working");
        holder.lblComplaintNo.setText("Complaint No | Complaint Date Time");

        // Set to VISIBLE explicitly, because the preventive care adapter hides this section in the
        // same layout.
        holder.lyrCmpProb.setVisibility(View.VISIBLE);

        // The complained-by label and value are hidden together, so that pair never shows in
        // complaint rows.
        holder.lblComplaintBy.setVisibility(View.GONE);
        holder.txtComplintBy.setVisibility(View.GONE);

        holder.imgMemo.setTag(obj);
        // The listener reads the captured obj rather than the view's tag. Each bind replaces it,
        // so a recycled view opens the current record's memo.
        holder.imgMemo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The URL is plain concatenation with no separator, so MemoURL must already fit
                // the base URL's form.
                String url=Configs.IMAGE_DOWNLOAD_URL+obj.MemoURL;
                ScreenUtility.Log("Url",url);
                // If no installed app can view the Uri, startActivity throws
                // ActivityNotFoundException, which is not caught here.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                context.startActivity(browserIntent);
            }
        });

        holder.imgDocket.setTag(obj);
        holder.imgDocket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Built the same way as the memo URL, from the base URL followed by DocketURL with
                // no separator.
                String url=Configs.IMAGE_DOWNLOAD_URL+obj.DocketURL;
                ScreenUtility.Log("Url",url);
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                context.startActivity(browserIntent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Reads the size of the shared list, so it tracks the caller's edits to the list.
        return Collection.size();
    }

}
