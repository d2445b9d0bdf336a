/*
 * Runs one payment verification page in two modes, chosen by the "isFaceMode" argument read in
 * onCreate before onCreateView picks a layout. In SMS mode, initView wires a safe keyboard, a
 * watcher that enables confirm, and a 60-second TimeCount whose end allows switching between SMS
 * and voice codes. SmsObserver handles the send-code reply, starts the countdown and refreshes the
 * phone tips. In face mode, initFaceData reads the token and serial, starts looping animations and
 * calls sendFacePay; clearLoadingAnimation ends loading and unlocks the cancel button. initData,
 * changeSwitch, sendFacePay and faceToSmsVerify are empty hooks here.
 */
package com.mivaro.mobile.paysdk.pay.cashierpay;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mivaro.mobile.epa.kits.utils.ToastUtil;
import com.mivaro.mobile.paysdk.kernel.SNFundUnfreezeManager;
import com.mivaro.mobile.paysdk.kernel.businessdelegate.model.ValidateFaceElement;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;
import com.mivaro.mobile.paysdk.kernel.utils.ActivityUtil;
import com.mivaro.mobile.paysdk.kernel.utils.EditTextUtils;
import com.mivaro.mobile.paysdk.kernel.utils.SnStatisticUtils;
import com.mivaro.mobile.paysdk.kernel.utils.StatisticUtil;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataListener;
import com.mivaro.mobile.paysdk.kernel.utils.net.model.CashierBean;
import com.mivaro.mobile.paysdk.kernel.view.CustomDialog;
import com.mivaro.mobile.paysdk.kernel.view.safekeyboard.NewPaySafeKeyboardPopWindow;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.UnfreezeInfo;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.sms.SmsResponseInfo;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.smspay.SmsAndPayResponse;
import com.mivaro.mobile.paysdk.pay.common.BaseActivity;
import com.mivaro.mobile.paysdk.pay.common.BaseFragment;
import com.mivaro.mobile.paysdk.pay.common.faceverify.PaySdkFaceVerifyManager;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;
import com.mivaro.mobile.paysdk.pay.common.utils.TimeCount;
import com.mivaro.mobile.paysdk.pay.common.view.ProgressView;
import com.mivaro.mobile.paysdk.pay.common.view.SdkPopWindow;
import com.mivaro.mobile.paysdk.pay.faceverify.fragment.PaySdkFaceVerifyFailedFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 * 验证短信应答处理器
 * 
 */
public class SmsBaseFragment extends BaseFragment {

    //短信验证码结果回调接口，只用于接收应答，并处理.
    protected NetDataListener<CashierBean> mSmsObserver;

    //验证短信的编辑框
    protected EditText mEditTextSmsCode;
    //验证短信的发送按钮
    protected Button mBtnGetSmsCode;
    //短信验证码倒计时
    protected TimeCount mTimeCount;

    //发送短信是否成功
    protected boolean isFirstSendSuccess;
    //确认支付按钮
    protected Button mBtnNext;
    //验证码
    protected String mCode;
    //实际支付金额
    protected long payMoney;

    protected SdkPopWindow popWindow;

    /**
     * True until the first onResume shows the SMS keyboard, so it pops up automatically only once
     * and not after every return to the page.
     */
    protected boolean isInitShowKeyBoard = true;

    //短信验证码新安全键盘
    protected NewPaySafeKeyboardPopWindow smsCodeNewPaySafeKeyboardPopWindow;


    //验证码类型
    protected String codeType = "1";
    //发送的类型：是短信发送类型 false.语音
    protected boolean isSmsCodeType = true;
    // 是否可以切换类型，倒计时结束后可以切换
    protected boolean isCanChangeSwitch = false;
    //交易发起请求来源
    protected String reqSource;

