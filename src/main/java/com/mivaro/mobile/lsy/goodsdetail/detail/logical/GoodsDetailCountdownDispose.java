/*
 * Shows a flash-sale time area in one of three modes: a running countdown split into days, hours,
 * minutes, seconds and tenths of a second; a start-to-end time slot; or the title alone. setView
 * must run first, because the countdown and slot methods write to the digit views and the
 * container without null checks, while the title and slot views are checked. Countdown mode shows
 * the container and hides the slot view, and slot mode does the reverse. The String overloads
 * parse their input and fall back to a zero countdown when it is not a number.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.logical;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.goodsdetail.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 商品详情中的秒杀的倒计时逻辑
 *
 */

public class GoodsDetailCountdownDispose {
    private final Context context;
    /** 天 */
    private int days;
    /** 小时 */
    private int hours;
    /** 分钟 */
    private int minutes;
    /** 秒 */
    private int seconds;
    /** 0.1秒 */
    private int tenths;
    /** 天数控件 */
    private TextView dayView;
    /** 小时 */
    private TextView hourView;
    /** 分钟 */
    private TextView minuteView;
    /** 秒 */
    private TextView secondView;
    /** 0.1秒 */
    private TextView tenthsView;
    /** 时间段显示 */
    private TextView slotView;
    /** 标题 */
    private TextView titleView;
    /** 时间容器 */
    private LinearLayout container;

    public GoodsDetailCountdownDispose(Context context) {
        this.context = context;
    }

    /**
     * Splits a millisecond count by repeated division. For example, 93,784,500 ms gives tenths
     * 937,845 % 10 = 5, then 93,784 s gives seconds 4, 1,563 min gives minutes 3, and 26 h gives
     * hours 2, leaving days 1. Negative input gives negative parts, since % keeps the sign of the
     * dividend.
     */
    private void splitTime(long countdownTime) {
        int one_tenth_millisecond = 100;
        int pow = 10;
        int[] pows = new int[]{24, 60, 60, 1000};
        /*0.1秒*/this.tenths = (int) (countdownTime / one_tenth_millisecond) % pow;
        countdownTime /= pows[3];// seconds
        /*秒*/this.seconds = (int) (countdownTime % pows[1]);
        countdownTime /= pows[1];//minutes
        /*分钟*/this.minutes  = (int) (countdownTime % pows[2]);
        countdownTime /= pows[1];//hours
        /*小时*/this.hours  = (int) (countdownTime % pows[0]);
        countdownTime /= pows[0];//days
        /*天*/this.days = (int) countdownTime;
    }

    /**
     * 传入需要转换的时间，和对应的格式
     * @param time 时间
     * @param pattern 格式化的格式
     * @return 转换为字符串表示的时间
     */
    private String formatTime(long time, String pattern) {
        // The time is read as milliseconds since the epoch and formatted in the default locale and
        // time zone, with a new formatter built on each call.
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(date);
    }

    /**
     * 设置时间
     * @param remainingTime
     */
    public void setCoundDownTime(String text, long remainingTime) {
        // splitTime fills all the fields before any view is written, so every view below reflects
        // the same instant.
        splitTime(remainingTime);
        if (GeneralUtils.isNotNull(titleView)) {
            titleView.setText(text);
        }
        int ten = 10;
        if (days >= ten) {
            dayView.setText(String.valueOf(days));
        } else {
            dayView.setText(String.valueOf(days));
        }
        // Hours, minutes and seconds are padded to two digits, so 3 shows as 03; days and tenths
        // are shown without padding.
        if (hours >= ten) {
            hourView.setText(String.valueOf(hours));
        } else {
            hourView.setText("0" + String.valueOf(hours));
        }
        if (minutes >= ten) {
            minuteView.setText(String.valueOf(minutes));
        } else {
            minuteView.setText("0" + String.valueOf(minutes));
        }
        if (seconds >= ten) {
            secondView.setText(String.valueOf(seconds));
        } else {
            secondView.setText("0" + String.valueOf(seconds));
        }
        tenthsView.setText(String.valueOf(tenths));
        if (GeneralUtils.isNotNull(slotView)) {
            slotView.setVisibility(View.GONE);
        }
        container.setVisibility(View.VISIBLE);
    }

