/*
 * Shows one card per LiftSnapshotDetails in a RecyclerView. Related fields are joined with " | "
 * separators, and the license row is shown only when license text is present. Tapping a card
 * starts LiftSnapshotsDetailsActivity with the lift's LiftCode as the only extra. Each bind resets
 * or overwrites every conditional view. This matters because holders are recycled and would
 * otherwise keep text or visibility from an earlier row.
 */
package com.alvivex.client.adapter.LiftSnapShot;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.alvivex.client.R;
import com.alvivex.client.json.LiftSnapShot.LiftSnapshotDetails;
import com.alvivex.client.screen.LiftSnapShots.LiftSnapShotListing;
import com.alvivex.client.screen.LiftSnapShots.LiftSnapshotsDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class LiftSnapshotAdapter extends RecyclerView.Adapter<LiftSnapshotAdapter.RecyclerViewHolder> {


    private final String TAG = "MainActivityAdapter";
    /**
     * Holds the listing activity and is used to start the detail screen from a row click.
     */
    private final Context context;
    /**
     * The initial empty list is replaced by the constructor argument, so the adapter works on the
     * caller's list by reference.
     */
    public List<LiftSnapshotDetails> Collection = new ArrayList<>();
    /**
     * Holds the same instance as context, kept with its concrete activity type.
     */
    LiftSnapShotListing objActivity;
    LayoutInflater inflater;

    public LiftSnapshotAdapter(LiftSnapShotListing context, List<LiftSnapshotDetails> workflow) {

        this.context = context;
        this.Collection = workflow;
        this.objActivity=context;
        // Created from the activity, while onCreateViewHolder inflates through the parent's own
        // context instead.
        inflater = LayoutInflater.from(context);
    }

    /**
     * Looks up each child view once when a row is inflated, so binding a recycled row only sets
     * values and does no tree searches.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {


        private TextView txtLiftCode,
                txtProjectSite, txtBranchName, lblLicenseHeader, txtLicense,
                lblContractPrice, txtContractNo, txtCabinDoor,
                txtMachinRoom, txtOpeningStop, txtProduct, txtProjectName, lblContractNo,
                txtExecutive, txtStatus, txtSchedule, txtRCPM, txtContactPersonEmailId,
                txtUserFlaggedby, txtAddMeeting;
        private LinearLayout lyrLicense;
        private CardView card_view_Child;


        public RecyclerViewHolder(View itemView) {
            super(itemView);

            txtLiftCode = (TextView) itemView.findViewById(R.id.txtLiftCode);

            txtProjectSite = (TextView) itemView.findViewById(R.id.txtProjectSite);
            txtBranchName = (TextView) itemView.findViewById(R.id.txtBranchName);
            txtContractNo = (TextView) itemView.findViewById(R.id.txtContractNo);

            txtCabinDoor = (TextView) itemView.findViewById(R.id.txtCabinDoor);
            txtMachinRoom = (TextView) itemView.findViewById(R.id.txtMachinRoom);

            txtOpeningStop = (TextView) itemView.findViewById(R.id.txtOpeningStop);
            txtProduct = (TextView) itemView.findViewById(R.id.txtProduct);
            txtProjectName = (TextView) itemView.findViewById(R.id.txtProjectName);

            lblContractNo = (TextView) itemView.findViewById(R.id.lblContractNo);

            lyrLicense = (LinearLayout) itemView.findViewById(R.id.lyrLicense);
            txtLicense = (TextView) itemView.findViewById(R.id.txtLicense);
            lblLicenseHeader = (TextView) itemView.findViewById(R.id.lblLicenseHeader);

            card_view_Child = (CardView) itemView.findViewById(R.id.card_view_Child);

        }

    }

    @Override
    public LiftSnapshotAdapter.RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches and detaches row views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_lift_snapshots, parent, false);
        LiftSnapshotAdapter.RecyclerViewHolder viewHolder = new LiftSnapshotAdapter.RecyclerViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(LiftSnapshotAdapter.RecyclerViewHolder holder, int position) {

        // Declared final so the click listener created below can capture this row's record.
        final LiftSnapshotDetails obj = Collection.get(position);

        // The license row is hidden and cleared before the check. A recycled holder that last
        // showed a licensed lift would otherwise keep that license on an unlicensed one.
        holder.lyrLicense.setVisibility(View.GONE);
        holder.lblLicenseHeader.setText("");
        holder.txtLicense.setText("");

        // License must be non-null here. For example, License "" leaves the row hidden, while a
        // non-empty License shows LicenseHeader and License together.
        if(!obj.License.isEmpty()) {
            holder.lblLicenseHeader.setText(obj.LicenseHeader);
            holder.txtLicense.setText(obj.License);
            holder.lyrLicense.setVisibility(View.VISIBLE);
        }
        holder.txtLiftCode.setText(obj.LiftCode);
        // For example, a ProjectName of "Tower" becomes " | Tower" so it reads after the lift
        // code. An empty name sets "" to clear recycled text.
        if(!obj.ProjectName.isEmpty()) {
            holder.txtProjectName.setText(" | " + obj.ProjectName);
        }else
        {
            holder.txtProjectName.setText("");
        }
        if(obj.ProjectSite.isEmpty()) {
            holder.txtProjectSite.setText("");
        }else
        {
            holder.txtProjectSite.setText(" | " + obj.ProjectSite);
        }
        // For example, BranchName "North" with ZoneName "Z1" shows "North | Z1", while an empty
        // zone shows just "North" with no trailing separator.
        if(obj.ZoneName.isEmpty()) {
            holder.txtBranchName.setText(obj.BranchName);
        }else
        {
            holder.txtBranchName.setText(obj.BranchName + " | " + obj.ZoneName);
        }
        holder.txtContractNo.setText(obj.ContractNo);
        holder.txtCabinDoor.setText(obj.CabinDoorType);
        // Follows the same joining rule as branch and zone: the gear is appended after " | " only
        // when it is non-empty.
        if(obj.LiftGear.isEmpty()) {
            holder.txtMachinRoom.setText(obj.MachineRoom);
        }else
        {
            holder.txtMachinRoom.setText(obj.MachineRoom + " | " + obj.LiftGear);
        }
        holder.txtOpeningStop.setText(obj.OpeningStops);
        holder.txtProduct.setText(obj.Product);

        // A new listener replaces the old one on every bind, so a recycled card always opens the
        // lift it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(context, LiftSnapshotsDetailsActivity.class);
                // The lift code under the key "LiftCode" is the only data handed to the detail
                // screen.
                i.putExtra("LiftCode",obj.LiftCode);
                context.startActivity(i);

            }
        });

    }

    @Override
    public int getItemCount() {
        // Reads the size of the shared list, so it changes as soon as the caller edits the list.
        return Collection.size();
    }

}
