/*
 * Renders a print template in an off-screen WebView and delivers a sampled bitmap to a listener.
 * getBitmap checks its arguments. prepareWebView then builds a new PrinterSample and an invisible
 * WebView, and the subclass's loadResource fills the page. Once the page finishes, the handler
 * measures the content, retries until it has a size, and starts the sampler's capture. Each call
 * replaces mWebView, sampler and density, which the handler reads later. A second call made before
 * a capture starts therefore redirects that capture to the newer objects.
 */
package com.dorsaza.upos.sdk.printer.template;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.dorsaza.upos.sdk.exception.SdkException;

import org.json.JSONObject;

public abstract class AbsPrinterTemplate implements PrinterTemplate {

	protected WebView mWebView;

	private Context context;

	private PrinterSample sampler;

	private float density = 0;

	private int retryDelay = 50;

	private int retryCount = 0;

	private static int captureMessage = 1;

	private FrameLayout decorLayout;

	/**
	 * The no-argument Handler binds to the Looper of the thread that constructs the template, so
	 * capture messages run on that thread.
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			if (msg.what == captureMessage) {
				int width = mWebView.getWidth();
				int contentHeight = mWebView.getContentHeight();
				// Content height is in CSS pixels, so it is scaled by density. For example, 600 at
				// density 2 gives a 1200-pixel capture.
				int height = (int) (contentHeight * density);
				String sizeStr = "contentWidth is " + width + " content height is " + contentHeight + ", retry time is " + retryCount;
				// While width or height is 0, the message re-posts itself every retryDelay ms, up
				// to five times. After that it captures a 1-pixel-wide strip rather than giving
				// up. retryCount is reset before capturing so the next page starts from zero.
				if (contentHeight > 0 && width > 0)
				{
				}
				else if (retryCount < 5)
				{
					handler.sendEmptyMessageDelayed(captureMessage, retryDelay);
					retryCount++;
					return;
				}
				else {
					width = 1;
					height = (int) (1 * density);
				}
				retryCount = 0;
				sampler.setSize(width, height);
				sampler.startCapture();
			}
		}

	};

	public AbsPrinterTemplate(Context context) {
		this.context = context;
	}

	/**
	 * Width arrives already scaled to pixels. A non-positive width falls back to 382, and a
	 * non-positive height lets the view wrap its content. The context must be an Activity, because
	 * the view is added to its window's decor view, where it lays out and draws while invisible.
	 */
	private WebView createWebView(int width, int height)
	{
		WebView view = new WebView(context);
		FrameLayout.LayoutParams params = null;
		if (width > 0 && height > 0)
			params = new FrameLayout.LayoutParams(width, height);
		else if (width > 0)
			params = new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT);
		else if (height > 0)
		{
			// android 的纸张的宽度
			width = 382;
			params = new FrameLayout.LayoutParams(width, height);
		}
		else
		{
			// android 的纸张的宽度
			width = 382;
			params = new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT);
		}
		params.setMargins(2, 180, 0, 0);
		view.setLayoutParams(params);
		view.setVisibility(View.INVISIBLE);
		decorLayout = (FrameLayout) ((Activity) context).getWindow().getDecorView();
		decorLayout.addView(view);
		return view;
	}

	/**
	 * prepareWebView must run before loadResource, because loadResource loads into the mWebView it
	 * creates. The bitmap arrives later through the listener, not from this method.
	 */
	@Override
	public void getBitmap(String name, JSONObject param, int width, int height, OnBitmapListener listener) throws SdkException {
		if (name == null || listener == null) {
			String error = "text is " + name + ", listener is " + listener;
			Log.e("AbsPrinterTemplate", error);
			throw new SdkException();
		}
		prepareWebView(width, height, listener);
		loadResource(name, param);
	}

	/**
	 * dstWidth keeps the unscaled width (382 when none is given) as the final bitmap width, while
	 * the view is built at width * density. For example, 384 at density 1.5 gives a 576-pixel view
	 * whose capture is scaled back to 384.
	 */
	private void prepareWebView(int width, int height, OnBitmapListener listener) {
		sampler = PrinterSample.newInstance();
		// android 的纸张的宽度
		int dstWidth = width > 0 ? width : 382;
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		density = metrics.density;
		width = (int) (width * density);
		mWebView = createWebView(width, height);
		sampler.setDstWidth(dstWidth);
		sampler.setWebView(mWebView);
		sampler.setListener(listener);
		mWebView.setWebViewClient(new WebViewClient() {

			@Override
			public void onPageFinished(WebView view, String url) {
				String log = "onPageFinished(), Content.height=" + view.getContentHeight();
				handler.sendEmptyMessageDelayed(captureMessage, retryDelay);
			}

		});
		mWebView.setWebChromeClient(new WebChromeClient() {

			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				if (newProgress == 100) {
					String log = "onProgressChanged(), Content.height=" + view.getContentHeight();
				}
			}

		});
		mWebView.setVerticalScrollBarEnabled(false);
		mWebView.setHorizontalScrollBarEnabled(false);
		mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		mWebView.getSettings().setDefaultTextEncodingName("utf-8");
		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.getSettings().setDatabaseEnabled(true);

	}
	
	/**
	 * Acquiring with ACQUIRE_CAUSES_WAKEUP turns the screen on. The lock is released at once, so
	 * nothing keeps the screen on afterward.
	 */
	public void wakeUpAndUnlock(Context context) {
		PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
		PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "bright");
		wakeLock.acquire();
		wakeLock.release();
	}

	protected abstract void loadResource(String url, JSONObject data);

}
