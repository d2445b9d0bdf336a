/*
 * Swaps a product in the current poster. The constructor captures eight strings, getRequestBody
 * sends them with the login store code inserted as the third pair, and getUrl targets
 * updateActCmmtdyV2.tk under LSY_BOSS. The reply is parsed as a BaseRespBean, and a code of
 * "000000" means success. Any other code returns failure with the parsed bean attached, so the
 * caller can show the server's code or message. Transport errors fail with the error message, and
 * parse exceptions fail with no payload.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.task;

import com.google.gson.Gson;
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
 * 替换商品在当前海报
 */
public class ExchangeGoodsTask extends PSCSuningJsonTask {
    private String cmmdtyId;
    private String activityId;
    private String distributorCode;
    private String snCmmdtyCode;
    private String goodsCode;
    private String cmmdtyType;
    /**
     * startTime and endTime are plain strings passed through unchanged; nothing here checks their
     * format or order, so an end earlier than the start reaches the server as is.
     */
    private String startTime;
    private String endTime;

    /**
     * All eight parameters are Strings, so swapping two arguments still compiles; callers must
     * match this exact positional order.
     */
    public ExchangeGoodsTask(String cmmdtyId, String activityId, String distributorCode,
                             String snCmmdtyCode, String goodsCode, String cmmdtyType, String startTime, String endTime) {
        this.cmmdtyId = cmmdtyId;
        this.activityId = activityId;
        this.distributorCode = distributorCode;
        this.snCmmdtyCode = snCmmdtyCode;
        this.goodsCode = goodsCode;
        this.cmmdtyType = cmmdtyType;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }


    @Override
    public List<NameValuePair> getRequestBody() {
        // Builds nine pairs: the eight constructor values plus the store code, which is read from
        // the login manager at call time.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("cmmdtyId", cmmdtyId));
        params.add(new BasicNameValuePair("activityId", activityId));
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        params.add(new BasicNameValuePair("distributorCode", distributorCode));
        params.add(new BasicNameValuePair("snCmmdtyCode", snCmmdtyCode));
        params.add(new BasicNameValuePair("goodsCode", goodsCode));
        params.add(new BasicNameValuePair("cmmdtyType", cmmdtyType));
        params.add(new BasicNameValuePair("startTime", startTime));
        params.add(new BasicNameValuePair("endTime", endTime));
        return params;
    }


    @Override
    public String getUrl() {
        StringBuilder url = new StringBuilder(SuningUrl.LSY_BOSS);
        url.append("activity/playbill/updateActCmmtdyV2.tk");
        return url.toString();
    }


    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false, error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        BasicNetResult result;
        try {
            Gson gson = new GsonBuilder().create();
            BaseRespBean bean = gson.fromJson(jsonObject.toString(), BaseRespBean.class);

            if (bean != null && "000000".equals(bean.getCode())) {
                result = new BasicNetResult(true, bean);
            } else {
                // A failure keeps the bean, which may be null, so callers should check both the
                // flag and the payload.
                result = new BasicNetResult(false, bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A null jsonObject throws on toString and also ends up here.
            result = new BasicNetResult(false);
        }
        return result;
    }
}
