/*
 * Dialog fragment that shows a TimePickerDialog whose start time, 12/24-hour mode and optional
 * title come from the arguments Bundle, passed to the fragment's arguments and parsed in
 * setArguments. The listener from setCallBack receives the chosen time.
 */
package com.alvivex.client.Utility;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class TimePickerFragment extends DialogFragment {

    TimePickerDialog dialog;
    private int hour, minute;
    private boolean Is24Hour = false;
    TimePickerDialog.OnTimeSetListener ontimeSet;
    private String Title;


    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);

        // Missing keys read as 0, so hour and minute default to midnight.
        hour = args.getInt("hours");
        minute = args.getInt("minutes");

        if (args.containsKey("Is24Hour")) {
            Is24Hour = args.getBoolean("Is24Hour");
        }

        if (args.containsKey("Title")) {
            Title = args.getString("Title");
        }

    }

    /**
     * Reads the fields set earlier, so setArguments and setCallBack must run before the dialog is
     * created; a null listener gives a dialog that reports nothing.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
       dialog = new TimePickerDialog(getActivity(), ontimeSet,
                hour, minute, Is24Hour);

       if (Title != null) {
           dialog.setTitle(Title);
       }
       return dialog;
    }

    public void setCallBack(TimePickerDialog.OnTimeSetListener ontime) {
        ontimeSet = ontime;
    }
}
