/*
 * Binds each order in a list to a ListView row, filling header text, tips, a countdown or
 * self-pickup message, labels, price and freight, and a nested list of the order's items. getView
 * recycles rows through ItemViewHolder and fills the header fields, then calls showOrderInfo.
 * showOrderInfo builds a new HsrCommoditiesAdapter, sets up the expand toggle, and calls
 * setOrderStatuDescColor and the bottom button view. The expanded state lives on each bean, so the
 * toggle flips it and calls notifyDataSetChanged to rebind every row. Row clicks go to the
 * HsrOrderListItemClick, and bottom button selections go to the listener passed to the
 * constructor.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.HSRWaitTodoListBean;
import com.mivaro.mobile.lsy.order.custom.flowgroup.FlowGroup;
import com.mivaro.mobile.lsy.order.interfaces.HsrOrderListItemClick;
import com.mivaro.mobile.lsy.order.utils.SelfPickUpCodeSpan;
import com.mivaro.mobile.lsy.order.utils.StringUtil;
import com.mivaro.mobile.lsy.order.utils.Util;
import com.mivaro.mobile.lsy.order.view.HsrOrderBottomTagView;

import java.util.List;

/**
 * description 订单列表
 */

public class HSRWaitTodoAdapter extends BaseAdapter {
    private String orderStatu;
    private Context mContext;
    /**
     * Stored as passed in, not copied, so rows show changes the caller makes to this list once
     * notifyDataSetChanged is called.
     */
    private List<HSRWaitTodoListBean.DataBean.DataListBean> mOrderList;
    private LayoutInflater mInflater;
    /**
     * May be null; the row click handler checks it before use.
     */
    private HsrOrderListItemClick itemClick;
    private String mainFlag;
    /**
     * Handed to each row's HsrOrderBottomTagView on every bind.
     */
    private HsrOrderBottomTagView.OnItemSelectedListener mOnItemSelectedListener;

