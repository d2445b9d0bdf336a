/*
 * Base screen that the chat pages extend. It wraps each page layout in an optional header, lays a
 * touch-blocking loading overlay over it, and offers helpers for dialogs, page statistics, the
 * back button and the page title. It resolves the current user's profile from the cached config,
 * then the user service, then the local database. The required order is: onCreate inflates the
 * overlay and registers the login receiver; setContentView(int, boolean) attaches the overlay;
 * subclasses may call registerBackReceiver; onDestroy unregisters whichever receivers were
 * registered. The overlay and its flags are shared state that the synchronized show/hide methods
 * guard with the activity's lock.
 */
package com.mivaro.mobile.yunxin.ui.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.base.PluginUserInvokeListener;
import com.mivaro.mobile.yunxin.depend.YXUserService;
import com.mivaro.mobile.yunxin.depend.impl.YunXinDepend;
import com.mivaro.mobile.yunxin.depend.impl.YunXinSwitch;
import com.mivaro.mobile.yunxin.ui.bean.YXUserInfo;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.database.DataBaseOpenHelper;
import com.mivaro.mobile.yunxin.ui.helper.switcher.YxSwitchContants;
import com.mivaro.mobile.yunxin.ui.service.YXBaseChatService;
import com.mivaro.mobile.yunxin.ui.service.im.event.ConnectAction;
import com.mivaro.mobile.yunxin.ui.service.im.event.EventNotifier;
import com.mivaro.mobile.yunxin.ui.service.runnable.ChatTransferRunnable;
import com.mivaro.mobile.yunxin.ui.view.common.LoadingView;
import com.mivaro.mobile.yunxin.ui.view.dialog.AddNickNameDialog;
import com.mivaro.mobile.yunxin.ui.view.dialog.ChatMessageDialog;
import com.mivaro.mobile.yunxin.ui.view.dialog.ListItemsDialog;
import com.mivaro.mobile.yunxin.ui.view.dialog.YXNetWorkNoticeDialog;
import com.mivaro.mobile.yunxin.ui.view.message.SuningYXDLBaseActivity;
import com.mivaro.service.ebuy.service.statistics.StatisticsData;

import java.util.HashMap;

public class SuningBaseActivity extends SuningYXDLBaseActivity {
    /**
     * 登录的Action
     */
    public static final String INTENT_ACTION_YUNXIN_LOGIN = "intent.action.suning.yunxin.login";
    /**
     * Log tag passed to every log call in this class.
     */
    private static final String TAG = "SuningBaseActivity";
    public View titleLayout;
    /**
     * Set to that in onCreate, so it stays null until onCreate has run.
     */
    protected Activity mThat;
    /**
     * Holds the header view found in the wrapper layout; it is only assigned when a page is built
     * with a title, and stays null otherwise.
     */
    protected RelativeLayout mTitleLL;
    /**
     * Guards addInnerLoadView so the overlay container is attached at most once; a second addView
     * of the same mLoadView would throw because the view already has a parent.
     */
    private boolean isAddInnerLoadView = false;
    /**
     * Loading overlay inflated in onCreate; every show/hide method returns early while it is null.
     */
    private View mLoadView;
    private TextView titleView;
    /**
     * 是否处于resume状态
     */
    private boolean isMyResumed;
    /**
     * Set once the login receiver is registered in onCreate, so onDestroy only unregisters what
     * was registered.
     */
    private boolean isLoginRegisted = false;
    /**
     * Set only by registerBackReceiver; onDestroy checks it so a page that never opted in does not
     * unregister the back receiver.
     */
    private boolean isDestoryRegisted = false;

