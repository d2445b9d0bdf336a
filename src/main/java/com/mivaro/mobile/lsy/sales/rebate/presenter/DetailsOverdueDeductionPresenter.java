/*
 * Loads overdue deduction details through DetailOverdueDeductionRepository, with this presenter as
 * the net task executor. onNetResult handles only replies with id 37. It calls
 * getOverdueDeductionDetailSuccess when the request succeeded, the code is "000000" and the inner
 * data is present. A bad code or missing inner data goes to the fail callback with the server code
 * and message. A failed request goes to loadError. Both failure paths first report the task to
 * StatisticsToolsUtil.
 */
package com.mivaro.mobile.lsy.sales.rebate.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.sales.rebate.bean.DetailOverdueDeductionData;
import com.mivaro.mobile.lsy.sales.rebate.model.DetailOverdueDeductionRepository;
import com.mivaro.mobile.lsy.sales.rebate.view.IRequestDetailOverdueDeductionView;

public class DetailsOverdueDeductionPresenter extends PSCBaseActivityPresenter<IRequestDetailOverdueDeductionView>{
    private DetailOverdueDeductionRepository detailOverdueDeductionRepository;
    public DetailsOverdueDeductionPresenter(SuningLsyBaseActivity activity) {
        // The repository receives this presenter as its executor, so replies to its tasks arrive
        // in onNetResult below.
        detailOverdueDeductionRepository = new DetailOverdueDeductionRepository(this,activity);
    }

    /**
     * 获取逾期扣款明细
     * @param billNo
     * @param endTime
     */
    public void getDetailsOverdueDeduction(String billNo, String endTime) {
        detailOverdueDeductionRepository.getDetailOverdueDeuction(billNo, endTime);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // No view call is made when the result is null or mvpView is null.
        if(result != null && mvpView != null){
            switch (task.getId()){
                case 37:
                    if(result != null && result.isSuccess() && result.getData() != null){
                        DetailOverdueDeductionData detailOverdueDeductionData = (DetailOverdueDeductionData) result.getData();
                        // This presenter is stricter than the others: besides the "000000" code,
                        // success also needs non-null inner data. A matching code with empty data
                        // still takes the fail path, carrying that code and message.
                        if(detailOverdueDeductionData != null && !TextUtils.isEmpty(detailOverdueDeductionData.getCode()) && "000000".equals(detailOverdueDeductionData.getCode())
                                && detailOverdueDeductionData.getData() != null){
                            mvpView.getOverdueDeductionDetailSuccess(detailOverdueDeductionData.getData());
                        }else{
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.getOverdueDeductionDetailFail(detailOverdueDeductionData.getCode(),detailOverdueDeductionData.getMsg());
                        }
                    }else{
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.loadError();
                    }

                    break;
            }
        }
    }
}
