/*
 * Builds the request for one page of items in a stocktaking record and turns the JSON reply into a
 * GetTakeItemListResp. The constructor stores the record id and paging values as strings. The base
 * task then asks for the body, the URL and the method, and calls back into onNetResponse or
 * onNetErrorResponse. Both callbacks report success only when a parsed object is available.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.GetTakeItemListResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

// 获得盘存商品列表
public class GetTakeItemListTask extends GSSuningJsonTask {

    /**
     * These are held as strings and sent unchanged, with no range or null check here, so a caller
     * asking for page 2 with 20 rows passes "2" and "20".
     */
    private String takeId ,pageNum ,pageSize;

    public GetTakeItemListTask(String takeId, String pageNum, String pageSize) {
        this.takeId = takeId;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        // The store code is read when the body is built, not when the task is constructed, so it
        // follows the current login.
        nameValuePairs.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        nameValuePairs.add(new BasicNameValuePair("pageNum", pageNum));
        nameValuePairs.add(new BasicNameValuePair("pageSize", pageSize));
        nameValuePairs.add(new BasicNameValuePair("takeId", takeId));
        return nameValuePairs;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer();
        sb.append(SuningUrl.PSC_BASE_SRCSKF_URL);
        sb.append("inventory/taking/getTakeItemList.tk");
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject rjson) {
        super.onNetResponse(rjson);
        GetTakeItemListResp grcl;
        try {
            // A null parse result or any thrown exception both end in a failed result, so success
            // always carries a GetTakeItemListResp.
            grcl = GsonHelper.toType(rjson, GetTakeItemListResp.class);
            if(null != grcl){
                return new BasicNetResult(true, grcl);
            }else {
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
