/*
 * Carries out the detail operations by building a task, setting its parameters and a
 * ShopActivityConstant id, and passing it to the activity-bound network runner. Results arrive
 * through that runner, not as return values. Each of the two constructors fills only its own
 * runner field. All three methods go through activityNetTask, so they need an instance built with
 * the activity constructor.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.model;

import static com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.constants.ShopActivityConstant.TASK_ID_GET_SHOP_ACTIVITY_DELETE;
import static com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.constants.ShopActivityConstant.TASK_ID_GET_SHOP_ACTIVITY_DETAIL;
import static com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.constants.ShopActivityConstant.TASK_ID_GET_SHOP_ACTIVITY_OFF_LINE;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.task.GSShopActivityDeleteTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.task.GSShopActivityGetDetailTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.task.GSShopActivityOffLineTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;

public class GSShopActivityDetailRepository implements GSShopActivityDetailDataSource {
    private PSCFragmentNetTask fragmentNetTask;
    private PSCActivityNetTask activityNetTask;

    /**
     * Binds the given runner to the activity; fragmentNetTask stays null in this case.
     */
    public GSShopActivityDetailRepository(PSCActivityNetTask pscActivityNetTask, SuningLsyBaseActivity activity) {
        activityNetTask = pscActivityNetTask;
        activityNetTask.setActivity(activity);
    }

    /**
     * Binds the given runner to the fragment; activityNetTask stays null in this case.
     */
    public GSShopActivityDetailRepository(PSCFragmentNetTask pscFragmentNetTask, SuningLsyBaseFragment fragment) {
        fragmentNetTask = pscFragmentNetTask;
        fragmentNetTask.setFragment(fragment);
    }


    @Override
    public void getShopActivityDetail(String storeCode, String type, String status, String id) {
        GSShopActivityGetDetailTask mGSGetDetailDataTask = new GSShopActivityGetDetailTask();
        mGSGetDetailDataTask.setParams(storeCode, type, status, id);

        // The id is set before running the task, so the result comes back tagged as
        // TASK_ID_GET_SHOP_ACTIVITY_DETAIL.
        mGSGetDetailDataTask.setId(TASK_ID_GET_SHOP_ACTIVITY_DETAIL);
        activityNetTask.executeNetTask(mGSGetDetailDataTask);


    }

    @Override
    public void offLineShopActivity(String mEnterActivityId) {

        GSShopActivityOffLineTask shopActivityOffLineTask = new GSShopActivityOffLineTask();
        shopActivityOffLineTask.setParams(mEnterActivityId);
        shopActivityOffLineTask.setId(TASK_ID_GET_SHOP_ACTIVITY_OFF_LINE);
        activityNetTask.executeNetTask(shopActivityOffLineTask);

    }

    @Override
    public void deleteShopActivity(String mEnterActivityId) {

        // This uses the same task class and TASK_ID_GET_SHOP_ACTIVITY_DELETE as
        // GSShopActivityListRepository, so a handler for that id treats deletes from either
        // repository alike.
        GSShopActivityDeleteTask mGSShopActivityDeleteTask = new GSShopActivityDeleteTask();
        mGSShopActivityDeleteTask.setParams(mEnterActivityId);
        mGSShopActivityDeleteTask.setId(TASK_ID_GET_SHOP_ACTIVITY_DELETE);
        activityNetTask.executeNetTask(mGSShopActivityDeleteTask);


    }


}
