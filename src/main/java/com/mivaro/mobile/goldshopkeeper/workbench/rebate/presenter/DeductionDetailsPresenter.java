/*
 * Turns a deduction details reply carrying task id 5 into view calls: the details on success, the
 * server code and message on a business failure, and a load error otherwise. The presenter passes
 * itself as the net task to a repository it creates in the constructor.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean.DeductionDetailsData;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.model.SupplierRebateRepository;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.view.IRequestDeductionDetailsView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

public class DeductionDetailsPresenter extends PSCBaseActivityPresenter<IRequestDeductionDetailsView> {

    public DeductionDetailsPresenter(SuningLsyBaseActivity baseContext) {
        SupplierRebateRepository repository = new SupplierRebateRepository(this, baseContext);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);

        // Nothing reaches the view unless both the result and the view are present; the base
        // handler runs first either way.
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                case 5:
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        DeductionDetailsData data = (DeductionDetailsData) result.getData();
                        // The reply counts as successful only when its code is exactly "000000";
                        // otherwise the code and message go to the view unchanged.
                        if (data != null && !TextUtils.isEmpty(data.getCode()) && "000000".equals(data.getCode())) {
                            mvpView.getDeductionDetailsSuccess(data.getData());
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.getDeductionDetailsFail(data.getCode(), data.getMsg());
                        }
                    } else {
                        // A failed request or empty body is recorded through the statistics helper
                        // before the generic load error.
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
