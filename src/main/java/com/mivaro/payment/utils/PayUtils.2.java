package com.mivaro.payment.utils;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mivaro.framework.dao.PreferencesHelper;
import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.PluginManger;
import com.mivaro.payment.R;
import com.mivaro.payment.config.CacheData;
import com.mivaro.payment.config.Common;
import com.mivaro.payment.dialog.CancelPayDialog;
import com.mivaro.payment.dialog.EppQRCodeDialog;
import com.mivaro.payment.dialog.JhshPayDialog;
import com.mivaro.payment.dialog.JhshPayOfflineDialog;
import com.mivaro.payment.entity.OrderResult;
import com.mivaro.payment.entity.PayItem;
import com.mivaro.payment.entity.PayType;
import com.mivaro.payment.entity.QryMemberResult;
import com.mivaro.payment.entity.QueryICBCUnionPayParam;
import com.mivaro.payment.entity.SubmitMergeData;
import com.mivaro.payment.entity.SundryPayApplyPolyResult;
import com.mivaro.payment.processor.BaseResultT;
import com.mivaro.payment.processor.SundryPayApplyReq;
import com.mivaro.payment.processor.request.CancelPayRequest;
import com.mivaro.payment.processor.result.OrderDetailResult;
import com.mivaro.payment.processor.result.OrderListResult;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Pay Util.
 */
public class PayUtils {

    private long sundryPayStartTime;

