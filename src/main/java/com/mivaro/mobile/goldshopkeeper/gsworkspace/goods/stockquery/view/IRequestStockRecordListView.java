package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean.GsStockRecordBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * 出入库记录 view
 */

public interface IRequestStockRecordListView extends PSCIMvpView{
    /**
     * 获取出入库记录失败
     */
    void getRebateDetailsFail(String err0rCode, String errorDesc);

    /**
     * 获取出入库记录列表成功
     *
     * @param bean
     */
    void getRebateListSuccess(GsStockRecordBean.InventoryFlowFreezeRespVO bean);
}
