/*
 * Loads one page of the store's service goods, with ten items per page. The page number comes from
 * the constructor or from setPageNum, and the store code comes from BaseLoginManager. Both are
 * read whenever the body is built, so one task object can be reused for later pages. The reply is
 * parsed into GSCouponGoodsListResp, and any failure gives an unsuccessful result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponGoodsListResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GSCouponRuleGoodsListTask extends GSSuningJsonTask {

    /**
     * Sent exactly as given, with no checks, so null or empty values go straight into the request.
     */
    private String  pageNum;

    public GSCouponRuleGoodsListTask(String pageNum){
        this.pageNum = pageNum;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("pageNum", pageNum));
        // The page size is fixed, so callers choose only which page to fetch.
        params.add(new BasicNameValuePair("pageSize", "10"));
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("activity/coupon/getServicesGoods.tk");
        return url.toString();
    }

    @Override
    public int getMethod() {
        // Returns 0, like the other lookup tasks here.
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    /**
     * Changes the page for the next request, because the body is rebuilt from this field on each
     * call.
     */
    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        try {
            GSCouponGoodsListResp resp = GsonHelper.toType(json, GSCouponGoodsListResp.class);
            return resp != null ? new BasicNetResult(true, resp) : new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }
}
