/*
 * Collects the widgets of the rebate details screen from two sources: the activity's own layout
 * and a separately inflated top section. The top section is added as the header of the rule list,
 * so its rebate, rule and freight blocks scroll with that list. The constructor looks up
 * everything at once, so it must run after the activity has set its content view. All fields are
 * public for the activity to populate.
 */
package com.mivaro.mobile.lsy.sales.rebate.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.view.CustomsEmptyView;
import com.mivaro.mobile.lsy.sales.common.view.generalview.ListViewForScrollView;
import com.mivaro.mobile.lsy.sales.rebate.ui.RebateDetailsActivity;

public class RebateDetailsViewHelper {

    public Context mContext;
    public RebateDetailsActivity mActivity;
    public TextView tvRebateOrder, tvRebateTime, tvOrderTolalPrice, tvRebateTolalPrice, tvRebateTypeName;
    public ImageView ivRebateDeductionTyep;
    public ListViewForScrollView lvOrderList;
    public View viewSpace;
    public LinearLayout llListTop, llRebateFlow, llListBottom;
    public TextView tvListOrderId, tvListOrderTime, tvCreator;
    public DetailPriceInfoItem tvProductPrice, tvRebateDeductionDetail;
    public CustomsEmptyView mEmptyView;
    public ListView mAppRuleListView;
    public View mIctitle;
    public LinearLayout mLLAppRabate, mLLRabateRule, mLLRabateFreight;
    public TextView mTvRebateRuleContent, mTvQuarter, mTvStep, mTvProcurementPrice, mTvProcurementCount, mTvDikou;
    public TextView mTvMustProportion, mTvActualProportion, mTvActualTotalAmount, mTvFreightAmount;

    public RebateDetailsViewHelper(RebateDetailsActivity activity, Context context) {
        mActivity = activity;
        mContext = context;
        initView();
    }

    private void initView() {
        // Fields found through mActivity come from the activity layout; fields found through view
        // come from the inflated top section.
        llRebateFlow = mActivity.findViewById(R.id.rebate_flow_ll);
        viewSpace = mActivity.findViewById(R.id.view_space);
        // The top section is inflated with no parent, so the layout parameters of its root are not
        // applied until the ListView adopts it as a header.
        View view = LayoutInflater.from(mContext).inflate(R.layout.lsy_sales_activity_rebate_details_top, null);
        tvRebateOrder = view.findViewById(R.id.rebate_orderid_tv);
        tvRebateTime =  view.findViewById(R.id.rebate_time_tv);
        tvOrderTolalPrice =  view.findViewById(R.id.rebate_order_total_price_tv);
        tvRebateTolalPrice =  view.findViewById(R.id.rebate_deduction_tv);
        ivRebateDeductionTyep =  view.findViewById(R.id.rebate_deduction_tyep_iv);
        tvRebateTypeName =  view.findViewById(R.id.tv_rebate_type_name);


        // These list and bottom widgets live in the activity layout, not in the header.
        lvOrderList = mActivity.findViewById(R.id.order_commodities_list);
        llListBottom =  mActivity.findViewById(R.id.ll_rebate_detail_bottom);
        tvProductPrice =  mActivity.findViewById(R.id.product_total_price);
        tvRebateDeductionDetail =  mActivity.findViewById(R.id.rebate_deduction_detail);

        // The app rebate, rule and freight blocks are all inside the header; they are resolved
        // here but not shown or hidden.
        mLLAppRabate = view.findViewById(R.id.ll_app_rabate);
        mTvProcurementPrice = view.findViewById(R.id.rebate_price_tv);
        mTvProcurementCount = view.findViewById(R.id.rebate_count_tv);
        mTvDikou = view.findViewById(R.id.tv_dikou);
        //返利流程
        mAppRuleListView = (ListView) mActivity.findViewById(R.id.order_app_rule_list);
        //无数据提示
        mEmptyView = (CustomsEmptyView) mActivity.findViewById(R.id.empty_view);
        // addHeaderView must run before this list gets an adapter, or older platforms throw; the
        // header's widgets are visible only through this list.
        mAppRuleListView.addHeaderView(view);
        mIctitle = mActivity.findViewById(R.id.ic_title);
        //运营规则
        mLLRabateRule = view.findViewById(R.id.ll_app_rabate_rule);
        mTvRebateRuleContent = view.findViewById(R.id.tv_rebate_rule);
        //运费返利
        mLLRabateFreight = view.findViewById(R.id.ll_freight_rabate);
        mTvQuarter = view.findViewById(R.id.rebate_quarter_tv);
        mTvStep = view.findViewById(R.id.rebate_step_tv);
        mTvMustProportion = view.findViewById(R.id.rebate_must_proportion_tv);
        mTvActualProportion = view.findViewById(R.id.rebate_actual_proportion_tv);
        mTvActualTotalAmount = view.findViewById(R.id.rebate_actual_total_amount_tv);
        mTvQuarter = view.findViewById(R.id.rebate_quarter_tv);
        mTvFreightAmount = view.findViewById(R.id.rebate_total_freight_amount_tv);
    }

}
