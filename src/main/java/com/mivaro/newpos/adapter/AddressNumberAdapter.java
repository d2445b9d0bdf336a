/*
 * Feeds a ListView of delivery address entries: setDataList hands over the list, getCount and
 * getItem read it, and getView fills a recycled row with the entry's provideAddress, switching
 * text colour and the check icon on its chekced flag. setDataList only stores the reference and
 * does not refresh, so the caller must call notifyDataSetChanged afterwards.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.GiftAllResult;

import java.util.List;

public class AddressNumberAdapter extends BaseAdapter {
	
	private Context context;
	private List<GiftAllResult.DevileryDetail> dataList;
	
	public AddressNumberAdapter(Context context) {
		this.context = context;
	}
	@Override
	public int getCount() {
		// A null list counts as zero rows, so the adapter can be attached before setDataList is
		// called.
		return dataList == null ? 0 : dataList.size();
	}

	@Override
	public Object getItem(int position) {
		return dataList == null ? null : dataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// First use inflates the row and caches its views in a ViewHolder stored as the tag;
		// recycled rows read the tag back instead of calling findViewById.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.list_item_address_number, null);
			holder.tvAddressNumber = (TextView) convertView.findViewById(R.id.tv_address_number);
			holder.ivChecked = (ImageView) convertView.findViewById(R.id.iv_checked);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		GiftAllResult.DevileryDetail deviceData = dataList.get(position);
		holder.tvAddressNumber.setText(deviceData.provideAddress);
		// Both branches set colour and icon visibility because a recycled row still carries the
		// previous entry's state.
		if (deviceData.chekced) {
			holder.tvAddressNumber.setTextColor(context.getResources().getColor(R.color.menu_text));
			holder.ivChecked.setVisibility(View.VISIBLE);
		} else {
			holder.tvAddressNumber.setTextColor(context.getResources().getColor(R.color.common_text_color));
			holder.ivChecked.setVisibility(View.GONE);
		}

		return convertView;
	}

	private class ViewHolder {
		private TextView tvAddressNumber;
		private ImageView ivChecked;
	}

	public void setDataList(List<GiftAllResult.DevileryDetail> dataList) {
		this.dataList = dataList;
	}
}
