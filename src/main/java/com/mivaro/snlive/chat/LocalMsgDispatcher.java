/*
 * Runs ParseItem parsing off the caller's thread: enqueue posts each item to a lazily started
 * handler thread, which passes it to the ParseManager given through setParseManager, one item at a
 * time and in posting order. cancel drops pending items and quits that thread, and a later enqueue
 * starts a fresh one.
 */
package com.mivaro.snlive.chat;

import android.os.Handler;
import android.os.HandlerThread;

import com.didiglobal.booster.instrument.ShadowHandlerThread;
import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.snlive.chat.parse.ParseItem;
import com.mivaro.snlive.chat.parse.ParseManager;

public class LocalMsgDispatcher {

    private ParseManager parseManager;

    private HandlerThread handlerThread;
    private Handler handler;/**子线程 handler*/

    private static final String TAG = LocalMsgDispatcher.class.getSimpleName();

    private Handler getHandler() {
        if (handler == null) {
            handlerThread = new ShadowHandlerThread(TAG, "\u200bcom.suning.snlive.chat.LocalMsgDispatcher");
            ShadowThread.setThreadName(handlerThread, "\u200bcom.suning.snlive.chat.LocalMsgDispatcher").start();

            // getLooper() waits until the just-started thread has prepared its looper, so start()
            // must run before it.
            handler = new Handler(handlerThread.getLooper());/**关联子线程 Looper*/
        }
        return handler;
    }

    /**
     * 回收子线程
     */
    public void cancel() {
        try {
            if (handler != null) {

                /**从队列中清除这个处理程序*/
                handler.removeCallbacksAndMessages(null);
                // Clearing the handler makes the next enqueue build a new thread instead of
                // posting to a quit looper.
                handler = null;
            }
            if (handlerThread!=null){

                /**停止该线程*/
                handlerThread.quit();
                handlerThread = null;
            }
        } catch (Throwable ignore) {
        }
    }

    /**
     * 在子线程中交给 parseManager 解析
     */
    public void enqueue(final ParseItem item) {
        getHandler().post(new Runnable() {
            @Override
            public void run() {

                // parseManager is read when the task runs, not when it is posted, so an item is
                // dropped silently if no manager is set by then.
                if (parseManager != null) {
                    parseManager.parse(item);
                }
            }
        });
    }

    public void setParseManager(ParseManager parseManager) {
        this.parseManager = parseManager;
    }
}
