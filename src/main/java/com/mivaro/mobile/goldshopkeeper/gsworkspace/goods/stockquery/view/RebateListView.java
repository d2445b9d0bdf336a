package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;

/**
 * The stock record list: told when a page failed to load or came back empty.
 */
public interface RebateListView extends BaseView {

    void onLoadFailed();

    void onDataEmpty();
}
