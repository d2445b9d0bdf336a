/*
 * MVP view callbacks for a paged list of ProductListBean items, with the same sample-out and label
 * callbacks as GsNoModelSellView.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.LabelListResp;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.PSCGoodsModel;

import java.util.ArrayList;
import java.util.List;

public interface HotSellingAroundView  extends PSCIMvpView  {
    /**
     * Page numbers arrive with each batch for paging.
     */
    void commdtyListInfo(List<PSCGoodsModel.DataBean.DataListBean.ProductListBean> goodsList,int curPage,int totalPage);
    void commdtyListInfoError(String errorMsg);
    void gsSampleOutResult( boolean isSuccess,String errMsg);

    void getGSLabelListSuccess(ArrayList<LabelListResp.LabelResultVo> data);
}
