/*
 * Sends a new goods number for one order through a ModifyGoodsNoRepository and tells the view
 * whether the change worked. Failures are also recorded with StatisticsToolsUtil.
 */
package com.mivaro.mobile.pscassistant.order.storagemanage.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.pscassistant.order.storagemanage.contract.ModifyGoodsNoContract;
import com.mivaro.mobile.pscassistant.order.storagemanage.model.ModifyGoodsNoRepository;

public class ModifyGoodsNoPresenter extends PSCBaseActivityPresenter<ModifyGoodsNoContract.ModifyGoodsNoView> {

    /**
     * Typed as the contract's data source, so only submitModifyGoodsNoRequest is used from it.
     */
    private ModifyGoodsNoContract.ModifyGoodsNoDataSource modifyGoodsNoDataSource;

    public ModifyGoodsNoPresenter(SuningLsyBaseActivity activity) {
        modifyGoodsNoDataSource = new ModifyGoodsNoRepository(this, activity);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult suningNetResult) {
        super.onNetResult(task, suningNetResult);
        // No task id is checked, so every JSON task result reaching this presenter is read as the
        // modify reply. With ModifyGoodsNoTask, the flag is true only for a reply code of
        // "000000".
        if (suningNetResult.isSuccess()) {
            mvpView.onGoodsNoModifyOk();
        } else {
            mvpView.onGoodsNoModifyFail();
            StatisticsToolsUtil.bizCustomData(task);
        }
    }

    public void submitModifyGoodsNoRequest(String orderId, String newGoodsNo) {
        // Arguments go through unchanged, and the outcome comes back later through onNetResult.
        modifyGoodsNoDataSource.submitModifyGoodsNoRequest(orderId, newGoodsNo);
    }
}
