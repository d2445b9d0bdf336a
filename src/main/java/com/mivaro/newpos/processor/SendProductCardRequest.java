/*
 * Form-style POST that carries a commodity code and a commodity type. setParams must run before
 * the request is posted; getPostParams turns the two fields into name-value pairs, and
 * DHConfig.isDhYMG picks both the host kind and the action path.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.framework.json.SuningNameValuePair;
import com.mivaro.newpos.config.Configs;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class SendProductCardRequest extends JSONRequest {
    private String commodityCode;
    private String commodityType;

    public SendProductCardRequest(IHttpListener listener) {
        super(listener);
    }

    /**
     * 拼接请求host
     */
    @Override
    public String getPrefix() {
        return Configs.mHostUrl;
    }

    /**
     * 拼接请求Action
     */
    @Override
    public String getAction() {
        // Flag set selects the commoditycard path, paired with the DSP host kind in dhhost;
        // otherwise the sendCard .do path with DEFAULT.
        return DHConfig.isDhYMG ? "/commoditycard/sendGoodsCard"
                : "/sendCard/sendGoodsCard.do";
    }

    @Override
    public DHConfig.DHHOST dhhost() {
        return DHConfig.isDhYMG ? DHConfig.DHHOST.DSP : DHConfig.DHHOST.DEFAULT;
    }

    public void setParams(String commodityCode, String commodityType){
        this.commodityCode = commodityCode;
        this.commodityType = commodityType;
    }

    /**
     * Pairs are added in fixed order, commodityCode then commodityType; a field never set goes out
     * as a null value.
     */
    @Override
    public List<NameValuePair> getPostParams() {
        // 封装请求参数
        List<NameValuePair> load = new ArrayList<NameValuePair>();
        SuningNameValuePair commodityCodePair = new SuningNameValuePair(
                "commodityCode", commodityCode);
        load.add(commodityCodePair);

        SuningNameValuePair commodityTypePair = new SuningNameValuePair(
                "commodityType", commodityType);
        load.add(commodityTypePair);
        return load;
    }
}
