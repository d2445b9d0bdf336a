/*
 * Fills an order-detail screen from one order detail bean. Each private update step reads fields
 * of the bean and writes text, visibility, colours, icons or click handlers into views kept by the
 * shared view holder. The constructor only stores references, and nothing is drawn until
 * inflater() runs the steps in a fixed order. Status code strings drive many branches: they choose
 * between live countdowns, a plain time message or a logistics line, and decide whether the
 * deposit/balance stage block is shown. The copyable order number and the item adapter are kept as
 * fields, so a later run reuses the adapter instead of creating a new one.
 */
package com.mivaro.mobile.lsy.order.logical;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.FunctionUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.adapter.HnbcOrderDetailOrderitemAdapter;
import com.mivaro.mobile.lsy.order.bean.HnbcMiningSalesDetailViewHolder;
import com.mivaro.mobile.lsy.order.bean.MiningSalesOrderDeatils;
import com.mivaro.mobile.lsy.order.config.PSCStsCfg;
import com.mivaro.mobile.lsy.order.interfaces.OrderListItemClick;
import com.mivaro.mobile.lsy.order.ui.HnbcMiningSalesOrderDetailActivity;
import com.mivaro.mobile.lsy.order.utils.StringUtil;
import com.mivaro.mobile.lsy.order.utils.Utils;

/**
 * 订单详情状态展示
 */

public class HnbcOrderStatu {

    /**
     * Used for strings, colours and the clipboard service. The call handler acts only when this is
     * the order detail activity, and the modify-record block runs only when it is an Activity.
     */
    private Context context;

    /**
     * Every value shown comes from this bean. The steps read it through getters on each run.
     */
    private MiningSalesOrderDeatils.OrderDetailBean orderDetail;


    /**
     * Target of every view write. Its llModify field is also reassigned here and is remembered
     * between runs, which the modify-record block depends on.
     */
    private HnbcMiningSalesDetailViewHolder viewHolder;

    /**
     * Receives the modify-record click and is also handed to the item adapter when the adapter is
     * created.
     */
    private OrderListItemClick itemClickListener;

    private LayoutInflater inflater;
    /**
     * Order number offered for copying. It is set from the OMS number first and then the plain
     * order number. It keeps its earlier value when both are empty, and the copy listener reads it
     * at click time.
     */
    private String orderId = "";
    /**
     * Created on the first run whose item list is non-empty. Later runs keep it and only pass it
     * the new item list.
     */
    private HnbcOrderDetailOrderitemAdapter orderItemAdapter;


    /**
     * Stores the collaborators and queries the bridge user service for the account flag. The views
     * stay untouched until inflater() is called.
     */
    public HnbcOrderStatu(HnbcMiningSalesDetailViewHolder viewHolder, Context context, MiningSalesOrderDeatils.OrderDetailBean orderDetail, LayoutInflater inflater, OrderListItemClick listener) {
        this.viewHolder = viewHolder;
        this.context = context;
        this.orderDetail = orderDetail;
        this.inflater = inflater;
        this.itemClickListener = listener;

        BridgeFactory.getInstance().getServiceManager().getPSCUserService().getAccountFlag();
    }


    /**
     * 顶部信息展示
     */
    private void showOrderStatuDesc() {
        // Status text for every code. updateStatuIcon sets it again for status "3" and also
        // attaches the left icon.
        viewHolder.vOrderStatu.setText(orderDetail.getOrderStatusDesc());
    }

    /**
     * 订单的时间状态
     */
    private void updateStatuTimeInfo() {
        // Picks one of three time displays. Status "1" starts both countdowns. Statuses "30", "31"
        // and "32", or any order isCancelled accepts, show the static time-left message.
        // Everything else hides all timer views and shows that message as the newest logistics
        // line. Example: status "2" with submit type "4" takes the second branch, because
        // isCancelled checks the submit type too.
        String okOrderStatus = orderDetail.getOrderStatusCode();
        if ("1".equals(okOrderStatus)) {
            // The logistics line reuses the same time-left message as the countdown labels. Hiding
            // it here stops the text from appearing twice while a countdown or the plain message
            // is shown.
            viewHolder.vNewestlogisic.setVisibility(View.GONE);
            startRushBuyCountdown();
            startLockTimeCountdown();
        } else if ("30".equals(okOrderStatus)
                || "31".equals(okOrderStatus)
                || "32".equals(okOrderStatus)
                || isCancelled()) {
            viewHolder.vNewestlogisic.setVisibility(View.GONE);
            showTimeLeftMsg();
        } else {
            hideOrderTimeViews();
            updateNewestLogistics();
        }
    }

