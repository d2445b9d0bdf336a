/*
 * Base activity that runs JSON network tasks through one shared result listener and one set of
 * lifecycle callbacks, showing a loading dialog while a task runs and passing results to
 * onNetResult unless the activity is finishing. App services are looked up by string key through
 * the bridge factory's service manager, and a lookup that throws becomes null. Dialogs requested
 * after onSaveInstanceState are queued in mDialogList and shown in the next onResume; the loading
 * dialog is held back while that queue is non-empty. onCreate relaunches the app when it is given
 * saved state, and onDestroy marks the activity destroyed so isFinishing reports true for late
 * callbacks.
 */
package com.mivaro.mobile.lsy.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.key.KeyConfig;
import com.mivaro.mobile.lsy.base.service.PSCDeviceInfoService;
import com.mivaro.mobile.lsy.base.service.localtion.LocationService2;
import com.mivaro.mobile.lsy.base.service.sale.PSCSaleService;
import com.mivaro.mobile.lsy.base.service.setting.PSCSettingService;
import com.mivaro.mobile.lsy.base.service.user.PSCUserService;
import com.mivaro.mobile.lsy.base.statistics.SAStatisticsImpl;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.WebViewUtils;
import com.mivaro.mobile.lsy.base.webview.customview.WebViewCacheHolder;
import com.mivaro.mobile.lsy.base.webview.customview.WebViewNativeCacheHolder;
import com.mivaro.mobile.lsy.components.view.CustomDialog;
import com.mivaro.mobile.lsy.components.view.LoadingDialog;
import com.mivaro.mobile.lsy.components.view.SuningDialogFragment;
import com.mivaro.mobile.service.Server;
import com.mivaro.mobile.snbase.SNStatisticsActivity;
import com.mivaro.sastatistics.StatisticsProcessor;
import com.mivaro.service.ebuy.service.base.event.EventBusSubscriber;
import com.mivaro.service.ebuy.service.sale.SaleService;
import com.mivaro.service.ebuy.service.system.DeviceInfoService;
import com.mivaro.service.ebuy.service.system.NetConnectService;
import com.mivaro.service.ebuy.service.user.LoginListener;
import com.mivaro.service.ebuy.service.user.UserService;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses must supply getStatisticsTitle, which becomes the reported page name, and can
 * override onNetResult to receive task results and onBackKeyPressed to consume back presses.
 */
public abstract class SuningNetworkActivity extends SNStatisticsActivity implements EventBusSubscriber {

    /**
     * Milliseconds the no-network toast stays suppressed after it is shown, so at most one such
     * toast appears per 5 seconds.
     */
    private static final long TOAST_INTERVAL = 5000;
    /**
     * Static, so the toast throttle is shared by every instance of every subclass;
     * showNetworkErrorToast clears it and a delayed runnable sets it again.
     */
    private static boolean NET_NOT_CONNECT_TOAST_ENABLED = true;
    /**
     * Created lazily by the first showLoadingView or showMomentLoadingView call and reused
     * afterwards, so every loading view of this activity goes through one controller.
     */
    private LoadingDialog.Controller mLoadingController;
    /**
     * Null except between onSaveInstanceState and the next onResume; while it is non-null,
     * showDialog appends to it instead of showing.
     */
    private List<SuningDialogFragment> mDialogList;
    private List<LoginListener> mLoginListenerList;
    protected final String TAG = getClass().getSimpleName();

    /**
     * Set in onDestroy and read by isFinishing, so results and dialogs that arrive after
     * destruction are dropped.
     */
    private boolean isDestroyed;

