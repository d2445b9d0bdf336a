/*
 * Loads order search data through an OrderSearchRepository and hands it to IOrderSearchView.
 * Results return through onNetResult, which handles only task id 1022.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.OrderSearchBean;
import com.mivaro.mobile.pscassistant.order.storeorder.model.OrderSearchRepository;
import com.mivaro.mobile.pscassistant.order.storeorder.view.IOrderSearchView;

public class MSTOrderSearchPresenter extends PSCBaseActivityPresenter<IOrderSearchView> {

    private OrderSearchRepository orderSearchRepository;

    public MSTOrderSearchPresenter(SuningLsyBaseActivity activity) {
        orderSearchRepository = new OrderSearchRepository(this, activity);
    }

    public void getSearchData() {
        // Returns at once; the data reaches the view later through onNetResult.
        orderSearchRepository.getSearchData();
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                case 1022:
                    // On success the payload is cast to OrderSearchBean for the view. On failure
                    // there is no view callback. If a payload came back, it is read as a
                    // BaseRespBean and its message is shown as a toast. With no payload nothing
                    // happens at all, so the view must not wait for a failure callback.
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        mvpView.getSearchDataSuccess((OrderSearchBean) result.getData());
                    } else {
                        if (result != null && result.getData() != null) {
                            BaseRespBean baseRespBean = (BaseRespBean) result.getData();
                            ToastUtil.showMessage(baseRespBean.getMsg());
                        }
                    }
                    break;
                default:
                    break;
            }

        }
    }


}
