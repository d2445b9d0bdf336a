/*
 * Base class for the app's activities, providing loading, toast and dialog helpers, a watermark
 * and page statistics. onCreate inflates four toast layouts once, opens the "IMClerk" preferences
 * store and pushes the activity onto ActivityManager's stack; onDestroy pops it. One CommonDialog
 * field holds either a caller's prompt or the forced re-login dialog, which handleMessage raises
 * for codes 5015 and 4000. initPlugin loads role info and a JSON PluginBean intent extra into the
 * global Common and CacheData state, which setWaterMark then reads whenever content is set.
 * onResume and onPause report page titles to two statistics processors and swallow their
 * exceptions.
 */
package com.mivaro.newpos;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.mivaro.framework.config.Configs;
import com.mivaro.framework.dao.PreferencesHelper;
import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.utils.ActivityManager;
import com.mivaro.framework.utils.LogUtil;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.control.LoginController;
import com.mivaro.newpos.entity.BaseResult;
import com.mivaro.newpos.entity.PluginBean;
import com.mivaro.newpos.entity.RoleInfo;
import com.mivaro.newpos.utils.ActualUtil;
import com.mivaro.newpos.utils.ChineseChangeUtil;
import com.mivaro.newpos.utils.MyLogUtil;
import com.mivaro.newpos.utils.NetPrinterUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.PosHomeUtil;
import com.mivaro.newpos.view.CommonDialog;
import com.mivaro.newpos.view.GlobalWaterMark;
import com.mivaro.payment.dialog.LoadingDialog;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.control.AppMapLoactionController;
import com.mivaro.sastatistics.StatisticsProcessor;
import com.mivaro.statistics.CloudytraceStatisticsProcessor;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity extends DefaultActivity {
    /**
     * 登录过期或者 被其他人登录顶了
     */
    public final static int HTTP_PASSPORT_UNLOGIN = 5015;
    /**
     * Created in onCreate and null before it, so initPlugin, which reads from it, must run after
     * super.onCreate.
     */
    public PreferencesHelper mHelper;

    /**
     * Created lazily by displayLoading and then reused for the life of the activity.
     */
    private LoadingDialog loadingDialog;
    /**
     * The four toast views are inflated once in onCreate and reused, so each call replaces the
     * text of any toast still showing with the same view.
     */
    private View toastView;
    private View toastErrorView;
    private View toastSuccessView;
    private View toastBigSuccessView;
    /**
     * Empty until setStatisticsTitle runs; otherwise onResume or onPause falls back to the class
     * name.
     */
    private String mTitle = "";
    private String mPageid;
    /**
     * Built once as "pgtitle=<title>;" and kept afterwards, so only setStatisticsTitle can change
     * it after the first resume.
     */
    private String newPageName;
    protected LayoutInflater mLayoutInflater;
    private CommonDialog dialog = null;
    /**
     * True only while dialog holds the kick-off dialog; showKickOffDialog reuses the dialog in
     * that case, and showPromtDialog resets the flag.
     */
    private boolean isKickOffDialog = false;
    /**
     * The EditText whose message queue holds showRunnable, kept so onPause can remove the pending
     * callback.
     */
    private EditText tmpTargetView;
    private Toast promptToast;

    /**
     * Posted by showTipToast with a 3000 ms delay; it does not repost itself, so each tip call
     * gives one extra showing.
     */
    private Runnable showRunnable = new Runnable() {
        @Override
        public void run() {
            promptToast.show();
        }
    };

    /**
     * Statistics failures are swallowed here, so callers never see an exception from
     * StatisticsProcessor.
     */
    public static void setOrder(String orderId, String orderInfo) {
        try {
            StatisticsProcessor.setOrder(orderId, orderInfo);
        } catch (Exception e) {
        }
    }

    /**
     * Same swallowing pattern as setOrder, forwarding the tags as the advert source.
     */
    public static void setUtm(String... seriesTags) {
        try {
            StatisticsProcessor.setAdvertSource(seriesTags);
        } catch (Exception e) {
        }
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    /**
     * 展示被其他人登录顶掉的弹窗
     */
    private void showKickOffDialog() {
        // The dialog field is shared with showPromtDialog. A prompt dialog built there is replaced
        // here by the kick-off dialog.
        if (dialog != null && !isKickOffDialog) {
            // The prompt is dismissed and cleared so the null check below builds the kick-off
            // dialog in its place.
            dialog.dismiss();
            dialog = null;
        }
        // An existing kick-off dialog is reused, so repeated 5015/4000 messages show one dialog
        // instead of stacking several.
        if (dialog == null) {
            isKickOffDialog = true;
            // Two-button dialog; only the positive button gets a listener here.
            dialog = new CommonDialog(this, this.getString(R.string.dialog_tip), getResources().getString(R.string.kick_off), this.getString(R.string.cancel), this.getString(R.string.try_login));
            dialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Only when Common.FROM is 1 is the user logged out and sent to a login
                    // screen; for any other source the button only closes activities.
                    if (Common.FROM(getApplicationContext()) == 1) {
                        // isOut is read before processLogout runs, so the choice of login screen
                        // uses the state from before logout.
                        boolean isOut = ParamUtil.isOutRent(BaseActivity.this);
                        LoginController.getInstance().processLogout(BaseActivity.this);
                        if (isOut) {
                            ActualUtil.getInstance().goOutRentLoginActivity(BaseActivity.this, false);
                        } else {
                            PluginIntent pluginIntent = new PluginIntent(BaseActivity.this,
                                    "com.jalririo.pos.activity.LoginActivity");
                            openActivity(pluginIntent);
                        }
                    }
                    // Runs on both branches, after the login activity has been started when FROM
                    // is 1.
                    ActivityManager.getInstance().popAllActivity();
                }
            });
        }
        // Showing a dialog on a finishing activity can throw a bad-token error, so it is skipped
        // then.
        if (!dialog.isShowing() && !this.isFinishing()) {
            dialog.show();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The context returned by ChineseChangeUtil becomes the base context, so every resource
        // lookup in this activity resolves through it.
        super.attachBaseContext(ChineseChangeUtil.changeNLanguage(newBase));
    }

    public void cancelLoading() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                if (handler != null) {
                    // Removing the pending 768 message stops an old timer from firing during a
                    // later loading session; any exception while dismissing is ignored.
                    handler.removeMessages(768);
                }
            }
        } catch (Exception e) {
        }
    }

    public void displayErrorToast(String msg) {
        // Null or empty messages show nothing.
        if (!TextUtils.isEmpty(msg)) {
            ((TextView) toastErrorView.findViewById(R.id.toast_text)).setText(msg);
            Toast toast = new Toast(this);
            toast.setView(toastErrorView);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    public void displayLoading(String message) {
        try {
            // Non-cancelable, so the back key cannot close it; cancelLoading or
            // setLoadingDialogTitle changes that.
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this);
                loadingDialog.setCancelable(false);
            }
            // A dialog that is already showing gets no second timer, so the 60000 ms (60 s)
            // timeout counts from the first call.
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
                if (handler != null)
                    handler.sendEmptyMessageDelayed(768, 60000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 成功Toast
     * @param msg 文案
     */
    public void displaySuccessToast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ((TextView) toastSuccessView.findViewById(R.id.toast_text)).setText(msg);
            Toast toast = new Toast(this);
            toast.setView(toastSuccessView);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    /**
     * 成功Toast
     * @param msg 文案
     */
    public void displaySuccessToastBigger(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ((TextView) toastBigSuccessView.findViewById(R.id.toast_text)).setText(msg);
            Toast toast = new Toast(this);
            toast.setView(toastBigSuccessView);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    /**
     * Builds the same JSON shape that initPlugin parses from the intent extra keyed by
     * PluginBean's simple class name.
     */
    public String getPluginBeanJson() {
        PluginBean pluginBean = new PluginBean();
        pluginBean.ENV = Common.ENV;
        pluginBean.FROM = Common.FROM(getApplicationContext());
        pluginBean.PROTOCOL = Common.PROTOCOL;
        pluginBean.isShowTryTicket = Common.isShowTryTicket;
        pluginBean.deviceId = Common.getDeviceId(this);
        return new Gson().toJson(pluginBean);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Every message, whatever its code, first dismisses the loading dialog; this also covers
        // the 768 timeout message if the handler delivers it here.
        cancelLoading();
        switch (msg.what) {
            case HTTP_PASSPORT_UNLOGIN:
            case 4000:
                // In-flight requests are cancelled before the kick-off dialog appears; the method
                // returns false for every code.
                OkHttpManager.getInstance().cancelAll();
                showKickOffDialog();
                return false;
        }
        return false;
    }

    /**
     * 插件上下文初始化
     */
    protected void initPlugin() {
        // Role JSON is stored under "current_store_info"; an empty value leaves CacheData
        // unchanged, and setWaterMark then returns early if no role is cached.
        String roleInfo = mHelper.getString("current_store_info", "");
        LogUtil.d("BaseActivity", "roleInfo result:" + roleInfo);
        if (!TextUtils.isEmpty(roleInfo)) {
            CacheData.setRoleInfo(this, new Gson().fromJson(roleInfo, RoleInfo.class));
        }
        ChineseChangeUtil.changeLanguage(this);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // Screen size is kept in global Common fields for other code to read.
        Common.SCREEN_WIDTH = dm.widthPixels;
        Common.SCREEN_HEIGHT = dm.heightPixels;
        String pluginBeanJson = getIntent().getStringExtra(PluginBean.class.getSimpleName());
        // Without the extra, every Common field keeps its previous value.
        if (!TextUtils.isEmpty(pluginBeanJson)) {
            Gson gson = new Gson();
            PluginBean pluginBean = gson.fromJson(pluginBeanJson, PluginBean.class);
            //设置环境
            Common.ENV = pluginBean.ENV;
            //来源
            Common.setFrom(pluginBean.FROM);
            //协议
            Common.PROTOCOL = pluginBean.PROTOCOL;
            //是否展示试题卡
            Common.isShowTryTicket = pluginBean.isShowTryTicket;
            // Source 1 forces isShowTryTicket to true whatever value the bean carried.
            if (Common.FROM(getApplicationContext()) == 1) {
                Common.isShowTryTicket = true;
            }
            //设置设备ID
            Common.setDeviceId(pluginBean.deviceId);
        }
        //初始化联合商户号
        CacheData.initUnionMerchantNo(this);
        // Redrawn here because role info may only now be cached; a setContentView that ran before
        // initPlugin skipped the watermark.
        setWaterMark();
        //初始化值
        PosHomeUtil.getInstance().initOutRent(BaseActivity.this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyLogUtil.e("activityName", getClass().getName());
        mLayoutInflater = LayoutInflater.from(this);
        toastView = mLayoutInflater.inflate(R.layout.payment_toast_layout, null);
        toastErrorView = mLayoutInflater.inflate(R.layout.pos_toast_error_layout, null);
        toastSuccessView = mLayoutInflater.inflate(R.layout.pos_toast_success_layout, null);
        toastBigSuccessView = mLayoutInflater.inflate(R.layout.pos_toast_success_layout2, null);
        mHelper = new PreferencesHelper(getApplicationContext(), "IMClerk");
        // Pairs with popActivity in onDestroy; the kick-off dialog's popAllActivity closes every
        // activity pushed here.
        ActivityManager.getInstance().pushActivity(this);
        new Configs(this);
    }

    @Override
    public void onDestroy() {
        // Loading and dialog are dismissed before super.onDestroy so no window outlives the
        // activity.
        cancelLoading();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        ActivityManager.getInstance().popActivity(this);
        if (promptToast != null) {
            promptToast.cancel();
        }
        super.onDestroy();
    }

    /**
     * Toast提示
     * @param msg 提示信息
     */
    @Override
    public void showToast(String msg) {
        // Same pattern as displayErrorToast, but it uses toastView and its payment_content text
        // field.
        if (!TextUtils.isEmpty(msg)) {
            ((TextView) toastView.findViewById(R.id.payment_content)).setText(msg);
            Toast toast = new Toast(this);
            toast.setView(toastView);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            //每个Activity退出时先去移除Runable
            if (promptToast != null) {
                promptToast.cancel();
                if (tmpTargetView != null) {
                    tmpTargetView.removeCallbacks(showRunnable);
                }
            }
            CloudytraceStatisticsProcessor.onPause(this);
            // The title fallback is repeated here in case onPause runs before any onResume set it.
            if (TextUtils.isEmpty(newPageName)) {
                if (TextUtils.isEmpty(mTitle)) {
                    mTitle = getClass().getName();
                }
                newPageName = String.format("pgtitle=%s;", mTitle);
            }
            StatisticsProcessor.onPause(this, mTitle, null, newPageName, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (TextUtils.isEmpty(mTitle)) {
                mTitle = getClass().getName();
            }
            CloudytraceStatisticsProcessor.onResume(this);
            // newPageName is computed only when empty, so a title set after the first resume
            // changes it only through setStatisticsTitle.
            if (TextUtils.isEmpty(newPageName)) {
                if (TextUtils.isEmpty(mTitle)) {
                    mTitle = getClass().getName();
                }
                newPageName = String.format("pgtitle=%s;", mTitle);
            }
            StatisticsProcessor.onResume(this, mTitle, newPageName, null);
            // Location info is refreshed on every resume.
            AppMapLoactionController.getInstance().refreshLoacationInfo(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Makes the loading dialog cancelable by the user; before the first displayLoading there is no
     * dialog, and nothing changes.
     */
    public void setLoadingDialogTitle(String title) {
        if (loadingDialog != null) {
            loadingDialog.setCancelable(true);
        }
    }

    public void setStatisticsTitle(String title) {
        // Example: "Home" gives mTitle "andHome" and newPageName "pgtitle=andHome;".
        mTitle = "and" + title;
        newPageName = String.format("pgtitle=%s;", mTitle);
    }

    public void setStatisticsTitle(String title, String pageid) {
        mTitle = title;
        mPageid = pageid;
        // Example: ("Home", "p1") gives "pgtitle=Home;pageid=p1;"; unlike the one-argument form,
        // no prefix is added.
        newPageName = String.format("pgtitle=%s;pageid=%s;", title, pageid);
    }

    /**
     * Each overload redraws the watermark after new content is set, so the overlay, added last to
     * the decor view, draws on top.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        setWaterMark();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        setWaterMark();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        setWaterMark();
    }

    @Override
    public void showToast(int id) {
        ((TextView) toastView.findViewById(R.id.payment_content)).setText(id);
        Toast toast = new Toast(this);
        toast.setView(toastView);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Each call adds a new full-screen overlay to the decor view. Earlier overlays are
     * removed.
     */
    protected void setWaterMark() {
        //无角色信息时不添加水印
        if (CacheData.getRoleInfo(this) == null) {
            return;
        }

        FrameLayout frameLayout = (FrameLayout) getWindow().getDecorView();
        // The loop counts down because removeViewAt shifts the indices of later children.
        for (int i = frameLayout.getChildCount() - 1; i >= 0; i--) {
            if (frameLayout.getChildAt(i) instanceof GlobalWaterMark) {
                frameLayout.removeViewAt(i);
            }
        }
        GlobalWaterMark globalWaterMark = new GlobalWaterMark(BaseActivity.this);
        List<String> labels = new ArrayList<>();
        // First label is the user name followed by the user id in parentheses.
        labels.add(ParamUtil.getUserName(BaseActivity.this) + "(" + ParamUtil.getUserId(this)
                + ")");
        // Source 2 gets the clerk app name; every other source gets the POS app name.
        if (Common.FROM(getApplicationContext()) == 2) {
            labels.add(getString(R.string.clerk_app_name));
        } else {
            labels.add(getString(R.string.pos_app_name));
        }
        globalWaterMark.setLabels(labels);
        globalWaterMark.setFontSize(14);
        globalWaterMark.setDegrees(332);
        // ARGB colour with alpha 0x4D (77 of 255, about 30 % opacity) over light grey.
        globalWaterMark.setFontColor(Color.parseColor("#4DCCCCCC"));
        frameLayout.addView(globalWaterMark,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * 错误信息提示
     * @param baseResult 返回的赋值
     */
    protected void showErrorMassage(BaseResult baseResult) {
        // Nothing is shown when the result, its error or the message is null; an empty message is
        // also dropped by displayErrorToast.
        if (null != baseResult) {
            BaseResult.Error error = baseResult.error;
            if (null != error) {
                displayErrorToast(error.message);
            }
        }
    }

    /**
     * 显示提示对话框
     * @param title 标题
     * @param content 信息
     * @param btn1Text  确定按钮文本
     * @param listener  点击事件
     */
    public void showPromtDialog(String title, String content, String btn1Text, View.OnClickListener listener) {
        // A new dialog is built unless one is already showing, which is then left as is.
        if (null == dialog || !dialog.isShowing()) {
            // Clearing the flag lets a later kick-off dismiss and replace this prompt.
            isKickOffDialog = false;
            dialog = new CommonDialog(BaseActivity.this, title, content, btn1Text);
            dialog.getPositiveButton().setOnClickListener(listener);
        }
        // A showing dialog of either kind makes this call return, so a prompt requested during a
        // kick-off is dropped.
        if (dialog.isShowing()) {
            return;
        }
        dialog.show();
    }

    /**
     * tip Toast
     * targetView
     */
    protected void showTipToast(final EditText targetView) {
        // The tip toast is shown only on these device models; on any other device the call does
        // nothing.
        if (NetPrinterUtil.isUBXI900() || NetPrinterUtil.isLANDIA8S() || NetPrinterUtil.isP960orN700Device() || NetPrinterUtil.isNewLandN910S()) {
            tmpTargetView = targetView;
            // Posting waits for the view to be laid out, so getLocationOnScreen and its bounds
            // return real values.
            targetView.post(new Runnable() {
                @Override
                public void run() {
                    // The toast is built once per activity, so its position comes from the first
                    // targetView; later calls reuse it.
                    if (promptToast == null) {
                        promptToast = Toast.makeText(BaseActivity.this, "", Toast.LENGTH_LONG);
                        // 显示的位置
                        int[] location = new int[2];
                        targetView.getLocationOnScreen(location);
                        int x = location[0];
                        // Example: a view at screen y 200 and 60 px tall gives 200 + 30 - 14 =
                        // 216, and x is shifted 45 px left below.
                        int y = location[1] + ((targetView.getBottom() - targetView.getTop()) / 2) - 14;
                        promptToast.setGravity(Gravity.TOP | Gravity.START, x - 45, y);
                        View view = LayoutInflater.from(BaseActivity.this).inflate(R.layout.toast_view_ubx, null);
                        promptToast.setView(view);
                    }
                    promptToast.show();
                    // 间隔3s显示
                    targetView.postDelayed(showRunnable, 3000);
                }
            });
        }
    }

}
