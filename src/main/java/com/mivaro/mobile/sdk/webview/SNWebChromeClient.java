/*
 * Handles WebView browser-chrome callbacks for a SuningWebView. It logs console output, grants
 * storage quota, and shows native dialogs for geolocation, alert, confirm and prompt. Title
 * changes and full-screen custom views are passed on to the owning SuningWebView. A prompt goes to
 * the web view's bridge first and reaches a dialog only when the bridge returns null. Alerts show
 * a dialog only after setJSAlertEnable(true); every dialog is built on mContext, so that context
 * must be able to show dialogs.
 */
package com.mivaro.mobile.sdk.webview;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.mivaro.mobile.sdk.logger.LogX;

/**
 * WebView展示类
 */
public class SNWebChromeClient extends WebChromeClient {

    private String TAG = "SNWebChromeClient";
    private SuningWebView mWebview;
    /**
     * Bytes granted on each database-quota request: 100 * 1024 * 1024 = 104,857,600.
     */
    private long MAX_QUOTA = 100 * 1024 * 1024;
    private View mVideoProgressView;
    protected Context mContext;
    /**
     * Off by default, so alert() calls are confirmed silently until setJSAlertEnable(true) is
     * called.
     */
    private boolean jsAlertEnable = false;
    /**
     * getValueCallback returns this field as it is; nothing in this class assigns it.
     */
    public ValueCallback<Uri> mUploadMessage;

    public SNWebChromeClient(Context mContext, SuningWebView mWebview) {
        this.mWebview = mWebview;
        this.mContext = mContext;
    }

    public ValueCallback<Uri> getValueCallback() {
        return mUploadMessage;
    }

    @Override
    public View getVideoLoadingProgressView() {
        // Built once and cached, so every later call returns the same spinner view. The centring
        // rule applies only when the parent is a RelativeLayout.
        if (mVideoProgressView == null) {
            LinearLayout layout = new LinearLayout(mContext);
            layout.setOrientation(LinearLayout.VERTICAL);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            layout.setLayoutParams(layoutParams);
            ProgressBar bar = new ProgressBar(mContext);
            LinearLayout.LayoutParams barGlp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            barGlp.gravity = Gravity.CENTER;
            bar.setLayoutParams(barGlp);
            layout.addView(bar);
            mVideoProgressView = layout;
        }
        return mVideoProgressView;
    }

    @Override
    public final void onConsoleMessage(String message, int lineNumber, String sourceID) {
        // Logs only on API level 7; on later levels, output is logged through the ConsoleMessage
        // overload below.
        if (Build.VERSION.SDK_INT == 7) {
            LogX.d(TAG,
                    String.format("%s: Line %d : %s", sourceID, Integer.valueOf(lineNumber), message));
            super.onConsoleMessage(message, lineNumber, sourceID);
        }
    }

