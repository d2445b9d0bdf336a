/*
 * Drives the pick-up screen. It requests the list of orders waiting for pick-up and submits a
 * pick-up, both through a PickUpRepository that reports back to this presenter. onNetResult
 * matches task ids 1016 and 1017 and calls the matching success or failure method on
 * IRequestMSTPickUpOrderView, passing the result's error message on failure. No failure here is
 * reported to the statistics tool.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.PickUpOrderListBean;
import com.mivaro.mobile.pscassistant.order.storeorder.model.PickUpRepository;
import com.mivaro.mobile.pscassistant.order.storeorder.view.IRequestMSTPickUpOrderView;

public class MSTPickUpPresenter extends PSCBaseActivityPresenter<IRequestMSTPickUpOrderView> {
    private PickUpRepository pickUpRepository;

    public MSTPickUpPresenter(SuningLsyBaseActivity activity) {
        pickUpRepository = new PickUpRepository(this, activity);
    }

    /*查询待取件列表*/
    public void getPickUpList(String param) {
        // The single string parameter goes to the repository unchanged.
        pickUpRepository.getPickUpList(param);
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                case 1016:
                    // The list counts as a success only with a non-null payload. A successful
                    // result with no payload goes to getPickUpOrderFailed.
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        PickUpOrderListBean okRespBean = (PickUpOrderListBean) result.getData();
                        mvpView.getPickUpOrderSuccess(okRespBean);
                    } else {
                        mvpView.getPickUpOrderFailed(result.getErrorMessage());
                    }
                    break;
                case 1017:
                    // Only the success flag is checked, so pickUpOrderSuccess may receive a null
                    // bean.
                    if (result != null && result.isSuccess()) {
                        BaseRespBean okRespBean = (BaseRespBean) result.getData();
                        mvpView.pickUpOrderSuccess(okRespBean);
                    } else {
                        mvpView.pickUpOrderFailed(result.getErrorMessage());
                    }
                    break;
                default:
                    break;
            }

        }
    }


    /*调用取件接口*/
    public void pickUp(String param) {
        // Returns at once; the outcome arrives later through onNetResult.
        pickUpRepository.pickUp(param);
    }
}
