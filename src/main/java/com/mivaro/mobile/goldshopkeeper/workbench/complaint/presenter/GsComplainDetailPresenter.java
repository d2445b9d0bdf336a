/*
 * Fetches a complaint's detail for an activity and turns the reply, task id 1002, into one of four
 * view outcomes: detail shown, empty state, a coded failure or a load error. A flag starts true
 * and is cleared whenever the server returned a response body, so loadError is kept for replies
 * with no usable payload.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.complaint.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.bean.GsComplainDetailResp;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.model.ComplainDetailRepository;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.view.IComplainDetailView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

public class GsComplainDetailPresenter extends PSCBaseActivityPresenter<IComplainDetailView> {
    private ComplainDetailRepository repository;

    public GsComplainDetailPresenter(SuningLsyBaseActivity activity) {
        repository = new ComplainDetailRepository(this, activity);
    }

    public void getComplaintDetail(String taskId, String storeCode) {
        repository.getComplaintDetail(taskId, storeCode);
    }

    @Override
    public void onNetResult(SuningJsonTask suningNetTask, SuningNetResult result) {
        super.onNetResult(suningNetTask, result);
        if (result == null || mvpView == null) {
            return;
        }
        switch (suningNetTask.getId()) {
            case 1002:
                // Stays true only when the transport failed or returned no payload.
                boolean isShowLoadError = true;
                if (result != null && result.isSuccess() && result.getData() != null) {
                    GsComplainDetailResp data = (GsComplainDetailResp) result.getData();
                    if (data != null && data.isSuccess()) {
                        isShowLoadError = false;
                        if (data.getData() != null) {
                            mvpView.getComplainDetailSuccess(data);
                        } else {
                            // A successful response without inner data shows the empty state plus
                            // the server message rather than an error.
                            mvpView.noData();
                            PSCNetBackUtils.showFailedMessage(data);
                        }
                    } else {
                        // Unsuccessful response: recorded for statistics and reported to the view
                        // with its code and message.
                        StatisticsToolsUtil.bizCustomData(suningNetTask);
                        if(data != null){
                            isShowLoadError = false;
                            mvpView.getComplainDetailFailed(data.getCode(), data.getMsg());
                        }
                    }
                }
                // Only transport failures reach here with the flag set; they are recorded for
                // statistics and shown as a load error.
                if (isShowLoadError) {
                    StatisticsToolsUtil.bizCustomData(suningNetTask);
                    mvpView.loadError();
                }
                break;


        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask suningNetTask, SuningNetResult result) {
        super.onNetResult(suningNetTask, result);

    }

}
