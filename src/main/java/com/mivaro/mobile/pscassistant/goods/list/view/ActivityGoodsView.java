/*
 * MVP view callbacks for a goods listing. The presenter delivers the cart count as a string, a
 * status integer, and each page of store goods or platform goods together with an int loadMore
 * argument.
 */
package com.mivaro.mobile.pscassistant.goods.list.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.pscassistant.goods.list.model.PlatformGoodsBean;
import com.mivaro.mobile.pscassistant.goods.list.model.StoreCommdtyModel;

public interface ActivityGoodsView extends PSCIMvpView {
    void getShopCartNumResult(String num);

    void getStatusSuccess(Integer resultData);

    void storeGoodsData(StoreCommdtyModel.ResultDataBean dataBean, int loadMore);

    void platformGoodsData(PlatformGoodsBean.DataBean dataBean, int loadMore);
}
