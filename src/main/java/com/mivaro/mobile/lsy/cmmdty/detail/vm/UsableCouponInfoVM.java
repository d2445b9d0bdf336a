/*
 * Mediator registered under request code 16 in VMFactory: on success it passes the commodity info
 * set to the activity's dispose through notifyBasicCommodityInfo, and on failure it only logs.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.vm;

import com.blankj.utilcode.util.LogUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ErrorBean;
import com.mivaro.mobile.lsy.cmmdty.detail.ui.CmmdtyDetailActivity;
import com.mivaro.mobile.lsy.cmmdty.detail.ui.dispose.CmmdtyDetailDispose;

public class UsableCouponInfoVM extends ViewMediator {

    public UsableCouponInfoVM(CmmdtyDetailActivity activity) {
        super(activity);
    }

    @Override
    public String getTAG() {
        // Reassigns TAG to the runtime simple class name on every call, which here is
        // "UsableCouponInfoVM".
        return TAG = getClass().getSimpleName();
    }

    @Override
    public void reqFail(CommodityInfoSet commodityInfoSet, ErrorBean errorBean) {
        super.reqFail(commodityInfoSet, errorBean);
        LogUtils.e(TAG, getTAG() + ": " + errorBean);
    }

    @Override
    public void reqSuccessFull(CommodityInfoSet commodityInfoSet) {
        super.reqSuccessFull(commodityInfoSet);
        // Copied to a local and null-checked because destroy nulls dispose, so a response that
        // arrives afterwards is dropped.
        CmmdtyDetailDispose dispose = this.dispose;
        if (dispose != null) dispose.notifyBasicCommodityInfo(commodityInfoSet);
    }
}
