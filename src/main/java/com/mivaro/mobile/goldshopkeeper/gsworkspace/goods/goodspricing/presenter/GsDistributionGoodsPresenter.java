/*
 * Loads the distribution goods list for a fragment and shows it on GsDistributionGoodsListView.
 * getGoodsListInfo hands the request bean to a GsGoodsRepository built with this presenter, and
 * onNetResult handles replies by task id, acting only on id 1. A usable reply goes to
 * getGoodsListSuccess, an empty one to noData, and a failed one to loadError along with a
 * statistics record.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.bean.GsDistributionListReqBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.model.GsGoodsRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view.GsDistributionGoodsListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.GsDistributionListRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;

/**
 * <p>配货列表presenter</p>
 */
public class GsDistributionGoodsPresenter extends PSCBaseFragmentPresenter<GsDistributionGoodsListView> {

    private GsGoodsRepository goodsRepository;

    public GsDistributionGoodsPresenter(SuningLsyBaseFragment fragment) {
        // Built once per presenter; the repository receives this presenter along with the
        // fragment.
        goodsRepository = new GsGoodsRepository(this, fragment);
    }

    public void getGoodsListInfo(GsDistributionListReqBean distributionListReqBean) {
        goodsRepository.getGoodsListInfo(distributionListReqBean);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // The base class sees every result first. After that, a null result or a detached view
        // ends handling, so no view method is called without a view.
        if (result == null || mvpView == null) {
            return;
        }

        switch (task.getId()) {
            // 配货列表
            case 1:
                if (result != null && result.isSuccess() && result.getData() != null) {
                    GsDistributionListRespBean respBean = (GsDistributionListRespBean) result.getData();
                    if (GeneralUtils.isNotNull(respBean)) {
                        GsDistributionListRespBean.DataBean dataBean = respBean.getData();
                        // The inner DataBean is passed as is, so the view must cope with it being
                        // null.
                        mvpView.getGoodsListSuccess(dataBean);
                    } else {
                        mvpView.noData();
                    }
                } else {
                    // A failed request and a missing payload both land here, and this is the only
                    // branch that records the task through StatisticsToolsUtil.
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            default:
                break;
        }
    }

}
