/*
 * Requests the transfer-record list and maps its single response type onto the record view. The
 * presenter passes itself as the net task, and onNetResult handles only id 2, the id the record
 * repository puts on its tasks. A successful bean with data shows the list, and a successful bean
 * with null data shows the empty state. Every other outcome records statistics and shows the load
 * error.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.bean.GSCommodityMoveRecordBeanReq;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.constant.GSCommodityMoveConstants;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.model.GSCommodityMoveRecordRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.view.GSCommodityMoveRecordView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

import java.util.List;

public class GSCommodityMoveRecordPresenter extends PSCBaseActivityPresenter<GSCommodityMoveRecordView> {

    private final GSCommodityMoveRecordRepository recordRepository;

    public GSCommodityMoveRecordPresenter(SuningLsyBaseActivity baseActivity) {
        recordRepository = new GSCommodityMoveRecordRepository(this, baseActivity);
    }

    /**
     * Forwards to the repository, which tags the task with id 2 so onNetResult can recognise its
     * response.
     */
    public void getCommodityMoveRecordList(List<NameValuePair> params) {
        recordRepository.getCommodityMoveRecordList(params);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Dropped when there is no result or the view has gone, after the base class has seen it.
        if (result == null || mvpView == null) {
            return;
        }
        int taskId = task.getId();
        switch (taskId) {
            case GSCommodityMoveConstants.GET_COMMONDITY_MOVE_RECORD_LIST:
                // Unlike the stock list presenter, a bean reporting failure is treated like a
                // failed or unparsed response: it shows the load error, not the empty state.
                if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof GSCommodityMoveRecordBeanReq) {
                    GSCommodityMoveRecordBeanReq recordBeanReq = (GSCommodityMoveRecordBeanReq)result.getData();
                    if (GeneralUtils.isNotNull(recordBeanReq) && recordBeanReq.isSuccess()) {
                        if (GeneralUtils.isNotNull(recordBeanReq.getData())) {
                            mvpView.showGetRecordListSuccess(recordBeanReq.getData());
                        } else {
                            mvpView.noData();
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.loadError();
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.loadError();
                }
                break;
            default:
                break;
        }
    }
}
