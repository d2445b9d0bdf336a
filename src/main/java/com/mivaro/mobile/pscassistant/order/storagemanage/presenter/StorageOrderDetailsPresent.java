/*
 * Loads one storage order's details, and sends goods-in or goods-out completion, through a
 * StorageRepository. onNetResult routes each reply by task id: id 9 expects a
 * StorageOrderDetailsBean, while ids 16 and 17 read a MyOutStockInfo. A failed details reply shows
 * noData. Failed completion replies show loadError. Every failure branch also records the task
 * with StatisticsToolsUtil.
 */
package com.mivaro.mobile.pscassistant.order.storagemanage.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.pscassistant.order.storagemanage.bean.MyOutStockInfo;
import com.mivaro.mobile.pscassistant.order.storagemanage.bean.StorageOrderDetailsBean;
import com.mivaro.mobile.pscassistant.order.storagemanage.model.StorageRepository;
import com.mivaro.mobile.pscassistant.order.storagemanage.view.StorageOrderDetailsView;

/**
 * 描述：出入库详情Presenter
 *
 */

public class StorageOrderDetailsPresent extends PSCBaseActivityPresenter<StorageOrderDetailsView> {
    /**
     * Created in the constructor from this presenter and the activity, and shared by the details
     * and both completion calls.
     */
    private StorageRepository storageRepository;

    public StorageOrderDetailsPresent(SuningLsyBaseActivity activity) {
        storageRepository = new StorageRepository(this, activity);
    }

    public void getStorageOrderDetailsInfo(String orderId) {
        // The order id is forwarded unchanged to the repository's details request.
        storageRepository.reqStorageOrderDetailsInfo(orderId);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Nothing is sent to the view unless result and mvpView are both non-null, even for ids
        // that are otherwise handled.
        if (result != null && null != mvpView) {
            switch (task.getId()) {
                // A successful result whose data is a StorageOrderDetailsBean goes straight to the
                // view. Any other outcome, including data of another type, shows noData.
                case 9: {
                    if (null != result && result.isSuccess() && null != result.getData() && result.getData
                            () instanceof StorageOrderDetailsBean) {
                        StorageOrderDetailsBean bean = (StorageOrderDetailsBean) result.getData();
                        mvpView.getStorageOrderInfoSuccess(bean);
                    } else {
                        mvpView.noData();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;
                }
                case 16: {
                    // Only result success and non-null data are checked before the cast. The
                    // MyOutStockInfo's own isSuccess, read through BaseRespBean, then decides
                    // between sendInOutStorageInfoSuccess and loadError.
                    if (null != result && result.isSuccess() && null != result.getData()) {
                        BaseRespBean bean = (MyOutStockInfo) result.getData();
                        if (bean.isSuccess()) {
                            mvpView.sendInOutStorageInfoSuccess(bean);
                        } else {
                            mvpView.loadError();
                            StatisticsToolsUtil.bizCustomData(task);
                        }
                    } else {
                        mvpView.loadError();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;
                }
                // Id 17 is handled like id 16, with an extra debug log of the parsed bean before
                // its flag is checked.
                case 17: {
                    if (null != result && result.isSuccess() && null != result.getData()) {
                        BaseRespBean bean = (MyOutStockInfo) result.getData();
                        SuningLog.e("storageDebug", "商品入库bean.tostring==========" + bean.toString());
                        if (bean.isSuccess()) {
                            mvpView.sendInOutStorageInfoSuccess(bean);
                        } else {
                            mvpView.loadError();
                            StatisticsToolsUtil.bizCustomData(task);
                        }
                    } else {
                        mvpView.loadError();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * 商品管理-商品入库完成
     */
    public void sendInInfo( String storeId, String orderId, String operator,
                               String goodsNo, String type) {
        // Both completion methods take the same five strings in the same order. Here they are
        // forwarded unchanged to sendInStorageInfo.
        storageRepository.sendInStorageInfo(storeId, orderId, operator, goodsNo,type);
    }

    /**
     * 商品管理-商品出库完成
     */
    public void sendOutInfo( String storeId, String orderId, String operator,
                            String goodsNo,String type) {
        // Same parameters and order as sendInInfo, routed to sendOutStorageInfo instead.
        storageRepository.sendOutStorageInfo(storeId, orderId, operator,goodsNo,type);
    }
}
