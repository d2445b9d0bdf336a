/*
 * Turns each GoodsAttentionDataSource call into one network task and hands it to a single shared
 * PSCFragmentNetTask runner. Every method builds a task from its arguments, tags it with an id
 * used by no other method, sets a loading type and calls executeNetTask. No method returns a
 * result. The fragment is set on the runner in the constructor, before any task can be executed.
 */
package com.mivaro.mobile.lsy.sales.purchaselist.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.lsy.base.service.sale.task.PSCGetShopCartNumTask;
import com.mivaro.mobile.lsy.sales.attention.task.DeleteArrivalNoticeGoodsTask;
import com.mivaro.mobile.lsy.sales.attention.task.DeleteCollectionStoreTask;
import com.mivaro.mobile.lsy.sales.attention.task.DeleteFavoriteGoodsTask;
import com.mivaro.mobile.lsy.sales.attention.task.GetAttentionGoodsCategoryTask;
import com.mivaro.mobile.lsy.sales.attention.task.GetCollectionStoreListTask;
import com.mivaro.mobile.lsy.sales.purchaselist.bean.CmmdtyListBean;
import com.mivaro.mobile.lsy.sales.purchaselist.bean.PurchaseFavoriteGoodsListParams;
import com.mivaro.mobile.lsy.sales.purchaselist.task.CancelCmmdtyListTask;
import com.mivaro.mobile.lsy.sales.purchaselist.task.GetFavoriteCmmdtyBrandListTask;
import com.mivaro.mobile.lsy.sales.purchaselist.task.GetGoodsListArrivalTask;
import com.mivaro.mobile.lsy.sales.purchaselist.task.GetGoodsListAttentionTask;

import java.util.List;

import org.json.JSONObject;

public class GoodsAttentionRepository implements GoodsAttentionDataSource {
    /**
     * Shared by every method; all tasks go through this one runner.
     */
    private PSCFragmentNetTask netTask;

    /**
     * setFragment is called on the given runner at once, so a null netTask throws
     * NullPointerException here.
     */
    public GoodsAttentionRepository(PSCFragmentNetTask netTask, SuningLsyBaseFragment fragment) {
        this.netTask = netTask;
        this.netTask.setFragment(fragment);
    }

    @Override
    public void getCollectionStoreListData(int page, int pageSize) {
        // The local netTask shadows the field, which is why the hand-off line uses this.netTask to
        // reach the shared runner.
        SuningNetTask<JSONObject> netTask = new GetCollectionStoreListTask(page, pageSize);
        netTask.setId(1);
        netTask.setLoadingType(1);
        this.netTask.executeNetTask(netTask);
    }

    @Override
    public void deleteCollectionStore(String distributorCode) {
        SuningNetTask<JSONObject> netTask = new DeleteCollectionStoreTask(distributorCode);
        netTask.setId(2);
        netTask.setLoadingType(1);
        this.netTask.executeNetTask(netTask);
    }

    @Override
    public void getFavoriteGoodsListData(PurchaseFavoriteGoodsListParams params) {
        SuningNetTask<JSONObject> netTask = new GetGoodsListAttentionTask(params);
        netTask.setId(3);
        netTask.setLoadingType(1);
        this.netTask.executeNetTask(netTask);
    }

    @Override
    public void deleteFavoriteGoods(String distributorCode, String cmmdtyCode, String storeCode) {
        SuningNetTask<JSONObject> netTask = new DeleteFavoriteGoodsTask(distributorCode, cmmdtyCode, storeCode);
        netTask.setId(4);
        netTask.setLoadingType(1);
        this.netTask.executeNetTask(netTask);
    }

    @Override
    public void requestShopCartNum() {
        // The only method that sets loading type 0; all the others set 1. The task takes no
        // arguments, so it carries nothing from the caller.
        SuningNetTask<JSONObject> netTask = new PSCGetShopCartNumTask();
        netTask.setLoadingType(0);
        netTask.setId(5);
        this.netTask.executeNetTask(netTask);
    }

    @Override
    public void getArrivalNoticeListData(PurchaseFavoriteGoodsListParams params) {
        SuningNetTask<JSONObject> netTask = new GetGoodsListArrivalTask(params);
        netTask.setId(6);
        netTask.setLoadingType(1);
        this.netTask.executeNetTask(netTask);
    }

    @Override
    public void deleteArrivalNoticeGoods(String distributorCode, String cmmdtyCode, String method, String storeCode) {
        SuningNetTask<JSONObject> netTask = new DeleteArrivalNoticeGoodsTask(distributorCode, cmmdtyCode, method, storeCode);
        netTask.setId(7);
        netTask.setLoadingType(1);
        this.netTask.executeNetTask(netTask);
    }

    @Override
    public void getAttentionGoodsCategory(String storeCode, String memberId, int type) {
        SuningNetTask<JSONObject> netTask = new GetAttentionGoodsCategoryTask(storeCode, memberId, type);
        // Ids run 1 to 7, then 9 to 12, one per method, so a task's id tells which method created
        // it; a new method needs an id not yet used here.
        netTask.setId(9);
        netTask.setLoadingType(1);
        this.netTask.executeNetTask(netTask);
    }

    @Override
    public void getFavoriteCmmdtyBrandList(String storeCode, int type) {
        // The int argument goes to the task constructor unchanged.
        SuningNetTask<JSONObject> netTask = new GetFavoriteCmmdtyBrandListTask(storeCode, type);
        netTask.setId(10);
        netTask.setLoadingType(1);
        this.netTask.executeNetTask(netTask);
    }

    @Override
    public void cancelAttentionList(List<CmmdtyListBean> beanList) {
        // Built with the list only. cancelNoticeList uses the same task class with a method string
        // added, so ids 11 and 12 are what tell the two cancels apart.
        SuningNetTask<JSONObject> netTask = new CancelCmmdtyListTask(beanList);
        netTask.setId(11);
        netTask.setLoadingType(1);
        this.netTask.executeNetTask(netTask);
    }

    @Override
    public void cancelNoticeList(String method, List<CmmdtyListBean> beanList) {
        // The same task class as cancelAttentionList, built with the method string ahead of the
        // list and tagged 12 rather than 11.
        SuningNetTask<JSONObject> netTask = new CancelCmmdtyListTask(method, beanList);
        netTask.setId(12);
        netTask.setLoadingType(1);
        this.netTask.executeNetTask(netTask);
    }
}
