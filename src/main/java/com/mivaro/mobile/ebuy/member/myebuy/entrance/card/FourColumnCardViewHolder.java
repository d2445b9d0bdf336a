/*
 * View holder for a four-column card. It fills the title, subtitle and more text, lays the card's
 * assets out in a four-column grid, and forwards taps on the whole card to the bound item.
 * Exposure events are sent only on the first bind of each item.
 */
package com.mivaro.mobile.ebuy.member.myebuy.entrance.card;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.card.item.FourColumnCardItem;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;

class FourColumnCardViewHolder extends RecyclerView.ViewHolder {

    private TextView mainTitle;
    private TextView subTitle;
    private TextView moreText;
    private RecyclerView assetsList;
    private FourColumnAssetsAdapter assetsAdapter;

    private FourColumnCardItem cardItem;
    private Context context;

    public FourColumnCardViewHolder(Context context, View convertView) {
        super(convertView);
        this.context = context;
        mainTitle = convertView.findViewById(R.id.card_title_main);
        subTitle = convertView.findViewById(R.id.card_title_sub);
        moreText = convertView.findViewById(R.id.card_title_more);
        // cardItem is null until the first bind, so an early tap does nothing; later taps go to
        // whichever item was bound last.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cardItem != null) {
                    cardItem.onCardClick();
                }
            }
        });

        assetsList = convertView.findViewById(R.id.card_assets_item_layout);
        assetsAdapter = new FourColumnAssetsAdapter();

        assetsList.setAdapter(assetsAdapter);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        assetsList.setLayoutManager(layoutManager);
    }

    public void bind(CardItem cardItem) {
        // The cast requires a FourColumnCardItem, so the card adapter must send only that type to
        // this holder.
        this.cardItem = (FourColumnCardItem) cardItem;
        mainTitle.setText(this.cardItem.getMainTitle());
        subTitle.setText(this.cardItem.getSubTitle());
        moreText.setText(this.cardItem.getMoreText());

        assetsAdapter.setData(this.cardItem.getAssets());
        // The exposed flag lives on the item, not the holder, so binding the same item again in
        // any holder reports nothing more. Both event codes are sent together on first show.
        if (!cardItem.isExposed()){
            cardItem.setExposed(true);
            StatisticsTracker.trackExposure("36", "139360001");
            StatisticsTracker.trackExposure("36", "139360004");
        }
    }
}
