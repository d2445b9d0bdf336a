/*
 * Issues the two requests behind the hot-goods poster list: fetching an activity's goods and
 * changing one item's blow-up setting. Each method wraps its arguments in a task with a fixed id
 * and runs it on the activity-bound net task, returning nothing.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.pos_sales.sharebill.task.ExplosionPostListTask;
import com.mivaro.mobile.lsy.pos_sales.sharebill.task.UpdateActCommdtyBlowUpTask;

import org.json.JSONObject;

public class ExplosionPostListRespository {

    private PSCActivityNetTask pscNetTask;

    public ExplosionPostListRespository(PSCActivityNetTask pscNetTask, SuningLsyBaseActivity activity) {
        this.pscNetTask = pscNetTask;
        // Binds the net task to this activity before either request can be issued.
        this.pscNetTask.setActivity(activity);
    }


    public void getExplosionPostList(String actId) { //获取活动商品信息
        SuningNetTask<JSONObject> task = new ExplosionPostListTask(actId);
        task.setId(65560);
        pscNetTask.executeNetTask(task);
    }

    public void updateActCommdtyBlowUp(String activityId, String skuId, String isStar, String snCommdtyCode, String isManualStar) { //爆品设置
        // isStar and isManualStar are strings forwarded as-is, with no check on their values, so
        // the task receives whatever the caller passes.
        SuningNetTask<JSONObject> task = new UpdateActCommdtyBlowUpTask(activityId, skuId, isStar, snCommdtyCode, isManualStar);
        task.setId(65570);
        pscNetTask.executeNetTask(task);
    }

}
