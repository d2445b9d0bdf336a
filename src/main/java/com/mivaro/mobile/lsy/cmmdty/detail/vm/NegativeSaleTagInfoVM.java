/*
 * Handles the negative-sale tag request. A failure is logged under the class's simple name. A
 * success passes the data set to dispose.notifyBasicCommodityInfo when dispose is set, so the
 * basic commodity info is refreshed with the tag data.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.vm;

import com.blankj.utilcode.util.LogUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ErrorBean;
import com.mivaro.mobile.lsy.cmmdty.detail.ui.CmmdtyDetailActivity;

/**
 * 负卖标签接口请求回来后的viewmediator
 */

public class NegativeSaleTagInfoVM extends ViewMediator {

    public NegativeSaleTagInfoVM(CmmdtyDetailActivity activity) {
        super(activity);
    }

    @Override
    public String getTAG() {
        // getClass() is used instead of a class literal, so a subclass would report its own simple
        // name.
        return TAG = getClass().getSimpleName();
    }

    @Override
    public void reqFail(CommodityInfoSet dataSet, ErrorBean errorBean) {
        super.reqFail(dataSet, errorBean);
        LogUtils.e(TAG, "getNegativeSaleTagInfoFail: " + errorBean);
    }

    @Override
    public void reqSuccessFull(CommodityInfoSet dataSet) {
        super.reqSuccessFull(dataSet);
        if(dispose != null){
            dispose.notifyBasicCommodityInfo(dataSet);
        }
    }

}
