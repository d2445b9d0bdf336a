/*
 * Shows the one-click fast-pay guide screen, which either opens fast pay (alone or together with
 * paying the current order) or upgrades it, depending on the arguments it is given. onCreate reads
 * the lead info, security data and mode flags, and onCreateView binds the views and fills them
 * from that lead info. The commit button either sends an upgrade request, handled by
 * SingleClickUpdateObserver, or tries fingerprint verification and then sends a payment request,
 * handled by NewPaymentObserver. If fingerprint cannot be used, a password fragment is pushed
 * instead. The cancel label sends a decline request and then exits the SDK or finishes the
 * activity.
 */
package com.mivaro.mobile.paysdk.pay.fastpay.newui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.mivaro.mobile.epa.kits.utils.ToastUtil;
import com.mivaro.mobile.paysdk.kernel.PayKernelApplication;
import com.mivaro.mobile.paysdk.kernel.businessdelegate.model.ValidateFaceElement;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;
import com.mivaro.mobile.paysdk.kernel.fingerprint.PaySdkFingerprintPayUtil;
import com.mivaro.mobile.paysdk.kernel.utils.ActivityUtil;
import com.mivaro.mobile.paysdk.kernel.utils.DeviceInfoUtil;
import com.mivaro.mobile.paysdk.kernel.utils.IfaaSdkHelper;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.SnStatisticUtils;
import com.mivaro.mobile.paysdk.kernel.utils.StatisticUtil;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataListener;
import com.mivaro.mobile.paysdk.kernel.utils.net.model.CashierBean;
import com.mivaro.mobile.paysdk.kernel.view.CustomDialog;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.cashierpay.SingleClickPaySmsCheckActivity;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.FastPaymentResponse;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.versiontwo.SingleClickPayNewLeadInfo;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.versiontwo.SingleClickPayPrivilegeInfo;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.versiontwo.SingleClickPayPwdInfo;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.versiontwo.SingleClickPayResult;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.versiontwo.SingleClickPaySecurity;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.versiontwo.SingleClickUpdateResponse;
import com.mivaro.mobile.paysdk.pay.common.BaseActivity;
import com.mivaro.mobile.paysdk.pay.common.BaseFragment;
import com.mivaro.mobile.paysdk.pay.common.faceverify.PaySdkFaceVerifyManager;
import com.mivaro.mobile.paysdk.pay.common.imagework.ImageNetListener;
import com.mivaro.mobile.paysdk.pay.common.imagework.ImageWorker;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;
import com.mivaro.mobile.paysdk.pay.common.utils.SingleClickErrDialogUtils;
import com.mivaro.mobile.paysdk.pay.common.view.ProgressView;
import com.mivaro.mobile.paysdk.pay.fastpay.CashierFastPayErrorHandler;
import com.mivaro.mobile.paysdk.pay.fastpay.SNFastPayManager;
import com.mivaro.mobile.paysdk.pay.fastpay.net.FastPayNetHelper;
import com.mivaro.mobile.paysdk.pay.fastpay.net.NewFastPayNetHelper;
import com.mivaro.mobile.paysdk.pay.fastpay.ui.FastPaySuccessFragment;
import com.mivaro.mobile.paysdk.pay.password.manager.PasswordActionManager;

import java.util.HashMap;
import java.util.Map;

public class FastPayNewFragment extends BaseFragment {
    public static final String TAG = "FastPayNewFragment";
    /**
     * Created in onCreateView before initData runs, because loadBackgroundImage and
     * addPrivilegeViews both fetch through it.
     */
    ImageLoader imageLoader;

    /**
     * Taken from the SNPay singleton in onCreate and sent as "payOrderId" with requests 1038, 1042
     * and 1043.
     */
    String payOrderId;
    /**
     * onlyOpen picks the open-only flow on both buttons. preMode only matters on cancel in the
     * open-and-pay flow, where it decides whether SNFastPayManager.finish receives an empty Bundle
     * or null.
     */
    boolean onlyOpen, preMode;

