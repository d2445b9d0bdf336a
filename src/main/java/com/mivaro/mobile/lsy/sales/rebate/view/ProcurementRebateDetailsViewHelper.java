/*
 * Holds references to the widgets of the procurement rebate details screen so that the activity
 * can fill them in. The constructor stores the activity and context and then looks up every widget
 * through the activity's findViewById. The helper must therefore be created after the activity has
 * set its content view, or the lookups find nothing. All fields are public and the helper has no
 * behaviour beyond this lookup.
 */
package com.mivaro.mobile.lsy.sales.rebate.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.view.generalview.ListViewForScrollView;
import com.mivaro.mobile.lsy.sales.rebate.ui.ProcurementRebateDetailsActivity;

/**
 * @desc : 进货单返利详情 help类
 */
public class ProcurementRebateDetailsViewHelper {

    public Context mContext;
    /**
     * Every widget below is resolved from this activity's current content view.
     */
    public ProcurementRebateDetailsActivity mActivity;
    public TextView tvRebateOrder, tvRebateTime, tvOrderTolalPrice, tvRebateTolalPrice, tvRebateCteator;
    public ImageView ivRebateDeductionTyep;
    public ListViewForScrollView lvOrderList;
    public View viewSpace;
    /**
     * Two separate sections of the same layout; the text views on the next line use returnorder_
     * ids and sit with llReturnOrder.
     */
    public LinearLayout llProcurement,llReturnOrder;
    public TextView tvOrder,tvOrderLine,tvReturnOrderNumber,tvReturnCount,tvDeduction;

    public ProcurementRebateDetailsViewHelper(ProcurementRebateDetailsActivity activity, Context context) {
        mActivity = activity;
        mContext = context;
        initView();
    }

    /**
     * Runs once from the constructor; a missing id leaves the matching field null rather than
     * failing here.
     */
    private void initView() {
        viewSpace = mActivity.findViewById(R.id.view_space);
        tvRebateOrder = mActivity.findViewById(R.id.rebate_orderid_tv);
        tvRebateTime = mActivity.findViewById(R.id.rebate_time_tv);
        tvOrderTolalPrice = mActivity.findViewById(R.id.rebate_order_total_price_tv);
        tvRebateTolalPrice = mActivity.findViewById(R.id.rebate_deduction_tv);
        ivRebateDeductionTyep = mActivity.findViewById(R.id.rebate_deduction_tyep_iv);
        tvRebateCteator = mActivity.findViewById(R.id.rebate_cteator_tv);
        lvOrderList = mActivity.findViewById(R.id.order_commodities_list);
        llProcurement=mActivity.findViewById(R.id.ll_procurement);
        llReturnOrder=mActivity.findViewById(R.id.ll_returnorder);
        tvOrder=mActivity.findViewById(R.id.returnorder_order_tv);
        tvOrderLine=mActivity.findViewById(R.id.returnorder_orderline_tv);
        tvReturnOrderNumber=mActivity.findViewById(R.id.returnorder_number_tv);
        tvReturnCount=mActivity.findViewById(R.id.returnorder_return_count_tv);
        tvDeduction=mActivity.findViewById(R.id.returnorder_deduction_tv);
    }
}
