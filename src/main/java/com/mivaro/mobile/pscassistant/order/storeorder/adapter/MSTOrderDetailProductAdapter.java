/*
 * Binds each product row of an order detail list to a recycled view holder and wires its buttons.
 * getView resets the holder, then branches on the item's sun-package flag into
 * handleNormalOrderItem or handleSunpackageOrderItem, which call small helpers that set
 * visibility, styled text and click handlers. Afterwards the cloud, service-type and grouping
 * checks decide whether the supplier header above the row stays shown. Clicks open screens through
 * intents or the module router, or go back to the host through IButtonListener. Every row reads
 * the order bean from setOrderDetailBean, the code map from setB2bOrderItemCodesMap and the
 * countdown strings pushed by notifyTimers.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.YunXinCShopBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.FunctionUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view.RadiusBgSpan;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.pscassistant.order.PosOrderSuningIntent;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.config.ImageURIBuilder;
import com.mivaro.mobile.pscassistant.order.config.NewStsCfg;
import com.mivaro.mobile.pscassistant.order.config.StatisticsToolsUtilEx;
import com.mivaro.mobile.pscassistant.order.installbill.ui.LogisticsType;
import com.mivaro.mobile.pscassistant.order.installbill.ui.MSTLogisticsTrackingActivity;
import com.mivaro.mobile.pscassistant.order.installbill.ui.NewLogisticsTrackingActivity;
import com.mivaro.mobile.pscassistant.order.miningsales.utils.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.NewOrderDetailBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail.IOrderItem;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail.OmsOderDeliverybean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail.OrderItemBean;
import com.mivaro.mobile.pscassistant.order.storeorder.custom.SnapUpCountDownTimerView;
import com.mivaro.mobile.pscassistant.order.storeorder.custom.flowgroup.AbFlowGroupAdapter;
import com.mivaro.mobile.pscassistant.order.storeorder.utils.Util;
import com.mivaro.mobile.pscassistant.order.storeorder.viewholder.MSTOrderDetailViewHolder;
import com.mivaro.mobile.lsy.pos_sales.common.utils.SuningTextUtil;
import com.mivaro.mobile.pscassistant.order.utils.SystemUtils;
import com.mivaro.mobile.yunxin.depend.YunXinUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * 订单详情的商品列表适配器
 */

public class MSTOrderDetailProductAdapter extends BaseAdapter {

    /**
     * Context used to inflate rows, read resources, start screens and launch chats; several dialog
     * paths cast it to the app's base activity, so it is expected to be an activity context.
     */
    private Context mContext;

    /**
     * Backing list handed in by the caller and kept as the same reference. getView and the
     * neighbour checks cast each element to OrderItemBean, so the list is expected to hold only
     * that type. notifyTimers writes new countdown values into its elements' delivery info.
     */
    private List<IOrderItem> orderItems;

    /**
     * Order-level data (store name, order code, pay and order state) that most binders read
     * without a null check, so setOrderDetailBean must receive a bean before the list is first
     * bound.
     */
    private NewOrderDetailBean orderDetailBean;

    /**
     * Host callback for actions the adapter does not carry out itself; some click handlers skip
     * the action when it is null, others call it directly.
     */
    private IButtonListener iButtonListener;

    /**
     * 是否是延保订单 （主要用户判处 延保单品是否展示 顶部布局）
     */
    private boolean isExtendedWarrantyOrder = true;

    /**
     * 记录-每个配送编码对应的子采购单编号集合
     * String 配送编码distributeCode
     * ArrayList<String> 子采购单编号b2bOrderItemCode
     */
    private Map<String, ArrayList<String>> b2bOrderItemCodesMap = new HashMap<>();
    /**
     * Keeps the given references; the order bean and the code map arrive later through their
     * setters.
     */
    public MSTOrderDetailProductAdapter(Context context, List<IOrderItem> orderItems, IButtonListener iButtonListener){
        this.mContext = context;
        this.orderItems = orderItems;
        this.iButtonListener = iButtonListener;
    }

    /**
     * 打开商品详情
     * @param itemBean
     * @param view
     */
    private void openCommodityDetail(OrderItemBean itemBean, View view) {
        String orderType = "";
        // Order types "0", "2", "4" and "5" open the B2c detail by goods code. Every other type
        // opens B2b by SN commodity code. A null type also opens B2b.
        orderType = TextUtils.equals(itemBean.getOrderType(), "0") || TextUtils.equals(itemBean.getOrderType(),"2") ||
                TextUtils.equals(itemBean.getOrderType(), "4")||TextUtils.equals(itemBean.getOrderType(), "5")
                ? "B2c" : "B2b";
        String itemCode = orderType.equals("B2b") ? itemBean.getSnCmmdtyCode() : itemBean.getGoodsCode();
        PosOrderSuningIntent intent = new PosOrderSuningIntent(mContext);
        intent.toCommodityDetail (orderType, itemCode, itemBean.getDistributorCode (), "");
    }

    /**
     * 点击退换货
     * @param itemBean
     * @param view
     */
    private void notifyReturnChange(OrderItemBean itemBean, View view) {
        // A null listener makes the click do nothing.
        if(iButtonListener != null){
            iButtonListener.onReturnChange(itemBean);
        }
    }

