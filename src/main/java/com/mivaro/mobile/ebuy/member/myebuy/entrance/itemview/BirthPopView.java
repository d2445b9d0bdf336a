package com.mivaro.mobile.ebuy.member.myebuy.entrance.itemview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.BirFlowBean;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.module.BaseModule;

import java.util.HashMap;

/**
 * The birthday float (user data "resBirthdayInfo"): a picture with a close button.
 */
public class BirthPopView extends FrameLayout {
    private final ImageView popImage;
    private BirFlowBean birFlowBean;

    public BirthPopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.myebuy_view_birth_pop, this, true);
        popImage = (ImageView) findViewById(R.id.iv_birth_pop);
        findViewById(R.id.iv_birth_pop_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibility(GONE);
            }
        });
    }

    /** What a tap on the (draggable) float does: open the birthday page. */
    public OnClickListener getMyCnclick() {
        return new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (birFlowBean != null && !TextUtils.isEmpty(birFlowBean.getLinkUrl())) {
                    BaseModule.homeBtnForward(getContext(), birFlowBean.getLinkUrl());
                    StatisticsTracker.trackClick("139", "1", "13901030");
                }
            }
        };
    }

    public void setData(HashMap<String, Object> userMap) {
        birFlowBean = userMap == null ? null : (BirFlowBean) userMap.get("resBirthdayInfo");
        if (birFlowBean == null || TextUtils.isEmpty(birFlowBean.getImgUrl())) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        Meteor.with(getContext()).loadImage(birFlowBean.getImgUrl(), popImage);
        StatisticsTracker.trackExposure("139", "1", "13901030");
    }
}
