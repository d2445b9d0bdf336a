/*
 * Loads the details of one write-off bill for the current store. The constructor fixes the bill ID
 * and reads the store code. getRequestBody sends both values as form pairs to the
 * verification-sheet endpoint. onNetResponse binds the reply to WriteOffDetailResp. A network
 * error, a null reply or a binding failure each give a failed result with no data.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.task;

import com.alibaba.fastjson.JSON;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.WriteOffDetailResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * <p>
 * 核销单详情
 */
public class WriteOffDetailTask extends PSCSuningJsonTask {

    /**
     * 单据ID
     */
    private String  billId;
    /**
     * 门店编码
     */
    private String storeCode;

    public WriteOffDetailTask(String  billId) {
        // A null bill ID is sent as an empty string instead of a null pair.
        this.billId = billId == null ? "" : billId;
        // The store code is read once, at construction. A task built before the current store
        // changes keeps the old code.
        this.storeCode = AddressUtil.getCurrentStoreInfo().getStoreCode();

    }


    @Override
    public List<NameValuePair> getRequestBody() {
        // Two pairs in fixed order: billId then storeCode.
        List<NameValuePair> requestsParas = new ArrayList();
        requestsParas.add(new BasicNameValuePair("billId", billId));
        requestsParas.add(new BasicNameValuePair("storeCode", storeCode));

        return requestsParas;
    }



    @Override
    public int getMethod() {
        // Returns mode code 0, unlike the create, confirm and modify tasks, which return 1; the
        // sheet-cart and logistics tasks also return 0.
        return 0;
    }


    @Override
    public String getUrl() {
        // Uses the same cart base URL as the other write-off tasks, with the sheet-info path
        // appended.
        String url = new StringBuilder(SuningUrl.MST_LSY_BASE_URL).append("pos-cart/groupBargainCart/getVerificationSheetInfo.tk").toString();
        SuningLog.d(this,url);
        return url;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError netError) {
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        SuningLog.d(this,jsonObject == null ? "" : jsonObject.toString());
        if(jsonObject == null ){
            return new BasicNetResult(false);
        }
        try {
            // A true result means only that the reply bound to WriteOffDetailResp, not that a bill
            // was found.
            WriteOffDetailResp writeOffDetailResp = JSON.parseObject(jsonObject.toString(), WriteOffDetailResp.class);
            return new BasicNetResult(true, writeOffDetailResp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }
}