    /**
     * 从响应的 set-cookie 中取出 userName=sn 之后的工号
     *
     * @param response 网络响应
     * @return 工号，取不到时为空串
     */
    private String getStaffId(Response response) {
        if (response != null && response.headers() != null) {
            List<String> cookies = response.headers().values("set-cookie");
            if (!CommUtil.isEmpty(cookies)) {
                for (String cookie : cookies) {
                    if (!TextUtils.isEmpty(cookie)) {
                        String[] parts = cookie.split(";");
                        if (parts.length > 0) {
                            for (String part : parts) {
                                // "userName=sn" is 11 characters, so length > 10 means the prefix
                                // is complete and substring(11) keeps what follows it. For
                                // example, "userName=sn12345" gives "12345", and a bare
                                // "userName=sn" gives "". split does not trim, so a segment
                                // written as " userName=sn..." with a leading space does not
                                // match.
                                if (part.startsWith("userName=sn") && part.length() > 10) {
                                    return part.substring(11);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Also returned when the response, its headers or every cookie lack the prefix, so callers
        // must treat "" as "not found".
        return "";
    }

    /**
     * 读取异常订单可取消的类型列表（去掉 1001、6901、5011）
     */
    public static List<String> getUnusualOrderCancelList(Context context) {
        List<String> list = null;
        if (context == null) {
            return null;
        }
        String unusualSwitch = new PreferencesHelper(context.getApplicationContext(), "IMClerk")
                .getString("unusual_switch", "");
        if (!TextUtils.isEmpty(unusualSwitch)) {
            // Arrays.asList is fixed-size and its remove throws UnsupportedOperationException, so
            // the entries are copied into an ArrayList before removing.
            List<String> switchList = Arrays.asList(unusualSwitch.split(";"));
            list = new ArrayList<>(switchList);
            // remove(Object) drops only the first occurrence, so a code listed twice in the
            // preference keeps one copy.
            list.remove("1001");
            list.remove("6901");
            list.remove("5011");
        }
        // Null when context is null or the preference is empty; the list is non-null only when
        // there was something to split.
        return list;
    }

    /**
     * 加购成功时跳转购物车页面，失败时提示错误
     *
     * @param message     网络请求返回值
     * @param context     {@link BaseActivity}
     * @param hasConflict 失败时传给 doModifyOrderError 的标志
     */
    public static void goToShopCarActivity(Message message, BaseActivity context, QryMemberResult.MemberInfo memberInfo, boolean hasConflict, String invoiceCache) {
        // message.obj must be an OrderResult or null, or this cast throws.
        OrderResult result = message == null ? null : (OrderResult) message.obj;
        // A null memberInfo takes the failure path even when the result is OK.
        if (result != null && result.isOK && memberInfo != null) {
            PluginIntent pluginIntent = new PluginIntent(context, "com.mivaro.newpos.activity.ShopCarActivity");
            pluginIntent.putExtra("fromPay_orderResult", new Gson().toJson(result));
            pluginIntent.putExtra("fromPay_memberInfo", new Gson().toJson(memberInfo));
            pluginIntent.putExtra("fromPay_invoiceCache", invoiceCache);
            PluginManger.startActivity(context, pluginIntent);
        } else {
            String failCause = result != null && result.error != null && !TextUtils.isEmpty(result.error.message)
                    ? result.error.message : "";
            if (context != null) {
                context.showToast(TextUtils.isEmpty(failCause) ? context.getString(R.string.add_cart_error) : failCause);
            }
            // 加购失败 记录操作结果（改单异常）
            doModifyOrderError(hasConflict);
        }
    }

    public static boolean has241(String dealType, String dealTypeFlag) {
        return "01".equals(dealType) && "241".equals(dealTypeFlag);
    }

    public static boolean has91(String dealType, String dealTypeFlag) {
        return "01".equals(dealType) && "91".equals(dealTypeFlag);
    }

    /**
     * The list must not be null. The two codes may sit in different items, and both are checked
     * against dealTypeFlag2.
     */
    public static boolean hasOnlineCondition(List<OrderListResult.DealTypeItem> list) {
        boolean found91 = false;
        boolean found241 = false;
        for (OrderListResult.DealTypeItem item : list) {
            if (item != null && has91(item.dealType, item.dealTypeFlag2)) {
                found91 = true;
            }
            if (item != null && has241(item.dealType, item.dealTypeFlag2)) {
                found241 = true;
            }
        }
        return found91 && found241;
    }

    /**
     * Same rule as hasOnlineCondition, but it reads dealTypeFlag instead of dealTypeFlag2.
     */
    public static boolean hasOnlineConditionFromOrderList(List<OrderListResult.DealTypeItem> list) {
        boolean found91 = false;
        boolean found241 = false;
        for (OrderListResult.DealTypeItem item : list) {
            if (item != null && has91(item.dealType, item.dealTypeFlag)) {
                found91 = true;
            }
            if (item != null && has241(item.dealType, item.dealTypeFlag)) {
                found241 = true;
            }
        }
        return found91 && found241;
    }

    /**
     * True when any activity of any body is dealType "02" with flag2 "41". Null bodies are
     * skipped, but each activity entry must be non-null.
     */
    public static boolean isBook(List<OrderDetailResult.OMSOrderBody> list) {
        boolean book = false;
        if (list != null && list.size() > 0) {
            for (OrderDetailResult.OMSOrderBody body : list) {
                List<OrderListResult.DealTypeItem> activitys = body == null ? null : body.activitys;
                if (!CommUtil.isEmpty(activitys)) {
                    for (OrderListResult.DealTypeItem item : activitys) {
                        if ("02".equals(item.dealType) && "41".equals(item.dealTypeFlag2)) {
                            book = true;
                        }
                    }
                }
            }
        }
        return book;
    }

    private static boolean judgeImclerk(BaseActivity context) {
        // 根据设备类型判断是否可以显示小票
        if (Common.FROM(context) == 2) {
            return checkIMCLERKSwitch(context);
        } else {
            return checkPosSwitch(context);
        }
    }

    /**
     * Shown only when all hold: a non-null, non-booking detail, status not "80", showEdit and
     * showCancel set, and a non-null result that does not hide copy order.
     */
    private static boolean judgeShowView(OrderDetailResult.OrderDetail orderDetail, String orderstatus, OrderDetailResult result) {
        return orderDetail != null && !isBook(orderDetail.omsOrderBody)
                && !"80".equals(orderstatus) && orderDetail.showEdit
                && result != null && !result.hideCopyOrder && orderDetail.showCancel;
    }

    private static boolean isSubOnlinePayOrder(List<OrderDetailResult.SubOmsRspOrder> records) {
        if (records == null || records.isEmpty()) {
            return false;
        }
        for (OrderDetailResult.SubOmsRspOrder record : records) {
            if (record == null) {
                continue;
            }
            // Both a 91 entry and a 241 entry must be present, so a record needs at least two
            // activities; shorter lists are skipped without scanning.
            if (record.activitys == null || record.activitys.size() < 2) {
                continue;
            }
            if (hasOnlineCondition(record.activitys)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Some statuses are listed in both simplified and traditional spelling. A null or unlisted
     * status counts as cancellable.
     */
    public static boolean isSupportCancel(String status) {
        return !TextUtils.equals(status, "已预订") && !TextUtils.equals(status, "已預訂")
                && !TextUtils.equals(status, "已付款")
                && !TextUtils.equals(status, "未发货")
                && !TextUtils.equals(status, "已发货")
                && !TextUtils.equals(status, "已收货") && !TextUtils.equals(status, "已收貨");
    }

    public static int showNewReprint(BaseActivity context, String orderstatus, boolean returnFlag) {
        return checkNewOrderStatus(orderstatus) && !returnFlag && judgeImclerk(context) ? View.VISIBLE : View.GONE;
    }

    /**
     * This only ever sets mReprint to VISIBLE; in the GONE case the caller must apply the returned
     * value itself.
     */
    public static int showReprint(BaseActivity context, OrderDetailResult.OrderDetail orderDetail,
                                  TextView mReprint) {
        if (checkOrderStatus(orderDetail, context)
                && !isBook(orderDetail == null ? null : orderDetail.omsOrderBody)
                && judgeImclerk(context)) {
            mReprint.setVisibility(View.VISIBLE);
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    /**
     * 修改订单按钮是否显示
     *
     * @param orderDetail  详情参数
     * @param orderstatus  订单状态
     * @param orderResult  真实订单数据结构
     * @return 修改按钮的可见性
     */
    public static int showModifyOrderButton(Context context, SubmitMergeData mergeResult, OrderDetailResult.OrderDetail orderDetail,
                                            String orderstatus, OrderDetailResult orderResult) {
        // Hidden in Hhr mode or under return protection on either the merge data or the detail,
        // checked before any status rule.
        if (context != null && ParamUtil.isHhrModel(context)) {
            return View.GONE;
        }
        if (getInstance().isReturnProtection(mergeResult)) {
            return View.GONE;
        }
        if (getInstance().isReturnProtection(orderDetail)) {
            return View.GONE;
        }
        return judgeShowView(orderDetail, orderstatus, orderResult) ? View.VISIBLE : View.GONE;
    }

    /**
     * 复制订单按钮是否显示
     *
     * @param orderDetail  详情参数
     * @param orderstatus  订单状态
     * @param isCopyButton 为 "true" 时允许复制订单
     * @param orderResult  真实订单数据结构
     * @return 复制按钮的可见性
     */
    public static int showCopyOrderButton(Context context, SubmitMergeData mergeResult, OrderDetailResult.OrderDetail orderDetail,
                                          String orderstatus, String isCopyButton, OrderDetailResult orderResult) {
        if (context != null && ParamUtil.isHhrModel(context)) {
            return View.GONE;
        }
        if (getInstance().isReturnProtection(mergeResult)) {
            return View.GONE;
        }
        if (getInstance().isReturnProtection(orderDetail)) {
            return View.GONE;
        }
        // A null orderResult does not hide the copy button here, while judgeShowView hides the
        // modify button when the result is null.
        if (orderResult != null && orderResult.hideCopyOrder) {
            return View.GONE;
        }
        boolean showCopyStatus = orderDetail != null && !isBook(orderDetail.omsOrderBody)
                && !"80".equals(orderstatus) && "true".equals(isCopyButton);
        return showCopyStatus ? View.VISIBLE : View.GONE;
    }

    /**
     * 底部按钮样式的调整
     *
     * @param mLookOrder    查看订单
     * @param mAddOrder     加购物车
     * @param mReprint      小票补打
     * @param bottomContain 底部按钮总的layout
     */
    public void ajustBottomButtonStyle(int mLookOrder, int mAddOrder, int mReprint,
                                       TextView lookOrder, TextView addOrder,
                                       TextView reprint, LinearLayout bottomContain) {
        // With two or more visible buttons, each gets the icon style and its own visibility. With
        // exactly one, only the visible button is restyled and the others are left as they were.
        // With none, the whole bar is hidden.
        int buttonSize = PayUtils.getVisibleCount(mLookOrder, mAddOrder, mReprint);
        if (buttonSize > 1) {
            bottomContain.setVisibility(View.VISIBLE);
            setTextNormalStyle(lookOrder, R.mipmap.ic_look_up_order);
            lookOrder.setVisibility(mLookOrder);
            setTextNormalStyle(addOrder, R.mipmap.ic_continue_order);
            addOrder.setVisibility(mAddOrder);
            setTextNormalStyle(reprint, R.mipmap.ic_reprint);
            reprint.setVisibility(mReprint);
        } else if (buttonSize == 1) {
            bottomContain.setVisibility(View.VISIBLE);
            if (mLookOrder == View.VISIBLE) {
                setTextSingleStyle(lookOrder);
                lookOrder.setVisibility(View.VISIBLE);
            }
            if (mAddOrder == View.VISIBLE) {
                setTextSingleStyle(addOrder);
                addOrder.setVisibility(View.VISIBLE);
            }
            if (mReprint == View.VISIBLE) {
                setTextSingleStyle(reprint);
                reprint.setVisibility(View.VISIBLE);
            }
        } else {
            bottomContain.setVisibility(View.GONE);
        }
    }

    /**
     * 设置底部按钮样式为多个按钮时的样式
     *
     * @param button 按钮
     */
    public static void setTextNormalStyle(TextView button, int iconId) {
        if (button == null) {
            return;
        }
        // setCompoundDrawables does not size the drawable, so the bounds are set from its minimum
        // size first; without them the icon would not draw. iconId must be a valid drawable
        // resource.
        Drawable drawable = button.getResources().getDrawable(iconId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        button.setCompoundDrawables(null, drawable, null, null);
        button.setTextColor(button.getResources().getColor(R.color.color_787878));
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        button.setBackgroundColor(button.getResources().getColor(R.color.white));

        // The button's layout params must be LinearLayout.LayoutParams, or this cast throws
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) button.getLayoutParams();
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        button.setLayoutParams(layoutParams);
    }

    /**
     * 设置底部按钮样式为一个按钮时的样式
     *
     * @param button 按钮
     */
    public static void setTextSingleStyle(TextView button) {
        if (button == null) {
            return;
        }
        button.setCompoundDrawables(null, null, null, null);
        button.setTextColor(button.getResources().getColor(R.color.white));
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        button.setBackgroundColor(button.getResources().getColor(R.color.common_green));

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) button.getLayoutParams();
        layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        button.setLayoutParams(layoutParams);
    }

    public void applySundryPay(BaseActivity baseActivity, Handler mHandler, String memberCustId, String mergeNo,
                               String payCode, String payMoney, PayItem item) {
        if (baseActivity != null && !baseActivity.isFinishing()) {
            String payId = "";
            baseActivity.displayLoading("");
            SundryPayApplyReq applyReq = new SundryPayApplyReq();
            applyReq.setMemberCustId(memberCustId);
            applyReq.setMergeNo(mergeNo);
            // The item number is the merge number plus "01", so "M100" becomes "M10001".
            applyReq.setMergeItemNo(mergeNo + "01");
            applyReq.setPayCode(payCode);
            // A null item counts as PayType.NONE. Types outside the four mapped ones leave payId
            // empty, and then setPayId is never called.
            PayType type = item == null ? PayType.NONE : item.getPayType();
            if (PayType.SN_PAY == type) {
                payId = "4217";
            } else if (PayType.UNION_MERGE == type) {
                payId = "2266";
            } else if (PayType.ICBC_MERGE == type) {
                payId = "4268";
            } else if (PayType.SCAN_MERGE_PAY == type) {
                payId = "0000";
            }
            if (!TextUtils.isEmpty(payId)) {
                applyReq.setPayId(payId);
            }
            // The sale date comes from the cached server time, not the device clock.
            applyReq.setSaleDate(DateUtil.getStringFromDate1(new Date(CacheData.getCurrServerTime())));
            // The cashier id is reused as pay person, sale person and cashier.
            String cashierId = ParamUtil.getCashierId(baseActivity);
            applyReq.setPayPerson(cashierId);
            applyReq.setSalePerson(cashierId);
            applyReq.setCashierId(cashierId);
            applyReq.setPayMoney(payMoney);
            applyReq.setMacAddress(Common.getDeviceId(baseActivity));
            applyReq.setStoreCode(ParamUtil.getStoreCode(baseActivity));
            applyReq.setSystemSource(ParamUtil.getSystemSource(baseActivity));
            OkHttpManager.getInstance()
                    .httpCall(applyReq, new JsonCallBack<BaseResultT<SundryPayApplyPolyResult>>(baseActivity) {
                @Override
                public void onError(Call call, Response response, Exception e, String errorMsg) {
                    super.onError(call, response, e, errorMsg);
                    baseActivity.cancelLoading();
                    baseActivity.displayErrorToast(errorMsg);
                }

                @Override
                public void onSuccess(BaseResultT<SundryPayApplyPolyResult> t, Call call, Response response) {
                    super.onSuccess(t, call, response);
                    // Handling of status 2 and status 7 keeps the loading view up and returns,
                    // passing control to the poll or cancel flow. Status 1 and status 5 close it
                    // themselves. Any other status, a flag other than "0", null data or an error
                    // all reach the cancelLoading call at the end.
                    if (t.isOK) {
                        SundryPayApplyPolyResult data = t.data;
                        if (data != null && "0".equals(data.getFlag())) {
                            String status = data.getStatus();
                            if ("5".equals(status)) {
                                baseActivity.cancelLoading();
                                if (mHandler != null) {
                                    // Status 5 is only reported to the handler as message 976, and
                                    // the handler may be null.
                                    mHandler.sendMessage(mHandler.obtainMessage(976));
                                }
                                return;
                            }
                            if ("1".equals(status)) {
                                baseActivity.cancelLoading();
                                // The pay_fail text is shown through displaySuccessToast.
                                baseActivity.displaySuccessToast(baseActivity.getString(R.string.pay_fail));
                                return;
                            }
                            if ("2".equals(status)) {
                                // Start time of the polling phase, stored on this instance just
                                // before polling begins.
                                sundryPayStartTime = System.currentTimeMillis();
                                PayUtils.getInstance().polySundryPay(baseActivity, false, mHandler, applyReq, data);
                                return;
                            }
                            if ("7".equals(status)) {
                                PayUtils.getInstance()
                                        .cancelSundryPayWithDialog(baseActivity, false, mHandler, applyReq, data);
                                return;
                            }
                        }
                    } else {
                        BaseResultT.Error error = t.error;
                        if (error != null) {
                            baseActivity.displayErrorToast(error.message);
                        }
                    }
                    baseActivity.cancelLoading();
                }
            });
        }
    }

    /**
     * 比较两个金额，第二个大于第一个时返回 true，解析失败时为 false
     */
    public boolean canBack(String firstAmount, String secondAmount) {
        // Empty amounts count as "0.00". The second amount must be strictly greater: ("10.00",
        // "10.01") gives true, equal amounts give false, and unparsable text gives false.
        if (TextUtils.isEmpty(firstAmount)) {
            firstAmount = "0.00";
        }
        if (TextUtils.isEmpty(secondAmount)) {
            secondAmount = "0.00";
        }
        boolean result = false;
        try {
            double first = Double.parseDouble(firstAmount);
            if (Double.parseDouble(secondAmount) > first) {
                result = true;
            }
        } catch (Exception e) {
        }
        return result;
    }

    public boolean canPay(OrderDetailResult.OrderDetail orderDetail) {
        boolean result = false;
        if (orderDetail != null) {
            String orderStatusName = orderDetail.orderStatusName;
            // "支付中*" with the asterisk is matched as its own literal. This set differs from the
            // one in canPayStatus.
            if ("待付款".equals(orderStatusName) || "支付中".equals(orderStatusName)
                    || "支付中*".equals(orderStatusName)) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Accepts only OrderDetail or SubmitMergeData; any other object, including null, gives false.
     */
    public boolean canPayStatus(Object order) {
        if (order instanceof OrderDetailResult.OrderDetail) {
            OrderDetailResult.OrderDetail orderDetail = (OrderDetailResult.OrderDetail) order;
            return TextUtils.equals("待付款", orderDetail.orderStatusName)
                    || TextUtils.equals("尾款支付中", orderDetail.orderStatusName);
        }
        if (order instanceof SubmitMergeData) {
            SubmitMergeData mergeData = (SubmitMergeData) order;
            return TextUtils.equals("待付款", mergeData.getOrderstatusName())
                    || TextUtils.equals("尾款支付中", mergeData.getOrderstatusName());
        }
        return false;
    }

    public boolean canStagePay(boolean enabled, String payCode, boolean firstExclude, boolean secondExclude,
                               boolean allowed) {
        // True only when enabled and allowed, both exclusions are off, and the pay code is exactly
        // "3452".
        return enabled && !firstExclude && !secondExclude && "3452".equals(payCode) && allowed;
    }

    public void cancelPay(String mergeNo, Handler handler, Context context, String amount,
                          CancelPayDialog.CancelDialogListener listener) {
        // Nothing happens unless every argument is present and both strings are non-empty.
        if (!TextUtils.isEmpty(mergeNo) && handler != null && context != null && !TextUtils.isEmpty(amount)
                && listener != null) {
            // All pending HTTP calls and every queued message on the handler are cleared before
            // the dialog opens, so no late response or delayed message acts on the order while the
            // cancel dialog is up.
            OkHttpManager.getInstance().cancelAll();
            handler.removeCallbacksAndMessages(null);
            CancelPayDialog dialog = new CancelPayDialog(context);
            dialog.setData(amount, mergeNo);
            dialog.setCancelDialogListener(listener);
            dialog.show();
        }
    }

    public void cancelStagePay(Context context, CancelPayRequest request, JsonCallBack callBack) {
        if (context == null) {
            return;
        }
        OkHttpManager.getInstance().httpCall(request, callBack);
    }

    /**
     * 聚合二维码相关
     */
    public EppQRCodeDialog counterPayDialog;

    private Intent scanRefreshIntent;

    private void notifyScanRefresh(Context context) {
        if (context == null) {
            return;
        }
        // One intent is created lazily and reused, and its action is set again before every
        // broadcast.
        if (scanRefreshIntent == null) {
            scanRefreshIntent = new Intent();
        }
        scanRefreshIntent.setAction("BROADCAST_SCAN_REFRESH_ACTION");
        context.sendBroadcast(scanRefreshIntent);
    }

    private void setCounterPayDialog(OrderDetailResult.OrderDetail orderDetail, BaseActivity context) {
        if (context == null) {
            return;
        }
        // The dialog is built once. Later calls skip this block and show the existing dialog even
        // for a different order. orderDetail must not be null here.
        if (counterPayDialog == null) {
            String showMemberCardNo;
            // Member type "k" shows the outer card number, and every other type shows the inner
            // one. An empty number returns without showing anything.
            if ("k".equals(orderDetail.memType)) {
                showMemberCardNo = orderDetail.memOutCardNo;
                if (TextUtils.isEmpty(showMemberCardNo)) {
                    return;
                }
                counterPayDialog = new EppQRCodeDialog(context, showMemberCardNo, 1);
                counterPayDialog.refreshQrCode(showMemberCardNo);
            } else {
                showMemberCardNo = orderDetail.memInCardNo;
                if (TextUtils.isEmpty(showMemberCardNo)) {
                    return;
                }
                counterPayDialog = new EppQRCodeDialog(context, showMemberCardNo, 1);
                counterPayDialog.refreshQrCode(showMemberCardNo);
            }
        }
        showPayDialog(context);
    }

    private void showPayDialog(BaseActivity context) {
        try {
            // counterPayDialog must already be non-null. A BadTokenException from a window that is
            // no longer valid is swallowed.
            if (context != null && !context.isFinishing() && !counterPayDialog.isShowing()) {
                counterPayDialog.show();
            }
        } catch (WindowManager.BadTokenException e) {
            // safe protect
        }
    }

    private JhshPayDialog mJhshPayDialog;

    private JhshPayOfflineDialog mJhshPayOfflineDialog;

    public void cancelJhshDialog() {
        if (mJhshPayDialog != null && mJhshPayDialog.isShowing()) {
            mJhshPayDialog.dismiss();
        }
    }

    public void cancelJhshOfflineDialog() {
        if (mJhshPayOfflineDialog != null && mJhshPayOfflineDialog.isShowing()) {
            mJhshPayOfflineDialog.dismiss();
        }
    }

    private void showJhshDialog(BaseActivity context, String code, String realPayCash, String totalSubsidyAmount,
                                String posMergeId, String payType, boolean fromCar2) {
        // Each call replaces the stored reference without dismissing any earlier dialog. The last
        // argument is true when either amount is non-empty.
        mJhshPayDialog = new JhshPayDialog(context, code, new JhshPayDialog.JhshPayListener() {
            @Override
            public void refreshPayCallback() {
                // Passing a null offline list means a plain result refresh with no offline payment
                // entries.
                queryJhShPayResult(context, posMergeId, fromCar2, null);
            }

            @Override
            public void offlineCallback() {
                showJhshOfflineDialog(context, posMergeId, realPayCash, totalSubsidyAmount, payType, fromCar2);
            }

            @Override
            public void cancelPayCallback() {
                cancelJhshDialog();
                PayUtils.this.requestCancel(context, posMergeId, "02", false);
            }
        }, !TextUtils.isEmpty(realPayCash) || !TextUtils.isEmpty(totalSubsidyAmount));
        mJhshPayDialog.show();
    }


    private void showJhshOfflineDialog(BaseActivity context, String posMergeId, String payableAmount,
                                       String totalSubsidyAmount, String payType, boolean fromCar2) {
        mJhshPayOfflineDialog = new JhshPayOfflineDialog(context);
        mJhshPayOfflineDialog.setData(payableAmount, totalSubsidyAmount, new JhshPayOfflineDialog.JhshOfflinePayListener() {
            @Override
            public void submitPayOffline(List<QueryICBCUnionPayParam.OfflinePayList> offlinePayList) {
                queryJhShPayResult(context, posMergeId, fromCar2, offlinePayList);
            }

            @Override
            public void cancelPayOffline() {
                // Cancelling from the offline dialog closes both dialogs and sends a cancel
                // request, while closePayOffline only closes the offline dialog.
                cancelJhshOfflineDialog();
                cancelJhshDialog();
                PayUtils.this.requestCancel(context, posMergeId, "02", false);
            }

            @Override
            public void closePayOffline() {
                cancelJhshOfflineDialog();
            }
        });
        mJhshPayOfflineDialog.show();
    }

}
