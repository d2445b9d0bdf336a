/*
 * Reports playback progress once a second: a timer task posts the registered callback's progress()
 * to the main thread, but only while the play state is 0. start() schedules a single task with no
 * initial delay, pause() sets state 1 so ticks skip reporting, stop() sets 2 and cancels the task,
 * and release() cancels the timer for good, after which start() and notifications do nothing.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.picvideobrowser.util;

import android.os.Handler;
import android.os.Looper;

import com.didiglobal.booster.instrument.ShadowTimer;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 更新进度条控制：1秒更新一次
 */
public class PlayerProgressControl {
    private Handler handler;
    private Timer timer = new ShadowTimer("\u200bcom.suning.mobile.goldshopkeeper.workbench.newmonitor.picvideobrowser.util.PlayerProgressControl");
    /**
     * 0 = playing, 1 = paused, 2 = stopped; volatile so the timer thread sees writes made from
     * other threads.
     */
    private volatile int playState;
    private ProgressCallBack progressCallBack;
    private ProgressTask progressTask;

    public PlayerProgressControl() {
        handler = new Handler(Looper.getMainLooper());
    }

    private void notifyProgress() {
        // The local copy keeps the null check and the post on one reference even if release()
        // clears the field in between.
        final Handler h = handler;
        if (h != null) {
            h.post(new Runnable() {
                @Override
                public void run() {
                    if (progressCallBack != null) {
                        progressCallBack.progress();
                    }
                }
            });
        }
    }

    public void executeProgress() {
        notifyProgress();
    }

    public void pause() {
        playState = 1;
    }

    public void release() {
        if (timer != null) {
            timer.cancel();
            handler = null;
            timer = null;
            progressTask = null;
        }
    }

    public void setProgressCallBack(ProgressCallBack progressCallBack) {
        this.progressCallBack = progressCallBack;
    }

    public void start() {
        if (timer != null) {
            // Only the first start() schedules a task; later calls while it runs just reset the
            // state to 0.
            if (progressTask == null) {
                progressTask = new ProgressTask();
                timer.schedule(progressTask, 0, 1000);
            }
            playState = 0;
        }
    }

    public void stop() {
        if (playState != 2) {
            playState = 2;
            // A cancelled TimerTask cannot be scheduled again, so the reference is dropped and the
            // next start() builds a new one.
            if (progressTask != null) {
                progressTask.cancel();
            }
            progressTask = null;
        }
    }

    class ProgressTask extends TimerTask {
        @Override
        public void run() {
            // The task keeps ticking while paused and just skips the report; stop() cancels it.
            if (playState == 0) {
                notifyProgress();
            } else {
                return;
            }
        }
    }

    public interface ProgressCallBack {
        void progress();
    }
}
