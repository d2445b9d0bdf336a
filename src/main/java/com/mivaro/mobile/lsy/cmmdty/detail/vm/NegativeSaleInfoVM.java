/*
 * Handles the negative-sale info request. A failure is only logged. A success chains into
 * presenter.getNegativeSaleTagInfo(), so the tag request is made only after this one succeeds.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.vm;

import com.blankj.utilcode.util.LogUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ErrorBean;
import com.mivaro.mobile.lsy.cmmdty.detail.ui.CmmdtyDetailActivity;

/**
 * 负卖信息接口请求回来后的ViewMediator
 */
public class NegativeSaleInfoVM extends ViewMediator {

    public NegativeSaleInfoVM(CmmdtyDetailActivity activity) {
        super(activity);
    }

    @Override
    public String getTAG() {
        return TAG = getClass().getSimpleName();
    }

    @Override
    public void reqFail(CommodityInfoSet dataSet, ErrorBean errorBean) {
        super.reqFail(dataSet, errorBean);
        LogUtils.e(TAG, "getNegativeSaleInfoFail: " + errorBean);
    }

    @Override
    public void reqSuccessFull(CommodityInfoSet dataSet) {
        super.reqSuccessFull(dataSet);
        // A null presenter skips the chained tag request without error.
        if (presenter != null) {
            presenter.getNegativeSaleTagInfo();
        }
    }
}
