/*
 * Loads the supplier rebate list for one store and rebate number on an activity screen.
 * getSupplierRebateList calls the supplier rebate repository with a fixed page size, and the reply
 * returns to onNetResult. A "000000" code puts the inner data on the view, and other codes pass it
 * the code and message. A failed or empty result calls loadError, and each failure is also
 * recorded by the statistics helper.
 */
package com.mivaro.mobile.lsy.sales.rebate.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.sales.rebate.bean.StoreRebateData;
import com.mivaro.mobile.lsy.sales.rebate.model.SupplierRebateRepository;
import com.mivaro.mobile.lsy.sales.rebate.view.ISupplierRebateListView;

/**
 * 供应商返点列表Presenter
 */

public class SupplierRebateListPresenter extends PSCBaseActivityPresenter<ISupplierRebateListView> {

    private SupplierRebateRepository supplierRebateRepository;

    public SupplierRebateListPresenter(SuningLsyBaseActivity mActivity) {
        this.supplierRebateRepository = new SupplierRebateRepository(this, mActivity);
    }

    /**
     * 获取供应商返点列表返点
     *
     * @param storeCode
     * @param rebateNo
     */
    public void getSupplierRebateList(String storeCode, String rebateNo) {
        // The page size is fixed at "20"; callers pass only the store code and the rebate number.
        supplierRebateRepository.getSupplierRebateList(storeCode, rebateNo, "20");
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) return;

        switch (task.getId()) {
            // Only task id 2 is handled here; other ids produce no view call.
            case 2:
                if (result != null && result.isSuccess() && result.getData() != null) {
                    StoreRebateData storeRebateData = (StoreRebateData) result.getData();
                    if (storeRebateData != null && !TextUtils.isEmpty(storeRebateData.getCode()) && "000000".equals(storeRebateData.getCode())) {
                        mvpView.getSupplierRebateListSuccess(storeRebateData.getData());
                    } else {
                        // The failing task is recorded before the view is told, matching the
                        // transport-failure branch below.
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.getSupplierRebateListFail(storeRebateData.getCode(), storeRebateData.getMsg());
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.loadError();
                }
                break;
        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }
}
