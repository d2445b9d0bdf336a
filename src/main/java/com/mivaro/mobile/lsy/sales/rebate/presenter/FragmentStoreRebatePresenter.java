/*
 * Loads a store's rebate list and its expected-rebate statistics through
 * FragmentSupplierRebateRepository, with this presenter as executor. onNetResult routes the store
 * rebate reply by id 2 and the statistics reply by id 20. In each case the data's code must equal
 * "000000" for success. The two cases differ on failure. Id 2 reports to StatisticsToolsUtil and
 * turns a failed request into getStoreRebateFail using the result's own error code and message. Id
 * 20 skips statistics and calls loadError.
 */
package com.mivaro.mobile.lsy.sales.rebate.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.sales.rebate.bean.ExpectRebateStatisticsData;
import com.mivaro.mobile.lsy.sales.rebate.bean.StoreRebateData;
import com.mivaro.mobile.lsy.sales.rebate.model.FragmentSupplierRebateRepository;
import com.mivaro.mobile.lsy.sales.rebate.view.IRequestStoreRebateView;

public class FragmentStoreRebatePresenter extends PSCBaseFragmentPresenter<IRequestStoreRebateView> {
    private FragmentSupplierRebateRepository fragmentSupplierRebateRepository;

    public FragmentStoreRebatePresenter(SuningLsyBaseFragment fragment) {
        fragmentSupplierRebateRepository = new FragmentSupplierRebateRepository(this, fragment);
    }


    public void getExpectRebate(String pscCuster) {
        // The pscCuster value is passed through to the repository unchanged.
        fragmentSupplierRebateRepository.getExpectRebateStatistics(pscCuster);
    }

    public void getStoreRebate(String orderNumber, String beginTime, String endTime) {
        fragmentSupplierRebateRepository.getStoreRebate(orderNumber, beginTime, endTime);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                // Id 2 is also the id SupplierRebateRepository gives getSupplierRebateList. Here,
                // data for id 2 is always cast to StoreRebateData.
                case 2:
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        StoreRebateData data = (StoreRebateData) result.getData();
                        if (data != null && !TextUtils.isEmpty(data.getCode()) && "000000".equals(data.getCode())) {
                            mvpView.getStoreRebateSuccess(data.getData());
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.getStoreRebateFail(data.getCode(), data.getMsg());
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        // Unlike the other presenters, a request-level failure here is shown
                        // through the fail callback rather than loadError. The error code is
                        // turned into a string by appending "", so an error code of 5 becomes "5".
                        mvpView.getStoreRebateFail(result.getErrorCode() + "", result.getErrorMessage());
                    }

                    break;
                case 20:
                    // Expected-rebate statistics reply: the data is cast to
                    // ExpectRebateStatisticsData. Neither of its failure paths reports to
                    // StatisticsToolsUtil.
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        ExpectRebateStatisticsData data = (ExpectRebateStatisticsData) result.getData();
                        if (data != null && !TextUtils.isEmpty(data.getCode()) && "000000".equals(data.getCode())) {
                            mvpView.getExpectRebateSuccess(data.getData());
                        } else {
                            mvpView.getExpectRebateFail(data.getCode(), data.getMsg());
                        }
                    } else {
                        mvpView.loadError();
                    }

                    break;
            }
        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        // Array-type replies are left entirely to the base class.
        super.onNetResult(task, result);
    }
}
