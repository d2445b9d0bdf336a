package com.mivaro.mobile.ebuy.member.myebuy.customcard.hodler;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.customcard.model.CustomCardModel;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.module.BaseModule;

/**
 * Template A of a customised card entry: picture and title; a tap opens the entry's link.
 */
public class CustomTypeAHolder extends RecyclerView.ViewHolder {
    private final Context context;
    private final ImageView imageView;
    private final TextView titleView;
    private final TextView subTitleView;

    public CustomTypeAHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        imageView = (ImageView) itemView.findViewById(R.id.iv_custom_type_img);
        titleView = (TextView) itemView.findViewById(R.id.tv_custom_type_title);
        subTitleView = (TextView) itemView.findViewById(R.id.tv_custom_type_sub_title);
    }

    public void bind(final CustomCardModel.CustomCardItemBean item) {
        if (imageView != null) {
            Meteor.with(context).loadImage(item.getImgUrl(), imageView);
        }
        if (titleView != null) {
            titleView.setText(item.getTitle());
        }
        if (subTitleView != null) {
            subTitleView.setText(item.getSubTitle());
        }
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(item.getLinkUrl())) {
                    BaseModule.homeBtnForward(context, item.getLinkUrl());
                }
            }
        });
    }
}
