/*
 * Shows a web page in a dialog that rises from the bottom. The constructor only stores the title
 * and URL; onCreate inflates the layout, fills the title, loads the URL and wires the close
 * button.
 */
package com.mivaro.mobile.lsy.login.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.statistics.WebviewStatisticsUtils;
import com.mivaro.mobile.lsy.login.R;

public class FloatUpWebViewDialog extends Dialog {

	private Context mContext;
	private String mUrl;
	private String title;

	@SuppressWarnings("deprecation")
	public FloatUpWebViewDialog(Context context, String tit, String url) {
		super(context, R.style.dialog_float_up);
		mContext = context;
		mUrl = url;
		title = tit;
	}

	@SuppressLint("InflateParams")
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View contentView = LayoutInflater.from(mContext).inflate(R.layout.lsy_login_dialog_float_up_webview, null, false);
		// 初始化组件
		WebView mWebView = (WebView) contentView.findViewById(R.id.wv_dialog_float_up);
		TextView mTv_title = (TextView) contentView.findViewById(R.id.tv_title);
		mTv_title.setText(title);
		if (Build.VERSION.SDK_INT >= 11) {
			// On API level 11 and above, the searchBoxJavaBridge_ JavaScript interface is removed
			// from the WebView before any page is loaded.
			mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
		}
		WebviewStatisticsUtils.loadUrl(mWebView, mUrl);
		contentView.findViewById(R.id.btn_dialog_float_up_close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isShowing()) {
					dismiss();
				}
			}
		});
		setContentView(contentView);

		Window win = getWindow();
		WindowManager.LayoutParams params = win.getAttributes();
		// 调整位置
		params.gravity = Gravity.BOTTOM;
		// The window parameters are given nine tenths of the screen height, multiplied before
		// dividing so integer division loses little: 1920 pixels gives 1728.
		params.height = (mContext.getResources().getDisplayMetrics().heightPixels) * 9 / 10;
		setCanceledOnTouchOutside(true);
	}
}
