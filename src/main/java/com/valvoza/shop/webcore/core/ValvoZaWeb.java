package com.valvoza.shop.webcore.core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.tencent.smtt.sdk.QbSdk;
import com.valvoza.shop.webcore.core.bridge.JsCallbackResponse;
import com.valvoza.shop.webcore.core.webview.CustomAndroidWebView;
import com.valvoza.shop.webcore.core.webview.CustomX5WebView;
import com.valvoza.shop.webcore.core.webview.ICustomWebView;

/**
 * Shop web container: builds a web view (X5 when its core is ready, the platform WebView
 * otherwise) into a parent view, shows a top progress indicator, hands the login token to the
 * pages as a cookie and forwards the pages' bridge calls to a {@link JsBridgeListener}.
 * <pre>
 * ValvoZaWeb web = ValvoZaWeb.with(activity)
 *         .setWebParent(parent, layoutParams)
 *         .useDefaultUI()
 *         .useDefaultTopIndicator(color)
 *         .buildWeb()
 *         .loadUrl(url);
 * </pre>
 * Pages call the bridge object {@link #JS_BRIDGE_NAME} with {@code callNative(type, data)}; the
 * title of the page is also reported as a {@link #TYPE_TITLE} call.
 */
public class ValvoZaWeb {
    private static final String TAG = "ValvoZaWeb";

    /** Name of the JavaScript bridge object the shop pages call. */
    public static final String JS_BRIDGE_NAME = "ValvoZaJsBridge";

    /** Bridge call types. */
    public static final int TYPE_SHARE = 1;
    public static final int TYPE_LOGIN = 2;
    public static final int TYPE_CUSTOM = 3;
    public static final int TYPE_TITLE = 4;
    public static final int TYPE_JUMP = 5;

    /** Request code of the page file chooser, handled by {@link #onActivityResult}. */
    public static final int REQUEST_FILE_CHOOSER = 0x7A51;

    /** Receives the pages' bridge calls on the main thread. */
    public interface JsBridgeListener {
        void onJsInteract(int type, JsCallbackResponse response);
    }

    private static volatile boolean x5Ready;

    /**
     * Whether the X5 core is ready. With {@code initIfNeeded} the X5 environment is set up in
     * the background when it is not, so a later page can use it.
     */
    public static boolean isX5Inited(Context context, boolean initIfNeeded) {
        boolean inited = false;
        try {
            inited = QbSdk.isTbsCoreInited();
        } catch (Throwable t) {
            Log.w(TAG, "X5 check failed: " + t);
        }
        if (inited) {
            x5Ready = true;
            return true;
        }
        if (initIfNeeded && context != null) {
            try {
                QbSdk.initX5Environment(context.getApplicationContext(), new QbSdk.PreInitCallback() {
                    @Override
                    public void onCoreInitFinished() {
                    }

                    @Override
                    public void onViewInitFinished(boolean isX5) {
                        x5Ready = isX5;
                    }
                });
            } catch (Throwable t) {
                Log.w(TAG, "X5 init failed: " + t);
            }
        }
        return x5Ready;
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    /** Fluent setup of a {@link ValvoZaWeb}. */
    public static class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean defaultUI;
        private int indicatorColor = 0xFF3F51B5;
        private boolean useIndicator;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /** Default error handling and progress UI. */
        public Builder useDefaultUI() {
            this.defaultUI = true;
            return this;
        }

        public Builder useDefaultTopIndicator(int color) {
            this.useIndicator = true;
            this.indicatorColor = color;
            return this;
        }

        public ValvoZaWeb buildWeb() {
            return new ValvoZaWeb(this);
        }
    }

    private final Activity activity;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final FrameLayout container;
    private final View realWebView;
    private final ICustomWebView agent;
    private ProgressBar indicator;
    private JsBridgeListener jsBridgeListener;
    private ICustomWebView.FileChooserRequest pendingFileRequest;
    private XEToken token;
    private String lastUrl;

