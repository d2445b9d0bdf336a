/*
 * Sends the arrival-notice network requests: each method builds one task from its arguments, tags
 * it with an id and a loading type, and hands it to the fragment net task that the constructor
 * binds to the given fragment. Nothing is returned; ArrivalNoticeGoodsPresenter.onNetResult
 * switches on the ids 5, 6, 7 and 9, so each must stay distinct here and match a case there.
 */
package com.mivaro.mobile.lsy.sales.attention.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.lsy.base.service.sale.task.PSCGetShopCartNumTask;
import com.mivaro.mobile.lsy.sales.attention.bean.ArrivalNoticeGoodsListParams;
import com.mivaro.mobile.lsy.sales.attention.task.DeleteArrivalNoticeGoodsTask;
import com.mivaro.mobile.lsy.sales.attention.task.GetArrivalNoticeGoodsListTask;
import com.mivaro.mobile.lsy.sales.attention.task.GetAttentionGoodsCategoryTask;

import org.json.JSONObject;

public class ArrivalNoticeGoodsRepository implements ArrivalNoticeGoodsSource {

    private PSCFragmentNetTask netTask;

    public ArrivalNoticeGoodsRepository(PSCFragmentNetTask fragmentNetTask, SuningLsyBaseFragment baseFragment) {
        netTask = fragmentNetTask;
        // Binding in the constructor means every request made later already runs against this
        // fragment.
        netTask.setFragment(baseFragment);
    }

    @Override
    public void getArrivalNoticeListData(ArrivalNoticeGoodsListParams listParams) {
        SuningNetTask<JSONObject> task = new GetArrivalNoticeGoodsListTask(listParams);
        task.setId(6);
        task.setLoadingType(1);
        netTask.executeNetTask(task);
    }

    @Override
    public void deleteArrivalNoticeGoods(String distributorCode, String communityCode, String storeCode, String goodsCode) {
        SuningNetTask<JSONObject> task = new DeleteArrivalNoticeGoodsTask(distributorCode, communityCode, storeCode, goodsCode);
        task.setId(7);
        task.setLoadingType(1);
        netTask.executeNetTask(task);
    }

    @Override
    public void getArrivalNoticeCategory(String distributorCode, String communityCode, int categoryType) {
        SuningNetTask<JSONObject> task = new GetAttentionGoodsCategoryTask(distributorCode, communityCode, categoryType);
        // AttentionRepository uses the same task with the same id 9; each presenter passes itself
        // as its own net task, so the two never share one.
        task.setId(9);
        task.setLoadingType(1);
        netTask.executeNetTask(task);
    }

    @Override
    public void requestShopCartNum() {
        SuningNetTask<JSONObject> task = new PSCGetShopCartNumTask();
        // The cart-count request alone uses loading type 0; the other three requests in this class
        // use 1.
        task.setLoadingType(0);
        task.setId(5);
        netTask.executeNetTask(task);
    }
}