    /**
     * 秒杀时间段处理
     * @param title 标题
     */
    public void setSlotTime(String title, long startDate, long endDate) {
       if (GeneralUtils.isNotNull(titleView)) {
           titleView.setText(title);
       }
       StringBuffer sb = new StringBuffer();
        // The slot reads start, the separator string, then end, with both times formatted by the
        // same pattern resource.
        sb.append(formatTime(startDate, context.getString(R.string.act_goods_detail_format1)))
                .append(context.getString(R.string.act_goods_detail_dao))
                .append(formatTime(endDate, context.getString(R.string.act_goods_detail_format1)));
        if (GeneralUtils.isNotNull(slotView)) {
            slotView.setText(sb.toString());
            slotView.setVisibility(View.VISIBLE);
        }
        container.setVisibility(View.GONE);
    }

    /**
     * 设置标题，隐藏倒计时以及时间段
     * @param remainingTime 剩余时间
     */
    public void setTime(String title, String remainingTime) {
        // Leaves only the title: both the digit container and the slot text are hidden.
        if (GeneralUtils.isNotNull(titleView)) {
            titleView.setText(title);
        }
        container.setVisibility(View.GONE);
        if (GeneralUtils.isNotNull(slotView)) {
            slotView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置显示的时间相关的View
     */
    public void setView(TextView titleView, TextView dayView, TextView hourView, TextView minuteView,
                        TextView secondView, TextView tenthsView, TextView slotView,
                        LinearLayout container) {

        // Only references are stored; the title and slot views may be null, but the others are
        // written later without checks.
        this.dayView = dayView;
        this.hourView = hourView;
        this.minuteView = minuteView;
        this.secondView = secondView;
        this.tenthsView = tenthsView;
        this.slotView = slotView;
        this.titleView = titleView;
        this.container = container;
    }

    /**
     * 秒杀时间段处理
     * @param title 标题
     */
    public void setSlotTime(String title, String startDate, String endDate) {
        // If parsing fails (including null input), a zero countdown is shown and the method returns
        // without setting the slot text.
        long endDateLong = 0, startDateLong = 0;
        try {
            startDateLong = Long.parseLong(startDate);
            endDateLong = Long.parseLong(endDate);
        } catch (NumberFormatException e) {
            // The fallback also sets the title, so a bad date still shows the heading above a zero
            // countdown.
            setCoundDownTime(title, 0L);
            return;
        }
        if (GeneralUtils.isNotNull(titleView)) {
            titleView.setText(title);
        }
        StringBuffer sb = new StringBuffer();
        sb.append(formatTime(startDateLong, context.getString(R.string.act_goods_detail_format1)))
                .append(context.getString(R.string.act_goods_detail_dao))
                .append(formatTime(endDateLong, context.getString(R.string.act_goods_detail_format1)));
        if (GeneralUtils.isNotNull(slotView)) {
            slotView.setVisibility(View.VISIBLE);
            slotView.setText(sb.toString());
        }
        container.setVisibility(View.GONE);
    }

    /**
     * 传入String类型，解决数字格式异常
     * @param title 标题
     * @param remainingTime 时间
     */
    public void setCoundDownTime(String title, String remainingTime) {
        // A null time clears the slot text and the day, hour, minute and second views, then hides
        // both the container and the slot view.
        if (null == remainingTime) {
            if (GeneralUtils.isNotNull(titleView)) {
                titleView.setText(title);
            }
            if (GeneralUtils.isNotNull(slotView)) {
                slotView.setText("");
            }
            dayView.setText("");
            hourView.setText("");
            minuteView.setText("");
            secondView.setText("");
            container.setVisibility(View.GONE);
            if (GeneralUtils.isNotNull(slotView)) {
                slotView.setVisibility(View.GONE);
            }
        } else {
            try {
                // A value that is not a number, such as "abc", shows a zero countdown: 0 days,
                // 00:00:00 and 0 tenths.
                setCoundDownTime(title, Long.parseLong(remainingTime));
            } catch (NumberFormatException e) {
                setCoundDownTime(title, Long.parseLong("0"));
            }
            if (GeneralUtils.isNotNull(titleView)) {
                titleView.setText(title);
            }
        }
    }
}
