/*
 * Binds a list of sales orders to RecyclerView rows, each inflated from one item layout whose
 * views the ViewHolder looks up once. onBindViewHolder fills the row header: creator, order
 * number, time, status, tips, store, labels, the pay-notice or self-pickup strip and the merge-pay
 * check box. It then hands the body to bindOrderDetail, which sets totals, freight,
 * deposit-reservation fields, the nested commodities list and its expand toggle, and the bottom
 * action buttons. Row state that must survive recycling, the pay check and the expanded flag,
 * lives on each order bean, so listeners write to the bean and later binds read it back. Clicks
 * leave through the item-click, pay-checked and tag-selection listeners given to the constructor.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.mivaro.mobile.components.view.MyHeightListView;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.MiningSalesListBean;
import com.mivaro.mobile.lsy.order.config.PSCStsCfg;
import com.mivaro.mobile.lsy.order.custom.OrderBottomTagView;
import com.mivaro.mobile.lsy.order.custom.flowgroup.FlowGroup;
import com.mivaro.mobile.lsy.order.interfaces.OrderListItemClick;
import com.mivaro.mobile.lsy.order.interfaces.OrderListPayChecked;

import java.util.List;

/**
 * <p>Title:我的订单列表 适配器 <p>
 * <p>Description:加载列表项布局，绑定数据 <p>
 */


public class MiningOrderListAdapter extends RecyclerView.Adapter<MiningOrderListAdapter.ViewHolder> {
    private Context context;
    /**
     * Kept as the list passed in, not a copy, so the caller's later changes to it appear on the
     * next notify.
     */
    private List<MiningSalesListBean.DataBean.OrderListBean> orderList;
    /**
     * Receives whole-row clicks and is also handed to each CommoditiesAdapter built in
     * bindOrderDetail.
     */
    private OrderListItemClick itemClickListener;
    private LayoutInflater inflater;
    /**
     * Told through checkChange after a merge-pay box is toggled; when it is null, only the bean's
     * checked flag is updated.
     */
    private OrderListPayChecked payCheckedListener;
    private OrderBottomTagView.OnItemSelectedListener itemSelectedListener;
    /**
     * Compared with "0" in every bind to decide whether a merge-pay box may appear at all.
     */
    private String accountFlag;
    private String showCheckFlag; // 为"0"时不展示合并支付勾选框

    /**
     * The inflater comes from the caller, and onCreateViewHolder uses it with the parent so row
     * layout params come from the RecyclerView.
     */
    public MiningOrderListAdapter(Context context, List<MiningSalesListBean.DataBean.OrderListBean> orderList,
                                  LayoutInflater inflater, OrderListItemClick itemClickListener,
                                  OrderListPayChecked payCheckedListener,
                                  OrderBottomTagView.OnItemSelectedListener itemSelectedListener, String showCheckFlag) {
        this.context = context;
        this.orderList = orderList;
        this.itemClickListener = itemClickListener;
        this.inflater = inflater;
        this.payCheckedListener = payCheckedListener;
        this.itemSelectedListener = itemSelectedListener;
        // Fetched once here rather than per bind, so a later change to the user's account flag is
        // only seen by a new adapter.
        accountFlag = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getAccountFlag();
        this.showCheckFlag = showCheckFlag;
    }