    /**
     * Registered in onCreate through LocalBroadcastManager, so only in-process broadcasts of
     * INTENT_ACTION_YUNXIN_LOGIN reach it; each one calls gotoLogin.
     */
    private BroadcastReceiver mLoginReciver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Null intents and actions other than the login action are ignored.
            if (null != intent) {
                String action = intent.getAction();
                if (!TextUtils.isEmpty(action) && INTENT_ACTION_YUNXIN_LOGIN
                        .equals(action)) {
                    gotoLogin();
                }
            }
        }
    };

    /**
     * 关闭activity广播
     */
    private BroadcastReceiver mBackReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (null != intent) {
                String action = intent.getAction();
                if (!TextUtils.isEmpty(action) && ("intent.action.yunxin.activity.destory").equals(action)) {
                    finish();
                }
            }
        }
    };

    /**
     * Default hooks answer false; subclasses override them to identify themselves.
     */
    public boolean isChatFragment() {
        return false;
    }

    public boolean isGroupChatFragment() {
        return false;
    }

    /**
     * Builds the titled layout: it inflates the wrapper with header and content frame, records the
     * header in mTitleLL, and inflates the page layout directly into the content frame (attached,
     * because a root is passed), then returns the wrapper.
     */
    private View generateContentView(int layoutID) {
        View view = getLayoutInflater().inflate(R.layout.yx_activity_main, null);
        FrameLayout contentContainer = (FrameLayout) view.findViewById(R.id.content_container);
        mTitleLL = (RelativeLayout) view.findViewById(R.id.base_view_header);
        getLayoutInflater().inflate(layoutID, contentContainer);
        return view;
    }

    // 根据会员编号从本地数据库查询用户信息
    public static YXUserInfo queryUserInfoByCustNum(Context context, String custNum) {
        Cursor cursor = null;
        try {
            DataBaseOpenHelper databaseHelper = DataBaseOpenHelper.getInstance(context);
            SQLiteDatabase db = databaseHelper.getReadableDatabase();
            // The member number is a bound argument rather than concatenated into the SQL; a null
            // value makes the bind throw, which the catch turns into a null result.
            cursor = db.rawQuery("select * from t_userInfo where user_id = ?", new String[]{custNum});
            if (null != cursor && cursor.getCount() > 0) {
                cursor.moveToFirst();
                YXUserInfo userInfo = new YXUserInfo();
                userInfo.custNum = custNum;
                userInfo.yxNickName = cursor
                        .getString(cursor.getColumnIndex("nickname"));
                userInfo.headImageUrl = cursor
                        .getString(cursor.getColumnIndex("portrait_url"));
                userInfo.gender = cursor
                        .getString(cursor.getColumnIndex("sex"));
                // Marks the result as coming from the local table; getUserInfo refuses to
                // short-circuit on a cached info with this flag, so a local fallback is retried
                // against the user service on the next call.
                userInfo.isLocal = true;
                SuningLog.i(TAG, "_fun#queryUserInfoByCustNum:userInfo = " + userInfo);
                return userInfo;
            }
        } catch (Exception e) {
            SuningLog.e(TAG, "_fun#queryUserInfoByCustNum:occurred exception" + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * 解决mViewPager显示加载弹窗时，返回键返回到上级页面
     */
    protected synchronized void addInnerLoadView() {
        // Wraps mLoadView in a full-size RelativeLayout, centres it, and adds it with
        // addContentView, which places it above the existing content so it can cover the page and
        // its pager. It starts hidden. mLoadView must already exist, so this runs only after
        // onCreate.
        if (!isAddInnerLoadView) {
            RelativeLayout baseMain = new RelativeLayout(that);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            baseMain.addView(mLoadView, params);

            LinearLayout.LayoutParams baseMainParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT,
                    LinearLayout.LayoutParams.FILL_PARENT);
            baseMain.setLayoutParams(baseMainParams);
            SuningLog.i(TAG, "addInnerLoadView");
            this.addContentView(baseMain, baseMainParams);
            mLoadView.setVisibility(View.GONE);
            isAddInnerLoadView = true;
        }
    }

    /**
     * 添加昵称弹窗
     *
     * @param msg      提示信息
     * @param lbText   左按钮文字
     * @param llistner 左按钮监听
     * @param rbText   右按钮文字
     * @param rlistner 右按钮监听
     * @return AddNickNameDialog
     */
    public AddNickNameDialog displayAddNickNameDialog(CharSequence msg,
                                                      CharSequence lbText, AddNickNameDialog.OnAddNickNameClickListener llistner,
                                                      CharSequence rbText, AddNickNameDialog.OnAddNickNameClickListener rlistner) {
        AddNickNameDialog dialog = new AddNickNameDialog.Builder()
                .setMessage(msg)
                .setLeftButton(lbText, llistner)
                .setRightButton(rbText, rlistner)
                .show(getSupportFragmentManager());
        return dialog;
    }

    /**
     * 弹窗提示
     *
     * @param cancelTitle 聊天气泡中提醒按钮的显示文字
     * @param cancelClick 聊天气泡中提醒按钮被点击时回调的事件
     */
    public void displayChatAlertMessage(CharSequence title,
                                        CharSequence message, CharSequence cancleTitle,
                                        View.OnClickListener cancelClick, CharSequence okTitle,
                                        View.OnClickListener okClick) {
        displayChatAlertMessage(title, message, cancleTitle, cancelClick, okTitle, okClick, true);
    }

    /**
     * 弹窗提示
     *
     * @param cancelTitle 聊天气泡中提醒按钮的显示文字
     * @param cancelClick 聊天气泡中提醒按钮被点击时回调的事件
     * @param isAutoCancel 弹窗是否可取消
     */
    public void displayChatAlertMessage(CharSequence title,
                                        CharSequence message, CharSequence cancleTitle,
                                        View.OnClickListener cancelClick, CharSequence okTitle,
                                        View.OnClickListener okClick, boolean isAutoCancel) {
        new YXNetWorkNoticeDialog.Builder()
                .setTitle(title)
                .setMessage(message)
                .setLeftButton(cancleTitle, cancelClick)
                .setRightButton(okTitle, okClick)
                .setCancelable(isAutoCancel)
                .show(getSupportFragmentManager());
    }

    /**
     * 弹窗提示
     *
     * @param content     内容
     * @param cancelTitle 聊天气泡中提醒按钮的显示文字
     * @param cancelClick 聊天气泡中提醒按钮被点击时回调的事件
     */
    public void displayChatAlertMessage(CharSequence content, CharSequence cancelTitle, View.OnClickListener cancelClick,
                                        boolean isAutoCancel) {
        new ChatMessageDialog.Builder()
                .setMessage(content)
                .setRightButton(cancelTitle, cancelClick)
                .setCancelable(isAutoCancel)
                .show(getSupportFragmentManager());
    }

    /**
     * 弹窗提示
     *
     * @param content     内容
     */
    public void displayChatAlertMessage(CharSequence content, CharSequence cancelTitle,
                                        View.OnClickListener cancelClick, CharSequence okTitle,
                                        View.OnClickListener okClick) {
        displayChatAlertMessage(content, cancelTitle, cancelClick, okTitle, okClick, true);
    }

    /**
     * 弹窗提示
     *
     * @param content     内容
     * @param cancelTitle 聊天气泡中提醒按钮的显示文字
     * @param cancelClick 聊天气泡中提醒按钮被点击时回调的事件
     * @param isAutoCancel 弹窗是否可取消
     */
    public void displayChatAlertMessage(CharSequence content, CharSequence cancelTitle,
                                        View.OnClickListener cancelClick, CharSequence okTitle,
                                        View.OnClickListener okClick, boolean isAutoCancel) {
        new ChatMessageDialog.Builder()
                .setMessage(content)
                .setLeftButton(cancelTitle, cancelClick)
                .setRightButton(okTitle, okClick)
                .setCancelable(isAutoCancel)
                .show(getSupportFragmentManager());
    }

    /**
     * 显示确认弹窗
     *
     * @param items    要显示的值
     * @param listener 点击事件监听器
     */
    public ListItemsDialog displayListOpDialog(String[] items, AdapterView.OnItemClickListener listener) {
        return new ListItemsDialog.Builder()
                .setOnItemClickListener(listener)
                .setItems(items)
                .show(getSupportFragmentManager());
    }

    /**
     * 是否需要显示消息状态
     */
    public boolean isShowReadState() {
        return false;
    }

    /**
     * 是否为会话详情界面
     */
    public boolean isPointChatActivity() {
        return false;
    }

    /**
     * @return the mBackReceiver
     */
    public BroadcastReceiver getBackReceiver() {
        return mBackReceiver;
    }

    /**
     * 获得当前页面的数据统计
     */
    @Override
    public StatisticsData getPageStatisticsData() {
        String statisticsTitle = getStatisticsTitle();
        if (statisticsTitle == null) {
            return super.getPageStatisticsData();
        }
        StatisticsData pageStatisticsData = super.getPageStatisticsData();
        pageStatisticsData.setPageName(statisticsTitle);
        pageStatisticsData.setLayer1("10009");
        pageStatisticsData.setLayer3("100044/null");
        // Layer 4 turns underscores into slashes first, then the chat prefix with a dash into the
        // prefix with a slash; for example "云信消息-聊天_详情" becomes "云信消息/聊天/详情". An empty title
        // leaves layer 4 unset.
        if (!TextUtils.isEmpty(statisticsTitle)) {
            pageStatisticsData.setLayer4(statisticsTitle.replace("_",
                    "/").replace("云信消息-", "云信消息/"));
        }
        // When the switch is off, the data is handed to setPageHidePoint and null is returned
        // instead of the data.
        if (!YunXinSwitch.isSNYG()) {
            YunXinDepend.getInstance().setPageHidePoint(that, pageStatisticsData);
            return null;
        }
        return pageStatisticsData;
    }

    /**
     * Created with the no-argument constructor while the activity is built, so it posts to that
     * thread's looper; displayInnerLoadView(String, int) posts to it.
     */
    Handler handler = new Handler();
    /**
     * Holds only the most recently posted runnable; each timed call replaces it.
     */
    ChatTransferRunnable mr;

    public synchronized void displayInnerLoadView() {
        // Shows the overlay with the loader's default text.
        displayInnerLoadView(null);
    }

    /**
     * Same as displayInnerLoadView(String), then tags the overlay with objTag so a caller can
     * later check whether the current loader is its own; an empty tag leaves the old one in place.
     */
    public synchronized void displayInnerLoadView(String showText, String objTag) {
        if (mLoadView == null) {
            SuningLog.i(TAG, "_fun#displayInnerLoadView: is null");
            return;
        }
        displayInnerLoadView(showText);
        if (!TextUtils.isEmpty(objTag)) {
            mLoadView.setTag(objTag);
        }
    }

    /**
     * 显示内部加载提示
     *
     * @param showText 文字
     */
    public synchronized void displayInnerLoadView(String showText) {
        if (mLoadView == null) {
            SuningLog.i(TAG, "_fun#displayInnerLoadView: is null");
            return;
        }
        LoadingView loadingView = (LoadingView) mLoadView.findViewById(R.id.yx_view_loading);
        SuningLog.i(TAG, "_fun#displayInnerLoadView: is loadingView = " + loadingView);
        SuningLog.i(TAG, "_fun#displayInnerLoadView: is mLoadView.isShown() = " + mLoadView.isShown());
        // 要考虑显示在上面的情况
        if (!mLoadView.isShown()) {
            mLoadView.setVisibility(View.VISIBLE);
        }
        // Empty or null text shows the loader's default text; any other text is shown as given.
        if (TextUtils.isEmpty(showText)) {
            loadingView.show();
        } else {
            loadingView.show(showText);
        }
    }

    /**
     * 显示内部加载过度
     *
     * @param showText 文字
     * @param time     时间
     */
    public synchronized void displayInnerLoadView(String showText, int time) {
        // Timed variant: it makes the overlay visible, then hands the loader, text and time to a
        // ChatTransferRunnable posted on handler. With empty text nothing is posted, but the
        // overlay still becomes visible.
        if (mLoadView == null) {
            SuningLog.i(TAG, "_fun#displayInnerLoadView: is null");
            return;
        }
        LoadingView loadingView = (LoadingView) mLoadView.findViewById(R.id.yx_view_loading);
        // 要考虑显示在上面的情况
        if (!mLoadView.isShown()) {
            mLoadView.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(showText)) {
            mr = new ChatTransferRunnable(handler, loadingView, showText, time);
            handler.post(mr);
        }
    }

    /**
     * 隐藏加装提示
     */
    public synchronized void hideInnerLoadView() {
        // Hides the overlay and resets a set tag to an empty string, so the tag from the last
        // tagged show does not outlive it.
        if (mLoadView == null) {
            return;
        }
        mLoadView.setVisibility(View.GONE);
        if (mLoadView.getTag() != null) {
            mLoadView.setTag("");
        }
    }

    /**
     * 弹窗显示
     */
    public void showDialog(DialogFragment dialog) {
        // Skips showing while the activity is finishing or while this dialog instance is already
        // added; the fragment tag is the dialog's class name.
        if (!isFinishing() && dialog != null && !dialog.isAdded()) {
            dialog.show(getSupportFragmentManager(), dialog.getClass().getName());
        }
    }

    /**
     * 是否已登陆
     */
    @Override
    public boolean isLogin() {
        // Without a user service the page counts as logged out.
        YXUserService userService = getYXUserService();
        if (userService != null) {
            return userService.isLogin();
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        SuningLog.i(TAG, "onCreate");
        // The config receives the user service before anything else uses it.
        super.onCreate(savedInstanceState);
        YunxinChatConfig.getInstance(that).setUserService(getYXUserService());
        // Inflated without a parent; it is attached later by addInnerLoadView from
        // setContentView(int, boolean).
        mLoadView = getLayoutInflater().inflate(R.layout.yxinnerloading, null);
        //屏蔽 点击
        mLoadView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        mThat = that;
        // 注册登录广播
        IntentFilter loginFilter = new IntentFilter(INTENT_ACTION_YUNXIN_LOGIN);
        LocalBroadcastManager.getInstance(that).registerReceiver(mLoginReciver, loginFilter);
        isLoginRegisted = true;
    }

    @Override
    public void setContentView(int layoutResID, boolean isAddTitle) {
        // Both branches end in addInnerLoadView, so the overlay is added after, and therefore
        // above, the page content.
        if (isAddTitle) {
            this.setContentView(generateContentView(layoutResID));
        } else {
            this.setContentView(getLayoutInflater().inflate(layoutResID, null));
        }
        addInnerLoadView();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
    }

    public boolean isMyResumed() {
        return isMyResumed;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared here too, because a destroy without a prior pause must not leave the page
        // reported as resumed.
        isMyResumed = false;

        if (mLoginReciver != null && that != null && isLoginRegisted) {
            LocalBroadcastManager.getInstance(that).unregisterReceiver(mLoginReciver);
        }

        // A subclass that overrides getBackReceiver to return null skips the back receiver here,
        // just as registerBackReceiver does.
        BroadcastReceiver mReceiver = this.getBackReceiver();
        if (null == mReceiver) {
            return;
        }
        if (mBackReceiver != null && that != null && isDestoryRegisted) {
            LocalBroadcastManager.getInstance(that).unregisterReceiver(mReceiver);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        SuningLog.i(TAG, "onPause");
        isMyResumed = false;
        // The show-pop-message flag is turned on whenever this page leaves the foreground and off
        // in onResume.
        YunxinChatConfig.getInstance(this).setShowPopMessage(true);
    }

    @Override
    public void onResume() {
        // Exceptions from the parent's onResume are swallowed, so the state updates below still
        // run.
        try {
            super.onResume();
        } catch (Exception e) {
        }
        SuningLog.i(TAG, "onResume");
        isMyResumed = true;
        YunxinChatConfig.getInstance(this).setShowPopMessage(false);
        // When the unknown-host flag is set, a running chat service is told the connection failed
        // (empty payload); with no service instance, the service is started instead.
        if (YxSwitchContants.isUnknownHost) {
            if (YXBaseChatService.getInstance() != null) {
                EventNotifier.getInstance().notifyEvent(ConnectAction.ACTION_CONN_FAILED, "");//未知错误
            } else {
                startChatService();
            }

        }
    }

    /**
     * 获得用户信息
     *
     * @param listener 结果回来监听器
     */
    public void getUserInfo(PluginUserInvokeListener listener) {
        SuningLog.i(TAG, "_fun#getUserInfo");
        // A null listener returns before any lookup, so nothing is cached for that call.
        if (listener == null) {
            SuningLog.w(TAG, "_fun#getUserInfo : listener is empty");
            return;
        }
        //判断userinfo是否有效
        if (YunxinChatConfig.getInstance(that).getUserInfo() != null
                && YunxinChatConfig.getInstance(that).getUserInfo().isEffective()
                && !YunxinChatConfig.getInstance(that).getUserInfo().isLocal
                && !TextUtils.isEmpty(YunxinChatConfig.getInstance(that).getUserInfo().custNum)) {
            listener.sucess(YunxinChatConfig.getInstance(that).getUserInfo());
            return;
        }

        YXUserService userService = getYXUserService();
        if (userService != null) {
            HashMap<String, String> userInfo = userService.getUserInfo();
            if (userInfo != null) {
                if (TextUtils.isEmpty(userInfo.get("user_id"))) {
                    SuningLog.i(TAG, "_fun#queryUserInfo : get preferences cust num");
                    // Both the map and the stored member number lack an id, so the map cannot
                    // yield a profile; the return below stops the synchronous path from also
                    // calling the listener.
                    if (TextUtils.isEmpty(userService.getCustNum())) {
                        if (userService.isLogin()) {
                            queryUserInfo(userService, listener);
                        } else {
                            SuningLog.w(TAG, "_fun#getUserInfo : get user info failed with unLogin");
                            notifyUserInfoWhenQueryFailed(listener, getUserInfoFromLocalByCustNum());
                        }
                        return;
                    } else {
                        userInfo.put("user_id", userService.getCustNum());
                    }
                }
                YXUserInfo yxUserInfo = new YXUserInfo();
                yxUserInfo.copyFromYGUserInfo(userInfo);
                SuningLog.i(TAG, "_fun#getUserInfo : userInfo is " + userInfo);
                SuningLog.i(TAG, "_fun#getUserInfo : yxUserInfo is " + yxUserInfo);
                // The converted profile is cached in the config before the listener hears of it,
                // so the next call can short-circuit.
                YunxinChatConfig.getInstance(that).setUserInfo(yxUserInfo);
                listener.sucess(yxUserInfo);
            } else {
                if (userService.isLogin()) {
                    queryUserInfo(userService, listener);
                } else {
                    SuningLog.w(TAG, "_fun#getUserInfo : get user info failed with unLogin");
                    notifyUserInfoWhenQueryFailed(listener, getUserInfoFromLocalByCustNum());
                }
            }
        } else {
            SuningLog.w(TAG, "_fun#getUserInfo : user service is null");
            listener.fail();
        }
    }

    // 当获取用户信息失败时通知
    private void notifyUserInfoWhenQueryFailed(PluginUserInvokeListener listener, YXUserInfo userInfo) {
        if (userInfo != null) {
            YunxinChatConfig.getInstance(that).setUserInfo(userInfo);
        }
        if (listener != null) {
            if (userInfo != null) {
                listener.sucess(userInfo);
            } else {
                listener.fail();
            }
        }
    }

    @Override
    public String getStatisticsTitle() {
        return null;
    }

    /**
     * 根据当前会员编号从本地查询用户信息
     */
    private YXUserInfo getUserInfoFromLocalByCustNum() {
        SuningLog.w(TAG, "_fun#getUserInfoFromLocalByCustNum");
        if (getYXUserService() == null || TextUtils.isEmpty(getYXUserService().getCustNum())) {
            return null;
        }
        SuningLog.w(TAG, "_fun#getUserInfoFromLocalByCustNum cust num = " + getYXUserService().getCustNum());
        YXUserInfo userInfo = queryUserInfoByCustNum(that, getYXUserService().getCustNum());
        SuningLog.w(TAG, "_fun#getUserInfoFromLocalByCustNum : userInfo= " + userInfo);
        return userInfo;
    }

    /**
     * Asks the user service for the profile. A non-null map is converted, cached and reported,
     * with user_id taken from the stored member number when the map lacks it. A null map or a
     * failure falls back to the local table.
     */
    private void queryUserInfo(final YXUserService userService, final PluginUserInvokeListener listener) {
        SuningLog.i(TAG, "_fun#queryUserInfo");
        userService.queryUserInfo(new YXUserService.GetUserInfoResultListener() {
            @Override
            public void onSuccess(HashMap<String, String> userInfo) {
                SuningLog.i(TAG, "_fun#queryUserInfo : success,user info = " + userInfo);
                if (userInfo != null) {
                    if (TextUtils.isEmpty(userInfo.get("user_id"))) {
                        SuningLog.i(TAG, "_fun#queryUserInfo : get preferences cust num");
                        userInfo.put("user_id", userService.getCustNum());
                    }
                    YXUserInfo userInfo_ = new YXUserInfo();
                    userInfo_.copyFromYGUserInfo(userInfo);
                    YunxinChatConfig.getInstance(that).setUserInfo(userInfo_);
                    listener.sucess(userInfo_);
                } else {
                    notifyUserInfoWhenQueryFailed(listener, getUserInfoFromLocalByCustNum());
                }
            }

            @Override
            public void onFailed(int errCode, String s) {
                SuningLog.w(TAG, "_fun#queryUserInfo : failed , s = " + s);
                notifyUserInfoWhenQueryFailed(listener, getUserInfoFromLocalByCustNum());
            }
        });
    }

    // 注册关闭页面广播
    public void registerBackReceiver() {
        BroadcastReceiver mReceiver = this.getBackReceiver();
        if (null == mReceiver) {
            return;
        }
        IntentFilter filter = new IntentFilter("intent.action.yunxin.activity.destory");
        LocalBroadcastManager.getInstance(that).registerReceiver(mReceiver, filter);
        isDestoryRegisted = true;
    }

    /**
     * Shows the back button and wires it to the given listener, or to finish() when the listener
     * is null; it does nothing when the current layout has no back button.
     */
    public void setBackBtnOnClickListener(View.OnClickListener listener) {
        LinearLayout back = (LinearLayout) this.findViewById(R.id.btn_back);
        if (back != null) {
            back.setVisibility(View.VISIBLE);
            if (listener == null) {
                back.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            } else {
                back.setOnClickListener(listener);
            }
        }
    }

    /**
     * Looks the title view up in the current layout on each call, so it only works after
     * setContentView; a layout without it is ignored.
     */
    public void setPageTitle(CharSequence title) {
        titleView = (TextView) this.findViewById(R.id.title);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    @Override
    public int startPluginActivity(Intent intent) {
        return super.startPluginActivity(intent);
    }

    /**
     * Starts with request code -1, then applies the scale-in/hide-out transition through that.
     */
    public void startPluginActivityWithAnim(Intent intent) {
        this.startPluginActivityForResult(intent, -1, true);
        that.overridePendingTransition(yunxinAnimScaleBig, yunxinAnimHideOut);
    }

    /**
     * 开启聊天Service
     */
    public void startChatService() {
        // Nothing is started when that is null or already finishing; any exception from
        // startService is logged and dropped.
        if (that != null && !that.isFinishing()) {
            try {
                Intent service = new Intent(this, YXBaseChatService.class);
                that.startService(service);
            } catch (Exception e) {
                SuningLog.e(TAG, "_fun#startChatService: has exception");
            }
        }
    }

}
