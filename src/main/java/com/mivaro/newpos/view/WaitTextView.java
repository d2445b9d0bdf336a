/*
 * Cycles a text of one, two or three dots once a second. startShow resets the counter, shows "."
 * and queues the first message. Each message advances the counter, redraws and queues the next
 * one. stopRefresh sets isOver, so the next message returns without queueing another, and the last
 * dots stay on screen.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class WaitTextView extends AppCompatTextView {

    private int i = 0;
    private boolean isOver;
    private String text;
    /**
     * A Handler built without a Looper uses the Looper of the thread that creates it, so messages
     * run on the thread that constructs the view.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (isOver) {
                return;
            }

            // The counter runs 0, 1, 2, 3, and refreshText shows "..." for both 2 and 3. The text
            // therefore reads ".", "..", "...", "..." and repeats every four seconds.
            if (i == 3) {
                i = 0;
            } else {
                i++;
            }

            refreshText();

            handler.sendEmptyMessageDelayed(0, 1000);
        }
    };

    public WaitTextView(Context context) {
        super(context);
    }

    public WaitTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private void refreshText() {

        if (i == 0) {
            setText(".");
        } else if (i == 1) {
            setText("..");
        } else {
            setText("...");
        }

    }

    public void startShow() {
        isOver = false;
        i = 0;
        refreshText();
        handler.sendEmptyMessageDelayed(0, 1000);
    }

    public void stopRefresh() {
        isOver = true;
    }
}
