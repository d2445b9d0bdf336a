/*
 * Loads one page of goods for an activity and category from queryCmmdtyByCategory.do under
 * MST_SDIPWD_BASE_URL, with the reply typed as SalesPromotionGoodsListRespBean by the generic
 * base. The constructor fixes the page number, activity id and category. getRequestBody adds a
 * fixed page size and the store code from BaseLoginManager.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.SalesPromotionGoodsListRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 根据类目查询商品
 */
public class QueryCmmdtyByCategoryTask extends LsySuningJsonTask<SalesPromotionGoodsListRespBean> {

    private String pageNum; //页码
    private String activityId;//活动ID
    private String categoryVal;//类型ID

    /**
     * The parameter order is activity, category, page, which differs from the field order. All
     * three are Strings, so misordered arguments still compile.
     */
    public QueryCmmdtyByCategoryTask(String activityId, String categoryVal, String pageNum) {
        this.activityId = activityId;
        this.categoryVal = categoryVal;
        this.pageNum = pageNum;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("pageNum", pageNum));
        // Page size is fixed at "10", so callers can move through results only by changing
        // pageNum.
        params.add(new BasicNameValuePair("pageSize", "10"));
        params.add(new BasicNameValuePair("activityId", activityId));
        // A null category is sent as an empty string, but a null pageNum or activityId is sent as
        // null.
        params.add(new BasicNameValuePair("categoryVal", categoryVal == null ? "" : categoryVal));
        // The store code is read at body-building time, not at construction.
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuilder sb = new StringBuilder(SuningUrl.MST_SDIPWD_BASE_URL).append("recycle/queryCmmdtyByCategory.do");
        return sb.toString();
    }
}
