package com.mivaro.mobile.ebuy.member.myebuy.entrance.itemview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.base.model.TagItem;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.module.BaseModule;
import com.mivaro.service.ebuy.utils.ImageUrlBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Recommended promotions for logged-in members (cms "kengweimingxi"): picture, name and the time
 * left until the promotion ends (the tag's number, in ms since the epoch).
 */
public class RecPromotionItemView extends LinearLayout {
    private final LinearLayout itemsLayout;
    private final List<TagItem> items = new ArrayList<>();
    private final List<TextView> timeViews = new ArrayList<>();

    public RecPromotionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.myebuy_view_rec_promotion, this, true);
        itemsLayout = (LinearLayout) findViewById(R.id.ll_rec_promotion);
    }

    @SuppressWarnings("unchecked")
    public void bindData(HashMap<String, Object> cmsData, HashMap<String, Object> secondData, boolean isLogin) {
        List<TagItem> promotions = cmsData == null ? null : (List<TagItem>) cmsData.get("kengweimingxi");
        items.clear();
        timeViews.clear();
        itemsLayout.removeAllViews();
        if (!isLogin || promotions == null || promotions.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        items.addAll(promotions);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (final TagItem item : items) {
            View view = inflater.inflate(R.layout.myebuy_item_rec_promotion, itemsLayout, false);
            Meteor.with(getContext()).loadImage(ImageUrlBuilder.getCMSImgPrefixURI() + item.getPicUrl(),
                    (ImageView) view.findViewById(R.id.iv_rec_promotion));
            ((TextView) view.findViewById(R.id.tv_rec_promotion_name)).setText(item.getElementName());
            timeViews.add((TextView) view.findViewById(R.id.tv_rec_promotion_time));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(item.getLinkUrl())) {
                        BaseModule.homeBtnForward(getContext(), item.getLinkUrl());
                    }
                    StatisticsTracker.trackClick("139", "5", item.getTrickPoint());
                }
            });
            itemsLayout.addView(view, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        refreshCountDown();
    }

    /** Updates the time left of each promotion; an ended or timeless one shows nothing. */
    public void refreshCountDown() {
        long now = System.currentTimeMillis();
        for (int i = 0; i < timeViews.size(); i++) {
            long end;
            try {
                end = Long.parseLong(items.get(i).getNumber());
            } catch (NumberFormatException e) {
                end = 0;
            }
            long seconds = (end - now) / 1000;
            timeViews.get(i).setText(seconds > 0
                    ? String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60) : "");
        }
    }
}
