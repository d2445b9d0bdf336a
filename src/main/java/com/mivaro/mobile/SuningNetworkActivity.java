/*
 * Base activity that runs network tasks, shows loading views, dialogs and toasts, and reacts to
 * app-wide exit and login events. Network tasks go through executeNetTask, which attaches a result
 * listener and lifecycle callbacks. The callbacks drive the loading dialog, and results reach the
 * subclass through the onNetResult overloads unless the activity is finishing. Between
 * onSaveInstanceState and the next onResume, pendingDialogs is non-null, so dialogs are queued
 * instead of shown and the loading dialog is skipped; onResume then shows the queue. Font scale is
 * forced back to the default in onCreate and in getResources.
 */
package com.mivaro.mobile;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.mivaro.detect.service.DetectHandler;
import com.mivaro.mobile.module.BaseModule;
import com.mivaro.mobile.module.Module;
import com.mivaro.mobile.components.dialog.CustomDialog;
import com.mivaro.mobile.components.dialog.LoadingDialog;
import com.mivaro.mobile.components.dialog.SuningDialogFragment;
import com.mivaro.mobile.components.toast.SuningToast;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.service.ebuy.service.base.SuningService;
import com.mivaro.service.ebuy.service.base.event.EventBusSubscriber;
import com.mivaro.service.ebuy.service.base.event.ExitAppEvent;
import com.mivaro.service.ebuy.service.base.event.UserEvent;
import com.mivaro.service.ebuy.service.location.LocationService;
import com.mivaro.service.ebuy.service.sale.SaleService;
import com.mivaro.service.ebuy.service.statistics.StatisticsActivity;
import com.mivaro.service.ebuy.service.system.DeviceInfoService;
import com.mivaro.service.ebuy.service.system.NetConnectService;
import com.mivaro.service.ebuy.service.user.LoginListener;
import com.mivaro.service.ebuy.service.user.UserService;

import java.util.ArrayList;
import java.util.List;

public abstract class SuningNetworkActivity extends StatisticsActivity implements EventBusSubscriber {

	/**
	 * Simple name of the concrete subclass, so each page logs under its own name.
	 */
	protected final String logTag = getClass().getSimpleName();
	
	private boolean             resumed = false;
	private LoadingDialog.Controller loadingController;
	/**
	 * Non-null only from onSaveInstanceState until the next onResume; while it is set, showDialog
	 * adds to it instead of showing.
	 */
	private List<SuningDialogFragment> pendingDialogs;
	private List<LoginListener> loginListeners;
	/**
	 * Value of the "source" intent extra, or 0 when it is absent; finish() routes to another page
	 * for 1, 2, 3 and 7.
	 */
	protected int mSource;
	/**
	 * Set in onDestroy, so isFinishing and hideLoadingView treat the activity as gone after
	 * destruction.
	 */
	private boolean  destroyed;
	private DetectHandler detectHandler;

	/**
	 * Reads the source extra and creates the touch detector before any touch can reach
	 * dispatchTouchEvent. It then resets the configuration to defaults; a ClassCastException from
	 * updateConfiguration is logged rather than crashing the page.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		destroyed = false;
				
		if(getIntent() != null){
			try {
				mSource = getIntent().getIntExtra(
						"source", 0);
			} catch (Exception e) {
				SuningLog.e("SuningActivity getIntExtra", e);
			}
		}
		
		detectHandler = new DetectHandler(this);
		
		Resources res = getResources();
		Configuration config = new Configuration();
		config.setToDefaults();
		try {
			res.updateConfiguration(config, res.getDisplayMetrics());
		} catch (ClassCastException e) {
			SuningLog.e("Resources.updateConfiguration", e);
		}
	}
	
	/**
	 * Shows, in order, every dialog queued since the state was saved, then nulls the queue so
	 * later dialogs show directly. After that it checks for a stored security prompt.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		
		resumed = true;
		
		if( pendingDialogs != null ){
			for (SuningDialogFragment dialog : pendingDialogs) {
				dialog.show(getFragmentManager(), dialog.getName());
			}
			pendingDialogs.clear();
			pendingDialogs = null;
		}
		checkIsAutoLoginFail();
	}	

	@Override
	protected void onPause() {
		resumed = false;
		
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		destroyed = true;
		
		super.onDestroy();
	}
	
	/**
	 * Also reports true after onDestroy, so late network results and new dialogs are dropped.
	 */
	@Override
	public boolean isFinishing() {
		return destroyed || super.isFinishing();
	}

