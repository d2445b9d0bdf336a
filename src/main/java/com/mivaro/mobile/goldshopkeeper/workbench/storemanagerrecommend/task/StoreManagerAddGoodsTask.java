/*
 * Adds one commodity to an activity. The constructor captures the activity, distributor, commodity
 * codes, commodity type and time window. getRequestBody sends these with the current store's code
 * to addActCmmtdyV2 under LSY_BOSS, and onNetResponse parses the reply as a BaseRespBean. Success
 * needs code "000000". Other codes still return the parsed bean so the caller can inspect it. A
 * parse failure yields a result with no bean, and a network error yields its message.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.BaseTask;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.AddressUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Description：订货引导添加商品
 */
public class StoreManagerAddGoodsTask extends BaseTask  {
    private String activityId;
    private String distributorCode;
    private String snCmmdtyCode;
    private String goodsCode;
    private String cmmdtyType;
    private String startTime;
    private String endTime;
    /**
     * Not sent to the server and not set by the constructor, so it defaults to 0. It is only
     * stored and read back through setPosition and getPosition, which lets a caller keep an index
     * together with the task.
     */
    private int position;

    public StoreManagerAddGoodsTask(String activityId, String distributorCode, String snCmmdtyCode, String goodsCode, String cmmdtyType, String startTime, String endTime) {
        this.activityId = activityId;
        this.distributorCode = distributorCode;
        this.snCmmdtyCode = snCmmdtyCode;
        this.goodsCode = goodsCode;
        this.cmmdtyType = cmmdtyType;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // The store code is looked up when the body is built, not when the task is constructed.
        params.add(new BasicNameValuePair("storeCode", AddressUtil.getCurrentStoreInfo().getStoreCode()));
        params.add(new BasicNameValuePair("activityId", activityId));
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
        return new StringBuilder(SuningUrl.LSY_BOSS).append("activity/playbill/addActCmmtdyV2.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Unlike most sibling tasks, this result carries only the error message, built with the
        // single-argument constructor.
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        try {
            GsonBuilder builder = new GsonBuilder();
            Gson gson = builder.create();
            BaseRespBean booleanResp = gson.fromJson(json.toString(), BaseRespBean.class);
            if (booleanResp != null && "000000".equals(booleanResp.getCode())) {
                return new BasicNetResult(true, booleanResp);
            } else {
                // Keeps the parsed bean on failure so the caller can inspect the non-success
                // response.
                return new BasicNetResult(false, booleanResp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when something in the try block threw, after the stack trace is printed.
        return new BasicNetResult(false);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
