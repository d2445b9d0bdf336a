/*
 * Modifies a dispatching work order. The constructor takes the order id, the recycle time, the
 * user's name and phone, code and name pairs for province, city, district and town, and a detail
 * line, and adds the current store code. getRequestBody sends all fourteen values under their
 * field names, getUrl logs and returns the modify endpoint under the boss URL, and onNetResponse
 * parses the reply into a BaseRespBean with fastjson.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.task;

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
 * 修改工单
 *
 */
public class WorkOrderModifyTask extends PSCSuningJsonTask {
    private String asomOrderId;
    private String storeCode;
    private String recycleTime;
    private String userName;
    private String userPhone;
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String districtCode;
    private String districtName;
    private String townCode;
    private String townName;
    private String addressDetail;

    /**
     * All thirteen arguments are stored unchanged and none is checked, so nulls go into the body
     * as they are; the store code is the only value not passed in.
     */
    public WorkOrderModifyTask(String asomOrderId, String recycleTime, String userName, String userPhone, String provinceCode, String provinceName, String cityCode, String cityName, String districtCode, String districtName, String townCode, String townName, String addressDetail) {
        this.asomOrderId = asomOrderId;
        // Read once here from the current store info, so the store at construction time is the one
        // sent with the change.
        this.storeCode = AddressUtil.getCurrentStoreInfo().getStoreCode();
        this.recycleTime = recycleTime;
        this.userName = userName;
        this.userPhone = userPhone;
        this.provinceCode = provinceCode;
        this.provinceName = provinceName;
        this.cityCode = cityCode;
        this.cityName = cityName;
        this.districtCode = districtCode;
        this.districtName = districtName;
        this.townCode = townCode;
        this.townName = townName;
        this.addressDetail = addressDetail;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Every field goes in, each code next to its name, so each address level is sent as both a
        // code and a display name.
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new BasicNameValuePair("asomOrderId", asomOrderId));
        pairs.add(new BasicNameValuePair("storeCode", storeCode));
        pairs.add(new BasicNameValuePair("recycleTime", recycleTime));
        pairs.add(new BasicNameValuePair("userName", userName));
        pairs.add(new BasicNameValuePair("userPhone", userPhone));
        pairs.add(new BasicNameValuePair("provinceCode", provinceCode));
        pairs.add(new BasicNameValuePair("provinceName", provinceName));
        pairs.add(new BasicNameValuePair("cityCode", cityCode));
        pairs.add(new BasicNameValuePair("cityName", cityName));
        pairs.add(new BasicNameValuePair("districtCode", districtCode));
        pairs.add(new BasicNameValuePair("districtName", districtName));
        pairs.add(new BasicNameValuePair("townCode", townCode));
        pairs.add(new BasicNameValuePair("townName", townName));
        pairs.add(new BasicNameValuePair("addressDetail", addressDetail));
        return pairs;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.LSY_BOSS).append("srcskf/recyclingAppointment/modifyDispatchingOrder.tk");
        // Logs the URL on every call.
        SuningLog.d(this, sb.toString());
        return sb.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Network errors lose their type and message here.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        // Logs the raw reply, or an empty string when it is null.
        SuningLog.d(this, json == null ? "" : json.toString());
        if (json == null) {
            return new BasicNetResult(false);
        }
        try {
            BaseRespBean baseRespBean = JSON.parseObject(json.toString(), BaseRespBean.class);
            // A parsable reply is reported as success whatever code the BaseRespBean holds, so
            // callers must read the code themselves.
            return new BasicNetResult(true, baseRespBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }
}
