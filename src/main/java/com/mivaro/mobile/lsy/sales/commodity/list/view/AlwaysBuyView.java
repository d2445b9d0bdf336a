package com.mivaro.mobile.lsy.sales.commodity.list.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.base.service.sale.model.PSCShopCartNumResp;
import com.mivaro.mobile.lsy.sales.commodity.list.model.PSCAlwaysBuyModel;

import java.util.List;

/**
 * The list of goods bought often: its pages, adding a good to the cart and the cart count.
 */
public interface AlwaysBuyView extends PSCIMvpView {
    void commdtyListInfo(List<PSCAlwaysBuyModel.DataBean.DataListBean.ProductListBean> list, int totalPage);

    void noData();

    void loadError();

    void addShopcartSuccess();

    void addShopcartFail(String resultError);

    void showShopCartNumber(PSCShopCartNumResp shopCartNumResp);

    void showShopCartNumberError(String error);
}
