/*
 * Shows the bank signing HTML inside a WebView that fills a plain LinearLayout. onCreate reads url
 * and htmlData from the fragment arguments, and onCreateView builds the layout. initWebview then
 * configures the WebView and loads htmlData with url as its base. The WebView client shows the
 * shared progress view when a navigation starts and dismisses it when a page finishes or fails.
 * JavaScript alerts become native dialogs. onDestroy detaches and destroys the WebView.
 */
package com.mivaro.mobile.paysdk.kernel.businessdelegate;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.mivaro.mobile.paysdk.kernel.R;
import com.mivaro.mobile.paysdk.kernel.base.BaseFragment;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.kernel.utils.SnStatisticUtils;
import com.mivaro.mobile.paysdk.kernel.view.ProgressView;
import com.mivaro.mobile.paysdk.kernel.wap.WebViewCookieUtils;

/**
 * Class description： ${银行签约页面}
 */
public class PayBankSigningFragment extends BaseFragment {

	private String url;
	private String htmlData;
	private WebView mWebView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The arguments are the hosting activity's parameter bundle, holding the url and htmlData
		// keys.
		Bundle params = getArguments();
		url = params.getString("url");
		htmlData = params.getString("htmlData");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		LinearLayout viewGroup = new LinearLayout(getActivity());
		viewGroup.setBackgroundColor(Color.parseColor("#fff2f2f2"));
		mWebView = new WebView(getActivity());

		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		viewGroup.addView(mWebView, lp);

		initWebview();
		return viewGroup;
	}

	/**
	 * Turns a page alert into a native dialog; the page's alert call stays blocked until
	 * result.confirm() runs.
	 */
	private void showAlertDialog(String message, final JsResult result) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		builder.setTitle("提示");
		builder.setMessage(message);
		builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				result.confirm();
			}
		});
		// Not cancellable, so the only way out is OK, which always confirms the JsResult.
		builder.setCancelable(false);
		builder.create();
		builder.show();
	}

	public class MyWebChromeClient extends WebChromeClient {
		@Override
		public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
			LogUtils.d("onJsAlert: " + url);
			showAlertDialog(message, result);
			// Returning true tells the WebView the alert is handled here, so it shows no default
			// dialog.
			return true;
		}
	}

	@SuppressLint("JavascriptInterface")
	private void initWebview(){
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				try {
					// These named bridges are removed before JavaScript is enabled below, so the
					// page cannot reach them; failures are ignored.
					mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
					mWebView.removeJavascriptInterface("accessibilityTraversal");
					mWebView.removeJavascriptInterface("accessibility");
				} catch (Exception e) {
				}
			}
		}
		WebSettings webSettings = mWebView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		LogUtils.d("PayBankSigningFragment", "addJavascriptInterface　==  getWebViewDeviceFpInter");
		// Exposes the object from WebViewCookieUtils to page scripts under the name nativeProto.
		mWebView.addJavascriptInterface(WebViewCookieUtils.getWebViewDeviceFpInter(), "nativeProto");
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
			// Compatibility mode lets a secure page load some insecure subresources instead of
			// blocking all of them.
			webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
		}
		// File access is disabled here and, on JELLY_BEAN and later, also from file URLs.
		webSettings.setAllowFileAccess(false);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		mWebView.setHorizontalFadingEdgeEnabled(true);
		mWebView.setHorizontalScrollBarEnabled(true);
		mWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setUseWideViewPort(true);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setSupportZoom(true);
		if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			webSettings.setAllowFileAccessFromFileURLs(false);
			webSettings.setAllowUniversalAccessFromFileURLs(false);
		}
		webSettings.setSaveFormData(false);
		webSettings.setSavePassword(false);
		mWebView.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				// Consuming the long click suppresses the WebView's default text selection and
				// context menu.
				return true;
			}
		});
		mWebView.requestFocus();
		MyWebViewClient mWebViewClient = new MyWebViewClient();
		mWebView.setWebViewClient(mWebViewClient);
		MyWebChromeClient myWebChromeClient = new MyWebChromeClient();
		mWebView.setWebChromeClient(myWebChromeClient);
		// The HTML is loaded from memory; url serves as the base for relative links and as the
		// page origin.
		mWebView.loadDataWithBaseURL(url, htmlData, "text/html", "utf-8", null);
	}

	private class MyWebViewClient extends WebViewClient {
		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			// Dismisses the progress view shown by shouldOverrideUrlLoading or by the activity's
			// query.
			ProgressView.getInstance().dismissProgress();
			SnStatisticUtils.log("商业委托银行结束", url + "", "", "");
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
		}

		@Override
		public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
			super.onReceivedError(view, request, error);
			ProgressView.getInstance().dismissProgress();
			// The request is checked for null before its URL is read for logging.
			if (request != null) {
				SnStatisticUtils.log("商业委托银行出错", request.getUrl().toString(), "", "" + error.getDescription());
			}
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {

			// Shows the progress view for each navigation the page starts; onPageFinished or
			// onReceivedError dismisses it.
			ProgressView.getInstance().showSDKProgressView(getActivity(), ResUtil.getString(R.string.paysdk_loading), false);
			SnStatisticUtils.log("商业委托银行启动", url + "", "", "");
			// The base implementation returns false, so the WebView loads the URL itself.
			return super.shouldOverrideUrlLoading(view, url);
		}
	}

	@Override
	public void onDestroy() {
		if (mWebView != null) {
			mWebView.setVisibility(View.GONE);
			((ViewGroup) mWebView.getParent()).removeView(mWebView);
			mWebView.removeAllViews();
			mWebView.destroy();
		}

		try {
			// When the activity is finishing, all decor views are removed, and any exception there
			// is only logged.
			if (getActivity() != null && getActivity().isFinishing()) {
				ViewGroup rootView = (ViewGroup) getActivity().getWindow().getDecorView();
				rootView.removeAllViews();
			}
		} catch (Exception e) {
			LogUtils.d("PayBankSigningFragment", "onDestroy: " + e.getMessage());
		}
		super.onDestroy();
	}
}
