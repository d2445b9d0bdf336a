/*
 * Activity-side version of the search source. Only keyword search (id 4) and shelving (id 5) build
 * tasks, which run on the executor bound to the activity. The ids match the cases in the activity
 * search presenter's onNetResult.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.task.GSShelfGoodsTask;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.task.GSSuperGuideSearchListTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

import org.json.JSONObject;

public class GSSuperGuideSearchListRepository implements GSSuperGuideSearchSource {
    /**
     * The constructor sets this executor to the activity, so every request from this repository
     * runs against that activity.
     */
    private PSCActivityNetTask netTask;

    public GSSuperGuideSearchListRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask;
        this.netTask.setActivity(activity);
    }

    @Override
    public void getSuperGuidePlatformSearchList(String custCode, String goodCode, String superGuideCode, String pageNo) {

    }

    @Override
    public void getSuperGuideSearchList(String groupTypeCode, String goodsName, String superGuideCode, String pageNo) {
        SuningNetTask<JSONObject> task = new GSSuperGuideSearchListTask(groupTypeCode, goodsName, superGuideCode, pageNo);
        // Uses the same id 4 as the fragment repository; the activity presenter's case 4 handles
        // the reply.
        task.setId(4);
        netTask.executeNetTask(task);
    }

    @Override
    public void addSuperguideGoods(String province, String city, String district, String toCustCode, String skuId) {

    }

    @Override
    public void shelfGoods(String custCode, String groupTypeNo, String categoryNo, String goodsName, String goodsNo, String superGuideCode) {
        SuningNetTask<JSONObject> task = new GSShelfGoodsTask(custCode, groupTypeNo, categoryNo, goodsName, goodsNo, superGuideCode);
        task.setId(5);
        // Loading type 0, the same as shelving in the fragment repository.
        task.setLoadingType(0);
        netTask.executeNetTask(task);

    }
}
