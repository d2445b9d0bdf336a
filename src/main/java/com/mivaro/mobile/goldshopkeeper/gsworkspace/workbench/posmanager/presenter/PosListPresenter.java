/*
 * Sends POS list and batch delete requests through PosRequester and sends each result on to
 * PosSelectView. The network callback tells the two replies apart by the task ids that
 * PosRequester sets. A list reply either shows the data, shows an empty view, or reports a load
 * error with statistics. A delete reply reports success, or reports failure with its message.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.posmanager.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.workbench.posmanager.bean.POSListInfoResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.posmanager.request.PosRequester;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.posmanager.view.PosSelectView;

public class PosListPresenter extends BasePresenter<PosSelectView> {

    private PosRequester requester;

    public PosListPresenter(SuningActivity activity) {
        requester = new PosRequester(this, activity);
    }

    public void queryPosList(String storeCode) {
        requester.queryPosList(storeCode);
    }

    /**
     * posCodeList is passed on unchanged as one string, and this class does not parse it.
     */
    public void deletePos(String posCodeList) {
        requester.deletePos(posCodeList);
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Without a result or an attached view there is nothing to update, so the callback ends
        // here.
        if (result == null || view == null) {
            return;
        }

        switch (task.getId()) {
            // 4396 is the id set by PosRequester.queryPosList.
            case 4396:
                // A failed call, or data that is missing or not a POSListInfoResp, shows the load
                // error and records statistics, then returns before any list handling.
                if (result == null || !result.isSuccess() || result.getData() == null || !(result.getData() instanceof POSListInfoResp)) {
                    view.showLoadError();
                    StatisticsToolsUtil.bizCustomData(task);
                    return;
                }

                POSListInfoResp posListInfoResp = (POSListInfoResp) result.getData();
                // The list is shown only when the response carries a DataBean; otherwise the empty
                // view is shown.
                if (posListInfoResp != null && posListInfoResp.getData() != null) {
                    POSListInfoResp.DataBean dataBean = posListInfoResp.getData();
                    if (dataBean != null) {
                        view.showPosList(dataBean);
                    } else {
                        view.showEmptyView();
                    }

                } else {
                    view.showEmptyView();
                }
                break;

            // 4699 is the id set by PosRequester.deletePos.
            case 4699:
                if (result.isSuccess()) {
                    view.onDeleteSuccess();
                } else {
                    // A failed delete with null data produces no view callback at all; otherwise
                    // the data is read as the failure message.
                    if (result.getData() != null) {
                        String s = (String) result.getData();
                        view.onDeleteFailed(s);
                    }
                }
                break;
            default:
                break;
        }

    }
}