    /**
     * Only the value "UPDATE_SCP" switches the screen to upgrade mode; any other value, including
     * the empty default, means open mode.
     */
    String leadType;

    private SingleClickPayNewLeadInfo leadInfo;
    private SingleClickPaySecurity security;

    /**
     * Built once in onCreate, so every upgrade response is delivered to the same listener, which
     * is bound to this fragment instance.
     */
    private SingleClickUpdateObserver updateObserver;

    private ImageView fastPayIcon;
    private RelativeLayout recommendLayout;
    private TextView recommendTitle;
    private LinearLayout recommendList;
    private LinearLayout protocolLayout;
    private TextView protocolText;
    private Button commitButton;
    private TextView cancelLabel;

    /**
     * Each click map starts from a fresh page map and adds the module and element ids, so building
     * one map never changes another.
     */
    private Map<String, String> agreeAndOpenClickStatisticsData() {
        Map<String, String> data = getFragmentShowStatisticsData();
        data.put("modid", "div20200921114415859");
        data.put("eleid", "pit20200921114849090");
        return data;
    }

    private Map<String, String> agreementClickStatisticsData() {
        Map<String, String> data = getFragmentShowStatisticsData();
        data.put("modid", "div20200921114415859");
        data.put("eleid", "pit20200921114832751");
        return data;
    }

    /**
     * Unlike the other click maps, this one carries only "pageid" and has no "pageName" entry.
     */
    private Map<String, String> closeClickStatisticsData() {
        Map<String, String> data = new HashMap<String, String>();
        data.put("pageid", "JR010101003100090018");
        data.put("modid", "div20200921114415859");
        data.put("eleid", "pit20200921114528973");
        return data;
    }

    private Map<String, String> noOpenClickStatisticsData() {
        Map<String, String> data = getFragmentShowStatisticsData();
        data.put("modid", "div20200921114415859");
        data.put("eleid", "pit20200921114903437");
        return data;
    }

    /**
     * Shared base for the show and click events. A new HashMap is returned on every call, which is
     * why callers can put extra keys into it freely.
     */
    private Map<String, String> getFragmentShowStatisticsData() {
        Map<String, String> data = new HashMap<String, String>();
        data.put("pageid", "JR010101003100090018");
        data.put("pageName", ResUtil.getString(R.string.paysdk_static_pay_guidefastpay));
        return data;
    }


