/*
 * Requests performance rebate data for a fragment view. The presenter itself implements
 * PerfRebateDataSource and forwards requestDataList to a PrefRebateRepository that is given both
 * the fragment and this presenter. onNetResult treats every JSON reply the same way, without
 * checking task ids. On success it hands the result's data to getRebateList; otherwise it reports
 * a message through getRebateListError.
 */
package com.mivaro.mobile.lsy.sales.rebate.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.netwrapper.ErrorBean;
import com.mivaro.mobile.lsy.sales.rebate.bean.PrefRebateParams;
import com.mivaro.mobile.lsy.sales.rebate.bean.PrefRebateResult;
import com.mivaro.mobile.lsy.sales.rebate.model.PerfRebateDataSource;
import com.mivaro.mobile.lsy.sales.rebate.model.PrefRebateRepository;
import com.mivaro.mobile.lsy.sales.rebate.view.IPerfRebateView;

public class PerfRebatePresenter extends PSCBaseFragmentPresenter<IPerfRebateView> implements PerfRebateDataSource {

    private PerfRebateDataSource rebateDataSource;

    public PerfRebatePresenter(SuningLsyBaseFragment mvpView) {
        rebateDataSource = new PrefRebateRepository(mvpView, this);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Replies lacking a task, a result or a view are dropped without any callback.
        if (task != null && result != null && mvpView != null) {
            Object resultObject = result.getData();

            if (result.isSuccess()) {
                PrefRebateResult prefRebateResult = (PrefRebateResult) resultObject;
                if(prefRebateResult != null && prefRebateResult.getData()!= null){
                    mvpView.getRebateList(prefRebateResult.getData());
                }else{
                    // A successful call with an empty payload sends the response's message, or
                    // null when there is no response object at all.
                    mvpView.getRebateListError(prefRebateResult != null ? prefRebateResult.getMsg() : null);
                }

            } else {
                // On failure the data is cast to an ErrorBean, and its error message goes to the
                // view.
                ErrorBean errorBean = (ErrorBean) resultObject;
                mvpView.getRebateListError(errorBean.getErrorMsg());
            }
        }
    }

    @Override
    public void requestDataList(PrefRebateParams params) {
        rebateDataSource.requestDataList(params);
    }
}
