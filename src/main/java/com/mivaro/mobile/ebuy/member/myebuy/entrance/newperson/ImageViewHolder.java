/*
 * Binds a GiftImageItem to a card holding one image. bind loads the picture through Meteor with a
 * small placeholder, sets a tap handler that forwards to the entry's jump URL and records a click,
 * and records an exposure. Entries of any other class are ignored.
 */
package com.mivaro.mobile.ebuy.member.myebuy.entrance.newperson;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.module.BaseModule;

class ImageViewHolder extends RecyclerView.ViewHolder {

    private ImageView imageView;
    private Context context;

    public ImageViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        imageView = (ImageView) itemView.findViewById(R.id.new_person_gift_item_3_name);
    }

    public void bind(final DecodeHandler item) {
        if (item instanceof GiftImageItem) {
            Meteor.with(context).loadImage(((GiftImageItem) item).getImageUrl(), imageView, R.drawable.myebuy_default_background_small);
            // The listener is replaced on every bind, so a recycled holder always forwards to the
            // entry it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseModule.homeBtnForward(context, ((GiftImageItem) item).getJumpUrl());
                    StatisticsTracker.trackClick("11", item.getTrackId());
                }
            });
            StatisticsTracker.trackExposure("11", item.getTrackId());
        }
    }

}
