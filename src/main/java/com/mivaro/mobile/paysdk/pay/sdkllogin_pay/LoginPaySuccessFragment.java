/*
 * Shows the payment-success page inside LoginPaySuccessActivity, with the paid amount, and lets
 * the user bind the login account. The amount comes from the fragment arguments and the tip from
 * SDKUtils.loginAccount. The bind button shows a progress overlay and sends the bind request
 * through SdkLoginBindPresenter, and the result comes back to bindCallback. Every outcome ends the
 * SDK with SUCCESS: bind success, bind error, or choosing not to bind.
 */
package com.mivaro.mobile.paysdk.pay.sdkllogin_pay;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.mivaro.mobile.epa.kits.utils.ToastUtil;
import com.mivaro.mobile.paysdk.kernel.utils.EpaInputRuleUtil;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.common.BaseActivity;
import com.mivaro.mobile.paysdk.pay.common.BaseFragment;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;
import com.mivaro.mobile.paysdk.pay.common.utils.StringUtil;
import com.mivaro.mobile.paysdk.pay.common.view.ProgressView;
import com.mivaro.mobile.paysdk.pay.sdklogin.presenter.SdkLoginBindPresenter;

public class LoginPaySuccessFragment extends BaseFragment implements View.OnClickListener {

    public static final String TAG = LoginPaySuccessFragment.class.getSimpleName();
    private BaseActivity hostActivity;
    private Bundle payArgs;
    private TextView tvPaySuccess; // 支付成功
    private TextView tvPaySuccessTip;
    private Button btnBind; // 绑定
    private Button btnUnbind; // 不绑定
    private SdkLoginBindPresenter bindPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast ties this fragment to LoginPaySuccessActivity. Any other host activity throws
        // ClassCastException here.
        hostActivity = (LoginPaySuccessActivity) getActivity();
        // initView reads payMoney from these arguments, so the fragment must be given an arguments
        // bundle before it is shown.
        payArgs = getArguments();
        bindPresenter = new SdkLoginBindPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.paysdk_login_paysuccess_layout, null);
        interceptViewClickListener(root);
        initView(root);
        return root;
    }

    private void initView(View v) {
        tvPaySuccess = (TextView) v.findViewById(R.id.sdk_login_tv_pay_success);
        tvPaySuccessTip = (TextView) v.findViewById(R.id.sdk_login_tv_pay_success_tip);
        btnBind = (Button) v.findViewById(R.id.paysdk_login_bind);
        btnUnbind = (Button) v.findViewById(R.id.paysdk_login_unbind);

        // The amount is a long that defaults to 0 when absent. It is turned into a string by
        // appending "" and passed to StringUtil.fenToYuan, and the result is placed inside the
        // HTML font tag.
        long payMoney = payArgs.getLong("payMoney");
        tvPaySuccess.setText(Html.fromHtml(
                "成功支付" + "<font color=\"#ff5a00\">" + StringUtil.fenToYuan(payMoney + "") + "</font>元"));
        // The resource string is formatted with the login account after it passes through
        // EpaInputRuleUtil.getFormatLogonId.
        tvPaySuccessTip.setText(ResUtil.getString(R.string.paysdk_login_pay_succss, EpaInputRuleUtil.getFormatLogonId(SDKUtils.loginAccount)));
        btnBind.setOnClickListener(this);
        btnUnbind.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        setHeadTitle("付款成功");
        super.onResume(); 
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.paysdk_login_bind) {
            // The overlay is shown before the request is sent. The reply arrives in bindCallback
            // below.
            ProgressView.getInstance().showProgressView(getActivity(), ResUtil.getString(R.string.paysdk_loading));
            bindPresenter.sendLoginBindReq(bindCallback);
        } else if (viewId == R.id.paysdk_login_unbind) {
            // Declining to bind exits with SUCCESS immediately, without any network call.
            SDKUtils.exitSDK(SNPay.SDKResult.SUCCESS);
        }
    }

    /**
     * 绑定回调
     */
    SdkLoginBindPresenter.SdkLoginBindPresenterCallback bindCallback =
            new SdkLoginBindPresenter.SdkLoginBindPresenterCallback() {

                @Override
                public void onBindSuccess() {
                    ToastUtil.showMessage(R.string.paysdk_login_bind_success_text);
                    SDKUtils.exitSDK(SNPay.SDKResult.SUCCESS);
                }

                @Override
                public void onBindError(String errorCode, String errorMsg) {
                    // The toast is shown only for a non-empty message.
                    if (!TextUtils.isEmpty(errorMsg)) {
                        ToastUtil.showMessage(errorMsg);
                    }
                    // A failed bind still ends the SDK with SUCCESS, the same result as the bind
                    // and no-bind paths.
                    SDKUtils.exitSDK(SNPay.SDKResult.SUCCESS);
                }
            };
}
