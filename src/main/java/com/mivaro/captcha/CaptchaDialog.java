/*
 * Shows a waiting layout with an animated gif and title texts while a WebView loads the captcha
 * page. Once the page reports ready, the dialog's content is swapped for the sized WebView. The
 * page calls back through a JavaScript object named "JSInterface" whose methods hop to the
 * activity's UI thread and relay result, close and ready events to the CaptchaCallback. The
 * WebView is built in the constructor, loaded from onCreate and torn down in dismiss.
 */
package com.mivaro.captcha;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class CaptchaDialog extends Dialog {
    /**
     * Created once in the constructor; dismiss destroys it.
     */
    private final CaptchaWebView webView;
    private String subtitleText = "";
    private TextView subtitleView;
    private String titleText = "";
    private TextView titleView;
    private View divider;
    private RelativeLayout layout;
    private SnGifView gifView;

    /**
     * Pixel sizes set in setupWebView; captchaReady uses dialogWidth for state "1".
     */
    private int dialogHeight;
    private int dialogWidth;

    /**
     * Cast to Activity for runOnUiThread and the lifecycle checks, so the dialog needs an Activity
     * context.
     */
    private final Context context;
    private CaptchaCallback callback;

    public CaptchaDialog(Context context) {
        super(context, R.style.rc_iar_ShareDialog);
        this.context = context;
        webView = new CaptchaWebView(context);
    }

    public void setCallback(CaptchaCallback callback) {
        this.callback = callback;
    }

    private void setupWebView(Context context) {
        webView.setSnWebViewListener(new CaptchaWebView.Listener() {
            @Override
            public void onPageLoaded() {
                if (callback != null) {
                    callback.onPageLoaded();
                }
            }

            @Override
            public void onReady(Boolean aBoolean) {
                if (callback != null) {
                    callback.onReady(aBoolean);
                }
            }
        });
        webView.addJavascriptInterface(new CaptchaJsInterface(), "JSInterface");

        // Measured during onCreate, before the page can report ready.
        dialogWidth = computeWidth();
        dialogHeight = computeHeight();

        // Any exception from getting the URL or loading it is swallowed.
        try {
            String url = CaptchaUtil.getCaptchaUrl();
            webView.loadUrl(url);
            webView.buildLayer();
        } catch (Exception e) {
        }
    }


    private float getDensity() {
        return getContext().getResources().getDisplayMetrics().density;
    }

    private int computeWidth() {
        int screenHeight = CaptchaUtil.getScreenHeight(getContext());
        int screenWidth = CaptchaUtil.getScreenWidth(getContext());
        int widthInPixs;
        // In landscape the base is three quarters of the height, and in portrait the full width.
        // Then 80% is taken, and anything under 290dp is raised to 289.5dp. For example, 1080x1920
        // at density 3 gives 864px, which is 288dp, so 868px is returned.
        widthInPixs = screenHeight < screenWidth ? screenHeight * 3 / 4 : screenWidth;

        widthInPixs = widthInPixs * 4 / 5;
        int widthInDp = (int) ((widthInPixs) / getDensity() + 0.5f);

        if (widthInDp < 290) {
            return (int) (289.5f * getDensity());
        }

        return widthInPixs;
    }

    private int computeHeight() {
        int screenHeight = CaptchaUtil.getScreenHeight(getContext());
        int screenWidth = CaptchaUtil.getScreenWidth(getContext());
        float density = getContext().getResources().getDisplayMetrics().density;
        int heightInPixs;
        // Portrait uses the full height and landscape three quarters of it, then 9/19 of that.
        // Below 500dp the same 289.5dp floor applies. For example, 1080x1920 at density 3 gives
        // 909px, about 303dp, so 868px.
        heightInPixs = screenHeight < screenWidth ? screenHeight * 3 / 4 : screenHeight;
        heightInPixs = heightInPixs * 9 / 19;
        int heightInDp = (int) (heightInPixs / getDensity() + 0.5f);
        if (heightInDp < 500) {
            return (int) (289.5f * getDensity());
        }
        return heightInPixs;
    }

    @Override
    public void dismiss() {
        // The WebView is stopped and destroyed first. The window is dismissed only while the
        // activity is not finishing, and also not destroyed on API 17 and up. Exceptions are
        // swallowed.
        try {
            webView.stopLoading();
            webView.removeJavascriptInterface("JSInterface");
            webView.removeAllViews();
            webView.destroy();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if ((Activity) context == null || ((Activity) context).isFinishing() || ((Activity) context).isDestroyed())
                    return;
                else
                    super.dismiss();
            } else {
                if ((Activity) context != null && !((Activity) context).isFinishing())
                    super.dismiss();
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setupWebView(context);
        // The waiting layout is the first content; captchaReady later replaces it with the
        // WebView.
        setContentView(R.layout.rc_iar_sn_wait_progressdialog);
        layout = (RelativeLayout) findViewById(R.id.ll);

        gifView = (SnGifView) findViewById(R.id.iv);
        gifView.init();
        gifView.setGifResource(new GifResourceHelper().getGifResource());
        divider = findViewById(R.id.view1);

        layout.setVisibility(View.VISIBLE);
        divider.setVisibility(View.VISIBLE);
        titleView = (TextView) findViewById(R.id.tv1);
        subtitleView = (TextView) findViewById(R.id.tv2);
        titleText = CaptchaUtil.getTitle();
        subtitleText = CaptchaUtil.getSubtitle();
        // Both texts must be non-empty before either is set, otherwise the layout's own texts
        // remain.
        if ((!subtitleText.isEmpty()) && (!titleText.isEmpty())) {
            titleView.setText(titleText);
            subtitleView.setText(subtitleText);
        }
    }

    private class CaptchaJsInterface {
        @JavascriptInterface
        public void captchaCallBack(String type, final String message, String data) {
            try {
                // Only code 1 counts as success and any other number is a failure. A non-numeric
                // type is only logged, with no callback.
                final int code = Integer.parseInt(type);
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (code == 1) {
                            if (callback == null) return;
                            callback.onResult(true, message);
                        } else {
                            if (callback == null) return;
                            callback.onResult(false, message);
                        }
                    }
                });
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void captchaClose() {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                    if (CaptchaUtil.isAutoClose()) {
                        if (callback != null) {
                            callback.onClose();
                        }
                    }
                }
            });

            // With auto close on, onClose runs on the UI thread after dismiss. With it off,
            // onClose runs at once on the bridge's calling thread, before the posted dismiss.
            if (!CaptchaUtil.isAutoClose()) {
                if (callback != null) {
                    callback.onClose();
                }
            }
        }

        @JavascriptInterface
        public void captchaReady(final String state) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // State "1" sizes the WebView to dialogWidth by dialogWidth minus 20px, "2" to
                    // a fixed 320x258dp, and "3" to the full screen. Any other state keeps the
                    // current content.
                    if ("1".equals(state)) {
                        setContentView(webView, new ViewGroup.LayoutParams(dialogWidth, dialogWidth - 20));
                    } else if ("2".equals(state)) {
                        setContentView(webView, new ViewGroup.LayoutParams(
                                (int) (320f * getDensity()),
                                (int) (258.0f * getDensity())
                        ));
                    } else if ("3".equals(state)) {
                        setContentView(webView, new ViewGroup.LayoutParams(CaptchaUtil.getScreenWidth(getContext()), CaptchaUtil.getScreenHeight(getContext())));
                    }
                    if (CaptchaUtil.isAutoClose()) {
                        if (callback != null) {
                            callback.onReady(true);
                        }
                    }
                }
            });

            // Same split as captchaClose: onReady(true) follows the resize only when auto close is
            // on.
            if (!CaptchaUtil.isAutoClose()) {
                if (callback != null) {
                    callback.onReady(true);
                }
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    public interface CaptchaCallback {
        void onPageLoaded();

        void onReady(Boolean isDisplay);

        void onResult(boolean result, String message);

        void onClose();
    }
}
