/*
 * Implements the product-detail data source by turning each request method into a network task and
 * handing it to one shared executor. Each method creates a new task, fills in its parameters,
 * gives it a fixed numeric id and, for some, loading type 0, then calls executeNetTask. Nothing is
 * returned, so results arrive through whatever receives the executor's callbacks. The constructor
 * binds the executor to the activity first, so that binding is in place before any method here
 * submits a task.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.B2B.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.task.GetShopCartNumTask;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.task.LimitPriceAndBonusTask;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.task.LsyCmmdtyBasicInfoTask;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.task.LsyProductDetailInfoTask;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.task.MSTNewQueryAreaTask;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.task.MSTNewQueryDistrictListTask;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.task.ShelfCastScreenTask;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.task.WxacodeTask;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.PosShareCmmdtyParams;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.ReqCmmdtyDetailParams;
import com.mivaro.mobile.lsy.goodsdetail.detail.model.MSTProductDetailDataSource;
import com.mivaro.mobile.lsy.goodsdetail.detail.task.GetLogisticsTask;
import com.mivaro.mobile.lsy.goodsdetail.detail.task.GetPosShareCmmdtyImageTask;
import com.mivaro.mobile.lsy.goodsdetail.detail.task.MSTRequestInfoTask;
import com.mivaro.mobile.lsy.goodsdetail.detail.task.ObtainActivityTagInfoTask;

import java.util.List;

import org.json.JSONObject;

/**
 * Description : 商品详情 请求
 */
public class LsyProductDetailRepository implements MSTProductDetailDataSource {
    /**
     * Shared by every request method; it is assigned once in the constructor and never replaced.
     */
    private PSCActivityNetTask netTaskExecutor;

    /**
     * The executor is dereferenced immediately, so a null executor throws NullPointerException
     * here rather than on the first request.
     */
    public LsyProductDetailRepository(PSCActivityNetTask netTaskExecutor, SuningLsyBaseActivity lsyBaseActivity) {
        this.netTaskExecutor = netTaskExecutor;
        netTaskExecutor.setActivity(lsyBaseActivity);
    }

    /**
     * Fetches detail info for another commodity, supplier and store through
     * LsyProductDetailInfoTask with id 9; the supplier code is sent as the request's
     * distributorCode.
     */
    @Override
    public void changeSubCmmdtyInfo(String cmmdtyCode, String supplierCode, String storeCode) {
        LsyProductDetailInfoTask task = new LsyProductDetailInfoTask();
        task.setParams(cmmdtyCode, supplierCode, storeCode);
        task.setId(9);
        netTaskExecutor.executeNetTask(task);
    }

    @Override
    public void getLogistics(String commodityCode, String distributorCode, String distCode, String userCode) {
        GetLogisticsTask task = new GetLogisticsTask();
        task.setParams(commodityCode, distributorCode, distCode, userCode);
        // Loading type 0 is set only by the two logistics calls and the cart count; the other
        // tasks keep whatever loading type the task starts with.
        task.setLoadingType(0);
        task.setId(3);
        netTaskExecutor.executeNetTask(task);
    }

    @Override
    public void getPosShareCmmdtyImage(PosShareCmmdtyParams requestBody) {
        GetPosShareCmmdtyImageTask task = new GetPosShareCmmdtyImageTask();
        task.setId(16);
        task.setParams(requestBody);
        netTaskExecutor.executeNetTask(task);
    }

    /**
     * Basic product info uses id 2. The task keeps the params object and reads it only when the
     * request body is built, so it must be non-null by then.
     */
    @Override
    public void getProductInfo(ReqCmmdtyDetailParams params) {

        LsyCmmdtyBasicInfoTask task = new LsyCmmdtyBasicInfoTask();
        task.setParams(params);
        task.setId(2);
        netTaskExecutor.executeNetTask(task);
    }

    @Override
    public void getShopCartNum() {
        SuningNetTask<JSONObject> task = new GetShopCartNumTask();
        task.setLoadingType(0);
        task.setId(7);
        netTaskExecutor.executeNetTask(task);
    }

    @Override
    public void getWxACode(String path, String distributorCode) {
        SuningNetTask<JSONObject> task = new WxacodeTask(path, distributorCode);
        task.setId(19);
        netTaskExecutor.executeNetTask(task);
    }

    /**
     * The list is passed straight to ObtainActivityTagInfoTask under id 35.
     */
    @Override
    public void queryNegativeSaleTag(List<String> list) {
        SuningNetTask<JSONObject> task = new ObtainActivityTagInfoTask(list);
        task.setId(35);
        netTaskExecutor.executeNetTask(task);
    }

    /**
     * Store sale area (id 104) and, below, the district list by city (id 4) set their single code
     * through dedicated setters instead of setParams.
     */
    @Override
    public void queryStoreSaleAreaInfo(String storeCode) {
        MSTNewQueryAreaTask task = new MSTNewQueryAreaTask();
        task.setId(104);
        task.setStoreCode(storeCode);
        netTaskExecutor.executeNetTask(task);
    }

    @Override
    public void reqAccountInfo(String cityCode) {
        MSTNewQueryDistrictListTask task = new MSTNewQueryDistrictListTask();
        task.setId(4);
        task.setCityCode(cityCode);
        netTaskExecutor.executeNetTask(task);
    }

    @Override
    public void requestInfo(String cmmdtyCode) {
        MSTRequestInfoTask task = new MSTRequestInfoTask();
        task.setId(18);
        task.setParams(cmmdtyCode);
        netTaskExecutor.executeNetTask(task);
    }

    @Override
    public void requestLimitBonus(List<NameValuePair> lists) {
        SuningNetTask<JSONObject> task = new LimitPriceAndBonusTask(lists);
        task.setId(20);
        netTaskExecutor.executeNetTask(task);
    }

    /**
     * Forwards all four strings, including from, to ShelfCastScreenTask under id 32.
     */
    @Override
    public void toupin(String cmmdtyCode, String supplierCode, String storeCode, String from) {
        ShelfCastScreenTask task = new ShelfCastScreenTask();
        task.setParams(cmmdtyCode, supplierCode, storeCode, from);
        task.setId(32);
        netTaskExecutor.executeNetTask(task);
    }

    /**
     * This overload of getLogistics also forwards a StoreInfo. It reuses id 3 and loading type 0,
     * so tasks from the two overloads cannot be told apart by id.
     */
    @Override
    public void getLogistics(String commodityCode, String distributorCode, StoreInfo storeInfo, String distCode, String userCode) {
        GetLogisticsTask task = new GetLogisticsTask();
        task.setParams(commodityCode, distributorCode, storeInfo,distCode, userCode);
        task.setLoadingType(0);
        task.setId(3);
        netTaskExecutor.executeNetTask(task);
    }
}
