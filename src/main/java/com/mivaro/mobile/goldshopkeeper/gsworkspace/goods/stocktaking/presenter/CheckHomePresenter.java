/*
 * Drives the main stock-taking screen: each public method forwards a request to one shared
 * CheckHomeRepository, and onNetResult turns the replies into view callbacks. The repository is
 * built with this presenter, so replies come back later to onNetResult, where the task id picks
 * the branch. Every handled branch applies the same three tests in order: the network result must
 * be successful with non-null data, the cast response must be non-null, and the response's own
 * isSuccess flag must be true. Failing any test calls that branch's error method on the view. Ids
 * not listed in the switch are dropped without any callback.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean.CancelTakingOrderBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean.CheckBeforeTakeResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean.CheckStoreIsWhiteResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.model.CheckHomeRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.view.CheckHomeView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.CommitTakingOrderResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.GetTakeItemListResp;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

import java.util.List;

/**
 * 盘点Presenter层
 */
public class CheckHomePresenter extends PSCBaseActivityPresenter<CheckHomeView> {

    /**
     * Single repository created in the constructor; all six request methods share it.
     */
    private CheckHomeRepository checkHomeRepository;

    public CheckHomePresenter(SuningLsyBaseActivity mContext) {
        checkHomeRepository = new CheckHomeRepository(this, mContext);
    }

    public void checkStoreIsWhitelist() {
        checkHomeRepository.checkStoreIsWhitelist();
    }

    public void checkBeforeTake() {
        checkHomeRepository.checkBeforeTake();
    }

    /**
     * Paging values are forwarded as strings without any range or format check, so callers must
     * supply valid page numbers.
     */
    public void getTakeItemList(String takingOrderId, String pageNo, String pageSize) {
        checkHomeRepository.getTakeItemList(takingOrderId, pageNo, pageSize);
    }

    public void commitTakingOrder(String takingOrderId, String remark) {
        checkHomeRepository.commitTakingOrder(takingOrderId, remark);
    }

    /**
     * The quantity is a string and is passed on as is; its format is not checked here.
     */
    public void updateItemQuantity(String takingOrderId, String skuCode, String quantity) {
        checkHomeRepository.updateItemQuantity(takingOrderId, skuCode, quantity);
    }

    /**
     * 取消盘点
     * @param params
     */
    public void cancelTakingOrder(List<NameValuePair> params){
        // The parameter list is built by the caller; this presenter adds nothing to it.
        checkHomeRepository.cancelTakingOrder(params);
    }

    /* ctrl http请求返回 */
    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The loading indicator is hidden before any check, so it is cleared even when the result
        // is null or the view has detached and the method returns early.
        hideLoadingView();
        if (result == null || mvpView == null) {
            return;
        }
        // The id of the finished task selects the branch. Each branch casts getData() to a fixed
        // response type without an instanceof test, so the data for that id must be of that type
        // or the cast throws ClassCastException.
        int id = task.getId();//请求接口id
        switch (id) {
            case 38:
                if (result != null && result.isSuccess() && result.getData() != null) {
                    CheckStoreIsWhiteResp checkStoreIsWhiteResp = (CheckStoreIsWhiteResp) result.getData();
                    if (GeneralUtils.isNotNull(checkStoreIsWhiteResp)) {
                        if (checkStoreIsWhiteResp.isSuccess()) {
                            // On success the view receives only the response's inner data, not the
                            // wrapper.
                            mvpView.checkResult(checkStoreIsWhiteResp.getData());
                        } else {
                            mvpView.checkResultError();
                        }
                    } else {
                        mvpView.checkResultError();
                    }
                } else {
                    mvpView.checkResultError();
                }
                break;
            case 37:
                if (result != null && result.isSuccess() && result.getData() != null) {
                    CheckBeforeTakeResp checkBeforeTakeResp = (CheckBeforeTakeResp) result.getData();
                    if (GeneralUtils.isNotNull(checkBeforeTakeResp)) {
                        if (checkBeforeTakeResp.isSuccess()) {
                            mvpView.checkBeforeTake(checkBeforeTakeResp.getData());
                        } else {
                            mvpView.checkBeforeTakeError();
                        }
                    } else {
                        mvpView.checkBeforeTakeError();
                    }
                } else {
                    mvpView.checkBeforeTakeError();
                }
                break;
            case 39:
                if (result != null && result.isSuccess() && result.getData() != null) {
                    GetTakeItemListResp getTakeItemListResp = (GetTakeItemListResp) result.getData();
                    if (GeneralUtils.isNotNull(getTakeItemListResp)) {
                        if (getTakeItemListResp.isSuccess()) {
                            // Both this branch and case 41 read a GetTakeItemListResp and hand the
                            // view its inner data.
                            mvpView.getTakeItemList(getTakeItemListResp.getData());
                        } else {
                            mvpView.getTakeItemListError();
                        }
                    } else {
                        mvpView.getTakeItemListError();
                    }
                } else {
                    mvpView.getTakeItemListError();
                }
                break;
            case 40:
                if (result != null && result.isSuccess() && result.getData() != null) {
                    CommitTakingOrderResp commitTakingOrderResp = (CommitTakingOrderResp) result.getData();
                    if (GeneralUtils.isNotNull(commitTakingOrderResp)) {
                        if (commitTakingOrderResp.isSuccess()) {
                            // Unlike the other branches, the commit branch hands the whole
                            // response object to the view rather than its getData() value.
                            mvpView.commitTakingOrder(commitTakingOrderResp);
                        } else {
                            mvpView.commitError();
                        }
                    } else {
                        mvpView.commitError();
                    }
                } else {
                    mvpView.commitError();
                }
                break;
            case 41:
                if (result != null && result.isSuccess() && result.getData() != null) {
                    GetTakeItemListResp updateItemQuantityResp = (GetTakeItemListResp) result.getData();
                    if (GeneralUtils.isNotNull(updateItemQuantityResp)) {
                        if (updateItemQuantityResp.isSuccess()) {
                            mvpView.updateItemQuantity(updateItemQuantityResp.getData());
                        } else {
                            mvpView.updateItemQuantityError();
                        }
                    } else {
                        mvpView.updateItemQuantityError();
                    }
                } else {
                    mvpView.updateItemQuantityError();
                }
                break;
            case 80:
                if (result != null && result.isSuccess() && result.getData() != null) {
                    CancelTakingOrderBean cancelTakingOrderBean = (CancelTakingOrderBean) result.getData();
                    if (GeneralUtils.isNotNull(cancelTakingOrderBean)) {
                        if (cancelTakingOrderBean.isSuccess()) {
                            // The cancel branch passes nothing to the view on success; only the
                            // response's isSuccess flag decides between the two callbacks.
                            mvpView.cancelTakingOrderSuccess();
                        } else {
                            mvpView.cancelTakingOrderFail();
                        }
                    } else {
                        mvpView.cancelTakingOrderFail();
                    }
                } else {
                    mvpView.cancelTakingOrderFail();
                }
                break;

        }
    }
}
