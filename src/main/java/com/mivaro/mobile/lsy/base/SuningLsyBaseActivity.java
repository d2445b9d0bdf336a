/*
 * Base activity that the app's screens extend, bundling lifecycle setup, layout wrapping, login
 * handling and event-bus reactions. onCreate may start the main entry action, applies an Android
 * 8.0 orientation workaround, attaches the presenter returned by createPresenter, and styles the
 * status bar. The setContentView overloads can wrap a layout in a HeaderBuilder title bar or a
 * coloured status-bar spacer; every one of them then records mContentView, sizes the status_bar
 * view and adds the watermark, so the header and status-bar helpers only take effect after one of
 * them has run. gotoLogin queues LoginListener callbacks in mLoginListenerList, and the
 * SrcUserEvent handler resolves and clears them.
 */
package com.mivaro.mobile.lsy.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.didiglobal.booster.instrument.ShadowTimer;
import com.mivaro.dl.ebuy.dynamicload.internal.DLIntent;
import com.mivaro.dl.ebuy.dynamicload.internal.DLPluginManager;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bean.FroceReadNoticeResp;
import com.mivaro.mobile.lsy.base.bean.PushMsgBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.config.key.KeyConfig;
import com.mivaro.mobile.lsy.base.customview.ForceReadNoticeYXDialogFragment;
import com.mivaro.mobile.lsy.base.event.AuthStoreFTEvent;
import com.mivaro.mobile.goldshopkeeper.common.event.MainAccountMobileEvent;
import com.mivaro.mobile.lsy.base.event.SrcUserEvent;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.base.util.CommonUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.base.util.StatusBarCompat;
import com.mivaro.mobile.lsy.base.util.TranslucentThemeUtils;
import com.mivaro.mobile.lsy.base.util.screenshot.utils.ScreenShotUtils;
import com.mivaro.mobile.lsy.components.header.HeaderBuilder;
import com.mivaro.mobile.lsy.components.view.SystemUIUtils;
import com.mivaro.mobile.yunxin.ui.service.im.event.YXPacketEvent;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;
import com.mivaro.service.ebuy.service.base.event.ExitAppEvent;
import com.mivaro.service.ebuy.service.base.event.MessageEvent;
import com.mivaro.service.ebuy.service.base.event.UserEvent;
import com.mivaro.service.ebuy.service.user.LoginListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * V is the presenter type and T the view type the presenter is attached to. onCreate and onDestroy
 * cast this to T unchecked, so a subclass whose createPresenter returns a presenter is expected to
 * implement T itself.
 */
public class SuningLsyBaseActivity<V extends PSCBaseActivityPresenter, T extends PSCIMvpView> extends SuningNetworkActivity
{

    /**
     * Uses the runtime subclass name, so the animation log lines name the concrete screen rather
     * than this base class.
     */
    protected final String TAG = this.getClass().getSimpleName();
    private static final long TOAST_INTERVAL = 5000;
    private static final String LOGIN_STATE = "LOGIN_STATE";
    /**
     * Static and shared by every instance. While it is false, each onCreate of any subclass first
     * starts the main activity action.
     */
    public static boolean initFlag = false;//冷启动方式标识
    private static boolean NET_NOT_CONNECT_TOAST_ENABLED = true;//是否显示无网络连接的toast信息
    /**
     * Set from createPresenter in onCreate and detached in onDestroy. It stays null unless a
     * subclass overrides createPresenter.
     */
    protected V presenter;
    /**
     * Holds a single slot, so a new setOnActivityResultListener call replaces the previous
     * listener rather than adding another.
     */
    private onActivityResultListener onActivityResultListener;

    /**
     * Root used by the status_bar lookups. For the resource-id overload it is the
     * android.R.id.content frame, otherwise the passed view. Cleared in onDestroy.
     */
    protected View mContentView;
    /**
     * Nothing here assigns it, so getSource returns 0 unless a subclass sets it.
     */
    protected int mSource;
    /**
     * Created only in getTitleContentView, so every setHeader* method silently does nothing on
     * screens built without a title bar.
     */
    private HeaderBuilder mHeaderBuilder;

