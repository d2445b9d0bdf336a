/*
 * Loads one cloud rebate detail for an activity and reports the outcome to the view. The presenter
 * acts as the net task for its own repository, so the request built with id 16 comes back through
 * onNetResult, which sorts it into success, no-data or load error.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean.CloudRebateDetailData;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.model.SupplierRebateRepository;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.view.IRequestCloudRebateDetailsView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

public class CloudRebateDetailPresenter extends PSCBaseActivityPresenter<IRequestCloudRebateDetailsView> {

    private SupplierRebateRepository repository;

    public CloudRebateDetailPresenter(SuningLsyBaseActivity baseContext) {
        repository = new SupplierRebateRepository(this, baseContext);
    }

    public void getCloudDetail(String detailId) {
        repository.getCloudDetail(detailId);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);

        // Replies with no result, or arriving while no view is attached, are dropped after the
        // base handling.
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                case 16:
                    if (result.isSuccess() && result.getData() != null) {
                        CloudRebateDetailData data = (CloudRebateDetailData) result.getData();
                        // Success needs the bean's code to equal "000000"; any other code, or an
                        // empty one, shows the no-data state instead of an error.
                        if (data != null && !TextUtils.isEmpty(data.getCode()) && "000000".equals(data.getCode())) {
                            mvpView.getCloudDetailsSuccess(data.getData());
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.noData();
                        }
                    } else {
                        // A failed request or a missing body counts as a load error, and the task
                        // is recorded through the statistics helper first.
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
