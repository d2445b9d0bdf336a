/*
 * Shows a screen that offers to turn fingerprint payment on or, when the caller says it is already
 * on, to turn it off. onCreateView reads the source, the opened flag and the token from the
 * fragment arguments. initView then shapes the layout into one of those two modes, and onClick
 * routes each tap. Turning on goes through IfaaSdkHelper.openFpPay, preceded by a trust login
 * unless SNPay reports isEpa; turning off asks for confirmation in a CustomDialog and then calls
 * closeFpPay with the stored token. Taps and open results are also reported through
 * SnStatisticUtils with maps built from one shared page map.
 */
package com.mivaro.mobile.paysdk.pay.password.fingerprint;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.epa.fingerprintsdk.util.FpProxyUtils;
import com.mivaro.mobile.epa.kits.utils.ToastUtil;
import com.mivaro.mobile.paysdk.kernel.SNTrustLoginManager;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;
import com.mivaro.mobile.paysdk.kernel.config.SNPayCookieType;
import com.mivaro.mobile.paysdk.kernel.utils.ActivityUtil;
import com.mivaro.mobile.paysdk.kernel.utils.IfaaSdkHelper;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.SnStatisticUtils;
import com.mivaro.mobile.paysdk.kernel.view.CustomDialog;
import com.mivaro.mobile.paysdk.pay.CashierApplication;
import com.mivaro.mobile.paysdk.pay.PaySdkGuideManager;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.common.BaseFragment;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;
import com.mivaro.mobile.paysdk.pay.common.utils.SdkPreferenceUtil;

import java.util.HashMap;
import java.util.Map;

public class FingerPrintGuideFragment extends BaseFragment implements View.OnClickListener {

    private Button fingerprintButton;
    private TextView fingerprintLabel;
    private TextView cancelLabel;
    private TextView noAskLabel;
    private TextView protocolText;
    private ImageView protocolCheckBox;
    private LinearLayout protocolLayout;
    /**
     * Decides exit behaviour: from the pay-success guide a successful open leaves the SDK with
     * SUCCESS, while any other source only finishes the hosting activity. It also decides whether
     * the cancel and no-ask labels are shown.
     */
    private PaySdkGuideManager.FingerSource fingerSource = PaySdkGuideManager.FingerSource.FROM_PAYSUCCESS_GUIDE;
    /**
     * True switches the screen into close mode; it is read once from the arguments in
     * onCreateView, before initView runs.
     */
    private boolean isOpened;
    private Bundle arguments;
    /**
     * Starts false, so in open mode the confirm button stays disabled until the user taps the
     * checkbox once.
     */
    private boolean protocolChecked = false;
    /**
     * Passed to closeFpPay; it stays empty when the arguments carry no token.
     */
    private String mToken = "";

    private void initView(View view) {
        fingerprintButton = (Button) view.findViewById(R.id.paysdk_fingerprint_btn);
        fingerprintLabel = (TextView) view.findViewById(R.id.paysdk_fingerprint_lab);
        fingerprintButton.setOnClickListener(this);
        // The two extra labels get listeners and become visible only here, so for other sources
        // their taps never reach onClick.
        if (fingerSource == PaySdkGuideManager.FingerSource.FROM_PAYSUCCESS_GUIDE) {
            cancelLabel = (TextView) view.findViewById(R.id.paysdk_cancle_lab);
            noAskLabel = (TextView) view.findViewById(R.id.paysdk_noask_lab);
            cancelLabel.setOnClickListener(this);
            noAskLabel.setOnClickListener(this);
            cancelLabel.setVisibility(View.VISIBLE);
            noAskLabel.setVisibility(View.VISIBLE);
        }

        protocolLayout = (LinearLayout) view.findViewById(R.id.paysdk_fingerprint_protocol_layout);
        // In close mode the protocol row is hidden but keeps its space (INVISIBLE), and the button
        // is enabled without any agreement.
        if (isOpened) {
            protocolLayout.setVisibility(View.INVISIBLE);
            fingerprintButton.setEnabled(true);
            fingerprintButton.setText("关闭服务");
            fingerprintLabel.setText("指纹验证快速完成支付，更安全快捷");
        } else {
            // protocolCheckBox is assigned only in this branch, so protocolStatusUpdat must not
            // run in close mode.
            protocolCheckBox = (ImageView) view.findViewById(R.id.protocol_cb_checke);
            protocolCheckBox.setOnClickListener(this);
            protocolText = (TextView) view.findViewById(R.id.protocol);
            protocolText.setOnClickListener(this);
            protocolLayout.setVisibility(View.VISIBLE);
            fingerprintButton.setText("确认开启");
            fingerprintLabel.setText("开启指纹支付，可通过验证指纹快速完成付款，安全便捷。");
            protocolStatusUpdat();
        }
    }

