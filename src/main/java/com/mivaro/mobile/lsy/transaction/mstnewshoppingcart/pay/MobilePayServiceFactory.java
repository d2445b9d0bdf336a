/*
 * Supplies a PaymentService whose only working methods build pay-way lists. Each get call returns
 * a new anonymous service: getLocalPayWayList yields one scan-pay entry, and
 * mergeWithServerPayTypeList lays the server's pay types over that entry. Settle, sign-in,
 * merchant id, page navigation, result handling, pay and refund all return at once without any
 * callback. The formatting and adapt methods return null, and isPosSupportedPayMethod returns
 * false.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.MSTPayWayBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.params.bank.PayParams;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.params.bank.RefundParams;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.bank.IPayResult;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.MobilePayType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 手机支付服务工厂
 *
 */
public class MobilePayServiceFactory extends PaymentService.Factory {

    /**
     * Shared instance; the private constructor keeps it the only one.
     */
    static final MobilePayServiceFactory instance = new MobilePayServiceFactory();

    private MobilePayServiceFactory() {
    }

    @Override
    public PaymentService get() {
        // A fresh service each call. It holds no state, so separate instances behave the same.
        return new PaymentService() {
            @Override
            public void settle(Activity activity, int requestCode) {
                return;
            }

            @Override
            public void signIn(Activity activity, int requestCode) {
                return;
            }

            @Override
            public boolean isPosSupportedPayMethod(Context context, String deviceData) {
                return false;
            }

            @Override
            public List<MSTPayWayBean> getLocalPayWayList(final Context context, final boolean isBalanceOpen, final boolean isSumPayPrice) {
                List<MSTPayWayBean> payWayList = new ArrayList<>();
                //POS扫码支付
                MSTPayWayBean payWay = new MSTPayWayBean();
                //支付通道
                MobilePayType.PayType payType = new MobilePayType.PayType();
                // The merge looks local entries up by this trade code, so a server pay type is
                // matched to this entry only if it carries the same code.
                payType.setTradeCode("BSCANC");
                payWay.setPayType(payType);
                payWay.setMobile(true);
                payWay.setPayWayTip("支持支付宝/微信/翼支付/银联云闪付/QQ钱包");
                payWay.setIconRes(R.drawable.lsy_transaction_union_scan_pay);
                payWay.setDisableIconRes(R.drawable.lsy_transaction_union_scan_pay_disable);
                //开关
                int openSwitch = payWay.getOpenSwitch();
                // ORs in bit value 2 and keeps any bits the bean already had. The merge later adds
                // 4, so starting from 0 a matched entry goes to 2 and then to 6.
                openSwitch |= 2;
                payWay.setOpenSwitch(openSwitch);
                payWayList.add(payWay);
                return payWayList;
            }

            @Override
            public List<MSTPayWayBean> mergeWithServerPayTypeList(List<MobilePayType.PayType> payWayList, final Context context, final boolean isBalanceOpen, final boolean isSumPayPrice) {
                // Rebuilds the local entries on every call, with both flags false, so merged
                // entries are always fresh objects.
                List<MSTPayWayBean> localPayWayList = this.getLocalPayWayList(context, false, false);
                Map<String, MSTPayWayBean> localPayWayMap = null;
                if (GeneralUtils.isNotNullOrZeroSize(localPayWayList)) {
                    localPayWayMap = new HashMap<>();
                    for (int i = 0; i < localPayWayList.size(); i++) {
                        MSTPayWayBean payWayBean = localPayWayList.get(i);
                        // Keyed by trade code; if two local entries shared a code, the later one
                        // would win.
                        localPayWayMap.put(payWayBean.getPayType().getTradeCode(), payWayBean);
                    }
                }
                List<MSTPayWayBean> mergedPayWayList = new ArrayList<>();
                // A null server list gives an empty result, so a local entry survives only when
                // the server lists its code.
                if (payWayList != null) {
                    for (int i = 0; i < payWayList.size(); i++) {
                        MobilePayType.PayType serverPayType = payWayList.get(i);
                        String payTypeCode = serverPayType.getTradeCode();
                        // The first server type whose code is local reuses that local entry. It
                        // takes the server's pay type, name and code and gains bit 4. Removing it
                        // from the map sends a second server type with the same code to the else
                        // branch. For example, server [BSCANC, X] gives [scan entry with bits 2
                        // and 4, new entry X with bit 4].
                        if (localPayWayMap != null && localPayWayMap.containsKey(payTypeCode)) {
                            MSTPayWayBean mobilePayWay = localPayWayMap.get(payTypeCode);
                            mobilePayWay.setPayType(serverPayType);
                            //开关,服务器开放
                            int openSwitch = mobilePayWay.getOpenSwitch();
                            openSwitch |= 4;
                            mobilePayWay.setOpenSwitch(openSwitch);
                            mobilePayWay.setPayWayName(serverPayType.getTradeName());
                            mobilePayWay.setPayWayCode(serverPayType.getTradeCode());
                            mergedPayWayList.add(mobilePayWay);
                            localPayWayMap.remove(payTypeCode);
                        } else {
                            //开关,服务器开放
                            MSTPayWayBean payWay = new MSTPayWayBean();
                            payWay.setMobile(true);
                            payWay.setPayType(serverPayType);
                            payWay.setPayWayCode(serverPayType.getTradeCode());
                            payWay.setPayWayName(serverPayType.getTradeName());
                            int openSwitch = payWay.getOpenSwitch();
                            openSwitch |= 4;
                            payWay.setOpenSwitch(openSwitch);
                            mergedPayWayList.add(payWay);
                        }
                    }
                }
                return mergedPayWayList;
            }

            @Override
            public void getMerchantId(Activity activity, int requestCode) {
                return;
            }

            @Override
            public String formatClientPayTimeToServer(String clientTime, String serverTimeFormat) {
                return null;
            }

            @Override
            public String formatServerPayTimeToClient(String serverTime) {
                return null;
            }

            @Override
            public String formatPayMoney(String money) {
                return null;
            }

            @Override
            public String getMoney(String cash, String change) {
                return null;
            }

            @Override
            public void gotoBankPage(Intent intent, Fragment fragment, int requestCode) {
                return;
            }

            @Override
            public void gotoBankPage(Intent intent, Activity activity, int requestCode) {
                return;
            }

            @Override
            public IPayResult adapt(IPayResult bankPayResult, String payMethodCode) {
                return null;
            }

            @Override
            public void handleBankResult(@NonNull BankPayCallback callback, int requestCode, int resultCode, Intent data) {
                return;
            }

            @Override
            public void pay(Fragment fragment, PayParams payParams, int requestCode) {
                return;
            }

            @Override
            public void pay(Activity activity, PayParams param, int requestCode) {
                return;
            }

            @Override
            public void refund(Activity activity, RefundParams param, int requestCode) {
                return;
            }

            @Override
            public void refund(Fragment fragment, RefundParams param, int requestCode) {
                return;
            }
        };
    }
}
