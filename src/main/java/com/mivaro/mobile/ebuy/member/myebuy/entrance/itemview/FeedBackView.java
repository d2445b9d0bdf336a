package com.mivaro.mobile.ebuy.member.myebuy.entrance.itemview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.base.model.TagItem;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.module.BaseModule;
import com.mivaro.service.ebuy.utils.ImageUrlBuilder;

import java.util.HashMap;

/**
 * The floating "questions and feedback" entry (cms "questiona"); hidden without it.
 */
public class FeedBackView extends LinearLayout {
    private final ImageView iconView;
    private final TextView nameView;
    private TagItem feedBack;

    public FeedBackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.myebuy_view_feed_back, this, true);
        iconView = (ImageView) findViewById(R.id.iv_feed_back);
        nameView = (TextView) findViewById(R.id.tv_feed_back);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (feedBack != null && !TextUtils.isEmpty(feedBack.getLinkUrl())) {
                    BaseModule.homeBtnForward(getContext(), feedBack.getLinkUrl());
                    StatisticsTracker.trackClick("139", "1", feedBack.getTrickPoint());
                }
            }
        });
    }

    public void setData(HashMap<String, Object> cmsData) {
        feedBack = cmsData == null ? null : (TagItem) cmsData.get("questiona");
        if (feedBack == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        nameView.setText(feedBack.getElementName());
        if (!TextUtils.isEmpty(feedBack.getPicUrl())) {
            Meteor.with(getContext()).loadImage(ImageUrlBuilder.getCMSImgPrefixURI() + feedBack.getPicUrl(), iconView);
        }
    }
}
