/*
 * Base activity for the cashier screens, handling statistics paging, loading dialogs, custom
 * toasts, a watermark and session expiry. onCreate inflates the toast views and pushes the
 * activity onto ActivityManager, and onDestroy pops it. initPlugin loads cached role info and
 * plugin settings into CacheData and the static Common fields, then draws the watermark.
 * setWaterMark runs again after every setContentView overload. handleMessage dismisses loading for
 * each result message, and on a session-expiry code it cancels all HTTP calls and shows the
 * kick-off dialog. The kick-off dialog and showPromtDialog share one dialog field, and
 * isKickOffDialog records which of the two it currently holds.
 */
package com.mivaro.payment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.mivaro.framework.config.Configs;
import com.mivaro.framework.dao.PreferencesHelper;
import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.cookie.CookieJarManager;
import com.mivaro.framework.utils.ActivityManager;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.framework.utils.LogUtil;
import com.mivaro.payment.config.CacheData;
import com.mivaro.payment.config.Common;
import com.mivaro.payment.control.AppMapLoactionController;
import com.mivaro.payment.control.MPOSController;
import com.mivaro.payment.control.OrderPayController;
import com.mivaro.payment.dialog.CancelPayDialog;
import com.mivaro.payment.dialog.CommonDialog;
import com.mivaro.payment.dialog.LoadingDialog;
import com.mivaro.payment.dialog.PayLoadingDialog;
import com.mivaro.payment.entity.PluginBean;
import com.mivaro.payment.entity.ReceiptOrderBean;
import com.mivaro.payment.entity.RoleInfo;
import com.mivaro.payment.processor.result.OrderDetailResult;
import com.mivaro.payment.utils.ChineseChangeUtil;
import com.mivaro.payment.utils.ParamUtil;
import com.mivaro.payment.utils.PayUtils;
import com.mivaro.payment.view.GlobalWaterMark;
import com.mivaro.sastatistics.StatisticsProcessor;
import com.mivaro.statistics.CloudytraceStatisticsProcessor;

import java.util.ArrayList;
import java.util.List;

/***
 * 收银台Activity 基类
 */
public abstract class BaseActivity extends DefaultActivity {

	/**
	 * Created in onCreate, so it is only usable from onCreate onward.
	 */
	protected LayoutInflater mLayoutInflater;
	/**
	 * Inflated once in onCreate and reused by every toast call, so each new Toast shows the same
	 * view with its text replaced.
	 */
	private View toastView, toastErrorView, toastSuccessView, toastBigSuccessView;

	/**
	 * Created lazily by displayLoading and reused afterwards.
	 */
	private LoadingDialog loadingDialog;
	/**
	 * Created lazily by displayPayLoading and dismissed in cancelPayLoading and onDestroy.
	 */
	public PayLoadingDialog mPayLoadingDialog;

	/**
	 * Backed by the preference file "IMClerk"; initPlugin reads the stored role info JSON from it.
	 */
	protected PreferencesHelper mHelper;
	/**
	 * The single dialog slot shared by showKickOffDialog and showPromtDialog; onDestroy dismisses
	 * it if it is showing.
	 */
	private CommonDialog dialog = null;
	/**
	 * True while the dialog field holds a kick-off dialog; showKickOffDialog reuses only that kind
	 * and rebuilds otherwise.
	 */
	private boolean isKickOffDialog = false;
    /**
     * Statistics page title; it falls back to the class name when empty and is used to build
     * newPageName.
     */
    private String mTitle = "";
	private String mPageid;
	// 是否已绑定
	public boolean binded = false;

	// 支付授权码
	public String authCode;
	public static final int PAY_TYPE_YIFUBAO = 1;
	public static final int PAY_TYPE_ZHIFUBAO = 2;
	public static final int PAY_TYPE_ICBC = 4;
	public static final int PAY_TYPE_POLY = 5;
	/**
	 * 银联
	 */
	public static final int PAY_TYPE_BOC_UNION = 8;
	/**
	 * 银联
	 */
	public static final int PAY_TYPE_SN_UNION = 9;
	/**
	 * 分期收款支付
	 */
	public static final int PAY_TYPE_STAGE_PAY = 10;
    /**
     * 微信线下支付
     */
    public static final int PAY_WX_OFF_LINE = 11;
    /**
     * 微信线下支付（WD）
     */
    public static final int PAY_WX_OFF_LINE_WD_PAY = 12;

