/*
 * View holder for a two-column card. It fills the titles, shows a banner image from the item's
 * URL, lays the assets out in a two-column staggered grid, and forwards card taps to the bound
 * item. A banner tap opens the item's link in a web view, and exposure events are sent only on the
 * first bind of each item.
 */
package com.mivaro.mobile.ebuy.member.myebuy.entrance.card;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.mivaro.mobile.SuningBaseIntent;
import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.card.item.TwoColumnCardItem;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;

class TwoColumnCardViewHolder extends RecyclerView.ViewHolder {

    private TextView mainTitle;
    private TextView subTitle;
    private TextView moreText;
    private ImageView assetsImage;
    private RecyclerView assetsList;
    private TwoColumnAssetsAdapter assetsAdapter;

    private TwoColumnCardItem cardItem;
    private Context context;

    public TwoColumnCardViewHolder(Context context, View convertView) {
        super(convertView);
        this.context = context;
        mainTitle = convertView.findViewById(R.id.card_title_main);
        subTitle = convertView.findViewById(R.id.card_title_sub);
        moreText = convertView.findViewById(R.id.card_title_more);
        // cardItem is null until the first bind, so an early tap does nothing; later taps go to
        // the item bound last.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cardItem != null) {
                    cardItem.onCardClick();
                }
            }
        });

        assetsImage = convertView.findViewById(R.id.card_assets_img);
        assetsList = convertView.findViewById(R.id.card_assets_item_layout);
        assetsAdapter = new TwoColumnAssetsAdapter();

        assetsList.setAdapter(assetsAdapter);
        // Vertical staggered grid with two columns, so cells of different heights pack without
        // leaving row gaps.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        assetsList.setLayoutManager(layoutManager);
    }

    public void bind(CardItem cardItem) {
        // The cast requires a TwoColumnCardItem, so the card adapter must send only that type to
        // this holder.
        this.cardItem = (TwoColumnCardItem) cardItem;
        mainTitle.setText(this.cardItem.getMainTitle());
        subTitle.setText(this.cardItem.getSubTitle());
        moreText.setText(this.cardItem.getMoreText());

        // With an empty URL nothing is loaded, and the image from an earlier bind is cleared.
        if (!TextUtils.isEmpty(this.cardItem.getImageUrl())) {
            Meteor.with(context).loadImage(this.cardItem.getImageUrl(), assetsImage);
        } else {
            assetsImage.setImageDrawable(null);
        }
        // A new listener is set on each bind, and it reads the field at tap time, so it always
        // acts on the latest item. Nothing opens or is tracked when the link is empty.
        assetsImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TwoColumnCardViewHolder.this.cardItem != null && !TextUtils.isEmpty(TwoColumnCardViewHolder.this.cardItem.getLinkUrl())){
                    SuningBaseIntent intent = new SuningBaseIntent(context);
                    intent.toWebView(TwoColumnCardViewHolder.this.cardItem.getLinkUrl());
                    StatisticsTracker.trackClick("36", "139360004");
                }
            }
        });
        assetsAdapter.setData(this.cardItem.getAssets());
        // The exposed flag is kept on the item, so a recycled holder showing the same item again
        // sends no second exposure. Both codes are sent together on first show.
        if (!cardItem.isExposed()){
            cardItem.setExposed(true);
            StatisticsTracker.trackExposure("36", "139360001");
            StatisticsTracker.trackExposure("36", "139360004");
        }
    }
}
