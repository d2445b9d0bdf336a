/*
 * Steers page loading for a SuningWebView. It forwards page start, finish, error and URL-override
 * events to the web view and its plugin manager. HTTP auth challenges are answered from an
 * in-memory token table keyed by host plus realm. On API level 11 and above, resource requests
 * pass through loadRes. loadRes may serve a file from the local download cache while the web view
 * reports cacheUsable; otherwise the network is used. Call destroy when finished to release the
 * image loader.
 */
package com.mivaro.mobile.sdk.webview;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mivaro.mobile.sdk.cache.AsyncImageLoader;
import com.mivaro.mobile.sdk.cache.ImageLoadCallBack;
import com.mivaro.mobile.sdk.cache.ImageLoadedParams;
import com.mivaro.mobile.sdk.cache.ImageLoader;
import com.mivaro.mobile.sdk.logger.LogX;
import com.mivaro.mobile.sdk.utils.ImageUtils;
import com.mivaro.mobile.sdk.utils.Md5Utils;
import com.mivaro.mobile.sdk.utils.ToastUtil;
import com.mivaro.mobile.sdk.webview.cache.DownloadTask;
import com.mivaro.mobile.sdk.webview.cache.dao.ISql;
import com.mivaro.mobile.sdk.webview.cache.dao.ISqlImpl;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.sql.SQLException;
import java.util.Hashtable;

/**
 * WebView辅助类
 */
public class SNWebViewClient extends WebViewClient {
    protected Context mContext;
    /**
     * Set on the first onPageFinished and never reset in this class, so it records that at least
     * one page has finished.
     */
    protected boolean isLoadedOneFinish = false;
    protected SuningWebView mWebview;
    // Authentication tokens keyed by host + realm.
    private Hashtable<String, AuthenticationToken> authenticationTokens =
            new Hashtable<String, AuthenticationToken>();
    private ImageLoader mImageLoader;

    public SNWebViewClient(Context ctx, SuningWebView view) {
        mContext = ctx;
        mWebview = view;
        // Bitmaps are cached on the SD card only; destroy releases this loader.
        mImageLoader = new ImageLoader(mContext);
        mImageLoader.setBitmapCacheType(AsyncImageLoader.CacheType.ONLY_SDCARD);
    }

