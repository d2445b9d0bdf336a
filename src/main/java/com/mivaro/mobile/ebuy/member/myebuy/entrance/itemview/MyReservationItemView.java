package com.mivaro.mobile.ebuy.member.myebuy.entrance.itemview;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.orderv2.MyReservationInfo;
import com.mivaro.mobile.ebuy.member.myebuy.listener.ReservationTimeListener;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.module.BaseModule;
import com.mivaro.mobile.snbase.SNBaseActivity;

import java.util.HashMap;

/**
 * The member's reservation on sale: picture, title, description and the time left; when the time
 * runs out the listener hears 100. Hidden when the cms closes the floor ("yuyueAppointment") or
 * there is no reservation.
 */
public class MyReservationItemView extends LinearLayout {
    private final ImageView imageView;
    private final TextView titleView;
    private final TextView descView;
    private final TextView timeView;
    private ReservationTimeListener timeListener;
    private CountDownTimer timer;
    private boolean closedByCms;

    public MyReservationItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.myebuy_view_my_reservation, this, true);
        imageView = (ImageView) findViewById(R.id.iv_reservation);
        titleView = (TextView) findViewById(R.id.tv_reservation_title);
        descView = (TextView) findViewById(R.id.tv_reservation_desc);
        timeView = (TextView) findViewById(R.id.tv_reservation_time);
    }

    public void setTimeListener(ReservationTimeListener timeListener) {
        this.timeListener = timeListener;
    }

    public void setData(HashMap<String, Object> cmsData) {
        Boolean closed = cmsData == null ? null : (Boolean) cmsData.get("yuyueAppointment");
        closedByCms = closed != null && closed;
        if (closedByCms) {
            stopTimer();
            setVisibility(GONE);
        }
    }

    public void updateReservation(final SNBaseActivity activity, final MyReservationInfo info, HashMap<String, Object> cmsData) {
        setData(cmsData);
        stopTimer();
        if (info == null || closedByCms) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        Meteor.with(getContext()).loadImage(info.getImgUrl(), imageView);
        titleView.setText(info.getTitle());
        descView.setText(info.getDescription());
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(info.getLinkUrl())) {
                    BaseModule.homeBtnForward(activity, info.getLinkUrl());
                }
                StatisticsTracker.trackClick("139", "6", "13906029");
            }
        });
        long left = info.getEndTime() - System.currentTimeMillis();
        if (left <= 0) {
            timeView.setVisibility(GONE);
            return;
        }
        timeView.setVisibility(VISIBLE);
        timer = new CountDownTimer(left, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000;
                timeView.setText(String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
            }

            @Override
            public void onFinish() {
                timeView.setVisibility(GONE);
                if (timeListener != null) {
                    timeListener.onTimeEvent(100);
                }
            }
        };
        timer.start();
    }

    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
