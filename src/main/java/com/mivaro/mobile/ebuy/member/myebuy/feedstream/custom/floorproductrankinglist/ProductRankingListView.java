/*
 * Renders a ranking-list product card with the shared NormalProductBaseView layout. It binds the
 * common fields and the long-click handler but never shows the bottom category strip.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorproductrankinglist;

import android.view.View;

import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.center.FeedStreamPresenter;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamBaseData;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floornormalproduct.NormalProductBaseView;

public class ProductRankingListView extends NormalProductBaseView {

    public ProductRankingListView(View view, FeedStreamPresenter presenter) {
        super(view, presenter);
    }

    @Override
    public void bindData(FeedStreamBaseData data) {
        super.bindData(data);
        updateLiveProfit();
        bindItemLongClick();
    }

    @Override
    protected void updateLiveProfit() {
        // Always hides the strip, so a recycled view never keeps one from another card type.
        bottomCategoryLayout.setVisibility(View.GONE);
    }
}
