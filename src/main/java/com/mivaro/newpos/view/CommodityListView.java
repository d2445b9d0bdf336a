/*
 * Pull-to-refresh list of order commodity rows that groups consecutive rows sharing an OMS order
 * item number. setData copies the caller's list into the adapter's backing list and notifies it;
 * getView shows the order header only on the first row of each run and the bottom block only on
 * the last. A row whose unavailable reason is "000" shows a buy button tagged with its bean and
 * wired to the caller's listener; other rows show the reason text. Pull events go to the listener
 * given in setData, and onRefreshComplete ends the refresh animation.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.newpos.R;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.CmmdtyOrdersBean;
import com.mivaro.newpos.utils.GlideUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.utils.WarrantyCartUtil;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshBase;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class CommodityListView extends FrameLayout {

	private PullToRefreshListView mListView;
	/**
	 * The same list instance is handed to the adapter, so setData changes it in place; assigning a
	 * new list here would leave the adapter showing the old one.
	 */
	private List<CmmdtyOrdersBean> mCommodityList;
	private CommodityAdapter mCommodityAdapter;
	/**
	 * Shared by every buy button; the clicked view's tag carries the row's CmmdtyOrdersBean.
	 */
	private OnClickListener mOnClickListener;
	private Context mContext;

	public CommodityListView(@NonNull Context context) {
		this(context, null);
	}

	public CommodityListView(@NonNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CommodityListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		mContext = context;
		init();
	}

	/**
	 * Gives an empty string for a null item or an empty quantity; otherwise "x" followed by
	 * WarrantyCartUtil's integer form of the quantity.
	 */
	private String getCommodityNum(CmmdtyOrdersBean item) {
		if (item != null) {
			String cmmdtyQty = item.getCmmdtyQty();
			if (!TextUtils.isEmpty(cmmdtyQty)) {
				return "x" + WarrantyCartUtil.getIntWarrantyQty(cmmdtyQty);
			}
		}
		return "";
	}

	/**
	 * 获取去尾码的商品编码
	 */
	private String getNormalCommodityCode(CmmdtyOrdersBean item) {
		// Gives an empty string when the item or its code is missing, so the row title then begins
		// with "[]".
		if (item != null) {
			String cmmdtyCode = item.getCmmdtyCode();
			if (!TextUtils.isEmpty(cmmdtyCode)) {
				return ProductController.getInstance().getNormalCode(cmmdtyCode);
			}
		}
		return "";
	}

	private void init() {
		// initViews must run first, because initAdapter attaches the adapter to mListView.
		initViews();
		initData();
	}

	private void initAdapter() {
		mCommodityList = new ArrayList<>();
		mCommodityAdapter = new CommodityAdapter(mContext, mCommodityList);
		mListView.setAdapter(mCommodityAdapter);
	}

	private void initData() {
		initAdapter();
	}

	private void initViews() {
		View rootView = View.inflate(mContext, R.layout.layout_auto_fit_recyclerview, this);
		mListView = rootView.findViewById(R.id.rv_commodity);
		// BOTH enables pulling from the top and from the bottom, which reach the
		// OnRefreshListener2 passed to setData as separate callbacks.
		mListView.setMode(PullToRefreshBase.Mode.BOTH);
	}

	/**
	 * 判断z子标题下的"有没有内容需要展示"
	 */
	private boolean isNeedShowBlock(int position, List<CmmdtyOrdersBean> dataList) {
		// After the shift, position indexes the next row. With numbers [A, A, B]: row 0 sees A
		// next and returns false, row 1 sees B and returns true, and row 2 has no next row (3 > 2)
		// and returns true.
		position = position + 1;
		int listSize = dataList.size();
		if (dataList != null && position <= (listSize - 1)) {
			CmmdtyOrdersBean item1 = dataList.get(position - 1);
			CmmdtyOrdersBean nextItem1 = dataList.get(position);
			if (item1 != null && nextItem1 != null) {
				if (TextUtils.equals(item1.getOmsOrderItemNo(), nextItem1.getOmsOrderItemNo())) { //omsOrder
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * 判断z子标题是否需要显示
	 */
	private boolean isOmsTittleNeedShow(int position, List<CmmdtyOrdersBean> dataList) {
		// The first row always shows the header; a later row hides it only when the previous row
		// has the same number, so [A, A, B] gives true, false, true. A null neighbour also counts
		// as a new group.
		if (position > 0) {
			CmmdtyOrdersBean item1 = dataList.get(position - 1);
			CmmdtyOrdersBean item2 = dataList.get(position);
			if (item1 != null && item2 != null) {
				if (TextUtils.equals(item2.getOmsOrderItemNo(), item1.getOmsOrderItemNo())) { //omsOrder
					return false;
				}
			}
		}
		return true;
	}

	public void onRefreshComplete() {
		mListView.onRefreshComplete();
	}

	public void setData(PullToRefreshBase.OnRefreshListener2<ListView> onRefreshListener, OnClickListener onClickListener, List<CmmdtyOrdersBean> commodityList) {
		// A null list is ignored entirely, leaving the earlier rows and listeners in place.
		if (commodityList != null) {
			mListView.setOnRefreshListener(onRefreshListener);
			mOnClickListener = onClickListener;
			// Clearing and refilling the shared list keeps the adapter's reference valid before it
			// is notified.
			mCommodityList.clear();
			mCommodityList.addAll(commodityList);
			mCommodityAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Inner (non-static) class so getView can call the outer view's grouping and formatting
	 * helpers and read mOnClickListener.
	 */
	class CommodityAdapter extends BaseAdapter {

		private List<CmmdtyOrdersBean> mWarrantyInfoList;
		private Context mContext;

		public CommodityAdapter(Context context, List<CmmdtyOrdersBean> warrantyInfoList) {
			mWarrantyInfoList = warrantyInfoList;
			mContext = context;
		}

		@Override
		public int getCount() {
			return mWarrantyInfoList == null ? 0 : mWarrantyInfoList.size();
		}

		@Override
		public Object getItem(int position) {
			return mWarrantyInfoList == null ? null : mWarrantyInfoList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder = null;
			// Recycled rows reuse the holder stored in the tag, so every view state below must be
			// set on each bind, or values from an earlier row stay visible.
			if (convertView == null) {
				viewHolder = new ViewHolder();
				convertView = LayoutInflater.from(mContext).inflate(R.layout.item_commodity_list_view, null);
				viewHolder.rlOrderTittle = (RelativeLayout) convertView.findViewById(R.id.rl_order_tittle);
				viewHolder.tvAfterOmsNum = (TextView) convertView.findViewById(R.id.tv_after_oms_num);
				viewHolder.tvAfterOrderTime = (TextView) convertView.findViewById(R.id.tv_after_order_time);
				viewHolder.ivProductPic = (ImageView) convertView.findViewById(R.id.iv_product_pic);
				viewHolder.tvAfterCommodityName = (TextView) convertView.findViewById(R.id.tv_after_commodity_name);
				viewHolder.tvCommodityNum = (TextView) convertView.findViewById(R.id.tv_commodity_num);
				viewHolder.tvPosNum = (TextView) convertView.findViewById(R.id.tv_pos_num);
				viewHolder.btnBuy = (Button) convertView.findViewById(R.id.btn_buy);
				viewHolder.tvNotInsureReason = convertView.findViewById(R.id.tv_not_insure_reason);
				viewHolder.viewBottomBlock = convertView.findViewById(R.id.view_bottom_block);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}

			if (mWarrantyInfoList != null) {
				CmmdtyOrdersBean item = mWarrantyInfoList.get(position);
				if (item != null) {
					// Set to visible first because a recycled row may have had its header hidden
					// for a different position.
					viewHolder.rlOrderTittle.setVisibility(View.VISIBLE);
					viewHolder.tvAfterOmsNum.setText(StringUtil.nullToString(item.getOmsOrderItemNo()));
					viewHolder.tvAfterOrderTime.setText(StringUtil.nullToString(item.getSaleDate()));

					if (!isOmsTittleNeedShow(position, mWarrantyInfoList)) {
						viewHolder.rlOrderTittle.setVisibility(View.GONE);
					}

					GlideUtil.load(parent.getContext(), item.getImgUrl(), viewHolder.ivProductPic);
					viewHolder.tvAfterCommodityName.setText("[" + getNormalCommodityCode(item) + "]" + StringUtil.nullToString(item.getCmmdtyName()));
					viewHolder.tvCommodityNum.setText(getCommodityNum(item));
					viewHolder.tvPosNum.setText(StringUtil.nullToString(item.getPosOrderNo()));
					// Only "000" shows the buy button; the bean is stored as the tag so the shared
					// listener can tell which row was clicked.
					if (TextUtils.equals("000", item.getNotAvailReason())) {// 本地补充(购买保险)
						viewHolder.btnBuy.setVisibility(View.VISIBLE);
						viewHolder.tvNotInsureReason.setVisibility(View.GONE);
						viewHolder.btnBuy.setTag(item);
						viewHolder.btnBuy.setOnClickListener(mOnClickListener);
					} else {
						viewHolder.btnBuy.setVisibility(View.GONE);
						viewHolder.tvNotInsureReason.setVisibility(View.VISIBLE);
						viewHolder.tvNotInsureReason.setText(StringUtil.nullToString(item.getNotAvailReason()));
					}

					// The block is shown after the last row of each OMS group, separating it from
					// the next group.
					if (isNeedShowBlock(position, mWarrantyInfoList)) {
						viewHolder.viewBottomBlock.setVisibility(View.VISIBLE);
					} else {
						viewHolder.viewBottomBlock.setVisibility(View.GONE);
					}
				}
			}

			return convertView;
		}

		class ViewHolder {
			public RelativeLayout rlOrderTittle;
			public TextView tvAfterOmsNum;
			public TextView tvAfterOrderTime;
			public ImageView ivProductPic;
			public TextView tvAfterCommodityName;
			public TextView tvCommodityNum;
			public TextView tvPosNum;
			public Button btnBuy;
			public TextView tvNotInsureReason;
			public View viewBottomBlock;
		}
	}
}