	/**
	 * Starting the queue here keeps dialog transactions away from the fragment manager after state
	 * is saved, where committing them throws IllegalStateException.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		
		pendingDialogs = new ArrayList<SuningDialogFragment>();
	}

	/**
	 * Feeds every touch to the detector first; any exception from it or from normal dispatch is
	 * logged, and the event is reported as not handled.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		boolean value;
		
		try {
			detectHandler.invoke(ev);
			value = super.dispatchTouchEvent(ev);
		} catch (Exception e) {
			SuningLog.e("dispatchTouchEvent exception", e);
			value = false;
		}
		
		return value;
	}
	
	/**
	 * Only the first back event of a press (repeat count 0) reaches onBackKeyPressed, so holding
	 * back does not call the hook again. A true return consumes the event; otherwise default
	 * handling runs.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0
				&& onBackKeyPressed()) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Subclasses return true to take over back handling; the loading dialog's back listener also
	 * consults this.
	 */
	protected boolean onBackKeyPressed() {
		return false;
	}

	/**
	 * For sources 1, 2, 3 or 7, the page with code 100001 is opened before this one closes; any
	 * other source just finishes.
	 */
	@Override
	public void finish() {
		if (mSource == 3 
				|| mSource == 1 
				|| mSource == 2
				|| mSource == 7) {
			Module.pageRouter(this, 0, 100001, null);
		}
		super.finish();
	}
	
	@Override
	public final String getPagerStatistics() {
		return getStatisticsTitle();
	}
	
	/**
	 * Clears the source first, so finish() closes the page without routing elsewhere.
	 */
	@Override
	public void onSuningEvent(ExitAppEvent message) {
		mSource = 0;
		finish();
	}

