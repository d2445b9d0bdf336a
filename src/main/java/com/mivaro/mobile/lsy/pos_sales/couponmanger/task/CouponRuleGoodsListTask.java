/*
 * Requests one page of service goods for the current store, and parses it into a
 * CouponGoodsListResp. The page number is held in a field that setPageNum can change, so one task
 * object can be reused page by page. The page size is fixed and the store code is read when the
 * body is built. Errors and unparsable replies give an unsuccessful result with no data.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.pos_sales.common.login.MSTLoginManager;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CouponGoodsListResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 查询服务商品列表
 */

public class CouponRuleGoodsListTask extends PSCSuningJsonTask {
    /**
     * Kept as a string and sent unchanged. No range check is made.
     */
    private String pageNum;

    public CouponRuleGoodsListTask(String pageNum) {
        this.pageNum = pageNum;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("pageNum", pageNum));
        // Page size is always "10". Only pageNum varies between requests.
        params.add(new BasicNameValuePair("pageSize", "10"));
        // Read at build time from MSTLoginManager, so a store change between pages is picked up.
        params.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer();
        sb.append(SuningUrl.PSC_BASE_SRCSKF_URL);
        sb.append("activity/coupon/getServicesGoods.tk");
        return sb.toString();
    }

    @Override
    public int getMethod() {
        // Returns 0, like the other query tasks.
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        SuningNetResult result = new BasicNetResult(false);
        return result;
    }

    /**
     * Changes the page for the next request. The new number is used the next time getRequestBody
     * runs.
     */
    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        SuningNetResult result;
        try {
            // A null bean and a parse exception both become an unsuccessful result. Any non-null
            // bean counts as success.
            CouponGoodsListResp bean = GsonHelper.toType(jsonObject, CouponGoodsListResp.class);
            if (bean != null) {
                result = new BasicNetResult(true, bean);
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