    /**
     * 数字货币支付
     */
    public static final int DIGITAL_CURRENCY_PAY = 13;
    /**
     * These are instance constants, unlike the static codes. Together the two sets give distinct
     * values from -1 to 17 with no overlap, and flag_payType starts at 0, which is PAY_TYPE_CARD.
     */
    public final int PAY_TYPE_CARD = 0;
    public final int PAY_TYPE_CASH = 3;
    public final int PAY_TYPE_SNCARD = 6;
    public final int PAY_TYPE_MERGE = 7;
    public final int PAY_TYPE_COUPON = -1;

    /**金陵惠支付*/
    public static final int BANK_OF_JS_PAY_PAY = 14;
    /**建行聚合支付**/
    public static final int CCB_AGGREGATE_PAY = 15;

    /** 聚惠省惠 **/
    public static final int PAY_TYPE_JHSH = 16;

    /**  热卖商品支付 **/
    public static final int PAY_TYPE_HOT_SALE = 17;

    /** 当前选择的支付方式 **/
    public int flag_payType = 0;

    /** cancel string **/
    public static final String CANCEL_NAME = "已取消";
    /**登录超时返回码**/
    public static final int HTTP_PASSPORT_UNLOGIN = 5015;
    /**TRANS_BC需要传递的requestCode**/
    public static final int REQUEST_TRANS_BC = 2000;
    /**请求银联连库的requestcode**/
    public static final int REQUEST_TRANS_UNION_CONNECTION = 2001;
    /**
     * 支持的支付方式
     */
    public List<OrderDetailResult.PayInfo> supportPayInfos;


	/**
	 * Every subclass runs full screen unless it overrides this.
	 */
	@Override
	protected boolean isFullScreen() {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Logs the concrete subclass name, so each screen shows up by its own class.
        LogUtil.e("activityName", this.getClass().getName());

		// The toast views are inflated with a null parent because they are handed to Toast.setView
		// rather than attached to this layout.
		mLayoutInflater = LayoutInflater.from(this);
		toastView = mLayoutInflater
				.inflate(R.layout.payment_toast_layout, null);

		toastErrorView = mLayoutInflater.inflate(
				R.layout.payment_toast_error_layout, null);
		toastSuccessView = mLayoutInflater.inflate(
				R.layout.payment_toast_success_layout, null);
		toastBigSuccessView = mLayoutInflater.inflate(
				R.layout.payment_toast_success_layout2, null);

		// The preference file name must match the one the role info was stored under, or
		// initPlugin finds nothing.
		mHelper = new PreferencesHelper(this, "IMClerk");
		
		// The matching popActivity call is in onDestroy, which keeps the activity stack in step
		// with the lifecycle.
		ActivityManager.getInstance().pushActivity(this);
		Configs configs = new Configs(this);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Statistics failures are swallowed so pausing always goes on.
		try {
			CloudytraceStatisticsProcessor.onPause(this);
            // If no statistics title was set, a page name is derived from the title or the class
            // name, e.g. "pgtitle=com.x.PayActivity;".
            if (TextUtils.isEmpty(newPageName)) {
                if (TextUtils.isEmpty(mTitle)) {
                    mTitle = this.getClass().getName();
                }
                newPageName = String.format("pgtitle=%s;", mTitle);
            }
            StatisticsProcessor.onPause(this, mTitle, null, newPageName, null);
		} catch (Throwable e) {

		}
	}

