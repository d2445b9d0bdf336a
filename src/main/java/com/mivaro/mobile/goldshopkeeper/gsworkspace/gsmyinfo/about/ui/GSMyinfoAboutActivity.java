package com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.about.ui;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.about.presenter.GSMyinfoAboutPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.modpassword.view.GSIMyinfoChangePsdView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.protocol.constant.ProtocolConstant;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.upgrade.interfaces.PermissionCallback;
import com.mivaro.mobile.lsy.base.upgrade.logical.UpdVerManager;
import com.mivaro.mobile.lsy.base.upgrade.utils.ApkUtil;
import com.mivaro.mobile.lsy.base.util.AppPermissionDialog;

import java.util.Calendar;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class GSMyinfoAboutActivity extends SuningLsyBaseActivity<GSMyinfoAboutPresenter, GSIMyinfoChangePsdView>
        implements GSIMyinfoChangePsdView, AppPermissionDialog.AppPermission, EasyPermissions.PermissionCallbacks {

    /**
     * These view fields are assigned in initView and stay null until onCreate calls it.
     */
    TextView versionText;

    TextView recordNumberView;

    TextView copyrightYearView;

    LinearLayout checkVersionLayout;

    RelativeLayout privacyLayout;

    private ImageView scanImage;

    /**
     * Set by the varargs requestGetPermission so the no-argument overload can request the same
     * array later, so that overload must run after it.
     */
    private String[] permissions;
    SuningLsyBaseActivity baseActivity;

    private PermissionCallback permissionCallback;
    /**
     * Counts scan-image taps toward the log upload. It is reset only on the third tap, so taps
     * spaced any time apart still count.
     */
    private int clickCount = 0;

    private void initData() {
        versionText.setText("V" + ApkUtil.getVersionName(this));
        Calendar ca = Calendar.getInstance();
        ca.setTimeInMillis(System.currentTimeMillis());
        int curYear = ca.get(Calendar.YEAR);
        copyrightYearView.setText("Copyright\u00A92020-" + curYear);
    }

    private void initView() {
        versionText = findViewById(R.id.tv_version);
        recordNumberView = findViewById(R.id.record_number);
        copyrightYearView = findViewById(R.id.copyright_year);
        checkVersionLayout = findViewById(R.id.ll_check_version);
        privacyLayout = findViewById(R.id.rl_privacy);
        scanImage = findViewById(R.id.iv_myinfo_about_scan);
    }

    private void bindClickListeners() {
        checkVersionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_CHECK_UPDATA);
                UpdVerManager.UpdCallback mCallback = new UpdVerManager.UpdCallback() {
                    @Override
                    public void onUpdResult(boolean isUpdate) { //升级回调
                        // Only the no-update result hides the loading view and shows the "current
                        // version" toast. An available update gets no handling here.
                        if (!isUpdate) {
                            hideLoadingView();
                            ToastUtil.showMessage(R.string.myinfo_iscurrentversion);
                        }
                    }

                    @Override
                    public void cancel(boolean isMustUpdate) {
                    }
                };
                // The activity itself is the last argument and implements AppPermission.
                new UpdVerManager(baseActivity, false, mCallback, GSMyinfoAboutActivity.this).checkVersionUpdate();
            }
        });

        privacyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A protocol URL saved in SharedPreferences takes priority. If it is null or
                // empty, the fixed privacy page below is opened instead.
                String lsyUrl = SuningSP.getInstance().getPreferencesVal(ProtocolConstant.getProtocolUrlSpKey(),"");
                if(GeneralUtils.isNotNullOrZeroLenght(lsyUrl)){
                    new SuningIntent(baseActivity).toWebview(lsyUrl,"yes");
                }else{
                    new SuningIntent(baseActivity).toWebview("https://privacy.example/privacy-masterplus/lsy-privacy/preview.html?name=lsy-privacy","yes");
                }
            }
        });

        // 连续点击三次上传日志
        scanImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickCount++;
                // Taps one and two do nothing. The third resets the count to 0 and starts the
                // upload, and the fourth begins a new count.
                if(clickCount == 3){
                    clickCount = 0;
                    // The presenter gets this activity. On success it reports back through
                    // showUploadLogFinish.
                    presenter.uploadOnePlayerLogFiles(GSMyinfoAboutActivity.this);
                }

            }
        });
        recordNumberView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new SuningIntent(baseActivity).toNoCacheWebview("https://beian.miit.gov.cn","yes",true);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseActivity = this;
        // The layout must be set before initView, because findViewById would otherwise return null
        // and the later steps would fail.
        setContentView(R.layout.gs_myinfo_about, true);
        setSatelliteMenuVisible(false);
        setHeaderTitle(R.string.myinfo_about);

        initView();
        initData();
        bindClickListeners();
    }

    /**
     * These view callbacks do nothing on this screen.
     */
    @Override
    public void loadError(int requestType) {

    }

    @Override
    public void noData() {

    }

    @Override
    public void loadError() {

    }

    @Override
    public void changePsdSuccess() {

    }

    @Override
    public GSMyinfoAboutPresenter createPresenter() {
        return new GSMyinfoAboutPresenter(this);
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsygj008_pgcate:10005_pgtitle:关于页面_lsyshopid_roleid_companyid";
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // This forwards only when both storage permissions are held, so a partial grant is not
        // reported. The result array is all zeros, which equals PackageManager.PERMISSION_GRANTED,
        // so every listed permission reads as granted.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            if (permissionCallback != null && perms != null) {
                permissionCallback.permissionResult(requestCode, perms.toArray(new String[perms.size()]), new int[perms.size()]);
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The toast appears only while at least one of the two storage permissions is still
        // missing.
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            ToastUtil.showMessage("存储权限被拒绝,请允许存储权限后再次操作！");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handing the result to EasyPermissions is what triggers onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void requestGetPermission(int type, PermissionCallback permissionCallback, String... permissions) {
        this.permissions = permissions;
        this.permissionCallback = permissionCallback;
        // The type and the requested permission list are ignored here. The read and write storage
        // permissions are always asked for, with code 32 and the download rationale text.
        EasyPermissions.requestPermissions(this, "下载更新文件需要设备存储权限", 32, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    public void requestGetPermission() {
        // This uses the array stored by the overload above with the same code 32, so the result
        // takes the same route.
        ActivityCompat.requestPermissions(this, permissions, 32);
    }

    @Override
    public void showUploadLogFinish() {
        // This ends the loading state before showing the success toast.
        hideLoadingView();
        ToastUtil.showMessage("日志上传成功");
    }
}
