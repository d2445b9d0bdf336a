/*
 * Loads cart data and shop addresses for an address list screen and hands the replies to the
 * attached view. Each public request method only forwards to a PSCShopCart2Repository built with
 * this presenter and the activity. Replies come back through onNetResult, where the task id picks
 * how the payload is parsed and which view method runs. Nothing reaches the screen while mvpView
 * is null, and a null result is ignored.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCGetShopsAddressResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCShopCart2DeliveryResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.model.PSCShopCart2Repository;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.view.PSCIRequestAddressListView;

public class PSCAddressListPresenter extends PSCBaseActivityPresenter<PSCIRequestAddressListView> {

    /**
     * Created once in the constructor from this presenter and the activity. Every request below
     * goes through this one instance.
     */
    private PSCShopCart2Repository repository;

    public PSCAddressListPresenter(SuningLsyBaseActivity activity) {
        repository = new PSCShopCart2Repository(this, activity);
    }

    /**
     * Starts a cart request in the repository. Its reply is handled by onNetResult, not returned
     * here.
     */
    public void getPrototypeShopCart2List() {
        repository.getPrototypeShopCart2List();
    }

    /**
     * Starts the shop address request. onNetResult reads its reply under task id 5.
     */
    public void getShopAddress() {
        repository.getShopAddress();
    }

    public void getShopCart2List() {
        repository.getShopCart2List();
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base class handles the reply first, so its handling still runs when the checks below
        // return early.
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }

        // Task ids 1 and 7 share one cart parsing path, and id 5 carries shop addresses. Any other
        // id gets no view call here.
        switch (task.getId()) {
            case 1:
            case 7:
                // A reply counts as good only when the network call succeeded, the payload is a
                // PSCShopCart2DeliveryResp and its code equals "000000". Failed products take
                // priority: if getCart2FailedProds holds even one item, only cart2FailedProds runs
                // and showShopCartData is skipped.
                if (result != null && result.isSuccess() && result.getData() != null &&
                        result.getData() instanceof PSCShopCart2DeliveryResp) {
                    PSCShopCart2DeliveryResp resp = (PSCShopCart2DeliveryResp) result.getData();
                    if ("000000".equals(resp.getCode())) {
                        if (resp.getData() != null) {
                            if (GeneralUtils.isNotNullOrZeroSize(resp.getData().getCart2FailedProds())) {
                                mvpView.cart2FailedProds(resp.getData().getCart2FailedProds());
                            } else {
                                mvpView.showShopCartData(resp.getData());
                            }
                        } else {
                            // A good code with no data is still an error and is recorded for
                            // statistics. A wrong code, by contrast, shows loadError without a
                            // statistics call.
                            mvpView.loadError();
                            StatisticsToolsUtil.bizCustomData(task);
                        }
                    } else {
                        mvpView.loadError();
                    }
                } else {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            case 5:
                if (result != null && result.isSuccess() && result.getData() != null &&
                        result.getData() instanceof PSCGetShopsAddressResp) {
                    PSCGetShopsAddressResp resp = (PSCGetShopsAddressResp) result.getData();
                    if ("000000".equals(resp.getCode())) {
                        // A null or empty address list calls noData instead of loadError, so the
                        // view can tell an empty result apart from a failed one.
                        if(GeneralUtils.isNotNullOrZeroSize(resp.getData())){
                            mvpView.showShopAddressData(resp);
                        }else{
                            mvpView.noData();
                        }
                    }else{
                        mvpView.loadError();
                    }
                }else{
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;

        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        // Replies to array tasks get only the base class handling.
        super.onNetResult(task, result);
    }


}
