/*
 * Fills an order-detail screen from one order bean. The constructor stores the view holder,
 * context, order, inflater, image loader and listener. render() runs the shared binding steps in a
 * fixed order, then hands the same objects to the abstract renderStatus hook that each subclass
 * implements. Most steps branch on the order's status code string, and codes "1" to "4" drive the
 * audit rows and bottom buttons. Several steps leave a view untouched when its data is empty, so
 * what shows then depends on that view's earlier state.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.mivaro.mobile.ebuy.snsdk.cache.ImageLoader;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.adapter.OrderDetailOrderitemAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.MiningSalesDetailViewHolder;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.MiningSalesOrderDeatils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.listener.ItemClickListener;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.util.MiningSalesUtils;

/**
 * 订单详情的渲染方法
 */
public abstract class OrderDetailRenderer {

    /**
     * Created on the first render with a non-empty item list and kept for later render() calls on
     * the same instance, which only swap its data.
     */
    private OrderDetailOrderitemAdapter orderItemAdapter;
    private MiningSalesDetailViewHolder viewHolder;
    private Context context;
    private MiningSalesOrderDeatils.DataBean orderData;
    private LayoutInflater inflater;
    private ImageLoader imageLoader;
    private ItemClickListener actionListener;

    /**
     * Keeps references only; nothing is read or bound until render() is called.
     */
    public OrderDetailRenderer(MiningSalesDetailViewHolder viewHolder,
                               Context context,
                               MiningSalesOrderDeatils.DataBean orderData,
                               LayoutInflater inflater,
                               ImageLoader imageLoader,
                               ItemClickListener actionListener) {
        this.viewHolder = viewHolder;
        this.context = context;
        this.orderData = orderData;
        this.inflater = inflater;
        this.imageLoader = imageLoader;
        this.actionListener = actionListener;
    }

    /**
     * Shared steps run first and renderStatus runs last, so a subclass can override anything they
     * set, as CancelStatusRenderer does by hiding views. The fields are private, so the hook
     * receives them as arguments instead.
     */
    public void render() {
        bindContactAndAddress();
        bindRemark();
        bindWholesaler();
        bindPrices();
        bindTimeAndIds();
        bindActionButtons();
        bindOrderItems();
        //各种状态的特殊处理
        renderStatus(viewHolder, context, orderData, inflater, imageLoader, actionListener);
    }

    /**
     * 订单项
     */
    private void bindOrderItems() {
        // A null or empty list skips the whole step, leaving any earlier adapter, items and
        // container height in place.
        if (orderData.getOrderItemList() != null && orderData.getOrderItemList().size() != 0) {
            if (orderItemAdapter == null) {
                // The adapter is built with the status code, return flag and wholesaler code read
                // at this moment; the else branch passes only the new list, so later changes to
                // those values are not handed to it.
                orderItemAdapter = new OrderDetailOrderitemAdapter(orderData.getOrderItemList(), context, inflater, orderData.getOrderStatusCode(), orderData.getReturnFlag(), actionListener, orderData.getWholesalerCode());
                viewHolder.vListView.setAdapter(orderItemAdapter);
            } else {
                orderItemAdapter.setDateSource(orderData.getOrderItemList());
            }
            // Height is measured after the adapter holds the current items, so it covers every
            // row, and the result is written onto the wrapping layout. Casting to
            // LinearLayout.LayoutParams requires that wrapper to sit inside a LinearLayout, or a
            // ClassCastException is thrown.
            int listViewHight = MiningSalesUtils.getListViewContentHeight(viewHolder.vListView);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.mListViewlinear.getLayoutParams();
            layoutParams.height = listViewHight;
            viewHolder.mListViewlinear.setLayoutParams(layoutParams);
        }
    }

    /**
     * 买家留言
     */
    private void bindRemark() {
        // A remark that StringUtil.isEmpty reports as empty hides the whole remark block rather
        // than showing blank text.
        if (!StringUtil.isEmpty(orderData.getRemark())) {
            viewHolder.ll_remark_show.setVisibility(View.VISIBLE);
            viewHolder.ebuy_order_content_tv.setText(orderData.getRemark());
        } else {
            viewHolder.ll_remark_show.setVisibility(View.GONE);
        }
    }

