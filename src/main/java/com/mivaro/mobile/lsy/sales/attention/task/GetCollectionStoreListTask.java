/*
 * Requests one page of collected stores from a fixed path under the collection base URL, sending
 * only the page number and size. No distributor, member or store code is added, so the request
 * carries nothing beyond paging. The reply becomes a CollectionStoreBean, which is passed on as a
 * success only when its code is 000000.
 */
package com.mivaro.mobile.lsy.sales.attention.task;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.sales.attention.bean.CollectionStoreBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取收藏门店列表
 */
public class GetCollectionStoreListTask extends PSCSuningJsonTask {

    /**
     * The defaults 1 and 10 are always overwritten, because the only constructor assigns both
     * fields.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    public GetCollectionStoreListTask(int pageNum, int pageSize) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> valuePair = new ArrayList<NameValuePair>();
        // Example: new GetCollectionStoreListTask(3, 10) sends pageNum=3 and pageSize=10; the
        // values are not checked, so 0 or negative numbers go out as given.
        valuePair.add(new BasicNameValuePair("pageNum", String.valueOf(pageNum)));
        valuePair.add(new BasicNameValuePair("pageSize", String.valueOf(pageSize)));
        return valuePair;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.PSC_BASE_COLLECTION_URL).append("collection/distributor/getList.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        try {
            CollectionStoreBean result = new GsonBuilder().create().fromJson(json.toString(), CollectionStoreBean.class);
            if (result != null && TextUtils.equals("000000", result.getCode())) {
                return new BasicNetResult(true, result);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
