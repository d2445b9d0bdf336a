/*
 * A flash-sale countdown that shows hours, minutes and seconds as six single-digit TextViews.
 * setTime writes the digits. start schedules a Timer that posts to a Handler every second, so the
 * decrement runs on the thread that created the view, and stop cancels the Timer. The count lives
 * in the TextView text itself: each tick decrements the digits with borrowing, and a tick at
 * 00:00:00 notifies the listener, stops the timer and shows zeros.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.pscassistant.order.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 限时秒杀倒计时View
 */
@SuppressLint("HandlerLeak")
public class SnapUpCountDownTimerView extends LinearLayout {

    /**
     * Only setTime writes these; ticks read and write the TextView text instead, so these fields
     * fall behind once the count runs.
     */
    private int hourDecade, hourUnit, minDecade, minUnit, secDecade, secUnit;
    private TextView hourDecadeView, hourUnitView, minDecadeView, minUnitView, secDecadeView, secUnitView;
    private Context context;
    private Timer timer;
    private CountDownFinishListener finishListener;

    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            countDown();
        }
    };

    public interface CountDownFinishListener {
        public void onCountDownFinish();
    }

    private void countDown() {
        // A level borrows from the next only when its unit wraps from 0 to 9 and its tens digit
        // wraps from 0 to 5; for example 01:00:00 becomes 00:59:59, with the hour unit going from
        // 1 to 0 without a borrow.
        if (decrementNineDigit(secUnitView) && decrementSixDigit(secDecadeView)) {
            if (decrementNineDigit(minUnitView) && decrementSixDigit(minDecadeView)) {
                if (decrementNineDigit(hourUnitView) && decrementSixDigit(hourDecadeView)) {
                    // Reached only when every digit wrapped, which means the tick came at
                    // 00:00:00.
                    if (finishListener != null) {
                        finishListener.onCountDownFinish();
                    }
                    stop();
                    setTime(0, 0, 0);
                }
            }
        }
    }

    /**
     * 0-5位递减，借位时回到5并返回true
     */
    private boolean decrementSixDigit(TextView view) {
        // Parses the current text, so the digit views must always hold a number.
        int value = Integer.valueOf(view.getText().toString()) - 1;
        if (value < 0) {
            view.setText("" + (6 - 1));
            return true;
        } else {
            view.setText("" + value);
            return false;
        }
    }

    /**
     * 0-9位递减，借位时回到9并返回true
     */
    private boolean decrementNineDigit(TextView view) {
        int value = Integer.valueOf(view.getText().toString()) - 1;
        if (value < 0) {
            view.setText("" + (10 - 1));
            return true;
        } else {
            view.setText("" + value);
            return false;
        }
    }

    public void start() {
        // A running timer is left alone, so repeated start calls do not speed up the count.
        if (timer == null) {
            timer = new Timer();
            // The first tick fires at once and then every 1000 ms, so the first second comes off
            // immediately.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // The TimerTask runs on the timer's own thread, so it only posts a message and
                    // the view update happens in the Handler.
                    handler.sendEmptyMessage(0);
                }
            }, 0, 1000);
        }
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            // Clearing the field lets a later start create a new Timer, since a cancelled Timer
            // cannot be rescheduled.
            timer = null;
        }
    }

    public SnapUpCountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pos_order_view_countdowntimer, this);

        hourDecadeView = (TextView) view.findViewById(R.id.tv_hour_decade);
        hourUnitView = (TextView) view.findViewById(R.id.tv_hour_unit);
        minDecadeView = (TextView) view.findViewById(R.id.tv_min_decade);
        minUnitView = (TextView) view.findViewById(R.id.tv_min_unit);
        secDecadeView = (TextView) view.findViewById(R.id.tv_sec_decade);
        secUnitView = (TextView) view.findViewById(R.id.tv_sec_unit);
    }

    public void setTime(int hour, int min, int sec) {
        // Out-of-range input is ignored and leaves the display unchanged; hours are accepted up to
        // 98.
        if (hour >= 99 || min >= 60 || sec >= 60 || hour < 0 || min < 0 || sec < 0) {
            return;
        }
        // Splits each value into two digits, so 47 gives tens 4 and units 7.
        hourDecade = hour / 10;
        hourUnit = hour - hourDecade * 10;

        minDecade = min / 10;
        minUnit = min - minDecade * 10;

        secDecade = sec / 10;
        secUnit = sec - secDecade * 10;

        hourDecadeView.setText("" + hourDecade);
        hourUnitView.setText("" + hourUnit);
        minDecadeView.setText("" + minDecade);
        minUnitView.setText("" + minUnit);
        secDecadeView.setText("" + secDecade);
        secUnitView.setText("" + secUnit);
    }

    public void setTimeListener(CountDownFinishListener listener) {
        finishListener = listener;
    }
}
