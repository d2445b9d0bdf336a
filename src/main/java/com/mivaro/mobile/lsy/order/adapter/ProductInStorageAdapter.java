/*
 * Shows a sales order's items as list rows, each with a name, an amount, two description values
 * and a thumbnail. Each row view is inflated once, and its child views are cached in a holder
 * stored as the view's tag for reuse. The item list is held by reference and may be null, which
 * gives an empty list. setDateSource swaps in a new list and triggers a redraw.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.MiningSalesOrderDeatils;

import java.util.List;

public class ProductInStorageAdapter extends BaseAdapter {

	/**
	 * This is the caller's list, not a copy, so changes the caller makes show up on the next
	 * redraw.
	 */
	private List<MiningSalesOrderDeatils.OrderDetailBean.OrderItemListBean> mDataList;
	private Context mContext;
	private LayoutInflater mInflater;

	public ProductInStorageAdapter(List<MiningSalesOrderDeatils.OrderDetailBean.OrderItemListBean> list, Context context,LayoutInflater inflater) {
		mDataList = list;
		mContext = context;
		mInflater = inflater;
	}

	@Override
	public int getCount() {
		return mDataList == null ? 0 : mDataList.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns null only when the list itself is null. Any other position goes straight to
		// List.get.
		return mDataList == null ? null : mDataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the row id, so ids are not stable across data changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ProductInStorageViewHolder viewHolder = null;
		// A new row inflates the layout and caches its child views in the tag. A recycled row
		// reads its holder back from the tag.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.lsy_order_item_in_storage, parent, false);
			viewHolder = new ProductInStorageViewHolder();
			viewHolder.goodsImage = (ImageView) convertView.findViewById(R.id.im_goods);
			viewHolder.goodsName = (TextView) convertView.findViewById(R.id.goods_name);
			viewHolder.productAmount = (TextView) convertView.findViewById(R.id.product_amount);
			viewHolder.desc1Value = (TextView) convertView.findViewById(R.id.desc1_value);
			viewHolder.desc2Value = (TextView) convertView.findViewById(R.id.desc2_value);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = ((ProductInStorageViewHolder) convertView.getTag());
		}
		// Rows whose position is outside the current list keep whatever text they were last given.
		if (mDataList != null && mDataList.size() > position) {
			MiningSalesOrderDeatils.OrderDetailBean.OrderItemListBean orderInfo = mDataList.get(position);
			viewHolder.goodsName.setText(orderInfo.getCommdtyName());
			viewHolder.productAmount.setText(orderInfo.getAmount());
			viewHolder.desc1Value.setText(orderInfo.getDesc1());
			viewHolder.desc2Value.setText(orderInfo.getDesc2());
			// Only the first image URL is used, requested at 400 by 400. With no URL the image
			// view is cleared.
			if (GeneralUtils.isNotNullOrZeroSize(orderInfo.getImageUrlList())) {
				ImageLoaderUtil.getInstance().displayImage(mContext,
						ImageURIBuilder.getSpellImageUrl(orderInfo.getImageUrlList().get(0), "400", "400"),
						viewHolder.goodsImage);
			} else {
				// The pending load is cleared and the drawable is set to null so that a recycled
				// row does not keep showing the previous item's picture.
				ImageLoaderUtil.getInstance().clear(mContext, viewHolder.goodsImage);
				viewHolder.goodsImage.setImageDrawable(null);
			}
		}
		return convertView;
	}

    /**
     * Stores the new reference without copying it. Passing null empties the list on the next
     * redraw.
     */
    public void setDateSource(List<MiningSalesOrderDeatils.OrderDetailBean.OrderItemListBean> productList) {
		mDataList = productList;
		notifyDataSetChanged();
	}

	/**
	 * Holds the row's child views so getView does not search the layout again on every bind.
	 */
	class ProductInStorageViewHolder {
		ImageView goodsImage;
		TextView goodsName;
		TextView productAmount;
		TextView desc1Value;
		TextView desc2Value;
	}

}
