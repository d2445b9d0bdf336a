package com.mivaro.payment.activity;

import android.content.Intent;
import android.os.Bundle;

import com.mivaro.payment.config.Common;
import com.mivaro.payment.entity.IntentPayParam;

/**
 * The pay screen as the POS screens open it: the order comes as one IntentPayParam under
 * Common.INTENT_PAY_PARAM. Its values are put into the extras PayActivity reads, then the
 * screen runs as PayActivity.
 */
public class NewPayActivity extends PayActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        IntentPayParam param = intent.getParcelableExtra(Common.INTENT_PAY_PARAM);
        if (param != null) {
            intent.putExtra("posMergeId", param.getPosMergeId());
            intent.putExtra("memInCardNo", param.getMemInCardNo());
            intent.putExtra("orderId", param.getOrderId());
            intent.putExtra("businessType", param.getBusinessType());
            intent.putExtra("orderDetailResult", param.getOrderDetailResult());
            intent.putExtra("oldOrderStatusName", param.getOldOrderStatusName());
            intent.putExtra("orderType", param.getOrderType());
            intent.putExtra("paidType", param.getPaidType());
            intent.putExtra("superTotalAmt", param.getSuperTotalAmt());
            intent.putExtra("quota", param.getQuota());
            intent.putExtra("basicTotalAmt", param.getBasicTotalAmt());
            intent.putExtra("cloneable", param.getCloneable());
            intent.putExtra("from_merge_pay", param.isMergePay());
            intent.putExtra("red_baby_balance_to_detail", param.isRedBabyPay());
            intent.putExtra(Common.WARRANTY_TO_PAY, param.isWarrantyPay());
            intent.putExtra(Common.SWING_CARD_QRCODE, param.isScanStorePlusSwingQrCode());
        }
        super.onCreate(savedInstanceState);
    }
}
