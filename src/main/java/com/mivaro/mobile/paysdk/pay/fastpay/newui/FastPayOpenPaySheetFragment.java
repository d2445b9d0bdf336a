/*
 * Shows a bottom-sheet page that offers to turn on one-click fast payment while paying the current
 * order, with a switch that flips between opening the feature at the discounted amount and paying
 * normally at the original amount. Lead and security data come from the fragment arguments in
 * onCreate; onCreateView binds the views in initView and then fills them in initData, which also
 * builds the privilege rows. With the switch on, the pay button runs onCommit: fingerprint
 * verification when possible, otherwise a password fragment replaces this one, and a verified
 * fingerprint sends request 1026, whose result NewPaymentObserver turns into a success, failure,
 * timeout or extra-verification step. With the switch off, or after quitting through the title-bar
 * dialog, executeCancelBtn finishes the activity and reports ABORT. The switchOn field is shared
 * state that only updateSwitchState writes and that the pay button reads.
 */
package com.mivaro.mobile.paysdk.pay.fastpay.newui;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.mivaro.mobile.paysdk.kernel.PayKernelApplication;
import com.mivaro.mobile.paysdk.kernel.businessdelegate.model.ValidateFaceElement;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;
import com.mivaro.mobile.paysdk.kernel.fingerprint.PaySdkFingerprintPayUtil;
import com.mivaro.mobile.paysdk.kernel.utils.ActivityUtil;
import com.mivaro.mobile.paysdk.kernel.utils.IfaaSdkHelper;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.SnStatisticUtils;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataListener;
import com.mivaro.mobile.paysdk.kernel.utils.net.model.CashierBean;
import com.mivaro.mobile.paysdk.kernel.view.CustomDialog;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.FastPaymentResponse;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.versiontwo.SingleClickPayFailInfoList;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.versiontwo.SingleClickPayNewLeadInfo;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.versiontwo.SingleClickPayPrivilegeInfo;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.versiontwo.SingleClickPayPwdInfo;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.versiontwo.SingleClickPayResult;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.versiontwo.SingleClickPaySecurity;
import com.mivaro.mobile.paysdk.pay.cashierpay.service.FastPayLoadingManager;
import com.mivaro.mobile.paysdk.pay.common.BaseFragment;
import com.mivaro.mobile.paysdk.pay.common.RootActivity;
import com.mivaro.mobile.paysdk.pay.common.imagework.ImageNetListener;
import com.mivaro.mobile.paysdk.pay.common.imagework.ImageWorker;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;
import com.mivaro.mobile.paysdk.pay.common.view.SheetPayTitleBar;
import com.mivaro.mobile.paysdk.pay.fastpay.CashierFastPayErrorHandler;
import com.mivaro.mobile.paysdk.pay.fastpay.SNFastPayManager;
import com.mivaro.mobile.paysdk.pay.fastpay.net.FastPayNetHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 快捷支付开通界面
 * 新ui  一键付升级成快捷支付引导页
 */
public class FastPayOpenPaySheetFragment extends BaseFragment{
    public static final String TAG = "FastPayNewFragment";



    /**
     * finalAmountText shows the amount to be paid; originalAmountText shows the pre-discount
     * amount with a strike line and is hidden when the two amounts match.
     */
    private TextView finalAmountText;
    private TextView originalAmountText;

    private TextView guideText;
    private ImageView switchButton;
    /**
     * True when opening one-click pay is selected. initData sets it to true, the switch image
     * toggles it, and the pay button reads it to choose between onCommit and executeCancelBtn.
     */
    private boolean switchOn;

    private LinearLayout recommendLayout;
    private LinearLayout protocolLayout;
    private TextView protocolText;

    private RelativeLayout payButtonLayout;
    private TextView payButtonText;

    private RelativeLayout promotionLayout;
    private TextView promotionText;

    /**
     * Read from the arguments in onCreate and may be null. In that case the amount, guide and
     * protocol views keep their layout defaults and no privilege rows are added.
     */
    private SingleClickPayNewLeadInfo leadInfo;
    /**
     * Supplies the password and fingerprint info used by onCommit. When it is null, pwdInfo is
     * null too, so no fingerprint dialog is shown and toPwdOpen opens no fragment.
     */
    private SingleClickPaySecurity  security;
    /**
     * Taken once from the SNPay singleton in onCreate and sent with both network requests this
     * fragment makes.
     */
    String payOrderId;
    /**
     * Created in onCreateView, before initData runs, and used by initPrivilegeList to fetch each
     * privilege logo.
     */
    ImageLoader imageLoader;

