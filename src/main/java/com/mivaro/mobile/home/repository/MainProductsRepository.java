/*
 * Sends product and category requests for an activity through one activity net task, and the
 * methods return nothing. Each method fills a params object with a store code and the caller's
 * arguments, wraps it in the matching task, sets a loading type and executes it. Most methods take
 * the store code from the cart address. getMainCmmdtyList instead reads the current store info.
 * getMainPageDescApi sets no store code at all.
 */
package com.mivaro.mobile.home.repository;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.home.model.AllDistributorCmmdtyParams;
import com.mivaro.mobile.home.model.CategoryListParams;
import com.mivaro.mobile.home.model.CmmdtyListParams;
import com.mivaro.mobile.home.model.MainCmmdtyListParams;
import com.mivaro.mobile.home.model.MainPageDescParams;
import com.mivaro.mobile.home.model.MainRecLastModifyTimeParams;
import com.mivaro.mobile.home.task.AllDistributorCmmdtyTask;
import com.mivaro.mobile.home.task.CategoryListTask;
import com.mivaro.mobile.home.task.ClassifyAndLabelTask;
import com.mivaro.mobile.home.task.CmmdtyListTask;
import com.mivaro.mobile.home.task.MainCmmdtyListTask;
import com.mivaro.mobile.home.task.MainPageDescTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;

import org.json.JSONObject;

public class MainProductsRepository {
    /**
     * Shared executor, bound to the activity once in the constructor and reused by every request
     * method.
     */
    private PSCActivityNetTask activityNetTask;

    public MainProductsRepository(PSCActivityNetTask activityNetTask, SuningLsyBaseActivity activity) {
        this.activityNetTask = activityNetTask;
        activityNetTask.setActivity(activity);
    }

    /**
     * 获取商品所在多货主列表
     */
    public void getAllDistributorCmmdtyList(String cmmdtyCode) {
        AllDistributorCmmdtyParams params = new AllDistributorCmmdtyParams();
        // Store code comes from the cart address, not from the current store info used by
        // getMainCmmdtyList.
        params.setStoreCode(AddressUtil.getCart2Address().getStoreCode());
        params.setCmmdtyCode(cmmdtyCode);
        SuningNetTask<JSONObject> netTask = new AllDistributorCmmdtyTask(params);
        // Loading type is fixed at 1 for this request, as for the category and classify requests.
        netTask.setLoadingType(1);
        activityNetTask.executeNetTask(netTask);
    }

    /**
     * 获取分类列表
     */
    public void getCategoryList() {
        CategoryListParams params = new CategoryListParams();
        params.setStoreCode(AddressUtil.getCart2Address().getStoreCode());
        SuningNetTask<JSONObject> netTask = new CategoryListTask(params);
        netTask.setLoadingType(1);
        activityNetTask.executeNetTask(netTask);
    }

    /**
     * 获取分类和标签
     */
    public void getClassifyAndLabel() {
        // Reuses the last-modify-time params type; only the store code is set before it is handed
        // to ClassifyAndLabelTask.
        MainRecLastModifyTimeParams params = new MainRecLastModifyTimeParams();
        params.setStoreCode(AddressUtil.getCart2Address().getStoreCode());
        SuningNetTask<JSONObject> netTask = new ClassifyAndLabelTask(params);
        netTask.setLoadingType(1);
        activityNetTask.executeNetTask(netTask);
    }

    /**
     * 获取商品列表
     */
    public void getCmmdtyList(String displayCategoryCode, String sortType, String queryType, String pageNumber, boolean isFullLoading) {
        CmmdtyListParams params = new CmmdtyListParams();
        params.setStoreCode(AddressUtil.getCart2Address().getStoreCode());
        params.setDisplayCategoryCode(displayCategoryCode);
        params.setQueryType(queryType);
        params.setSortType(sortType);
        // Page size is fixed at 10 here, while getMainCmmdtyList takes it from the caller;
        // pageNumber is passed through as a string without any check.
        params.setPageSize("10");
        params.setPageNum(pageNumber);
        SuningNetTask<JSONObject> netTask = new CmmdtyListTask(params);
        // isFullLoading true selects loading type 1 and false selects 0.
        netTask.setLoadingType(isFullLoading ? 1 : 0);
        activityNetTask.executeNetTask(netTask);
    }

    /**
     * 获取首页分类商品列表
     */
    public void getMainCmmdtyList(String classifyId, String timestamp, String labelId, String sortType, String pageNum, String pageSize, boolean isFullLoading) {
        MainCmmdtyListParams params = new MainCmmdtyListParams();
        params.setClassifyId(classifyId);
        // The caller's timestamp is sent as the label change time, and labelId is sent as vsaTag.
        params.setChangeLabelTime(timestamp);
        params.setVsaTag(labelId);
        params.setSort(sortType);
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        // Unlike the other methods, this one keys on the current store info rather than the cart
        // address.
        params.setStoreCode(AddressUtil.getCurrentStoreInfo().getStoreCode());
        SuningNetTask<JSONObject> netTask = new MainCmmdtyListTask(params);
        // Same mapping as getCmmdtyList: isFullLoading true gives 1, false gives 0.
        netTask.setLoadingType(isFullLoading ? 1 : 0);
        activityNetTask.executeNetTask(netTask);
    }

    public void getMainPageDescApi() {
        // No fields are set on the params before the task is built and sent.
        MainPageDescParams params = new MainPageDescParams();
        SuningNetTask<JSONObject> netTask = new MainPageDescTask(params);
        netTask.setLoadingType(1);
        activityNetTask.executeNetTask(netTask);
    }

}
