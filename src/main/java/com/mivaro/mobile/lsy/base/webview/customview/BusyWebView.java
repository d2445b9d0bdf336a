/*
 * Extends the base web view so that page loads drive a loading overlay, page titles go to the
 * plugin or activity header, and named messages close the host, report load errors or end a
 * pull-to-refresh. For the overlay and for closing, hosts are tried in order: a WebViewActivity
 * context, then an attached WebViewFragment plugin, then the base activity. onBeforPageLoad shows
 * the overlay and onAfterPageLoad hides it; both are skipped while loading is disabled or when the
 * constructor captured no base activity. onDraw can mask the corners with a solid colour to look
 * rounded, using the size cached in onSizeChanged.
 */
package com.mivaro.mobile.lsy.base.webview.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.webview.ui.WebViewActivity;
import com.mivaro.mobile.lsy.base.webview.ui.WebViewFragment;
import com.mivaro.mobile.ucwv.OnPageLoadListener;
import com.mivaro.mobile.ucwv.SNWebChromeClient;
import com.mivaro.mobile.ucwv.SNWebViewClient;
import com.mivaro.mobile.ucwv.SuningWebView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义WebView，处理加载蒙层、标题、消息回调及圆角绘制
 */
public class BusyWebView extends SuningWebView {

    private static final String TAG = BusyWebView.class.getSimpleName();
    private long startTime;
    private SuningLsyBaseActivity mActivity;
    /**
     * When false, displayLoadView and hideLoadView return at once, so an overlay already on screen
     * would stay; enableLoading(false) therefore hides it directly.
     */
    private boolean enableLoading = true;
    /**
     * Set only by reload(boolean) and cleared on every onPageFinished message, so the refresh
     * listener fires for the first page finish after a pull-triggered reload.
     */
    private boolean isPullToRefresh = false;
    private boolean isEnableRound = false;
    private int mWidth = 0;
    private int mHeight = 0;
    private float radius = 0.f;
    private float topLeftRadius = 0.f;
    private float topRightRadius = 0.f;
    private float bottomLeftRadius = 0.f;
    private float bottomRightRadius = 0.f;
    private boolean isAllRounded = false;
    /**
     * Colour painted outside the rounded rect; the corners only look cut away when it matches what
     * lies behind the view.
     */
    private int backColor = 0;
    private PullToRefreshWebview.OnRefreshCompleteListener mOnRefreshCompleteListener;
    private onMessageListener onMessageListener;

    public BusyWebView(Context context) {
        super(context);
        if (context instanceof SuningLsyBaseActivity) {
            mActivity = (SuningLsyBaseActivity) context;
        }
        // Every constructor enables JavaScript alerts and keeps the context only if it is a base
        // activity; with any other context mActivity stays null and the loading overlay is never
        // shown.
        this.setJSAlertEnable(true);
    }

