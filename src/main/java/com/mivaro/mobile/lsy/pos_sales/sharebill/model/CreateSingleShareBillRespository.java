/*
 * Issues the requests for building a single-goods poster: store info, goods info, poster synthesis
 * and image matting. Each method wraps its arguments in a task, tags it with a fixed id and passes
 * it to the activity-bound net task; nothing is returned. Store info, goods info and synthesis
 * share task types and ids with the multi-goods repository. Of those three, only store info
 * differs, with loading type 0 here against 1 there.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.pos_sales.sharebill.task.GetStoreInfoTask;
import com.mivaro.mobile.lsy.pos_sales.sharebill.task.IntelligentSynthesisTask;
import com.mivaro.mobile.lsy.pos_sales.sharebill.task.QueryCommdtyInfoTask;
import com.mivaro.mobile.lsy.pos_sales.sharebill.task.SmartMattingImgTask;

import org.json.JSONObject;

public class CreateSingleShareBillRespository {

    private PSCActivityNetTask pscNetTask;

    public CreateSingleShareBillRespository(PSCActivityNetTask pscNetTask, SuningLsyBaseActivity activity) {
        this.pscNetTask = pscNetTask;
        // Binds the supplied net task to this activity, so every later request runs against it.
        this.pscNetTask.setActivity(activity);
    }


    /**
     * 获取门店信息
     */
    public void getPosterStoreInfo() {
        SuningNetTask<JSONObject> task = new GetStoreInfoTask();
        // Loading type 0, unlike the 1 set for the same request in the multi-goods repository.
        task.setLoadingType(0);
        task.setId(65561);
        pscNetTask.executeNetTask(task);
    }

    /**
     * 新增单品活动商品
     */
    public void queryCommdtyInfoList(String commdtyIds) {
        SuningNetTask<JSONObject> task = new QueryCommdtyInfoTask(commdtyIds);
        task.setId(65568);
        pscNetTask.executeNetTask(task);
    }

    /**
     * 生成海报
     */
    public void singleIntelligentSynthesis(String commdtyId, String actId, String title, String actType, String prdImgUrl, String url, String merchantInfo, String taskId, String actTitle) {
        SuningNetTask<JSONObject> task = new IntelligentSynthesisTask(commdtyId, actId, title, actType, prdImgUrl, url, merchantInfo, taskId, actTitle);
        task.setId(65571);
        pscNetTask.executeNetTask(task);
    }

    /**
     * 智能抠图
     */
    public void smartMattingImg(String imageUrl) {
        SuningNetTask<JSONObject> task = new SmartMattingImgTask(imageUrl);
        // Matting is the only request in this class with loading type 2.
        task.setLoadingType(2);
        task.setId(65569);
        pscNetTask.executeNetTask(task);
    }


}
