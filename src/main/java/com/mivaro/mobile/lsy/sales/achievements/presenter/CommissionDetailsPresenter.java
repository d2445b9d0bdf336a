/*
 * Presenter for the commission details screen. Requests go out through AchievementsRepository,
 * which receives this presenter as its net task, so responses return to onNetResult here. An
 * ErrorBean result shows its message and calls loadError. A CommissionDetailsTask result is parsed
 * into CommissionDetailsBean and ends in either onCommissionDetailsApiResult or noData.
 */
package com.mivaro.mobile.lsy.sales.achievements.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.netwrapper.ErrorBean;
import com.mivaro.mobile.lsy.sales.achievements.bean.CommissionDetailsBean;
import com.mivaro.mobile.lsy.sales.achievements.model.AchievementsRepository;
import com.mivaro.mobile.lsy.sales.achievements.task.CommissionDetailsTask;
import com.mivaro.mobile.lsy.sales.achievements.view.ICommissionDetailsView;

/**
 * 佣金详情 控制器
 */
public class CommissionDetailsPresenter extends PSCBaseActivityPresenter<ICommissionDetailsView> {

    private final AchievementsRepository achievementsRepository;

    public CommissionDetailsPresenter(SuningLsyBaseActivity suningLsyBaseActivity) {
        // Passing this makes the presenter both the executor and the receiver of the repository's
        // requests.
        achievementsRepository = new AchievementsRepository(this, suningLsyBaseActivity);
    }

    public void getPromoteOrderListApi(String quarterCode, int pageNumTimes, boolean showLoading) {
        achievementsRepository.getPromoteOrderListApi(quarterCode, pageNumTimes, showLoading);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (GeneralUtils.isNull(task) && GeneralUtils.isNull(result)) {
            return;
        }
        // Error results are handled before the task type is checked, so an error from any task
        // ends in loadError.
        if (result.getData() instanceof ErrorBean) {
            ToastUtil.showMessage(((ErrorBean) result.getData()).getCustomErrorMsg());
            mvpView.loadError();
            return;
        }
        if (task instanceof CommissionDetailsTask) {
            CommissionDetailsBean data = GeneralUtils.getApiData(result.getData(), CommissionDetailsBean.class);
            // Success with data goes to the view; success without data ends in noData, and so does
            // a failed response, after a toast of the server message.
            if (data.isSuccess()) {
                CommissionDetailsBean.CommissionDetailsDataVO dataRespDTO = data.getCommissionDetailsDataVO();
                if (GeneralUtils.isNotNull(dataRespDTO)) {
                    mvpView.onCommissionDetailsApiResult(dataRespDTO);
                } else {
                    mvpView.noData();
                }
            } else {
                ToastUtil.showMessage(data.getMsg());
                mvpView.noData();
            }
        }
    }
}
