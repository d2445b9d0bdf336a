/*
 * Base class for the pages that turn on small-amount password-free payment: it builds the open
 * request and interprets its result. Subclasses set the net helper and observer in onCreate, then
 * fill either pwd and pwdTag through setPwdParam or ifaaMessage before calling sendOpenRequest.
 * SingleClickOpenObserver ignores responses that arrive after the fragment is destroyed. A "0000"
 * code exits the SDK with SUCCESS; any other response goes to the overridable onErrorResponse,
 * with an empty code when the bean is null. Attach and detach register and unregister the fragment
 * with SDKBackStackManager, and back presses are routed to interceptBackPressed.
 */
package com.mivaro.mobile.paysdk.pay.assist.singleclick.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.epa.kits.utils.ToastUtil;
import com.mivaro.mobile.paysdk.kernel.PayKernelApplication;
import com.mivaro.mobile.paysdk.kernel.utils.ActivityUtil;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataListener;
import com.mivaro.mobile.paysdk.kernel.utils.net.model.CashierBean;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.SDKBackStackManager;
import com.mivaro.mobile.paysdk.pay.SNPayAssist;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.assist.singleclick.OpenSingleClickResponse;
import com.mivaro.mobile.paysdk.pay.cashierpay.net.SdkSingleClickAssistNetHelper;
import com.mivaro.mobile.paysdk.pay.common.BaseActivity;
import com.mivaro.mobile.paysdk.pay.common.BaseFragment;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;
import com.mivaro.mobile.paysdk.pay.common.utils.fragmentBackManager.FragmentBackHandler;

/**
 * @Description: 开通小额免密页面的公共基类，发送开通请求并处理结果
 */

public class PayAssistScpHandlerFragment extends BaseFragment implements FragmentBackHandler {

    /**
     * Null until a subclass assigns it in onCreate; sendOpenRequest depends on both this field and
     * openObserver.
     */
    protected SdkSingleClickAssistNetHelper<OpenSingleClickResponse> singleClickAssistNetHelper;
    protected NetDataListener<CashierBean> openObserver;
    protected BaseActivity baseSheetActivity;
    protected String pwd;
    protected String pwdTag;
    /**
     * When non-empty, this takes priority over pwd and pwdTag in sendOpenRequest.
     */
    protected String ifaaMessage;

    /**
     * The runtime subclass name used in lifecycle logs, for example "onAttach
     * PayAssistScpDenseFragment".
     */
    private String className = getClass().getSimpleName();
    protected boolean isInitShowKeyBoard = true;
    // 本地常量
    private final static String PAYFRAGMENT_TAG = "PayAssistScpHandlerFragment";

    /**
     * The cast is unchecked, so a wrong target type fails with a ClassCastException only where the
     * result is assigned.
     */
    protected final <T extends View> T getView(View view, int id) {
        return (T) view.findViewById(id);
    }

    /**
     * 密码公共view设置
     *
     * @param mCertificationView
     */
    public void initPwdCommonView(final View mCertificationView) {
        if (mCertificationView != null) {
            TextView zhiwenTips = (TextView) mCertificationView.findViewById(R.id.sheet_pay_iffa_tip);
            // A fixed tip is shown only when the kernel holds a cached fingerprint message;
            // otherwise any earlier text is cleared.
            if (zhiwenTips != null && !TextUtils.isEmpty(PayKernelApplication.getIffaPayCacheMsg())) {
                zhiwenTips.setText("\u672c\u6b21\u6821\u9a8c\u6307\u7eb9\u4e0e\u5f00\u901a\u65f6\u5f55\u5165\u6307\u7eb9\u4e0d\u4e00\u81f4\uff0c\u6307\u7eb9\u652f\u4ed8\u6682\u65f6\u9501\u5b9a\uff0c\u652f\u4ed8\u6210\u529f\u540e\u91cd\u65b0\u542f\u7528");
            } else if (null != zhiwenTips) {
                zhiwenTips.setText("");
            }
        }
    }

    @Override //api23过时问题
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Assumes the host activity is a BaseActivity; subclasses use this reference for dialogs
        // and the keyboard.
        baseSheetActivity = (BaseActivity) activity;
        // Paired with popFragment in onDetach, so the manager lists only attached fragments.
        SDKBackStackManager.getInstance().pushFragment(PayAssistScpHandlerFragment.this);
        LogUtils.i(PAYFRAGMENT_TAG, String.format("onAttach %s", className));
    }

    @Override
    public boolean onBackPressed() {
        // Delegates to the hook so that each subclass decides when back is consumed; the default
        // returns false.
        return interceptBackPressed();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        SDKBackStackManager.getInstance().popFragment(PayAssistScpHandlerFragment.this);
        LogUtils.i(PAYFRAGMENT_TAG, String.format("onDetach %s", className));
    }

    /**
     * 网络请求
     *
     */
    protected void sendOpenRequest() {
        Bundle extraParam = new Bundle();
        // Exactly one credential is sent: with an empty ifaaMessage the bundle carries payPwd and
        // pwdType, and otherwise only ifaaMessage.
        if (TextUtils.isEmpty(ifaaMessage)) {
            extraParam.putString("payPwd", pwd);
            extraParam.putString("pwdType", pwdTag);
        } else {
            extraParam.putString("ifaaMessage", ifaaMessage);
        }
        singleClickAssistNetHelper.sendNetRequest(extraParam, 1044, openObserver, OpenSingleClickResponse.class);
    }

    /**
     * 用于子类设置pwd
     */
    protected void setPwdParam(String pwd, String type) {
        this.pwd = pwd;
        this.pwdTag = type;
    }

    public boolean interceptBackPressed() {
        return false;
    }

    /**
     * No-op hook; subclasses override it to unlock their views and show error dialogs.
     */
    protected void onErrorResponse(String errorCode, String errorMessage) {

    }

    public class SingleClickOpenObserver implements NetDataListener<CashierBean> {

        @Override
        public void onUpdate(CashierBean bean) {
            // Drops late responses so no UI is touched on a fragment or activity that is already
            // torn down.
            if (ActivityUtil.isFragmentDestory(baseSheetActivity, PayAssistScpHandlerFragment.this)) {
                return;
            }
            if (bean == null) {
                // An empty code tells subclasses that there is no server code, so they reset the
                // view without an error dialog.
                onErrorResponse("", ResUtil.getString(R.string.paysdk2_server_wrong));
                return;
            }
            final String returnCode = bean.getResponseCode();
            // Only "0000" counts as success; it shows a toast and closes the assist SDK with
            // SUCCESS.
            if ("0000".equals(returnCode)) {
                ToastUtil.showMessage(R.string.paysdk2_open_scp_success_tip);
                SDKUtils.exitAssistSDK(SNPayAssist.SDKResult.SUCCESS);
            } else {
                String errorCode = bean.getResponseCode();
                String errorMessage = bean.getResponseMsg();
                onErrorResponse(errorCode, errorMessage);
            }
        }
    }
}