    /**
     * Loading type 0 shows nothing when the task starts; any other type shows the loading view
     * with the task's cancelable flag. A cancel always hides the view.
     */
    private SuningNetTask.LifecycleCallbacks mTaskLifecycleCallbacks = new SuningNetTask.LifecycleCallbacks() {

        @Override
        public <T> void onStart(SuningNetTask<T> task) {
            if (task.getLoadingType() == 0) {
                return;
            }
            showLoadingView(task.isLoadingCancelable());
        }

        @Override
        public <T> void onFinished(SuningNetTask<T> task) {
            // A type-2 task leaves the loading view up when it finishes, so some later
            // hideLoadingView call has to remove it; type 1, for example, shows on start and hides
            // on finish.
            if (task.getLoadingType() == 2) {
                return;
            }
            hideLoadingView();
        }

        @Override
        public <T> void onCanceled(SuningNetTask<T> task) {
            hideLoadingView();
        }
    };

    /**
     * Attached to every task passed to executeNetTask; results are ignored once isFinishing is
     * true, and only JSON tasks are forwarded.
     */
    private com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask.OnResultListener mNetResultLitener =
            new com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask.OnResultListener() {

                @Override
                public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                    if (isFinishing()) {
                        return;
                    }

                    if (task instanceof SuningJsonTask) {
                        onNetResult((SuningJsonTask) task, result);
                    }
                }
            };

    /**
     * Empty by default; the task that produced the result is passed along, so a subclass running
     * several tasks can tell them apart by the task object.
     */
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
    }

    /**
     * The network check comes first: when the net_connect service is missing or reports no
     * network, the task is never executed and the throttled toast is shown. A null task passes the
     * check and is then ignored. Listener and callbacks are attached before execute so onStart
     * already reaches this activity.
     */
    public final void executeNetTask(SuningJsonTask task) {
        if (!isNetworkAvailable()) {
            showNetworkErrorToast();
            return;
        }

        if (task != null) {
            task.setOnResultListener(mNetResultLitener);
            task.setLifecycleCallbacks(mTaskLifecycleCallbacks);
            task.execute();
        }
    }

    /**
     * Also true after onDestroy, even if the superclass would report false, so every isFinishing
     * guard in this class covers destroyed activities too.
     */
    @Override
    public boolean isFinishing() {
        return isDestroyed || super.isFinishing();
    }

    /**
     * Any exception from the bridge lookup turns into null, so each typed getter below can return
     * null.
     */
    public Server getService(String appKey) {
        try {
            return BridgeFactory.getInstance().getServiceManager().getService(appKey);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Each getter casts the Server found under a fixed key; a null from getService passes through
     * the cast as null.
     */
    public DeviceInfoService getDeviceInfoService() {
        return (DeviceInfoService) getService("device_info");
    }

    public SaleService getSaleService() {
        return (SaleService) getService("SALE");
    }

    public UserService getUserService() {
        return (UserService) getService("user");
    }

    /*Postion service*/
    public LocationService2 getPSCLocationService() {
        return (LocationService2) getService("location_info");
    }

    /*LSY service*/
    public PSCUserService getPSCUserService() {
        return (PSCUserService) getService("lsy_account_info");
    }

    public PSCSaleService getPSCSaleService() {
        return (PSCSaleService) getService("lsy_sale_info");
    }

    public PSCDeviceInfoService getPSCDeviceInfoService() {
        return (PSCDeviceInfoService) getService("lsy_device_info");
    }

    public PSCSettingService getPSCSettingService() {
        return (PSCSettingService) getService("lsy_setting_info");
    }

    protected boolean onBackKeyPressed() {
        return false;
    }

    /**
     * Screen size comes from the device info service, measured for this activity.
     */
    public int getScreenWidth() {
        return getDeviceInfoService().getScreenWidth(this);
    }

    public int getScreenHeight() {
        return getDeviceInfoService().getScreenHeight(this);
    }

    /**
     * A missing net_connect service counts as no network, so executeNetTask refuses to run tasks
     * when the service lookup fails.
     */
    public boolean isNetworkAvailable() {
        NetConnectService service = (NetConnectService) getService("net_connect");
        if (service == null) {
            return false;
        }

        return service.isNetworkAvailable();
    }

    private boolean isOnResume = false;

    @Override
    protected void onResume() {
        super.onResume();
        isOnResume = true;
        // Dialogs queued while state was saved are shown now, since fragment transactions are
        // allowed again after resume.
        if (mDialogList != null) {
            for (SuningDialogFragment dialog : mDialogList) {
                // A dialog that is already added is skipped so the same fragment is not shown
                // twice.
                if (!dialog.isAdded()) {
                    dialog.show(getSupportFragmentManager(), dialog.getName());
                }
            }
            // Clearing and nulling the list ends queue mode, so later showDialog calls show at
            // once and the loading view is no longer held back.
            mDialogList.clear();
            mDialogList = null;
        }

        // Re-create the shared WebView on a live activity when its context is gone
        Context webViewUtilsContext = WebViewUtils.getContext();
        // Both branches walk the activity list in order and pass the first alive activity to
        // createInitWebView; a stored context that is still alive leaves the WebView as it is, and
        // if no activity is alive nothing is created.
        if (webViewUtilsContext != null) {
            if (!ActivityUtils.isActivityAlive(webViewUtilsContext)) {
                List<Activity> activityList = ActivityUtils.getActivityList();
                for (Activity activity : activityList) {
                    if (ActivityUtils.isActivityAlive(activity)) {
                        WebViewUtils.createInitWebView(activity);
                        break;
                    }
                }
            }
        } else {
            List<Activity> activityList = ActivityUtils.getActivityList();
            for (Activity activity : activityList) {
                if (ActivityUtils.isActivityAlive(activity)) {
                    WebViewUtils.createInitWebView(activity);
                    break;
                }
            }
        }
    }

    @Override
    protected void onPause() {
        isOnResume = false;
        super.onPause();
    }


    public void displayAlertMessag(int resId) {
        displayAlertMessag(getText(resId));
    }

    /**
     * One right-side button with no listener; setCancelable(false) means the dialog closes only
     * through that button.
     */
    public void displayAlertMessag(CharSequence message, CharSequence btnString) {
        CustomDialog.Builder b =
                new CustomDialog.Builder().setMessage(message).setRightButton(btnString, null)
                        .setCancelable(false);
        showDialog(b.create());
    }

    public void displayAlertMessag(CharSequence message) {
        // Uses the app's confirm string as the button text.
        displayAlertMessag(message, getString(R.string.app_dialog_confirm));
    }

    public void displayAlertMessag(CharSequence message, CharSequence btnString,
                                   View.OnClickListener clickListener) {
        CustomDialog.Builder b =
                new CustomDialog.Builder().setMessage(message).setRightButton(btnString, clickListener)
                        .setCancelable(false);
        showDialog(b.create());
    }

    public void displayAlertMessag(CharSequence message, CharSequence btnString,
                                   View.OnClickListener clickListener, String btnColor) {
        // The color string is placed in a font tag and parsed by Html.fromHtml, so a value such as
        // "#FF0000" gives red button text.
        Spanned btn = Html.fromHtml("<font color='" + btnColor + "'>" + btnString + "</font>");
        CustomDialog.Builder b =
                new CustomDialog.Builder().setMessage(message).setRightButton(btn, clickListener)
                        .setCancelable(false);
        showDialog(b.create());
    }

    /**
     * Two-button dialog; the overloads below add content gravity, per-button colors, a bold title,
     * or title and content sizing on top of this same builder chain.
     */
    public void displayDialog(CharSequence title, CharSequence message, boolean cancelable,
                              CharSequence leftString, View.OnClickListener leftListener, CharSequence rightString,
                              View.OnClickListener rightListener) {
        CustomDialog.Builder b =
                new CustomDialog.Builder().setTitle(title).setMessage(message)
                        .setLeftButton(leftString, leftListener).setRightButton(rightString, rightListener)
                        .setCancelable(cancelable);
        showDialog(b.create());
    }

    public void displayDialog(CharSequence title, CharSequence message, boolean cancelable,
                              CharSequence leftString, View.OnClickListener leftListener, CharSequence rightString,
                              View.OnClickListener rightListener, int gavity) {
        CustomDialog.Builder b =
                new CustomDialog.Builder().setTitle(title).setMessage(message)
                        .setLeftButton(leftString, leftListener).setRightButton(rightString, rightListener)
                        .setCancelable(cancelable).setContentGravity(gavity);
        showDialog(b.create());
    }

    public void displayDialog(CharSequence title, CharSequence message, boolean cancelable,
                              CharSequence leftString, View.OnClickListener leftListener, String leftString_color,
                              CharSequence rightString, View.OnClickListener rightListener, String rightString_color) {
        // Each button gets its own color through the same font-tag wrapping used for single-button
        // alerts.
        Spanned leftbuttonstring =
                Html.fromHtml("<font color='" + leftString_color + "'>" + leftString + "</font>");
        Spanned rightbuttonstring =
                Html.fromHtml("<font color='" + rightString_color + "'>" + rightString + "</font>");
        CustomDialog.Builder b =
                new CustomDialog.Builder().setTitle(title).setMessage(message)
                        .setLeftButton(leftbuttonstring, leftListener)
                        .setRightButton(rightbuttonstring, rightListener).setCancelable(cancelable);
        showDialog(b.create());
    }

    public void displayDialog(CharSequence title, CharSequence message, boolean cancelable,
                              CharSequence leftString, View.OnClickListener leftListener, String leftString_color,
                              CharSequence rightString, View.OnClickListener rightListener, String rightString_color,
                              boolean istitleBold) {
        Spanned leftbuttonstring =
                Html.fromHtml("<font color='" + leftString_color + "'>" + leftString + "</font>");
        Spanned rightbuttonstring =
                Html.fromHtml("<font color='" + rightString_color + "'>" + rightString + "</font>");

        CustomDialog.Builder b =
                new CustomDialog.Builder().setTitle(title).setMessage(message).setTileBold(istitleBold)
                        .setLeftButton(leftbuttonstring, leftListener)
                        .setRightButton(rightbuttonstring, rightListener).setCancelable(cancelable);
        showDialog(b.create());
    }

    public void displayDialog(CharSequence title, CharSequence message, boolean cancelable,
                              CharSequence leftString, View.OnClickListener leftListener, String leftString_color,
                              CharSequence rightString, View.OnClickListener rightListener, String rightString_color,
                              int gavity) {
        Spanned leftbuttonstring =
                Html.fromHtml("<font color='" + leftString_color + "'>" + leftString + "</font>");
        Spanned rightbuttonstring =
                Html.fromHtml("<font color='" + rightString_color + "'>" + rightString + "</font>");

        CustomDialog.Builder b =
                new CustomDialog.Builder().setTitle(title).setMessage(message)
                        .setLeftButton(leftbuttonstring, leftListener)
                        .setRightButton(rightbuttonstring, rightListener).setCancelable(cancelable)
                        .setContentGravity(gavity);
        showDialog(b.create());
    }


    public void displayDialog(CharSequence title, CharSequence message, boolean cancelable,
                              CharSequence leftString, View.OnClickListener leftListener, CharSequence rightString,
                              View.OnClickListener rightListener, int titleBottomMargin, int tileSize,
                              String titleColor, int contentSize, String contentColor) {

        // Here the title and message are colored and the buttons stay plain, the reverse of the
        // color overloads above.
        Spanned titlespanned =
                Html.fromHtml("<font color='" + titleColor + "'>" + title + "</font>");
        Spanned messagespanned =
                Html.fromHtml("<font color='" + contentColor + "'>" + message + "</font>");

        CustomDialog.Builder b =
                new CustomDialog.Builder().setTitle(titlespanned).setMessage(messagespanned)
                        .setTitleBottomMargin(titleBottomMargin).setTitleSize(tileSize)
                        .setContentSize(contentSize).setLeftButton(leftString, leftListener)
                        .setRightButton(rightString, rightListener).setCancelable(cancelable);
        showDialog(b.create());
    }

    /**
     * Passes every argument straight through, so cancelability still depends on the cancelable
     * parameter.
     */
    public void displayCancelableDialog(CharSequence title, CharSequence message, boolean cancelable,
                                        CharSequence leftString, View.OnClickListener leftListener, CharSequence rightString,
                                        View.OnClickListener rightListener) {
        displayDialog(title, message, cancelable, leftString, leftListener, rightString, rightListener);
    }

    public void displayDialog(CharSequence title, CharSequence message, CharSequence leftString,
                              View.OnClickListener leftListener, CharSequence rightString,
                              View.OnClickListener rightListener) {
        // This overload always builds a dialog that cannot be dismissed by back press or outside
        // touch.
        boolean cancelable = false;

        displayDialog(title, message, cancelable, leftString, leftListener, rightString, rightListener);
    }


    public void showDialog(SuningDialogFragment dialog) {
        // Dialogs are dropped while finishing; otherwise they are queued after
        // onSaveInstanceState, since committing a fragment after that point throws
        // IllegalStateException, or shown at once with their name as fragment tag.
        if (isFinishing()) {
            return;
        }
        if (mDialogList != null) {
            mDialogList.add(dialog);
        } else {
            dialog.show(getSupportFragmentManager(), dialog.getName());
        }
    }

    /**
     * The convenience overloads default to a cancelable dialog with no message.
     */
    public void showLoadingView() {
        showLoadingView(true);
    }

    public void showLoadingView(boolean cancelable) {
        showLoadingView(cancelable, null);
    }

    public void showLoadingView(String msg) {
        showLoadingView(true, msg);
    }

    public void showLoadingView(boolean cancelable, String msg) {
        if (isFinishing()) {
            return;
        }
        // The back-press listener is set only when the controller is created, so a later call
        // cannot add or remove it.
        if (mLoadingController == null) {
            mLoadingController = new LoadingDialog.Controller();
            // The cash register page gets no back-press handling on the loading dialog
            if (!getClass().getName().equals("com.mivaro.mobile.b2c.function.cashregister.CashRegisterActivity")) {
                // Back press hides the loading view first; if the subclass does not consume it,
                // the activity finishes only when its simple class name matches the top
                // activity's, so an activity in the background does not close itself.
                mLoadingController.setOnBackPressedListener(new LoadingDialog.OnBackPressedListener() {
                    @Override
                    public void onBackPressed() {
                        SuningLog.d(TAG, "showLoadingView() onBackPressed");
                        hideLoadingView();
                        if (!onBackKeyPressed()) {
                            if (TAG.equals(getRunningActivity())) {
                                finish();
                            }
                        }
                    }
                });
            }
        }
        // For a null or empty msg, setMessage is skipped, so a message set earlier is not cleared
        // here.
        if (ObjectUtils.isNotEmpty(msg)) {
            mLoadingController.setMessage(msg);
        }
        // Cancelability is applied on every call, so the most recent caller decides it.
        mLoadingController.getLoadingDialg().setCancelable(cancelable);
        // The system UI is hidden only when the configured app name is "b2cpos".
        mLoadingController.setHideSystemUI("b2cpos".equals(KeyConfig.APPNAME));
        // Nothing is shown while queued dialogs are waiting; an exception from show is printed
        // instead of crashing the activity.
        if (!GeneralUtils.isNotNullOrZeroSize(mDialogList) && !isFinishing()) {
            try {
                mLoadingController.show(getSupportFragmentManager());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //显示加载动画，并设定一定的显示时长之后自动取消，防止一直转圈
    public void showMomentLoadingView(final long momentTime) {
        // Unlike showLoadingView, this has no finishing check before creating the controller, no
        // cash-register exclusion, always makes the dialog cancelable and never sets a message or
        // system UI flag.
        if (mLoadingController == null) {
            mLoadingController = new LoadingDialog.Controller();
            mLoadingController.setOnBackPressedListener(new LoadingDialog.OnBackPressedListener() {
                @Override
                public void onBackPressed() {
                    SuningLog.d(TAG, "showLoadingView() onBackPressed");
                    hideLoadingView();
                    if (!onBackKeyPressed()) {
                        if (TAG.equals(getRunningActivity())) {
                            finish();
                        }
                    }
                }
            });
        }
        mLoadingController.getLoadingDialg().setCancelable(true);
        // Shown only when no queue exists, meaning state has not been saved since the last resume.
        if (mDialogList == null && !isFinishing()) {
            mLoadingController.show(getSupportFragmentManager());
        }
        //倒计时来取消菊花显示
        Handler handler = new Handler();
        // The dismiss runs after momentTime milliseconds on the shared controller, so a loading
        // view shown by another call within that time, for example by a network task, is dismissed
        // too.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mLoadingController != null) {
                    mLoadingController.dismiss();
                }
            }
        }, momentTime);
    }

    /**
     * Does nothing before any loading view has been created.
     */
    public void hideLoadingView() {
        if (mLoadingController != null) {
            mLoadingController.dismiss();
        }
    }

    public void displayToast(int resId) {
        displayToast(getText(resId));
    }

    public void displayToast(CharSequence message) {
        SuningToast.showMessage(this, message);
    }

    public void showNetworkErrorToast() {
        // Trace: the first call shows the toast and clears the flag, calls during the next 5000 ms
        // show nothing, then the delayed runnable sets the flag and the next call shows again.
        if (NET_NOT_CONNECT_TOAST_ENABLED) {
            SuningToast.showMessage(this, R.string.lsy_base_network_withoutnet);
            NET_NOT_CONNECT_TOAST_ENABLED = false;
            // The Handler is bound to the calling thread's Looper, so this method must run on a
            // thread that has one, normally the main thread.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    NET_NOT_CONNECT_TOAST_ENABLED = true;
                }
            }, TOAST_INTERVAL);
        }
    }

    private static String noActivity = "GoodsDetailStandardActivity_POSGoodsDetailStandardActivity_TagRuleBottomSheetActivity_CmmdtyDetailBookActivity_GoodsDetailProtoActivity_MSTInsuranceActivity_ShareActivity";

    /**
     * Exceptions thrown while dispatching a touch are logged and the event is reported unhandled
     * instead of crashing.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            SuningLog.e("dispatchTouchEvent exception", e.getMessage());
            return false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relaunch the app instead of restoring from saved state
        if (GeneralUtils.isNotNull(savedInstanceState)) {
            Intent intent =
                    getPackageManager().getLaunchIntentForPackage(getPackageName());
            if (GeneralUtils.isNotNull(intent)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            return;
        }
        isFirstScreen = true;
        isDestroyed = false;
        Resources resources =
                getResources();
        // setToDefaults fills a configuration with default values such as a font scale of 1, and
        // updateConfiguration applies it to this activity's resources; a ClassCastException from
        // that call is only logged.
        Configuration newConfig = new Configuration();
        newConfig.setToDefaults();
        try {
            resources.updateConfiguration(newConfig, resources.getDisplayMetrics());
        } catch (ClassCastException  e) {
            SuningLog.e("Resources.updateConfiguration",e);
        }
    }

    private boolean isFirstScreen = true;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event, with repeat count 0, reaches onBackKeyPressed; returning true
        // consumes it, while repeats and other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            SuningLog.d(TAG, " onKeyDown 1");
            if (onBackKeyPressed()) {
                return true;
            }
        }
        SuningLog.d(TAG, " onKeyDown 2");
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Takes the top activity of the most recent task and keeps the text after the last dot, so
     * "a.b.MainActivity" gives "MainActivity", which matches the form of TAG. A name without a dot
     * is returned whole, since lastIndexOf gives -1.
     */
    private String getRunningActivity() {
        ActivityManager activityManager =
                (ActivityManager) getApplicationContext().getSystemService(
                        android.content.Context.ACTIVITY_SERVICE);

        ComponentName cn = activityManager.getRunningTasks(1).get(0).topActivity;
        String className = cn.getClassName();
        String classNameX = className.substring(className.lastIndexOf(".") + 1, className.length());
        return classNameX;
    }

    /**
     * Page name reported with page-view statistics.
     */
    @Override
    public String getPagerStatistics() {
        // The value comes from the subclass's getStatisticsTitle.
        return getStatisticsTitle();
    }

    public abstract String getStatisticsTitle();

    @Override
    public void setContentView(View view) {
        super.setContentView(view);

    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // From here until the next onResume, showDialog queues dialogs and showLoadingView stays
        // hidden.
        mDialogList = new ArrayList<>();
    }

    @Override
    public void finish() {
        super.finish();


    }

    @Override
    protected void onDestroy() {
        // Set before the superclass runs so isFinishing is already true for anything triggered
        // during teardown; afterwards both WebView cache holders are asked to prepare a WebView.
        isDestroyed = true;
        super.onDestroy();
        WebViewNativeCacheHolder.getInstance().prepareWebView();
        WebViewCacheHolder.getInstance().prepareWebView();
    }

    protected void pageOnPageInfo(String pageName) {
        // Null or empty names are ignored; others are mapped through getNewPageName and recorded
        // together with this activity's class name.
        if (GeneralUtils.isNotNullOrZeroLenght(pageName)) {
            pageName = SAStatisticsImpl.getNewPageName(pageName);
            StatisticsProcessor.setPageInfo(this, "", "", pageName, this.getClass().getName(), null);
            LogUtils.d("pageOnPageInfo " + this.getClass().getSimpleName() + " activity " + pageName);
        }
    }

    protected void checkIsAutoLoginFail() {
        // A stored type of 0 means nothing is pending. Otherwise the dialog is shown and both keys
        // are reset, so a pending type 2 is shown once and the next call returns early.
        int secureType = SuningSP.getInstance().getPreferencesVal("sucureType", 0);
        if (secureType == 0) {
            return;
        }
        String url = SuningSP.getInstance().getPreferencesVal("sucureUrl", "");
        showErrorDialog(url, secureType);
        SuningSP.getInstance().putPreferencesVal("sucureType", 0);
        SuningSP.getInstance().putPreferencesVal("sucureUrl", "");
    }

    private void showErrorDialog(final String url, int secureType) {
        CharSequence dialogContent = "";
        CharSequence rightString = "";
        CharSequence leftString = "";
        // Types 1 and 2 pick their texts; any other nonzero type keeps all three strings empty and
        // still shows a dialog.
        switch (secureType) {
            case 1:
                leftString = getText(R.string.secure_check_dialog_confirm);
                rightString = getText(R.string.secure_check_dialog_cancel);
                dialogContent = getText(R.string.dialog_msg_go2secure_check);
                break;
            case 2:
                // 自动登录失败
                leftString = getText(R.string.logon_fail_dialog_confirmbtn_hint);
                rightString = getText(R.string.app_dialog_cancel);
                dialogContent = getText(R.string.logon_fail_dialog_content_hint);
                break;
            default:
                break;
        }
        // The arguments cross over: the left button gets rightString with a listener that does
        // nothing, and the right button gets leftString, whose click routes to page key "1001"
        // with the stored url in the bundle.
        displayDialog(null, dialogContent, rightString, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }, leftString, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                BridgeFactory.getInstance().getModuleManager().pageRouter(SuningNetworkActivity.this, "1001", bundle);
            }
        });
    }
}
