/*
 * Creates and updates store gifts and uploads gift pictures from an activity screen, wrapping each
 * request in its own task and passing it to an activity-bound net-task executor. The constructor
 * binds the executor to the activity once, and all three methods reuse that binding, tagging their
 * tasks with ids 16, 17 and 21.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.pos_sales.cutprice.task.CreateActivityStoreGiftTask;
import com.mivaro.mobile.lsy.pos_sales.cutprice.task.ModifyActivityStoreGiftTask;
import com.mivaro.mobile.lsy.pos_sales.cutprice.task.UploadImageGiftTask;

import java.io.File;
import java.util.List;

/**
 * 创建与编辑礼品
 */
public class ModifyGiftRepository {

    private PSCActivityNetTask activityNetTask;

    public ModifyGiftRepository(PSCActivityNetTask netTask,SuningLsyBaseActivity fragment){
        this.activityNetTask = netTask;
        activityNetTask.setActivity(fragment);
    }

    public void createActivityStoreGift(List<NameValuePair> params){
        CreateActivityStoreGiftTask task = new CreateActivityStoreGiftTask();
        task.setParams(params);
        task.setId(16);
        activityNetTask.executeNetTask(task);
    }

    public void updateActivityStoreGift(List<NameValuePair> params){
        ModifyActivityStoreGiftTask task = new ModifyActivityStoreGiftTask();
        task.setParams(params);
        task.setId(17);
        activityNetTask.executeNetTask(task);
    }

    /**
     * Unlike the list-based create and update requests, the upload passes the file object itself
     * as the task parameter; id 21 tags the task for the result handler.
     */
    public void updatePicture(File file){
        UploadImageGiftTask task = new UploadImageGiftTask();
        task.setParams(file);
        task.setId(21);
        //进去加载框
        task.setLoadingType(1);
        activityNetTask.executeNetTask(task);
    }
}
