/*
 * Runs permission requests one at a time on a worker thread. The thread takes each request from
 * the shared queue, registers a Messenger for it, posts the launch to the main thread and then
 * waits on its own monitor. When the bridge broadcast arrives, onCallback unregisters that
 * Messenger, runs the request's callback and notifies, which lets the loop take the next request.
 * currentRequest and messenger are shared between the worker thread and the main thread.
 */
package com.mivaro.mobile.permission.bridge;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.BlockingQueue;

/**
 * 请求执行器
 */
final class RequestExecutor extends Thread implements Messenger.Callback {

    /**
     * 注意需要调用unregister方法
     */
    private Messenger messenger;

    private final BlockingQueue<BridgeRequest> requestQueue;

    private BridgeRequest currentRequest;

    public RequestExecutor(BlockingQueue<BridgeRequest> requestQueue) {
        super("\u200bcom.suning.mobile.permission.bridge.RequestExecutor");
        this.requestQueue = requestQueue;
    }

    /**
     * Maps the request type code to the matching BridgeActivity launcher; a code outside 1 to 8
     * launches nothing.
     */
    private void dispatchRequest() {
        switch (this.currentRequest.getType()) {
            case 1:
                BridgeActivity.requestAppDetails(currentRequest.getSource());
                break;
            case 2:
                BridgeActivity.requestPermission(currentRequest.getSource(), currentRequest.getPermissions());
                break;
            case 3:
                BridgeActivity.requestInstall(currentRequest.getSource());
                break;
            case 4:
                BridgeActivity.requestOverlay(currentRequest.getSource());
                break;
            case 5:
                BridgeActivity.requestAlertWindow(currentRequest.getSource());
                break;
            case 6:
                BridgeActivity.requestNotify(currentRequest.getSource());
                break;
            case 7:
                BridgeActivity.requestNotificationListener(currentRequest.getSource());
                break;
            case 8:
                BridgeActivity.requestWriteSetting(currentRequest.getSource());
                break;
        }
    }

    @Override
    public void onCallback() {
        // Unregistering first drops this request's receiver before the worker can register the
        // next one; notify then wakes the worker waiting in run.
        synchronized (this) {
            messenger.unregister();
            currentRequest.getCallback().onCallback();
            this.notify();
        }
    }
    @Override
    public void run() {
        while (true) {
            synchronized (this) {
                try {
                    // take blocks until a request is queued; an interrupt while waiting just
                    // restarts the loop.
                    currentRequest = requestQueue.take();
                } catch (InterruptedException e) {
                    // 忽略该异常
                    continue;
                }
                messenger = new Messenger(currentRequest.getSource().getContext(), this);
                // The receiver is registered before the launch is posted, so a broadcast sent by
                // the launched screen is already being listened for.
                messenger.register();
                // An Activity context dispatches on its UI thread; any other context dispatches
                // through the main looper.
                if (currentRequest.getSource().getContext() instanceof Activity) {
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            dispatchRequest();
                        }
                    };
                    ((Activity) currentRequest.getSource().getContext()).runOnUiThread(runnable);
                } else {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            dispatchRequest();
                        }
                    });
                }
                try {
                    // wait releases this monitor, which lets onCallback enter its synchronized
                    // block on the main thread and call notify.
                    this.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }
        }

    }
}
