/*
 * Shows the app version, checks for a newer version through UpdVerManager and opens a privacy
 * policy page. onCreate runs initView before initData, which builds the update manager and starts
 * a check at once; the check-update row starts another. The activity is also passed to the manager
 * as its permission helper. requestGetPermission stores the requested permissions and callback,
 * then asks for storage access with request code 32. The results return through
 * onPermissionsGranted or onPermissionsDenied.
 */
package com.mivaro.mobile.user.setting.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.upgrade.interfaces.PermissionCallback;
import com.mivaro.mobile.lsy.base.upgrade.logical.UpdVerManager;
import com.mivaro.mobile.lsy.base.upgrade.utils.ApkUtil;
import com.mivaro.mobile.lsy.base.util.AppPermissionDialog;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.user.R;
import com.mivaro.mobile.user.config.UserSuningIntent;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 版本信息页面
 */

public class VersionInfoActivity extends SuningLsyBaseActivity implements View.OnClickListener, AppPermissionDialog.AppPermission, EasyPermissions.PermissionCallbacks {
    private RelativeLayout checkUpdateLayout;
    private RelativeLayout privacyLayout;
    //版本号
    private TextView versionText;
    //是否有新版本
    private TextView hasNewText;
    //检测版本更新
    private UpdVerManager updateManager;
    /**
     * Set by requestGetPermission and called once storage access is granted.
     */
    private PermissionCallback permissionCallback;
    /**
     * Permissions from the last requestGetPermission call, reused by the no-argument overload.
     */
    private String[] pendingPermissions;


    private void initData() {
        setHeaderBackVisible(true);
        setHeaderTitle(R.string.user_version_info);
        setSatelliteMenuVisible(false);
        // Prefixes the installed version name with the user_v string.
        versionText.setText(getString(R.string.user_v) + ApkUtil.getVersionName(this));
        //监测版本更新
        updateManager = new UpdVerManager(VersionInfoActivity.this, false, new UpdVerManager.UpdCallback() {
            public void onUpdResult(boolean hasNew) {
                // Hides the loading view shown after checkVersionUpdate, whichever way the check
                // ends.
                hideLoadingView();
                if (hasNew) {
                    hasNewText.setVisibility(View.VISIBLE);
                } else {
                    ToastUtil.showMessage(VersionInfoActivity.this, R.string.user_act_update_aleady_newest);
                    hasNewText.setVisibility(View.GONE);
                }
            }

            public void cancel(boolean isDelayVersionUpd) {
            }
        }, this);
        updateManager.checkVersionUpdate();
        showLoadingView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system result so EasyPermissions can call onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    private void initView() {
        checkUpdateLayout = (RelativeLayout) findViewById(R.id.rl_check_update);
        privacyLayout = (RelativeLayout) findViewById(R.id.rl_privacy);
        versionText = (TextView) findViewById(R.id.tv_version);
        checkUpdateLayout.setOnClickListener(this);
        privacyLayout.setOnClickListener(this);
        hasNewText = (TextView) findViewById(R.id.tv_has_new);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_check_update) {
            // Each tap starts a fresh check and shows the loading view that onUpdResult hides.
            updateManager.checkVersionUpdate();
            showLoadingView();
        } else if (v.getId() == R.id.rl_privacy) {
            // The preference key is the account from the user service with protocol_url_sp
            // appended, so each account has its own stored policy URL.
            String yuan_guang_account = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getYGAccount()+ "protocol_url_sp";
            String protocol_url = SuningSP.getInstance().getPreferencesVal(yuan_guang_account,"");
            // A missing or empty stored URL falls back to the fixed policy page.
            if (GeneralUtils.isNotNullOrZeroLenght(protocol_url)){
                new UserSuningIntent(this).toWebviewWithDefaultTitle(protocol_url, true);
            }else{
                new UserSuningIntent(this).toWebviewWithDefaultTitle("http://m.shop.example/tzystk.html ", true);
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_version_info, true);
        initView();
        initData();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The toast appears only while either storage permission is still missing.
        if (!EasyPermissions.hasPermissions(this, "android.permission.WRITE_EXTERNAL_STORAGE","android.permission.READ_EXTERNAL_STORAGE")) {

            ToastUtil.showMessage("存储权限被拒绝,请允许存储权限后再次操作！");
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (EasyPermissions.hasPermissions(this, "android.permission.WRITE_EXTERNAL_STORAGE","android.permission.READ_EXTERNAL_STORAGE")) {
            // The callback gets the granted permissions and an int array of zeros, where zero is
            // PackageManager.PERMISSION_GRANTED for each one.
            if (this.permissionCallback != null && perms != null) {
                this.permissionCallback.permissionResult(requestCode, perms.toArray(new String[perms.size()]), new int[perms.size()]);
            }
        }
    }


    @Override
    public void requestGetPermission() {
        // Re-requests whatever requestGetPermission last stored, with the same code 32, so that
        // method must have run first.
        ActivityCompat.requestPermissions(this, pendingPermissions, 32);
    }

    @Override
    public void requestGetPermission(int requestCode, PermissionCallback retryCallBack, String... permissions) {
        //获取存储读写权限
        this.pendingPermissions = permissions;
        permissionCallback = retryCallBack;
        // Only the two storage permissions are requested, whatever was passed in; EasyPermissions
        // shows the rationale text if the user declined before.
        EasyPermissions.requestPermissions(this, "下载更新文件需要设备存储权限", 32,
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
    }
}
