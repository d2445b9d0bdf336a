/*
 * Presenter for the unfreeze-record list shown in a fragment. queryUnFreezeRecords passes the
 * company code, store code and keyword to a repository that holds this presenter, and onNetResult
 * handles the reply. Unlike the detail presenter, it hands every result to the base class first.
 * For task id 2, a success counts as no data unless both the data wrapper and its result list are
 * present. Failures are reported to statistics before loadError.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean.UnFreezeRecordsBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.model.UnFreezeRecordsRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.view.UnFreezeRecordsView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

/**
 * 解冻记录 Presenter
 */
public class UnFreezeRecordsPresenter extends PSCBaseFragmentPresenter<UnFreezeRecordsView> {
    private UnFreezeRecordsRepository repository;

    public UnFreezeRecordsPresenter(SuningLsyBaseFragment fragment) {
        repository = new UnFreezeRecordsRepository(this, fragment);
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base handler runs before the null checks, so it sees every result, including null
        // ones and those for other task ids.
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }
        // Only task id 2 is turned into a view call.
        if (task.getId() == 2) {
            if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof UnFreezeRecordsBean) {

                UnFreezeRecordsBean unFreezeRecordsBean = (UnFreezeRecordsBean) result.getData();
                // A null wrapper, a null resultObject list or an empty list each show noData, so
                // queryUnFreezeRecordsSuccess only ever gets a non-empty list.
                if (unFreezeRecordsBean.getData() != null && GeneralUtils.isNotNullOrZeroSize(unFreezeRecordsBean.getData().getResultObject())) {
                    mvpView.queryUnFreezeRecordsSuccess(unFreezeRecordsBean.getData());
                } else {
                    mvpView.noData();
                }

            } else {
                StatisticsToolsUtil.bizCustomData(task);
                mvpView.loadError();
            }
        }
    }

    /**
     * Array-task results only go to the base class; this presenter shows nothing for them.
     */
    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }

    /**
     * 解冻记录  门市
     */
    public void queryUnFreezeRecords(String companyCode, String storeCode,String keyWord) {

        repository.queryUnFreezeRecords(companyCode, storeCode,keyWord);
    }


}
