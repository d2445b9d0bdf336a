/*
 * Binds underwriting order rows from GSUnderWritingOrderListBean data to a ListView, one recycled
 * row per DataListBean. getView fills a holder-cached row with buyer, salesperson, time, order
 * code, goods images, quantity and money fields. It also maps the status code to a label, shows or
 * hides the rebate and income blocks by an authorisation value, and styles a flag badge. The
 * orderStatus given at construction decides whether status labels are written at all.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.SuningTextUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.utils.GsGoodsUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.bean.GSUnderWritingOrderListBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.constants.MultipleImageView;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

import java.util.List;

/**
 * 保险单列表适配器
 */
public class GSUnderWritingListAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater inflater;
    private List<GSUnderWritingOrderListBean.DataBean.DataListBean> orderList;
    /**
     * Only tested for emptiness in setOrderStatusDescColor: when it is null or empty, the status
     * label is never touched, so a recycled row keeps its previous text.
     */
    private String orderStatus;
    private String userType;
    private String mainFlag;

    public GSUnderWritingListAdapter(Context mContext, List<GSUnderWritingOrderListBean.DataBean.DataListBean> orderList,
                                     LayoutInflater inflater, String orderStatus) {
        this.mContext = mContext;
        this.orderList = orderList;
        this.orderStatus = orderStatus;
        this.inflater = inflater;
        this.userType = BaseLoginManager.getUserType();
        this.mainFlag = BaseLoginManager.getMainFlag();
    }

    /**
     * 订单状态描述
     *
     * @param status 保险单状态
     */
    private void setOrderStatusDescColor(UnderWritingItemHolder itemHolder, String status) {
        // With an empty orderStatus, both colour and text are skipped. Otherwise the colour is
        // reset to pub_color_333333 on every bind before the text is chosen.
        if (!TextUtils.isEmpty(this.orderStatus)) {
            itemHolder.tvOrderStatusDesc.setTextColor(mContext.getResources().getColor(R.color.pub_color_333333));
            // Status "3", "2" and "1" each pick their own string resource. Any other value, null
            // included, falls to order_list_unknown, since equals called on a literal never
            // throws.
            if ("3".equals(status)) {
                itemHolder.tvOrderStatusDesc.setText(mContext.getResources().getString(R.string.gs_under_writing_invalid));

            } else if ("2".equals(status)) {
                itemHolder.tvOrderStatusDesc.setText(mContext.getResources().getString(R.string.gs_under_writing_settled));

            } else if ("1".equals(status)) {
                itemHolder.tvOrderStatusDesc.setText(mContext.getResources().getString(R.string.gs_under_writing_payed));
            } else {
                itemHolder.tvOrderStatusDesc.setText(mContext.getResources().getString(R.string.order_list_unknown));
            }

        }
    }

    @Override
    public int getCount() {
        return null == orderList ? 0 : orderList.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions at or past the end give null rather than throwing.
        if (orderList != null && orderList.size() > position) {
            return orderList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UnderWritingItemHolder itemHolder;
        // A new row inflates item_under_write_list_adapter once and caches all eighteen views in
        // the holder; a recycled row takes the holder back from its tag.
        if (convertView == null) {
            itemHolder = new UnderWritingItemHolder();
            convertView = inflater.inflate(R.layout.item_under_write_list_adapter, parent, false);
            itemHolder.tvCustomerPhone = convertView.findViewById(R.id.tv_order_customer_phone);
            itemHolder.multipleGoodsList = convertView.findViewById(R.id.multiple_goods_list);
            itemHolder.tvOrderStatusDesc = convertView.findViewById(R.id.mining_order_status_desc);
            itemHolder.tvOrderTime = convertView.findViewById(R.id.tv_order_time);
            itemHolder.tvProductCount = convertView.findViewById(R.id.tv_order_list_product_count);
            itemHolder.tvTotalPrice = convertView.findViewById(R.id.tv_order_total_price);
            itemHolder.tvNoMore = convertView.findViewById(R.id.tv_order_no_more);
            itemHolder.tvSalesPeople = convertView.findViewById(R.id.tv_sales_order_people);
            itemHolder.tvOrderCount = convertView.findViewById(R.id.tv_order_count);
            itemHolder.tvBrokerage = convertView.findViewById(R.id.tv_order_brokerage);
            itemHolder.tvBrokerageRatio = convertView.findViewById(R.id.tv_order_brokerage_ratio);
            itemHolder.tvPayValue = convertView.findViewById(R.id.tv_pay_value);
            itemHolder.tvCpsCommisionValue = convertView.findViewById(R.id.tv_cps_commision_value);
            itemHolder.tvCpsRebateValue = convertView.findViewById(R.id.tv_cps_rebate_value);
            itemHolder.tvTotalIncomeValue = convertView.findViewById(R.id.tv_total_income_value);
            itemHolder.tvErrorState = convertView.findViewById(R.id.tv_error_state);
            itemHolder.llCpsRebateValue = convertView.findViewById(R.id.ll_cps_rebate_value);
            itemHolder.llTotalIncomeValue = convertView.findViewById(R.id.ll_total_income_value);

            convertView.setTag(itemHolder);
        } else {
            itemHolder = (UnderWritingItemHolder) convertView.getTag();
        }


        // Returns before binding when GeneralUtils rejects the list or the item at this position
        // is null. Such a row then keeps whatever a recycled view last showed.
        if (!GeneralUtils.isNotNullOrZeroSize(orderList) || GeneralUtils.isNull(orderList.get(position))) {
            return convertView;
        }
        final GSUnderWritingOrderListBean.DataBean.DataListBean bean = orderList.get(position);

        // Rows whose bean reports isLast show tvNoMore and all others hide it. Both branches are
        // needed because a recycled view may still be showing it.
        if (bean.isLast()) {
            itemHolder.tvNoMore.setVisibility(View.VISIBLE);
        } else {
            itemHolder.tvNoMore.setVisibility(View.GONE);
        }

        if (GeneralUtils.isNull(bean)) {
            return convertView;
        }
        itemHolder.tvCustomerPhone.setText(mContext.getString(R.string.order_list_customer_phone) + bean.getCustVendee());
        setOrderStatusDescColor(itemHolder, bean.getOrderStatus());
        // An empty or null salesperson name shows only the label, avoiding the trailing "null"
        // that string concatenation would give.
        if (!TextUtils.isEmpty(bean.getEmpName())) {
            itemHolder.tvSalesPeople.setText(mContext.getString(R.string.gs_under_writing_sale_people) + bean.getEmpName());
        } else {
            itemHolder.tvSalesPeople.setText(mContext.getString(R.string.gs_under_writing_sale_people));
        }
        itemHolder.tvOrderTime.setText(mContext.getString(R.string.gs_under_writing_order_time, bean.getPlaceTime()));
        itemHolder.tvOrderCount.setText(mContext.getString(R.string.gs_under_writing_order_count, bean.getOmsOrderCode()));
        itemHolder.multipleGoodsList.initMultipleData(mContext, bean);
        // Null quantity and null amounts are replaced by empty strings before they reach the
        // format helpers, so no format argument is null.
        itemHolder.tvProductCount.setText(mContext.getString(R.string.gs_under_writing_product_nums, bean.getQuantity() != null ? bean.getQuantity() : ""));
        itemHolder.tvTotalPrice.setText(mContext.getString(R.string.mining_sales_order_item_price, SuningTextUtil.getTwoDecimal(bean.getPayAmount() != null ? bean.getPayAmount() : "")));
        itemHolder.tvBrokerage.setText(mContext.getString(R.string.mining_sales_order_item_price, SuningTextUtil.getTwoDecimal(bean.getDealAmt() != null ? bean.getDealAmt() : "")));
        itemHolder.tvBrokerageRatio.setText(SuningTextUtil.convertToPer(bean.getRate()));

        itemHolder.tvPayValue.setText(GsGoodsUtils.setTextViewPriceZero(bean.getPayAmount()));
        itemHolder.tvCpsCommisionValue.setText(GsGoodsUtils.setTextViewPriceZero(bean.getCpsCommision()));

        // The rebate row and the total income row are shown only when cpsRebateAuth equals "1".
        // For any other value, null or empty included, both are hidden and their text is not
        // updated.
        if (!TextUtils.isEmpty(bean.getCpsRebateAuth()) && TextUtils.equals(bean.getCpsRebateAuth(), "1")) {
            itemHolder.llCpsRebateValue.setVisibility(View.VISIBLE);
            itemHolder.llTotalIncomeValue.setVisibility(View.VISIBLE);
            itemHolder.tvCpsRebateValue.setText(GsGoodsUtils.setTextViewPriceZero(bean.getCpsRebate()));
            itemHolder.tvTotalIncomeValue.setText(GsGoodsUtils.setTextViewPriceZero(bean.getTotalIncome()));
        } else {
            itemHolder.llCpsRebateValue.setVisibility(View.GONE);
            itemHolder.llTotalIncomeValue.setVisibility(View.GONE);
        }

        // The badge is hidden when flagName is empty. Otherwise it shows that name, and flag "1"
        // or "2" picks its own colour and rounded background. Any other flag sets no style, so the
        // badge keeps the colours of the row the view showed before.
        if (TextUtils.isEmpty(bean.getFlagName())) {
            itemHolder.tvErrorState.setVisibility(View.GONE);
        } else {
            itemHolder.tvErrorState.setText(bean.getFlagName());
            itemHolder.tvErrorState.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getFlag())) {
                if ("1".equals(bean.getFlag())) {
                    itemHolder.tvErrorState.setTextColor(mContext.getResources().getColor(R.color.pub_color_3377ff));
                    itemHolder.tvErrorState.setBackgroundResource(R.drawable.shape_bg_radius_4px_3377ff);
                } else if ("2".equals(bean.getFlag())) {
                    itemHolder.tvErrorState.setTextColor(mContext.getResources().getColor(R.color.pub_color_ff001e));
                    itemHolder.tvErrorState.setBackgroundResource(R.drawable.shape_bg_radius_4px_ff001e);
                }
            }
        }
        return convertView;
    }

    /**
     * Holds the row's view references so that getView sets values without searching the layout
     * again.
     */
    private class UnderWritingItemHolder {
        private TextView tvCustomerPhone;
        private MultipleImageView multipleGoodsList;
        private TextView tvOrderStatusDesc;
        private TextView tvOrderTime;
        private TextView tvNoMore;
        private TextView tvProductCount;
        private TextView tvTotalPrice;
        private TextView tvSalesPeople;
        private TextView tvOrderCount;
        private TextView tvBrokerage;
        private TextView tvBrokerageRatio;
        private TextView tvPayValue;
        private TextView tvCpsCommisionValue;
        private TextView tvCpsRebateValue;
        private TextView tvTotalIncomeValue;
        private TextView tvErrorState;
        public LinearLayout llCpsRebateValue;
        public LinearLayout llTotalIncomeValue;
    }

}
