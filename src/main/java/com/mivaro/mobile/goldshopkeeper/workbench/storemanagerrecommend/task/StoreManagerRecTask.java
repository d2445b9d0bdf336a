/*
 * Requests the manager-recommended products for one category and page, for the store that
 * AddressUtil currently reports. The store code and region codes are read when the request is
 * built, and the caller's category, trick point and paging values are sent as given. The JSON
 * reply is parsed with Gson into a StoreManagerRecProductBean. The parsed bean is returned as the
 * payload of a successful BasicNetResult only when its code is exactly "000000".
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
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.bean.StoreManagerRecProductBean;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.AddressUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class StoreManagerRecTask extends BaseTask {

    /**
     * Set once by the constructor and sent unchanged as "cateGoryCode"; null is passed through as
     * is.
     */
    private String categoryCode;

    private String categoryName;

    private String trickPoint;

    /**
     * Page values are strings, so the caller formats them; nothing here checks their range.
     */
    private String pageNum;

    private String pageSize;

    public StoreManagerRecTask(String categoryCode, String categoryName, String trickPoint, String pageNum, String pageSize) {
        this.categoryCode = categoryCode;
        this.categoryName = categoryName;
        this.trickPoint = trickPoint;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // getCurrentStoreInfo() is called again at each build, so a store switch between requests
        // changes the store and region codes sent. pageType and pageSource are fixed literals.
        List<NameValuePair> paras = new ArrayList<>();
        paras.add(new BasicNameValuePair("storeCode", String.valueOf(AddressUtil.getCurrentStoreInfo().getStoreCode())));
        paras.add(new BasicNameValuePair("cateGoryCode", categoryCode));
        paras.add(new BasicNameValuePair("cateGoryName", categoryName));
        paras.add(new BasicNameValuePair("trickPoint", trickPoint));
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        paras.add(new BasicNameValuePair("provinceCode", storeInfo.getProvCode()));
        paras.add(new BasicNameValuePair("cityCode", storeInfo.getCityCode()));
        paras.add(new BasicNameValuePair("districtCode", storeInfo.getDistrictCode()));
        paras.add(new BasicNameValuePair("townCode", storeInfo.getTownCode()));
        paras.add(new BasicNameValuePair("pageNum", pageNum));
        paras.add(new BasicNameValuePair("pageSize", pageSize));
        paras.add(new BasicNameValuePair("pageType", "1"));
        paras.add(new BasicNameValuePair("pageSource", "2"));
        return paras;
    }

    @Override
    public String getUrl() {
        // The fixed relative path is appended straight to the base constant with no separator
        // added.
        String url = new StringBuilder(SuningUrl.PSC_BASE_SEARCH_URL)
                .append("srcsf/pos/promoter/getManagerRecommended.tk")
                .toString();
        return url;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The base handling runs first; the failure result then carries the error's message text.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false, error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            Gson gson = new GsonBuilder().create();
            StoreManagerRecProductBean productBean = gson.fromJson(jsonObject.toString(), StoreManagerRecProductBean.class);
            // Any other code, including a null one, gives a failure result with no payload.
            if (productBean != null && "000000".equals(productBean.getCode())) {
                return new BasicNetResult(true, productBean);
            } else {
                return new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }

    }

    @Override
    public int getMethod() {
        return 0;
    }
}
