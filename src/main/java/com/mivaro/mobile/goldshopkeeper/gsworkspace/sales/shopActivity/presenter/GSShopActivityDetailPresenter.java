/*
 * Loads one shop activity's details and takes an activity offline, forwarding both requests to a
 * GSShopActivityDetailRepository built from this presenter and the host activity. onNetResult runs
 * the base handling first, then switches on the task id: 1005 for details and 1007 for the offline
 * request. The 1005 branch matches the detail handling in GSShopActivityDeletePresenter and ends
 * in one of noData, the detail callback or loadError. The 1007 branch either reports success or
 * only shows a failure message.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSNetBackUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.bean.GSShopActivityDeleteResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.bean.GSShopActivityDetailResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.model.GSShopActivityDetailRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.view.IRequestShopActivityDetailMoreView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

/**
 * 店内活动详情
 *
 */
public class GSShopActivityDetailPresenter extends PSCBaseActivityPresenter<IRequestShopActivityDetailMoreView> {

    /**
     * Unlike the list and delete presenters, this one holds the detail repository; it is set only
     * in the constructor.
     */
    private GSShopActivityDetailRepository detailRepository;

    public GSShopActivityDetailPresenter(SuningLsyBaseActivity activity) {
        detailRepository = new GSShopActivityDetailRepository(this, activity);
    }

    /**
     * 获取商场活动详情
     */
    public void getShopDetail(String activityCode, String storeCode, String month, String dayNumber) {
        // The reply is handled in the 1005 branch.
        detailRepository.getShopActivityDetail(activityCode, storeCode, month, dayNumber);
    }

    /**
     * 终止商场活动
     */
    public void offLineShopActivity(String activityCode) {
        // The reply is handled in the 1007 branch, where it is read as a GSShopActivityDeleteResp.
        detailRepository.offLineShopActivity(activityCode);
    }

    @Override
    public void onNetResult(SuningJsonTask suningJsonTask, SuningNetResult result) {
        super.onNetResult(suningJsonTask, result);
        // Base handling has already run; without a result or a view nothing else is done.
        if (result == null || mvpView == null) {
            return;
        }

        BaseRespBean baseRespBean;
        GSShopActivityDetailResp detailRespBean;
        switch (suningJsonTask.getId()) {
            case 1005: // 商场活动-详情
                if (result != null && result.isSuccess() && result.getData() != null) {
                    detailRespBean = (GSShopActivityDetailResp) result.getData();
                    // For example, code "000000" with null inner data calls noData. Code "000000"
                    // with data calls getShopActivityDetailDataSuccess. Any other code shows the
                    // message and calls loadError.
                    if ("000000".equals(detailRespBean.getCode())) {
                        if (detailRespBean.getData() == null) {
                            mvpView.noData();
                        } else {
                            mvpView.getShopActivityDetailDataSuccess(detailRespBean.getData());
                        }
                    } else {
                        GSNetBackUtils.showFailedMessage(detailRespBean);
                        mvpView.loadError();

                    }
                } else {
                    GSNetBackUtils.showFailedMessage();
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(suningJsonTask);
                }
                break;

            case 1007: // 商场活动-下架
                if (result != null && result.isSuccess() && result.getData() != null) {
                    // The offline reply is cast to the delete response type and checked only
                    // through its code.
                    baseRespBean = (GSShopActivityDeleteResp) result.getData();
                    if ("000000".equals(baseRespBean.getCode())) {
                        mvpView.offLineShopActivitySuccess();
                    } else {
                        GSNetBackUtils.showFailedMessage(baseRespBean);
                    }
                } else {
                    // On transport failure the view gets no callback; only the generic message and
                    // the statistics record follow.
                    GSNetBackUtils.showFailedMessage();
                    StatisticsToolsUtil.bizCustomData(suningJsonTask);
                }
                break;
        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask suningJsonArrayTask, SuningNetResult result) {
        // Array-task results get only the base handling.
        super.onNetResult(suningJsonArrayTask, result);
    }
}
