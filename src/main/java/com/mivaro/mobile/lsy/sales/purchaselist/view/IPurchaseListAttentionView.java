/*
 * Callback contract for the attention screen of the purchase list: a presenter delivers followed
 * goods, arrival notices and followed stores, the success of cancel and delete requests, the cart
 * count, and category or brand lists for the filter popup. The boolean callbacks carry only
 * success or failure, with no reason.
 */
package com.mivaro.mobile.lsy.sales.purchaselist.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.base.service.sale.model.PSCShopCartNumResp;
import com.mivaro.mobile.lsy.sales.attention.bean.ArrivalNoticeGoodsBean;
import com.mivaro.mobile.lsy.sales.attention.bean.AttentionGoodsBean;
import com.mivaro.mobile.lsy.sales.attention.bean.CollectionStoreBean;
import com.mivaro.mobile.lsy.sales.attention.bean.GoodsCategoryBean;

import java.util.List;

/*
    关注view接口
 */
public interface IPurchaseListAttentionView extends PSCIMvpView {
    void showAttentionGoodsList(AttentionGoodsBean.DataBean dataBean);

    void showArrivalNoticeList(ArrivalNoticeGoodsBean.DataBean dataBean);

    void showCollectionStoreList(CollectionStoreBean.DataBean dataBean);

    void cancelAttentionListResponse(boolean isSuccess);

    void cancelNoticeListResponse(boolean isSuccess);

    void isDeleteAttentionGoods(boolean isSuccess);

    void isDeleteArrivalNoticeGoods(boolean isSuccess);

    void isDeleteCollectionStore(boolean isSuccess);

    void showShopCartNumber(PSCShopCartNumResp result);

    void showShopCartNumberError(String error);

    void getCategorySuccess(List<GoodsCategoryBean.DataBean> dataBeanList);

    /**
     * A category failure hands back the whole response bean rather than a message string.
     */
    void getCategoryFail(BaseRespBean result);

    void getBrandListSuccess(List<GoodsCategoryBean.DataBean> dataBeans, int type);

    void getBrandListFail();

}
