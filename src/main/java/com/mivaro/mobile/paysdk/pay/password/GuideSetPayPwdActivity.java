/*
 * Shows a guide screen that offers to set a payment password. It reports an exposure event on
 * creation and wires three exits: back, set and skip. Each exit sends its own click-event map,
 * ends the SDK with SNPay.SDKResult.SUCCESS and finishes the activity. The set path first hands
 * control to PayPwdSdkHelper.setPayPwd and exits only when that listener calls back.
 */
package com.mivaro.mobile.paysdk.pay.password;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;
import com.mivaro.mobile.paysdk.kernel.utils.PayPwdSdkHelper;
import com.mivaro.mobile.paysdk.kernel.utils.SnStatisticUtils;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.common.BaseActivity;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 引导设置支付密码界面
 * 20200623142511424 设置 按钮
 * 20200623142541293 左上角返回
 *
 */
public class GuideSetPayPwdActivity extends BaseActivity {
    /**
     * Statistic parameter maps are built once in onCreate and reused by the click listeners. Each
     * one holds page, module and element keys.
     */
    private Map<String, String> backParams;
    private Map<String, String> setParams;
    private Map<String, String> skipParams;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.paysdk2_activity_guide_set_pwd);

        backParams = new HashMap<String, String>();
        backParams.put("pageid", "JR010101003100090012");
        backParams.put("modid", "div20200623141927906");
        backParams.put("eleid", "pit20200623142541293");

        setParams = new HashMap<String, String>();
        setParams.put("pageid", "JR010101003100090012");
        setParams.put("modid", "div20200623141927906");
        setParams.put("eleid", "pit20200623142511424");

        skipParams = new HashMap<String, String>();
        skipParams.put("pageid", "JR010101003100090012");
        skipParams.put("modid", "div20200623141927906");
        skipParams.put("eleid", "pit20200623142511424");

        // Exposure is reported with setParams as soon as the layout is set, before any user
        // action.
        SnStatisticUtils.setExposureEvent(setParams);

        ((TextView) findViewById(R.id.title)).setText("设置支付密码");
        ((ImageView) findViewById(R.id.btn_back1)).setVisibility(View.VISIBLE);

        ((ImageView) findViewById(R.id.btn_back1)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SnStatisticUtils.setClickEvent(backParams);
                SDKUtils.exitSDK(SNPay.SDKResult.SUCCESS);
                finish();
            }
        });

        ((Button) findViewById(R.id.btn_set)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The set button reports nothing on the click itself. The click event and the SDK
                // exit wait for the password flow's callback, and until then this activity stays
                // open underneath.
                PayPwdSdkHelper.setPayPwd(GuideSetPayPwdActivity.this, new PayPwdSdkHelper.SNPayPwdListener() {
                    @Override
                    public void callBack(KernelConfig.SDKResult sdkResult) {
                        SnStatisticUtils.setClickEvent(setParams);
                        // The sdkResult from the password flow is not passed on. The SDK exit
                        // reports SUCCESS here, as the back and skip paths do.
                        SDKUtils.exitSDK(SNPay.SDKResult.SUCCESS);
                        finish();
                    }

                });
            }
        });

        ((TextView) findViewById(R.id.tv_skip)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SnStatisticUtils.setClickEvent(skipParams);
                SDKUtils.exitSDK(SNPay.SDKResult.SUCCESS);
                finish();
            }
        });
    }

}
