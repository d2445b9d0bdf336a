/*
 * Builds the single commodity lookup request as a form body with commodityCode and supplierCode.
 * The path and host selector switch on DHConfig.isDhYMG: the cmmdtydetail path with DSP when the
 * flag is set, or the commodity .do path with DEFAULT when it is clear.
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
 * 功能描述:单品查询接口
 */
public class FindCommodityInfoRequest extends JSONRequest{

    private String commodityCode;

    /**
     * This starting value is kept only when setParams is never called; setParams always overwrites
     * it, even with null.
     */
    private String supplierCode = "0000000000";

    public FindCommodityInfoRequest(IHttpListener listener) {
        super(listener);
    }

    @Override
    public String getAction() {
        return DHConfig.isDhYMG ? "/cmmdtydetail/findCommodityInfo" : "/commodity/findCommodityInfo.do";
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

    public void setParams(String commodityCode, String supplierCode) {
        this.commodityCode = commodityCode;
        this.supplierCode = supplierCode;
    }
}