    /**
     * Header action view whose mark dot reflects the unread-message state set by updatePopupMenu.
     */
    private View mStatelliteMenu;

    /**
     * Pending login callbacks. A non-empty list means a login page has already been routed to and
     * its result is still awaited.
     */
    private List<LoginListener> mLoginListenerList;

    @Override
    public String getStatisticsTitle() {
        return null;
    }

    public String getCmmdtyCode() {
        return null;
    }

    @Override
    public void onSuningEvent(UserEvent userEvent) {
    }

    public void onSuningEvent(MainAccountMobileEvent event) {
    }

    @Override
    public void onSuningEvent(ExitAppEvent event) {
        // Every open subclass instance receiving the exit event finishes itself.
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the extras of the reused
        // activity's newest launch.
        setIntent(intent);
    }

    public void onSuningEvent(MessageEvent messageEvent) {//广播
        // A message broadcast may change the unread count, so the header mark is recomputed right
        // away.
        updatePopupMenu();
        SuningLog.i("---MessageEvent act---", "" + getUserService().unreadMsgNum);
    }

    /**
     * 本地消息推送
     *
     * @param event
     */
    public void onSuningEvent(YXPacketEvent event) {
        // Only the activity currently in front handles the push, so background instances of this
        // class ignore the same event.
        if (ScreenShotUtils.getNowActivity(this) != this){// 保证push显示处于当前界面
            return;
        }
        if (GeneralUtils.isNotNull(event)) {
            String actionString = "";
            try {
                // The packet body is cast to a Map and parsed into a PushMsgBean. Any failure,
                // including a null content chain, ends the handler silently.
                JSONObject jObject = new JSONObject((Map<String, Object>) event.getPacket().getBody());
                PushMsgBean mMessage = GsonHelper.toType(jObject, PushMsgBean.class);
                actionString = mMessage.getContent().getMsgContent().getAction();//获取intent信息
            } catch (Exception e) {
                return;
            }

            if (GeneralUtils.isNotNullOrZeroLenght(actionString)) {
                actionString.contains("snstoreTypeCode=");
            }
        }
    }

    //变为从mainActivity跳转到moduleActivity加载登录页面
    public void toMainActivityForceInit() {
        // Implicit action intent, resolved by whichever activity declares this action. onCreate
        // calls it while initFlag is false.
        Intent mIntent = new Intent("suning.lsyapp.mainactivity");
        startActivity(mIntent);
    }


    public interface onActivityResultListener {
        public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data);
    }

