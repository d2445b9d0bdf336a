/*
 * Sends price feedback queries for a fragment. The constructor binds the given runner to the
 * fragment, and each query wraps the caller's parameters and id in a list task.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.task.GsPriceFeedbackListTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;

import java.util.List;

/**
 * Stands alone rather than implementing GsGoodsSoure, so it has no activity form.
 */
public class GsPriceFeedbackRepository {
    private PSCFragmentNetTask fragmentNetTask;

    /**
     * A null runner throws NullPointerException at setFragment.
     */
    public GsPriceFeedbackRepository(PSCFragmentNetTask fragmentNetTask, SuningLsyBaseFragment suningLsyBaseFragment){
        this.fragmentNetTask = fragmentNetTask;
        this.fragmentNetTask.setFragment( suningLsyBaseFragment);
    }

    /**
     * 价格反馈查询
     */
    public void queryListByStoreCode(List<NameValuePair> params, int id) {
        // The parameters are passed through as given, and the caller chooses the id.
        GsPriceFeedbackListTask task = new GsPriceFeedbackListTask();
        task.setParams(params);
        task.setId(id);
        this.fragmentNetTask.executeNetTask(task);
    }
}
