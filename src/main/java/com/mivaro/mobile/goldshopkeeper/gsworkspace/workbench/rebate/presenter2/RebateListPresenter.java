/*
 * Sends rebate-list requests through a FragmentNetTask that the constructor binds to the given
 * fragment. A RebateListRequest built from caller parameters goes out with id 17 and loading type
 * 1, and a ConfirmBillRequest built from lineItem and flgwNo goes out with id 18.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.presenter2;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.BaseFragment;
import com.mivaro.mobile.goldshopkeeper.common.task.FragmentNetTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.request.ConfirmBillRequest;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.request.RebateListRequest;

import java.util.List;

public class RebateListPresenter {
    private FragmentNetTask view;

    public RebateListPresenter(FragmentNetTask view, BaseFragment fragment) {
        this.view = view;
        this.view.bind(fragment);
    }

    public void loadRebateList(List<NameValuePair> params) {
        RebateListRequest req = new RebateListRequest(params);
        req.setId(17);
        req.setLoadingType(1);
        view.execute(req);
    }
    public void submitRebate(String lineItem, String flgwNo) {
        ConfirmBillRequest req = new ConfirmBillRequest(lineItem, flgwNo);
        req.setId(18);
        // No loading type is set here, so unlike loadRebateList this request keeps its constructed
        // default.
        view.execute(req);
    }
}
