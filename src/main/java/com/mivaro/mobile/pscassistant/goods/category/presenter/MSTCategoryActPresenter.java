/*
 * Drives an activity's category screen: getCategoryData goes through an MSTCategoryActRepository
 * that runs tasks on this presenter, while getBannerInfo builds and runs its banner task here.
 * Both results come back to onNetResult, which picks a branch by task id and calls the matching
 * MSTCategoryView method.
 */
package com.mivaro.mobile.pscassistant.goods.category.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.pscassistant.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.pscassistant.goods.category.bean.CategoryBannerInfo;
import com.mivaro.mobile.pscassistant.goods.category.bean.CategoryInfo;
import com.mivaro.mobile.pscassistant.goods.category.constants.CategoryConstant;
import com.mivaro.mobile.pscassistant.goods.category.model.MSTCategoryActRepository;
import com.mivaro.mobile.pscassistant.goods.category.task.MSTGetBannerInfoTask;
import com.mivaro.mobile.pscassistant.goods.category.view.MSTCategoryView;

import org.json.JSONObject;

public class MSTCategoryActPresenter extends PSCBaseActivityPresenter<MSTCategoryView> {

    private final MSTCategoryActRepository repository;

    public MSTCategoryActPresenter(SuningLsyBaseActivity activity) {
        // Passing this as the net task makes the repository's requests report back to this
        // presenter's onNetResult.
        repository = new MSTCategoryActRepository(activity, this);
    }

    public void getCategoryData() {
        repository.getCategoryData();
    }

    public void getBannerInfo(String url) {
        // Builds the same task as MSTCategoryActRepository.getBannerInfo, including loading type 0
        // and the banner id, but runs it on this presenter directly.
        SuningNetTask<JSONObject> netTask = new MSTGetBannerInfoTask(url);
        netTask.setLoadingType(0);
        netTask.setId(CategoryConstant.GET_BANNER_TASK);
        executeNetTask(netTask);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base handler runs first, even for a null task or result; only the dispatch below is
        // skipped on null.
        super.onNetResult(task, result);
        if (task == null || result == null) {
            return;
        }
        switch (task.getId()) {
            case CategoryConstant.GET_CATE_TASK:
                if (result.isSuccess()) {
                    if (result.getData() != null) {
                        // The cast has no type check, so the category task must yield a
                        // CategoryInfo. A success with no data passes the task to
                        // StatisticsToolsUtil.bizCustomData before loadError, while a plain
                        // failure goes to loadError without it.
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
                    // Any payload other than a CategoryBannerInfo, null included, ends in noData,
                    // as does a failed request.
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
            default:
                break;
        }
    }
}
