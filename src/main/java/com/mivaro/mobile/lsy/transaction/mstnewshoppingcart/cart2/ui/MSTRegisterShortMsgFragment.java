/*
 * Shows an SMS verification screen for a phone number passed in through getInstance. It sends a
 * verification code on request and registers the customer once a code is entered. Both network
 * calls run as tasks that report back to onResult, which tells them apart by the ids set before
 * execute: 32 for sending the code, 33 for registering. A successful send shows the masked number
 * and starts a 60-second timer that keeps the resend view disabled until it finishes. A successful
 * registration is posted as a RegisterSuccessEvent rather than handled here.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.NewStsCfg;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTDataStringBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTRegisterCustomerBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.event.RegisterSuccessEvent;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task.MSTRegisterCustomerTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task.MSTSendVerificationCodeTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.view.PhoneCode;
import com.mivaro.mobile.util.TimesUtils;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 快速注册页面
 */
public class MSTRegisterShortMsgFragment extends SuningLsyBaseFragment implements SuningNetTask.OnResultListener {

    //输入手机验证码view
    private PhoneCode phoneCodeView;

    //注册失败提示
    private TextView errorMsgView;

    //发送成功view
    private TextView successView;

    //重新发送文本
    private TextView sendMsgView;

    //发送验证码倒计时
    private SendCodeCountDownTimer countDownTimer;

    //手机号码
    private String phone;

    //隐藏手机号码
    private String maskedPhone = "";

    /**
     * Stores the phone under the "phone" argument key, which initData reads back after the view is
     * created; fragment arguments survive recreation, unlike a constructor field.
     */
    public static MSTRegisterShortMsgFragment getInstance(String phone) {
        MSTRegisterShortMsgFragment fragment = new MSTRegisterShortMsgFragment();
        Bundle args = new Bundle();
        args.putString("phone", phone);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lsy_transaction_register_short_msg, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        phoneCodeView = view.findViewById(R.id.phone_code);
        errorMsgView = view.findViewById(R.id.tv_error_msg);
        successView = view.findViewById(R.id.tv_success);
        sendMsgView = view.findViewById(R.id.tv_send_msg);
        // initData runs last because it attaches listeners to the views found just above.
        initData();
    }

    /**
     * @description 保存快速注册客户
     * @param code
     */
    private void registerCustomer(String code) {
        // The loading view shown here is hidden in onResult when the task reports back.
        showLoadingView();
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", AddressUtil.getCart2Address().getStoreCode()));
        params.add(new BasicNameValuePair("custPhone", phone));
        params.add(new BasicNameValuePair("channel", "01"));
        params.add(new BasicNameValuePair("verificationCode", code));
        MSTRegisterCustomerTask registerCustomerTask = new MSTRegisterCustomerTask();
        registerCustomerTask.setParams(params);
        // Id 33 is what onResult switches on to read the reply as MSTRegisterCustomerBean, so a
        // change here needs the matching case changed there.
        registerCustomerTask.setId(33);
        registerCustomerTask.setOnResultListener(this);
        registerCustomerTask.execute();
    }

    /**
     * @description 发送短信验证码
     */
    private void sendVerificationCode() {
        StatisticsToolsUtil.setClickEvent(NewStsCfg.SHOP_CART2_CLICK_GUEST_INFO_SEND_MESSAGE);
        showLoadingView();
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("custPhone", phone));
        MSTSendVerificationCodeTask verificationCodeTask = new MSTSendVerificationCodeTask();
        verificationCodeTask.setParams(params);
        // Id 32 sends the reply to the send-code branch of onResult, which reads it as
        // MSTDataStringBean.
        verificationCodeTask.setId(32);
        verificationCodeTask.setOnResultListener(this);
        verificationCodeTask.execute();
    }

    private void initData() {
        Bundle args = getArguments();
        if (args != null) {
            phone = args.getString("phone");
            // Only an 11-character number is masked, e.g. "12345678901" becomes "123****8901"; any
            // other length or a missing phone leaves maskedPhone empty, so the sent message shows
            // no number.
            if (phone != null && phone.length() == 11) {
                maskedPhone = phone.substring(0, 3) + "****" + phone.substring(7);
            }
        }
        phoneCodeView.setOnInputListener(new PhoneCode.OnInputListener() {
            @Override
            public void onInput() {

            }

            @Override
            public void onSuccess(String code) {
                // Registration starts each time PhoneCode calls onSuccess with a code; there is no
                // separate submit button.
                registerCustomer(code);
            }
        });
        sendMsgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isFastDoubleClick drops rapid repeat taps, so one quick burst of taps sends a
                // single code request.
                if (!TimesUtils.isFastDoubleClick()) {
                    sendVerificationCode();
                }
            }
        });
    }

    private void startCountDown() {
        // Stays disabled until SendCodeCountDownTimer.onFinish enables it again, so no new code
        // can be requested during the countdown.
        sendMsgView.setEnabled(false);
        // The timer is created once and reused; calling start on it again restarts the 60-second
        // countdown with 1-second ticks.
        if (countDownTimer == null) {
            countDownTimer = new SendCodeCountDownTimer(60 * 1000, 1000);
        }
        countDownTimer.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoadingView();
        // Cancelling stops further onTick and onFinish calls, which would otherwise write to
        // sendMsgView after the fragment is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
        // Hidden before the null check, so a null result still clears the loading view.
        hideLoadingView();
        if (result == null) {
            return;
        }
        switch (task.getId()) {
            case 32://发送短信验证码
                if (result.getData() != null && result.getData() instanceof MSTDataStringBean) {
                    BaseRespBean dataStringBean = (MSTDataStringBean)result.getData();
                    if (dataStringBean.isSuccess()) {
                        successView.setText("\u77ed\u4fe1\u5df2\u53d1\u9001\u81f3 " + maskedPhone);
                        startCountDown();
                    } else {
                        ToastUtil.showMessage(dataStringBean.getMsg());
                    }
                }
                break;
            case 33://保存快速注册客户
                if (result.getData() != null && result.getData() instanceof MSTRegisterCustomerBean) {
                    MSTRegisterCustomerBean registerCustomerBean = (MSTRegisterCustomerBean)result.getData();
                    // Registration counts as successful only when the response succeeds and its
                    // nested result equals "1"; every other case, including missing nested data,
                    // shows the response message in errorMsgView.
                    if (registerCustomerBean.isSuccess() && registerCustomerBean.getData() != null
                            && registerCustomerBean.getData().getResult() != null
                            && "1".equals(registerCustomerBean.getData().getResult())) {
                        EventBusProvider.postEvent(new RegisterSuccessEvent());
                    } else {
                        errorMsgView.setText(registerCustomerBean.getMsg());
                    }
                }
                break;
        }
    }

    private class SendCodeCountDownTimer extends CountDownTimer {

        /**
         * Constructs a SendCodeCountDownTimer with the specified number of time units.
         *
         * @param millisInFuture The number of millis in the future from the call to {@link #start()}
         *                       until the countdown is done and {@link #onFinish()} is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        private SendCodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millis) {
            // Integer division drops the fraction, e.g. 59400 ms remaining shows 59.
            sendMsgView.setText("\u53d1\u9001\u77ed\u4fe1(" + millis / 1000 + "s)");
        }

        @Override
        public void onFinish() {
            // Restores the label and re-enables the resend view that startCountDown disabled.
            sendMsgView.setText("\u53d1\u9001\u77ed\u4fe1");
            sendMsgView.setEnabled(true);
        }
    }
}
