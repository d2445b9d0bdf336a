/*
 * A presenter for an IWaitAuditModifiedGoodsView screen. Its constructor creates a detail
 * repository only for the side effect of binding the activity to this presenter as net task.
 * onNetResult passes results to the base class and returns early when the result is null or the
 * view is detached.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.model.GSReturnAuditDetailRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.view.IWaitAuditModifiedGoodsView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

public class SalesAuditRejectedPresenter extends PSCBaseActivityPresenter<IWaitAuditModifiedGoodsView> {

    public SalesAuditRejectedPresenter(SuningLsyBaseActivity activity) {
        // The repository is not kept; the constructor call is what runs setActivity on this
        // presenter.
        new GSReturnAuditDetailRepository(this, activity);
    }

    public void getSalesAuditRejectedList() {
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // The same null result or detached view guard as the other presenters.
        if (result == null || mvpView == null) {
            return;
        }

        task.getId();
    }
}
