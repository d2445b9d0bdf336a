/*
 * Singleton factory whose get builds a fresh anonymous PaymentService on each call. That service's
 * real logic lies in its two list methods. getLocalPayWayList yields one built-in scan-pay entry.
 * mergeWithServerPayTypeList rebuilds the list from the server's pay types and reuses the local
 * entry's icons and tip where trade codes match. The remaining members return null or false or do
 * nothing, so callers through MSTPayServiceManager receive exactly those values.
 */
package com.mivaro.mobile.pscassistant.order.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.pay.bean.MSTPayWayBean;
import com.mivaro.mobile.pscassistant.order.pay.bean.params.bank.PayParams;
import com.mivaro.mobile.pscassistant.order.pay.bean.params.bank.RefundParams;
import com.mivaro.mobile.pscassistant.order.pay.bean.result.bank.IPayResult;
import com.mivaro.mobile.pscassistant.order.pay.bean.result.server.MobilePayType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MobilePayServiceFactory extends PaymentService.Factory {

    /**
     * Package-private singleton; the private constructor prevents other instances.
     */
    static final MobilePayServiceFactory INSTANCE = new MobilePayServiceFactory();

    private MobilePayServiceFactory() {
    }

    @Override
    public PaymentService get() {
        // A new object per call, so callers that need one shared service should keep what they
        // get.
        return new PaymentService() {

            @Override
            public IPayResult adapt(IPayResult payResult, String payType) {
                return null;
            }

            @Override
            public String formatClientPayTimeToServer(String payTime, String format) {
                return null;
            }

            @Override
            public String formatPayMoney(String money) {
                return null;
            }

            @Override
            public String formatServerPayTimeToClient(String time) {
                return null;
            }

            @Override
            public void getMerchantId(Activity activity, int requestCode) {

            }

            @Override
            public String getMoney(String money, String payType) {
                return null;
            }

            @Override
            public void gotoBankPage(Intent intent, Activity activity, int requestCode) {

            }

            @Override
            public void gotoBankPage(Intent intent, Fragment fragment, int requestCode) {

            }

            @Override
            public void handleBankResult(@NonNull BankPayCallback callback, int requestCode, int resultCode,
                                         Intent data) {

            }

            @Override
            public boolean isPosSupportedPayMethod(Context context, String payMethodCode) {
                return false;
            }

            @Override
            public void pay(Activity activity, PayParams payParams, int requestCode) {

            }

            @Override
            public void pay(Fragment fragment, PayParams payParams, int requestCode) {

            }

            @Override
            public void refund(Activity activity, RefundParams refundParams, int requestCode) {

            }

            @Override
            public void refund(Fragment fragment, RefundParams refundParams, int requestCode) {

            }

            @Override
            public void settle(Activity activity, int requestCode) {

            }

            @Override
            public void signIn(Activity activity, int requestCode) {

            }

            // The arguments are unused; the result is always a one-element list for trade code
            // "BSCANC".
            @Override
            public List<MSTPayWayBean> getLocalPayWayList(Context context, boolean ishaveScan, boolean isLoan4) {
                List<MSTPayWayBean> payWayBeans = new ArrayList<>();
                MSTPayWayBean payWayBean = new MSTPayWayBean();
                MobilePayType.PayType payType = new MobilePayType.PayType();
                payType.setTradeCode("BSCANC");
                payWayBean.setPayType(payType);
                payWayBean.setMobile(true);
                payWayBean.setPayWayTip("支持支付宝/微信/翼支付/银联云闪付/QQ钱包");
                payWayBean.setIconRes(R.drawable.pos_order_union_scan_pay);
                payWayBean.setDisableIconRes(R.drawable.pos_order_union_scan_pay_disable);
                // Bit 2 is ORed into whatever the bean starts with; from 0 this gives 2, while
                // bits already set are kept.
                int current = payWayBean.getOpenSwitch();
                current |= 2;
                payWayBean.setOpenSwitch(current);
                payWayBeans.add(payWayBean);
                return payWayBeans;
            }

            @Override
            public List<MSTPayWayBean> mergeWithServerPayTypeList(List<MobilePayType.PayType> payTypeList, Context context,
                                                                  boolean ishaveScan, boolean isLoan) {
                // The caller's scan and loan flags are not passed on; the local list is always
                // built with false, false.
                List<MSTPayWayBean> localPayWayList = getLocalPayWayList(context, false, false);
                Map<String, MSTPayWayBean> checkMap = null;
                // checkMap stays null unless the local list passes this check; the null test below
                // then sends every server entry to the new-bean branch.
                if (GeneralUtils.isNotNullOrZeroSize(localPayWayList)) {
                    checkMap = new HashMap<>();
                    for (int i = 0; i < localPayWayList.size(); i++) {
                        MSTPayWayBean bean = localPayWayList.get(i);
                        // Keyed by trade code; if two local beans shared a code, the later one
                        // would win.
                        checkMap.put(bean.getPayType().getTradeCode(), bean);
                    }
                }

                ArrayList<MSTPayWayBean> ret = new ArrayList<>();
                // A null server list yields an empty result. Local entries are never added on
                // their own, so an entry the server does not return is dropped.
                if (payTypeList != null) {
                    for (int i = 0; i < payTypeList.size(); i++) {
                        MobilePayType.PayType payType = payTypeList.get(i);
                        String tradeCode = payType.getTradeCode();
                        // Example: for server entries [BSCANC, X], BSCANC reuses the local bean
                        // with its icons and tip, and its switch goes 2 | 4 = 6 from a zero start.
                        // X gets a new bean whose switch is 4.
                        if (checkMap != null && checkMap.containsKey(tradeCode)) {
                            MSTPayWayBean bean = checkMap.get(tradeCode);
                            // The server PayType replaces the local one, so server fields win,
                            // while icons and tip stay local.
                            bean.setPayType(payType);
                            int current = bean.getOpenSwitch();
                            current |= 4;
                            bean.setOpenSwitch(current);
                            bean.setPayWayName(payType.getTradeCodeName());
                            bean.setPayWayCode(payType.getTradeCode());
                            ret.add(bean);
                            // Removing the key makes a repeated server trade code fall to the else
                            // branch, so the same bean object is never added twice.
                            checkMap.remove(tradeCode);
                        } else {
                            // Server-only types get no icons or tip; only the mobile flag,
                            // payType, code, name and bit 4 are set.
                            MSTPayWayBean payWayBean = new MSTPayWayBean();
                            payWayBean.setMobile(true);
                            payWayBean.setPayType(payType);
                            payWayBean.setPayWayCode(payType.getTradeCode());
                            payWayBean.setPayWayName(payType.getTradeCodeName());
                            int current = payWayBean.getOpenSwitch();
                            current |= 4;
                            payWayBean.setOpenSwitch(current);
                            ret.add(payWayBean);
                        }
                    }
                }
                return ret;
            }
        };
    }
}
