/*
 * Shows the time left until a given timestamp, either as a whole-day count or as a ticking
 * per-second countdown. setTime parses the target and works out the remaining seconds. When less
 * than one full day remains, it posts a one-second message to the handler. Each handled message
 * lowers the shared second field and posts again until the count reaches zero, then shows zeros
 * and calls the registered CallBack. Detaching from the window or becoming GONE removes pending
 * ticks, so the countdown stops.
 */
package com.mivaro.mobile.study.live.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.mivaro.mobile.study.live.utils.TimeHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class CountdownTextView extends AppCompatTextView {
    private static final int D_S = 1;
    /**
     * In seconds, not milliseconds, because it divides the remaining second count.
     */
    private static final long ONE_DAY = 24 * 60 * 60;

    /**
     * Set by setTime and lowered by one on each handled tick.
     */
    private long second; // 剩余秒数
    private CallBack callBack;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == D_S) {
                second--;
                // Reposting only while time remains ends the loop: 2 becomes 1 and posts again,
                // then 1 becomes 0 and ends the countdown.
                if (second > 0) {
                    setText(TimeHelper.formatHHmmss(second));
                    mHandler.sendEmptyMessageDelayed(D_S, 1000);
                } else {
                    setText("00:00:00");
                    notifyTimeEnd();
                }
            }
        }
    };

    private void notifyTimeEnd() {
        if (callBack != null) {
            callBack.endTime();
        }
    }

    public CountdownTextView(Context context) {
        super(context);
    }

    public CountdownTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the tick chain so nothing is handled after the view leaves the window.
        mHandler.removeMessages(D_S);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @SuppressLint("SetTextI18n")
    public void setTime(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // Milliseconds left until the target, negative if it has already passed; parsing uses
            // the default time zone.
            long mill = sdf.parse(time).getTime() - System.currentTimeMillis();
            // Clearing pending ticks first keeps repeated calls from running two chains that would
            // both lower second.
            mHandler.removeMessages(D_S);
            // Integer division truncates, e.g. 2500 ms gives 2 seconds.
            second = mill / 1000;
            // Exactly 0 is not caught here: it takes the countdown path and ends on the first
            // tick.
            if (second < 0) {
                setText("00:00:00");
                notifyTimeEnd();
            } else {
                // For example, 90000 seconds gives day 1 and the text "1天" with no ticking, while
                // 3600 seconds gives day 0 and starts the countdown.
                long day = second / ONE_DAY;
                if (day > 0) {
                    setText(day + "天");
                } else {
                    setText(TimeHelper.formatHHmmss(second));
                    mHandler.sendEmptyMessageDelayed(D_S, 1000);
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Only GONE stops the ticks; INVISIBLE keeps counting, and showing the view again does not
        // restart it.
        if (visibility == View.GONE) {
            mHandler.removeMessages(D_S);
        }
    }

    public interface CallBack {
        void endTime();
    }
}
