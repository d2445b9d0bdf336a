package com.mivaro.mobile.ebuy.member.myebuy.entrance.itemview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.AdBean;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.task.AdClickTask;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.module.BaseModule;

/**
 * The advertisement floor: one picture that opens the ad's link; exposure and click are counted.
 */
public class NormalAdItemView extends FrameLayout {
    private final ImageView adImage;
    private AdBean adBean;

    public NormalAdItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.myebuy_item_normal_ad, this, true);
        adImage = (ImageView) findViewById(R.id.iv_normal_ad);
        adImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adBean == null || TextUtils.isEmpty(adBean.getLinkUrl())) {
                    return;
                }
                BaseModule.homeBtnForward(getContext(), adBean.getLinkUrl());
                if (!TextUtils.isEmpty(adBean.getClickUrl())) {
                    new AdClickTask(adBean.getClickUrl()).execute();
                }
                StatisticsTracker.trackClick("139", "10", "13910001");
            }
        });
    }

    /** Shows the ad; one without a picture hides the floor. */
    public void setAdData(AdBean adBean) {
        this.adBean = adBean;
        if (adBean == null || TextUtils.isEmpty(adBean.getImgUrl())) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        Meteor.with(getContext()).loadImage(adBean.getImgUrl(), adImage);
        if (!TextUtils.isEmpty(adBean.getExposureUrl())) {
            new AdClickTask(adBean.getExposureUrl()).execute();
        }
        StatisticsTracker.trackExposure("139", "10", "13910001");
    }
}
