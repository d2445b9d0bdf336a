/*
 * Fragment-bound share-bill list requests: list paging, deleting activity or single posters,
 * copying a poster and loading a past activity. Each method builds one task, gives it a fixed id
 * and runs it on the fragment-bound net task. Unlike ShareBillListRespository, the list request
 * takes an activity type that chooses the id.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.lsy.pos_sales.sharebill.task.CopyShareBillTask;
import com.mivaro.mobile.lsy.pos_sales.sharebill.task.DeleteActivityInfoTask;
import com.mivaro.mobile.lsy.pos_sales.sharebill.task.GetHistoryActivityInfoTask;
import com.mivaro.mobile.lsy.pos_sales.sharebill.task.ShareBillListTask;

import org.json.JSONObject;

public class NewShareBillListRespository {
    private PSCFragmentNetTask pscNetTask;
    public NewShareBillListRespository(PSCFragmentNetTask pscFragmentNetTask,SuningLsyBaseFragment baseFragment) {
        this.pscNetTask = pscFragmentNetTask;
        pscNetTask.setFragment(baseFragment);
    }


    public void getShareBillList(String pageIndex,String actType){ //获取分享海报列表
        SuningNetTask<JSONObject> task = new ShareBillListTask(pageIndex,actType);
        // Only the exact string "0" yields id 4104; any other value, including null, gets 65558.
        // For example, actType "1" gives 65558, while ShareBillListRespository always uses 4104.
        if("0".equals(actType)){
            task.setId(4104);
        }else {
            task.setId(65558);
        }
        pscNetTask.executeNetTask(task);
    }


    public void deleteActivityInfo(String id){ //删除活动海报
        SuningNetTask<JSONObject> task = new DeleteActivityInfoTask(id);
        task.setId(65557);
        pscNetTask.executeNetTask(task);
    }

    public void deleteSingleInfo(String id){ //删除单品海报
        // Same task type as deleteActivityInfo; only the id, 65573, differs.
        SuningNetTask<JSONObject> task = new DeleteActivityInfoTask(id);
        task.setId(65573);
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
