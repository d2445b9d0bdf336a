/*
 * ListView adapter with one row per ShowCartCommdtyInfo, showing the product code in brackets
 * before its name and the item's status message as the tip line. The list given to the constructor
 * or loadData is kept by reference rather than copied, and loadData refreshes the view.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.OrderResult.ShowCartCommdtyInfo;

import java.util.List;

public class ShopCartAbnormalAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	private List<ShowCartCommdtyInfo> mInfos;

	public ShopCartAbnormalAdapter(Context context, List<ShowCartCommdtyInfo> infos) {
		mInflater = LayoutInflater.from(context);
		mInfos = infos;
	}

	class ViewHolder {
		TextView mNameTv;
		TextView mTipTv;
	}

	@Override
	public int getCount() {
		return mInfos.size();
	}

	@Override
	public Object getItem(int position) {
		return mInfos.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position serves as the id, so ids follow row order rather than items.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A row view is inflated, and its holder stored as its tag, only when no recycled
		// convertView is passed in.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.shopcart_abnormal_item_view, null);
			holder = new ViewHolder();
			holder.mNameTv = (TextView) convertView.findViewById(R.id.commidty_name);
			holder.mTipTv = (TextView) convertView.findViewById(R.id.commidty_tip);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		ShowCartCommdtyInfo info = mInfos.get(position);
		// The name line reads [code] name, so code 1001 with name Fan shows [1001] Fan.
		holder.mNameTv.setText("[" + info.commdtyInfo.cmmdtyCode + "] " + info.commdtyInfo.cmmdtyName);
		holder.mTipTv.setText(info.baseInfo.statusMsg);
		return convertView;
	}

	/**
	 * Replaces the list reference and redraws all rows.
	 */
	public void loadData(List<ShowCartCommdtyInfo> infos) {
		this.mInfos = infos;
		notifyDataSetChanged();
	}
}
