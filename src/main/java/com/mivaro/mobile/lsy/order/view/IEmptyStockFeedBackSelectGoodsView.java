/*
 * Callbacks for a goods selection screen: success delivers the item bean list directly, failure
 * hands back the BaseRespBean.
 */
package com.mivaro.mobile.lsy.order.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.order.bean.EmptyStockFeedBackSelectGoodsRespBean;

import java.util.List;

public interface IEmptyStockFeedBackSelectGoodsView extends PSCIMvpView{

    void getEmptyStockFeedBackSelectGoodsSuccess(List<EmptyStockFeedBackSelectGoodsRespBean.EmptyStockFeedBackSelectGoodsItemBean> itemBeans);

    void getEmptyStockFeedBackSelectGoodsFailure(BaseRespBean baseRespBean);

}
