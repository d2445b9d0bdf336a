/*
 * Sends each distribution-goods network request through one shared PSCActivityNetTask. Each method
 * builds the matching task from its arguments, tags it with an id and hands it to executeNetTask.
 * No method returns data, so any result has to come back through the shared net task. The
 * constructor binds the activity before any request can be made.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.bean.GsDistributionDetailReqBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.bean.GsDistributionListReqBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.constant.GsDistributionGoodsCanstants;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.task.GSFactoryPriceListTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.task.GsDistributionGoodsDetailTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.task.GsDistributionGoodsListTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.task.GsDistributionResetPriceTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.task.GsGetPriceTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.task.GsPriceManageTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.task.GsSaleRecordTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.task.GsGetCategroyListV2Task;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

import java.util.List;

import org.json.JSONObject;

public class GsDistributionGoodsRepository implements GsDistributionGoodsSoure {
    /**
     * Shared by all request methods, so every task goes out through this one object.
     */
    private PSCActivityNetTask netTask;

    /**
     * Binds the activity to the net task once, before any request runs. A null netTask fails here
     * with a NullPointerException.
     */
    public GsDistributionGoodsRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity context) {
        this.netTask = netTask;
        this.netTask.setActivity(context);
    }

    @Override
    public void getCategoryList(String parentId) {
        // This is the only request that sets a loading type, and its id is the literal 3 rather
        // than a named constant. The other methods keep the task's default loading type.
        SuningNetTask<JSONObject> task = new GsGetCategroyListV2Task(parentId);
        task.setId(3);
        task.setLoadingType(0);
        netTask.executeNetTask(task);
    }

    @Override
    public void getFactoryPriceList(List<NameValuePair> params) {
        // The parameter list is attached with setParams after construction, whereas the other
        // tasks take their input through the constructor.
        GSFactoryPriceListTask task = new GSFactoryPriceListTask();
        task.setId(GsDistributionGoodsCanstants.GET_FACTORY_PRICE);
        task.setParams(params);
        netTask.executeNetTask(task);
    }

    @Override
    public void getGoodsDetailInfo(GsDistributionDetailReqBean bean) {
        SuningNetTask<JSONObject> task = new GsDistributionGoodsDetailTask(bean);
        task.setId(GsDistributionGoodsCanstants.GET_GOODS_DETAIL_TASK_ID);
        netTask.executeNetTask(task);
    }

    @Override
    public void getGoodsListInfo(GsDistributionListReqBean reqBean) {
        SuningNetTask<JSONObject> task = new GsDistributionGoodsListTask(reqBean);
        task.setId(GsDistributionGoodsCanstants.GET_GOODS_LIST_TASK_ID);
        netTask.executeNetTask(task);
    }

    @Override
    public void getPrice(GsDistributionDetailReqBean bean) {
        SuningNetTask<JSONObject> task = new GsGetPriceTask(bean);
        task.setId(GsDistributionGoodsCanstants.GET_PRICE);
        netTask.executeNetTask(task);
    }

    @Override
    public void getSaleRecordListInfo(String channelCode, String cmmdtyCode, String startDate, String endDate) {
        // The dates are passed on as the caller's strings, with no format or range check here.
        SuningNetTask<JSONObject> task = new GsSaleRecordTask(channelCode, cmmdtyCode,startDate,endDate);
        task.setId(GsDistributionGoodsCanstants.GET_SALE_RECORD);
        netTask.executeNetTask(task);
    }

    @Override
    public void resetPrice(List<NameValuePair> params) {
        // This class adds nothing to the caller's list before passing it to the reset task.
        SuningNetTask<JSONObject> task = new GsDistributionResetPriceTask(params);
        task.setId(GsDistributionGoodsCanstants.RESET_PRICE);
        netTask.executeNetTask(task);
    }

    @Override
    public void updatePrice(String productCode, String retailPrice, String retailPriceLowest, String storeMgrPrice, String storeCode) {
        // The arguments are forwarded by position in the order they arrive, so the caller's order
        // must match the task constructor's order.
        SuningNetTask<JSONObject> task = new GsPriceManageTask(productCode, retailPrice, retailPriceLowest, storeMgrPrice,storeCode);
        task.setId(GsDistributionGoodsCanstants.UPDATE_PRICE);
        netTask.executeNetTask(task);
    }


}
