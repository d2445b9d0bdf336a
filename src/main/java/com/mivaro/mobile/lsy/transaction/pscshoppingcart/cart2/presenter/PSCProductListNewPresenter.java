/*
 * Loads product lists for a cart product screen through PSCShopCart2NewRepository and shows the
 * parsed data on the attached view. The three request methods only forward to the repository. The
 * replies they trigger arrive in onNetResult, where task ids 2, 8 and 22 share one parsing path.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCShopCart2ProductsResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.model.PSCShopCart2NewRepository;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.view.PSCIRequestProductListView;

import java.util.List;

public class PSCProductListNewPresenter extends PSCBaseActivityPresenter<PSCIRequestProductListView> {

    /**
     * Created once in the constructor from this presenter and the activity.
     */
    private PSCShopCart2NewRepository newRepository;

    public PSCProductListNewPresenter(SuningLsyBaseActivity activity) {
        newRepository = new PSCShopCart2NewRepository(this, activity);
    }

    public void getEngineMachineProductList() {
        newRepository.getEngineMachineProductList();
    }

    /**
     * Passes the caller's name-value pairs to the repository unchanged.
     */
    public void getProductList(List<NameValuePair> mParams) {
        newRepository.getProductList(mParams);
    }

    public void getPrototypeProductList() {
        newRepository.getPrototypeProductList();
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }

        // Three task ids share this path, and any other id gets no view call here.
        switch (task.getId()) {
            case 2:
            case 8:
            case 22:
                // The reply is read only when the network call succeeded and the payload is a
                // PSCShopCart2ProductsResp. This path checks no response code.
                if (result != null && result.isSuccess() && result.getData() != null &&
                        result.getData() instanceof PSCShopCart2ProductsResp) {
                    PSCShopCart2ProductsResp resp = (PSCShopCart2ProductsResp) result.getData();
                    if (resp.getData() != null) {
                        mvpView.showShopCartData(resp.getData());
                    }
                } else {
                    // A failed or wrongly typed result shows loadError and records the task for
                    // statistics.
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }

}
