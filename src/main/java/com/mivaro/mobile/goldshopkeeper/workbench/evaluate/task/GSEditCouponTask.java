/*
 * Creates or updates a lottery coupon, with the action field choosing between the two requests.
 * When action is exactly "add", the body carries storeCode, a generated title, a fixed chance and
 * the value, and goes to createLottery. Any other action, including null, sends couponTemplateId,
 * chance and value to updateLottery. setParam must set all four fields before the body and URL are
 * built, and the reply is read as a GSCouponEditBean into a success-or-failure result.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.evaluate.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.evaluate.bean.GSCouponEditBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 新增或编辑优惠券
 */

public class GSEditCouponTask extends GSSuningJsonTask {

    private String couponTemplateId;
    /**
     * Only the exact string "add" is checked, and every other value is treated as an edit.
     */
    private String action; // add or edit
    private String storeCode;
    private String couponValue;

    @Override
    public int getMethod() {
        // POST
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> _DATA = new ArrayList<>();
        if("add".equals(action)){
            _DATA.add(new BasicNameValuePair("storeCode", storeCode));
            // The title is the value followed by a fixed suffix, so a couponValue of "5" gives
            // "5元全场通用券".
            _DATA.add(new BasicNameValuePair("couponTitle", couponValue + "元全场通用券"));
            // The chance is sent as "100" in both branches, and no setter can change it.
            _DATA.add(new BasicNameValuePair("couponChance", "100"));
            _DATA.add(new BasicNameValuePair("couponValue", couponValue));
        } else {
            // Edits identify the coupon by template id and send no storeCode, while adds send no
            // template id.
            _DATA.add(new BasicNameValuePair("couponTemplateId", couponTemplateId));
            _DATA.add(new BasicNameValuePair("couponChance", "100"));
            _DATA.add(new BasicNameValuePair("couponValue", couponValue));
        }
        return _DATA;
    }

    @Override
    public String getUrl() {
        // This uses the same test as getRequestBody, so the body fields always match the chosen
        // endpoint.
        if("add".equals(action)){
            return new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("evaluate/lottery/createLottery.tk").toString();
        } else {
            return new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("evaluate/lottery/updateLottery.tk").toString();
        }
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        BasicNetResult result;
        try {
            GsonBuilder gsonBuilder = new GsonBuilder();
            Gson gson = gsonBuilder.create();
            GSCouponEditBean data = gson.fromJson(response.toString(), GSCouponEditBean.class);
            if(data != null ) {
                if ("000000".equals(data.getCode())) {
                    // Success carries no payload, and a null code or any code other than "000000"
                    // fails.
                    result = new BasicNetResult(true);
                } else {
                    result = new BasicNetResult(false);
                }
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    /**
     * The argument order differs from the field order: action comes first, then storeCode,
     * template id and value. The id may be null for an add, and storeCode may be null for an edit.
     */
    public void setParam(String action, String storeCode, String couponTemplateId, String couponValue) {
        this.couponTemplateId = couponTemplateId;
        this.action = action;
        this.storeCode = storeCode;
        this.couponValue = couponValue;
    }
}
