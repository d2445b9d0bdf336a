package com.mivaro.mobile.paysdk.pay.pdp;

import android.os.Bundle;
import android.os.Parcelable;

import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.cashierpay.PayBaseSheetActivity;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.gfapi.PayModesPDPResponseBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.gfapi.PayModesPDPSecResponseBean;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;
import com.mivaro.mobile.paysdk.pay.pdp.fragment.PayPDPPromotionListFragment;
import com.mivaro.mobile.paysdk.pay.pdp.fragment.PayPDPRxfListFragment;
import com.mivaro.mobile.paysdk.pay.pdp.fragment.PayPDPSecChooseFragment;

/**
 * 商详挑卡半屏页。"recommendInfo" 为推荐渠道时显示渠道选择；为商详渠道时，带信用付详情显示分期列表，
 * 否则显示营销列表。各页面从本页的 intent 读取 "recommendInfo"。
 */
public class PayPDPChooseActivity extends PayBaseSheetActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Parcelable recommendInfo = getIntent().getParcelableExtra("recommendInfo");
        if (recommendInfo instanceof PayModesPDPSecResponseBean) {
            replaceFragment(new PayPDPSecChooseFragment(), PayPDPSecChooseFragment.TAG, false);
        } else if (recommendInfo instanceof PayModesPDPResponseBean) {
            PayModesPDPResponseBean responseBean = (PayModesPDPResponseBean) recommendInfo;
            if (responseBean.getPayMoreDetail() == null) {
                SDKUtils.exitChooseSDK(SNPay.SDKResult.FAILURE);
            } else if (responseBean.getPayMoreDetail().getCreditPayDetail() != null) {
                replaceFragment(new PayPDPRxfListFragment(), PayPDPRxfListFragment.class.getSimpleName(), false);
            } else {
                replaceFragment(new PayPDPPromotionListFragment(), PayPDPPromotionListFragment.class.getSimpleName(), false);
            }
        } else {
            SDKUtils.exitChooseSDK(SNPay.SDKResult.FAILURE);
        }
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            SDKUtils.exitChooseSDK(SNPay.SDKResult.ABORT);
        }
    }
}
