/*
 * Fetches the un-enrolled list for a fragment screen and reports the outcome to a
 * ProfessinalUnEnRollView. getUnRollList hands the request bean to a ProfessinalNewRepository that
 * was built with this presenter as its callback. The reply comes back through onNetResult, which
 * hides the loading view and then tells the attached view whether the request succeeded or failed.
 */
package com.mivaro.mobile.study.professional.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.professional.bean.MSTGetUnEnrollListRequestBean;
import com.mivaro.mobile.study.professional.bean.MSTUnEnrollListResp;
import com.mivaro.mobile.study.professional.model.ProfessinalNewRepository;
import com.mivaro.mobile.study.professional.view.ProfessinalUnEnRollView;

public class GetUnRollListPresenter  extends PSCBaseFragmentPresenter<ProfessinalUnEnRollView> {

    /**
     * Created once in the constructor with this presenter as the callback target, so the
     * repository's replies arrive in onNetResult.
     */
    private ProfessinalNewRepository professinalRepository;

    public GetUnRollListPresenter(SuningLsyBaseFragment suningLsyBaseFragment) {
        professinalRepository = new ProfessinalNewRepository(this,suningLsyBaseFragment);
    }

    public void getUnRollList(MSTGetUnEnrollListRequestBean mstGetUnEnrollListRequestBean) {
        professinalRepository.getunEnrollList(mstGetUnEnrollListRequestBean);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        hideLoadingView();
        // The loading view is already hidden by this point, so a null result or a detached view
        // ends the call without telling the view anything.
        if (result == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            case 6: // un-enrolled list request
                if (result.isSuccess()) {
                    if (result.getData() != null) {
                        MSTUnEnrollListResp data = (MSTUnEnrollListResp) result.getData();
                        // The null check is on the response wrapper, not on its inner DataBean, so
                        // getSuccess can receive a null DataBean.
                        if (GeneralUtils.isNotNull(data)) {
                            MSTUnEnrollListResp.DataBean dataBean = data.getData();
                            mvpView.getSuccess(dataBean);
                        } else {
                            // Every failure branch records the task through StatisticsToolsUtil
                            // before calling getFailed, which takes no arguments.
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.getFailed();
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.getFailed();
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.getFailed();
                }
                break;
        }

    }
}