    /**
     * 批发商
     */
    private void bindWholesaler() {
        String wholesalerCode = orderData.getWholesalerCode();
        String wholesalerName = orderData.getWholesalerName();
        if (!StringUtil.isEmpty(wholesalerCode)) {
            // One fixed code selects a different icon from every other non-empty code. In both
            // branches the name text is set only when non-empty. An empty code skips both icon and
            // name.
            if (wholesalerCode.equals("0000000000")) {
                viewHolder.order_detail_name_iv.setImageResource(R.mipmap.icon_self_support_suning_lion);
                if (!StringUtil.isEmpty(wholesalerName)) {
                    viewHolder.order_detail_name_tv.setText(wholesalerName);
                }
            } else {
                viewHolder.order_detail_name_iv.setImageResource(R.mipmap.order_cstore);
                if (!StringUtil.isEmpty(wholesalerName)) {
                    viewHolder.order_detail_name_tv.setText(wholesalerName);
                }
            }
        }
    }

    /**
     * 联系人和收获地址
     */
    private void bindContactAndAddress() {
        // The contact line is name, three spaces, then mobile, each replaced by an empty string
        // when missing; for name "A" and no mobile the text is "A" followed by three spaces.
        StringBuilder addressContact = new StringBuilder(TextUtils.isEmpty(orderData.getLinkerName()) ? "" : orderData.getLinkerName())
                .append("   ")
                .append(TextUtils.isEmpty(orderData.getLinkerMobile()) ? "" : orderData.getLinkerMobile());
        viewHolder.vContact.setText(addressContact.toString());

        // Address parts are appended after the string-resource prefix with no separators; with
        // province "P", city "C" and the rest empty, the text is the prefix followed by "PC".
        StringBuilder address = new StringBuilder(context.getString(R.string.mining_sales_order_bottom_address))
                .append(TextUtils.isEmpty(orderData.getProvName()) ? "" : orderData.getProvName())
                .append(TextUtils.isEmpty(orderData.getCityName()) ? "" : orderData.getCityName())
                .append(TextUtils.isEmpty(orderData.getDistName()) ? "" : orderData.getDistName())
                .append(TextUtils.isEmpty(orderData.getTownName()) ? "" : orderData.getTownName())
                .append(TextUtils.isEmpty(orderData.getAddrDetail()) ? "" : orderData.getAddrDetail());
        viewHolder.vAddress.setText(address.toString());
    }

    /**
     * 价格信息
     */
    private void bindPrices() {
        // Total, freight and paid amounts are written only when present, so an empty value keeps
        // whatever right text the row had.
        if (!StringUtil.isEmpty(orderData.getPrice())) {
            viewHolder.vProductTotalPrice.setRightText(MiningSalesUtils.formatPrice(context, orderData.getPrice()));
        }
        if (!StringUtil.isEmpty(orderData.getFreightMsg())) {
            viewHolder.vProductFreight.setRightText(MiningSalesUtils.formatPrice(context, orderData.getFreightMsg()));
        }
        if (!StringUtil.isEmpty(orderData.getTotalPay())) {
            viewHolder.vActPayed.setRightText(MiningSalesUtils.formatPrice(context, orderData.getTotalPay()));
        }
        // Discount rows are shown only with a value, as a minus sign before the formatted amount,
        // for example "-" followed by formatPrice of "5"; otherwise they are hidden.
        if (!StringUtil.isEmpty(orderData.getCouponRebateOrderHeader())) {
            viewHolder.vFanliDiscount.setVisibility(View.VISIBLE);
            viewHolder.vFanliDiscount.setRightText("-" + MiningSalesUtils.formatPrice(context, orderData.getCouponRebateOrderHeader()));
        } else {

            viewHolder.vFanliDiscount.setVisibility(View.GONE);
        }

        if (!StringUtil.isEmpty(orderData.getBluaAOrderHeader())) {
            viewHolder.vBluePrice.setVisibility(View.VISIBLE);
            viewHolder.vBluePrice.setRightText("-" + MiningSalesUtils.formatPrice(context, orderData.getBluaAOrderHeader()));
        } else {
            viewHolder.vBluePrice.setVisibility(View.GONE);
        }
    }