    private void closeFingerPrintPay() {
        // The callback compares against the literal result "success"; any other value shows the
        // failure toast and leaves the screen open.
        IfaaSdkHelper.closeFpPay(mToken, new IfaaSdkHelper.SNPayOpenFpPayListener() {
            @Override
            public void callBack(String result, String msg) {
                if (result.equals("success")) {
                    ToastUtil.showMessage("关闭成功");
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                } else {
                    ToastUtil.showMessage("关闭失败");
                }
            }
        });
    }

    /**
     * Extends the page map with the same module id as the click maps plus the SDK's result and
     * message. It is sent as an exposure event after each open attempt, in both open paths.
     */
    private Map<String, String> openResultStatisticsData(String result, String msg) {
        Map<String, String> map = getFragmentShowStatisticsData();
        map.put("modid", "div20200921115609001");
        map.put("eleid","");
        map.put("result",result);
        map.put("errorMsg", msg);
        return map;
    }

    /**
     * Starts the fingerprint proxy's device id lookup each time the view is built.
     */
    private void fetchIfaaDeviceId() {
        FpProxyUtils.getInstance().getIfaaDeviceId();
    }

    private void openFingerPrintPay() {
        // In the EPA case openFpPay runs directly; otherwise a trust login with the IFAASDK cookie
        // type runs first, and the open call is made from its callback.
        if (SNPay.getInstance().isEpa()) {
            IfaaSdkHelper.openFpPay(getActivity(), new IfaaSdkHelper.SNPayOpenFpPayListener() {
                @Override
                public void callBack(String result, String msg) {
                    SnStatisticUtils.setExposureEvent(openResultStatisticsData(result, msg));
                    if (result.equals("success")) {
                        ToastUtil.showMessage("开启成功");
                        if (fingerSource == PaySdkGuideManager.FingerSource.FROM_PAYSUCCESS_GUIDE) {
                            SDKUtils.exitSDK(SNPay.SDKResult.SUCCESS);
                        } else {
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                        }
                    } else {
                        ToastUtil.showMessage("开启失败");
                    }
                }
            });
        } else {
            // The open step in this callback runs whatever resultCode reports, so a failed login
            // still goes on to call openFpPay.
            SNTrustLoginManager.getInstance().executeTrustLogin(getActivity(), SNPayCookieType.IFAASDK, new SNTrustLoginManager.TrustLoginListener() {
                @Override
                public void onTrustLoginCallBack(KernelConfig.SDKResult resultCode, String resultMsg) {
                    IfaaSdkHelper.openFpPay(getActivity(), new IfaaSdkHelper.SNPayOpenFpPayListener() {
                        @Override
                        public void callBack(String result, String msg) {
                            SnStatisticUtils.setExposureEvent(openResultStatisticsData(result, msg));
                            if (result.equals("success")) {
                                ToastUtil.showMessage("开启成功");
                                if (fingerSource == PaySdkGuideManager.FingerSource.FROM_PAYSUCCESS_GUIDE) {
                                    SDKUtils.exitSDK(SNPay.SDKResult.SUCCESS);
                                } else if (getActivity() != null) {
                                    getActivity().finish();
                                }
                            } else {
                                ToastUtil.showMessage("开启失败");
                            }
                        }
                    });
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        // Each branch logs its click first and then acts, so the statistic is sent even when the
        // action exits the SDK.
        int id = view.getId();
        // Cancel passes SUCCESS to exitSDK, just as a successful open does from the pay-success
        // source.
        if (id == R.id.paysdk_cancle_lab) {
            SnStatisticUtils.setCustomEventOnClick("clickno", ResUtil.getString(R.string.paysdk2_ebuy_statistics_finger_lead_cancel));
            SnStatisticUtils.setClickEvent(noOpenClickStatisticsData());

            SDKUtils.exitSDK(SNPay.SDKResult.SUCCESS);
        } else if (id == R.id.paysdk_fingerprint_btn) {
            SnStatisticUtils.setCustomEventOnClick("clickno", ResUtil.getString(R.string.paysdk2_ebuy_statistics_finger_lead_open));
            SnStatisticUtils.setClickEvent(agreeAndOpenClickStatisticsData());

            // Closing needs a confirmation: the left button starts the close and dismisses, the
            // right one only dismisses.
            if (isOpened) {//关闭指纹支付
                Bundle mBundle = new Bundle();
                mBundle.putString("content", "确定要关闭指纹验证支付服务吗？");
                CustomDialog.setLeftBtnTxt(mBundle, ResUtil.getString(R.string.paysdk_confrim));
                CustomDialog.setLeftBtnColor(mBundle, R.color.paysdk_color_333333);
                CustomDialog.setRightBtnTxt(mBundle, ResUtil.getString(R.string.paysdk_cancel));
                CustomDialog.setLeftBtnListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        closeFingerPrintPay();
                        // dismissDialog runs as soon as closeFingerPrintPay returns, whether or
                        // not its callback has fired yet.
                        CustomDialog.dismissDialog();
                    }
                });
                CustomDialog.setRightBtnListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CustomDialog.dismissDialog();
                    }
                });
                CustomDialog.show(getFragmentManager(), mBundle);
            } else {
                openFingerPrintPay();
            }
        } else if (id == R.id.paysdk_noask_lab) {
            SnStatisticUtils.setClickEvent(noGuideClickStatisticsData());

            // Storing true under fingerPaySwitch records the no-ask choice in preferences before
            // leaving the SDK.
            SdkPreferenceUtil.putBoolean(CashierApplication.getInstance(), "fingerPaySwitch", true);
            SDKUtils.exitSDK(SNPay.SDKResult.SUCCESS);
        } else if (id == R.id.protocol_cb_checke) {
            SnStatisticUtils.setClickEvent(protocolCheckClickStatisticsData());

            // Toggling and then repainting keeps the checkbox image and the button's enabled state
            // in step: checked enables the button, unchecked disables it.
            protocolChecked = !protocolChecked;
            protocolStatusUpdat();
        } else if (id == R.id.protocol) {
            SnStatisticUtils.setClickEvent(agreementClickStatisticsData());
            // The page title is the protocol label text with the "<<" and ">>" markers removed, so
            // a label reading <<Terms>> becomes Terms.
            ActivityUtil.RouteToH5(getActivity(),
                    "https://pay.example/eppClientApp/html/fingerprint/protocol.html",
                    protocolText.getText().toString()
                            .replace("<<", "")
                            .replace(">>", ""));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the inflated root is not attached to the container here, and its
        // layout attributes are not resolved against it.
        View view = inflater.inflate(R.layout.paysdk2_fragment_fingerprint_guide, null);
        interceptViewClickListener(view);
        // getArguments must be non-null here, because containsKey is called on it directly; keys
        // that are absent leave the field defaults in place.
        arguments = getArguments();
        if (arguments.containsKey("from")) {
            // The "from" value is cast to FingerSource, so the caller must have stored that enum
            // under this key.
            fingerSource = (PaySdkGuideManager.FingerSource) arguments.get("from");
        }
        if (arguments.containsKey("isOpened")) {
            isOpened = arguments.getBoolean("isOpened");
        }
        if (arguments.containsKey("mToken")) {
            mToken = arguments.getString("mToken");
        }
        LogUtils.e("comeFrom:" + fingerSource + "============isOpened:" + isOpened);
        // initView needs fingerSource and isOpened to be set already, so it runs only after the
        // arguments are read.
        initView(view);
        fetchIfaaDeviceId();
        return view;
    }

    @Override
    public void onPause() {
        // Page statistics pause before super.onPause and resume after super.onResume, bracketing
        // the period when the fragment is visible.
        SnStatisticUtils.onPause(this, getFragmentShowStatisticsData());
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        SnStatisticUtils.onResume(this, getFragmentShowStatisticsData());
    }

    /**
     * Returns a new map on every call, so each statistics builder can add its own modid and eleid
     * without affecting the others.
     */
    private Map<String, String> getFragmentShowStatisticsData() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("pageid", "JR010101003100090019");
        map.put("pageName", ResUtil.getString(R.string.paysdk_static_pay_guidefinger));
        return map;
    }

    private Map<String, String> agreeAndOpenClickStatisticsData() {
        Map<String, String> map = getFragmentShowStatisticsData();
        map.put("modid", "div20200921115609001");
        map.put("eleid","pit20200921132414255");
        return map;
    }


    private Map<String, String> agreementClickStatisticsData() {
        Map<String, String> map = getFragmentShowStatisticsData();
        map.put("modid", "div20200921115609001");
        map.put("eleid","pit20200921132403651");
        return map;
    }
    private Map<String, String> protocolCheckClickStatisticsData() {
        Map<String, String> map = getFragmentShowStatisticsData();
        map.put("modid", "div20200921115609001");
        map.put("eleid","pit20200921132346704");
        return map;
    }
    private Map<String, String> noOpenClickStatisticsData() {
        Map<String, String> map = getFragmentShowStatisticsData();
        map.put("modid", "div20200921115609001");
        map.put("eleid","pit20200921132424962");
        return map;
    }
    private Map<String, String> noGuideClickStatisticsData() {
        Map<String, String> map = getFragmentShowStatisticsData();
        map.put("modid", "div20200921115609001");
        map.put("eleid","pit20200921132435699");
        return map;
    }

    /**
     * Called from initView in open mode and after each checkbox tap; protocolCheckBox and
     * getActivity() must both be non-null when it runs.
     */
    public void protocolStatusUpdat() {
        if (protocolChecked) {
            protocolCheckBox.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.paysdk_protocol_checked));
            fingerprintButton.setEnabled(true);
        } else {
            protocolCheckBox.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.paysdk_protocol_unchecked));
            fingerprintButton.setEnabled(false);
        }
    }

}