    public HSRWaitTodoAdapter(Context context, List<HSRWaitTodoListBean.DataBean.DataListBean> orderList, LayoutInflater inflater
            , HsrOrderListItemClick click, HsrOrderBottomTagView.OnItemSelectedListener onItemSelectedListener, String orderStatu) {
        mContext = context;
        mOrderList = orderList;
        itemClick = click;
        mInflater = inflater;
        mOnItemSelectedListener = onItemSelectedListener;
        mainFlag = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getAccountFlag();
        this.orderStatu = orderStatu;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView shows no rows.
        return mOrderList == null ? 0 : mOrderList.size();
    }


    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder viewHolder;
        // Views are looked up only when a row is first inflated; a recycled row gets them back
        // from its tag, so every field below must be reset on each bind or it keeps the previous
        // order's value.
        if (convertView == null) {
            viewHolder = new ItemViewHolder();
            convertView = mInflater.inflate(R.layout.lsy_order_item_hsr_wait_todo_list, parent, false);
            viewHolder.nameTv = convertView.findViewById(R.id.order_list_top_name_tv);
            viewHolder.omsOrderNoTv = convertView.findViewById(R.id.order_list_top_order_tv);
            viewHolder.storeIcon = convertView.findViewById(R.id.order_list_top_store_iv);
            viewHolder.storeNameTv = convertView.findViewById(R.id.order_list_top_store_name_tv);
            viewHolder.createTimeTv = convertView.findViewById(R.id.order_list_top_time_tv);
            viewHolder.statusTv = convertView.findViewById(R.id.order_list_top_state_tv);
            viewHolder.labelFlowGroup = convertView.findViewById(R.id.fg_label_name);
            viewHolder.expandListLayout = convertView.findViewById(R.id.ll_expand_sub_list);
            viewHolder.expandListTv = convertView.findViewById(R.id.tv_expand_sub_list);
            viewHolder.commonTipsLayout = convertView.findViewById(R.id.ll_order_common_tips);
            viewHolder.commonTipsTv = convertView.findViewById(R.id.tv_order_common_tips);
            viewHolder.changeResultTipsTv = convertView.findViewById(R.id.tv_change_result_tips);
            viewHolder.countdownMsgTv = convertView.findViewById(R.id.tv_countdown_cut_msg);
            viewHolder.countdownCutLayout = convertView.findViewById(R.id.ll_countdown_cut);
            viewHolder.countdownCutView = convertView.findViewById(R.id.view_countdown_cut);
            viewHolder.commoditiesList = convertView.findViewById(R.id.order_commodities_list);
            viewHolder.centerNameTv = convertView.findViewById(R.id.order_list_center_name_tv);
            viewHolder.centerNumTv = convertView.findViewById(R.id.order_list_center_num_tv);
            viewHolder.centerPriceTv = convertView.findViewById(R.id.order_list_center_price_tv);
            // The price cover layer is applied once per inflated row, not on each bind.
            WaterMarkUtils.setPriceCoverLayer(viewHolder.centerPriceTv);
            viewHolder.centerFareTv = convertView.findViewById(R.id.order_list_center_fare_tv);
            viewHolder.centerNameIdTv = convertView.findViewById(R.id.tv_order_list_center_name_id);
            viewHolder.reservePriceTv = convertView.findViewById(R.id.tv_order_reserve_price);
            viewHolder.reserveFareTv = convertView.findViewById(R.id.tv_order_reserve_fare);
            viewHolder.reserveLayout = convertView.findViewById(R.id.rl_order_reserve);
            viewHolder.bottomTagView = convertView.findViewById(R.id.order_list_btn_tag);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ItemViewHolder) convertView.getTag();
        }

        // A row whose order is null or has no items is hidden but still returned, because getView
        // must always return a view; the early return skips all other binding for it.
        if (!GeneralUtils.isNotNullOrZeroSize(mOrderList) || mOrderList.get(position) == null ||
                !GeneralUtils.isNotNullOrZeroSize(mOrderList.get(position).getOrderItemList())) {
            convertView.setVisibility(View.GONE);
            return convertView;
        }
        // Made visible again because a recycled row may have been hidden by the check above.
        convertView.setVisibility(View.VISIBLE);
        final HSRWaitTodoListBean.DataBean.DataListBean bean = mOrderList.get(position);
        // Cleared when empty so a recycled row does not keep the previous creator.
        if (!TextUtils.isEmpty(bean.getCreator())) {
            viewHolder.nameTv.setText(bean.getCreator());
        } else {
            viewHolder.nameTv.setText("");
        }
        // Falls back to the plain order number when the OMS number is empty.
        if (!StringUtil.isEmpty(bean.getOmsOrderNo())) {
            viewHolder.omsOrderNoTv.setText(bean.getOmsOrderNo());
        } else {
            viewHolder.omsOrderNoTv.setText(bean.getOrderNo());
        }
        viewHolder.createTimeTv.setText(bean.getCreateTime());
        viewHolder.statusTv.setText(bean.getOrderStatusDesc());

        // The tips container is hidden only when both tips are empty; otherwise each tip view is
        // shown or hidden on its own, so one tip can appear without the other.
        if (TextUtils.isEmpty(bean.getOrderCommonTips()) && TextUtils.isEmpty(bean.getChangeResultTips())) {
            viewHolder.commonTipsLayout.setVisibility(View.GONE);
        } else {
            viewHolder.commonTipsLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getOrderCommonTips())) {
                viewHolder.commonTipsTv.setVisibility(View.VISIBLE);
                viewHolder.commonTipsTv.setText(bean.getOrderCommonTips());
            } else {
                viewHolder.commonTipsTv.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(bean.getChangeResultTips())) {
                viewHolder.changeResultTipsTv.setVisibility(View.VISIBLE);
                viewHolder.changeResultTipsTv.setText(bean.getChangeResultTips());
            } else {
                viewHolder.changeResultTipsTv.setVisibility(View.GONE);
            }
        }

        //payNoticeMsg不为空时显示倒计时提示
        if (TextUtils.isEmpty(bean.getPayNoticeMsg())) {
            viewHolder.countdownCutLayout.setVisibility(View.GONE);
            viewHolder.countdownCutView.setVisibility(View.GONE);
            viewHolder.countdownMsgTv.setText("");
        } else {
            viewHolder.countdownCutLayout.setVisibility(View.VISIBLE);
            viewHolder.countdownCutView.setVisibility(View.VISIBLE);
            viewHolder.countdownMsgTv.setText(bean.getPayNoticeMsg());
        }
        // Only a wholesaler code equal to the ten-zero constant gets the special icon; any other
        // code, including null, gets the default store icon.
        String companyId = bean.getWholesalerCode();
        String companyName = bean.getWholesalerName();
        viewHolder.storeNameTv.setText(companyName);
        if ("0000000000".equals(companyId)) {
            viewHolder.storeIcon.setImageResource(R.mipmap.lsy_order_icon_suning_lion);
        } else {
            viewHolder.storeIcon.setImageResource(R.mipmap.lsy_order_cstore);
        }
        // The label group keeps its adapter across recycling: the first bind creates one, and
        // later binds replace its data.
        if (GeneralUtils.isNotNullOrZeroSize(bean.getOrderLabelNames())) {
            viewHolder.labelFlowGroup.setVisibility(View.VISIBLE);
            HsrLabelNameAdapter itemAdapter = (HsrLabelNameAdapter) viewHolder.labelFlowGroup.getItemAdapter();
            if (itemAdapter == null) {
                HsrLabelNameAdapter addressAdapter = new HsrLabelNameAdapter(bean.getOrderLabelNames());
                viewHolder.labelFlowGroup.setItemAdapter(addressAdapter);
            } else {
                itemAdapter.setData(bean.getOrderLabelNames());
            }
        } else {
            viewHolder.labelFlowGroup.setVisibility(View.GONE);
        }
        showOrderInfo(viewHolder, bean);

        // A new listener is set on each bind so that it captures this position's bean; empty
        // strings fill the fourth and fifth arguments of clicked, and any exception from the
        // callback is caught and printed.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (null != itemClick) {
                        itemClick.clicked(bean.getOrderNo(), bean.getB2cOrderNo(), bean.getOmsOrderNo(), "", "", bean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        if (!TextUtils.isEmpty(bean.getSelfPickupCode())) {
            //有自提码时显示自提码，并去掉倒计时图标
            viewHolder.countdownMsgTv.setTextColor(mContext.getResources().getColor(R.color.pub_color_666666));
            viewHolder.countdownMsgTv.setCompoundDrawables(null, null, null, null);
            SelfPickUpCodeSpan span = new SelfPickUpCodeSpan(Color.parseColor("#FF8A00"));
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            String pickupMsg = bean.getSelfPickupMsg() == null ? "" : bean.getSelfPickupMsg();
            ssb.append(pickupMsg + bean.getSelfPickupCode());
            // Only the code part is coloured. For example, a message of length 5 and a code of
            // length 6 give a span from 5 to 11. A null message counts as an empty one.
            ssb.setSpan(span, pickupMsg.length(),
                    pickupMsg.length() + bean.getSelfPickupCode().length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Made visible here because this block runs after the pay-notice block, so a pickup
            // code shows and replaces that message even when payNoticeMsg is empty.
            viewHolder.countdownCutLayout.setVisibility(View.VISIBLE);
            viewHolder.countdownCutView.setVisibility(View.VISIBLE);
            viewHolder.countdownMsgTv.setText(ssb);
        } else {
            // Restores the orange colour and the countdown icon, because a recycled row may still
            // carry the grey, icon-less pickup styling.
            viewHolder.countdownMsgTv.setTextColor(mContext.getResources().getColor(R.color.pub_color_FF8A00));
            viewHolder.countdownMsgTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.lsy_order_countdown_icon, 0, 0, 0);
        }
        return convertView;
    }


    /**
     * 显示订单中的 商品数量，价格等信息
     */
    private void showOrderInfo(final ItemViewHolder holder, final HSRWaitTodoListBean.DataBean.DataListBean bean) {
        // Returns without touching the holder when the order has no items; getView already hides
        // such rows before calling this method.
        if (!GeneralUtils.isNotNullOrZeroSize(bean.getOrderItemList())) {
            return;
        }
        HsrCommoditiesAdapter commoditiesAdapter = null;
        // The count shown is the bean's count field, not the size of the item list.
        holder.centerNumTv.setText("共 " + bean.getCount() + " 件商品");
        String orderStatusCode = bean.getOrderStatusCode();
        String fare = bean.getFreight();

        // For status codes 9 and 10, the price uses the string with no total argument and the
        // freight line is hidden; any other code shows the total pay and a freight line.
        if ("9".equals(orderStatusCode) || "10".equals(orderStatusCode)) {
            holder.centerPriceTv.setText(mContext.getString(
                    R.string.lsy_order_mining_sales_order_item_price_x ));
            holder.centerFareTv.setVisibility(View.GONE);
        } else {
            holder.centerFareTv.setVisibility(View.VISIBLE);
            holder.centerPriceTv.setText(mContext.getString(
                    R.string.lsy_order_mining_sales_order_item_price, bean.getTotalPay()));
            // The displayed freight is the formatted value, but the zero test parses the raw
            // freight string. A freight that parses to 0, such as "0", shows the no-freight text,
            // while any other value shows the freight string with the formatted amount. An empty
            // freight leaves the line blank.
            if (!StringUtil.isEmpty(fare)) {
                fare = GeneralUtils.retained2SignificantFigures(fare);
                if (0d == GeneralUtils.parseDouble(bean.getFreight())) {
                    holder.centerFareTv.setText(mContext.getString(R.string.lsy_order_mining_sales_order_item_unfeight));
                } else {
                    holder.centerFareTv.setText(mContext.getString(
                            R.string.lsy_order_mining_sales_order_item_feight, fare));
                }
            } else {
                holder.centerFareTv.setText("");
            }
        }
        // 状态为30、31、32时显示定金及尾款，否则不显示
        if("30".equals(orderStatusCode) || "31".equals(orderStatusCode) ||
                "32".equals(orderStatusCode) ){
            // The deposit line uses the order's total price rather than the total pay shown above,
            // and it is cleared when empty so a recycled row does not keep an old value.
            holder.reserveLayout.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(bean.getTotalPrice())){
                holder.reservePriceTv.setText(mContext.getString(R.string.lsy_order_mining_sales_order_item_price
                        , bean.getTotalPrice()));
            }else{
                holder.reservePriceTv.setText("");
            }

            //状态为31、32时显示运费
            if("31".equals(orderStatusCode) || "32".equals(orderStatusCode)){
                holder.reserveFareTv.setVisibility(View.VISIBLE);
                if (!StringUtil.isEmpty(fare)) {
                    fare = GeneralUtils.retained2SignificantFigures(fare);
                    if (0d == GeneralUtils.parseDouble(bean.getFreight())) {
                        holder.reserveFareTv.setText(mContext.getString(R.string.lsy_order_mining_sales_order_item_unfeight));
                    } else {
                        holder.reserveFareTv.setText(mContext.getString(R.string.lsy_order_mining_sales_order_item_feight, fare));
                    }
                } else {
                    holder.reserveFareTv.setText("");
                }

            }else{
                // For status 30 the freight line is cleared and hidden.
                holder.reserveFareTv.setText("");
                holder.reserveFareTv.setVisibility(View.GONE);
            }
        }else{
            holder.reserveLayout.setVisibility(View.GONE);
        }

        // A new commodities adapter is built on every bind with the bean's current expanded flag,
        // so a toggle takes effect only through the rebind that notifyDataSetChanged triggers.
        commoditiesAdapter = new HsrCommoditiesAdapter(mContext, bean.getOrderItemList(), itemClick
                , bean.getOrderNo(), bean.getB2cOrderNo(), bean.getOrderStatusCode(), bean, bean.isExpanded());
        holder.commoditiesList.setAdapter(commoditiesAdapter);
        /**
         * 子订单展开，收起逻辑
         */
        if (bean.getOrderItemList() != null && bean.getOrderItemList().size() > 3) {
            int remainItemNum = bean.getOrderItemList().size() - 3;
            holder.expandListLayout.setVisibility(View.VISIBLE);
            if (bean.isExpanded()) {
                holder.expandListTv.setText("收起");
                holder.expandListTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.lsy_order_icon_arrow_bottom_to_top, 0);
            } else {
                holder.expandListTv.setText("剩余" + remainItemNum + "件商品");
                holder.expandListTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.lsy_order_icon_arrow_top_to_bottom, 0);
            }
            holder.expandListTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag is kept on the bean rather than on the row, so it survives
                    // recycling; notifyDataSetChanged rebinds every row, which rebuilds the
                    // commodities adapter with the new flag.
                    bean.setExpanded(!bean.isExpanded());
                    notifyDataSetChanged();
                }
            });
        } else {
            holder.expandListLayout.setVisibility(View.GONE);
        }

        /**
         * 重新计算listview高度
         */
        Util.setListViewHeight(holder.commoditiesList);
        /**
         * 设置 订单状态描述颜色
         */
        setOrderStatuDescColor(holder, bean);
        /**
         *订单状态下方按钮
         */
        holder.bottomTagView.dealAndShowBtn(bean, bean.getShowButtonList(), bean.getB2cOrderLockStatus(),
                bean.getB2cOrderLockStatusDesc(), holder.bottomTagView);
        // Every row shares the one selection listener passed to the constructor.
        holder.bottomTagView.setOnItemSelectedListener(mOnItemSelectedListener);

    }

    /**
     * Picks the status text colour from the status code: 3, 4 and 5 give grey 666666; 1, 30, 31
     * and 32 give FF3300; any other code, including null, gives FF8A00. For example, status 9
     * gives FF8A00. It runs on every bind, so a recycled row always gets a fresh colour.
     */
    private void setOrderStatuDescColor(ItemViewHolder holder, HSRWaitTodoListBean.DataBean.DataListBean bean) {
        String orderStatusCode = bean.getOrderStatusCode();
        /*(状态 3、4、5)*/
        if ("3".equals(orderStatusCode) || "4".equals(orderStatusCode) || "5".equals(orderStatusCode)) {
            holder.statusTv.setTextColor(mContext.getResources().getColor(R.color.pub_color_666666));
            /*(状态 1、30、31、32)*/
        } else if ("1".equals(orderStatusCode) || "30".equals(orderStatusCode) || "31".equals(orderStatusCode)
                || "32".equals(orderStatusCode)) {
            holder.statusTv.setTextColor(mContext.getResources().getColor(R.color.pub_color_FF3300));
        } else {
            holder.statusTv.setTextColor(mContext.getResources().getColor(R.color.pub_color_FF8A00));
        }
    }

    /**
     * Caches one row's views on that row's tag, so findViewById runs only when the row is
     * inflated.
     */
    private class ItemViewHolder {
        TextView nameTv;
        TextView omsOrderNoTv;//订单号
        TextView createTimeTv;//订单时间
        TextView statusTv;//订单状态
        ListView commoditiesList;//商品列表
        ImageView storeIcon; //商家logo
        TextView storeNameTv;//商家名称
        TextView centerNameTv;
        TextView centerNumTv;//商品数量
        TextView centerPriceTv;//商品总价
        TextView centerFareTv;//商品运费
        TextView centerNameIdTv;
        HsrOrderBottomTagView bottomTagView;//按钮
        /**
         * 子订单展开/收起
         */
        LinearLayout expandListLayout;
        TextView expandListTv;
        //倒计时提示相关
        LinearLayout countdownCutLayout;
        TextView countdownMsgTv;
        View countdownCutView;
        /**
         * 定金和尾款
         */
        TextView reservePriceTv;
        TextView reserveFareTv;
        RelativeLayout reserveLayout;
        /**
         * 标签
         */
        FlowGroup labelFlowGroup;
        /**
         * 提示信息
         */
        LinearLayout commonTipsLayout;//包含提示信息
        TextView commonTipsTv;
        TextView changeResultTipsTv;

    }

}
