/*
 * Searches the store's own stock for the recommendation picker, or for share images when
 * shareImage is set. The search text and page number come from the constructor and the store code
 * comes from the current store info. The flag picks the stock endpoint and decides whether the
 * share-image activity id is added. The reply is parsed as an SMRStoreProductBean and accepted
 * only with code "000000".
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
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.bean.SMRStoreProductBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.AddressUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Description：门店推荐管理选择商品-门店商品
 */
public class StoreManagerRecSelectionStoreTask extends BaseTask {

    private String searchText;
    /**
     * Kept as a string and sent unchanged. There is no setter, so fetching another page takes a
     * new task.
     */
    private String pageNum;
    private String shareImageActivityId;
    private boolean shareImage;

    /**
     * The parameter order is flag, activity id, search text, page number. The last three are all
     * strings, so swapping any of them still compiles.
     */
    public StoreManagerRecSelectionStoreTask(boolean shareImage,String shareImageActivityId ,String searchText, String pageNum) {
        this.searchText = searchText;
        this.pageNum = pageNum;
        this.shareImageActivityId = shareImageActivityId;
        this.shareImage = shareImage;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", AddressUtil.getCurrentStoreInfo().getStoreCode()));
        params.add(new BasicNameValuePair("searchText", searchText));
        params.add(new BasicNameValuePair("pageNum", pageNum));
        // The page size is fixed at 10, the same as the other commodity search task in this
        // package.
        params.add(new BasicNameValuePair("pageSize", "10"));
        // The activity id is added only for share-image searches, the same condition getUrl uses
        // to pick the endpoint.
        if (shareImage){
            params.add(new BasicNameValuePair("shareImageActivityId", shareImageActivityId));
        }
        return params;
    }

    @Override
    public String getUrl() {
        if(shareImage){
            return new StringBuilder(SuningUrl.PSC_BASE_SEARCH_URL).append("b2c/search/stock/searchShareImageCmmdty.tk").toString();
        }
        return new StringBuilder(SuningUrl.PSC_BASE_SEARCH_URL).append("b2c/search/stock/searchRecommendedCategoryList.tk").toString();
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
            SMRStoreProductBean smrStoreProductBean = gson.fromJson(json.toString(), SMRStoreProductBean.class);
            if (smrStoreProductBean != null && "000000".equals(smrStoreProductBean.getCode())) {
                return new BasicNetResult(true, smrStoreProductBean);
            } else {
                // Any other code, or a null bean, gives a failure with no payload.
                return new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when something in the try block threw, after the stack trace is printed.
        return new BasicNetResult(false);
    }
}
