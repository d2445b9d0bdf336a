/*
 * Renders the list of orders waiting for pick-up. Each card shows the shop, labels, status, order
 * number and time, a nested goods list, and buttons for out-of-stock feedback and self pick-up
 * booking. Taps, including taps on a goods row's charge rule, are forwarded to the shared
 * clickListener with the positions, the tapped view id and the order bean, so the host screen
 * decides what happens. Expand state lives on each order bean. The expand or collapse link flips
 * it and rebinds the card, and the nested WaitPickUpItemAdapter then shows either the first three
 * goods or all of them.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.WaitPickUpOrderRespBean;
import com.mivaro.mobile.lsy.order.custom.flowgroup.FlowGroup;
import com.mivaro.mobile.lsy.order.utils.Utils;

/**
 * 待提货订单
 */
public class WaitPickUpOrderAdapter extends BaseRecyclerViewAdapter<WaitPickUpOrderRespBean.WaitPickUpOrderBean> {

    public WaitPickUpOrderAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutResID(int viewType) {
        return R.layout.lsy_order_item_wait_pick_up_order;
    }

    @Override
    protected void renderView(final ViewHolder holder, final int position, final int groupPosition) {
        final WaitPickUpOrderRespBean.WaitPickUpOrderBean item = dataList.get(position);
        // A null order hides the whole card and skips binding, so the hidden card keeps whatever
        // it last showed.
        if (null == item) {
            holder.setVisibility(R.id.ll_container, View.GONE);
            return;
        }
        holder.setVisibility(R.id.ll_container, View.VISIBLE);
        holder.setOnClickListener(R.id.ll_container, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != clickListener) {
                    clickListener.onRecyclerViewAdapterClick(position, groupPosition, R.id.ll_container, item);
                }
            }
        });
        //门店名称
        holder.setText(R.id.tv_shop_name, item.getWholesalerName());
        // Orders whose wholesaler has this one fixed code get their own shop icon; every other
        // code, including null, gets the generic store icon.
        if (TextUtils.equals("0000000000", item.getWholesalerCode())) {
            holder.setImageResource(R.id.iv_shop_icon, R.mipmap.lsy_order_icon_suning_lion);
        } else {
            holder.setImageResource(R.id.iv_shop_icon, R.mipmap.lsy_order_cstore);
        }


        FlowGroup labelNameFlowgroup = holder.findViewById(R.id.fg_label_name);
        //标签
        if (GeneralUtils.isNotNullOrZeroSize(item.getLabelNameList())) {
            labelNameFlowgroup.setVisibility(View.VISIBLE);
            // A recycled card already has a LabelNameAdapter on its FlowGroup, so only its data is
            // swapped; a new card gets a fresh adapter.
            LabelNameAdapter labelNameAdapter = (LabelNameAdapter) labelNameFlowgroup.getItemAdapter();
            if (null == labelNameAdapter) {
                labelNameFlowgroup.setItemAdapter(new LabelNameAdapter(item.getLabelNameList()));
            } else {
                labelNameAdapter.setData(item.getLabelNameList());
            }
        } else {
            labelNameFlowgroup.setVisibility(View.GONE);
        }

        //订单状态
        holder.setText(R.id.tv_order_status, item.getOrderHeaderStatusMsg());
        //订单商品列表
        RecyclerView goodsList = holder.findViewById(R.id.rv_order);
        // The layout manager and adapter are set only once per card view; later binds push new
        // data into the existing adapter.
        if (null == goodsList.getLayoutManager()) {
            goodsList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        }
        WaitPickUpItemAdapter orderItemAdapter = (WaitPickUpItemAdapter) goodsList.getAdapter();
        if (null == orderItemAdapter) {
            orderItemAdapter = new WaitPickUpItemAdapter(context);
            goodsList.setAdapter(orderItemAdapter);
        }
        orderItemAdapter.setData(item.getOrderItemList());
        // Runs after setData because setExpanded calls notifyDataSetChanged, so the nested list
        // redraws with both the new goods and this bean's expand state.
        orderItemAdapter.setExpanded(item.isExpand());
        // Goods-row taps are repackaged into the five-argument callback: the order position, the
        // tapped goods row's position, the group position, the charge-rule view id, and the order
        // bean rather than the goods bean. The nested adapter only calls the four-argument form,
        // so the five-argument override here is left empty.
        orderItemAdapter.setClickListener(new OnRecyclerViewAdapterClickListener<WaitPickUpOrderRespBean.WaitPickUpOrderItemBean>() {
            @Override
            public void onRecyclerViewAdapterClick(int itemPosition, int itemGroupPosition, int viewId, WaitPickUpOrderRespBean.WaitPickUpOrderItemBean itemBean) {
                if (null != clickListener) {
                    clickListener.onRecyclerViewAdapterClick(position, itemPosition, groupPosition, R.id.tv_goods_charge_rule, item);
                }
            }

            @Override
            public void onRecyclerViewAdapterClick(int itemPosition, int itemGroupPosition, int index3, int viewId, WaitPickUpOrderRespBean.WaitPickUpOrderItemBean itemBean) {

            }
        });
        // The toggle bar appears only for more than three goods. For example, five goods give
        // remaining = 5 - 3 = 2, shown as "剩余2件商品", while the collapsed list holds three rows.
        if (GeneralUtils.isNotNullOrZeroSize(item.getOrderItemList()) && item.getOrderItemList().size() > 3) {
            holder.setVisibility(R.id.rl_expand_packup, View.VISIBLE);
            int remaining = item.getOrderItemList().size() - 3;
            holder.setText(R.id.tv_expand, "剩余" + remaining + "件商品");
            // A collapsed card shows the expand link and an expanded card shows the collapse link,
            // so exactly one of them is visible.
            if (!item.isExpand()) {
                holder.setVisibility(R.id.tv_expand, View.VISIBLE);
                holder.setVisibility(R.id.tv_packup, View.GONE);
            } else {
                holder.setVisibility(R.id.tv_expand, View.GONE);
                holder.setVisibility(R.id.tv_packup, View.VISIBLE);
            }
            holder.setOnClickListener(R.id.tv_expand, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both links flip the bean's flag and rebind this position. The rebind swaps
                    // which link is visible and passes the new state to the nested adapter through
                    // setExpanded.
                    item.setExpand(!item.isExpand());
                    notifyItemChanged(position);
                }
            });
            holder.setOnClickListener(R.id.tv_packup, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    item.setExpand(!item.isExpand());
                    notifyItemChanged(position);
                }
            });
        } else {
            holder.setVisibility(R.id.rl_expand_packup, View.GONE);
        }
        //订单编号
        StringBuilder builder = new StringBuilder();
        builder.append("订单编号：");
        // omsOrderNo is preferred; orderNo is the fallback when omsOrderNo is empty or null.
        if (!TextUtils.isEmpty(item.getOmsOrderNo())) {
            builder.append(item.getOmsOrderNo());
        } else {
            builder.append(item.getOrderNo());
        }
        holder.setText(R.id.tv_order_no, builder.toString());
        //下单时间
        String createTime = item.getCreateTime();
        holder.setText(R.id.tv_order_time, "下单时间：" + createTime);


        // The feedback button shows only for flag "0"; any other value, including null, hides it.
        if (TextUtils.equals(item.getFeedBackFlag(), "0")) {
            holder.setVisibility(R.id.tv_empty_stock_feedback, View.VISIBLE);
            //缺货登记
            holder.setOnClickListener(R.id.tv_empty_stock_feedback, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != clickListener) {
                        clickListener.onRecyclerViewAdapterClick(position, groupPosition, R.id.tv_empty_stock_feedback, item);
                    }
                }
            });
        } else {
            holder.setVisibility(R.id.tv_empty_stock_feedback, View.GONE);
        }
        //是否显示提交预约自提按钮
        if (TextUtils.equals(item.getSubmitAppointmentFlag(),"0")) {
            holder.setVisibility(R.id.tv_self_pick_up, View.VISIBLE);
            //预约自提
            holder.setOnClickListener(R.id.tv_self_pick_up, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != clickListener) {
                        clickListener.onRecyclerViewAdapterClick(position, groupPosition, R.id.tv_self_pick_up, item);
                    }
                }
            });
        } else {
            holder.setVisibility(R.id.tv_self_pick_up,View.GONE);
        }
    }

    /**
     * Goods list inside one order card, limited to three rows while collapsed.
     */
    private static class WaitPickUpItemAdapter extends BaseRecyclerViewAdapter<WaitPickUpOrderRespBean.WaitPickUpOrderItemBean> {

        private boolean expanded = false;

        public WaitPickUpItemAdapter(Context context) {
            super(context);
        }

        public void setExpanded(boolean expanded) {
            this.expanded = expanded;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // When collapsed with more than three goods, the count is capped at 3, so only
            // positions 0 to 2 are bound. With three or fewer goods, or when expanded, the base
            // adapter's full count is used.
            if (!expanded && GeneralUtils.isNotNullOrZeroSize(dataList) && dataList.size() > 3) {
                return 3;
            } else {
                return super.getItemCount();
            }
        }

        @Override
        protected int getItemLayoutResID(int viewType) {
            return R.layout.lsy_order_item_wait_pick_up_order_item;
        }

        @Override
        protected void renderView(ViewHolder holder, final int position, final int groupPosition) {
            final WaitPickUpOrderRespBean.WaitPickUpOrderItemBean item = dataList.get(position);
            // A null goods entry hides its row and skips the rest of the binding.
            if (null == item) {
                holder.setVisibility(R.id.ll_item_container, View.GONE);
                return;
            }
            holder.setVisibility(R.id.ll_item_container, View.VISIBLE);
            //商品名称
            holder.setText(R.id.tv_goods_name, item.getCmmdtyName());
            //商品价格
            holder.setText(R.id.tv_goods_price, GeneralUtils.showNormalPrice(item.getUnitPrice()));
            WaterMarkUtils.setPriceCoverLayer((TextView) holder.findViewById(R.id.tv_goods_price));
            //商品数量
            holder.setText(R.id.tv_goods_num, "x" + item.getQuantity());
            StringBuilder descBuilder = new StringBuilder();
            //颜色
            if (!TextUtils.isEmpty(item.getDesc1())) {
                descBuilder.append("颜色：").append(item.getDesc1());
                if (!TextUtils.isEmpty(item.getDesc2())) {
                    descBuilder.append(" ").append("规格：").append(item.getDesc2());
                }
            } else {
                if (!TextUtils.isEmpty(item.getDesc2())) {
                    descBuilder.append("规格：").append(item.getDesc2());
                }
            }
            //商品描述
            holder.setText(R.id.tv_goods_desc, descBuilder.toString());
            ImageView goodsPic = holder.findViewById(R.id.iv_goods);
            if (null != goodsPic) {
                // Without an image URL, any load into this recycled ImageView is cleared, the
                // drawable is removed and the default goods icon is set as the background, so the
                // previous product's picture is not left showing.
                if (!TextUtils.isEmpty(item.getImgUrl())) {
                    ImageLoaderUtil.getInstance().displayImage(context, item.getImgUrl(), goodsPic, R.drawable.lsy_order_icon_goods);
                } else {
                    ImageLoaderUtil.getInstance().clear(context, goodsPic);
                    goodsPic.setImageDrawable(null);
                    goodsPic.setBackgroundResource(R.drawable.lsy_order_icon_goods);
                }
            }
            TextView tvGoodsChargeRule = holder.findViewById(R.id.tv_goods_charge_rule);
            StringBuilder descChargeBuilder = new StringBuilder();
            // The charge text has two forms. With beforeChargeDays set, it counts the days until
            // charging starts and shows no icon. Otherwise, when afterChargeDays or
            // willChargeMoney is set, it shows the days charged and the estimated fee in ¥ with a
            // notice icon. If all three are empty, the builder stays empty and the line is hidden
            // below.
            if (!TextUtils.isEmpty(item.getBeforeChargeDays())) {
                descChargeBuilder.append("距离开始计费还要 <font color='#2A2A2A'> ").append(item.getBeforeChargeDays()).append("</font> 天");
                tvGoodsChargeRule.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else if (!TextUtils.isEmpty(item.getAfterChargeDays()) || !TextUtils.isEmpty(item.getWillChargeMoney())) {
                descChargeBuilder.append("计费 <font color='#2A2A2A'> ")
                        .append(Utils.getString(item.getAfterChargeDays()))
                        .append("</font> 天，预估费用：").append("<font color='#FF4718'>¥")
                        .append(Utils.getString(item.getWillChargeMoney())).append("</font>");
                tvGoodsChargeRule.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.lsy_order_icon_blue_notice, 0);
            }
            String chargeStr = descChargeBuilder.toString();
            if (!TextUtils.isEmpty(chargeStr)) {
                holder.setVisibility(R.id.tv_goods_charge_rule, View.VISIBLE);
                // Html.fromHtml turns the font tags into coloured spans.
                holder.setText(R.id.tv_goods_charge_rule, Html.fromHtml(chargeStr));
                // Clears any listener left from an earlier binding of this recycled row, so only
                // the fee form below becomes clickable and the countdown form does not respond to
                // taps.
                holder.setOnClickListener(R.id.tv_goods_charge_rule, null);
                if (TextUtils.isEmpty(item.getBeforeChargeDays())) {
                    holder.setOnClickListener(R.id.tv_goods_charge_rule, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (null != clickListener) {
                                clickListener.onRecyclerViewAdapterClick(position, groupPosition, R.id.tv_goods_charge_rule, item);
                            }
                        }
                    });
                }
            } else {
                holder.setVisibility(R.id.tv_goods_charge_rule, View.GONE);
            }
        }
    }
}
