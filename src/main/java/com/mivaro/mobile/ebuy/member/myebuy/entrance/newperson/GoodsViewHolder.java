/*
 * Binds a GLSurfaceBase goods entry to a card with a picture, a title view, a current price and a
 * struck-through second price. The constructor looks up the four views once and sets the
 * strike-through flag. bind loads the images through Meteor and fills the texts from the entry's
 * getters. It also sets a tap handler that forwards to the jump URL and records click and exposure
 * tracking. Entries of other classes leave the card as it was.
 */
package com.mivaro.mobile.ebuy.member.myebuy.entrance.newperson;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.module.BaseModule;

class GoodsViewHolder extends RecyclerView.ViewHolder {

    private ImageView imageView;
    private TextView tipsView;
    private TextView price1View;
    private TextView price2View;
    private Context context;

    public GoodsViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        imageView = (ImageView) itemView.findViewById(R.id.new_person_gift_item_2_img);
        tipsView = (TextView) itemView.findViewById(R.id.new_person_gift_item_2_tips);
        price1View = (TextView) itemView.findViewById(R.id.new_person_gift_item_2_price1);
        price2View = (TextView) itemView.findViewById(R.id.new_person_gift_item_2_price2);
        // ORs the strike-through bit into the existing paint flags instead of replacing them.
        // Setting it once here is enough because the flag stays on the paint across rebinds.
        price2View.getPaint().setFlags(price2View.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public void bind(final DecodeHandler item) {
        if (item instanceof GLSurfaceBase) {
            final GLSurfaceBase goods = (GLSurfaceBase) item;
            Meteor.with(context).loadImage(goods.getImageUrl(), imageView, R.drawable.myebuy_default_background_small);
            Meteor.with(context).loadImage(goods.getTipsImageUrl(), tipsView, R.drawable.myebuy_default_background_small);
            tipsView.setText(goods.getTitle());
            price1View.setText(goods.getPrice1());
            price2View.setText(goods.getPrice2());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseModule.homeBtnForward(context, goods.getJumpUrl());
                    StatisticsTracker.trackClick("11", goods.getTrackId());
                }
            });
            StatisticsTracker.trackExposure("11", goods.getTrackId());
        }
    }

}
