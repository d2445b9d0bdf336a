/*
 * Binds one order-detail record onto the views of a MiningSalesDetailViewHolder: status text,
 * countdowns, address, remark, seller, deposit stages, prices, order info and item list. The
 * constructor stores the holder, context, bean and callbacks, and inflater() then runs the private
 * bind steps in a fixed order. Each step reads orderDetail and sets text, colour, visibility or
 * click listeners. Order matters because later steps overwrite earlier ones: showStageLayout has
 * the last word on the stage layout set by bindBookOrder, and showSelfPickupCodeText can replace
 * or hide the logistics line that bindTimeLeft showed. The orderId field links bindOrderInfo to
 * the copy button's listener.
 */
package com.mivaro.mobile.lsy.order.logical;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.adapter.LabelNameAdapter;
import com.mivaro.mobile.lsy.order.adapter.OrderDetailOrderitemAdapter;
import com.mivaro.mobile.lsy.order.bean.MiningSalesDetailViewHolder;
import com.mivaro.mobile.lsy.order.bean.MiningSalesOrderDeatils;
import com.mivaro.mobile.lsy.order.config.PSCStsCfg;
import com.mivaro.mobile.lsy.order.custom.TextSwitcherAnimation;
import com.mivaro.mobile.lsy.order.interfaces.OrderDetailClickListener;
import com.mivaro.mobile.lsy.order.interfaces.OrderListItemClick;
import com.mivaro.mobile.lsy.order.ui.MiningSalesOrderDetailActivity;
import com.mivaro.mobile.lsy.order.utils.SelfPickUpCodeSpan;
import com.mivaro.mobile.lsy.order.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 订单根据订单状态设置文本内容公共类
 */

public class OrderStatu {
    /**
     * Holder whose views every bind step writes into; it is never replaced, so running inflater()
     * again on it reuses any state a branch leaves untouched.
     */
    private MiningSalesDetailViewHolder viewHolder;
    private Context context;
    /**
     * The order record all bind steps read; it is set once in the constructor and not refreshed,
     * so new data needs a new OrderStatu.
     */
    private MiningSalesOrderDeatils.OrderDetailBean orderDetail;
    private LayoutInflater inflater;
    /**
     * Callback handed to the item adapter and fired by the call button; it may be null, which the
     * call listener checks.
     */
    private OrderListItemClick itemClick;
    /**
     * Order number copied by the copy button; bindOrderInfo fills it, preferring the OMS number
     * over the plain order number, and the listener reads it at click time, not at bind time.
     */
    private String orderId = "";
    /**
     * Created on the first bindOrderItems call that has items, then reused so later binds only
     * swap its data.
     */
    private OrderDetailOrderitemAdapter orderItemAdapter;
    /**
     * Used only by showSelfPickupCodeText to rotate between the logistics message and the
     * pickup-code text.
     */
    private TextSwitcherAnimation switcherAnimation;
    /**
     * Not set by the constructor; setListener must run before the link in showYJHTip is tapped, or
     * the tap does nothing.
     */
    private OrderDetailClickListener clickListener;

    /**
     * Keeps its arguments for later binding and does not touch any view; nothing is shown until
     * inflater() is called.
     */
    public OrderStatu(MiningSalesDetailViewHolder viewHolder, Context context, MiningSalesOrderDeatils.OrderDetailBean b, LayoutInflater inflater, OrderListItemClick itemClick, TextSwitcherAnimation switcherAnimation) {
        this.viewHolder = viewHolder;
        this.context = context;
        this.orderDetail = b;
        this.inflater = inflater;
        this.itemClick = itemClick;
        BridgeFactory.getInstance().getServiceManager().getPSCUserService().getAccountFlag();
        this.switcherAnimation = switcherAnimation;
    }

