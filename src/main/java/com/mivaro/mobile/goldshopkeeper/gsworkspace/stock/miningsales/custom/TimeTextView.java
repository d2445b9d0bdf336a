/*
 * Shows a countdown text that updates once per second. setTimes loads hours, minutes and seconds.
 * Each run takes one second off, builds a resource prefix plus the formatted time, colors part of
 * it and posts itself again after 1000 ms. The view keeps posting after reaching zero, so it shows
 * zero each second from then on.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;

public class TimeTextView extends TextView implements Runnable {
    private long hours;
    private long minutes;
    private long seconds;
    private long[] times; // 小时,分钟,秒
    private boolean run = false;

    public TimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Paint p = new Paint();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TimeTextView);
        a.recycle();
    }

    public TimeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Paint p = new Paint();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TimeTextView);
        a.recycle();
    }

    public TimeTextView(Context context) {
        super(context);
    }

    /**
     * Borrows across units. For example, 1h 0m 0s becomes 0h 59m 59s. At 0h 0m 0s, hours would go
     * to -1, so all three are clamped to 0 and stay there.
     */
    private void countDown() {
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

    /**
     * Returns the array given to setTimes. Its values are not updated as the countdown runs.
     */
    public long[] getTimes() {
        return times;
    }

    public boolean isRun() {
        return run;
    }

    @Override
    public void run() {
        // Set to true on every tick; isRun reports this flag.
        run = true;
        // Ticks before rendering, so the first text shown is one second less than the value set.
        countDown();
        String str = hours + "小时" + minutes + "分钟" + seconds + "秒";
        StringBuilder sb = new StringBuilder();
        sb.append(getResources().getString(R.string.mining_sales_order_detail_count_time));
        sb.append(str);
        SpannableString ss = new SpannableString(sb);
        // 设置倒计时部分的字体颜色
        ForegroundColorSpan redSpan = new ForegroundColorSpan(getResources().getColor(R.color.pub_color_FF3300));
        // The colored range uses fixed offsets, from character 2 to 15 characters before the end.
        // Where it falls depends on the prefix length and the number of digits.
        ss.setSpan(redSpan, 2, sb.length() - 15, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        this.setText(ss);
        this.setMovementMethod(LinkMovementMethod.getInstance());
        // Schedules this same Runnable again, so the loop goes on as long as the view keeps
        // running posted tasks.
        this.postDelayed(this, (long) 1000);
    }

    public void setRun(boolean runing) {
        run = runing;
    }

    /**
     * Needs an array of at least three values: hours, minutes, seconds. A null or shorter array
     * throws. The reference is kept rather than copied.
     */
    public void setTimes(long[] timer) {
        times = timer;
        hours = times[0];
        minutes = times[1];
        seconds = times[2];
    }

}