    private ValvoZaWeb(Builder builder) {
        this.activity = builder.activity;
        container = new FrameLayout(activity);
        if (isX5Inited(activity, false)) {
            realWebView = new CustomX5WebView(activity);
        } else {
            realWebView = new CustomAndroidWebView(activity);
        }
        agent = (ICustomWebView) realWebView;
        container.addView(realWebView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.useIndicator || builder.defaultUI) {
            indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setMax(100);
            indicator.setProgressDrawable(new ClipDrawable(new ColorDrawable(builder.indicatorColor),
                    Gravity.START, ClipDrawable.HORIZONTAL));
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                    activity.getResources().getDisplayMetrics());
            container.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height,
                    Gravity.TOP));
            indicator.setVisibility(View.GONE);
        }
        agent.addAgentJavascriptInterface(new Bridge(), JS_BRIDGE_NAME);
        agent.setAgentListener(new ICustomWebView.AgentListener() {
            @Override
            public void onProgressChanged(int progress) {
                if (indicator != null) {
                    indicator.setProgress(progress);
                    indicator.setVisibility(progress >= 100 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onReceivedTitle(String title) {
                dispatch(TYPE_TITLE, title);
            }

            @Override
            public boolean onShowFileChooser(ICustomWebView.FileChooserRequest request) {
                return startFileChooser(request);
            }
        });
        if (builder.parent != null) {
            if (builder.layoutParams != null) {
                builder.parent.addView(container, builder.layoutParams);
            } else {
                builder.parent.addView(container);
            }
        }
    }

    /** JavaScript side of the bridge. */
    private final class Bridge {
        @JavascriptInterface
        public void callNative(int type, String data) {
            dispatch(type, data);
        }
    }

    private void dispatch(final int type, final String data) {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                JsBridgeListener listener = jsBridgeListener;
                if (listener != null) {
                    listener.onJsInteract(type, new JsCallbackResponse(type, data));
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }

    private boolean startFileChooser(ICustomWebView.FileChooserRequest request) {
        if (pendingFileRequest != null) {
            pendingFileRequest.deliver(null);
        }
        pendingFileRequest = request;
        try {
            activity.startActivityForResult(request.createIntent(), REQUEST_FILE_CHOOSER);
            return true;
        } catch (ActivityNotFoundException e) {
            pendingFileRequest = null;
            request.deliver(null);
            return true;
        }
    }

    public ValvoZaWeb loadUrl(String url) {
        lastUrl = url;
        if (!TextUtils.isEmpty(url)) {
            applyToken(url);
            agent.loadAgentUrl(url);
        }
        return this;
    }

    public View getRealWebView() {
        return realWebView;
    }

    public String getUrl() {
        String url = agent.getAgentUrl();
        return url != null ? url : (lastUrl != null ? lastUrl : "");
    }

    public void setJsBridgeListener(JsBridgeListener listener) {
        this.jsBridgeListener = listener;
    }

    public boolean canGoBack() {
        return agent.agentCanGoBack();
    }

    /** Goes one page back when possible. */
    public void handlerBack() {
        if (agent.agentCanGoBack()) {
            agent.agentGoBack();
        }
    }

    public void reload() {
        agent.agentReload();
    }

    /**
     * Hands the login token to the pages (as a cookie on the address given to loadUrl) and reloads
     * the page so it picks the login up.
     */
    public void sync(XEToken token) {
        this.token = token;
        String url = lastUrl;
        if (TextUtils.isEmpty(url)) {
            return;
        }
        applyToken(url);
        agent.agentReload();
    }

    private void applyToken(String url) {
        XEToken t = token;
        if (t == null || TextUtils.isEmpty(t.getTokenKey())) {
            return;
        }
        Uri uri = Uri.parse(url);
        if (uri.getHost() == null) {
            return;
        }
        String origin = uri.getScheme() + "://" + uri.getHost();
        agent.setAgentCookie(origin, t.getTokenKey() + "=" + (t.getTokenValue() == null ? "" : t.getTokenValue())
                + "; path=/");
    }

    /** Delivers the result of the page file chooser. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_FILE_CHOOSER || pendingFileRequest == null) {
            return;
        }
        Uri[] result = null;
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (data.getClipData() != null) {
                int count = data.getClipData().getItemCount();
                result = new Uri[count];
                for (int i = 0; i < count; i++) {
                    result[i] = data.getClipData().getItemAt(i).getUri();
                }
            } else if (data.getData() != null) {
                result = new Uri[]{data.getData()};
            }
        }
        ICustomWebView.FileChooserRequest request = pendingFileRequest;
        pendingFileRequest = null;
        request.deliver(result);
    }

    public void onResume() {
        agent.agentOnResume();
    }

    public void onPause() {
        agent.agentOnPause();
    }

    public void onDestroy() {
        jsBridgeListener = null;
        if (pendingFileRequest != null) {
            pendingFileRequest.deliver(null);
            pendingFileRequest = null;
        }
        ViewGroup parent = (ViewGroup) container.getParent();
        if (parent != null) {
            parent.removeView(container);
        }
        container.removeView(realWebView);
        agent.agentDestroy();
    }
}
