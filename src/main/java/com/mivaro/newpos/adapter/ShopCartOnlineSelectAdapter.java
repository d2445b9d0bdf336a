/*
 * ListView adapter with one row per ShowCartCommdtyInfo, drawn from the same item layout as the
 * abnormal cart list, with the product code in brackets before its name. Unlike that list, every
 * row gets the same fixed tip text from a string resource. The list is kept by reference, and
 * loadData swaps it and refreshes the view.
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

import java.util.ArrayList;
import java.util.List;

public class ShopCartOnlineSelectAdapter extends BaseAdapter{
	private LayoutInflater mInflater;
	private List<ShowCartCommdtyInfo> mInfos;
	private Context mContext;

	public ShopCartOnlineSelectAdapter(Context context, List<ShowCartCommdtyInfo> infos) {
		mInflater = LayoutInflater.from(context);
		mInfos = infos;
		mContext = context;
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
		// The tip comes from R.string.no_support_buy_net and ignores the item's own status.
		holder.mTipTv.setText(mContext.getString(R.string.no_support_buy_net));
		return convertView;
	}

	/**
	 * Accepts only an ArrayList, stores it by reference and redraws all rows.
	 */
	public void loadData(ArrayList<ShowCartCommdtyInfo> infos){
		mInfos = infos;
		notifyDataSetChanged();
	}
}
