/*
 * Handles the case where a new camera is not reachable yet. It offers a retry and a Wi-Fi setup
 * path, each carrying the device serial number and verification code it was started with. Retry
 * probes the device through the camera SDK, but only when the "monitor_init" preference flag is
 * set; that flag is written by SetNameActivity's SDK initialisation. A successful probe moves on
 * to SetNameActivity, and this screen finishes. The Wi-Fi button opens SetWifiActivity only when
 * the current network type is "wifi". Each click also records a statistics event.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.monitor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.hikvision.tpopensdk.base.TPOpenSDK;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.FunctionUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.videogo.openapi.bean.EZProbeDeviceInfo;

public class NoWifiActivity extends SuningLsyBaseActivity implements View.OnClickListener {

    private ImageView backButton;
    private Button retryButton;
    private Button wifiSetButton;
    /**
     * Both values are copied from the intent extras and passed on to the next screens under the
     * same keys.
     */
    private String serialNo;
    private String veryCode;

    private void initData() {
        serialNo = getIntent().getStringExtra("mSerialNoStr");
        veryCode = getIntent().getStringExtra("mSerialVeryCodeStr");
    }

    private void initView() {
        backButton = findViewById(R.id.head_iv_back);
        backButton.setOnClickListener(this);
        retryButton = findViewById(R.id.btn_retry);
        retryButton.setOnClickListener(this);
        wifiSetButton = findViewById(R.id.btn_wifi_set);
        wifiSetButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_iv_back:
                StatisticsToolsUtil.setClickEvent("新设备信息页左部返回按钮", "22601001");
                finish();
                break;
            case R.id.btn_retry:
                StatisticsToolsUtil.setClickEvent("新设备信息页点击重试按钮", "22602001");
                // If the flag is false or was never set, the retry click does nothing beyond the
                // statistics event.
                if (SuningSP.getInstance().getPreferencesVal("monitor_init", false)) {
                    // The catch covers exceptions thrown at the moment of the call. Failures that
                    // come later arrive through onFail, whose message is shown as a toast.
                    try {
                        TPOpenSDK.getInstance().probeDeviceInfo(serialNo, new TPOpenSDK.OnProbeDeviceInfo() {
                            @Override
                            public void onFail(String s, int i) {
                                ToastUtil.showMessage(s);
                            }

                            @Override
                            public void onSuccess(EZProbeDeviceInfo ezProbeDeviceInfo) {
                                Intent intent = new Intent(NoWifiActivity.this, SetNameActivity.class);
                                intent.putExtra("mSerialNoStr", serialNo);
                                intent.putExtra("mSerialVeryCodeStr", veryCode);
                                startActivity(intent);
                                finish();
                            }
                        });
                    } catch (Exception ex) {
                        // When the exception has no message, its toString() is shown instead, so
                        // the toast is never empty.
                        ToastUtil.showMessage(ex.getMessage() != null ? ex.getMessage() : ex.toString());
                    }
                }
                break;
            case R.id.btn_wifi_set:
                StatisticsToolsUtil.setClickEvent("新设备信息页点击使用WIFI连接", "22602002");
                // Any network type other than "wifi" shows a hint toast, and this screen stays
                // open.
                if ("wifi".equals(FunctionUtil.getNetType(this))) {
                    Intent intent = new Intent(this, SetWifiActivity.class);
                    intent.putExtra("mSerialNoStr", serialNo);
                    intent.putExtra("mSerialVeryCodeStr", veryCode);
                    startActivity(intent);
                } else {
                    ToastUtil.showMessage(R.string.tip_wifi);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monitor_no_wifi, R.color.pub_color_F9F9F9);
        initView();
        // The extras are read after the views are set up. Only the click handlers use them.
        initData();
    }

    @Override
    public String getStatisticsTitle() {
        return "新设备信息页_226";
    }

}
