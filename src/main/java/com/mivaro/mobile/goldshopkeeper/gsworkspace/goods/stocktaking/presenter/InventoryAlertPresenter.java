/*
 * Serves the inventory alert screen: it fetches a paged warning list, checks whether a stock take
 * may start, and cancels a taking order. All three requests share one InventoryAlertRepository,
 * which reports back to onNetResult. There the loading view is hidden first and the task id then
 * selects the branch. Id 33 expects a QueryStorageWarnListBean, id 37 a CheckBeforeTakeResp and id
 * 80 a CancelTakingOrderBean; any other id gets no callback. The 37 and 80 branches repeat the
 * logic of the branches with the same ids in CheckHomePresenter.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean.CancelTakingOrderBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean.CheckBeforeTakeResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean.QueryStorageWarnListBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.model.InventoryAlertRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.view.InventoryAlertView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

import java.util.List;

public class InventoryAlertPresenter extends PSCBaseActivityPresenter<InventoryAlertView> {

    /**
     * Created in the constructor and shared by every request method.
     */
    private InventoryAlertRepository inventoryAlertRepository;

    public InventoryAlertPresenter(SuningLsyBaseActivity activity) {
        inventoryAlertRepository = new InventoryAlertRepository(this, activity);
    }

    /**
     * Page number and page size are strings passed through unchanged; no validation happens here.
     */
    public void queryStorageWarnList(String orderCode, String pageNo, String pageSize) {
        inventoryAlertRepository.queryStorageWarnList(orderCode, pageNo, pageSize);
    }

    public void checkBeforeTake() {
        inventoryAlertRepository.checkBeforeTake();
    }

    /**
     * 取消盘点
     * @param params
     */
    public void cancelTakingOrder(List<NameValuePair> params){
        inventoryAlertRepository.cancelTakingOrder(params);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // Hidden before the null check so the indicator also clears when the reply is dropped.
        hideLoadingView();
        if (result == null || mvpView == null) {
            return;
        }
        int id = task.getId();
        switch (id) {
            case 33:
                // Failures of any kind, including a reply of another type, are logged with the
                // task through StatisticsToolsUtil before the error view is shown.
                if (result == null || !result.isSuccess() || result.getData() == null || !(result.getData() instanceof QueryStorageWarnListBean)) {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.loadError();
                } else {
                    QueryStorageWarnListBean queryStorageWarnListBean = (QueryStorageWarnListBean) result.getData();
                    if (queryStorageWarnListBean != null) {
                        // The inner data is passed on without a null check, so the view's success
                        // method must accept a null value.
                        mvpView.queryStorageWarnListSuccess(queryStorageWarnListBean.getData());
                    } else {
                        mvpView.noData();
                    }
                }
                break;
            case 37:
                if (result != null && result.isSuccess() && result.getData() != null) {
                    // The cast is unchecked, so the reply for id 37 must carry a
                    // CheckBeforeTakeResp; failing any of the three tests ends in
                    // checkBeforeTakeError.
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
            case 80:
                if (result != null && result.isSuccess() && result.getData() != null) {
                    CancelTakingOrderBean cancelTakingOrderBean = (CancelTakingOrderBean) result.getData();
                    if (GeneralUtils.isNotNull(cancelTakingOrderBean)) {
                        // Success is decided by the bean's own flag, not only by the transport
                        // result; the view receives no payload either way.
                        if (cancelTakingOrderBean.isSuccess()) {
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
