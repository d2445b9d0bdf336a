/*
 * Shows a one-time permission screen that consumes every key press and offers two buttons, both of
 * which store a "checked" flag in shared preferences before going on. Storage permissions are
 * requested first with request code 32, then phone state with code 33. onRequestPermissionsResult
 * chains from the 32 request to the 33 request, and enters the app once the 33 request returns,
 * granted or not. enterApp picks either the guide page or the login screen and finishes this
 * activity.
 */
package com.mivaro.mobile.goldshopkeeper.base.permission;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.login.ui.LsyLoginActivity;

/**
 * APP首次启动权限检测界面。
 *
 * 屏蔽所有按键
 * 跳过、去授权、两个按钮，点击任一按钮都会记录已检测过权限
 * 点击去授权，如果未授权则请求授权，如果已经授权则直接进入应用
 */
public class AppPermissionActivity extends SuningLsyBaseActivity {
    private TextView skipAuthorityView;
    private TextView continueAuthorityView;

    private void initView(){
        skipAuthorityView = findViewById(R.id.tv_skip_authority);
        continueAuthorityView = findViewById(R.id.tv_continue_authority);
        //点击跳过，记录已检测权限并进入应用
        skipAuthorityView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is written before leaving, so skipping also counts as having checked
                // permissions.
                SuningSP.getInstance().putPreferencesVal("app_has_checked_permission", true);
                enterApp();
            }
        });
        //点击去授权，检测是否需要继续授权
        continueAuthorityView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is written before the check, so it stays set even if the user later
                // denies the requests.
                SuningSP.getInstance().putPreferencesVal("app_has_checked_permission", true);
                // The app is entered here only when everything is already granted; otherwise entry
                // continues from onRequestPermissionsResult after the system dialog closes.
                if (checkAndRequestPermissions()) {
                    enterApp();
                }
            }
        });
    }

    /**
     * 检测系统权限是否正常，如果没有权限需要进行请求
     * @return true 当前已经有权限，false 当前没有权限
     */
    private boolean checkAndRequestPermissions(){
        // Only WRITE_EXTERNAL_STORAGE is checked, but read and write are requested together. Phone
        // state is checked only once storage is granted, so each call shows at most one dialog.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 32);
            return false;
        } else if(ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 33);
            return false;

        } else {
            return true;//当前应用已经拥有所有权限
        }
    }

    /**
     * 统一跳转引导页
     */
    private void toGuidePage() {
        SuningIntent suningIntent = new SuningIntent(this);
        Intent intent = getIntent();
        if (null != intent) {
            // When a launching intent is present, its data URI is forwarded to the guide.
            suningIntent.toGuide(intent.getData(), 1111);
        } else {
            suningIntent.toGuide(1111);
        }
    }

    /**
     * 进入应用：首次进入且为任务根时跳转引导页，否则跳转登录页
     */
    private void enterApp(){
        // The guide is shown only on first entry while this activity is the root of its task;
        // every other case goes to the login screen.
        if (getDeviceInfoService().isFirstEnterApp() && isTaskRoot()) {
            toGuidePage();
            finish();
        } else {
            Intent intent = new Intent();
            intent.setClass(this, LsyLoginActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_permission_authority);
        initView();
    }

    /**
     * @param requestCode  请求码
     * @param permissions  权限数组
     * @param grantResults 对应申请权限的结果数组，元素值为PERMISSION_GRANTED 或者 PERMISSION_DENIED
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // After the storage dialog, whatever its result, phone state is requested next if it is
        // still missing; otherwise the app is entered.
        if (32 == requestCode) {
            if(ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 33);
            } else {
                enterApp();
            }
        }

        // The phone state result is not inspected, so the app is entered whether that permission
        // was granted or denied.
        if (33 == requestCode) {
            enterApp();
        }
    }

    /**
     * 屏蔽所有按键
     * @param keyCode 按键码
     * @param event   按键事件
     * @return 始终为true，表示已处理
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes every key, including back, so the screen can only be left
        // through one of the two buttons.
        return true;
    }
}
