/*
 * Fetches one page of the goods attached to a coupon activity for the current store. The
 * constructor fixes the store code, activity id and page number as strings. The framework builds
 * the call from getRequestBody, getUrl and getMethod, and passes a reply to onNetResponse or a
 * transport failure to onNetErrorResponse. Both return a BasicNetResult whose flag tells the
 * caller whether a parsed response bean is attached.
 */
package com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.task;

import com.alibaba.fastjson.JSON;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.bean.DouyinCouponCmmdtyListResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * desc: 查询活动商品列表
 *
 */
public class DouyinCouponCmmdtyListTask extends PSCSuningJsonTask {

    private String couponTemplateId;//活动id
    private String pageNum;//当前页
    private String pageSize;//每页数量
    private String storeCode;

    public DouyinCouponCmmdtyListTask(String activityId, int pageNum) {
        // The store code is read once, at construction, so a task built before the current store
        // changes still queries the old store.
        storeCode = AddressUtil.getCurrentStoreInfo().getStoreCode();
        this.couponTemplateId = activityId;
        // Page numbers are held as text because the request pairs take strings; passing 2 sends
        // pageNum=2 with the fixed pageSize of 20.
        this.pageNum = String.valueOf(pageNum);
        this.pageSize = "20";
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", storeCode));
        // The activity id goes out under the name couponTemplateId, not activityId.
        params.add(new BasicNameValuePair("couponTemplateId", couponTemplateId));
        params.add(new BasicNameValuePair("pageNum", pageNum));
        params.add(new BasicNameValuePair("pageSize", pageSize));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuilder url = new StringBuilder(SuningUrl.LSY_BOSS).append("srcskf/subsidyCoupon/queryActivityCmmdtyList.tk");
        SuningLog.d(this, url.toString());
        return url.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        // Logs the raw reply, or an empty string when there is none, before the null check.
        SuningLog.d(this, jsonObject == null ? "" : jsonObject.toString());
        if (jsonObject == null) {
            return new BasicNetResult(false);

        }
        try {
            // The reply is turned back into text and mapped onto the bean. A mapping exception
            // falls through to the failure result below, so the caller sees the same false flag as
            // for a missing reply.
            DouyinCouponCmmdtyListResp respBody =
                    JSON.parseObject(jsonObject.toString(), DouyinCouponCmmdtyListResp.class);
            return new BasicNetResult(true, respBody);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }
}