    @Override
	public void onResume() {
		super.onResume();
        try {
            // The title gets its default before the CloudyTrace call, so the value passed below is
            // never empty.
            if (TextUtils.isEmpty(mTitle)) {
                mTitle = this.getClass().getName();
            }
            CloudytraceStatisticsProcessor.onResume(this);
            if (TextUtils.isEmpty(newPageName)) {
                if (TextUtils.isEmpty(mTitle)) {
                    mTitle = this.getClass().getName();
                }
                newPageName = String.format("pgtitle=%s;", mTitle);
            }
            StatisticsProcessor.onResume(this, mTitle, newPageName, null);
        	// Sits inside the same try, so an exception from the statistics calls also skips the
        	// location refresh.
        	AppMapLoactionController.getInstance().refreshLoacationInfo(this);
        } catch (Throwable e) {
        }
	}
	
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so resources resolve in the language ChineseChangeUtil selects,
        // from the very first resource lookup.
        super.attachBaseContext(ChineseChangeUtil.changeNLanguage(newBase));
    }

	/**
	 * Prefixes the title, e.g. "Pay" gives mTitle "andPay" and newPageName "pgtitle=andPay;",
	 * which the lifecycle hooks then use as given.
	 */
	public void setStatisticsTitle(String title) {
		mTitle = "and" + title;
		newPageName = String.format("pgtitle=%s;", mTitle);
	}

	/**
	 * Uses the title without a prefix, e.g. ("Pay", "p1") gives "pgtitle=Pay;pageid=p1;".
	 */
	public void setStatisticsTitle(String title, String pageID) {
		mTitle = title;
		mPageid = pageID;
		newPageName = String.format("pgtitle=%s;pageid=%s;", mTitle, mPageid);
	}

	/**
	 * The timeout message is removed only when a showing dialog is dismissed. Exceptions from
	 * dismiss are printed and swallowed.
	 */
	public void cancelLoading() {
			try {
				if (loadingDialog != null && loadingDialog.isShowing()) {
					loadingDialog.dismiss();
					// 移除loading超时消息
					handler.removeMessages(768);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
	}

	/**
	 * Lets an existing loading dialog be cancelled by Back but not by an outside touch; it does
	 * nothing before displayLoading has created the dialog.
	 */
	public void setLoadingDialogTitle(String title) {
		if (null != loadingDialog) {
			loadingDialog.setCancelable(true);
			loadingDialog.setCanceledOnTouchOutside(false);
		}
	}

	/**
	 * The dialog is built non-cancellable. The one-minute timeout message is queued only when the
	 * dialog changes from hidden to shown, so repeated calls never queue a second timeout.
	 */
	public void displayLoading(String title) {
		if (loadingDialog == null) {
			loadingDialog = new LoadingDialog(this);
			loadingDialog.setCancelable(false);
		}
		if (!loadingDialog.isShowing()) {
			loadingDialog.show();
			// loading超时消息，一分钟后发送
			handler.sendEmptyMessageDelayed(768, 1 * 60000);
		}
	}

	/**
	 * 隐藏loading
	 */
	public void cancelPayLoading() {
		// Null-safe and idempotent, so onDestroy can call it whether or not a pay loading was ever
		// shown.
		if(null != mPayLoadingDialog && mPayLoadingDialog.isShowing()){
			mPayLoadingDialog.dismiss();
		}
	}
	
	/**
	 * The cancel data and pay type are refreshed on every call, even when the dialog is already
	 * visible, so the latest order number is always the one used.
	 */
	public  void displayPayLoading(Handler handler,String orderNo, CancelPayDialog.CancelDialogListener listener, String payType) {
		if (mPayLoadingDialog == null) {
			mPayLoadingDialog = new PayLoadingDialog(this);
			mPayLoadingDialog.setCancelable(false);
		}
		mPayLoadingDialog.setCancelPayData(handler, orderNo, listener);
		mPayLoadingDialog.setPayType(payType);
		if (!mPayLoadingDialog.isShowing()) {
			mPayLoadingDialog.show();
		}
	}

	/**
	 * Null or empty text shows nothing.
	 */
	public void displayErrorToast(String text) {
		if (!TextUtils.isEmpty(text)) {
			((TextView) toastErrorView.findViewById(R.id.toast_text)).setText(text);
			Toast toast = new Toast(this);
			toast.setView(toastErrorView);
			toast.setDuration(Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		}
	}

	public void displaySuccessToast(String text) {
		if (!TextUtils.isEmpty(text)) {
			((TextView) toastSuccessView.findViewById(R.id.toast_text)).setText(text);

			Toast toast = new Toast(this);
			toast.setView(toastSuccessView);
			toast.setDuration(Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		}
	}

	public void displaySuccessToastBigger(String text) {
		if (!TextUtils.isEmpty(text)) {
			((TextView) toastBigSuccessView.findViewById(R.id.toast_text)).setText(text);
			Toast toast = new Toast(this);
			toast.setView(toastBigSuccessView);
			toast.setDuration(Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		}
	}

	/**
	 * Uses the payment_content text view of the general toast layout, while the other toast
	 * methods use toast_text.
	 */
	@Override
	public void showToast(final String str) {
		if (!TextUtils.isEmpty(str)) {
			TextView tv = (TextView) toastView
					.findViewById(R.id.payment_content);
			tv.setText(str);

			Toast toast = new Toast(this);
			toast.setView(toastView);
			toast.setDuration(Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		}
	}


	/**
	 * 初始化插件环境：角色信息、语言、屏幕尺寸与插件参数
	 */
	protected void initPlugin() {
		// An empty stored value leaves the cached role info unchanged. The role info is cached
		// before setWaterMark runs below, because the watermark is skipped without it.
		final String result = mHelper
				.getString("current_store_info", "");
		LogUtil.d("BaseActivity", "roleInfo result:" + result);
		if (!TextUtils.isEmpty(result)) {
			final Gson gson = new Gson();
			RoleInfo roleInfo = gson.fromJson(result, RoleInfo.class);
			CacheData.setRoleInfo(this, roleInfo);

		}
		
		ChineseChangeUtil.changeLanguage(this);
		
		// 屏幕尺寸信息
		final WindowManager wm = (WindowManager) this.getSystemService(WINDOW_SERVICE);
		final DisplayMetrics dm = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(dm);
		// Stored in static Common fields, so the last activity that ran initPlugin sets these
		// values for the whole process.
		Common.SCREEN_WIDTH = dm.widthPixels;
		Common.SCREEN_HEIGHT = dm.heightPixels;
		final Bundle mBundle = getIntent().getExtras();
		if (mBundle != null) {
			// The extra is keyed by the simple class name "PluginBean" and holds that bean as
			// JSON.
			final String className = PluginBean.class.getSimpleName();
			final String pluginbBeanStr = mBundle.getString(className);
			if (!TextUtils.isEmpty(pluginbBeanStr)) {
				Gson gson = new Gson();
				PluginBean mPluginBean = gson.fromJson(pluginbBeanStr,PluginBean.class);
				Common.ENV = mPluginBean.ENV;
				// Common.setFrom has to run before setWaterMark, which reads Common.FROM to choose
				// the app name label.
				Common.setFrom(mPluginBean.FROM);
				Common.PROTOCOL = mPluginBean.PROTOCOL;
				Common.isShowTryTicket = mPluginBean.isShowTryTicket;
				Common.setDeviceId(mPluginBean.deviceId);
			}
		}
		// 初始化商户号
		CacheData.initUnionMerchantNo(this);
		
		// 初始化水印
		setWaterMark();

        PayUtils.getInstance().initOutRent(this);
	}
	
	
	private String newPageName;
	
	/**
	 * 给页面添加水印
	 */
	protected void setWaterMark(){
		// Nothing is drawn until role info is cached.
		final RoleInfo roleInfo = CacheData.getRoleInfo(this);
		if(roleInfo == null){
			return;
		}
		// Assumes the decor view is a FrameLayout. The watermark is added over the whole window,
		// outside the content view.
		final FrameLayout parent = (FrameLayout) this.getWindow().getDecorView();
		// Walks backwards so removing a child does not shift the indexes still to be checked. This
		// removes any earlier watermark, so repeated calls never stack them.
		for (int i = parent.getChildCount() - 1; i >= 0; i--) {
			if (parent.getChildAt(i) instanceof GlobalWaterMark) {
				parent.removeViewAt(i);
			}
		}
		final GlobalWaterMark watermark = new GlobalWaterMark(this);
		final List<String> watermarkStr = new ArrayList<String>();
		watermarkStr.add(ParamUtil.getUserName(this) +"(" +ParamUtil.getUserId(this)+")");
		// FROM value 2 labels the clerk app; any other value labels the POS app.
		if(Common.FROM(getApplicationContext()) == 2){
			watermarkStr.add(getString(R.string.clerk_app_name));
		}else{
			watermarkStr.add(getString(R.string.pos_app_name));
		}
		watermark.setLabels(watermarkStr);
		watermark.setFontSize(14);
		watermark.setDegrees(332);
		watermark.setFontColor(Color.parseColor("#4DCCCCCC"));
		parent.addView(watermark, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
	}


	@Override
	public void onDestroy() {
		// Dismisses the loading dialogs, the loading timeout and the tip dialog before the activity
		// leaves the stack, so no dialog window outlives it.
		cancelLoading();
		cancelPayLoading();
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
		ActivityManager.getInstance().popActivity(this);
		super.onDestroy();
	}

	/**
	 * 初始化请求支付方式信息
	 * @param handler 当前handler
	 * @param orderType 订单类型
	 */
	private void requestSupportPayType(final Handler handler, String orderType) {
		// A null handler or empty order type returns without showing loading or sending a request.
		if(null == handler || TextUtils.isEmpty(orderType)){
			return;
		}
		// A failure to show loading is ignored, so the request is still sent.
		try {
			displayLoading("");
		} catch (Exception e) {

		}
		OrderPayController.getInstance().requestSupportPayType(handler,
				BaseActivity.this, orderType);
	}


	
	/**
	 * 各页面加载完后也详情信息的刷新特殊处理
	 */
	public void requestOrderDetail(){
		
	}

	/**
	 * 各页面订单详情刷新
	 */
	public void updateUI() {

	}

    /********************************************************************************************/
    /****************************http请求返回结果处理**********************************/
    /********************************************************************************************/
    @Override
    public boolean handleMessage(Message msg) {
        // Loading is dismissed for every message, so any HTTP result ends the spinner that
        // requestSupportPayType started.
        cancelLoading();
        switch (msg.what) {
            case HTTP_PASSPORT_UNLOGIN:
            // Both 5015 and 4000 mean the session is gone: pending requests are cancelled and the
            // re-login dialog is offered. The method returns false in every case.
            case 4000:
                OkHttpManager.getInstance().cancelAll();
                showKickOffDialog();
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * 注销账号
     * @param context
     */
    public void processLogout(Context context) {
        // Clears the cached role info, cookies, the MPOS controller and the order polling
        // controller, so the next login starts with no leftover session.
        CacheData.setRoleInfo(context, null);
        // Cookie
        CookieJarManager.getInstance().clearCookieStore();
        // Mpos对象
        MPOSController.clear();
        //轮询
        OrderPayController.clear();
    }

    private void showKickOffDialog() {
        // Built once per activity and reused on later kick-offs; a prompt dialog from
        // showPromtDialog is replaced.
        if (dialog != null && !isKickOffDialog) {
            dialog.dismiss();
            dialog = null;
        }
        if (dialog == null) {
            isKickOffDialog = true;
            dialog = new CommonDialog(BaseActivity.this, getString(R.string.dialog_tip),
                    getResources().getString(R.string.kick_off),
                    getResources().getString(R.string.dialog_cancel),
                    getResources().getString(R.string.again_login));
            // Only the positive button gets a listener here.
            dialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    if(Common.FROM(getApplicationContext()) == 1){
                        // Casher 登录
                        boolean outRent = ParamUtil.isOutRent(BaseActivity.this);
                        processLogout(BaseActivity.this);
                        if(outRent){
                            PayUtils.getInstance().goOutRentLoginActivity(BaseActivity.this, false);
                        }else {
                            BaseActivity.this.openActivity(new PluginIntent(BaseActivity.this, "com.jalririo.pos.activity.LoginActivity"));
                        }
                    }
                    // Runs for every FROM value, closing all activities in the stack after any
                    // login screen has been opened.
                    ActivityManager.getInstance().popAllActivity();
                }
            });
        }

        // Skips showing while the activity is finishing, because a dialog cannot be shown on a
        // window that is being torn down.
        if (!dialog.isShowing() && !isFinishing()) {
            dialog.show();
        }
    }


    /**
     * 支付发起 返回后提示dialog
     * @param tips
     * @param listener
     */
    public void showPromtDialog(String tips, View.OnClickListener listener) {
        // A new dialog is built unless one is already showing, which is then left as is.
        if(this != null && (dialog == null || !dialog.isShowing())){
            // Marks the slot as a prompt, so the next kick-off dismisses and replaces this dialog
            // instead of reusing it.
            isKickOffDialog = false;
            dialog = new CommonDialog(this, getString(R.string.dialog_tip),
                    tips, getString(R.string.payment_back));
            dialog.getPositiveButton().setOnClickListener(listener);
        }

        // Returns here when a dialog (kick-off or prompt) was already showing, so that dialog
        // stays and the new tips are not shown.
        if (dialog.isShowing()) {
            return;
        }

        dialog.show();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView overload redraws the watermark, so it stays above whatever layout
        // the subclass sets.
        setWaterMark();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        setWaterMark();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        setWaterMark();
    }

    /**
     * 校验订单 是否是C端订单
     * @param resultInfo
     */
    public void isCOrder(OrderDetailResult.OrderDetail resultInfo, Handler handle){

        // Orders that are neither C-end nor phone meal use the cached pay methods, requesting type
        // "01" only when the cache is empty. The other orders always request, with "07" when
        // phoneMealOrder is true (this wins even if isCOrder is also true) and "04" otherwise.
        boolean isCOrder = PayUtils.getInstance().isCOrder(resultInfo);
        boolean phoneMealOrder = PayUtils.getInstance().phoneMealOrder(resultInfo);
        if (!isCOrder && !phoneMealOrder) {
            supportPayInfos = CacheData.getPayInfos(this);
            if (CommUtil.isEmpty(supportPayInfos)) {
                // 请求所有的支付方式
                requestSupportPayType(handle, "01");
            }else {
                // The cache path refreshes the UI directly, with no loading dialog and no request.
                updateUI();
            }
        }else {

            requestSupportPayType(handle, phoneMealOrder ? "07" : "04");
        }
    }


    /**
     * The print methods are empty hooks; subclasses that print override them.
     */
    public void printStoreDetailTicket(ReceiptOrderBean bean,boolean needScanner) {
    }

    public void newMoudlePrint(ReceiptOrderBean bean) {
    }

    public void landiPrint(ReceiptOrderBean bean) {
    }
}
