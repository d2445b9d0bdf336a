/*
 * Requests one page of an activity's goods through the fragment net task wrapper, which the
 * constructor binds to the given fragment. Paging, activity id and goods name all go to
 * GoodsListTask as strings, without checks.
 */
package com.mivaro.mobile.lsy.sales.discount.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.lsy.sales.discount.task.GoodsListTask;

import org.json.JSONObject;

/**
 * 商品列表数据仓库
 */

public class GoodsListRepository {
    private PSCFragmentNetTask fragmentNetTask;

    public GoodsListRepository(PSCFragmentNetTask fragmentNetTask, SuningLsyBaseFragment fragment){
        this.fragmentNetTask = fragmentNetTask;
        this.fragmentNetTask.setFragment(fragment);
    }

    /**
     * 活动参与货品
     */
    public void getGoodsList(String pageNum, String pageSize, String actId, String goodsName){
        // All four arguments pass through unchanged, so null or empty values reach the task as
        // given.
        SuningNetTask<JSONObject> netTask = new GoodsListTask(pageNum, pageSize, actId, goodsName);
        // This id, 4118, differs from those of every other request method in these repositories.
        netTask.setId(4118);
        netTask.setLoadingType(1);
        fragmentNetTask.executeNetTask(netTask);
    }
}
