/*
 * Turns each stock-goods request into a network task and runs it through one shared
 * PSCActivityNetTask, bound to the activity given at construction. Every method builds a task from
 * its arguments, stamps it with a fixed numeric id and hands it to executeNetTask; no method
 * returns a result. Those ids are the only link back to the caller. The presenters that pass
 * themselves in as the net task switch on task.getId() in onNetResult, so each id here must match
 * a case label there.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.task.GsCodeManageTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.task.GsConfirmOutInventoryTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.task.GsGetCategroyListTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.task.GsGetPriceTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.task.GsPriceManageTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.task.GsPurchaseRecordTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.task.GsResetPriceTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.task.GsSaleRecordTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.task.GsStockGoodsGetHistoryPriceTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.task.GsStockGoodsListTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.task.GsstockGoodsDetailInfoTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

import java.util.List;

import org.json.JSONObject;

public class GsStockGoodsRepository implements GsStockGoodsSource {
    /**
     * Executor for every task this repository creates; each presenter passes itself in here.
     */
    private PSCActivityNetTask netTask;

    /**
     * setActivity is called on netTask at once, so a null netTask throws a NullPointerException
     * before any request can be made.
     */
    public GsStockGoodsRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity context) {
        this.netTask = netTask;
        netTask.setActivity(context);
    }

    @Override
    public void getSinglePricingListInfo(String supplyManCode, String keyWords, String pageNum, String pageSize, String queryType, String type,String checkStatus,String orgCode) {
        SuningNetTask<JSONObject> task = new GsStockGoodsListTask(supplyManCode,keyWords,pageNum,pageSize,queryType,type,checkStatus,orgCode);
        task.setId(2);
        netTask.executeNetTask(task);
    }

    @Override
    public void getSinglePricingDetailInfo(List<NameValuePair> mparts) {
        SuningNetTask<JSONObject> task = new GsstockGoodsDetailInfoTask(mparts);
        // Id 4 is matched by GsStockGoodsDetailPresenter, which shows the parsed detail response.
        task.setId(4);
        netTask.executeNetTask(task);
    }

    @Override
    public void getHistoryPrice(String orgCode, String productCode) {
        SuningNetTask<JSONObject> task = new GsStockGoodsGetHistoryPriceTask(orgCode,productCode);
        task.setId(5);
        netTask.executeNetTask(task);
    }

    @Override
    public void getSaleRecordListInfo(String pageNum, String pageSize, String startTime, String endTime,String orgCode) {
        SuningNetTask<JSONObject> task = new GsSaleRecordTask( pageNum, pageSize, startTime, endTime,orgCode);
        // The sale records task uses id 8 and the purchase records task uses id 7. Keeping them
        // distinct lets each records presenter recognise only its own list.
        task.setId(8);
        netTask.executeNetTask(task);
    }

    @Override
    public void getPurchaseRecordListInfo(String pageNum, String pageSize, String startTime, String endTime) {
        SuningNetTask<JSONObject> task = new GsPurchaseRecordTask( pageNum, pageSize, startTime, endTime);
        task.setId(7);
        netTask.executeNetTask(task);
    }

    @Override
    public void updatePrice(String productId, String orgCode, String price,String operate,String way) {
        SuningNetTask<JSONObject> task = new GsPriceManageTask( productId, orgCode, price,operate,way);
        // Ids 16, 18 and 19 all land in GsPriceManagePresenter, which picks update, fetch or reset
        // handling from the id alone. Reusing one of them here would make that presenter misroute
        // the reply.
        task.setId(16);
        netTask.executeNetTask(task);
    }

    @Override
    public void updateCode(String productId, String orgCode, String newProductoccode) {
        SuningNetTask<JSONObject> task = new GsCodeManageTask( productId, orgCode, newProductoccode);
        // Id 17 is the only case GsCodeManagePresenter handles.
        task.setId(17);
        netTask.executeNetTask(task);
    }

    @Override
    public void getPrice(List<NameValuePair> mParts) {
        SuningNetTask<JSONObject> task = new GsGetPriceTask( mParts);
        task.setId(18);
        netTask.executeNetTask(task);
    }

    @Override
    public void resetPrice(List<NameValuePair> mParts) {
        SuningNetTask<JSONObject> task = new GsResetPriceTask( mParts);
        task.setId(19);
        netTask.executeNetTask(task);
    }

    @Override
    public void getCategoryList(String orgCode) {
        SuningNetTask<JSONObject> task = new GsGetCategroyListTask(orgCode);
        task.setId(3);
        // Only the category request sets a loading type, 0, before it runs; the other tasks keep
        // whatever loading type a task starts with.
        task.setLoadingType(0);
        netTask.executeNetTask(task);
    }

    @Override
    public void confirmOutInventory(List<NameValuePair> mparts) {
        SuningNetTask<JSONObject> task = new GsConfirmOutInventoryTask( mparts);
        // Id 21 is handled by GsStockGoodsDetailPresenter as the confirm-out-of-inventory reply.
        task.setId(21);
        netTask.executeNetTask(task);
    }
}