    /**
     * Looks up every row view once by id so that each bind only sets values; the fields are
     * package-visible for the adapter's use.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView topName, topOrderNo, topStoreName, topTime, topState, centerName, centerNum, centerPrice, centerFare,
                centerNameId, reservePrice, reserveFare,countdownText, commonTipsText, changeResultText; // 两行客户名称和客户ID、预约单合计，运费
        LinearLayout expandListLayout, commonTipsLayout,countdownLayout;
        View countdownDivider;
        TextView expandText;
        ImageView topStoreIcon;
        MyHeightListView commoditiesList;
        CheckBox topCheckBox;
        OrderBottomTagView tagView;
        RelativeLayout reserveLayout;
        FlowGroup labelGroup;

        public ViewHolder(@NonNull View view) {
            super(view);
            topName = view.findViewById(R.id.order_list_top_name_tv);
            topOrderNo = view.findViewById(R.id.order_list_top_order_tv);
            topStoreIcon = view.findViewById(R.id.order_list_top_store_iv);
            topStoreName = view.findViewById(R.id.order_list_top_store_name_tv);
            topTime = view.findViewById(R.id.order_list_top_time_tv);
            topState = view.findViewById(R.id.order_list_top_state_tv);
            labelGroup = view.findViewById(R.id.fg_label_name);
            expandListLayout = view.findViewById(R.id.ll_expand_sub_list);
            expandText = view.findViewById(R.id.tv_expand_sub_list);
            commonTipsLayout = view.findViewById(R.id.ll_order_common_tips);
            commonTipsText = view.findViewById(R.id.tv_order_common_tips);
            changeResultText = view.findViewById(R.id.tv_change_result_tips);
            countdownText = view.findViewById(R.id.tv_countdown_cut_msg);
            countdownLayout = view.findViewById(R.id.ll_countdown_cut);
            countdownDivider = view.findViewById(R.id.view_countdown_cut);
            commoditiesList = view.findViewById(R.id.order_commodities_list);
            topCheckBox = view.findViewById(R.id.order_list_top_cb);
            centerName = view.findViewById(R.id.order_list_center_name_tv);
            centerNum = view.findViewById(R.id.order_list_center_num_tv);
            centerPrice = view.findViewById(R.id.order_list_center_price_tv);
            centerFare = view.findViewById(R.id.order_list_center_fare_tv);
            centerNameId = view.findViewById(R.id.tv_order_list_center_name_id);
            reservePrice = view.findViewById(R.id.tv_order_reserve_price);
            reserveFare = view.findViewById(R.id.tv_order_reserve_fare);
            reserveLayout = view.findViewById(R.id.rl_order_reserve);
            tagView = view.findViewById(R.id.order_list_btn_tag);
        }
    }

    /**
     * Returns the order at position, or null when the list is null or position is at or past its
     * end.
     */
    public Object getItem(int position) {
        if (orderList != null && orderList.size() > position) {
            return orderList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so an order's id changes when rows before it are inserted
        // or removed.
        return position;
    }

    @Override
    public int getItemCount() {
        // Counts every entry, including null orders and orders without items; those still take a
        // slot and are hidden in onBindViewHolder.
        return orderList == null ? 0 : orderList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // Applied to the price view before any check, so it also runs for rows that end up hidden.
        WaterMarkUtils.setPriceCoverLayer(holder.centerPrice);
        // Only a non-null order with at least one item is shown; anything else makes the whole row
        // GONE in the final else branch.
        if (GeneralUtils.isNotNullOrZeroSize(orderList) && null != orderList.get(position) &&
                GeneralUtils.isNotNullOrZeroSize(orderList.get(position).getOrderItemList())) {
            holder.itemView.setVisibility(View.VISIBLE);
            final MiningSalesListBean.DataBean.OrderListBean bean = orderList.get(position);
            if (!TextUtils.isEmpty(bean.getCreator())) {
                holder.topName.setText(bean.getCreator());
            } else {
                // Set explicitly to empty because a recycled holder would otherwise keep the
                // previous row's creator.
                holder.topName.setText("");
            }

            // Prefers the OMS order number and falls back to the plain order number when it is
            // null or empty.
            if (!TextUtils.isEmpty(bean.getOmsOrderNo())) {
                holder.topOrderNo.setText(bean.getOmsOrderNo());
            } else {
                holder.topOrderNo.setText(bean.getOrderNo());
            }

            holder.topTime.setText(bean.getCreateTime());
            holder.topState.setText(bean.getOrderStatusDesc());

            // 租户公共文案跟变更结果文案
            if (!TextUtils.isEmpty(bean.getOrderCommonTips()) || !TextUtils.isEmpty(bean.getChangeResultTips())) {
                holder.commonTipsLayout.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(bean.getOrderCommonTips())) {
                    holder.commonTipsText.setVisibility(View.VISIBLE);
                    holder.commonTipsText.setText(bean.getOrderCommonTips());
                } else {
                    holder.commonTipsText.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(bean.getChangeResultTips())) {
                    holder.changeResultText.setVisibility(View.VISIBLE);
                    holder.changeResultText.setText(bean.getChangeResultTips());
                } else {
                    holder.changeResultText.setVisibility(View.GONE);
                }
            } else {
                holder.commonTipsLayout.setVisibility(View.GONE);
            }

            String orderStatusCode = bean.getOrderStatusCode();

            // 支付通知消息
            if (TextUtils.isEmpty(bean.getPayNoticeMsg())) {
                holder.countdownLayout.setVisibility(View.GONE);
                holder.countdownDivider.setVisibility(View.GONE);
                holder.countdownText.setText("");
            } else {
                holder.countdownLayout.setVisibility(View.VISIBLE);
                holder.countdownDivider.setVisibility(View.VISIBLE);
                holder.countdownText.setText(bean.getPayNoticeMsg());
            }

            String b2cOrderLockStatus = bean.getB2cOrderLockStatus();
            // The merge-pay box only appears when the cached account flag and the order's lock
            // status are both "0"; status "1" gives a working box, while the deposit statuses show
            // a disabled box with a different drawable, both keeping the bean's checked state.
            if ("0".equals(accountFlag) && "0".equals(b2cOrderLockStatus)) {
                if ("1".equals(orderStatusCode)) {
                    holder.topCheckBox.setClickable(true);
                    holder.topCheckBox.setEnabled(true);
                    Drawable drawable1 = context.getResources().getDrawable(R.drawable.lsy_order_selector_check);
                    holder.topCheckBox.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null);
                    holder.topCheckBox.setChecked(bean.isPayChecked);
                    holder.topCheckBox.setVisibility(View.VISIBLE);
                } else if ("30".equals(orderStatusCode) || "31".equals(orderStatusCode) || "32".equals(orderStatusCode)) { // 定金预约
                    Drawable drawable1 = context.getResources().getDrawable(R.drawable.lsy_order_pay_undo_bg);
                    holder.topCheckBox.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null);
                    holder.topCheckBox.setChecked(bean.isPayChecked);
                    holder.topCheckBox.setVisibility(View.VISIBLE);
                    holder.topCheckBox.setClickable(false);
                    holder.topCheckBox.setEnabled(false);
                } else {
                    // Drawables are cleared as well as hidden because the holder may have shown a
                    // box with a drawable for an earlier order.
                    holder.topCheckBox.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    holder.topCheckBox.setVisibility(View.GONE);
                }
            } else {
                holder.topCheckBox.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                holder.topCheckBox.setVisibility(View.GONE);
            }

