/*
 * Produces a tick roughly once per second and delivers it on the main thread through
 * ProgressCallBack.progress(). start schedules one TimerTask the first time it runs. pause leaves
 * the task scheduled but makes it skip ticks. stop cancels the task so the next start schedules a
 * new one. release cancels the Timer and nulls it, after which start does nothing.
 */
package com.mivaro.mobile.study.live.utils;

import android.os.Handler;
import android.os.Looper;

import com.didiglobal.booster.instrument.ShadowTimer;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 播放进度控制器
 */
public class PlayerProgressControl {

    /**
     * 控制条走动间隔
     * 1000ms 走1s
     */
    private static final int TIME_PRE = 1000;
    /**
     * 控制条在走动中
     */
    private static final int STATE_RUNNING = 0;
    /**
     * 暂停状态
     */
    private static final int STATE_PAUSE = 1;
    /**
     * 停止状态
     */
    private static final int STATE_STOP = 2;
    /**
     * 定时器
     */
    private Timer mTimer = new ShadowTimer("\u200bcom.suning.mobile.study.live.utils.PlayerProgressControl");

    /**
     * 定时任务
     */
    private ProgressTimerTask mTask;

    private ProgressCallBack mCallBack;
    /**
     * 控制条走动状态
     */
    private volatile int mControlState;
    /**
     * Bound to the main looper, so the callback runs on the UI thread no matter which thread
     * posts.
     */
    private Handler mHandler  = new Handler(Looper.getMainLooper());


    /**
     * 在主线程回调进度
     */
    private void executePost() {
        // The local copy keeps the null check and the post on the same object even if release
        // nulls mHandler in between.
        Handler handler = mHandler;
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (mCallBack != null) {
                        mCallBack.progress();
                    }
                }
            });
        }
    }

    /**
     * 执行走行
     */
    public void executeProgress() {
        // Posts one callback immediately, regardless of the running state.
        executePost();
    }

    /**
     * 暂停
     */
    public void pause() {
        // The task stays scheduled, so a later start only resets the state and does not schedule a
        // second task.
        mControlState = STATE_PAUSE;
    }

    /**
     * 释放
     */
    public void release() {
        Timer timer = mTimer;
        if (timer != null) {
            // A cancelled Timer cannot schedule again, so it is nulled to make start a no-op.
            // Callbacks already posted to the handler still run.
            timer.cancel();
            mHandler = null;
            mTimer = null;
            mTask = null;
        }
    }

    /**
     * 设置回调
     *
     * @param callBack 回调
     */
    public void setProgressCallBack(ProgressCallBack callBack) {
        this.mCallBack = callBack;
    }

    /**
     * 开始走动
     */
    public void start() {
        if (mTimer != null) {
            if (mTask == null) {
                mTask = new ProgressTimerTask();
                // A delay of 0 fires the first tick at once, then every 1000 ms.
                mTimer.schedule(mTask, 0, TIME_PRE);
            }
            mControlState = STATE_RUNNING;
        }
    }

    /**
     * 停止
     */
    public void stop() {
        if (mControlState != STATE_STOP) {
            mControlState = STATE_STOP;
            if (mTask != null) {
                // Only the task is cancelled. The Timer stays usable, so start can schedule a
                // fresh task.
                mTask.cancel();
            }
            mTask = null;
        }
    }

    /**
     * 走动TASK
     */
    class ProgressTimerTask extends TimerTask {

        @Override
        public void run() {
            // The state is read on every tick, so pause and stop take effect by the next second at
            // the latest.
            if (mControlState != STATE_RUNNING) {
                return;
            }

            executePost();
        }

    }

    /**
     * 进度条回调
     */
    public interface ProgressCallBack {
        /**
         * 进度
         */
        void progress();
    }

}
