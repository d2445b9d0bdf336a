/*
 * Activity-bound share-bill list requests: paging the list, deleting a poster, copying one and
 * loading a past activity's info. Each method builds one task, sets a fixed id and runs it on the
 * activity-bound net task; nothing is returned. The delete, copy and history ids match those
 * NewShareBillListRespository uses for the same operations.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.pos_sales.sharebill.task.CopyShareBillTask;
import com.mivaro.mobile.lsy.pos_sales.sharebill.task.DeleteActivityInfoTask;
import com.mivaro.mobile.lsy.pos_sales.sharebill.task.GetHistoryActivityInfoTask;
import com.mivaro.mobile.lsy.pos_sales.sharebill.task.ShareBillListTask;

import org.json.JSONObject;

public class ShareBillListRespository {

    private PSCActivityNetTask pscNetTask;

    public ShareBillListRespository(PSCActivityNetTask pscNetTask, SuningLsyBaseActivity baseActivity) {
        this.pscNetTask = pscNetTask;
        this.pscNetTask.setActivity(baseActivity);
    }


    public void getShareBillList(String pageIndex){ //获取分享海报列表
        // Always sends the fixed type argument shown with id 4104, which matches the fragment
        // version only when that version's type is "0".
        SuningNetTask<JSONObject> task = new ShareBillListTask(pageIndex,"");
        task.setId(4104);
        pscNetTask.executeNetTask(task);
    }


    public void deleteActivityInfo(String id){ //删除活动海报
        SuningNetTask<JSONObject> task = new DeleteActivityInfoTask(id);
        task.setId(65557);
        pscNetTask.executeNetTask(task);
    }

    public void copyPlaybillAct(String id){ //复制海报
        SuningNetTask<JSONObject> task = new CopyShareBillTask(id);
        task.setId(65553);
        pscNetTask.executeNetTask(task);
    }

    public void getHistoryActivityInfo(String id){ //根据活动id获取活动信息
        SuningNetTask<JSONObject> task = new GetHistoryActivityInfoTask(id);
        task.setId(65555);
        pscNetTask.executeNetTask(task);
    }




}
