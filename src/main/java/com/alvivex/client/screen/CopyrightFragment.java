package com.alvivex.client.screen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alvivex.client.R;
import com.alvivex.client.Utility.HtmlCompat;

import java.util.Calendar;

public class CopyrightFragment extends Fragment{

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragement_copyright, container, false);

		// The year is read from the device calendar each time the view is created, so the text
		// follows the device clock.
		int year = Calendar.getInstance().get(Calendar.YEAR);

		TextView lblCopyright = (TextView)view.findViewById(R.id.lblCopyright);
		// "&copy;" is an HTML entity, so it needs HTML parsing to show as the symbol.
		lblCopyright.setText(HtmlCompat.fromHtml("&copy; SampleClient " +String.valueOf(year) + ", Sample Company"));


		return view;
	}
}
