/*
 * Sends the search screen's requests through one shared PSCActivityNetTask: associated words for a
 * keyword, and hot words. Each request is tagged with a task id so the receiving onNetResult can
 * tell the responses apart.
 */
package com.mivaro.mobile.lsy.pos_sales.newaddcustomer.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.task.GetHotWordsTask;
import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.task.MSTGetAssoWordTask;

import org.json.JSONObject;

public class MSTSearchRepository {
    private PSCActivityNetTask netTask;

    public MSTSearchRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity mActivity) {
        this.netTask = netTask;
        // The activity is bound once here, before any request method can run.
        this.netTask.setActivity(mActivity);
    }

    public void getAssoWord(String keyword) {
        SuningNetTask<JSONObject> netTask = new MSTGetAssoWordTask(keyword);
        netTask.setLoadingType(0);
        // Id 1 marks associated-word responses; id 2 below marks hot words.
        netTask.setId(1);
        this.netTask.executeNetTask(netTask);
    }

    public void getHotWord() {
        SuningNetTask<JSONObject> netTask = new GetHotWordsTask();
        netTask.setLoadingType(0);
        netTask.setId(2);
        this.netTask.executeNetTask(netTask);
    }
}
