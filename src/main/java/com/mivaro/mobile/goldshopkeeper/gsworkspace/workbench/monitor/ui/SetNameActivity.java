/*
 * Confirms the binding of a camera. It shows the serial number from the intent and the supplier
 * name from preferences, takes a user-entered name, and sends a BindCameraRequest with the store
 * code. Responses arrive in onNetResult keyed by task id: 3 for the bind and 32 for the token
 * fetch. A "000000" bind code returns to MonitorActivity. A "000002" code triggers fetchToken,
 * whose success stores the token under "monitor_token" and calls initSdk; initSdk records the
 * outcome in "monitor_init", which the other screens check before probing. After the token path
 * the bind is not resent, so the user must press add again.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.monitor.ui;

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
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.common.authority.UserPrefs;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSNetBackUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.monitor.camera.BindCameraRequest;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.monitor.camera.SupplierTokenRequest;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.monitor.bean.DeviceDetailBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.monitor.bean.TokenBean;

/**
 * Description:确认绑定摄像头页面
 *
 */
public class SetNameActivity extends SuningActivity implements View.OnClickListener {
    private ImageView backIcon;
    private Button addButton;
    private EditText cameraNameEdit;
    private TextView cameraBrandView, cameraTypeView;
    /**
     * The serial and verification code come from the launch intent and are sent unchanged in the
     * bind request.
     */
    private String serialNo;
    private String serialVeryCode;
    private String supplierName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monitor_add, false);
        initViews();
        showDeviceInfo();
    }

    private void initViews() {
        backIcon = (ImageView) findViewById(R.id.head_iv_back);
        backIcon.setOnClickListener(this);
        addButton = (Button) findViewById(R.id.btn_add);
        addButton.setOnClickListener(this);
        cameraTypeView = (TextView) findViewById(R.id.tv_camera_type);
        cameraBrandView = (TextView) findViewById(R.id.tv_camera_brand);
        cameraNameEdit = (EditText) findViewById(R.id.ed_camera_name);
    }

    /**
     * 展示设备序列号和品牌
     */
    public void showDeviceInfo() {
        serialNo = getIntent().getStringExtra("mSerialNoStr");
        serialVeryCode = getIntent().getStringExtra("mSerialVeryCodeStr");
        // An empty serial or supplier name leaves the view's existing text in place rather than
        // blanking it.
        if (!TextUtils.isEmpty(serialNo)) {
            cameraTypeView.setText(serialNo);
        }
        // The supplier name defaults to an empty string when the preference is absent, which the
        // check below treats as unset.
        supplierName = SuningSP.getInstance().getPreferencesVal("supplier_name", "");
        if (!TextUtils.isEmpty(supplierName)) {
            cameraBrandView.setText(supplierName);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        showDeviceInfo();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            /**
             * 返回
             */
            case R.id.head_iv_back:
                StatisticsToolsUtil.setClickEvent("确认绑定摄像头页左部返回按钮", "22501001");
                finish();
                break;
            /**
             * 确认添加
             */
            case R.id.btn_add:
                // Only a completely empty name is rejected. No trim is applied, so a name made
                // only of spaces passes.
                if (TextUtils.isEmpty(cameraNameEdit.getEditableText().toString())) {
                    ToastUtil.showMessage(R.string.hint_camera_name);
                    return;
                } else {
                    StatisticsToolsUtil.setClickEvent("确认绑定摄像头页确认添加按钮", "22502002");
                    StatisticsToolsUtil.setClickEvent("确认绑定摄像头页手动输入设备名称", "22502001");
                    // The store code is read from UserPrefs at click time. The id 3 set below is
                    // what onNetResult switches on to route this response.
                    BindCameraRequest request = new BindCameraRequest(serialNo, serialVeryCode, UserPrefs.getStoreInfo().getStoreCode(), cameraNameEdit.getEditableText().toString());
                    request.setId(3);
                    request.setLoadingType(1);
                    executeNetTask(request);
                }
                break;
        }
    }

    @Override
    public String getPagerStatistics() {
        return "确认绑定摄像头页_225";
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // The loading view is hidden before the null check, so it is dismissed even when the task
        // or result is missing.
        hideLoadingView();
        if (task == null || result == null) {
            return;
        }
        switch (task.getId()) {
            /**
             * 添加摄像头
             */
            case 3:
                // A non-success result or missing data shows a generic failure. An unrecognised
                // code does the same. "000002" instead shows the server's message and then
                // requests a fresh token.
                if (result.isSuccess() && result.getData() != null) {
                    DeviceDetailBean resultBean = (DeviceDetailBean) result.getData();
                    if ("000000".equals(resultBean.getCode())) {
                        Intent intent = new Intent(this, MonitorActivity.class);
                        // FLAG_ACTIVITY_CLEAR_TOP clears the activities above an existing
                        // MonitorActivity in the task, and finish removes this one as well.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    } else if ("000002".equals(resultBean.getCode())) {
                        StatisticsToolsUtil.bizCustomData(task);
                        GSNetBackUtils.showFailedMessage(resultBean);
                        // This is the recovery path for code "000002". Only the token is fetched
                        // and the SDK reinitialised; the bind request itself is not repeated.
                        fetchToken();
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        GSNetBackUtils.showFailedMessage(null);
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    GSNetBackUtils.showFailedMessage(null);
                }
                break;
            /**
             * 获取摄像头token
             */
            case 32:
                if (result.isSuccess() && result.getData() != null) {
                    TokenBean tokenBean = (TokenBean) result.getData();
                    // A "000000" code with null data is treated as a failure, the same as a
                    // non-zero code.
                    if ("000000".equals(tokenBean.getCode())) {
                        if (tokenBean.getData() != null) {
                            String accessToken = tokenBean.getData();
                            // The token is stored before init so that SetWifiActivity can
                            // reinitialise the SDK from preferences when it is created.
                            SuningSP.getInstance().putPreferencesVal("monitor_token", accessToken);
                            initSdk(accessToken);
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            GSNetBackUtils.showFailedMessage(tokenBean);
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        GSNetBackUtils.showFailedMessage(tokenBean);
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    GSNetBackUtils.showFailedMessage(null);
                }

                break;
        }
    }

    /**
     * 获取摄像头token
     */
    public void fetchToken() {
        // Id 32 must match the branch in onNetResult that handles the token response.
        SupplierTokenRequest request = new SupplierTokenRequest();
        request.setId(32);
        request.setLoadingType(0);
        executeNetTask(request);
    }

    /**
     * 接口返回令牌后，初始化摄像头sdk
     */
    private void initSdk(String accessToken) {
        // initLib reports its outcome through callbacks. The "monitor_init" flag it writes gates
        // the retry probe in NoWifiActivity, so a failed init leaves that retry silent until a
        // later init succeeds.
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
