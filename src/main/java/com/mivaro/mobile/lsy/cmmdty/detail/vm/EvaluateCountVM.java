/*
 * Handles the result of the evaluation-count request on the commodity detail page. It either shows
 * the page at once or passes the evaluation info to the presenter for a follow-up load. The
 * failure path and the empty-count path both end in activity.showPage().
 */
package com.mivaro.mobile.lsy.cmmdty.detail.vm;

import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ErrorBean;
import com.mivaro.mobile.lsy.cmmdty.detail.evaluate.model.EveluateInfo;
import com.mivaro.mobile.lsy.cmmdty.detail.ui.CmmdtyDetailActivity;

/**
 * 商品评价数量请求后的viewmediator
 */

public class EvaluateCountVM extends ViewMediator {

    public EvaluateCountVM(CmmdtyDetailActivity activity) {
        super(activity);
    }

    @Override
    public String getTAG() {
        return TAG = EvaluateCountVM.class.getSimpleName();
    }

    @Override
    public void reqFail(CommodityInfoSet dataSet, ErrorBean errorBean) {
        super.reqFail(dataSet, errorBean);
        activity.showPage();
    }

    @Override
    public void reqSuccessFull(CommodityInfoSet dataSet) {
        super.reqSuccessFull(dataSet);
        EveluateInfo evaluateInfo = dataSet.getEveluateInfo();
        // Only a non-null info with a non-zero good count reaches getHomeList. A null info or a
        // count of 0 shows the page and returns.
        if (evaluateInfo == null || evaluateInfo.getGoodCount() == 0){
            activity.showPage();
            return;
        }
        presenter.getHomeList(evaluateInfo);
    }
}
