/*
 * Shows a single picture advertisement from a TagItem in a RecyclerView cell. bind loads the
 * image, sets a click handler that opens the link, and reports exposure once per item. Clicks and
 * exposures use the same "139"/"9" tracking codes as ProImgTexAdHolder.
 */
package com.mivaro.mobile.ebuy.member.myebuy.entrance.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.base.model.TagItem;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.module.BaseModule;
import com.mivaro.service.ebuy.utils.ImageUrlBuilder;

public class ProImgAdHolder extends RecyclerView.ViewHolder {

    // 广告图
    private ImageView adImage;

    public ProImgAdHolder(View itemView) {
        super(itemView);
        // 初始化控件
        initViews(itemView);

    }

    /**
     * 上报曝光
     */
    private void reportExposure(TagItem tagItem) {
        // noExposured is cleared before the report, so rebinding the same item after scrolling
        // does not count it again.
        if (tagItem != null && tagItem.isNoExposured()) {
            tagItem.setNoExposured(false);
            StatisticsTracker.reportExposure("139", "9", tagItem.getTrickPoint());
        }
    }

    /**
     * 初始化视图
     */
    private void initViews(View itemView) {
        adImage = itemView.findViewById(R.id.iv_ad);
    }

    /**
     * tagItem must be non-null, since it is read before reportExposure's null check.
     */
    public void bind(final TagItem tagItem, final Context context) {
        if (!TextUtils.isEmpty(tagItem.getPicUrl())) {
            Meteor.with(context).loadImage(ImageUrlBuilder.getCMSImgPrefixURI() + tagItem.getPicUrl(), adImage);
        }
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click on an item without a link neither navigates nor reports.
                if (!TextUtils.isEmpty(tagItem.getLinkUrl())) {
                    BaseModule.homeBtnForward(context, tagItem.getLinkUrl());
                    reportClick(tagItem);
                }
            }
        });
        // 上报曝光
        reportExposure(tagItem);
    }

    /**
     * 上报点击事件
     */
    private void reportClick(TagItem tagItem) {
        StatisticsTracker.reportClick("139", "9", tagItem.getTrickPoint());
    }

}
