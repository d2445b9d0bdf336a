/*
 * Sends a favorite request for a commodity through a shared PSCActivityNetTask. The constructor
 * attaches the activity to that wrapper, so the task passed in must be non-null; collectGoods then
 * builds one CmmdtyFavoriteTask from the params and executes it.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CmmdtyFavoriteParams;
import com.mivaro.mobile.lsy.cmmdty.detail.contract.CmmdtyCollectionContract;
import com.mivaro.mobile.lsy.cmmdty.detail.task.CmmdtyFavoriteTask;

import org.json.JSONObject;

public class CmmdtyCollectionRepository implements CmmdtyCollectionContract.CmmdtyCollectionDataSource {

    private PSCActivityNetTask mActivityNetTask;

    public CmmdtyCollectionRepository(PSCActivityNetTask task,SuningLsyBaseActivity activity) {
        mActivityNetTask = task;
        mActivityNetTask.setActivity(activity);
    }

    @Override
    public void collectGoods(final CmmdtyFavoriteParams params) {
        SuningNetTask<JSONObject> cmmdtyFavoriteTask = new CmmdtyFavoriteTask(params);
        // Loading type 0; no id is set, unlike the requests in the other repositories here.
        cmmdtyFavoriteTask.setLoadingType(0);
        mActivityNetTask.executeNetTask(cmmdtyFavoriteTask);
    }
}
