/*
 * Exposes methods that page JavaScript can call on a web view, and forwards page titles and
 * visitor privacy switches between the page and the app. Every public method logs its call, then
 * posts its work to the UI thread through MainThreadUtil. The title methods pass the title to the
 * WebViewActivity hosting mWebView, either setting a new title or updating the current one. The
 * switch method builds a JSON object of three visitor states and passes it back to a JavaScript
 * function on the page.
 */
package com.mivaro.mobile.ucwv.jsbridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.ucwv.SuningWebView;
import com.mivaro.mobile.ucwv.ui.WebViewActivity;
import com.mivaro.mobile.util.PrivacyUtil;

import org.json.JSONObject;

public class SNJSBridge {

	public static final String JS_INTERFACE_NAME = "SNEBuyJSBridge";
	private static final String TAG = "SNJSBridge";

	/**
	 * The only shared state, set once in the constructor; each use checks it for null and for
	 * having been destroyed.
	 */
	private SuningWebView mWebView;

	public SNJSBridge(SuningWebView mWebView) {
		this.mWebView = mWebView;
	}

	/**
	 * 获取当前的WebViewActivity
	 * 
	 * @return 当前的WebViewActivity，不存在时返回null
	 */
	private WebViewActivity getWebViewActivity() {
		// Runs once; yields null when the view is null or destroyed, or when its activity is null
		// or not a WebViewActivity.
		do {

			if (mWebView != null && !mWebView.hasDestroyed()) {
				Activity activity = mWebView.getActivity();
				if (activity != null && activity instanceof WebViewActivity) {
					return (WebViewActivity) activity;
				}
			}
		} while (false);

		return null;
	}

	private void setStatisticsPageTitle(String title) {
		WebViewActivity webviewActivity = getWebViewActivity();
		if (webviewActivity != null && !webviewActivity.isFinishing()) {
			webviewActivity.setNewPageTitleByPass(title);
		}
	}

	private void updateStatisticsPageTitle(String title) {
		WebViewActivity webviewActivity = getWebViewActivity();
		if (webviewActivity != null && !webviewActivity.isFinishing() && webviewActivity instanceof WebViewActivity) {
			webviewActivity.updatePageTitle(title);
		}
	}

	// 游客隐私开关接口
	@JavascriptInterface
	public void getPreloadGuestSwitchs() {
		SuningLog.d(TAG, " getPreloadGuestSwitchs ");
		// Methods marked JavascriptInterface run on a background thread, so the work is posted to
		// the UI thread where the web view is used.
		MainThreadUtil.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					// Checked again inside the runnable, because the view may be destroyed after
					// JavaScript made the call.
					if (mWebView != null && !mWebView.hasDestroyed()) {
						JSONObject jsonObject = new JSONObject();

						String visitor_adver_stat = PrivacyUtil.getVisitorAdverState();
						String visitor_goods_content_stat = PrivacyUtil.getVisitorGoodsState();
						String visitor_prom_info_stat = PrivacyUtil.getVisitorPromotionInfoState();

						// putOpt skips null values, so a null state leaves its key out of the
						// JSON.
						jsonObject.putOpt("visitorAdverStat", visitor_adver_stat);
						jsonObject.putOpt("visitorGoodsContentStat", visitor_goods_content_stat);
						jsonObject.putOpt("visitorPromInfoState", visitor_prom_info_stat);

						String jsonResult = jsonObject.toString();

						SuningLog.d(TAG, " jsonResult = " + jsonResult);

						// The JSON text is spliced in as an object-literal argument, and the page
						// must define onPreloadGuestSwitchResult; its return value is ignored.
						mWebView.evaluateJavascript("javascript:onPreloadGuestSwitchResult(" + jsonResult + ")", null);
					}
				} catch (Exception e) {
					// Any failure, including a JSONException, is only logged, and the page then
					// gets no callback.
					SuningLog.e(e.getMessage());
				}
			}
		});
	}

	/**
	 * 标题统计接口，新增
	 */
	@JavascriptInterface
	public void setH5PageTitle(final String newPageTitle) {
		SuningLog.d(TAG, " setH5PageTitle = " + newPageTitle);
		MainThreadUtil.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				setStatisticsPageTitle(newPageTitle);
			}
		});

	}

	/**
	 * 标题统计接口，新增
	 */
	@JavascriptInterface
	public void setNewPageTitleByPass(final String newPageTitle) {
		// Takes the same path as setH5PageTitle.
		SuningLog.d(TAG, " newPageTitle = " + newPageTitle);
		MainThreadUtil.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				setStatisticsPageTitle(newPageTitle);
			}
		});

	}

	/**
	 * 标题统计接口， 更新
	 */
	@JavascriptInterface
	public void updateH5PageTitle(final String updateTitle) {
		SuningLog.d(TAG, " updateH5PageTitle = " + updateTitle);
		MainThreadUtil.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				updateStatisticsPageTitle(updateTitle);
			}
		});

	}

	/**
	 * 标题统计接口，更新
	 */
	@JavascriptInterface
	public void updatePageTitle(final String updateTitle) {
		// Takes the same path as updateH5PageTitle.
		SuningLog.d(TAG, " updatePageTitle = " + updateTitle);
		MainThreadUtil.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				updateStatisticsPageTitle(updateTitle);
			}
		});
	}
}
