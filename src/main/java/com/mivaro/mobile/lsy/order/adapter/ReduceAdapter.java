/*
 * Lists discount entries as name and value rows, with each value formatted by Utils.formatPrice.
 * The constructor replaces the initial empty list with the caller's list, held by reference. If
 * that list is null, the count is 0.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.MiningSalesOrderDeatils;
import com.mivaro.mobile.lsy.order.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ReduceAdapter extends BaseAdapter {
	private List<MiningSalesOrderDeatils.OrderDetailBean.DiscountListBean> infos = new ArrayList<>();
	private Context mContext;


	public ReduceAdapter(Context context, List<MiningSalesOrderDeatils.OrderDetailBean.DiscountListBean> infos) {
		this.mContext = context;
		this.infos = infos;
	}

	@Override
	public int getCount() {
		if (infos == null)
			return 0;
		else
			return infos.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the discount bean.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ReportHolder holder;
		if (convertView == null) {
			holder = new ReportHolder();
			// The row is inflated without a parent, so the layout parameters on the XML root are
			// not applied.
			convertView = LayoutInflater.from(mContext).inflate(R.layout.lsy_order_view_alertdialog_item, null);
			holder.typeIdView = (TextView) convertView.findViewById(R.id.tv_type_id);
			holder.typeValueView = (TextView) convertView.findViewById(R.id.tv_type_value);
			convertView.setTag(holder);
		} else {
			holder = (ReportHolder) convertView.getTag();
		}

		// A null entry leaves the row as it was, so a recycled view keeps the previous entry's
		// name and value.
		if (GeneralUtils.isNotNullOrZeroSize(infos)) {
			MiningSalesOrderDeatils.OrderDetailBean.DiscountListBean tempBean = infos.get(position);
			if (tempBean != null) {
				holder.typeIdView.setText(tempBean.getName());
				holder.typeValueView.setText(Utils.formatPrice(mContext, tempBean.getValue()));
			}
		}
		return convertView;
	}


	/**
	 * Caches the two text views of a row between binds.
	 */
	public class ReportHolder {
		private TextView typeIdView;
		private TextView typeValueView;
	}
}
