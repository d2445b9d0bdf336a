/*
 * Drives the purchase-receipt list fragment: getStorageRecordList loads purchase orders and
 * saveInStock submits a batch stock-in, both through a repository that is given this presenter.
 * onNetResult dispatches replies by task id, 1001 for the list and 1006 for the batch save, and
 * only when both the result and the view are present. The list branch gives the view one of four
 * outcomes: the orders with their counts, an error for an empty or unsuccessful list, noData when
 * the bean has no inner data, or loadError when the network result or payload type is wrong.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSNetBackUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.bean.GSOrderItemVoBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.bean.GSPurchaseBeanReq;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.bean.GsInStockFailListBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.model.GSStoragePurchasingListRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.view.GSStoragePurchasingListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;

import java.util.List;

/**
 * 采购入库列表的Presenter
 */

public class GSStoragePurchasingListPresenter extends PSCBaseFragmentPresenter<GSStoragePurchasingListView> {

    /**
     * Created once per presenter in the constructor and used for both the list and the batch-save
     * requests.
     */
    private GSStoragePurchasingListRepository storagePurchasingListRepository;

    public GSStoragePurchasingListPresenter(SuningLsyBaseFragment fragment) {
        // The repository receives this presenter so that it can report finished tasks to
        // onNetResult.
        storagePurchasingListRepository = new GSStoragePurchasingListRepository(this, fragment);
    }

    /**
     * 请求采购入库列表数据
     */
    public void getStorageRecordList(List<NameValuePair> params) {
        // Forwards to getStoragePurchasingList on the repository; the reply arrives under task id
        // 1001.
        storagePurchasingListRepository.getStoragePurchasingList(params);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);

        // If the view is gone or the result is null, the reply is ignored after the base class
        // handles it.
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                case 1001:
                    //采购入库列表数据返回
                    if (result.isSuccess() && result.getData() != null && result.getData() instanceof GSPurchaseBeanReq) {
                        GSPurchaseBeanReq data = (GSPurchaseBeanReq) result.getData();
                        // The check for inner data comes before the success flag. An unsuccessful
                        // reply that has no inner data therefore ends in noData, not in the error
                        // path.
                        if (GeneralUtils.isNotNull(data) && GeneralUtils.isNotNull(data.getData())) {
                            if (data.isSuccess()) {
                                if (GeneralUtils.isNotNullOrZeroSize(data.getData().getPurchaseOrderList())) {
                                    List<GSOrderItemVoBean> purchaseOrderList = data.getData().getPurchaseOrderList();
                                    if (GeneralUtils.isNotNullOrZeroSize(purchaseOrderList)) {
                                        // The total count is passed on as the String the bean
                                        // holds, alongside the page count and pending-storage
                                        // count taken straight from the bean.
                                        String totalCount = data.getData().getTotalCount();
                                        mvpView.getStoragePurchasingList(purchaseOrderList, totalCount, data.getData().getTotalPageCount(), data.getData().getPendingStorageNum());
                                    } else {
                                        mvpView.getStoragePurchasingListError();
                                    }
                                } else {
                                    mvpView.getStoragePurchasingListError();
                                }
                            } else {
                                StatisticsToolsUtil.bizCustomData(task);
                                mvpView.getStoragePurchasingListError();
                            }
                        } else {
                            mvpView.noData();
                            StatisticsToolsUtil.bizCustomData(task);
                        }
                    } else {
                        // loadError covers a failed network result or a payload of the wrong type.
                        // It is kept apart from the business-level errors above.
                        mvpView.loadError();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;
                case 1006:
                    //入库
                    if (result.isSuccess() && result.getData() != null && result.getData() instanceof GsInStockFailListBean) {
                        GsInStockFailListBean data = (GsInStockFailListBean) result.getData();
                        if (data.isSuccess()) {
                            if (GeneralUtils.isNotNull(data)) {
                                // On success the whole GsInStockFailListBean is handed to the
                                // view, not just a flag.
                                mvpView.saveInStockSuccess(data);
                            } else {
                                mvpView.saveInStockFail();
                                GSNetBackUtils.showFailedMessage(data);
                            }
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.saveInStockFail();
                            // A business failure shows the message built from the response bean.
                            GSNetBackUtils.showFailedMessage(data);
                        }
                    } else {
                        mvpView.saveInStockFail();
                        StatisticsToolsUtil.bizCustomData(task);
                        // No response bean is available here, so showFailedMessage is called with
                        // null.
                        GSNetBackUtils.showFailedMessage(null);
                    }
                    break;
            }
        }
    }

    /**
     * 批量入库
     */
    public void saveInStock(List<NameValuePair> params) {
        // The batch reply is handled as task 1006 in onNetResult.
        storagePurchasingListRepository.saveInStock(params);
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        // Array tasks get only the base-class handling.
        super.onNetResult(task, result);
    }
}
