/*
 * Loads product lists for a cart product screen through PSCShopCart2Repository and passes the
 * parsed data to the attached view. Each of the three request methods forwards to the repository
 * without arguments. Their replies arrive in onNetResult, where task ids 2, 8 and 22 are parsed
 * the same way.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCShopCart2ProductsResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.model.PSCShopCart2Repository;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.view.PSCIRequestProductListView;

public class PSCProductListPresenter extends PSCBaseActivityPresenter<PSCIRequestProductListView> {

    /**
     * Created once in the constructor from this presenter and the activity.
     */
    private PSCShopCart2Repository repository;

    public PSCProductListPresenter(SuningLsyBaseActivity activity) {
        repository = new PSCShopCart2Repository(this, activity);
    }

    public void getEngineMachineProductList() {
        repository.getEngineMachineProductList();
    }

    /**
     * Unlike the list requests that take parameters, this one forwards with no arguments.
     */
    public void getProductList() {
        repository.getProductList();
    }

    public void getPrototypeProductList() {
        repository.getPrototypeProductList();
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }

        // Ids 2, 8 and 22 share this path, and other ids reach only the base class.
        switch (task.getId()) {
            case 2:
            case 8:
            case 22:
                // A successful network call with a PSCShopCart2ProductsResp payload is enough
                // here. No response code is compared.
                if (result != null && result.isSuccess() && result.getData() != null &&
                        result.getData() instanceof PSCShopCart2ProductsResp) {
                    PSCShopCart2ProductsResp resp = (PSCShopCart2ProductsResp) result.getData();
                    if (resp.getData() != null) {
                        mvpView.showShopCartData(resp.getData());
                    }
                } else {
                    // Any failed or wrongly typed result shows loadError and records the task for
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
