/*
 * Screen where the user types the password for the phone's current Wi-Fi network, so that a camera
 * identified by the serial number and verify code in the intent extras can join that network. On
 * create it initializes the camera SDK if a "monitor_token" preference is stored, and writes the
 * outcome to "monitor_init". Tapping the next button starts Wi-Fi configuration and also a probe
 * loop on the activity's Handler. Whichever reports success first stops configuration, opens
 * SetNameActivity with the same two extras and finishes: the configuration callback reaching
 * DEVICE_WIFI_CONNECTED, or a successful probe. onDestroy stops configuration and removes pending
 * probes.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.monitor.ui;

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
import com.mivaro.mobile.user.utils.TimesUtils;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.EZOpenSDKListener;
import com.videogo.openapi.bean.EZProbeDeviceInfo;

/**
 * 手动输入wifi密码
 */
public class SetWifiActivity extends SuningLsyBaseActivity implements View.OnClickListener {

    private ImageView backIcon;
    private TextView wifiNameView;
    private EditText passwordInput;
    private Button setWifiButton;

    /**
     * Read from the intent extras in initData and passed on unchanged to SetNameActivity; this is
     * null if the extra is absent.
     */
    private String serialNumber;
    private String verifyCode;
    /**
     * Trimmed text of passwordInput, captured again on each accepted tap of the next button.
     */
    private String password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monitor_set_wifi, R.color.pub_color_F9F9F9);
        // Keeps the display awake while the user waits for configuration and probing to finish.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Initialization only runs when a non-empty token was stored; without one this screen
        // skips it and uses the SDK as it already is.
        if (!TextUtils.isEmpty(SuningSP.getInstance().getPreferencesVal(
                "monitor_token", ""))) {
            initOpenSdk(SuningSP.getInstance().getPreferencesVal("monitor_token", ""));
        }
        // Both must run before any click, because the click handler reads serialNumber and
        // passwordInput.
        initData();
        initView();
    }


    private void initData() {
        Intent intent = getIntent();
        serialNumber = intent.getStringExtra("mSerialNoStr");
        verifyCode = intent.getStringExtra("mSerialVeryCodeStr");
    }

    private void initView() {
        backIcon = (ImageView) findViewById(R.id.head_iv_back);
        backIcon.setOnClickListener(this);
        setWifiButton = (Button) findViewById(R.id.btn_setWifi);
        setWifiButton.setOnClickListener(this);
        wifiNameView = (TextView) findViewById(R.id.tv_wifi);
        passwordInput = (EditText) findViewById(R.id.ed_password);
        // For display only; the click handler reads the SSID again, so configuration uses whatever
        // network is connected at tap time.
        wifiNameView.setText(BaseUtil.getWifiSSID(this));
    }

    /**
     * 初始化海康SDK
     */
    private void initOpenSdk(String seKey) {
        TPOpenSDK.initLib(getApplication(), seKey, new TPOpenSDK.OnInitResultCallBack() {
            @Override
            public void onSuccess() {
                SuningSP.getInstance().putPreferencesVal("monitor_init", true);
            }

            @Override
            public void onFail(String errCode) {
                SuningSP.getInstance().putPreferencesVal("monitor_init", false);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_iv_back:
                StatisticsToolsUtil.setClickEvent("连接无线页左部返回按钮", "22401001");
                finish();
                break;
            case R.id.btn_setWifi:
                // Taps that TimesUtils.isFastDoubleClick flags are dropped, so one press cannot
                // start configuration twice.
                if (TimesUtils.isFastDoubleClick()) {
                    return;
                } else {
                    StatisticsToolsUtil.setClickEvent("连接无线页手动输入密码", "22402001");
                    StatisticsToolsUtil.setClickEvent("连接无线页下一步按钮", "22402002");
                    // An empty password is passed through as it is; nothing here checks it.
                    password = passwordInput.getEditableText().toString().trim();
                    /**
                     * 输入配网密码，开始配网
                     */
                    showLoadingView();
                    // Stops any configuration left from an earlier tap before a new one starts
                    // with the fresh password.
                    TPOpenSDK.getEZOpenSDK().stopConfigWiFi();
                    TPOpenSDK.getEZOpenSDK()
                            .startConfigWifi(SetWifiActivity.this, serialNumber, BaseUtil.getWifiSSID(this), password, configWifiCallback);
                    // The first probe runs after 3000 ms. Any pending probe is removed first, so
                    // only one loop runs.
                    handler.removeCallbacks(probeRunnable);
                    handler.postDelayed(probeRunnable, 3000);
                }
                break;
        }
    }

    private Handler handler = new Handler();

    /**
     * Probes the device by serialNumber; success is taken to mean the camera is online and
     * triggers navigation. The runnable reposts itself every 5000 ms whether the probe succeeded,
     * failed, threw or was skipped for an empty serial, so it keeps running until removeCallbacks
     * is called.
     */
    private Runnable probeRunnable = new Runnable() {
        @Override
        public void run() {
            if (!TextUtils.isEmpty(serialNumber)) {
                TPOpenSDK openSDK = TPOpenSDK.getInstance();
                try {
                    openSDK.probeDeviceInfo(serialNumber, new TPOpenSDK.OnProbeDeviceInfo() {
                        @Override
                        public void onSuccess(EZProbeDeviceInfo ezProbeDeviceInfo) {
                            TPOpenSDK.getEZOpenSDK().stopConfigWiFi();
                            hideLoadingView();
                            Intent intent = new Intent(SetWifiActivity.this, SetNameActivity.class);
                            intent.putExtra("mSerialNoStr", serialNumber);
                            intent.putExtra("mSerialVeryCodeStr", verifyCode);
                            startActivity(intent);
                            finish();
                        }

                        // Failures are ignored and the next cycle probes again.
                        @Override
                        public void onFail(String s, int i) {

                        }
                    });
                } catch (Exception e) {
                    // An exception from the probe is only logged, and the loop still reposts
                    // below.
                    e.printStackTrace();
                }
            }
            handler.postDelayed(this, 5000);


        }
    };


    /**
     * 开始配网的回调函数
     */
    EZOpenSDKListener.EZStartConfigWifiCallback configWifiCallback = new EZOpenSDKListener.EZStartConfigWifiCallback() {
        @Override
        public void onStartConfigWifiCallback(final EZConstants
                                                      .EZWifiConfigStatus ezWifiConfigStatus) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // Only DEVICE_WIFI_CONNECTED acts; the connecting and registered branches are
                    // empty, and any other status has no effect.
                    if (ezWifiConfigStatus == EZConstants.EZWifiConfigStatus.DEVICE_WIFI_CONNECTING) {
                    } else if (ezWifiConfigStatus == EZConstants.EZWifiConfigStatus.DEVICE_WIFI_CONNECTED) {
                        hideLoadingView();
                        TPOpenSDK.getEZOpenSDK().stopConfigWiFi();
                        // Removing the probe keeps the loop from opening SetNameActivity a second
                        // time after this branch has navigated.
                        handler.removeCallbacks(probeRunnable);

                        Intent intent = new Intent(SetWifiActivity.this, SetNameActivity.class);
                        intent.putExtra("mSerialNoStr", serialNumber);
                        intent.putExtra("mSerialVeryCodeStr", verifyCode);
                        startActivity(intent);
                        finish();
                    } else if (ezWifiConfigStatus == EZConstants.EZWifiConfigStatus.DEVICE_PLATFORM_REGISTED) {
                    }
                }
            });
        }
    };

    @Override
    public String getStatisticsTitle() {
        // Page title reported to the statistics tools for this screen.
        return "连接无线页_224";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs however the screen is closed (back icon or either success path), so configuration
        // is stopped and any pending probe is removed.
        TPOpenSDK.getEZOpenSDK().stopConfigWiFi();
        handler.removeCallbacks(probeRunnable);
    }

}
