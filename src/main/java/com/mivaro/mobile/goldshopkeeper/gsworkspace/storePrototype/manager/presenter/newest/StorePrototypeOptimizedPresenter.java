/*
 * Presenter that reuses StorePrototypeBasePresenter's requests, callbacks and dialogs unchanged.
 * Its onNetResult first runs the base routing for ids 3, 7 and 8, then returns on a null result or
 * a detached view. For id 2 it only tests whether the reply data is an OnShelfListBean.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.presenter.newest;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean.OnShelfListBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.ui.newest.StorePrototypeManageFragment;

public class StorePrototypeOptimizedPresenter extends StorePrototypeBasePresenter {
    /**
     * With this constructor no fragment is bound, so skipSales and offShelf stay no-ops until
     * setStorePrototypeManageFragment supplies one.
     */
    public StorePrototypeOptimizedPresenter() {
    }

    public StorePrototypeOptimizedPresenter(StorePrototypeManageFragment manageFragment) {
        super(manageFragment);
    }

    @Override
    public void onNetResult(SuningJsonTask suningNetTask, SuningNetResult result) {
        super.onNetResult(suningNetTask, result);
        if (result == null) {
            return;
        }
        if (mvpView == null) {
            return;
        }
        if (suningNetTask.getId() == 2) {
            if (result.isSuccess() && result.getData() != null) {
                boolean isOnShelfList = result.getData() instanceof OnShelfListBean;
            }
        }
    }
}
