/*
 * A TextView that counts down hours, minutes and seconds and shows them between two string
 * resources as one coloured sentence. setTimes loads the start values but doesn't start anything.
 * run, once called or posted, takes off one second, rebuilds the text and posts itself again after
 * 1000 ms. running is set by run and setRun and only read back through isRun.
 */
package com.mivaro.mobile.goldshopkeeper.common.custom.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;

public class TimeTextView extends TextView implements Runnable {

    /**
     * The array given to setTimes, as passed; the countdown works on the three fields below.
     */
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
        Paint paint = new Paint();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TimeTextView);
        a.recycle();
    }

    public TimeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Paint paint = new Paint();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TimeTextView);
        a.recycle();
    }

    /**
     * Borrows through minutes and hours: 1:00:00 becomes 0:59:59. When hours would drop below
     * zero, all three are held at 0, so every later tick shows 0, 0, 0.
     */
    private void decrementTime() {
        seconds -= 1;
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
                    return;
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
        String showTime = hours + "小时" + minutes + "分钟" + seconds + "秒";
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append(getResources().getString(R.string.order_status_time_please));
        strBuilder.append(showTime);
        strBuilder.append(getResources().getString(R.string.order_status_time_pay));
        int strBuilderLen = strBuilder.length();
        SpannableString spannableString = new SpannableString(strBuilder);
        // Colours from index 2 up to 15 characters before the end of the built text; these offsets
        // depend on the lengths of the two string resources around the time.
        spannableString.setSpan(
                new ForegroundColorSpan(getResources().getColor(R.color.pub_color_FF7C33)), 2, strBuilderLen - 15,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        setText(spannableString);
        this.setMovementMethod(LinkMovementMethod.getInstance());
        // Posts itself back onto the view's queue, so ticks repeat every second; the running flag
        // is not checked here.
        this.postDelayed(this, 1000);
    }

    public void setRun(boolean run) {
        this.running = run;
    }

    /**
     * Expects at least three values, hours, minutes, seconds in that order; a shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    public void setTimes(long[] times) {
        this.times = times;
        this.hours = times[0];
        this.minutes = times[1];
        this.seconds = times[2];
    }
}
