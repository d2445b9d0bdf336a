/*
 * Loads the category list for the recommendation activity: getCategoryList asks a
 * StoreManagerRecActivityRepository, built from this presenter and the activity, for the data, and
 * onNetResult turns a task-1 response into either generateCategoryList or loadError on the
 * StoreManagerRecActivityRequestView. Results are ignored when the result or the view is null.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.module.StoreManagerRecActivityRepository;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view.StoreManagerRecActivityRequestView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.PSCFloorModelNew;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

/**
 * 智慧经营商家管理推荐
 */
public class StoreManagerRecActivityPresenter extends PSCBaseActivityPresenter<StoreManagerRecActivityRequestView> {
    private StoreManagerRecActivityRepository storeManagerRecActivityRepository;

    public StoreManagerRecActivityPresenter(SuningLsyBaseActivity activity) {
        storeManagerRecActivityRepository = new StoreManagerRecActivityRepository(this, activity);
    }

    public void getCategoryList() {
        storeManagerRecActivityRepository.getCategoryList();
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // Runs before the null checks so the base class always sees the result.
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }
        Object data = result.getData();
        boolean success = result.isSuccess();
        switch (task.getId()) {
            case 1 :
                // Only a successful PSCFloorModelNew whose data list is non-null and non-empty
                // reaches generateCategoryList; a failed call, another payload type, null data or
                // an empty list all show the load error, so the view never receives an empty
                // category list.
                if(success && data instanceof PSCFloorModelNew){
                    PSCFloorModelNew pscFloorModelNew = (PSCFloorModelNew)data;
                    if(pscFloorModelNew.getData() == null || pscFloorModelNew.getData().isEmpty()){
                        mvpView.loadError();
                    } else {
                        mvpView.generateCategoryList(pscFloorModelNew.getData());
                    }
                } else {
                    mvpView.loadError();
                }
                break;
            default :
                break;
        }
    }
}