            // Runs after the branch above, so a "0" flag hides the box whatever that branch
            // decided.
            if ("0".equals(showCheckFlag)) {
                holder.topCheckBox.setVisibility(View.GONE);
            }

            String wholesalerCode = bean.getWholesalerCode();
            String wholesalerName = bean.getWholesalerName();
            holder.topStoreName.setText(wholesalerName);
            if ("0000000000".equals(wholesalerCode)) { //排对自营店商家的标识
                holder.topStoreIcon.setImageResource(R.mipmap.lsy_order_icon_suning_lion);
            } else {
                holder.topStoreIcon.setImageResource(R.mipmap.lsy_order_cstore);
            }

            if (GeneralUtils.isNotNullOrZeroSize(bean.getOrderLabelNames())) {
                holder.labelGroup.setVisibility(View.VISIBLE);
                // Reuses the FlowGroup's existing LabelNameAdapter when the recycled holder
                // already has one and only swaps its data; the cast requires that no other adapter
                // type is set on this group.
                LabelNameAdapter adapter = (LabelNameAdapter) holder.labelGroup.getItemAdapter();
                if (adapter == null) {
                    adapter = new LabelNameAdapter(bean.getOrderLabelNames());
                    holder.labelGroup.setItemAdapter(adapter);
                } else {
                    adapter.setData(bean.getOrderLabelNames());
                }
            } else {
                holder.labelGroup.setVisibility(View.GONE);
            }

            // Fills the order body; its own item-list check always passes here, since the same
            // condition guards this branch.
            bindOrderDetail(holder, bean);

