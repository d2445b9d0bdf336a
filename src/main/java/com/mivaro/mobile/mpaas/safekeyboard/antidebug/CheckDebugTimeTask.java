/*
 * Polls for signs of debugging on a background RepeatingTimer every 5000 ms and passes a reason
 * string to a listener that is held only weakly. The constructor builds the timer without starting
 * it. start must run before resume, because resume uses the handler that start creates. Each poll
 * checks, in order, for a connected debugger, then for a trace id that differs from the one
 * captured on the first poll, then isIDADebugging. It stops at the first hit, so one poll reports
 * at most one reason.
 */
package com.mivaro.mobile.mpaas.safekeyboard.antidebug;

import com.mivaro.mobile.mpaas.safekeyboard.antidebug.timer.RepeatingTimer;
import com.mivaro.mobile.mpaas.safekeyboard.util.Logger2;

import java.lang.ref.WeakReference;

public class CheckDebugTimeTask<T extends CheckDebugTimeTask.CheckDebugResult> {

    private RepeatingTimer timer;

    private boolean firstCheck = true;

    private int traceId = 0;

    /**
     * Weak, so the polling task does not keep the listener (for example a view) alive. Once the
     * listener is collected, reports are dropped.
     */
    private WeakReference<T> resultRef;

    public CheckDebugTimeTask(T result) {
        this.resultRef = new WeakReference<>(result);
        // Runs checkDebugger on the timer's own thread, so listener callbacks arrive off the main
        // thread.
        timer = new RepeatingTimer(new Runnable() {
            @Override
            public void run() {
                checkDebugger();
            }
        }, 5000L);
    }

    private void checkDebugger() {
        if (AntiDebugUtil.isDebuggerConnected()) {
            Logger2.log("SNSafeKeyboard", "DebuggerConnected");
            reportDebug("debuggerConnected");
            return;
        }
        // The first poll only records the baseline trace id. Later polls report traceIdDebug when
        // the current id differs from it and skip the IDA check for that poll.
        if (firstCheck) {
            traceId = AntiDebugUtil.getTraceId();
            firstCheck = false;
        } else {
            if (traceId != AntiDebugUtil.getTraceId()) {
                reportDebug("traceIdDebug");
                return;
            }
        }
        if (AntiDebugUtil.isIDADebugging()) {
            reportDebug("idaDebug");
        }
    }

    public void stop() {
        if (timer != null) {
            timer.quit();
        }
    }

    public void start() {
        if (timer != null) {
            timer.start2();
        }
    }

    public void pause() {
        if (timer != null) {
            timer.pause();
        }
    }

    public void resume() {
        if (timer != null) {
            timer.resume();
        }
    }

    /**
     * Does nothing when the listener has already been collected.
     */
    private void reportDebug(String msg) {
        if (resultRef.get() != null) {
            resultRef.get().onReceiveDebugResult(msg);
        }
    }

    public interface CheckDebugResult {
        void onReceiveDebugResult(String reason);
    }
}
