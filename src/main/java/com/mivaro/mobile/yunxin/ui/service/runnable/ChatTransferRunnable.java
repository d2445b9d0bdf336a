package com.mivaro.mobile.yunxin.ui.service.runnable;

import android.os.Handler;

import com.mivaro.mobile.yunxin.ui.view.common.LoadingView;

/**
 * Shows a transfer text on the loading view with one to three trailing dots, stepping once a
 * second for the given number of seconds.
 */
public class ChatTransferRunnable implements Runnable {

    private final Handler handler;
    private final LoadingView loadingView;
    private final String text;
    private final int seconds;
    private int step;

    public ChatTransferRunnable(Handler handler, LoadingView loadingView, String text, int seconds) {
        this.handler = handler;
        this.loadingView = loadingView;
        this.text = text;
        this.seconds = seconds;
    }

    @Override
    public void run() {
        if (loadingView == null) {
            return;
        }
        StringBuilder dots = new StringBuilder();
        for (int i = 0; i <= step % 3; i++) {
            dots.append('.');
        }
        loadingView.show(text + dots);
        step++;
        if (step < seconds && handler != null) {
            handler.postDelayed(this, 1000);
        }
    }
}
