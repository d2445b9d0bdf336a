/*
 * Sends a revisit record for one customer of the current store and parses the JSON reply into a
 * BaseRespBean with fastjson. The request carries three pairs: the store code, the contact type
 * and the customer number, the last sent under the name snCustNum. Errors, null replies and parse
 * failures produce an unsuccessful result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.club.task;

import com.alibaba.fastjson.JSON;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * (添加回访记录)
 */
public class RecordRevisitLogTask extends PSCSuningJsonTask {
    private String contactType;
    private String customerNum;
    /**
     * Captured once, when the task is created, from the store selected at that moment.
     */
    private String storeCode = AddressUtil.getCurrentStoreInfo().getStoreCode();

    public RecordRevisitLogTask(String contactType, String customerNum) {
        this.contactType = contactType;
        this.customerNum = customerNum;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> body = new ArrayList<NameValuePair>();
        body.add(new BasicNameValuePair("storeCode", storeCode));
        body.add(new BasicNameValuePair("contactType", contactType));
        body.add(new BasicNameValuePair("snCustNum", customerNum));
        return body;
    }

    @Override
    public String getUrl() {
        // Unlike the member-list path, this one has no srcskf/ segment before member/.
        String url = SuningUrl.LSY_BOSS + "member/addReturnVisitRecord.tk";
        SuningLog.d(this, url);
        return url;
    }

    @Override
    public int getMethod() {
        return 0;
    }


    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        SuningLog.d(this, json == null ? "" : json.toString());
        if (json == null) {
            return new BasicNetResult(false);
        }
        try {
            // Any reply that maps onto BaseRespBean counts as success here, whatever its contents
            // say; judging those contents is left to the receiver.
            BaseRespBean resp = JSON.parseObject(json.toString(), BaseRespBean.class);
            return new BasicNetResult(true, resp);
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }

    }
}
