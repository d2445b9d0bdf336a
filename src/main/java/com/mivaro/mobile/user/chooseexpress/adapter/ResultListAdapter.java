/*
 * Shows search results as a plain list of company names. The host pushes each new result set
 * through changeData, which replaces the contents and refreshes the list.
 */
package com.mivaro.mobile.user.chooseexpress.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.user.R;
import com.mivaro.mobile.user.chooseexpress.bean.ExpressBean;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

public class ResultListAdapter extends BaseAdapter {
	private Context mContext;
	/**
	 * Created empty and never reassigned, so the adapter starts with zero rows and getCount's null
	 * branch is not reached.
	 */
	private List<ExpressBean> mCities = new ArrayList<>();

	public ResultListAdapter(Context context) {
		this.mContext = context;
	}

	/**
	 * Copies the references from list into this adapter's own list, so later changes to the
	 * caller's list do not show. The list must not be null, since ArrayList.addAll throws on null.
	 */
	public void changeData(List<ExpressBean> list) {
		if (GeneralUtils.isNotNullOrZeroSize(mCities)) {
            mCities.clear();
        }
		mCities.addAll(list);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mCities == null ? 0 : mCities.size();
	}

	@Override
	public String getItem(int position) {
		return mCities == null ? null : mCities.get(position).getExpressName();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ResultViewHolder cell;
		if (convertView == null) {
			cell = new ResultViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.user_item_search_result_listview, parent, false);
			cell.nameView = (TextView) convertView.findViewById(R.id.tv_item_result_listview_name);
			convertView.setTag(cell);
		} else {
			cell = (ResultViewHolder) convertView.getTag();
		}
		// A null entry keeps the recycled row's previous text.
		if (mCities.get(position) != null) {
			cell.nameView.setText(mCities.get(position).getExpressName());
		}
		return convertView;
	}

	public static class ResultViewHolder {
		TextView nameView;
	}
}
