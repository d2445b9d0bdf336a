/*
 * Sends the phone's current Wi-Fi name and a user-typed password to the camera through the SDK's
 * Wi-Fi configuration. It then waits for the camera to come online before moving to
 * SetNameActivity with the same serial and verification code. The wait can end in two ways: the
 * configuration callback reporting DEVICE_WIFI_CONNECTED, or a repeating probe on a main-thread
 * handler that finds the device. Either way it stops configuration, hides the loading view and
 * finishes. Only the callback path cancels the probe loop itself; onDestroy cancels both
 * configuration and probing.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.monitor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.hikvision.tpopensdk.base.TPOpenSDK;
import com.hikvision.wifi.configuration.BaseUtil;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.TimesUtils;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.EZOpenSDKListener;
import com.videogo.openapi.bean.EZProbeDeviceInfo;

/**
 * Description:网络连接设置页面
 *
 */
public class SetWifiActivity extends SuningActivity implements View.OnClickListener {
    private ImageView backIcon;
    private Button setWifiButton;
    private TextView wifiNameView;
    private EditText passwordEdit;
    private String wifiPassword;
    private String serialNo;
    private String serialVeryCode;
    /**
     * This handler is created when the activity is constructed on the main thread, so probeTask
     * runs there and may touch views directly.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_monitor_set_wifi, false);
        // Keeps the screen on while configuration runs, which can span many probe cycles.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The SDK is reinitialised only when a token was stored by SetNameActivity's token fetch.
        // Otherwise no init is attempted here.
        if (!TextUtils.isEmpty(SuningSP.getInstance().getPreferencesVal("monitor_token", ""))) {
            initSdk(SuningSP.getInstance().getPreferencesVal("monitor_token", ""));
        }
        readIntentExtras();
        initViews();
    }

    private void initViews() {
        backIcon = (ImageView) findViewById(R.id.head_iv_back);
        backIcon.setOnClickListener(this);
        setWifiButton = (Button) findViewById(R.id.btn_setWifi);
        setWifiButton.setOnClickListener(this);
        wifiNameView = (TextView) findViewById(R.id.tv_wifi);
        passwordEdit = (EditText) findViewById(R.id.ed_password);
        // The SSID label is read once at creation, while the configuration call reads it again at
        // click time. The two can differ if the phone changes network in between.
        wifiNameView.setText(BaseUtil.getWifiSSID(this));
    }

    private void readIntentExtras() {
        serialNo = getIntent().getStringExtra("mSerialNoStr");
        serialVeryCode = getIntent().getStringExtra("mSerialVeryCodeStr");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            /**
             * 返回按钮
             */
            case R.id.head_iv_back:
                StatisticsToolsUtil.setClickEvent("连接无线页左部返回按钮", "22401001");
                finish();
                break;
            /**
             * 连接无线网络按钮
             */
            case R.id.btn_setWifi:
                // isFastDoubleClick keeps rapid repeated taps from restarting configuration.
                if (!TimesUtils.isFastDoubleClick()) {
                    StatisticsToolsUtil.setClickEvent("连接无线页手动输入密码", "22402001");
                    StatisticsToolsUtil.setClickEvent("连接无线页下一步按钮", "22402002");
                    // Surrounding whitespace is trimmed from the password, and an empty password
                    // is passed to the SDK as is.
                    wifiPassword = passwordEdit.getEditableText().toString().trim();
                    showLoadingView();
                    // Any running configuration is stopped before a new one starts, so a second
                    // press does not leave two sessions.
                    TPOpenSDK.getEZOpenSDK().stopConfigWiFi();
                    TPOpenSDK.getEZOpenSDK().startConfigWifi(this, serialNo, BaseUtil.getWifiSSID(this), wifiPassword, configWifiCallback);
                    // The first probe runs 3 s after configuration starts, then every 5 s. Any
                    // pending probe is removed first, so only one loop runs.
                    handler.removeCallbacks(probeTask);
                    handler.postDelayed(probeTask, 3000);
                }
                break;
        }
    }

    private Runnable probeTask = new Runnable() {
        @Override
        public void run() {
            // Without a serial the probe is skipped, but the loop still reschedules itself.
            if (!TextUtils.isEmpty(serialNo)) {
                TPOpenSDK instance = TPOpenSDK.getInstance();
                try {
                    // Probe failures are ignored. Polling continues until a probe succeeds, the
                    // callback reports a connection, or the activity is destroyed.
                    instance.probeDeviceInfo(serialNo, new TPOpenSDK.OnProbeDeviceInfo() {
                        @Override
                        public void onSuccess(EZProbeDeviceInfo info) {
                            // This path does not remove the already-posted next run; onDestroy
                            // removes it after finish.
                            TPOpenSDK.getEZOpenSDK().stopConfigWiFi();
                            hideLoadingView();
                            Intent intent = new Intent(SetWifiActivity.this, SetNameActivity.class);
                            intent.putExtra("mSerialNoStr", serialNo);
                            intent.putExtra("mSerialVeryCodeStr", serialVeryCode);
                            startActivity(intent);
                            finish();
                        }

                        @Override
                        public void onFail(String errorMsg, int errorCode) {

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            // Rescheduling happens whatever the asynchronous probe result will be, giving one
            // probe every 5 s.
            handler.postDelayed(this, 5000);
        }
    };

    EZOpenSDKListener.EZStartConfigWifiCallback configWifiCallback = new EZOpenSDKListener.EZStartConfigWifiCallback() {
        @Override
        public void onStartConfigWifiCallback(final EZConstants.EZWifiConfigStatus ezWifiConfigStatus) {
            // Status handling is posted to the UI thread so that hideLoadingView and starting the
            // next activity run there.
            SetWifiActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only DEVICE_WIFI_CONNECTED acts. The connecting and platform-registered
                    // statuses are received and ignored.
                    if (ezWifiConfigStatus == EZConstants.EZWifiConfigStatus.DEVICE_WIFI_CONNECTING) {

                    } else if (ezWifiConfigStatus == EZConstants.EZWifiConfigStatus.DEVICE_WIFI_CONNECTED) {
                        hideLoadingView();
                        TPOpenSDK.getEZOpenSDK().stopConfigWiFi();
                        handler.removeCallbacks(probeTask);
                        Intent intent = new Intent(SetWifiActivity.this, SetNameActivity.class);
                        intent.putExtra("mSerialNoStr", serialNo);
                        intent.putExtra("mSerialVeryCodeStr", serialVeryCode);
                        startActivity(intent);
                        finish();

                    } else if (ezWifiConfigStatus == EZConstants.EZWifiConfigStatus.DEVICE_PLATFORM_REGISTED) {

                    }

                }
            });

        }
    };

    /**
     * 页面串码的方法
     */
    @Override
    public String getPagerStatistics() {
        return "连接无线页_224";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops configuration and removes any pending probe, so neither keeps running after the
        // screen is gone.
        TPOpenSDK.getEZOpenSDK().stopConfigWiFi();
        handler.removeCallbacks(probeTask);
    }

    private void initSdk(String accessToken) {
        // Works the same as the init in SetNameActivity: it writes "monitor_init" as true or false
        // depending on the outcome.
        TPOpenSDK.initLib(SuningApplication.getInstance(), accessToken, new TPOpenSDK.OnInitResultCallBack() {

            @Override
            public void onSuccess() {
                SuningSP.getInstance().putPreferencesVal("monitor_init", true);
            }

            @Override
            public void onFail(String errorMsg) {
                SuningSP.getInstance().putPreferencesVal("monitor_init", false);
            }
        });
    }
}