    /**
     * A new handler is made for each error, and its left-button callback is left empty, so the
     * handler's own handling is all that happens.
     */
    private void handlerError(String errorCode, String errorMessage) {
        CashierFastPayErrorHandler payErrorHandler = new CashierFastPayErrorHandler(this, (BaseActivity) getActivity());
        payErrorHandler.setHandlerInterface(new CashierFastPayErrorHandler.PayErrorHandlerInterface() {
            @Override
            public void onLeftListener() {
            }
        });
        payErrorHandler.handlePayError(errorCode, errorMessage);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These are the same arguments that toPwdOpen forwards unchanged to the password
        // fragments, so those fragments read the same keys.
        Bundle args = getArguments();
        this.leadInfo = args.getParcelable("singleClickPayLeadInfo");
        this.security = args.getParcelable("singleClickPaySecurity");
        this.onlyOpen = args.getBoolean("isOnlyOpen", false);
        this.preMode = args.getBoolean("isPre", false);
        this.leadType = args.getString("leadType", "");
        this.payOrderId = SNPay.getInstance().getPayOrderId();
        updateObserver = new SingleClickUpdateObserver();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.paysdk_fragment_fastpayguide_new, null);
        interceptViewClickListener(rootView);
        this.imageLoader = new ImageWorker();
        // initView must run before initData, because initData sets text and listeners on the views
        // that initView looks up.
        initView(rootView);
        initData();
        return rootView;
    }

    private void initData() {
        // In upgrade mode the recommend section is shown, and its title comes from
        // getScpUpdateTips, falling back to a fixed text when that is null or empty.
        if ("UPDATE_SCP".equals(leadType)) {
            commitButton.setText(R.string.paysdk_app_fastpay_new_update_text);
            recommendLayout.setVisibility(View.VISIBLE);
            String updateTips = leadInfo.getScpUpdateTips();
            if (TextUtils.isEmpty(updateTips)) {
                recommendTitle.setText("升级一键付可享");
            } else {
                recommendTitle.setText(updateTips);
            }
            cancelLabel.setText(R.string.paysdk_app_fastpay_cancel_update_text);
        } else {
            // In open mode the recommend section is hidden, and the button and cancel texts differ
            // between open-only and open-and-pay.
            recommendLayout.setVisibility(View.GONE);
            if (onlyOpen) {
                commitButton.setText(R.string.paysdk_app_fastpay_new_open_text);
                cancelLabel.setText(R.string.paysdk_app_fastpay_new_cancel_text);
            } else {
                commitButton.setText(R.string.paysdk_app_fastpay_new_openpay_text);
                cancelLabel.setText(R.string.paysdk_app_fastpay_cancel_text);
            }
        }

        // The agreement link is wired only when both the protocol name and URL are non-empty;
        // otherwise the protocol layout keeps its layout text and gets no click listener.
        if (leadInfo != null && !TextUtils.isEmpty(leadInfo.getScpProtocolName())
                && !TextUtils.isEmpty(leadInfo.getScpProtocolUrl())) {
            String titleDis = String.format(ResUtil.getString(R.string.paysdk_first_protal), leadInfo.getScpProtocolName());
            protocolText.setText(titleDis);
            protocolLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SnStatisticUtils.setClickEvent(agreementClickStatisticsData());
                    ActivityUtil.RouteToH5(getActivity(),
                            leadInfo.getScpProtocolUrl());
                }
            });
        }

        commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SnStatisticUtils.setClickEvent(agreeAndOpenClickStatisticsData());
                onCommit();
            }
        });

        // One tap on cancel logs two click events: the no-open event here and the close event
        // inside executeCancelBtn.
        cancelLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SnStatisticUtils.setClickEvent(noOpenClickStatisticsData());
                executeCancelBtn();
            }
        });

        // Both calls run in every mode; each reads leadInfo, and addPrivilegeViews returns early
        // when the privilege list is null or empty.
        loadBackgroundImage();
        addPrivilegeViews();
    }

    private void initView(View rootView) {
        fastPayIcon = (ImageView) rootView.findViewById(R.id.paysdk_fastpay_icon);
        recommendLayout = (RelativeLayout) rootView.findViewById(R.id.paysdk_fastpay_recommend);
        recommendTitle = (TextView) rootView.findViewById(R.id.paysdk_fastpay_recommend_title);
        recommendList = (LinearLayout) rootView.findViewById(R.id.paysdk_fastpay_recommend_layout);
        protocolLayout = (LinearLayout) rootView.findViewById(R.id.paysdk_fastpay_protocal_layout);
        protocolText = (TextView) rootView.findViewById(R.id.paysdk_fastpay_protocal);
        commitButton = (Button) rootView.findViewById(R.id.paysdk_fastpay_btn);
        cancelLabel = (TextView) rootView.findViewById(R.id.paysdk_fastpay_cancel_lab);
    }

    /**
     * Inflates one item per privilege, each with weight 1 so the items split the row width. Every
     * item after the first gets a 19dp left margin; for example, three items get margins of 0, 19
     * and 19 dp.
     */
    private void addPrivilegeViews() {
        if (leadInfo == null || leadInfo.getScpPrivilegeList() == null || leadInfo.getScpPrivilegeList().size() == 0) {
            return;
        }
        LayoutInflater inflater = getActivity().getLayoutInflater();
        int i = 0;
        for (SingleClickPayPrivilegeInfo privilegeInfo : leadInfo.getScpPrivilegeList()) {
            View view = inflater.inflate(R.layout.paysdk_fragment_fastpayguide_item, null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
            if (i > 0) {
                params.setMargins(ResUtil.dip2px(getActivity(), 19), 0, 0, 0);
            }
            ImageView logoView = (ImageView) view.findViewById(R.id.paysdk_fastpay_mark_icon);
            TextView nameView = (TextView) view.findViewById(R.id.paysdk_fastpay_mark_name);
            TextView descView = (TextView) view.findViewById(R.id.paysdk_fastpay_mark_tips);

            // The listener is given paysdk_fastpay_default_logo as its default drawable for the
            // logo view.
            ImageLoader.ImageListener imageListener = ImageNetListener.getImageListener(logoView,
                    R.drawable.paysdk_fastpay_default_logo);
            // A bad logo URL only logs here and does not stop the loop, so the name and
            // description of that item are still shown.
            try {
                imageLoader.get(privilegeInfo.getScpPrivilegeLogoUrl(), imageListener);
            } catch (Exception e) {
                LogUtils.e("logoUrl is illegal " + e.getMessage());
            }
            nameView.setText(privilegeInfo.getScpPrivilegeName());
            descView.setText(privilegeInfo.getScpPrivilegeDesc());
            recommendList.addView(view, params);
            i++;
        }
    }

    @Override
    public void onPause() {
        // Page statistics are ended before super.onPause and started after super.onResume, so they
        // bracket the time the fragment is visible.
        SnStatisticUtils.onPause(this, getFragmentShowStatisticsData());
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        SnStatisticUtils.onResume(this, getFragmentShowStatisticsData());
    }

    /**
     * Upgrade mode sends request 1042 with no listener and exits the SDK with SUCCESS without
     * waiting for a reply. Open mode sends request 1043 first. Open-only then exits with SUCCESS;
     * open-and-pay finishes the activity, sets the hide-tip flag and reports ABORT to
     * SNFastPayManager.
     */
    public void executeCancelBtn() {
        SnStatisticUtils.setClickEvent(closeClickStatisticsData());
        if ("UPDATE_SCP".equals(leadType)) {
            NewFastPayNetHelper helper = new NewFastPayNetHelper();
            Bundle bundle = new Bundle();
            bundle.putString("payOrderId", payOrderId);
            helper.sendNetRequest(bundle, 1042, null, null);
            SDKUtils.exitSDK(SNPay.SDKResult.SUCCESS);
        } else {
            sendCloseRequest();
            if (onlyOpen) {
                SDKUtils.exitSDK(SNPay.SDKResult.SUCCESS);
            } else if (preMode) {
                getActivity().finish();
                PayKernelApplication.setHideFastPayTip(true);
                Bundle bundle = new Bundle();
                SNFastPayManager.getInstance().finish(KernelConfig.SDKResult.ABORT, bundle);
            } else {
                getActivity().finish();
                PayKernelApplication.setHideFastPayTip(true);
                SNFastPayManager.getInstance().finish(KernelConfig.SDKResult.ABORT, null);
            }
        }
    }

    /**
     * No listener or response class is passed, so the reply to request 1043 is never read.
     */
    private void sendCloseRequest() {
        NewFastPayNetHelper helper = new NewFastPayNetHelper();
        Bundle bundle = new Bundle();
        bundle.putString("payOrderId", payOrderId);
        helper.sendNetRequest(bundle, 1043, null, null);
    }

    /**
     * Fits the background image to the screen width, keeps its aspect ratio, and shrinks the
     * height to 95%. For example, on a 1080px-wide screen a 720x400 bitmap gives scale 1.5 and
     * height 1.5 * 400 * 0.95 = 570px.
     */
    private void loadBackgroundImage() {
        try {
            imageLoader.get(leadInfo.getScpBgPictureUrl(), new ImageLoader.ImageListener() {
                @Override
                public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                    // Volley's ImageLoader can call onResponse straight away with no bitmap while
                    // the image is still loading, so that call is skipped and the later call
                    // carries the bitmap.
                    if (response == null || response.getBitmap() == null) {
                        return;
                    }
                    Bitmap bitmap = response.getBitmap();
                    int screenWidth = DeviceInfoUtil.getScreenWidth();
                    float scale = (float) screenWidth / bitmap.getWidth();
                    float height = scale * bitmap.getHeight() * 0.95f;
                    ViewGroup.LayoutParams lp = fastPayIcon.getLayoutParams();
                    lp.width = screenWidth;
                    lp.height = (int) height;
                    fastPayIcon.setLayoutParams(lp);
                    fastPayIcon.setImageBitmap(bitmap);
                }

                // A failed download is ignored, so the icon view keeps whatever the layout gives
                // it.
                @Override
                public void onErrorResponse(VolleyError error) {
                }
            });
        } catch (Exception e) {
            LogUtils.e("logoUrl is illegal " + e.getMessage());
        }
    }

    /**
     * Chooses one of three paths: the upgrade request, opening through PasswordActionManager when
     * onlyOpen is set, or fingerprint-then-pay for open-and-pay.
     */
    private void onCommit() {
        if ("UPDATE_SCP".equals(leadType)) {
            // The progress view shown here is dismissed in SingleClickUpdateObserver.onUpdate once
            // request 1038 answers.
            ProgressView.getInstance().showProgressView(getActivity(), ResUtil.getString(R.string.paysdk_loading));
            NewFastPayNetHelper helper = new NewFastPayNetHelper();
            Bundle bundle = new Bundle();
            bundle.putString("payOrderId", payOrderId);
            helper.sendNetRequest(bundle, 1038, updateObserver, SingleClickUpdateResponse.class);
        } else {
            if (onlyOpen) {
                new PasswordActionManager().openFastPay(this);
            } else {
                SingleClickPayPwdInfo pwdInfo = security.getOcpayPwd();
                // On success, the fingerprint response is sent as "ifaaMessage" with the lead's
                // serial number in request 1026. Every other outcome goes to the password page for
                // the same pwdInfo.
                verifyFingerprint(pwdInfo, new PayPwdCallback() {
                    @Override
                    public void onSuccess(String result) {
                        ProgressView.getInstance().showProgressView(getActivity(), ResUtil.getString(R.string.paysdk_loading));
                        Bundle bundle = new Bundle();
                        bundle.putString("ifaaMessage", result);
                        bundle.putString("singleClickPaySerialNo", leadInfo.getSingleClickPaySerialNo());
                        FastPayNetHelper helper = new FastPayNetHelper();
                        helper.sendNetRequest(bundle, 1026, new NewPaymentObserver(), FastPaymentResponse.class);
                    }

                    @Override
                    public void onFallback() {
                        toPwdOpen(pwdInfo);
                    }
                });
            }
        }
    }

    /**
     * Fingerprint is attempted only when all four checks pass: the password info allows it, the
     * IFAA helper supports type 1, checkUserStatus returns 2 for the stored token, and a server
     * response exists. Otherwise it falls back at once. Only a non-empty response counts as
     * success; fail, cancel and gotoPwd all fall back.
     */
    private void verifyFingerprint(SingleClickPayPwdInfo pwdInfo, PayPwdCallback callback) {
        Activity activity = getActivity();
        if (pwdInfo.isFingerprint() && IfaaSdkHelper.isSupported(1)
                && IfaaSdkHelper.checkUserStatus(1,
                pwdInfo.getFingerPrintToken()) == 2
                && !TextUtils.isEmpty(pwdInfo.getIfaaServerResponse())) {
            // The statistics page opened here is closed only in the success callback.
            StatisticUtil.onResume(activity, ResUtil.getString(R.string.paysdk_static_singlepay_standard_finger_pay));
            PaySdkFingerprintPayUtil.getInstance().showFpPayVerifyDialog(activity, pwdInfo.getIfaaServerResponse(),
                    new PaySdkFingerprintPayUtil.FpPayVerifyListener() {
                        @Override
                        public void success(String ifaaResponse) {
                            StatisticUtil.onPause(activity, ResUtil.getString(R.string.paysdk_static_singlepay_standard_finger_pay), TAG);
                            if (!TextUtils.isEmpty(ifaaResponse)) {
                                callback.onSuccess(ifaaResponse);
                            } else {
                                callback.onFallback();
                            }
                        }

                        @Override
                        public void fail(String message) {
                            callback.onFallback();
                        }

                        @Override
                        public void cancel(int count) {
                            callback.onFallback();
                        }

                        @Override
                        public void gotoPwd() {
                            callback.onFallback();
                        }
                    });
        } else {
            callback.onFallback();
        }
    }

    /**
     * A simplePass of "1" pushes the simple-password fragment and "2" the dense one; any other
     * value does nothing. The new fragment gets this fragment's own arguments. It is added on top
     * with a back-stack entry, so back returns here, and commitAllowingStateLoss lets the commit
     * go through even after state is saved.
     */
    public void toPwdOpen(SingleClickPayPwdInfo pwdInfo) {
        if (pwdInfo == null) {
            return;
        }
        //1：简单  2：复杂
        Fragment fragment = null;
        String simpleStatus = pwdInfo.getSimplePass();
        if (simpleStatus.equals("1")) {
            fragment = new FastPayNewSimpleFragment();
        } else if (simpleStatus.equals("2")) {
            fragment = new FastPayNewDenseFragment();
        }
        if (fragment != null) {
            fragment.setArguments(getArguments());
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.add(R.id.layout_fullscreen_fragment, fragment, null);
            transaction.addToBackStack(null);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * A null or error response only dismisses the progress view. "0000" shows a toast and exits
     * the SDK; any other code shows a non-cancelable dialog with the server message, whose confirm
     * button also exits. Every outcome that is handled therefore exits with SUCCESS.
     */
    public class SingleClickUpdateObserver implements NetDataListener<CashierBean> {

        @Override
        public void onUpdate(CashierBean response) {
            // Nothing is touched once the fragment is gone, because the views and fragment manager
            // would no longer be usable.
            if (ActivityUtil.isFragmentDestory(getActivity(), FastPayNewFragment.this)) {
                return;
            }
            ProgressView.getInstance().dismissProgress();
            if (response == null) {
                return;
            }
            if (response.getError() != null) {
                return;
            }
            if ("0000".equals(response.getResponseCode())) {
                ToastUtil.showMessage("一键付升级成功");
                SDKUtils.exitSDK(SNPay.SDKResult.SUCCESS);
            } else {
                Bundle bundle = new Bundle();
                CustomDialog.setLeftBtnTxt(bundle, R.string.paysdk_confrim);
                CustomDialog.setContent(bundle, response.getResponseMsg());
                CustomDialog.setLeftBtnListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CustomDialog.dismissDialog();
                        SDKUtils.exitSDK(SNPay.SDKResult.SUCCESS);
                    }
                });
                bundle.putBoolean("isCancelable", false);
                CustomDialog.show(getFragmentManager(), bundle);
            }
        }
    }

    /**
     * An error response goes to handlerError with an empty code and the generic server-error text.
     * A non-"0000" code goes to handlerError with the server's code and message. "0000" is routed
     * by face check first, then by payResultScene; an empty or unknown scene does nothing.
     */
    public class NewPaymentObserver implements NetDataListener<CashierBean> {
        @Override
        public void onUpdate(CashierBean response) {
            if (ActivityUtil.isFragmentDestory(getActivity(), FastPayNewFragment.this)) {
                return;
            }
            ProgressView.getInstance().dismissProgress();
            String errorCode;
            if (response.getError() != null) {
                errorCode = "";
                handlerError(errorCode, ResUtil.getString(R.string.paysdk2_server_wrong));
                return;
            }
            // The cast comes before the code check, but its result is only read in the "0000"
            // branch.
            FastPaymentResponse fastPaymentResponse = (FastPaymentResponse) response.getResponseData();
            if ("0000".equals(response.getResponseCode())) {
                String payResultScene = fastPaymentResponse.getPayResultScene();

                SingleClickPayResult singleClickPayResult = fastPaymentResponse.getSingleClickPayResult();
                // A face-validation element takes priority over every scene value, so face
                // verification replaces the scene handling.
                if (singleClickPayResult != null && singleClickPayResult.getValidateFaceElement() != null) {
                    singleClickPayFaceAuth(singleClickPayResult);
                    return;
                }

                if (!TextUtils.isEmpty(payResultScene)) {
                    // Scene "1" stacks the success fragment, passing the success URL when pay info
                    // is present, together with the result parcel.
                    if ("1".equals(payResultScene)) {
                        Fragment fragment = new FastPaySuccessFragment();
                        Bundle bundle = new Bundle();
                        if (fastPaymentResponse.getSingleClickPayInfo() != null) {
                            bundle.putString("url", fastPaymentResponse.getSingleClickPayInfo().getSinglePaySuccessUrl());
                        }
                        bundle.putParcelable("singleClickPayResult", singleClickPayResult);
                        fragment.setArguments(bundle);
                        FragmentTransaction transaction = getFragmentManager().beginTransaction();
                        transaction.add(R.id.layout_fullscreen_fragment, fragment, null);
                        transaction.addToBackStack(null);
                        transaction.commitAllowingStateLoss();
                    } else if ("3".equals(payResultScene)) {
                        // The cashier serial on SNPay is overwritten only when the response
                        // carries a non-empty value; otherwise the previous value stays.
                        if (!TextUtils.isEmpty(fastPaymentResponse.getShowCashierSerialNo())) {
                            SNPay.getInstance().lastShowCashierSerialNo = fastPaymentResponse.getShowCashierSerialNo();
                        }
                        SingleClickErrDialogUtils.showSingleClickPayFail(getFragmentManager(),
                                singleClickPayResult != null ? singleClickPayResult.getCyclePayFailInfo() : null);
                    } else if ("4".equals(payResultScene)) {
                        // Scene "4" hands off to the SMS check activity, with the success URL and
                        // the SMS info taken from the result's own security.
                        Intent intent = new Intent(getActivity(), SingleClickPaySmsCheckActivity.class);
                        Bundle bundle = new Bundle();
                        if (fastPaymentResponse.getSingleClickPayInfo() != null) {
                            bundle.putString("url", fastPaymentResponse.getSingleClickPayInfo().getSinglePaySuccessUrl());
                        }
                        if (singleClickPayResult != null) {
                            bundle.putParcelable("singleClickPaySmsInfo", singleClickPayResult.getSecurity().getOcpaySms());
                        }
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            } else {
                errorCode = response.getResponseCode();
                String errorMessage = response.getResponseMsg();
                handlerError(errorCode, errorMessage);
            }
        }
    }

    /**
     * Callback used by verifyFingerprint: onSuccess receives the non-empty fingerprint response,
     * and onFallback means the password page should be used instead.
     */
    private interface PayPwdCallback {
        void onSuccess(String result);

        void onFallback();
    }


    /**
     * Reads the SMS info from the payment result's security object, not from the field set in
     * onCreate. It marks the call as coming from the front cashier and from single pay, then opens
     * the face verification dialog with the result's face element.
     */
    private void singleClickPayFaceAuth(SingleClickPayResult payResult) {
        ValidateFaceElement faceElement = payResult.getValidateFaceElement();
        // This local variable shadows the security field for the rest of the method.
        SingleClickPaySecurity security = payResult.getSecurity();
        Bundle args = new Bundle();
        args.putParcelable("singleClickPaySmsInfo", security.getOcpaySms());
        args.putBoolean("isFrontCashier", true);
        args.putBoolean("isFromSinglePay", true);
        PaySdkFaceVerifyManager faceVerifyManager = new PaySdkFaceVerifyManager();
        faceVerifyManager.showFaceVerifyDialog(getActivity(), args, faceElement);
    }

}
