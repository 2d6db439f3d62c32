/*
 * Shows a list of MemoList items as card rows, each carrying the item's memo reason, for a list
 * owned by an Activity. getView inflates a row only when no recycled view is given, keeps a holder
 * in the row's tag, and fills it from the item at that position.
 */
package com.alvivex.client.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.alvivex.client.R;
import com.alvivex.client.Utility.ScreenUtility;
import com.alvivex.client.json.MemoList;

import java.util.List;

public class MemoListAdapter extends BaseAdapter {

	Activity objActivity;
	LayoutInflater inflater;
	/**
	 * Public list read directly for the count and every row; changes to it appear only after the
	 * adapter is notified.
	 */
	public List<MemoList> Collection;

	public MemoListAdapter(Activity objActivity, List<MemoList> lstCollection) {
		this.objActivity = objActivity;
		this.Collection = lstCollection;
		inflater = LayoutInflater.from(objActivity);
	}

	@Override
	public int getCount() {
		return Collection.size();
	}

	@Override
	public Object getItem(int pos) {
		return Collection.get(pos);
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		MyViewHolder_ComplaintMemo holder;

		if (convertView == null) {
			convertView = this.inflater.inflate(R.layout.listview_memo, null,
					false);
			holder = new MyViewHolder_ComplaintMemo();
			convertView.setTag(holder);
		} else {
			holder = (MyViewHolder_ComplaintMemo) convertView.getTag();
		}

		MemoList entry = Collection.get(position);

		// The holder's views are looked up again on every call, so a reused row is always given
		// this entry's card and reason text.
		holder.card_view_Memo = (CardView) convertView
				.findViewById(R.id.card_view_Memo);
		holder.txtMemoText = ScreenUtility.GenerateTextView(convertView,
				R.id.txtMemoText, entry.MemoReason);

		// Every memo row gets the same background, with no alternation by position.
		holder.card_view_Memo
				.setBackgroundResource(R.drawable.listview_baserow);

		return convertView;
	}

	public class MyViewHolder_ComplaintMemo {
		CardView card_view_Memo;
		TextView txtMemoText;
	}

}
