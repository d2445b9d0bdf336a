/*
 * Presenter-to-view callbacks for a paged CpsOffGoodsBean list, a CpsScreenBean filter result, a
 * QueryGoodsRebateData query that ends in success or an error message, and a list of description
 * entries.
 */
package com.mivaro.mobile.pscassistant.goods.list.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.pscassistant.detail.bean.QueryPageMsgResult;
import com.mivaro.mobile.pscassistant.ebuydetail.bean.QueryGoodsRebateData;
import com.mivaro.mobile.pscassistant.goods.list.model.CpsOffGoodsBean;
import com.mivaro.mobile.pscassistant.goods.list.model.CpsScreenBean;

import java.util.List;

public interface CpsOffGoodsView extends PSCIMvpView {
    void cpsOffGoodsData(CpsOffGoodsBean.Data cpsOffGoodsBean, int pageNo);

    void filterSuccess(CpsScreenBean result);

    void querySuccess(QueryGoodsRebateData data);

    void queryFail(String errMsg);

    void getDetailDesSuccess(List<QueryPageMsgResult.DescriptionBean> descriptionBeans);
}
