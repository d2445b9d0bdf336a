/*
 * Presenter for the storage detail screen: it loads the detail through
 * CloudStorageDetailRepository, with itself as that repository's executor, and sends stock
 * transfers directly. onNetResult routes results by task id, 32 for the detail and 3 for the
 * transfer. A successful detail response is cached for the transfer dialog, so
 * queryCloudStorageDetailData must succeed before getTransferDialogBean returns anything but null.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningFileTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSNetBackUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.bean.GSGoodsTransferDialogBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.task.GSTransferTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean.GsStorageDetailResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean.QueryStorageDetailParams;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.model.CloudStorageDetailRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.view.CloudStorageDetailView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

import org.json.JSONObject;

public class CloudStorageDetailPresenter extends PSCBaseActivityPresenter<CloudStorageDetailView> {
    private CloudStorageDetailRepository repository;
    /**
     * Last successfully loaded detail; null until an id 32 response succeeds, and replaced only by
     * a later successful load.
     */
    private GsStorageDetailResp.DataBean storageDetail;

    public CloudStorageDetailPresenter(SuningLsyBaseActivity activity) {
        repository = new CloudStorageDetailRepository(this, activity);
    }

    public GSGoodsTransferDialogBean getTransferDialogBean() {
        // Reads the stock counts through getInventoryDetail(), so the cached detail must carry an
        // inventory detail before the dialog bean can be built.
        if (storageDetail!=null){
            return new GSGoodsTransferDialogBean(storageDetail.getCmmdtyCode(), storageDetail.getCmmdtyName(),
                    storageDetail.getInventoryDetail().getStoreNormalNum(),
                    storageDetail.getInventoryDetail().getStoreBadNum(),
                    storageDetail.getInventoryDetail().getStoreSimpleNum());
        }
        return null;
    }

    @Override
    public void onNetResult(SuningFileTask fileTask, SuningNetResult netResult) {
        super.onNetResult(fileTask, netResult);
    }

    @Override
    public void onNetResult(SuningJsonTask jsonTask, SuningNetResult netResult) {
        super.onNetResult(jsonTask, netResult);
        // With no view attached there is nothing to update, so such results are dropped here.
        if (jsonTask == null || netResult == null || mvpView == null)return;
        switch (jsonTask.getId()) {
            // Transfer result: success needs both a successful network result and a BaseRespBean
            // whose own flag is true. A business failure shows the bean's message and reports to
            // statistics, while a network failure shows a generic message built from null and
            // reports nothing.
            case 3:
                if (netResult != null && netResult.isSuccess() && netResult.getData() != null
                        && netResult.getData() instanceof BaseRespBean) {
                    BaseRespBean bean = (BaseRespBean) netResult.getData();
                    if (bean.isSuccess()) {
                        mvpView.postTransferSuccess();
                    } else {
                        GSNetBackUtils.showFailedMessage(bean);
                        StatisticsToolsUtil.bizCustomData(jsonTask);
                    }
                } else {
                    GSNetBackUtils.showFailedMessage(null);
                }
                break;
            // Detail result: only a successful response is cached and passed on. A response
            // flagged unsuccessful and a network failure both reach getCloudStorageDetailFail, but
            // only the network failure is reported to statistics.
            case 32:
                if (netResult.isSuccess() && netResult.getData() != null) {
                    GsStorageDetailResp resp = (GsStorageDetailResp) netResult.getData();
                    if (resp != null && resp.isSuccess()) {
                        storageDetail = resp.getData();
                        mvpView.getCloudStorageDetailSuccess(resp.getData());
                    } else {
                        mvpView.getCloudStorageDetailFail();
                    }
                } else {
                    mvpView.getCloudStorageDetailFail();
                    StatisticsToolsUtil.bizCustomData(jsonTask);
                }
                break;
        }
    }

    public void postTransferInfo(String storeCode, String productCode,
                                 String targetStoreCode, String transferNum, String remark) {
        SuningNetTask<JSONObject> netTask = new GSTransferTask(storeCode, productCode, targetStoreCode, transferNum, remark);
        // Id 3 ties this request to the transfer branch of onNetResult; it runs on this presenter
        // directly rather than through the repository.
        netTask.setId(3);
        executeNetTask(netTask);
    }
    public void queryCloudStorageDetailData(QueryStorageDetailParams params) {
        repository.queryCloudStorageDetailData(params);
    }
}