    /**
     * 展示安装时间，有厂家电话时一并展示可点击的厂家电话
     */
    private void checkInstallTime(MSTOrderDetailViewHolder holder,String installTime,String factoryPhone){
        // Shows the install row when an install time is present. With a factory phone, the time
        // goes into tvInstallTime and the phone into tvInstallDes, whose click asks the host to
        // dial. Without a phone only the time is shown and its click listener is cleared, so a
        // handler left by a recycled row cannot fire. An empty time hides the whole row.
        if (!TextUtils.isEmpty(installTime)) {
            holder.rlInstallLayout.setVisibility(View.VISIBLE);
            //厂家安装
            if (GeneralUtils.isNotNullOrZeroLenght(factoryPhone)) {
                holder.tvInstallTime.setVisibility(View.VISIBLE);
                holder.tvInstallDes.setVisibility(View.VISIBLE);
                holder.tvInstallTime.setText(installTime);
                SpannableString ss = new SpannableString("(厂家电话："+factoryPhone+")");
                ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#40A6FF"));
                // The prefix "(厂家电话：" is six characters long, so the span from 6 to 6 + length
                // covers exactly the phone text; for an 11-character number it spans 6..17 and
                // leaves both brackets in the default colour.
                ss.setSpan(span, 6, (factoryPhone.length()+6), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvInstallDes.setText(ss);
                holder.tvInstallDes.setEnabled(true);
                holder.tvInstallDes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        iButtonListener.onCalldialog(factoryPhone);
                    }
                });
            } else { //服务安装
                holder.tvInstallDes.setVisibility(View.GONE);
                holder.tvInstallTime.setVisibility(View.VISIBLE);
                holder.tvInstallTime.setText(installTime);
                holder.tvInstallTime.setOnClickListener(null);
            }
        } else {
            holder.rlInstallLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 服务类商品
     * @param holder
     * @param item
     */
    private void handleEmOrderItem(OrderItemBean item, MSTOrderDetailViewHolder holder, int position) {
        // Applies only to rows of order type "3". A null item or any other type leaves the header
        // as earlier steps of getView set it.
        if(item == null) {
            return;
        }
        // 服务类商品
        String orderType = item.getOrderType();
        if(!TextUtils.equals("3", orderType)) {
            return;
        }
        boolean isSameItem = false;
        // Row 0 has no previous row, so its header stays visible. Otherwise the header is hidden
        // when the previous row has the same order type and the same app shop name, so consecutive
        // rows from one shop share one header.
        if (position > 0 && orderItems.get(position - 1) != null) {
            OrderItemBean lastItem = (OrderItemBean) orderItems.get(position - 1);
            if (TextUtils.equals(lastItem.getOrderType(), item.getOrderType()) &&
                    TextUtils.equals(lastItem.getAppShopName(), item.getAppShopName())) {
                isSameItem = true;
            }
        }
        if (!isSameItem) {
            holder.llProductTopLayout.setVisibility(View.VISIBLE);
        } else {
            holder.llProductTopLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 云订单商品
     * @param holder
     * @param bean
     */
    private void handleCloudOrderItem(OrderItemBean bean, MSTOrderDetailViewHolder holder, int position) {
        if(bean == null) {
            return;
        }
        // Only order types "2", "4" and "5" are handled here; other types return without changes.
        String orderType = bean.getOrderType();
        if(TextUtils.equals("2", orderType) || TextUtils.equals("4", orderType)||TextUtils.equals("5", orderType)) {
            // 云商品
            for (int positiontemp = position-1; positiontemp>=0 ; positiontemp--) {
                OrderItemBean orderItemBean = (OrderItemBean) orderItems.get(positiontemp);
                if (!orderItemBean.isSunPackage()&& ((TextUtils.equals(orderType, "2") && TextUtils.equals(orderItemBean.getOrderType(), "2"))||
                        (TextUtils.equals(orderType, "4") && TextUtils.equals(orderItemBean.getOrderType(), "4"))||
                        (TextUtils.equals(orderType, "5") && TextUtils.equals(orderItemBean.getOrderType(), "5")))) {
                    holder.llProductTopLayout.setVisibility(View.GONE);
                    break;
                }
            }
            // Colour set for these types before the state checks; resetConvertView restores the
            // default colour for the next row bound into this holder.
            holder.tvCaigouStatus.setTextColor(Color.parseColor("#FF8F62"));
            // Runs after the row binder, so these visibilities override what it set. Any item
            // state other than "2", "-1" and "1" leaves the rows unchanged.
            if(TextUtils.equals(bean.getOrderItemState(), "2")) {
                // 采购单取消时，该icon和提示不展示
                holder.llCaigouCancelTips.setVisibility(View.GONE);
            } else if(TextUtils.equals(bean.getOrderItemState(), "-1")) {
                // 订单取消时，采购单信息不展示
                holder.rlCaigouInfo.setVisibility(View.GONE);
                holder.tvLogisticTime.setVisibility(View.GONE);
                holder.rlLogisticTime.setVisibility(View.GONE);
                holder.lastDistributionInfo.setVisibility(View.GONE);
                holder.rlInstallLayout.setVisibility(View.GONE);
            } else if (TextUtils.equals(bean.getOrderItemState(), "1")) {
                // 订单正常时，采购单信息展示
                holder.rlInstallLayout.setVisibility(View.VISIBLE);
                holder.rlCaigouInfo.setVisibility(View.VISIBLE);
                if (TextUtils.equals("4", bean.getOrderType()) || TextUtils.equals("5", bean.getOrderType())) {
                    // 类型4、5不展示采购单信息
                    holder.rlCaigouInfo.setVisibility(View.GONE);
                }
            }
            // State "1" forces the install row visible, so this hides it again when neither
            // install text view is both visible and non-empty, avoiding an empty install box.
            if (holder.rlInstallLayout.getVisibility() == View.VISIBLE
                    && ((holder.tvInstallTime.getVisibility() != View.VISIBLE || TextUtils.isEmpty(holder.tvInstallTime.getText().toString()))
                    && (holder.tvInstallDes.getVisibility() != View.VISIBLE || TextUtils.isEmpty(holder.tvInstallDes.getText().toString())))) {
                holder.rlInstallLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 下方采购单信息点击跳转
     * @param omsOderDeliverybean
     * @param view
     */
    private void openB2bOrder(OmsOderDeliverybean omsOderDeliverybean, View view) {
        // Passes the purchase order code from the delivery info and an access flag to the module
        // router under a fixed page key.
        Bundle bundle = new Bundle();
        bundle.putString("oms_order_id", omsOderDeliverybean.getB2bOrderCode());
        bundle.putBoolean("access_control", true);
        BridgeFactory.getInstance().getModuleManager().pageRouter(mContext, "2033", bundle);
    }

    /**
     * A recycled holder keeps the previous row's visibility and colour, so these defaults are
     * restored before any binder runs. Binders then only show or hide relative to this baseline.
     */
    private void resetConvertView(MSTOrderDetailViewHolder holder) {
        holder.llCaigouCancelTips.setVisibility(View.VISIBLE);
        holder.rlCaigouInfo.setVisibility(View.VISIBLE);
        holder.llProductTopLayout.setVisibility(View.VISIBLE);
        holder.rlInstallLayout.setVisibility(View.GONE);
        holder.tvCaigouStatus.setTextColor(mContext.getResources().getColor(R.color.pub_color_333333));
    }

    private void setCountDownTime(SnapUpCountDownTimerView txtNewCountDownView, int item) {
        int hour = 0;
        int minute = 0;
        int second = 0;
        int _60 = item % 3600;
        if (item >= 3600) {
            hour = item / 3600;
            if (_60 != 0) {
                if (_60 >= 60) {
                    minute = _60/60;
                    second = _60%60;
                    if (second == 0){
                        second = 0;
                    }
                } else {
                    second = _60;
                }
            } else {
                minute = 0;
                second = 0;
            }
        } else {
            minute = item / 60;
            second = item % 60;
            if (second == 0) {
                second = 0;
            }
        }

        txtNewCountDownView.setTime(hour, minute, second);
    }

    private void shouldShowBlueATip(MSTOrderDetailViewHolder holder, OrderItemBean itemBean) {

        if ("-1".equals(orderDetailBean.getOrderState())) {
            /*已取消的订单不处理蓝A*/
            return;
        }

        // The discount string is parsed only to test for a positive amount. A parse failure is
        // logged and treated as zero, which hides the tip. The displayed amount is formatted from
        // the original string, not from the parsed double.
        String value = itemBean.getLanaDiscount();
        double showValue = 0;
        try {
            showValue = GeneralUtils.parseDouble(value);
        } catch (Exception e) {
            SuningLog.e("","shouldShowBlueATip: " + e);
        }
        if (showValue > 0) {
            holder.blueATip.setVisibility(View.VISIBLE);
            holder.blueAValue.setText(mContext.getString(R.string.pos_order_blue_a_tip_value, SuningTextUtil.getTwoDecimal(value)));
        } else {
            holder.blueATip.setVisibility(View.GONE);
        }
    }

    private void shouldShowCaigou(MSTOrderDetailViewHolder holder, final OrderItemBean orderItemBean) {

        // The prompt-boss button shows only when its flag is "1". Its click reports the purchase
        // order code and item code, read when the click happens, to the host.
        if(orderItemBean.getOrderItemBtns() != null && "1".equals(orderItemBean.getOrderItemBtns().getNoticeBossPayBtn())) { //“提示老板支付”按钮
            holder.btnPromptBoss.setVisibility(View.VISIBLE);
            holder.btnPromptBoss.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    iButtonListener.onPressBossClicked(orderItemBean.getB2bOrderCode(), orderItemBean.getB2bOrderItemCode());
                }
            });
        } else {
            holder.btnPromptBoss.setVisibility(View.GONE);
        }

        // Without a purchase order code the purchase block is hidden and the method stops here,
        // before the retail number and countdown logic.
        if (GeneralUtils.isNull(orderItemBean) || GeneralUtils.isNull(orderItemBean.getOmsDeliveryInfo()) ||
                TextUtils.isEmpty(orderItemBean.getOmsDeliveryInfo().getB2bOrderCode())) {
            //无采购单号时隐藏采购单信息
            holder.rlCaigouInfo.setVisibility(View.GONE);
            return;
        }

        final OmsOderDeliverybean omsOderDeliverybean = orderItemBean.getOmsDeliveryInfo();
        String caigouNum = omsOderDeliverybean.getB2bOrderItemCode();


        // The purchase item code is shown when present. Its click passes the whole delivery bean
        // captured here to openB2bOrder, which opens the purchase order page.
        if (!TextUtils.isEmpty(caigouNum)) {
            holder.tvCaigouOrderCode.setVisibility(View.VISIBLE);
            holder.tvCaigouOrderCode.setText(caigouNum);
            holder.tvCaigouOrderCode.setOnClickListener((view) -> openB2bOrder(omsOderDeliverybean, view));
        } else {
            holder.tvCaigouOrderCode.setVisibility(View.GONE);
        }


//显示零售单号
        if (!TextUtils.isEmpty(orderItemBean.getOrderItemCode())) {
            // The copy uses the application context with the clipboard helper, and the toast
            // reports whether the helper succeeded.
            holder.llSaleOrder.setVisibility(View.VISIBLE);
            holder.tvSaleOrderCode.setText(orderItemBean.getOrderItemCode());
            holder.tvCopySaleOrderNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (FunctionUtil.setClipboard(mContext.getApplicationContext(), "saleOrderNo", orderItemBean.getOrderItemCode())) {
                        ToastUtil.showMessage("复制成功");
                    } else {
                        ToastUtil.showMessage("复制失败");
                    }
                }
            });

        } else {
            holder.llSaleOrder.setVisibility(View.GONE);
        }

        String b2bOrderCode = omsOderDeliverybean.getB2bOrderCode();
        if (TextUtils.isEmpty(b2bOrderCode)) {
            holder.rlCaigouInfo.setVisibility(View.GONE);
        } else {
            // Both click handlers are reassigned on every bind, so handlers from a recycled row
            // are replaced by ones bound to this item.
            holder.rlCaigouInfo.setVisibility(View.VISIBLE);
            holder.tvProductLogisticStatus.setText(omsOderDeliverybean.getB2bOrderStateText());
            holder.tvCopyOrderNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_ORDER_DETAIL_PAY_COPY_CODE);
                    // Records a statistics click before copying the purchase item code.
                    copyCaigouOrderCodeToClipBoard(omsOderDeliverybean.getB2bOrderItemCode());
                }
            });
            holder.tvCaigouHelp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SuningLog.e("tvCaigouHelp.setOnClickListener");
                    iButtonListener.onCaigouHelpClicked();
                }
            });
            SuningLog.e("orderItemBean.getB2bOrderItemStatusTip()" + orderItemBean.getB2bOrderItemStatusTip());

            // Status text and its tip label are shown or hidden together.
            if (!TextUtils.isEmpty(omsOderDeliverybean.getB2bOrderStateText())) {
                holder.tvCaigouStatus.setText(omsOderDeliverybean.getB2bOrderStateText());
                holder.tvCaigouStatus.setVisibility(View.VISIBLE);
                holder.tvCaigouTip.setVisibility(View.VISIBLE);
            } else {
                holder.tvCaigouStatus.setVisibility(View.GONE);
                holder.tvCaigouTip.setVisibility(View.GONE);
            }

            // Purchase state "1" builds a live countdown. Every other state shows the time tip as
            // plain text in tvTipsAfterCancel and hides the countdown view.
            if ("1".equals(omsOderDeliverybean.getB2bOrderState())) {
                SuningLog.e("未支付");
                if (GeneralUtils.isNotNullOrZeroSize(omsOderDeliverybean.getPlaceHolderStr())) {

                    // Countdown values come from the delivery info's placeholder list.
                    // notifyTimers replaces this list and rebinds, so the text is rebuilt here on
                    // each tick.
                    List<String> leftB2BPayMills = omsOderDeliverybean.getPlaceHolderStr();
                    int b2bTimeSize = 0;
                    if (GeneralUtils.isNotNullOrZeroSize(leftB2BPayMills)) {
                        b2bTimeSize = leftB2BPayMills.size();
                    }
                    String tip = omsOderDeliverybean.getB2bOrderTimeTip();
                    String[] strings;
                    SuningLog.e("orderItemBean.getLeftB2BLockTimeList()" + omsOderDeliverybean.getPlaceHolderStr());
                    try {
                        // The tip template marks each time slot with the token "HHMMSS". Splitting
                        // "A HHMMSS B" gives ["A ", " B"]. Each segment is appended in grey, and
                        // after segment i the i-th value, if present, is appended in red as
                        // hh:mm:ss. A template ending in the token still works: split drops only
                        // trailing empty strings, and the value follows segment 0.
                        strings = tip.split("HHMMSS");
                        holder.llCaigouCancelTips.setVisibility(View.VISIBLE);
                        // The text is cleared first because append would otherwise extend the
                        // previous row's text in a recycled view.
                        holder.llCaigouCancelTips.setText("");
                        int i = -1;
                        for (String s : strings) {
                            i++;
                            SpannableString spannableString = new SpannableString(s);
                            ForegroundColorSpan span = new ForegroundColorSpan(mContext.getResources().getColor(R.color.pub_color_999999));
                            spannableString.setSpan(span, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            holder.llCaigouCancelTips.append(spannableString);

                            // Values past the number of segments are ignored, and an empty value
                            // is skipped, so its two segments join directly. A value of 3725
                            // renders as "01:02:05".
                            if ((i < b2bTimeSize) && GeneralUtils.isNotNullOrZeroLenght(leftB2BPayMills.get(i))) {

                                SpannableString span2 = SpannableString.valueOf(genSec2HourMinSec(GeneralUtils.parseInt(leftB2BPayMills.get(i))));
                                ForegroundColorSpan span1 = new ForegroundColorSpan(mContext.getResources().getColor(R.color.pub_color_FF3300));
                                span2.setSpan(span1, 0, span2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                                holder.llCaigouCancelTips.append(span2);
                            }
                        }
                    } catch (Exception e) {
                        // Any exception while building the text, such as a null template, hides
                        // the countdown view instead of leaving partial text.
                        e.printStackTrace();
                        SuningLog.e("orderItemBean.getLeftB2BPayMills()时间转换失败");
                        holder.llCaigouCancelTips.setVisibility(View.GONE);
                    }
                } else {
                    SuningLog.e("orderItemBean.getLeftB2BPayMills()wuwuwuwuuwuw");
                    holder.llCaigouCancelTips.setVisibility(View.GONE);
                }
                holder.tvTipsAfterCancel.setVisibility(View.GONE);
            } else {
                holder.tvTipsAfterCancel.setVisibility(View.VISIBLE);
                holder.llCaigouCancelTips.setVisibility(View.GONE);
                holder.tvTipsAfterCancel.setText(omsOderDeliverybean.getB2bOrderTimeTip());
            }
        }

    }

    private void shouldShowDistributionInfo(MSTOrderDetailViewHolder holder, final OrderItemBean item, int position) {

        // The logistics button shows only for flag "1". The unpaid tip is read at bind time. When
        // the tip is present, a click only asks the host to show the not-paid dialog and does not
        // open tracking.
        if (item.getOrderItemBtns() != null && "1".equals(item.getOrderItemBtns().getLogisticsBtn())) {
            holder.tvCheckLogistic.setVisibility(View.VISIBLE);

            final String tip = item.getOrderItemBtns().getPurchaseUnPayTip();

            holder.tvCheckLogistic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_ORDER_DETAIL_PAY_LOGISTICS);

                    if (!TextUtils.isEmpty(tip)) {
                        if (iButtonListener != null) {
                            iButtonListener.onShowNotPayDialog(tip,item);
                        }
                        return;
                    }

                    Intent intent;
                    // Trans order type "5" opens the new tracking screen with the sales-slip type.
                    // All other values, including null, open the other tracking screen.
                    if (ObjectUtils.equals("5",item.getTransOrderType())){
                        intent = new Intent(mContext, NewLogisticsTrackingActivity.class);
                        intent.putExtra("LogisticsType", LogisticsType.SALES_SLIP);
                    }else {
                        intent = new Intent(mContext, MSTLogisticsTrackingActivity.class);
                    }
                    // Missing order bean values fall back to "". The purchase item codes are
                    // looked up in b2bOrderItemCodesMap by the item's distribute code, so a code
                    // with no entry gives a null extra.
                    intent.putExtra("b2b_order_item_code", item.getB2bOrderItemCode());
                    intent.putExtra("order_code", orderDetailBean == null ? "" : orderDetailBean.getOrderCode());
                    intent.putExtra("order_item_code", item.getOrderItemCode());
                    intent.putExtra("constant_store_code", orderDetailBean == null ? "" : orderDetailBean.getStoreCode());
                    intent.putExtra("constant_order_type", item.getOrderType());
                    intent.putExtra("trans_order_type", GeneralUtils.dealNull(item.getTransOrderType()));
                    intent.putExtra("isSaleOrder",true);
                    intent.putExtra("isRollOver", item.getOmsDeliveryInfo() != null ? item.getOmsDeliveryInfo().getIsRollOver() : "");
                    intent.putExtra("constant_b2bOrderItemCodes", b2bOrderItemCodesMap.get(item.getDistributeCode()));
                    intent.putExtra("constant_fourPsOrderNo", item.getFourPsOrderNo());
                    intent.putExtra("constant_is_from_sales_order", true);
                    intent.putExtra("constant_b2b_order_code", item.getB2bOrderCode());
                    intent.putExtra("constant_distribute_code", item.getDistributeCode());
                    intent.putExtra("constant_b2b_order_state", item.getOmsDeliveryInfo() != null ? item.getOmsDeliveryInfo().getB2bOrderState() : "");
                    mContext.startActivity(intent);
                }
            });

        } else {
            holder.tvCheckLogistic.setVisibility(View.GONE);
        }

        // The modify-time view is hidden for every normal row, whatever the button flags are.
        holder.tvModifyTime.setVisibility(View.GONE);

    }

    /**
     * A null or empty code still writes an empty clip. The success toast appears whenever the
     * clipboard service is available.
     */
    private void copyCaigouOrderCodeToClipBoard(String code) {
        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip;
        if (GeneralUtils.isNotNullOrZeroLenght(code)) {
            clip = ClipData.newPlainText("productCode", code);
        } else {
            clip = ClipData.newPlainText("productCode", "");
        }
        if (cmb != null) {
            cmb.setPrimaryClip(clip);
            ToastUtil.showMessage("复制成功");
        }
    }

    /**
     * Records the click, then picks the chat entry. The fixed ten-zero distributor code opens the
     * channel chat with the store and order codes. Any other code opens a product chat built by
     * getCShopBean. Missing order bean values become "".
     */
    private void callCustomService(OrderItemBean orderItemBean, View v) {
        StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_ORDER_DETAIL_PAY_CALL_SERVICE);
        String partnerCode = orderDetailBean == null ? "" : orderDetailBean.getStoreCode();
        String inquiryOrderNo = orderDetailBean == null ? "" : orderDetailBean.getOrderCode();
        if ("0000000000".equals(orderItemBean.getDistributorCode())) {
            YunXinUtils.launchChatActivityByChannelIdFromOrder(mContext, SuningUrl.YX_CHANNELID, partnerCode, inquiryOrderNo, null, null);
        } else {
            YunXinUtils.launchChatActivityByProductFromOrder(mContext, getCShopBean(orderItemBean), null, null);
        }
    }

    /**
     * Package rows use this channel chat with the store and order codes, or "" for each when no
     * order bean is set.
     */
    private void callStoreService(View v) {
        StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_ORDER_DETAIL_PAY_CALL_SERVICE);
        String partnerCode = orderDetailBean == null ? "" : orderDetailBean.getStoreCode();
        String inquiryOrderNo = orderDetailBean == null ? "" : orderDetailBean.getOrderCode();
        YunXinUtils.launchChatActivityByChannelIdFromOrder(mContext, SuningUrl.YX_CHANNELID, partnerCode, inquiryOrderNo, null, null);
    }

    /**
     * Formats a count of seconds as hh:mm:ss. 3725 gives hour 1 and remainder 125, so minute 2 and
     * second 5, which is "01:02:05". 59 gives "00:00:59", and 3600 gives "01:00:00".
     */
    private String genSec2HourMinSec(int interval) {
        int hour = 0;
        int minute = 0;
        int second = 0;
        int _60 = interval % 3600;
        if (interval >= 3600) {
            hour = interval / 3600;
            if (_60 != 0) {
                if (_60 >= 60) {
                    minute = _60 / 60;
                    second = _60 % 60;
                    if (second == 0) {
                        second = 0;
                    }
                } else {
                    second = _60;
                }
            } else {
                minute = 0;
                second = 0;
            }
        } else {
            minute = interval / 60;
            second = interval % 60;
            if (second == 0) {
                second = 0;
            }
        }

        // Hours must fit two digits. 360000 seconds gives hour 100 and falls back to "00:00:00".
        // Any negative input also falls back, because its minute or second comes out negative.
        boolean success = hour < 99 && minute < 60 && second < 60 && hour >= 0 && minute >= 0 && second >= 0;

        if (!success) {
            return "00:00:00";
        }

        // Each pair is built from its tens digit and then its ones digit (n - n/10*10), which
        // zero-pads values below 10, so 7 becomes "07".
        return String.valueOf(hour / 10) + (hour - hour / 10 * 10) + ":" +
                minute / 10 + (minute - minute / 10 * 10) + ":" +
                second / 10 + (second - second / 10 * 10);
    }

    /**
     * Builds the product chat payload from the item's shop, image, prices and commodity code, plus
     * the order code, order time, store code and a readable pay state. It reads orderDetailBean
     * without a null check.
     */
    private YunXinCShopBean getCShopBean(OrderItemBean orderItemBean) {
        YunXinCShopBean yunXinCShopBean = new YunXinCShopBean();
        yunXinCShopBean.setShopCode(orderItemBean.getDistributorCode());
        yunXinCShopBean.setShopName(orderItemBean.getDistributorName());
        yunXinCShopBean.setProductImg(orderItemBean.getImageUrl());
        yunXinCShopBean.setGoods_price(orderItemBean.getUnitPrice());
        yunXinCShopBean.setGoodsName(orderItemBean.getCmmdtyName());
        yunXinCShopBean.setProductId(orderItemBean.getSnCmmdtyCode());
        yunXinCShopBean.setComeFrompage(YunXinUtils.YX_ORDERCONSULT);
        yunXinCShopBean.setOrder_cost(orderItemBean.getSellPrice());
        yunXinCShopBean.setOrder_productCode(orderItemBean.getSnCmmdtyCode());
        yunXinCShopBean.setOrderCode(orderDetailBean.getOrderCode());
        yunXinCShopBean.setOrder_status(getOrderState());
        yunXinCShopBean.setOrder_datetime(orderDetailBean.getOrderTime());
        yunXinCShopBean.setStoreCode(orderDetailBean.getStoreCode());
        yunXinCShopBean.setOrderNo(orderDetailBean.getOrderCode());

        return yunXinCShopBean;
    }

    /**
     * Pay state "1" maps to the paid label and "0" to the unpaid label. Anything else, including
     * null, maps to the cancelled label.
     */
    private String getOrderState() {
        if ("1".equals(orderDetailBean.getPayState())) {
            return mContext.getResources().getString(R.string.pos_order_order_list_payed);
        } else if ("0".equals(orderDetailBean.getPayState())) {
            return mContext.getResources().getString(R.string.pos_order_order_list_unpayed);
        } else {
            return mContext.getResources().getString(R.string.pos_order_order_cancelled);
        }
    }

    /**
     * Reads the delivery info without a null check. It is called only for order types "1", "2",
     * "4" and "5" from handleNormalOrderItem. The receiver block hides only when name, phone and
     * address are all empty; otherwise name and phone share one line, separated by two spaces.
     */
    private void shouldShowLogisticTime(MSTOrderDetailViewHolder holder, OrderItemBean itemBean) {

        String time = itemBean.getOmsDeliveryInfo().getDeliveryTime();
        String latestInfoName = itemBean.getOmsDeliveryInfo().getReceiverName();
        String latestInfoPhoneNum = itemBean.getOmsDeliveryInfo().getReceiverPhone();
        String latestInfoAddr = itemBean.getOmsDeliveryInfo().getBuyerAddress();

        if (TextUtils.isEmpty(latestInfoName) && TextUtils.isEmpty(latestInfoPhoneNum) && TextUtils.isEmpty(latestInfoAddr)) {
            holder.lastDistributionInfo.setVisibility(View.GONE);
        } else {
            holder.lastDistributionInfo.setVisibility(View.VISIBLE);
            holder.tvLatestInfoName.setText(latestInfoName + "  " + latestInfoPhoneNum);
            holder.tvLatestInfoAdd.setText(latestInfoAddr);
        }

        // The delivery time controls the time text and its container together.
        if (!TextUtils.isEmpty(time)) {
            holder.tvLogisticTime.setVisibility(View.VISIBLE);
            holder.rlLogisticTime.setVisibility(View.VISIBLE);
            holder.tvLogisticTime.setText(time);
        } else {
            holder.tvLogisticTime.setVisibility(View.GONE);
            holder.rlLogisticTime.setVisibility(View.GONE);
        }

    }

    /**
     * The after-sale button shows only when its flag is exactly "1". A click goes to the not-paid
     * dialog when an unpaid tip existed at bind time and to the install-service callback
     * otherwise. It does nothing without a listener.
     */
    private void shouldShowInstallService(MSTOrderDetailViewHolder holder, final OrderItemBean orderItemBean) {

        if (orderItemBean != null && orderItemBean.getOrderItemBtns() != null) {
            boolean shouldShow = !TextUtils.isEmpty(orderItemBean.getOrderItemBtns().getAfterSaleBtn())
                    && orderItemBean.getOrderItemBtns().getAfterSaleBtn().equals("1");
            if (shouldShow) {
                holder.tvAfterSales.setText(mContext.getResources().getString(R.string.pos_order_after_sale_service));
                final String tip = orderItemBean.getOrderItemBtns().getPurchaseUnPayTip();
                holder.tvAfterSales.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if(iButtonListener != null) {
                            if (!TextUtils.isEmpty(tip)) {
                                iButtonListener.onShowNotPayDialog(tip,orderItemBean);
                            } else {
                                iButtonListener.onInstallService(orderItemBean);
                            }
                        }
                    }
                });
                holder.tvAfterSales.setVisibility(View.VISIBLE);
            } else {
                holder.tvAfterSales.setVisibility(View.GONE);
            }
        } else {
            holder.tvAfterSales.setVisibility(View.GONE);
        }
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return orderItems ==null ? 0 : orderItems.size();
    }

    @Override
    public Object getItem(int i) {
        // Indices at or past the size return null instead of throwing; getView checks the
        // previous-row lookup for null.
        if(orderItems == null || orderItems.size() <= i) {
            return null;
        }
        return orderItems.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is used as the id, so an id follows the position rather than the item when
        // the data changes.
        return i;
    }

    /**
     * Binding order matters. resetConvertView sets the baseline, the normal or package binder
     * fills the row, then the cloud and service checks run, and finally the neighbour check may
     * hide the supplier header. Later steps read visibilities that earlier steps left.
     */
    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        final MSTOrderDetailViewHolder holder;
        // View-holder reuse: a row is inflated and tagged with a new holder only when no recycled
        // view is passed in.
        if (convertView == null) {
            convertView = LayoutInflater.from (mContext).inflate (R.layout.pos_order_item_order_detail_product_list, viewGroup, false);
            holder = new MSTOrderDetailViewHolder (convertView);
            convertView.setTag (holder);
        } else {
            holder = (MSTOrderDetailViewHolder) convertView.getTag ();
        }
        // Only package rows use these two views, so they are hidden before the branch and shown
        // again by handleSunpackageOrderItem when needed.
        holder.tvCodeDesc.setVisibility(View.GONE);
        holder.llYanBao.setVisibility(View.GONE);
        // The cast assumes that every list element is an OrderItemBean.
        final OrderItemBean orderItemBean = (OrderItemBean) orderItems.get(i);
        resetConvertView(holder);
        if (!orderItemBean.isSunPackage()) {
            handleNormalOrderItem(i, orderItemBean, holder, convertView);
        } else {
            handleSunpackageOrderItem(orderItemBean, holder, convertView, i);

        }
        // The negative-selling tag shows only for flag "1". It carries the cloud-warehouse text,
        // with a null text passed through dealNull.
        OmsOderDeliverybean orderDelibean = orderItemBean.getOmsDeliveryInfo();
        if(GeneralUtils.isNotNull(orderDelibean)){
            String isNegative = orderDelibean.getNegativeSellingFlag();
            String warehouseText = orderDelibean.getCloudWarehouseItemText();
            holder.tv_negative_sell.setVisibility(GeneralUtils.isNotNullOrZeroLenght(isNegative) && TextUtils.equals("1",isNegative)? View.VISIBLE:View.GONE);
            holder.tv_negative_sell.setText(GeneralUtils.dealNull(warehouseText));
        }
        // These run after the main binder because they override its header and install-row
        // visibility.
        handleCloudOrderItem(orderItemBean, holder, i);
        // 服务类商品
        handleEmOrderItem(orderItemBean, holder, i);

        //标签处理
        showTag(orderItemBean,holder);

        // The extended-repair button appears when the item's button object reports it. A null
        // listener makes the click do nothing.
        if (orderItemBean.getOrderItemBtns() != null && orderItemBean.getOrderItemBtns().showProlongBtn()) {
            holder.tvProlongRepair.setVisibility(View.VISIBLE);
            holder.tvProlongRepair.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iButtonListener != null) {
                        iButtonListener.onProlongRepair(orderItemBean);
                    }
                }
            });
        }else {
            holder.tvProlongRepair.setVisibility(View.GONE);
        }

        //改价
        showEditPrice(holder,orderItemBean);
        //催发货
        showUrgeDelivery(holder,orderItemBean);

        //修改订单提示
        showYcModifyOrderTip(orderItemBean,holder);

        // Set on every row but checked at click time. With the pay button, the payment page opens
        // through the router or an owner-only dialog is shown, depending on the role code. With
        // the confirm button, the host gets the order and the item. handleNormalOrderItem decides
        // the button's visibility and label.
        holder.tvPaidDelivery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //付费发货	确认收货
                String roleCode = BaseLoginManager.getRoleCode();
                if (orderItemBean.isShowPayButton()) {
                    if ("null".equals(roleCode)) {
                        String orderItemCode=orderItemBean.getB2bOrderItemCode();
                        Bundle bundle =new Bundle();
                        bundle.putString("orderItemCode",orderItemCode);
                        bundle.putString("allotNo",orderDetailBean.getOrderCode());
                        BridgeFactory.getInstance().getModuleManager().pageRouter(mContext, "17007", bundle);
                    } else {
                        ((SuningLsyBaseActivity) mContext).displayDialog(null, "老板权限才能支付哦，请联系老板支付仓储运费",
                                null, null, "我知道了", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                });
                    }

                } else if (orderItemBean.isShowConfirmButton()) {
                    if(iButtonListener !=null){
                        iButtonListener.onClickConfirmReceipt(orderDetailBean,orderItemBean);
                    }
                }
            }
        });
        // Final grouping pass. With rows 0 and 1 both under distribute code "D1", with the same
        // group text and shop name, row 1 shows no header, so each group shows one header at its
        // top.
        if(holder.llProductTopLayout.getVisibility()==View.VISIBLE && i> 0){
            // 显示上方供应商信息，需要check上一个商品是否与当前商品是同一个
            OrderItemBean lastItem = (OrderItemBean)getItem(i-1);
            if(lastItem != null && TextUtils.equals(orderItemBean.getDistributeCode(), lastItem.getDistributeCode()) &&
                    TextUtils.equals(orderItemBean.getGroupTypePreCloudText(), lastItem.getGroupTypePreCloudText()) &&
                    TextUtils.equals(orderItemBean.obtainShopName(orderItemBean.isSunPackage(), orderItemBean.getOrderType(), orderDetailBean.getStoreName()),
                            lastItem.obtainShopName(lastItem.isSunPackage(), lastItem.getOrderType(), orderDetailBean.getStoreName()))) {
                holder.llProductTopLayout.setVisibility(View.GONE);
            }

        }
        return convertView;
    }

    /**
     * Shows the modify-order tip row only when the tip text is non-empty.
     */
    private void showYcModifyOrderTip(OrderItemBean orderItemBean, MSTOrderDetailViewHolder holder) {
        if (orderItemBean == null) {
            return;
        }
        if (!TextUtils.isEmpty(orderItemBean.getYcModifyOrderTip())) {
            holder.rlYcModifyOrderTip.setVisibility(View.VISIBLE);
            holder.tvYcModifyOrderTip.setText(orderItemBean.getYcModifyOrderTip());
        } else {
            holder.rlYcModifyOrderTip.setVisibility(View.GONE);
        }
    }

    /**
     * Common tags and activity tags use two separate flow groups; each hides when its list is null
     * or empty.
     */
    private void showTag(OrderItemBean bean,MSTOrderDetailViewHolder holder){
        if (bean.getCommTagInfoList() == null || bean.getCommTagInfoList().size() == 0) {
            holder.flCommonTag.setVisibility(View.GONE);
        } else {
            holder.flCommonTag.setVisibility(View.VISIBLE);
            if (holder.flCommonTag.isExpanded()) {
                holder.flCommonTag.setDisplayModeExpand();
            }
           // The flow group keeps its item adapter across recycling. An existing adapter only
           // receives the new list through setData; a new one is created the first time.
           AbFlowGroupAdapter cAdapter = holder.flCommonTag.getItemAdapter ();
            if (null == cAdapter) {
                cAdapter = new CommonTagAdapter(bean.isSunPackage(),bean.getCommTagInfoList());
                holder.flCommonTag.setItemAdapter (cAdapter);
            } else {
                cAdapter.setData (bean.getCommTagInfoList());
            }
        }
        if (bean.getActivityTagInfoList() == null || bean.getActivityTagInfoList().size() == 0) {
            holder.flActivityTag.setVisibility(View.GONE);
        } else {
            holder.flActivityTag.setVisibility(View.VISIBLE);
            if (holder.flActivityTag.isExpanded()) {
                holder.flActivityTag.setDisplayModeExpand();
            }
            AbFlowGroupAdapter aAdapter = holder.flActivityTag.getItemAdapter ();
            if (null == aAdapter) {
                aAdapter = new ActivityTagAdapter(bean.getActivityTagInfoList());
                holder.flActivityTag.setItemAdapter (aAdapter);
            } else {
                aAdapter.setData (bean.getActivityTagInfoList());
            }
        }
    }

    /**催发货*/
    private void showUrgeDelivery(MSTOrderDetailViewHolder holder,OrderItemBean orderItemBean) {
        // Shows the urge-delivery button only for flag "1"; a click passes the item to the host.
        if (orderItemBean != null && orderItemBean.getOrderItemBtns() != null
                && TextUtils.equals(orderItemBean.getOrderItemBtns().getExpeditingDeliveryBtn(), "1")) {
            holder.tvUrgeDelivery.setVisibility(View.VISIBLE);
            holder.tvUrgeDelivery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iButtonListener != null) {
                        iButtonListener.onUrgeDelivery(orderItemBean);
                    }
                }
            });
        } else {
            holder.tvUrgeDelivery.setVisibility(View.GONE);
        }
    }

    /**编辑价格*/
    private void showEditPrice(MSTOrderDetailViewHolder holder,OrderItemBean orderItemBean) {
        // The edit-price icon shows for flag "1". Without a change-price tip, a click opens the
        // edit screen with the item and order codes. With a tip, the tip is shown in a dialog when
        // the context is the base activity. Nothing happens when no listener was given, even on
        // the path that opens the screen directly.
        if(orderItemBean != null && orderItemBean.getOrderItemBtns() != null && "1".equals(orderItemBean.getOrderItemBtns().getChangePriceBtn())){
            holder.editPriceIv.setVisibility(View.VISIBLE);
            holder.editPriceIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iButtonListener != null) {
                        if(TextUtils.isEmpty(orderItemBean.getOrderItemBtns().getChangePriceTip())){
                            PosOrderSuningIntent mPosOrderSuningIntent = new PosOrderSuningIntent(mContext);
                            mPosOrderSuningIntent.toMSTNewEditPriceActivity(orderItemBean.getOrderItemCode(),orderDetailBean.getOrderCode(),2,1);
                        }else if(mContext instanceof SuningLsyBaseActivity){
                            ((SuningLsyBaseActivity)mContext).displayDialog(null, orderItemBean.getOrderItemBtns().getChangePriceTip(),
                                    null, null, "我知道了", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    });
                        }

                    }
                }
            });
        }else{
            holder.editPriceIv.setVisibility(View.GONE);
        }
    }

    /**
     * Binds an ordinary product row. The header and the blue split line start visible, and later
     * steps may hide them. showPackGoods runs first and hides the return-tip row through
     * hidePackGood; the top-tip block after it may show that row again.
     */
    private void handleNormalOrderItem(int i, final OrderItemBean itemBean, MSTOrderDetailViewHolder holder, View convertView) {
        holder.llProductTopLayout.setVisibility(View.VISIBLE);
        holder.blueASplitLine.setVisibility(View.VISIBLE);
        if(itemBean != null){
            holder.tvProductNameTag.setVisibility(View.INVISIBLE);
            // Service orders get no click on the goods area; other items open the commodity
            // detail.
            if(itemBean.isServiceOrder()){
                holder.rlGoodsItem.setOnClickListener(null); //服务单无单品详情
            }else{
                holder.rlGoodsItem.setOnClickListener((v) -> openCommodityDetail(itemBean, v));
            }
            showPackGoods(i, holder, itemBean);
            // The top tip has three cases. No tip hides both tip rows. A transferred item
            // (IsRollOver "1") shows the paid-delivery row. Otherwise the return tip row shows,
            // with an optional clickable suffix.
            if(TextUtils.isEmpty(itemBean.getItemTopTip())){ //顶部无提示返回、售后文案隐藏
                holder.order_package_return_ll.setVisibility(View.GONE);
                holder.llPaidDelivery.setVisibility(View.GONE);
            }else if(itemBean.getOmsDeliveryInfo() != null && "1".equals(itemBean.getOmsDeliveryInfo().getIsRollOver())) { //是转单商品
                holder.llPaidDelivery.setVisibility(View.VISIBLE);
                holder.tv_tips_2.setText(itemBean.getItemTopTip());
                // Pay takes precedence over confirm when both are set. With neither, the button is
                // hidden and its label is cleared.
                if (itemBean.isShowPayButton()) {
                    holder.tvPaidDelivery.setVisibility(View.VISIBLE);
                    holder.tvPaidDelivery.setText("付费发货");
                }else if(itemBean.isShowConfirmButton()){
                    holder.tvPaidDelivery.setVisibility(View.VISIBLE);
                    holder.tvPaidDelivery.setText("确认收货");
                }else{
                    holder.tvPaidDelivery.setVisibility(View.GONE);
                    holder.tvPaidDelivery.setText("");
                }
            }else{//有文案显示返回、售后文案
                holder.llPaidDelivery.setVisibility(View.GONE);
                holder.tv_verticalDashedLine_return_v.setVisibility(itemBean.isCombinationFlag()?View.VISIBLE:View.GONE);
                holder.order_package_return_ll.setVisibility(View.VISIBLE);
                SpannableString spannableString;
                // The clickable span starts at the tip's length, so only the appended suffix
                // reacts. For tip "ABC" followed by " 去通知发货>", the span covers index 3 to the end.
                // The supplement flag "1" takes precedence over the top-button flag.
                if("1".equals(itemBean.getIsSupplmeent())) {
                    spannableString = new SpannableString(itemBean.getItemTopTip() + mContext.getResources().getString(R.string.pos_order_order_supplement_tip));
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            if(iButtonListener != null){
                                iButtonListener.onSupplementOrder();
                            }
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            // Removes the default link underline and uses the link colour instead.
                            ds.setUnderlineText(false);
                            ds.setColor(mContext.getResources().getColor(R.color.pub_color_3377FF));
                        }
                    }, itemBean.getItemTopTip().length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                else if(TextUtils.equals(itemBean.getItemTopButton(),"1")){
                    spannableString = new SpannableString(itemBean.getItemTopTip() + " 去通知发货>");
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            BridgeFactory.getInstance().getModuleManager().pageRouter(mContext, "2057", null);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setUnderlineText(false);
                            ds.setColor(mContext.getResources().getColor(R.color.pub_color_3377FF));
                        }
                    }, itemBean.getItemTopTip().length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }else{
                    spannableString = new SpannableString(itemBean.getItemTopTip());

                }
                holder.tv_return_tip.setText(spannableString);
                // LinkMovementMethod is needed for taps to reach the ClickableSpan; without it the
                // suffix does not respond.
                holder.tv_return_tip.setMovementMethod(LinkMovementMethod.getInstance());

            }
            holder.tvProductType.setText(itemBean.getGroupTypePreCloudText());
            String orderType = itemBean.getOrderType ();
            // Normal rows pass false as the package flag when building the shop name, consistent
            // with the neighbour check in getView.
            holder.tvShopName.setText(itemBean.obtainShopName(false, orderType, orderDetailBean.getStoreName()));
            // Delivery, install, return-count and supplier-delivery views are updated only when
            // the order type is non-empty; an empty type leaves them as they were.
            if (!TextUtils.isEmpty(orderType)) {
                // Types "0" and "3" hide the chat button and the delivery rows. Types "1", "2",
                // "4" and "5" show the chat button and fill the delivery rows through
                // shouldShowLogisticTime.
                if ("0".equals(orderType)) {
                    holder.tvCustomService.setVisibility(View.GONE);
                    holder.tvLogisticTime.setVisibility(View.GONE);
                    holder.rlLogisticTime.setVisibility(View.GONE);
                    holder.lastDistributionInfo.setVisibility(View.GONE);
                } else if ("1".equals(orderType)) {
                    holder.tvCustomService.setVisibility(View.VISIBLE);
                    shouldShowLogisticTime(holder,itemBean);
                } else if(TextUtils.equals("2", orderType) ||
                        TextUtils.equals("4", orderType) ||
                        TextUtils.equals("5",orderType)) {
                    holder.tvCustomService.setVisibility(View.VISIBLE);
                    shouldShowLogisticTime(holder,itemBean);
                } else if (TextUtils.equals("3", orderType)) {
                    holder.tvCustomService.setVisibility(View.GONE);
                    holder.tvLogisticTime.setVisibility(View.GONE);
                    holder.rlLogisticTime.setVisibility(View.GONE);
                    holder.lastDistributionInfo.setVisibility(View.GONE);
                }
                //显示安装待安阿装时间逻辑
                showInstallTimeView(itemBean,holder);
                showReturnExchangeView(itemBean,holder);

                // Runs after showPackGoods and overrides the delivery tip visibility that it set
                // for the first package member.
                if("1".equals(itemBean.getSupplierDeliveryWhiteListFlag())){
                    holder.tvDeliveryTips.setText(itemBean.getSupplierDeliveryWhiteListDesc());
                    holder.tvDeliveryTips.setVisibility(View.VISIBLE);
                }else {
                    holder.tvDeliveryTips.setVisibility(View.GONE);
                }
            }

            // Runs before the cloud handler in getView, so purchase rows shown by shouldShowCaigou
            // can still be hidden there for cancelled items.
            shouldShowBlueATip(holder, itemBean);
            shouldShowInstallService(holder, itemBean);
            shouldShowCaigou(holder, itemBean);
            // Quick-repair image URLs are rewritten with a 400 width by Util; other URLs get a 400
            // by 400 spell URL. Each URL is stored as the view's tag before loading, with the
            // default goods image as the placeholder.
            if (GeneralUtils.isNotNullOrZeroLenght(itemBean.getImageUrl())) {
                String imgUrl;
                if (Util.isKuaiXiuOrderImgUrl(itemBean.getImageUrl())) {
                    imgUrl = Util.getKuaiXiuOrderImgUrlWithWH(itemBean.getImageUrl(), 400);
                    holder.ivProductPic.setTag(imgUrl);
                    ImageLoaderUtil.getInstance().displayImage(mContext, imgUrl, holder.ivProductPic, R.drawable.pos_order_default_goods);
                } else {
                    imgUrl = ImageURIBuilder.getSpellImageUrl(itemBean.getImageUrl(), "400", "400");
                    holder.ivProductPic.setTag(imgUrl);
                    ImageLoaderUtil.getInstance().displayImage(mContext, imgUrl, holder.ivProductPic, R.drawable.pos_order_default_goods, R.drawable.pos_order_default_goods);
                }
            } else {
                holder.ivProductPic.setImageResource(R.drawable.pos_order_default_goods);
            }
            SuningLog.e(itemBean.getImageUrl());
            /*增加标签逻辑*/
            if (!TextUtils.isEmpty(itemBean.getStorageType()) && "3".equals(itemBean.getStorageType())) {
                // Storage type "3" prefixes the name with the single fixed tag of the two-argument
                // setCmmdtyName. Other types prefix each storage name as a tag, or show the plain
                // name when there are none.
                setCmmdtyName(itemBean.getSnCmmdtyName(), holder.tvProductName);
            } else {
                setCmmdtyName(itemBean.getStorageNames(), itemBean.getSnCmmdtyName(), holder.tvProductName);
            }

            if (itemBean.getQuantity() != null) {
                String quantity = itemBean.getQuantity();
                holder.tvProductNum.setText("数量:" + mContext.getString(R.string.pos_order_order_detail_multiplication, quantity));
            }

            if (itemBean.getUnitPrice() != null) {
                String price = SuningTextUtil.getTwoDecimal(itemBean.getUnitPrice());
                holder.tvProductAmount.setText(mContext.getString(R.string.pos_order_mining_sales_order_item_price, price));
                WaterMarkUtils.setPriceCoverLayer(holder.tvProductAmount,ContextCompat.getColor(mContext, R.color.pos_color_7F3377FF));
            }
            // The original price and its title show together, and only when the original price is
            // non-null; the price cover layer is applied to each shown price.
            if (itemBean.getOriPrice() != null) {
                String oriPrice = SuningTextUtil.getTwoDecimal(itemBean.getOriPrice());
                holder.tvProductOriPrice.setVisibility(View.VISIBLE);
                holder.tvProductOriPriceTitle.setVisibility(View.VISIBLE);
                holder.tvProductOriPrice.setText(mContext.getString(R.string.pos_order_mining_sales_order_item_price, oriPrice));
                WaterMarkUtils.setPriceCoverLayer(holder.tvProductOriPrice,ContextCompat.getColor(mContext, R.color.pos_color_7F3377FF));
            } else {
                holder.tvProductOriPrice.setVisibility(View.GONE);
                holder.tvProductOriPriceTitle.setVisibility(View.GONE);
            }
            if (GeneralUtils.isNotNullOrZeroSize(itemBean.getProperty())) {
                holder.tvProductInfo.setVisibility(View.VISIBLE);
                holder.tvProductInfo.setText(Util.formatListToString(itemBean.getProperty()));
            } else {
                holder.tvProductInfo.setVisibility(View.GONE);
            }

            // The logistics status shows when its text is non-empty. State "0" uses the highlight
            // colour, and every other state uses the default dark colour.
            if (!TextUtils.isEmpty(itemBean.getLogisticsStateText())) {
                holder.tvProductLogisticStatus.setVisibility(View.VISIBLE);
                holder.tvProductLogisticStatus.setText(itemBean.getLogisticsStateText());
                if ("0".equals(itemBean.getLogisticsState())) {
                    holder.tvProductLogisticStatus.setTextColor(mContext.getResources().getColor(R.color.pub_color_ff7b2b));
                } else if ("1".equals(itemBean.getLogisticsState())) {
                    holder.tvProductLogisticStatus.setTextColor(mContext.getResources().getColor(R.color.pub_color_333333));
                } else {
                    holder.tvProductLogisticStatus.setTextColor(mContext.getResources().getColor(R.color.pub_color_333333));
                }
            } else {
                holder.tvProductLogisticStatus.setVisibility(View.GONE);
            }

            // A write-off name shows the check status through the resource template; an empty name
            // hides it.
            if (!TextUtils.isEmpty(itemBean.getWriteOffName())) {
                holder.tvProductSaleStatus.setVisibility(View.VISIBLE);
                holder.tvProductSaleStatus.setText(mContext.getString(R.string.pos_order_order_detail_order_check, itemBean.getWriteOffName()));
            } else {
                holder.tvProductSaleStatus.setVisibility(View.GONE);
            }

            // Must run before the bottom-bar check below, which reads the logistics button
            // visibility it sets.
            shouldShowDistributionInfo(holder, itemBean, i);
            // Return flag "1" shows the return button and hides the record link. Otherwise the
            // record link appears when the return state is "-1" and opens the return record screen
            // with the item code, order code, pay info and store code.
            if (itemBean.getOrderItemBtns() != null && "1".equals(itemBean.getOrderItemBtns().getReturnExchangeBtn())) {
                holder.tvReturnChange.setVisibility(View.VISIBLE);
                holder.tvReturnChangeRecorder.setVisibility(View.GONE);
                holder.tvReturnChange.setOnClickListener((v -> notifyReturnChange(itemBean, v)));
            } else {
                holder.tvReturnChange.setVisibility(View.GONE);
                if("-1".equals(itemBean.getReturnState())){ //有售后记录
                    holder.tvReturnChangeRecorder.setVisibility(View.VISIBLE);
                    holder.tvReturnChangeRecorder.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_ORDER_DETAIL_PAY_EXCHANGE_RECORD);
                            PosOrderSuningIntent intent = new PosOrderSuningIntent(mContext);
                            intent.toMSTReturnChangeRecorder(itemBean.getOrderItemCode(), orderDetailBean.getOrderCode(), orderDetailBean.getPayInfo(), "", orderDetailBean.getStoreCode());

                        }
                    });
                }else {
                    holder.tvReturnChangeRecorder.setVisibility(View.GONE);
                }

            }
            // The bottom bar and its divider hide only when all four buttons are gone, so this
            // check has to come after every step that sets them.
            if (holder.tvAfterSales.getVisibility() == View.GONE && holder.tvCheckLogistic.getVisibility() == View.GONE &&
                    holder.tvReturnChange.getVisibility() == View.GONE && holder.tvReturnChangeRecorder.getVisibility() == View.GONE) {
                holder.llBottomButton.setVisibility(View.GONE);
                holder.view_bottom_btn_line.setVisibility(View.GONE);
            } else {
                holder.llBottomButton.setVisibility(View.VISIBLE);
                holder.view_bottom_btn_line.setVisibility(View.VISIBLE);
            }

            // Ordinary rows open the product chat or the channel chat, as chosen in
            // callCustomService.
            holder.tvCustomService.setOnClickListener(view -> callCustomService(itemBean, view));
        }

        // Set even when the item is null; the click only records a statistics event.
        holder.tvLogisticTime.setOnClickListener((v)->{
            StatisticsToolsUtilEx.setClickEvent("点击预计送达时间","1360101");
        });
    }

    /**显示安装待安阿装时间逻辑*/
    private void showInstallTimeView(OrderItemBean itemBean, MSTOrderDetailViewHolder holder) {
        // Without delivery info this returns at once, leaving the install row hidden by
        // resetConvertView and the split line visible.
        if (itemBean == null || itemBean.getOmsDeliveryInfo() == null) {
            return;
        }
        String installTimeStr = itemBean.getOmsDeliveryInfo().getInstallTime();
        String deliveryTime = itemBean.getOmsDeliveryInfo().getDeliveryTime();
        String latestInfoName = itemBean.getOmsDeliveryInfo().getReceiverName();
        String latestInfoPhoneNum = itemBean.getOmsDeliveryInfo().getReceiverPhone();
        String latestInfoAddr = itemBean.getOmsDeliveryInfo().getBuyerAddress();
        // Factory-install rows show the install tip text as the time, while checkInstallTime
        // receives the raw install time.
        String installTime = "";
        if(!TextUtils.isEmpty(itemBean.getOmsDeliveryInfo().getInstallTip())){
            installTime = itemBean.getOmsDeliveryInfo().getInstallTip();
        }
        String fChouldPhone = "" ;
        if(itemBean.getOmsDeliveryInfo() != null)
            fChouldPhone = itemBean.getOmsDeliveryInfo().getFactoryPhone();

        // Only factory-install items whose service flag is not "Y" use the four-way phone and time
        // logic below; all other items go to checkInstallTime.
        if(itemBean != null && itemBean.isFactoryInstall()){ //厂家安装商品
            if (!"Y".equals(itemBean.getServiceFlag())) {
                holder.rlInstallLayout.setVisibility(View.VISIBLE);
                // Both phone and time: the time goes into tvInstallTime, and the coloured,
                // clickable phone goes into tvInstallDes.
                if (GeneralUtils.isNotNullOrZeroLenght(fChouldPhone) && !TextUtils.isEmpty(installTime)) {
                    holder.tvInstallTime.setVisibility(View.VISIBLE);
                    holder.tvInstallDes.setVisibility(View.VISIBLE);
                    holder.tvInstallTime.setText(installTime);
                    SpannableString ss = new SpannableString("(厂家电话："  + fChouldPhone + ")");
                    ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#40A6FF"));
                    ss.setSpan(span, 6, fChouldPhone.length() + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.tvInstallDes.setText(ss);
                    holder.tvInstallDes.setEnabled(true);
                    final String factoryPhone = fChouldPhone;
                    holder.tvInstallDes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            iButtonListener.onCalldialog(factoryPhone);
                        }
                    });
                } else if(!GeneralUtils.isNotNullOrZeroLenght(fChouldPhone) && !TextUtils.isEmpty(installTime)){ //服务安装
                    // Time without a phone: only the time is shown, and its click is cleared.
                    holder.tvInstallDes.setVisibility(View.GONE);
                    holder.tvInstallTime.setVisibility(View.VISIBLE);
                    holder.tvInstallTime.setText(installTime);
                    holder.tvInstallTime.setOnClickListener(null);
                } else if(GeneralUtils.isNotNullOrZeroLenght(fChouldPhone) && TextUtils.isEmpty(installTime)){ //服务安装
                    // Phone without a time: the coloured phone moves into tvInstallTime, which
                    // becomes the dial target, and tvInstallDes is hidden.
                    holder.tvInstallDes.setVisibility(View.GONE);
                    holder.tvInstallTime.setVisibility(View.VISIBLE);
                    SpannableString ss = new SpannableString("(厂家电话：" + fChouldPhone + ")");
                    ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#40A6FF"));
                    ss.setSpan(span, 6, fChouldPhone.length() + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.tvInstallTime.setText(ss);
                    final String factoryPhone = fChouldPhone;
                    holder.tvInstallTime.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            iButtonListener.onCalldialog(factoryPhone);
                        }
                    });
                } else {
                    // Neither phone nor time hides the install row.
                    holder.rlInstallLayout.setVisibility(View.GONE);
                }
            } else {
                checkInstallTime(holder,installTimeStr,fChouldPhone);
            }
        } else {
            checkInstallTime(holder,installTimeStr,fChouldPhone);
        }
        /*默认蓝a小结盒子不展示*/
        if(TextUtils.isEmpty(deliveryTime) && TextUtils.isEmpty(latestInfoName)
                && TextUtils.isEmpty(latestInfoPhoneNum) && TextUtils.isEmpty(latestInfoAddr)
                && TextUtils.isEmpty(installTimeStr)){
            // The blue split line shown at the start of handleNormalOrderItem hides only when the
            // delivery time, all receiver fields and the install time are empty.
            holder.blueASplitLine.setVisibility(View.GONE);
        }

    }


    /**检测是否展示组合包*/
    private void showPackGoods(int i, MSTOrderDetailViewHolder holder, @NotNull OrderItemBean itemBean) {
        // Package members carry string flags: combination "1" marks a member, first "1" the first
        // member, last "1" the last one. Members swap the solid divider for dashed connectors. The
        // first member shows the package name, return tip, delivery tip and header; later members
        // hide them, so the package reads as one block.
        String isCombinationFlag = itemBean.getCombinationFlag();
        String isPackFistFlag =itemBean.getPackFistFlag();
        String isPackLastFlag = itemBean.getPackLastFlag();
        //先判断这个商品是否是组合包
        if(!"1".equals(isCombinationFlag)) {
            hidePackGood(holder);
        } else {
            holder.view_divide_good_top.setVisibility(View.GONE);
            holder.tv_divide_good.setVisibility(View.GONE);
            holder.tv_horizontalDashedLine_good.setVisibility(View.VISIBLE);
            holder.vl_divide_good_top.setVisibility(View.VISIBLE);
            if("1".equals(isPackFistFlag)) {//是首个
                if(TextUtils.isEmpty(itemBean.getCombinationReturnTip())){ //无返回文案隐藏提示
                    holder.order_flow_ll.setVisibility(View.GONE);
                }else {
                    holder.order_flow_ll.setVisibility(View.VISIBLE);
                }
                holder.order_flow_tv.setText(itemBean.getCombinationReturnTip());
                holder.ll_verticalDashedLine_name.setVisibility(View.VISIBLE);
                holder.tv_package_name.setText(itemBean.getPackageName());
                holder.tvDeliveryTips.setVisibility(View.VISIBLE);
                holder.llProductTopLayout.setVisibility(View.VISIBLE);
            }else{
                holder.order_flow_ll.setVisibility(View.GONE);
                holder.ll_verticalDashedLine_name.setVisibility(View.GONE);
                holder.tvDeliveryTips.setVisibility(View.GONE);
                holder.llProductTopLayout.setVisibility(View.GONE);
            }

            holder.ll_verticalDashedLine_pic.setVisibility(View.VISIBLE);
            holder.tv_verticalDashedLine_pic_top.setVisibility(View.VISIBLE);
            // The last member sets its lower connectors INVISIBLE rather than GONE, so the dashed
            // line stops there while the layout keeps its space.
            if("1".equals(isPackLastFlag)) {//是最后一个
                holder.tv_verticalDashedLine_pic_bottom.setVisibility(View.INVISIBLE);
                holder.tv_verticalDashedLine_body.setVisibility(View.INVISIBLE);
            }else {
                holder.tv_verticalDashedLine_pic_bottom.setVisibility(View.VISIBLE);
                holder.tv_verticalDashedLine_body.setVisibility(View.VISIBLE);
            }

        }
    }

    /*隐藏组合包*/
    private void hidePackGood(MSTOrderDetailViewHolder holder) {
        // Restores the non-package layout: dashed connectors and package rows hidden, solid
        // dividers shown. It also hides the return-tip row, which handleNormalOrderItem may show
        // again.
        holder.order_flow_ll.setVisibility(View.GONE);
        holder.order_package_return_ll.setVisibility(View.GONE);
        holder.ll_verticalDashedLine_name.setVisibility(View.GONE);
        holder.ll_verticalDashedLine_pic.setVisibility(View.GONE);
        holder.tv_verticalDashedLine_pic_top.setVisibility(View.GONE);
        holder.tv_verticalDashedLine_pic_bottom.setVisibility(View.GONE);
        holder.tv_horizontalDashedLine_good.setVisibility(View.GONE);
        holder.tv_divide_good.setVisibility(View.VISIBLE);
        holder.tv_verticalDashedLine_body.setVisibility(View.GONE);
        holder.vl_divide_good_top.setVisibility(View.GONE);
        holder.view_divide_good_top.setVisibility(View.VISIBLE);
    }

    private void showReturnExchangeView(OrderItemBean itemBean, MSTOrderDetailViewHolder viewHolder) {
        // Hides the count when it is empty or "0". Otherwise the count is appended to the resource
        // label in a dark font colour through HTML.
        if (TextUtils.isEmpty(itemBean.getReturnedNum()) || "0".equals(itemBean.getReturnedNum())) {
            viewHolder.tvReturnChangeNums.setVisibility(View.GONE);
        } else {
            viewHolder.tvReturnChangeNums.setVisibility(View.VISIBLE);
            String preText = mContext.getString(R.string.pos_order_return_details_returns_num);
            String text = preText + "<font color='#333333'>" + itemBean.getReturnedNum() + "</font>";
            viewHolder.tvReturnChangeNums.setText(Html.fromHtml(text));
        }
    }

    /**
     * Binds a package row. Unlike normal rows, it hides the delivery, install, logistics and
     * after-sale views, shows the sell price and leaves the goods area without a click.
     */
    private void handleSunpackageOrderItem(OrderItemBean itemBean, MSTOrderDetailViewHolder holder, View convertView, int i) {
         if (itemBean != null) {
             holder.tvProductType.setText(itemBean.getGroupTypePreCloudText());
             String orderType = itemBean.getOrderType ();
             holder.tvShopName.setText(itemBean.obtainShopName(true, orderType, orderDetailBean.getStoreName()));
             if (!TextUtils.isEmpty(orderType)) {
                 if ("0".equals(orderType)) {
                     holder.tvCustomService.setVisibility(View.GONE);
                 } else if ("1".equals(orderType)) {
                     holder.tvCustomService.setVisibility(View.VISIBLE);
                 } else if(TextUtils.equals("2", orderType) ||
                         TextUtils.equals("4", orderType) ||
                         TextUtils.equals("5",orderType)) {
                     holder.tvCustomService.setVisibility(View.VISIBLE);
                 }
             }
             holder.tvCustomService.setOnClickListener(v -> callStoreService(v));
         }
         // With the warranty flag set (the default), this shows the header only on row 0; the
         // cloud, service-type and grouping checks in getView may still change it.
         if (isExtendedWarrantyOrder && i == 0) {
             holder.llProductTopLayout.setVisibility(View.VISIBLE);
         } else {
             holder.llProductTopLayout.setVisibility(View.GONE);
         }
         holder.blueATip.setVisibility(View.GONE);
         holder.tvProductNameTag.setVisibility(View.INVISIBLE);
         holder.distributionSplitLine.setVisibility(View.GONE);
         holder.lastDistributionInfo.setVisibility(View.GONE);
         holder.tvLogisticTime.setVisibility(View.GONE);
         holder.rlLogisticTime.setVisibility(View.GONE);
         holder.rlInstallLayout.setVisibility(View.GONE);
         holder.tvModifyTime.setVisibility(View.GONE);
         holder.tvAfterSales.setVisibility(View.GONE);
         holder.tvCheckLogistic.setVisibility(View.GONE);
         holder.tvProductLogisticStatus.setVisibility(View.GONE);
         holder.tvProductSaleStatus.setVisibility(View.GONE);
         holder.blueASplitLine.setVisibility(View.GONE);
         // The package icon is set first and is replaced below by the loaded image or the
         // background placeholder.
         holder.ivProductPic.setImageResource(R.drawable.pos_order_sun_package_icon);

         if (!TextUtils.isEmpty(itemBean.getStorageType()) && "3".equals(itemBean.getStorageType())) {
             setCmmdtyName(itemBean.getSnCmmdtyName(), holder.tvProductName);
         } else {
             setCmmdtyName(itemBean.getStorageNames(), itemBean.getSnCmmdtyName(), holder.tvProductName);
         }

         // The sell price is shown here, whereas normal rows show the unit price.
         holder.tvProductAmount.setText(mContext.getString(R.string.pos_order_mining_sales_order_item_price, SuningTextUtil.getTwoDecimal(itemBean.getSellPrice())));
         WaterMarkUtils.setPriceCoverLayer(holder.tvProductAmount,ContextCompat.getColor(mContext, R.color.pos_color_7F3377FF));

         if (!TextUtils.isEmpty(itemBean.getOriPrice())) {
             holder.tvProductOriPrice.setVisibility(View.VISIBLE);
             holder.tvProductOriPriceTitle.setVisibility(View.VISIBLE);
             holder.tvProductOriPrice.setText(mContext.getString(R.string.pos_order_mining_sales_order_item_price,SuningTextUtil.getTwoDecimal(itemBean.getOriPrice())));
             WaterMarkUtils.setPriceCoverLayer(holder.tvProductOriPrice,ContextCompat.getColor(mContext, R.color.pos_color_7F3377FF));
         } else {
             holder.tvProductOriPrice.setVisibility(View.GONE);
             holder.tvProductOriPriceTitle.setVisibility(View.GONE);
         }

         holder.tvProductNum.setText("数量:" + mContext.getString(R.string.pos_order_order_detail_multiplication, itemBean.getQuantity()));
         hidePackGood(holder);
         //延包 机圈码 yanbao
        showReturnExchangeView(itemBean, holder);
        String goodsIMEI = itemBean.getImeiCode();
         // An IMEI shows the code label and the IMEI with a help icon that opens the barcode
         // dialog.
         if (!TextUtils.isEmpty(goodsIMEI)) {
             holder.tvCodeDesc.setVisibility(View.VISIBLE);
             holder.tvProductInfo.setText(goodsIMEI);
             holder.tvProductInfo.setVisibility(View.VISIBLE);
             //添加"条码修改提示？"提示
             showGoodsBarCodeTip(holder.tvProductInfo);
         } else {
             holder.tvCodeDesc.setVisibility(View.GONE);
             holder.tvProductInfo.setVisibility(View.GONE);
         }
         // A card number shows the warranty row with a help icon whose click goes to the host.
         if (!TextUtils.isEmpty(itemBean.getCardNumber())) {
             holder.llYanBao.setVisibility(View.VISIBLE);
             holder.tvYanBao.setText(itemBean.getCardNumber());
             //添加"什么是延保？"提示
             showYanBaoTip(holder.tvYanBao);
         } else {
             holder.llYanBao.setVisibility(View.GONE);
         }
         // Clears any detail click left by a normal row that used this holder before.
         holder.rlGoodsItem.setOnClickListener(null);
         if (itemBean.getOrderItemBtns() != null && "1".equals(itemBean.getOrderItemBtns().getReturnExchangeBtn())) {
             holder.tvReturnChange.setVisibility(View.VISIBLE);
             holder.tvReturnChange.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View view) {
                     if (iButtonListener != null) {
                         iButtonListener.onReturnChange(itemBean);
                     }

                 }
             });

         } else {
             holder.tvReturnChange.setVisibility(View.GONE);
         }
         // The record link follows its own button flag here, rather than the return state that
         // normal rows check.
         if(itemBean.getOrderItemBtns() != null && "1".equals(itemBean.getOrderItemBtns().getReturnExchangeRecordBtn())){
             holder.tvReturnChangeRecorder.setVisibility(View.VISIBLE);
             holder.tvReturnChangeRecorder.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View view) {
                     StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_ORDER_DETAIL_PAY_EXCHANGE_RECORD);
                     StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_EC_RETURN_RECORD);
                     PosOrderSuningIntent intent = new PosOrderSuningIntent(mContext);
                     intent.toMSTReturnChangeRecorder(itemBean.getOrderItemCode(),orderDetailBean.getOrderCode(),orderDetailBean.getPayInfo(),null,orderDetailBean.getStoreCode());
                 }
             });
         }else {
             holder.tvReturnChangeRecorder.setVisibility(View.GONE);
         }
         // Same bottom-bar rule as for normal rows. The after-sale and logistics buttons were
         // hidden above, so only the two return buttons can keep the bar visible.
         if (holder.tvAfterSales.getVisibility() == View.GONE && holder.tvCheckLogistic.getVisibility() == View.GONE &&
                 holder.tvReturnChange.getVisibility() == View.GONE && holder.tvReturnChangeRecorder.getVisibility() == View.GONE) {
             holder.llBottomButton.setVisibility(View.GONE);
             holder.view_bottom_btn_line.setVisibility(View.GONE);
         } else {
             holder.view_bottom_btn_line.setVisibility(View.VISIBLE);
             holder.llBottomButton.setVisibility(View.VISIBLE);
         }
         //设置套包图副icon
         String imgUrl = ImageURIBuilder.getSpellImageUrl(itemBean.getImageUrl(),"400","400");
         // The result of getSpellImageUrl decides the loading; an empty result shows the
         // background placeholder.
         if (GeneralUtils.isNotNullOrZeroLenght(imgUrl)) {
             holder.ivProductPic.setTag(imgUrl);
             ImageLoaderUtil.getInstance().displayImage(mContext, imgUrl, holder.ivProductPic, R.mipmap.pos_order_default_backgroud, R.mipmap.pos_order_default_backgroud);
         } else {
             holder.ivProductPic.setImageResource(R.mipmap.pos_order_default_backgroud);
         }
         // Runs last, so the purchase block reflects this package item's delivery info.
         shouldShowCaigou(holder, itemBean);
    }

    /**
     * Pushes new countdown values into the items' delivery info and rebinds the rows. Entry i goes
     * to item i. The method returns without changes when the list has more entries than there are
     * items.
     */
    public void notifyTimers(final List<List<String>> newLeftB2BLockTimeList) {

        if (orderItems == null || orderItems.size() < newLeftB2BLockTimeList.size()) {
            return;
        }

        // Elements that are not OrderItemBean, or that have no delivery info, are skipped.
        for (int i = 0; i < newLeftB2BLockTimeList.size(); i++) {
            if (orderItems.get(i) instanceof OrderItemBean) {
                OrderItemBean orderItemBean = (OrderItemBean) orderItems.get(i);
                if(orderItemBean.getOmsDeliveryInfo() != null){
                    orderItemBean.getOmsDeliveryInfo().setPlaceHolderStr(newLeftB2BLockTimeList.get(i));
                }
            }
        }

        // Rebinding makes shouldShowCaigou rebuild each countdown text from the new values.
        notifyDataSetChanged();

    }

    /**
     * 保存配送编码对应的采购单编号集合
     * @param map map
     */
    public void setB2bOrderItemCodesMap(Map<String, ArrayList<String>> map) {
        // Null or empty maps are ignored. Entries are merged in, replacing the list under an
        // existing distribute code, and the map is never cleared.
        if(map == null || map.size() == 0) return;
        this.b2bOrderItemCodesMap.putAll(map);
    }

    /**
     * Callbacks the host implements for row actions. Each receives what its action needs: the
     * item, purchase codes, the order bean, a tip or a phone number.
     */
    public interface IButtonListener {
        void onReturnChange(OrderItemBean itemBean);

        void onInstallService(OrderItemBean itemBean);

        void onPressBossClicked(String b2bOrderCode,String b2bOrderItemCode);

        void onSupplementOrder();

        void onShowNotPayDialog(String tip, OrderItemBean bean);

        void onCaigouHelpClicked();

        void onClickConfirmReceipt(NewOrderDetailBean orderDetailBean,OrderItemBean itemBean);

        void onUrgeDelivery(OrderItemBean itemBean);

        void onProlongRepair(OrderItemBean itemBean);

        void onCalldialog(String phone);

        void onYanBaoTipsClicked();
    }

    /**
     * Prefixes the name with a fixed label drawn by RadiusBgSpan over the label characters only;
     * the space before the name lies outside the span.
     */
    public void setCmmdtyName(String cmmdtyName, TextView nameView) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String title = "样机";
        builder.append(title);
        //更改标签文字背景颜色
        builder.setSpan(new RadiusBgSpan(Color.parseColor("#FFB205"),
                        mContext.getResources().getColor(R.color.pub_color_FFFFFF),
                        (int) mContext.getResources().getDimension(R.dimen.public_space_8px),
                        0),
                0, title.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(" ").append(cmmdtyName);
        nameView.setText(builder);
    }

    /*增加标签*/
    public void setCmmdtyName(List<String> tagNames, String cmmdtyName, TextView nameView) {

        // A null or empty tag list shows the plain name.
        if (GeneralUtils.isNullOrZeroSize(tagNames)) {
            nameView.setText(cmmdtyName);
            return;
        }

        SpannableStringBuilder builder = new SpannableStringBuilder();
        String title;

        for (int index = 0; index < tagNames.size(); index++) {
            title = tagNames.get(index);
            // Each tag is appended with a trailing space and spanned up to that space. For tags
            // ["A", "BC"]: after "A " the length is 2 and the span is 0..1; after "BC " the length
            // is 5 and the span is 2..4. The name follows.
            builder.append(title);
            builder.append(" ");

            //更改标签文字背景颜色
            builder.setSpan(new RadiusBgSpan(Color.parseColor("#FFFFFF"),
                            mContext.getResources().getColor(R.color.pub_color_3377FF),
                            mContext.getResources().getDimensionPixelSize(R.dimen.public_space_8px),
                            1),
                    builder.length() - (title.length() + 1), builder.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);  //标签后追加了一个空格，标签范围止于该空格之前
        }
        builder.append(cmmdtyName);
        nameView.setText(builder);
    }


    /**
     * 释放图片资源
     */
    public void destroyImageLoader() {
        // Hands cleanup to the shared image loader for this adapter's context.
        ImageLoaderUtil.getInstance().destroy(mContext);
    }

    /**显示条码提示语*/
    private void showGoodsBarCodeTip(AppCompatTextView tvProductInfo) {
        // Puts a 14dp help icon at the right of the text with 6dp padding, converted by screen
        // density; at density 3 that is 42px and 18px.
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.pos_order_caigou_help);
        float density = mContext.getResources().getDisplayMetrics().density;
        int width = (int) (14 * density);
        int height = (int) (14 * density);
        drawable.setBounds(0, 0, width, height);
        tvProductInfo.setCompoundDrawables(null,null,drawable,null);
        tvProductInfo.setCompoundDrawablePadding((int) (6 * density));
        tvProductInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog appears only when the context is the base activity. Its left button
                // dials through toModifyGoodsCode; the right button has an empty handler.
                if (mContext instanceof SuningLsyBaseActivity) {
                    SuningLsyBaseActivity activity = (SuningLsyBaseActivity) mContext;
                    activity.displayDialog(null,
                            activity.getString(R.string.pos_order_goods_bar_code_tip),
                            activity.getString(R.string.pos_order_goods_bar_code_tip_left_btn_txt), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    toModifyGoodsCode();
                                }
                            },
                            activity.getString(R.string.pos_order_goods_bar_code_tip_right_btn_txt), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            });
                }
            }
        });
    }

    /**
     * 拨打客服电话
     */
    private void toModifyGoodsCode() {
        // Dials the phone number from resources, and only when the context is the base activity.
        if (mContext instanceof SuningLsyBaseActivity) {
            SuningLsyBaseActivity activity = (SuningLsyBaseActivity) mContext;
            GeneralUtils.toCall(activity, activity.getString(R.string.pos_order_kefu_phone_number));
        }
    }

    /**显示延保提示语*/
    private void showYanBaoTip(AppCompatTextView tvProductInfo) {
        // Same icon and sizing as the barcode tip; the click is forwarded to the host.
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.pos_order_caigou_help);
        float density = mContext.getResources().getDisplayMetrics().density;
        int width = (int) (14 * density);
        int height = (int) (14 * density);
        drawable.setBounds(0, 0, width, height);
        tvProductInfo.setCompoundDrawables(null,null,drawable,null);
        tvProductInfo.setCompoundDrawablePadding((int) (6 * density));
        tvProductInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iButtonListener != null) {
                    iButtonListener.onYanBaoTipsClicked();
                }
            }
        });
    }

    public void setOrderDetailBean(NewOrderDetailBean orderDetailBean) {
        // A null bean is ignored, and the previous one is kept.
        if(orderDetailBean == null) {
            return;
        }
        this.orderDetailBean = orderDetailBean;
    }

    /**
     * 订单详情 监听tag宽度，在正确地方展示“tag1 + 地址售后价格...”
     * @param main
     * @param all
     */
    public void calculateTag(AppCompatTextView main, AppCompatTextView all, String minText, String maxText) {
        // Waits for the next draw pass, when text can be measured. The measured width of the tag
        // text plus 10dp becomes the first-line indent of the full text, so the full text starts
        // beside the tag on its first line.
        main.getViewTreeObserver().addOnPreDrawListener (new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                float density = mContext.getResources().getDisplayMetrics().density;
                main.setText(minText);
                main.setBackgroundResource(R.drawable.pos_order_shape_tags_1);
                float measureText = main.getPaint().measureText(minText);
                SpannableString ss = new SpannableString(maxText);
                LeadingMarginSpan.Standard what = new LeadingMarginSpan.Standard((int) measureText + SystemUtils.dip2px(main.getContext(), 10), 0);
                ss.setSpan(what, 0, ss.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                all.setText(ss);
                // The listener removes itself so it runs once; returning false cancels this draw
                // so the next pass uses the new text.
                main.getViewTreeObserver().removeOnPreDrawListener (this);
                return false;
            }
        });
    }
    /**
     * 设置是否为延保订单（延保顶部布局）
     */
    public void setExtendedWarrantyOrder(boolean isExtendedWarranty) {
        // Read only when package rows are bound, so it affects rows bound after the call.
        isExtendedWarrantyOrder = isExtendedWarranty;
    }
}
