/*
 * Loads a store's supplier rebate list for an activity screen, filtered by a date range and a
 * status and split into pages. getSupplierRebate forwards its six string arguments unchanged to
 * the supplier rebate repository, which holds this presenter and reports back through onNetResult.
 * A reply with code "000000" hands the inner data to the view, and any other code hands over the
 * code and message. A failed or empty result calls loadError, and the task is recorded through the
 * statistics helper on each failure path.
 */
package com.mivaro.mobile.lsy.sales.rebate.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.sales.rebate.bean.SupplierRebateData;
import com.mivaro.mobile.lsy.sales.rebate.model.SupplierRebateRepository;
import com.mivaro.mobile.lsy.sales.rebate.view.IRequestSupplierRebateView;

/**
 * Description  : 供应商返点
 */
public class SupplierRebatePresenter extends PSCBaseActivityPresenter<IRequestSupplierRebateView> {

    private SupplierRebateRepository supplierRebateRepository;

    public SupplierRebatePresenter(SuningLsyBaseActivity mActivity) {
        this.supplierRebateRepository = new SupplierRebateRepository(this, mActivity);
    }

    /**
     * 获取供应商返点列表
     *
     * @param storeCode
     * @param startDate
     * @param endDate
     * @param status
     * @param pageNumber
     * @param pageSize
     */
    public void getSupplierRebate(String storeCode, String startDate, String endDate, String status, String pageNumber, String pageSize) {
        // The argument order must match the repository method: store code, start date, end date,
        // status, page number, page size.
        supplierRebateRepository.getSupplierRebate(storeCode, startDate, endDate, status, pageNumber, pageSize);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) return;

        switch (task.getId()) {
            // Task id 1 is the only one handled here.
            case 1:
                if (result != null && result.isSuccess() && result.getData() != null) {
                    SupplierRebateData supplierRebateData = (SupplierRebateData) result.getData();
                    // A null, empty or different code, such as "999999", goes to the fail call.
                    if (supplierRebateData != null && !TextUtils.isEmpty(supplierRebateData.getCode()) && "000000".equals(supplierRebateData.getCode())) {
                        mvpView.getSupplierRebateSuccess(supplierRebateData.getData());
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.getSupplierRebateFail(supplierRebateData.getCode(), supplierRebateData.getMsg());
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
