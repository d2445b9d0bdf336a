/*
 * Fetches rebate report data for a fragment's report view. rebateReport passes the query fields to
 * a GraphRepository built with this presenter and the fragment, tagging the request with id 1.
 * onNetResult matches that id and checks the network result, then the response's own success flag.
 * It then calls either getRebateList with the payload or getRebateListError with a message.
 */
package com.mivaro.mobile.lsy.sales.rebate.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.sales.rebate.bean.GraphResp;
import com.mivaro.mobile.lsy.sales.rebate.model.GraphRepository;
import com.mivaro.mobile.lsy.sales.rebate.view.IPerfRebateReportView;

public class GraphPresenter extends PSCBaseFragmentPresenter<IPerfRebateReportView> {

    private GraphRepository graphRepository;

    public GraphPresenter(SuningLsyBaseFragment mvpView) {
        // Built once per presenter, so every rebateReport call goes through the same repository
        // instance.
        graphRepository = new GraphRepository(this,mvpView);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // With no result or no view there is nothing to update, so the reply is dropped and no
        // callback runs.
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                case 1:
                    if (result.isSuccess() && result.getData() != null) {
                        GraphResp graphResp = (GraphResp)result.getData();
                        if (graphResp != null && graphResp.isSuccess()) {
                            mvpView.getRebateList(graphResp.getData());
                        }else {
                            mvpView.getRebateListError(graphResp.getMsg());
                        }
                    }else {
                        // A failed request or an empty payload has no server message, so the view
                        // gets an empty string.
                        mvpView.getRebateListError("");
                    }
                    break;
            }
        }
    }

    public void rebateReport(String supplierCode , String shopCode , String timeDimension , String optionType , String startDate , String endDate){
        // The id 1 here is what the case in onNetResult matches.
        graphRepository.rebateReport(supplierCode,shopCode,timeDimension,optionType,startDate,endDate, 1);
    }
}