            // A fresh listener per bind captures this row's bean, so a recycled holder reports the
            // order it now shows; the two empty strings are fixed arguments of clicked, and
            // exceptions from the callback are only printed.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (itemClickListener != null) {
                            itemClickListener.clicked(bean.getOrderNo(), bean.getB2cOrderNo(),
                                    bean.getOmsOrderNo(), "", "", bean);
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });

            // 自提码展示
            if (!TextUtils.isEmpty(bean.getSelfPickupCode())) {
                holder.countdownText.setTextColor(context.getResources().getColor(R.color.pub_color_666666));
                holder.countdownText.setCompoundDrawables(null, null, null, null);
                holder.countdownLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.pub_color_FFEFDD));
                SpanUtils.with(holder.countdownText)
                        .append(bean.getSelfPickupMsg())
                        .setForegroundColor(ContextCompat.getColor(context, R.color.pub_color_B34F00))
                        .append(bean.getSelfPickupCode())
                        .setForegroundColor(ContextCompat.getColor(context, R.color.pub_color_B34F00))
                        .setBold()
                        .create();
                holder.countdownLayout.setVisibility(View.VISIBLE);
                holder.countdownDivider.setVisibility(View.VISIBLE);
            } else {
                // Restores the pay-notice look (no background, pub_color_FF8A00 text, countdown
                // icon) because a recycled holder may still carry self-pickup styling.
                holder.countdownLayout.setBackgroundColor(0);
                holder.countdownText.setTextColor(context.getResources().getColor(R.color.pub_color_FF8A00));
                holder.countdownText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.lsy_order_countdown_icon, 0, 0, 0);
            }
        } else {
            // Hidden rows keep their slot in getItemCount; only their visibility changes.
            holder.itemView.setVisibility(View.GONE);
        }
    }

    private void bindOrderDetail(@NonNull final ViewHolder holder, MiningSalesListBean.DataBean.OrderListBean bean) {
        // Returns early for orders without items so nothing below runs on an empty list.
        if (!GeneralUtils.isNotNullOrZeroSize(bean.getOrderItemList())) {
            return;
        }

        // Builds the count line with Html so only the number takes colour #151515; a totalAmount
        // of 3 gives "共 3 件商品" with the 3 in that colour.
        Spanned spanned = Html.fromHtml("共 <font color='#151515'>" + bean.getTotalAmount() + "</font> 件商品");
        holder.centerNum.setText(spanned);

        String orderStatusCode = bean.getOrderStatusCode();
        String freight = bean.getFreight();

        // Status "9" or "10" shows a fixed price string and hides the freight view; every other
        // status shows the total pay and a freight line.
        if ("9".equals(orderStatusCode) || "10".equals(orderStatusCode)) {
            holder.centerPrice.setText(context.getString(R.string.lsy_order_mining_sales_order_item_price_x));
            holder.centerFare.setVisibility(View.GONE);
        } else {
            holder.centerFare.setVisibility(View.VISIBLE);
            holder.centerPrice.setText(context.getString(R.string.lsy_order_mining_sales_order_item_price, bean.getTotalPay()));
            // Empty freight gives a blank line. Otherwise the zero test parses the raw getFreight
            // value, not the formatted one: a zero value shows freightMsg, or blank when that is
            // empty, and a non-zero value shows the formatted freight in the freight string.
            if (!TextUtils.isEmpty(freight)) {
                freight = GeneralUtils.retained2SignificantFigures(freight);
                if (0.0 == GeneralUtils.parseDouble(bean.getFreight())) {
                    if (!TextUtils.isEmpty(bean.getFreightMsg())) {
                        holder.centerFare.setText(bean.getFreightMsg());
                    } else {
                        holder.centerFare.setText("");
                    }
                } else {
                    holder.centerFare.setText(context.getString(R.string.lsy_order_mining_sales_order_item_feight, freight));
                }
            } else {
                holder.centerFare.setText("");
            }
        }

        // 定金预约相关信息
        if ("30".equals(orderStatusCode) || "31".equals(orderStatusCode) || "32".equals(orderStatusCode)) { // 定金预约
            holder.reserveLayout.setVisibility(View.VISIBLE);
            MiningSalesListBean.DataBean.OrderListBean.BookOrderEntity bookOrderEntity = bean.getBookOrderEntity();
            if (null == bookOrderEntity || TextUtils.isEmpty(bookOrderEntity.getPayablePrice())) {
                holder.reservePrice.setText("");
            } else {
                holder.reservePrice.setText(context.getString(R.string.lsy_order_mining_sales_order_item_price, bookOrderEntity.getPayablePrice()));
            }

            // 定金预约运费展示
            if ("31".equals(orderStatusCode) || "32".equals(orderStatusCode)) {
                holder.reserveFare.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(freight)) {
                    freight = GeneralUtils.retained2SignificantFigures(freight);
                    if (0.0 == GeneralUtils.parseDouble(bean.getFreight())) {
                        holder.reserveFare.setText(context.getString(R.string.lsy_order_mining_sales_order_item_unfeight));
                    } else {
                        holder.reserveFare.setText(context.getString(R.string.lsy_order_mining_sales_order_item_feight, freight));
                    }
                } else {
                    holder.reserveFare.setText("");
                }
            } else {
                holder.reserveFare.setText("");
                holder.reserveFare.setVisibility(View.GONE);
            }
        } else {
            holder.reserveLayout.setVisibility(View.GONE);
        }

        // A new CommoditiesAdapter is built on every bind with the bean's current expanded flag,
        // so a toggle takes effect through rebinding.
        CommoditiesAdapter adapter = new CommoditiesAdapter(context, bean.getOrderItemList(), itemClickListener,
                bean.getOrderNo(),bean.getB2cOrderNo(), bean.getOrderStatusCode(), bean, bean.isExpanded());
        holder.commoditiesList.setAdapter(adapter);

        // 商品列表三行折叠展开功能
        if (bean.getOrderItemList() != null && bean.getOrderItemList().size() > 3) {
            int hiddenCount = bean.getOrderItemList().size() - 3;
            holder.expandListLayout.setVisibility(View.VISIBLE);
            if (bean.isExpanded()) {
                holder.expandText.setText("收起");
                holder.expandText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.lsy_order_icon_arrow_bottom_to_top, 0);
            } else {
                holder.expandText.setText("剩余" + hiddenCount + "件商品");
                holder.expandText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.lsy_order_icon_arrow_top_to_bottom, 0);
            }

            holder.expandText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the flag on the bean rather than on the holder so it survives
                    // recycling, then rebinds every row, which rebuilds this row's commodities
                    // adapter and toggle text.
                    bean.setExpanded(!bean.isExpanded());
                    notifyDataSetChanged();
                }
            });
        } else {
            holder.expandListLayout.setVisibility(View.GONE);
        }

        // The status colour is reset on each bind because holders are reused across orders.
        setStatusTextColor(holder, bean);
        // Buttons are built from the bean, its button list and its lock status, and the shared
        // selection listener is attached after they are built.
        holder.tagView.dealAndShowBtn(bean, null, bean.getShowButtonList(), bean.getB2cOrderLockStatus(), "", holder.tagView);
        holder.tagView.setOnItemSelectedListener(itemSelectedListener);

        // Writes the box's new state to the bean first, so later binds restore it and checkChange
        // sees it; the click statistic is only recorded when a listener exists.
        holder.topCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bean.isPayChecked = ((CheckBox) v).isChecked();
                if (null != payCheckedListener) {
                    StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_BUTTON_ACTION_MERGE_PAY_CHOOSE_STATS);
                    payCheckedListener.checkChange();
                }
            }
        });
    }

    /**
     * Codes "3", "4" and "5" use pub_color_666666, "1" and the deposit codes use pub_color_FF3300,
     * and any other code, including null, uses pub_color_FF8A00.
     */
    private void setStatusTextColor(ViewHolder holder, MiningSalesListBean.DataBean.OrderListBean bean) {
        String orderStatusCode = bean.getOrderStatusCode();
        if ("3".equals(orderStatusCode) || "4".equals(orderStatusCode) || "5".equals(orderStatusCode)) {
            holder.topState.setTextColor(context.getResources().getColor(R.color.pub_color_666666));
        } else if ("1".equals(orderStatusCode) || "30".equals(orderStatusCode) || "31".equals(orderStatusCode) || "32".equals(orderStatusCode)) {
            holder.topState.setTextColor(context.getResources().getColor(R.color.pub_color_FF3300));
        } else {
            holder.topState.setTextColor(context.getResources().getColor(R.color.pub_color_FF8A00));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching, passing parent so the layout's root params apply; the
        // RecyclerView attaches the view itself.
        return new ViewHolder(inflater.inflate(R.layout.lsy_order_item_miningorder_list, parent, false));
    }
}
