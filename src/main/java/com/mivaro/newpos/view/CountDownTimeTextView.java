/*
 * Displays a countdown as HH:MM:SS, driven by elapsed-second events on the EventBus rather than by
 * a timer of its own. setTime sets the starting seconds; each CountDownEvent delivered on the main
 * thread subtracts its elapsed value from that start and redraws. The view is subscribed only
 * while attached to a window, and it reacts only when its context is one of the two return-warning
 * activities whose simple class name matches the event's activityName.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.mivaro.newpos.activity.returnwarn.ReturnWarnListActivity;
import com.mivaro.newpos.activity.returnwarn.ReturnWarnSearchActivity;
import com.mivaro.newpos.entity.CountDownEvent;

import java.util.Formatter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CountDownTimeTextView extends AppCompatTextView {
    //需要转化的时间
    private long mTime;
    private Context mContext;

    public CountDownTimeTextView(Context context) {
        this(context, null);
    }

    public CountDownTimeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    /**
     * 执行时间倒计时
     *
     * @param secondTime 接收到的倒计时已过秒数
     */
    private void doTime(long secondTime) {
        // Remaining time is mTime minus the elapsed seconds; if no start was set or the time has
        // run out, zeros are shown. For example, mTime 3725 and elapsed 25 show 01:01:40.
        if (mTime > 0 && (mTime - secondTime > 0)) {
            setText(getTime(mTime - secondTime));
        } else {
            setText("00:00:00");

        }
    }


    /**
     * 将秒数格式化成 时：分：秒
     */
    private String getTime(long time) {
        long second = time % 60L;
        long min = (time / 60L) % 60L;
        // Hours are not wrapped, so 100 hours or more print with more than two digits.
        long hour = time / (60L * 60L);

        Formatter formatter = new Formatter();
        return formatter.format("%02d:%02d:%02d", hour, min, second).toString();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeText(CountDownEvent event) {
        if (mContext instanceof ReturnWarnListActivity) {
            String simpleName = ((ReturnWarnListActivity) mContext).getClass().getSimpleName();
            if (TextUtils.equals(simpleName, event.activityName)) {
                doTime(event.time);
            }
        } else if (mContext instanceof ReturnWarnSearchActivity) {
            String simpleName = ((ReturnWarnSearchActivity) mContext).getClass().getSimpleName();
            if (TextUtils.equals(simpleName, event.activityName)) {
                doTime(event.time);
            }
        }
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    public void setTime(long time) {
        this.mTime = time;
    }
}
