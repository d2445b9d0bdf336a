/*
 * Sends the two share-bill template list requests for a fragment-hosted screen. The constructor
 * binds the given net task helper to the fragment once. Each getter then builds a task from its
 * two codes, tags it with a numeric id and hands it to that helper to execute.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.lsy.pos_sales.sharebill.task.ShareModelListTask;
import com.mivaro.mobile.lsy.pos_sales.sharebill.task.SingleShareModelListTask;

import org.json.JSONObject;

public class ShareModelListRespository {

    private PSCFragmentNetTask pscNetTask;

    public ShareModelListRespository(PSCFragmentNetTask pscNetTask, SuningLsyBaseFragment context) {
        this.pscNetTask = pscNetTask;
        // Binding happens here, before any request, so every task later run through this helper is
        // tied to this fragment.
        pscNetTask.setFragment(context);
    }

    public void getActShareBillModelList(String ruleId , String msTemplateCode) {
        SuningNetTask<JSONObject> suningNetTask = new ShareModelListTask(ruleId,msTemplateCode);
        // The id is how the result callback tells this reply apart from the single-item list
        // request below.
        suningNetTask.setId(65552);
        pscNetTask.executeNetTask(suningNetTask);
    }

    public void getSingleShareBillModelList(String categoryCode , String msTemplateCode) {
        SuningNetTask<JSONObject> suningNetTask = new SingleShareModelListTask(categoryCode,msTemplateCode);
        suningNetTask.setId(65572);
        pscNetTask.executeNetTask(suningNetTask);
    }

}
