/*
 * Abstract base activity for the app's pages. On create it creates an optional presenter and
 * attaches it, then detaches it on destroy. It can wrap a layout under a header bar. Network tasks
 * go through shared loading-view callbacks, and their results reach onNetResult. Dialogs requested
 * between onSaveInstanceState and the next onResume are held in mDialogList and shown on resume.
 * Login requests are stored as listeners and answered when a UserEvent of type login or
 * login-cancel arrives. Bus events arrive through the onSuningEvent overloads, and services are
 * looked up from the application by string key.
 */
package com.mivaro.mobile.goldshopkeeper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.FragmentActivity;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.detect.service.DetectHandler;
import com.mivaro.dl.ebuy.dynamicload.internal.DLIntent;
import com.mivaro.dl.ebuy.dynamicload.internal.DLPluginManager;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.SuningCaller;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.goldshopkeeper.base.home.customview.DebugInfoDialog;
import com.mivaro.mobile.goldshopkeeper.common.authority.UserPrefs;
import com.mivaro.mobile.goldshopkeeper.common.event.DataChangeEvent;
import com.mivaro.mobile.goldshopkeeper.common.event.RefreshEvent;
import com.mivaro.mobile.goldshopkeeper.common.event.StoreFrozenEvent;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.BaseDialogFragment;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.CustomDialog;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.HeaderBar;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.LoadingViews;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.common.receivers.NetConnectionReceiver;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.SecretCodeUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.dao.LoginHistoryDao;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.prefs.LoginPreferences;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.ui.GSEbuyLoginActivity;
import com.mivaro.screenshot.capture.ScreenShotMonitor;
import com.mivaro.service.ebuy.service.base.SuningService;
import com.mivaro.service.ebuy.service.base.event.EventBusSubscriber;
import com.mivaro.service.ebuy.service.base.event.ExitAppEvent;
import com.mivaro.service.ebuy.service.base.event.MessageEvent;
import com.mivaro.service.ebuy.service.base.event.UserEvent;
import com.mivaro.service.ebuy.service.location.LocationService;
import com.mivaro.service.ebuy.service.sale.SaleService;
import com.mivaro.service.ebuy.service.statistics.IPagerStatistics;
import com.mivaro.service.ebuy.service.statistics.StatisticsData;
import com.mivaro.service.ebuy.service.statistics.StatisticsManager;
import com.mivaro.service.ebuy.service.system.DeviceInfoService;
import com.mivaro.service.ebuy.service.system.NetConnectService;
import com.mivaro.service.ebuy.service.user.LoginListener;
import com.mivaro.service.ebuy.service.user.UserService;
import com.mivaro.yunxin.main.config.YunXinUtils;
import com.galvedor.lib.GalveDorManager;

import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.cookie.BasicClientCookie;

/**
 * V is the presenter type that createPresenter returns. When a presenter exists, the activity
 * casts itself to BaseView to attach and detach it, so a subclass that returns a presenter must
 * also implement BaseView.
 */
