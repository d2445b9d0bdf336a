package com.mivaro.mobile.ucwv;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.core.content.FileProvider;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.io.File;

/**
 * Browser events of a SuningWebView: title, progress, JS alerts, full-screen video and the page's
 * file chooser. The chooser (request code 1014) offers the picture storage and the camera, whose
 * photo goes to the external cache folder "Suning" under getFileName(); the host activity answers
 * through getValueCallbackHigh / getValueCallback.
 */
public class SNWebChromeClient extends WebChromeClient {
    public static final int FILECHOOSER_RESULTCODE = 1014;

    protected Context mContext;
    protected SuningWebView mWebview;
    private boolean jsAlertEnable = false;
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mValueCallbackHigh;
    private String fileName;

    public SNWebChromeClient(Context context, SuningWebView webView) {
        mContext = context;
        mWebview = webView;
    }

    public void setJSAlertEnable(boolean jsAlertEnable) {
        this.jsAlertEnable = jsAlertEnable;
    }

    public ValueCallback<Uri> getValueCallback() {
        return mUploadMessage;
    }

    public ValueCallback<Uri[]> getValueCallbackHigh() {
        return mValueCallbackHigh;
    }

    /**
     * Name of the camera photo of the last file chooser.
     */
    public String getFileName() {
        return fileName;
    }

    /**
     * Answers the pending chooser with nothing (the page stops waiting), then forgets it.
     */
    public void clearValueCallBack() {
        if (mValueCallbackHigh != null) {
            mValueCallbackHigh.onReceiveValue(null);
        }
        if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(null);
        }
        destoryValueCallBack();
    }

    /**
     * Forgets the pending chooser (after it has been answered).
     */
    public void destoryValueCallBack() {
        mValueCallbackHigh = null;
        mUploadMessage = null;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        Activity activity = mWebview.getActivity();
        if (activity == null) {
            return false;
        }
        clearValueCallBack();
        mValueCallbackHigh = filePathCallback;
        openChooser(activity);
        return true;
    }

    /**
     * The file chooser of WebViews before Android 5 (found by name, not an override).
     */
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        Activity activity = mWebview.getActivity();
        if (activity == null) {
            uploadMsg.onReceiveValue(null);
            return;
        }
        clearValueCallBack();
        mUploadMessage = uploadMsg;
        openChooser(activity);
    }

    private void openChooser(Activity activity) {
        fileName = System.currentTimeMillis() + ".jpg";
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.setType("image/*");
        Intent chooser = Intent.createChooser(pick, null);
        try {
            File dir = new File(activity.getExternalCacheDir(), "Suning");
            if (dir.exists() || dir.mkdirs()) {
                Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                Uri output = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(dir, fileName));
                camera.putExtra(MediaStore.EXTRA_OUTPUT, output);
                camera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
            }
        } catch (IllegalArgumentException e) {
            SuningLog.e(this, "no file provider for the camera photo: " + e.getMessage());
        }
        activity.startActivityForResult(chooser, FILECHOOSER_RESULTCODE);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
        if (!jsAlertEnable) {
            result.confirm();
            return true;
        }
        new AlertDialog.Builder(view.getContext())
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                })
                .show();
        return true;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (mWebview.pluginInterface != null) {
            mWebview.pluginInterface.setLoadingProgress(newProgress);
        }
        if (mWebview.isEnableFinishWhen80Percent() && newProgress >= 80) {
            mWebview.hideLoadView();
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (title == null || title.length() == 0) {
            return;
        }
        mWebview.handleTitle(title);
        mWebview.isFreshedTitle = true;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        mWebview.showCustomView(view, callback);
    }

    @Override
    public void onHideCustomView() {
        mWebview.hideCustomView();
    }
}
