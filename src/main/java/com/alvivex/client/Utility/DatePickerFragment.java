/*
 * Shows a DatePickerDialog seeded from the arguments bundle, with an optional title, and reports
 * picks to the listener given to setCallBack. Both setArguments and setCallBack must run before
 * onCreateDialog, which reads their stored values.
 */
package com.alvivex.client.Utility;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class DatePickerFragment extends DialogFragment{
	

	private int year;
	private int month;
	private int day;
	private String Title;
	DatePickerDialog datePicker;
	DatePickerDialog.OnDateSetListener ondateSet;
	
	public DatePickerFragment() {
	}

	@Override
	public void setArguments(Bundle args) {
		super.setArguments(args);
		// Missing keys read as 0; the month stays zero-based, as DatePickerDialog expects.
		year= args.getInt("year");
		month = args.getInt("month");
		day = args.getInt("day");
		if(args.containsKey("Title"))
			Title = args.getString("Title");
	}
	
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		datePicker = new DatePickerDialog(getActivity(), ondateSet, year, month, day);

		// Using the current time as the maximum blocks any date after today.
		datePicker.getDatePicker().setMaxDate(System.currentTimeMillis() );
		if(Title!=null) {
			datePicker.setTitle(Title);
		}		
		return datePicker;
	}

	public void setCallBack(DatePickerDialog.OnDateSetListener onDate) {
		ondateSet = onDate;
	}	
}
