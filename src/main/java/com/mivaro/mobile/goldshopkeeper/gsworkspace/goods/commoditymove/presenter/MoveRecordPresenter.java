/*
 * Presenter for the move-record query. It hands the query pairs to a MoveListRequest built with
 * this presenter and maps the reply received in onResult onto the attached MoveRecordListView.
 * Only task id 2 is handled, and nothing happens when the result or the view is null. Each handled
 * reply ends in exactly one view state: records, empty or error.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.bean.GSCommodityMoveRecordBeanReq;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.model.MoveListRequest;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.view.MoveRecordListView;

import java.util.List;

/**
 * 查询划转记录
 */

public class MoveRecordPresenter extends BasePresenter<MoveRecordListView> {
    private final MoveListRequest loader;

    public MoveRecordPresenter(SuningActivity suningActivity) {
        loader = new MoveListRequest(this, suningActivity);
    }

    /**
     * The pairs are forwarded unchanged to requestMoveRecords.
     */
    public void requestMoveRecords(List<NameValuePair> nameValuePairs) {
        loader.requestMoveRecords(nameValuePairs);
    }

    @Override
    public void onResult(SuningJsonTask task, SuningNetResult result) {
        super.onResult(task, result);
        if (result == null || view == null) {
            return;
        }
        switch (task.getId()) {
            // move record list
            case 2:
                // A transport failure, a missing payload or a payload of another type records
                // statistics and shows the error state.
                if (result == null || !result.isSuccess() || result.getData() == null || !(result.getData() instanceof GSCommodityMoveRecordBeanReq)) {
                    StatisticsToolsUtil.bizCustomData(task);
                    view.showError();
                } else {
                    GSCommodityMoveRecordBeanReq recordBeanReq = (GSCommodityMoveRecordBeanReq) result.getData();
                    // A successful reply with null data shows the empty state without recording
                    // statistics. An unsuccessful reply is recorded and shown as an error, the
                    // same as a transport failure.
                    if (GeneralUtils.isNotNull(recordBeanReq) && recordBeanReq.isSuccess()) {
                        if (GeneralUtils.isNotNull(recordBeanReq.getData())) {
                            view.showMoveRecords(recordBeanReq.getData());
                        } else {
                            view.showEmpty();
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        view.showError();
                    }
                }
                break;
        }
    }
}
