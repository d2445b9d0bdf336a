package com.mivaro.mobile.ebuy.member.myebuy.entrance.itemview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.base.model.TagItem;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.module.BaseModule;
import com.mivaro.mobile.snbase.SNBaseActivity;
import com.mivaro.service.ebuy.service.user.model.UserInfo;
import com.mivaro.service.ebuy.utils.ImageUrlBuilder;

import java.util.HashMap;

/**
 * Guide picture for gold-diamond members (cms "jinzuanguide"); hidden for other members or without
 * the picture.
 */
public class JinzuanGuideView extends FrameLayout {
    private final ImageView guideImage;
    private SNBaseActivity activity;
    private TagItem guide;

    public JinzuanGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.myebuy_view_jinzuan_guide, this, true);
        guideImage = (ImageView) findViewById(R.id.iv_jinzuan_guide);
        guideImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (guide != null && !TextUtils.isEmpty(guide.getLinkUrl()) && activity != null) {
                    BaseModule.homeBtnForward(activity, guide.getLinkUrl());
                    StatisticsTracker.trackClick("139", "1", guide.getTrickPoint());
                }
            }
        });
    }

    public void setmCtx(SNBaseActivity activity) {
        this.activity = activity;
    }

    public void bindData(HashMap<String, Object> userMap, HashMap<String, Object> cmsData) {
        UserInfo userInfo = userMap == null ? null : (UserInfo) userMap.get("queryMemberBaseInfo");
        guide = cmsData == null ? null : (TagItem) cmsData.get("jinzuanguide");
        if (userInfo == null || !userInfo.isJinZuanMember() || guide == null || TextUtils.isEmpty(guide.getPicUrl())) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        Meteor.with(getContext()).loadImage(ImageUrlBuilder.getCMSImgPrefixURI() + guide.getPicUrl(), guideImage);
        StatisticsTracker.trackExposure("139", "1", guide.getTrickPoint());
    }
}
