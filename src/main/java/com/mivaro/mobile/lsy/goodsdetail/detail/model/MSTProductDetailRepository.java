/*
 * Implements MSTProductDetailDataSource by turning each request into a network task, filling in
 * its parameters and a numeric id, and handing it to one shared PSCActivityNetTask. The
 * constructor binds that executor to the activity, so it has to run before any request is sent. No
 * method returns a result, and the id on each task is what tells the responses apart, so changing
 * an id means changing whatever matches on it. Both getLogistics overloads use id 3.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.task.GetShopCartNumTask;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.task.LimitPriceAndBonusTask;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.task.MSTNewQueryAreaTask;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.task.MSTNewQueryDistrictListTask;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.task.ShelfCastScreenTask;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.task.WxacodeTask;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.PosShareCmmdtyParams;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.ReqCmmdtyDetailParams;
import com.mivaro.mobile.lsy.goodsdetail.detail.task.GetLogisticsTask;
import com.mivaro.mobile.lsy.goodsdetail.detail.task.GetPosShareCmmdtyImageTask;
import com.mivaro.mobile.lsy.goodsdetail.detail.task.MSTCmmdtyBasicInfoTask;
import com.mivaro.mobile.lsy.goodsdetail.detail.task.MSTProductDetailInfoTask;
import com.mivaro.mobile.lsy.goodsdetail.detail.task.MSTRequestInfoTask;
import com.mivaro.mobile.lsy.goodsdetail.detail.task.ObtainActivityTagInfoTask;

import java.util.List;

import org.json.JSONObject;

public class MSTProductDetailRepository implements MSTProductDetailDataSource {

    private PSCActivityNetTask pscNetTask;

    /**
     * A null PSCNetTask throws NullPointerException here, because setActivity is called on it
     * before any request exists.
     */
    public MSTProductDetailRepository(PSCActivityNetTask PSCNetTask, SuningLsyBaseActivity SuningLsyBaseActivity) {
        this.pscNetTask = PSCNetTask;
        PSCNetTask.setActivity(SuningLsyBaseActivity);
    }

    @Override
    public void changeSubCmmdtyInfo(String myCmmdtyCode,String myVendorCode,String cmmdtyCode) {
        MSTProductDetailInfoTask task = new MSTProductDetailInfoTask();
        task.setParams(myCmmdtyCode, cmmdtyCode);
        task.setId(9);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void getLogistics(String cmmdtyCode, String supplierCode, String districtCode, String locatePartyCode) {
        GetLogisticsTask task = new GetLogisticsTask();
        task.setParams(cmmdtyCode, supplierCode, districtCode, locatePartyCode);
        // Loading type 0 is set here, in getShopCartNum and in the StoreInfo overload, while the
        // other requests keep the task's own default.
        task.setLoadingType(0);
        // Shares id 3 with the other getLogistics overload, so a response handler cannot tell the
        // two apart by id alone.
        task.setId(3);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void getPosShareCmmdtyImage(PosShareCmmdtyParams posShareCmmdtyParams) {
        GetPosShareCmmdtyImageTask task = new GetPosShareCmmdtyImageTask();
        task.setId(16);
        task.setParams(posShareCmmdtyParams);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void getProductInfo(ReqCmmdtyDetailParams reqCmmdtyDetailParams) {
        MSTCmmdtyBasicInfoTask task = new MSTCmmdtyBasicInfoTask();
        task.setParams(reqCmmdtyDetailParams);
        task.setId(2);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void getShopCartNum() {
        // Declared as the base SuningNetTask<JSONObject>, so only base-class setters are used and
        // the response is a JSONObject.
        SuningNetTask<JSONObject> task = new GetShopCartNumTask();
        task.setLoadingType(0);
        task.setId(7);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void getWxACode(String cmmdtyCode, String branchCode) {
        // branchCode receives the interface's supplierCode argument. Here the parameters go in
        // through the constructor instead of setParams.
        SuningNetTask<JSONObject> task = new WxacodeTask(cmmdtyCode, branchCode);
        task.setId(19);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void queryNegativeSaleTag(List<String> cmmdtyCodeList) {
        SuningNetTask<JSONObject> task = new ObtainActivityTagInfoTask(cmmdtyCodeList);
        task.setId(35);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void queryStoreSaleAreaInfo(String storeCode) {
        MSTNewQueryAreaTask task = new MSTNewQueryAreaTask();
        task.setId(104);
        task.setStoreCode(storeCode);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void reqAccountInfo(String cityCode) {
        MSTNewQueryDistrictListTask task = new MSTNewQueryDistrictListTask();
        task.setId(4);
        task.setCityCode(cityCode);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void requestInfo(String cmmdtyCode) {
        MSTRequestInfoTask task = new MSTRequestInfoTask();
        task.setId(18);
        task.setParams(cmmdtyCode);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void requestLimitBonus(List<NameValuePair> params) {
        SuningNetTask<JSONObject> task = new LimitPriceAndBonusTask(params);
        task.setId(21);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void toupin(String param2, String param1, String cityCode, String subCmmdtyCode) {
        ShelfCastScreenTask task = new ShelfCastScreenTask();
        task.setParams(param2, param1, cityCode, subCmmdtyCode);
        task.setId(32);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void getLogistics(String cmmdtyCode, String supplierCode, StoreInfo storeInfo, String locatePartyCode, String mallCode) {
        GetLogisticsTask task = new GetLogisticsTask();
        task.setParams(cmmdtyCode, supplierCode, storeInfo, locatePartyCode, mallCode);
        task.setLoadingType(0);
        task.setId(3);
        pscNetTask.executeNetTask(task);
    }
}
