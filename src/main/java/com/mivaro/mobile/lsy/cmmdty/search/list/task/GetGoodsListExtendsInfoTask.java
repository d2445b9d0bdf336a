/*
 * Requests extended details for a list of goods with method code 1, using a path under
 * PSC_BASE_SEARCH_URL. The store code, city code, version and goods list all come from the caller.
 * The request may also carry master=1, depending on KeyConfig.APPNAME and Utils checks made when
 * the body is built. Both handlers log and call the base class. The reply is parsed into
 * GoodsListExtendsInfoModel, and any non-null parse counts as success.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.config.key.KeyConfig;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.GoodsListExtendsInfoModel;
import com.mivaro.mobile.lsy.cmmdty.search.list.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 商品扩展信息接口
 */
public class GetGoodsListExtendsInfoTask extends PSCSuningJsonTask {

    /**
     * The getters and setters let the four values change after construction; getRequestBody uses
     * whatever values the fields hold when it runs.
     */
    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(String goodsList) {
        this.goodsList = goodsList;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    /**
     * None of these are checked, so a null is passed straight into its name-value pair.
     */
    private String storeCode;
    private String cityCode;
    private String versionNo;
    private String goodsList;

    public GetGoodsListExtendsInfoTask(String storeCode, String cityCode, String versionNo, String goodsList) {
        this.storeCode = storeCode;
        this.cityCode = cityCode;
        this.versionNo = versionNo;
        this.goodsList = goodsList;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", storeCode));
        params.add(new BasicNameValuePair("cityCode", cityCode));
        params.add(new BasicNameValuePair("versionNo", versionNo));
        params.add(new BasicNameValuePair("goodsList", goodsList));
        // The master flag can only be added when the app name is "masterplus"; otherwise the four
        // base pairs are the whole body.
        if("masterplus".equals(KeyConfig.APPNAME)){
            // && binds tighter than ||, so the flag is added when isMasterplus() is false, or when
            // it is true and the app agent is "masterplus". For example, isMasterplus() true with
            // any other agent leaves master out.
            if(!Utils.isMasterplus() || Utils.isMasterplus() && "masterplus".equals(Utils.getAppAgent())){
                params.add(new BasicNameValuePair("master", "1"));
            }
        }
        return params;
    }

    @Override
    public String getUrl() {
        // The path is joined by plain concatenation, unlike the StringBuffer used in the other
        // tasks.
        return SuningUrl.PSC_BASE_SEARCH_URL + "srcsf/b2b/search/getGoodsListExtendsInfo.tk";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        // Logs a fixed marker at error level, without the error details, before calling the base
        // handler.
        SuningLog.e("==GetGoodsListExtendsInfoTask  suningNetError");
        super.onNetErrorResponse(suningNetError);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        BasicNetResult result;
        try {
            Gson gson = new GsonBuilder().create();
            // Logs the whole response at debug level before parsing.
            SuningLog.d("==GetGoodsListExtendsInfoTask :" + response.toString());
            GoodsListExtendsInfoModel model = gson.fromJson(response.toString(), GoodsListExtendsInfoModel.class);
            // No server success flag is checked; only a null parse or an exception gives a failed
            // result.
            if (model != null) {
                result = new BasicNetResult(true, model);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

}
