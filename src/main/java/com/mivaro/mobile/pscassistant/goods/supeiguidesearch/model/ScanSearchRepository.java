/*
 * Builds the three search requests, tags each with its id from ScanSearchConstants and hands it to
 * the shared net task executor, which is the presenter. Results do not come back here; they arrive
 * in the executor's onNetResult, keyed by that id.
 */
package com.mivaro.mobile.pscassistant.goods.supeiguidesearch.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.pscassistant.goods.supeiguidesearch.constants.ScanSearchConstants;
import com.mivaro.mobile.pscassistant.goods.supeiguidesearch.task.GetAssoWord;
import com.mivaro.mobile.pscassistant.goods.supeiguidesearch.task.GetHotWord;
import com.mivaro.mobile.pscassistant.goods.supeiguidesearch.task.YXScanSearchTask;

import org.json.JSONObject;

/**
 * <p>超级导购扫一扫搜索页面</p>
 */

public class ScanSearchRepository {

    private PSCActivityNetTask mNetTask;

    /**
     * Binds the executor to the activity once, in the constructor, before any request is sent.
     */
    public ScanSearchRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        mNetTask = netTask;
        mNetTask.setActivity(activity);
    }

    public void connectionYunXin(String imei, String storeCode, String searchText) {
        SuningNetTask<JSONObject> netTask = new YXScanSearchTask(imei, storeCode, searchText);
        netTask.setId(ScanSearchConstants.PUSH_YX_TASK_ID);
        netTask.setLoadingType(0);
        mNetTask.executeNetTask(netTask);
    }

    /**
     * The activity calls this on each non-blank text change, so one request goes out per edit.
     */
    public void getAssoWrod(String keyword) {
        SuningNetTask<JSONObject> netTask = new GetAssoWord(keyword);
        netTask.setId(ScanSearchConstants.ASSO_WORD_TASK_ID);
        netTask.setLoadingType(0);
        mNetTask.executeNetTask(netTask);
    }

    /**
     * Unlike the other two requests, this one sets no loading type on its task.
     */
    public void getHotWrod() {
        SuningNetTask<JSONObject> netTask = new GetHotWord();
        netTask.setId(ScanSearchConstants.HOT_WORD_TASK_ID);
        mNetTask.executeNetTask(netTask);
    }
}
