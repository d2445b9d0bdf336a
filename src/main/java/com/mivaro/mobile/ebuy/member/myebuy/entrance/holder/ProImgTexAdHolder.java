/*
 * Shows a picture advertisement with a caption from a TagItem. bind loads the image and writes the
 * element name in the item's configured color. It then sets the click to open the link and reports
 * exposure once per item, using the same "139"/"9" tracking codes as ProImgAdHolder.
 */
package com.mivaro.mobile.ebuy.member.myebuy.entrance.holder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.base.model.TagItem;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.module.BaseModule;
import com.mivaro.service.ebuy.utils.ImageUrlBuilder;

public class ProImgTexAdHolder extends RecyclerView.ViewHolder {

    // 广告图
    private ImageView adImage;

    private TextView adText;

    public ProImgTexAdHolder(View itemView) {
        super(itemView);
        // 初始化控件
        initViews(itemView);

    }

    /**
     * 上报曝光
     */
    private void reportExposure(TagItem tagItem) {
        // Cleared before reporting, so each TagItem is counted once even when its cell is rebound.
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
        adText = itemView.findViewById(R.id.tv_ad);
    }

    public void bind(final TagItem tagItem, final Context context) {
        if (!TextUtils.isEmpty(tagItem.getPicUrl())) {
            Meteor.with(context).loadImage(ImageUrlBuilder.getCMSImgPrefixURI() + tagItem.getPicUrl(), adImage);
        }
        adText.setText(tagItem.getElementName());
        int color;
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws on a null,
        // empty or malformed value. The catch then falls back to gray #666666, so bind does not
        // fail on bad color data.
        try {
            color = Color.parseColor(tagItem.getColor());
        } catch (Exception e) {
            color = Color.parseColor("#666666");
        }
        adText.setTextColor(color);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a link the click is ignored and no click is reported.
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
