/*
 * MVP view callbacks for two statistics requests, store rebate and expected rebate. Each reports
 * its data bean on success, or an error code and message on failure.
 */
package com.mivaro.mobile.lsy.sales.rebate.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.rebate.bean.ExpectRebateStatisticsData;
import com.mivaro.mobile.lsy.sales.rebate.bean.StoreRebateData;

/**
 * Description: 获取预期返利/门店返利数据统计查询
 * 
 */
public interface IRequestStoreRebateView extends PSCIMvpView {
    /**
     * 门店返利数据统计
     *
     * @param dataBean
     */
    void getStoreRebateSuccess(StoreRebateData.DataBean dataBean);

    void getStoreRebateFail(String errorCode, String errorMsg);


    /**
     * 预期返利数据统计
     *
     * @param dataBean
     */
    void getExpectRebateSuccess(ExpectRebateStatisticsData.DataBean dataBean);

    void getExpectRebateFail(String errorCode, String errorMsg);
}
