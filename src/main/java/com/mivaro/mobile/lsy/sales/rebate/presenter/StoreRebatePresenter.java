/*
 * Loads a store's rebate list page by page for an activity screen. getStoreRebate forwards the
 * store code, page number and page size as strings to the supplier rebate repository. Because the
 * repository holds this presenter, it reports back through onNetResult. A reply with code "000000"
 * gives the view the inner data, and other codes give it the code and message. A failed or empty
 * result triggers loadError, and statistics are recorded for each failure.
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
import com.mivaro.mobile.lsy.sales.rebate.view.IRequestStoreRebateView;

/**
 * Description  : 门店返点
 */
public class StoreRebatePresenter extends PSCBaseActivityPresenter<IRequestStoreRebateView> {

    private SupplierRebateRepository supplierRebateRepository;

    public StoreRebatePresenter(SuningLsyBaseActivity mActivity) {
        this.supplierRebateRepository = new SupplierRebateRepository(this, mActivity);
    }

    /**
     * 通过门店id获取门店返点列表
     *
     * @param storeCode
     * @param pageNumber
     * @param pageSize
     */
    public void getStoreRebate(String storeCode, String pageNumber, String pageSize) {
        supplierRebateRepository.getStoreRebate(storeCode, pageNumber, pageSize);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) return;

        switch (task.getId()) {
            // Only task id 2 is handled; replies from other tasks reach no view method.
            case 2:
                if (result != null && result.isSuccess() && result.getData() != null) {
                    StoreRebateData storeRebateData = (StoreRebateData) result.getData();
                    // The code must be non-empty and exactly "000000"; for example, "000001" goes
                    // to the fail call with that code.
                    if (storeRebateData != null && !TextUtils.isEmpty(storeRebateData.getCode()) && "000000".equals(storeRebateData.getCode())) {
                        mvpView.getStoreRebateSuccess(storeRebateData.getData());
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.getStoreRebateFail(storeRebateData.getCode(), storeRebateData.getMsg());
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
