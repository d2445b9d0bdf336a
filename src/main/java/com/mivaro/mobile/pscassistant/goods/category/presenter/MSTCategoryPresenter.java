/*
 * Runs a fragment's category screen: both requests go through an MSTCategoryRepository bound to
 * this presenter. onNetResult picks a branch by task id and turns each result into an
 * MSTCategoryView callback.
 */
package com.mivaro.mobile.pscassistant.goods.category.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.pscassistant.base.entrance.ui.SuningTabFrament;
import com.mivaro.mobile.pscassistant.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.pscassistant.goods.category.bean.CategoryBannerInfo;
import com.mivaro.mobile.pscassistant.goods.category.bean.CategoryInfo;
import com.mivaro.mobile.pscassistant.goods.category.constants.CategoryConstant;
import com.mivaro.mobile.pscassistant.goods.category.model.MSTCategoryRepository;
import com.mivaro.mobile.pscassistant.goods.category.view.MSTCategoryView;

public class MSTCategoryPresenter extends PSCBaseFragmentPresenter<MSTCategoryView> {

    private final MSTCategoryRepository repository;

    public MSTCategoryPresenter(SuningTabFrament fragment) {
        // The presenter is its own fragment net task, so results of the repository's tasks arrive
        // in onNetResult below.
        repository = new MSTCategoryRepository(fragment,this);
    }

    public void getCategoryData() {
        repository.getCategoryData();
    }

    public void getBannerInfo(String url) {
        repository.getBannerInfo(url);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base class sees every result first; a null task or result then returns before any
        // view call.
        super.onNetResult(task, result);
        if (task == null || result == null) {
            return;
        }
        switch (task.getId()) {
            case CategoryConstant.GET_CATE_TASK:
                if (result.isSuccess()) {
                    if (result.getData() != null) {
                        // Cast without a type check, so the category task must return a
                        // CategoryInfo. A success without data reports the task to
                        // StatisticsToolsUtil and shows loadError, while a failure shows loadError
                        // only.
                        CategoryInfo data = (CategoryInfo) result.getData();
                        mvpView.getCategoryDataSuccess(data);

                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.loadError();
                    }
                } else {
                    mvpView.loadError();
                }
                break;
            case CategoryConstant.GET_BANNER_TASK:
                if (result.isSuccess()) {
                    // The banner branch reports success only for a CategoryBannerInfo; any other
                    // payload, or a failure, calls noData.
                    if (result.getData() != null && result.getData() instanceof CategoryBannerInfo) {
                        CategoryBannerInfo bannerInfoResult = (CategoryBannerInfo) result.getData();
                        mvpView.getBannerInfoSuccess(bannerInfoResult);
                    } else {
                        mvpView.noData();
                    }
                } else {
                    mvpView.noData();
                }
                break;
            // Results with any other id are ignored here.
            default:
                break;
        }
    }
}
