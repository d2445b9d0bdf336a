/*
 * Shows the change-password guide screen and turns the user's choice into one result for
 * PayPwdChangeGuideManager. Submit starts the find-password flow and maps its outcome to SUCCESS
 * or ABORT. Cancel reports the abandon to the server through PayPwdChangeGuideHelper and finishes
 * with FAILURE right away. Page statistics are recorded on resume and pause under the same page
 * name.
 */
package com.mivaro.mobile.paysdk.kernel.password.change_guide;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.epa.kits.utils.ToastUtil;
import com.mivaro.mobile.paysdk.kernel.R;
import com.mivaro.mobile.paysdk.kernel.base.BaseFragment;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;
import com.mivaro.mobile.paysdk.kernel.password.manager.FindPwdActionManager;
import com.mivaro.mobile.paysdk.kernel.password.manager.PasswordActionCallBackListener;
import com.mivaro.mobile.paysdk.kernel.utils.PayPwdSdkHelper;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.kernel.utils.StatisticUtil;

/**
 * 修改密码引导页
 */
public class PayPwdChangeGuideFragment extends BaseFragment {
    public static final String TAG = PayPwdChangeGuideFragment.class.getSimpleName();
    private View rootView;
    public PayPwdChangeGuideHelper passwordNetHelper;
    private ImageView paysdkChangePwdIcon;
    private TextView paysdkChangePwdTips;
    private Button paysdkChangePwdSubmit;
    private TextView paysdkChangePwdCancel;
    /**
     * Set in onCreateView after the listeners are wired; the submit listener reads it only at
     * click time, when it is already set.
     */
    private Activity mActivity = null;

    private void initview() {
        paysdkChangePwdIcon = (ImageView) rootView.findViewById(R.id.paysdk_change_pwd_icon);
        paysdkChangePwdTips = (TextView) rootView.findViewById(R.id.paysdk_change_pwd_tips);
        paysdkChangePwdSubmit = (Button) rootView.findViewById(R.id.paysdk_change_pwd_submit);
        paysdkChangePwdSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FindPwdActionManager actionManager = new FindPwdActionManager();
                actionManager.findPayPwd(mActivity, new PayPwdSdkHelper.SNPayPwdListener() {
                    @Override
                    public void callBack(KernelConfig.SDKResult sdkResult) {
                        // Only SUCCESS counts as a changed password; every other result of the
                        // find-password flow, failure included, is reported as ABORT.
                        switch (sdkResult) {
                            case SUCCESS:
                                PayPwdChangeGuideManager.getInstance().finish(KernelConfig.SDKResult.SUCCESS);
                                break;
                            default:
                                PayPwdChangeGuideManager.getInstance().finish(KernelConfig.SDKResult.ABORT);
                                break;
                        }
                    }
                });
            }
        });
        paysdkChangePwdCancel = (TextView) rootView.findViewById(R.id.paysdk_change_pwd_cancel);
        paysdkChangePwdCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The abandon request is only queued here, so finish runs without waiting for it
                // and FAILURE is reported whatever the server answers.
                abandonChangePwd();
                PayPwdChangeGuideManager.getInstance().finish(KernelConfig.SDKResult.FAILURE);
            }
        });
    }

    /**
     * A true state logs a resume and false a pause; pageName is a string resource id, resolved to
     * the page name text before logging.
     */
    private void staticPageInfo(boolean state, int pageName) {
        if (state) {
            StatisticUtil.onResume(getActivity(), ResUtil.getString(pageName));
        } else {
            StatisticUtil.onPause(getActivity(), ResUtil.getString(pageName), TAG);
        }
    }

    public void abandonChangePwd() {
        // Reads the extras of the launching intent, which the manager copies from the caller's
        // bundle; the helper reads operationTokenNo from them, so they must be present.
        Bundle extras = getActivity().getIntent().getExtras();
        // A fresh helper is created for each cancel, and its callback must be set before the
        // request is sent.
        passwordNetHelper = new PayPwdChangeGuideHelper();
        passwordNetHelper.setPasswordCallBack(new PasswordActionCallBackListener() {

            // A successful report needs no user feedback; only an error message is shown, as a
            // toast.
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(String errormsg) {
                ToastUtil.showMessage(errormsg);
            }
        });
        passwordNetHelper.sendAbandonChangePwdNetRequest(extras);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.paysdk2_fragment_change_pwd, null);
        initview();
        mActivity = getActivity();
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        staticPageInfo(false, R.string.sdk_static_pay_change_pwdguide);
    }

    @Override
    public void onResume() {
        super.onResume();
        staticPageInfo(true, R.string.sdk_static_pay_change_pwdguide);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
