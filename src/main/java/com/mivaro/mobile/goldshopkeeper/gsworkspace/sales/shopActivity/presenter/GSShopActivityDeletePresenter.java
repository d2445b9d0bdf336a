/*
 * Deletes a shop activity and loads one activity's details, both through a
 * GSShopActivityListRepository built from this presenter and the host activity. The two public
 * methods only forward their arguments. Replies reach onNetResult, which branches on task id after
 * the base handling. Id 1003 reports a deletion, and id 1005 reports detail data, no data or a
 * load error. For transport-level failures, the code shows a generic message and records
 * statistics for the task.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSNetBackUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.bean.GSShopActivityDeleteResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.bean.GSShopActivityDetailResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.model.GSShopActivityListRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.view.IRequestShopActivityDeleteView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

/**
 * 删除店内活动
 *
 */
public class GSShopActivityDeletePresenter extends PSCBaseActivityPresenter<IRequestShopActivityDeleteView> {

    private GSShopActivityListRepository listRepository;

    public GSShopActivityDeletePresenter(SuningLsyBaseActivity activity) {
        listRepository = new GSShopActivityListRepository(this, activity);
    }

    /**
     * 商场活动-删除
     *
     * @param activityCode
     */
    public void deleteShopActivity(String activityCode) {
        // The reply is handled in the 1003 branch of onNetResult.
        listRepository.deleteShopActivity(activityCode);
    }

    /**
     * 获取商场活动详情
     */
    public void getShopDetail(String activityCode, String storeCode, String month, String dayNumber) {
        // The presenter method is named getShopDetail but forwards to the repository's
        // getShopActivityDetail. Its reply lands in the 1005 branch.
        listRepository.getShopActivityDetail(activityCode, storeCode, month, dayNumber);
    }

    @Override
    public void onNetResult(SuningJsonTask suningJsonTask, SuningNetResult result) {
        super.onNetResult(suningJsonTask, result);
        // super.onNetResult has already run by this point; a missing result or view stops
        // everything else.
        if (result == null || mvpView == null) {
            return;
        }

        BaseRespBean baseRespBean;
        GSShopActivityDetailResp detailRespBean;
        switch (suningJsonTask.getId()) {
            case 1003: // 商场活动-删除
                // Unlike the detail branch, a failed delete never calls loadError; the view is
                // called only on success.
                if (result != null && result.isSuccess() && result.getData() != null) {
                    baseRespBean = (GSShopActivityDeleteResp) result.getData();
                    if ("000000".equals(baseRespBean.getCode())) {
                        mvpView.deleteShopActivitySuccess();
                    } else {
                        GSNetBackUtils.showFailedMessage(baseRespBean);
                    }
                } else {
                    GSNetBackUtils.showFailedMessage();
                    StatisticsToolsUtil.bizCustomData(suningJsonTask);
                }
                break;

            case 1005: // 商场活动-详情
                if (result != null && result.isSuccess() && result.getData() != null) {
                    // Success needs both code "000000" and an inner payload. Code "000000" with a
                    // null getData() calls noData, and with data it passes that data to the view.
                    // Any other code shows the bean's message and calls loadError.
                    detailRespBean = (GSShopActivityDetailResp) result.getData();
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
                    // On transport failure, the order is: generic message, then loadError, then
                    // the statistics record for the task.
                    GSNetBackUtils.showFailedMessage();
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(suningJsonTask);
                }
                break;
        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask suningJsonArrayTask, SuningNetResult result) {
        super.onNetResult(suningJsonArrayTask, result);
    }
}
