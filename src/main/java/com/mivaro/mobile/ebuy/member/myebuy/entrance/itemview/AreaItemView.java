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
import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.PeopleAreaItemInfo;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.module.BaseModule;
import com.mivaro.service.ebuy.utils.ImageUrlBuilder;

/**
 * A member area floor (super-member special area, new-member area): cms picture, the area's text
 * and the time left of its offer. Subclasses decide who sees it.
 */
abstract class AreaItemView extends LinearLayout {
    private final ImageView imageView;
    private final TextView titleView;
    private final TextView descView;
    private final TextView timeView;
    private PeopleAreaItemInfo areaInfo;
    private TagItem cmsTag;

    AreaItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.myebuy_view_people_area, this, true);
        imageView = (ImageView) findViewById(R.id.iv_people_area);
        titleView = (TextView) findViewById(R.id.tv_people_area_title);
        descView = (TextView) findViewById(R.id.tv_people_area_desc);
        timeView = (TextView) findViewById(R.id.tv_people_area_time);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String link = areaInfo != null && !TextUtils.isEmpty(areaInfo.getLinkUrl()) ? areaInfo.getLinkUrl()
                        : cmsTag != null ? cmsTag.getLinkUrl() : null;
                if (!TextUtils.isEmpty(link)) {
                    BaseModule.homeBtnForward(getContext(), link);
                }
            }
        });
        setVisibility(GONE);
    }

    void showCmsTag(TagItem tag) {
        cmsTag = tag;
        if (tag != null && !TextUtils.isEmpty(tag.getPicUrl())) {
            Meteor.with(getContext()).loadImage(ImageUrlBuilder.getCMSImgPrefixURI() + tag.getPicUrl(), imageView);
        }
        refreshVisibility();
    }

    public void setAreaInfo(PeopleAreaItemInfo areaInfo) {
        this.areaInfo = areaInfo;
        titleView.setText(areaInfo == null ? "" : areaInfo.getTitle());
        descView.setText(areaInfo == null ? "" : areaInfo.getDescription());
        refreshCountDown();
        refreshVisibility();
    }

    /** Shows the time left of the offer; nothing once it has ended or without one. */
    public void refreshCountDown() {
        long seconds = areaInfo == null || areaInfo.getEndTime() == 0 ? 0
                : (areaInfo.getEndTime() - System.currentTimeMillis()) / 1000;
        timeView.setText(seconds > 0
                ? String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60) : "");
    }

    void refreshVisibility() {
        setVisibility(isForUser() && (cmsTag != null || areaInfo != null) ? VISIBLE : GONE);
    }

    abstract boolean isForUser();
}