    private void updateWholesalerInfo() {
        // The name text is the same in both branches; only the logo depends on the code.
        String wholesalerCode = orderDetail.getWholesalerCode();
        String wholesalerName = orderDetail.getWholesalerName();
        // Only a code exactly equal to "0000000000" gets the first logo. Every other code, null
        // included, gets the second.
        if ("0000000000".equals(wholesalerCode)) {
            viewHolder.order_detail_name_iv.setImageResource(R.mipmap.lsy_order_icon_suning_lion);
            viewHolder.order_detail_name_tv.setText(wholesalerName);

        } else {
            viewHolder.order_detail_name_iv.setImageResource(R.mipmap.lsy_order_cstore);
            viewHolder.order_detail_name_tv.setText(wholesalerName);
        }

        // The channel label is shown only when the channel message is non-empty, and hidden
        // otherwise so an earlier run's text cannot linger.
        if (TextUtils.isEmpty(orderDetail.getOrderChannelMsg())) {
            viewHolder.iv_order_detail_channel.setVisibility(View.GONE);
        } else {
            viewHolder.iv_order_detail_channel.setText(orderDetail.getOrderChannelMsg());
            viewHolder.iv_order_detail_channel.setVisibility(View.VISIBLE);
        }
    }

    private void showWaitReceiveMsg() {
        // The wait-receive message is written for every status. This step never hides or shows the
        // view.
        viewHolder.tvSureCountdown.setText(orderDetail.getWaitReceiveMsg());
    }

    /**
     * 价格金额展示
     */
    private void updatePriceInfo() {
        // When the prototype flag is "1" and the status is "9" or "10", the four price rows show
        // the same placeholder string instead of amounts, and the reduction row is left as it was.
        // Otherwise each amount is written only when present, so an empty amount keeps the
        // layout's or an earlier run's text.
        if (!TextUtils.isEmpty(orderDetail.getPrototypeFlag()) && "1".equals(orderDetail.getPrototypeFlag())
                && ("9".equals(orderDetail.getOrderStatusCode()) || "10".equals(orderDetail.getOrderStatusCode()))) {
            viewHolder.vProductTotalPrice.setRightText(context.getString(R.string.lsy_order_mining_sales_order_item_price_x));
            viewHolder.vProductFreight.setRightText(context.getString(R.string.lsy_order_mining_sales_order_item_price_x));
            viewHolder.vActPayed.setRightText(context.getString(R.string.lsy_order_mining_sales_order_item_price_x));
            viewHolder.vProductRebate.setRightText(context.getString(R.string.lsy_order_mining_sales_order_item_price_x));
        } else {
            if (!StringUtil.isEmpty(orderDetail.getTotalOriginalPrice())) {
                viewHolder.vProductTotalPrice.setRightText(Utils.formatPrice(context, orderDetail.getTotalOriginalPrice()));
            }

            // The freight label gets a discount suffix when the discount is non-empty and not the
            // string "0". For "5" it reads the label followed by (已优惠￥5). The comparison is
            // textual, so "0.00" still gets the suffix.
            if (!TextUtils.isEmpty(orderDetail.getDiscountFreight()) && !"0".equals(orderDetail.getDiscountFreight())) {
                String value = context.getResources().getString(R.string.lsy_order_mining_sales_order_detail_total_freight) + "(已优惠￥" + orderDetail.getDiscountFreight() + ")";
                viewHolder.vProductFreight.setLeftText(value);
            } else {
                viewHolder.vProductFreight.setLeftText(context.getResources().getString(R.string.lsy_order_mining_sales_order_detail_total_freight));
            }


            // The freight row's right side shows the message exactly as given, not passed through
            // the price formatter.
            if (!TextUtils.isEmpty(orderDetail.getFreightMsg())) {
                viewHolder.vProductFreight.setRightText(orderDetail.getFreightMsg());
            }

            if (!StringUtil.isEmpty(orderDetail.getTotalPay())) {
                viewHolder.vActPayed.setRightText(Utils.formatPrice(context, orderDetail.getTotalPay()));
            }
            // The reduction row appears only when the flag is exactly "1". Its amount goes through
            // the rebate formatter rather than the plain price formatter.
            if (("1".equals(orderDetail.getDiscountAmountFlag()))) {
                viewHolder.rlReduction.setVisibility(View.VISIBLE);
                viewHolder.tvReduction.setText(Utils.formatRebatePrice(context, orderDetail.getDiscountAmount()));
            } else {
                viewHolder.rlReduction.setVisibility(View.GONE);
            }

        }


    }

    /**
     * 商品条目
     */
    private void updateOrderItemList() {

        // A null or empty item list leaves the list view untouched, including any adapter set on
        // an earlier run.
        if (orderDetail.getOrderItemList() != null && orderDetail.getOrderItemList().size() != 0) {
            if (orderItemAdapter == null) {
                // Status, return flag, wholesaler code and prototype flag are passed in only at
                // creation. Later runs call setDateSource with the new item list alone.
                orderItemAdapter = new HnbcOrderDetailOrderitemAdapter(orderDetail.getOrderItemList(), context, inflater, orderDetail.getOrderStatusCode(),
                        orderDetail.getReturnFlag(), itemClickListener, orderDetail.getWholesalerCode(), orderDetail.getPrototypeFlag());
                viewHolder. vListView.setAdapter(orderItemAdapter);
            } else {
                orderItemAdapter.setDateSource(orderDetail.getOrderItemList());
            }
        }
    }