    /**
     * Fills the contact line, the address line and the pickup/delivery badge, and wires the call
     * button.
     */
    private void bindAddress() {

        StringBuilder builder = new StringBuilder();

        String linkerName = orderDetail.getLinkerName();
        String linkerMobile = orderDetail.getLinkerMobile();
        // Empty or null parts become "", so the line never shows "null"; with both empty the text
        // is just " | ".
        if (TextUtils.isEmpty(linkerName)) linkerName = "";
        if (TextUtils.isEmpty(linkerMobile)) linkerMobile = "";
        builder.append(linkerName).append(" | ").append(linkerMobile);
        viewHolder.vContact.setText(builder.toString());

        // Hidden first, but both branches below make the badge visible again, so in the end it
        // always shows one of the two labels.
        viewHolder.mTvZitiPeisong.setVisibility(View.GONE);
      
        // Only the exact value "1" selects self pickup; null, empty or any other value takes the
        // delivery branch.
        if("1".equals(orderDetail.getSelfPickup())){
            // Self pickup shows the prefix string followed by the detail address only, with no
            // province or city parts.
            StringBuilder builder1 = new StringBuilder(context.getString(R.string.lsy_order_mining_sales_order_self_address));
            String selfAddr = !TextUtils.isEmpty(orderDetail.getAddrDetail()) ? orderDetail.getAddrDetail() : "";
            builder1.append(selfAddr);
            viewHolder.vAddress.setText(builder1.toString());
            viewHolder.mTvZitiPeisong.setVisibility(View.VISIBLE);
            viewHolder.mTvZitiPeisong.setText("自提");

        }else{
            StringBuilder builder1 = new StringBuilder(context.getString(R.string.lsy_order_mining_sales_order_bottom_address));
            String provName = TextUtils.isEmpty(orderDetail.getProvName()) ? "" : orderDetail.getProvName();
            String cityName = TextUtils.isEmpty(orderDetail.getCityName()) ? "" : orderDetail.getCityName();
            String distName = TextUtils.isEmpty(orderDetail.getDistName()) ? "" : orderDetail.getDistName();
            String townName = TextUtils.isEmpty(orderDetail.getTownName()) ? "" : orderDetail.getTownName();
            String addrDetail = !TextUtils.isEmpty(orderDetail.getAddrDetail()) ? orderDetail.getAddrDetail() : "";
            // Parts are joined with no separator, e.g. province "A", city "B", town empty, detail
            // "C" give the prefix followed by "ABC".
            builder1.append(provName).append(cityName).append(distName).append(townName).append(addrDetail);

            viewHolder.vAddress.setText(builder1.toString());
            viewHolder.mTvZitiPeisong.setVisibility(View.VISIBLE);
            viewHolder.mTvZitiPeisong.setText("配送");
        }
        viewHolder.mCallLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing unless the holder sits in the order-detail activity, so the same
                // binding can be used elsewhere without a call action.
                if (!(context instanceof MiningSalesOrderDetailActivity)) {
                    return;
                }
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_STORE_NEW_ORDER_DETAIL_CALL);
                if (itemClick != null)
                    itemClick.clicked("", "", "", "", "电话");
            }
        });
    }

    /**
     * Fills shop, creation time, payment way, creator, order number with copy button, cancellation
     * reason and invoice type.
     */
    private void bindOrderInfo() {
        viewHolder.tv_detail_store.setRightText(orderDetail.getShopName());
        if (!TextUtils.isEmpty(orderDetail.getCreateTime())) {
            // When the creation time is empty the row keeps its previous text instead of being
            // cleared.
            viewHolder.vTakeOrdertime.setRightText(orderDetail.getCreateTime());
        }
        if (!TextUtils.isEmpty(orderDetail.getAppPayWayDesc())) {
            // Each ";" starts a new line, e.g. "A;B" is shown as "A" over "B".
            String payWay = orderDetail.getAppPayWayDesc().replace(";","\n");
            viewHolder.vPayWay.setRightText(payWay);
        } else {
            viewHolder.vPayWay.setRightText("");
        }
        // Store business type "2" hides the creator row; for any other type the row is shown only
        // when a creator exists, and otherwise keeps its earlier visibility.
        if("2".equals(orderDetail.getStoreBusinessType())){
            viewHolder.tvOrderCreatot.setVisibility(View.GONE);
        }else if(!TextUtils.isEmpty(orderDetail.getCreator())){
            viewHolder.tvOrderCreatot.setVisibility(View.VISIBLE);
            viewHolder.tvOrderCreatot.setRightText(orderDetail.getCreator());
        }
        // OMS number wins over the plain order number; if both are empty, orderId keeps its
        // earlier value and the row text is not changed.
        if (!TextUtils.isEmpty(orderDetail.getOmsOrderNo())) {
            orderId = orderDetail.getOmsOrderNo();
            viewHolder.vOrderId.setRightText(orderDetail.getOmsOrderNo());

        } else if (!TextUtils.isEmpty(orderDetail.getOrderNo())) {
            orderId = orderDetail.getOrderNo();
            viewHolder.vOrderId.setRightText(orderDetail.getOrderNo());
        }

        // 复制订单号
        if (!TextUtils.isEmpty(orderId)) {
            viewHolder.vCopy.setVisibility(View.VISIBLE);
            viewHolder.vCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERDETAIL_BUTTON_ACTION_COPY_ORDER_STATS);
                    // Checked again at click time; a failure to reach the clipboard shows the same
                    // fail toast as an empty number.
                    if (!TextUtils.isEmpty(orderId)) {
                        try {
                            ClipboardManager myClipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData myClip = ClipData.newPlainText("orderId", orderId);
                            myClipboard.setPrimaryClip(myClip);
                            ToastUtil.showMessage(context, context.getResources().getString(R.string.lsy_order_copy_order_id_success));
                        } catch (Exception e) {
                            ToastUtil.showMessage(context, context.getResources().getString(R.string.lsy_order_copy_order_id_fail));
                        }
                    } else {
                        ToastUtil.showMessage(context, context.getResources().getString(R.string.lsy_order_copy_order_id_fail));
                    }


                }
            });
        }
        // Hidden by default so that only status "4" with a non-empty cancel message can show the
        // suggestion row.
        viewHolder.tvCheckSuggestion.setVisibility(View.GONE);
        if ("4".equals(orderDetail.getOrderStatusCode())) {
            viewHolder.tvCheckSuggestion.setvRightValueSinline();
            if (!TextUtils.isEmpty(orderDetail.getCancelOrderMsg())) {
                viewHolder.tvCheckSuggestion.setVisibility(View.VISIBLE);
                viewHolder.tvCheckSuggestion.setRightText(orderDetail.getCancelOrderMsg());
            }
            // The right icon depends only on cancel type "03"; it is set even when the message is
            // empty and the row stays hidden.
            if ("03".equals(orderDetail.getCancelOrderType())) {
                viewHolder.tvCheckSuggestion.showRightIcon();
            } else {
                viewHolder.tvCheckSuggestion.hideRightIcon();
            }
        }
        if (!TextUtils.isEmpty(orderDetail.getInvoiceTypeDesc())) {
            viewHolder.tvInvoiceType.setVisibility(View.VISIBLE);
            viewHolder.tvInvoiceType.setRightText(orderDetail.getInvoiceTypeDesc());
        } else {
            viewHolder.tvInvoiceType.setVisibility(View.GONE);
        }
    }

    /**
     * Statuses "9" and "10" put one placeholder string into the total, freight, paid and rebate
     * rows and skip every other price field, so deposit, balance and reduction rows keep their
     * last state.
     */
    private void bindPrice() {
        if ("9".equals(orderDetail.getOrderStatusCode()) || "10".equals(orderDetail.getOrderStatusCode())) {
            viewHolder.vProductTotalPrice.setRightText(context.getString(R.string.lsy_order_mining_sales_order_item_price_x));
            viewHolder.vProductFreight.setRightText(context.getString(R.string.lsy_order_mining_sales_order_item_price_x));
            viewHolder.vActPayed.setRightText(context.getString(R.string.lsy_order_mining_sales_order_item_price_x));
            
            viewHolder.vProductRebate.setRightText(context.getString(R.string.lsy_order_mining_sales_order_item_price_x));

        } else {
            // Each amount is written only when present; an empty value leaves the row's earlier
            // text.
            if (!TextUtils.isEmpty(orderDetail.getTotalOriginalPrice())) {
                viewHolder.vProductTotalPrice.setRightText(Utils.formatPrice(context, orderDetail.getTotalOriginalPrice()));
            }
            // A discount of "0" counts as none; e.g. "5" makes the label read the freight title
            // followed by "(已优惠￥5)".
            if (!TextUtils.isEmpty(orderDetail.getDiscountFreight()) && !"0".equals(orderDetail.getDiscountFreight())) {
                String freightText = context.getResources().getString(R.string.lsy_order_mining_sales_order_detail_total_freight) + "(已优惠￥"
                        + orderDetail.getDiscountFreight() + ")";
                viewHolder.vProductFreight.setLeftText(freightText);
            } else {
                viewHolder.vProductFreight.setLeftText(context.getResources().getString(R.string.lsy_order_mining_sales_order_detail_total_freight));
            }
            // Freight value is the server's ready-made message, not a formatted price.
            if (!TextUtils.isEmpty(orderDetail.getFreightMsg()))
                viewHolder.vProductFreight.setRightText(orderDetail.getFreightMsg());
            if (!TextUtils.isEmpty(orderDetail.getTotalPay())) {
                viewHolder.vActPayed.setRightText(Utils.formatPrice(context, orderDetail.getTotalPay()));
            }
            if (!TextUtils.isEmpty(orderDetail.getTotalDepositAmount())) {
                viewHolder.vActDepositAmount.setVisibility(View.VISIBLE);
                viewHolder.vActDepositAmount.setRightText(Utils.formatPrice(context, orderDetail.getTotalDepositAmount()));
            } else {
                viewHolder.vActDepositAmount.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(orderDetail.getTotalBalanceAmount())) {
                viewHolder.vActBalanceAmount.setVisibility(View.VISIBLE);
                viewHolder.vActBalanceAmount.setRightText(Utils.formatPrice(context, orderDetail.getTotalBalanceAmount()));
            } else {
                viewHolder.vActBalanceAmount.setVisibility(View.GONE);
            }
            // 优惠总金额
            if("1".equals(orderDetail.getDiscountAmountFlag())){
                viewHolder.rlReduction.setVisibility(View.VISIBLE);
                viewHolder.tvReduction.setText(Utils.formatRebatePrice(context, orderDetail.getDiscountAmount()));
            }else{
                viewHolder.rlReduction.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns early on a null or empty item list, so the list view keeps whatever adapter and rows
     * it had.
     */
    private void bindOrderItems() {
        if (orderDetail.getOrderItemList() == null || orderDetail.getOrderItemList().size() == 0) return;
        if (orderItemAdapter == null) {
            // The adapter also receives status code, return flag and wholesaler code; on refresh
            // only the order number and items are updated, so those three stay as first bound.
            orderItemAdapter = new OrderDetailOrderitemAdapter(orderDetail.getOrderNo(),orderDetail.getOrderItemList(), context, inflater,
                    orderDetail.getOrderStatusCode(), orderDetail.getReturnFlag(), itemClick, orderDetail.getWholesalerCode());
            viewHolder.vListView.setAdapter(orderItemAdapter);
        } else
            orderItemAdapter.setDateSource(orderDetail.getOrderNo(),orderDetail.getOrderItemList());
    }

    private void bindOrderStatus() {
        viewHolder.vOrderStatu.setText(orderDetail.getOrderStatusDesc());
    }

    /**
     * Picks what the header area shows from the status code: for "1" a pair of countdowns or the
     * logistics line, for "30", "31", "32" or the "4" check only the time-left message, otherwise
     * the logistics line.
     */
    private void bindTimeLeft() {
        String statu = orderDetail.getOrderStatusCode();
        if ("1".equals(statu)) {
            // Hidden up front for status "1", but showNewestLogistics makes it visible again when
            // there is no time left.
            viewHolder.vNewestlogisic.setVisibility(View.GONE);
            if (TextUtils.isEmpty(orderDetail.getTimeLeft())) {
                hideAllTimers();
                showNewestLogistics();
            } else {
                // Both countdowns start independently; each hides its own views when its time
                // string is missing or zero.
                startRushBuyCountDown();
                startLockCountDown();
            }
        } else if ("30".equals(statu)
                || "31".equals(statu)
                || "32".equals(statu)
                || isCancelledOrder()) {
            viewHolder.vNewestlogisic.setVisibility(View.GONE);
            // Clears the rush-buy text rather than hiding it, so showTimeLeftMsg can reuse the
            // same view for the message.
            hideRushBuyAndLockStart();
            showTimeLeftMsg();
        } else {
            hideAllTimers();
            showNewestLogistics();
        }
    }

    /**
     * Sets the seller icon and name, the label flow and the cloud-warehouse tip.
     */
    private void bindWholesaler() {
        String wholesalerCode = orderDetail.getWholesalerCode();
        String wholesalerName = orderDetail.getWholesalerName();

        // Only an exact match on this code selects the first icon; the name is shown the same way
        // in both branches.
        if ("0000000000".equals(wholesalerCode)) {
            viewHolder.order_detail_name_iv.setImageResource(R.mipmap.lsy_order_icon_suning_lion);
            viewHolder.order_detail_name_tv.setText(wholesalerName);
        } else {
            viewHolder.order_detail_name_iv.setImageResource(R.mipmap.lsy_order_cstore);
            viewHolder.order_detail_name_tv.setText(wholesalerName);
        }

        if (GeneralUtils.isNotNullOrZeroSize(orderDetail.getOrderLabelNames())) {
            viewHolder.fgLabelName.setVisibility(View.VISIBLE);
            // Reuses the adapter already on the label view and only replaces its data, avoiding a
            // new adapter per bind.
            LabelNameAdapter labelNameAdapter = (LabelNameAdapter) viewHolder.fgLabelName.getItemAdapter();
            if (labelNameAdapter == null) {
                labelNameAdapter = new LabelNameAdapter(orderDetail.getOrderLabelNames());
                viewHolder.fgLabelName.setItemAdapter(labelNameAdapter);
            } else {
                labelNameAdapter.setData(orderDetail.getOrderLabelNames());
            }
        } else {
            viewHolder.fgLabelName.setVisibility(View.GONE);
        }

        // 云仓提示，右边距按联系客户布局的宽度计算
        if(!TextUtils.isEmpty(orderDetail.getCloudHouseDesc())){
            viewHolder.tvCloudTip.setVisibility(View.VISIBLE);
            // Posted so it runs after layout, when getWidth() returns real sizes; e.g. contact
            // layout 200px, tip 80px and a 10px space give a right margin of 200 - 40 + 10 =
            // 170px.
            viewHolder.tvCloudTip.post(new Runnable() {
                @Override
                public void run() {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewHolder.tvCloudTip.getLayoutParams();
                    params.rightMargin = viewHolder.llContactClient.getWidth() - viewHolder.tvCloudTip.getWidth()/2 + context.getResources().getDimensionPixelSize(R.dimen.public_space_10px);
                    viewHolder.tvCloudTip.setLayoutParams(params);
                }
            });
        }else{
            viewHolder.tvCloudTip.setVisibility(View.GONE);
        }

    }

    /**
     * Shows the wait-for-receipt message as given; there is no timer behind this view.
     */
    private void bindCountdown() {
        if (!TextUtils.isEmpty(orderDetail.getWaitReceiveMsg())) {
            viewHolder.tvSureCountdown.setText(orderDetail.getWaitReceiveMsg());
            viewHolder.tvSureCountdown.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvSureCountdown.setVisibility(View.GONE);
        }
    }

    /**
     * 隐藏抢购倒计时部分
     */
    private void hideRushBuyTimer() {
        viewHolder.rushBuyCountDownTimerView.setVisibility(View.GONE);
        viewHolder.mining_sales_order_time.setVisibility(View.GONE);
        viewHolder.tvOrderTimeMsg.setVisibility(View.GONE);
    }

    /**
     * 隐藏抢购倒计时,字符串以及锁库存的计时部分
     */
    private void hideRushBuyAndLockStart() {
        // Unlike hideAllTimers, this leaves tvLockTimeEnd alone and clears the rush-buy text
        // without hiding its view.
        viewHolder.rushBuyCountDownTimerView.setVisibility(View.GONE);
        viewHolder.mining_sales_order_time.setText("");
        viewHolder.tvOrderTimeMsg.setVisibility(View.GONE);
        viewHolder.tvLockTimeStart.setVisibility(View.GONE);
        viewHolder.tvLockTimeMiddle.setVisibility(View.GONE);
    }

    /**
     * 隐藏抢购倒计时与锁库存倒计时
     */
    private void hideAllTimers() {
        viewHolder.rushBuyCountDownTimerView.setVisibility(View.GONE);
        viewHolder.mining_sales_order_time.setVisibility(View.GONE);
        viewHolder.tvOrderTimeMsg.setVisibility(View.GONE);
        hideLockTimes();
    }

    /**
     * 隐藏锁库存的时间
     */
    private void hideLockTimes() {
        viewHolder.tvLockTimeStart.setVisibility(View.GONE);
        viewHolder.tvLockTimeMiddle.setVisibility(View.GONE);
        viewHolder.tvLockTimeEnd.setVisibility(View.GONE);
    }

    /**
     * 展示定金预售布局
     */
    private void showStageLayout() {
        // Both fields must be non-empty; then submit type "4" with status "4", "30", "31" or "32"
        // shows the stage layout, every other case hides it.
        if (!TextUtils.isEmpty(orderDetail.getSubmitType())
                && !TextUtils.isEmpty(orderDetail.getOrderStatusCode())) {
            if ("4".equals(orderDetail.getSubmitType()) &&
                    ("4".equals(orderDetail.getOrderStatusCode())
                            || "30".equals(orderDetail.getOrderStatusCode())
                            || "31".equals(orderDetail.getOrderStatusCode())
                            || "32".equals(orderDetail.getOrderStatusCode()))) {
                viewHolder.ll_stage_layout.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ll_stage_layout.setVisibility(View.GONE);
            }
        } else {
            viewHolder.ll_stage_layout.setVisibility(View.GONE);
        }
    }

    /**
     * 判断订单状态或提交类型是否为4
     */
    private boolean isCancelledOrder() {
        String orderStatusCode = orderDetail.getOrderStatusCode();
        String submitType = orderDetail.getSubmitType();
        if ("4".equals(orderStatusCode)||"4".equals(submitType)) {
            return true;
        }
        return false;
    }

    /**
     * 显示timeLeftMsg部分
     */
    private void showTimeLeftMsg() {
        // An empty message both hides the view and clears its text, so stale text cannot reappear
        // if another step later makes it visible.
        String timeLeftMsg = orderDetail.getTimeLeftMsg();
        if (TextUtils.isEmpty(timeLeftMsg)) {
            viewHolder.mining_sales_order_time.setVisibility(View.GONE);
            viewHolder.mining_sales_order_time.setText("");
        } else {
            viewHolder.mining_sales_order_time.setVisibility(View.VISIBLE);
            viewHolder.mining_sales_order_time.setText(timeLeftMsg);
        }
    }

    /**
     * 如果存在timeLeftMsg，且与抢购同时存在的时候，需要分隔拼接进行拆分使用
     */
    private void splitTimeLeftMsg() {
        // Splits on "-" into the text before and after the rush-buy timer, e.g. "A-B" puts "A" in
        // the first view and "B" in tvOrderTimeMsg; a third piece is ignored.
        String timeLeftMsg = orderDetail.getTimeLeftMsg();
        String[] timeLeftMsgs = null;
        try {
            if (!TextUtils.isEmpty(timeLeftMsg)) {
                if (timeLeftMsg.contains("-")) {
                    timeLeftMsgs = timeLeftMsg.split("-");
                } else {
                    // Without a dash the whole message goes to the first view and tvOrderTimeMsg
                    // keeps its previous text.
                    timeLeftMsgs = new String[]{timeLeftMsg};
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (timeLeftMsgs != null && timeLeftMsgs.length > 0) {
            try {
                viewHolder.mining_sales_order_time.setText(timeLeftMsgs[0]);
                if (timeLeftMsgs.length > 1)
                    viewHolder.tvOrderTimeMsg.setText(timeLeftMsgs[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 开始执行抢购倒计时
     */
    private void startRushBuyCountDown() {
        // Parses "h:m:s" into the timer, e.g. "01:30:05" starts it at 1h 30m 5s; missing trailing
        // parts count as 0, so "2:15" means 2h 15m.
        String timeLeft = orderDetail.getTimeLeft();
        if (!TextUtils.isEmpty(timeLeft)) {
            int hhour = 0;
            int hminute = 0;
            int hsecond = 0;
            // A value with no ":" at all, such as "3600", is not parsed and the timer is hidden.
            if (timeLeft.contains(":")) {
                String[] timeStr = timeLeft.split(":");
                try {
                    if (timeStr != null && timeStr.length > 0) {
                        if (!TextUtils.isEmpty(timeStr[0]))
                            hhour = Integer.parseInt(timeStr[0]);
                        if (timeStr.length > 1 && !TextUtils.isEmpty(timeStr[1]))
                            hminute = Integer.parseInt(timeStr[1]);
                        if (timeStr.length > 2 && !TextUtils.isEmpty(timeStr[2]))
                            hsecond = Integer.parseInt(timeStr[2]);
                    } else {
                        hideRushBuyTimer();
                    }
                } catch (NumberFormatException e) {
                    hideRushBuyTimer();
                    e.printStackTrace();
                }
                // Zero in every part, as in "00:00:00", hides the timer instead of starting it at
                // zero.
                if (hhour > 0 || hminute > 0 || hsecond > 0) {
                    showRushBuyTimer();
                    viewHolder.rushBuyCountDownTimerView.setTime(hhour, hminute, hsecond);
                    // Tagged 0 here while the lock timer is tagged 1, so the two countdown views
                    // carry different tags.
                    viewHolder.rushBuyCountDownTimerView.setTag(0);
                    viewHolder.rushBuyCountDownTimerView.start();
                    // Runs after the views are made visible, splitting the time-left message into
                    // the text around the timer.
                    splitTimeLeftMsg();
                } else {
                    hideRushBuyTimer();
                }
            } else {
                hideRushBuyTimer();
            }
        } else {
            hideRushBuyTimer();
        }
    }

    /**
     * 拆分inventoryLockTimeMsg，展示锁库存倒计时前后的文案
     */
    private void showLockTimeMsg() {

        // Same split as splitTimeLeftMsg, but the two pieces go before and after the lock
        // countdown, e.g. "A-B" gives "A" in tvLockTimeStart and "B" in tvLockTimeEnd.
        String inventoryLockTimeMsg = orderDetail.getInventoryLockTimeMsg();
        String[] inventoryLockTimeMsgs = null;

        try {
            if (!TextUtils.isEmpty(inventoryLockTimeMsg)) {
                if (inventoryLockTimeMsg.contains("-")) {
                    inventoryLockTimeMsgs = inventoryLockTimeMsg.split("-");
                } else {
                    inventoryLockTimeMsgs = new String[]{inventoryLockTimeMsg};
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (inventoryLockTimeMsgs != null && inventoryLockTimeMsgs.length > 0) {
            try {
                viewHolder.tvLockTimeStart.setText(inventoryLockTimeMsgs[0]);
                if (inventoryLockTimeMsgs.length > 1)
                    viewHolder.tvLockTimeEnd.setText(inventoryLockTimeMsgs[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 开始执行锁库存倒计时
     */
    private void startLockCountDown() {
        // Parses the lock time like the rush-buy time, e.g. "0:10:00" starts a 10-minute
        // countdown; a value without ":" or with all parts zero hides the three lock views.
        String inventoryLockTime = orderDetail.getInventoryLockTime();
        if (!TextUtils.isEmpty(inventoryLockTime)) {
            int hhourLock = 0;
            int hminuteLock = 0;
            int hsecondLock = 0;
            if (inventoryLockTime.contains(":")) {
                String[] timeStrLock = inventoryLockTime.split(":");
                try {
                    if (timeStrLock != null && timeStrLock.length > 0) {
                        if (!TextUtils.isEmpty(timeStrLock[0]))
                            hhourLock = Integer.parseInt(timeStrLock[0]);
                        if (timeStrLock.length > 1 && !TextUtils.isEmpty(timeStrLock[1]))
                            hminuteLock = Integer.parseInt(timeStrLock[1]);
                        if (timeStrLock.length > 2 && !TextUtils.isEmpty(timeStrLock[2]))
                            hsecondLock = Integer.parseInt(timeStrLock[2]);
                    } else {
                        hideLockTimes();
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                if (hhourLock > 0 || hminuteLock > 0 || hsecondLock > 0) {
                    showLockTimes();
                    viewHolder.tvLockTimeMiddle.setTime(hhourLock, hminuteLock, hsecondLock);
                    // Tagged 1 to tell this timer apart from the rush-buy timer, which is tagged
                    // 0.
                    viewHolder.tvLockTimeMiddle.setTag(1);
                    viewHolder.tvLockTimeMiddle.start();
                    showLockTimeMsg();
                } else {
                    hideLockTimes();
                }
            } else {
                hideLockTimes();
            }
        } else {
            hideLockTimes();
        }
    }

    /**
     * 设置尾款支付状态颜色
     *
     * @param balanceStatus 尾款支付状态
     */
    private void setBalanceStatusColor(String balanceStatus) {
        // Status "1" colours the balance status red-orange and the rest dark, "2" colours all six
        // dark, and empty, "0", "3" or any other value greys them all.
        if (TextUtils.isEmpty(balanceStatus)) {
            setGrayStatusColor();
        } else {
            switch (balanceStatus) {
                case "0":

                    setGrayStatusColor();
                    break;
                case "1":

                    viewHolder.tv_stage_two.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
                    viewHolder.tv_book_key2.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
                    viewHolder.tv_book_value2.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
                    viewHolder.tv_stage2_statu.setTextColor(context.getResources().getColor(R.color.pub_color_FF3300));
                    viewHolder.tv_book_fare_key.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
                    viewHolder.tv_book_fare_key_value.setTextColor(context.getResources().getColor(R.color.pub_color_333333));

                    break;
                case "2":

                    viewHolder.tv_stage_two.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
                    viewHolder.tv_book_key2.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
                    viewHolder.tv_book_value2.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
                    viewHolder.tv_stage2_statu.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
                    viewHolder.tv_book_fare_key.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
                    viewHolder.tv_book_fare_key_value.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
                    break;
                case "3":

                    setGrayStatusColor();
                    break;
                default:
                    setGrayStatusColor();
                    break;
            }
        }
    }

    /**
     * 设置灰色的字体颜色
     */
    private void setGrayStatusColor() {
        viewHolder.tv_stage_two.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
        viewHolder.tv_book_key2.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
        viewHolder.tv_book_value2.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
        viewHolder.tv_stage2_statu.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
        viewHolder.tv_book_fare_key.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
        viewHolder.tv_book_fare_key_value.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
    }

    /**
     * With no book entity the stage layout is hidden; otherwise it fills deposit and balance
     * amounts, their status messages, the freight message and both status colours.
     */
    private void bindBookOrder() {
        String mOrderStatusCode = orderDetail.getOrderStatusCode();
        MiningSalesOrderDeatils.OrderDetailBean.BookOrderEntity book = orderDetail.getBookOrderEntity();
        if (book == null) {
            viewHolder.ll_stage_layout.setVisibility(View.GONE);
        } else {
            // Same status test as bindTimeLeft; the layout visibility set here is recomputed by
            // showStageLayout later in inflater(), but the texts and colours set here remain.
            if ("30".equals(mOrderStatusCode)
                    || "31".equals(mOrderStatusCode)
                    || "32".equals(mOrderStatusCode)
                    || isCancelledOrder()) {
                viewHolder.ll_stage_layout.setVisibility(View.VISIBLE);
                viewHolder.tv_book_value.setText(Utils.formatPrice(context, book.getBookDeposit()));
                viewHolder.tv_stage_statu.setText(book.getDepositStatusMsg());
                viewHolder.tv_book_value2.setText(Utils.formatPrice(context, book.getBookBalance()));
                viewHolder.tv_stage2_statu.setText(book.getBalanceStatusMsg());
                viewHolder.tv_book_fare_key_value.setText(orderDetail.getFreightMsg());
                setDepositStatusColor(book.getDepositStatus());
                setBalanceStatusColor(book.getBalanceStatus());
            } else {
                viewHolder.ll_stage_layout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 展示抢购倒计时
     */
    private void showRushBuyTimer() {
        viewHolder.rushBuyCountDownTimerView.setVisibility(View.VISIBLE);
        viewHolder.mining_sales_order_time.setVisibility(View.VISIBLE);
        viewHolder.tvOrderTimeMsg.setVisibility(View.VISIBLE);
    }

    /**
     * 设置定金支付状态文案颜色
     *
     * @param depositStatus 定金支付状态
     */
    private void setDepositStatusColor(String depositStatus) {
        if (TextUtils.isEmpty(depositStatus)) {
            setDefaultStageOneColor();
        } else {
            // Status "0" highlights the deposit status in red-orange, "2" greys all four views,
            // and empty, "1", "3" or "4" use the default dark colour; any other value leaves the
            // colours unchanged.
            switch (depositStatus) {
                case "0":
                    viewHolder.tv_stage_one.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
                    viewHolder.tv_book_key.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
                    viewHolder.tv_book_value.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
                    viewHolder.tv_stage_statu.setTextColor(context.getResources().getColor(R.color.pub_color_FF3300));
                    break;
                case "1":
                    setDefaultStageOneColor();
                    break;
                case "2":
                    viewHolder.tv_stage_one.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
                    viewHolder.tv_book_key.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
                    viewHolder.tv_book_value.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
                    viewHolder.tv_stage_statu.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
                    break;
                case "3":
                    setDefaultStageOneColor();
                    break;
                case "4":
                    setDefaultStageOneColor();
                    break;
            }
        }
    }

    /**
     * 设置tv_stage_one，tv_book_key，tv_book_value，tv_stage_statu的文字颜色
     */
    private void setDefaultStageOneColor() {
        viewHolder.tv_stage_one.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
        viewHolder.tv_book_key.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
        viewHolder.tv_book_value.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
        viewHolder.tv_stage_statu.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
    }

    /**
     * 展示锁库存时间
     */
    private void showLockTimes() {
        viewHolder.tvLockTimeStart.setVisibility(View.VISIBLE);
        viewHolder.tvLockTimeMiddle.setVisibility(View.VISIBLE);
        viewHolder.tvLockTimeEnd.setVisibility(View.VISIBLE);
    }

    /**
     * 展示物流信息
     */
    private void showNewestLogistics() {
        // Shows the time-left message as logistics text even when it is empty;
        // showSelfPickupCodeText may later replace it.
        viewHolder.vNewestlogisic.setVisibility(View.VISIBLE);
        viewHolder.vNewestlogisic.setText(orderDetail.getTimeLeftMsg());
        // Any flag other than "0", including null, removes the compound drawables, so only "0"
        // keeps the view's drawable.
        if(!"0".equals(orderDetail.getLogisticsFlag())){
            viewHolder.vNewestlogisic.setCompoundDrawables(null, null, null, null);
        }
    }

    private void bindRemark() {
        if (!TextUtils.isEmpty(orderDetail.getRemark())) {
            viewHolder.ebuy_order_name_ll.setVisibility(View.VISIBLE);
            viewHolder.ebuy_order_content_tv.setText(orderDetail.getRemark());
        } else {
            viewHolder.ebuy_order_name_ll.setVisibility(View.GONE);
        }
    }

    /**
     * Runs every bind step in this order; reordering would change results, since later steps
     * overwrite views set by earlier ones.
     */
    public void inflater() {
        bindOrderStatus();
        bindTimeLeft();
        bindCountdown();
        bindAddress();
        bindRemark();
        bindWholesaler();
        bindBookOrder();
        bindPrice();
        bindOrderInfo();
        bindOrderItems();
        // Passes the fields in as arguments; the method uses its parameters, which shadow the
        // fields of the same names.
        refreshStatusDesc(viewHolder, context, orderDetail, inflater, itemClick);
        //显示定金预售布局
        showStageLayout();
        //显示自提码
        showSelfPickupCodeText();
        //显示信用等级
        showCreditGrade();
    }

    /**
     * 订单状态为3时刷新状态文案
     */
    void refreshStatusDesc(MiningSalesDetailViewHolder viewHolder, Context context, MiningSalesOrderDeatils.OrderDetailBean orderBean, LayoutInflater inflater, OrderListItemClick itemClick) {

        // For status "3" it writes the same description bindOrderStatus already set; any other
        // status leaves the text alone.
        if ("3".equals(orderBean.getOrderStatusCode())) {

            viewHolder.vOrderStatu.setText(orderBean.getOrderStatusDesc());
        }
    }

    public void setListener(OrderDetailClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * 订单状态为1且信用等级为2时显示信用等级
     */
    public void showCreditGrade() {
        // Reset first so a rebind for another status or grade does not keep the label visible.
        viewHolder.mTvCreditGrade.setVisibility(View.GONE);
        if ("1".equals(orderDetail.getOrderStatusCode())){
            if ("2".equals (orderDetail.getCreditGrade())){
                viewHolder.mTvCreditGrade.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 展示自提码
     */
    public void showSelfPickupCodeText() {
        // Hidden by default; only a non-empty pickup code can make the switcher visible.
        viewHolder.textSwitcher.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(orderDetail.getSelfPickupCode())) {
            SelfPickUpCodeSpan mStyleSpan = new SelfPickUpCodeSpan(Color.parseColor("#FFFFFF"));
            SpannableStringBuilder spanStr = new SpannableStringBuilder();
            String pickupMsg = orderDetail.getSelfPickupMsg() == null
                    ? "" : orderDetail.getSelfPickupMsg();
            // A null message counts as empty, so only the code is shown and the span still starts
            // at 0.
            spanStr.append(pickupMsg + orderDetail.getSelfPickupCode());
            // The span covers only the code, not the message. Example: a 5-char message and the
            // code "1234" give span [5, 9). A null message counts as an empty one.
            spanStr.setSpan(mStyleSpan, pickupMsg.length(),
                    pickupMsg.length() + orderDetail.getSelfPickupCode().length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 物流信息为空时
            if (TextUtils.isEmpty(orderDetail.getTimeLeftMsg())) {
                // The view's visibility is not changed here, so the code shows only if
                // bindTimeLeft left this view visible.
                viewHolder.vNewestlogisic.setText(spanStr);
                viewHolder.vNewestlogisic.setMaxLines(5);
            } else {

                viewHolder.textSwitcher.setVisibility(View.VISIBLE);
                viewHolder.vNewestlogisic.setVisibility(View.GONE);
                List<CharSequence> textArray = new ArrayList<>();
                textArray.add(orderDetail.getTimeLeftMsg());
                textArray.add(spanStr);
                // The switcher rotates between the time-left message and the pickup-code text, so
                // the separate logistics line is hidden.
                switcherAnimation.setTexts(textArray).create();
            }
        }
    }

    /**
     * Not called by inflater(); it shows a tip whose link taps call clickListener.
     */
    public void showYJHTip() {
        viewHolder.tvYJHTip.setVisibility(View.VISIBLE);
        String tip = "订单中含有云交惠商品，点此查看云交惠规则说明";
        SpannableStringBuilder spanStr = new SpannableStringBuilder(tip);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#3377FF"));
        // Offsets 11 to 14 cover the four characters "点此查看" in the tip, so changing the tip text
        // means changing both spans.
        spanStr.setSpan(colorSpan, 11, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (clickListener!=null){
                    clickListener.onClicked();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Removes the default underline and shadow so the link shows only through the blue
                // colour span.
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        };
        spanStr.setSpan(clickableSpan, 11, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewHolder.tvYJHTip.setText(spanStr);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        viewHolder.tvYJHTip.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