    //用户手机号，中间4位用*号代替
    protected String hidePhone;
    /**
     * showPhoneTip shows noPhoneTip only when hidePhone is empty, and shows phoneTip with
     * phoneTipLab otherwise.
     */
    protected TextView noPhoneTip;
    protected TextView phoneTip;
    protected TextView phoneTipLab;
    /**
     * 短信验证码或语音验证码发送结果应答对象
     */
    protected SmsResponseInfo smsBean;

    protected TextView mProtocolView;

    protected BaseActivity mBaseActivity;

    // 是否刷脸流程
    protected boolean isFaceMode;
    // 刷脸 视图
    private RelativeLayout faceVerifyLoadingCancel;
    /**
     * The center image fades and the line image rotates, both repeating forever until
     * clearLoadingAnimation clears them.
     */
    private ImageView faceVerifyLoadingCenter, faceVerifyLoadingLine;
    private TextView faceVerifyLoadingTrips, faceVerifyTrips;
    // 刷脸 参数
    protected String faceVerifyToken, faceVerifySerialNo, loanPayWhiteTokenTemp;
    // 刷脸 加载状态
    private boolean isLoading = true;
    /**
     * Rotation multiplier: with 1, one 360° turn takes 1500 ms; with 2 it would be 720° over 3000
     * ms, the same speed.
     */
    private int animateLoadingTime = 1;
    /**
     * Set to true when the user picks continue in the anti-fraud dialog, just before sendFacePay
     * runs again.
     */
    protected boolean csiAntiFraudGoPay = false;
    /**
     * 初始化界面数据
     */
    protected void initData() { }

    /**
     * isFaceMode is already set by onCreate here. Each branch builds its views before its data
     * step, because initData and initFaceData use those views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 注意：默认的验证短信和刷脸的页是不一样的
        if (isFaceMode) {
            rootView = inflater.inflate(R.layout.paysdk_fragment_face_verify_success, container, false);
            interceptViewClickListener(rootView);
            initFaceView(rootView);
            // initFaceData sends the face payment request as soon as the view is built, with no
            // user action.
            initFaceData();
        } else {
            rootView = inflater.inflate(R.layout.paysdk_fragment_eppsmscheck_layout, container, false);
            // 设置 head title
            setHeadTitle(getString(R.string.paysdk_title_phone_sms));
            interceptViewClickListener(rootView);
            initView(rootView);
            // Runs after initView, so mTimeCount and all SMS views exist when the hook fills the
            // page.
            initData();
        }

        return rootView;
    }

    /**
     * Cancels the countdown so its tick and finish callbacks do not touch the button or call
     * changeSwitch after the fragment is gone; in face mode initView never ran and mTimeCount
     * stays null.
     */
    @Override
    public void onDestroy() {
        if (mTimeCount != null) {
            mTimeCount.cancel();
        }
        super.onDestroy();

    }


    /**
     * Called when the 60-second countdown ends, after isCanChangeSwitch becomes true.
     */
    public void changeSwitch() { }

    /**
     * Also safe in face mode, where the keyboard is never created.
     */
    protected void hideNewPaySafeKeyboardPopWindow() {
        if (smsCodeNewPaySafeKeyboardPopWindow != null) {
            smsCodeNewPaySafeKeyboardPopWindow.dismiss();
        }
    }
    /**
     * The keyboard is dismissed before pausing so its pop window does not stay over a hidden page;
     * face mode reports page time through matching pause and resume statistics.
     */
    @Override
    public void onPause() {
        hideNewPaySafeKeyboardPopWindow();
        super.onPause();
        if (isFaceMode) {
            StatisticUtil.onNewPause(this, ResUtil.getString(R.string.paysdk_static_face_waiting));
        }
    }

