package com.mivaro.mobile.goldshopkeeper.workbench.checkbill.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.checkbill.bean.PSCCheckBillDetailResp;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * Description ：对账单详情view
 */
public interface PSCCheckBillDetailView extends PSCIMvpView {

    /**
     * 页面数据获取成功
     */
    void getDataSuccessView(PSCCheckBillDetailResp dataBeanX);

}
