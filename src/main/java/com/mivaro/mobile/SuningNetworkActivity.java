package com.mivaro.mobile;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.mivaro.detect.service.DetectHandler;
import com.mivaro.mobile.module.ModuleManager;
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
import com.mivaro.service.ebuy.service.statistics.StatisticsActivity;
import com.mivaro.service.ebuy.service.system.DeviceInfoService;
import com.mivaro.service.ebuy.service.system.NetConnectService;
import com.mivaro.service.ebuy.service.user.LoginListener;
import com.mivaro.service.ebuy.service.user.UserService;

import java.util.ArrayList;
import java.util.List;

public abstract class SuningNetworkActivity extends StatisticsActivity implements EventBusSubscriber {

	protected final String logTag = getClass().getSimpleName();
	
	private boolean             resumed = false;
	private LoadingDialog.Controller loadingController;
	private List<SuningDialogFragment> pendingDialogs;
	private List<LoginListener> loginListeners;
	protected int sourceType;
	private boolean  destroyed;
	private DetectHandler detectHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		destroyed = false;
				
		if(getIntent() != null){
			try {
				sourceType = getIntent().getIntExtra(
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
		handleSecureCheck();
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
	
	@Override
	public boolean isFinishing() {
		return destroyed || super.isFinishing();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		
		pendingDialogs = new ArrayList<SuningDialogFragment>();
	}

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
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0
				&& interceptBackPress()) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	protected boolean interceptBackPress() {
		return false;
	}

	@Override
	public void finish() {
		if (sourceType == 3 
				|| sourceType == 1 
				|| sourceType == 2
				|| sourceType == 7) {
			ModuleManager.getInstance().onSourcePageFinish();
		}
		super.finish();
	}
	
	@Override
	public final String getPagerStatistics() {
		return getPageName();
	}
	
	@Override
	public void onSuningEvent(ExitAppEvent message) {
		sourceType = 0;
		finish();
	}

	private SuningNetTask.OnResultListener resultListener = new SuningNetTask.OnResultListener() {
		
		@Override
		public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
			if (!isFinishing()) {
				if (task instanceof SuningJsonTask) {
					onJsonResult((SuningJsonTask) task, result);
				}
				if (task instanceof SuningJsonArrayTask) {
					onJsonArrayResult((SuningJsonArrayTask) task, result);
				}
			}
		}
	};
	
	public final <T> void executeTask(final SuningNetTask<T> task) {
		if (!hasNetwork()) {
			showNoNetworkToast();
		} else if (task != null) {
			task.setOnResultListener(resultListener);
			task.setLifecycleCallbacks(lifecycleCallbacks);
			task.execute();
		}
	}
	
	private static boolean noNetToastEnabled = true;
	public void showNoNetworkToast() {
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

	public void onJsonResult(SuningJsonTask task, SuningNetResult result) {}
	public void onJsonArrayResult(SuningJsonArrayTask task, SuningNetResult result) {}
	
	private SuningNetTask.LifecycleCallbacks lifecycleCallbacks = new SuningNetTask.LifecycleCallbacks() {
		
		@Override
		public <T> void onStart(SuningNetTask<T> task) {
			if (task.getLoadingType() != 0) {
				showLoadingDialog(task.isLoadingCancelable());
			}
		}
		
		@Override
		public <T> void onCanceled(SuningNetTask<T> task) {
			if (task.getLoadingType() != 0) {
				dismissLoading();
			}
		}
		
		@Override
		public <T> void onFinished(SuningNetTask<T> task) {
			if (task.getLoadingType() != 0
					&& task.getLoadingType() != 2) {
				dismissLoading();
			}
		}
	};

	@Override
	public void onSuningEvent(UserEvent event) {
		if (event.getEventType() == UserEvent.TYPE_LOGIN
				|| event.getEventType() == UserEvent.TYPE_LOGIN_CANCEL) {
			if (loginListeners != null && !loginListeners.isEmpty()) {
				int result = (isUserLoggedIn() ? 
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
	
	public boolean isUserLoggedIn() {
		UserService userService = getUserService();
		return userService != null ? userService.isLogin() : false;
	}
	
	public SuningService getService(String serviceName) {
		return ModuleManager.getInstance().getService(serviceName);
	}
	
	public UserService getUserService() {
		return (UserService) getService("user");
	}
	
	public DeviceInfoService getDeviceInfoService(){
		return (DeviceInfoService) getService("device_info");
	}
	
	public int getScreenWidth2(){
		return getDeviceInfoService().getScreenWidth(this);
	}
	
	public boolean hasNetwork(){
		return ((NetConnectService) getService("net_connect")).isNetworkAvailable();
	}

	public void showLoading() {
		showLoadingDialog(true);
	}
	
	public void showLoadingDialog(boolean cancelable) {
		showLoadingDialogWithListener(cancelable, new LoadingDialog.OnBackPressedListener() {
			@Override
			public void onBackPressed() {
				if (!interceptBackPress()) {
					finish();
				}
			}
		});
	}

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
	
	public void dismissLoading(){
		if( !destroyed ){
			if (loadingController != null){
				loadingController.dismiss();
			}
		}
	}

	public void showConfirmDialog(CharSequence title, CharSequence content,
			CharSequence leftText, View.OnClickListener leftListener,
			CharSequence rightText, View.OnClickListener rightListener) {
		showCancelableConfirmDialog(title, content, false, leftText, leftListener, rightText,
				rightListener);
	}
	
	public void showCancelableConfirmDialog(CharSequence title, CharSequence content, boolean cancelable,
			CharSequence leftText, View.OnClickListener leftListener,
			CharSequence rightText, View.OnClickListener rightListener) {
		showDialogFragment(new CustomDialog.Builder().setTitle(title)
				.setMessage(content).setLeftButton(leftText, leftListener)
				.setRightButton(rightText, rightListener).setCancelable(cancelable).create());
	}
	
	public void showCustomDialog(CharSequence title, CharSequence content,boolean cancelable,
			CharSequence leftText, int leftFgColorRes, int leftBgRes, View.OnClickListener leftListener,
			CharSequence rightText, int rightFgColorRes, int rightBgRes,View.OnClickListener rightListener) {
		showDialogFragment(new CustomDialog.Builder().setTitle(title)
				.setMessage(content)
				.setLeftButton(leftText,leftFgColorRes,leftBgRes, leftListener)
				.setRightButton(rightText,rightFgColorRes, rightBgRes, rightListener).setCancelable(cancelable).create());
	}

	public void showDialogFragment(SuningDialogFragment dialog) {
		if( !isFinishing() ){
			if( pendingDialogs != null ){
				pendingDialogs.add(dialog);
			}
			else{
				dialog.show(getFragmentManager(), dialog.getName());
			}
		}
	}
	
	public void showToastResource(int textResId) {
		showToast(getText(textResId));
	}
	
	public void showToast(CharSequence text) {
		SuningToast.showMessage(getApplicationContext(), text);
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
	    if (newConfig.fontScale != 1) // 非默认值
	        getResources();
	    super.onConfigurationChanged(newConfig);
	}
	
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
	public void handleSecureCheck() {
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
			showConfirmDialog(null, hint, cancelMsg, new View.OnClickListener() {

				@Override
				public void onClick(View v) {
				}
			}, confirmMsg, new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					ModuleManager.getInstance().openUrl(url);
				}
			});
	}


	public abstract String getPageName();
}
