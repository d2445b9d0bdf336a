/*
 * Implements the fragment-side data source by executing two tasks through one fragment net task.
 * The first is a paged prototype recommendation list with id 4131 and loading type 1. The second
 * is the shared cart-count task with id 4132 and loading type 0.
 */
package com.mivaro.mobile.home.repository;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.home.task.PrototypeRecommendationListTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.lsy.base.service.sale.task.PSCGetShopCartNumTask;

import org.json.JSONObject;

public class PrototypeRecommendationListRepository implements IPrototypeRecommendationListDataSource {
    private PSCFragmentNetTask fragmentNetTask;

    public PrototypeRecommendationListRepository(PSCFragmentNetTask netTask, SuningLsyBaseFragment fragment) {
        this.fragmentNetTask = netTask;
        netTask.setFragment(fragment);
    }

    @Override
    public void getPrototypeRecommendationList(String namePositionId, String namePositionPosCode, String currentPage, String type) {
        SuningNetTask<JSONObject> netTask = new PrototypeRecommendationListTask(namePositionId, namePositionPosCode, currentPage, type);
        netTask.setId(4131);
        netTask.setLoadingType(1);
        fragmentNetTask.executeNetTask(netTask);
    }

    @Override
    public void requestShopCartNum() {
        SuningNetTask<JSONObject> netTask = new PSCGetShopCartNumTask();
        netTask.setLoadingType(0);
        // The cart-count task gets id 4132 here, while PSCHomeNewRepository sends the same task
        // type with no id set.
        netTask.setId(4132);
        fragmentNetTask.executeNetTask(netTask);
    }
}
