/*
 * Presenter for an insurance screen: it forwards query and change requests, each a list of
 * name-value pairs, to a repository built with this presenter and the activity, and turns JSON
 * task replies into calls on the view. onNetResult dispatches on the task id (14 for the query, 15
 * for the change) and picks a success or failure view method. Nothing is sent to the view when the
 * result or mvpView is null.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTInsuranceBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTQueryInsuranceResp;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.model.MSTInsuranceRepository;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.view.MSTInsuranceAView;

import java.util.List;

public class MSTInsurancePresenter extends PSCBaseActivityPresenter<MSTInsuranceAView> {
    /**
     * Created once in the constructor; every request method delegates to it.
     */
    private MSTInsuranceRepository insuranceRepository;

    public MSTInsurancePresenter(SuningLsyBaseActivity responseActivity) {
        insuranceRepository = new MSTInsuranceRepository(MSTInsurancePresenter.this, responseActivity);
    }

    public void changeInsurance(List<NameValuePair> params) {
        insuranceRepository.changeInsurance(params);
    }

    public void queryInsurance(List<NameValuePair> params) {
        insuranceRepository.queryInsurance(params);
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        // Array-task replies get only the base class handling; no view method is called for them.
        super.onNetResult(task, result);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // The base class has already seen the reply by the time this guard returns early.
        if (result == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            case 14: // query insurance
                if (result.isSuccess() && (result.getData() != null)) {
                    MSTQueryInsuranceResp resp = (MSTQueryInsuranceResp) result.getData();
                    List<MSTInsuranceBean> insuranceList = resp.getData();
                    // An empty or null list still reaches getInsuranceFailed, but unlike the outer
                    // failure branch it skips the statistics call.
                    if (GeneralUtils.isNotNullOrZeroSize(insuranceList)) {
                        mvpView.getInsuranceSuccess(insuranceList);
                    } else {
                        mvpView.getInsuranceFailed((BaseRespBean) result.getData());
                    }
                } else {
                    // Only this failure path records statistics, and the payload handed to the
                    // view may be null here.
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.getInsuranceFailed((BaseRespBean) result.getData());
                }
                break;
            case 15: // change insurance
                // The change outcome is judged by result.isSuccess() alone; the payload is read
                // only to report failure.
                if (result.isSuccess()) {
                    mvpView.saveSuccess();
                } else {
                    mvpView.saveFailed((BaseRespBean) result.getData());
                }
                break;
            default:
                break;
        }
    }
}
