/*
 * Requests the CPS promoter list for a customer through the repository and turns the asynchronous
 * reply into a success or failure call on the attached view. The constructor gives the repository
 * both this presenter and the fragment, so replies come back through onNetResult. There the task
 * id 1023, set in getCpsPromoterList, picks the branch. A reply that arrives while no view is
 * attached, or that carries no result, is dropped without any callback.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.CpsPromoterRespBean;
import com.mivaro.mobile.pscassistant.order.storeorder.model.CpsOrderListRepository;
import com.mivaro.mobile.pscassistant.order.storeorder.view.ICpsOrderListView;

public class CpsOrderListPresenter extends PSCBaseFragmentPresenter<ICpsOrderListView> {

    private CpsOrderListRepository cpsOrderListRepository;

    public CpsOrderListPresenter(SuningLsyBaseFragment fragment) {
        cpsOrderListRepository = new CpsOrderListRepository(this, fragment);
    }

    /**
     * 获取CPS推广员列表
     *
     * @param custId
     */
    public void getCpsPromoterList(String custId) {
        // 1023 is the task id. onNetResult matches the same literal, so changing one without the
        // other leaves the reply unhandled.
        cpsOrderListRepository.getCpsPromoterList(1023, custId);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            case 1023:
                // Failure is split two ways. A parsed CpsPromoterRespBean whose own success flag
                // is false is passed to the view so it can show the server's details. A failed
                // transport result, or data of another type, reaches the view as null, so
                // getCpsPromoterListFail has to accept null.
                if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof CpsPromoterRespBean) {
                    CpsPromoterRespBean respBean = (CpsPromoterRespBean) result.getData();
                    if (respBean != null && respBean.isSuccess()) {
                        mvpView.getCpsPromoterListSuccess(respBean.getData());
                    } else {
                        mvpView.getCpsPromoterListFail(respBean);
                    }
                } else {
                    mvpView.getCpsPromoterListFail(null);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        // Replies to JSON array tasks get only the base class handling here.
        super.onNetResult(task, result);
    }
}
