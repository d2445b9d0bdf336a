package com.mivaro.mobile.pscassistant.order.storeorder.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.MSTAreaResp;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.RepairOrderBean;

public interface NewFaultServiceView extends PSCIMvpView {
    void newFaultServiceSuccess();
    void newFaultServiceDefeated(String message);
    //获取安装工单基础信息
    void getFaultBasicsInfoSuccess(RepairOrderBean repairOrderBean);
    void getInstallBasicsInfoDefeated(String string);

    void getDistrictListSuccess(MSTAreaResp response);

    void getDistrictListFail(String string);
}
