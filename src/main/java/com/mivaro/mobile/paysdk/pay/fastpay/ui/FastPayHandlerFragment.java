/*
 * Base for fast-pay password screens: a subclass stores the entered password with setPwdParam,
 * assigns fastPayNetDataHelperBuilder and mPaymentObserver, and then calls sendPayRequest. The
 * response reaches whichever observer was assigned. NewPaymentObserver drives the single-click
 * result scenes through FastPayLoadingManager, with delayed exits. PaymentObserver either opens
 * SMS checking or shows a success fragment. Both observers send failures to the onErrorResponse
 * hook. Attaching and detaching keep the fragment registered with SDKBackStackManager, and back
 * presses go through interceptBackPressed.
 */
package com.mivaro.mobile.paysdk.pay.fastpay.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.VolleyError;
import com.mivaro.mobile.paysdk.kernel.businessdelegate.model.ValidateFaceElement;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;
import com.mivaro.mobile.paysdk.kernel.utils.ActivityUtil;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataListener;
import com.mivaro.mobile.paysdk.kernel.utils.net.model.CashierBean;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.SDKBackStackManager;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.cashierpay.FastPaySmsCheckActivity;
import com.mivaro.mobile.paysdk.pay.cashierpay.SingleClickPaySmsCheckActivity;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.FastPaymentResponse;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.versiontwo.SingleClickPayFailInfoList;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.versiontwo.SingleClickPayResult;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.versiontwo.SingleClickPaySecurity;
import com.mivaro.mobile.paysdk.pay.cashierpay.service.FastPayLoadingManager;
import com.mivaro.mobile.paysdk.pay.common.BaseFragment;
import com.mivaro.mobile.paysdk.pay.common.RootActivity;
import com.mivaro.mobile.paysdk.pay.common.faceverify.PaySdkFaceVerifyManager;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;
import com.mivaro.mobile.paysdk.pay.common.utils.fragmentBackManager.FragmentBackHandler;
import com.mivaro.mobile.paysdk.pay.fastpay.SNFastPayManager;
import com.mivaro.mobile.paysdk.pay.fastpay.net.FastPayNetHelper;
import com.mivaro.mobile.paysdk.pay.fastpay.newui.FastPayOpenPaySheetActivity;

/**
 * 快捷组件内部使用
 */
public class FastPayHandlerFragment extends BaseFragment implements FragmentBackHandler {

    private final String CLASS_TAG = "FastPayHandlerFragment";

    /**
     * Set in onAttach by a cast, so the host activity must be a RootActivity. The observers use it
     * to detect a destroyed screen.
     */
    protected RootActivity baseSheetActivity;

    protected boolean isInitShowKeyBoard = true;

    protected String pwd;

    protected String pwdTag;

    /**
     * Sent with the pay request, and forwarded to the SMS check screen by PaymentObserver.
     */
    protected String singleClickPaySerialNo;

    protected FastPayNetHelper<FastPaymentResponse> fastPayNetDataHelperBuilder;

    protected NetDataListener<CashierBean> mPaymentObserver;

    /**
     * Set only in the failure scene. It is then passed to the SMS screen in scene "4".
     */
    protected boolean isEbuy;

    /**
     * Not assigned here. In the failure scene it decides between finishing through
     * SNFastPayManager and exiting the whole SDK, and it is also passed to the SMS screen.
     */
    protected boolean payToVerify;

    /**
     * Holds the runtime class name, so logs name the concrete subclass rather than this base
     * class.
     */
    private String tag = getClass().getSimpleName();

    /**
     * Builds the SMS info and the front-cashier and single-pay flags for the face dialog. The
     * caller returns right after this call, so the loading view is not dismissed on this path.
     */
    private void singleClickPayFaceAuth(SingleClickPayResult singleClickPayResult) {
        ValidateFaceElement validateFaceElementInfo = singleClickPayResult.getValidateFaceElement();
        SingleClickPaySecurity singleClickPaySecurity = singleClickPayResult.getSecurity();

        Bundle bundle = new Bundle();
        bundle.putParcelable("singleClickPaySmsInfo", singleClickPaySecurity.getOcpaySms());
        bundle.putBoolean("isFrontCashier", true);
        bundle.putBoolean("isFromSinglePay", true);

        PaySdkFaceVerifyManager paySdkFaceVerifyManager = new PaySdkFaceVerifyManager();
        paySdkFaceVerifyManager.showFaceVerifyDialog(getActivity(), bundle, validateFaceElementInfo);
    }

