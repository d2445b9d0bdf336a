/*
 * Binds a camera to the store once the user names it. The screen shows the serial number from the
 * intent and the supplier name saved in preferences. The add button sends a binding task (id 3)
 * with the serial number, the verification code, the store code and the entered name. Code
 * "000000" returns to MonitorActivity with the activities above it cleared. Code "000002" shows
 * the failure and requests a token (id 32); the token is saved and used to initialise the camera
 * SDK. The outcome of that initialisation is stored as the "monitor_init" flag, which
 * NoWifiActivity checks before probing a device.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.monitor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.hikvision.tpopensdk.base.TPOpenSDK;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.monitor.bean.DeviceDetailBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.monitor.bean.TokenBean;
import com.mivaro.mobile.goldshopkeeper.workbench.monitor.task.BindingCameraTask;
import com.mivaro.mobile.goldshopkeeper.workbench.monitor.task.GetTokenTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

public class SetNameActivity extends SuningLsyBaseActivity implements View.OnClickListener {

    private ImageView backButton;
    private TextView cameraTypeText;
    private TextView cameraBrandText;
    private EditText cameraNameEdit;
    private Button addButton;
    private String serialNo;
    private String veryCode;
    /**
     * Read from the "supplier_name" preference, which defaults to an empty string; when it is
     * empty, the brand view keeps its layout text.
     */
    private String supplierName;

    private void initView() {
        backButton = findViewById(R.id.head_iv_back);
        backButton.setOnClickListener(this);
        addButton = findViewById(R.id.btn_add);
        addButton.setOnClickListener(this);
        cameraTypeText = findViewById(R.id.tv_camera_type);
        cameraBrandText = findViewById(R.id.tv_camera_brand);
        cameraNameEdit = findViewById(R.id.ed_camera_name);
    }

    private void initTpSdk(String token) {
        // The result is saved as the boolean "monitor_init" preference. A failure writes false, so
        // a true value left from an earlier run is overwritten.
        TPOpenSDK.initLib(getApplication(), token, new TPOpenSDK.OnInitResultCallBack() {
            @Override
            public void onFail(String s) {
                SuningSP.getInstance().putPreferencesVal("monitor_init", false);
            }

            @Override
            public void onSuccess() {
                SuningSP.getInstance().putPreferencesVal("monitor_init", true);
            }
        });
    }

    public void getMonitorToken() {
        GetTokenTask getTokenTask = new GetTokenTask();
        // Id 32 sends the reply to the token branch of onNetResult.
        getTokenTask.setId(32);
        getTokenTask.setLoadingType(0);
        executeNetTask(getTokenTask);
    }

    public void initData() {
        serialNo = getIntent().getStringExtra("mSerialNoStr");
        veryCode = getIntent().getStringExtra("mSerialVeryCodeStr");
        // An empty serial number leaves the type view with its layout text.
        if (!TextUtils.isEmpty(serialNo)) {
            cameraTypeText.setText(serialNo);
        }
        supplierName = SuningSP.getInstance().getPreferencesVal("supplier_name", "");
        if (!TextUtils.isEmpty(supplierName)) {
            cameraBrandText.setText(supplierName);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_iv_back:
                StatisticsToolsUtil.setClickEvent("确认绑定摄像头页左部返回按钮", "22501001");
                finish();
                break;
            case R.id.btn_add:
                // Only a name of zero length is rejected; a name made only of spaces still goes to
                // the server.
                if (TextUtils.isEmpty(cameraNameEdit.getEditableText().toString())) {
                    ToastUtil.showMessage(R.string.hint_camera_name);
                    return;
                }
                StatisticsToolsUtil.setClickEvent("确认绑定摄像头页确认添加按钮", "22502002");
                StatisticsToolsUtil.setClickEvent("确认绑定摄像头页手动输入设备名称", "22502001");
                // The store code is read from the login manager when the button is clicked, and
                // the name is read from the field again.
                BindingCameraTask bindingCameraTask = new BindingCameraTask(serialNo, veryCode, BaseLoginManager.getStoreInfo().getStoreCode(), cameraNameEdit.getEditableText().toString());
                // Id 3 sends the reply to the binding branch of onNetResult.
                bindingCameraTask.setId(3);
                bindingCameraTask.setLoadingType(1);
                executeNetTask(bindingCameraTask);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monitor_add, R.color.pub_color_F9F9F9);
        initView();
        initData();
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base handler runs first, then the loading view is hidden before this class's own
        // branching.
        super.onNetResult(task, result);
        hideLoadingView();
        if (task != null && result != null) {
            int type = task.getId();
            switch (type) {
                case 32:
                    // Every failure path records the task for statistics and shows a failure. When
                    // a bean was parsed it is passed along so its message can be shown; otherwise
                    // null is passed.
                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            // The cast assumes the token task always returns a TokenBean as its
                            // data.
                            TokenBean tokenBean = (TokenBean) result.getData();
                            if ("000000".equals(tokenBean.getCode())) {
                                if (tokenBean.getData() != null) {
                                    String token = tokenBean.getData();
                                    // The token is saved under "monitor_token" before the SDK is
                                    // initialised with it.
                                    SuningSP.getInstance().putPreferencesVal("monitor_token", token);
                                    initTpSdk(token);
                                } else {
                                    StatisticsToolsUtil.bizCustomData(task);
                                    PSCNetBackUtils.showFailedMessage(tokenBean);
                                }
                            } else {
                                StatisticsToolsUtil.bizCustomData(task);
                                PSCNetBackUtils.showFailedMessage(tokenBean);
                            }
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            PSCNetBackUtils.showFailedMessage(null);
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        PSCNetBackUtils.showFailedMessage(null);
                    }
                    break;
                case 3:
                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            DeviceDetailBean bean = (DeviceDetailBean) result.getData();
                            if ("000000".equals(bean.getCode())) {
                                Intent intent = new Intent(SetNameActivity.this, MonitorActivity.class);
                                // FLAG_ACTIVITY_CLEAR_TOP removes the activities stacked above an
                                // existing MonitorActivity. That screen's onResume then queries
                                // the registration status again.
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                finish();
                            } else if ("000002".equals(bean.getCode())) {
                                StatisticsToolsUtil.bizCustomData(task);
                                PSCNetBackUtils.showFailedMessage(bean);
                                getMonitorToken();
                            } else {
                                StatisticsToolsUtil.bizCustomData(task);
                                PSCNetBackUtils.showFailedMessage(null);
                            }
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            PSCNetBackUtils.showFailedMessage(null);
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        PSCNetBackUtils.showFailedMessage(null);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs initData again so the fields and views are refreshed when the activity is reused.
        initData();
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsygj098_pgcate:10005_pgtitle:确认绑定摄像头页_lsyshopid_roleid_companyid";
    }

}
