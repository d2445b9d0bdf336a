/*
 * Feeds the header grid in ExpressListAdapter, with one cell per company in the given list, each
 * showing only the company name.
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

import java.util.List;

public class HotExpressGridAdapter extends BaseAdapter {
	private Context mContext;
    private List<ExpressBean> mCities;

	public HotExpressGridAdapter(Context context, List<ExpressBean> cities) {
		this.mContext = context;
		this.mCities = cities;
	}

	@Override
	public int getCount() {
		return mCities == null ? 0 : mCities.size();
	}

	@Override
	public String getItem(int position) {
		// Returns the company name rather than the bean, and null only when the list itself is
		// null.
		return mCities == null ? null : mCities.get(position).getExpressName();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HotExpressViewHolder cell;
		if (convertView == null) {
			cell = new HotExpressViewHolder();
			// Inflated against the parent without attaching, so the grid's layout params apply to
			// the cell; the holder in the tag lets recycled cells skip the lookup.
			convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.user_item_express_hot_gridview, parent, false);
			cell.nameView = (TextView) convertView.findViewById(R.id.tv_hot_city_name);
			convertView.setTag(cell);
		} else {
			cell = (HotExpressViewHolder) convertView.getTag();
		}
        // A null entry keeps the recycled cell's previous text.
        if (GeneralUtils.isNotNullOrZeroSize(mCities) && mCities.get(position) != null) {
            cell.nameView.setText(mCities.get(position).getExpressName());
        }
		return convertView;
	}

	public static class HotExpressViewHolder {
		TextView nameView;
	}
}
