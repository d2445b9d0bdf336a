/*
 * Loads the details of one stock-in record for an activity. getStorageOrderDetailsInfo forwards
 * its parameters to a repository built with this presenter, and onNetResult handles task 1005 when
 * both the result and the view exist. A successful reply with inner data goes to
 * getStorageOrderDetailsSuccess, and a successful reply without it goes to
 * getStorageOrderDetailsFail. Any other outcome passes the task to StatisticsToolsUtil and shows
 * noData.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.bean.GSInStockDetailBeanReq;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.model.GSStorageRecordDetailsRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.view.GSStorageOrderDetailsView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

import java.util.List;

/**
 * 入库记录的详情的Presenter
 */

public class GSStorageRecordDetailsPresenter extends PSCBaseActivityPresenter<GSStorageOrderDetailsView> {

    /**
     * Assigned only in the constructor; it is the single request path for this presenter.
     */
    private GSStorageRecordDetailsRepository storageRecordDetailsRepository;

    public GSStorageRecordDetailsPresenter(SuningLsyBaseActivity activity) {
        // Handing over this presenter lets the repository deliver task 1005 back to onNetResult.
        storageRecordDetailsRepository = new GSStorageRecordDetailsRepository(this, activity);
    }

    /**
     * 请求入库详情数据
     */
    public void getStorageOrderDetailsInfo(List<NameValuePair> params) {
        // Forwards the parameters unchanged to getStorageRecordDetails.
        storageRecordDetailsRepository.getStorageRecordDetails(params);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                case 1005:
                    //获取数据
                    if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof GSInStockDetailBeanReq) {
                        GSInStockDetailBeanReq data = (GSInStockDetailBeanReq) result.getData();
                        // A false business flag is treated like a failed network result:
                        // statistics, then noData.
                        if (data.isSuccess()) {
                            if (GeneralUtils.isNotNull(data.getData())) {
                                mvpView.getStorageOrderDetailsSuccess(data.getData());
                            } else {
                                // Success without inner data is the only case that reaches
                                // getStorageOrderDetailsFail, and it records no statistics.
                                mvpView.getStorageOrderDetailsFail();
                            }
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.noData();
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        // A failed result or a payload of another type also ends in noData.
                        mvpView.noData();
                    }
                    break;
                default:
                    break;
            }
        }
    }

}
