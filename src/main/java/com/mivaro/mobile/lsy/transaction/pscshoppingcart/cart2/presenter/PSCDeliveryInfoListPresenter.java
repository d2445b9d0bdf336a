/*
 * Fetches and updates delivery information for a delivery list screen through
 * PSCShopCart2Repository. getDeliveryInfoList and getDeliveryInfoListNewest both start requests
 * whose replies share one parsing path, keyed by task ids 6 and 23. updateDeliveryInfo starts an
 * update whose reply arrives under id 20. onNetResult turns each reply into view calls for the
 * whole data, the list, an empty state or an error.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.DeliverInfoParams;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.DeliveryInfoListData;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCGetDeliveryInfoListResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.model.PSCShopCart2Repository;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.view.PSCIRequestDeliveryInfoListView;

public class PSCDeliveryInfoListPresenter extends PSCBaseActivityPresenter<PSCIRequestDeliveryInfoListView> {

    /**
     * Created once in the constructor. Every fetch and update below goes through it.
     */
    private PSCShopCart2Repository repository;

    public PSCDeliveryInfoListPresenter(SuningLsyBaseActivity activity) {
        repository = new PSCShopCart2Repository(this, activity);
    }

    /**
     * The preSubmitSign is passed to the repository as is. The list arrives later in onNetResult.
     */
    public void getDeliveryInfoList(String preSubmitSign) {
        repository.getDeliveryInfoList(preSubmitSign);
    }

    public void getDeliveryInfoListNewest(String preSubmitSign) {
        repository.getDeliveryInfoListNewest(preSubmitSign);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }

        // Ids 6 and 23 are parsed identically, and id 20 is the reply to updateDeliveryInfo.
        switch (task.getId()) {
            case 6:
            case 23:
                if (result != null && result.isSuccess() && result.getData() != null &&
                        result.getData() instanceof PSCGetDeliveryInfoListResp) {
                    PSCGetDeliveryInfoListResp specationsResp = (PSCGetDeliveryInfoListResp) result.getData();
                    if (specationsResp != null) {
                        DeliveryInfoListData listData = specationsResp.getData();
                        // The whole data object is handed to the view before it is null-checked.
                        // When it is null, the view first gets showDeliveryInfoListWhole(null) and
                        // then loadError.
                        mvpView.showDeliveryInfoListWhole(listData);
                        if (listData != null) {
                            // A null or empty getCart2DisDTOList leads to noData rather than
                            // loadError, so an empty list is not treated as a failure.
                            if (GeneralUtils.isNotNullOrZeroSize(listData.getCart2DisDTOList())) {
                                mvpView.showDeliveryInfoList(listData.getCart2DisDTOList());
                            } else {
                                mvpView.noData();
                            }
                        } else {
                            mvpView.loadError();
                            StatisticsToolsUtil.bizCustomData(task);
                        }
                    } else {
                        mvpView.loadError();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                } else {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            case 20:
                // The update path checks only the network success and then reads the payload as a
                // BaseRespBean. Its own isSuccess decides between the success and failure
                // callbacks.
                if (result.isSuccess()) {
                    BaseRespBean bean = (BaseRespBean) result.getData();
                    if (bean.isSuccess()) {
                        mvpView.updateDeliveryInfoSuccess();
                    } else {
                        // The bean is passed along, so the view can read its details when the
                        // update is rejected.
                        mvpView.updateDeliveryInfoFailed(bean);
                    }

                } else {
                    // A failed network call has no payload, so the view gets null.
                    mvpView.updateDeliveryInfoFailed(null);
                }
                break;
        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }


    /**
     * The result is not returned here. It reaches the view through onNetResult under task id 20.
     */
    public void updateDeliveryInfo(DeliverInfoParams deliverInfoParams) {
        repository.updateDeliveryInfo(deliverInfoParams);
    }
}
