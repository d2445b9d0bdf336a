/*
 * Gathers order-list logic in one lazily created singleton. It holds predicates that classify
 * orders and lines by their deal-type, order-type and status codes, network calls that check
 * returnability, cancel abnormal orders, merge orders and fetch pick-up codes or details, and
 * builders that open the payment screens with orders serialized as JSON. The singleton also keeps
 * screen state: the member order tabs' fragment list, buttons, pager and adapter, a cached pick-up
 * code dialog, a reused merge request and one Gson instance. updateMemberSearchFragment fills the
 * fragment list that bindMemberView and refreshMemberSearchData hand to the pager adapter.
 */
package com.mivaro.newpos.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivaro.framework.dao.PreferencesHelper;
import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.AbsCallBack;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.okhttp.callback.StringCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.utils.ScreenUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.BaseFragment;
import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.ActualReturnActivity;
import com.mivaro.newpos.activity.ActualReturnConfirmReceiveActivity;
import com.mivaro.newpos.activity.ActualReturnStatusActivity;
import com.mivaro.newpos.adapter.orderlist.AllOrderAdapter;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.entity.ActualReturnBean;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.CancelUnusualOrderResult;
import com.mivaro.newpos.entity.FragmentParam;
import com.mivaro.newpos.entity.MergeOrderResult;
import com.mivaro.newpos.entity.OrderDetailResult;
import com.mivaro.newpos.entity.OrderListResult;
import com.mivaro.newpos.entity.PickUpCodeResult;
import com.mivaro.newpos.entity.PluginBean;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.entity.QueryActualReturnResult;
import com.mivaro.newpos.entity.QueryMultiReturnResult;
import com.mivaro.newpos.entity.SubmitMergeResult;
import com.mivaro.newpos.entity.UpdateDataEvent;
import com.mivaro.newpos.fragment.OrderFragment;
import com.mivaro.newpos.processor.CancelUnusualOrderRequest;
import com.mivaro.newpos.processor.MergeOrderReq;
import com.mivaro.newpos.processor.OrderDetailRequest;
import com.mivaro.newpos.processor.QryPickUpCodeReq;
import com.mivaro.newpos.processor.QueryActualReturnRequest;
import com.mivaro.newpos.processor.QueryMultiReturnRequest;
import com.mivaro.newpos.processor.SubmitMergePayReq;
import com.mivaro.newpos.processor.UnionOrderDetailReq;
import com.mivaro.newpos.view.DLPagerAdapter;
import com.mivaro.newpos.view.DrawableTextView;
import com.mivaro.newpos.view.PickUpCodeDialog;
import com.mivaro.newpos.view.dialog.ActualReturnDialog;
import com.mivaro.newpos.view.dialog.CancelUnsualOrderSuccessDialog;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.PluginManger;
import com.mivaro.payment.entity.IntentPayParam;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class OrderUtil {

    public final static String PART_RETURN_FLAG = "B"; // 网厅部分退货标志
    /**
     * Read only by isShowReturnMoney, together with the order-level status constant below; both
     * must match at the same time.
     */
    private static final String OPERATOR_RETURN_MONEY_FLAG = "14"; // 订单项类型是  充退金额
    private static final String ORDER_ALREADY_PAY_FLAG = "30"; // 订单态是 已支付

    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * reference to a partly constructed object; the field is never reset here, so every field
     * below outlives the screens that set it.
     */
    private static volatile OrderUtil orderUtil;

    /**
     * Created on first use by toJsonStr or one of the price-source converters and reused by all of
     * them afterwards.
     */
    private Gson gson;
    /**
     * Pages of the member order pager, in page order, so an index here equals a ViewPager
     * position. updateMemberSearchFragment appends to it only while it is empty, and every
     * DLPagerAdapter built here wraps this same list object.
     */
    private List<BaseFragment> memberPhoneFragments = new ArrayList<>();
    /**
     * Last selected pager position, written by onPageSelected and by the first
     * refreshMemberSearchData after bindMemberView; updateMemberSearchFragment reads it to decide
     * whether page 0 must be marked visible again.
     */
    public int currentItem;
    /**
     * One-shot gate: bindMemberView clears it, the next refreshMemberSearchData sets it and adopts
     * its caller's page index, and later refreshes keep the index that onPageSelected recorded.
     */
    private boolean showWaitPay;
    /**
     * Built by the first showPickUpCode call and reused until onDestroyPickUpCode dismisses it and
     * drops the reference.
     */
    private PickUpCodeDialog pickUpCodeDialog;
    private UnionOrderDetailListener unionOrderDetailListener;
    /**
     * Bottom compound drawables swapped by showUnderline: the underline marks the selected tab and
     * the plain one goes on every other tab. Both are loaded and given bounds in bindMemberView.
     */
    private Drawable memberUnderDrawable;
    private Drawable memberWhiteDrawable;
    /**
     * Views of the member order screen, looked up by bindMemberView in the activity passed last;
     * the singleton keeps referencing them until the next bind replaces them.
     */
    private RadioGroup memberRadioGroup;
    private RadioButton memberRbAbnormal;
    private RadioButton memberRbReserve;
    private RadioButton memberRbNotDelivery;
    private RadioButton memberRbTransport;
    private RadioButton memberRbDelivered;
    private RadioButton memberRbAll;
    private RadioButton memberRbNotPayed;
    private ViewPager memberViewPager;
    /**
     * Adapter over memberPhoneFragments, created in bindMemberView, or by refreshMemberSearchData
     * if that runs first.
     */
    private DLPagerAdapter memberAdapter;
    /**
     * One request object reused by getMergeOrderReq; each call replaces its id list, so a caller
     * holding an earlier return value sees the newest ids.
     */
    private MergeOrderReq mergeOrderReq;
    private RadioButton memberRbRefundExp;
    /**
     * Event object reused by updateMemberSearchFragment; each post overwrites its data and source
     * flag before sending it.
     */
    private UpdateDataEvent updateDataEvent;

    /**
     * Private so that getInstance is the only way to obtain the object.
     */
    private OrderUtil() {
    }

    /**
     * The unsynchronized null test keeps later calls lock-free, and the second test inside the
     * lock stops two threads that both saw null from creating two instances.
     */
    public static OrderUtil getInstance() {
        if (null == orderUtil) {
            synchronized (OrderUtil.class) {
                if (null == orderUtil) {
                    orderUtil = new OrderUtil();
                }
            }
        }
        return orderUtil;
    }

    /**
     * Shortens an order time to the sale date sent by cancelUnusualOrder: a value longer than 8
     * characters keeps its first 8, so a 14-character time becomes 8 characters, while a value of
     * 8 or fewer characters is returned unchanged and null gives the empty string.
     */
    private String getProcessedTime(String orderTime) {
        String processedTime = "";
        if (orderTime != null) {
            processedTime = orderTime;
            if (orderTime.length() > 8) {
                processedTime = orderTime.substring(0, 8);
            }
        }
        return processedTime;
    }

    // 是否是网络零售下单并且支付完成标签
    public static boolean has241(String dealType, String dealTypeFlag) {
        // Both values must match exactly; calling equals on the literal makes a null dealType or
        // flag a plain mismatch instead of an exception.
        return "01".equals(dealType) && "241".equals(dealTypeFlag);
    }

    // 是否是网络零售下单标签
    public static boolean has91(String dealType, String dealTypeFlag) {
        return "01".equals(dealType) && "91".equals(dealTypeFlag);
    }

    /**
     * True only when the list holds both the 91 pair and the 241 pair, in the same or in different
     * items; null items are skipped. Example: items (01,91) and (01,241) give true, while (01,91)
     * alone gives false. Because two distinct pairs are needed, the callers in this class only
     * test lists with two or more items.
     */
    public static boolean hasOnlineCondition(List<OrderListResult.DealTypeItem> dealTypeFlagList) {
        boolean has91 = false;
        boolean has241 = false;
        for (OrderListResult.DealTypeItem dealTypeItem : dealTypeFlagList) {
            if (dealTypeItem != null) {
                if (has91(dealTypeItem.dealType, dealTypeItem.dealTypeFlag)) {
                    has91 = true;
                }
                if (has241(dealTypeItem.dealType, dealTypeItem.dealTypeFlag)) {
                    has241 = true;
                }
            }
        }
        return has91 && has241;
    }

    /**
     * 是否存在非当日完成的储值卡支付
     */
    private boolean isNotToadyCardPay(CancelUnusualOrderResult cancelUnusualOrderResult) {
        // True when at least one payment is a card payment (isCard "Y") whose isPayOnThatDay is
        // anything other than "Y", null included; the loop stops at the first such entry. A null
        // result or an empty pay list gives false. Since a card entry is required, it can only be
        // true where isCardPay is also true.
        boolean isNotToday = false;
        if (cancelUnusualOrderResult == null) {
            return isNotToday;
        }
        if (cancelUnusualOrderResult.payInfos != null && cancelUnusualOrderResult.payInfos.size() > 0) {
            for (CancelUnusualOrderResult.PayInfo payInfo : cancelUnusualOrderResult.payInfos) {
                if (payInfo != null && (TextUtils.equals("Y", payInfo.isCard) &&
                        !TextUtils.equals("Y", payInfo.isPayOnThatDay))) {
                    isNotToday = true;
                    break;
                }
            }
        }
        return isNotToday;
    }

    /**
     * Shows the summary dialog after cancelling an order paid partly by card on an earlier day. It
     * counts the card entries, sums their payCash as BigDecimal, pads the sum to two decimals and
     * fills the unusual_order_cancel_content template with count and amount. Example: card entries
     * "30" and "19.9" give count 2 and amount "49.90".
     */
    private void showTip(BaseActivity baseActivity, CancelUnusualOrderResult cancelUnusualOrderResult) {
        if (baseActivity == null || cancelUnusualOrderResult == null) {
            return;
        }
        int payCardCount = 0;
        BigDecimal cardPayAmount = new BigDecimal(0);
        if (cancelUnusualOrderResult != null && cancelUnusualOrderResult.payInfos != null &&
                cancelUnusualOrderResult.payInfos.size() > 0) {
            for (CancelUnusualOrderResult.PayInfo payInfo : cancelUnusualOrderResult.payInfos) {
                if (payInfo != null && TextUtils.equals("Y", payInfo.isCard)) {
                    payCardCount++;
                    cardPayAmount = cardPayAmount.add(new BigDecimal(payInfo.payCash));
                }
            }
        }
        String amount = new BigDecimal(cardPayAmount.toString()).setScale(2).toString();
        String contents = String.format(baseActivity.getString(R.string.unusual_order_cancel_content), payCardCount + "",
                amount);
        CancelUnsualOrderSuccessDialog dialog = new CancelUnsualOrderSuccessDialog(baseActivity);
        dialog.setContent(contents);
        dialog.show();
    }

    /**
     * True when any order line carries a non-empty relationPosFlag, which is the same test
     * getRelationPosFlag uses to pick the value cancelUnusualOrder sends as createOrderType. A
     * null order or a null or empty line list gives false.
     */
    public boolean isShowCancelForUnusualOrder(OrderListResult.Order order) {
        boolean isShow = false;
        if (order != null && order.orderbodyLists != null && order.orderbodyLists.size() > 0) {
            for (OrderListResult.OrderBody orderBody : order.orderbodyLists) {
                if (orderBody != null && !TextUtils.isEmpty(orderBody.relationPosFlag)) {
                    isShow = true;
                }
            }
        }
        return isShow;
    }

    /**
     * Returns the first non-empty relationPosFlag among the order lines, skipping null lines, or
     * the empty string when no line has one.
     */
    public String getRelationPosFlag(OrderListResult.Order order) {
        String relationPosFlag = "";
        if (order != null && order.orderbodyLists != null && order.orderbodyLists.size() > 0) {
            for (OrderListResult.OrderBody orderBody : order.orderbodyLists) {
                if (orderBody != null && !TextUtils.isEmpty(orderBody.relationPosFlag)) {
                    relationPosFlag = orderBody.relationPosFlag;
                    break;
                }
            }
        }
        return relationPosFlag;
    }

    /**
     * Shows the resend-code button only for lines with orderItemStatus "80" and hides it for all
     * others. A positive leftTime renders a grey countdown label with the disabled icon, and zero
     * or less renders the green resend label with the enabled icon. Both branches set bounds on
     * the icon because setCompoundDrawables draws nothing for a drawable without bounds.
     */
    public void isShowResendCode(final BaseActivity baseActivity, final OrderListResult.OrderBody goods,
                                 TextView btnView, final OrderListResult.Order order,
                                 final GetVerifyCodeListener listener, final int position) {
        if (goods != null && TextUtils.equals(goods.orderItemStatus, "80")) {
            btnView.setVisibility(View.VISIBLE);
            if (goods.leftTime > 0) {
                btnView.setTextColor(btnView.getResources().getColor(R.color.color_787878));
                btnView.setText(goods.leftTime + btnView.getResources().getString(R.string.can_resend));
                Drawable drawableReload = btnView.getResources().getDrawable(R.drawable.ic_resend_disable);
                drawableReload.setBounds(0, 0, drawableReload.getMinimumWidth(), drawableReload.getMinimumHeight());
                btnView.setCompoundDrawables(drawableReload, null, null, null);
            } else {
                btnView.setTextColor(btnView.getResources().getColor(R.color.common_green));
                btnView.setText(btnView.getResources().getString(R.string.resend_code));
                Drawable drawableReload = btnView.getResources().getDrawable(R.drawable.ic_resend_enable);
                drawableReload.setBounds(0, 0, drawableReload.getMinimumWidth(), drawableReload.getMinimumHeight());
                btnView.setCompoundDrawables(drawableReload, null, null, null);
            }
            btnView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click rereads goods.leftTime instead of using the value rendered, so
                    // taps do nothing while the bound line object still holds a positive count.
                    if (goods.leftTime > 0) {
                        return;
                    }

                    // With no order an empty member code is sent; otherwise the order's
                    // memInCardNo, which may itself be null.
                    String memberCode = "";
                    if (order != null) {
                        memberCode = order.memInCardNo;
                    }

                    // Success is reported with the adapter position captured at bind time; the
                    // error callback does nothing here, so any message is left to
                    // ActualReturnUtil.
                    ActualReturnUtil.getInstance().getVerifyCode(baseActivity, goods.orderItemId, memberCode, new ActualReturnUtil.GetVerifyCodeListener() {
                        @Override
                        public void onGetVerifyCodeSuccess() {
                            if (listener != null) {
                                listener.onGetVerifyCodeSuccess(position);
                            }
                        }

                        @Override
                        public void onGetVerifyCodeError() {

                        }
                    });

                }
            });
        } else {
            btnView.setVisibility(View.GONE);
        }
    }

    /**
     * 是否显示实体退货按钮，只需要判断是否可退
     */
    public boolean isShowReturnButton(BaseActivity baseActivity, OrderListResult.Order order) {
        // Gives the same answer as the two-argument isShowActualReturn: true only when the return
        // switch is on and at least one line has isShowRefund set.
        return isShowActualReturn(baseActivity, order);
    }

    /**
     * 是否显示实体退货按钮，只需要判断是否可退
     */
    public void isShowActualReturn(final BaseActivity baseActivity,
                                   final OrderListResult.Order order, final OrderListResult.OrderBody goods,
                                   TextView btnView) {
        // Per-line variant: a missing activity, view or line returns early and leaves the button
        // as it was. The button shows only when the line's isShowRefund is set and the
        // acutal_return_switch flag in the IMClerk preferences is on, which defaults to false when
        // never written; a tap runs checkActualCanReturn for that line.
        if (baseActivity == null || btnView == null || goods == null) {
            return;
        }

        boolean isShowActualReturn = false;
        // The switch is read from preferences on every call, so changing it takes effect at the
        // next bind.
        PreferencesHelper preferencesHelper = new PreferencesHelper(baseActivity, "IMClerk");
        boolean isSwicthOpen = preferencesHelper.getBoolean("acutal_return_switch", false);

        if (goods.isShowRefund && isSwicthOpen) { // 可退货
            isShowActualReturn = true;
        } else {
            isShowActualReturn = false;
        }

        if (!isShowActualReturn) {
            btnView.setVisibility(View.GONE);
        } else {
            btnView.setVisibility(View.VISIBLE);
            btnView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) { // 查询是否可退
                    checkActualCanReturn(baseActivity, order, goods);
                }
            });
        }
    }

    /**
     * 是否显示实体退货按钮，只需要判断是否可退
     */
    public boolean isShowActualReturn(final BaseActivity baseActivity,
                                      final OrderListResult.Order order) {
        // Order-level variant: true as soon as one non-null line has isShowRefund while the switch
        // is on; with the switch off the loop still runs but can never succeed. A null order or an
        // empty line list gives false.
        if (baseActivity == null || order == null) {
            return false;
        }

        if (order.orderbodyLists == null || order.orderbodyLists.isEmpty()) {
            return false;
        }

        boolean isShowActualReturn = false;
        PreferencesHelper preferencesHelper = new PreferencesHelper(baseActivity, "IMClerk");
        boolean isSwicthOpen = preferencesHelper.getBoolean("acutal_return_switch", false);

        for (OrderListResult.OrderBody orderBody : order.orderbodyLists) {
            if (orderBody != null && orderBody.isShowRefund && isSwicthOpen) { // 可退货
                isShowActualReturn = true;
                break;
            }
        }
        return isShowActualReturn;
    }

    /**
     * Matches a line whose sapOrderType is exactly YDDS or CSLY; a null line gives false.
     */
    public boolean isWaiZuLianYing(OrderListResult.OrderBody orderBody) {
        return orderBody != null &&
                (TextUtils.equals("YDDS", orderBody.sapOrderType) ||
                        TextUtils.equals("CSLY", orderBody.sapOrderType));
    }

    /**
     * True when any deal-type entry of the line is the pair dealType 01 with dealTypeFlag 111;
     * null entries are skipped, and a null line or one with no entries gives false.
     */
    public boolean isActualProduct(OrderListResult.OrderBody orderBody) {
        if (orderBody == null || orderBody.dealTypeFlagList == null || orderBody.dealTypeFlagList.size() <= 0) {
            return false;
        }
        for (OrderListResult.DealTypeItem dealTypeItem : orderBody.dealTypeFlagList) {
            if (dealTypeItem != null && TextUtils.equals("01", dealTypeItem.dealType)
                    && TextUtils.equals("111", dealTypeItem.dealTypeFlag)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Decides by cmmdtyAttributes alone, independent of the deal-type entries that isActualProduct
     * reads: dq02 or dq03 counts, and any other value, null included, does not.
     */
    public boolean isActualProductNew(OrderListResult.OrderBody orderBody) {
        return orderBody != null &&
                (TextUtils.equals(orderBody.cmmdtyAttributes, "dq02") ||
                        TextUtils.equals(orderBody.cmmdtyAttributes, "dq03"));
    }

    /**
     * True when statusName equals one of three fixed status-name literals: matching either of the
     * first two returns true at once, and otherwise the result is the comparison with the third.
     * Null matches none and gives false.
     */
    public boolean isReverseFinalStatus(String statusName) {
        if (!"\u5df2\u9884\u8ba2".equals(statusName) && !"\u5df2\u9810\u8a02".equals(statusName)) {
            return "\u5c3e\u6b3e\u652f\u4ed8\u4e2d".equals(statusName);
        }
        return true;
    }

    /**
     * Linear search for the first item whose omsOrderItemId equals the given id; TextUtils.equals
     * also treats two null ids as equal. A null or empty list, or no match, gives null.
     */
    public QueryMultiReturnResult.ItemBean getCompile(List<QueryMultiReturnResult.ItemBean> itemBeanList,
                                                      String orderItemId) {
        if (itemBeanList == null || itemBeanList.isEmpty()) {
            return null;
        }
        int size = itemBeanList.size();
        for (int i = 0; i < size; i++) {
            QueryMultiReturnResult.ItemBean itemBean = itemBeanList.get(i);
            if (itemBean != null && TextUtils.equals(itemBean.getOmsOrderItemId(), orderItemId)) {
                return itemBean;
            }
        }
        return null;
    }

    /**
     * Builds the rows for ActualReturnDialog: one bean for each non-null order line, in line
     * order, with the line's display and order fields copied and the return state joined from the
     * query result by orderItemId through getCompile. A line with no matching item still gets a
     * row, its return fields left at the bean defaults. Either list null or empty yields null, not
     * an empty list.
     */
    public List<ActualReturnBean> getReturnDialogList(List<OrderListResult.OrderBody> orderBodies,
                                                      List<QueryMultiReturnResult.ItemBean> itemBeans) {
        if (orderBodies == null || orderBodies.isEmpty()) {
            return null;
        }
        if (itemBeans == null || itemBeans.isEmpty()) {
            return null;
        }

        List<ActualReturnBean> list = new ArrayList<>();

        for (OrderListResult.OrderBody orderBody : orderBodies) {
            if (orderBody == null) {
                continue;
            }
            ActualReturnBean actualReturnBean = new ActualReturnBean();
            actualReturnBean.cmmdtyCode = orderBody.cmmdtyCode;
            actualReturnBean.cmmdtyName = orderBody.cmmdtyName;
            actualReturnBean.orderItemStatusName = orderBody.orderItemStatusName;
            actualReturnBean.posOrderId = orderBody.posOrderId;
            actualReturnBean.saleAmount = orderBody.saleAmount;
            // The editable part-return quantity starts at the sold quantity of the line.
            actualReturnBean.partReturnEditNum = orderBody.saleAmount;
            actualReturnBean.shopType = orderBody.shopType;
            actualReturnBean.unitPrice = orderBody.unitPrice;
            actualReturnBean.tranportQueryFlg = orderBody.tranportQueryFlg;
            actualReturnBean.distChannel = orderBody.distChannel;
            actualReturnBean.shopCode = orderBody.shopCode;
            actualReturnBean.orderItemId = orderBody.orderItemId;
            actualReturnBean.serialNumber = orderBody.serialNumber;
            actualReturnBean.dealTypeFlagList = orderBody.dealTypeFlagList;
            actualReturnBean.reserveInfo = orderBody.reserveInfo;
            actualReturnBean.RecPhoneNum2 = orderBody.RecPhoneNum2;
            actualReturnBean.cardStatus = orderBody.cardStatus;
            actualReturnBean.orderItemType = orderBody.orderItemType;
            actualReturnBean.packageInfoDTO = orderBody.packageInfoDTO;
            actualReturnBean.subCmmdtyForListRespDtos = orderBody.subCmmdtyForListRespDtos;
            actualReturnBean.sapOrderType = orderBody.sapOrderType;
            actualReturnBean.expandPackage = orderBody.expandPackage;
            actualReturnBean.isHHX = orderBody.isHHX;
            actualReturnBean.ordRelationship = orderBody.ordRelationship;
            actualReturnBean.hhxStatus = orderBody.hhxStatus;
            actualReturnBean.btbhStatus = orderBody.btbhStatus;
            // The image field takes pictureLink; it is the one copied field whose name differs
            // between the two types.
            actualReturnBean.productImage = orderBody.pictureLink;
            actualReturnBean.relationPosFlag = orderBody.relationPosFlag;
            actualReturnBean.cmmdtyAttributes = orderBody.cmmdtyAttributes;
            actualReturnBean.isShowRefund = orderBody.isShowRefund;
            actualReturnBean.noRefundReason = orderBody.noRefundReason;

            QueryMultiReturnResult.ItemBean itemBean = getCompile(itemBeans, orderBody.orderItemId);
            if (itemBean != null) {
                actualReturnBean.omsOrderItemId = itemBean.getOmsOrderItemId();
                actualReturnBean.isRefund = itemBean.isRefund();
                actualReturnBean.uuid = itemBean.getUuid();
                actualReturnBean.approvalStatus = itemBean.getApprovalStatus();
                actualReturnBean.permitRetStatus = itemBean.getPermitRetStatus();
            }

            list.add(actualReturnBean);
        }
        return list;
    }

    /**
     * Asks the server about the returnability of every line of an order in one request and, on
     * success, opens ActualReturnDialog with the rows from getReturnDialogList. The loading
     * indicator is cancelled on every outcome. A successful response whose refund-status list is
     * null or empty closes the indicator and shows nothing else.
     */
    public void queryMultiCanReturn(final BaseActivity baseActivity, final OrderListResult.Order order) {
        if (baseActivity == null || order == null) {
            return;
        }

        if (order.orderbodyLists == null || order.orderbodyLists.isEmpty()) {
            return;
        }

        baseActivity.displayLoading("");

        final QueryMultiReturnRequest request = new QueryMultiReturnRequest();
        request.setStoreCode(ParamUtil.getStoreCode(baseActivity));
        request.setApplySource("POS");
        request.setMemInCardNo(order.memInCardNo);
        // The order-level id goes in as omsOrderId, while each item below carries its own line id.
        request.setOmsOrderId(order.orderItemId);

        List<QueryMultiReturnRequest.ItemBean> beanList = new ArrayList<>();
        for (OrderListResult.OrderBody orderBody : order.orderbodyLists) {
            if (orderBody == null) {
                continue;
            }

            QueryMultiReturnRequest.ItemBean itemBean = new QueryMultiReturnRequest.ItemBean();
            itemBean.setOmsOrderItemId(orderBody.orderItemId);
            // The fixed codes "10" and "1" are the same ones the single-line check in
            // checkActualCanReturn sends, and orderDate is the compact form built by getDateParam.
            itemBean.setOrdiClass("10");
            itemBean.setApplyType("1");
            itemBean.setOrderDate(getDateParam(order.orderTime));
            itemBean.setPosOrder(orderBody.posOrderId);
            itemBean.setOrderType(orderBody.sapOrderType);
            beanList.add(itemBean);
        }

        request.setOmsOrderItemList(beanList);

        OkHttpManager.getInstance().httpCall(request, new
                JsonCallBack<BaseResultT<QueryMultiReturnResult>>(baseActivity) {

                    @Override
                    public void onError(Call call, Response response, Exception e, String msg) {
                        super.onError(call, response, e, msg);
                        baseActivity.cancelLoading();
                        baseActivity.displayErrorToast(
                                TextUtils.isEmpty(msg) ? baseActivity.getString(R.string.query_return_error) : msg
                        );
                    }

                    @Override
                    public void onSuccess(BaseResultT<QueryMultiReturnResult> result, Call call, Response response) {
                        super.onSuccess(result, call, response);
                        baseActivity.cancelLoading();

                        if (result != null && result.isOK && result.data != null) {
                            if (result.data.getRefundStatusList() != null && !result.data.getRefundStatusList().isEmpty()) {
                                List<ActualReturnBean> dataList = getReturnDialogList(order.orderbodyLists,
                                        result.data.getRefundStatusList());
                                ActualReturnDialog dialog = new ActualReturnDialog(baseActivity);
                                dialog.setData(result, dataList, order);
                                dialog.show();
                            }
                        } else {
                            // The message comes from StringUtil.getErrorMsg, which receives the
                            // query_return_error text as fallback.
                            baseActivity.displayErrorToast(StringUtil.getErrorMsg(result,
                                    baseActivity.getString(R.string.query_return_error)));
                        }
                    }
                });
    }

    /**
     * 核验实体商品是否可退
     */
    public void checkActualCanReturn(final BaseActivity baseActivity,
                                     final OrderListResult.Order order, final OrderListResult.OrderBody orderBody) {
        // Checks one line and routes the clerk by the answer. A non-empty approvalStatus opens the
        // status page and wins over isRefund. Otherwise a returnable line opens the
        // confirm-receive page when isTodayOrder holds or the store has returnAutoApprove set, and
        // the return page in every other case. Any other answer shows the server message when
        // present, else the default text.
        if (baseActivity == null || order == null || orderBody == null) {
            return;
        }
        final QueryActualReturnRequest payReq = new QueryActualReturnRequest();
        payReq.omsOrderItemId = orderBody.orderItemId;
        payReq.ordiClass = "10";
        payReq.applyType = "1";
        payReq.orderDate = getDateParam(order.orderTime);
        payReq.storeCode = ParamUtil.getStoreCode(baseActivity);
        payReq.posOrder = orderBody.posOrderId;
        payReq.applySource = "POS";
        payReq.orderType = orderBody.sapOrderType;
        payReq.memInCardNo = order.memInCardNo;

        // Shown here and cancelled in both listener callbacks, because the overload called below
        // never touches the loading indicator.
        baseActivity.displayLoading("");
        checkActualCanReturn(baseActivity, payReq, new CheckReturnListener() {
            @Override
            public void OnCheckReturnError(String errorMsg) {
                baseActivity.cancelLoading();
                baseActivity.displayErrorToast(
                        TextUtils.isEmpty(errorMsg) ? baseActivity.getString(R.string.query_return_error) : errorMsg
                );
            }

            @Override
            public void OnCheckReturnSuccess(BaseResultT<QueryActualReturnResult> result) {
                baseActivity.cancelLoading();
                if (result != null && result.isOK && result.data != null &&
                        !TextUtils.isEmpty(result.data.approvalStatus)) {
                    PluginIntent intent = new PluginIntent(baseActivity, ActualReturnStatusActivity.class);
                    intent.putExtra("memInCardNo", order.memInCardNo);
                    intent.putExtra("orderId", order.orderItemId);
                    intent.putExtra("orderItemId", orderBody.orderItemId);
                    PluginManger.startActivity(baseActivity, intent);
                } else if (result != null && result.isOK && result.data != null && result.data.isRefund) {
                    // isTodayOrder compares the order time with the current time carried in the
                    // same order, not with the device clock.
                    if (isTodayOrder(order) || CacheData.getReturnAutoApprove(baseActivity)) { // 跳转实体退货确认页面
                        PluginIntent intent = new PluginIntent(baseActivity, ActualReturnConfirmReceiveActivity.class);
                        intent.putExtra("from", "confirm_receive_activity_from_order_list");
                        intent.putExtra("memInCardNo", order.memInCardNo);
                        intent.putExtra("orderId", order.orderItemId);
                        intent.putExtra("orderItemId", orderBody.orderItemId);
                        PluginManger.startActivity(baseActivity, intent);
                    } else { // 跳转实体退货页面
                        PluginIntent intent = new PluginIntent(baseActivity, ActualReturnActivity.class);
                        intent.putExtra("memInCardNo", order.memInCardNo);
                        intent.putExtra("orderId", order.orderItemId);
                        intent.putExtra("orderItemId", orderBody.orderItemId);
                        intent.putExtra("from", "one_activity");
                        PluginManger.startActivity(baseActivity, intent);
                    }
                } else {
                    if (result != null && result.error != null && !TextUtils.isEmpty(result.error.message)) {
                        baseActivity.displayErrorToast(result.error.message);
                    } else {
                        baseActivity.displayErrorToast(baseActivity.getString(R.string.query_return_error));
                    }
                }
            }
        });
    }

    /**
     * True only when orderTime and currentTime share the same text before their first space. A
     * missing or empty time gives false, and a time made only of spaces splits to an empty array
     * and also gives false.
     */
    public boolean isTodayOrder(OrderListResult.Order order) {
        if (order == null) {
            return false;
        } else {
            String orderTime = order.orderTime;
            String currentTime = order.currentTime;
            if (TextUtils.isEmpty(orderTime) || TextUtils.isEmpty(currentTime)) {
                return false;
            }
            String[] orderTimeArray = orderTime.split(" ");
            String[] currentTimeArray = currentTime.split(" ");
            if (orderTimeArray.length <= 0 || currentTimeArray.length <= 0) {
                return false;
            }

            String orderDate = orderTimeArray[0];
            String currentDate = currentTimeArray[0];

            return TextUtils.equals(orderDate, currentDate);
        }
    }

    /**
     * Turns an order time into the compact date that the return requests send: the text before the
     * first space with every hyphen removed, so a "yyyy-MM-dd HH:mm:ss" value becomes "yyyyMMdd".
     * Empty input gives the empty string; input made only of spaces splits to an empty array, and
     * the index exception that follows is caught, again giving the empty string.
     */
    public String getDateParam(String orderTime) {
        String date = "";

        try {
            if (!TextUtils.isEmpty(orderTime)) {
                String[] orderTimeArray = orderTime.split(" ");

                if (orderTimeArray != null) {
                    String dateWithLine = orderTimeArray[0];
                    date = dateWithLine.replace("-", "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return date;
    }

    /**
     * Low-level form: sends a prepared request and forwards the parsed result or the error message
     * to the listener, showing no loading indicator or toast of its own. A null activity returns
     * without sending and without calling the listener.
     */
    public void checkActualCanReturn(final BaseActivity baseActivity,
                                     QueryActualReturnRequest payReq, final CheckReturnListener listener) {
        if (baseActivity == null) {
            return;
        }

        OkHttpManager.getInstance().httpCall(payReq, new
                JsonCallBack<BaseResultT<QueryActualReturnResult>>(baseActivity) {

                    @Override
                    public void onError(Call call, Response response, Exception e, String msg) {
                        super.onError(call, response, e, msg);
                        if (listener != null) {
                            listener.OnCheckReturnError(msg);
                        }
                    }

                    @Override
                    public void onSuccess(BaseResultT<QueryActualReturnResult> result, Call call, Response response) {
                        super.onSuccess(result, call, response);
                        if (listener != null) {
                            listener.OnCheckReturnSuccess(result);
                        }
                    }
                });
    }

    /**
     * 是否显示退货充款按钮
     */
    public boolean isShowReturnMoney(BaseActivity baseActivity, OrderListResult.Order order) {
        // True when the order's posOrderStatus is 30 and at least one non-null line has
        // orderItemType 14. Because the status belongs to the order, the loop can only succeed for
        // orders in that status; a null order or an empty line list gives false.
        boolean isShowReturn = false;

        if (baseActivity == null || order == null) {
            return false;
        }

        if (order.orderbodyLists == null || order.orderbodyLists.isEmpty()) {
            return false;
        }

        for (OrderListResult.OrderBody orderBody : order.orderbodyLists) {
            if (orderBody == null) {
                continue;
            }

            if (TextUtils.equals(orderBody.orderItemType, OPERATOR_RETURN_MONEY_FLAG)
                    && TextUtils.equals(order.posOrderStatus, ORDER_ALREADY_PAY_FLAG)) {
                isShowReturn = true;
                break;
            }
        }

        return isShowReturn;
    }

    /**
     * 判断是否是网厅线上支付订单
     */
    public boolean isOnlinePayOrder(OrderListResult.Order order) {
        // True when any line qualifies through its own deal-type entries via hasOnlineCondition,
        // or through its sub-products via isSubOnlinePayOrder. Both tests sit behind the line's
        // own size check, so a line with fewer than two entries is skipped together with its
        // sub-products. A null order or an empty line list gives false.
        if (order == null || CommonUtil.isEmpty(order.orderbodyLists)) {
            return false;
        }
        for (OrderListResult.OrderBody orderBody : order.orderbodyLists) {
            if (orderBody != null && orderBody.dealTypeFlagList != null && orderBody.dealTypeFlagList.size() >= 2) {
                if (hasOnlineCondition(orderBody.dealTypeFlagList)) {
                    return true;
                }
                if (isSubOnlinePayOrder(orderBody.subCmmdtyForListRespDtos)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Applies hasOnlineCondition to each non-null sub-product with at least two deal-type entries
     * and returns true on the first match; a null or empty list gives false.
     */
    public boolean isSubOnlinePayOrder(List<OrderListResult.SubCmmdtyForListRespDto> subCmmdtyForListRespDtos) {
        if (CommonUtil.isEmpty(subCmmdtyForListRespDtos)) {
            return false;
        }
        for (OrderListResult.SubCmmdtyForListRespDto subCmmdtyForListRespDto : subCmmdtyForListRespDtos) {
            if (subCmmdtyForListRespDto != null && subCmmdtyForListRespDto.dealTypeFlagList != null &&
                    subCmmdtyForListRespDto.dealTypeFlagList.size() >= 2) {
                if (hasOnlineCondition(subCmmdtyForListRespDto.dealTypeFlagList)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Walks the buttons in argument order, giving the one at index the underline and every other
     * one the blank drawable; an index outside the range leaves all of them blank. Every button
     * passed must be non-null.
     */
    private void showUnderline(int index, RadioButton... rbs) {
        if (rbs != null && rbs.length > 0) {
            for (int i = 0; i < rbs.length; i++) {
                RadioButton rb = rbs[i];
                if (index == i) {
                    rb.setCompoundDrawables(null, null, null, memberUnderDrawable);
                } else {
                    rb.setCompoundDrawables(null, null, null, memberWhiteDrawable);
                }
            }
        }
    }

    /**
     * Opens the order management screen by class name, with findFlag used as an extra key holding
     * 1 and "from" set to 2, then sets the slide transition, which must come right after the start
     * call to apply to it.
     */
    public void findOrder(BaseActivity baseActivity, String findFlag) {
        if (baseActivity == null) {
            return;
        }
        PluginIntent intent = new PluginIntent(baseActivity, "com.mivaro.newpos.activity.OrderManageActivity");
        intent.putExtra(findFlag, 1);
        intent.putExtra("from", 2);
        baseActivity.openActivity(intent);
        baseActivity.overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
    }

    /**
     * Decides whether an order can be ticked for merged payment. Only status 10 orders qualify,
     * and then every line must lack a relationOrderItemId and have a sapOrderType other than ZS02,
     * ZS12, YBK1 and SEFW, while the order is neither isBook, isCOrder nor hasYJZCQKRecord. The
     * first failing line returns false. A null or empty line list gives false, since isTicked is
     * only set inside the loop.
     */
    public boolean showOrderMergePayTicked(OrderListResult.Order order) {
        boolean isTicked = false;
        if (order == null) {
            return isTicked;
        }
        if (!"10".equals(order.posOrderStatus)) {
            return isTicked;
        }
        // The three order-level tests run once before the loop and are folded into each line's
        // condition, so any one of them being true fails the first line.
        boolean isBook = OrderUtil.getInstance().isBook(order);
        boolean isCOrder = OrderUtil.getInstance().isCOrder(order);
        boolean hasYJZCQKRecord = OrderUtil.getInstance().hasYJZCQKRecord(order);
        if (!CommonUtil.isEmpty(order.orderbodyLists)) {
            for (OrderListResult.OrderBody orderBody : order.orderbodyLists) {
                if (TextUtils.isEmpty(orderBody.relationOrderItemId)
                        && !"ZS02".equals(orderBody.sapOrderType)
                        && !"ZS12".equals(orderBody.sapOrderType)
                        && !"YBK1".equals(orderBody.sapOrderType)
                        && !"SEFW".equals(orderBody.sapOrderType)
                        && !isBook
                        && !isCOrder
                        && !hasYJZCQKRecord) {
                    isTicked = true;
                } else {
                    return false;
                }
            }
        }

        return isTicked;
    }

    // 可合并支付的订单都已勾选，且至少勾选了一单
    public boolean allTicked(List<OrderListResult.Order> list) {
        // True when at least one order is tickable by showOrderMergePayTicked and every tickable
        // order has isTicked set; orders that are not tickable are ignored. Example: three orders
        // with two tickable and both ticked give true; one of those two unticked gives false; no
        // tickable order at all gives false.
        if (CommonUtil.isEmpty(list)) {
            return false;
        }
        boolean hasTicked = false;
        for (OrderListResult.Order order : list) {
            if (getInstance().showOrderMergePayTicked(order)) {
                if (!order.isTicked) {
                    return false;
                }
                hasTicked = true;
            }
        }
        return hasTicked;
    }

    /**
     * Collects the orderItemId of each ticked order, in list order, into the shared request and
     * returns that request; a null or empty list leaves an empty id array.
     */
    public MergeOrderReq getMergeOrderReq(List<OrderListResult.Order> list) {
        if (mergeOrderReq == null) {
            mergeOrderReq = new MergeOrderReq();
        }
        List<String> omsOrderIds = new ArrayList<>();
        if (!CommonUtil.isEmpty(list)) {
            for (OrderListResult.Order order : list) {
                if (order.isTicked) {
                    omsOrderIds.add(order.orderItemId);
                }
            }
        }
        mergeOrderReq.setOmsOrderIdArray(omsOrderIds);
        return mergeOrderReq;
    }

    /**
     * True when any non-null line has a deal-type entry with dealType 02 and dealTypeFlag 41; a
     * null order or an empty line list gives false.
     */
    public boolean isBook(OrderListResult.Order order) {
        if (order == null || CommonUtil.isEmpty(order.orderbodyLists)) {
            return false;
        }
        for (OrderListResult.OrderBody orderBody : order.orderbodyLists) {
            if (orderBody == null) {
                continue;
            }
            if (!CommUtil.isEmpty(orderBody.dealTypeFlagList)) {
                for (OrderListResult.DealTypeItem dealTypeItem : orderBody.dealTypeFlagList) {
                    if ("02".equals(dealTypeItem.dealType) && "41".equals(dealTypeItem.dealTypeFlag)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * True when any line has sapOrderType ZC; a null order or an empty line list gives false.
     */
    public boolean isCOrder(OrderListResult.Order order) {
        if (order == null || CommonUtil.isEmpty(order.orderbodyLists)) {
            return false;
        }
        for (OrderListResult.OrderBody orderBody : order.orderbodyLists) {
            if ("ZC".equals(orderBody.sapOrderType)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否含有 dealType 为 01、标识为 574 的商品
     */
    public boolean hasYJZCQKRecord(Object o) {
        // Accepts a list-order or a detail-order object and searches its deal-type entries for
        // dealType 01 with flag 574. The two shapes store the flag differently: list lines keep it
        // in dealTypeFlag of dealTypeFlagList, detail lines in dealTypeFlag2 of activitys. Any
        // other type, or null, gives false.
        if (o instanceof OrderListResult.Order) {
            OrderListResult.Order order = (OrderListResult.Order) o;
            if (!CommUtil.isEmpty(order.orderbodyLists)) {
                for (OrderListResult.OrderBody orderBody : order.orderbodyLists) {
                    if (!CommUtil.isEmpty(orderBody.dealTypeFlagList)) {
                        for (OrderListResult.DealTypeItem dealTypeItem : orderBody.dealTypeFlagList) {
                            if (TextUtils.equals("01", dealTypeItem.dealType) && TextUtils.equals("574",
                                    dealTypeItem.dealTypeFlag)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        if (o instanceof OrderDetailResult.OrderDetail) {
            OrderDetailResult.OrderDetail orderDetail = (OrderDetailResult.OrderDetail) o;
            if (!CommUtil.isEmpty(orderDetail.omsOrderBody)) {
                for (OrderDetailResult.OMSOrderBody omsOrderBody : orderDetail.omsOrderBody) {
                    if (!CommUtil.isEmpty(omsOrderBody.activitys)) {
                        for (OrderListResult.DealTypeItem dealTypeItem : omsOrderBody.activitys) {
                            if (TextUtils.equals("01", dealTypeItem.dealType) && TextUtils.equals("574",
                                    dealTypeItem.dealTypeFlag2)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Binds the member order tabs to the pager of the given activity: it looks up the radio group,
     * buttons, underline drawables and pager, wires two listeners that keep tab and page in step,
     * hides tabs by mode and attaches a new adapter over the shared fragment list. showWaitPay is
     * cleared first, even for a null activity, so the next refreshMemberSearchData adopts its
     * caller's page.
     */
    public void bindMemberView(BaseActivity baseActivity) {
        OrderUtil.getInstance().setShowWaitPay(false);
        if (baseActivity == null) {
            return;
        }
        memberRadioGroup = baseActivity.findViewById(R.id.radiogroup_id);
        memberRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Partner mode has no reserve page, so the tabs after it move up one page.
                int shift = ParamUtil.isHhrModel(baseActivity) ? 1 : 0;
                if (checkedId == R.id.rb1_id) {
                    memberViewPager.setCurrentItem(0, false);
                } else if (checkedId == R.id.rb2_id) {
                    memberViewPager.setCurrentItem(1, false);
                } else if (checkedId == R.id.rb6_id) {
                    memberViewPager.setCurrentItem(2, false);
                } else if (checkedId == R.id.rb3_id) {
                    // Example: when isHhrModel is true rb3 goes to page 2, which holds the H
                    // fragment; otherwise it goes to page 3, right after the K fragment.
                    memberViewPager.setCurrentItem(3 - shift, false);
                } else if (checkedId == R.id.rb_delivered_id) {
                    memberViewPager.setCurrentItem(4 - shift, false);
                } else if (checkedId == R.id.rb4_id) {
                    memberViewPager.setCurrentItem(5 - shift, false);
                } else if (checkedId == R.id.rb5_id) {
                    memberViewPager.setCurrentItem(6 - shift, false);
                }
            }
        });

        memberRbAll = baseActivity.findViewById(R.id.rb1_id);
        memberRbNotPayed = baseActivity.findViewById(R.id.rb2_id);
        memberRbReserve = baseActivity.findViewById(R.id.rb6_id);
        memberRbNotDelivery = baseActivity.findViewById(R.id.rb3_id);
        memberRbDelivered = baseActivity.findViewById(R.id.rb_delivered_id);
        memberRbTransport = baseActivity.findViewById(R.id.rb4_id);
        memberRbAbnormal = baseActivity.findViewById(R.id.rb5_id);
        memberRbRefundExp = baseActivity.findViewById(R.id.rb_refundexp_id);
        // Bounds are set here because showUnderline uses setCompoundDrawables, which only draws
        // drawables that already have bounds.
        memberUnderDrawable = baseActivity.getResources().getDrawable(R.drawable.rb_underline);
        memberUnderDrawable.setBounds(0, 0, memberUnderDrawable.getMinimumWidth(),
                memberUnderDrawable.getMinimumHeight());
        memberWhiteDrawable = baseActivity.getResources().getDrawable(R.drawable.rb_underline_none);
        memberWhiteDrawable.setBounds(0, 0, memberWhiteDrawable.getMinimumWidth(),
                memberUnderDrawable.getMinimumHeight());

        memberViewPager = baseActivity.findViewById(R.id.pager);
        memberViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Recorded so that refreshMemberSearchData and updateMemberSearchFragment can use
                // the page later.
                currentItem = position;
                // The position indexes the fragment list. Partner mode has no reserve page, so from
                // page 2 on the tab is one radio group child later, as in onCheckedChanged above.
                final int tab = ParamUtil.isHhrModel(baseActivity) && position >= 2 ? position + 1 : position;
                // Checking the button fires the checked-change listener above, which maps the tab
                // back to this same page.
                final RadioButton rb = (RadioButton) memberRadioGroup.getChildAt(tab);
                rb.setChecked(true);
                // Indexed by position rather than tab, because the list holds only the pages that
                // exist in the current mode.
                getInstance().getMemberPhoneFragments().get(position).setUserVisibleHint(true);
                // Each case underlines the button whose argument index equals the tab; a tab of 7
                // or more has no case and leaves the underlines unchanged.
                switch (tab) {
                    case 0:
                        showUnderline(0, memberRbAll, memberRbNotPayed, memberRbReserve,
                                memberRbNotDelivery, memberRbDelivered, memberRbTransport, memberRbAbnormal, memberRbRefundExp);
                        break;
                    case 1:
                        showUnderline(1, memberRbAll, memberRbNotPayed, memberRbReserve,
                                memberRbNotDelivery, memberRbDelivered, memberRbTransport, memberRbAbnormal, memberRbRefundExp);
                        break;
                    case 2:
                        showUnderline(2, memberRbAll, memberRbNotPayed, memberRbReserve,
                                memberRbNotDelivery, memberRbDelivered, memberRbTransport, memberRbAbnormal, memberRbRefundExp);
                        break;
                    case 3:
                        showUnderline(3, memberRbAll, memberRbNotPayed, memberRbReserve,
                                memberRbNotDelivery, memberRbDelivered, memberRbTransport, memberRbAbnormal, memberRbRefundExp);
                        break;
                    case 4:
                        showUnderline(4, memberRbAll, memberRbNotPayed, memberRbReserve,
                                memberRbNotDelivery, memberRbDelivered, memberRbTransport, memberRbAbnormal, memberRbRefundExp);
                        break;
                    case 5:
                        showUnderline(5, memberRbAll, memberRbNotPayed, memberRbReserve,
                                memberRbNotDelivery, memberRbDelivered, memberRbTransport, memberRbAbnormal, memberRbRefundExp);
                        break;
                    case 6:
                        showUnderline(6, memberRbAll, memberRbNotPayed, memberRbReserve,
                                memberRbNotDelivery, memberRbDelivered, memberRbTransport, memberRbAbnormal, memberRbRefundExp);
                        break;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Any exception while hiding tabs or attaching the adapter finishes the activity instead
        // of leaving a half-bound screen.
        try {
            // When isHhrModel is true the reserve and refund-exception tabs are hidden; in other
            // modes refund-exception is hidden and the abnormal tab shows unless the store is a
            // franchiser store.
            if (ParamUtil.isHhrModel(baseActivity)) {
                memberRbRefundExp.setVisibility(View.GONE);
                memberRbReserve.setVisibility(View.GONE);
            } else {
                memberRbAbnormal.setVisibility(CacheData.isFranchiserStore(baseActivity) ? View.GONE : View.VISIBLE);
                memberRbRefundExp.setVisibility(View.GONE);
            }
            // The adapter wraps the singleton's list itself and uses the activity's platform
            // fragment manager.
            memberAdapter = new DLPagerAdapter(baseActivity.getFragmentManager(),
                    getInstance().getMemberPhoneFragments());
            memberViewPager.setAdapter(memberAdapter);

        } catch (Exception e) {
            baseActivity.finish();
        }
    }

    /**
     * Reattaches the adapter and moves the pager to the remembered page. Only the first call after
     * bindMemberView takes the caller's index: called with 3, then with 1 after the user moved to
     * page 5, the second call stays on 5. With no pager bound, only the adapter and the index are
     * prepared; an activity is needed when no adapter exists yet.
     */
    public void refreshMemberSearchData(BaseActivity baseActivity, int currentItem) {
        if (memberAdapter == null) {
            memberAdapter = new DLPagerAdapter(baseActivity.getFragmentManager(),
                    getInstance().getMemberPhoneFragments());
        }
        if (!getInstance().getShowWaitPay()) {
            getInstance().setShowWaitPay(true);
            this.currentItem = currentItem;
        }
        if (memberViewPager != null) {
            memberViewPager.setAdapter(memberAdapter);
            memberViewPager.setCurrentItem(this.currentItem);
        }
    }

    /**
     * Returns the live list, not a copy, so anything added to it changes the pager's pages.
     */
    public List<BaseFragment> getMemberPhoneFragments() {
        return memberPhoneFragments;
    }

    /**
     * Sends a union order detail request and passes the raw response text, or the error message,
     * to the listener given with this call; a null context sends nothing.
     */
    public void qryUnionOrderDetail(final Activity ctx, UnionOrderDetailReq unionOrderDetailReq, final UnionOrderDetailListener qryOrderDetailListener) {
        if (ctx == null) {
            return;
        }
        // The listener is also kept in a field of the singleton, but each response is delivered
        // to the listener passed with its own call.
        this.unionOrderDetailListener = qryOrderDetailListener;

        OkHttpManager.getInstance().httpCall(unionOrderDetailReq, new StringCallBack(ctx) {

            @Override
            public void onError(Call call, Response response, Exception e, String msg) {
                super.onError(call, response, e, msg);
                if (qryOrderDetailListener != null) {
                    qryOrderDetailListener.qryUnionOrderDetailError(msg);
                }
            }

            @Override
            public void onSuccess(String resultStr, Call call, Response response) {
                super.onSuccess(resultStr, call, response);
                if (qryOrderDetailListener != null) {
                    qryOrderDetailListener.qryUnionOrderDetailSuccess(resultStr);
                }
            }
        });
    }

    /**
     * Returns a new list of the ticked orders in their original order, empty when none is ticked;
     * a null or empty input gives null instead.
     */
    public List<OrderListResult.Order> getTickedOrders(List<OrderListResult.Order> list) {
        if (CommUtil.isEmpty(list)) {
            return null;
        }
        List<OrderListResult.Order> tickedOrders = new ArrayList<>();
        for (OrderListResult.Order order : list) {
            if (order.isTicked) {
                tickedOrders.add(order);
            }
        }
        return tickedOrders;
    }

    /**
     * Serializes one price source to JSON; null gives the empty string.
     */
    public String getPriceSource2Str(Product.PRICE_SOURCE price_source) {
        if (price_source == null) {
            return "";
        }
        if (gson == null) {
            gson = new Gson();
        }
        return gson.toJson(price_source);
    }

    /**
     * Serializes a list of price sources; a null and an empty list both give the empty string.
     */
    public String getPriceSourceList2Str(ArrayList<Product.PRICE_SOURCE> price_sources) {
        if (CommUtil.isEmpty(price_sources)) {
            return "";
        }
        if (gson == null) {
            gson = new Gson();
        }
        return gson.toJson(price_sources);
    }

    /**
     * Parses the JSON array written by getPriceSourceList2Str; the anonymous TypeToken keeps the
     * element type, so Gson builds PRICE_SOURCE objects rather than maps. Empty input gives null.
     */
    public ArrayList<Product.PRICE_SOURCE> getStr2PriceSourceList(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        if (gson == null) {
            gson = new Gson();
        }
        ArrayList<Product.PRICE_SOURCE> price_sources = gson.fromJson(str, new TypeToken<ArrayList<Product.PRICE_SOURCE>>() {
        }.getType());
        return price_sources;
    }

    /**
     * Parses one price source written by getPriceSource2Str; empty input gives null.
     */
    public Product.PRICE_SOURCE getStr2PriceSource(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        if (gson == null) {
            gson = new Gson();
        }
        Product.PRICE_SOURCE price_source = gson.fromJson(str, Product.PRICE_SOURCE.class);
        return price_source;
    }

    /**
     * Fetches the order's pick-up code and shows it in the cached dialog. A failed call toasts its
     * message; a response with isOK false toasts the server message when one is present; a null
     * result, or isOK with null data, just closes the loading indicator.
     */
    public void dealPickUpCode(final BaseActivity baseActivity, OrderListResult.Order order) {
        if (baseActivity == null) {
            return;
        }
        baseActivity.displayLoading("");
        getInstance().qryPickUpCode(baseActivity, order, new JsonCallBack<BaseResultT<PickUpCodeResult>>(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String msg) {
                super.onError(call, response, e, msg);
                baseActivity.displayErrorToast(msg);
                baseActivity.cancelLoading();
            }

            @Override
            public void onSuccess(BaseResultT<PickUpCodeResult> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                baseActivity.cancelLoading();
                if (result != null) {
                    if (result.isOK) {
                        if (result.data != null) {
                            String pickUpCode = result.data.getPickUpCode();
                            OrderUtil.getInstance().showPickUpCode(baseActivity, order, pickUpCode);
                        }
                    } else if (result.error != null) {
                        baseActivity.displayErrorToast(result.error.message);
                    }
                }
            }
        });
    }

    /**
     * Builds the pick-up code query and sends it with the caller's callback, which owns all result
     * handling. A null order sends empty payment-order and member ids, and the flag is fixed at
     * "2". A null activity sends nothing, so the callback is never called.
     */
    public void qryPickUpCode(BaseActivity baseActivity, OrderListResult.Order order, AbsCallBack queryPickUpCodeListener) {
        if (baseActivity == null) {
            return;
        }
        QryPickUpCodeReq qryPickUpCodeReq = new QryPickUpCodeReq();
        qryPickUpCodeReq.setPayOrderId(order == null ? "" : order.orderItemId);
        qryPickUpCodeReq.setMemberCode(order == null ? "" : order.memInCardNo);
        qryPickUpCodeReq.setPickUpCodeFlag("2");
        qryPickUpCodeReq.setStoreCode(ParamUtil.getStoreCode(baseActivity));
        qryPickUpCodeReq.setSystemSource(ParamUtil.getSystemSource(baseActivity));
        OkHttpManager.getInstance().httpCall(qryPickUpCodeReq, queryPickUpCodeListener);
    }

    /**
     * Shows the code in a dialog that is created with the activity of the first call and reused
     * afterwards; its close button only dismisses it and keeps the instance. Call
     * onDestroyPickUpCode when that activity goes away so a later screen gets a dialog built on
     * its own activity.
     */
    public void showPickUpCode(BaseActivity baseActivity, OrderListResult.Order order, String pickUpCode) {
        if (baseActivity == null) {
            return;
        }
        if (pickUpCodeDialog == null) {
            pickUpCodeDialog = new PickUpCodeDialog(baseActivity);
            pickUpCodeDialog.setPickUpCodeListener(new PickUpCodeDialog.PickUpCodeListener() {
                @Override
                public void closePickUpCode() {
                    if (pickUpCodeDialog != null) {
                        pickUpCodeDialog.dismiss();
                    }
                }
            });
        }
        pickUpCodeDialog.setPickUpCode(baseActivity, order, pickUpCode);
        pickUpCodeDialog.show();
    }

    /**
     * Dismisses and drops the cached dialog, so the next showPickUpCode builds a new one.
     */
    public void onDestroyPickUpCode() {
        if (pickUpCodeDialog != null) {
            pickUpCodeDialog.dismiss();
            pickUpCodeDialog = null;
        }
    }

    /**
     * Gift rows get the checked or unchecked gift box according to isTagged; all other rows get
     * the same tick icon whatever isTagged is.
     */
    public int getTickedResId(boolean isTagged, boolean isGift) {
        if (isGift) {
            return isTagged ? R.drawable.checkbox_pre_gift : R.drawable.checkbox_nor_gift;
        } else {
            return R.drawable.check_tick;
        }
    }

    /**
     * Creates the member order pages on first use and refreshes them afterwards. When the shared
     * list already has fragments, it posts the event carrying currentActivity with source
     * OrderFragment, marks page 0 visible again if it is the current page, and returns. Otherwise
     * it builds the pages with one shared FragmentParam: six (ALLS, G, H, I, F, unusual) when
     * isHhrModel is true; in other modes seven with K third, or only ALLS and G when
     * Common.FROM_STORE_PLUS_CGSC is non-empty.
     */
    public void updateMemberSearchFragment(BaseActivity baseActivity, String currentActivity, String isReturnFragment, boolean isYjCommonOrderSelect) {
        if (!CommonUtil.isEmpty(getInstance().getMemberPhoneFragments())) {
            if (updateDataEvent == null) {
                updateDataEvent = new UpdateDataEvent();
            }
            updateDataEvent.setData(currentActivity);
            updateDataEvent.setFromFlag("OrderFragment");
            EventBus.getDefault().post(updateDataEvent);
            if (currentItem == 0) {
                getInstance().getMemberPhoneFragments().get(0).setUserVisibleHint(true);
            }
            return;
        }
        // A null activity is accepted on the refresh path above but stops page creation here,
        // because each fragment takes it as context.
        if (baseActivity == null) {
            return;
        }
        FragmentParam param = new FragmentParam();
        param.setHighLevelWorkBench(isReturnFragment);
        param.setYjCommonOrderSelect(isYjCommonOrderSelect);
        param.setCurrentContent(currentActivity);
        BaseFragment baseFragment1 = OrderFragment.getMemberPhoneFragment("ALLS", param);
        baseFragment1.setContext(baseActivity);
        getInstance().getMemberPhoneFragments().add(baseFragment1);

        BaseFragment baseFragment2 = OrderFragment.getMemberPhoneFragment("G", param);
        baseFragment2.setContext(baseActivity);
        getInstance().getMemberPhoneFragments().add(baseFragment2);

        // This page order fixes the tab-to-page mapping in bindMemberView: without the K page, H
        // sits at index 2, which is why those listeners shift by one.
        if (ParamUtil.isHhrModel(baseActivity)) {
            BaseFragment baseFragment3 = OrderFragment.getMemberPhoneFragment("H", param);
            baseFragment3.setContext(baseActivity);
            getInstance().getMemberPhoneFragments().add(baseFragment3);

            BaseFragment baseFragment4 = OrderFragment.getMemberPhoneFragment("I", param);
            baseFragment4.setContext(baseActivity);
            getInstance().getMemberPhoneFragments().add(baseFragment4);

            BaseFragment baseFragment6 = OrderFragment.getMemberPhoneFragment("F", param);
            baseFragment6.setContext(baseActivity);
            getInstance().getMemberPhoneFragments().add(baseFragment6);

            BaseFragment baseFragment7 = OrderFragment.getMemberPhoneFragment("unusual", param);
            baseFragment7.setContext(baseActivity);
            getInstance().getMemberPhoneFragments().add(baseFragment7);

        } else {
            // This Common is the payment module's config class, not the imported
            // com.mivaro.newpos.config.Common.
            if (TextUtils.isEmpty(com.mivaro.payment.config.Common.FROM_STORE_PLUS_CGSC)) {
                BaseFragment baseFragment32 = OrderFragment.getMemberPhoneFragment("K", param);
                baseFragment32.setContext(baseActivity);
                getInstance().getMemberPhoneFragments().add(baseFragment32);

                BaseFragment baseFragment3 = OrderFragment.getMemberPhoneFragment("H", param);
                baseFragment3.setContext(baseActivity);
                getInstance().getMemberPhoneFragments().add(baseFragment3);

                BaseFragment baseFragment4 = OrderFragment.getMemberPhoneFragment("I", param);
                baseFragment4.setContext(baseActivity);
                getInstance().getMemberPhoneFragments().add(baseFragment4);

                BaseFragment baseFragment6 = OrderFragment.getMemberPhoneFragment("F", param);
                baseFragment6.setContext(baseActivity);
                getInstance().getMemberPhoneFragments().add(baseFragment6);

                BaseFragment baseFragment7 = OrderFragment.getMemberPhoneFragment("unusual", param);
                baseFragment7.setContext(baseActivity);
                getInstance().getMemberPhoneFragments().add(baseFragment7);
            }
        }
    }

    /**
     * Sends a prepared order-detail request and hands the raw response text to
     * qryOrderDetailSuccess or the error message to qryOrderDetailError; parsing is left to the
     * listener. A null activity sends nothing.
     */
    public void queryOrderDetail(BaseActivity activity, QryOrderDetailListener qryOrderDetailListener,
                                 OrderDetailRequest orderDetailRequest) {
        if (activity == null) {
            return;
        }
        OkHttpManager.getInstance().httpCall(orderDetailRequest, new StringCallBack(activity) {
            @Override
            public void onError(Call call, Response response, Exception e, String msg) {
                super.onError(call, response, e, msg);
                if (qryOrderDetailListener != null) {
                    qryOrderDetailListener.qryOrderDetailError(msg);
                }
            }

            @Override
            public void onSuccess(String resultStr, Call call, Response response) {
                super.onSuccess(resultStr, call, response);
                if (qryOrderDetailListener != null) {
                    qryOrderDetailListener.qryOrderDetailSuccess(resultStr);
                }
            }
        });
    }

    // 订单项类型为 12 时在商品名前加赠品标签
    public void setOrderCmmdtyNameWithTag(Context context, String orderItemType, String cmmdtyName,
                                          DrawableTextView nameView) {
        // The tag is a text view built off-screen, measured with unspecified bounds and laid out
        // at its measured size before its drawing cache is read; a detached view skipped that way
        // would be zero-sized and have no bitmap to insert. The bitmap goes in front of the name
        // with a separating space. Other item types clear the name view's drawing cache and set
        // the plain name, so a view that showed a tag before loses it.
        if (nameView == null) {
            return;
        }
        if (TextUtils.equals("12", orderItemType)) {
            TextView tagView = new TextView(context);
            tagView.setText(context.getString(R.string.gift_what));
            tagView.setGravity(Gravity.CENTER);
            tagView.setWidth(ScreenUtil.dp2px(context, 32.0F));
            tagView.setHeight(ScreenUtil.dp2px(context, 14.0F));
            tagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0F);
            tagView.setBackgroundResource(R.drawable.pos_bg_15b374_3_corner_line);
            tagView.setTextColor(context.getResources().getColor(R.color.pos_blue));
            LinearLayout tagLayout = new LinearLayout(context);
            tagLayout.setOrientation(LinearLayout.VERTICAL);
            tagLayout.setGravity(Gravity.CENTER);
            tagLayout.addView(tagView);
            tagLayout.setPadding(0, 0, ScreenUtil.dp2px(context, 2.0F), 0);
            tagLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            tagLayout.layout(0, 0, tagLayout.getMeasuredWidth(), tagLayout.getMeasuredHeight());
            tagLayout.buildDrawingCache();
            nameView.insertDrawable(tagLayout.getDrawingCache(), " " + cmmdtyName, true);
        } else {
            nameView.destroyDrawingCache();
            nameView.insertDrawable(null, cmmdtyName, false);
        }
    }

    public boolean getShowWaitPay() {
        return showWaitPay;
    }

    public void setShowWaitPay(boolean showWaitPay) {
        this.showWaitPay = showWaitPay;
    }

    /**
     * True when any activity entry is dealType 01 with dealTypeFlag2 361; a null line or empty
     * entry list gives false.
     */
    public boolean isCrossCompanySell(OrderDetailResult.OMSOrderBody omsOrderBody) {
        if (omsOrderBody == null) {
            return false;
        }
        List<OrderListResult.DealTypeItem> dealTypeItems = omsOrderBody.activitys;
        if (CommUtil.isEmpty(dealTypeItems)) {
            return false;
        }
        for (OrderListResult.DealTypeItem dealTypeFlag : dealTypeItems) {
            if ("01".equals(dealTypeFlag.dealType) && "361".equals(dealTypeFlag.dealTypeFlag2)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns supProvideAddress for a cross-company line when it is non-empty, and provideAddress
     * otherwise, which may be null; a null line gives the empty string.
     */
    public String getDeliveryPlace(OrderDetailResult.OMSOrderBody omsOrderBody) {
        if (omsOrderBody == null) {
            return "";
        }
        if (OrderUtil.getInstance().isCrossCompanySell(omsOrderBody)) {
            String deliveryPlantAddress = omsOrderBody.supProvideAddress;
            if (!TextUtils.isEmpty(deliveryPlantAddress)) {
                return deliveryPlantAddress;
            }
        }
        return omsOrderBody.provideAddress;
    }

    /**
     * Sums pay amounts over a list of list-order lines or detail lines; the type of the first
     * element decides how every element is read. A ZWA line adds its real pay amount times its
     * sale quantity, and a line with reserve data whose entries pass isReserve2 adds its final
     * payment; one line can add both. Example: a ZWA line of "10.5" times "2" plus a reserve line
     * with final payment "100" gives 121.0. A null or empty list gives 0.
     */
    public double getRealPayAmountTotal(boolean isTotal, List<?> goodsList) {
        double realPayAmount = 0D;
        if (!CommUtil.isEmpty(goodsList)) {
            Object goods = goodsList.get(0);
            if (goods instanceof OrderListResult.OrderBody) {
                List<OrderListResult.OrderBody> bodys = (List<OrderListResult.OrderBody>) goodsList;
                for (OrderListResult.OrderBody orderBody : bodys) {
                    if (TextUtils.equals("ZWA", orderBody.sapOrderType)) {
                        realPayAmount += StringUtil.toDouble(orderBody.realPayAmount) * StringUtil.parseInt(orderBody.saleAmount);
                    }
                    if (orderBody.reserveInfo != null) {
                        if (getInstance().isReserve2(isTotal, orderBody.dealTypeFlagList)) {
                            realPayAmount += StringUtil.toDouble(orderBody.reserveInfo.finalPayment);
                        }
                    }
                }
            } else if (goods instanceof OrderDetailResult.OMSOrderBody) {
                List<OrderDetailResult.OMSOrderBody> bodys = (List<OrderDetailResult.OMSOrderBody>) goodsList;
                for (OrderDetailResult.OMSOrderBody orderBody : bodys) {
                    if (TextUtils.equals("ZWA", orderBody.sapOrderType)) {
                        realPayAmount += StringUtil.toDouble(orderBody.itemRealPayAmount) * StringUtil.parseInt(orderBody.saleAmount);
                    }
                    if (orderBody.reserveOrderItemDetail != null) {
                        if (getInstance().isReserve2(isTotal, orderBody.activitys)) {
                            realPayAmount += StringUtil.toDouble(orderBody.reserveOrderItemDetail.finalPayment);
                        }
                    }
                }
            }
        }
        return realPayAmount;
    }

    /**
     * Counts the orders with isTicked set; a null or empty list gives 0.
     */
    public int getTickedCount(List<OrderListResult.Order> list) {
        int tickedCount = 0;
        if (CommonUtil.isEmpty(list)) {
            return tickedCount;
        }

        for (OrderListResult.Order order : list) {
            if (order.isTicked) {
                tickedCount++;
            }
        }

        return tickedCount;
    }

    /**
     * isTotal picks the compared field: dealTypeFlag when true, dealTypeFlag2 when false. An entry
     * 02/124 returns true at once; otherwise the result turns true once the entries seen so far
     * include both 01/612 and 02/17, possibly in different entries. Example: (01,612) followed by
     * (02,17) gives true at the second entry, while either one alone gives false.
     */
    public boolean isReserve2(boolean isTotal, List<OrderListResult.DealTypeItem> dealTypeItems) {
        boolean hasEndMoney = false;
        boolean ful = false;
        for (OrderListResult.DealTypeItem dealTypeItem : dealTypeItems) {
            String dealTypeFlag = isTotal ? dealTypeItem.dealTypeFlag : dealTypeItem.dealTypeFlag2;
            if (TextUtils.equals("02", dealTypeItem.dealType) && TextUtils.equals("124", dealTypeFlag)) {
                return true;
            }
            if (TextUtils.equals("01", dealTypeItem.dealType) && TextUtils.equals("612", dealTypeFlag)) {
                hasEndMoney = true;
            }
            if (TextUtils.equals("02", dealTypeItem.dealType) && TextUtils.equals("17", dealTypeFlag)) {
                ful = true;
            }
            if (hasEndMoney && ful) {
                return true;
            }
        }
        return false;
    }

    /**
     * Opens the payment screen for a merged payment: the merge result and the ticked orders go in
     * as JSON inside IntentPayParam with the merge flag set, and the payment bean JSON goes as a
     * separate extra keyed by the PluginBean class's simple name. With no ticked order the orders
     * field is the JSON text of an empty array; a null or empty list, for which getTickedOrders
     * returns null, gives the empty string.
     */
    public void goPay(BaseActivity baseActivity, String businessType, String posMergeId, List<OrderListResult.Order> list, SubmitMergeResult result, String payBeanJson) {
        List<OrderListResult.Order> tickedOrders = getInstance().getTickedOrders(list);
        PluginIntent intent = new PluginIntent(baseActivity, "com.mivaro.payment.activity.NewPayActivity");
        IntentPayParam intentPayParam = new IntentPayParam();
        intentPayParam.setPosMergeId(posMergeId);
        intentPayParam.setMergeResult(getInstance().toJsonStr(result));
        intentPayParam.setBusinessType(businessType);
        intentPayParam.setMergeTickedOrders(getInstance().toJsonStr(tickedOrders));
        intent.putExtra(PluginBean.class.getSimpleName(), payBeanJson);
        intentPayParam.setMergePay(true);
        intent.putExtra(Common.INTENT_PAY_PARAM, intentPayParam);
        baseActivity.openActivity(intent);
        baseActivity.overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
    }

    /**
     * Shared serializer for the payment extras; null gives the empty string rather than the JSON
     * text null.
     */
    public String toJsonStr(Object orderDetailResult) {
        if (orderDetailResult == null) {
            return "";
        }
        if (gson == null) {
            gson = new Gson();
        }
        return gson.toJson(orderDetailResult);
    }

    /**
     * Opens the payment screen for a single order with the serialized detail and the warranty,
     * red-baby and from-warranty flags, and sets actualPay whenever ParamUtil.isStoreShop is
     * false. It then asks ActualUtil to close the shopping cart and finishes the current activity.
     * Nothing happens without an activity or a payment bean string.
     */
    public void actualSkipPay(BaseActivity baseActivity, boolean isWarrantyPay, boolean isRedBabyTreasure,
                              boolean isFromPayWarranty, OrderDetailResult orderDetailResult, String posMergeId, String memInCardNo,
                              OrderDetailResult.OrderDetail orderDetail, String payBeanStr) {
        if (baseActivity == null || TextUtils.isEmpty(payBeanStr)) {
            return;
        }
        PluginIntent intent = new PluginIntent(baseActivity, "com.mivaro.payment.activity.NewPayActivity");
        IntentPayParam intentPayParam = new IntentPayParam();
        intentPayParam.setPosMergeId(posMergeId);
        intentPayParam.setMemInCardNo(memInCardNo);
        intentPayParam.setShare(false);
        intentPayParam.setOrderDetailResult(getInstance().toJsonStr(orderDetailResult));
        intentPayParam.setOrderDetail(getInstance().toJsonStr(orderDetail));
        intentPayParam.setWarrantyPay(isWarrantyPay);
        intentPayParam.setRedBabyPay(isRedBabyTreasure);
        intentPayParam.setFromPayWarranty(isFromPayWarranty);
        intentPayParam.setActualPay(!ParamUtil.isStoreShop(baseActivity));
        intent.putExtra(Common.INTENT_PAY_PARAM, intentPayParam);
        intent.putExtra(PluginBean.class.getSimpleName(), payBeanStr);
        baseActivity.openActivity(intent);
        baseActivity.overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
        ActualUtil.getInstance().sendCloseShopCart();
        baseActivity.finish();
    }

    /**
     * True when the current server time lies inside the first line's balance window, both ends
     * included, since only strictly before the start or after the end counts as outside. Only the
     * first element is read; missing reserve data or an empty start or end time gives false. List
     * lines keep the window in reserveInfo, detail lines in reserveOrderItemDetail.
     */
    public boolean hasDepositFinalEffectTime(List<?> goodsList) {
        boolean hasDepositFinalEffectTime = false;
        if (!CommUtil.isEmpty(goodsList)) {
            Object goodsObj = goodsList.get(0);
            if (goodsObj instanceof OrderListResult.OrderBody) {
                OrderListResult.ReserveInfo reserveInfo = ((OrderListResult.OrderBody) goodsList.get(0)).reserveInfo;
                if (reserveInfo == null) {
                    return hasDepositFinalEffectTime;
                }
                String beginTime = reserveInfo.balanceStartTime;
                String endTime = reserveInfo.balanceEndTime;
                if (!(TextUtils.isEmpty(beginTime) || TextUtils.isEmpty(endTime))) {
                    Date beginDate = DateUtil.getDateFromString(beginTime);
                    Date endDate = DateUtil.getDateFromString(endTime);
                    Date now = new Date(com.mivaro.payment.config.CacheData.getCurrServerTime());
                    if (now.before(beginDate) || now.after(endDate)) {
                        // 时间范围外
                    } else {
                        // 时间范围内
                        return true;
                    }
                }
            } else if (goodsObj instanceof OrderDetailResult.OMSOrderBody) {
                OrderListResult.ReserveInfo reserveInfo = ((OrderDetailResult.OMSOrderBody) goodsObj).reserveOrderItemDetail;
                if (reserveInfo == null) {
                    return hasDepositFinalEffectTime;
                }
                String beginTime = reserveInfo.balanceStartTime;
                String endTime = reserveInfo.balanceEndTime;
                if (!(TextUtils.isEmpty(beginTime) || TextUtils.isEmpty(endTime))) {
                    Date beginDate = DateUtil.getDateFromString(beginTime);
                    Date endDate = DateUtil.getDateFromString(endTime);
                    Date now = new Date(com.mivaro.payment.config.CacheData.getCurrServerTime());
                    if (now.before(beginDate) || now.after(endDate)) {
                        // 时间范围外
                    } else {
                        // 时间范围内
                        hasDepositFinalEffectTime = true;
                    }
                }
            }
        }
        return hasDepositFinalEffectTime;
    }

    /**
     * Sends the merge request and passes the parsed result or the error message to the listener's
     * mergeOrder callbacks; the submit callbacks of the same listener belong to submitMergePay. A
     * null context sends nothing.
     */
    public void mergeOrder(Context ctx, MergeOrderReq req, final SubmitMergePayListener listener) {
        if (ctx == null) {
            return;
        }
        OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultT<MergeOrderResult>>(ctx) {
            @Override
            public void onError(Call call, Response response, Exception e, String msg) {
                super.onError(call, response, e, msg);
                if (listener != null) {
                    listener.mergeOrderOnError(msg);
                }
            }

            @Override
            public void onSuccess(BaseResultT<MergeOrderResult> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                if (listener != null) {
                    listener.mergeOrderOnSuccess(result);
                }
            }
        });
    }

    /**
     * Sends the merged payment submission and passes the raw response text, unparsed, or the error
     * message to the listener's submit callbacks; a null context sends nothing.
     */
    public void submitMergePay(Context ctx, SubmitMergePayReq req, final SubmitMergePayListener listener) {
        if (ctx == null) {
            return;
        }
        OkHttpManager.getInstance().httpCall(req, new StringCallBack(ctx) {
            @Override
            public void onError(Call call, Response response, Exception e, String msg) {
                super.onError(call, response, e, msg);
                if (listener != null) {
                    listener.submitMergePayOnError(msg);
                }
            }

            @Override
            public void onSuccess(String resultStr, Call call, Response response) {
                super.onSuccess(resultStr, call, response);
                if (listener != null) {
                    listener.submitMergePayOnSuccess(resultStr);
                }
            }
        });
    }

    /**
     * Opens the payment screen from the order detail page for a result under the caller's request
     * code, carrying the old status name (empty without a detail), the serialized detail, detail
     * result and merge result, the order-detail flag and isTaogouOrder. Unlike the cart-based
     * openers, it leaves the current activity open.
     */
    public void orderDetailSkipPay(BaseActivity activity, SubmitMergeResult submitMergeResult, String businessType, OrderDetailResult.OrderDetail orderDetail,
                                   String payBeanJson, String orderType, int pluginRequest, OrderDetailResult orderDetailResult, boolean isTaogouOrder) {
        if (activity == null) {
            return;
        }
        PluginIntent intent = new PluginIntent(activity, "com.mivaro.payment.activity.NewPayActivity");
        IntentPayParam intentPayParam = new IntentPayParam();
        intentPayParam.setOldOrderStatusName(orderDetail == null ? "" : orderDetail.orderStatusName);
        intentPayParam.setBusinessType(businessType);
        intent.putExtra(PluginBean.class.getSimpleName(), payBeanJson);
        intentPayParam.setOrderType(orderType);
        intentPayParam.setOrderDetailResult(getInstance().toJsonStr(orderDetailResult));
        intentPayParam.setOrderDetail(getInstance().toJsonStr(orderDetail));
        intentPayParam.setMergeResult(getInstance().toJsonStr(submitMergeResult));
        intentPayParam.setOrderDetailPay(true);
        intentPayParam.isTaogouOrder = isTaogouOrder;
        intent.putExtra(Common.INTENT_PAY_PARAM, intentPayParam);
        activity.openActivityForResult(intent, pluginRequest);
        activity.overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
    }

    /**
     * Callbacks for the two merge-payment steps: mergeOrder calls only the first pair and
     * submitMergePay only the second, so an implementor hears only from the call it made.
     */
    public interface SubmitMergePayListener {
        void mergeOrderOnError(String msg);

        void mergeOrderOnSuccess(BaseResultT<MergeOrderResult> result);

        void submitMergePayOnError(String msg);

        void submitMergePayOnSuccess(String resultStr);
    }

    public interface QryOrderDetailListener {
        /**
         * Used by queryOrderDetail; success receives the unparsed response body.
         */
        void qryOrderDetailSuccess(String resultStr);

        void qryOrderDetailError(String error);
    }

    public interface UnionOrderDetailListener {
        void qryUnionOrderDetailSuccess(String resultStr);

        void qryUnionOrderDetailError(String error);

    }

    /**
     * Used by the low-level checkActualCanReturn; the result is forwarded without checking isOK,
     * so implementors test it themselves.
     */
    public interface CheckReturnListener {
        void OnCheckReturnSuccess(BaseResultT<QueryActualReturnResult> result);

        void OnCheckReturnError(String errorMsg);
    }

    /**
     * The position is the adapter position captured when isShowResendCode bound the button.
     */
    public interface GetVerifyCodeListener {
        void onGetVerifyCodeSuccess(int position);
    }

    /**
     * Cancels an abnormal order on the server. The request sends the order's newMergeOrder as
     * order number, the shortened order time as sale date and the lines' relation flag as
     * create-order type. A successful cancel always notifies the listener with the position; the
     * clerk sees the summary dialog when any card payment was not made that day, the card success
     * toast when all card payments were, and the plain success toast when no card was used.
     */
    public void cancelUnusualOrder(final BaseActivity baseActivity, OrderListResult.Order order,
                                   final AllOrderAdapter.CancelUnusualListener cancelUnusualListener, final int position) {
        // A missing listener skips the whole call, since success is reported only through it.
        if (baseActivity == null || order == null || cancelUnusualListener == null) {
            return;
        }

        CancelUnusualOrderRequest cancelUnusualOrderRequest = new CancelUnusualOrderRequest();
        cancelUnusualOrderRequest.systemSource = ParamUtil.getSystemSource(baseActivity);
        cancelUnusualOrderRequest.orderNo = order.newMergeOrder;
        cancelUnusualOrderRequest.storeCode = ParamUtil.getStoreCode(baseActivity);
        cancelUnusualOrderRequest.saleDate = getProcessedTime(order.orderTime);
        cancelUnusualOrderRequest.operatorId = ParamUtil.getCashierId(baseActivity);
        cancelUnusualOrderRequest.createOrderType = this.getRelationPosFlag(order);

        baseActivity.displayLoading("");
        OkHttpManager.getInstance().httpCall(cancelUnusualOrderRequest, new JsonCallBack<BaseResultT<CancelUnusualOrderResult>>(baseActivity) {

            @Override
            public void onError(Call call, Response response, Exception e, String msg) {
                baseActivity.cancelLoading();
                baseActivity.displayErrorToast(
                        TextUtils.isEmpty(msg) ?
                                baseActivity.getString(R.string.cancel_fail_retry) : msg);
            }

            @Override
            public void onSuccess(BaseResultT<CancelUnusualOrderResult> result, Call call, Response response) {
                baseActivity.cancelLoading();
                if (result == null || !result.isOK) { // 失败
                    if (result != null && result.error != null && !TextUtils.isEmpty(result.error.message)) {
                        baseActivity.displayErrorToast(result.error.message);
                    } else {
                        baseActivity.displayErrorToast(
                                baseActivity.getString(R.string.cancel_fail_retry));
                    }
                } else { // 成功
                    if (isCardPay(result.data)) { // 是储值卡支付
                        if (isNotToadyCardPay(result.data)) {
                            showTip(baseActivity, result.data);
                            cancelUnusualListener.onCancelUnusualSuccess(position);
                        } else {
                            baseActivity.displaySuccessToastBigger(baseActivity
                                    .getString(R.string.unusual_order_card_cancel_success));
                            cancelUnusualListener.onCancelUnusualSuccess(position);
                        }
                    } else {
                        baseActivity.displaySuccessToastBigger(baseActivity
                                .getString(R.string.unusual_order_cancel_success));
                        cancelUnusualListener.onCancelUnusualSuccess(position);
                    }
                }
            }
        });
    }

    /**
     * True as soon as one payment entry has isCard "Y"; a null result or an empty pay list gives
     * false.
     */
    public boolean isCardPay(CancelUnusualOrderResult cancelUnusualOrderResult) {
        boolean isCardPay = false;
        if (cancelUnusualOrderResult == null) {
            return isCardPay;
        }
        if (cancelUnusualOrderResult.payInfos != null && cancelUnusualOrderResult.payInfos.size() > 0) {
            for (CancelUnusualOrderResult.PayInfo payInfo : cancelUnusualOrderResult.payInfos) {
                if (payInfo != null && TextUtils.equals("Y", payInfo.isCard)) {
                    isCardPay = true;
                    break;
                }
            }
        }
        return isCardPay;
    }

    /**
     * Opens the payment screen with the serialized detail and the out-rent flag set instead of the
     * warranty and actual-pay flags, then asks ActualUtil to refresh the cart and finishes the
     * current activity. Nothing happens without an activity or a payment bean string.
     */
    public void carrefourSkipMergePay(BaseActivity baseActivity, OrderDetailResult orderDetailResult,
                                      String posMergeId, String memInCardNo, OrderDetailResult.OrderDetail orderDetail, String payBeanStr) {
        if (baseActivity == null || TextUtils.isEmpty(payBeanStr)) {
            return;
        }

        PluginIntent intent = new PluginIntent(baseActivity, "com.mivaro.payment.activity.NewPayActivity");
        IntentPayParam intentPayParam = new IntentPayParam();
        intentPayParam.setPosMergeId(posMergeId);
        intentPayParam.setMemInCardNo(memInCardNo);
        intentPayParam.setShare(false);
        intentPayParam.setOrderDetailResult(getInstance().toJsonStr(orderDetailResult));
        intentPayParam.setOrderDetail(getInstance().toJsonStr(orderDetail));
        intentPayParam.setCarrefourOutRent(true);
        intent.putExtra(Common.INTENT_PAY_PARAM, intentPayParam);
        intent.putExtra(PluginBean.class.getSimpleName(), payBeanStr);
        baseActivity.openActivity(intent);
        baseActivity.overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
        ActualUtil.getInstance().sendRefreshCarrefourCart();
        baseActivity.finish();
    }

    /**
     * Opens PayActivity with plain extras, or PaySuccessActivity when Common.FROM returns 2,
     * passing the merge id, member card number, an empty business type and the payment bean; it
     * then asks ActualUtil to refresh the cart and finishes the current activity.
     */
    public void carrefourSkipPay(BaseActivity baseActivity, String posMergeId, String memInCardNo, String payBeanStr) {
        if (baseActivity == null || TextUtils.isEmpty(payBeanStr)) {
            return;
        }
        PluginIntent intent = new PluginIntent(baseActivity, "com.mivaro.payment.activity.PayActivity");
        if (Common.FROM(baseActivity) == 2) {
            intent = new PluginIntent(baseActivity, "com.mivaro.payment.activity.PaySuccessActivity");
        }
        intent.putExtra("posMergeId", posMergeId);
        intent.putExtra("memInCardNo", memInCardNo);
        intent.putExtra("businessType", "");
        intent.putExtra(PluginBean.class.getSimpleName(), payBeanStr);
        baseActivity.openActivity(intent);
        baseActivity.overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
        ActualUtil.getInstance().sendRefreshCarrefourCart();
        baseActivity.finish();
    }

}
