/*
 * Implements the goods detail data source by building one network task per call and running it
 * through a shared PSCActivityNetTask bound to the activity in the constructor. Each method sets
 * parameters and an integer id, most also a loading type, then calls executeNetTask and returns at
 * once. Ids separate most requests, but getGoodsBaseInfo and obtainUsableCouponInfo both use 1.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.address.GetReceiveAddressTask;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.base.service.sale.task.PSCGetShopCartNumTask;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.GoodsServerParams;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.WebTaskParams;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.EvaluateProduct;
import com.mivaro.mobile.lsy.cmmdty.detail.evaluate.task.EvaListTask;
import com.mivaro.mobile.lsy.cmmdty.detail.evaluate.task.GetEvaluateNumberTask;
import com.mivaro.mobile.lsy.cmmdty.detail.task.BestUseCouponTask;
import com.mivaro.mobile.lsy.cmmdty.detail.task.GoodServerTask;
import com.mivaro.mobile.lsy.cmmdty.detail.task.GoodsDetailTask;
import com.mivaro.mobile.lsy.cmmdty.detail.task.GoodsStandardTask;
import com.mivaro.mobile.lsy.cmmdty.detail.task.GoodsWebTask;
import com.mivaro.mobile.lsy.cmmdty.detail.task.NegativeSaleTagInfoTask;

import java.util.List;

import org.json.JSONObject;

public class PSCGoodsDetailRepository implements PSCGoodsDetailDataSource{

    private PSCActivityNetTask mActivityNetTask;

    public PSCGoodsDetailRepository(PSCActivityNetTask task,SuningLsyBaseActivity activity) {
        mActivityNetTask = task;
        // task is dereferenced here, so it must be non-null; every later call relies on this
        // binding.
        mActivityNetTask.setActivity(activity);
    }


    @Override
    public void getShopCartNumber() {
        SuningNetTask<JSONObject> goodsNumTask = new PSCGetShopCartNumTask();
        goodsNumTask.setLoadingType(0);
        goodsNumTask.setId(9);
        mActivityNetTask.executeNetTask(goodsNumTask);
    }

    @Override
    public void getEvaluateNumber(EvaluateProduct goodsParams) {
        GetEvaluateNumberTask task = new GetEvaluateNumberTask();
        task.setParams(goodsParams);
        task.setId(14);
        // No loading type is set here, in getHomeList or in queryNegativeSaleTag; the other
        // methods choose 0 or 1.
        mActivityNetTask.executeNetTask(task);
    }

    @Override
    public void getGoodStandard(String cmmdtyCode, String shopCode) {
        GoodsStandardTask task = new GoodsStandardTask();
        // Passes "0" as the third parameter, so codes "A" and "B" become setParam("A", "B", "0");
        // id 11 matches the spec repository's request.
        task.setParam(cmmdtyCode, shopCode, "0");
        task.setLoadingType(0);
        task.setId(11);
        mActivityNetTask.executeNetTask(task);
    }

    @Override
    public void getHomeList(EvaluateProduct goodsParams, int pageNum) {
        EvaListTask task = new EvaListTask();
        // pageNum is forwarded with the product, so each page of reviews is a separate request
        // under the same id 15.
        task.setParams(goodsParams, pageNum);
        task.setId(15);
        mActivityNetTask.executeNetTask(task);
    }

    @Override
    public void getGoodsBaseInfo(String cmmdtyCode, String shopCode) {
        GoodsDetailTask task = new GoodsDetailTask();
        task.setParam(cmmdtyCode, shopCode);
        task.setLoadingType(0);
        task.setId(1);
        mActivityNetTask.executeNetTask(task);
    }

    @Override
    public void getGoodsDetailInfo(WebTaskParams webParams) {
        GoodsWebTask task = new GoodsWebTask();
        task.setId(3);
        // The only method in this class with loading type 1; id 3.
        task.setLoadingType(1);
        task.setParam(webParams);
        mActivityNetTask.executeNetTask(task);
    }

    @Override
    public void getGoodsServerInfo(GoodsServerParams pscGoodsDetailServerParams) {
        GoodServerTask goodServerTask = new GoodServerTask();
        goodServerTask.setParam(pscGoodsDetailServerParams);
        goodServerTask.setId(10);
        goodServerTask.setLoadingType(0);
        mActivityNetTask.executeNetTask(goodServerTask);
    }

    @Override
    public void getAddress() {
        SuningNetTask<JSONObject> getAddressTask = new GetReceiveAddressTask();
        getAddressTask.setId(5);
        getAddressTask.setLoadingType(0);
        mActivityNetTask.executeNetTask(getAddressTask);
    }

    @Override
    public void obtainUsableCouponInfo(String cmmCode, String supplierCmmCode, String supplierCode) {
        // The three codes go straight to the task constructor; id 1 is shared with
        // getGoodsBaseInfo.
        SuningNetTask<JSONObject> couponTask = new BestUseCouponTask(cmmCode, supplierCmmCode, supplierCode);
        couponTask.setLoadingType(0);
        couponTask.setId(1);
        mActivityNetTask.executeNetTask(couponTask);
    }

    @Override
    public void queryNegativeSaleTag(List<String> taskParams) {
        // The list of strings is passed to the task as given, tagged 18.
        SuningNetTask<JSONObject> task = new NegativeSaleTagInfoTask(taskParams);
        task.setId(18);
        mActivityNetTask.executeNetTask(task);
    }


}
