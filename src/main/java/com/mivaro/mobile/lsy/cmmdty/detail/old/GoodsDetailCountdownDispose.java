/*
 * Shows a remaining time, given in milliseconds, as day, hour, minute, second and tenth-of-second
 * text in views handed over by setView. setView must come first, because the digit views are
 * written without null checks. The title and tip views are optional, and the tip is hidden on
 * every update.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.old;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;

public class GoodsDetailCountdownDispose {

    private final Context context;
    private TextView dayView;
    private TextView hourView;
    private TextView minuteView;
    private TextView secondView;
    private TextView millisView;
    private TextView tipView;
    private TextView titleView;
    private int days;
    private int hours;
    private int minutes;
    private int seconds;
    private int millis;

    public GoodsDetailCountdownDispose(Context context){

        this.context = context;
    }

    /**
     * Splits milliseconds into parts, with millis holding the tenths digit. Example: 90061500
     * gives millis 900615 % 10 = 5, seconds 90061 % 60 = 1, minutes 1501 % 60 = 1, hours 25 % 24 =
     * 1 and days 25 / 24 = 1.
     */
    private void updateTimeParts(long date) {
        millis = (int) (date / 100) % 10;
        seconds = (int) (date / 1000) % 60;
        minutes = (int) (date / 1000) / 60 % 60;
        hours = (int) (date / 1000) / 3600 % 24;
        days = (int) (date / 1000) / 3600 / 24;
    }

    @SuppressLint("SetTextI18n")
    public void setCoundDownTime(String title, long time){

        updateTimeParts(time);
        if (GeneralUtils.isNotNull(titleView)){
            titleView.setText(title);
        }
        // Days show without padding, while hours, minutes and seconds are padded to two digits, so
        // 1 hour shows as 01.
        if (days >= 10) {
            dayView.setText(String.valueOf(days));
        }else {
            dayView.setText(String.valueOf(days));
        }

        if (hours >= 10) {
            hourView.setText(String.valueOf(hours));
        }else {
            hourView.setText("0" + String.valueOf(hours));
        }

        if (minutes >= 10) {
            minuteView.setText(String.valueOf(minutes));
        }else {
            minuteView.setText("0" + String.valueOf(minutes));
        }

        if (seconds >= 10) {
            secondView.setText(String.valueOf(seconds));
        }else {
            secondView.setText("0" + String.valueOf(seconds));
        }
        millisView.setText(String.valueOf(millis));

        if (GeneralUtils.isNotNull(tipView)){
            tipView.setVisibility(View.GONE);
        }
    }

    /**
     * Updates only the title and hides the tip; the digit views keep their last values.
     */
    public void setTime(String title, String time){

        if (GeneralUtils.isNotNull(titleView)){
            titleView.setText(title);
        }

        if (GeneralUtils.isNotNull(tipView)){
            tipView.setVisibility(View.GONE);
        }
    }

    public void setView(TextView titleView, TextView dayView, TextView hourView, TextView minuteView, TextView secondView, TextView millisView, TextView tipView){
        this.dayView = dayView;
        this.hourView = hourView;
        this.minuteView = minuteView;
        this.secondView = secondView;
        this.millisView = millisView;
        this.tipView = tipView;
        this.titleView = titleView;
    }
}
