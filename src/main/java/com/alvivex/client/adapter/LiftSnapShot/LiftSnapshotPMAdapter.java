/*
 * Binds LiftSnapshotContractDetails records as preventive care entries into
 * child_lift_snapshot_rc_pm, the same row layout LiftSnapshotRCAdapter uses for complaints.
 * Because the layout is shared, each bind rewrites the header labels and hides the problem and
 * complained-by sections. Three visibility groups depend on whether fields are empty: the service
 * engineer row, the docket link and the memo link. A divider appears only when at least one link
 * shows. Tapping a link opens Configs.IMAGE_DOWNLOAD_URL joined with the stored path in an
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

public class LiftSnapshotPMAdapter extends RecyclerView.Adapter<LiftSnapshotPMAdapter.RecyclerViewHolder> {


    private final String TAG = "MainActivityAdapter";
    /**
     * Holds the details activity and is used to launch the viewer intents from the link clicks.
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

    public LiftSnapshotPMAdapter(LiftSnapshotsDetailsActivity context, List<LiftSnapshotContractDetails> workflow) {

        this.context = context;
        this.Collection = workflow;
        this.objActivity=context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Caches every child view of the shared row layout, including views this adapter only hides or
     * relabels.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {


        private TextView txtComplaintNo,
                txtComplintDate, txtLiftCodeValidation,
                txtLiftComplaintMode, txtCodeOfProblem, txtServiceEngg, txtSuperVisor,
                txtResponseTime, txtComplaintStatus, txtLiftWorking;
        private LinearLayout lyrSupervisor,lyrServiceEng;
        private CardView card_view_Child;
        ImageView imgMemo,imgDocket;
        public View vline;
        TextView txtd,txtm;
        private final String TAG = "RecyclerViewHolder";
        private TextView lblComplaintBy;
        private TextView txtComplintBy,lblCompliantMode,lblComplaintNo;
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

            lyrSupervisor = (LinearLayout) itemView.findViewById(R.id.lyrSupervisor);
            lyrServiceEng = (LinearLayout) itemView.findViewById(R.id.lyrServiceEng);

            imgMemo = (ImageView)itemView.findViewById(R.id.imgMemo);
            imgDocket = (ImageView)itemView.findViewById(R.id.imgDocket);
            vline=itemView.findViewById(R.id.vline);
            card_view_Child= (CardView) itemView.findViewById(R.id.card_view_Child);

            txtd= (TextView) itemView.findViewById(R.id.txtd);
            txtm= (TextView) itemView.findViewById(R.id.txtm);

            lblComplaintBy= (TextView) itemView.findViewById(R.id.lblComplaintBy);
            txtComplintBy= (TextView) itemView.findViewById(R.id.txtComplintBy);

            lblCompliantMode=(TextView) itemView.findViewById(R.id.lblCompliantMode);
            lblComplaintNo=(TextView) itemView.findViewById(R.id.lblComplaintNo);
            lyrCmpProb= (LinearLayout) itemView.findViewById(R.id.lyrCmpProb);
        }

    }

    @Override
    public LiftSnapshotPMAdapter.RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // This is the same layout the complaint adapter inflates, which is why onBindViewHolder
        // overwrites its labels instead of relying on the XML text.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_lift_snapshot_rc_pm, parent, false);
        LiftSnapshotPMAdapter.RecyclerViewHolder viewHolder = new LiftSnapshotPMAdapter.RecyclerViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(LiftSnapshotPMAdapter.RecyclerViewHolder holder, int position) {

        // Declared final so the record is in scope for binding, and it is also stored as the link
        // views' tag.
        final LiftSnapshotContractDetails obj = Collection.get(position);

        holder.txtComplaintNo.setText(obj.ComplaintServiceNo);

        holder.txtLiftCodeValidation.setText(obj.LiftCodeValidation);
        holder.txtLiftComplaintMode.setText(obj.Mode);
        holder.txtCodeOfProblem.setText(obj.CodeOfProblem);
        // The engineer text is set even when it will be hidden, so a later non-empty bind only
        // needs to flip visibility.
        holder.txtServiceEngg.setText(obj.ServiceEngineer);

        // ServiceEngineer must be non-null. An empty value hides the whole engineer row rather
        // than leaving a label with a blank value.
        if(obj.ServiceEngineer.isEmpty()) {
            holder.lyrServiceEng.setVisibility(View.GONE);
        }else
        {
            holder.lyrServiceEng.setVisibility(View.VISIBLE);
        }

        // The docket icon and its label txtd always share one visibility, so neither appears
        // alone.
        if(obj.DocketURL.isEmpty())
        {
            holder.imgDocket.setVisibility(View.GONE);
            holder.txtd.setVisibility(View.GONE);
        }
        else {
            holder.imgDocket.setVisibility(View.VISIBLE);
            holder.txtd.setVisibility(View.VISIBLE);
        }
        // The memo icon and its label txtm are toggled together in the same way as the docket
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


        // The divider shows if either link shows. For example, DocketURL "" with MemoURL "m" keeps
        // the divider visible, and both empty hides it.
        if(obj.DocketURL.isEmpty() && obj.MemoURL.isEmpty())
        {
            holder.vline.setVisibility(View.GONE);
        }
        else
            holder.vline.setVisibility(View.VISIBLE);


        // Set on every bind because the shared layout's labels differ from the complaint
        // adapter's. A recycled holder must not keep the other adapter's text.
        holder.lblCompliantMode.setText("Preventive Care Mode | Status | Lift working");
        holder.lblComplaintNo.setText("Preventive Care No");

        // The complaint problem section does not apply to preventive care, so it is hidden on each
        // bind.
        holder.lyrCmpProb.setVisibility(View.GONE);

        // The complained-by label and value are both hidden, so preventive care rows never show
        // that pair.
        holder.lblComplaintBy.setVisibility(View.GONE);
        holder.txtComplintBy.setVisibility(View.GONE);

        // The record is attached as the view's tag, and the listener reads it back at click time.
        // A click therefore uses whichever record was last bound to this view.
        holder.imgMemo.setTag(obj);
        holder.imgMemo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LiftSnapshotContractDetails tempObj=(LiftSnapshotContractDetails) v.getTag();

                // The URL is plain concatenation with no separator added, so MemoURL must already
                // be in the form the base URL expects.
                String url=Configs.IMAGE_DOWNLOAD_URL+tempObj.MemoURL;
                ScreenUtility.Log("Url",url);
                // The system chooses an app that can view the Uri. If none can, startActivity
                // throws ActivityNotFoundException, which is not caught here.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                context.startActivity(browserIntent);
            }
        });

        // The docket link uses the same tag-and-read-back scheme as the memo link.
        holder.imgDocket.setTag(obj);
        holder.imgDocket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LiftSnapshotContractDetails tempObj=(LiftSnapshotContractDetails) v.getTag();

                // Built the same way as the memo URL, from the base URL followed by DocketURL with
                // no separator.
                String url=Configs.IMAGE_DOWNLOAD_URL+tempObj.DocketURL;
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
