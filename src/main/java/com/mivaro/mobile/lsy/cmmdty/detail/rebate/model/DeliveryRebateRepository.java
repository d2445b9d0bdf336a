/*
 * Implements DeliveryRebateDataSource by turning each call into a network task and passing it to
 * one shared fragment net task. Each method builds the task from its parameters, stamps it with a
 * fixed numeric id for that operation and calls executeNetTask, and none returns a result. The
 * constructor must run first because it binds the net task to the fragment that owns the requests.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.rebate.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.PSCGoodStandard;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params.CheckBeforeGoToShopcartParams;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params.DeleteShopcartLineParams;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params.DeliveryRebateActivityInfoParams;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params.DeliveryRebateGoodsDetailParams;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params.DeliveryRebateParams;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params.QuerySmartShopcartParams;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params.UpdateShopcartGoodsNumParams;
import com.mivaro.mobile.lsy.cmmdty.detail.task.CheckBeforeGoToShopcartTask;
import com.mivaro.mobile.lsy.cmmdty.detail.task.DeleteShopcartLineTask;
import com.mivaro.mobile.lsy.cmmdty.detail.task.DeliveryRebateActivityInfoTask;
import com.mivaro.mobile.lsy.cmmdty.detail.task.DeliveryRebateGoodsDetailTask;
import com.mivaro.mobile.lsy.cmmdty.detail.task.DeliveryRebateTask;
import com.mivaro.mobile.lsy.cmmdty.detail.task.GoodsAddToCartTask;
import com.mivaro.mobile.lsy.cmmdty.detail.task.QuerySmartShopcartTask;
import com.mivaro.mobile.lsy.cmmdty.detail.task.UpdateSmartShopcartNumberTask;

import java.util.List;

import org.json.JSONObject;

public class DeliveryRebateRepository implements DeliveryRebateDataSource {

    /**
     * This one executor serves every request; it is set once in the constructor and reused by all
     * eight operations.
     */
    private PSCFragmentNetTask netTask;

    /**
     * Takes the net task and the fragment it should report to; netTask must not be null, since
     * setFragment is called on it directly and a null would throw NullPointerException here.
     */
    public DeliveryRebateRepository(PSCFragmentNetTask netTask, SuningLsyBaseFragment fragment) {
        this.netTask = netTask;
        netTask.setFragment(fragment);
    }

    @Override
    public void queryRebateGoodsList(DeliveryRebateParams deliveryRebateParams) {
        // The goods list request gets id 1; ids 1 to 8 each mark one operation and match the ids
        // RebateGoodsListRepository uses for the same operations.
        SuningNetTask<JSONObject> suningNetTask = new DeliveryRebateTask(deliveryRebateParams);
        if (netTask != null) {
            suningNetTask.setId(1);
            netTask.executeNetTask(suningNetTask);
        }
    }

    @Override
    public void queryRebateGoodsDetail(DeliveryRebateGoodsDetailParams rebateGoodsDetailParams) {
        SuningNetTask<JSONObject> suningNetTask = new DeliveryRebateGoodsDetailTask(rebateGoodsDetailParams);
        if (netTask != null) {
            suningNetTask.setId(2);
            netTask.executeNetTask(suningNetTask);
        }    }

    @Override
    public void queryShopcartInfo(QuerySmartShopcartParams param) {
        // Cart query is id 3 and cart quantity update is id 4; both follow the same build, tag and
        // execute steps as the list request and differ only in task class and id.
        SuningNetTask<JSONObject> suningNetTask = new QuerySmartShopcartTask(param);
        if (netTask != null) {
            suningNetTask.setId(3);
            netTask.executeNetTask(suningNetTask);
        }    }

    @Override
    public void updateShopcartInfo(UpdateShopcartGoodsNumParams updateParam) {
        SuningNetTask<JSONObject> suningNetTask = new UpdateSmartShopcartNumberTask(updateParam);
        if (netTask != null) {
            suningNetTask.setId(4);
            netTask.executeNetTask(suningNetTask);
        }    }

    @Override
    public void addToCart(List<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> addItemBeanList, String shopId, String cityId, String resType) {
        if (netTask != null) {
            // Unlike the others, this task is created with no arguments and filled through
            // setParam with the item list, shop id, city id and resource type, and it is only
            // built when netTask is present.
            GoodsAddToCartTask goodsAddToCartTask = new GoodsAddToCartTask();
            goodsAddToCartTask.setParam(addItemBeanList,shopId,cityId,resType);
            goodsAddToCartTask.setId(5);
            netTask.executeNetTask(goodsAddToCartTask);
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
    public void getRebateActivityInfo(DeliveryRebateActivityInfoParams params) {
        SuningNetTask<JSONObject> suningNetTask = new DeliveryRebateActivityInfoTask(params);
        if (netTask != null) {
            // Activity info uses id 8 while the cart check below uses id 7, so ids follow the
            // operation rather than the order of the methods; deletion keeps id 6.
            suningNetTask.setId(8);
            netTask.executeNetTask(suningNetTask);
        }
    }

    @Override
    public void checkBeforeGoToShopcart(CheckBeforeGoToShopcartParams params) {
        SuningNetTask<JSONObject> suningNetTask = new CheckBeforeGoToShopcartTask(params);
        if (netTask != null) {
            suningNetTask.setId(7);
            netTask.executeNetTask(suningNetTask);
        }
    }
}