    /**
     * Read from the arguments and passed to the error handler and the verification screens.
     * NewPaymentObserver rewrites it in the failure path before it picks the next step.
     */
    boolean isEbuy;



    private SheetPayTitleBar titleBar;

    /**
     * Page-level statistics parameters sent on every pause and resume. The four click-data
     * builders below share the same pageid.
     */
    private Map<String, String> getFragmentShowStatisticsData() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("pageid", "JR010101003100090011");
        params.put("pageName", ResUtil.getString(R.string.paysdk_static_fastpay_sheet));
        return params;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must be set before creation because they are dereferenced directly; a
        // missing isEbuy flag defaults to false.
        Bundle bundle = getArguments();
        leadInfo = bundle.getParcelable("singleClickPayLeadInfo");
        security = bundle.getParcelable("singleClickPaySecurity");
        bundle.getBoolean("isPre",false);
        isEbuy = bundle.getBoolean("isEbuy",false);
        // The order id is captured here only, so later changes on SNPay are not seen by this
        // fragment.
        payOrderId = SNPay.getInstance().getPayOrderId();
    }




    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout attributes do not come from a container;
        // the container supplies them when the view is attached.
        View currentView = layoutInflater.inflate(R.layout.paysdk_fragment_fastpay_openpaysheet, null);
        this.interceptViewClickListener(currentView);
        imageLoader = new ImageWorker();
        Bundle bundle = new Bundle();
        bundle.putString("payOrderId",payOrderId);
        // Sends request 1050 for the current order with no listener. It is sent before the views
        // are bound, so nothing here depends on its reply.
        new FastPayNetHelper<FastPaymentResponse>().sendNetRequest(bundle,
                1050,null,FastPaymentResponse.class);
        // initView must come first: initData writes to the fields bound there, and
        // updateSwitchState touches them as well.
        initView(currentView);
        initData();
        return currentView;
    }

    @Override
    public void onPause() {
        // Pairs with the onResume call so the statistics layer records how long the page was
        // visible.
        SnStatisticUtils.onPause(this, getFragmentShowStatisticsData());
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        SnStatisticUtils.onResume(this, getFragmentShowStatisticsData());

    }




    /**
     * Builds a fast-pay error handler on the host activity, which must be a RootActivity or the
     * cast throws. It is called with an empty code and a generic message for network errors, and
     * with the server's code and message for responses other than "0000".
     */
    private void handlerError(String code, String message) {
        CashierFastPayErrorHandler errorHandler = new CashierFastPayErrorHandler(this, (RootActivity) getActivity());
        errorHandler.setHandlerInterface(new CashierFastPayErrorHandler.PayErrorHandlerInterface() {
            @Override
            public void onLeftListener() {

            }
        });
        errorHandler.handleFastPayAniError(code, message, isEbuy,true);
    }


    private void initView(View currentView) {
        // Each view below is looked up in the freshly inflated layout; the ids must exist in
        // paysdk_fragment_fastpay_openpaysheet or later calls fail.
        finalAmountText = currentView.findViewById(R.id.paysdk_app_openpay_fastpay_amount);


        originalAmountText = currentView.findViewById(R.id.paysdk_app_openpay_fastpay_amount_origin);
        // OR-ing the flag keeps any paint flags already set and adds the strike line. Repeating
        // this later, as updateSwitchState does, changes nothing further.
        originalAmountText.setPaintFlags(originalAmountText.getPaintFlags()|Paint.STRIKE_THRU_TEXT_FLAG);

        guideText = currentView.findViewById(R.id.paysdk_app_openpay_fastpay_desc);

        switchButton = currentView.findViewById(R.id.paysdk_app_openpay_fastpay_switch);
        switchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the selection; updateSwitchState redraws the amounts, sections and button
                // label to match.
                updateSwitchState(!switchOn);
            }
        });

        recommendLayout = currentView.findViewById(R.id.paysdk_fastpay_openpay_recommend_layout);
        protocolLayout = currentView.findViewById(R.id.paysdk_fastpay_openpay_protocal_layout);
        protocolText = currentView.findViewById(R.id.paysdk_fastpay_openpay_protocal);

        payButtonLayout = currentView.findViewById(R.id.paysdk_fastpay_openpay_btn);

        promotionLayout = currentView.findViewById(R.id.paysdk_fastpay_openpay_promotion);
        promotionText = currentView.findViewById(R.id.paysdk_fastpay_openpay_promotion_txt);

        payButtonText = currentView.findViewById(R.id.paysdk_fastpay_openpay_btn_txt);

        // The promotion banner appears only when a tip text exists. updateSwitchState hides it
        // again when the switch is off.
        if(leadInfo!=null&&!TextUtils.isEmpty(leadInfo.getScpPromotionTips())) {
            promotionLayout.setVisibility(View.VISIBLE);
            promotionText.setText(leadInfo.getScpPromotionTips());
        }

        titleBar = currentView.findViewById(R.id.sheet_pay_simple_titlebar);
        // Sets a blank title and the close icon. The title-bar callback below reacts only to flag
        // 0.
        titleBar.initTitleBarWithStr(" ", R.drawable.paysdk2_close,1001);
        titleBar.setTitleBarInterface(new SheetPayTitleBar.TitleBarInterface() {
            @Override
            public void onTitleBarClickListener(int leftOrRightFlag) {
                // Any other flag value is ignored. For flag 0 the click is logged and the user is
                // asked to confirm leaving.
                if (leftOrRightFlag == 0) {
                    SnStatisticUtils.setClickEvent(getTitleBarStatData());
                    showQuitDialog();
                }
            }
        });
    }

    private void initData() {
        if(leadInfo!=null){

            // Each field is written only when non-empty, so a blank value from the server leaves
            // the layout's default text in place.
            if(!TextUtils.isEmpty(leadInfo.getScpGuideMsg())){
                guideText.setText(leadInfo.getScpGuideMsg());
            }

            // The two amounts are compared as plain strings. For example, "10.00" and "10.00" hide
            // the original amount, while "10.00" and "10" show it struck through even though the
            // values are equal.
            if(!TextUtils.isEmpty(leadInfo.getScpOriPayAmount())){
                String amount = String.format(ResUtil.getString(R.string.paysdk_pay_orignal_money),leadInfo.getScpOriPayAmount());
                originalAmountText.setText(amount);
                if(leadInfo.getScpOriPayAmount().equals(leadInfo.getScpFinalPayAmount())){
                    // INVISIBLE rather than GONE keeps the view's space, so the amount row does
                    // not shift.
                    originalAmountText.setVisibility(View.INVISIBLE);
                }else{
                    originalAmountText.setVisibility(View.VISIBLE);
                    originalAmountText.setPaintFlags(originalAmountText.getPaintFlags()|Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }

            if(!TextUtils.isEmpty(leadInfo.getScpFinalPayAmount())){
                finalAmountText.setText(leadInfo.getScpFinalPayAmount());
            }


            // The protocol link works only when both the name and the URL are non-empty; otherwise
            // the layout gets no click listener and its text stays at the default.
            if(leadInfo!=null&&!TextUtils.isEmpty(leadInfo.getScpProtocolName())
                    &&!TextUtils.isEmpty(leadInfo.getScpProtocolUrl())){
                String protocolName = String.format(ResUtil.getString(R.string.paysdk_first_protal),leadInfo.getScpProtocolName());
                protocolText.setText(protocolName);
                protocolLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the protocol URL in an H5 page on top of the current activity.
                        ActivityUtil.RouteToH5(getActivity(),(leadInfo.getScpProtocolUrl()));
                    }
                });
            }


        }
        // Forces the initial state to on. This re-decides the original amount's visibility: it is
        // hidden only when it is non-empty and equal to the final amount, and shown otherwise.
        updateSwitchState(true);

        // The pay button's exposure is logged once each time the view is built; its clicks reuse
        // the same element data.
        SnStatisticUtils.setExposureEvent(getPayButtonStatData());
        payButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SnStatisticUtils.setClickEvent(getPayButtonStatData());
                // With the switch on the user is opening one-click pay, which goes through
                // verification; with it off the flow is cancelled here via executeCancelBtn.
                if(switchOn) {
                    onCommit();
                }else{
                    executeCancelBtn();
                }
            }
        });

        // Runs last so the rows are added to the recommendLayout of the view just inflated.
        initPrivilegeList();
    }


    /**
     * Adds one inflated row per privilege to recommendLayout, in list order. Nothing is added when
     * leadInfo or its list is null or empty.
     */
    private void initPrivilegeList() {
        if(leadInfo!=null&&leadInfo.getScpPrivilegeList()!=null&&
                leadInfo.getScpPrivilegeList().size()!=0){
            LayoutInflater inflater = getActivity().getLayoutInflater();
            int index = 0;
            for (SingleClickPayPrivilegeInfo privilegeInfo : leadInfo.getScpPrivilegeList()) {
                View itemView = inflater.inflate(R.layout.paysdk_fragment_fastpayguide_item, null);
                // Each row gets weight 1. Every row after the first gets a left margin of 19 dp
                // converted to pixels, so three rows get margins of 0, 19 dp and 19 dp.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                if (index > 0) {
                    params.setMargins(ResUtil.dip2px(getActivity(), 19), 0, 0, 0);
                }
                ImageView logo = itemView.findViewById(R.id.paysdk_fastpay_mark_icon);
                TextView title = itemView.findViewById(R.id.paysdk_fastpay_mark_name);
                TextView tips = itemView.findViewById(R.id.paysdk_fastpay_mark_tips);
                // The listener shows the default logo in place of the privilege image.
                ImageLoader.ImageListener listener = ImageNetListener
                        .getImageListener(logo, R.drawable.paysdk_fastpay_default_logo);
                // A URL the loader rejects is only logged, so the row is still added with its
                // title and description.
                try {
                    imageLoader.get(privilegeInfo.getScpPrivilegeLogoUrl(), listener);
                } catch (Exception e) {
                    LogUtils.e("logoUrl is illegal " + e.getMessage());
                }
                title.setText(privilegeInfo.getScpPrivilegeName());
                tips.setText(privilegeInfo.getScpPrivilegeDesc());
                recommendLayout.addView(itemView,params);
                index++;
            }
        }
    }

    /**
     * Click data for the quit dialog's left button. The right-button, title-bar and pay-button
     * builders below differ only in the eleid value.
     */
    private Map<String, String> getLeftButtonStatData() {
        Map<String, String> params = new HashMap<>();
        params.put("pageid", "JR010101003100090011");
        params.put("modid", "div20200623140755007");
        params.put("eleid", "pit20200921113954157");
        return params;
    }

    private Map<String, String> getRightButtonStatData() {
        Map<String, String> params = new HashMap<>();
        params.put("pageid", "JR010101003100090011");
        params.put("modid", "div20200623140755007");
        params.put("eleid", "pit20200921114111527");
        return params;
    }

    private Map<String, String> getTitleBarStatData() {
        Map<String, String> params = new HashMap<>();
        params.put("pageid", "JR010101003100090011");
        params.put("modid", "div20200623140755007");
        params.put("eleid", "pit20200623140825453");
        return params;
    }

    private Map<String, String> getPayButtonStatData() {
        Map<String, String> params = new HashMap<>();
        params.put("pageid", "JR010101003100090011");
        params.put("modid", "div20200623140755007");
        params.put("eleid", "pit20200623140847219");
        return params;
    }

    /**
     * 确定支付
     */
    private void onCommit() {
        /**进行免密支付开通操作**/
        final SingleClickPayPwdInfo pwdInfo = security != null ? security.getOcpayPwd() : null;

        this.checkFingerprint(pwdInfo, new FingerprintVerifyCallback() {
            public void onFallbackToPassword() {
                // Every failed or skipped fingerprint attempt ends here and opens the password
                // fragment that matches simplePass.
                toPwdOpen(pwdInfo);
            }

            // Shows the loading sheet first, so that NewPaymentObserver can later switch it to a
            // success, failure, timeout or verify state. leadInfo must be non-null here because
            // its serial number is read directly.
            public void onSuccess(String ifaaMessage) {
                FastPayLoadingManager.getInstance().showFastPayLoading(FastPayOpenPaySheetFragment.this.getFragmentManager());
                Bundle bundle = new Bundle();
                bundle.putString("ifaaMessage", ifaaMessage);
                bundle.putString("payOrderId", FastPayOpenPaySheetFragment.this.payOrderId);
                bundle.putString("singleClickPaySerialNo", FastPayOpenPaySheetFragment.this.leadInfo.getSingleClickPaySerialNo());
                (new FastPayNetHelper<FastPaymentResponse>()).sendNetRequest(bundle, 1026, new FastPayOpenPaySheetFragment.NewPaymentObserver(), FastPaymentResponse.class);
            }
        });
    }

    /**
     * Two outcomes of checkFingerprint: continue with the IFAA message, or switch to password
     * entry.
     */
    private interface FingerprintVerifyCallback {
        void onFallbackToPassword();

        void onSuccess(String ifaaMessage);
    }

    /**
     * Shows the fingerprint dialog only when fingerprint is enabled in pwdInfo, the helper reports
     * support, the user status for the token equals 2, and a server response is present. If any of
     * these checks fails, it falls back to the password path.
     */
    private void checkFingerprint(SingleClickPayPwdInfo pwdInfo, FingerprintVerifyCallback callback) {

        FragmentActivity activity = this.getActivity();
        if (pwdInfo == null || !pwdInfo.isFingerprint() || !IfaaSdkHelper.isSupported(1)
                || IfaaSdkHelper.checkUserStatus(1, pwdInfo.getFingerPrintToken()) != 2 || TextUtils.isEmpty(pwdInfo.getIfaaServerResponse())) {
            callback.onFallbackToPassword();
        } else {

            PaySdkFingerprintPayUtil.getInstance().showFpPayVerifyDialog(activity,pwdInfo.getIfaaServerResponse(), new PaySdkFingerprintPayUtil.FpPayVerifyListener() {
                public void gotoPwd() {
                    callback.onFallbackToPassword();
                }

                public void success(String ifaaMessage) {
                    // An empty message from a reported success is treated like a failure, so the
                    // request is never sent without an IFAA message.
                    if (TextUtils.isEmpty(ifaaMessage)) {
                        callback.onFallbackToPassword();
                        return;
                    }

                    callback.onSuccess(ifaaMessage);
                }

                // Cancel and fail also fall back, so dismissing the fingerprint dialog leads to
                // password entry rather than leaving the page.
                public void cancel(int code) {
                    callback.onFallbackToPassword();
                }

                public void fail(String message) {
                    callback.onFallbackToPassword();
                }
            });
        }
    }


    /**
     * Keeps switchOn and the screen in step. On shows the final amount, the struck original, the
     * privileges, the protocol and the promotion; off shows only the original amount as the price.
     * For example, with original "12.00" and final "10.00", off shows "10.00" replaced by "12.00"
     * with no strike line, and on shows "10.00" with "12.00" struck through.
     */
    private void updateSwitchState(boolean on) {
        switchOn = on;
        if(on){
            if(leadInfo!=null&&!TextUtils.isEmpty(leadInfo.getScpFinalPayAmount())){
                finalAmountText.setText(leadInfo.getScpFinalPayAmount());
            }
            // The original amount is hidden only when it is non-empty and equal to the final
            // amount; an empty original amount still leaves the view visible.
            if(leadInfo!=null&&!TextUtils.isEmpty(leadInfo.getScpOriPayAmount())&&
                    leadInfo.getScpOriPayAmount().equals(leadInfo.getScpFinalPayAmount())){
                originalAmountText.setVisibility(View.INVISIBLE);
            }else{
                originalAmountText.setVisibility(View.VISIBLE);
                originalAmountText.setPaintFlags(originalAmountText.getPaintFlags()|Paint.STRIKE_THRU_TEXT_FLAG);
            }
            switchButton.setBackgroundResource(R.drawable.paysdk_pwd_select_press);
            recommendLayout.setVisibility(View.VISIBLE);
            protocolLayout.setVisibility(View.VISIBLE);
            if(leadInfo!=null&&!TextUtils.isEmpty(leadInfo.getScpPromotionTips())) {
                promotionLayout.setVisibility(View.VISIBLE);
                promotionText.setText(leadInfo.getScpPromotionTips());
            }
            // The button label matches the action: opening when on, paying normally when off.
            payButtonText.setText(R.string.paysdk_app_fastpay_new_openpay_text);
        }else {
            // Off means no discount applies, so the struck original is hidden and its value moves
            // into the main amount.
            originalAmountText.setVisibility(View.INVISIBLE);
            if(leadInfo!=null&&!TextUtils.isEmpty(leadInfo.getScpOriPayAmount())){
                finalAmountText.setText(leadInfo.getScpOriPayAmount());
            }
            switchButton.setBackgroundResource(R.drawable.paysdk_pwd_select_normal);
            recommendLayout.setVisibility(View.GONE);
            protocolLayout.setVisibility(View.GONE);
            promotionLayout.setVisibility(View.GONE);
            payButtonText.setText(R.string.paysdk_app_fastpay_pay_now_text);
            }
    }


    /**
     * Used by the verification listener and by the failure path to leave the whole flow the same
     * way the cancel button does.
     */
    private void abortPay(){
        executeCancelBtn();
    }

    /**
     * 一键支付补充认证：跳转人脸认证
     */
    private void singleClickPayFaceAuth(SingleClickPayResult singleClickPayResult,
                                        SNFastPayManager.OpenListener listener) {
        LogUtils.e("FastPayOpenPaySheetFragment --- singleClickPayFaceAuth---isEbuy:" + isEbuy);
        // The result's security object must be non-null here. Its SMS info is passed on together
        // with flags that mark the face check as coming from one-click pay.
        ValidateFaceElement validateFaceElement = singleClickPayResult.getValidateFaceElement();
        SingleClickPaySecurity security = singleClickPayResult.getSecurity();

        Bundle bundle = new Bundle();
        bundle.putParcelable("singleClickPaySmsInfo", security.getOcpaySms());
        bundle.putBoolean("isFromSinglePay", true);
        bundle.putBoolean("payToVerify", true);
        bundle.putBoolean("isEbuy", isEbuy);
        SNFastPayManager.getInstance().payToVeriftFacePay(getActivity(), bundle, listener, validateFaceElement);
    }



    /***
     * 标题栏关闭时弹框确认退出
     */
    private void showQuitDialog(){
        Bundle args = new Bundle();
        // Not cancelable, so the dialog closes only through one of its two buttons.
        args.putBoolean("isCancelable", false);

        CustomDialog.setLeftBtnTxt(args, "放弃");
        CustomDialog.setRightBtnTxt(args, "继续开通");

        // The server's stay label is used when present; otherwise the fixed text below is shown.
        if(leadInfo!=null&&!TextUtils.isEmpty(leadInfo.getScpStayLabel())) {
            CustomDialog.setContent(args, leadInfo.getScpStayLabel());
        }else{
            CustomDialog.setContent(args, "只差一步，开通即可享受极速支付体验。");
        }
        CustomDialog.setTitleColor(args, R.color.paysdk_color_333333);
        CustomDialog.setTitleBold(args, true);
        CustomDialog.setTitle(args, "确定要放弃开通一键付？");
        CustomDialog.setLeftBtnColor(args,R.color.paysdk_color_333333);

        // Leaving: log the click, close the dialog, then finish the activity and report ABORT
        // through executeCancelBtn.
        CustomDialog.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SnStatisticUtils.setClickEvent(getLeftButtonStatData());
                CustomDialog.dismissDialog();
                executeCancelBtn();
            }
        });

        // Staying: log the click and close the dialog; this page stays as it was.
        CustomDialog.setRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SnStatisticUtils.setClickEvent(getRightButtonStatData());
                CustomDialog.dismissDialog();
            }
        });

        CustomDialog.setChannel(args, "singleClickPay");

        // Uses the fragment manager of this fragment's host; the button listeners above were set
        // on CustomDialog before this call.
        CustomDialog.show(getFragmentManager(), args);
    }


    /**
     * Picks the password page from simplePass: "1" gives the simple-password fragment and "2" the
     * dense-password fragment. Any other value, or a null pwdInfo, opens nothing and leaves this
     * page shown.
     */
    public void toPwdOpen(SingleClickPayPwdInfo pwdInfo){
        Fragment fragment = null;
        if(pwdInfo!=null){
            String simplePass = pwdInfo.getSimplePass();
            if(simplePass.equals("1")){
                fragment = new FastPayNewSimpleFragment();
            }else if (simplePass.equals("2")){
                fragment = new FastPayNewDenseFragment();
            }
            // Adds the flags to this fragment's own arguments bundle and hands that bundle on, so
            // the password page also receives the lead and security data.
            Bundle argument =getArguments();
            argument.putBoolean("isFromNewOpenPay", true);
            argument.putBoolean("payToVerify", true);
            argument.putBoolean("isEbuy", isEbuy);
            if(fragment!=null){
                fragment.setArguments(argument);
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.setCustomAnimations(R.anim.sheet_pay_horizontal_right_in,
                        R.anim.sheet_pay_horizontal_left_out, R.anim.sheet_pay_horizontal_left_in,
                        R.anim.sheet_pay_horizontal_right_out);
                // Replaces the sheet's container content and adds the change to the back stack, so
                // going back returns to this page. commitAllowingStateLoss avoids an exception
                // when the state has already been saved.
                transaction.replace(R.id.sheet_pay_base_container, fragment, null);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
            }
        }

    }


    /**
     * 一键支付补充认证：跳转人脸或短信认证
     */
    private void toSingleClickPayAuth(FastPaymentResponse fastPaymentResponse) {

        LogUtils.e("FastPayOpenPaySheetFragment --- toSingleClickPayAuth---isEbuy:" + isEbuy);
        // Does nothing when the response has no one-click result.
        SingleClickPayResult singleClickPayResult = fastPaymentResponse.getSingleClickPayResult();
        if (singleClickPayResult != null) {
            // A GOBACK or ABORT from the verification screen ends the whole flow through abortPay;
            // any other result is ignored here.
            SNFastPayManager.OpenListener openListener = new SNFastPayManager.OpenListener() {
                public void onOpenCallBack(KernelConfig.SDKResult result, Bundle bundle) {
                    switch (result) {
                        case GOBACK:
                        case ABORT:
                            abortPay();
                            break;
                        default:
                            break;
                    }
                }
            };
            // A face-check element selects face verification. Otherwise SMS verification runs with
            // the security SMS info and, when present, the success URL.
            if (singleClickPayResult.getValidateFaceElement() != null) {
                this.singleClickPayFaceAuth(singleClickPayResult, openListener);
            } else {
                Bundle bundle2 = new Bundle();
                if (singleClickPayResult != null) {
                    bundle2.putParcelable("singleClickPaySmsInfo", singleClickPayResult.getSecurity().getOcpaySms());
                }

                if (fastPaymentResponse.getSingleClickPayInfo() != null) {
                    bundle2.putString("url", fastPaymentResponse.getSingleClickPayInfo().getSinglePaySuccessUrl());
                }

                bundle2.putBoolean("isEbuy", this.isEbuy);
                bundle2.putBoolean("payToVerify", true);
                SNFastPayManager.getInstance().payToVeriftSMSPay(this.getActivity(), bundle2, openListener);
            }
        }

    }

    public class NewPaymentObserver implements NetDataListener<CashierBean> {
        public void onUpdate(final CashierBean mCashierBean) {
            // The reply can arrive after the user has left, so a destroyed fragment or activity
            // drops it before any UI work.
            if (ActivityUtil.isFragmentDestory(FastPayOpenPaySheetFragment.this.getActivity(), FastPayOpenPaySheetFragment.this)) {
                return;
            }
            VolleyError error = mCashierBean.getError();
            // A transport error carries no server code, so the generic server-error text is shown
            // with an empty code.
            if (error != null) {
                FastPayOpenPaySheetFragment.this.handlerError("", ResUtil.getString(R.string.paysdk2_server_wrong));
            } else {
                final FastPaymentResponse response = (FastPaymentResponse) mCashierBean.getResponseData();
                // "0000" means the response body drives the next step through its scene value; an
                // empty scene leads to no action.
                if ("0000".equals(mCashierBean.getResponseCode())) {
                    String payResultType = response.getPayResultScene();
                    final SingleClickPayResult singleClickPayResult = response.getSingleClickPayResult();
                    if (!TextUtils.isEmpty(payResultType)) {
                        // Scene "1": show the success info on the loading sheet, then exit the SDK
                        // with SUCCESS after 2000 ms so the user can see it.
                        if ("1".equals(payResultType)) {
                            FastPayLoadingManager.getInstance().showFastPaySuccess(singleClickPayResult.getPaySuccessInfo());
                            (new Handler()).postDelayed(new Runnable() {
                                public void run() {
                                    SDKUtils.exitSDK(SNPay.SDKResult.SUCCESS);
                                }
                            }, 2000L);
                        } else if ("3".equals(payResultType)) {
                            // Scene "3": the message is the first failure detail's channel plus
                            // description. A missing result, info or list, or an empty list,
                            // leaves it empty.
                            String info = "";

                            try {
                                SingleClickPayFailInfoList failInfoList = singleClickPayResult.
                                        getCyclePayFailInfo().getCyclePayFailDetailList().get(0);
                                info = failInfoList.getCyclePayFailChannel() + failInfoList.getCyclePayFaiDesc();
                            } catch (NullPointerException | IndexOutOfBoundsException ignored) {
                                // no fail detail: show an empty message
                            }

                            if (!TextUtils.isEmpty(response.getShowCashierSerialNo())) {
                                // The cashier serial number is stored on SNPay only when present,
                                // so an earlier value is not cleared by an empty one.
                                SNPay.getInstance().lastShowCashierSerialNo = response.getShowCashierSerialNo();
                            }

                            FastPayLoadingManager.getInstance().showFastPayFailed(info);
                            (new Handler()).postDelayed(new Runnable() {
                                public void run() {
                                    FastPayLoadingManager.getInstance().dissmissLoading();
                                    // After one second, callCashierType "1" marks the flow as ebuy
                                    // and shows the failure title, or a default title; any other
                                    // value marks it as not ebuy and ends the flow with abortPay.
                                    if ("1".equals(singleClickPayResult.getCallCashierType())) {
                                        FastPayOpenPaySheetFragment.this.isEbuy = true;
                                        String titleString = ResUtil.getString(R.string.paysdk_fastpay_failed);
                                        SDKUtils.singleClickError(singleClickPayResult.getCyclePayFailInfo() != null && !TextUtils.isEmpty(singleClickPayResult.getCyclePayFailInfo().getCyclePayFailTiTle()) ?
                                                singleClickPayResult.getCyclePayFailInfo().getCyclePayFailTiTle() : titleString, true);
                                    } else {
                                        FastPayOpenPaySheetFragment.this.isEbuy = false;
                                        FastPayOpenPaySheetFragment.this.abortPay();
                                    }

                                }
                            }, 1000L);
                        } else if ("6".equals(payResultType)) {
                            // Scene "6": show the timeout state, then after one second exit the
                            // SDK with CONTINUE_PAY_TIMEOUT.
                            FastPayLoadingManager.getInstance().showFastPayTimeOut("");
                            (new Handler()).postDelayed(new Runnable() {
                                public void run() {
                                    FastPayLoadingManager.getInstance().dissmissLoading();
                                    SDKUtils.exitSDK(SNPay.SDKResult.CONTINUE_PAY_TIMEOUT);
                                }
                            }, 1000L);
                        } else if ("4".equals(payResultType)) {
                            // Scene "4": show the verify message, then after one second dismiss
                            // the loading sheet and route to face or SMS verification.
                            String verifyMsg = ResUtil.getString(R.string.paysdk_fastpay_loading_verify);
                            FastPayLoadingManager.getInstance().showVerifyMsg(verifyMsg);
                            (new Handler()).postDelayed(new Runnable() {
                                public void run() {
                                    FastPayLoadingManager.getInstance().dissmissLoading();
                                    FastPayOpenPaySheetFragment.this.toSingleClickPayAuth(response);
                                }
                            }, 1000L);
                        }
                    }
                } else {
                    // A code other than "0000" builds the same failure text as scene "3", shows it
                    // for one second, and then hands the server's code and message to the error
                    // handler.
                    String info = "";

                    try {
                        SingleClickPayResult singleClickPayResult = response.getSingleClickPayResult();
                        SingleClickPayFailInfoList failInfoList = singleClickPayResult
                                .getCyclePayFailInfo().getCyclePayFailDetailList().get(0);
                        info = failInfoList.getCyclePayFailChannel() + failInfoList.getCyclePayFaiDesc();
                    } catch (NullPointerException | IndexOutOfBoundsException ignored) {
                        // no fail detail: show an empty message
                    }

                    FastPayLoadingManager.getInstance().showFastPayFailed(info);
                    (new Handler()).postDelayed(new Runnable() {
                        public void run() {
                            FastPayLoadingManager.getInstance().dissmissLoading();
                            String rspCode = mCashierBean.getResponseCode();
                            String rspMsg = mCashierBean.getResponseMsg();
                            FastPayOpenPaySheetFragment.this.handlerError(rspCode, rspMsg);
                        }
                    }, 1000L);
                }
            }
        }
    }

    /**
     * Finishes the host activity when it is still attached, suppresses the fast-pay tip, and
     * reports ABORT with no data to the fast-pay manager. The manager is notified even when no
     * activity is attached.
     */
    public void executeCancelBtn() {
        LogUtils.e("FastPayOpenPaySheetFragment --- executeCancelBtn---isEbuy:" + isEbuy);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
        PayKernelApplication.setHideFastPayTip(true);
        SNFastPayManager.getInstance().finish(KernelConfig.SDKResult.ABORT, null);
    }
}
