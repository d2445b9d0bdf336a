/*
 * Drives the deposit-against-cash main screen: the view calls getDataList, stopActivity or
 * getActivityCode, and each one only forwards its arguments to one shared repository built in the
 * constructor with this presenter. Replies are handled in onNetResult, which picks a branch by
 * task id and turns each reply into a view callback or an error message. Each branch separates a
 * transport failure, where the result failed or carried no data, from a business failure, where
 * the decoded response reports not-success.
 */
package com.mivaro.mobile.lsy.pos_sales.prestorage.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.pos_sales.common.utils.MSTNetBackUtils;
import com.mivaro.mobile.lsy.pos_sales.prestorage.bean.ActivityCodeBean;
import com.mivaro.mobile.lsy.pos_sales.prestorage.bean.DepositAgainstCashResp;
import com.mivaro.mobile.lsy.pos_sales.prestorage.model.GetDepositAgainstCashListRepository;
import com.mivaro.mobile.lsy.pos_sales.prestorage.view.IDepositAgainstCashView;

/**
 *  预存抵现主页Presenter
 */

public class DepositAgainstCashPresenter extends PSCBaseFragmentPresenter<IDepositAgainstCashView> {

    /**
     * Runs the base handling first, then drops the result when it is null or no view is attached,
     * so no callback reaches a detached view. Ids other than 4098, 4099 and 4100 fall to default
     * and are ignored.
     */
    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                case 4099:
                    if (result.isSuccess() && result.getData() != null) {
                        BaseRespBean response = (BaseRespBean) result.getData();
                        if (response.isSuccess()) {
                            mvpView.stopActivitySuccess();
                        } else {
                            MSTNetBackUtils.showFailedMessage(response);
                        }
                    } else {
                        // Transport failures are recorded to statistics with the task, then a
                        // generic failure message is shown by passing null instead of a response.
                        StatisticsToolsUtil.bizCustomData(task);
                        MSTNetBackUtils.showFailedMessage(null);
                    }
                    break;
                // List load: only this branch also calls loadError on a transport failure, so the
                // list screen can show its error state; a business failure only shows the server
                // message.
                case 4098:
                    if (result.isSuccess() && result.getData() != null) {
                        DepositAgainstCashResp response = (DepositAgainstCashResp) result.getData();
                        if (response.isSuccess()) {
                            mvpView.getDataListSuccess(response.getData());
                        } else {
                            MSTNetBackUtils.showFailedMessage(response);
                        }
                    } else {
                        mvpView.loadError();
                        StatisticsToolsUtil.bizCustomData(task);
                        MSTNetBackUtils.showFailedMessage(null);
                    }
                    break;
                // Activity code: on success only the image field of the response data is passed on
                // to the view.
                case 4100:
                    if (result.isSuccess() && result.getData() != null) {
                        ActivityCodeBean response = (ActivityCodeBean) result.getData();
                        if (response.isSuccess()) {
                            mvpView.getActivityCode(response.getData().getWxCodeImg());
                        } else {
                            MSTNetBackUtils.showFailedMessage(response);
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        MSTNetBackUtils.showFailedMessage(null);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Set once in the constructor and shared by all three request methods.
     */
    GetDepositAgainstCashListRepository getDepositAgainstCashListRepository;

    public DepositAgainstCashPresenter(SuningLsyBaseFragment context) {
        getDepositAgainstCashListRepository = new GetDepositAgainstCashListRepository(this, context);
    }

    public void getDataList(String shopId, String state) {
        getDepositAgainstCashListRepository.getDepositAgainstCashList(shopId, state);
    }

    public void stopActivity(String activityNo) {
        getDepositAgainstCashListRepository.stopActivity(activityNo);
    }

    public void getActivityCode(String activityNo) {
        getDepositAgainstCashListRepository.getActivityCode(activityNo);
    }

}