	/**
	 * Results that arrive once the activity is finishing or destroyed are ignored; otherwise each
	 * goes to the onNetResult overload that matches the task type.
	 */
	private SuningNetTask.OnResultListener resultListener = new SuningNetTask.OnResultListener() {
		
		@Override
		public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
			if (!isFinishing()) {
				if (task instanceof SuningJsonTask) {
					onNetResult((SuningJsonTask) task, result);
				}
				if (task instanceof SuningJsonArrayTask) {
					onNetResult((SuningJsonArrayTask) task, result);
				}
			}
		}
	};
	
	/**
	 * Without a network, the task never runs and only the toast shows; a null task is ignored.
	 * Both listeners are attached before execute, so the start callback can show the loading view.
	 */
	public final <T> void executeNetTask(final SuningNetTask<T> task) {
		if (!isNetworkAvailable()) {
			showNetworkErrorToast();
		} else if (task != null) {
			task.setOnResultListener(resultListener);
			task.setLifecycleCallbacks(lifecycleCallbacks);
			task.execute();
		}
	}
	
	/**
	 * Static, so the 5-second quiet period is shared by every activity of this type in the
	 * process.
	 */
	private static boolean noNetToastEnabled = true;
	/**
	 * Shows at most one no-network toast per 5000 ms by clearing the flag and posting its reset
	 * through a Handler. That Handler uses the calling thread's Looper, so the caller must have
	 * one, such as the main thread.
	 */
	public void showNetworkErrorToast() {
		if (noNetToastEnabled) {
			SuningToast.showMessage(getApplicationContext(),
					R.string.network_withoutnet);
			
			noNetToastEnabled = false;
			
			new Handler().postDelayed(new Runnable() {
				
				@Override
				public void run() {
					noNetToastEnabled = true;
				}
			}, 5000);
		}
	}

	/**
	 * Empty hooks for subclasses; the result path calls them only while the activity is not
	 * finishing.
	 */
	public void onNetResult(SuningJsonTask task, SuningNetResult result) {}
	public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {}
	
	/**
	 * Loading type 0 means no loading view. Any other type shows one on start and hides it on
	 * cancel. On finish, type 2 is left showing: type 1, for example, hides on finish, but type 2
	 * does not.
	 */
	private SuningNetTask.LifecycleCallbacks lifecycleCallbacks = new SuningNetTask.LifecycleCallbacks() {
		
		@Override
		public <T> void onStart(SuningNetTask<T> task) {
			if (task.getLoadingType() != 0) {
				showLoadingView(task.isLoadingCancelable());
			}
		}
		
		@Override
		public <T> void onCanceled(SuningNetTask<T> task) {
			if (task.getLoadingType() != 0) {
				hideLoadingView();
			}
		}
		
		@Override
		public <T> void onFinished(SuningNetTask<T> task) {
			if (task.getLoadingType() != 0
					&& task.getLoadingType() != 2) {
				hideLoadingView();
			}
		}
	};

	/**
	 * On login or login cancel, each non-null waiting listener gets 1 if the user is now logged in
	 * and 3 otherwise. The list is then cleared, so each listener is called once.
	 */
	@Override
	public void onSuningEvent(UserEvent event) {
		if (event.getEventType() == UserEvent.TYPE_LOGIN
				|| event.getEventType() == UserEvent.TYPE_LOGIN_CANCEL) {
			if (loginListeners != null && !loginListeners.isEmpty()) {
				int result = (isLogin() ? 
						1 : 3);
				for (LoginListener listener : loginListeners) {
					if (listener != null) {
						listener.onLoginResult(result);
					}
				}
				loginListeners.clear();
			}
		}
	}
	
	/**
	 * False when no user service is registered.
	 */
	public boolean isLogin() {
		UserService userService = getUserService();
		return userService != null ? userService.isLogin() : false;
	}
	
	/**
	 * Services are looked up by name through Module, and the typed getters below cast the result,
	 * so a service of the wrong type fails with ClassCastException.
	 */
	public SuningService getService(String serviceName) {
		return Module.getService(serviceName);
	}
	
	public UserService getUserService() {
		return (UserService) getService("user");
	}
	
	public DeviceInfoService getDeviceInfoService(){
		return (DeviceInfoService) getService("device_info");
	}
	
	public LocationService getLocationService() {
		return (LocationService) getService("location");
	}

	public SaleService getSaleService() {
		return (SaleService) getService("SALE");
	}
	
	public int getScreenWidth(){
		return getDeviceInfoService().getScreenWidth(this);
	}
	
	public int getScreenHeight() {
		return getDeviceInfoService().getScreenHeight(this);
	}
	
	public boolean isNetworkAvailable(){
		return ((NetConnectService) getService("net_connect")).isNetworkAvailable();
	}

	public void showLoadingView() {
		showLoadingView(true);
	}
	
	/**
	 * Back on the loading dialog goes to onBackKeyPressed, and the page finishes if that returns
	 * false.
	 */
	public void showLoadingView(boolean cancelable) {
		showLoadingDialogWithListener(cancelable, new LoadingDialog.OnBackPressedListener() {
			@Override
			public void onBackPressed() {
				if (!onBackKeyPressed()) {
					finish();
				}
			}
		});
	}

	/**
	 * The controller is made on first use, so only the first listener passed is kept, while
	 * cancelable is reapplied on each call. While state is saved, the dialog is neither shown nor
	 * queued.
	 */
	public void showLoadingDialogWithListener(boolean cancelable, LoadingDialog.OnBackPressedListener listener){
		
		if (!isFinishing()) {
			if (loadingController == null){
				loadingController = new  LoadingDialog.Controller();
				loadingController.setOnBackPressedListener(listener);
				
			}
			loadingController.getLoadingDialg().setCancelable(cancelable);
			if( pendingDialogs == null && !isFinishing()){
				loadingController.show(getFragmentManager());
			}
		}
	}
	
	/**
	 * Skipped after onDestroy; with no controller yet, there is nothing to dismiss.
	 */
	public void hideLoadingView(){
		if( !destroyed ){
			if (loadingController != null){
				loadingController.dismiss();
			}
		}
	}

	/**
	 * Dialogs from this overload cannot be cancelled.
	 */
	public void displayDialog(CharSequence title, CharSequence content,
			CharSequence leftText, View.OnClickListener leftListener,
			CharSequence rightText, View.OnClickListener rightListener) {
		displayDialog(title, content, false, leftText, leftListener, rightText,
				rightListener);
	}
	
	public void displayDialog(CharSequence title, CharSequence content, boolean cancelable,
			CharSequence leftText, View.OnClickListener leftListener,
			CharSequence rightText, View.OnClickListener rightListener) {
		showDialog(new CustomDialog.Builder().setTitle(title)
				.setMessage(content).setLeftButton(leftText, leftListener)
				.setRightButton(rightText, rightListener).setCancelable(cancelable).create());
	}
	
	/**
	 * Same as the overload above, with a text colour and a background resource for each button.
	 */
	public void displayDialog(CharSequence title, CharSequence content,boolean cancelable,
			CharSequence leftText, int leftFgColorRes, int leftBgRes, View.OnClickListener leftListener,
			CharSequence rightText, int rightFgColorRes, int rightBgRes,View.OnClickListener rightListener) {
		showDialog(new CustomDialog.Builder().setTitle(title)
				.setMessage(content)
				.setLeftButton(leftText,leftFgColorRes,leftBgRes, leftListener)
				.setRightButton(rightText,rightFgColorRes, rightBgRes, rightListener).setCancelable(cancelable).create());
	}

	public void displayAlertMessag(int msgId) {
		displayAlertMessag(getText(msgId));
	}
	
	public void displayAlertMessag(CharSequence msg) {
		displayAlertMessag(null, msg);
	}
	
	public void displayAlertMessag(CharSequence title, CharSequence msg) {
		displayAlertMessag(title, msg, null);
	}
	
	/**
	 * One confirm button on the right, no title unless one is given, and not cancelable; a null
	 * listener is passed through as is.
	 */
	public void displayAlertMessag(CharSequence title, CharSequence msg, View.OnClickListener confirmListener) {
		showDialog(new CustomDialog.Builder().setTitle(title).setMessage(msg)
				.setRightButton(getText(R.string.app_dialog_confirm), confirmListener).setCancelable(false).create());
	}

	/**
	 * Dropped if finishing, queued while state is saved, and shown at once otherwise.
	 */
	public void showDialog(SuningDialogFragment dialog) {
		if( !isFinishing() ){
			if( pendingDialogs != null ){
				pendingDialogs.add(dialog);
			}
			else{
				dialog.show(getFragmentManager(), dialog.getName());
			}
		}
	}
	
	public void displayToast(int textResId) {
		displayToast(getText(textResId));
	}
	
	public void displayToast(CharSequence text) {
		SuningToast.showMessage(getApplicationContext(), text);
	}
	
	/**
	 * Calling getResources here resets a non-default font scale before the superclass handles the
	 * change.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
	    if (newConfig.fontScale != 1) // 非默认值
	        getResources();
	    super.onConfigurationChanged(newConfig);
	}
	
	/**
	 * Any font scale other than 1, say 1.3 from system settings, is replaced by a default
	 * configuration, so text keeps its default size. setToDefaults also resets the other
	 * configuration fields.
	 */
	@Override
	public Resources getResources() {
	    Resources res = super.getResources();
	    if (res.getConfiguration().fontScale != 1) // 非默认值
	    {
	        Configuration newConfig = new Configuration();
	        newConfig.setToDefaults(); // 设置默认
	        res.updateConfiguration(newConfig, res.getDisplayMetrics());
	    }
	    return res;
	}

	/**
	 * . 处理安全验证
	 */
	public void checkIsAutoLoginFail() {
		// A stored non-zero type means a security prompt is waiting. The dialog is shown with the
		// stored URL, and both keys are then reset so it appears only once; the keys are read as
		// spelled.
		int type = SuningSP.getInstance().getPreferencesVal("sucureType", 0);
		if ( type != 0) {
			String url = SuningSP.getInstance().getPreferencesVal(
					"sucureUrl", "");
			showSecureDialog(url, type);
			SuningSP.getInstance().putPreferencesVal("sucureType", 0);
			SuningSP.getInstance().putPreferencesVal("sucureUrl", "");
		}
	}

	/**
	 * 风险提示弹窗
	 * 
	 * @param url
	 * @param type
	 */
	private void showSecureDialog(final String url, int type) {

		// Types 1 and 2 select their own texts; any other non-zero type shows a dialog with empty
		// texts. The left button's listener does nothing, and the right one routes to the stored
		// url.
		CharSequence confirmMsg = "";
		CharSequence cancelMsg = "";
		CharSequence hint = "";

		if (type == 1) {
			// 安全验证
			confirmMsg = getText(R.string.secure_check_dialog_confirm);
			cancelMsg = getText(R.string.secure_check_dialog_cancel);
			hint = getText(R.string.dialog_msg_go2secure_check);
		} else if (type == 2) {
			confirmMsg = getText(R.string.logon_fail_dialog_confirmbtn_hint);
			cancelMsg = getText(R.string.app_dialog_cancel);
			hint = getText(R.string.logon_fail_dialog_content_hint);

		}
			displayDialog(null, hint, cancelMsg, new View.OnClickListener() {

				@Override
				public void onClick(View v) {
				}
			}, confirmMsg, new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					BaseModule.pageRouter(SuningNetworkActivity.this, 0, url);
				}
			});
	}


	/** Page name for the page statistics; the class name unless a page names itself. */
	public String getStatisticsTitle() {
		return getClass().getSimpleName();
	}
}
