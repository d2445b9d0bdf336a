/*
 * Builds one request task per backend call and hands it to the net task given at construction,
 * tagging each task with a numeric id so the result handler can tell responses apart. The
 * presenters shown pass themselves as that net task. CloudGoodsShelvesPresenter reads ids 50 to
 * 53, and ShelvesEditPresenter reads 3, 57 and 64. The constructor binds the activity before any
 * request method can be called.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.module;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.task.DeleteGiftTask;
import com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.task.GetConfigureTask;
import com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.task.GetGiftListCMSTask;
import com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.task.GetGiftListTask;
import com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.task.QueryExhibitionRuleByTypeTask;
import com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.task.UpdateGiftTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.task.StoreListTask;

import java.util.List;

import org.json.JSONObject;

public class CloudGoodsShelvesRepository {
    /**
     * Owned by the caller and used by every request method, so all responses go wherever this net
     * task delivers them.
     */
    private PSCActivityNetTask netTask;

    public CloudGoodsShelvesRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity context) {
        this.netTask = netTask;
        // Bound once here, so each later request runs with this activity.
        this.netTask.setActivity(context);
    }

    public void getGiftListByStoreCode(List<NameValuePair> params) {
        GetGiftListTask task = new GetGiftListTask();
        task.setParams(params);
        // Id 50 is the value CloudGoodsShelvesPresenter matches to parse a GiftBean list; changing
        // it here without changing that switch leaves the response unhandled.
        task.setId(50);
        netTask.executeNetTask(task);
    }

    public void addOrUpdateStoreGift(List<NameValuePair> params) {
        UpdateGiftTask task = new UpdateGiftTask();
        task.setParams(params);
        task.setId(52);
        netTask.executeNetTask(task);
    }

    public void deleteStoreGift(List<NameValuePair> params) {
        DeleteGiftTask task = new DeleteGiftTask();
        task.setParams(params);
        task.setId(53);
        netTask.executeNetTask(task);
    }

    public void getGiftListFromCms() {
        GetGiftListCMSTask task = new GetGiftListCMSTask();
        // This request sends no parameter list.
        task.setParams(null);
        task.setId(51);
        netTask.executeNetTask(task);
    }

    public void getCouponList(List<NameValuePair> params) {
        StoreListTask task = new StoreListTask();
        task.setParams(params);
        // Id 3 is read by ShelvesEditPresenter, which casts the body to StoreResp.
        task.setId(3);
        netTask.executeNetTask(task);
    }

    public void queryExhibitionRule() {
        // Sets no parameter list; queryCmsData below instead passes its id into the task
        // constructor.
        SuningNetTask<JSONObject> task = new QueryExhibitionRuleByTypeTask();
        task.setId(57);
        netTask.executeNetTask(task);
    }

    public void queryCmsData(String id) {
        SuningNetTask<JSONObject> task = new GetConfigureTask(id);
        task.setId(64);
        netTask.executeNetTask(task);
    }
}
