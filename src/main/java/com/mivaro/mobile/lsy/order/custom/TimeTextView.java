/*
 * Countdown text view. Once posted as a Runnable, it decrements an hours/minutes/seconds triple
 * every second and shows the time after a string-resource prefix, with part of the text colored.
 * setTimes() loads the starting values from an array. run() both ticks and reposts itself with a
 * 1000 ms delay. The running flag is set by run() and setRun() but is not read by run().
 */
package com.mivaro.mobile.lsy.order.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.mivaro.mobile.lsy.order.R;

/**
 * @类名 TimeTextView
 */
public class TimeTextView extends TextView implements Runnable {

    private long[] times;

    private long hours;
    private long minutes;
    private long seconds;
    private boolean running = false;

    public TimeTextView(Context context) {
        super(context);
    }

    public TimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Paint mPaint = new Paint();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.lsy_order_TimeTextView);
        a.recycle();
    }

    public TimeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Paint mPaint = new Paint();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.lsy_order_TimeTextView);
        a.recycle();
    }


    /**
     * Borrows like subtraction: 1:00:00 becomes 0:59:59. Going below 0:00:00 clamps all three
     * fields back to zero.
     */
    private void decrementTime() {
        seconds--;
        if (seconds < 0) {
            minutes--;
            seconds = 59;
            if (minutes < 0) {
                minutes = 59;
                hours--;
                if (hours < 0) {
                    hours = 0;
                    minutes = 0;
                    seconds = 0;
                }
            }
        }
    }

    public long[] getTimes() {
        return times;
    }

    public boolean isRun() {
        return running;
    }

    @Override
    public void run() {
        running = true;

        decrementTime();
        String time = hours + "小时" + minutes + "分钟" + seconds + "秒";

        StringBuilder sb = new StringBuilder();
        sb.append(getResources().getString(R.string.lsy_order_mining_sales_order_detail_count_time));
        sb.append(time);
        SpannableString ss = new SpannableString(sb);
        // The color span runs from index 2 to 15 characters before the end, so which characters it
        // covers depends on the lengths of the prefix resource and the time text.
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_color_FF3300)), 2, sb.length() - 15, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        setText(ss);
        setMovementMethod(LinkMovementMethod.getInstance());
        // Reposting keeps the tick running every second, even after zero is reached, until the
        // callback is removed from the view.
        postDelayed(this, 1000);
    }


    public void setRun(boolean run) {
        running = run;
    }


    /**
     * Needs at least three elements: hours, minutes, seconds. The array is kept for getTimes(),
     * but later ticks change only the fields, not the array.
     */
    public void setTimes(long[] times) {
        this.times = times;

        hours = times[0];
        minutes = times[1];
        seconds = times[2];
    }


}
