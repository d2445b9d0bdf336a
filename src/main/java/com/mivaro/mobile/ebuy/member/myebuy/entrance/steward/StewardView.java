package com.mivaro.mobile.ebuy.member.myebuy.entrance.steward;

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
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.module.BaseModule;

import java.util.HashMap;

/**
 * The steward floor: the member's reservation with the time left of its stage; when the time runs
 * out the listener hears 1. Hidden without a reservation.
 */
public class StewardView extends LinearLayout {
    private final ImageView imageView;
    private final TextView titleView;
    private final TextView timeView;
    private CountDownTimer timer;
    private MyReservationInfo lastInfo;
    private HashMap<String, Object> lastCmsData;
    private StewardTimerListener lastListener;
    private boolean restartOnAttach;

    public StewardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.myebuy_view_steward, this, true);
        imageView = (ImageView) findViewById(R.id.iv_steward);
        titleView = (TextView) findViewById(R.id.tv_steward_title);
        timeView = (TextView) findViewById(R.id.tv_steward_time);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (restartOnAttach) {
            restartOnAttach = false;
            updateData(lastInfo, lastCmsData, lastListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
            timer = null;
            restartOnAttach = true;
        }
    }

    public void updateData(final MyReservationInfo info, HashMap<String, Object> cmsData, final StewardTimerListener listener) {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        lastInfo = info;
        lastCmsData = cmsData;
        lastListener = listener;
        if (info == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        Meteor.with(getContext()).loadImage(info.getImgUrl(), imageView);
        titleView.setText(info.getTitle());
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(info.getLinkUrl())) {
                    BaseModule.homeBtnForward(getContext(), info.getLinkUrl());
                }
            }
        });
        long left = info.getEndTime() - System.currentTimeMillis();
        if (left <= 0) {
            timeView.setText("");
            return;
        }
        timer = new CountDownTimer(left, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000;
                timeView.setText(String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
            }

            @Override
            public void onFinish() {
                timeView.setText("");
                if (listener != null) {
                    listener.onTimeEvent(1);
                }
            }
        };
        timer.start();
    }
}
