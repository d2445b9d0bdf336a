/*
 * Loads a fixed-fee rebate activity's detail through FixedFeeRebateActivitiesRepository, with this
 * presenter as executor. onNetResult handles only id 38. It requires the data to be a
 * FixedFeeRebateActivitiesRespBean with code "000000" and non-null inner data before calling the
 * success method. Every failure, whether business or request-level, goes to
 * getFixedFeeRebateActivitiesDetailFail, and none reaches loadError or StatisticsToolsUtil.
 */
package com.mivaro.mobile.lsy.sales.rebate.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.sales.rebate.bean.FixedFeeRebateActivitiesRespBean;
import com.mivaro.mobile.lsy.sales.rebate.model.FixedFeeRebateActivitiesRepository;
import com.mivaro.mobile.lsy.sales.rebate.view.FixedFeeRebateActivitiesDetailView;

public class FixedFeeRebateActivitiesPresenter extends PSCBaseActivityPresenter<FixedFeeRebateActivitiesDetailView> {
    FixedFeeRebateActivitiesRepository fixedFeeRebateActivitiesRepository;
    public FixedFeeRebateActivitiesPresenter(SuningLsyBaseActivity activity) {
        // Passing this makes the presenter the executor, so the repository's replies come back to
        // onNetResult.
        fixedFeeRebateActivitiesRepository = new FixedFeeRebateActivitiesRepository(this,activity);
    }

    public void getFixedFeeRebateActivitiesDetail(String ruleFeeDetailNo){
        fixedFeeRebateActivitiesRepository.getFixedFeeRebateActivities(ruleFeeDetailNo);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if(result != null && mvpView != null){
            switch (task.getId()){
                case 38:
                    if(result.isSuccess() && result.getData() != null && result.getData() instanceof FixedFeeRebateActivitiesRespBean){
                        FixedFeeRebateActivitiesRespBean resp = ((FixedFeeRebateActivitiesRespBean)result.getData());
                        // TextUtils.equals accepts a null code, so a reply without a code simply
                        // takes the fail path instead of throwing.
                        if(TextUtils.equals("000000",resp.getCode()) && resp.getData() != null){
                            mvpView.getFixedFeeRebateActivitiesDetailSuccess(resp.getData());
                        }else{
                            mvpView.getFixedFeeRebateActivitiesDetailFail(resp.getMsg());
                        }
                    }else{
                        // A failed request, missing data or data of another type reports failure
                        // with a null message.
                        mvpView.getFixedFeeRebateActivitiesDetailFail(null);
                    }

                    break;
            }
        }

    }
}
