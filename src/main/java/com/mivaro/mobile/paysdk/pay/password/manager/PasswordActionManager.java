/*
 * Runs the network-backed password and payment-setting actions for a calling fragment and turns
 * their results into UI. Each action shows a shared progress view and sends a request. Its
 * callback dismisses the progress, returns early when ActivityUtil.isFragmentDestory reports true,
 * then shows a toast or dialog and in most paths exits the SDK with SUCCESS. toPasswordRequest and
 * jotPaySetting go through PasswordActionNetHelper, openFastPay goes through FastPayNetHelper, and
 * toPasswordOpenByFragment only opens MobilePayPwdActivity.
 */
package com.mivaro.mobile.paysdk.pay.password.manager;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.mivaro.mobile.epa.kits.utils.ToastUtil;
import com.mivaro.mobile.paysdk.kernel.password.manager.PasswordActionCallBackListener;
import com.mivaro.mobile.paysdk.kernel.utils.ActivityUtil;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataListener;
import com.mivaro.mobile.paysdk.kernel.utils.net.model.CashierBean;
import com.mivaro.mobile.paysdk.kernel.view.CustomDialog;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.cashierpay.PayBaseSheetActivity;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.PaySdkLotteryInfo;
import com.mivaro.mobile.paysdk.pay.cashierpay.newFragment.NewPayBaseFragment;
import com.mivaro.mobile.paysdk.pay.cashierpay.newFragment.PaySuccessEasyFragment;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;
import com.mivaro.mobile.paysdk.pay.common.view.ProgressView;
import com.mivaro.mobile.paysdk.pay.fastpay.net.FastPayNetHelper;
import com.mivaro.mobile.paysdk.pay.password.MobilePayPwdActivity;

public class PasswordActionManager {

    /**
     * Replaced on each toPasswordRequest or jotPaySetting call, so it refers only to the helper of
     * the latest request.
     */
    public PasswordActionNetHelper passwordNetHelper;
    /**
     * Only toPasswordRequest sets this field. showPasswordOpenDialog reads it and is reached only
     * from that request's success callback, which runs after the assignment.
     */
    private Fragment fragment;

    public void toPasswordRequest(Bundle bundle, final Fragment fragment) {
        ProgressView.getInstance().showProgressView(fragment.getActivity(), ResUtil.getString(R.string.paysdk_loading));
        // Stored before the request is sent, because the success path opens its dialog through
        // this field rather than through the parameter.
        this.fragment = fragment;
        passwordNetHelper = new PasswordActionNetHelper();
        // The callback is attached before sendPasswordNetRequest, because the helper's response
        // listener calls it without a null check.
        passwordNetHelper.setPasswordCallBack(new PasswordActionCallBackListener() {

            @Override
            public void onSuccess() {
                ProgressView.getInstance().dismissProgress();

                // Progress is dismissed before the destroyed check, so it is removed even when the
                // screen is already gone.
                if (ActivityUtil.isFragmentDestory(fragment.getActivity(), fragment)) {
                    return;
                }
                showPasswordOpenDialog();
            }

            @Override
            public void onError(String errorMsg) {
                ProgressView.getInstance().dismissProgress();

                if (ActivityUtil.isFragmentDestory(fragment.getActivity(), fragment)) {
                    return;
                }
                ToastUtil.showMessage(errorMsg);
                // Inside the pay sheet (a NewPayBaseFragment), the flow continues to
                // PaySuccessEasyFragment instead of exiting. The cast assumes that such a fragment
                // is hosted by a PayBaseSheetActivity.
                if (fragment instanceof NewPayBaseFragment) {
                    PaySuccessEasyFragment easyFragment = new PaySuccessEasyFragment();
                    ((PayBaseSheetActivity) fragment.getActivity()).addFragment(easyFragment, PaySuccessEasyFragment.class.getSimpleName(), true);
                } else {
                    SDKUtils.exitSDK(SNPay.SDKResult.SUCCESS);
                }
            }
        });
        passwordNetHelper.sendPasswordNetRequest(bundle);
    }

