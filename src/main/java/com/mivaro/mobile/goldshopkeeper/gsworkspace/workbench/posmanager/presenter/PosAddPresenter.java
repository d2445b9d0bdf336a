/*
 * Starts the add-POS request through PosRequester and turns its network result into calls on the
 * attached PosAddView. On success, the view is told the add succeeded. On failure, the view gets
 * the whole result, and a statistics record is made when the failure text contains the DAS_SYS
 * marker.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.posmanager.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.posmanager.request.PosRequester;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.posmanager.view.PosAddView;

public class PosAddPresenter extends BasePresenter<PosAddView> {

    private PosRequester requester;

    public PosAddPresenter(SuningActivity activity) {
        requester = new PosRequester(this, activity);

    }

    public void addPos(String storeCode, String posType, String posName) {
        requester.addPos(storeCode, posType, posName);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Results are dropped when missing or when no view is attached, so no callback can reach a
        // view that is gone.
        if (result == null || view == null) {
            return;
        }

        switch (task.getId()) {
            // 4599 is the task id PosRequester.addPos sets, which is how this response is matched
            // to its request.
            case 4599:
                if (result.isSuccess()) {
                    view.showAddSuccess();
                } else {
                    view.showAddResult(result);
                    // On failure the data is read as a String, and statistics are recorded only
                    // when that text is non-empty and contains DAS_SYS.
                    String str = (String) result.getData();
                    if(!TextUtils.isEmpty(str)&&str.contains("DAS_SYS")){
                        StatisticsToolsUtil.bizCustomData(task);
                    }


                }
                break;
            default:
                break;
        }

    }
}
