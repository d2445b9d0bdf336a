/*
 * Shows a countdown to a given end time in day, hour, minute and second text views and calls a
 * callback once time runs out. setEndTime parses the end time, creates the handler on first use or
 * cancels the pending tick on reuse, renders immediately, then schedules the runnable. The
 * runnable sends a refresh message and reposts itself every second. Each refresh recomputes the
 * remaining time from the wall clock, so late ticks do not accumulate drift. setEndTime must be
 * called before any refresh, because it is the only place that sets the end time and the callback.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.newpos.R;
import com.mivaro.newpos.utils.DateFormatUtil;
import com.mivaro.newpos.utils.StringUtil;

/**
 * 抢购活动，倒计时view
 */

public class RushCountDownView extends LinearLayout {

    /**
     * The only message code the handler acts on; other messages are ignored.
     */
    private static final int MSG_REFRESH_VIEW = 0x2710;
    private static final long DELAY_MILLIS = 1000;

    private Context context;
    private TextView dayTextView, hourTextView, minTextView, secondTextView, descTV;
    private RefreshHandler refreshHandler;
    private Long longEndTime;
    private RushCountDownCallback rushCountDownCallback;

    /**
     * Self-rescheduling tick: the refresh runs through the handler's message queue and the next
     * tick is posted for one second later.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            refreshHandler.sendEmptyMessage(MSG_REFRESH_VIEW);
            refreshHandler.postDelayed(this, DELAY_MILLIS);
        }
    };

    /**
     * Created with no explicit looper, so it binds to the looper of the thread that first calls
     * setEndTime.
     */
    private class RefreshHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_REFRESH_VIEW) {
                refreshView();
            }
        }
    }

    public RushCountDownView(Context context) {
        super(context);
        initView(context);
    }

    public RushCountDownView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_count_down, this);
        dayTextView = findViewById(R.id.textview_day);
        hourTextView = findViewById(R.id.textview_hour);
        minTextView = findViewById(R.id.textview_min);
        secondTextView = findViewById(R.id.textview_second);
        descTV = findViewById(R.id.descTV);
    }

    /**
     * 刷新倒计时时间
     */
    private void refreshView() {
        long endTime = longEndTime;
        long now = System.currentTimeMillis();
        long leftTime = endTime - now;
        if (leftTime > 0) {
            // Splits the remaining milliseconds into units, e.g. 90,061,000 ms gives 1 day, 1
            // hour, 1 minute and 1 second.
            long oneDay = 24 * 3600 * 1000;
            long day = leftTime / oneDay;
            long hour = (leftTime - day * oneDay) / (3600 * 1000);
            long min = (leftTime - day * oneDay - hour * 3600 * 1000) / (60 * 1000);
            long second = (leftTime - day * oneDay - hour * 3600 * 1000 - min * 60 * 1000) / 1000;

            if (day < 1) {
                dayTextView.setVisibility(View.GONE);
            } else {
                dayTextView.setVisibility(View.VISIBLE);
                dayTextView.setText(StringUtil.formatNumber(day) + context.getResources().getString(R.string.day));
            }

            hourTextView.setText(StringUtil.formatNumber(hour));
            minTextView.setText(StringUtil.formatNumber(min));
            secondTextView.setText(StringUtil.formatNumber(second));
        } else {
            // At or past the end time, the callback fires and the tick loop is cancelled.
            rushCountDownCallback.onRushActivityOver();
            stopRefreshView();
        }
    }

    public void setDesc(String codeValue) {
        // "01" and "02" pick the start or end description; any other code leaves the text
        // unchanged.
        if (codeValue.equals("01")) {
            descTV.setText(context.getString(R.string.margin_start));
        } else if (codeValue.equals("02")) {
            descTV.setText(context.getString(R.string.margin_end));
        }
    }

    public void setEndTime(String endTime, RushCountDownCallback rushCountDownCallback) {
        longEndTime = DateFormatUtil.stringToLong(endTime, "yyyyMMddHHmmss");
        this.rushCountDownCallback = rushCountDownCallback;

        if (refreshHandler == null) {
            refreshHandler = new RefreshHandler();
        } else {
            // On reuse, the pending runnable is removed first so only one tick loop runs.
            stopRefreshView();
        }

        // Renders at once so the first second is not blank.
        refreshView();
        refreshHandler.postDelayed(runnable, DELAY_MILLIS);
    }

    public void stopRefreshView() {
        if (refreshHandler != null) {
            refreshHandler.removeCallbacks(runnable);
        }
    }

    @FunctionalInterface
    public interface RushCountDownCallback {
        // 活动倒计时完成的回调
        void onRushActivityOver();
    }


}
