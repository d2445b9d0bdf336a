package com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data;

import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.center.FeedStreamPresenter;

import org.jetbrains.annotations.NotNull;

public abstract class FeedStreamDataHolder{

    private FeedStreamPresenter mPresenter;
    private FeedStreamBaseData data;

    /**
     * Instantiates a new data holder.
     */
    public FeedStreamDataHolder() {
        // createData runs inside this constructor, before any subclass field initializers. An
        // override must not depend on its own instance fields. The result is kept for the holder's
        // lifetime.
        this.data = createData();
    }

    /**
     * Sets presenter.
     *
     * @param presenter the presenter
     */
    public void setPresenter(FeedStreamPresenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Gets data.
     *
     * @return the data
     */
    public FeedStreamBaseData getData() {
        return data;
    }

    /**
     * Create feed stream base data.
     *
     * @return the feed stream base data
     */
    @NotNull
    public abstract FeedStreamBaseData createData();
}
