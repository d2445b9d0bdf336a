/*
 * Shows an hours:minutes:seconds countdown as six single-digit TextViews and counts it down once a
 * second. setTime splits the values into digits and writes them to the views. start schedules a
 * Timer whose task posts an empty message each second, and the handler runs tick on its own
 * thread. tick keeps the count only in the views' text, borrowing digit by digit, and once the
 * count runs past zero it stops the timer and writes 00:00:00 back.
 */
package com.mivaro.mobile.goldshopkeeper.common.custom.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.didiglobal.booster.instrument.ShadowTimer;
import com.mivaro.mobile.goldshopkeeper.R;

import java.util.Timer;
import java.util.TimerTask;

@SuppressLint("HandlerLeak")
public class SnapUpCountDownTimerView extends LinearLayout {

    /**
     * Written by setTime only; tick neither reads nor updates these, as it works from the views'
     * text.
     */
    private int hourTens, hourUnits, minuteTens, minuteUnits, secondTens, secondUnits;
    private TextView hourTensView, hourUnitsView, minuteTensView, minuteUnitsView,
            secondTensView, secondUnitsView;
    /**
     * Null while not running; start and stop rely on that to avoid a second timer and to allow a
     * restart.
     */
    private Timer timer;
    private Context context;
    
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the view, so tick
     * changes the TextViews there while the Timer thread only sends messages.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            tick();
        }
    };

    public SnapUpCountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_countdowntimer, this);
        hourTensView = (TextView) view.findViewById(R.id.tv_hour_decade);
        hourUnitsView = (TextView) view.findViewById(R.id.tv_hour_unit);
        minuteTensView = (TextView) view.findViewById(R.id.tv_min_decade);
        minuteUnitsView = (TextView) view.findViewById(R.id.tv_min_unit);
        secondTensView = (TextView) view.findViewById(R.id.tv_sec_decade);
        secondUnitsView = (TextView) view.findViewById(R.id.tv_sec_unit);
        // Styleable index 0 is read as an integer text size, 12 by default, and applied to the six
        // digits and both colons before the TypedArray is recycled.
        TypedArray as = context.obtainStyledAttributes(attrs, R.styleable.SnapUpCountDownTimerView);
        int textSize = as.getInteger(0, 12);
        hourTensView.setTextSize(textSize);
        hourUnitsView.setTextSize(textSize);
        minuteTensView.setTextSize(textSize);
        minuteUnitsView.setTextSize(textSize);
        secondTensView.setTextSize(textSize);
        secondUnitsView.setTextSize(textSize);
        ((TextView) view.findViewById(R.id.colon_minute)).setTextSize(textSize);
        ((TextView) view.findViewById(R.id.colon_hour)).setTextSize(textSize);
        as.recycle();
    }
    
    private void tick() {
        // The && chain short-circuits: a decrement returns true only when its digit wrapped, so a
        // borrow moves left only as far as needed. Example: 01:00:00 wraps seconds to 59 and
        // minutes to 59, then hour units go from 1 to 0 without wrapping, giving 00:59:59.
        if (decrementUnitsDigit(secondUnitsView) && decrementTensDigit(secondTensView)
                && decrementUnitsDigit(minuteUnitsView) && decrementTensDigit(minuteTensView)
                && decrementUnitsDigit(hourUnitsView) && decrementTensDigit(hourTensView)) {
            // Reached only from 00:00:00, when all six digits wrapped; setTime puts zeros back
            // over the wrapped digits after the timer stops.
            stop();
            setTime(0, 0, 0);
        }
    }

    /**
     * Parses the view's text, wraps 0 to 5 and returns true to signal a borrow; text that is not
     * an integer makes Integer.valueOf throw.
     */
    private boolean decrementTensDigit(TextView view) {
        int value = Integer.valueOf(view.getText().toString()) - 1;
        if (value < 0) {
            view.setText(5 + "");
            return true;
        } else {
            view.setText(value + "");
            return false;
        }
    }

    /**
     * Like decrementTensDigit, but wraps 0 to 9.
     */
    private boolean decrementUnitsDigit(TextView view) {
        int value = Integer.valueOf(view.getText().toString()) - 1;
        if (value < 0) {
            view.setText(9 + "");
            return true;
        } else {
            view.setText(value + "");
            return false;
        }
    }

    public void setTime(int hour, int minute, int second) {
        // Hours 0 to 98 and minutes and seconds 0 to 59 are accepted; any value outside these
        // changes nothing. Example: (7, 45, 3) writes 0, 7, 4, 5, 0, 3.
        if (hour < 99 && minute < 60 && second < 60 && hour >= 0 && minute >= 0 && second >= 0) {
            hourTens = hour / 10;
            hourUnits = hour - hourTens * 10;
            minuteTens = minute / 10;
            minuteUnits = minute - minuteTens * 10;
            secondTens = second / 10;
            secondUnits = second - secondTens * 10;

            hourTensView.setText(hourTens + "");
            hourUnitsView.setText(hourUnits + "");
            minuteTensView.setText(minuteTens + "");
            minuteUnitsView.setText(minuteUnits + "");
            secondTensView.setText(secondTens + "");
            secondUnitsView.setText(secondUnits + "");
        }
    }

    public void start() {
        // Does nothing while a timer exists; the first message is sent at once, then one every
        // 1000 ms.
        if (timer == null) {
            timer = new ShadowTimer("\u200bcom.suning.mobile.goldshopkeeper.common.custom.view.SnapUpCountDownTimerView");
            timer.schedule(new TimerTask() {

                @Override
                public void run() {
                    handler.sendEmptyMessage(0);
                }
            }, 0, 1000);
        }
    }

    public void stop() {
        if (timer != null) {
            // A cancelled Timer can't be scheduled again, so the field is cleared for start to
            // create a new one.
            timer.cancel();
            timer = null;
        }
    }
}
