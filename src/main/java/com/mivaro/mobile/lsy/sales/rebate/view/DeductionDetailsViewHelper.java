/*
 * Collects the widgets of the deduction details screen into public fields, so the activity can
 * fill in the order header, the product list, and the purchase, rebate-order and increase-amount
 * sections. Every lookup goes through the activity's findViewById. The helper must therefore be
 * built after the activity has set its content view, otherwise each field is null.
 */
package com.mivaro.mobile.lsy.sales.rebate.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.view.generalview.ListViewForScrollView;
import com.mivaro.mobile.lsy.sales.rebate.ui.DeductionDetailsActivity;

public class DeductionDetailsViewHelper {

	public Context mContext;
	/**
	 * Source of every view lookup in initViews; the context is stored separately and is not used
	 * by the lookups.
	 */
	public DeductionDetailsActivity mActivity;
	//title
	public View viewSpace;
	//top
	public TextView tvRebateOrder;//补返订单号
	public TextView tvRebateTime;//账期日期
	public TextView tvOrderTolalPrice;//补返订单金额
	public TextView tvRebateTolalPrice;//返利应收
	public ImageView ivRebateDeductionTyep;//扣款类型图标
	public TextView tvRebateCteator;//补发单人
	//订单
	public ListViewForScrollView lvOrderList;//商品列表

	public LinearLayout llProcurement;//采购订单
	public LinearLayout llReturnOrder;//返利单
	public TextView tvOrder;//补货单号
	public TextView tvOrderLine;//补货行号
	public TextView tvReturnOrderNumber;//返利单号
	public TextView tvReturnCount;//扣款数量(件)
	public TextView tvDeduction;//返利应收

	public LinearLayout llIncreaseAmount;
	public View increaseAmountLine;

	/**
	 * 构造方法
	 * @param activity
	 * @param context
	 */
	public DeductionDetailsViewHelper(DeductionDetailsActivity activity, Context context) {
		this.mActivity = activity;
		this.mContext = context;
		initViews();
	}

	/**
	 * 查找组件
	 */
	private void initViews() {
		// viewSpace is kept as a plain View, so no cast is needed and any widget type works for
		// that id.
		viewSpace = mActivity.findViewById(R.id.view_space);
		tvRebateOrder = (TextView) mActivity.findViewById(R.id.rebate_orderid_tv);
		tvRebateTime = (TextView) mActivity.findViewById(R.id.rebate_time_tv);
		tvOrderTolalPrice = (TextView) mActivity.findViewById(R.id.rebate_order_total_price_tv);
		tvRebateTolalPrice = (TextView) mActivity.findViewById(R.id.rebate_deduction_tv);
		ivRebateDeductionTyep = (ImageView) mActivity.findViewById(R.id.rebate_deduction_tyep_iv);
		tvRebateCteator = (TextView) mActivity.findViewById(R.id.rebate_cteator_tv);
		lvOrderList = (ListViewForScrollView) mActivity.findViewById(R.id.order_commodities_list);

		llProcurement = (LinearLayout) mActivity.findViewById(R.id.ll_procurement);//采购订单
		llReturnOrder = (LinearLayout) mActivity.findViewById(R.id.ll_returnorder);//返利单
		tvOrder = (TextView) mActivity.findViewById(R.id.returnorder_order_tv);//补货单号
		tvOrderLine = (TextView) mActivity.findViewById(R.id.returnorder_orderline_tv);//补货行号
		tvReturnOrderNumber = (TextView) mActivity.findViewById(R.id.returnorder_number_tv);//返利单号
		tvReturnCount = (TextView) mActivity.findViewById(R.id.returnorder_return_count_tv);//扣款数量(件)
		tvDeduction = (TextView) mActivity.findViewById(R.id.returnorder_deduction_tv);//返利应收

		// The row and its divider are separate views, so changing the visibility of one does not
		// affect the other.
		llIncreaseAmount = (LinearLayout) mActivity.findViewById(R.id.ll_increase_amount);//金额上调
		increaseAmountLine = mActivity.findViewById(R.id.increase_amount_line);//金额上调
	}
}
