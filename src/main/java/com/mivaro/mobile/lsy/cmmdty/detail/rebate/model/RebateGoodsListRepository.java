/*
 * Implements RebateGoodsListDataSource by wrapping each call's parameters in a network task and
 * handing it to one shared activity net task. Every method stamps the task with a fixed id per
 * operation, the same ids DeliveryRebateRepository uses, and calls executeNetTask without
 * returning anything. The constructor binds the net task to the activity, so it must run before
 * any request is sent.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.rebate.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.PSCGoodStandard;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params.CheckBeforeGoToShopcartParams;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params.DeleteShopcartLineParams;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params.GetRebateActivityInfoParams;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params.QueryRebateGoodsDetailParams;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params.QueryRebateGoodsListParams;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params.QuerySmartShopcartParams;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params.UpdateShopcartGoodsNumParams;
import com.mivaro.mobile.lsy.cmmdty.detail.task.CheckBeforeGoToShopcartTask;
import com.mivaro.mobile.lsy.cmmdty.detail.task.DeleteShopcartLineTask;
import com.mivaro.mobile.lsy.cmmdty.detail.task.GetRebateActivityInfoTask;
import com.mivaro.mobile.lsy.cmmdty.detail.task.GoodsAddToCartTask;
import com.mivaro.mobile.lsy.cmmdty.detail.task.QueryRebateGoodsDetailTask;
import com.mivaro.mobile.lsy.cmmdty.detail.task.QueryRebateGoodsListTask;
import com.mivaro.mobile.lsy.cmmdty.detail.task.QuerySmartShopcartTask;
import com.mivaro.mobile.lsy.cmmdty.detail.task.UpdateSmartShopcartNumberTask;

import java.util.List;

import org.json.JSONObject;

public class RebateGoodsListRepository implements RebateGoodsListDataSource {

    /**
     * This single executor is shared by all eight operations and assigned only in the constructor.
     */
    private PSCActivityNetTask netTask;

    /**
     * netTask must be non-null: setActivity is called on it straight away, so a null argument
     * fails with NullPointerException before the repository exists.
     */
    public RebateGoodsListRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask;
        netTask.setActivity(activity);
    }

    @Override
    public void queryRebateGoodsList(QueryRebateGoodsListParams queryRebateGoodsListParams) {
        // The paged goods list request gets id 1; the task takes the query params exactly as the
        // caller built them, and nothing is sent if netTask is null.
        SuningNetTask<JSONObject> suningNetTask = new QueryRebateGoodsListTask(queryRebateGoodsListParams);
        if (netTask != null) {
            suningNetTask.setId(1);
            netTask.executeNetTask(suningNetTask);
        }
    }

    @Override
    public void queryRebateGoodsDetail(QueryRebateGoodsDetailParams queryRebateGoodsDetailParams) {
        // Detail gets id 2, cart query id 3 and quantity update id 4, the same numbers the
        // fragment-side repository gives these calls.
        SuningNetTask<JSONObject> suningNetTask = new QueryRebateGoodsDetailTask(queryRebateGoodsDetailParams);
        if (netTask != null) {
            suningNetTask.setId(2);
            netTask.executeNetTask(suningNetTask);
        }
    }

    @Override
    public void queryShopcartInfo(QuerySmartShopcartParams param) {
        SuningNetTask<JSONObject> suningNetTask = new QuerySmartShopcartTask(param);
        if (netTask != null) {
            suningNetTask.setId(3);
            netTask.executeNetTask(suningNetTask);
        }
    }

    @Override
    public void updateShopcartInfo(UpdateShopcartGoodsNumParams updateParam) {
        SuningNetTask<JSONObject> suningNetTask = new UpdateSmartShopcartNumberTask(updateParam);
        if (netTask != null) {
            suningNetTask.setId(4);
            netTask.executeNetTask(suningNetTask);
        }
    }

    @Override
    public void addToCart(List<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> addItemBeanList, String shopId, String cityId, String resType) {
        if (netTask != null) {
            // Here the task is only created inside the null check, gets its item list, shop id,
            // city id and resource type through setParam instead of a constructor, and is then
            // tagged with id 5.
            GoodsAddToCartTask goodsAddToCartTask = new GoodsAddToCartTask();
            goodsAddToCartTask.setParam(addItemBeanList,shopId,cityId,resType);
            goodsAddToCartTask.setId(5);
            netTask.executeNetTask(goodsAddToCartTask);
        }
    }

    @Override
    public void checkBeforeGoToShopcart(CheckBeforeGoToShopcartParams checkBeforeGoToShopcartParams) {
        // The pre-cart check is id 7 even though it comes before deletion (id 6) in this class;
        // ids follow the operation, not the method order.
        SuningNetTask<JSONObject> suningNetTask = new CheckBeforeGoToShopcartTask(checkBeforeGoToShopcartParams);
        if (netTask != null) {
            suningNetTask.setId(7);
            netTask.executeNetTask(suningNetTask);
        }
    }

    @Override
    public void deleteShopcartLine(DeleteShopcartLineParams deleteShopcartLineParams) {
        SuningNetTask<JSONObject> suningNetTask = new DeleteShopcartLineTask(deleteShopcartLineParams);
        if (netTask != null) {
            suningNetTask.setId(6);
            netTask.executeNetTask(suningNetTask);
        }
    }

    @Override
    public void getRebateActivityInfo(GetRebateActivityInfoParams params) {
        // Activity info uses GetRebateActivityInfoTask with id 8, matching the id the
        // fragment-side repository gives its own activity info task.
        SuningNetTask<JSONObject> suningNetTask = new GetRebateActivityInfoTask(params);
        if (netTask != null) {
            suningNetTask.setId(8);
            netTask.executeNetTask(suningNetTask);
        }
    }
}