    /**
     * The keyboard exists only in SMS mode, so this shows it only there and only on the first
     * resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (smsCodeNewPaySafeKeyboardPopWindow != null && isInitShowKeyBoard) {
            isInitShowKeyBoard = false;
            smsCodeNewPaySafeKeyboardPopWindow.showPop();
        }
        if (isFaceMode) {
            StatisticUtil.onNewResume(this, ResUtil.getString(R.string.paysdk_static_face_waiting));
        }
    }

    /**
     * Inflated in onCreateView from the face layout or the SMS layout, depending on isFaceMode.
     */
    protected View rootView;

    public class SmsObserver implements NetDataListener<CashierBean> {

        @Override
        public void onUpdate(CashierBean response) {
            // The spinner is dismissed first so it closes even when the fragment is gone or the
            // reply is bad.
            ProgressView.getInstance().dismissProgress();
            // Returns early if the activity or fragment is destroyed, since the code below touches
            // views and the countdown.
            if (ActivityUtil.isFragmentDestory(getActivity(), SmsBaseFragment.this)) {
                return;
            }

            // A null reply only shows a generic error; the countdown does not start.
            if (response == null) {
                ToastUtil.showMessage(R.string.paysdk_pay_sms_error_str);
                return;
            }
            SmsResponseInfo info = (SmsResponseInfo) response.getResponseData();
            // Only "0000" counts as success; any other code shows the server message and leaves
            // the countdown idle and smsBean unchanged.
            if ("0000".equals(response.getResponseCode())) {
                ToastUtil.showMessage(R.string.paysdk_sms_send_succ);

                // Starts the 60 s countdown on mBtnGetSmsCode; its end sets isCanChangeSwitch and
                // calls changeSwitch.
                mTimeCount.start();
                // Tips are refreshed only when the reply carries a non-empty masked number;
                // otherwise the earlier hidePhone and tips stay.
                if(info.getSmsInfo() != null && !TextUtils.isEmpty(info.getSmsInfo().getHidePhone())){
                    hidePhone = info.getSmsInfo().getHidePhone();
                    showPhoneTip();
                }
                // Keeps the latest successful send result for later steps.
                smsBean = info;
            } else {
                ToastUtil.showMessage(response.getResponseMsg());
            }
        }
    }

    /**
     * Sets the SMS texts and title first, then showSwitchPhoneCodeTips overwrites texts, size and
     * title when isSmsCodeType is false, so the voice wording must be applied last.
     */
    void showPhoneTip(){
        if(TextUtils.isEmpty(hidePhone)){
            noPhoneTip.setVisibility(View.VISIBLE);
            noPhoneTip.setText(ResUtil.getString(R.string.paysdk_sms_no_phone_text));
            phoneTip.setVisibility(View.GONE);
            phoneTipLab.setVisibility(View.GONE);
        } else {
            noPhoneTip.setVisibility(View.GONE);
            phoneTip.setVisibility(View.VISIBLE);
            phoneTip.setText(ResUtil.getString(R.string.paysdk_sms_phone_text));
            phoneTipLab.setVisibility(View.VISIBLE);
            // The number is shown at 20 sp; the voice variant shrinks this label to 16 sp.
            phoneTipLab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            phoneTipLab.setText(hidePhone);
        }
        setHeadTitle("短信验证");
        showSwitchPhoneCodeTips();
    }


