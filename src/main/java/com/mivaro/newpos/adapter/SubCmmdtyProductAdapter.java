/*
 * Lists sub-products in a ListView. Each row shows the item name and the part number after the
 * code label, plus an order text that hands that row's SubProduct to the OnClickListener. setData
 * only swaps the list, so the ListView shows new data only after the caller notifies it.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.Product.SubProduct;

import java.util.List;

public class SubCmmdtyProductAdapter extends BaseAdapter {
	private OnClickListener onClickListener;
	/**
	 * Stays null until setData is called; getCount then reports 0 rows, so getView is not called.
	 */
	private List<SubProduct> dataList;
	public Context context;

	public SubCmmdtyProductAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		if (dataList != null) {
			return dataList.size();
		}
		return 0;
	}

	@Override
	public SubProduct getItem(int i) {
		if (dataList != null) {
			return dataList.get(i);
		}
		return null;
	}

	@Override
	public long getItemId(int i) {
		// Every row reports the same id, 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.pos_item_subcmmdty, null);
			holder = new ViewHolder();
			holder.subCodeTextView = (TextView) convertView.findViewById(R.id.textview_pos_subcode);
			holder.subNameTextView = (TextView) convertView.findViewById(R.id.textview_pos_subname);
			holder.xiadanTextView = (TextView) convertView.findViewById(R.id.textview_pos_qukaidan);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// getItem returns null only when dataList is null, and then getCount is 0, so this value
		// is non-null whenever a row is bound.
		final SubProduct subProduct = getItem(position);
		holder.subNameTextView.setText(subProduct.getItemName());
		holder.subCodeTextView.setText(context.getString(R.string.cmmdtyCode) + subProduct.getPartNumber());
		// The listener is replaced on each bind, so a recycled row reports the sub-product it now
		// shows.
		holder.xiadanTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (onClickListener != null) {
					onClickListener.onClickXiaDanClickListener(subProduct);
				}
			}
		});
		return convertView;
	}


	public interface OnClickListener {
		void onClickXiaDanClickListener(SubProduct subcode);
	}

	public void setOnClickListener(OnClickListener onClickListener) {
		this.onClickListener = onClickListener;
	}

	public void setData(List<SubProduct> subProductList) {
		dataList = subProductList;
	}


	private static class ViewHolder {
		private TextView subCodeTextView;
		private TextView subNameTextView;
		private TextView xiadanTextView;
	}

}