    /**
     * 时间和单号
     */
    private void bindTimeAndIds() {

        //取单时间
        if (!StringUtil.isEmpty(orderData.getCreateTime())) {
            viewHolder.vTakeOrdertime.setRightText(orderData.getCreateTime());
        }

        //付款方式
        if (!StringUtil.isEmpty(orderData.getPayWayDesc())) {
            // Unlike the other rows in this step, pay way is cleared to an empty string when
            // missing, so earlier text does not remain.
            viewHolder.vPayWay.setRightText(orderData.getPayWayDesc());
        } else {
            viewHolder.vPayWay.setRightText("");
        }

        //操作员
        if (!StringUtil.isEmpty(orderData.getCreator())) {
            // The creator row is made visible only when a creator exists; this step never hides
            // it.
            viewHolder.tvOrderCreatot.setVisibility(View.VISIBLE);
            viewHolder.tvOrderCreatot.setRightText(orderData.getCreator());
        }
        // 订单号
        String secondOrder = GSCommonUtil.showSecondString(orderData.getOmsOrderNo(), orderData.getOrderNo());
        // The order number shown is whatever GSCommonUtil.showSecondString returns for
        // getOmsOrderNo and getOrderNo, set only when that result is non-empty.
        if (!StringUtil.isEmpty(secondOrder)) {
            viewHolder.vOrderId.setRightText(secondOrder);
        }

        // Audit time is shown for codes "3", "4" and "2" when present, and the cancel remark row
        // only for "4". Code "1" and any other code leave both rows as they were.
        if ("3".equals(orderData.getOrderStatusCode())) {
            if (!StringUtil.isEmpty(orderData.getAuditTime())) {
                viewHolder.tvCheckTime.setVisibility(View.VISIBLE);
                viewHolder.tvCheckTime.setRightText(orderData.getAuditTime());
            }
        } else if ("4".equals(orderData.getOrderStatusCode())) {
            if (!StringUtil.isEmpty(orderData.getAuditTime())) {
                viewHolder.tvCheckTime.setVisibility(View.VISIBLE);
                viewHolder.tvCheckTime.setRightText(orderData.getAuditTime());
            }
            if (!StringUtil.isEmpty(orderData.getCancelRemark())) {
                viewHolder.tvCheckSuggestion.setVisibility(View.VISIBLE);
                viewHolder.tvCheckSuggestion.setRightText(orderData.getCancelRemark());
            }
        } else if ("2".equals(orderData.getOrderStatusCode())) {
            if (!StringUtil.isEmpty(orderData.getAuditTime())) {
                viewHolder.tvCheckTime.setVisibility(View.VISIBLE);
                viewHolder.tvCheckTime.setRightText(orderData.getAuditTime());
            }
        } else if ("1".equals(orderData.getOrderStatusCode())) {

        }
    }