    /**
     * 是否命中冻结用户解冻弹窗逻辑
     * @param response 解冻信息.
     * @return true命中，false未命中.
     */
    public boolean checkRiskUserUnfreeze(final UnfreezeInfo response) {
        // Both the URL and the message are required; if either is empty, or info is null, no
        // dialog is shown and false is returned.
        if (response == null || TextUtils.isEmpty(response.getUnfreezeUrl()) || TextUtils.isEmpty(response.getUnfreezeMsg())) {
            return false;
        }
        //命中
        //弹窗和埋点弹窗曝光事件
        SnStatisticUtils.setExposureEvent(dialogFreezeExposureStatisticsData());
        // Captured now so the button callback starts unfreezing with this same activity.
        final Activity mySelf = this.getActivity();
        Bundle bundle = new Bundle();
        // Not cancelable, so the user must choose one of the two buttons.
        bundle.putBoolean("isCancelable", false);
        CustomDialog.setLeftBtnTxt(bundle, R.string.paysdk_card_sign_dialog_exit);
        CustomDialog.setRightBtnTxt(bundle, R.string.paysdk_dialog_user_unfreeze);
        CustomDialog.setDialogBackground(bundle, R.drawable.paysdk_bg_buttongray_normal);
        CustomDialog.setContent(bundle, response.getUnfreezeMsg());
        // Exit button: records its click and only closes the dialog.
        CustomDialog.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SnStatisticUtils.setClickEvent(noApplyClickStatisticsData());
                CustomDialog.dismissDialog();

            }
        });
        CustomDialog.setRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //发起解冻
                SnStatisticUtils.setClickEvent(applyClickStatisticsData());
                CustomDialog.dismissDialog();
                //拉起解冻sdk
                SNFundUnfreezeManager.getInstance().unFreezeNew(mySelf, response.getUnfreezeUrl(), new SNFundUnfreezeManager.FundUnfreezeListener() {
                    @Override
                    public void onFundFreezeCallBack(KernelConfig.SDKResult sdkResult) { }
                });
            }
        });
        CustomDialog.show(this.getFragmentManager(), bundle);
        // True means the dialog was shown.
        return true;
    }

    /**
     * Builds a new map on each call, so the click helpers can set their own eleid without changing
     * the exposure data.
     */
    public  Map<String, String> dialogFreezeExposureStatisticsData() {
        Map<String, String> statisticsData = new HashMap<>();
        statisticsData.put("pageid", "JR010101003100010001");
        statisticsData.put("modid", "div20200220130112235");
        statisticsData.put("eleid", "");
        return statisticsData;
    }

    /**
     * Same page and module ids as the exposure event, with eleid set for the unfreeze button.
     */
    private Map<String, String> applyClickStatisticsData() {
        Map<String, String> statisticsData = dialogFreezeExposureStatisticsData();
        statisticsData.put("eleid", "pit20200220130303095");
        return statisticsData;
    }

    /**
     * Same ids as the exposure event, with eleid set for the exit button.
     */
    private Map<String, String> noApplyClickStatisticsData() {
        Map<String, String> statisticsData = dialogFreezeExposureStatisticsData();
        statisticsData.put("eleid", "pit20200220140425376");
        return statisticsData;
    }

