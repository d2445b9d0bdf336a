/*
 * Sends goods and pricing requests for a shop workspace. Each method wraps its arguments in a
 * request task, stamps it with an id (and sometimes a loading type), and hands it to one of two
 * injected network runners. Which runner exists depends on the constructor: the fragment form
 * fills only fragmentNetTask, and the activity form fills only activityNetTask. A method therefore
 * works only on an instance built the matching way; otherwise its field is null and the call
 * throws NullPointerException. These methods return no result; they return as soon as the task is
 * handed off.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.bean.GsDistributionListReqBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.task.GsDistributionGoodsListTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.task.GsDistributionResetPriceTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.task.GSGetGoodsHistoryChartTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.task.GSGetGoodsPriceDetailTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.task.GSGetPriceDetailTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.task.GSResetPriceTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.task.GSUpdatePriceTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.task.GetActivityDescriptionTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.task.GetPriceThresholdValueTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.task.GsAbnormalGoodsListTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.task.GsBatchBrandSearchTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.task.GsBatchCategoryListTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.task.GsBatchPriceDeleteTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.task.GsBatchPriceListTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.task.GsBatchPriceManageTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.task.GsGetPlatformPriceTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.task.GsGoodCollectionTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.task.GsGoodsNavigationListTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.task.GsStockGoodsListTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.task.ModifyPriceThresholdValueTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.task.GsGetCategroyListTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.task.GsResetPriceTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.task.GSGetAbnormalPricingTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品信息源
 */
public class GsGoodsRepository implements GsGoodsSoure {

    /**
     * Set only by the fragment constructor. Used by the distribution goods, abnormal, navigation,
     * stock, collection and threshold-read requests.
     */
    private PSCFragmentNetTask fragmentNetTask;
    /**
     * Set only by the activity constructor. Used by every request not listed for fragmentNetTask.
     */
    private PSCActivityNetTask activityNetTask;
    /**
     * Binds the given runner to the fragment and leaves activityNetTask null, so no activity-based
     * method can be called on this instance. A null runner throws NullPointerException at
     * setFragment.
     */
    public GsGoodsRepository (PSCFragmentNetTask fragmentNetTask, SuningLsyBaseFragment suningLsyBaseFragment){
        this.fragmentNetTask = fragmentNetTask;
        this.fragmentNetTask.setFragment( suningLsyBaseFragment);
    }

    /**
     * Binds the given runner to the activity and leaves fragmentNetTask null, so no fragment-based
     * method can be called on this instance. A null runner throws NullPointerException at
     * setActivity.
     */
    public GsGoodsRepository (PSCActivityNetTask activityNetTask, SuningLsyBaseActivity suningLsyBaseActivity){
        this.activityNetTask = activityNetTask;
        this.activityNetTask.setActivity( suningLsyBaseActivity);
    }



    /**
     * 获取平价分销商品列表
     */
    @Override
    public void getGoodsListInfo(GsDistributionListReqBean gsDistributionListReqBean) {
        // The request bean goes to the task unchanged. Id 0x01 is used by no other method here.
        GsDistributionGoodsListTask task = new GsDistributionGoodsListTask(gsDistributionListReqBean);
        task.setId(0x01);
        this.fragmentNetTask.executeNetTask( task);

    }

    /**
     * 获取异常定价列表
     *
     * @param params
     */
    @Override
    public void getAbnormalGoodsListInfo(List<NameValuePair> params) {
        // Uses the same id, 0x20, and loading type 0 as getGoodsNavigationListInfo, so the id
        // alone does not separate these two requests.
        GsAbnormalGoodsListTask abnormalTask = new GsAbnormalGoodsListTask(params);
        abnormalTask.setId(0x20);
        abnormalTask.setLoadingType(0);
        this.fragmentNetTask.executeNetTask( abnormalTask);
    }

    /**
     * 获取商品导航列表
     *
     * @param params
     */
    @Override
    public void getGoodsNavigationListInfo(List<NameValuePair> params) {
        GsGoodsNavigationListTask navigationTask = new GsGoodsNavigationListTask(params);
        navigationTask.setId(0x20);
        navigationTask.setLoadingType(0);
        this.fragmentNetTask.executeNetTask( navigationTask);
    }

    /**
     * 获取平台在库商品列表
     *
     * @param params
     */
    @Override
    public void getStockListInfo(List<NameValuePair> params) {
        // Unlike the abnormal and navigation requests, no loading type is set here, so the task
        // keeps its own default.
        GsStockGoodsListTask stockGoodsListTask = new GsStockGoodsListTask(params);
        stockGoodsListTask.setId(0x05);
        this.fragmentNetTask.executeNetTask( stockGoodsListTask);
    }


    /**
     * Goes through the activity runner, unlike the neighbouring list requests that use the
     * fragment runner. The store code is passed straight to the task constructor.
     */
    @Override
    public void getCategoryList(String storeCode) {
        GsGetCategroyListTask gsGetCategroyListTask = new GsGetCategroyListTask(storeCode);
        gsGetCategroyListTask.setId(0x3);
        gsGetCategroyListTask.setLoadingType(0);
        this.activityNetTask.executeNetTask( gsGetCategroyListTask);
    }

