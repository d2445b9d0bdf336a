/*
 * Sends express-related requests through a RequestExecutor that the constructor binds to the
 * activity. A company request goes out with id 1, and a keyword search goes out with id 2.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.presenter2;

import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.task.RequestExecutor;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.request.ExpressCompaniesRequest;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.request.ExpressSearchRequest;

public class RebateDetailPresenter {
    private RequestExecutor view;

    public RebateDetailPresenter(RequestExecutor view, SuningActivity activity) {
        this.view = view;
        view.bind(activity);
    }

    public void loadSummary() {
        ExpressCompaniesRequest req = new ExpressCompaniesRequest();
        req.setId(1);
        view.execute(req);
    }

    public void loadDetail(String keyword) {
        ExpressSearchRequest req = new ExpressSearchRequest(keyword);
        req.setId(2);
        // The search asks for loading type 0, while loadSummary sets none and keeps the request's
        // default.
        req.setLoadingType(0);
        view.execute(req);
    }
}
