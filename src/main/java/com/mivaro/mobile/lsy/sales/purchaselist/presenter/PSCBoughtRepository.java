/*
 * Builds and starts the network tasks behind the purchased-goods screen: the purchased list, the
 * cart count and add-to-cart. All tasks run through the one PSCFragmentNetTask given at
 * construction, which also receives the results. Each task gets a numeric id (12, 11, 1012), and
 * the callback switches on that id, so an id changed here must also change there.
 */
package com.mivaro.mobile.lsy.sales.purchaselist.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.lsy.base.service.sale.task.PSCGetShopCartNumTask;
import com.mivaro.mobile.lsy.sales.attention.bean.StandardParams;
import com.mivaro.mobile.lsy.sales.commodity.list.task.GoodsAddToCartTask;
import com.mivaro.mobile.lsy.sales.purchaselist.task.PurchaseBoughtTask;

import java.util.List;

import org.json.JSONObject;

/**
 * 商品清单-已购买
 */
public class PSCBoughtRepository {
    private PSCFragmentNetTask netTask;

    public PSCBoughtRepository(PSCFragmentNetTask netTask, SuningLsyBaseFragment fragment) {
        this.netTask = netTask;
        // The fragment is bound to the shared net task once, here, before any request method runs.
        this.netTask.setFragment(fragment);
    }

    /**
     * 获取已购商品清单列表
     */
    public void getCommdtyData(String pageSize, String pageNum) {
        PurchaseBoughtTask task = new PurchaseBoughtTask();
        task.setId(12);
        // The arguments go in as (pageSize, pageNum); swapping them would ask for the wrong page.
        task.setParam(pageSize, pageNum);
        netTask.executeNetTask(task);
    }

    /**
     * 获取购物车内商品数量
     */
    public void requestShopCartNum() {
        SuningNetTask<JSONObject> suningNetTask = new PSCGetShopCartNumTask();
        // The cart count uses loading type 0, while add-to-cart uses 1.
        suningNetTask.setLoadingType(0);
        suningNetTask.setId(11);
        netTask.executeNetTask(suningNetTask);
    }

    /**
     * 加入购物车
     */
    public void addToCart(List<StandardParams.PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> goodsDatas, String skuId, String promotionType, String shoppingType) {
        GoodsAddToCartTask task = new GoodsAddToCartTask();
        // Only the goods list, sku id and promotion type go into the task.
        task.setParam(goodsDatas, skuId, promotionType);
        task.setId(1012);
        task.setLoadingType(1);
        netTask.executeNetTask(task);
    }
}
