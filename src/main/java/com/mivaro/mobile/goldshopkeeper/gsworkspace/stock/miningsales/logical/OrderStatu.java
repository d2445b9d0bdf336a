/*
 * Binds one order's detail data onto a shared view holder. Subclasses supply only the status-row
 * rendering, through bindStatus. The constructor stores the holder, context, order bean, inflater
 * and item click callback, and inflater() is the single entry point that runs the private binders
 * in a fixed order: contact and address, remark, vendor, prices, order info, bottom buttons, item
 * list, then the subclass's bindStatus, then payment steps. Most binders only set a view when the
 * bean field is non-empty, so views not touched keep earlier values. Calling inflater() again on
 * the same instance reuses the item adapter it created the first time.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.logical;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.utils.GsGoodsUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.adapter.OrderDetailOrderitemAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.MiningSalesDetailViewHolder;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.MiningSalesOrderDeatils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.interfaces.OrderListItemClick;

/**
 * Template for an order detail binder. Each subclass decides how the status row looks, and this
 * class fills every other section from the same bean.
 */
public abstract class OrderStatu {
    /**
     * Fields are set only by the constructor and are read by every binder; adapter stays null
     * until bindOrderItems first sees a non-empty item list.
     */
    private MiningSalesDetailViewHolder holder;
    private Context context;
    private MiningSalesOrderDeatils.DataBean bean;
    private LayoutInflater layoutInflater;
    private OrderListItemClick click;
    private OrderDetailOrderitemAdapter adapter;

    public OrderStatu(MiningSalesDetailViewHolder holder,
                      Context context,
                      MiningSalesOrderDeatils.DataBean bean,
                      LayoutInflater layoutInflater, OrderListItemClick click) {
        this.holder = holder;
        this.context = context;
        this.bean = bean;
        this.layoutInflater = layoutInflater;
        this.click = click;
    }

    /**
     * Package-private hook. inflater() passes the same objects the constructor stored, so
     * subclasses need no access to the private fields.
     */
    abstract void bindStatus(MiningSalesDetailViewHolder holder,
                             Context context,
                             MiningSalesOrderDeatils.DataBean bean,
                             LayoutInflater layoutInflater,
                             OrderListItemClick click);

