/*
 * Lists the estimates given to an AddEvoucherActivity, one card per EVoucherEstimateDetails
 * showing its number, date, amounts and lift code. The adapter works straight on the list the
 * caller passes in, so removing a row from Collection changes the caller's list too. Each card's
 * delete icon asks for confirmation. On Yes the row is removed, the activity's EstimateNo is
 * cleared and its SyncData is called.
 */
package com.alvivex.client.adapter.evouchers;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.alvivex.client.R;
import com.alvivex.client.json.evouchers.EVoucherEstimateDetails;
import com.alvivex.client.screen.evouchers.AddEvoucherActivity;

import java.util.List;

public class EvoucherAddAdapter  extends RecyclerView.Adapter<EvoucherAddAdapter.RecyclerViewHolder>  {
    private final Context context;
    private final String TAG = "MainActivityAdapter";
    /**
     * Caller's list, kept by reference; its order is the display order and its size is
     * getItemCount.
     */
    public List<EVoucherEstimateDetails> Collection;
    AddEvoucherActivity objActivity;
    LayoutInflater inflater;

    public EvoucherAddAdapter(AddEvoucherActivity context, List<EVoucherEstimateDetails> list) {
        this.context = context;
        this.Collection = list;
        objActivity = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout's params are applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_evoucher_add, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, int position) {
        EVoucherEstimateDetails Info = Collection.get(position);
        holder.txtEstimatedNo.setText(Info.EstimateNo);
        holder.txtEstimateDate.setText(Info.EstimateDate);
        // NetAmount must not be null. When it is empty, AmountLeft shows alone; otherwise the two
        // are joined with a bar, so AmountLeft 500 and NetAmount 800 read "500 | 800".
        if( Info.NetAmount.isEmpty())
        {
            holder.txtEstimateAmount.setText(Info.AmountLeft);
        }
        else
        {
            holder.txtEstimateAmount.setText(Info.AmountLeft+" | "+Info.NetAmount);
        }

        holder.txtLiftCode.setText(Info.LiftCode);

        holder.imgDelete.setTag(R.id.imgDelete);
        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which){
                            case DialogInterface.BUTTON_POSITIVE:
                                //Yes button clicked
                                int iPosition = holder.getBindingAdapterPosition();
                                // The position is read from the holder when Yes is pressed, not
                                // taken from the bind-time position, since earlier removals may
                                // have shifted this row. The item at that index is then removed
                                // from the shared list.
                                Collection.remove(iPosition);
                                // Clears the activity's EstimateNo first, so SyncData runs with it
                                // empty.
                                objActivity.EstimateNo = "";
                                objActivity.SyncData();
                                break;

                            case DialogInterface.BUTTON_NEGATIVE:
                                //No button clicked
                                break;
                        }
                    }
                };
                // The dialog is built on the adapter's context, which the constructor sets to the
                // activity; No only closes it.
                AlertDialog.Builder builder = new AlertDialog.Builder(context,R.style.DialogStyle);
                builder.setMessage("Are you sure you want to Delete?").setTitle(R.string.app_name).setIcon(R.drawable.ic_launcher).setPositiveButton("Yes", dialogClickListener)
                        .setNegativeButton("No", dialogClickListener).show();
            }
        });

    }

    @Override
    public int getItemCount() {
        return Collection.size();
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        private TextView txtEstimatedNo, txtEstimateDate,txtEstimateAmount,txtLiftCode;

        private ImageView imgDelete;
        private CardView card_view_Child;
        private final String TAG = RecyclerViewHolder.class.getSimpleName();

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            // Finds each child view once per inflated row, so binding reuses these references.
            txtEstimatedNo = (TextView) itemView.findViewById(R.id.txtEstimatedNo);
            txtEstimateDate = (TextView) itemView.findViewById(R.id.txtEstimateDate);
            txtEstimateAmount = (TextView) itemView.findViewById(R.id.txtEstimateAmount);
            txtLiftCode = (TextView) itemView.findViewById(R.id.txtLiftCode);
            imgDelete = (ImageView) itemView.findViewById(R.id.imgDelete);
            card_view_Child = (CardView) itemView.findViewById(R.id.card_view_Child);
        }
    }
}