    /**
     * 底部按钮
     */
    private void bindActionButtons() {
        //重置底部状态
        viewHolder.vFollow.setVisibility(View.GONE);
        // vFollow, vGoPay, vWriteCode and the pay-lock layout are reset to hidden first, so an
        // earlier order's buttons do not carry over. Below, vFollow, vWriteCode and the lock
        // layout may be shown again, whereas vGoPay and vOrderCancel only receive text and
        // styling.
        viewHolder.vGoPay.setVisibility(View.GONE);
        viewHolder.vWriteCode.setVisibility(View.GONE);
        viewHolder.llOrderPayLock.setVisibility(View.GONE);
        //底部状态显示
        if ("3".equals(orderData.getOrderStatusCode())) {
            // Each flag is compared with the string "0", so a null or any other value leaves that
            // button's text and style unchanged.
            if ("0".equals(orderData.getReBuyFlag())) {//重新购买
                viewHolder.vGoPay.setText(context.getResources().getString(R.string.mining_sales_finish_rebuy_bottom));
                viewHolder.vGoPay.setBackgroundResource(R.drawable.btn_bg_gray2);
                viewHolder.vGoPay.setTextColor(context.getResources().getColor(R.color.pub_color_444444));
            }
            if ("0".equals(orderData.getConfirmBunchFlag())) {
                viewHolder.vFollow.setVisibility(View.VISIBLE);
                viewHolder.vFollow.setText(context.getResources().getString(R.string.mining_sales_finish_input_bottom));
                viewHolder.vFollow.setBackgroundResource(R.drawable.btn_bg_gray2);
                viewHolder.vFollow.setTextColor(context.getResources().getColor(R.color.pub_color_444444));
            }
            if ("0".equals(orderData.getShowCustOrderDetailButton())) {//客户订单详情
                viewHolder.vWriteCode.setVisibility(View.VISIBLE);
                viewHolder.vWriteCode.setText(context.getResources().getString(R.string.mining_sales_view));
            }
        } else if ("4".equals(orderData.getOrderStatusCode())) {
            if ("0".equals(orderData.getReBuyFlag())) {//重新购买
                viewHolder.vGoPay.setText(context.getResources().getString(R.string.mining_sales_finish_rebuy_bottom));
                viewHolder.vGoPay.setBackgroundResource(R.drawable.btn_bg_gray2);
                viewHolder.vGoPay.setTextColor(context.getResources().getColor(R.color.pub_color_444444));
            }
            if ("0".equals(orderData.getShowCustOrderDetailButton())) {//客户订单详情
                viewHolder.vWriteCode.setVisibility(View.VISIBLE);
                viewHolder.vWriteCode.setText(context.getResources().getString(R.string.mining_sales_view));
            }
        } else if ("1".equals(orderData.getOrderStatusCode())) {
            if ("0".equals(orderData.getPayFlag())) {//去付款按钮是否显示
                viewHolder.vGoPay.setText(context.getResources().getString(R.string.mining_sales_pay_bottom));
            }
            if ("0".equals(orderData.getIsCancelFlag())) {// 取消订单按钮是否显示
                viewHolder.vOrderCancel.setText(context.getResources().getString(R.string.mining_sales_pay_cancle_bottom));
            }
            if ("0".equals(orderData.getShowCustOrderDetailButton())) {//客户订单详情
                viewHolder.vWriteCode.setVisibility(View.VISIBLE);
                viewHolder.vWriteCode.setText(context.getResources().getString(R.string.mining_sales_view));
            }
            // The pay-lock layout appears only when the lock status is exactly "1"; any other
            // value, including an empty one, hides it.
            if (!TextUtils.isEmpty(orderData.getB2cOrderLockStatus()) && orderData.getB2cOrderLockStatus().equals("1")) {
                viewHolder.llOrderPayLock.setVisibility(View.VISIBLE);
            } else {
                viewHolder.llOrderPayLock.setVisibility(View.GONE);
            }
        } else if ("2".equals(orderData.getOrderStatusCode())) {
            // The inventory flag takes precedence. vGoPay gets the delivery-confirm text only when
            // the inventory flag is not "0" and the confirm flag is "0", and both texts use the
            // orange style.
            if ("0".equals(orderData.getShowInventoryButton())) {//待入库
                viewHolder.vGoPay.setText(context.getResources().getString(R.string.mining_sales_send_inputstore_bottom));
                viewHolder.vGoPay.setBackgroundResource(R.drawable.btn_bg_orange);
                viewHolder.vGoPay.setTextColor(context.getResources().getColor(R.color.pub_color_ffb300));
            } else if ("0".equals(orderData.getConfirmFlag())) {//送货确认
                viewHolder.vGoPay.setText(context.getResources().getString(R.string.mining_sales_send_sure_bottom));
                viewHolder.vGoPay.setBackgroundResource(R.drawable.btn_bg_orange);
                viewHolder.vGoPay.setTextColor(context.getResources().getColor(R.color.pub_color_ffb300));
            }
            if ("0".equals(orderData.getLogisticsFlag())) {//物流
                viewHolder.vFollow.setVisibility(View.VISIBLE);
                viewHolder.vFollow.setText(context.getResources().getString(R.string.mining_sales_send_select_bottom));
            }
            if ("0".equals(orderData.getReceiveOrderReturnFlag())) {//退货
                viewHolder.vOrderCancel.setText(context.getResources().getString(R.string.mining_sales_finish_return_bottom));
            }
            if ("0".equals(orderData.getShowCustOrderDetailButton())) {//客户订单详情
                viewHolder.vWriteCode.setVisibility(View.VISIBLE);
                viewHolder.vWriteCode.setText(context.getResources().getString(R.string.mining_sales_view));
            }
        }
        // Only vFollow and vWriteCode decide the bar: if neither ended up visible, the whole
        // bottom layout is hidden. For example, code "2" with only the logistics flag "0" shows
        // vFollow, so the bar stays visible.
        if (viewHolder.vFollow.getVisibility() != View.VISIBLE && viewHolder.vWriteCode.getVisibility() != View.VISIBLE) {
            viewHolder.mBottomLayout.setVisibility(View.GONE);
        } else {
            viewHolder.mBottomLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This hook is package-private, so implementations must live in this package. It runs once at
     * the end of each render() with the same objects the constructor stored.
     */
    abstract void renderStatus(MiningSalesDetailViewHolder viewHolder,
                               Context context,
                               MiningSalesOrderDeatils.DataBean orderData,
                               LayoutInflater inflater,
                               ImageLoader imageLoader,
                               ItemClickListener actionListener);
}
