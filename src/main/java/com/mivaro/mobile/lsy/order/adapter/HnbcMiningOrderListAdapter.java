/*
 * Binds a list of orders into rows. Each row has header fields, a pay checkbox, a price and
 * freight summary, a reserve block for some statuses, a nested commodity list and a bottom button
 * bar. getView fills the header, then showOrderInfo fills the rest and builds a fresh
 * HnbcCommoditiesAdapter for the order's items with the same click callback, so taps on items and
 * on the order row reach one listener. A list-level status string given at construction changes
 * labels, status text and checkbox visibility for all rows. Each order's own status code picks the
 * freight, reserve and colour handling. The pay checkbox writes its state into the order bean, so
 * a selection survives row recycling.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.MiningSalesListBean;
import com.mivaro.mobile.lsy.order.config.PSCStsCfg;
import com.mivaro.mobile.lsy.order.custom.OrderBottomTagView;
import com.mivaro.mobile.lsy.order.interfaces.OrderListItemClick;
import com.mivaro.mobile.lsy.order.interfaces.OrderListPayChecked;
import com.mivaro.mobile.lsy.order.utils.StringUtil;
import com.mivaro.mobile.lsy.order.utils.Util;

import java.util.List;

public class HnbcMiningOrderListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Orders shown; a null list gives no rows. Rows whose order is null or has no items are hidden
     * rather than dropped from the count.
     */
    private List<MiningSalesListBean.DataBean.OrderListBean> mOrderList;
    private OrderListItemClick itemClick;
    private LayoutInflater mInflater;
    private OrderListPayChecked payChecked;
    /**
     * Passed to every row's bottom button bar on each bind.
     */
    private OrderBottomTagView.OnItemSelectedListener mOnItemSelectedListener;
    /**
     * Account flag read once in the constructor; a later change is not seen by this adapter.
     */
    private String mainFlag ;
    /**
     * List-level status string, separate from each order's status code. "6" switches the header to
     * the apply-for labels and the audit message, and both "0" and "6" hide the pay checkbox.
     */
    private String orderStatu;

    public HnbcMiningOrderListAdapter(Context mContext, List<MiningSalesListBean.DataBean.OrderListBean> orderList, LayoutInflater mInflater, OrderListItemClick itemClick, OrderListPayChecked payChecked,
                                      OrderBottomTagView.OnItemSelectedListener mOnItemSelectedListener, String orderStatu) {
        this.mContext = mContext;
        mOrderList = orderList;
        this.itemClick = itemClick;
        this.mInflater = mInflater;
        this.payChecked = payChecked;
        this.mOnItemSelectedListener = mOnItemSelectedListener;
        mainFlag = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getAccountFlag();
        this.orderStatu = orderStatu;
    }

    @Override
    public int getCount() {
        return mOrderList == null ? 0 : mOrderList.size();
    }

    @Override
    public Object getItem(int position) {
        // A position past the end returns null instead of throwing.
        if(mOrderList != null && mOrderList.size()>position){
            return mOrderList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 获得ViewHolder对象
        OrderItemViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new OrderItemViewHolder();
            // The parent is passed but not attached, so the root's layout parameters from the XML
            // apply. Each child view is looked up once and kept in the holder stored as the tag.
            convertView = mInflater.inflate(R.layout.lsy_order_hnbc_item_miningorder_list, parent, false);
            viewHolder.creatorText = (TextView) convertView.findViewById(R.id.order_list_top_name_tv);
            viewHolder.orderNoText = (TextView) convertView.findViewById(R.id.order_list_top_order_tv);
            viewHolder.storeIcon = (ImageView) convertView.findViewById(R.id.order_list_top_store_iv);
            viewHolder.storeNameText = (TextView) convertView.findViewById(R.id.order_list_top_store_name_tv);

            viewHolder.timeText = (TextView) convertView.findViewById(R.id.order_list_top_time_tv);
            viewHolder.statusText = (TextView) convertView.findViewById(R.id.order_list_top_state_tv);
            viewHolder.channelText = (TextView) convertView.findViewById(R.id.iv_order_list_top_channel);

            //预扣库存倒计时
            viewHolder.countdownMsgText = convertView.findViewById(R.id.tv_countdown_cut_msg);
            viewHolder.countdownLayout = convertView.findViewById(R.id.ll_countdown_cut);
            viewHolder.countdownDivider = convertView.findViewById(R.id.view_countdown_cut);

            viewHolder.commoditiesList = (ListView) convertView.findViewById(R.id.order_commodities_list);
            viewHolder.payCheckBox = (CheckBox) convertView.findViewById(R.id.order_list_top_cb);
            viewHolder.centerNameText = (TextView) convertView.findViewById(R.id.order_list_center_name_tv);
            viewHolder.itemNumsText =  convertView.findViewById(R.id.order_list_center_num_tv);
            viewHolder.totalPriceText = (TextView) convertView.findViewById(R.id.order_list_center_price_tv);
            viewHolder.freightText = (TextView) convertView.findViewById(R.id.order_list_center_fare_tv);
            viewHolder.centerNameIdText =  convertView.findViewById(R.id.tv_order_list_center_name_id);
            viewHolder.reservePriceText = (TextView) convertView.findViewById(R.id.tv_order_reserve_price);
            viewHolder.reserveFreightText = convertView.findViewById(R.id.tv_order_reserve_fare);
            viewHolder.reserveLayout = convertView.findViewById(R.id.rl_order_reserve);

            viewHolder.bottomTagView = (OrderBottomTagView) convertView.findViewById(R.id.order_list_btn_tag);

            viewHolder.orderNoLabel = (TextView) convertView.findViewById(R.id.order_list_top_orderid_tv);
            viewHolder.timeLabel = (TextView)convertView.findViewById(R.id.lsy_order_tv_place_order_time_desc);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (OrderItemViewHolder) convertView.getTag();
        }

        // An empty list, a null order or an order without items hides the row and returns early,
        // skipping all binding and the click listener. Visibility is restored on the next line,
        // because a recycled view hidden here may later hold a valid order.
        if (!GeneralUtils.isNotNullOrZeroSize(mOrderList) || mOrderList.get(position) == null || !GeneralUtils.isNotNullOrZeroSize(mOrderList.get(position).getOrderItemList())) {
            convertView.setVisibility(View.GONE);
            return convertView;
        }
        convertView.setVisibility(View.VISIBLE);
        final MiningSalesListBean.DataBean.OrderListBean orderBean = mOrderList.get(position);
        // Example: with list status "6", the apply-for labels show orderNo and createTime, each
        // blank when empty. Otherwise an order with an omsOrderNo shows it under the order-number
        // label, and one without falls back to orderNo under the apply-for label. The time is
        // chosen the same way from omsCreateTime and createTime.
        if (!TextUtils.isEmpty(orderStatu) && "6".equals(orderStatu)){
            viewHolder.orderNoLabel.setText(R.string.lsy_order_apply_for_order_no);
            viewHolder.timeLabel.setText(R.string.lsy_order_apply_for_time);
            if (TextUtils.isEmpty(orderBean.getOrderNo())){
                viewHolder.orderNoText.setText("");
            } else {
                viewHolder.orderNoText.setText(orderBean.getOrderNo());
            }
            if (TextUtils.isEmpty(orderBean.getCreateTime())){
                viewHolder.timeText.setText("");
            } else {
                viewHolder.timeText.setText(orderBean.getCreateTime());
            }
        } else {
            if(!StringUtil.isEmpty(orderBean.getOmsOrderNo())){
                viewHolder.orderNoLabel.setText(R.string.lsy_order_mining_sales_list_order_num);
                viewHolder.orderNoText.setText(orderBean.getOmsOrderNo());
            } else {
                viewHolder.orderNoLabel.setText(R.string.lsy_order_apply_for_order_no);
                viewHolder.orderNoText.setText(orderBean.getOrderNo());
            }
            if(!TextUtils.isEmpty(orderBean.getOmsCreateTime())){
                viewHolder.timeLabel.setText(R.string.lsy_order_mining_sales_list_order_time);
                viewHolder.timeText.setText(orderBean.getOmsCreateTime());
            } else {
                viewHolder.timeLabel.setText(R.string.lsy_order_apply_for_time);
                viewHolder.timeText.setText(orderBean.getCreateTime());
            }
        }
        //获取订单创建人
        if(TextUtils.isEmpty(orderBean.getCreator())){
            viewHolder.creatorText.setText("");
        }else{
            viewHolder.creatorText.setText(orderBean.getCreator());
        }
        // Under list status "6" the header shows the audit message in place of the order status
        // text.
        if ("6".equals(orderStatu)){
            viewHolder.statusText.setText(orderBean.getAuditStatusMsg());
        } else {
            viewHolder.statusText.setText(orderBean.getOrderStatusDesc());
        }
        final String orderStatusCode = orderBean.getOrderStatusCode();
        //预扣库存状态显示
        if(TextUtils.isEmpty(orderBean.getPayNoticeMsg())){
            viewHolder.countdownLayout.setVisibility(View.GONE);
            viewHolder.countdownDivider.setVisibility(View.GONE);
            viewHolder.countdownMsgText.setText("");
        }else{
            viewHolder.countdownLayout.setVisibility(View.VISIBLE);
            viewHolder.countdownDivider.setVisibility(View.VISIBLE);
            viewHolder.countdownMsgText.setText(orderBean.getPayNoticeMsg());
        }

        final String b2cOrderLockStatus = orderBean.getB2cOrderLockStatus();
        // Example: flag "0" and lock status "0" with status code "1" show an enabled checkbox.
        // Codes 30, 31 and 32 show it with the undo drawable, but disabled. Any other code, flag
        // or lock status hides it and removes the drawable. In the visible cases the checked state
        // comes from the bean, so a recycled row shows that order's own selection.
        if ("0".equals(mainFlag) && "0".equals(b2cOrderLockStatus)) {
            if ("1".equals(orderStatusCode)) {
                viewHolder.payCheckBox.setClickable(true);
                viewHolder.payCheckBox.setEnabled(true);
                Drawable drawable1 = mContext.getResources().getDrawable(R.drawable.lsy_order_check_box_shopping_cart);
                viewHolder.payCheckBox.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null);
                viewHolder.payCheckBox.setChecked(orderBean.isPayChecked);
                viewHolder.payCheckBox.setVisibility(View.VISIBLE);
            } else if ("30".equals(orderStatusCode) || "31".equals(orderStatusCode) || "32".equals(orderStatusCode)) {
                Drawable drawable1 = mContext.getResources().getDrawable(R.drawable.lsy_order_pay_undo_bg);
                viewHolder.payCheckBox.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null);
                viewHolder.payCheckBox.setChecked(orderBean.isPayChecked);
                viewHolder.payCheckBox.setVisibility(View.VISIBLE);
                viewHolder.payCheckBox.setClickable(false);
                viewHolder.payCheckBox.setEnabled(false);
            } else {
                viewHolder.payCheckBox.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                viewHolder.payCheckBox.setVisibility(View.GONE);
            }
        } else {
            viewHolder.payCheckBox.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            viewHolder.payCheckBox.setVisibility(View.GONE);
        }

        // Runs after the branch above and overrides it: list status "0" or "6" hides the checkbox
        // for every order.
        if("0".equals(orderStatu) || "6".equals(orderStatu)){
            viewHolder.payCheckBox.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            viewHolder.payCheckBox.setVisibility(View.GONE);
        }
        String wholesalerCode = orderBean.getWholesalerCode();

        String wholesalerName = orderBean.getWholesalerName();
        viewHolder.storeNameText.setText(wholesalerName);
        // Only the exact wholesaler code "0000000000" gets the first icon; every other code,
        // including null, gets the store icon.
        if("0000000000".equals(wholesalerCode)){
            viewHolder.storeIcon.setImageResource(R.mipmap.lsy_order_icon_suning_lion);
        }else {
            viewHolder.storeIcon.setImageResource(R.mipmap.lsy_order_cstore);
        }

        // The channel label is hidden when the message is empty and shown with its text otherwise.
        if (TextUtils.isEmpty(orderBean.getOrderChannelMsg())) {
            viewHolder.channelText.setVisibility(View.GONE);
        } else {
            viewHolder.channelText.setText(orderBean.getOrderChannelMsg());
            viewHolder.channelText.setVisibility(View.VISIBLE);
        }

        showOrderInfo(viewHolder, orderBean);

        // A row tap reports orderNo, b2cOrderNo and omsOrderNo, two empty strings and the bean. An
        // exception from the callback is caught and printed, so it does not leave onClick.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (itemClick != null) {
                        itemClick.clicked(orderBean.getOrderNo(), orderBean.getB2cOrderNo(), orderBean.getOmsOrderNo(),
                                "", "", orderBean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return convertView;
    }

    /**
     * Fills everything below the header for one order, in this order: count, price and freight,
     * reserve block, nested item list, status colour, bottom buttons and checkbox listener. The
     * empty-list check repeats the guard in getView.
     */
    private void showOrderInfo(OrderItemViewHolder viewHolder, final MiningSalesListBean.DataBean.OrderListBean orderBean) {
        List<MiningSalesListBean.DataBean.OrderListBean.OrderItemListBean> orderItemList = orderBean.getOrderItemList();
        if (!GeneralUtils.isNotNullOrZeroSize(orderItemList)) {
            return;
        }

        // The item count text is built from getTotalAmount, not from the size of the item list.
        viewHolder.itemNumsText.setText(mContext.getString(R.string.lsy_order_mining_sales_order_item_nums, orderBean.getTotalAmount()));
        String orderStatusCode = orderBean.getOrderStatusCode();
        String freight = orderBean.getFreight();
        //无价保存中和保存成功的订单不展示
        if (!TextUtils.isEmpty(orderBean.getPrototypeFlag()) && "1".equals(orderBean.getPrototypeFlag())
                && ("9".equals(orderStatusCode) || "10".equals(orderStatusCode))) {
            viewHolder.totalPriceText.setText(mContext.getString(R.string.lsy_order_mining_sales_order_item_price_x));
            viewHolder.freightText.setVisibility(View.GONE);
        } else {
            // Freight is shown outside the no-price case. Example: a raw freight that parses to
            // 0.0, such as "0", shows the unfreight string. A non-zero value is formatted by
            // retained2SignificantFigures and put into the freight string. A null or empty freight
            // clears the text. The zero test parses the raw value from the bean, not the formatted
            // one.
            viewHolder.freightText.setVisibility(View.VISIBLE);
            viewHolder.totalPriceText.setText(mContext.getString(R.string.lsy_order_mining_sales_order_item_price,orderBean.getTotalPay()));

            if(!StringUtil.isEmpty(freight)){
                freight = GeneralUtils.retained2SignificantFigures(freight);
                if(0.0 == GeneralUtils.parseDouble(orderBean.getFreight())){
                    viewHolder.freightText.setText(mContext.getString(R.string.lsy_order_mining_sales_order_item_unfeight));
                }else{
                    viewHolder.freightText.setText(mContext.getString(R.string.lsy_order_mining_sales_order_item_feight,freight));
                }
            }else{
                viewHolder.freightText.setText("");
            }
        }

        //展示预约订单信息
        if ("30".equals(orderStatusCode) || "31".equals(orderStatusCode) || "32".equals(orderStatusCode)) {
            // Only codes 30, 31 and 32 show the reserve block. Its price is the book entity's
            // payable price, and it is blank when the entity or its price is missing.
            viewHolder.reserveLayout.setVisibility(View.VISIBLE);
            MiningSalesListBean.DataBean.OrderListBean.BookOrderEntity bookOrderEntity = orderBean.getBookOrderEntity();
            if (bookOrderEntity != null && !TextUtils.isEmpty(bookOrderEntity.getPayablePrice())) {
                viewHolder.reservePriceText.setText(mContext.getString(R.string.lsy_order_mining_sales_order_item_price,bookOrderEntity.getPayablePrice()));
            } else {
                viewHolder.reservePriceText.setText("");
            }
            // Reserve freight uses the same zero and empty rules as the main freight, but only for
            // codes 31 and 32; code 30 clears and hides it.
            if ("31".equals(orderStatusCode) || "32".equals(orderStatusCode)){
                viewHolder.reserveFreightText.setVisibility(View.VISIBLE);
                if(!StringUtil.isEmpty(freight)){
                    freight = GeneralUtils.retained2SignificantFigures(freight);
                    if(0.0 == GeneralUtils.parseDouble(orderBean.getFreight())){
                        viewHolder.reserveFreightText.setText(mContext.getString(R.string.lsy_order_mining_sales_order_item_unfeight));
                    }else{
                        viewHolder.reserveFreightText.setText(mContext.getString(R.string.lsy_order_mining_sales_order_item_feight,freight));
                    }
                }else{
                    viewHolder.reserveFreightText.setText("");
                }
            }else{
                viewHolder.reserveFreightText.setText("");
                viewHolder.reserveFreightText.setVisibility(View.GONE);
            }
        } else {
            viewHolder.reserveLayout.setVisibility(View.GONE);
        }

        // A new commodity adapter is built on every bind with this order's own status code and
        // prototype flag, so the item rows apply the same no-price rule as the total above.
        // setListViewHeight is called after setAdapter so that it works with the new rows.
        HnbcCommoditiesAdapter adapter = new HnbcCommoditiesAdapter(mContext, orderItemList, itemClick, orderBean.getOrderNo(), orderBean.getB2cOrderNo(), orderBean.getOrderStatusCode(),
                orderBean.getPrototypeFlag(), orderBean);
        viewHolder.commoditiesList.setAdapter(adapter);
        Util.setListViewHeight(viewHolder.commoditiesList);

        // The colour is set on every bind because the status text view is reused across orders
        // with different codes.
        setOrderStatuDescColor(viewHolder, orderBean);

        //订单底部按钮显示
        viewHolder.bottomTagView.dealAndShowBtn(orderBean, null, orderBean.getShowButtonList(), orderBean.getB2cOrderLockStatus(), orderBean.getB2cOrderLockStatusDesc(), viewHolder.bottomTagView);
        viewHolder.bottomTagView.setOnItemSelectedListener(mOnItemSelectedListener);

        // A click listener is used instead of a checked-change listener, so the setChecked call
        // during binding does not trigger it. Only a user tap stores the new state in the bean.
        // When a pay callback exists, the tap also logs the merge-pay statistic and calls
        // checkChange.
        viewHolder.payCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isChecked = ((CheckBox) v).isChecked();
                orderBean.isPayChecked = isChecked;
                if (payChecked != null) {
                    StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_BUTTON_ACTION_MERGE_PAY_CHOOSE_STATS);
                    payChecked.checkChange();
                }
            }
        });
    }

    /**
     * Example: codes 3, 4 and 5 use pub_color_666666, codes 1, 30, 31 and 32 use pub_color_FF3300,
     * and any other code, including null, uses pub_color_FF8A00.
     */
    private void setOrderStatuDescColor(OrderItemViewHolder viewHolder, MiningSalesListBean.DataBean.OrderListBean orderBean) {
        String orderStatusCode = orderBean.getOrderStatusCode();
        if ("3".equals(orderStatusCode) || "4".equals(orderStatusCode) || "5".equals(orderStatusCode)) {
            viewHolder.statusText.setTextColor(mContext.getResources().getColor(R.color.pub_color_666666));
        } else if ("1".equals(orderStatusCode) || "30".equals(orderStatusCode) || "31".equals(orderStatusCode) || "32".equals(orderStatusCode)) {
            viewHolder.statusText.setTextColor(mContext.getResources().getColor(R.color.pub_color_FF3300));
        } else {
            viewHolder.statusText.setTextColor(mContext.getResources().getColor(R.color.pub_color_FF8A00));
        }
    }

    /**
     * Views of one order row, found once at inflation and reused by every order later bound to
     * that row.
     */
    private class OrderItemViewHolder {
        TextView creatorText, orderNoText;
        TextView timeText;//订单时间
        TextView statusText, orderNoLabel;
        ListView commoditiesList; // 商品列表
        ImageView storeIcon;

        TextView storeNameText;//门店
        CheckBox payCheckBox;// 是否多订单支付
        TextView centerNameText, totalPriceText, freightText, channelText;
        TextView itemNumsText; // 商品数量
        TextView centerNameIdText;

        OrderBottomTagView bottomTagView;
        TextView  countdownMsgText;
        LinearLayout countdownLayout;
        View countdownDivider;
        TextView timeLabel;
        /*预约订单显示的价格、运费*/
        TextView reservePriceText, reserveFreightText;
        RelativeLayout reserveLayout;
    }
}
