/*
 * Shows the fast-pay guide screen, reads its launch options from the host activity's intent and
 * wires the confirm, protocol, help and cancel views. Confirm behaves in one of two ways. If a
 * resultPath extra was given, it ends the flow and reports the choice. Otherwise it pushes a
 * password-entry fragment chosen by pwdType. Cancel ends the flow in a way that depends on
 * resultPath. onCreateView must find the four views before initData runs, because initData
 * attaches listeners to them. onPause and onResume report page statistics.
 */
package com.mivaro.mobile.paysdk.pay.fastpay.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.mivaro.mobile.paysdk.kernel.PayKernelApplication;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;
import com.mivaro.mobile.paysdk.kernel.utils.ActivityUtil;
import com.mivaro.mobile.paysdk.kernel.utils.SnStatisticUtils;
import com.mivaro.mobile.paysdk.kernel.utils.StatisticUtil;
import com.mivaro.mobile.paysdk.pay.CashierApplication;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.common.BaseFragment;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;
import com.mivaro.mobile.paysdk.pay.common.utils.SdkPreferenceUtil;
import com.mivaro.mobile.paysdk.pay.fastpay.SNFastPayManager;

/**
 * 快捷支付首页
 */
public class FastPayFragment extends BaseFragment {

    private Button confirmButton;

    private TextView protocolLabel;

    private TextView helpLabel;

    private TextView cancelLabel;

    private String helpUrl;

    private String protocolUrl;

    /**
     * A value of "1" selects the simple password screen and "2" selects the dense one. Any other
     * value, or an empty one, makes confirm do nothing when resultPath is null.
     */
    private String pwdType;

    // singleClickPay 秒付
    // showCashier 收银台
    private String resultPath;

    /**
     * If the fragment has no activity, every extra stays null, so confirm and cancel take their
     * null-resultPath branches.
     */
    private void initData() {
        Activity activity = getActivity();
        if (null != activity) {
            Intent intent = activity.getIntent();
            helpUrl = intent.getStringExtra("helpUrl");
            // The key is read with exactly this spelling, so the launching intent must use the
            // same key for the protocol link to be found.
            protocolUrl = intent.getStringExtra("protocalUrl");
            pwdType = intent.getStringExtra("pwdType");
            resultPath = intent.getStringExtra("resultPath");
            // The preference is written as soon as the screen opens with "showCashier", before the
            // user has chosen confirm or cancel.
            if (null != resultPath && "showCashier".equals(resultPath)) {
                // 预开通秒付成功进入
                SdkPreferenceUtil.putBoolean(CashierApplication.getInstance(), "preFastPaySwitch", true);
            }
        }
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startFastPay();
                SnStatisticUtils
                        .setCommonCustomEventOnClick("clickno", ResUtil.getString(R.string.paysdk2_statistics_open_fastpay));
            }
        });

        protocolLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the help link, protocolUrl is passed on without a null check.
                ActivityUtil.RouteToH5(getActivity(), protocolUrl);
            }
        });
        helpLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != helpUrl) {
                    ActivityUtil.RouteToH5(getActivity(), helpUrl);
                }
            }
        });

        cancelLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With "singleClickPay" the whole SDK exits with ABORT. With "showCashier" the
                // activity finishes and ABORT is reported with preSingleClickPay "1". With any
                // other non-null value nothing happens. With null the activity finishes and ABORT
                // is reported with no bundle.
                if (resultPath != null) {
                    if ("singleClickPay".equals(resultPath)) {
                        SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
                    } else if ("showCashier".equals(resultPath)) {
                        getActivity().finish();
                        PayKernelApplication.setHideFastPayTip(true);
                        Bundle result = new Bundle();
                        result.putString("preSingleClickPay", "1");
                        SNFastPayManager.getInstance().finish(KernelConfig.SDKResult.ABORT, result);
                    }
                } else {
                    getActivity().finish();
                    PayKernelApplication.setHideFastPayTip(true);
                    //  取消秒付回调
                    SNFastPayManager.getInstance().finish(KernelConfig.SDKResult.ABORT, null);

                }
            }
        });
    }

    private void startFastPay() {
        // Any non-null resultPath, including unknown values, reports preSingleClickPay "0". This
        // lets the caller tell confirm apart from cancel, which sends "1", even though both use
        // the ABORT result code.
        if (null != resultPath) {
            getActivity().finish();
            PayKernelApplication.setHideFastPayTip(true);
            //   预开通
            Bundle result = new Bundle();
            result.putString("preSingleClickPay", "0");
            SNFastPayManager.getInstance().finish(KernelConfig.SDKResult.ABORT, result);
        } else {
            if (!TextUtils.isEmpty(pwdType)) {
                FastPayHandlerFragment fragment = null;
                //  极简
                if (pwdType.equals("1")) {
                    // 开通秒付
                    fragment = new FastPaySimpleFragment();
                }
                // 密集
                else if (pwdType.equals("2")) {
                    // 开通秒付
                    fragment = new FastPayDenseFragment();
                }
                if (null != fragment) {
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.add(R.id.layout_fullscreen_fragment, fragment, null);
                    fragmentTransaction.addToBackStack(null);
                    // The transaction is added to the back stack, so back removes the password
                    // screen and returns to this guide. Committing with state loss allowed lets
                    // the tap still take effect after the activity state has been saved.
                    fragmentTransaction.commitAllowingStateLoss();
                }
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the container's layout parameters are not applied to
        // the root view.
        View root = inflater.inflate(R.layout.paysdk_fragment_fastpayguide, null);
        interceptViewClickListener(root);
        confirmButton = (Button) root.findViewById(R.id.paysdk_fastpay_btn);
        cancelLabel = (TextView) root.findViewById(R.id.paysdk_fastpay_cancel_lab);
        helpLabel = (TextView) root.findViewById(R.id.paysdk_fastpay_help_lab);
        protocolLabel = (TextView) root.findViewById(R.id.paysdk_fastpay_protocal_lab);
        initData();
        return root;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each pause and resume pair is reported under the same statistics page name.
        StatisticUtil.onPause(this, ResUtil.getString(R.string.sdk_static_pay_fastpay_guide), "FastPayFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        StatisticUtil.onResume(this, ResUtil.getString(R.string.sdk_static_pay_fastpay_guide));
    }
}
