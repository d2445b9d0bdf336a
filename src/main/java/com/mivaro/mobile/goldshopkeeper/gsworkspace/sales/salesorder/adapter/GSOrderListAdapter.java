/*
 * Binds a list of sales orders to the rows of a ListView. Each row shows the order time, buyer
 * phone, pay amount with two decimals, item count, a strip of product images, an optional channel
 * label, and a status text whose color and pay label depend on the status code. getView inflates a
 * row once, keeps its views in a holder stored as the view tag, and fills that holder again on
 * every call. Tapping a row or its image strip runs one OrderClickListener, which records a
 * statistics click, hands the order to IButtonListener and then opens the sales detail screen for
 * that order.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.SuningTextUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean.GSSalesOrderListBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.constants.MultipleImageView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.ui.GSSalesDetailActivity;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

import java.util.List;

public class GSOrderListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Kept by reference, not copied, so any edit the caller makes to this list is what later
     * getCount and getView calls read.
     */
    private List<GSSalesOrderListBean.DataBean.DataListBean> orderList;
    private String orderStatu;
    private String userType;
    private String mainFlag;
    private LayoutInflater inflater;
    /**
     * Called with the tapped order before the detail screen opens. It is called without a null
     * check, so it must be non-null whenever a row can be tapped.
     */
    private IButtonListener iButtonListener;

    public GSOrderListAdapter(Context context, List<GSSalesOrderListBean.DataBean.DataListBean> list, LayoutInflater inflater, String orderStatu, IButtonListener iButtonListener) {
        this.mContext = context;
        this.orderList = list;
        this.orderStatu = orderStatu;
        this.inflater = inflater;
        // User type and main flag are read once from the login state here, so a later change to
        // the login state does not reach this adapter instance.
        this.userType = BaseLoginManager.getUserType();
        this.mainFlag = BaseLoginManager.getMainFlag();
        this.iButtonListener = iButtonListener;
    }

    /**
     * Caches one row's views so findViewById runs only when the row is first inflated. It is
     * stored as the row view's tag.
     */
    private class OrderItemViewHolder {
        TextView statusDesc;
        MultipleImageView goodsImages;
        TextView tvOrderTime;
        TextView tvProductPrice;
        TextView tvProductNum;
        TextView tvCustomerPhone;
        LinearLayout bottomBtnLayout;
        TextView tvCancelOrder;
        TextView tvPayName;
        TextView tvNoMore;
        TextView tvChannel;
        TextView tvToPay;
    }


    /**
     * Sets the status name and color, the cancel button's visibility and the pay label from the
     * status code. Only "1" uses the highlight color and can show cancel. "2" and "3" switch the
     * label to the final-pay text, and "-1" and any other code keep the should-pay text. When the
     * bean or its status is null nothing is touched, so a recycled row keeps the previous order's
     * status text.
     */
    private void setOrderStatuDescColor(OrderItemViewHolder vh, GSSalesOrderListBean.DataBean.DataListBean bean) {
        if (bean != null && bean.getOrderHeaderStatus() != null) {
            vh.statusDesc.setText(bean.getOrderHeaderStatus().getName());
            String headerStatus = bean.getOrderHeaderStatus().getCode();
            if ("-1".equals(headerStatus)) {
                vh.statusDesc.setTextColor(mContext.getResources().getColor(R.color.pub_color_333333));
                vh.tvCancelOrder.setVisibility(View.GONE);
                vh.tvPayName.setText(mContext.getString(R.string.order_should_pay));
            } else if ("1".equals(headerStatus)) {
                vh.statusDesc.setTextColor(mContext.getResources().getColor(R.color.pub_color_ff4400));
                // Cancel is shown when the order has no creator code, or when its creator code
                // equals the logged-in customer number. For example, createCode "A" with customer
                // "A" shows it, and with customer "B" hides it.
                if (!TextUtils.isEmpty(bean.getCreateCode()) && !BaseLoginManager.getCustNo().equals(bean.getCreateCode())) {
                    vh.tvCancelOrder.setVisibility(View.GONE);
                } else {
                    vh.tvCancelOrder.setVisibility(View.VISIBLE);
                }
                vh.tvPayName.setText(mContext.getString(R.string.order_should_pay));
            } else if ("2".equals(headerStatus) || "3".equals(headerStatus)) {
                vh.statusDesc.setTextColor(mContext.getResources().getColor(R.color.pub_color_333333));
                vh.tvCancelOrder.setVisibility(View.GONE);
                vh.tvPayName.setText(mContext.getString(R.string.order_detail_final_pay));
            } else {
                vh.statusDesc.setTextColor(mContext.getResources().getColor(R.color.pub_color_333333));
                vh.tvCancelOrder.setVisibility(View.GONE);
                vh.tvPayName.setText(mContext.getString(R.string.order_should_pay));
            }
        }
    }

    /**
     * Adds up the item quantity strings, skipping null items and empty quantities, and writes the
     * total through the item-count format string. For example, quantities "2", "" and "3" give 5.
     * The list must be non-null, which getView checks before calling.
     */
    private void showProductNum(TextView view, List<GSSalesOrderListBean.DataBean.DataListBean.OrderItemBean> orderItem) {
        int count = 0;
        for (GSSalesOrderListBean.DataBean.DataListBean.OrderItemBean bean : orderItem) {
            if (bean != null && !TextUtils.isEmpty(bean.getQuantity())) {
                count += GeneralUtils.getParseIntString(bean.getQuantity());
            }
        }
        view.setText(mContext.getString(R.string.mining_sales_order_item_nums, count + ""));
    }

    @Override
    public int getCount() {
        // Zero when no list was given, so a missing list shows an empty ListView.
        return orderList == null ? 0 : orderList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns null instead of throwing when i is at or past the end of the list.
        return (orderList != null && orderList.size() > i) ? orderList.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so an order's id changes when rows before it are added or
        // removed.
        return i;
    }

    @Override
    public View getView(final int i, View view, final ViewGroup viewGroup) {
        OrderItemViewHolder vh;
        // The row is inflated with attachToRoot false because the ListView attaches it itself. The
        // holder goes into the tag so a recycled row can skip the view lookups.
        if (view == null) {
            vh = new OrderItemViewHolder();
            // 取到控件
            view = inflater.inflate(R.layout.item_gsorder_list_adapter, viewGroup, false);
            vh.bottomBtnLayout = view.findViewById(R.id.layout_order_bottom_btn);
            vh.tvCustomerPhone = view.findViewById(R.id.tv_order_customer_phone);
            vh.tvCancelOrder = view.findViewById(R.id.tv_cancel_order);
            vh.goodsImages = view.findViewById(R.id.multiple_goods_list);
            vh.statusDesc = view.findViewById(R.id.mining_order_statu_desc);
            vh.tvOrderTime = view.findViewById(R.id.tv_order_time);
            vh.tvProductNum = view.findViewById(R.id.tv_order_product_num);
            vh.tvProductPrice = view.findViewById(R.id.tv_order_product_price);
            vh.tvPayName = view.findViewById(R.id.tv_order_pay_name);
            vh.tvNoMore = view.findViewById(R.id.tv_order_no_more);
            vh.tvToPay = view.findViewById(R.id.tv_order_to_pay);
            vh.tvChannel = view.findViewById(R.id.tv_order_channel);
            view.setTag(vh);
        } else {
            vh = (OrderItemViewHolder) view.getTag();
        }

        // Binding is skipped for an empty list or a null order, which leaves a recycled row with
        // whatever the previous order put into it.
        if (GeneralUtils.isNotNullOrZeroSize(orderList) && !GeneralUtils.isNull(orderList.get(i))) {
            final GSSalesOrderListBean.DataBean.DataListBean dataListBean = orderList.get(i);
            // Only an order flagged as last shows the end-of-list text. The else branch clears
            // that text on recycled rows.
            if (dataListBean.isLast()) {
                vh.tvNoMore.setVisibility(View.VISIBLE);
            } else {
                vh.tvNoMore.setVisibility(View.GONE);
            }

            if (!GeneralUtils.isNull(dataListBean)) {
                // The channel label is shown only when the mark exists and its name is non-empty.
                if (GeneralUtils.isNotNull(dataListBean.getOrderMark()) && GeneralUtils.isNotNullOrZeroLenght(dataListBean.getOrderMark().getName())) {
                    vh.tvChannel.setVisibility(View.VISIBLE);
                    vh.tvChannel.setText(dataListBean.getOrderMark().getName());
                } else {
                    vh.tvChannel.setVisibility(View.GONE);
                }
                vh.tvOrderTime.setText(dataListBean.getOrderTime());
                vh.tvCustomerPhone.setText((mContext.getString(R.string.order_list_customer_phone)) + dataListBean.getBuyerPhone());
                // A null pay amount is passed to the two-decimal formatter as an empty string.
                vh.tvProductPrice.setText(mContext.getString(R.string.mining_sales_order_item_price, SuningTextUtil.getTwoDecimal(dataListBean.getPayAmount() != null ? dataListBean.getPayAmount() : "")));
                //设置订单状态的值、颜色、底部按钮
                setOrderStatuDescColor(vh, dataListBean);
                vh.tvCancelOrder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                vh.tvToPay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }

            // One listener instance serves both the whole row and the image strip, so both open
            // the same order.
            OrderClickListener orderClickListener = new OrderClickListener(dataListBean);
            view.setOnClickListener(orderClickListener);
            // With no items, the count is written as "0" and the image strip is hidden, so a
            // recycled row does not keep the previous order's images.
            if (!GeneralUtils.isNullOrZeroSize(dataListBean.getOrderItem())) {
                showProductNum(vh.tvProductNum, dataListBean.getOrderItem());
                vh.goodsImages.setVisibility(View.VISIBLE);
                vh.goodsImages.initMultipleData(mContext, dataListBean.getOrderItem(), orderClickListener);
            } else {
                vh.tvProductNum.setText(mContext.getString(R.string.mining_sales_order_item_nums, "0"));
                vh.goodsImages.setVisibility(View.GONE);
            }
            //隐藏底部按钮
            vh.bottomBtnLayout.setVisibility(View.GONE);
        }
        return view;
    }


    /**
     * Receives the order whose row was tapped. It is called just before the detail screen starts.
     */
    public interface IButtonListener {
        void getClickedOrderBean(GSSalesOrderListBean.DataBean.DataListBean dataListBean);
    }

    /**
     * Holds the order captured at bind time, so a click opens the order the row showed when it was
     * last bound.
     */
    class OrderClickListener implements View.OnClickListener {
        GSSalesOrderListBean.DataBean.DataListBean bean;

        public OrderClickListener(GSSalesOrderListBean.DataBean.DataListBean bean) {
            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            // The statistic and the callback both run before the activity starts. The order is
            // passed to the detail screen only through the two string-keyed extras below.
            StatisticsToolsUtil.setClickEvent(GSCfg.GS_SALE_ORDER_LIST_LOOK_DETAIL_NAME);
            iButtonListener.getClickedOrderBean(bean);
            Intent intent = new Intent(mContext, GSSalesDetailActivity.class);
            intent.putExtra("order_code", bean.getOrderCode());
            intent.putExtra("order_status", bean.getOrderState());
            mContext.startActivity(intent);
        }
    }
}
