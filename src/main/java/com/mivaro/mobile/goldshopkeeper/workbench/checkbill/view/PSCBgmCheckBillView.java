package com.mivaro.mobile.goldshopkeeper.workbench.checkbill.view;

import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.bean.PSCCheckBillResp;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * Description ：消费积金历史 view
 */
public interface PSCBgmCheckBillView extends PSCIMvpView {

    /**
     * 对账单消费页面信息获取成功
     */
    void showDataGetSuccess(PSCCheckBillResp.DataBeanX dataBean);
}
