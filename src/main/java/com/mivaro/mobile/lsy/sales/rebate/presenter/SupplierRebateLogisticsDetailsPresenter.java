/*
 * Loads rebate detail rows for one rebate id on an activity screen. getAppRuleRebate passes the
 * store code, page number, page size and rebate id as strings to the supplier rebate repository,
 * and the reply comes back through onNetResult under task id 18. A "000000" code gives the view
 * the inner data, and any other code gives it the server message. A failed or empty result gives
 * an empty message, and no statistics are recorded on any failure path.
 */
package com.mivaro.mobile.lsy.sales.rebate.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.sales.rebate.bean.AppRuleRebateDetailsData;
import com.mivaro.mobile.lsy.sales.rebate.model.SupplierRebateRepository;
import com.mivaro.mobile.lsy.sales.rebate.view.ISupplierRebateLogisticsDetailsView;

/**
 * 详情Presenter
 */

public class SupplierRebateLogisticsDetailsPresenter extends PSCBaseActivityPresenter<ISupplierRebateLogisticsDetailsView> {

    private SupplierRebateRepository supplierRebateRepository;

    public SupplierRebateLogisticsDetailsPresenter(SuningLsyBaseActivity mActivity) {
        this.supplierRebateRepository = new SupplierRebateRepository(this, mActivity);
    }

    /**
     * 通过返点单ID获取返点单明细
     *
     * @param storeCode
     * @param pageNumber
     * @param pageSize
     * @param rebateId
     */
    public void getAppRuleRebate(String storeCode, String pageNumber, String pageSize, String rebateId) {
        supplierRebateRepository.getAppRebateDetails(storeCode, pageNumber, pageSize, rebateId);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Nothing runs when the result is missing or no view is attached.
        if (result == null || mvpView == null) return;

        switch (task.getId()) {
            // Other task ids fall through without a view call.
            case 18:
                if (result != null && result.isSuccess() && result.getData() != null) {
                    AppRuleRebateDetailsData appRuleRebateDetailsData = (AppRuleRebateDetailsData) result.getData();
                    if (appRuleRebateDetailsData != null && !TextUtils.isEmpty(appRuleRebateDetailsData.getCode()) && "000000".equals(appRuleRebateDetailsData.getCode())) {
                        mvpView.getAppRuleRebateDetailSuccess(appRuleRebateDetailsData.getData());
                    } else {
                        // Only the message is passed on, not the code.
                        mvpView.getAppRuleRebateDetailFail(appRuleRebateDetailsData.getMsg());
                    }
                } else {
                    mvpView.getAppRuleRebateDetailFail("");
                }
                break;
        }
    }
}
