package com.dorsaza.upos.sdk.scanner.innerscanner.zxing.decoding;

/**
 * Scan timeout: onTimeOut is called once the time has passed, unless shutdown came first.
 */
public class InnerTimer {

    public interface TimeOutListener {
        void onTimeOut();
    }

    private final TimeOutListener listener;
    private final int timeoutMillis;
    private Thread thread;
    private volatile boolean cancelled;

    public InnerTimer(TimeOutListener listener, int timeoutMillis) {
        this.listener = listener;
        this.timeoutMillis = timeoutMillis;
    }

    public void start() {
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(timeoutMillis);
                } catch (InterruptedException e) {
                    return;
                }
                if (!cancelled) {
                    listener.onTimeOut();
                }
            }
        }, "InnerTimer");
        thread.start();
    }

    public void shutdown() {
        cancelled = true;
        if (thread != null) {
            thread.interrupt();
        }
    }
}
