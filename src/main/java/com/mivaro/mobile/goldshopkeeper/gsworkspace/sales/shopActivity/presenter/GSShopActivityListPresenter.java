/*
 * Fetches one page of shop activities for a fragment and hands the outcome to the list view.
 * getShopActivityList forwards the activity type, store code and paging values to a
 * GSShopActivityListRepository built from this presenter and the fragment. onNetResult acts only
 * on task id 1001 and maps each reply to one of three view outcomes: list data, noData or
 * loadError.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSNetBackUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.bean.GSShopActivityListResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.model.GSShopActivityListRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.view.IRequestShopActivityListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;

/**
 * 商场活动列表
 *
 */
public class GSShopActivityListPresenter extends PSCBaseFragmentPresenter<IRequestShopActivityListView> {

    /**
     * Set only in the constructor and used by the single request method.
     */
    private GSShopActivityListRepository listRepository;


    public GSShopActivityListPresenter(SuningLsyBaseFragment fragment) {
        listRepository = new GSShopActivityListRepository(this, fragment);
    }

    /**
     * @param activityType
     * @param storeCode
     * @param pageNum
     * @param pageSize
     */

    public void getShopActivityList(String activityType,
                                    String storeCode,
                                    int pageNum,
                                    int pageSize) {

        // pageNum and pageSize are not checked, so zero or negative values reach the repository as
        // given.
        listRepository.getShopActivityList(activityType, storeCode, pageNum, pageSize);

    }



    @Override
    public void onNetResult(SuningJsonTask suningJsonTask, SuningNetResult result) {
        super.onNetResult(suningJsonTask, result);
        if (result == null || mvpView == null) {
            return;
        }
        switch (suningJsonTask.getId()) {
            case 1001: // 商场活动-列表
                if (result != null && result.isSuccess() && result.getData() != null) {
                    GSShopActivityListResp baseRespBean = (GSShopActivityListResp) result.getData();
                    // Success needs both code "000000" and a non-null data object. For example,
                    // code "000000" with null data takes the else branch and calls loadError with
                    // the bean's msg, the same as a non-success code.
                    if ("000000".equals(baseRespBean.getCode()) && baseRespBean.getData() != null) {
                        // When isNullOrZeroSize is true for the enterActivityList, the view gets
                        // noData instead of the data object, even though the call succeeded.
                        if (GeneralUtils.isNullOrZeroSize(baseRespBean.getData().getEnterActivityList())) {
                            mvpView.noData();
                        } else {
                            mvpView.getShopActivityListData(baseRespBean.getData());
                        }
                    } else {
                        // On a server-side failure, the view receives the server message first,
                        // and then the shared failure message is shown.
                        mvpView.loadError(baseRespBean.getMsg());
                        GSNetBackUtils.showFailedMessage(baseRespBean);
                    }
                } else {
                    // On a transport failure, the order is: the view's no-argument loadError, a
                    // statistics record, then a generic message with null.
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(suningJsonTask);
                    GSNetBackUtils.showFailedMessage(null);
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
