/*
 * Requests a shareable code image for the current store. The body carries only the store code. The
 * reply is parsed as WxacodeResp and accepted only when its code field equals "000000". Network
 * errors, parse exceptions and any other code all produce a BasicNetResult marked false, so a true
 * result always carries the parsed bean.
 */
package com.mivaro.mobile.lsy.pos_sales.vouchermanagement.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.pos_sales.common.bean.WxacodeResp;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @name: GetWxacodeTask
 * @function:getJumpMyCouponWxacode
 */
public class GetWxacodeTask extends PSCSuningJsonTask {

    public GetWxacodeTask() {
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // The store code is read when the body is built, not at construction, so it follows
        // whichever store is current then. getCurrentStoreInfo must return a store here, because
        // its result is dereferenced directly.
        params.add(new BasicNameValuePair("storeCode", AddressUtil.getCurrentStoreInfo().getStoreCode()));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.MST_SDIPWD_BASE_URL);
        url.append("shareImgs/getJumpMyCouponWxacode.do");
        return url.toString();
    }

    @Override
    public int getMethod() {
        return 1;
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
            BaseRespBean couponResp = GsonHelper.toType(json, WxacodeResp.class);
            // If getCode returns null, the equals call throws inside the try, and the catch then
            // returns a failure result as well.
            if (GeneralUtils.isNotNull(couponResp) && couponResp.getCode().equals("000000")) {
                return new BasicNetResult(true, couponResp);
            } else {
                return new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }
}
