/*
 * Sends the attention page's network requests. Each method wraps its arguments in one task, tags
 * it with an id and a loading type, and passes it to the fragment net task that the constructor
 * bound to the given fragment. AttentionListPresenter.onNetResult routes each result by the ids
 * set here, 1 to 5 and 9, so a new request needs an unused id and a matching case there.
 */
package com.mivaro.mobile.lsy.sales.attention.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.lsy.base.service.sale.task.PSCGetShopCartNumTask;
import com.mivaro.mobile.lsy.sales.attention.bean.FavoriteGoodsListParams;
import com.mivaro.mobile.lsy.sales.attention.task.DeleteCollectionStoreTask;
import com.mivaro.mobile.lsy.sales.attention.task.DeleteFavoriteGoodsTask;
import com.mivaro.mobile.lsy.sales.attention.task.GetAttentionGoodsCategoryTask;
import com.mivaro.mobile.lsy.sales.attention.task.GetCollectionStoreListTask;
import com.mivaro.mobile.lsy.sales.attention.task.GetFavoriteGoodsListTask;

import org.json.JSONObject;

public class AttentionRepository implements AttentionDataSource {

    private PSCFragmentNetTask netTask;

    public AttentionRepository(PSCFragmentNetTask fragmentNetTask, SuningLsyBaseFragment baseFragment) {
        netTask = fragmentNetTask;
        // Done before any request exists, so every task executes against this fragment.
        netTask.setFragment(baseFragment);
    }

    @Override
    public void getCollectionStoreListData(int currentNum, int pageSize) {
        // The page number and page size reach the task unchanged; no range check is made here.
        SuningNetTask<JSONObject> task = new GetCollectionStoreListTask(currentNum, pageSize);
        task.setId(1);
        task.setLoadingType(1);
        netTask.executeNetTask(task);
    }

    @Override
    public void deleteCollectionStore(String distributorCode) {
        // The single code received is the only value the delete task gets; AttentionListPresenter
        // supplies it from its storeId argument.
        SuningNetTask<JSONObject> task = new DeleteCollectionStoreTask(distributorCode);
        task.setId(2);
        task.setLoadingType(1);
        netTask.executeNetTask(task);
    }

    @Override
    public void getFavoriteGoodsListData(FavoriteGoodsListParams ListParams) {
        SuningNetTask<JSONObject> task = new GetFavoriteGoodsListTask(ListParams);
        task.setId(3);
        task.setLoadingType(1);
        netTask.executeNetTask(task);
    }

    @Override
    public void deleteFavoriteGoods(String distributorCode, String communityCode, String goodsCode) {
        SuningNetTask<JSONObject> task = new DeleteFavoriteGoodsTask(distributorCode, communityCode, goodsCode);
        task.setId(4);
        task.setLoadingType(1);
        netTask.executeNetTask(task);
    }

    @Override
    public void getAttentionGoodsCategory(String distributorCode, String communityCode, int categoryType) {
        SuningNetTask<JSONObject> task = new GetAttentionGoodsCategoryTask(distributorCode, communityCode, categoryType);
        // Same task and id as the arrival-notice category request; categoryType comes from the
        // caller, and AttentionListPresenter always sends 0.
        task.setId(9);
        task.setLoadingType(1);
        netTask.executeNetTask(task);
    }

    @Override
    public void requestShopCartNum() {
        SuningNetTask<JSONObject> task = new PSCGetShopCartNumTask();
        // Only the cart-count request uses loading type 0; every other request in this class uses
        // 1.
        task.setLoadingType(0);
        task.setId(5);
        netTask.executeNetTask(task);
    }

}
