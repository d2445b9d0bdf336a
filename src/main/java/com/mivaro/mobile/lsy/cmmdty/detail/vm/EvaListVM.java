/*
 * Both outcomes of this mediator's request run the base handling first and then call showPage, so
 * the page is shown whether the request failed or succeeded.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.vm;

import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ErrorBean;
import com.mivaro.mobile.lsy.cmmdty.detail.ui.CmmdtyDetailActivity;

public class EvaListVM extends ViewMediator {
    public EvaListVM(CmmdtyDetailActivity activity) {
        super(activity);
    }

    @Override
    public String getTAG() {
        TAG = "EvaListVM";
        return TAG;
    }

    @Override
    public void reqFail(CommodityInfoSet set, ErrorBean errorBean) {
        super.reqFail(set, errorBean);
        activity.showPage();
    }

    @Override
    public void reqSuccessFull(CommodityInfoSet set) {
        super.reqSuccessFull(set);
        activity.showPage();
    }
}
