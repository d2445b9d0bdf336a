/*
 * Drives the loss authorization screen. It forwards load and submit requests to
 * GSLossAuthrizeRepository, which is given this presenter as its net task, and then turns each
 * response into a success or failure call on the view. Id 17 carries the application info and id
 * 18 the submit result; responses with any other id are ignored.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.LossAuth.GSLossAuthRes;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.model.GSLossAuthrizeRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.view.GSLossAuthorizeView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

public class GSLossAuthorizePresenter extends PSCBaseActivityPresenter<GSLossAuthorizeView> {

    private GSLossAuthrizeRepository lossAuthorizeRepository;


    public GSLossAuthorizePresenter(SuningLsyBaseActivity baseActivity) {
        // Passing this lets the repository's requests report back through onNetResult below.
        lossAuthorizeRepository = new GSLossAuthrizeRepository(this, baseActivity);
    }

    public void getApplyInfo(String applyId) {
        lossAuthorizeRepository.getApplyInfo(applyId);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The loading view is hidden before the null checks, so it is dismissed even when the
        // result is then dropped without telling the view.
        hideLoadingView();
        if (result == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            case 17:
                // A failed request or empty payload reports an empty message; a bean that arrived
                // with success false passes the server's msg instead.
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    mvpView.getApplyInfoFail("");
                } else {
                    GSLossAuthRes bean = (GSLossAuthRes) result.getData();
                    if (GeneralUtils.isNotNull(bean)) {
                        if (bean.isSuccess()) {
                            // Only the inner data is handed to the view, not the response wrapper.
                            mvpView.getApplyInfoSuccess(bean.getData());
                        } else {
                            mvpView.getApplyInfoFail(bean.getMsg());
                        }
                    } else {
                        mvpView.getApplyInfoFail("");
                    }
                }
                break;
            case 18:
                // Same three outcomes as the load case: empty message on transport failure, the
                // server's msg on a refused submit, and a plain success call otherwise.
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    mvpView.submitApplyFail("");
                } else {
                    BaseRespBean bean = (BaseRespBean) result.getData();
                    if (GeneralUtils.isNotNull(bean)) {
                        if (bean.isSuccess()) {
                            mvpView.submitApplySuccess();
                        } else {
                            mvpView.submitApplyFail(bean.getMsg());
                        }
                    } else {
                        mvpView.submitApplyFail("");
                    }
                }
                break;
        }
    }

    /**
     * type is passed through unchanged; its outcome comes back under id 18.
     */
    public void submitAuthorizeResult(String applyId, String type) {
        lossAuthorizeRepository.submitAuthorizeResult(applyId,type);
    }
}
