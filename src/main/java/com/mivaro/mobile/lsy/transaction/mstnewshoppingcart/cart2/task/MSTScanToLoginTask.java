/*
 * Requests a scan-to-login value from a base URL that differs from the one the cart tasks use. Its
 * only parameter is the store code read from AddressUtil.getCart2Address() when the body is built,
 * so that address must be available by then. The reply is mapped to MSTDataStringBean. A six-zero
 * code gives success with the bean, and any other code keeps the bean on a failed result.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTDataStringBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 扫码登录
 */
public class MSTScanToLoginTask extends PSCSuningJsonTask {
    @Override
    public String getUrl() {
        // Uses MST_SDIPWD_BASE_URL rather than the cart base URL, and the path is joined with no
        // separator added here.
        StringBuffer url = new StringBuffer(SuningUrl.MST_SDIPWD_BASE_URL);
        url.append("shareImgs/scanToLogin.do");
        return url.toString();
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        // The store code comes from the cart address held by AddressUtil, not from MSTCommonUtil
        // as in the cart queries.
        list.add(new BasicNameValuePair("storeCode", AddressUtil.getCart2Address().getStoreCode()));
        return list;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jSONObject) {
        super.onNetResponse(jSONObject);
        SuningNetResult result;
        try {
            MSTDataStringBean bean = GsonHelper.toType(jSONObject,MSTDataStringBean.class);
            // Success needs both a parsed bean and a matching code; otherwise the bean, possibly
            // null, rides on the failure.
            if (bean != null && "000000".equals(bean.getCode()))
                result = new BasicNetResult(true,bean);
            else
                result = new BasicNetResult(false,bean);
        } catch (Exception e) {
            // Mapping exceptions are printed and reported as a failure with no payload.
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
