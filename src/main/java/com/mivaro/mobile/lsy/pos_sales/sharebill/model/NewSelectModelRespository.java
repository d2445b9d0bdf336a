/*
 * Requests the list of poster template categories through a fragment-bound net task; its one
 * method takes no arguments and returns nothing.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.lsy.pos_sales.sharebill.task.SingleTemplateCategoryListTask;

import org.json.JSONObject;

public class NewSelectModelRespository {
    private PSCFragmentNetTask pscNetTask;
    public NewSelectModelRespository(PSCFragmentNetTask pscFragmentNetTask, SuningLsyBaseFragment baseFragment) {
        this.pscNetTask = pscFragmentNetTask;
        // Binds the net task to a fragment rather than an activity, which is why this class takes
        // PSCFragmentNetTask.
        pscNetTask.setFragment(baseFragment);
    }


    public void getTemplateCategory(){ //获取海报模板分类
        SuningNetTask<JSONObject> task = new SingleTemplateCategoryListTask();
        task.setId(4105);
        pscNetTask.executeNetTask(task);
    }


}
