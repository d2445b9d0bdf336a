/*
 * Callback contract a presenter uses to push bought-list results into the screen: the purchased
 * product list, the outcome of adding to the cart, and the cart count or its error message.
 */
package com.mivaro.mobile.lsy.sales.purchaselist.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.base.service.sale.model.PSCShopCartNumResp;
import com.mivaro.mobile.lsy.sales.purchaselist.bean.PSCBoughtModel;

import java.util.List;

/*
    已购清单
*/
public interface BoughtView extends PSCIMvpView {
    void commdtyListInfo(List<PSCBoughtModel.DataBean.ProductListBean> boughtList);

    void addShopcartSuccess();

    void addShopcartFail(String error);

    void showShopCartNumber(PSCShopCartNumResp result);

    void showShopCartNumberError(String error);
}
