/*
 * Creates the stock query tasks, tags each with an id from GsPEStockQueryConstants and hands it to
 * a net task executor. An instance is built around either a fragment executor or an activity
 * executor, and only the matching field is set. getRebateList therefore needs the fragment
 * constructor, while the category, goods list and stock detail requests need the activity
 * constructor. Each presenter then matches its own task id when the reply arrives.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.constants.GsPEStockQueryConstants;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.task.GSPEGetStockDetailTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.task.GsPECategroyListTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.task.GsPEStockQueryTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.task.GsPEStockRecordTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;

import java.util.List;

public class GsPEStockQueryRepository {

    /**
     * Set only by the fragment constructor and used only by getRebateList.
     */
    private PSCFragmentNetTask fragmentTask;
    /**
     * Set only by the activity constructor. Used by the category, goods list and stock detail
     * requests.
     */
    private PSCActivityNetTask activityTask;

    public GsPEStockQueryRepository(PSCFragmentNetTask fragmentTask, SuningLsyBaseFragment fragment) {
        this.fragmentTask = fragmentTask;
        this.fragmentTask.setFragment(fragment);
    }

    public GsPEStockQueryRepository(PSCActivityNetTask activityTask, SuningLsyBaseActivity activity) {
        this.activityTask = activityTask;
        this.activityTask.setActivity(activity);
    }

    /**
     * 获取品类列表数据
     */
    public void getCategoryList(String classType) {
        GsPECategroyListTask task = new GsPECategroyListTask(classType);
        task.setId(GsPEStockQueryConstants.GET_CATEGORY_LIST_TASK);
        // The category list sets loading type 0 and the record list sets 1. The goods list and
        // detail requests leave the task's default.
        task.setLoadingType(0);
        // GsPEStockQueryPresenter handles id 4 in its onNetResult.
        activityTask.executeNetTask(task);
    }

    /**
     * 查询商品库存列表
     */
    public void getGoodsList(String cateTypeEnum, String lastFlag, String storeCodeList, String priceBegin, String priceEnd,
                             String brands, String stiffGoldWeightRange) {
        // The seven filter strings pass straight to the task constructor in the same order, with
        // no checks here.
        GsPEStockQueryTask task = new GsPEStockQueryTask(cateTypeEnum, lastFlag, storeCodeList, priceBegin,
                priceEnd, brands, stiffGoldWeightRange);
        task.setId(GsPEStockQueryConstants.GET_GOODS_LIST);
        activityTask.executeNetTask(task);
    }


    /**
     * 获取出入库记录列表
     */
    public void getRebateList(List<NameValuePair> params) {
        GsPEStockRecordTask task = new GsPEStockRecordTask(params);
        // GsPEStockRecordPresenter matches this id (2) in its onNetResult.
        task.setId(GsPEStockQueryConstants.GET_GOODS_STOCK_RECORD_LIST);
        task.setLoadingType(1);
        // This runs through the fragment executor, so the repository must have been built with the
        // fragment constructor.
        fragmentTask.executeNetTask(task);
    }

    /**
     * Sends the stock detail request with params the caller built. GSPEStockDetailPresenter
     * handles the reply under GET_GOODS_STOCK_DETAIL (3).
     */
    public void getGoodsPricingDetail(List<NameValuePair> params) {
        GSPEGetStockDetailTask task = new GSPEGetStockDetailTask(params);
        task.setId(GsPEStockQueryConstants.GET_GOODS_STOCK_DETAIL);
        activityTask.executeNetTask(task);
    }
}
