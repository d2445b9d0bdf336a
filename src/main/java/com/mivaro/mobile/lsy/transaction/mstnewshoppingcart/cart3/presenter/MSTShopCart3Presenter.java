/*
 * Binds this presenter to the activity by constructing a repository from both: the repository
 * calls setActivity on the task it receives, which here is the presenter itself.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.model.MSTNewShopCart3Repository;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.view.MSTShopCart3View;

public class MSTShopCart3Presenter extends PSCBaseActivityPresenter<MSTShopCart3View> {

    public MSTShopCart3Presenter(SuningLsyBaseActivity activity) {
        MSTNewShopCart3Repository dataSource = new MSTNewShopCart3Repository(this, activity);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Base handling has already run; nothing more happens without both a result and an
        // attached view.
        if (result == null || mvpView == null) {
            return;
        }
        task.getId();
    }
}
