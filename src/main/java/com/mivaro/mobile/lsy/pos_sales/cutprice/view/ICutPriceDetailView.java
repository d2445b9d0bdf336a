/*
 * Callbacks a presenter uses to return fixed-price create, detail and modify results to the
 * screen. Each receives the whole response bean and there is no separate failure method, so the
 * implementer checks success from the bean.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceDetailResp;

public interface ICutPriceDetailView extends PSCIMvpView {

    /**
     * 返回创建一口价结果
     *
     * @param resp 创建结果
     */
    void onNotifyCutPriceCreateResp(BaseRespBean resp);

    /**
     * 返回一口价详情
     *
     * @param resp 一口价详情
     */
    void onNotifyCutPriceDetailResp(CutPriceDetailResp resp);

    /**
     * 返回修改一口价结果
     *
     * @param resp 修改结果
     */
    void onNotifyCutPriceModifyResp(BaseRespBean resp);
}
