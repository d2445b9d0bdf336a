package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floornormalproduct;

import android.view.View;

import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.center.FeedStreamPresenter;

/**
 * Behaves as NormalProductBaseView, except that construction also calls bindItemLongClick, so
 * every item built this way gets that long-press handling.
 */
public class NormalProductView extends NormalProductBaseView {
    public NormalProductView(View itemView, FeedStreamPresenter presenter) {
        super(itemView, presenter);
        bindItemLongClick();
    }
}