    @Override
    @TargetApi(8)
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // A message with null text is not logged but is still passed to the base class.
        if (consoleMessage.message() != null) {
            LogX.d(TAG, String.format("%s: Line %d : %s", consoleMessage.sourceId(),
                    Integer.valueOf(consoleMessage.lineNumber()), consoleMessage.message()));
        }
        return super.onConsoleMessage(consoleMessage);
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        openFileChooser(uploadMsg, "*/*");
    }

    @Override
    public final void onExceededDatabaseQuota(final String url, final String databaseIdentifier,
                                        final long currentQuota, final long estimatedSize,
                                        final long totalUsedQuota, final WebStorage.QuotaUpdater quotaUpdater) {
        LogX.d(
                TAG,
                String.format(
                        "onExceededDatabaseQuota estimatedSize: %d  currentQuota: %d  totalUsedQuota: %d",
                        Long.valueOf(estimatedSize), Long.valueOf(currentQuota),
                        Long.valueOf(totalUsedQuota)));
        // Grants MAX_QUOTA whatever the estimated size; the logged sizes serve only as
        // diagnostics.
        quotaUpdater.updateQuota(this.MAX_QUOTA);
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin,
                                                         GeolocationPermissions.Callback callback) {
        // The base implementation runs first, then a dialog asks the user. OK grants access, while
        // Cancel or dismissal refuses it. The last false in each invoke means the choice is not
        // retained for later requests.
        super.onGeolocationPermissionsShowPrompt(origin, callback);
        final String requestOrigin = origin;
        final GeolocationPermissions.Callback permissionCallback = callback;
        AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
        dialog.setMessage(requestOrigin + " 请求获取您的位置信息");
        dialog.setCancelable(true);
        dialog.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                permissionCallback.invoke(requestOrigin, true, false);
            }
        });
        dialog.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                permissionCallback.invoke(requestOrigin, false, false);
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                permissionCallback.invoke(requestOrigin, false, false);
            }
        });
        dialog.show();
    }

    @Override
    public void onHideCustomView() {
        mWebview.hideCustomView();
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
        // With alerts disabled, the result is confirmed at once, so the page's script continues
        // without a dialog.
        if (jsAlertEnable) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
            dialog.setMessage(message);
            dialog.setTitle("Alert");
            dialog.setCancelable(true);
            dialog.setPositiveButton(android.R.string.ok,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            result.confirm();
                        }
                    });

            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    result.cancel();
                }
            });
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Back confirms the result and returns false so the dialog still processes the
                    // key; every other key is consumed by returning true.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // not swallow backkey, but other keys, like home
                        result.confirm();
                        return false;
                    }
                    return true;

                }
            });
            dialog.show();
        } else {
            result.confirm();
        }

        // Returning true tells WebView that the alert was handled here, so its default dialog does
        // not appear.
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
        // Confirm dialogs always show, regardless of jsAlertEnable. OK confirms, while Cancel,
        // dismissal and Back all cancel.
        AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
        dialog.setMessage(message);
        dialog.setTitle("Confirm");
        dialog.setCancelable(true);
        dialog.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                result.confirm();
            }
        });
        dialog.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                result.cancel();
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                result.cancel();
            }
        });
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back cancels the result and returns false so the dialog still processes the key;
                // other keys are consumed.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // not swallow backkey, but other keys, like home
                    result.cancel();
                    return false;
                }
                return true;
            }
        });
        dialog.show();
        return true;
    }

    @Override
    public final boolean onJsPrompt(WebView view, String url, final String message,
                                    final String defaultValue, final JsPromptResult res) {
        // The bridge sees every prompt first. A non-null answer goes straight back to the script
        // and no dialog is shown.
        String bridgeResult = mWebview.bridge.promptOnJsPrompt(url, message, defaultValue);
        if (bridgeResult != null) {
            res.confirm(bridgeResult);
        } else {
            AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
            dialog.setMessage(message);
            final EditText input = new EditText(mContext);
            if (defaultValue != null) {
                input.setText(defaultValue);
            }
            dialog.setView(input);
            // The dialog cannot be dismissed, so the prompt ends only through OK, which returns
            // the edited text, or through Cancel.
            dialog.setCancelable(false);
            dialog.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    String value = input.getText().toString();
                    res.confirm(value);
                }
            });
            dialog.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    res.cancel();
                }
            });

            dialog.show();
        }

        return true;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public final void onReachedMaxAppCacheSize(long spaceNeeded, long totalUsedQuota,
                                               WebStorage.QuotaUpdater quotaUpdater) {
        // Grants twice the requested space; for example, spaceNeeded of 5 MB yields a 10 MB quota.
        quotaUpdater.updateQuota(spaceNeeded * 2);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        // Empty titles are ignored, leaving the previous title and isFreshedTitle as they were.
        if (TextUtils.isEmpty(title)) {
            return;
        }
        mWebview.handleTitle(title);
        // Once this flag is set, SNWebViewClient.onPageFinished skips its fallback handleTitle
        // call with the web view's own title.
        mWebview.isFreshedTitle = true;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // The view and its callback go to the web view, which shows it; onHideCustomView asks the
        // web view to hide it again.
        mWebview.showCustomView(view, callback);
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String accept) {
        openFileChooser(uploadMsg, accept, null);
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String accept, String capture) {
    }

    /**
     * 设置js跳转提醒使能
     */
    public void setJSAlertEnable(boolean jsAlertEnable) {
        // Read on each onJsAlert call, so a change applies from the next alert() onward.
        this.jsAlertEnable = jsAlertEnable;
    }

}
