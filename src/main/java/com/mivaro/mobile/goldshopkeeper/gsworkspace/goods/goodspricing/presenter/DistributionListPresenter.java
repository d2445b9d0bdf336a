/*
 * Fetches the distribution goods list for a fragment and maps the response to one of three view
 * states. loadDistributionList sends the request bean under id 1 through a fragment-attached
 * PricingRequester. onNetResult lets the base class see the result first. For id 1 it then shows
 * the inner DataBean, the empty state or the error state.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.BaseFragment;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter2;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.bean.GsDistributionListReqBean;
import com.mivaro.mobile.lsy.base.bean.GsDistributionListRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.model.PricingRequester;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view.DistributionListView;

public class DistributionListPresenter extends BasePresenter2<DistributionListView> {
    private PricingRequester requester;

    public DistributionListPresenter(BaseFragment fragment){
        // The presenter itself is the FragmentNetTask that the requester attaches to the fragment,
        // so this list request runs on taskRunner.
        requester = new PricingRequester(this, fragment);
    }

    public void loadDistributionList(GsDistributionListReqBean listReq) {
        requester.requestDistributionList(listReq);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Nothing is shown when the view has been detached or the result is null.
        if (result == null || view == null) {
            return;
        }
        switch (task.getId()) {
            case 1:
                if (result != null && result.isSuccess() && result.getData() != null) {
                    GsDistributionListRespBean resultBean = (GsDistributionListRespBean) result.getData();
                    if (GeneralUtils.isNotNull(resultBean)) {
                        GsDistributionListRespBean.DataBean listRespBean = resultBean.getData();
                        // The inner DataBean is passed on as it is, so the view must cope with a
                        // null value from getData().
                        view.showDistributionList(listRespBean);
                    } else {
                        // Reached when the cast response bean fails GeneralUtils.isNotNull.
                        view.showEmpty();
                    }
                } else {
                    // A failed response, or one without data, shows the error state and is also
                    // reported to statistics.
                    view.showError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            default:
                break;
        }
    }
}
