package com.mivaro.mobile.paysdk.pay.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;
import com.mivaro.mobile.paysdk.kernel.utils.PayPwdSdkHelper;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.common.BaseActivity;

/**
 * 支付设置：设置/修改支付密码、找回支付密码，均交给支付密码 SDK；操作成功后回到收银台
 */
public class SdkPaySettingActivity extends BaseActivity {

    private final PayPwdSdkHelper.SNPayPwdListener pwdListener = new PayPwdSdkHelper.SNPayPwdListener() {
        @Override
        public void callBack(KernelConfig.SDKResult sdkResult) {
            if (sdkResult == KernelConfig.SDKResult.SUCCESS) {
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHeadTitle("支付设置");
        FrameLayout container = (FrameLayout) findViewById(R.id.layout_fragment);
        View content = LayoutInflater.from(this).inflate(R.layout.paysdk_activity_pay_setting, container, false);
        container.addView(content);
        ((TextView) content.findViewById(R.id.pay_setting_set_pwd)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PayPwdSdkHelper.setPayPwd(SdkPaySettingActivity.this, pwdListener);
            }
        });
        ((TextView) content.findViewById(R.id.pay_setting_find_pwd)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PayPwdSdkHelper.findPayPwd(SdkPaySettingActivity.this, pwdListener);
            }
        });
    }
}