    /**
     * Handles the single-click pay response. A network error or a non-"0000" code is treated as a
     * failure. A "0000" code is dispatched first on face verification and then on payResultScene.
     * Each scene shows a loading state before acting after a delay.
     */
    public class NewPaymentObserver implements NetDataListener<CashierBean> {

        @Override
        public void onUpdate(CashierBean response) {

            // Drops the response when the screen is already gone, so no UI is touched on a dead
            // fragment.
            if (ActivityUtil.isFragmentDestory(baseSheetActivity, FastPayHandlerFragment.this)) {
                return;
            }
            VolleyError error = response.getError();
            if (error != null) {

                // A transport error reports an empty code with a generic server message, then
                // hides the loading view.
                onErrorResponse("", ResUtil.getString(R.string.paysdk2_server_wrong));
                FastPayLoadingManager.getInstance().dissmissLoading();
                return;
            }

            final String errorCode = response.getResponseCode();
            final String errorMsg = response.getResponseMsg();

            final FastPaymentResponse result = (FastPaymentResponse) response.getResponseData();
            String errorDesc = "";
            if ("0000".equals(errorCode)) {
                //1:支付成功 3:支付失败 4:需短信验证 6:支付超时
                String payResultScene = result.getPayResultScene();

                final SingleClickPayResult singleClickPayResult = result.getSingleClickPayResult();
                // Face verification takes priority over every scene, even a success scene of "1".
                if (singleClickPayResult != null && singleClickPayResult.getValidateFaceElement() != null) {
                    // 人脸认证
                    singleClickPayFaceAuth(singleClickPayResult);
                    return;
                }

                // An empty scene, or any value other than "1", "3", "4" or "6", does nothing, and
                // the loading view stays visible.
                if (!TextUtils.isEmpty(payResultScene)) {
                    if ("1".equals(payResultScene)) {

                        FastPayLoadingManager.getInstance().showFastPaySuccess(singleClickPayResult != null ? singleClickPayResult.getPaySuccessInfo() : null);
                        // The Handler uses the looper of the calling thread. The success state
                        // stays on screen for 2000 ms before the SDK exits, while the other scenes
                        // wait 1000 ms.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                SDKUtils.exitSDK(SNPay.SDKResult.SUCCESS);
                            }
                        }, 2000);

                    } else if ("3".equals(payResultScene)) {

                        // If any link in this chain is null or the list is empty, errorDesc stays
                        // "" and the failure view shows without channel detail.
                        try {
                            // Only the first detail entry is used. The channel and description are
                            // joined with no separator, so "A" and "B" give "AB".
                            SingleClickPayFailInfoList singleClickPayFailInfoList = singleClickPayResult.getCyclePayFailInfo()
                                    .getCyclePayFailDetailList().get(0);
                            //错误渠道描述 + 错误描述
                            errorDesc = singleClickPayFailInfoList.getCyclePayFailChannel() + singleClickPayFailInfoList
                                    .getCyclePayFaiDesc();
                        } catch (NullPointerException | IndexOutOfBoundsException e) {
                        }

                        // The serial number is kept on the SNPay singleton only when it is
                        // non-empty, so an earlier value is not overwritten with a blank one.
                        if (!TextUtils.isEmpty(result.getShowCashierSerialNo())) {
                            SNPay.getInstance().lastShowCashierSerialNo = result.getShowCashierSerialNo();
                        }
                        FastPayLoadingManager.getInstance().showFastPayFailed(errorDesc);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                FastPayLoadingManager.getInstance().dissmissLoading();
                                // A call-cashier type of "1" shows the server's fail title, or the
                                // default message, through singleClickError and then finishes the
                                // activity. Any other type ends through payToVerify's choice.
                                if (singleClickPayResult != null && "1".equals(singleClickPayResult.getCallCashierType())) {
                                    isEbuy = true;
                                    String defaultErrorStr = ResUtil.getString(R.string.paysdk_fastpay_failed);
                                    SDKUtils.singleClickError(singleClickPayResult.getCyclePayFailInfo() != null && !TextUtils.isEmpty(singleClickPayResult.getCyclePayFailInfo().getCyclePayFailTiTle())
                                            ? singleClickPayResult.getCyclePayFailInfo().getCyclePayFailTiTle()
                                            : defaultErrorStr, true);
                                    if (getActivity() != null) {
                                        getActivity().finish();
                                    }
                                } else {
                                    isEbuy = false;
                                    if (payToVerify) {
                                        SNFastPayManager.getInstance()
                                                .finish(KernelConfig.SDKResult.ABORT, null);
                                        if (getActivity() != null) {
                                            getActivity().finish();
                                        }
                                    } else {
                                        SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
                                    }
                                }
                            }
                        }, 1000);

                    } else if ("6".equals(payResultScene)) {

                        FastPayLoadingManager.getInstance()
                                .showFastPayTimeOut("");
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                FastPayLoadingManager.getInstance().dissmissLoading();
                                SDKUtils.exitSDK(SNPay.SDKResult.CONTINUE_PAY_TIMEOUT);

                            }
                        }, 1000);

                    } else if ("4".equals(payResultScene)) {

                        FastPayLoadingManager.getInstance()
                                .showVerifyMsg(ResUtil.getString(R.string.paysdk_fastpay_loading_verify));

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                FastPayLoadingManager.getInstance().dissmissLoading();
                                // The password fragment is popped before the SMS screen is
                                // launched, so returning does not show it again.
                                getFragmentManager().popBackStack();
                                Intent intent = new Intent(getActivity(), SingleClickPaySmsCheckActivity.class);
                                Bundle bundle = new Bundle();
                                if (result.getSingleClickPayInfo() != null) {
                                    bundle.putString("url", result.getSingleClickPayInfo().getSinglePaySuccessUrl());
                                }
                                if (singleClickPayResult != null) {
                                    // Once singleClickPayResult is non-null, getSecurity() is
                                    // assumed to be non-null here.
                                    bundle.putParcelable("singleClickPaySmsInfo", singleClickPayResult.getSecurity().getOcpaySms());
                                }
                                bundle.putBoolean("payToVerify", payToVerify);
                                bundle.putBoolean("isEbuy", isEbuy);
                                intent.putExtras(bundle);
                                startActivity(intent);
                                // Only FastPayOpenPaySheetActivity hosts are finished. Any other
                                // host stays beneath the SMS screen.
                                if (getActivity() instanceof FastPayOpenPaySheetActivity) {
                                    getActivity().finish();
                                }
                            }
                        }, 1000);

                    }
                }
            } else {
                // The same first-entry extraction is used as in scene "3". A null result or
                // missing list is caught and leaves errorDesc as "".
                try {
                    SingleClickPayFailInfoList singleClickPayFailInfoList = result.getSingleClickPayResult().getCyclePayFailInfo()
                            .getCyclePayFailDetailList().get(0);
                    errorDesc = singleClickPayFailInfoList.getCyclePayFailChannel() + singleClickPayFailInfoList.getCyclePayFaiDesc();
                } catch (NullPointerException | IndexOutOfBoundsException e) {
                }
                FastPayLoadingManager.getInstance()
                        .showFastPayFailed(errorDesc);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        FastPayLoadingManager.getInstance().dissmissLoading();
                        // The server's code and message reach the hook only after the 1000 ms
                        // failure display.
                        onErrorResponse(errorCode, errorMsg);
                    }
                }, 1000);

            }
        }
    }

    /**
     * Handles the older response form without loading states. A "0000" code leads either to SMS
     * checking or to the success fragment, and any other code goes straight to onErrorResponse.
     */
    public class PaymentObserver implements NetDataListener<CashierBean> {
        @Override
        public void onUpdate(CashierBean response) {
            if (ActivityUtil.isFragmentDestory(baseSheetActivity, FastPayHandlerFragment.this)) {
                return;
            }
            VolleyError error = response.getError();

            if (error != null) {
                onErrorResponse("", ResUtil.getString(R.string.paysdk2_server_wrong));
                return;
            }
            String errorCode = response.getResponseCode();
            String errorMsg = response.getResponseMsg();
            FastPaymentResponse result = (FastPaymentResponse) response.getResponseData();

            if ("0000".equals(errorCode)) {

                // When SMS is needed, this fragment is popped and the SMS check screen opens with
                // the serial number and the SMS info.
                if (result.isNeedSms()) {

                    getFragmentManager().popBackStack();

                    Intent intent = new Intent(getActivity(), FastPaySmsCheckActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("singleClickPaySerialNo", singleClickPaySerialNo);
                    bundle.putParcelable("fastPaymentSms", result.getSmsInfo());
                    if (result.getSingleClickPayInfo() != null) {
                        bundle.putString("url", result.getSingleClickPayInfo().getSinglePaySuccessUrl());

                    }
                    intent.putExtras(bundle);
                    startActivity(intent);

                } else {
                    // Otherwise the success fragment is stacked on top, carrying the success URL
                    // when the server sent one.
                    Fragment fragment = new FastPaySuccessFragment();
                    Bundle bundle = new Bundle();

                    if (result.getSingleClickPayInfo() != null) {
                        bundle.putString("url", result.getSingleClickPayInfo().getSinglePaySuccessUrl());
                    }

                    fragment.setArguments(bundle);
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.add(R.id.layout_fullscreen_fragment, fragment, null);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commitAllowingStateLoss();
                }

            } else {
                onErrorResponse(errorCode, errorMsg);
            }
        }
    }

    /**
     * Does nothing by default. Both observers call it with a server code, or with an empty code
     * for transport errors, so subclasses override it to show errors.
     */
    protected void onErrorResponse(String errorCode, String errorMsg) {

    }

    /**
     * The cast is unchecked, so asking for the wrong view type fails with a ClassCastException
     * where the result is assigned.
     */
    protected final <T extends View> T getView(View root, int id) {
        return (T) root.findViewById(id);
    }

    public void initPwdCommonView(View view) {
        if (view != null) {
            TextView sheetPayTip = (TextView) view.findViewById(R.id.sheet_pay_iffa_tip);
            // The given view must contain this tip id, or setText throws a NullPointerException.
            sheetPayTip.setText("");
        }
    }

    /**
     * This is final, so subclasses change back handling only by overriding interceptBackPressed.
     * The default of false does not claim the event.
     */
    @Override
    public final boolean onBackPressed() {
        return interceptBackPressed();
    }

    public boolean interceptBackPressed() {
        return false;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        baseSheetActivity = (RootActivity) activity;
        // Pushing here and popping in onDetach keeps SDKBackStackManager in step with the
        // fragments that are currently attached.
        SDKBackStackManager.getInstance().pushFragment(FastPayHandlerFragment.this);
        LogUtils.i(CLASS_TAG, String.format("onAttach %s", tag));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        SDKBackStackManager.getInstance().popFragment(FastPayHandlerFragment.this);
        LogUtils.i(CLASS_TAG, String.format("onDetach %s", tag));
    }

    /**
     * setPwdParam must be called first, and fastPayNetDataHelperBuilder and mPaymentObserver must
     * already be assigned. The request uses id 1026 and parses FastPaymentResponse, and the
     * assigned observer decides which handling applies.
     */
    protected void sendPayRequest() {

        Bundle bundle = new Bundle();
        bundle.putString("payPwd", pwd);
        bundle.putString("pwdType", pwdTag);
        bundle.putString("payOrderId", SNPay.getInstance().getPayOrderId());
        bundle.putString("singleClickPaySerialNo", singleClickPaySerialNo);

        fastPayNetDataHelperBuilder.sendNetRequest(bundle, 1026, mPaymentObserver, FastPaymentResponse.class);
    }

    /**
     * Stores the values that sendPayRequest sends as payPwd and pwdType.
     */
    protected void setPwdParam(String pwd, String pwdTag) {
        this.pwd = pwd;
        this.pwdTag = pwdTag;
    }
}
