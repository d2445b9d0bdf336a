/*
 * Sends one request on start through SdkSingleClickAssistNetHelper with the launch extras, showing
 * a loading dialog the user cannot dismiss while it runs. A response code of 0000 opens
 * PayAssistScpEnterActivity with the response data under assistBean and finishes this activity. A
 * null bean, any other code or a Volley error exits the assist SDK with FAILURE. The appId extra
 * is stored through StringUtil before the request, with a fixed default when it is absent.
 */
package com.mivaro.mobile.paysdk.pay.assist.singleclick;

import android.content.Intent;
import android.os.Bundle;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mivaro.mobile.epa.kits.view.ProgressViewDialog;
import com.mivaro.mobile.paysdk.kernel.utils.ActivityUtil;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataListener;
import com.mivaro.mobile.paysdk.kernel.utils.net.model.CashierBean;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.SNPayAssist;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.assist.PayAssistResponseInfoBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.net.SdkNetDataHelperBuilder;
import com.mivaro.mobile.paysdk.pay.cashierpay.net.SdkSingleClickAssistNetHelper;
import com.mivaro.mobile.paysdk.pay.common.BaseActivity;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;
import com.mivaro.mobile.paysdk.pay.common.utils.StringUtil;

/**
 * 一键闪付预拉起activity
 */
public class PayAssistScpPrepareActivity extends BaseActivity {
    Bundle args;
    private NetDataListener<CashierBean> resultListener;
    private SdkNetDataHelperBuilder<PayAssistResponseInfoBean> netHelperBuilder;

    /**
     * Any network error ends the flow: the loading dialog is dismissed and the SDK exits with
     * FAILURE.
     */
    private Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError volleyError) {
            ProgressViewDialog.getInstance().dismissProgressDialog();
            SDKUtils.exitAssistSDK(SNPayAssist.SDKResult.FAILURE);
        }
    };

    private class PrepareResultListener implements NetDataListener<CashierBean> {
        @Override
        public void onUpdate(CashierBean cashierBean) {
            // Ignores the response if the activity is already destroyed, and in that case leaves
            // the loading dialog untouched.
            if (ActivityUtil.isActivityDestory(PayAssistScpPrepareActivity.this)) {
                return;
            }
            //隐藏加载框
            ProgressViewDialog.getInstance().dismissProgressDialog();
            onUpdateAction(cashierBean);

        }
    }

    //收银台接口返回
    private void onUpdateAction(CashierBean cashierBean) {
        if (null == cashierBean) {
            SDKUtils.exitAssistSDK(SNPayAssist.SDKResult.FAILURE);
            return;
        }
        // The data is cast to PayAssistResponseInfoBean, the class passed to
        // sendNetRequestWithErrorListener. finish follows startActivity, so this screen leaves the
        // stack once the enter activity opens.
        if ("0000".equals(cashierBean.getResponseCode())) {
            PayAssistResponseInfoBean responseInfo = (PayAssistResponseInfoBean)cashierBean.getResponseData();
            openEnterActivity(responseInfo);
            finish();
        } else {
            SDKUtils.exitAssistSDK(SNPayAssist.SDKResult.FAILURE);
        }
    }

    private void openEnterActivity(PayAssistResponseInfoBean result){
        Intent intent= new Intent(PayAssistScpPrepareActivity.this, PayAssistScpEnterActivity.class);
        Bundle bundle  = new Bundle();
        // The key assistBean matches the key PayAssistScpEnterActivity saves and restores.
        bundle.putParcelable("assistBean",result);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.paysdk_activity_assist_prepare);
        if(savedInstanceState==null){
            args=getIntent().getExtras();
        }else {
            args = getIntent().getExtras();
        }
        // The appId is stored before initData sends the request. Without an appId extra, the fixed
        // default 120001 is used.
        if (args.containsKey("appId")) {
            StringUtil.setAppId(args.getString("appId"));
        }else{
            StringUtil.setAppId("120001");
        }
        initData();

    }

    private void initData() {
        resultListener = new PrepareResultListener();
        netHelperBuilder = new SdkSingleClickAssistNetHelper<PayAssistResponseInfoBean>();
        sendNetReq();
    }

    private void sendNetReq() {
        // The loading dialog is shown before the request is queued, so it is already up when a
        // callback dismisses it.
        showLoading();
        netHelperBuilder.sendNetRequestWithErrorListener(args, 0, resultListener, errorListener, PayAssistResponseInfoBean.class);
    }

    private void showLoading() {
        ProgressViewDialog.getInstance().showProgressDialog(this);
        ProgressViewDialog.getInstance().setCannotDissmis();
    }

    /**
     * Back presses are ignored, so this screen ends only through onUpdateAction or the error
     * listener.
     */
    @Override
    public void onBackPressed() {

    }
}
