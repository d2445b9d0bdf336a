/*
 * Builds and sends shop-activity requests for listing, creating, deleting, modifying and fetching
 * details, tagged with ids 1001, 1002, 1003, 1006 and 1005 respectively. Each constructor sets and
 * attaches only one of the two executors. The fragment form fills fragmentTask, which only
 * requestActivityList uses, and the activity form fills requestExecutor, which every other method
 * uses. An instance therefore supports only the methods that match how it was built, because the
 * other field stays null.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.request;

import com.mivaro.mobile.goldshopkeeper.BaseFragment;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.task.FragmentNetTask;
import com.mivaro.mobile.goldshopkeeper.common.task.RequestExecutor;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.request2.CreateShopActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.request2.DeleteShopActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.request2.GetShopActivityDetail;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.request2.GetShopActivityList;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.request2.ModifyShopActivity;

public class ShopActivityRequest {

    private FragmentNetTask fragmentTask;
    private RequestExecutor requestExecutor;

    /**
     * Binds to a fragment; an instance built this way serves only requestActivityList.
     */
    public ShopActivityRequest(FragmentNetTask fragmentTask, BaseFragment fragment) {
        this.fragmentTask = fragmentTask;
        this.fragmentTask.attach(fragment);
    }

    /**
     * Binds to an activity; an instance built this way serves create, delete, modify and detail,
     * but not the list.
     */
    public ShopActivityRequest(RequestExecutor requestExecutor, SuningActivity activity) {
        this.requestExecutor = requestExecutor;
        this.requestExecutor.attach(activity);
    }

    /**
     * pageIndex and displayNum pass through unchanged for the server to page the list.
     */
    public void requestActivityList(String sceType, String activityStatus, int pageIndex, int displayNum) {
        GetShopActivityList request = new GetShopActivityList();
        request.setListParams(sceType, activityStatus, pageIndex, displayNum);
        request.setId(1001);
        fragmentTask.execute(request);
    }

    public void createActivity(String activitySource, String shopName, String activityName, String activityDescription, String activityStartTime, String enterActivityStartTime, String enterActivityEndTime) {
        CreateShopActivity request = new CreateShopActivity();
        // Seconds are appended to each of the three time strings, so "12:30" is sent as
        // "12:30:00"; the other fields pass through unchanged.
        request.setActivityParams(activitySource, shopName, activityName, activityDescription, activityStartTime + ":00", enterActivityStartTime + ":00", enterActivityEndTime + ":00");
        request.setId(1002);
        requestExecutor.execute(request);
    }

    public void deleteActivity(String enterActivityId) {

        DeleteShopActivity request = new DeleteShopActivity();
        request.setEnterActivityId(enterActivityId);
        request.setId(1003);
        requestExecutor.execute(request);

    }

    public void modifyActivity(String enterActivityId, String activitySource, String activityName, String activityDescription, String shopName, String activityStartTime, String enterActivityStartTime, String enterActivityEndTime) {
        ModifyShopActivity request = new ModifyShopActivity();
        // The three time strings get the same ":00" suffix as in createActivity.
        request.setModifyParams(enterActivityId, activitySource, activityName, activityDescription, shopName, activityStartTime + ":00", enterActivityStartTime + ":00", enterActivityEndTime + ":00");
        request.setId(1006);
        requestExecutor.execute(request);

    }

    public void requestDetail(String activitySource, String enterActivityId, String enterActivityStatus, String sceType) {
        GetShopActivityDetail request = new GetShopActivityDetail();
        request.setDetailParams(activitySource, enterActivityId, enterActivityStatus, sceType);
        request.setId(1005);
        requestExecutor.execute(request);
    }


}
