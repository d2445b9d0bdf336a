/*
 * Carries out the list operations with the same pattern: build a task, set its parameters and a
 * ShopActivityConstant id, and hand it to a network runner. Listing goes through fragmentNetTask,
 * while create, delete, detail and modify go through activityNetTask. Each constructor sets only
 * one runner, so an instance built for a fragment can only list, and one built for an activity can
 * do everything except list. Create and modify add ":00" to each time string, so callers pass
 * values with minutes only, and "10:30" becomes "10:30:00".
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.model;

import static com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.constants.ShopActivityConstant.TASK_ID_GET_SHOP_ACTIVITY_CREATE;
import static com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.constants.ShopActivityConstant.TASK_ID_GET_SHOP_ACTIVITY_DELETE;
import static com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.constants.ShopActivityConstant.TASK_ID_GET_SHOP_ACTIVITY_DETAIL;
import static com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.constants.ShopActivityConstant.TASK_ID_GET_SHOP_ACTIVITY_LIST;
import static com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.constants.ShopActivityConstant.TASK_ID_GET_SHOP_ACTIVITY_MODIFY;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.task.GSShopActivityCreateTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.task.GSShopActivityDeleteTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.task.GSShopActivityGetDetailTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.task.GSShopActivityListTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.task.GSShopActivityModifyTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;

public class GSShopActivityListRepository implements GSShopActivityListDataSource {
    private PSCFragmentNetTask fragmentNetTask;
    private PSCActivityNetTask activityNetTask;

    /**
     * Activity constructor: binds the runner used by create, delete, detail and modify, and leaves
     * fragmentNetTask null.
     */
    public GSShopActivityListRepository(PSCActivityNetTask pscActivityNetTask, SuningLsyBaseActivity activity) {
        activityNetTask = pscActivityNetTask;
        activityNetTask.setActivity(activity);
    }

    /**
     * Fragment constructor: binds the runner used only by getShopActivityList, and leaves
     * activityNetTask null.
     */
    public GSShopActivityListRepository(PSCFragmentNetTask pscFragmentNetTask, SuningLsyBaseFragment fragment) {
        fragmentNetTask = pscFragmentNetTask;
        fragmentNetTask.setFragment(fragment);
    }

    @Override
    public void getShopActivityList(String storeCode, String enterActivityStatus, int jumpPageNum, int skipNum) {
        GSShopActivityListTask gsShopActivityMemberListTask = new GSShopActivityListTask();
        gsShopActivityMemberListTask.setParams(storeCode, enterActivityStatus, jumpPageNum, skipNum);
        gsShopActivityMemberListTask.setId(TASK_ID_GET_SHOP_ACTIVITY_LIST);
        // The list request goes through the fragment runner, unlike every other method here.
        fragmentNetTask.executeNetTask(gsShopActivityMemberListTask);


    }

    @Override
    public void createShopActivity(String activityType, String activityEnterType, String activityTitle, String activityDesc,
                                   String activityStartTime, String activityEnterTime, String activityEnterEndTime) {

        GSShopActivityCreateTask mGSCreateTask = new GSShopActivityCreateTask();
        // The start, enter and enter-end times each gain ":00". Here activityStartTime fills the
        // interface's activityStartDate slot.
        mGSCreateTask.setParams(activityType, activityEnterType, activityTitle, activityDesc, activityStartTime + ":00", activityEnterTime + ":00", activityEnterEndTime + ":00");
        mGSCreateTask.setId(TASK_ID_GET_SHOP_ACTIVITY_CREATE);
        activityNetTask.executeNetTask(mGSCreateTask);


    }


    @Override
    public void deleteShopActivity(String mEnterActivityId) {
        GSShopActivityDeleteTask mGSShopActivityDeleteTask = new GSShopActivityDeleteTask();
        mGSShopActivityDeleteTask.setParams(mEnterActivityId);
        mGSShopActivityDeleteTask.setId(TASK_ID_GET_SHOP_ACTIVITY_DELETE);
        // The delete task id matches the one GSShopActivityDetailRepository uses for delete.
        activityNetTask.executeNetTask(mGSShopActivityDeleteTask);


    }

    @Override
    public void getShopActivityDetail(String storeCode, String type, String status, String id) {
        GSShopActivityGetDetailTask mGSGetDetailDataTask = new GSShopActivityGetDetailTask();
        mGSGetDetailDataTask.setParams(storeCode, type, status, id);

        mGSGetDetailDataTask.setId(TASK_ID_GET_SHOP_ACTIVITY_DETAIL);
        // This uses the same task and id as the detail repository, but runs through this
        // instance's activity runner.
        activityNetTask.executeNetTask(mGSGetDetailDataTask);
    }

    @Override
    public void modifyShopActivity(String activityId, String activityType, String activityEnterType, String activityTitle, String activityDesc, String activityEnterTime, String activityEndTime, String activityEnterEndTime) {
        GSShopActivityModifyTask mModifyTask = new GSShopActivityModifyTask();
        // The order of the time arguments differs from create: here they are enter time, end time
        // and enter-end time, each given ":00". Keep this order in line with what
        // GSShopActivityModifyTask.setParams expects.
        mModifyTask.setParams(activityId, activityType, activityEnterType, activityTitle, activityDesc, activityEnterTime + ":00", activityEndTime + ":00", activityEnterEndTime + ":00");
        mModifyTask.setId(TASK_ID_GET_SHOP_ACTIVITY_MODIFY);
        activityNetTask.executeNetTask(mModifyTask);


    }
}
