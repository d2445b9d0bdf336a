/*
 * Shows the screen for a phone whose current network does not suit camera setup, passing on the
 * device serial number and verification code from its launch intent. Its retry button probes the
 * device through the camera SDK, but only when the "monitor_init" preference says the SDK was
 * initialised, and on success moves to SetNameActivity. Its Wi-Fi button moves to SetWifiActivity
 * only when the phone reports a "wifi" network type. Both onward paths pass the same two extras
 * under the same keys, so readIntentExtras must have run before any click.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.monitor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.hikvision.tpopensdk.base.TPOpenSDK;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.utils.FunctionUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.videogo.openapi.bean.EZProbeDeviceInfo;

/**
 * Description:手机所连接wifi不符合条件页面，点击“使用当前WIFI连接”配网需要手机连接无线wifi
 *
 */
public class NoWifiActivity extends SuningActivity implements View.OnClickListener {
    private ImageView backIcon;
    private Button retryButton,wifiSetButton;
    private String mSerialNoStr;
    private String mSerialVeryCodeStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monitor_no_wifi, false);
        initViews();
        readIntentExtras();
    }

    private void initViews() {
        backIcon = (ImageView) findViewById(R.id.head_iv_back);
        backIcon.setOnClickListener(this);
        retryButton = (Button) findViewById(R.id.btn_retry);
        retryButton.setOnClickListener(this);
        wifiSetButton = (Button) findViewById(R.id.btn_wifi_set);
        wifiSetButton.setOnClickListener(this);
    }

    /**
     * These keys must match the ones SetWifiActivity and SetNameActivity read. A missing extra
     * leaves the field null, and null is then passed on unchanged.
     */
    private void readIntentExtras() {
        mSerialNoStr = getIntent().getStringExtra("mSerialNoStr");
        mSerialVeryCodeStr = getIntent().getStringExtra("mSerialVeryCodeStr");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            /**
             * 返回按钮
             */
            case R.id.head_iv_back:
                StatisticsToolsUtil.setClickEvent("新设备信息页左部返回按钮","22601001");
                finish();
                break;
            /**
             * 点击重试按钮，重新验证序列号
             */
            case R.id.btn_retry:
                StatisticsToolsUtil.setClickEvent("新设备信息页点击重试按钮","22602001");
                // When the flag is false, because it was never set or the SDK init failed, the
                // click does nothing beyond the statistics event and shows no message.
                if (SuningSP.getInstance().getPreferencesVal("monitor_init", false)) {
                    try {
                        // A successful probe means the device is already reachable, so the flow
                        // skips Wi-Fi setup and goes straight to naming. This activity finishes so
                        // that back does not return here.
                        TPOpenSDK.getInstance().probeDeviceInfo(mSerialNoStr, new TPOpenSDK.OnProbeDeviceInfo() {
                            @Override
                            public void onSuccess(EZProbeDeviceInfo info) {
                                Intent intent = new Intent(NoWifiActivity.this, SetNameActivity.class);
                                intent.putExtra("mSerialNoStr", mSerialNoStr);
                                intent.putExtra("mSerialVeryCodeStr", mSerialVeryCodeStr);
                                startActivity(intent);
                                finish();
                            }

                            @Override
                            public void onFail(String errorMsg, int errorCode) {
                                ToastUtil.showMessage(errorMsg);
                            }
                        });
                    } catch (Exception e) {
                        // If the exception has no message, its toString is shown instead of a null
                        // message.
                        ToastUtil.showMessage(e.getMessage() != null ? e.getMessage() : e.toString());
                    }
                }
                break;
            /**
             * 点击使用当前WIFI连接按钮，跳转SetWifiActivity页面
             */
            case R.id.btn_wifi_set:
                StatisticsToolsUtil.setClickEvent("新设备信息页点击使用WIFI连接","22602002");
                // The check matches only the exact string "wifi" from getNetType. Any other value,
                // including null, shows the tip instead.
                if ("wifi".equals(FunctionUtil.getNetType(NoWifiActivity.this))) {
                    Intent intent = new Intent(NoWifiActivity.this, SetWifiActivity.class);
                    intent.putExtra("mSerialNoStr", mSerialNoStr);
                    intent.putExtra("mSerialVeryCodeStr", mSerialVeryCodeStr);
                    // Unlike the retry path, this activity is not finished, so backing out of
                    // SetWifiActivity returns here.
                    startActivity(intent);
                } else{
                    ToastUtil.showMessage(R.string.tip_wifi);
                }
                break;
        }
    }

    /**
     * 页面串码的方法
     */
    @Override
    public String getPagerStatistics() {
        return "新设备信息页_226";
    }
}
