/*
 * Shows a cloud rebate's detail. getCloudDetail forwards the number to the repository, which
 * submits task id 16 with this presenter as executor. onNetResult turns the id 16 reply into a
 * view call. A reply is a success only when the request succeeded, carried data, and that data's
 * code equals "000000". Any other business code goes to getCloudDetailsFail with the server's code
 * and message, and a failed request goes to loadError. Both failure paths first pass the task to
 * StatisticsToolsUtil.
 */
package com.mivaro.mobile.lsy.sales.rebate.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean.CloudRebateDetailData;
import com.mivaro.mobile.lsy.sales.rebate.model.SupplierRebateRepository;
import com.mivaro.mobile.lsy.sales.rebate.view.IRequestCloudRebateDetailsView;

public class CloudRebateDetailPresenter extends PSCBaseActivityPresenter<IRequestCloudRebateDetailsView> {
    private SupplierRebateRepository supplierRebateRepository;

    public CloudRebateDetailPresenter(SuningLsyBaseActivity activity) {
        // Passing this makes the presenter the executor for the repository's tasks, so their
        // replies come back through onNetResult below.
        supplierRebateRepository = new SupplierRebateRepository(this,activity);
    }

    public void getCloudDetail(String billNo){
        supplierRebateRepository.getCloudDetail(billNo);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Nothing is delivered when no result arrived or when mvpView is null; the base class has
        // already seen the result by this point.
        if(result != null && mvpView != null){
            switch (task.getId()){
                case 16:
                    if(result.isSuccess() && result.getData() != null){
                        CloudRebateDetailData data = (CloudRebateDetailData) result.getData();
                        if(data != null && !TextUtils.isEmpty(data.getCode()) && "000000".equals(data.getCode())){
                            mvpView.getCloudDetailsSuccess(data.getData());
                        }else{
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.getCloudDetailsFail(data.getCode(),data.getMsg());
                        }
                    }else{
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.loadError();
                    }

                    break;

            }
        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }
}
