/*
 * Presenter-to-view callbacks: a page of CpsGoodsBean data with its page number, then a
 * QueryGoodsRebateData result or an error message.
 */
package com.mivaro.mobile.pscassistant.goods.list.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.pscassistant.ebuydetail.bean.QueryGoodsRebateData;
import com.mivaro.mobile.pscassistant.goods.list.model.CpsGoodsBean;

public interface CpsGoodsView extends PSCIMvpView {
    void cpsGoodsData(CpsGoodsBean.DataBean goodsBean, int pageNo);

    void querySuccess(QueryGoodsRebateData data);

    void queryFail(String errMsg);

}