    /**
     * Fragment runner with id 0x07 and no loading type.
     */
    @Override
    public void getCollectionList(List<NameValuePair> params) {
        GsGoodCollectionTask goodCollectionTask = new GsGoodCollectionTask(params);
        goodCollectionTask.setId(0x07);
        this.fragmentNetTask.executeNetTask( goodCollectionTask);
    }

    /**
     * The body is empty: calling this sends no request and has no effect.
     */
    @Override
    public void getStoreList(String storeCode) { }

    /**
     * 批量定价 请求类目列表
     */
    @Override
    public void getBatchCategoryList(List<NameValuePair> params) {
        // The batch pricing steps from here through deleteBatchPrice all use the activity runner
        // and loading type 0, with ids 0x10 (category), 0x11 (brand), 0x08 (list), 0x09 (price)
        // and 0x13 (delete).
        GsBatchCategoryListTask batchCategoryList = new GsBatchCategoryListTask(params);
        batchCategoryList.setId(0x10);
        batchCategoryList.setLoadingType(0);
        this.activityNetTask.executeNetTask( batchCategoryList);
    }




    /**
     * 批量定价 请求品牌列表
     */
    @Override
    public void getBatchBrandList(List<NameValuePair> params) {
        GsBatchBrandSearchTask batchBrandSearchTask = new GsBatchBrandSearchTask(params);
        batchBrandSearchTask.setId(0x11);
        batchBrandSearchTask.setLoadingType(0);
        this.activityNetTask.executeNetTask( batchBrandSearchTask);
    }

    /**
     * 批量定价 请求定价列表
     */
    @Override
    public void getBatchPriceList(List<NameValuePair> params) {
        GsBatchPriceListTask batchPriceListTask = new GsBatchPriceListTask(params);
        batchPriceListTask.setId(0x08);
        batchPriceListTask.setLoadingType(0);
        this.activityNetTask.executeNetTask( batchPriceListTask);
    }

    /**
     * 批量定价 定价
     */
    @Override
    public void updatePrice(List<NameValuePair> params) {
        GsBatchPriceManageTask batchPriceManageTask = new GsBatchPriceManageTask(params);
        batchPriceManageTask.setId(0x09);
        batchPriceManageTask.setLoadingType(0);
        this.activityNetTask.executeNetTask( batchPriceManageTask);
    }

    /**
     * 批量定价 删除
     */
    @Override
    public void deleteBatchPrice(List<NameValuePair> params) {
        // Id 0x13 is also used by resetPriceShop.
        GsBatchPriceDeleteTask deleteTask = new GsBatchPriceDeleteTask(params);
        deleteTask.setId(0x13);
        deleteTask.setLoadingType(0);
        this.activityNetTask.executeNetTask( deleteTask);
    }

    /**
     * 门店商品重置价格
     */
    @Override
    public void resetPriceShop(List<NameValuePair> params) {
        // Sets no loading type. It shares id 0x13 with deleteBatchPrice.
        GsResetPriceTask shopResetPriceTask = new GsResetPriceTask(params);
        shopResetPriceTask.setId(0x13);
        this.activityNetTask.executeNetTask( shopResetPriceTask);
    }

    /**
     * 商品价格同步
     */
    @Override
    public void synchronizedPriceByParams(List<NameValuePair> params) {
        // Uses the same task class as updatePriceNew but with id 0x17, which getPriceDetail also
        // uses.
        GSUpdatePriceTask updatePriceTask = new GSUpdatePriceTask(params);
        updatePriceTask.setId(0x17);
        this.activityNetTask.executeNetTask( updatePriceTask);
    }


    /**
     * 获取商品定价详情
     */
    @Override
    public void getGoodsPricingDetail(List<NameValuePair> params) {
        // Activity runner, id 0x12, default loading type.
        GSGetGoodsPriceDetailTask getPriceDetailTask = new GSGetGoodsPriceDetailTask(params);
        getPriceDetailTask.setId(0x12);
        this.activityNetTask.executeNetTask( getPriceDetailTask);
    }

    @Override
    public void getAbnormalPricingNum(List<NameValuePair> params) {
        // Id 0x16 is shared with getPlatformPrice, while the loading types differ (0 here, 1
        // there).
        GSGetAbnormalPricingTask getAbnormalPricingTask = new GSGetAbnormalPricingTask(params);
        getAbnormalPricingTask.setId(0x16);
        getAbnormalPricingTask.setLoadingType(0);
        this.activityNetTask.executeNetTask( getAbnormalPricingTask);
    }

    @Override
    public void getGoodsHistoryChart(List<NameValuePair> params) {
        // Id 0x15 with no loading type.
        GSGetGoodsHistoryChartTask getGoodsHistoryChartTask = new GSGetGoodsHistoryChartTask(params);
        getGoodsHistoryChartTask.setId(0x15);
        this.activityNetTask.executeNetTask( getGoodsHistoryChartTask);
    }




