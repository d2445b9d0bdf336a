/*
 * Display callbacks for the attention screen, on top of PSCIMvpView: followed goods, collected
 * stores, the category load result, separate delete results for goods and stores, and the cart
 * count or its error.
 */
package com.mivaro.mobile.lsy.sales.attention.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.base.service.sale.model.PSCShopCartNumResp;
import com.mivaro.mobile.lsy.sales.attention.bean.AttentionGoodsBean;
import com.mivaro.mobile.lsy.sales.attention.bean.CollectionStoreBean;
import com.mivaro.mobile.lsy.sales.attention.bean.GoodsCategoryBean;

import java.util.List;

/**
 * <p>Package名称：com.mivaro.mobile.lsy.sales.attention.view</p>
 */

public interface IAttentionListView extends PSCIMvpView {
    /**
     * 展示关注商品列表
     *
     * @param dataBean
     */
    void showAttentionGoodsList(AttentionGoodsBean.DataBean dataBean);

    /**
     * Receives the collected-store data, alongside showAttentionGoodsList for goods.
     */
    void showCollectionStoreList(CollectionStoreBean.DataBean dataBean);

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
    void isDeleteAttentionGoods(boolean isDelete);

    /**
     * 删除店铺
     *
     * @param isDelete
     */
    void isDeleteCollectionStore(boolean isDelete);

    /**
     * Cart count result; the error variant below carries only a message.
     */
    void showShopCartNumber(PSCShopCartNumResp resp);

    void showShopCartNumberError(String errorMsg);

}
