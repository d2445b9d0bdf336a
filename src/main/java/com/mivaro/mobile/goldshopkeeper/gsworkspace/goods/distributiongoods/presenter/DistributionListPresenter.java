/*
 * Drives the goods distribution list screen, which has two queries: the goods list and the
 * category list for a store. Both requests go through one GoodsRequester that holds this
 * presenter. Both replies return to onNetResult, which switches on task id 1 for the list or task
 * id 3 for the categories. The list path always updates the view with data, an empty state or a
 * failure. The category path touches the view only when data arrives, so a category failure is
 * only recorded in statistics and the screen is left as it was.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.bean.GsCategoryListNewBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.requester.GoodsRequester;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.bean.GsDistributionListReqBean;
import com.mivaro.mobile.lsy.base.bean.GsDistributionListRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.view.DistributionListView;

/**
 * 分货列表控制层
 */

public class DistributionListPresenter extends BasePresenter<DistributionListView> {

    /**
     * One requester serves both the list query and the category query, so the task id is the only
     * way onNetResult can tell their replies apart.
     */
    private GoodsRequester listModel;

    public DistributionListPresenter(SuningActivity activity) {
        listModel = new GoodsRequester(this, activity);
    }

    /**
     * 请求列表
     */
    public void requestList(GsDistributionListReqBean gsDistributionListReqBean) {
        listModel.queryGoodsList(gsDistributionListReqBean);
    }

    /**
     * 请求分类
     */
    public void requestCategory(String storeCode) {
        // Categories are looked up by store code alone, with no other filter, and arrive as task
        // id 3.
        listModel.queryStockGoods(storeCode);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // When there is no result or no view, the reply is dropped after the base class has
        // handled it.
        if (result == null || view == null) {
            return;
        }
        switch (task.getId()) {
            case 1://查询商品列表
                if (result != null && result.isSuccess() && result.getData() != null) {
                    GsDistributionListRespBean gsDistributionListRespBean = (GsDistributionListRespBean) result.getData();
                    // A null response bean leads to showNoData; a non-null bean passes its inner
                    // DataBean straight to the view.
                    if (GeneralUtils.isNotNull(gsDistributionListRespBean)) {
                        GsDistributionListRespBean.DataBean dataBean = gsDistributionListRespBean.getData();
                        view.showDistributionList(dataBean);
                    } else {
                        view.showNoData();
                    }
                } else {
                    // The error state is shown first and the statistics call follows, so the view
                    // updates even if that reporting step fails.
                    view.showLoadFailed();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            case 3://分类查询
                if (result != null && result.isSuccess() && result.getData() != null) {
                    GsCategoryListNewBean gsCategoryListNewBean = (GsCategoryListNewBean) result.getData();
                    // A null category bean is ignored without any view call, so the category list
                    // currently on screen stays as it is.
                    if (GeneralUtils.isNotNull(gsCategoryListNewBean)) {
                        view.showCategoryList(gsCategoryListNewBean);
                    }
                } else {
                    // A failed category query is recorded for statistics but shows no error, so
                    // the list screen stays usable.
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
        }
    }
}
