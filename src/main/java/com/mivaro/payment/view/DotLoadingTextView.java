/*
 * Animates a loading indicator by replacing the whole text with ".", "..", "..." in turn, each run
 * reposting itself after delayMillis.
 */
package com.mivaro.payment.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 文件说明: 进度显示时的字符由 '.' 逐步添加显示,结果 '..' , '...' 字符变更在文本控件后部, 显示动画效果
 */
public class DotLoadingTextView extends AppCompatTextView {

    private int index = 0;
    private boolean cancelled;//是否取消
    private long delayMillis = 300;
    private String[] dots = new String[]{".", "..", "..."};

    private Runnable mUpdateDotsRunnable = new Runnable() {
        @Override
        public void run() {
            // The cancelled check stops a run that was already dequeued when cancel was called
            // from rescheduling. index wraps from 3 back to 0.
            if (cancelled) return;
            if (index < 0 || index > 2) index = 0;
            setText(dots[index]);
            index++;
            postDelayed(this, delayMillis);
        }
    };

    public void cancel() {
        cancelled = true;
        removeCallbacks(mUpdateDotsRunnable);
    }

    /**
     * Removing pending callbacks first keeps repeated start calls from running two loops at once.
     * index is not reset, so the cycle resumes where it stopped.
     */
    public synchronized void start(long delayMillis) {
        cancelled = false;
        this.delayMillis = delayMillis;
        removeCallbacks(mUpdateDotsRunnable);
        post(mUpdateDotsRunnable);
    }


    public DotLoadingTextView(Context context) {
        super(context);
    }

    public DotLoadingTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

}
