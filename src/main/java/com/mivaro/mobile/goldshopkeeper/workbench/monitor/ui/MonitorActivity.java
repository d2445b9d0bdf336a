/*
 * Shows the store's video-monitor state as one of four panels, chosen by the status the server
 * reports. Each resume sends a registration-status query for the store code read in onCreate.
 * onNetResult then shows one of three things: the camera/photo tab pager for status "1", the
 * add-success panel for "0", or the failure panel with the server's message for any other status.
 * A missing or failed reply shows the no-monitor panel. The add buttons open
 * AddVideoMonitorActivity with request code 110, and its returned code picks the success or
 * failure panel. The player SDK is built and initialised in onCreate and cleaned in onDestroy.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.monitor.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.zalnera.sdk.base.model.PPTVContext;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.workbench.monitor.fragment.MonitorCameraFragment;
import com.mivaro.mobile.goldshopkeeper.workbench.monitor.fragment.MonitorPhotoFragment;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.bean.RegistrationStatusResp;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.task.QueryRegistrationStatusTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.FragmentListPageAdapter;
import com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager;
import com.mivaro.oneplayer.commonutils.localconfig.AppInfo;
import com.mivaro.oneplayer.control.bridge.PlayerSDK;
import com.mivaro.oneplayer.utils.device.DeviceInfo;
import com.mivaro.oneplayer.utils.log.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class MonitorActivity extends SuningLsyBaseActivity implements View.OnClickListener {

    /**
     * selectTab uses these two colours for the tab text and the indicator bars: the selected tab
     * gets the blue one and the other tab the grey one.
     */
    private final int unselectedColor = Color.parseColor("#999999");
    private final int selectedColor = Color.parseColor("#3377FF");

    /**
     * Set to this activity in onCreate. initFragment casts it to AppCompatActivity to reach the
     * support fragment manager.
     */
    private Context context;
    private ImageView backButton;
    private TextView rightText;
    private TextView failedCauseText;
    private LinearLayout failedLayout;
    private ConstraintLayout addSuccessLayout;
    private ConstraintLayout noMonitorLayout;
    private LinearLayout tabTopLayout;
    private TextView cameraTabText;
    private TextView photoTabText;
    private View cameraTabIndicator;
    private View photoTabIndicator;
    private View divider;
    private SViewPager viewPager;
    /**
     * Stays null until the first showCameraLayout call, and that null check is how the pager knows
     * it has not been built yet. Index 0 is the camera page and index 1 the photo page, and
     * selectTab and the edit click depend on that order.
     */
    private List<SuningLsyBaseFragment> fragments;
    /**
     * Starts false, so the first selectTab(true) call gets past the early-return guard and applies
     * the camera-tab styling.
     */
    private boolean cameraSelected = false;
    /**
     * Read once in onCreate. Every status query sent from onResume uses this value.
     */
    private String storeCode;

    public static final String APP_ID = "253035";

    private void initFragment() {
        fragments = new ArrayList<SuningLsyBaseFragment>();
        fragments.add(new MonitorCameraFragment());
        fragments.add(new MonitorPhotoFragment());
        // The adapter hands out list entries by position, and its hard-coded count of 2 must match
        // the two fragments added above.
        FragmentListPageAdapter pageAdapter = new FragmentListPageAdapter(((AppCompatActivity) context).getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return 2;
            }
        };
        viewPager.setAdapter(pageAdapter);
        // A limit of 2 keeps both pages attached, so switching tabs does not rebuild either
        // fragment.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setCurrentItem(0);
    }

    private void initPlayer() {
        // A new random id is made each time the activity is created and is passed to the player
        // builder.
        String uniqueId = UUID.randomUUID().toString();
        String playerLogPath;
        // getExternalCacheDir returns null when external storage is unavailable, so the code falls
        // back to the external storage root. Either way the logs go into a "one_player_log"
        // subfolder.
        if (getExternalCacheDir() != null) {
            playerLogPath = getExternalCacheDir().getPath();
        } else {
            playerLogPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        File logDir = new File(playerLogPath, "one_player_log");
        playerLogPath = logDir.getAbsolutePath();
        LogUtils.verbose("scboy::playerLogPath::" + playerLogPath);
        // This local variable shadows the field, so the builder gets the application context and
        // not this activity.
        Context context = BridgeFactory.getInstance().getApplicationContext();
        AppInfo appInfo = new AppInfo();
        appInfo.setAppPlt("aph");
        appInfo.setAppId(APP_ID);
        appInfo.setMipChannel("sn.cultural");
        appInfo.setPlatform("android3");
        // When the tunnel value is empty, the channel falls back to the same string used as the
        // mip channel above.
        String tunnel = PPTVContext.Ext.tunnel;
        if (TextUtils.isEmpty(tunnel)) {
            tunnel = "sn.cultural";
        }
        PlayerSDK sdk = new PlayerSDK.Builder(context)
                .setAppInfo(appInfo)
                .setAppVerCode(DeviceInfo.getAppVersionCode(context) + "")
                .setAppVerName(DeviceInfo.getAppVersionName(context))
                .setChannel(tunnel)
                .setPlayerLogDir(playerLogPath)
                .setUuid(uniqueId)
                .build();
        // Only an exact match with "prd" selects the production environment; any other value, null
        // included, selects "sit". The environment is set before sdk.init() runs.
        if ("prd".equals(SuningUrl.ENVIRONMENT)) {
            PlayerSDK.getmInstance().setEnvironment("prd");
        } else {
            PlayerSDK.getmInstance().setEnvironment("sit");
        }
        sdk.init();
    }

    private void initView() {
        backButton = findViewById(R.id.head_iv_back);
        divider = findViewById(R.id.view_line2);
        tabTopLayout = findViewById(R.id.tabTopLayout);
        tabTopLayout = findViewById(R.id.tabTopLayout);
        cameraTabText = findViewById(R.id.tabCameraTxt);
        photoTabText = findViewById(R.id.tabPhotoTxt);
        cameraTabIndicator = findViewById(R.id.tabCameraView);
        photoTabIndicator = findViewById(R.id.tabPhotoView);
        viewPager = findViewById(R.id.fragmentPager);
        // Swiping is turned off, so pages change only through the tab clicks handled by selectTab.
        viewPager.setCanScroll(false);
        rightText = findViewById(R.id.photo_edit);
        rightText.setOnClickListener(this);
        findViewById(R.id.toAddMonitorAct).setOnClickListener(this);
        findViewById(R.id.toAddMonitor).setOnClickListener(this);
        findViewById(R.id.tabCamera).setOnClickListener(this);
        findViewById(R.id.tabPhoto).setOnClickListener(this);
        findViewById(R.id.toAddMonitorAct).setOnClickListener(this);
        findViewById(R.id.toAddMonitor).setOnClickListener(this);
        backButton.setOnClickListener(this);
        failedLayout = findViewById(R.id.layout_check_monitor_failed);
        addSuccessLayout = (ConstraintLayout) findViewById(R.id.layout_add_monitor_success);
        noMonitorLayout = (ConstraintLayout) findViewById(R.id.layout_no_monitor);
        failedCauseText = findViewById(R.id.checkFailedCause);
    }

    private void showFailedMessage(String failureMsg) {
        // A null or empty message shows as a blank cause line, not the text "null".
        failedCauseText.setText(TextUtils.isEmpty(failureMsg) ? "" : failureMsg);
        failedLayout.setVisibility(View.VISIBLE);
        addSuccessLayout.setVisibility(View.GONE);
        noMonitorLayout.setVisibility(View.GONE);
        hideCameraLayout();
    }

    private void hideCameraLayout() {
        tabTopLayout.setVisibility(View.GONE);
        divider.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
    }

    /**
     * Clicking the tab that is already selected changes nothing. For example, when cameraSelected
     * is true, selectTab(true) returns at once and selectTab(false) switches to the photo tab.
     */
    private void selectTab(boolean isCamera) {
        if (cameraSelected == isCamera) {
            return;
        }
        cameraSelected = isCamera;
        // The edit action in the header is shown only while the photo tab is selected.
        rightText.setVisibility(isCamera ? View.GONE : View.VISIBLE);
        // The camera tab maps to page 0 and the photo tab to page 1, matching the fragment order.
        viewPager.setCurrentItem(!cameraSelected ? 1 : 0);
        cameraTabText.setTextColor(isCamera ? selectedColor : unselectedColor);
        cameraTabIndicator.setBackgroundColor(isCamera ? selectedColor : unselectedColor);
        cameraTabIndicator.setVisibility(isCamera ? View.VISIBLE : View.INVISIBLE);
        photoTabText.setTextColor(isCamera ? unselectedColor : selectedColor);
        photoTabIndicator.setBackgroundColor(isCamera ? unselectedColor : selectedColor);
        photoTabIndicator.setVisibility(isCamera ? View.INVISIBLE : View.VISIBLE);
    }

    public void addMonitorSuccess() {
        failedLayout.setVisibility(View.GONE);
        addSuccessLayout.setVisibility(View.VISIBLE);
        noMonitorLayout.setVisibility(View.GONE);
        hideCameraLayout();
    }

    /**
     * Unlike the other panel methods, this one hides all four areas, including the no-monitor
     * panel, so nothing is left below the header.
     */
    public void noData() {
        failedLayout.setVisibility(View.GONE);
        addSuccessLayout.setVisibility(View.GONE);
        noMonitorLayout.setVisibility(View.GONE);
        hideCameraLayout();
    }

    public void noMonitor() {
        SuningLog.d("==noMonitor");
        failedLayout.setVisibility(View.GONE);
        addSuccessLayout.setVisibility(View.GONE);
        hideCameraLayout();
        noMonitorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 110 is the request code used when the add-monitor screen is opened from onClick.
                case 110:
                    if (null != data) {
                        String code = data.getStringExtra("code");
                        String message = data.getStringExtra("msg");
                        // Only "000000" counts as success. Any other code, null included, shows
                        // the failure panel with the "msg" extra.
                        if ("000000".equals(code)) {
                            addMonitorSuccess();
                        } else {
                            showFailedMessage(message);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_iv_back:
                finish();
                break;
            case R.id.photo_edit:
                if (fragments.get(1) != null) {
                    // The label comes from the fragment's editingPhoto() return value: true gives
                    // "完成" and false gives "编辑".
                    rightText.setText(((MonitorPhotoFragment) fragments.get(1)).editingPhoto() ? "完成" : "编辑");
                }
                break;
            case R.id.tabCamera:
                selectTab(true);
                break;
            case R.id.tabPhoto:
                selectTab(false);
                break;
            case R.id.toAddMonitor:
            // Both add buttons open the same screen with request code 110, which onActivityResult
            // reads back.
            case R.id.toAddMonitorAct:
                startActivityForResult(new Intent(MonitorActivity.this, AddVideoMonitorActivity.class), 110);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_monitor, R.color.white);
        context = this;
        storeCode = BaseLoginManager.getStoreCode();
        initView();
        // The player is set up once per activity creation, and onDestroy cleans it up through the
        // same shared instance.
        initPlayer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PlayerSDK.getmInstance().clean();
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The loading view is hidden before any branching, so the indicator started by
        // queryRegistrationStatus goes away whatever the result.
        hideLoadingView();
        if (task != null && result != null) {
            switch (task.getId()) {
                // 8 is the id set in queryRegistrationStatus.
                case 8:
                    SuningLog.d("==queryRegistrationStatus result:" + result.getData());
                    if (result.isSuccess() && result.getData() != null && result.getData() instanceof RegistrationStatusResp) {
                        RegistrationStatusResp registrationStatusResp = (RegistrationStatusResp) result.getData();
                        SuningLog.d("==queryRegistrationStatus:" + registrationStatusResp.toString());
                        if (registrationStatusResp.getData() != null) {
                            RegistrationStatusResp.RegistrationStatus registrationStatus = registrationStatusResp.getData();
                            // Status "1" shows the camera tabs and "0" shows the add-success
                            // panel. Any other status, null included, shows the failure panel with
                            // the server's message.
                            if ("1".equals(registrationStatus.getStatus())) {
                                showCameraLayout();
                            } else if ("0".equals(registrationStatus.getStatus())) {
                                addMonitorSuccess();
                            } else {
                                showFailedMessage(registrationStatus.getFailureMsg());
                            }
                        } else {
                            // A reply without inner data and a failed or unexpected reply both
                            // lead to the no-monitor panel.
                            noMonitor();
                        }
                    } else {
                        noMonitor();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (32 == requestCode) {
            // An empty result array, as when the request is cancelled, counts as a denial. In
            // either case a dialog offers an exit button and a settings button.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                displayDialog(null, "请打开存储权限", "退出", null, "去设置", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GSCommonUtil.toNotification(MonitorActivity.this);
                    }
                });
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The query runs on every resume, so coming back from the add screen or from settings
        // refreshes the panel.
        queryRegistrationStatus();
    }

    public void queryRegistrationStatus() {
        QueryRegistrationStatusTask queryRegistrationStatusTask = new QueryRegistrationStatusTask(this.storeCode);
        queryRegistrationStatusTask.setId(8);
        queryRegistrationStatusTask.setLoadingType(1);
        executeNetTask(queryRegistrationStatusTask);
    }

    /**
     * These public setters let code outside this class change the header's right-hand action.
     */
    public void setRightEnable(boolean enable) {
        this.rightText.setEnabled(enable);
    }

    public void setRightText(String edit) {
        this.rightText.setText(edit);
    }

    public void showCameraLayout() {
        // The first call builds the pager and selects the camera tab. Later calls only change
        // visibility, so the tab the user last picked stays selected.
        if (fragments == null) {
            initFragment();
            selectTab(true);
        }
        tabTopLayout.setVisibility(View.VISIBLE);
        divider.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        failedLayout.setVisibility(View.GONE);
        addSuccessLayout.setVisibility(View.GONE);
        noMonitorLayout.setVisibility(View.GONE);
    }

}