//插件加载

    /*获取module Apk路径*/
    public String getPluginApk(String soName) {
        // Asks the plugin manager to map the library name to its APK path.
        return DLPluginManager.getInstance(this).soToApk(this, soName);
    }

    /*加载module插件*/
    public void loadPlugin(String soName) {
        DLPluginManager.getInstance(this).loadApk(getPluginApk(soName));
    }

    /*跳转module插件方法*/
    public void jumpPluginPageforResult(DLIntent intent, String soName, int requestCode) {
        // Loads the plugin APK before starting its activity, so the plugin's classes are available
        // when the start request runs.
        loadPlugin(soName);
        DLPluginManager.getInstance(this).startPluginActivityForResult(this, intent, requestCode);
    }

    public void launchPlugin(DLIntent intent, String soName) {
        // Passes the library name straight to the plugin manager without the explicit loadPlugin
        // step used by jumpPluginPageforResult.
        DLPluginManager.getInstance(this).launchPlugin(this, intent, soName);
    }

    /*授权页面尝试登录，弹框提示异常*/
    public void onSuningEvent(final AuthStoreFTEvent authStoreFTEvent) {
        if (authStoreFTEvent != null) {
            // isShowFTDialog is cleared as soon as the dialog is shown and set again only from its
            // confirm button. Repeated events while the dialog is up therefore do not stack more
            // dialogs.
            if (isShowFTDialog) {
                View.OnClickListener onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // On confirm: log out, clear the login state, broadcast SrcUserEvent type
                        // 1, route to page "1020" (the same route gotoLogin uses) and close this
                        // screen.
                        getPSCUserService().requestLogOut();
                        getPSCUserService().setPSCLoginState(false);
                        EventBusProvider.postEvent(new SrcUserEvent(1));//广播登出事件
                        Bundle bundle = new Bundle();
                        BridgeFactory.getInstance().getModuleManager().pageRouter(SuningLsyBaseActivity.this, "1020", bundle);
                        finish();
                        isShowFTDialog = true;
                    }
                };
                // Shows the event's message with a single confirm button labelled from a string
                // resource.
                displayDialog(null, authStoreFTEvent.getMsg(), null, null, getString(R.string.lsy_base_register_confirm), onClickListener);
                isShowFTDialog = false;

            }
        }
    }

    private boolean isShowFTDialog = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        int sdkVersion = Build.VERSION.SDK_INT;

        // Checked before any other setup, so the main entry is started even if the rest of
        // onCreate then proceeds.
        if (!initFlag) {
            toMainActivityForceInit();
        }
        // On API 26 the platform rejects fixed orientation for translucent or floating activities
        // during Activity.onCreate. The fix therefore has to run before super.onCreate.
        if (sdkVersion == Build.VERSION_CODES.O && TranslucentThemeUtils.isTranslucentOrFloating(this)) {
            // 有选择性的修复Only full-screen opaque content can request Orientation
            TranslucentThemeUtils.fixOrientation(this);
        }
        super.onCreate(savedInstanceState);
        // The environment badge appears only when the bridge's getComp flag is set, the app name
        // is one of the two listed values, and the build type check passes.
        if (BridgeFactory.getInstance().getComp()) {
            if ("mall".equals(KeyConfig.APPNAME) || "masterplus".equals(KeyConfig.APPNAME)) {
                if (CommonUtils.isAppBuildTypeAll(this)) {
                    addEnvView();//添加环境显示图标
                }
            }
        }
        if ("b2cpos".equals(KeyConfig.APPNAME)) {
            // Hides the status bar in full-screen mode but keeps the navigation bar
            // (hideNavigation is false).
            hideSystemUI(false);
        }
        //=====兼容nexus5 pad 各种系统问题start===
        if (android.os.Build.VERSION.SDK_INT >= 19) {
            String str = Build.MODEL;
            // The flag is set on API 19+ when the device model string contains either substring.
            // Subclasses read it through isShouldDealKITKAT.
            if (str.contains("Nexus") || str.contains("HUAWEI")) {
                shouldDealKITKAT = true;
            }
        }
        //=====兼容nexus5 pad 各种系统问题end===

        //MVP
        presenter = createPresenter();
        // The presenter is attached after super.onCreate, so it can use the activity but no layout
        // has been set yet.
        if (presenter != null) {
            presenter.attachView((T) this);
        }
        initBar(true);
    }

    /*判断是否为主账号*/
    public boolean isMainUser() {
        // Only a stored value of "0" counts as the main account. A missing key falls back to "-1"
        // and yields false.
        return SuningSP.getInstance().getPreferencesVal("mainFlag", "-1").equals("0");
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {

            // Matches the onCreate workaround: on API 26 translucent screens, later orientation
            // requests are dropped rather than passed to the platform.
            if(Build.VERSION.SDK_INT == Build.VERSION_CODES.O){
                if (TranslucentThemeUtils.isTranslucentOrFloating(this)) {
                    return;
                }
            }
            super.setRequestedOrientation(requestedOrientation);
    }

    public void hideSystemUI(boolean hideNavigation) {

        SystemUIUtils.hideSystemUI(getWindow(), hideNavigation);

    }



    @Override
    protected void onPause() {
        super.onPause();
        // Screenshot listening is stopped here and re-registered in onResume, so only the resumed
        // screen listens (when getComp is set).
        if(BridgeFactory.getInstance().getComp()){
            ScreenShotUtils.stopManagerListen();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(BridgeFactory.getInstance().getComp()){
            // The auto-login check runs before the badge refresh and the screenshot registration
            // on every resume.
            checkIsAutoLoginFail();//检测是否自动登录失败
            updatePopupMenu();
            ScreenShotUtils.setScreenShotByContext(this, getScreenWidth(), getScreenHeight());
        }
    }


    public void setOnActivityResultListener(onActivityResultListener onActivityResultListener) {
        this.onActivityResultListener = onActivityResultListener;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after super, so fragments and the superclass see the result first. At most one
        // listener receives it.
        if (this.onActivityResultListener != null) {
            onActivityResultListener.onActivityResult(requestCode, resultCode, data);
        }
    }


    public V createPresenter() {
        // Returning null means no presenter is attached or detached.
        return null;
    }

    //设置沉浸式状态栏*
    public void initBar(boolean isTrans) {
        StatusBarCompat.compat(this);
        // isTrans is passed through as the light-mode flag of the status bar.
        StatusBarCompat.StatusBarLightMode(this, isTrans);
    }

    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        super.overridePendingTransition(enterAnim, exitAnim);
    }


    protected void showKeyboard(View view) {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly.
        inputManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    protected void hideKeyboard(View view) {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    protected void toggleKeyboard() {
        InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        mInputMethodManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
    }

    protected void hideKeyboard2() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Compares the whole softInputMode value, so a mode that also carries adjust flags does
        // not count as hidden. Nothing happens when no view has focus.
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN && getCurrentFocus() != null) {
            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public boolean isLogin() {
        // Login state comes from the PSC user service, not the general user service that
        // updatePopupMenu reads for counts.
        return getPSCUserService().getPSCLoginState();
    }

    @Override
    public void finish() {
        super.finish();
    }

    public int getSource() {
        return mSource;
    }

    protected void showStatusBar() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    protected void hideStatusBar() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    protected void setStatusBarHeight() {
        if (mContentView != null) {
            // Only layouts containing a view with id status_bar are affected. That view is resized
            // to the real status bar height and made visible.
            View statusBarView = mContentView.findViewById(R.id.status_bar);
            if (statusBarView != null) {
                ViewGroup.LayoutParams params = statusBarView.getLayoutParams();
                params.height = StatusBarCompat.getStatusBarHeight(this);
                statusBarView.setLayoutParams(params);
                statusBarView.setVisibility(View.VISIBLE);
            }
        }
    }

    @SuppressLint("InflateParams")
    protected View getStatusBarView(View contentView, int resId) {
        // Inflated without a parent. The status_bar child is coloured from the colour resource
        // resId, and the content is appended after it to fill the rest.
        LinearLayout ll = (LinearLayout) getLayoutInflater().inflate(R.layout.lsy_base_layout_status, null);
        ll.findViewById(R.id.status_bar).setBackgroundColor(getResources().getColor(resId));
        ll.addView(contentView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        return ll;
    }

    @SuppressLint("InflateParams")
    protected View getTitleContentView(View contentView) {
        // Each call builds a new HeaderBuilder and replaces mHeaderBuilder. onCreateHeader runs
        // before the header view is added at a fixed dimension height above the content.
        LinearLayout ll = (LinearLayout) getLayoutInflater().inflate(R.layout.lsy_base_activity_title_container, null);
        mHeaderBuilder = new HeaderBuilder(this);
        onCreateHeader(mHeaderBuilder);
        ll.addView(mHeaderBuilder.getHeaderView(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ios_public_space_96px)));

        ll.addView(contentView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        return ll;
    }

    protected void onCreateHeader(HeaderBuilder headerBuilder) {
        // The back button first offers the press to onBackKeyPressed and finishes only when that
        // returns false. An override that skips super also loses the satellite menu.
        headerBuilder.setBackActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!onBackKeyPressed()) {
                    finish();
                }
            }
        });
        mStatelliteMenu = createSatelliteMenu();
        headerBuilder.addActionView(mStatelliteMenu);
    }


    private View createSatelliteMenu() {
        View satelliteView = LayoutInflater.from(this).inflate(R.layout.lsy_base_view_header_action_view, null);
        ImageView iconIv = (ImageView) satelliteView.findViewById(R.id.iv_action_icon);
        iconIv.setImageResource(R.drawable.lsy_base_androidy);
        // The mark starts hidden until updatePopupMenu decides otherwise.
        satelliteView.findViewById(R.id.iv_action_mark).setVisibility(View.GONE);
        return satelliteView;
    }

    protected void setSatelliteMenuMarkVisible(boolean visibility) {
        if (mStatelliteMenu != null) {
            mStatelliteMenu.findViewById(R.id.iv_action_mark).setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
    }

    private boolean isSatelliteMenuMarkVisible() {
        if (mStatelliteMenu == null) {
            return false;
        } else {
            View mark = mStatelliteMenu.findViewById(R.id.iv_action_mark);
            return mark.getVisibility() == View.VISIBLE;
        }
    }


    public void setSatelliteMenuVisible(boolean visible) {
        if (mStatelliteMenu != null) {
            mStatelliteMenu.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }


    public void setContentView(int layoutResId, boolean hasTitleBar) {
        if (hasTitleBar) {
            // Inflated with a null parent, so the layout root's own layout params are not applied;
            // the container's MATCH_PARENT params are used instead.
            View view = getLayoutInflater().inflate(layoutResId, null);
            setContentView(getTitleContentView(view));
        } else {

            setContentView(layoutResId);
        }
    }

    /**
     * @param colorResId 状态栏颜色，为 -1 时不添加状态栏视图
     */
    public void setContentView(int layoutResId, int colorResId) {
        // -1 is the sentinel for "no status bar view". Any other value is treated as a colour
        // resource.
        if (colorResId != -1) {
            View view = getLayoutInflater().inflate(layoutResId, null);
            setContentView(getStatusBarView(view, colorResId));
        } else {
            setContentView(layoutResId);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView path records the root, sizes status_bar and adds the watermark,
        // keeping the later header and status-bar helpers consistent.
        mContentView = getWindow().getDecorView().findViewById(android.R.id.content);
        setStatusBarHeight();
        addWatermark();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        mContentView = view;
        setStatusBarHeight();
        addWatermark();
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        mContentView = view;
        setStatusBarHeight();
        addWatermark();

    }

    public void setContentView(View view, boolean hasTitleBar) {
        if (hasTitleBar) {
            // A view that already has a parent cannot be added to another ViewGroup, so it is
            // detached before being wrapped with the title header.
            ViewParent tempParent = view.getParent();
            ViewGroup tempGroup = null;
            if (null != tempParent) {
                tempGroup = (ViewGroup) tempParent;
                tempGroup.removeView(view);
            }
            view = getTitleContentView(view);
            setContentView(view);
        } else {
            setContentView(view);
        }
    }


    protected void delayShowKeyboad(final EditText editText) {
        // One-shot timer: after 500 ms it toggles the keyboard on the timer's own thread and
        // cancels itself so the thread ends.
        final Timer timer = new ShadowTimer("\u200bcom.suning.mobile.lsy.base.SuningLsyBaseActivity");
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                toggleKeyboard();
                timer.cancel();
            }
        };
        timer.schedule(timerTask, 500);
    }

    private void openNetSetting() {
        // Opens the system settings screen, not a network-specific page.
        startActivity(new Intent(android.provider.Settings.ACTION_SETTINGS));
    }

    public synchronized void gotoLogin() {
        gotoLogin(null);
    }

    public synchronized void gotoLogin(LoginListener listener) {
        gotoLogin(listener, null);
    }

    /**
     * When isForgetLogin is true, a preference flag is stored and a toast shown before the normal
     * login flow runs with a null loginId.
     */
    public synchronized void gotoLogin(LoginListener listener, boolean isForgetLogin) {
        if (isForgetLogin) {// 是忘记密码登录标识, 登录时需要设置
            SuningSP.getInstance().putPreferencesVal("is_Forget_Pwd_Login", true);
            displayToast("密码重置成功，请使用新密码登录");
        }
        gotoLogin(listener);
    }

    public synchronized void gotoLogin(LoginListener listener, String loginId) {
        // Example: A calls while logged out, so the list becomes [A] and the login page is routed.
        // B calls before a result arrives, so the list becomes [A, B] and no second page opens. A
        // SrcUserEvent of type 0 or 2 then notifies both. Duplicates are skipped by contains.
        if (mLoginListenerList == null) {
            mLoginListenerList = new ArrayList<>();
        } else if (!mLoginListenerList.isEmpty()) {
            if (!mLoginListenerList.contains(listener)) {
                mLoginListenerList.add(listener);
            }
            return;
        }

        // If already logged in, the listener gets result 1 at once and nothing is queued. A null
        // listener is queued too but skipped when results are delivered.
        if (!isLogin()) {
            mLoginListenerList.add(listener);
            Bundle mBundle = new Bundle();
            if (!TextUtils.isEmpty(loginId)) {
                mBundle.putString("loginId", loginId);
            }
            BridgeFactory.getInstance().getModuleManager().pageRouter(this, "1020", mBundle);
        } else {
            if (listener != null) {
                listener.onLoginResult(1);
            }
        }
    }

    public void onSuningEvent(SrcUserEvent userEvent) {

        // Types 0 and 2 resolve every queued listener with 1 when logged in, otherwise 3. The list
        // is then cleared so the next gotoLogin routes again.
        if (userEvent.getEventType() == 0 || userEvent.getEventType() == 2) {
            if (mLoginListenerList != null && !mLoginListenerList.isEmpty()) {
                int resultCode = 3;
                if (isLogin()) {
                    resultCode = 1;
                }
                for (LoginListener listener : mLoginListenerList) {
                    if (listener == null) {
                        continue;
                    }
                    listener.onLoginResult(resultCode);
                }
                mLoginListenerList.clear();
            }
        }
        // Type 7 clears both login states, broadcasts type 1 (handled by neither branch here, so
        // it does not loop) and opens login without a listener.
        if (userEvent.getEventType() == 7) {
            getUserService().setLoginState(false);
            getPSCUserService().setPSCLoginState(false);
            EventBusProvider.postEvent(new SrcUserEvent(1));//广播登出事件
            gotoLogin();
        }
    }

    /**
     * 添加文字操作按钮
     *
     * @param actionText
     * @param listener
     */
    public void setHeaderActionTitle(int actionId, CharSequence actionText, View.OnClickListener listener) {
        // This and the following header setters are no-ops until getTitleContentView has created
        // mHeaderBuilder.
        if (mHeaderBuilder != null) {
            mHeaderBuilder.addTextActionView(actionId, actionText, listener);
        }
    }

    public void setHeaderActionVisible(boolean visible) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setActionVisible(visible);
        }
    }

    public void setHeaderBackActionBitmap(Bitmap bm) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setBackActionBitmap(bm);
        }
    }

    public void setHeaderBackActionDrawable(Drawable drawable) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setBackActionDrawable(drawable);
        }
    }

    public void setHeaderBackActionImageResource(int resId) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setBackActionImageResource(resId);
        }
    }

    public void setHeaderBackClickListener(View.OnClickListener listener) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setBackActionListener(listener);
        }
    }

    public void setHeaderBackVisible(boolean visible) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setBackActionVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setHeaderBackgroundColor(int resId) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setHeaderBackgroundColor(resId);
        }
    }

    public void setHeaderBackgroundResource(int resId) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setHeaderBackgroundResource(resId);
        }
    }

    public void setHeaderDoubleTitle(CharSequence title, CharSequence subTitle) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setDoubleTitle(title, subTitle);
        }
    }

    public void setHeaderTitle(int resid) {
        // Uses getText, so styled text in the resource keeps its spans.
        this.setHeaderTitle(getText(resid));
    }

    public void setHeaderTitle(CharSequence title) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setTitle(title);
        }
    }

    public void setHeaderTitleTextColor(int resId) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setTitleTextColor(resId);
        }
    }

    public void setHeaderTitleVisible(boolean visible) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setTitleVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setUnderlineVisible(boolean visibility) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setUnderlineVisible(visibility);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Drops the view reference and detaches the presenter after super.onDestroy.
        mContentView = null;
        if (presenter != null) {
            presenter.detachView((T) this);
        }
    }

    public void hideViewByAnimation(View view) {
        SuningLog.d(TAG, "hideViewByAnimation() ");
        // Fades over 1.5 s, then sets the view GONE in the end callback so it stops taking layout
        // space only after the fade.
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        anim.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                view.setVisibility(View.GONE);
            }

        });
        anim.setDuration(1500);
        anim.start();
    }

    public void showViewByAnimation(View view) {
        SuningLog.d(TAG, "showViewByAnimation() ");
        // Alpha is set to 0 before the view is made visible, so it does not flash at full opacity
        // before the fade-in starts.
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        anim.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }

        });
        anim.setDuration(1500);
        anim.start();
    }

    /**
     * 设置状态栏颜色
     *
     * @param colorId
     */
    public void setStatusBarColor(int colorId){
        if(mContentView != null){
            View statusBarView = mContentView.findViewById(R.id.status_bar);
            if(statusBarView != null){
                // Same sizing as setStatusBarHeight, plus a background from the colour resource.
                // Nothing happens without a status_bar view under mContentView.
                ViewGroup.LayoutParams params = statusBarView.getLayoutParams();
                params.height = StatusBarCompat.getStatusBarHeight(this);
                statusBarView.setLayoutParams(params);
                statusBarView.setBackgroundColor(getResources().getColor(colorId));
                statusBarView.setVisibility(View.VISIBLE);
            }
        }
    }

    private void addWatermark() {
        if (BridgeFactory.getInstance().getComp()) {
            if ("mall".equals(KeyConfig.APPNAME) || "masterplus".equals(KeyConfig.APPNAME)) {
                // Matches the concrete class's simple name against a string-array resource, so
                // renaming a listed activity drops its watermark unless the array is updated.
                if (Arrays.asList(getResources().getStringArray(R.array.lsy_base_water_mart_list)).contains(getClass().getSimpleName())) {
                    CommonUtils.addWatermark(this);
                }
            }
        }
    }

    /**
     * @param contantHtml 弹框展示htmlContent
     * @param title       弹框Title
     * @param onClickListener
     */
    private void showCustomizeDialog(final String title, final String contantHtml, final View.OnClickListener onClickListener) {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        View contentView = LayoutInflater.from(this).inflate(R.layout.lsy_base_dialog_confirm, null);
        // setContentView is called after show() so that it replaces the layout AlertDialog
        // installs when first shown. Back and outside taps cannot close it.
        dialog.show();
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        //设置宽度
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own background show, and the width
            // is fixed from a dimension resource.
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = getResources().getDimensionPixelOffset(R.dimen.public_space_540px);
            window.setAttributes(params);
        }

        TextView tv_dialog_customize_title = ((TextView) contentView.findViewById(R.id.tv_dialog_customize_title));
        TextView tv_dialog_customize_content = ((TextView) contentView.findViewById(R.id.tv_dialog_customize_content));
        TextView tv_dialog_customize_left = ((TextView) contentView.findViewById(R.id.tv_dialog_customize_left));
        TextView tv_dialog_customize_right = ((TextView) contentView.findViewById(R.id.tv_dialog_customize_right));
        tv_dialog_customize_content.setGravity(Gravity.LEFT);
        tv_dialog_customize_title.setText(title);
        tv_dialog_customize_content.setMovementMethod(ScrollingMovementMethod.getInstance());     //设置TextView 可滚动
        tv_dialog_customize_content.setText(contantHtml);
        // Exact string matches: the right button is shown only for these three titles. Otherwise
        // only the left button, which just dismisses, is available.
        if (title.equals("罚款通知") || title.equals("罚款、整改通知") || title.equals("整改通知")) {
            tv_dialog_customize_right.setVisibility(View.VISIBLE);
        } else {
            tv_dialog_customize_right.setVisibility(View.GONE);
        }
        tv_dialog_customize_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        tv_dialog_customize_right.setOnClickListener(new View.OnClickListener() {
            // Runs the caller's callback first, then dismisses the dialog if it is still showing.
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
                if(dialog.isShowing()){
                    dialog.dismiss();
                }
            }
        });
    }

    private void showReadNoticeYx(String title, String message) {
        FroceReadNoticeResp.DataBean dataBean = new FroceReadNoticeResp.DataBean();
        dataBean.setNoticeTitle(title);
        // An HTML line break and an appeal hint are appended unless the message or title contains
        // one of the listed phrases, or either is empty.
        if (GeneralUtils.isNotNullOrZeroLenght(title)
                && GeneralUtils.isNotNullOrZeroLenght(message)
                && !message.contains("短信服务费")
                && !title.contains("罚款预期未缴纳通知")
                && !title.contains("店铺封停通知")
                && !title.contains("申诉失败通知")){
            message = message + "<br>如有疑问，可前往右上角“消息中心”发起申诉。";
        }
        dataBean.setNoticeContent(message);
        // Built as a single notice with no next page. The dialog fragment is shown only when the
        // activity is not finishing.
        dataBean.setHasNext("0");
        dataBean.setIsShow("1");
        ForceReadNoticeYXDialogFragment.Builder builder = new ForceReadNoticeYXDialogFragment.Builder().setData(dataBean).setOnDismissDialogListener(new ForceReadNoticeYXDialogFragment.OnDismissDialogListener() {
            @Override
            public void onDismiss() {
            }
        });
        if (!isFinishing()) {
            builder.show(getSupportFragmentManager());
        }
    }

    private void updatePopupMenu() {
        // unreadMsgNum of -1 means not loaded yet, so the stored total (default 0) is read first.
        // Example: stored 3 while logged in shows the mark; a missing key gives 0 and hides it.
        boolean hasNotification = getUserService().unreadMsgNum == -1 ? false : true;
        if (getUserService().unreadMsgNum == -1) {
            getUserService().unreadMsgNum = SuningSP.getInstance().getPreferencesVal("unread_msg_total", 0);
        }

        if (getUserService().unreadMsgNum > 0) {
            // A positive count shows the mark only when the PSC login state is true.
            hasNotification = getPSCUserService().getPSCLoginState();
        } else if (getUserService().unreadMsgNum == 0) {
            hasNotification = false;
        } else {
            hasNotification = false;
        }
        this.setSatelliteMenuMarkVisible(hasNotification);
        SuningLog.i("---msg num updatePopupMenu activity---", getUserService().unreadMsgNum + "");
    }

    public void addEnvView() {
        // Shows a badge for the current environment value; onCreate calls it only under the
        // app-name and build-type checks.
        CommonUtils.addEnvView(this, SuningUrl.ENVIRONMENT);
    }

    /**
     * Set in onCreate for API 19+ devices whose model matches the listed substrings; never cleared
     * afterwards.
     */
    private boolean shouldDealKITKAT = false;

    public boolean isShouldDealKITKAT() {
        return shouldDealKITKAT;
    }

}
