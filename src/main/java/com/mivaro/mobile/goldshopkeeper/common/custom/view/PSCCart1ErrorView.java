package com.mivaro.mobile.goldshopkeeper.common.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The empty/error state view of lsy.components under the names the app's screens use: the state
 * (2 no data, 3 load failed, 4 no network) with its text, image and retry button.
 */
public class PSCCart1ErrorView extends com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView {

    /**
     * The retry button under the other names the screens read it by.
     */
    public TextView actionButton;
    public TextView refreshButton;
    public TextView retryView;
    public TextView reloadView;
    public TextView actionView;
    public TextView button;

    public PSCCart1ErrorView(Context context) {
        super(context);
        aliasRetryButton();
    }

    public PSCCart1ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        aliasRetryButton();
    }

    public PSCCart1ErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        aliasRetryButton();
    }

    private void aliasRetryButton() {
        actionButton = retryButton;
        refreshButton = retryButton;
        retryView = retryButton;
        reloadView = retryButton;
        actionView = retryButton;
        button = retryButton;
    }

    public void setErrorType(int errorType) {
        setStatus(errorType);
    }

    public void setType(int errorType) {
        setStatus(errorType);
    }

    public void showErrorType(int errorType) {
        setStatus(errorType);
    }

    public void setErrorMode() {
        setStatus(STATUS_LOAD_FAIL);
    }

    public void setEmptyMode() {
        setStatus(STATUS_NO_DATA);
    }

    public void setErrorText(String text) {
        setErrorContent(text);
    }

    public void setErrorMessage(String text) {
        setErrorContent(text);
    }

    public void setMessage(String text) {
        setErrorContent(text);
    }

    public void setButtonText(String text) {
        setRetryButton(text);
    }

    public void setActionText(String text) {
        setRetryButton(text);
    }

    public void setActionButtonText(String text) {
        setRetryButton(text);
    }

    public void setImage(int resId) {
        setErrorImage(resId);
    }

    public void hideActionButton() {
        hideButton();
    }

    /**
     * Shows the view with the state, text and image set before.
     */
    public void show() {
        setVisibility(VISIBLE);
    }

    public void applyState() {
        show();
    }

    public void refresh() {
        show();
    }

    public void setRetryListener(final ErrorRetryListener listener) {
        setOnLoadRetryListener(new OnLoadRetryListener() {
            @Override
            public void onLoadRetry(int status) {
                listener.onRetry(status);
            }
        });
    }

    public interface ErrorRetryListener {
        void onRetry(int errorType);
    }
}
