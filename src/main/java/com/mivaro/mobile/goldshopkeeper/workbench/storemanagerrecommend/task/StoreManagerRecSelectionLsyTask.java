/*
 * Searches commodities for the recommendation picker, or for share images when shareImage is set.
 * Search options come from an SMRSearchParamsBean and the store's location comes from the current
 * store info. The shareImage flag chooses both the endpoint and whether the share-image activity
 * id is sent. Results are parsed as SMRLsyProductBean and count as success only with code
 * "000000".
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
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.bean.SMRLsyProductBean;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.bean.SMRSearchParamsBean;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.AddressUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 蓝色云店铺商品列表
 */
public class StoreManagerRecSelectionLsyTask extends BaseTask {

    /**
     * Read when the body is built, not at construction, so changes made to this bean after the
     * task is created still reach the request.
     */
    private SMRSearchParamsBean searchParams;
    private String shareImageActivityId;
    /**
     * getRequestBody and getUrl both branch on this flag. As a result the share-image endpoint
     * always gets the activity id and the recommended-list endpoint never does.
     */
    private boolean shareImage;

    public StoreManagerRecSelectionLsyTask(boolean shareImage, String shareImageActivityId, SMRSearchParamsBean searchParams) {
        this.shareImage = shareImage;
        this.shareImageActivityId = shareImageActivityId;
        this.searchParams = searchParams;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", AddressUtil.getCurrentStoreInfo().getStoreCode()));
        params.add(new BasicNameValuePair("searchText", searchParams.getSearchText()));
        params.add(new BasicNameValuePair("sort", searchParams.getSort()));
        params.add(new BasicNameValuePair("pageNum", searchParams.getPageNum()));
        // The page size is fixed at 10, whatever the search bean holds.
        params.add(new BasicNameValuePair("pageSize", "10"));
        String labelList = searchParams.getLabelList();
        // A missing label list is sent as an empty string instead of null.
        params.add(new BasicNameValuePair("labelList", labelList == null ? "" : labelList));
        params.add(new BasicNameValuePair("lowPrice", searchParams.getLowestPrice()));
        params.add(new BasicNameValuePair("highPrice", searchParams.getHighestPrice()));
        // The current store info is looked up a second time here. It supplies the city, district
        // and address fields.
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        // The parts are joined with no separator: city "X", district "Y" and town "Z" give "XYZ".
        // A null part appears as the text "null" because of Java string concatenation.
        String addrDetail = storeInfo.getCityName() + storeInfo.getDistrictName() + storeInfo.getTownName();
        params.add(new BasicNameValuePair("cityCode", storeInfo.getCityCode()));
        params.add(new BasicNameValuePair("addrDetail", addrDetail));
        params.add(new BasicNameValuePair("districtCode", storeInfo.getDistrictCode()));
        if (shareImage) {
            params.add(new BasicNameValuePair("shareImageActivityId", shareImageActivityId));
        }
        return params;
    }

    @Override
    public String getUrl() {
        if (shareImage){
            return new StringBuilder(SuningUrl.PSC_BASE_SEARCH_URL).append("b2c/search/searchShareImageCmmdty.tk").toString();
        }
        return new StringBuilder(SuningUrl.PSC_BASE_SEARCH_URL).append("b2c/search/searchRecommendedCategoryList.tk").toString();
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false, error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        try {
            GsonBuilder builder = new GsonBuilder();
            Gson gson = builder.create();
            SMRLsyProductBean smrLsyProductBean = gson.fromJson(json.toString(), SMRLsyProductBean.class);
            if (smrLsyProductBean != null && "000000".equals(smrLsyProductBean.getCode())) {
                return new BasicNetResult(true, smrLsyProductBean);
            } else {
                // Non-success codes drop the parsed bean, so the caller gets no payload.
                return new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when something in the try block threw, after the stack trace is printed.
        return new BasicNetResult(false);
    }
}
