/*
 * Callbacks for a save: success, a data error or a network error.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;

public interface GsGoodsCodeView extends BaseView{
    void onSaveSuccess();

    void onDataError();

    void onNetError();
}
