/*
 * Image captcha view that inflates its layout into this frame and reloads the picture from
 * requestUrl whenever the view is clicked. refreshCheckImg requires setRequestUrl first. It shows
 * the loading hint and requests the image, by default with a cache-busting timestamp. On
 * completion it either shows the bitmap and hides the hints, or shows the failure hint. Along the
 * way it notifies the optional state listener and, on success only, the refresh listener. When the
 * network service reports no connection, only onNetUnAvailable is called.
 */
package com.mivaro.mobile.view.verifycode;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.mobile.R;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.ebuy.snsdk.meteor.source.ImageInfo;
import com.mivaro.mobile.ebuy.snsdk.meteor.source.LoadListener;
import com.mivaro.mobile.module.Module;

import java.util.Date;

/**
 * 图片验证码控件
 *
 */
public class ImageCodeView extends FrameLayout {
    private Context context;

    private String requestUrl;

    /**
     * Called only after a bitmap was actually set.
     */
    private RefreshImageOk refreshListener;

    private ImageView codeImage;

    private final TextView loadingView;
    private final TextView failedView;

    /**
     * Receives loading and then either loadSuccess or loadFail, or onNetUnAvailable alone when no
     * request is made.
     */
    private onRefreshState refreshStateListener;

    /**
     * When true, "&yys=" plus the current epoch milliseconds is appended, so "a?x=1" becomes
     * "a?x=1&yys=<millis>". requestUrl must therefore already carry a query string.
     */
    private boolean addTimestamp = true;

    protected interface RefreshImageOk {
        public void refreshed();
    }

    protected interface onRefreshState {
        public void loadFail();

        public void loadSuccess();

        public void onNetUnAvailable();

        public void loading();
    }

    public ImageCodeView(@NonNull Context context) {
        super(context);
        this.context = context;
        // Inflated with a null root, so the layout's own root params are dropped; it is added
        // below with MATCH_PARENT instead.
        View layout = LayoutInflater.from(context).inflate(R.layout.cpt_image_code, null);
        codeImage = (ImageView) layout.findViewById(R.id.cpt_iv_image_code_pic);
        ImageView refreshBtn = (ImageView) layout.findViewById(R.id.cpt_iv_image_code_refresh);
        loadingView = (TextView) layout.findViewById(R.id.cpt_tv_image_code_loading);
        failedView = (TextView) layout.findViewById(R.id.cpt_tv_image_code_failed);
        android.view.ViewGroup.LayoutParams layoutParams = new android.view.ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);

        // The listener is on the whole frame, so a click anywhere in the view triggers a reload.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshCheckImg();
            }
        });

        addView(layout, layoutParams);
    }

    /**
     * The three hint helpers keep at most one of the loading and failure texts visible.
     */
    private void showFailed() {
        loadingView.setVisibility(GONE);
        failedView.setVisibility(VISIBLE);
    }

    private void showLoading() {
        failedView.setVisibility(GONE);
        loadingView.setVisibility(VISIBLE);
    }

    private void hideHints() {
        loadingView.setVisibility(GONE);
        failedView.setVisibility(GONE);
    }

    /**
     * 是否自动添加时间截
     */
    protected void autoAddData(boolean b) {
        this.addTimestamp = b;
    }

    /**
     * 判断网络是否打开
     */
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        } else {
            NetworkInfo[] info = cm.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 刷新验证码图片
     */
    public void refreshCheckImg() {
        // A null or empty URL throws, so setRequestUrl must be called before the first click or
        // refresh.
        if(TextUtils.isEmpty(requestUrl)){
            throw new RuntimeException("before refreshCheckImg, you must set requestUrl");
        }
        // A missing net service counts as connected, and the request proceeds.
        if (Module.getNetConnectService() == null || Module.getNetConnectService().isNetworkAvailable()) {
            showLoading();
            if (refreshStateListener != null) {
                refreshStateListener.loading();
            }
            Meteor.with(context).loadImage(addTimestamp ? requestUrl + "&yys=" + new Date().getTime() : requestUrl, new LoadListener() {
                @Override
                public void onLoadCompleted(View view, ImageInfo result) {
                    // A null bitmap counts as a failure, and the previously shown code image is
                    // left in place.
                    if (result.getBitmap() != null) {
                        codeImage.setImageBitmap(result.getBitmap());
                        hideHints();
                        if (refreshStateListener != null) {
                            refreshStateListener.loadSuccess();
                        }
                        if (refreshListener != null) {
                            refreshListener.refreshed();
                        }
                    } else {
                        showFailed();
                        if (refreshStateListener != null) {
                            refreshStateListener.loadFail();
                        }
                    }
                }
            });

        } else {
            // No hint is changed here; only the listener learns that the network is down.
            if (refreshStateListener != null) {
                refreshStateListener.onNetUnAvailable();
            }
        }
    }

    protected void setRefreshImageOk(RefreshImageOk refreshListener) {
        this.refreshListener = refreshListener;
    }

    /**
     * 传入生成图片的服务器地址
     */
    public void setRequestUrl(String url) {
        this.requestUrl = url;
    }

    protected void setmOnRefreshStateListenter(onRefreshState l) {
        this.refreshStateListener = l;
    }
}