    /**
     * 获取平台价格
     */
    @Override
    public void getPlatformPrice(List<NameValuePair> params) {
        // This is the only request in the class whose loading type is set to 1 instead of 0.
        GsGetPlatformPriceTask getPlatformPriceTask = new GsGetPlatformPriceTask(params);
        getPlatformPriceTask.setId(0x16);
        getPlatformPriceTask.setLoadingType(0x01);
        this.activityNetTask.executeNetTask( getPlatformPriceTask);
    }


    /**
     * 分销商品重置价格
     */
    @Override
    public void resetPricePlatform(List<NameValuePair> params) {
        // Uses the distribution-package reset task with id 0x14, separate from resetPriceShop and
        // resetPrice.
        GsDistributionResetPriceTask resetPriceTask = new GsDistributionResetPriceTask(params);
        resetPriceTask.setId(0x14);
        this.activityNetTask.executeNetTask( resetPriceTask);
    }

    /**
     * 获取价格阈值
     */
    @Override
    public void getPriceThresholdValue(int id) {
        // The parameters are built here, not by the caller. Store and merchant codes are read from
        // BaseLoginManager at call time, and the caller supplies only the id. This read goes
        // through the fragment runner, while modifyPriceThresholdValue goes through the activity
        // runner, so reading and writing the threshold need instances built in different ways.
        GetPriceThresholdValueTask getPriceThresholdValueTask  = new GetPriceThresholdValueTask();
        List<NameValuePair> param = new ArrayList<>();
        param.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        param.add(new BasicNameValuePair("merchantCode", BaseLoginManager.getMerchantCode()));
        getPriceThresholdValueTask.setParams(param);
        getPriceThresholdValueTask.setId(id);
        this.fragmentNetTask.executeNetTask(getPriceThresholdValueTask);
    }





    /**
     * 修改价格阈值
     */
    @Override
    public void modifyPriceThresholdValue(String percentValue, int type) {
        // percentValue is sent unchanged as priceRate; for example, "5" becomes priceRate=5. The
        // type argument becomes the task id, matching the interface parameter named id.
        ModifyPriceThresholdValueTask modifyPriceThresholdValueTask  = new ModifyPriceThresholdValueTask();
        List<NameValuePair> param = new ArrayList<>();
        param.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        param.add(new BasicNameValuePair("priceRate", percentValue));
        param.add(new BasicNameValuePair("merchantCode", BaseLoginManager.getMerchantCode()));
        modifyPriceThresholdValueTask.setParams(param);
        modifyPriceThresholdValueTask.setId(type);
        this.activityNetTask.executeNetTask(modifyPriceThresholdValueTask);
    }

    /**
     * 查看活动描述
     */
    @Override
    public void getActivityDescription(List<String> descriptionCodeList, int id) {
        GetActivityDescriptionTask getActivityDescriptionTask  = new GetActivityDescriptionTask();
        List<NameValuePair> param = new ArrayList<>();
        StringBuilder activityCodes = new StringBuilder();
        // The null check runs before isNotNullOrZeroSize. A null or empty list leaves the builder
        // empty, so descriptionCodeList is still sent, as an empty string.
        if(descriptionCodeList != null && GeneralUtils.isNotNullOrZeroSize(descriptionCodeList)){
            // Joins the codes with commas and no leading or trailing comma: ["A1","B2","C3"] gives
            // "A1,B2,C3", and a single code gives just that code.
            for(int i = 0;i<descriptionCodeList.size();i++){
                if(i == 0){
                    activityCodes.append(descriptionCodeList.get( i));
                }else{
                    activityCodes.append(",").append(descriptionCodeList.get( i));
                }
            }
        }
        param.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        param.add(new BasicNameValuePair("descriptionCodeList", activityCodes.toString()));
        // terminal is always sent as "1", whatever the caller passes.
        param.add(new BasicNameValuePair("terminal", "1"));
        getActivityDescriptionTask.setParams(param);
        getActivityDescriptionTask.setId(id);
        this.activityNetTask.executeNetTask(getActivityDescriptionTask);
    }

    /**
     * Not declared in GsGoodsSoure, so callers need the concrete class. Id 0x17 is the same as
     * synchronizedPriceByParams.
     */
    public void getPriceDetail(List<NameValuePair> params) {
        GSGetPriceDetailTask getPriceDetailTask = new GSGetPriceDetailTask(params);
        getPriceDetailTask.setId(0x17);
        this.activityNetTask.executeNetTask( getPriceDetailTask);
    }


    /**
     * Sends the same task class as synchronizedPriceByParams but with id 0x18, so the id is what
     * distinguishes the two calls.
     */
    public void updatePriceNew(List<NameValuePair> params) {
        GSUpdatePriceTask updatePriceTask = new GSUpdatePriceTask(params);
        updatePriceTask.setId(0x18);
        this.activityNetTask.executeNetTask( updatePriceTask);
    }

    /**
     * Uses the goodspricing GSResetPriceTask, a different class from the stockgoods
     * GsResetPriceTask in resetPriceShop, with id 0x19.
     */
    public void resetPrice(List<NameValuePair> params) {
        GSResetPriceTask resetPriceTask = new GSResetPriceTask(params);
        resetPriceTask.setId(0x19);
        this.activityNetTask.executeNetTask( resetPriceTask);
    }

}
