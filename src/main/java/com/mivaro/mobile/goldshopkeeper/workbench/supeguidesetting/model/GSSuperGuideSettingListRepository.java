/*
 * Builds the three requests of the setting screen as network tasks with ids 1, 2 and 3: the
 * category list, the setting list and taking a goods item off sale. They run on the executor bound
 * to the activity, and the setting presenter's onNetResult dispatches replies on those ids. These
 * ids do not overlap the 4 to 7 range used by the search repositories.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.task.GSDeleteGoodsRecoveryDefaultTask;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.task.GSSuperGuideLeftListTask;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.task.GSSuperGuideRightListTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

import org.json.JSONObject;

public class GSSuperGuideSettingListRepository implements GSSuperGuideSettingSource {
    /**
     * The constructor binds this executor to the activity before any request method can use it.
     */
    private PSCActivityNetTask netTask;

    public GSSuperGuideSettingListRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask;
        this.netTask.setActivity(activity);
    }

    @Override
    public void getCategoryList(String cityCode) {
        SuningNetTask<JSONObject> task = new GSSuperGuideLeftListTask(cityCode);
        task.setId(1);
        netTask.executeNetTask(task);
    }

    @Override
    public void getSuperGuideSettingList(String custCode, String superGuideCode) {
        SuningNetTask<JSONObject> task = new GSSuperGuideRightListTask(custCode, superGuideCode);
        task.setId(2);
        // Only the setting-list request sets loading type 0; the category and delete requests keep
        // the default.
        task.setLoadingType(0);
        netTask.executeNetTask(task);
    }

    @Override
    public void deleteGoodsRecoveryDefault(String groupTypeNo, String categoryNo, String goodsNo, String superGuideCode, String custCode) {
        SuningNetTask<JSONObject> task = new GSDeleteGoodsRecoveryDefaultTask(groupTypeNo, categoryNo, goodsNo, superGuideCode, custCode);
        task.setId(3);
        netTask.executeNetTask(task);
    }
}
