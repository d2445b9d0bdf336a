/*
 * Callbacks that return the fixed-price list query and the stop action result to the list screen.
 * Both hand over the whole response, and the stop result is a plain base response.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceListResp;

public interface ICutPriceListView extends PSCIMvpView {

    /**
     * 返回一口价列表的查询结果
     *
     * @param resp 一口价列表
     */
    void onNotifyCutPriceListResp(CutPriceListResp resp);

    /**
     * 返回一口价列表的停止操作结果
     *
     * @param resp 停用结果
     */
    void onNotifyCutPriceStopResp(BaseRespBean resp);
}
