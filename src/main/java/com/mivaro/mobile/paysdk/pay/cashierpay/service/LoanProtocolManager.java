package com.mivaro.mobile.paysdk.pay.cashierpay.service;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.mivaro.mobile.epa.kits.utils.ToastUtil;
import com.mivaro.mobile.paysdk.kernel.utils.ActivityUtil;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataListener;
import com.mivaro.mobile.paysdk.kernel.utils.net.model.CashierBean;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.LoanProtocol;
import com.mivaro.mobile.paysdk.pay.cashierpay.net.SdkProtocolQueNetHelper;
import com.mivaro.mobile.paysdk.pay.common.view.ProgressView;
import com.mivaro.mobile.paysdk.pay.qpayfirst.QPayProtocolActivity;

/**
 * 个人贷款协议：按用户号查询协议链接，查到后打开协议页
 */
public class LoanProtocolManager {

    private static final int REQUEST_LOAN_PROTOCOL = 1035;

    private static LoanProtocolManager instance;

    private final SdkProtocolQueNetHelper<LoanProtocol> protocolNetHelper = new SdkProtocolQueNetHelper<>();

    public static synchronized LoanProtocolManager getInstance() {
        if (instance == null) {
            instance = new LoanProtocolManager();
        }
        return instance;
    }

    /**
     * @param bundle 含 userNo
     */
    public void getLoanProtocol(final Activity activity, Bundle bundle) {
        ProgressView.getInstance().showProgressView(activity, "");
        protocolNetHelper.sendNetRequest(bundle, REQUEST_LOAN_PROTOCOL, new NetDataListener<CashierBean>() {
            @Override
            public void onUpdate(CashierBean bean) {
                ProgressView.getInstance().dismissProgress();
                if (ActivityUtil.isActivityDestory(activity)) {
                    return;
                }
                LoanProtocol protocol = bean == null ? null : (LoanProtocol) bean.getResponseData();
                if (bean != null && "0000".equals(bean.getResponseCode()) && protocol != null
                        && !TextUtils.isEmpty(protocol.getProtocolUrl())) {
                    Intent intent = new Intent(activity, QPayProtocolActivity.class);
                    intent.putExtra("url", protocol.getProtocolUrl());
                    intent.putExtra("name", protocol.getProtocolName());
                    activity.startActivity(intent);
                } else if (bean != null && !TextUtils.isEmpty(bean.getResponseMsg())) {
                    ToastUtil.showMessage(bean.getResponseMsg());
                } else {
                    ToastUtil.showMessage(ResUtil.getString(R.string.paysdk2_server_wrong));
                }
            }
        }, LoanProtocol.class);
    }
}
