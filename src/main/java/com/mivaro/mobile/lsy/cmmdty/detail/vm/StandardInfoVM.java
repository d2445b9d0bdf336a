/*
 * Handles the specification request. A failure only logs the error message. A success asks dispose
 * to update module 3 with the new data set when dispose is set.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.vm;

import com.blankj.utilcode.util.LogUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ErrorBean;
import com.mivaro.mobile.lsy.cmmdty.detail.ui.CmmdtyDetailActivity;

/**
 * 规格请求回来后的viewmediator
 */

public class StandardInfoVM extends ViewMediator{

    public StandardInfoVM(CmmdtyDetailActivity activity) {
        super(activity);
    }

    @Override
    public String getTAG() {
        TAG = StandardInfoVM.class.getSimpleName();
        return TAG;
    }

    @Override
    public void reqFail(CommodityInfoSet dataSet, ErrorBean errorBean) {
        super.reqFail(dataSet, errorBean);
        showGoodStandardFailed(dataSet, errorBean.getErrorMsg());
    }

    @Override
    public void reqSuccessFull(CommodityInfoSet dataSet) {
        super.reqSuccessFull(dataSet);
        updateStandardModel(dataSet);
    }

    private void showGoodStandardFailed(CommodityInfoSet dataSet, String errorMsg){
        LogUtils.e(TAG, "showGoodStandardFail: " + errorMsg);
    }

    private void updateStandardModel(CommodityInfoSet dataSet){
        if (dispose != null){
            // Module 3 is the same module FreightInfoVM updates after disabling standard click on
            // a freight failure, so both requests redraw it.
            dispose.updateModule(dataSet, 3);
        }
    }
}
