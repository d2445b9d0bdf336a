/*
 * Display callbacks for the arrival-notice goods screen, on top of PSCIMvpView: the notice list,
 * the category load result, the delete result, and the cart count or its error.
 */
package com.mivaro.mobile.lsy.sales.attention.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.base.service.sale.model.PSCShopCartNumResp;
import com.mivaro.mobile.lsy.sales.attention.bean.ArrivalNoticeGoodsBean;
import com.mivaro.mobile.lsy.sales.attention.bean.GoodsCategoryBean;

import java.util.List;

/**
 * <p>Package名称：com.mivaro.mobile.lsy.sales.attention.view</p>
 */

public interface IArrivalNoticeGoodsListView extends PSCIMvpView {
    /**
     * 展示到货通知列表
     *
     * @param dataBean
     */
    void showArrivalNoticeList(ArrivalNoticeGoodsBean.DataBean dataBean);

    /**
     * 展示分类
     *
     * @param dataList
     */
    void getCategorySuccess(List<GoodsCategoryBean.DataBean> dataList);

    /**
     * Failure counterpart of getCategorySuccess, receiving the response bean.
     */
    void getCategoryFail(BaseRespBean baseRespBean);


    /**
     * 删除商品
     *
     * @param isDelete
     */
    void isDeleteArrivalNoticeGoods(boolean isDelete);

    /**
     * Receives the cart count response; showShopCartNumberError below gets only a message.
     */
    void showShopCartNumber(PSCShopCartNumResp resp);

    void showShopCartNumberError(String errorMsg);
}
