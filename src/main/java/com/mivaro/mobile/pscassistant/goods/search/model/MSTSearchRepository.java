/*
 * Issues the search screen's three network requests (suggested words, hot words and CMS hot words)
 * through a shared PSCActivityNetTask bound to an activity in the constructor. Each method builds
 * its task and sets loading type 0 and a distinct id (1, 2 or 3) before executing. Results
 * arriving through the shared net task can therefore be told apart by id.
 */
package com.mivaro.mobile.pscassistant.goods.search.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.pscassistant.goods.search.task.GetCMSHotWordsTask;
import com.mivaro.mobile.pscassistant.goods.search.task.GetHotWordsTask;
import com.mivaro.mobile.pscassistant.goods.search.task.MSTGetAssoWordTask;

import org.json.JSONObject;

/**
 * 描述:搜索业务-数据类
 */
public class MSTSearchRepository {

    private PSCActivityNetTask mNetTask;

    public MSTSearchRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        mNetTask = netTask;
        // The activity is attached once here, before any request method can run.
        mNetTask.setActivity(activity);
    }

    /**
     * 获取联想词
     */
    public void getAssoWord(String word) {
        SuningNetTask<JSONObject> suningNetTask1 = new MSTGetAssoWordTask(word);
        suningNetTask1.setLoadingType(0);
        suningNetTask1.setId(1);
        mNetTask.executeNetTask(suningNetTask1);
    }

    /**
     * 获取热词
     */
    public void getHotWord() {
        SuningNetTask<JSONObject> suningNetTask2 = new GetHotWordsTask();
        suningNetTask2.setLoadingType(0);
        suningNetTask2.setId(2);
        mNetTask.executeNetTask(suningNetTask2);
    }

    /**
     * 请求CMS热词
     */
    public void requestHotWord(String urlParams) {
        SuningNetTask<JSONObject> suningNetTask2 = new GetCMSHotWordsTask(urlParams);
        suningNetTask2.setLoadingType(0);
        suningNetTask2.setId(3);
        mNetTask.executeNetTask(suningNetTask2);
    }
}
