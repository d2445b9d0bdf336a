/*
 * Drives a one-second countdown for the new-member floor views and turns each remaining time into
 * day, hour, minute and second strings. startCountDown replaces any running CountDownTimer. Each
 * tick flows through updateCountDownText and formatTime into the subclass's updateTimerView, and
 * the finish asks the presenter to refresh item 0. The single countDownTimer field is the state
 * that start and cancel share, so a view holds at most one live timer.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.newperson;

import android.os.CountDownTimer;
import android.view.View;

import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.center.FeedStreamPresenter;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.view.FeedStreamBaseView;

/**
 * 新人福利楼层
 */
public abstract class NewPersonBaseView extends FeedStreamBaseView {
    /**
     * Null whenever no countdown is running, because cancelCountDown resets it after cancelling.
     */
    private CountDownTimer countDownTimer;

    public NewPersonBaseView(View itemView, FeedStreamPresenter presenter) {
        super(itemView, presenter);
    }

    /**
     * Splits milliseconds into days, hours, minutes and seconds by repeated division, dropping
     * leftover milliseconds. Days stay unpadded and the rest get two digits, so 90,061,000 ms
     * gives {"1","01","01","01"}.
     */
    private String[] formatTime(long ms) {
        int[] time = new int[4];
        String[] timeText = new String[4];
        long total = ms / 1000;
        int second = (int) (total % 60);
        time[3] = second;
        total = total / 60;
        int minute = (int) (total % 60);
        time[2] = minute;
        total = total / 60;
        int hour = (int) (total % 24);
        time[1] = hour;
        time[0] = (int) total / 24;
        timeText[0] = String.valueOf(time[0]);
        if (time[1] > 9) {
            timeText[1] = String.valueOf(time[1]);
        } else {
            timeText[1] = "0" + time[1];
        }
        if (time[2] > 9) {
            timeText[2] = String.valueOf(time[2]);
        } else {
            timeText[2] = "0" + time[2];
        }
        if (time[3] > 9) {
            timeText[3] = String.valueOf(time[3]);
        } else {
            timeText[3] = "0" + time[3];
        }
        return timeText;
    }

    public void startCountDown(long total) {
        // Cancelling first stops a view that is bound again from having two timers writing into
        // it.
        cancelCountDown();
        countDownTimer = new CountDownTimer(total, 1_000) {
            @Override
            public void onTick(long millisUntilFinished) {
                updateCountDownText(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                NewPersonBaseView.this.onCountDownFinish();
            }
        };
        countDownTimer.start();
    }

    public void updateCountDownText(long millisUntilFinished) {
        String[] times = formatTime(millisUntilFinished);
        // This call always passes 1 as the type argument.
        updateTimerView(1, times[0], times[1], times[2], times[3]);
    }

    /**
     * 更新倒计时
     *
     * @param day    天
     * @param hour   小时
     * @param minute 分钟
     * @param second 秒
     */
    public abstract void updateTimerView(int type, String day, String hour, String minute, String second);

    public void cancelCountDown() {
        if (countDownTimer != null) {
            // Clearing the reference after cancel makes repeated calls do nothing.
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void onCountDownFinish() {
        getPresenter().refreshItem(0);
    }
}