    public BusyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (context instanceof SuningLsyBaseActivity) {
            mActivity = (SuningLsyBaseActivity) context;
        }
        this.setJSAlertEnable(true);
    }

    public BusyWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (context instanceof SuningLsyBaseActivity) {
            mActivity = (SuningLsyBaseActivity) context;
        }
        this.setJSAlertEnable(true);
    }

    @Override
    protected void onBeforPageLoad(WebView view, String url) {
        //处理特殊的操作
        this.setOnPageLoadListener(new OnPageLoadListener() {
            @Override
            public boolean onBeforePageLoad(WebView webView, String url) {
                return true;
            }

            @Override
            public boolean onAfterPageLoad(WebView webView, String url) {
                return false;
            }

            @Override
            public boolean handleRedirect(WebView webView, String url) {
                return false;
            }

            @Override
            public boolean onReceivedError(WebView webView, int errorcode, String description, String failingUrl) {
                return false;
            }
        });
        super.onBeforPageLoad(view, url);
        displayLoadView();
        SuningLog.d(TAG, "onBeforPageLoad");
        startTime = System.currentTimeMillis();
    }

    @Override
    protected void onAfterPageLoad(WebView view, String url) {
        super.onAfterPageLoad(view, url);
        hideLoadView();
        SuningLog.d(TAG, "onAfterPageLoad url: " + url);
        startTime = 0;
    }

    public void setClearTop(boolean top) {

    }

    @Override
    public boolean cacheUsable() {
        return false;
    }


    public void reload(boolean isPullToRefresh) {
        // Only stores the flag; the refresh-complete listener is called later, when onMessage
        // receives onPageFinished.
        this.isPullToRefresh = isPullToRefresh;
        reload();
    }

    private void applyLoadingState(final boolean enable) {
        // Only disabling acts, and it goes straight to the base activity's hideLoadingView
        // whatever the host type; enabling shows nothing until the next page load calls
        // displayLoadView.
        if (!enable) {
            if (mActivity != null) {
                mActivity.hideLoadingView();
            }
        }
    }

    public void enableLoading(final boolean enable) {
        enableLoading = enable;
        // The flag changes at once on the calling thread, while the view work is posted to the
        // main looper so it runs on the UI thread from whichever thread this is called.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                applyLoadingState(enable);
            }
        });
    }

    /**
     * 展示加载蒙层
     */
    @Override
    public void displayLoadView() {
        if (mActivity == null || !enableLoading) {
            return;
        }
        // A WebViewActivity context uses its progress indicator, else an attached WebViewFragment
        // plugin, else the base activity's loading view; hideLoadView follows the same order so
        // the same indicator is hidden.
        if (mActivity instanceof WebViewActivity) {
            ((WebViewActivity) mActivity).showLoadingProgress();
        } else {
            if (pluginInterface != null && pluginInterface instanceof WebViewFragment) {
                pluginInterface.showLoadingProgress();
            } else {
                mActivity.showLoadingView();
            }
        }
    }

    /**
     * 隐藏加载蒙层
     */
    @Override
    public void hideLoadView() {
        if (mActivity == null || !enableLoading) {
            return;
        }
        if (mActivity instanceof WebViewActivity) {
            ((WebViewActivity) mActivity).hideLoadingProgress();
        } else {
            if (pluginInterface != null && pluginInterface instanceof WebViewFragment) {
                pluginInterface.hideLoadingProgress();
            } else {
                mActivity.hideLoadingView();
            }
        }
    }

    /**
     * 标题处理
     */
    @Override
    public void handleTitle(String title) {
        //显示标题如果有
        if (!TextUtils.isEmpty(title)) {
            // Only the text before the first colon is kept, e.g. "Orders:Detail" becomes "Orders";
            // an empty or null title leaves the header and both stored titles untouched.
            title = title.split(":")[0];
            // Any attached plugin takes the title before the activity, whatever its type, unlike
            // the overlay which needs a WebViewFragment; both stored titles are updated even when
            // neither host exists.
            if (pluginInterface!=null){
                pluginInterface.showTitle(title);
            }else if (GeneralUtils.isNotNull(mActivity)) {
                mActivity.setHeaderTitle(title);
            }
            mPageTitle = title;
            mStatisticTitle = title;
        }
    }



    @Override
    protected void exposePlugin() {
        super.exposePlugin();
    }



    @Override
    public Object onMessage(String tagName, Object message) {
        if ("onPageFinished".equals(tagName)) {
            if (mOnRefreshCompleteListener != null && isPullToRefresh) {
                mOnRefreshCompleteListener.onRefreshComplete();
            }
            isPullToRefresh = false;
        } else if ("onReceivedError".equals(tagName)) {
            // The message must be a JSONObject holding errorCode, description and url; a missing
            // key throws JSONException, which is printed, and onReceivedError is then not called.
            JSONObject jsonObject = (JSONObject) message;
            try {
                onReceivedError(jsonObject.getInt("errorCode"), jsonObject.getString("description"), jsonObject.getString("url"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if ("close".equals(tagName)) {
            // Closing uses the same host order as the overlay; when mActivity is null, only a
            // WebViewFragment plugin can still close.
            if (mActivity instanceof WebViewActivity) {
                ((WebViewActivity) mActivity).finishSelf();
            } else {
                if (pluginInterface!=null && pluginInterface instanceof WebViewFragment){
                    pluginInterface.finishSelf();
                }else {
                    if (GeneralUtils.isNotNull(mActivity)) {
                        mActivity.finish();
                    }
                }
            }
        }
        // Every message, including the three handled above, is forwarded afterwards, so a listener
        // sees close after the host was already asked to finish.
        if (onMessageListener != null) {
            onMessageListener.onMessage(tagName, message);
        }
        return null;
    }


    /**
     * 页面加载失败回调，此方法提供复写，其他再没有任何功能
     *
     * @param errorCode
     * @param description
     * @param failingUrl
     */
    public void onReceivedError(int errorCode, String description, String failingUrl) {

    }

    @Override
    public SNWebViewClient makeWebViewClient(Context context) {
        return new SuningWebViewClient(context, this);
    }

    @Override
    public SNWebChromeClient makeWebChromeClient(Context context) {
        return new SNWebChromeClient(context, this);
    }

    public String getFileName() {
        return getWebChromeClient().getFileName();
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isEnableRound) {
            // The path's inverse fill covers everything outside a rounded rect the size of the
            // view, and SRC_ATOP paints backColor only over pixels the page has already drawn, so
            // only the corners are masked.
            Path mPath = new Path();
            mPath.setFillType(Path.FillType.INVERSE_WINDING);
            float[] p;
            if (isAllRounded) {
                // Path radii come in x,y pairs ordered top-left, top-right, bottom-right,
                // bottom-left; each corner uses one value for both x and y, giving circular
                // corners.
                p = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
            } else {
                p = new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius};
            }
            // The canvas is in scrolled content coordinates, so the rect is shifted by getScrollY
            // to keep the corners fixed on screen; e.g. scrollY 300 and height 800 give a rect
            // from y 300 to 1100.
            RectF r = new RectF(0, getScrollY(), mWidth, getScrollY() + mHeight);
            mPath.addRoundRect(r, p, Path.Direction.CW);
            canvas.drawPath(mPath, createPorterDuffClearPaint());
        }
    }

    private Paint createPorterDuffClearPaint() {
        Paint paint = new Paint();
        paint.setColor(backColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        return paint;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
    }

    public void setOnRefreshCompleteListener(PullToRefreshWebview.OnRefreshCompleteListener listener) {
        mOnRefreshCompleteListener = listener;
    }

    public void setWebViewRadius(float radius, int backColor) {
        this.radius = radius;
        // isEnableRound is never reset in this class, so rounding stays on once either setter has
        // run; invalidate makes the change visible at the next draw.
        isEnableRound = true;
        isAllRounded = true;
        this.backColor = backColor;
        invalidate();
    }

    public void setWebViewTopRoundRadius(float mTopLeftRadius, float mTopRightRadius, float mBottomRightRadius, float mBottomLeftRadius, int backColor) {
        // Parameters arrive clockwise from top-left, so the bottom-right value comes before the
        // bottom-left one.
        this.topLeftRadius = mTopLeftRadius;
        this.topRightRadius = mTopRightRadius;
        this.bottomLeftRadius = mBottomLeftRadius;
        this.bottomRightRadius = mBottomRightRadius;
        isEnableRound = true;
        isAllRounded = false;
        this.backColor = backColor;
        invalidate();
    }




    public interface onMessageListener {
        void onMessage(String tagName, Object message);
    }

    public void setOnMessageListener(onMessageListener listener) {
        onMessageListener = listener;
    }

}
