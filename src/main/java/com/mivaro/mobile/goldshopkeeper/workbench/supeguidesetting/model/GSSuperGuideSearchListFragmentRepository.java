/*
 * Turns each request of the fragment search screen into a network task, tags it with a numeric id,
 * and hands it to the fragment-bound executor given at construction. The presenter that builds
 * this repository passes itself as that executor. Its onNetResult switches on these same ids, so
 * 4, 5, 6 and 7 here must stay in step with the cases there.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.task.GSAddSuperGuideGoodsTask;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.task.GSShelfGoodsTask;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.task.GSSuperGuidePlatformSearchListTask;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.task.GSSuperGuideSearchListTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;

import org.json.JSONObject;

public class GSSuperGuideSearchListFragmentRepository implements GSSuperGuideSearchSource {
    /**
     * Executor shared by every request; the constructor binds it to the fragment before any task
     * can be sent.
     */
    private PSCFragmentNetTask fragmentNetTask;

    public GSSuperGuideSearchListFragmentRepository(PSCFragmentNetTask fragmentNetTask, SuningLsyBaseFragment fragment) {
        this.fragmentNetTask = fragmentNetTask;
        this.fragmentNetTask.setFragment(fragment);
    }


    @Override
    public void getSuperGuidePlatformSearchList(String custCode, String goodCode, String superGuideCode, String pageNo) {
        SuningNetTask<JSONObject> task = new GSSuperGuidePlatformSearchListTask(custCode, goodCode, superGuideCode, pageNo);
        // Id 6 sends the reply to the platform search branch, which reports through the same view
        // callbacks as id 4.
        task.setId(6);
        fragmentNetTask.executeNetTask(task);
    }

    @Override
    public void getSuperGuideSearchList(String groupTypeCode, String goodsName, String superGuideCode, String pageNo) {
        SuningNetTask<JSONObject> task = new GSSuperGuideSearchListTask(groupTypeCode, goodsName, superGuideCode, pageNo);
        task.setId(4);
        fragmentNetTask.executeNetTask(task);

    }

    @Override
    public void addSuperguideGoods(String province, String city, String district, String toCustCode, String skuId) {
        SuningNetTask<JSONObject> task = new GSAddSuperGuideGoodsTask(province, city, district, toCustCode, skuId);
        task.setId(7);
        // Adding and shelving both set loading type 0, while the two list queries keep the task's
        // default.
        task.setLoadingType(0);
        fragmentNetTask.executeNetTask(task);
    }

    @Override
    public void shelfGoods(String custCode, String groupTypeNo, String categoryNo, String goodsName, String goodsNo, String superGuideCode) {
        SuningNetTask<JSONObject> task = new GSShelfGoodsTask(custCode, groupTypeNo, categoryNo, goodsName, goodsNo, superGuideCode);
        task.setId(5);
        task.setLoadingType(0);
        fragmentNetTask.executeNetTask(task);
    }

}
