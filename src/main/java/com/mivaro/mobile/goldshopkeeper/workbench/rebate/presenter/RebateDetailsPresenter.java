/*
 * Fetches rebate details for an activity from a list of query pairs and reports the outcome to the
 * view. The presenter is the net task of its own SupplierRebateRepository, so the id 4 reply
 * returns to onNetResult, which picks success, no-data or load error.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean.RebateDetailsData;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.model.SupplierRebateRepository;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.view.IRequestRebateDetailsView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

import java.util.List;

public class RebateDetailsPresenter extends PSCBaseActivityPresenter<IRequestRebateDetailsView> {

    private SupplierRebateRepository repository;

    public RebateDetailsPresenter(SuningLsyBaseActivity baseContext) {
        repository = new SupplierRebateRepository(this, baseContext);
    }

    /**
     * The pairs are handed to the repository unchanged; it builds the task with id 4 and loading
     * type 1.
     */
    public void getRebateDetails(List<NameValuePair> nvp) {
        repository.getRebateDetails(nvp);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);

        // Skipped when there is no result or no view, after the base handling has run.
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                case 4:
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        RebateDetailsData data = (RebateDetailsData) result.getData();
                        // Only the code "000000" counts as success; a null bean or any other code
                        // shows no-data, not an error.
                        if (data != null && !TextUtils.isEmpty(data.getCode()) && "000000".equals(data.getCode())) {
                            mvpView.getRebateDetailsSuccess(data.getData());
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.noData();
                        }
                    } else {
                        // A failed request or an empty body is recorded by the statistics helper
                        // and shown as a load error.
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.loadError();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }


}
