/*
 * Loads one page of CPS orders filtered by state, creation-time range and shops, and reports the
 * reply to the tab view as success or failure. getCpsOrderList forwards its arguments to the
 * repository with task id 1024. onNetResult routes replies with that id back to the view, and any
 * other id falls through untouched.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.CpsOrderListRespBean;
import com.mivaro.mobile.pscassistant.order.storeorder.model.CpsOrderListRepository;
import com.mivaro.mobile.pscassistant.order.storeorder.view.ICpsOrderStateTabListView;

public class CpsOrderStateTabListPresenter extends PSCBaseFragmentPresenter<ICpsOrderStateTabListView> {

    private CpsOrderListRepository cpsOrderListRepository;

    public CpsOrderStateTabListPresenter(SuningLsyBaseFragment fragment) {
        cpsOrderListRepository = new CpsOrderListRepository(this, fragment);
    }


    public void getCpsOrderList(String orderState, String startLocalCreateTime, String endLocalCreateTime, String shopIdArr, String isEn, String pageNo) {
        // Task id 1024 goes between isEn and pageNo in the repository call. The same literal
        // selects the branch in onNetResult.
        cpsOrderListRepository.getCpsOrderList(orderState, startLocalCreateTime, endLocalCreateTime, shopIdArr, isEn, 1024, pageNo);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Replies that arrive after the view is detached, or with no result, are ignored without
        // any callback.
        if (result == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            case 1024:
                if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof CpsOrderListRespBean) {
                    CpsOrderListRespBean respBean = (CpsOrderListRespBean) result.getData();
                    // A parsed bean that reports failure is handed to the view intact. Every other
                    // failure sends null, so getCpsOrderStateTabListFail must accept a null
                    // argument.
                    if (respBean != null && respBean.isSuccess()) {
                        mvpView.getCpsOrderStateTabListSuccess(respBean.getData());
                    } else {
                        mvpView.getCpsOrderStateTabListFail(respBean);
                    }
                } else {
                    mvpView.getCpsOrderStateTabListFail(null);
                }
                break;
            default:
                break;
        }
    }


}
