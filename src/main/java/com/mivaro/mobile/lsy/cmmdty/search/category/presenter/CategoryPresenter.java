/*
 * Connects the category view to banner loading. getBanner forwards to a repository that was given
 * this presenter as its net task, so results come back into onNetResult. There, an id-16 success
 * carrying data goes to getBannerSuccess, and every other id-16 outcome goes to loadError.
 */
package com.mivaro.mobile.lsy.cmmdty.search.category.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.cmmdty.search.category.model.GetCategoryBannerResp;
import com.mivaro.mobile.lsy.cmmdty.search.category.model.PSCCategoryRepository;
import com.mivaro.mobile.lsy.cmmdty.search.category.view.ICategoryView;

public class CategoryPresenter extends PSCBaseFragmentPresenter<ICategoryView> {
    private PSCCategoryRepository repository;

    public CategoryPresenter(SuningLsyBaseFragment fragment) {
        // Passing this as the PSCFragmentNetTask is what routes the repository's task results back
        // into onNetResult below.
        repository = new PSCCategoryRepository(this, fragment);
    }

    public void getBanner(String levelCode) {
        repository.getBanner(levelCode);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // With a null result or a detached view, nothing is reported, not even loadError.
        if (result == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            case 16:
                if (result != null && result.isSuccess() && result.getData() != null) {
                    // The cast assumes id 16 results carry a GetCategoryBannerResp, which is the
                    // only payload either banner task puts in a success result.
                    GetCategoryBannerResp resp = (GetCategoryBannerResp) result.getData();
                    if (resp != null) {
                        // resp.getData() is passed on unchecked, so the view may receive null.
                        mvpView.getBannerSuccess(resp.getData());
                    } else {
                        mvpView.loadError();
                    }
                } else {
                    mvpView.loadError();
                }
                break;
            default:
                break;
        }

    }
}
