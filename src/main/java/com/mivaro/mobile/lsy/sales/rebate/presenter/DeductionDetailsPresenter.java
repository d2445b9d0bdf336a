/*
 * Fetches deduction details and two kinds of return-rebate detail through
 * SupplierRebateRepository, with this presenter as executor. Replies are routed by task id. Case 5
 * handles deductions and reports failures to StatisticsToolsUtil. Case 19 serves both
 * return-rebate requests, because the repository gives both id 19. Each case calls a success, fail
 * or loadError method on the view depending on request success, presence of data, and whether the
 * data's code is "000000".
 */
package com.mivaro.mobile.lsy.sales.rebate.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.sales.rebate.bean.DeductionDetailsData;
import com.mivaro.mobile.lsy.sales.rebate.bean.ReturnOrderRebateDetailsData;
import com.mivaro.mobile.lsy.sales.rebate.model.SupplierRebateRepository;
import com.mivaro.mobile.lsy.sales.rebate.view.IRequestDeductionDetailsView;

public class DeductionDetailsPresenter extends PSCBaseActivityPresenter<IRequestDeductionDetailsView> {
    private SupplierRebateRepository supplierRebateRepository;

    public DeductionDetailsPresenter(SuningLsyBaseActivity activity) {
        supplierRebateRepository = new SupplierRebateRepository(this, activity);
    }

    public void getDeductionDetails(String billNo, String endTime, String beginTime) {
        supplierRebateRepository.getDeductionDetails(billNo, endTime, beginTime);
    }

    /**
     * Sends task id 19, the same id as getRuturnOrderRebateDetails, so its reply is handled in
     * case 19 below.
     */
    public void getIrregularRebateReturnRecovery(String billNo, String endTime, String beginTime, String custBillNo, String date) {
        supplierRebateRepository.getIrregularRebateReturnRecovery(billNo, endTime, beginTime, custBillNo, date);
    }

    public void getRuturnOrderRebateDetails(String billNo, String endTime, String beginTime, String custBillNo) {
        supplierRebateRepository.getRutrunOrderRebateDetails(billNo, endTime, beginTime, custBillNo);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                // Deduction reply: the data is cast to DeductionDetailsData. A code other than
                // "000000" is passed to getDeductionDetailsFail together with the server message.
                case 5:
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        DeductionDetailsData data = (DeductionDetailsData) result.getData();
                        if (data != null && !TextUtils.isEmpty(data.getCode()) && "000000".equals(data.getCode())) {
                            mvpView.getDeductionDetailsSuccess(data.getData());
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.getDeductionDetailsFail(data.getCode(), data.getMsg());
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.loadError();
                    }
                    break;
                case 19://获取不规则退货返利追回记录
                    // Because of the instanceof check, only data parsed as
                    // ReturnOrderRebateDetailsData reaches the success or fail callbacks. Any
                    // other id 19 reply, or a failed request, goes to loadError.
                    if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof ReturnOrderRebateDetailsData) {
                        ReturnOrderRebateDetailsData data = (ReturnOrderRebateDetailsData) result.getData();
                        if (data != null && !TextUtils.isEmpty(data.getCode()) && "000000".equals(data.getCode())) {
                            mvpView.getRutrunOrderRebateDetailSuccess(data.getData());
                        } else {
                            // Unlike case 5, neither failure path in this case reports the task to
                            // StatisticsToolsUtil.
                            mvpView.getRutrunOrderRebateDetailFail(data.getCode(), data.getMsg());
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
