/*
 * Builds the network tasks for the confirm-recovery flow and hands each one to a shared
 * activity-bound executor. The constructor binds that executor to the activity. Each method then
 * creates one task, sets its id where an id is passed, and executes it. Replies do not return
 * here; they go to the executor's own result handling, such as the onNetResult of a presenter that
 * passed itself in.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.task.CheckIfExistSalesPromotionTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.task.ConfirmRecoveryTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.task.GetCardPicTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.task.GetReWxacodeTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.task.QueryActivityByIdTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

import org.json.JSONObject;

public class ConfirmRecoveryRepository {

    private PSCActivityNetTask netTask;
    /**
     * Calls setActivity on the executor that is passed in, so building this repository also binds
     * a presenter that passes itself as the task.
     */
    public ConfirmRecoveryRepository(PSCActivityNetTask task, SuningLsyBaseActivity activity) {
        this.netTask = task;
        this.netTask.setActivity(activity);
    }

    /**
     * The id given by the caller is the only thing that lets the receiver recognise this reply;
     * the task is executed without any parameters set here.
     */
    public void checkIfExistSalesPromotion(int taskId) {
        SuningNetTask<JSONObject> checkIfExistSalesPromotion = new CheckIfExistSalesPromotionTask();
        checkIfExistSalesPromotion.setId(taskId);
        netTask.executeNetTask(checkIfExistSalesPromotion);
    }

    /**
     * Unlike the other methods, no id is set on this task. ConfirmRecoveryPresenter handles every
     * reply through one path and never reads the id itself.
     */
    public void confirmRecycleAndSend(String recycleOrderNo, String storeCode, String salesPrice, String memberId, String remark, String couponLimit, String recoveryPrice, String serial) {
        ConfirmRecoveryTask task = new ConfirmRecoveryTask(recycleOrderNo, storeCode, salesPrice, memberId, remark, couponLimit, recoveryPrice, serial);
        netTask.executeNetTask(task);
    }

    /**
     * The activity and sales unit codes go into the task's constructor, while taskId is set
     * afterwards, before execution, so the reply carries it back.
     */
    public void getCardPic(String activityId, String salesUnitCode, int taskId) {
        GetCardPicTask getCardPicTask = new GetCardPicTask(activityId, salesUnitCode);
        getCardPicTask.setId(taskId);
        netTask.executeNetTask(getCardPicTask);
    }

    /**
     * Same pattern as the others: the constructor takes the request values, and setId must happen
     * before executeNetTask so that the reply can be routed.
     */
    public void getReWxacode(String relatedPoint, String orderNumber, int taskId) {
        GetReWxacodeTask task = new GetReWxacodeTask(relatedPoint, orderNumber);
        task.setId(taskId);
        netTask.executeNetTask(task);
    }

    /**
     * Typed as a generic JSONObject task, because the executor only needs the base type to run it.
     */
    public void getSalesPromotionGoodsTitle(String activityId, int taskId) {
        SuningNetTask<JSONObject> activityByIdTask = new QueryActivityByIdTask(activityId);
        activityByIdTask.setId(taskId);
        netTask.executeNetTask(activityByIdTask);
    }

}
