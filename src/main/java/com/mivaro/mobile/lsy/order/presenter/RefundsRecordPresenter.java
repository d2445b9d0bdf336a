/*
 * Fetches the return and exchange record list and the detail URL of one record, then turns each
 * network reply into a view callback. The constructor builds one RefundsRecordRepository, and both
 * request methods pass their arguments to it unchanged. onNetResult picks a branch by task id: it
 * reads id 1 as a RefundsRecordInfo list reply and id 2 as a RefundsRecordTagInfo detail reply.
 */
package com.mivaro.mobile.lsy.order.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.order.bean.RefundsRecordInfo;
import com.mivaro.mobile.lsy.order.bean.RefundsRecordTagInfo;
import com.mivaro.mobile.lsy.order.model.RefundsRecordRepository;
import com.mivaro.mobile.lsy.order.view.IRefundsRecordView;

/**
 * <p>
 *     退换货记录Presenter
 * </p>
 */
public class RefundsRecordPresenter extends PSCBaseActivityPresenter<IRefundsRecordView> {

    /**
     * Built once in the constructor from this presenter and the activity, and shared by both
     * request methods.
     */
    private RefundsRecordRepository refundsRecordRepository;

    public RefundsRecordPresenter(SuningLsyBaseActivity activity) {
        this.refundsRecordRepository = new RefundsRecordRepository(this, activity);
    }

    //获取退换货列表
    public void getReturnOrderList(String boughtStartDate, String boughtEndDate, String pageNum, String pageSize) {
        this.refundsRecordRepository.getReturnOrderList(boughtStartDate, boughtEndDate, pageNum, pageSize);
    }

    //获取退换货详情 URL
    public void getReturnOrderDetailUrl(String orderId, String uid, String status) {
        this.refundsRecordRepository.getReturnOrderDetailUrl(orderId, uid, status);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base presenter sees every result first; this class then does nothing more when the
        // result is null or no view is attached.
        super.onNetResult(task, result);

        if (result != null && mvpView != null) {
            switch (task.getId()) {
                // Id 1 is treated as the list reply. Only the code "000000" counts as success; any
                // other code, including null, goes to the list error callback with the server
                // message. A failed or empty result shows the load error and is reported to
                // statistics.
                case 1:
                    if (result != null && result.isSuccess() && result.getData() != null) {

                        RefundsRecordInfo refundsRecordInfo = (RefundsRecordInfo) result.getData();
                        if (refundsRecordInfo != null) {
                            String code = refundsRecordInfo.getCode();
                            if ("000000".equals(code)) {
                                mvpView.getReturnOrderListTaskSuccess(refundsRecordInfo);
                            } else {
                                mvpView.getReturnOrderListTaskError(code,
                                        refundsRecordInfo.getMsg());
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
                // Id 2 is treated as the detail URL reply and keeps the same code rule as id 1. A
                // failed or empty result calls noData instead of loadError, again with a
                // statistics report.
                case 2:
                    if (result != null && result.isSuccess() && result.getData() != null) {

                        RefundsRecordTagInfo refundsRecordTagInfo = (RefundsRecordTagInfo) result.getData();
                        if (refundsRecordTagInfo != null) {
                            String code = refundsRecordTagInfo.getCode();
                            if ("000000".equals(code)) {
                                mvpView.getReturnOrderDetailUrlTaskSuccess(refundsRecordTagInfo);
                            } else {
                                mvpView.getReturnOrderDetailUrlTaskError(code,
                                        refundsRecordTagInfo.getMsg());
                            }
                        } else {
                            mvpView.noData();
                            StatisticsToolsUtil.bizCustomData(task);
                        }
                    } else {
                        mvpView.noData();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;
            }

        }

    }

}
