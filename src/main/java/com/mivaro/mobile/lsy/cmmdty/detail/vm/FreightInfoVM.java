/*
 * Reacts to the freight request. Both outcomes hide the loading indicator and, when dispose is
 * set, refresh the freight/distributor module. On failure, module 18 is refreshed or removed
 * depending on whether freight info exists. Standard click is then disabled, module 3 is updated
 * and the add-to-cart button is recomputed.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.vm;

import com.blankj.utilcode.util.LogUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ErrorBean;
import com.mivaro.mobile.lsy.cmmdty.detail.ui.CmmdtyDetailActivity;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.CommodityUtils;

/**
 * 运费请求回来后viewmediator
 */
public class FreightInfoVM extends ViewMediator {

    public FreightInfoVM(CmmdtyDetailActivity activity) {
        super(activity);
    }

    @Override
    public String getTAG() {
        TAG = FreightInfoVM.class.getSimpleName();
        return TAG;
    }

    @Override
    public void reqFail(CommodityInfoSet dataSet, ErrorBean errorBean) {
        super.reqFail(dataSet, errorBean);
        LogUtils.e(TAG, "getFreightMsgFail: " + errorBean);
        activity.hideLoading();
        if (dispose != null) {
            // With freight info still present from an earlier load, the module is redrawn from it;
            // without any, module 18 is taken off the page.
            if(dataSet.getFreightInfo()!=null){
                dispose.setFreightDistributorModule(dataSet);
            }else {
                dispose.removeModule(dataSet, 18);
            }
            dataSet.setEnableStandardClick(false);
            dispose.updateModule(dataSet, 3);
        }
        // This sits outside the dispose check, so every failure recomputes the add-to-cart button
        // from the data set's button status and findSourceFailMessage.
        CommodityUtils.updateAddToCartButton(vh.mAddCartInitBtn, dataSet.getAddToCartBtnStatus(),
                dataSet.findSourceFailMessage, activity, dataSet);
    }

    @Override
    public void reqSuccessFull(CommodityInfoSet dataSet) {
        super.reqSuccessFull(dataSet);
        activity.hideLoading();
        if (dispose != null) {
            dispose.setFreightDistributorModule(dataSet);
        }
    }
}