    /**
     * Decides which bottom actions appear from the status code and the per-order flags. In every
     * flag check here, the string "0" turns the action on.
     */
    private void bindBottomButtons() {
        // Starts from a known state: these four views are hidden before any rule runs, so a
        // rebound holder does not keep buttons from a previous order.
        holder.vFollow.setVisibility(View.GONE);
        holder.vGoPay.setVisibility(View.GONE);
        holder.vWriteCode.setVisibility(View.GONE);
        holder.llOrderPayLock.setVisibility(View.GONE);

        // The write-code view is reused as the "view" action when this flag is "0".
        if ("0".equals(bean.getShowCustOrderDetailButton())) {
            holder.vWriteCode.setVisibility(View.VISIBLE);
            holder.vWriteCode.setText(context.getResources().getString(R.string.mining_sales_view));
        }
        // The status-code branches are mutually exclusive. Codes outside "1" to "4" skip straight
        // to the logistics check below.
        if ("3".equals(bean.getOrderStatusCode())) {
            if ("0".equals(bean.getReBuyFlag())) {
                holder.vGoPay.setText(context.getResources().getString(
                        R.string.mining_sales_finish_rebuy_bottom));
                holder.vGoPay.setBackgroundResource(R.drawable.btn_bg_gray2);
                holder.vGoPay.setTextColor(context.getResources().getColor(
                        R.color.pub_color_444444));
            }
            // vFollow may get this text here and then be overwritten by the logistics check
            // further down. For example, status "3" with confirmBunchFlag "0" and logisticsFlag
            // "0" ends up with the logistics text on a gray button.
            if ("0".equals(bean.getConfirmBunchFlag())) {
                holder.vFollow.setVisibility(View.VISIBLE);
                holder.vFollow.setText(context.getResources().getString(
                        R.string.mining_sales_finish_input_bottom));
                holder.vFollow.setBackgroundResource(R.drawable.btn_bg_gray2);
                holder.vFollow.setTextColor(context.getResources().getColor(
                        R.color.pub_color_444444));
            }
        } else if ("4".equals(bean.getOrderStatusCode())) {
            if ("0".equals(bean.getReBuyFlag())) {
                holder.vGoPay.setText(context.getResources().getString(
                        R.string.mining_sales_finish_rebuy_bottom));
                holder.vGoPay.setBackgroundResource(R.drawable.btn_bg_gray2);
                holder.vGoPay.setTextColor(context.getResources().getColor(
                        R.color.pub_color_444444));
            }
        } else if ("1".equals(bean.getOrderStatusCode())) {
            if ("0".equals(bean.getPayFlag())) {
                holder.vGoPay.setText(context.getResources().getString(
                        R.string.mining_sales_pay_bottom));
            }
            // Only the text of vOrderCancel is changed. Its visibility is never set in this
            // method.
            if ("0".equals(bean.getIsCancelFlag())) {
                holder.vOrderCancel.setText(context.getResources().getString(
                        R.string.mining_sales_pay_cancle_bottom));
            }
            // The empty check comes first so that a null lock status never reaches equals(). Only
            // the exact value "1" shows the lock bar.
            if ((!TextUtils.isEmpty(bean.getB2cOrderLockStatus()))
                    && bean.getB2cOrderLockStatus().equals("1")) {
                holder.llOrderPayLock.setVisibility(View.VISIBLE);
            } else {
                holder.llOrderPayLock.setVisibility(View.GONE);
            }
        } else if ("2".equals(bean.getOrderStatusCode())) {
            // When showInventoryButton is "0", confirmFlag is ignored. Both options use the same
            // orange style and differ only in text.
            if ("0".equals(bean.getShowInventoryButton())) {//入库
                holder.vGoPay.setText(context.getResources().getString(R.string.mining_sales_send_inputstore_bottom));
                holder.vGoPay.setBackgroundResource(R.drawable.btn_bg_orange);
                holder.vGoPay.setTextColor(context.getResources().getColor(R.color.pub_color_ffb300));
            } else {
                if ("0".equals(bean.getConfirmFlag())) {
                    holder.vGoPay.setText(context.getResources().getString(
                            R.string.mining_sales_send_sure_bottom));
                    holder.vGoPay.setBackgroundResource(R.drawable.btn_bg_orange);
                    holder.vGoPay.setTextColor(context.getResources().getColor(
                            R.color.pub_color_ffb300));
                }
            }
            // Independent of the button chosen above; sets the return text on the cancel view for
            // status "2".
            if ("0".equals(bean.getReceiveOrderReturnFlag())) {
                holder.vOrderCancel.setText(context.getResources().getString(
                        R.string.mining_sales_finish_return_bottom));
            }
        }
        // Runs after all status branches, so it applies to every status code and wins over any
        // vFollow text set above.
        if ("0".equals(bean.getLogisticsFlag())) {
            holder.vFollow.setVisibility(View.VISIBLE);
            holder.vFollow.setText(context.getResources().getString(
                    R.string.mining_sales_send_select_bottom));
        }
        // Only vFollow and vWriteCode decide the bar. For example, if both are GONE, the whole
        // bottom layout is hidden even though vGoPay text was set.
        if (holder.vFollow.getVisibility() == View.VISIBLE
                || holder.vWriteCode.getVisibility() == View.VISIBLE) {
            holder.mBottomLayout.setVisibility(View.VISIBLE);
        } else {
            holder.mBottomLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 支付详情
     */
    private void bindPaymentSteps() {
        //定金尾款
        if (GeneralUtils.isNull(bean)) {
            // Leaves every payment-step view as it is when the bean is missing.
            return;
        }

        // The two-step payment panel is shown only for status codes "15", "16" and "17" and is
        // hidden for all others. The texts below are still set either way.
        if ("15".equals(bean.getOrderStatusCode())
                || "16".equals(bean.getOrderStatusCode())
                || "17".equals(bean.getOrderStatusCode())) {
            holder.purDetailPayStep.setVisibility(View.VISIBLE);
        } else {
            holder.purDetailPayStep.setVisibility(View.GONE);
        }

        // Deposit status codes "9" and "7" show all three step-one texts in the dark color.
        if ("9".equals(bean.getDepositStatus()) || "7".equals(bean.getDepositStatus())) {
            holder.tvStepTipOne.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
            holder.tvDetailDepositPayment.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
            holder.tvDetailStepOnePayStatus.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
        } else if ("1".equals(bean.getDepositStatus()) || "6".equals(bean.getDepositStatus())) {
            holder.tvStepTipOne.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
            holder.tvDetailDepositPayment.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
            holder.tvDetailStepOnePayStatus.setTextColor(context.getResources().getColor(R.color.pub_color_FF4400));
        } else if ("8".equals(bean.getDepositStatus())) {
            holder.tvStepTipOne.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
            holder.tvDetailDepositPayment.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
            holder.tvDetailStepOnePayStatus.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
        }

        // Final payment follows the same scheme. "1" highlights the step-two status, "8" or "10"
        // grays out every step-two text, and any other value changes no color.
        if ("1".equals(bean.getFinalPaymentStatus())) {
            holder.tvStepTipTwo.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
            holder.tvBalancePayment.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
            holder.tvDetailFare.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
            holder.tvDetailStepTwoPayStatus.setTextColor(context.getResources().getColor(R.color.pub_color_FF4400));
        } else if ("8".equals(bean.getFinalPaymentStatus()) || "10".equals(bean.getFinalPaymentStatus())) {
            holder.tvStepTipTwo.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
            holder.tvBalancePayment.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
            holder.tvDetailFare.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
            holder.tvDetailStepTwoPayStatus.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
        }
        // The amounts are passed as format arguments, so whatever the server sends (including
        // null) is inserted into the string resource's pattern.
        holder.tvDetailDepositPayment.setText(context.getResources().getString(R.string.mining_sales_detail_deposit_payment, bean.getDeposit()));
        holder.tvBalancePayment.setText(context.getResources().getString(R.string.mining_sales_detail_final_payment, bean.getFinalPayment()));
        holder.tvDetailStepOnePayStatus.setText(bean.getDepositStatusDesc());
        holder.tvDetailStepTwoPayStatus.setText(bean.getFinalPaymentStatusDesc());
        // When freight is empty, the fare text is not set at all and keeps its previous content.
        String txtFare = bean.getFreight();
        if (!StringUtil.isEmpty(txtFare)) {
            String txtFare1 = GeneralUtils.retained2SignificantFigures(txtFare);
            // A formatted value of exactly "0.00" is shown as the free-shipping wording inside the
            // fare pattern; any other result, such as "12.50", is inserted as it is.
            if (txtFare1.equals("0.00")) {
                holder.tvDetailFare.setText(context.getResources().getString(R.string.mining_sales_detail_fare, context.getString(R.string.mining_sales_detail_fare_free)));
            } else {
                holder.tvDetailFare.setText(context.getString(R.string.mining_sales_detail_fare, txtFare1));
            }
        }
    }

    /**
     * 订单备注
     */
    private void bindRemark() {
        // The remark row is shown only when there is remark text and is hidden otherwise, so no
        // empty box is shown.
        if (!StringUtil.isEmpty(bean.getRemark())) {
            holder.ll_remark_show.setVisibility(View.VISIBLE);
            holder.ebuy_order_content_tv.setText(bean.getRemark());
        } else {
            holder.ll_remark_show.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定地址信息
     */
    private void bindContactAddress() {
        // 把联系人和电话拼接成一串
        StringBuilder receiver = new StringBuilder(TextUtils.isEmpty(bean.getLinkerName()) ? "" : bean.getLinkerName());
        // Name and mobile are joined by three spaces. A missing part becomes "", so a name with no
        // mobile yields the name followed by three spaces.
        receiver.append("   ").append((TextUtils.isEmpty(bean.getLinkerMobile()) ? "" : bean.getLinkerMobile()));
        holder.vContact.setText(receiver.toString());
        // 把地址拼接成字符串
        StringBuilder address = new StringBuilder(context.getString(R.string.mining_sales_order_bottom_address));
        // Province, city, district, town and detail are appended after the address label with no
        // separators, and each empty part is skipped as "".
        address.append(TextUtils.isEmpty(bean.getProvName()) ? "" : bean.getProvName()).append(
                TextUtils.isEmpty(bean.getCityName()) ? "" : bean.getCityName()).append(
                TextUtils.isEmpty(bean.getDistName()) ? "" : bean.getDistName()).append(
                TextUtils.isEmpty(bean.getTownName()) ? "" : bean.getTownName()).append(
                TextUtils.isEmpty(bean.getAddrDetail()) ? "" : bean.getAddrDetail());
        holder.vAddress.setText(address.toString());
    }

    /**
     * 绑定订单信息
     */
    private void bindOrderInfo() {
        // Create time, creator and order id are only written when present, so an empty value
        // leaves the row's earlier text in place.
        if (!StringUtil.isEmpty(bean.getCreateTime())) {
            holder.vTakeOrdertime.setRightText(bean.getCreateTime());
        }
        // Unlike its neighbours, the payment method row is cleared to "" when empty.
        if (!StringUtil.isEmpty(bean.getPayWayDesc())) {
            holder.vPayWay.setRightText(bean.getPayWayDesc());
        } else {
            holder.vPayWay.setRightText("");
        }
        // The creator row is only ever made visible here, never hidden.
        if (!StringUtil.isEmpty(bean.getCreator())) {
            holder.tvOrderCreatot.setVisibility(View.VISIBLE);
            holder.tvOrderCreatot.setRightText(bean.getCreator());
        }
        // The id shown comes from GSCommonUtil.showSecondString over the OMS order number and the
        // order number.
        String orderId = GSCommonUtil.showSecondString(bean.getOmsOrderNo(), bean.getOrderNo());
        if (!StringUtil.isEmpty(orderId)) {
            holder.vOrderId.setRightText(orderId);
        }
        // Audit time is shown for codes "3", "4" and "2" when present. Code "4" also shows the
        // cancel remark as the check suggestion. Code "1" and all others add nothing.
        if ("3".equals(bean.getOrderStatusCode())) {
            if (!StringUtil.isEmpty(bean.getAuditTime())) {
                holder.tvCheckTime.setVisibility(View.VISIBLE);
                holder.tvCheckTime.setRightText(bean.getAuditTime());
            }
        } else if ("4".equals(bean.getOrderStatusCode())) {
            if (!StringUtil.isEmpty(bean.getAuditTime())) {
                holder.tvCheckTime.setVisibility(View.VISIBLE);
                holder.tvCheckTime.setRightText(bean.getAuditTime());
            }
            if (!StringUtil.isEmpty(bean.getCancelRemark())) {
                holder.tvCheckSuggestion.setVisibility(View.VISIBLE);
                holder.tvCheckSuggestion.setRightText(bean.getCancelRemark());
            }
        } else if ("2".equals(bean.getOrderStatusCode())) {
            if (!StringUtil.isEmpty(bean.getAuditTime())) {
                holder.tvCheckTime.setVisibility(View.VISIBLE);
                holder.tvCheckTime.setRightText(bean.getAuditTime());
            }
        } else if ("1".equals(bean.getOrderStatusCode())) {
        }
    }

    /**
     * 绑定价格信息
     */
    private void bindPriceInfo() {
        // For codes "9" and "10", all three price rows show the fixed placeholder string from
        // mining_sales_order_item_price_x instead of amounts.
        if ("9".equals(bean.getOrderStatusCode()) || "10".equals(bean.getOrderStatusCode())) {
            holder.vProductTotalPrice.setRightText(context.getString(R.string.mining_sales_order_item_price_x));
            holder.vProductFreight.setRightText(context.getString(R.string.mining_sales_order_item_price_x));
            holder.vActPayed.setRightText(context.getString(R.string.mining_sales_order_item_price_x));
        } else {
            // Otherwise each amount is written only when non-empty, and a missing one leaves its
            // row's previous text.
            if (!StringUtil.isEmpty(bean.getPrice())) {
                holder.vProductTotalPrice.setRightText(bean.getPrice());
            }
            if (!StringUtil.isEmpty(bean.getFreightMsg())) {
                holder.vProductFreight.setRightText(bean.getFreightMsg());
            }
            if (!StringUtil.isEmpty(bean.getTotalPay())) {
                holder.vActPayed.setRightText(bean.getTotalPay());
            }
        }
        // Discount rows get a leading minus sign. For example, a coupon rebate header of "5.00"
        // displays as "-5.00". Each row is hidden when its value is empty.
        if (!StringUtil.isEmpty(bean.getCouponRebateOrderHeader())) {
            holder.vFanliDiscount.setVisibility(View.VISIBLE);
            holder.vFanliDiscount.setRightText("-" + bean.getCouponRebateOrderHeader());
        } else {
            holder.vFanliDiscount.setVisibility(View.GONE);
        }
        if (!StringUtil.isEmpty(bean.getBluaAOrderHeader())) {
            holder.vBluePrice.setVisibility(View.VISIBLE);
            holder.vBluePrice.setRightText("-" + bean.getBluaAOrderHeader());
        } else {
            holder.vBluePrice.setVisibility(View.GONE);
        }
        // With flag "1", only the voucher text is set and its visibility is left as is. Any other
        // flag hides the row.
        if ("1".equals(bean.getPlatformCouponHeaderFlag())) {
            holder.tvVoucher.setRightText(GsGoodsUtils.setTextViewPriceZero(bean.getPlatformCouponHeader()));
        } else {
            holder.tvVoucher.setVisibility(View.GONE);
        }
        // The full-reduction amount is shown as given, without a minus sign.
        if (!TextUtils.isEmpty(bean.getTotalFullDiscount())) {
            holder.vOrderFullReduction.setVisibility(View.VISIBLE);
            holder.vOrderFullReduction.setRightText(bean.getTotalFullDiscount());
        } else {
            holder.vOrderFullReduction.setVisibility(View.GONE);
        }
    }

    /**
     * 商品列表
     */
    private void bindOrderItems() {
        // With no items, the method returns before touching the list, so an adapter from an
        // earlier call keeps its old data.
        if (bean.getOrderItemList() == null || bean.getOrderItemList().size() == 0) {
            return;
        }

        //创建adapter
        if (adapter == null) {
            // The adapter is built once per instance and fixes the status code, return flag, click
            // callback and vendor code at that moment.
            adapter = new OrderDetailOrderitemAdapter(bean.getOrderItemList(),
                    context, layoutInflater, bean.getOrderStatusCode(), bean.getReturnFlag(),
                    click, bean.getWholesalerCode());
            holder.vListView.setAdapter(adapter);
        } else {
            // Later calls only replace the item list, so the other adapter arguments keep their
            // first values.
            adapter.setDateSource(bean.getOrderItemList());
        }
    }

    /**
     * 自营/微店
     */
    private void bindWholesaler() {
        String vendorCode = bean.getWholesalerCode();
        String vendorName = bean.getWholesalerName();
        // An empty vendor code leaves both the icon and the name untouched.
        if (!StringUtil.isEmpty(vendorCode)) {
            // One fixed vendor code gets the self-support icon and every other code gets the store
            // icon. In both cases the name is set only when non-empty.
            if (vendorCode.equals("0000000000")) {
                holder.order_detail_name_iv.setImageResource(R.mipmap.icon_self_support_suning_lion);
                if (!StringUtil.isEmpty(vendorName)) {
                    holder.order_detail_name_tv.setText(vendorName);
                }
            } else {
                holder.order_detail_name_iv.setImageResource(R.mipmap.order_cstore);
                if (!StringUtil.isEmpty(vendorName)) {
                    holder.order_detail_name_tv.setText(vendorName);
                }
            }
        }
    }

    /**
     * 总入口
     */
    public void inflater() {
        // Order matters: bindStatus runs after the buttons and items so subclasses can adjust the
        // status row last, and bindPaymentSteps runs after bindStatus and sets the payment-step
        // visibility and colors from the bean.
        bindContactAddress();
        bindRemark();
        bindWholesaler();
        bindPriceInfo();
        bindOrderInfo();
        bindBottomButtons();
        bindOrderItems();
        bindStatus(holder, context, bean, layoutInflater, click);
        bindPaymentSteps();
    }
}