public abstract class SuningActivity<V extends BasePresenter, T extends BaseView> extends FragmentActivity implements
        EventBusSubscriber, IPagerStatistics {

    /*
     * 基类Presenter
     */
    protected V presenter;

    /**
     * Hook for subclasses. The default null means no presenter is attached in onCreate or detached
     * in onDestroy.
     */
    public V createPresenter() {
        return null;
    }

    /**
     * Milliseconds during which showNetworkErrorToast ignores further calls after it has shown a
     * toast.
     */
    private static final long TOAST_INTERVAL = 5000;

    /**
     * Static, so one throttle window is shared by every instance of this class and its subclasses
     * rather than kept per page.
     */
    private static boolean NET_NOT_CONNECT_TOAST_ENABLED = true;

    /**
     * Set to true in onResume and false in onPause, so it is true only while the page is in the
     * foreground.
     */
    private boolean needShowCouponDialog = false;
    /**
     * Decided once in onCreate and read back through isShouldDealKITKAT.
     */
    private boolean shouldDealKITKAT = false;

    /**
     * Simple name of the concrete subclass. It serves as the log tag and is compared with the top
     * task's activity name in the loading view's back handler.
     */
    protected final String TAG = getClass().getSimpleName();

    /**
     * Returned by getSource. Nothing in this class assigns it, so it stays 0 unless a subclass
     * sets it.
     */
    protected int mSource;

    /**
     * 标题控件
     */
    private HeaderBar mHeaderBuilder;

    /**
     * 页面LOADING窗口
     */
    private LoadingViews.LoadingController mLoadingController;

    /**
     * 登录监听器
     */
    private List<LoginListener> mLoginListenerList;

    /**
     * 右上角菜单按钮
     */
    private View mStatelliteMenu;

    /**
     * 界面暂停时弹出的窗口
     */
    private List<BaseDialogFragment> mDialogList;

    /**
     * Created in onCreate and handed each touch event before normal dispatch.
     */
    private DetectHandler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created first so that dispatchTouchEvent has a handler for the earliest touches.
        handler = new DetectHandler(this);
        /** 禁止应用字体大小跟随系统 */
        Resources res = getResources();
        // setToDefaults gives a font scale of 1. Applying it to the resources here, before any
        // subclass inflates a layout, keeps text size independent of the system font setting.
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());

        // Android 4.4及以上的Nexus、HUAWEI机型做个标识
        if (Build.VERSION.SDK_INT >= 19 && (Build.MODEL.contains("Nexus") || Build.MODEL.contains("HUAWEI"))) {
            shouldDealKITKAT = true;
        } else {
            shouldDealKITKAT = false;
        }

        // Created only after super.onCreate, so the presenter is attached to an activity that has
        // already been initialised.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView((BaseView) this);
        }
        /** 应用初始化、每次onCreate的时候去调用一下。 */
        GalveDorManager.onYXAppStart(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean result;
        // An exception from the handler or from normal dispatch is logged, and the event is
        // reported as not consumed (false) instead of crashing the page.
        try {
            handler.invoke(ev);
            result = super.dispatchTouchEvent(ev);
        } catch (Exception ex) {
            SuningLog.e("dispatchTouchEvent exception", ex.getMessage());
            result = false;
        }
        return result;
    }

    /**
     * With showToolbar true, the layout is inflated without a parent and wrapped under a header
     * bar. Otherwise the plain layout is set and mHeaderBuilder is not created, so every setHeader
     * method below does nothing.
     */
    public void setContentView(int layoutResID, boolean showToolbar) {
        if (showToolbar) {
            // Inflating with a null parent drops the layout root's own layout params, and
            // getTitleContentView replaces them with MATCH_PARENT in both directions.
            setContentView(getTitleContentView(getLayoutInflater().inflate(layoutResID, null)));
        } else {
            setContentView(layoutResID);
        }
    }

    @SuppressLint("InflateParams")
    private View getTitleContentView(View contentView) {
        // The header becomes the container's first child at the fixed public_space_96px height,
        // and the content is added after it.
        LinearLayout containerView = (LinearLayout) getLayoutInflater().inflate(R.layout.activity_title_container, null);

        mHeaderBuilder = new HeaderBar(this);
        // onCreateHeader runs before the header view is added, so subclass overrides configure the
        // header before it is attached.
        onCreateHeader(mHeaderBuilder);
        containerView.addView(mHeaderBuilder.getView(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources()
                .getDimensionPixelSize(R.dimen.public_space_96px)));

        containerView.addView(contentView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        return containerView;
    }

    /**
     * 给标题添加debug信息的点击事件（快速连点三次且处于debug模式时弹出）
     */
    protected void addHeaderDebugClickEvent(final ArrayList<String> debugInfoList) {
        // Each step is null-checked, so calling this before a header exists, or with a header
        // lacking tv_title, does nothing.
        if (mHeaderBuilder != null) {
            View headerView = mHeaderBuilder.getView();
            if (headerView != null) {
                TextView tv_title = (TextView) headerView.findViewById(R.id.tv_title);
                if (tv_title != null) {
                    tv_title.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // Two timestamps record the last two clicks, and the third click
                            // compares both gaps against DEBUG_CLICK_DURATION.
                            long currentTime = System.currentTimeMillis();
                            long firstClickDuration = mSecondClickTime - mFirstClickTime;
                            long secondClickDuration = currentTime - mSecondClickTime;
                            // Example: clicks at 0, 500 and 1000 ms give two gaps of 500 each,
                            // both under 800, so the dialog opens when the debug mode is "0". The
                            // first click after creation sees gaps measured from 0 stored times,
                            // so the first gap is 0, not above 0, and fails.
                            if (firstClickDuration > 0 && firstClickDuration < DEBUG_CLICK_DURATION
                                    && secondClickDuration > 0 && secondClickDuration < DEBUG_CLICK_DURATION
                                    && "0".equals(UserPrefs.getDebugMode())) {
                                showDebugDialog(debugInfoList);
                                // Reset before the shift below. After a hit the times become 0 and
                                // 1000, so a click at 1300 has a first gap of 1000 and cannot
                                // chain into a second dialog.
                                mFirstClickTime = 0;
                                mSecondClickTime = 0;
                            }
                            mFirstClickTime = mSecondClickTime;
                            mSecondClickTime = currentTime;
                        }
                    });
                }
            }
        }
    }

    private long mFirstClickTime;
    private long mSecondClickTime;
    /**
     * Largest gap in milliseconds allowed between consecutive title clicks for the triple click.
     */
    private static final long DEBUG_CLICK_DURATION = 800;
    
    /**
     * 显示debug信息dialog方法
     */
    public void showDebugDialog(final ArrayList<String> debugInfoList) {
        DebugInfoDialog.DebugInfoDialogBuilder dialogBuilder = new DebugInfoDialog.DebugInfoDialogBuilder();
        dialogBuilder.setDebugInfoList(debugInfoList);
        // Shown through the platform fragment manager from getFragmentManager, not the support
        // one.
        dialogBuilder.show(getFragmentManager());
    }

    /**
     * 创建Header时回调，可在子类中重写，恢复默认使用返回方法
     */
    protected void onCreateHeader(HeaderBar builder) {
        // The back arrow uses the same onBackKeyPressed hook as the hardware back key, and
        // finishes only when the hook returns false.
        builder.setBackClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!onBackKeyPressed()) {
                    finish();
                }
            }
        });
        // The menu view is kept so that the visibility and mark setters below can reach it.
        mStatelliteMenu = createSatelliteMenu();
        builder.addActionView(mStatelliteMenu);
    }

    private View createSatelliteMenu() {
        View view = LayoutInflater.from(this).inflate(R.layout.view_header_action_view, null);

        ImageView iv = (ImageView) view.findViewById(R.id.iv_action_icon);
        iv.setImageResource(R.drawable.androidy);
        // The mark starts hidden. updatePopupMenu shows it when there are unread messages and the
        // user is logged in.
        view.findViewById(R.id.iv_action_mark).setVisibility(View.GONE);
        return view;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press of back (repeat count 0) consults onBackKeyPressed. Held-key
        // repeats, other keys and a false return all go to default handling.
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
     * 重写该方法，可处理返回键。
     * 
     * @return true：强制不执行默认{@linkplain #finish()}方法。
     */
    protected boolean onBackKeyPressed() {
        return false;
    }

    @Override
    public void finish() {
        super.finish();
    }

    public int getSource() {
        return mSource;
    }

    public void setHeaderBackgroundColor(int color) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setBackgroundColor(color);
        }
    }

    public void setHeaderBackgroundResource(int resid) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setBackgroundResource(resid);
        }
    }

    /**
     * 设置返回图标
     */
    public void setHeaderBackActionBitmap(Bitmap bitmap) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setBackActionBitmap(bitmap);
        }
    }

    /**
     * 设置返回图标
     */
    public void setHeaderBackActionDrawable(Drawable drawable) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setBackActionDrawable(drawable);
        }
    }

    /**
     * 设置返回图标
     */
    public void setHeaderBackActionImageResource(int resid) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setBackActionImageResource(resid);
        }
    }

    public void setHeaderBackClickListener(View.OnClickListener onClickListener) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setBackClickListener(onClickListener);
        }
    }

    public void setHeaderBackVisible(boolean visible) {
        if (mHeaderBuilder != null) {
            int visibility = visible ? View.VISIBLE : View.GONE;
            mHeaderBuilder.setBackVisibility(visibility);
        }
    }

    public void setHeaderTitle(int resid) {
        setHeaderTitle(getText(resid));
    }

    public void setHeaderTitle(CharSequence title) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setTitle(title);
        }
    }

    public void setHeaderTitleTextColor(int color) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setTitleTextColor(color);
        }
    }

    /**
     * 设置是否显示标题视图
     */
    public void setHeaderTitleVisible(boolean visible) {
        if (mHeaderBuilder != null) {
            int visibility = visible ? View.VISIBLE : View.GONE;
            mHeaderBuilder.setTitleVisibility(visibility);
        }
    }

    /**
     * 设置是否显示菜单视图
     */
    public void setSatelliteMenuVisible(boolean visible) {
        if (mStatelliteMenu != null) {
            int visibility = visible ? View.VISIBLE : View.GONE;
            mStatelliteMenu.setVisibility(visibility);
        }
    }

    /**
     * 设置是否显示菜单的标记
     */
    protected void setSatelliteMenuMarkVisible(boolean visible) {
        if (mStatelliteMenu != null) {
            mStatelliteMenu.findViewById(R.id.iv_action_mark).setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 菜单上红点是否可见
     */
    private boolean isSatelliteMenuMarkVisible() {
        return mStatelliteMenu != null && mStatelliteMenu.findViewById(R.id.iv_action_mark).getVisibility() == View.VISIBLE;
    }

    /**
     * A bus event asking the app to exit closes this page.
     */
    @Override
    public void onSuningEvent(ExitAppEvent event) {
        this.finish();
    }

    /**
     * isShowAuthStoreFTFlag stops repeated frozen-store events from stacking dialogs. It drops to
     * false when a dialog is shown and returns to true only when that dialog's confirm button is
     * tapped. The event's own message is used when non-empty; otherwise the gs_auth_store_ft
     * string is used.
     */
    public void onSuningEvent(StoreFrozenEvent event) {
        if (GeneralUtils.isNotNull(event) && isShowAuthStoreFTFlag) {
            isShowAuthStoreFTFlag = false;
            if (GeneralUtils.isNotNullOrZeroLenght(event.getMessage())) {
                displayDialog(null, event.getMessage(), getResources().getString(R.string.app_dialog_confirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // clearAll logs out and finishes this page, and the login activity is then
                        // started from the same listener.
                        clearAll();
                        isShowAuthStoreFTFlag = true;
                        Intent intent = new Intent(SuningActivity.this, GSEbuyLoginActivity.class);
                        startActivity(intent);
                    }
                }, null, null);
            } else {
                displayDialog(null, getResources().getString(R.string.gs_auth_store_ft), getResources().getString(R.string.app_dialog_confirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clearAll();
                        isShowAuthStoreFTFlag = true;
                        Intent intent = new Intent(SuningActivity.this, GSEbuyLoginActivity.class);
                        startActivity(intent);
                    }
                }, null, null);
            }
        }
    }


    /**
     * Instance field, so the guard applies per page, and each open page can still show its own
     * frozen-store dialog.
     */
    private boolean isShowAuthStoreFTFlag = true;

    /**
     * Final, so subclasses cannot skip the wiring. With no network the task is dropped, not
     * queued, and a throttled toast is shown. A null task with network does nothing. Listeners are
     * attached before execute so the loading view and result dispatch apply from the start.
     */
    public final void executeNetTask(SuningJsonTask task) {
        if (!isNetworkAvailable()) {
            showNetworkErrorToast();
            return;
        } else if (task != null) {
            task.setOnResultListener(mNetResultLitener);
            task.setLifecycleCallbacks(mTaskLifecycleCallbacks);
            task.execute();
        }
    }

    /**
     * After a toast, further calls within TOAST_INTERVAL (5000 ms) do nothing. The re-enabling
     * Handler is created on the calling thread's looper, so this must be called from a thread with
     * a Looper, such as the main thread.
     */
    public void showNetworkErrorToast() {
        if (NET_NOT_CONNECT_TOAST_ENABLED) {
            SuningToast.showMessage(this, R.string.mining_sales_search_orderlist_no_network);
            NET_NOT_CONNECT_TOAST_ENABLED = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    NET_NOT_CONNECT_TOAST_ENABLED = true;
                }
            }, TOAST_INTERVAL);
        }
    }

    /**
     * Hook for subclasses to receive JSON task results. The default ignores them, and it is not
     * called once the activity is finishing.
     */
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
    }

    /**
     * Loading type 0 shows no loading view on start. Type 2 leaves the view up after the task
     * finishes, so the caller must hide it. A cancel hides the view for any type.
     */
    private SuningNetTask.LifecycleCallbacks mTaskLifecycleCallbacks = new SuningNetTask.LifecycleCallbacks() {
        @Override
        public <T> void onStart(SuningNetTask<T> task) {
            if (task.getLoadingType() != 0) {
                showLoadingView(task.isLoadingCancelable());
            }
        }

        @Override
        public <T> void onCanceled(SuningNetTask<T> task) {
            hideLoadingView();
        }

        @Override
        public <T> void onFinished(SuningNetTask<T> task) {
            if (task.getLoadingType() != 2) {
                hideLoadingView();
            }
        }
    };

    private SuningNetTask.OnResultListener mNetResultLitener = new SuningNetTask.OnResultListener() {
        @Override
        public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
            // Results that arrive after finish() are dropped, and only SuningJsonTask results are
            // forwarded to onNetResult.
            if (!isFinishing() && task instanceof SuningJsonTask) {
                onNetResult((SuningJsonTask) task, result);
            }

        }
    };

    /**
     * The default loading view can be dismissed by the user.
     */
    public void showLoadingView() {
        showLoadingView(true);
    }

    /**
     * The controller is created lazily and reused. Its back listener hides the view and finishes
     * the page, but only when onBackKeyPressed does not consume back and this page's simple name
     * matches the top task's activity.
     */
    public void showLoadingView(boolean cancelable) {
        if (!isFinishing()) {
            if (null == mLoadingController) {
                mLoadingController = new LoadingViews.LoadingController();
                mLoadingController.setOnBackListener(new LoadingViews.LoadingBackListener() {
                    @Override
                    public void onBackPressed() {
                        SuningLog.d(TAG, "showLoadingView() onBackPressed");
                        hideLoadingView();
                        if (!onBackKeyPressed() && TAG.equals(getRunningActivity())) {
                            SuningActivity.this.finish();
                        }
                    }
                });
            }
            // The cancelable setting is applied on every call, including calls where the view ends
            // up not being shown.
            mLoadingController.getDialog().setCancelable(cancelable);
            // Show is skipped while dialogs wait in mDialogList; a null or empty list lets it
            // through. Any exception from show is swallowed, so the loading view just fails to
            // appear.
            if (!GeneralUtils.isNotNullOrZeroSize(mDialogList) && !isFinishing()) {
                try {
                    mLoadingController.show(getFragmentManager());
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * Does nothing before the first showLoadingView, because the controller is created there.
     */
    public void hideLoadingView() {
        if (null != mLoadingController) {
            mLoadingController.dismiss();
        }
    }

    /**
     * All the gotoLogin overloads funnel into gotoLogin(listener, loginId).
     */
    public synchronized void gotoLogin() {
        gotoLogin(null);
    }

    /**
     * 忘记密码重置成功后重新登录
     */
    public synchronized void gotoLogin(LoginListener listener, boolean isForgetPwdReset) {
        // Stores the is_Forget_Pwd_Login flag and shows a toast telling the user the password was
        // reset and to log in with the new one, before the normal login flow.
        if (isForgetPwdReset) {
            SuningSP.getInstance().putPreferencesVal("is_Forget_Pwd_Login", true);
            displayToast("密码重置成功，请使用新密码登录");
        }
        gotoLogin(listener);
    }

    public synchronized void gotoLogin(LoginListener listener) {
        gotoLogin(listener, null);
    }

    /**
     * A non-empty mLoginListenerList means a login screen is already pending. The listener is then
     * added once (contains check), and no second login page opens. Otherwise, when logged out, the
     * listener is stored and login started; when logged in, it is answered at once. A null
     * listener may be stored but is skipped when results are delivered.
     */
    public synchronized void gotoLogin(LoginListener listener, String loginId) {
        if (null == mLoginListenerList) {
            mLoginListenerList = new ArrayList<LoginListener>();
        } else {
            if (!mLoginListenerList.isEmpty()) {
                if (!mLoginListenerList.contains(listener)) {
                    mLoginListenerList.add(listener);
                }
                return;
            }
        }

        if (!isLogin()) {
            mLoginListenerList.add(listener);
            Intent intent = new Intent(this, GSEbuyLoginActivity.class);
            // The loginId extra is added only when the value is non-empty.
            if (!TextUtils.isEmpty(loginId)) {
                intent.putExtra("loginId", loginId);
            }
            startActivity(intent);
            overridePendingTransition(R.anim.anim_bottom_in, R.anim.anim_bottom_out);
        } else if (null != listener) {
            // 1 is the logged-in status, the same code that onSuningEvent(UserEvent) reports after
            // a successful login.
            listener.onLoginResult(1);
        }
    }

    /**
     * toke失效时进入登陆
     */
    public void gotoLoginByCheckToken() {
        // Unlike gotoLogin, no listener is recorded, no login check is made and no transition is
        // applied. The extra marks the launch as coming from a token check.
        Intent intent = new Intent(this, GSEbuyLoginActivity.class);
        intent.putExtra("gs_check_token", "gs_check_token");
        startActivity(intent);
    }



    @Override
    public void onSuningEvent(UserEvent event) {
        // Both a login and a login cancel resolve pending listeners. The status is read from
        // isLogin when the event arrives, so a cancel while logged out reports 3. The list is
        // cleared afterwards, so the next gotoLogin opens the login page again.
        if (event.getEventType() == UserEvent.TYPE_LOGIN || event.getEventType() == UserEvent.TYPE_LOGIN_CANCEL) {
            if (null != mLoginListenerList && !mLoginListenerList.isEmpty()) {
                // 1：登录成功，3：未登录
                int loginStatus = isLogin() ? 1 : 3;
                for (LoginListener listener : mLoginListenerList) {
                    if (null != listener) {
                        listener.onLoginResult(loginStatus);
                    }
                }
                mLoginListenerList.clear();
            }
        }
    }

    /**
     * Returns false when no user service is registered.
     */
    public boolean isLogin() {
        UserService userService = getUserService();
        return (null != userService) ? userService.isLogin() : false;
    }

    /**
     * 是否为当前用户的主帐号（mainFlag为"0"）
     *
     * @return true: 主帐号
     */
    public boolean isMainUser() {
        // The default "-1" makes a missing flag count as not the main account.
        String ss = SuningSP.getInstance().getPreferencesVal("mainFlag", "-1");
        return ss.equals("0");
    }

    /**
     * Services come from the application by string key. The typed getters below use fixed keys and
     * cast the result.
     */
    public SuningService getService(String depend) {
        return SuningApplication.getInstance().getService(depend);
    }

    public UserService getUserService() {
        return (UserService) getService("user");
    }

    public DeviceInfoService getDeviceInfoService() {
        return (DeviceInfoService) getService("device_info");
    }

    public LocationService getLocationService() {
        return (LocationService) getService("location");
    }

    public SaleService getSaleService() {
        return (SaleService) getService("SALE");
    }

    public int getScreenWidth() {
        return getDeviceInfoService().getScreenWidth(this);
    }

    public int getScreenHeight() {
        return getDeviceInfoService().getScreenHeight(this);
    }

    public String getCityId() {
        return getLocationService().getCityB2CCode();
    }

    public boolean isNetworkAvailable() {
        return ((NetConnectService) getService("net_connect")).isNetworkAvailable();
    }

    public void displayAlertMessag(int msgId) {
        displayAlertMessag(getText(msgId));
    }

    /**
     * A single right-button dialog that cannot be cancelled; only the button closes it.
     */
    public void displayAlertMessag(CharSequence msg) {
        BaseDialogFragment dialog = new CustomDialog.DialogBuilder().setMessage(msg).setRightButton(getString(R.string.app_dialog_confirm), null).setCancelable(false)
                .create();
        showDialog(dialog);
    }

    public void displayAlertMessag(CharSequence msg, CharSequence confirmBtnText) {
        BaseDialogFragment dialog = new CustomDialog.DialogBuilder().setMessage(msg).setRightButton(confirmBtnText, null).setCancelable(false).create();
        showDialog(dialog);
    }

    public void displayAlertMessag(
            CharSequence msg,
            CharSequence confirmBtnText,
            View.OnClickListener confirmOnclickListener) {
        BaseDialogFragment dialog = new CustomDialog.DialogBuilder().setMessage(msg).setRightButton(confirmBtnText, confirmOnclickListener).setCancelable(false).create();
        showDialog(dialog);
    }

    /**
     * The confirm text and listener go to the left button and the cancel ones to the right, and
     * the dialog is not cancelable.
     */
    public void displayDialog(
            CharSequence title,
            CharSequence msg,
            CharSequence confirmBtnText,
            View.OnClickListener confirmOnclickListener,
            CharSequence cancelBtnText,
            View.OnClickListener cancelOnclickListener) {
        displayDialog(title, msg, false, confirmBtnText, confirmOnclickListener, cancelBtnText, cancelOnclickListener);
    }

    public void displayCancelableDialog(
            CharSequence title,
            CharSequence msg,
            boolean cancelable,
            CharSequence confirmBtnText,
            View.OnClickListener confirmOnclickListener,
            CharSequence cancelBtnText,
            View.OnClickListener cancelOnclickListener) {
        displayDialog(title, msg, cancelable, confirmBtnText, confirmOnclickListener, cancelBtnText, cancelOnclickListener);
    }

    public void displayDialog(
            CharSequence title,
            CharSequence msg,
            boolean cancelable,
            CharSequence confirmBtnText,
            View.OnClickListener confirmOnclickListener,
            CharSequence cancelBtnText,
            View.OnClickListener cancelOnclickListener) {
        BaseDialogFragment dialog = new CustomDialog.DialogBuilder().setTitle(title).setMessage(msg)
                .setLeftButton(confirmBtnText, confirmOnclickListener).setRightButton(cancelBtnText, cancelOnclickListener).setCancelable(cancelable).create();
        showDialog(dialog);
    }

    /**
     * The title and message are embedded in a font tag with the given colour strings and parsed as
     * HTML, so markup inside them is interpreted too. A null title or message would be
     * concatenated as the text "null".
     */
    public void displayDialog(
            CharSequence title,
            CharSequence msg,
            boolean cancelable,
            CharSequence confirmBtnText,
            View.OnClickListener confirmOnclickListener,
            CharSequence cancelBtnText,
            View.OnClickListener cancelOnclickListener,
            int titlesize,
            int msgsize,
            String titlecolor,
            int btncolor,
            String msgcolor) {

        Spanned spantitle = Html.fromHtml("<font color='" + titlecolor + "'>" + title + "</font>");
        Spanned spanmsg = Html.fromHtml("<font color='" + msgcolor + "'>" + msg + "</font>");

        BaseDialogFragment dialog = new CustomDialog.DialogBuilder().setTitle(spantitle).setMessage(spanmsg).setTitleSize(titlesize).setMessageSize(msgsize).setButtonColor(btncolor)
                .setLeftButton(confirmBtnText, confirmOnclickListener).setRightButton(cancelBtnText, cancelOnclickListener).setCancelable(cancelable).create();
        showDialog(dialog);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Dialogs queued since onSaveInstanceState are shown now. The list is then set back to
        // null so that showDialog shows directly again, which includes the dialog
        // checkIsAutoLoginFail may open next.
        if (null != mDialogList) {
            for (BaseDialogFragment dialog : mDialogList) {
                dialog.show(getFragmentManager(), dialog.getDialogTag());
            }
            mDialogList.clear();
            mDialogList = null;
        }
        checkIsAutoLoginFail();

        updatePopupMenu();
        SecretCodeUtil.checkHasSecretCode(this);

        needShowCouponDialog = true;

        /** 开启截屏监听 */
        ScreenShotMonitor.startMonitoring(this, getScreenWidth(), getScreenHeight());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest one when the activity
        // is reused.
        setIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        needShowCouponDialog = false;

        /** 关闭截屏监听 */
        ScreenShotMonitor.stopMonitoring();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Mirrors attachView in onCreate, using the same BaseView cast.
            presenter.detachView((BaseView) this);
        }
    }

    @Override
    public boolean isPagerStatisticsEnable() {
        return true;
    }

    @Override
    public String getPagerStatistics() {
        // An empty page name. Subclasses override it to report their own.
        return "";
    }

    @Override
    public void pagerStatisticsOnResume() {
        // Reports the resume to both statistics trackers held by StatisticsManager;
        // pagerStatisticsOnPause reports the matching pause.
        StatisticsManager.getInstance().getSAStatistics().pagerOnResume(this, this);
        StatisticsManager.getInstance().getCTStatistics().pagerOnResume(this, this);
    }

    @Override
    public void pagerStatisticsOnPause() {
        StatisticsManager.getInstance().getSAStatistics().pagerOnPause(this, this);
        StatisticsManager.getInstance().getCTStatistics().pagerOnPause(this, this);
    }

    protected void checkIsAutoLoginFail() {

        // A non-zero sucureType stored elsewhere means a pending security check (1) or login
        // failure (2) dialog; any other non-zero value leaves all three texts empty. Both keys are
        // reset after showing, so the dialog appears once.
        int type = SuningSP.getInstance().getPreferencesVal("sucureType", 0);
        if (type != 0) {
            String url = SuningSP.getInstance().getPreferencesVal("sucureUrl", "");
            showErrorDialog(url, type);
            SuningSP.getInstance().putPreferencesVal("sucureType", 0);
            SuningSP.getInstance().putPreferencesVal("sucureUrl", "");
        }
    }

    private void showErrorDialog(final String url, int from) {
        final View.OnClickListener cancellistener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        };

        // The texts start empty and are filled only for from values 1 and 2.
        CharSequence positiveBtn = "";
        CharSequence negativeBtn = "";
        CharSequence message = "";
        if (from == 1) {
            positiveBtn = getText(R.string.secure_check_dialog_confirm);
            negativeBtn = getText(R.string.secure_check_dialog_cancel);
            message = getText(R.string.dialog_msg_go2secure_check);
        } else if (from == 2) {
            positiveBtn = getText(R.string.logon_fail_dialog_confirmbtn_hint);
            negativeBtn = getText(R.string.app_dialog_cancel);
            message = getText(R.string.logon_fail_dialog_content_hint);
        }
        final View.OnClickListener confirmlistener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new PageNavigator(SuningActivity.this).openWebView(url, "no");
            }

        };
        // Argument order puts the negative text with the empty listener on the left button, and
        // the positive text on the right, which opens url through PageNavigator.
        displayDialog(null, message, negativeBtn, cancellistener, positiveBtn, confirmlistener);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // From here until the next onResume, showDialog queues dialogs instead of showing them,
        // because fragment transactions are not allowed after state has been saved.
        mDialogList = new ArrayList<>();
    }

    /**
     * Dropped while the page is finishing, queued while mDialogList exists, and otherwise shown at
     * once under the dialog's own tag.
     */
    public void showDialog(BaseDialogFragment dialog) {
        if (!isFinishing()) {
            if (null != mDialogList) {
                mDialogList.add(dialog);
            } else {
                dialog.show(getFragmentManager(), dialog.getDialogTag());
            }
        }
    }

    public void displayToast(int id) {
        displayToast(getText(id));
    }

    public void displayToast(CharSequence msg) {
        SuningToast.showMessage(this, msg);
    }

    /*** 获取插件apk */
    public String getPluginApk(String compName) {
        return DLPluginManager.getInstance(this).soToApk(this, compName);
    }

    /*** 加载插件apk */
    public void loadPlugin(String apk) {
        // The name is first resolved to an apk path through getPluginApk, then loaded.
        DLPluginManager.getInstance(this).loadApk(getPluginApk(apk));
    }

    /*** 启动插件入口Activity */
    public void launchPlugin(DLIntent intent, String apk) {
        DLPluginManager.getInstance(this).launchPlugin(this, intent, apk);
    }

    /**
     * 消息事件回调
     */
    public void onSuningEvent(MessageEvent msgEvent) {
        // Refreshes the menu's red mark whenever a message event arrives.
        updatePopupMenu();
        SuningLog.i("---MessageEvent act---", getUserService().unreadMsgNum + "");
    }

    public void onSuningEvent(DataChangeEvent event) {
    }

    public void onSuningEvent(RefreshEvent event) {
    }

    private void updatePopupMenu() {
        // An unreadMsgNum of -1 marks a count that has not been loaded yet. It is then read from
        // the unread_msg_total preference, with a default of 0.
        if (getUserService().unreadMsgNum == -1) {
            getUserService().unreadMsgNum = SuningSP.getInstance().getPreferencesVal("unread_msg_total", 0);
        }
        // The mark shows only when the count is above 0 and the user is logged in. For example, 3
        // unread messages while logged out keeps it hidden.
        setSatelliteMenuMarkVisible(getUserService().unreadMsgNum > 0 && getUserService().isLogin() ? true : false);

        SuningLog.i("---msg num updatePopupMenu activity---", getUserService().unreadMsgNum + "");
    }


    /**
     * 显示/隐藏软键盘
     */
    protected void toggleKeyboard() {
        InputMethodManager inputMgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles the keyboard rather than forcing a direction, so it opens a closed keyboard and
        // closes an open one.
        inputMgr.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 隐藏软键盘
     */
    protected void hideKeyboard2() {
        InputMethodManager inputMgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Skips the hide when the window's soft input mode equals SOFT_INPUT_STATE_HIDDEN, and
        // also when nothing has focus, since the window token comes from the focused view.
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null) {
                inputMgr.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 隐藏软键盘
     */
    protected void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 延迟时间自动弹出键盘
     */
    protected void delayShowKeyboad(final EditText editText) {
        // After 500 ms, toggles the keyboard from the Timer's own thread, then cancels the timer
        // so that thread ends.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                toggleKeyboard();
                timer.cancel();
            }
        }, 500);
    }

    /**
     * 显示软键盘
     */
    protected void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 将当前cookie复制到BasicCookieStore中
     */
    protected void synPayCookie() {
        // Only the name and value of each cookie are copied into the new BasicCookieStore; domain,
        // path and expiry are not carried over.
        List<HttpCookie> cookies = SuningCaller.getInstance().getCookies();
        BasicCookieStore httpCookieStore = new BasicCookieStore();
        for (HttpCookie cookie : cookies) {
            BasicClientCookie basicClientCookie = new BasicClientCookie(cookie.getName(), cookie.getValue());

            httpCookieStore.addCookie(basicClientCookie);
        }
    }

    protected void regNetConnectionReceiver() {
        // Disconnects show the network overlay and connects hide it. Pair this with
        // unRegNetConnectionReceiver, which unregisters only the receiver held in
        // mNetConnectionReceiver.
        mNetConnectionReceiver = new NetConnectionReceiver();
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(mNetConnectionReceiver, intentFilter);
        mNetConnectionReceiver.setNetStateListener(new NetConnectionReceiver.NetStateListener() {

            @Override
            public void onNetDisconnected() {
                SuningLog.d(TAG, "NetConnectionReceiver---addNetWorkView");
                addNetWorkView();
            }

            @Override
            public void onNetConnected() {
                SuningLog.d(TAG, "NetConnectionReceiver---hideNetWorkView");
                hideNetWorkView();
            }
        });
    }

    public void addNetWorkView() {
        // The overlay is inflated once and added over the content with addContentView. Later calls
        // only make it visible again.
        if (null != mNetWorkView) {
            mNetWorkView.setVisibility(View.VISIBLE);
        } else {
            mNetWorkView = getLayoutInflater().inflate(R.layout.overlayview_network_fail, null);
            RelativeLayout contentrl = (RelativeLayout) mNetWorkView.findViewById(R.id.content_rel);
            // Consuming every touch on the content area blocks the page underneath while the
            // overlay is up.
            contentrl.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
            RelativeLayout loadingrl = (RelativeLayout) mNetWorkView.findViewById(R.id.loading_bg_title);
            // Tapping the title area opens the system settings screen.
            loadingrl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openNetSetting();
                }
            });
            RelativeLayout.LayoutParams clp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            addContentView(mNetWorkView, clp);
        }
    }

    private void openNetSetting() {
        Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
        startActivity(intent);
    }

    public void hideNetWorkView() {
        // Does nothing before addNetWorkView has created the overlay.
        if (null != mNetWorkView) {
            mNetWorkView.setVisibility(View.GONE);
        }
    }

    protected void unRegNetConnectionReceiver() {
        if (null != mNetConnectionReceiver) {
            this.unregisterReceiver(mNetConnectionReceiver);
            // Clearing the field makes a repeat call do nothing.
            mNetConnectionReceiver = null;
        }
    }

    /**
     * 通过渐现动画显示view
     */
    public void showViewByAnimation(final View view) {
        SuningLog.d(TAG, "showViewByAnimation() ");
        // Alpha is set to 0 before the view becomes visible so it does not flash at full opacity,
        // then fades to 1 over 1500 ms.
        view.setAlpha(0);
        view.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", new float[] {
                0f,
                1f });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        animator.setDuration(1500);
        animator.start();
    }

    /**
     * 通过渐隐动画隐藏view
     */
    public void hideViewByAnimation(final View view) {
        SuningLog.d(TAG, "hideViewByAnimation() ");
        // Fades from 1 to 0 over 1500 ms whatever the current alpha is, and sets GONE only at the
        // end, so the view keeps its layout space while fading.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", new float[] {
                1f,
                0f });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                view.setVisibility(View.GONE);
            }
        });
        animator.setDuration(1500);
        animator.start();
    }

    public boolean isShouldDealKITKAT() {
        return shouldDealKITKAT;
    }

    /**
     * 插件跳转方法
     */
    public void jumpPluginPageforResult(DLIntent intent, String apkName, int requestCode) {
        // 加载插件包
        loadPlugin(apkName);

        // 跳插件页面
        DLPluginManager.getInstance(this).startPluginActivityForResult(this, intent, requestCode);
    }

    private String getRunningActivity() {
        ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(1);
        // Takes the top activity of the most recent task and keeps only the text after the last
        // dot. For example, a.b.MainActivity becomes MainActivity, so it can be compared with TAG.
        String runningActivity = runningTaskInfos.get(0).topActivity.getClassName();
        runningActivity = runningActivity.substring(runningActivity.lastIndexOf(".") + 1, runningActivity.length());
        return runningActivity;
    }

    /**
     * Set by regNetConnectionReceiver and addNetWorkView, and null until those run.
     */
    protected NetConnectionReceiver mNetConnectionReceiver;
    protected View mNetWorkView;

    private StatisticsData mStatisticsData;

    @Override
    public StatisticsData getPageStatisticsData() {
        // Created lazily with the concrete class's full name as the page url, then reused.
        if (mStatisticsData == null) {
            mStatisticsData = new StatisticsData();
            mStatisticsData.setPageUrl(this.getClass().getName());
        }
        return mStatisticsData;
    }

    /**
     * 退出登录
     */
    private void clearAll() {

        // 云信退出登录
        YunXinUtils.logout(this, UserPrefs.getCustNo());
        // The current menu_editor_list preference is saved into login history for the logged-on
        // account before clearLoginInfo erases the login data. The login page is opened, a logout
        // event posted, and this page finished.
        LoginHistoryDao loginHistoryDao = new LoginHistoryDao(SuningApplication.getInstance().getDataBaseHelper());
        loginHistoryDao.updateMenuJson(UserPrefs.getLogonAccount(), SuningSP.getInstance().getPreferencesVal("menu_editor_list", ""));
        PageNavigator pageNavigator = new PageNavigator(this);
        pageNavigator.openEbuyLogin();
        /**
         * 清除数据
         */
        LoginPreferences.clearLoginInfo();
        // TYPE_LOGOUT is neither TYPE_LOGIN nor TYPE_LOGIN_CANCEL, so pending login listeners on
        // this page are not answered by it.
        SuningApplication.getInstance().postEvent(
                new UserEvent(UserEvent.TYPE_LOGOUT));
        this.finish();
    }

}
