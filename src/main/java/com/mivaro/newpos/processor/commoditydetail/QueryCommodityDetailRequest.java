/*
 * Builds the commodity detail query as a form post of commodityCode and supplierCode to a fixed
 * .do path. Only the host selector switches on DHConfig.isDhYMG, choosing DSP when the flag is set
 * and DEFAULT otherwise.
 */
package com.mivaro.newpos.processor.commoditydetail;

import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.framework.json.SuningNameValuePair;
import com.mivaro.newpos.config.Configs;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 功能描述: 单品详细信息查询接口
 */
public class QueryCommodityDetailRequest extends JSONRequest {

    private String commodityCode;

    /**
     * setParams sets only the commodity code, so this initial value is what the request always
     * sends as supplierCode.
     */
    private String supplierCode = "0000000000";

    public QueryCommodityDetailRequest(IHttpListener listener) {
        super(listener);
    }

    @Override
    public String getAction() {
        return "/level4Page/qryDetailsInfo.do";
    }

    @Override
    public List<NameValuePair> getPostParams() {
        List<NameValuePair> postParams = new ArrayList<>();
        postParams.add(new SuningNameValuePair("commodityCode", commodityCode));
        postParams.add(new SuningNameValuePair("supplierCode", supplierCode));
        return postParams;
    }

    @Override
    public String getPrefix() {
        return Configs.mHostUrl;
    }

    @Override
    public DHConfig.DHHOST dhhost() {
        return DHConfig.isDhYMG ? DHConfig.DHHOST.DSP : DHConfig.DHHOST.DEFAULT;
    }

    /**
     * This must be called before posting, or commodityCode goes out null.
     */
    public void setParams(String commodityCode) {
        this.commodityCode = commodityCode;
    }

}
