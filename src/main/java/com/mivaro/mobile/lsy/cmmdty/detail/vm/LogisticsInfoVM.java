/*
 * Handles the logistics request by refreshing the freight/distributor module whether the request
 * fails or succeeds. A failure also logs the error. Both paths read presenter.getRealDataSet()
 * instead of the passed data set, and do nothing when dispose is null.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.vm;

import com.blankj.utilcode.util.LogUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ErrorBean;
import com.mivaro.mobile.lsy.cmmdty.detail.ui.CmmdtyDetailActivity;

/**
 * 物流信息接口请求回来后的ViewMediator
 */
public class LogisticsInfoVM extends ViewMediator {

    public LogisticsInfoVM(CmmdtyDetailActivity activity) {
        super(activity);
    }

    @Override
    public String getTAG() {
        TAG = LogisticsInfoVM.class.getSimpleName();
        return TAG;
    }

    @Override
    public void reqFail(CommodityInfoSet dataSet, ErrorBean errorBean) {
        super.reqFail(dataSet, errorBean);
        LogUtils.e(TAG, "getShipOffSetFail: " + errorBean);
        if (dispose != null){
            // This is the same refresh as on success, so the module is still redrawn after a
            // failed lookup.
            dispose.setFreightDistributorModule(presenter.getRealDataSet());
        }
    }

    @Override
    public void reqSuccessFull(CommodityInfoSet dataSet) {
        super.reqSuccessFull(dataSet);
        if (dispose != null){
            dispose.setFreightDistributorModule(presenter.getRealDataSet());
        }
    }
}
