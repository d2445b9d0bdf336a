/*
 * Loads a store's cash subsidy summary for the IRequestCashSubsidyView: getStoreRebate forwards to
 * the repository, which submits a GetCashSubsidyTask with id 4129 through this presenter.
 * onNetResult picks out that id and reports success only when the parsed CashSubsidyData carries
 * code "000000". Otherwise it logs the task through StatisticsToolsUtil and passes a code and
 * message to the view. Other ids fall through the switch unhandled.
 */
package com.mivaro.mobile.lsy.sales.rebate.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.sales.rebate.bean.CashSubsidyData;
import com.mivaro.mobile.lsy.sales.rebate.model.FragmentCashSubsidyRepository;
import com.mivaro.mobile.lsy.sales.rebate.view.IRequestCashSubsidyView;

public class FragmentCashSubsidyPresenter extends PSCBaseFragmentPresenter<IRequestCashSubsidyView> {
    private FragmentCashSubsidyRepository repository;

    public FragmentCashSubsidyPresenter(SuningLsyBaseFragment pscAbstractFragment) {
        // Handing this to the repository makes the presenter receive the task's reply in
        // onNetResult.
        repository = new FragmentCashSubsidyRepository(this, pscAbstractFragment);
    }

    public void getStoreRebate(String vendorCode, String pageNum, String pageSize) {
        repository.getStoreCash(vendorCode, pageNum, pageSize);
    }

    @Override
    public void onNetResult(SuningJsonTask suningJsonTask, SuningNetResult suningNetResult) {
        super.onNetResult(suningJsonTask, suningNetResult);
        if (suningNetResult == null) {
            return;
        }
        if (this.mvpView == null) {
            return;
        }
        switch (suningJsonTask.getId()) {
            case 4129:
                // The cast relies on the payload being the CashSubsidyData that
                // GetCashSubsidyTask.onNetResponse builds from a parsed reply.
                if (suningNetResult != null && suningNetResult.isSuccess() && suningNetResult.getData() != null) {
                    CashSubsidyData storeCash = (CashSubsidyData) suningNetResult.getData();
                    // For example code "000000" sends storeCash.getData() to the view, while an
                    // empty or any other code takes the failure branch with the server's code and
                    // message.
                    if (storeCash != null && !TextUtils.isEmpty(storeCash.getCode()) && "000000".equals(storeCash.getCode())) {
                        this.mvpView.getStoreCashSuccess(storeCash.getData());
                    }else{
                        StatisticsToolsUtil.bizCustomData(suningJsonTask);
                        this.mvpView.getStoreCashFail(storeCash.getCode(), storeCash.getMsg());
                    }
                }else{
                   // The numeric error code is turned into a string so the view gets the same
                   // String pair as for a business failure.
                   StatisticsToolsUtil.bizCustomData(suningJsonTask);
                    this.mvpView.getStoreCashFail(suningNetResult.getErrorCode()+"", suningNetResult.getErrorMessage());
                }
                break;

        }

    }

    /**
     * Array-shaped replies get only base handling; nothing reaches the view from here.
     */
    @Override
    public void onNetResult(SuningJsonArrayTask suningJsonArrayTask, SuningNetResult suningNetResult) {
        super.onNetResult(suningJsonArrayTask, suningNetResult);
    }
}