    private void showPasswordOpenDialog() {
        Bundle bundle = new Bundle();
        CustomDialog.setLeftBtnTxt(bundle, ResUtil.getString(R.string.paysdk_confrim));
        // Joins the title and a grey tip as HTML with a blank line between them, which
        // Html.fromHtml then renders as styled text.
        CustomDialog.setContent(bundle, Html.fromHtml(ResUtil.getString(R.string.paysdk_mobile_pwd_open_title) + "<br><br><font color=\"#bbbbbb\">" + ResUtil.getString(R.string.paysdk_mobile_pwd_open_tip) + "</font>"));
        CustomDialog.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog.dismissDialog();
                SDKUtils.exitSDK(SNPay.SDKResult.SUCCESS);
            }
        });
        CustomDialog customDialog = CustomDialog.show(fragment.getFragmentManager(), bundle);
        // Non-cancelable, so the only way out is the confirm button, and it exits the SDK.
        customDialog.setCancelable(false);
    }

    public void openFastPay(final Fragment fragment) {
        ProgressView.getInstance().showProgressView(fragment.getActivity(), ResUtil.getString(R.string.paysdk_loading));
        FastPayNetHelper<PaySdkLotteryInfo> fastPayNetHelper = new FastPayNetHelper<>();
        final Bundle param = new Bundle();
        // The payOrderId comes from the SNPay singleton, not from the caller; 1036 and
        // PaySdkLotteryInfo are passed straight to FastPayNetHelper.
        param.putString("payOrderId", SNPay.getInstance().getPayOrderId());
        fastPayNetHelper.sendNetRequest(param, 1036, new NetDataListener<CashierBean>() {
            @Override
            public void onUpdate(CashierBean responseData) {
                ProgressView.getInstance().dismissProgress();
                if (ActivityUtil.isFragmentDestory(fragment.getActivity(), fragment)) {
                    return;
                }
                // A response that carries an error object ends silently here, after the progress
                // has already been dismissed.
                if (responseData.getError() != null) {
                    return;
                }
                PaySdkLotteryInfo fastPayModel = (PaySdkLotteryInfo) responseData.getResponseData();
                // Only a "0000" code counts as success. Any other code shows the server message in
                // a non-cancelable dialog whose confirm button also exits with SUCCESS, so both
                // outcomes leave the SDK.
                if ("0000".equals(responseData.getResponseCode())) {
                    ToastUtil.showMessage("开通成功");
                    SDKUtils.exitSDK(SNPay.SDKResult.SUCCESS);
                } else {
                    Bundle bundle = new Bundle();
                    CustomDialog.setLeftBtnTxt(bundle, R.string.paysdk_confrim);
                    CustomDialog.setContent(bundle, responseData.getResponseMsg());
                    CustomDialog.setLeftBtnListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CustomDialog.dismissDialog();
                            SDKUtils.exitSDK(SNPay.SDKResult.SUCCESS);
                        }
                    });
                    bundle.putBoolean("isCancelable", false);
                    CustomDialog.show(fragment.getFragmentManager(), bundle);
                }
            }
        }, PaySdkLotteryInfo.class);
    }

    public void jotPaySetting(final boolean open, final Fragment fragment) {
        ProgressView.getInstance().showProgressView(fragment.getActivity(), ResUtil.getString(R.string.paysdk_loading));
        passwordNetHelper = new PasswordActionNetHelper();
        passwordNetHelper.setPasswordCallBack(new PasswordActionCallBackListener() {
            @Override
            public void onSuccess() {
                ProgressView.getInstance().dismissProgress();

                if (ActivityUtil.isFragmentDestory(fragment.getActivity(), fragment)) {
                    return;
                }

                // open selects the toast text; the flashing-pay page passes true, so the user sees
                // the open-success message before the exit.
                ToastUtil.showMessage(open ? "开启成功" : "关闭成功");
                SDKUtils.exitSDK(SNPay.SDKResult.SUCCESS);
            }

            @Override
            public void onError(String errorMsg) {
                ProgressView.getInstance().dismissProgress();

                if (ActivityUtil.isFragmentDestory(fragment.getActivity(), fragment)) {
                    return;
                }

                // Unlike toPasswordRequest, an error here only shows the message and leaves the
                // caller's screen open.
                ToastUtil.showMessage(errorMsg);
            }
        });
        Bundle param = new Bundle();
        // The server receives the flag as the string "1" for open and "0" for close.
        param.putString("openJotPay", open ? "1" : "0");
        passwordNetHelper.sendJotPayNetRequest(param);
    }

    public void toPasswordOpenByFragment(Bundle bundle, Fragment fragment) {
        // Starts MobilePayPwdActivity from the fragment, passing every bundle entry as an intent
        // extra.
        Intent intent = new Intent(fragment.getActivity(), MobilePayPwdActivity.class);
        bundle.putString("payOrderId", bundle.getString("payOrderId"));
        bundle.putString("uuid", bundle.getString("uuid"));
        intent.putExtras(bundle);
        fragment.startActivity(intent);
    }
}
