/*
 * Saves an activity price for one product to the saveActPrice endpoint. The product is identified
 * by distributor code, two product codes, type and id, and the request is scoped to the logged-in
 * store. The constructor stores seven strings, and getRequestBody puts the store code first, for
 * eight pairs in all. The reply is parsed into a BaseRespBean, and only the code "000000" yields
 * success. A network error yields a failure with its message.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.task;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @Description:设置线路最低限价
 */
public class SetLinePriceLimitTask extends PSCSuningJsonTask {
    private String actPrice;
    private String activityId;
    private String cmmdtyId;
    private String cmmdtyType;
    private String distributorCode;
    private String goodsCode;
    private String snCmmdtyCode;

    /**
     * The argument order is price, activity, distributor, sn code, goods code, type, id, which
     * differs from the field order. All are Strings, so a swap cannot be caught by the compiler.
     */
    public SetLinePriceLimitTask(String actPrice, String activityId, String distributorCode, String snCmmdtyCode, String goodsCode, String cmmdtyType, String cmmdtyId) {
        this.actPrice = actPrice;
        this.activityId = activityId;
        this.distributorCode = distributorCode;
        this.snCmmdtyCode = snCmmdtyCode;
        this.goodsCode = goodsCode;
        this.cmmdtyType = cmmdtyType;
        this.cmmdtyId = cmmdtyId;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        ArrayList arrayList = new ArrayList();
        // The store code is read from BaseLoginManager when the body is built, not captured at
        // construction.
        arrayList.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        // The price is sent as the caller's text; this task does no numeric parsing or range check
        // on it.
        arrayList.add(new BasicNameValuePair("actPrice", this.actPrice));
        arrayList.add(new BasicNameValuePair("activityId", this.activityId));
        arrayList.add(new BasicNameValuePair("distributorCode", this.distributorCode));
        arrayList.add(new BasicNameValuePair("snCmmdtyCode", this.snCmmdtyCode));
        arrayList.add(new BasicNameValuePair("goodsCode", this.goodsCode));
        arrayList.add(new BasicNameValuePair("cmmdtyType", this.cmmdtyType));
        arrayList.add(new BasicNameValuePair("cmmdtyId", this.cmmdtyId));
        return arrayList;
    }

    @Override
    public String getUrl() {
        // The path is appended directly onto the LSY_BOSS base.
        return new StringBuilder(SuningUrl.LSY_BOSS).append("activity/playbill/saveActPrice.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);
        return new BasicNetResult(false, suningNetError.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            BaseRespBean baseRespBean = new GsonBuilder().create().fromJson(jsonObject.toString(), BaseRespBean.class);
            // Success requires a non-null bean whose code equals "000000". Both other cases return
            // the same bare failure.
            return null != baseRespBean && "000000".equals(baseRespBean.getCode()) ? new BasicNetResult(true, baseRespBean) : new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            // Mapping exceptions are printed and reported as a plain failure instead of being
            // thrown.
            return new BasicNetResult(false);
        }
    }

    @Override
    public int getMethod() {
        // Returns 1 for the parent's request-method choice.
        return 1;
    }
}