/******************************* 刷脸短信合并 *******************************/
    // 防钓鱼提示弹窗
    public void showCsiAntiFraudDialog(String csiAntiFraudContent) {
        // Left button continues the payment, right button exits; both are set before show so the
        // bundle is complete.
        Bundle bundle = new Bundle();
        CustomDialog.setLeftBtnTxt(bundle, R.string.paysdk_card_sign_dialog_continue);
        CustomDialog.setLeftBtnColor(bundle, R.color.paysdk_color_333333);
        CustomDialog.setRightBtnTxt(bundle, R.string.paysdk_card_sign_dialog_exit);
        CustomDialog.setWarning(bundle, true);
        CustomDialog.setTitle(bundle, R.string.paysdk_card_sign_dialog_title);
        CustomDialog.setTitleColor(bundle, R.color.paysdk_color_333333);
        CustomDialog.setTitleBold(bundle, true);
        CustomDialog.setContent(bundle, csiAntiFraudContent);
        CustomDialog.setDialogBackground(bundle, R.drawable.paysdk_bg_buttongray_normal);
        CustomDialog.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is not dismissed; the left button shows loading while the new request
                // runs.
                CustomDialog.getInstance().setleftBtnLoading();
                // Set before sendFacePay so that call can read it.
                csiAntiFraudGoPay = true;
                sendFacePay();
            }
        });
        CustomDialog.setRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomDialog.dismissDialog();
                // Closes the SDK with the ABORT result.
                SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
            }
        });
        // Not cancelable, so back or an outside tap cannot bypass the choice.
        bundle.putBoolean("isCancelable", false);
        CustomDialog.show(getFragmentManager(), bundle);
    }

    /**
     * Reuses the caller's bundle as arguments after adding validateFaceElement, so that bundle is
     * changed. commitAllowingStateLoss lets the replace run even after state was saved, though
     * then it may be lost on restore.
     */
    protected void toFaceVerifyFailedFragment(FragmentActivity activity, ValidateFaceElement validateFaceElement, Bundle bundle) {
        Fragment failedFragment = new PaySdkFaceVerifyFailedFragment();
        bundle.putParcelable("validateFaceElement", validateFaceElement);
        failedFragment.setArguments(bundle);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.layout_fragment, failedFragment, "PaySdkFaceVerifyFailedFragment");
        transaction.commitAllowingStateLoss();
    }

    /**
     * Clearing isLoading lets the cancel button react. Only valid in face mode, where these views
     * were found.
     */
    protected void clearLoadingAnimation() {
        isLoading = false;
        faceVerifyLoadingCenter.clearAnimation();
        faceVerifyLoadingLine.clearAnimation();
    }

    /**
     * Called only from onCreateView in face mode; arguments must be present.
     */
    private void initFaceData() {
        faceVerifyToken = getArguments().getString("faceVerifyToken");
        faceVerifySerialNo = getArguments().getString("faceVerifySerialNo");
        startLoadingAnimation();
        sendFacePay();
    }

    /**
     * Empty hook; also called again when the anti-fraud dialog is confirmed.
     */
    public void sendFacePay() { }

    /**
     * Empty hook that receives a combined SMS-and-pay reply.
     */
    public void faceToSmsVerify(SmsAndPayResponse data) { }
    private void initFaceView(View rootView) {
        faceVerifyLoadingCancel = rootView.findViewById(R.id.paysdk_face_verify_loading_cancel);
        // Taps are ignored while loading; after clearLoadingAnimation, a tap records a click and
        // calls failToChangePayAays with this fragment's arguments.
        faceVerifyLoadingCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!isLoading){
                    SnStatisticUtils.setClickEvent(getCloseClickMap());
                    new PaySdkFaceVerifyManager().failToChangePayAays(getActivity(), getArguments());
                }
            }
        });
        faceVerifyLoadingCenter = rootView.findViewById(R.id.paysdk_face_verify_loading_center);
        faceVerifyLoadingLine = rootView.findViewById(R.id.paysdk_face_verify_loading_line);
        faceVerifyLoadingTrips = rootView.findViewById(R.id.face_verify_loading_trips);
        faceVerifyTrips = rootView.findViewById(R.id.face_verify_trips);
    }

    private void initView(View rootView) {
        noPhoneTip = rootView.findViewById(R.id.sms_no_phone_tip);
        phoneTip = rootView.findViewById(R.id.sms_phone_tip);
        phoneTipLab = rootView.findViewById(R.id.sms_phone_lab);
        // 验证码edit
        mEditTextSmsCode = rootView.findViewById(R.id.epp_sms_code);
        // Bound to the code field; created here but first shown in onResume.
        smsCodeNewPaySafeKeyboardPopWindow = new NewPaySafeKeyboardPopWindow(getActivity(), mEditTextSmsCode, 3);
        smsCodeNewPaySafeKeyboardPopWindow.setNeedSupportLongPress(true);
        mEditTextSmsCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // Confirm turns on only when the trimmed code has more than 3 characters: "1234"
                // enables it, "123" or " 123 " does not.
                if (mEditTextSmsCode.getText().toString().trim().length() > 3) {
                    mBtnNext.setEnabled(true);
                } else {
                    mBtnNext.setEnabled(false);
                }
            }
        });
        View smsCodeDelete = rootView.findViewById(R.id.smscode_delete);
        // Hands the field, its delete view and the value 6 to EditTextUtils.editSmsCode.
        EditTextUtils.editSmsCode(mEditTextSmsCode, smsCodeDelete, 6);
        // 获取验证码
        mBtnGetSmsCode = rootView.findViewById(R.id.epp_getsms_code);
        // 隐私协议
        mProtocolView = rootView.findViewById(R.id.paysdk2_no_sms_protoy);
        // 确认
        mBtnNext = rootView.findViewById(R.id.next);
        // Disabled until the watcher sees enough characters.
        mBtnNext.setEnabled(false);
        // 短信逻辑处理
        mTimeCount = new TimeCount(60000, 1000, mBtnGetSmsCode, new TimeCount.TimeCountFinishListener() {
            // Fires when the 60000 ms countdown, ticking every 1000 ms, runs out.
            @Override
            public void onTimeFinish() {
                // 倒计时结束可以切换短信或者语音
                isCanChangeSwitch = true;
                changeSwitch();
            }
        });
        // If the first send already succeeded before the view was built, the countdown starts at
        // once, just as SmsObserver starts it after later sends.
        if (isFirstSendSuccess) {
            mTimeCount.start();
        }

    }

    /**
     * 如果验证类型是语音，显示的提示
     */
    private void showSwitchPhoneCodeTips() {
        // 如果是语音验证，提示语进行修改
        if (!isSmsCodeType) {
            // Voice mode: both tips name the masked number, so whichever one is visible reads
            // correctly.
            noPhoneTip.setText("已向" + hidePhone + "进行语音电话呼叫");
            phoneTip.setText("已向" + hidePhone + "进行语音电话呼叫");
            phoneTipLab.setText("请注意接听并记录验证码");
            phoneTipLab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            setHeadTitle("语音验证");
        }
    }
    /**
     * Sets isLoading so cancel taps are ignored until clearLoadingAnimation.
     */
    private void startLoadingAnimation() {
        isLoading = true;
        viewAlpha(faceVerifyLoadingCenter);
        viewRotate(faceVerifyLoadingLine, animateLoadingTime);
    }

    /**
     * Fades from 1.0 to 0.1 in 2 s and back, forever, so one full pulse takes 4 s.
     */
    private void viewAlpha(View view) {
        AlphaAnimation alpha = new AlphaAnimation(1.0F, 0.1F);
        alpha.setDuration(2000L);
        alpha.setRepeatCount(Animation.INFINITE);
        alpha.setRepeatMode(Animation.REVERSE);
        view.startAnimation(alpha);
    }

    /**
     * With count 1: 0° to 360° in 1500 ms, restarting forever.
     */
    private void viewRotate(View view, int count) {
        int time = 1500 * count;
        // Pivot 1.0/1.0 relative to the view itself rotates about the view's bottom-right corner.
        RotateAnimation rotate = new RotateAnimation(0, 360 * count, Animation.RELATIVE_TO_SELF, (float)1.0, Animation.RELATIVE_TO_SELF, (float)1.0);
        rotate.setDuration(time);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setRepeatMode(Animation.RESTART);
        view.startAnimation(rotate);
    }

    /**
     * Statistic ids for the face-page close button, sent only when it is tapped after loading.
     */
    private Map<String, String> getCloseClickMap(){
        Map<String, String> clickMap = new HashMap<>();
        clickMap.put("pageid", "JR010101003100090009");
        clickMap.put("modid", "div20200211180138561");
        clickMap.put("eleid", "pit20200211180246936");
        return clickMap;
    }

    /**
     * Runs before onCreateView, so the mode is known before the layout is chosen; a missing key
     * means SMS mode. Arguments must not be null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFaceMode = getArguments().getBoolean("isFaceMode", false);
        loanPayWhiteTokenTemp = getArguments().getString("loanPayWhiteTokenTemp");
    }
}
