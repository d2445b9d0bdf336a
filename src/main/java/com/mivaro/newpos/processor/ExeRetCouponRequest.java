/*
 * Builds the request for /cart2/execRetCoupon.do carrying one custNum value, in one of two shapes
 * chosen by DHConfig.isDhYMG. When the flag is true, dhhost is CSF, getPostJSON serialises a small
 * object holding custNum and getPostParams returns null. When it is false, dhhost is DEFAULT,
 * getPostJSON returns null and getPostParams returns a single custNum pair. setParam has to be
 * called before sending, or custNum is null.
 */
package com.mivaro.newpos.processor;

import com.google.gson.Gson;
import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.framework.json.SuningNameValuePair;
import com.mivaro.newpos.config.Configs;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class ExeRetCouponRequest extends JSONRequest {

    private String custNum;

    public ExeRetCouponRequest(IHttpListener listener) {
        super(listener);
    }

    /**
     * 设置要调用的DH URL类型
     */
    @Override
    public DHConfig.DHHOST dhhost() {
        if (DHConfig.isDhYMG) {
            return DHConfig.DHHOST.CSF;
        } else {
            return DHConfig.DHHOST.DEFAULT;
        }
    }

    /**
     * 设置请求的json
     */
    @Override
    protected String getPostJSON() {
        if (DHConfig.isDhYMG) {
            // Gson writes the public field, so custNum "123" gives {"custNum":"123"}; with custNum
            // null, Gson by default omits the field and the body is {}.
            ExeRetCouponRequestParams params = new ExeRetCouponRequestParams();
            params.custNum = custNum;
            return new Gson().toJson(params);
        } else {
            return null;
        }
    }

    /**
     * 非yd，直接返回请求数据
     */
    @Override
    public List<NameValuePair> getPostParams() {
        if (DHConfig.isDhYMG) {
            return null;
        } else {
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new SuningNameValuePair("custNum", custNum));
            return params;
        }
    }

    @Override
    public String getPrefix() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/cart2/execRetCoupon.do";
    }

    public void setParam(String custNum) {
        this.custNum = custNum;
    }

    /**
     * A non-static inner class used only as the shape of the JSON body; Gson skips its synthetic
     * reference to the outer instance.
     */
    private class ExeRetCouponRequestParams {
        public String custNum;
    }
}
