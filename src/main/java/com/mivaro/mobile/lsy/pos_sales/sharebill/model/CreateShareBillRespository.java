/*
 * Issues the network requests behind share-bill editing. Each public method builds one task from
 * its arguments, gives it a fixed numeric id and hands it to the shared PSCActivityNetTask. The
 * methods return nothing, so any result has to be delivered elsewhere. The net task is bound to
 * the activity in the constructor, so that binding is in place before any request. Several ids
 * here are also used for the same task types by the single-goods and list repositories.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.pos_sales.sharebill.task.DeleteShareBillGoodsTask;
import com.mivaro.mobile.lsy.pos_sales.sharebill.task.GetActivityInfoTask;
import com.mivaro.mobile.lsy.pos_sales.sharebill.task.GetStoreInfoTask;
import com.mivaro.mobile.lsy.pos_sales.sharebill.task.IntelligentSynthesisTask;
import com.mivaro.mobile.lsy.pos_sales.sharebill.task.QueryCommdtyInfoTask;
import com.mivaro.mobile.lsy.pos_sales.sharebill.task.SaveDraftActivityInfoTask;
import com.mivaro.mobile.lsy.pos_sales.sharebill.task.SaveGoodsSortTask;
import com.mivaro.mobile.lsy.pos_sales.sharebill.task.SetLinePriceLimitTask;
import com.mivaro.mobile.lsy.pos_sales.sharebill.task.UpdateActCommdtyTitleTask;

import org.json.JSONObject;

public class CreateShareBillRespository {

    /**
     * Shared executor for every request. The constructor configures this referenced object in
     * place rather than a private copy of it.
     */
    private PSCActivityNetTask pscNetTask;


    public CreateShareBillRespository(PSCActivityNetTask pscNetTask, SuningLsyBaseActivity baseActivity) {
        this.pscNetTask = pscNetTask;
        // Changes the passed object itself, so any other holder of the same net task also sees it
        // bound to this activity.
        this.pscNetTask.setActivity(baseActivity);
    }


    public void getPosterStoreInfo() { //获取门店信息
        SuningNetTask<JSONObject> task = new GetStoreInfoTask();
        // Uses loading type 1 here, whereas the single-goods repository issues the same store-info
        // request with loading type 0.
        task.setLoadingType(1);
        // 65561 is also the id the single-goods repository uses for this store-info request.
        task.setId(65561);
        pscNetTask.executeNetTask(task);
    }

    public void deleteGoods(String activityId,String goodsCode){
        // Both codes go straight to the task; no null or empty check is made here.
        SuningNetTask<JSONObject> task = new DeleteShareBillGoodsTask(activityId,goodsCode);
        task.setId(4100);
        pscNetTask.executeNetTask(task);
    }

    public void getActivityInfo(){
        // No activity id is passed at this point; the task is built with no arguments.
        SuningNetTask<JSONObject> task = new GetActivityInfoTask();
        task.setId(4097);
        pscNetTask.executeNetTask(task);
    }

    public void queryCommdtyInfoList(String commdtyIds) { //新增单品活动商品
        // The ids travel as one string and are passed on unchanged; splitting or validation is not
        // done here.
        SuningNetTask<JSONObject> task = new QueryCommdtyInfoTask(commdtyIds);
        task.setId(65568);
        pscNetTask.executeNetTask(task);
    }

    public void saveDraftActivityInfo(String activityId,String activityName,String startTime,String endTime,
                                      String type,String activityBanner,String actShareInfo,String isAllCommdty,
                                      String sellerCode,String storeCode,String storeName){
        // All eleven values are forwarded in declaration order. Every one is a String, so two
        // swapped arguments still compile but send wrong data.
        SuningNetTask<JSONObject> task = new SaveDraftActivityInfoTask(activityId,activityName,startTime,endTime,
                type,activityBanner,actShareInfo,isAllCommdty,sellerCode,storeCode,storeName);
        task.setId(4098);
        pscNetTask.executeNetTask(task);
    }

    public void exChangeGoods(String oldGoodsCode, String oldMerchantGoodsCode, String distributorCode,
                              String snCommdtyCode, String goodsCode, String cmmdtyType, String activityId, String hot){
    }

    public void saveGoodsSort(String activityId,String goods){
        // The goods ordering is passed as one string, forwarded unchanged.
        SuningNetTask<JSONObject> task = new SaveGoodsSortTask(activityId,goods);
        task.setId(65574);
        pscNetTask.executeNetTask(task);
    }

    public void setLinePrice(String actId ,String commdtyId,String linePriceFlag,String linePrice,String startTime,String endTime,String priceLimit){
        // The seven strings go to the task in the order declared. linePriceFlag, linePrice and
        // priceLimit stay strings, so nothing is parsed or range-checked here.
        SuningNetTask<JSONObject> task = new SetLinePriceLimitTask(actId,commdtyId,linePriceFlag,linePrice,startTime,endTime,priceLimit);
        task.setId(65554);
        pscNetTask.executeNetTask(task);
    }

    public void singleIntelligentSynthesis(String commdtyId,String actId,String title,String actType,String prdImgUrl,String url,String merchantInfo,String taskId,String actTitle){
        // Same task type and id 65571 as the single-goods repository's method, so both issue an
        // identical request for identical arguments.
        SuningNetTask<JSONObject> task = new IntelligentSynthesisTask(commdtyId,actId,title,actType,prdImgUrl,url,merchantInfo,taskId,actTitle);
        task.setId(65571);
        pscNetTask.executeNetTask(task);
    }

    public void updateActCommdtyTitle(String activityId,String commdtyId,String commdtyTitle){
        // The new title is forwarded as given; empty or null titles are not filtered here.
        SuningNetTask<JSONObject> task  =new UpdateActCommdtyTitleTask(activityId,commdtyId,commdtyTitle);
        task.setId(65575);
        pscNetTask.executeNetTask(task);
    }






}
