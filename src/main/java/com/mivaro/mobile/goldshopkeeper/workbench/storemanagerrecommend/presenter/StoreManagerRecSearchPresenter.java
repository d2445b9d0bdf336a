/*
 * Fetches search suggestion words: getAssoWord forwards the typed keywords to an
 * SMRSearchRepository built from this presenter and the activity, and onNetResult hands a task-1
 * SMRAssoWordBean to the SMRSearchView through getAssoWordSuccess. Results are ignored when the
 * result or the view is null.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.bean.SMRAssoWordBean;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.module.SMRSearchRepository;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view.SMRSearchView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

/**
 * 智慧经营商家管理推荐
 */
public class StoreManagerRecSearchPresenter extends PSCBaseActivityPresenter<SMRSearchView> {
    private SMRSearchRepository smrSearchRepository;

    public StoreManagerRecSearchPresenter(SuningLsyBaseActivity activity) {
        smrSearchRepository = new SMRSearchRepository(this, activity);
    }

    public void getAssoWord(String keywords) {
        smrSearchRepository.getAssoWord(keywords);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // Runs before the null checks so the base class always sees the result.
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }
        boolean success = result.isSuccess();
        switch (task.getId()) {
            case 1:
                // A failed call reaches neither callback, so the view gets no loadError for it;
                // loadError comes only from a successful call whose payload is null or is not an
                // SMRAssoWordBean.
                if(success){
                    if(result.getData() != null && result.getData() instanceof SMRAssoWordBean) {
                        SMRAssoWordBean assoWordBean = (SMRAssoWordBean)result.getData();
                        mvpView.getAssoWordSuccess(assoWordBean);
                    } else {
                        mvpView.loadError();
                    }
                }
                break;
            default:
                break;
        }
    }
}