    /**
     * Returns the read end of a pipe at once and fills it later. When the loader delivers a
     * bitmap, a new thread compresses it in the given format, writes it and closes the pipe. A
     * null bitmap closes the pipe empty, so the reader sees end of stream. The result is null only
     * if creating the pipe throws.
     */
    private PipedInputStream downloadImage(final Bitmap.CompressFormat format, String url) {

        PipedInputStream in = null;
        try {
            final PipedOutputStream out = new PipedOutputStream();
            in = new PipedInputStream(out);
            final Bitmap.CompressFormat iformat = format;
            mImageLoader.loadImage(url, new ImageLoadCallBack() {
                @Override
                public void onLoadCompleted(final Bitmap imageBitmap, String url,
                                            ImageLoadedParams params) {
                    if (imageBitmap != null) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    byte[] data =
                                            ImageUtils.convertBmpToByteArray(iformat, imageBitmap);
                                    out.write(data);
                                } catch (Exception e) {
                                    LogX.printStackTrace(e);
                                } finally {
                                    try {
                                        out.close();
                                    } catch (IOException e) {
                                        LogX.printStackTrace(e);
                                    }
                                }
                            }
                        }).start();
                    } else {
                        try {
                            out.close();
                        } catch (IOException e) {
                            LogX.printStackTrace(e);
                        }
                    }
                }
            });

        } catch (Exception e) {
            LogX.printStackTrace(e);
        }
        return in;
    }

    private WebResourceResponse loadDownloadRes(Uri uri) {
        // Looks up a download record by the URL and its MD5-based name. A hit serves the stored
        // file with the type text/javascript. A query failure, a missing record or an unreadable
        // file returns null, so the request goes to the network.
        ISql isql = new ISqlImpl(mContext);
        DownloadTask dt = new DownloadTask(mContext);
        String cacheUrl = uri.toString();
        dt.setUrl(cacheUrl);
        dt.setName(Md5Utils.md5String(cacheUrl));
        DownloadTask resultTask = null;
        try {
            resultTask = isql.queryDownloadTask(dt);

        } catch (SQLException e) {
            LogX.printStackTrace(e);
        }
        if (resultTask != null) {
            String cachePath = resultTask.getPath();
            File file = null;
            FileInputStream fi = null;
            try {
                file = new File(cachePath);
                fi = new FileInputStream(file);
                return new WebResourceResponse("text/javascript", "UTF-8", fi);
            } catch (IOException e) {
                LogX.printStackTrace(e);
            }
        }
        return null;
    }

    private WebResourceResponse loadImage(Uri uri) {
        String path = uri.getPath();
        PipedInputStream in = null;
        // Only paths ending in .png or .jpg are handled; both are re-encoded as PNG and served as
        // image/png.
        if (path.endsWith(".png") || path.endsWith(".jpg")) {
            in = downloadImage(Bitmap.CompressFormat.PNG, uri.toString());
            if (in != null) {
                return new WebResourceResponse("image/png", "UTF-8", in);
            }
        }
        return null;
    }

    private WebResourceResponse loadRes(Uri uri) {
        // Null here means the request loads normally: this happens for a null URI, a missing
        // scheme, or any scheme other than http or https.
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (TextUtils.isEmpty(scheme)) {
            return null;
        }
        if (!scheme.equalsIgnoreCase("http") && !scheme.equalsIgnoreCase("https")) {
            return null;
        }
        // The cache is consulted only while the web view reports it usable.
        if (mWebview.cacheUsable()) {
            return loadDownloadRes(uri);
        }
        return null;
    }

    private WebResourceResponse loadSnappJs(Uri uri) {
        String loadUrl = uri.getPath();
        // Any path containing snapp.js, in any directory, is answered with the copy bundled in the
        // app's assets.
        if (loadUrl.contains("snapp.js")) {
            try {
                return new WebResourceResponse("text/javascript", "UTF-8", mContext.getAssets()
                        .open("js/snapp.js"));
            } catch (IOException e) {
                LogX.printStackTrace(e);
            }
        }
        return null;
    }

    /**
     * Clear all authentication tokens.
     */
    public final void clearAuthenticationTokens() {
        this.authenticationTokens.clear();
    }

    public void destroy() {
        if (mImageLoader != null) {
            mImageLoader.destory();
            mImageLoader = null;
        }
    }

    /**
     * Get the authentication token.
     *
     * In order it tries:
     * 1- host + realm
     * 2- host
     * 3- realm
     * 4- no host, no realm
     *
     * @param host
     * @param realm
     * @return the authentication token or null if did not exist
     */
    public final AuthenticationToken getAuthenticationToken(String host, String realm) {

        AuthenticationToken token = null;
        host = host == null ? "" : host;
        realm = realm == null ? "" : realm;

        // Keys are plain concatenations. Example: host "h" with realm "r" first tries "hr", so a
        // token stored for host "hr" with no realm also matches here.
        token = this.authenticationTokens.get(host.concat(realm));

        if (token == null) {
            // try with just the host
            token = this.authenticationTokens.get(host);

            // Try the realm
            if (token == null) {
                token = this.authenticationTokens.get(realm);
            }

            // if no host found, just query for default
            if (token == null) {
                // This key holds a token stored with both host and realm null or empty.
                token = this.authenticationTokens.get("");
            }
        }

        return token;
    }

    public boolean isLoadedOneFinish() {
        return isLoadedOneFinish;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        LogX.d(this, "onPageFinished url==" + url);
        // Set before the web view is called, so isLoadedOneFinish already reads true inside
        // onAfterPageLoad. onAfterPageLoad receives an empty string rather than the URL.
        isLoadedOneFinish = true;
        super.onPageFinished(view, url);
        mWebview.onAfterPageLoad(view, "");
        // The web view's own title is used only when onReceivedTitle has not set isFreshedTitle
        // for this view.
        if (!mWebview.isFreshedTitle) {
            mWebview.handleTitle(mWebview.getTitle());
        }
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        LogX.d(this, "onPageStarted url==" + url);
        super.onPageStarted(view, url, favicon);
        mWebview.onBeforePageLoad(view, url);
        // Below API level 11, shouldOverrideUrlLoading returns false without asking urlLoading, so
        // page start runs urlLoading instead. Its return value is ignored here.
        if (android.os.Build.VERSION.SDK_INT < 11) {
            urlLoading(view, url);
        }
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description,
                                      String failingUrl) {
        LogX.d(this, "onReceivedError errorCode==" + errorCode + ";description==" + description
                + ";failingUrl==" + failingUrl);
        mWebview.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public final void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host,
                                                String realm) {

        // Check if a stored token can resolve this auth challenge
        AuthenticationToken token = getAuthenticationToken(host, realm);

        // A stored token answers the challenge with its user name and password; without one, the
        // base class handles the request.
        if (token != null) {

            handler.proceed(token.getUserName(), token.getPassword());

        } else {
            // By default handle 401 like we'd normally do!
            super.onReceivedHttpAuthRequest(view, handler, host, realm);
        }
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

        // isVerifySsl returns true by default, so the load is cancelled and a toast tells the user
        // to try again later.
        if (isVerifySsl()) {
            // By default handle SSL errors like we'd normally do!
            handler.cancel();
            ToastUtil.showMessage(mContext, "系统异常，请您稍后再试");
        } else {
            handler.proceed();
        }

    }

    /**
     * Removes the authentication token.
     *
     * @param host
     * @param realm
     *
     * @return the authentication token or null if did not exist
     */
    public final AuthenticationToken removeAuthenticationToken(String host, String realm) {
        host = host == null ? "" : host;
        realm = realm == null ? "" : realm;
        // Removes only the exact host+realm key, not the fallback keys that getAuthenticationToken
        // would try.
        return authenticationTokens.remove(host.concat(realm));
    }

    @Override
    @TargetApi(11)
    public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Uri uri = Uri.parse(url);
        WebResourceResponse webres = null;
        // Below API level 11, no resource is served locally.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
            webres = loadRes(uri);
        }
        // A null result from loadRes hands the request to the base class, and so to the network.
        if (webres == null) {
            return super.shouldInterceptRequest(view, url);
        }
        return webres;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        LogX.d(this, "shouldOverrideUrlLoading url==" + url);
        if (android.os.Build.VERSION.SDK_INT < 11) {
            return false;
        }
        // Returns true when the web view or its plugin manager claims the URL, which stops the
        // WebView from loading it.
        return urlLoading(view, url);
    }

    /**
     * Sets the authentication token.
     *
     * @param authenticationToken
     * @param host
     * @param realm
     */
    public final void setAuthenticationToken(AuthenticationToken authenticationToken, String host,
                                             String realm) {

        if (host == null) {
            host = "";
        }
        if (realm == null) {
            realm = "";
        }

        // A repeated host+realm pair replaces the earlier token. Hashtable rejects null values, so
        // a null token throws NullPointerException.
        this.authenticationTokens.put(host.concat(realm), authenticationToken);
    }

    public boolean urlLoading(WebView view, String url) {
        // The web view is asked first; the plugin manager is asked only when the web view returns
        // false.
        boolean noIntercept = mWebview.onOverrideUrlLoading(view, url);
        if (!noIntercept) {
            noIntercept = mWebview.pluginManager.onOverrideUrlLoading(url);
        }
        return noIntercept;
    }

    @SuppressLint("NewApi")
    @TargetApi(21)
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // The API 21 overload applies the same loadRes rules as the string overload, without the
        // API level check.
        WebResourceResponse webres = loadRes(request.getUrl());
        if (webres == null) {
            return super.shouldInterceptRequest(view, request);
        }
        return webres;
    }

    /**
     * 可控制是否校验https证书
     *
     * @return
     */
    protected boolean isVerifySsl() {
        return true;
    }

}
