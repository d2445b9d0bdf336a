/*
 * Loads the category list for a store through an activity-attached PricingRequester and passes a
 * successful response to the view. loadCategories sends the request under id 3. After the base
 * class handles the result, onNetResult picks out id 3, casts the data to GsCategoryListNewBean
 * and calls showCategories.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.bean.GsCategoryListNewBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.model.PricingRequester;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view.CategoryListView;

public class CategoryListPresenter extends BasePresenter<CategoryListView> {
    private final PricingRequester requester;

    public CategoryListPresenter(SuningActivity activity) {
        // The presenter itself is the RequestExecutor that the requester attaches to the activity.
        requester = new PricingRequester(this, activity);
    }

    public void loadCategories(String storeCode) {
        requester.requestCategoryList(storeCode);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // A missing result or a detached view ends handling here, so a response that arrives after
        // the view is gone is dropped.
        if (result == null || view == null) {
            return;
        }
        switch (task.getId()) {
            case 3:
                if (result != null && result.isSuccess() && result.getData() != null) {
                    GsCategoryListNewBean listResp = (GsCategoryListNewBean) result.getData();
                    if (GeneralUtils.isNotNull(listResp)) {
                        view.showCategories(listResp);
                    }
                } else {
                    // A failed response, or one without data, changes nothing on the view; the
                    // task is only reported to statistics.
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            default:
                break;
        }
    }

}