    /**
     * 联系人，提货方式，地址信息展示
     */
    private void updateContactAddress() {
        /**
         * 联系人
         */
        StringBuilder vContactSb = new StringBuilder(TextUtils.isEmpty(orderDetail.getLinkerName()) ? "" : orderDetail.getLinkerName())
                .append(" / ").append(TextUtils.isEmpty(orderDetail.getLinkerMobile()) ? "" : orderDetail.getLinkerMobile());
        // The text is name, " / ", mobile, with missing parts replaced by empty strings but the
        // separator kept. A name with no mobile shows the name followed by " / ", and neither part
        // shows just " / ".
        viewHolder. vContact.setText(vContactSb.toString());


        /**
         * 自提还是配送
         * 1自提 其他配送
         */
        if ("1".equals(orderDetail.getSelfPickup())) {
            // Self-pickup, value "1", shows the self-pickup prefix plus only the detail address.
            // Any other value, null included, takes the delivery branch with the full region
            // address.
            StringBuilder vAddressSb = new StringBuilder(context.getString(R.string.lsy_order_mining_sales_order_self_address)).append(!TextUtils.isEmpty(orderDetail.getAddrDetail()) ? orderDetail.getAddrDetail() : "");
            viewHolder. vAddress.setText(vAddressSb.toString());
            viewHolder. tvAddressWay.setText(context.getString(R.string.lsy_order_mining_sales_order_take_lifting));
            viewHolder. tvAddressWay.setBackgroundResource(R.drawable.lsy_order_btn_address_bg);
        } else {
            // Province, city, district, town and detail are appended with no separator between
            // them, and each empty part is skipped.
            StringBuilder vAddressSb = new StringBuilder(context.getString(R.string.lsy_order_mining_sales_order_bottom_address))
                    .append(TextUtils.isEmpty(orderDetail.getProvName()) ? "" : orderDetail.getProvName())
                    .append(TextUtils.isEmpty(orderDetail.getCityName()) ? "" : orderDetail.getCityName())
                    .append(TextUtils.isEmpty(orderDetail.getDistName()) ? "" : orderDetail.getDistName())
                    .append(TextUtils.isEmpty(orderDetail.getTownName()) ? "" : orderDetail.getTownName())
                    .append(!TextUtils.isEmpty(orderDetail.getAddrDetail()) ? orderDetail.getAddrDetail() : "");
            viewHolder. vAddress.setText(vAddressSb.toString());
            viewHolder. tvAddressWay.setText(context.getString(R.string.lsy_order_mining_sales_order_take_distribution));
            viewHolder. tvAddressWay.setBackgroundResource(R.drawable.lsy_order_btn_address_send_bg);
        }

        // A new listener replaces the previous one on each run. It reads the mobile at click time,
        // does nothing outside the order detail activity, and logs a click event before opening
        // the dial dialog.
        viewHolder. mCallLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!(context instanceof HnbcMiningSalesOrderDetailActivity)) {
                    return;
                }
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERDETAIL_BUTTON_ACTION_TO_DIAL);
                String phoneNum = orderDetail.getLinkerMobile();
                FunctionUtil.telDialog(context, phoneNum, phoneNum,
                        context.getString(R.string.app_dialog_cancel),
                        context.getString(R.string.app_dialog_confirm));
            }
        });
    }

    /**
     * 附加信息
     */
    private void updateRemark() {
        //备注不为空时才显示
        if (!TextUtils.isEmpty(orderDetail.getRemark())) {
            // The remark block's visibility is set in both branches, so a remark cleared on a
            // later run hides the block again.
            viewHolder.  ebuy_order_name_ll.setVisibility(View.VISIBLE);
            viewHolder. ebuy_order_content_tv.setText(orderDetail.getRemark());
        } else {
            viewHolder.ebuy_order_name_ll.setVisibility(View.GONE);
        }
    }

    /**
     * 订单收尾信息
     */
    private void updateOrderDetailInfo() {
        viewHolder. tv_detail_store.setRightText(orderDetail.getShopName());

        // Creation time keeps its previous text when empty, while the OMS time row below is hidden
        // in that case. The visibilities set in this method decide where the modify marker is
        // placed further down.
        if (!StringUtil.isEmpty(orderDetail.getCreateTime())) {
            viewHolder. vTakeOrdertime.setRightText(orderDetail.getCreateTime());
        }

        if (!StringUtil.isEmpty(orderDetail.getOmsCreateTime())) {
            viewHolder. vPlaceOrdertime.setRightText(orderDetail.getOmsCreateTime());
            viewHolder. vPlaceOrdertime.setVisibility(View.VISIBLE);
        } else {
            viewHolder.vPlaceOrdertime.setVisibility(View.GONE);
        }


        // The audit remark row is shown only with a remark. When visible, it is the first
        // container candidate for the modify marker.
        if (!StringUtil.isEmpty(orderDetail.getPrototypeAuditRemark())) {
            viewHolder. vAuditIdea.setRightText(orderDetail.getPrototypeAuditRemark());
            viewHolder.vAuditIdea.setVisibility(View.VISIBLE);
        } else {
            viewHolder.vAuditIdea.setVisibility(View.GONE);
        }
        // Pay way is cleared to an empty string rather than hidden, so its visibility stays as the
        // layout set it.
        if (!StringUtil.isEmpty(orderDetail.getPayWayDesc())) {
            viewHolder. vPayWay.setRightText(orderDetail.getPayWayDesc());
        } else {
            viewHolder. vPayWay.setRightText("");
        }
        // Store business type "2" hides the creator row. Otherwise the row is shown only when a
        // creator exists, and left as it was when the creator is empty.
        if ("2".equals(orderDetail.getStoreBusinessType())) {
            viewHolder. tvOrderCreatot.setVisibility(View.GONE);
        } else {
            if (!StringUtil.isEmpty(orderDetail.getCreator())) {
                viewHolder. tvOrderCreatot.setVisibility(View.VISIBLE);
                viewHolder. tvOrderCreatot.setRightText(orderDetail.getCreator());
            }
        }

        // The OMS number wins over the plain order number. If both are empty, the row text and
        // orderId keep their earlier values.
        if (!StringUtil.isEmpty(orderDetail.getOmsOrderNo())) {
            orderId = orderDetail.getOmsOrderNo();
            viewHolder. vOrderId.setRightText(orderDetail.getOmsOrderNo());
        } else if (!StringUtil.isEmpty(orderDetail.getOrderNo())) {
            orderId = orderDetail.getOrderNo();
            viewHolder. vOrderId.setRightText(orderDetail.getOrderNo());
        }
        // The copy button is shown and wired only when an order number exists. The listener checks
        // again because orderId is read when the button is clicked.
        if (!TextUtils.isEmpty(orderId)) {
            viewHolder. vCopy.setVisibility(View.VISIBLE);
            viewHolder. vCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERDETAIL_BUTTON_ACTION_COPY_ORDER_STATS);
                    if (TextUtils.isEmpty(orderId)) {
                        ToastUtil.showMessage(context, context.getResources()
                                .getString(R.string.lsy_order_copy_order_id_fail));
                        return;
                    }
                    // Any exception from the clipboard service or from setting the clip becomes
                    // the failure toast instead of escaping the click handler.
                    try {
                        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        cmb.setPrimaryClip(ClipData.newPlainText("orderId", orderId));
                        ToastUtil.showMessage(context, context.getResources()
                                .getString(R.string.lsy_order_copy_order_id_success));
                    } catch (Exception e) {
                        ToastUtil.showMessage(context, context.getResources()
                                .getString(R.string.lsy_order_copy_order_id_fail));
                    }
                }
            });

        }
        // The suggestion row starts hidden on every run and comes back only for status "4" with a
        // cancel message. This keeps its visibility correct for the modify-marker search below.
        viewHolder. tvCheckSuggestion.setVisibility(View.GONE);
        // 订单状态为4时展示审核建议，取消类型为03时显示右侧图标
        if ("4".equals(orderDetail.getOrderStatusCode())) {
            // For status "4" the single-line mode is applied and the right icon follows the cancel
            // type, even if the row stays hidden because there is no message.
            viewHolder. tvCheckSuggestion.setvRightValueSinline();
            if (!StringUtil.isEmpty(orderDetail.getCancelOrderMsg())) {
                viewHolder. tvCheckSuggestion.setVisibility(View.VISIBLE);
                viewHolder. tvCheckSuggestion.setRightText(orderDetail.getCancelOrderMsg());
            }
            if ("03".equals(orderDetail.getCancelOrderType())) {
                viewHolder. tvCheckSuggestion.showRightIcon();
            } else {
                viewHolder. tvCheckSuggestion.hideRightIcon();
            }
        }
        /**
         * 添加修改标识
         */
        if ("1".equals(orderDetail.getAuditModifyFlag()) && context instanceof Activity) {
            //移除之前添加的子视图
            if (viewHolder.llModify != null) {
                // Before a new container is picked, the child at index 1 of the container chosen
                // on the previous run is removed. This keeps repeated runs from stacking modify
                // buttons, and it expects that container to still hold at least two children.
                viewHolder. llModify.removeViewAt(1);
            }
            // Containers are tried from the bottom row upward, 8 for the audit row down to 1 for
            // the store row, so the button lands beside the lowest visible row. Example: an empty
            // audit remark with a visible pay-way row picks ll_modify_7. If no row is visible,
            // llModify keeps the previous run's container.
            if (viewHolder.vAuditIdea.getVisibility() == View.VISIBLE) {
                viewHolder.llModify = (LinearLayout) ((Activity) context).findViewById(R.id.ll_modify_8);
            } else if (viewHolder. vPayWay.getVisibility() == View.VISIBLE) {
                viewHolder. llModify = (LinearLayout) ((Activity) context).findViewById(R.id.ll_modify_7);
            } else if (viewHolder. tvCheckSuggestion.getVisibility() == View.VISIBLE) {
                viewHolder. llModify = (LinearLayout) ((Activity) context).findViewById(R.id.ll_modify_6);
            } else if (viewHolder.tvCheckTime.getVisibility() == View.VISIBLE) {
                viewHolder. llModify = (LinearLayout) ((Activity) context).findViewById(R.id.ll_modify_5);
            } else if (viewHolder.vPlaceOrdertime.getVisibility() == View.VISIBLE) {
                viewHolder. llModify = (LinearLayout) ((Activity) context).findViewById(R.id.ll_modify_4);
            } else if (viewHolder.vTakeOrdertime.getVisibility() == View.VISIBLE) {
                viewHolder. llModify = (LinearLayout) ((Activity) context).findViewById(R.id.ll_modify_3);
            } else if (viewHolder.tvOrderCreatot.getVisibility() == View.VISIBLE) {
                viewHolder. llModify = (LinearLayout) ((Activity) context).findViewById(R.id.ll_modify_2);
            } else if (viewHolder. tv_detail_store.getVisibility() == View.VISIBLE) {
                viewHolder. llModify = (LinearLayout) ((Activity) context).findViewById(R.id.ll_modify_1);
            }
            if (viewHolder.llModify != null) {
                // The button layout is inflated without a parent and then appended to the end of
                // the chosen container.
                View paymethod1 = inflater.inflate(R.layout.lsy_order_hnbc_view_stub_btn_modify_record, null, false);
                viewHolder. llModify.addView(paymethod1);
                // The click target is looked up again by id across the whole activity. The handler
                // sends four empty strings plus the modify-records label to the listener.
                paymethod1 = ((Activity) context).findViewById(R.id.btn_modify_record);
                paymethod1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //打开修改记录
                        itemClickListener.clicked("", "", "", "", context.getString(R.string.lsy_order_modify_records));
                    }
                });
            }
        }
    }


    /**
     * 订单状态icon设置
     */
    void updateStatuIcon(HnbcMiningSalesDetailViewHolder viewHolder, final Context context, MiningSalesOrderDeatils
            .OrderDetailBean orderDetail, LayoutInflater inflater, OrderListItemClick listener) {
        // Maps the status code to a left icon on the status text, and only "3" also rewrites the
        // text. Several codes share an icon: "4", "10" and "40" all use the cancel icon, and
        // within "30" to "32" only "31" uses the prototype icon. Any unlisted code, null included,
        // clears all four drawables.
        if ("3".equals(orderDetail.getOrderStatusCode())) {
            viewHolder. vOrderStatu.setText(orderDetail.getOrderStatusDesc());
            viewHolder. vOrderStatu.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.lsy_order_statu_complete, 0, 0, 0);
        } else if ("4".equals(orderDetail.getOrderStatusCode())) {
            viewHolder. vOrderStatu.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.lsy_order_statu_cancel_new, 0, 0, 0);
        } else if ("1".equals(orderDetail.getOrderStatusCode())) {
            viewHolder. vOrderStatu.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.lsy_order_statu_notpay, 0, 0, 0);
        } else if ("2".equals(orderDetail.getOrderStatusCode())) {
            viewHolder. vOrderStatu.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.lsy_order_statu_wait_reveice, 0, 0, 0);
        } else if ("5".equals(orderDetail.getOrderStatusCode())) {
            viewHolder. vOrderStatu.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.lsy_order_statu_complete, 0, 0, 0);
        } else if ("9".equals(orderDetail.getOrderStatusCode())) {
            viewHolder.  vOrderStatu.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.lsy_order_prototype_order_statu, 0, 0, 0);

        } else if ("10".equals(orderDetail.getOrderStatusCode())) {
            viewHolder. vOrderStatu.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.lsy_order_statu_cancel_new, 0, 0, 0);
        } else if ("8".equals(orderDetail.getOrderStatusCode())) {
            viewHolder. vOrderStatu.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.lsy_order_prototype_order_statu, 0, 0, 0);
        } else if ("11".equals(orderDetail.getOrderStatusCode())) {
            viewHolder. vOrderStatu.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.lsy_order_statu_wait_send, 0, 0, 0);
        } else if ("12".equals(orderDetail.getOrderStatusCode())) {
            viewHolder. vOrderStatu.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.lsy_order_statu_wait_send, 0, 0, 0);
        } else if ("13".equals(orderDetail.getOrderStatusCode())) {
            viewHolder. vOrderStatu.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.lsy_order_statu_exchangeing, 0, 0, 0);
        } else if ("14".equals(orderDetail.getOrderStatusCode())) {
            viewHolder. vOrderStatu.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.lsy_order_prototype_order_statu, 0, 0, 0);
        } else if ("30".equals(orderDetail.getOrderStatusCode())
                || "31".equals(orderDetail.getOrderStatusCode())
                || "32".equals(orderDetail.getOrderStatusCode())) {
            if ("30".equals(orderDetail.getOrderStatusCode()) || "32".equals(orderDetail.getOrderStatusCode())) {
                viewHolder. vOrderStatu.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.lsy_order_statu_notpay, 0, 0, 0);
            } else {
                viewHolder. vOrderStatu.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.lsy_order_prototype_order_statu, 0, 0, 0);
            }
        } else if ("40".equals(orderDetail.getOrderStatusCode())) {
            viewHolder. vOrderStatu.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.lsy_order_statu_cancel_new, 0, 0, 0);
        } else {
            viewHolder. vOrderStatu.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }


    /**
     * Reads the time left as colon-separated hours, minutes and seconds, with missing or empty
     * parts counted as zero. "1:30" gives 1 h 30 m 0 s, and "::45" gives 0 h 0 m 45 s. Text
     * without a colon, such as "90", hides the countdown even though it is numeric.
     */
    private void startRushBuyCountdown() {
        String hourOfLeft = orderDetail.getTimeLeft();
        if (!TextUtils.isEmpty(hourOfLeft)) {
            int h = 0;
            int m = 0;
            int s = 0;
            if (hourOfLeft.contains(":")) {
                String[] hms = hourOfLeft.split(":");
                if (hms != null && hms.length > 0) {
                    try {
                        h = !TextUtils.isEmpty(hms[0]) ? Integer.parseInt(hms[0]) : 0;
                        m = hms.length > 1 && !TextUtils.isEmpty(hms[1]) ? Integer.parseInt(hms[1]) : 0;
                        s = hms.length > 2 && !TextUtils.isEmpty(hms[2]) ? Integer.parseInt(hms[2]) : 0;
                    } catch (NumberFormatException e) {
                        hideRushBuyCountdown();
                        e.printStackTrace();
                    }
                } else {
                    hideRushBuyCountdown();
                }
            } else {
                hideRushBuyCountdown();
            }
            // The timer starts only if some part is positive. "0:00:00" or "-1:00" hides it
            // instead. The rush timer is tagged 0 and the lock timer 1.
            if (h > 0 || m > 0 || s > 0) {
                showRushBuyCountdown();
                viewHolder.rushBuyCountDownTimerView.setTime(h, m, s);
                viewHolder.rushBuyCountDownTimerView.setTag(0);
                viewHolder.rushBuyCountDownTimerView.start();
                // The labels are filled from the split message after the timer starts, so the time
                // view and the message view show beside it.
                splitTimeLeftText();
            } else {
                hideRushBuyCountdown();
            }
        } else {
            hideRushBuyCountdown();
        }
    }

    /**
     * Shows the timer and both labels that splitTimeLeftText fills.
     */
    private void showRushBuyCountdown() {
        viewHolder.rushBuyCountDownTimerView.setVisibility(View.VISIBLE);
        viewHolder.mining_sales_order_time.setVisibility(View.VISIBLE);
        viewHolder.tvOrderTimeMsg.setVisibility(View.VISIBLE);
    }

    private void hideRushBuyCountdown() {
        viewHolder.rushBuyCountDownTimerView.setVisibility(View.GONE);
        viewHolder.mining_sales_order_time.setVisibility(View.GONE);
        viewHolder.tvOrderTimeMsg.setVisibility(View.GONE);
    }

    /**
     * Hides both the rush countdown group and the lock group. It is used when the status needs no
     * countdown at all.
     */
    private void hideOrderTimeViews() {
        viewHolder.rushBuyCountDownTimerView.setVisibility(View.GONE);
        viewHolder.mining_sales_order_time.setVisibility(View.GONE);
        viewHolder.tvOrderTimeMsg.setVisibility(View.GONE);

        viewHolder.tvLockTimeStart.setVisibility(View.GONE);
        viewHolder.tvLockTimeMiddle.setVisibility(View.GONE);
        viewHolder.tvLockTimeEnd.setVisibility(View.GONE);
    }

    private void showLockTimeViews() {
        viewHolder.tvLockTimeStart.setVisibility(View.VISIBLE);
        viewHolder.tvLockTimeMiddle.setVisibility(View.VISIBLE);
        viewHolder.tvLockTimeEnd.setVisibility(View.VISIBLE);
    }

    private void hideLockTimeViews() {
        viewHolder.tvLockTimeStart.setVisibility(View.GONE);
        viewHolder.tvLockTimeMiddle.setVisibility(View.GONE);
        viewHolder.tvLockTimeEnd.setVisibility(View.GONE);
    }

    /**
     * Parses the inventory lock time the same way as the rush countdown, but drives the three lock
     * views. The middle view is the timer itself and gets tag 1, and the outer two receive the
     * split lock message.
     */
    private void startLockTimeCountdown() {
        String hourOfLeft = orderDetail.getInventoryLockTime();
        if (!StringUtil.isEmpty(hourOfLeft)) {
            int h = 0;
            int m = 0;
            int s = 0;
            if (hourOfLeft.contains(":")) {
                String[] hms = hourOfLeft.split(":");
                if (hms != null && hms.length > 0) {
                    try {
                        h = !TextUtils.isEmpty(hms[0]) ? Integer.parseInt(hms[0]) : 0;
                        m = hms.length > 1 && !TextUtils.isEmpty(hms[1]) ? Integer.parseInt(hms[1]) : 0;
                        s = hms.length > 2 && !TextUtils.isEmpty(hms[2]) ? Integer.parseInt(hms[2]) : 0;
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                } else {
                    hideLockTimeViews();
                }
            } else {
                hideLockTimeViews();
            }
            if (h > 0 || m > 0 || s > 0) {
                showLockTimeViews();
                viewHolder.tvLockTimeMiddle.setTime(h, m, s);
                viewHolder.tvLockTimeMiddle.setTag(1);
                viewHolder.tvLockTimeMiddle.start();
                splitLockTimeText();
            } else {
                hideLockTimeViews();
            }
        } else {
            hideLockTimeViews();
        }
    }

    /**
     * Shows the time-left message as plain text without starting a timer. An empty message hides
     * the view and also clears its text.
     */
    private void showTimeLeftMsg() {
        String timeMsg = orderDetail.getTimeLeftMsg();
        if (TextUtils.isEmpty(timeMsg)) {
            viewHolder.mining_sales_order_time.setVisibility(View.GONE);
            viewHolder.mining_sales_order_time.setText("");
        } else {
            viewHolder.mining_sales_order_time.setVisibility(View.VISIBLE);
            viewHolder.mining_sales_order_time.setText(timeMsg);
        }
    }

    /**
     * Used for statuses without a countdown, so the time-left message becomes the newest logistics
     * line.
     */
    private void updateNewestLogistics() {
        viewHolder.vNewestlogisic.setVisibility(View.VISIBLE);
        viewHolder.vNewestlogisic.setText(orderDetail.getTimeLeftMsg());

        // 物流标识不为0时去掉图标
        if (!"0".equals(orderDetail.getLogisticsFlag())) {
            // Any logistics flag other than "0", null included, removes all compound drawables.
            // "0" leaves whatever drawables the view already had.
            viewHolder.vNewestlogisic.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * 分割最近状态文案
     */
    private void splitTimeLeftText() {
        // Splits on "-". "a-b" puts a in the time view and b in the message view. A message
        // without "-" fills only the time view, and pieces after the second are ignored. An empty
        // or null message changes neither view.
        String timeMsg = orderDetail.getTimeLeftMsg();
        try {
            String[] array = !TextUtils.isEmpty(timeMsg) ? (timeMsg.contains("-") ? timeMsg.split("-") : new String[]{timeMsg}) : null;
            if (array != null && array.length > 0) {
                try {
                    viewHolder.mining_sales_order_time.setText(array[0]);
                    if (array.length > 1) {
                        viewHolder.tvOrderTimeMsg.setText(array[1]);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分割库存锁定时间文案
     */
    private void splitLockTimeText() {
        // Same split as the time-left text, applied to the lock message. The first piece goes to
        // the start view and the second to the end view, while the middle view is left to the
        // timer.
        String timeMsg = orderDetail.getInventoryLockTimeMsg();
        try {
            String[] array = !TextUtils.isEmpty(timeMsg) ? (timeMsg.contains("-") ? timeMsg.split("-") : new String[]{timeMsg}) : null;
            if (array != null && array.length > 0) {
                try {
                    viewHolder.tvLockTimeStart.setText(array[0]);
                    if (array.length > 1) {
                        viewHolder.tvLockTimeEnd.setText(array[1]);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 阶段布局是否需要显示
     */
    private void updateStageLayout() {
        // Runs last in inflater(), so its decision overrides the visibility set by
        // updateBookOrderStage. The block stays visible only for submit type "4" with status "4",
        // "30", "31" or "32". Example: status "30" with submit type "1" is filled earlier but
        // hidden here.
        if (!TextUtils.isEmpty(orderDetail.getSubmitType()) && !TextUtils.isEmpty(orderDetail.getOrderStatusCode())) {
            String submitType = orderDetail.getSubmitType();
            String okOrderStatus = orderDetail.getOrderStatusCode();
            if ("4".equals(submitType) && ("4".equals(okOrderStatus)
                    || "30".equals(okOrderStatus)
                    || "31".equals(okOrderStatus)
                    || "32".equals(okOrderStatus))) {
                viewHolder.ll_stage_layout.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ll_stage_layout.setVisibility(View.GONE);
            }
        } else {
            viewHolder.ll_stage_layout.setVisibility(View.GONE);
        }
    }

    /**
     * 更新阶段布局的信息
     */

    private void updateBookOrderStage() {
        // A book entity is required. With one, statuses "30" to "32" or any order isCancelled
        // accepts fill the deposit, balance and freight texts and colour them by their own status
        // codes. Without an entity, or for any other status, the block is hidden.
        String okOrderStatus = orderDetail.getOrderStatusCode();
        MiningSalesOrderDeatils.OrderDetailBean.BookOrderEntity bookEntity = orderDetail.getBookOrderEntity();
        if (bookEntity == null) {
            viewHolder.  ll_stage_layout.setVisibility(View.GONE);
        } else if ("30".equals(okOrderStatus) || "31".equals(okOrderStatus)
                || "32".equals(okOrderStatus) || isCancelled()) {
            viewHolder. ll_stage_layout.setVisibility(View.VISIBLE);
            viewHolder.  tv_book_value.setText(Utils.formatPrice(context, bookEntity.getBookDeposit()));
            viewHolder.  tv_stage_statu.setText(bookEntity.getDepositStatusMsg());

            viewHolder. tv_book_value2.setText(Utils.formatPrice(context, bookEntity.getBookBalance()));
            viewHolder. tv_stage2_statu.setText(bookEntity.getBalanceStatusMsg());
            viewHolder. tv_book_fare_key_value.setText(orderDetail.getFreightMsg());

            setDepositStatuColor(bookEntity.getDepositStatus());
            setBalanceStatuColor(bookEntity.getBalanceStatus());
        } else {
            viewHolder.ll_stage_layout.setVisibility(View.GONE);
        }
    }

    /**
     * True when either the status code or the submit type equals "4". An order with submit type
     * "4" is therefore treated like status "4" by both the time branch and the stage branch.
     */
    private boolean isCancelled() {
        String okOrderStatus = orderDetail.getOrderStatusCode();
        String submitType = orderDetail.getSubmitType();
        return "4".equals(okOrderStatus)
                || "4".equals(submitType);

    }

    /**
     * 设置订金状态的文案颜色
     */

    private void setDepositStatuColor(String depositStatu) {
        // Empty, "1", "3" and "4" use the dark default. "0" keeps the texts dark but turns the
        // status label to the FF3300 colour, and "2" greys all four texts. Any other code leaves
        // the colours from the last run unchanged.
        if (TextUtils.isEmpty(depositStatu)) {
            setStageOneDefaultColor();
        } else {
            switch (depositStatu) {
                case "0":
                    viewHolder.  tv_stage_one.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
                    viewHolder.  tv_book_key.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
                    viewHolder.  tv_book_value.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
                    viewHolder.  tv_stage_statu.setTextColor(context.getResources().getColor(R.color.pub_color_FF3300));
                    break;
                case "1":
                    setStageOneDefaultColor();
                    break;
                case "2":
                    viewHolder.  tv_stage_one.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
                    viewHolder.  tv_book_key.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
                    viewHolder.  tv_book_value.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
                    viewHolder.  tv_stage_statu.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
                    break;
                case "3":
                    setStageOneDefaultColor();
                    break;
                case "4":
                    setStageOneDefaultColor();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 阶段1 文字默认颜色
     */

    private void setStageOneDefaultColor() {
        // Sets all four stage-one texts, including the status label, to the 333333 colour.
        viewHolder.tv_stage_one.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
        viewHolder.tv_book_key.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
        viewHolder.tv_book_value.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
        viewHolder.tv_stage_statu.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
    }

    /**
     * 设置尾款状态的文案颜色
     */

    private void setBalanceStatuColor(String balanceStatu) {
        // Unlike the deposit side, empty and unknown codes grey out this stage, as do "0" and "3".
        // "1" makes the texts dark with the status label in FF3300. "2" makes every text dark, and
        // the freight row always follows the balance stage.
        if (TextUtils.isEmpty(balanceStatu)) {
            setStageTwoGreyColor();
        } else {
            switch (balanceStatu) {
                case "0":
                    setStageTwoGreyColor();
                    break;
                case "1":
                    viewHolder.  tv_stage_two.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
                    viewHolder.  tv_book_key2.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
                    viewHolder.  tv_book_value2.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
                    viewHolder.  tv_stage2_statu.setTextColor(context.getResources().getColor(R.color.pub_color_FF3300));

                    viewHolder.  tv_book_fare_key.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
                    viewHolder.  tv_book_fare_key_value.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
                    break;
                case "2":
                    viewHolder.  tv_stage_two.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
                    viewHolder.  tv_book_key2.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
                    viewHolder.  tv_book_value2.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
                    viewHolder.  tv_stage2_statu.setTextColor(context.getResources().getColor(R.color.pub_color_333333));

                    viewHolder.  tv_book_fare_key.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
                    viewHolder.  tv_book_fare_key_value.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
                    break;
                case "3":
                    setStageTwoGreyColor();
                    break;
                default:
                    setStageTwoGreyColor();
                    break;
            }
        }
    }

    /**
     * Greys the four balance texts and both freight texts together with the 999999 colour.
     */
    private void setStageTwoGreyColor() {
        viewHolder.  tv_stage_two.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
        viewHolder.  tv_book_key2.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
        viewHolder.  tv_book_value2.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
        viewHolder.  tv_stage2_statu.setTextColor(context.getResources().getColor(R.color.pub_color_999999));

        viewHolder.  tv_book_fare_key.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
        viewHolder.  tv_book_fare_key_value.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
    }

    /**
     * 更新页面
     */
    public void inflater() {
        // Order matters here. updateOrderDetailInfo must set row visibilities before its own
        // modify-marker search reads them, and updateStageLayout must run after
        // updateBookOrderStage because its visibility decision is the final one. Calling this
        // again on the same instance reuses the item adapter and replaces the click listeners.
        showOrderStatuDesc();
        /**
         * 更新订单状态及时间信息
         */
        updateStatuTimeInfo();

        /**
         * 待收货提示
         */
        showWaitReceiveMsg();
        /**
         * 订单联系人信息
         */
        updateContactAddress();
        /**
         * 附加信息
         */
        updateRemark();
        /**
         * 订单主体信息
         */
        updateWholesalerInfo();
        /**
         * 阶段布局信息
         */
        updateBookOrderStage();
        /**
         * 价格金额展示
         */
        updatePriceInfo();
        /**
         * 订单收尾信息
         */
        updateOrderDetailInfo();
        /**
         * 商品条目
         */
        updateOrderItemList();
        /**
         * 订单状态icon设置
         */
        updateStatuIcon(viewHolder, context, orderDetail, inflater, itemClickListener);

        /**
         * 阶段布局是否需要显示
         */
        updateStageLayout();
    }
}
