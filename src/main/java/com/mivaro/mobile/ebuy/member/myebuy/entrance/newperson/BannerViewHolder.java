/*
 * Shows a full-width banner image for a GiftBannerItem in the gift list and forwards the user to
 * its jump URL on tap. bind checks the entry's class and sizes the image from the activity's
 * screen width. It then loads the picture through Meteor with a small placeholder, installs the
 * click listener and records an exposure. Entries of any other class leave the card untouched.
 */
package com.mivaro.mobile.ebuy.member.myebuy.entrance.newperson;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.module.BaseModule;
import com.mivaro.mobile.snbase.SNBaseActivity;
import com.mivaro.service.ebuy.utils.DimenUtils;

class BannerViewHolder extends RecyclerView.ViewHolder {

    private ImageView imageView;
    private Context context;

    public BannerViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        imageView = (ImageView) itemView.findViewById(R.id.new_person_gift_item_1_name);
    }

    public void bind(final SNBaseActivity activity, final DecodeHandler item) {
        if (item instanceof GiftBannerItem) {
            // Usable width is the screen minus 48dp; on a 1080px screen at 3x density that is 1080
            // - 144 = 936px.
            int width = activity.getScreenWidth() - DimenUtils.dip2px(context, 48.0F);
            imageView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Keeps a 654:102 aspect ratio with integer division, so 936 * 102 / 654 gives 145px.
            imageView.getLayoutParams().height = width * 102 / 654;
            Meteor.with(context).loadImage(((GiftBannerItem) item).getImageUrl(), imageView, R.drawable.myebuy_default_background_small);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseModule.homeBtnForward(context, ((GiftBannerItem) item).getJumpUrl());
                    StatisticsTracker.trackClick("11", item.getTrackId());
                }
            });
            StatisticsTracker.trackExposure("11", item.getTrackId());
        }

    }

}
