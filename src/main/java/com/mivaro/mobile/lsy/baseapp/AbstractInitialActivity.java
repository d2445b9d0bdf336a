/*
 * Base launch activity that, on first entry, may show an environment picker chosen by manifest
 * meta-data, then lays out the screen and checks the privacy protocol before starting services.
 * After the protocol is accepted, afterPrivacyLogic hands a Yunxin push launch to YunXinUtils, or
 * else runs a permission check or sends the user to auto-login or the login screen. Alongside, it
 * reads a local hotfix patch version on a background thread and applies the patch on the main
 * thread when that version is newer. Subclasses supply the hooks, and the login callbacks route to
 * the main screen or back to login.
 */
package com.mivaro.mobile.lsy.baseapp;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.meituan.robust.PatchExecutor;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.upgrade.robust.PatchManipulateImp;
import com.mivaro.mobile.lsy.base.upgrade.robust.RobustCallBackSample;
import com.mivaro.mobile.lsy.base.upgrade.utils.ApkUtil;
import com.mivaro.mobile.lsy.base.util.FileSystemManager;
import com.mivaro.mobile.lsy.base.util.FileUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.login.bean.LoginResponseBean;
import com.mivaro.mobile.lsy.login.service.LsyLoginService;
import com.mivaro.mobile.lsy.login.ui.LsyLoginActivity;
import com.mivaro.mobile.yunxin.depend.YunXinUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public abstract class AbstractInitialActivity extends SuningLsyBaseActivity implements LsyLoginService.LsyLoginListener {
    public static final int REQUEST_CODE_WRITE_SETTINGS = 34;
    public static final int GUIDE_PAGE_REQUEST_CODE = 1111;
    public static final int GUIDE_PAGE_RESULT_CODE = 2222;
    /**
     * Set to this in onCreate; the patch-version code below reads it from an io thread and from
     * its main-thread callback.
     */
    private SuningLsyBaseActivity activity;
    protected boolean isAutoLoginFinished;
    /**
     * Static, so it belongs to the process rather than the instance; the first onCreate that gets
     * past the early-finish check sets it to false.
     */
    public static boolean isFirstEnter = true;


    /**
     * Runs exactly once per launch, either directly from onCreate or from one of the
     * environment-picker callbacks after invokeEnv has set the environment.
     */
    private void init() {
        setContentView(R.layout.activity_initial);
        setSatelliteMenuVisible(false);
        setHeaderTitle(R.string.act_initial_title);

        clearChannelManageCode();

        checkVersionProtocol();
    }

    protected abstract void clearChannelManageCode();

    private void startAutoLogin() {
        LsyLoginService.getInstance().autoLogin(this, this);
    }


    private void initServices() {
        initLsyApplicationSdk();
        startService2Init();
        initDialTest();
    }

    protected void startService2Init() {

    }

    protected void initDialTest() {
    }

    /**
     * The base isMakeSureVersionProtocol returns true, so unless a subclass overrides it the
     * protocol dialog is never shown and afterPrivacyLogic runs at once.
     */
    private void checkVersionProtocol() {
        if (isMakeSureVersionProtocol()) {
            afterPrivacyLogic();
        } else {
            showProtocolDialog();
        }
    }

    protected abstract void showProtocolDialog();

    @SuppressLint({"CheckResult", "AutoDispose"})
    protected void afterPrivacyLogic() {
        initServices();

        initYunOfflinePushData();

        // A launch marked as a Yunxin push is handled and finished without any login routing, but
        // execution still falls through to the patch check below.
        if (null != getIntent() && getIntent().getBooleanExtra("isMsgFromYunxin",false)) {
            YunXinUtils.handleYunxinPush(getIntent(), this);
            finish();
        } else {
            checkUpgradePrivacyInfo();
            // The base checkPermission is empty, so a main project has to route onward itself;
            // other projects go to auto-login or straight to the login screen.
            if (isMainProject()){
                checkPermission();

            }else {
                if (isNeedAutoLogin()) {
                    startAutoLogin();
                } else {
                    toLoginActivity();
                }
            }
        }

        // Apply the local hotfix patch when its version is newer than the installed app version
        try {
            // parseInt throws NumberFormatException for a non-numeric version; inside subscribe
            // that reaches the error consumer instead of crashing. Example: installed version code
            // 120 and patch version "121" gives 120 < 121, so the patch starts; "120" or lower is
            // skipped.
            Observable.create(new ObservableOnSubscribe<Integer>() {

                @Override
                public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                    String patchFilePath = FileSystemManager.getHoxFixPath(AbstractInitialActivity.this.activity);
                    String localPatchVersion =
                            FileUtil.getLocalPatchVersion(AbstractInitialActivity.this.activity, patchFilePath);
                    int localPatchVersionCode = Integer.parseInt(localPatchVersion);
                    emitter.onNext(localPatchVersionCode);
                    emitter.onComplete();
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                @Override
                public void accept(Integer localPatchVersionCode) {
                    if (ApkUtil.getVersionCode(AbstractInitialActivity.this.activity) < localPatchVersionCode) {
                        PatchExecutor patchExecutor = new PatchExecutor(getApplicationContext(), new PatchManipulateImp(), new RobustCallBackSample());
                        patchExecutor.start();
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {
                    throwable.printStackTrace();
                }
            });
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    protected void initYunOfflinePushData() {
    }

    protected boolean isMakeSureVersionProtocol() {
        return true;
    }

    protected void checkUpgradePrivacyInfo() {
    }

    protected boolean isMainProject() {
        return false;
    }

    protected void initLsyApplicationSdk() {
        AbstractLsyApplication.initialStatistics();
    }

    protected void checkPermission() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Settings.System.canWrite exists only from API 23, hence the version guard; the toasts
        // report whether write-settings access was granted or refused.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && requestCode == REQUEST_CODE_WRITE_SETTINGS) {
            if (Settings.System.canWrite(getApplicationContext())) {
                ToastUtil.showMessage("获取了权限");
            } else {
                ToastUtil.showMessage("您拒绝了权限");
            }
        }
        // Both codes must match, so the guide page must finish with GUIDE_PAGE_RESULT_CODE for
        // auto-login to start.
        if (GUIDE_PAGE_REQUEST_CODE == requestCode && GUIDE_PAGE_RESULT_CODE == resultCode) {
            startAutoLogin();
        }

    }

    protected boolean isNeedAutoLogin() {
        return false;
    }

    protected boolean isNotNeedReInit() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initFlag = true;
        super.onCreate(savedInstanceState);
        activity = this;
        // A repeat launch in the same process finishes at once when the subclass says no re-init
        // is needed, skipping the picker and init.
        if (!isFirstEnter && isNotNeedReInit()) {
            finish();
            return;
        }
        isFirstEnter = false;
        ApplicationInfo appInfo = null;
        try {
            appInfo = this.getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            SuningLog.e(TAG, e);
        }
        // Only ENV_SERVICE equal to "all", in any letter case, shows the picker; missing meta-data
        // or any other value goes straight to init.
        if (appInfo != null && appInfo.metaData != null) {
            String appEnv = appInfo.metaData.getString("ENV_SERVICE");
            String appClient = appInfo.metaData.getString("ENV_CLIENT");

            if ("all".equalsIgnoreCase(appEnv)) {
                final String[] envs = {"sit", "pre", "prexg", "prd"};

                AlertDialog dialog =
                        new AlertDialog.Builder(this).setTitle("请选择环境").setCancelable(true).setOnCancelListener(new DialogInterface.OnCancelListener() {

                            @Override
                            public void onCancel(DialogInterface dialog) {
                                ToastUtil.showMessage(AbstractInitialActivity.this,
                                        "当前环境：" + envs[0]);
                                AbstractLsyApplication.invokeEnv(envs[0], appClient);
                                init();
                            }
                        }).setSingleChoiceItems(envs, 0, new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ToastUtil.showMessage(AbstractInitialActivity.this,
                                        "当前环境：" + envs[which]);
                                AbstractLsyApplication.invokeEnv(envs[which], appClient);
                                init();
                                dialog.dismiss();
                            }
                        }).create();
                // From API 26 the older system-alert window type is replaced by
                // TYPE_APPLICATION_OVERLAY; both need the app to hold overlay permission.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                } else {
                    dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                }
                dialog.show();
                // Returning here keeps init from running twice, since the dialog callbacks call
                // it.
                return;
            }
        }
        init();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public String getStatisticsTitle() {
        return getString(R.string.act_initial_title);
    }

    @Override
    public void onLoginSuccess(LoginResponseBean loginBean) {
        // For a main project a successful login does nothing here; only other projects start
        // statistics and open the main screen.
        if (!isMainProject()) {
            AbstractLsyApplication.initialStatistics();
            toTestMainActivity();
        }
    }

    @Override
    public void onLoginFail(Bundle extras) {
        // Any login failure, whatever the extras, leads to the login screen.
        toLoginActivity();
    }

    protected void toLoginActivity() {
        startActivity(new Intent(this, LsyLoginActivity.class));
        // Finishing removes this launch screen from the back stack, so back from login does not
        // return here.
        finish();
    }

    protected void toTestMainActivity() {
        // The base version prints a stack trace and exits the process with status 0, so any
        // subclass that reaches the main screen through login must override it without calling
        // super.
        try {
            throw new Exception("you must override toTestMainActivity not super.toTestMainActivity()");
        } catch (Exception e) {
            e.printStackTrace();
            System.exit(0);
        }
    }
}
