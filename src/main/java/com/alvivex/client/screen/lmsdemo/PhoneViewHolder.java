/*
 * Shows one Phone's name in an expandable list row. Tapping the name opens BranchLocatorScreen
 * from that Phone's own activity, with the Phone's code in the "Code" extra.
 */
package com.alvivex.client.screen.lmsdemo;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alvivex.client.R;
import com.alvivex.client.screen.lms.BranchLocatorScreen;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

public class PhoneViewHolder extends ChildViewHolder {
    public String Code;
    private TextView phoneName;

    public PhoneViewHolder(View itemView) {
        super(itemView);

        phoneName = (TextView) itemView.findViewById(R.id.Branch_name);
    }

    public void onBind(final Phone data, final ExpandableGroup group) {
        phoneName.setText(data.getName());
        // Each bind sets a new listener, replacing the one from the row's previous Phone, so a
        // recycled row opens the current code.
        phoneName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent qrIntent = new Intent(data.getActivity(), BranchLocatorScreen.class);
                qrIntent.putExtra("Code", data.getCode());

                data.getActivity().startActivity(qrIntent);
            }
        });
    }
}
