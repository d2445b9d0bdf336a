/*
 * MVP view callbacks for a paged product list of NoModelSellBean items, plus sample-out results
 * and label lists.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.LabelListResp;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.NoModelSellBean;

import java.util.ArrayList;
import java.util.List;

public interface GsNoModelSellView  extends PSCIMvpView  {
    /**
     * curPage and totalPage let the view tell whether more pages remain.
     */
    void commdtyListInfo(List<NoModelSellBean.PaginationVO.ItemGoods> goodsList,int curPage,int totalPage);

    void commdtyListInfoError(String errorMsg);
    void gsSampleOutResult( boolean isSuccess,String errMsg);
    void getGSLabelListSuccess(ArrayList<LabelListResp.LabelResultVo> data);

}
