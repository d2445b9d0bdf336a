/*
 * Describes the delivery limitation HTTP request in one of two modes, chosen by DHConfig.isDhYMG
 * each time a member is read. With the flag set, the action is the deliveryAging path and the host
 * selector is DSP. The whole parameter object is then sent as a Gson JSON body and the form list
 * is null. With the flag clear, the .do path and the DEFAULT host are used, a sixteen-field form
 * list is sent and the JSON body is null. setParams must run before posting, because both body
 * builders read param.
 */
package com.mivaro.newpos.processor.commoditydetail;

import com.google.gson.Gson;
import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.framework.json.SuningNameValuePair;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.commmodity.DeliveryLimitationParam;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 功能描述:配送限制
 */
public class DeliveryLimitationRequest extends JSONRequest {

    private DeliveryLimitationParam param;

    public DeliveryLimitationRequest(IHttpListener listener) {
        super(listener);
    }

    @Override
    public String getAction() {
        return DHConfig.isDhYMG ? "/level4Page/deliveryAging" : "/level4Page/qryDeliveryAging.do";
    }

    @Override
    protected String getPostJSON() {
        return DHConfig.isDhYMG ? new Gson().toJson(param) : null;
    }

    @Override
    public List<NameValuePair> getPostParams() {
        // Returning null here in JSON mode leaves getPostJSON as the only body source, matching
        // the null JSON body in form mode.
        if(DHConfig.isDhYMG) {
            return null;
        }
        // In form mode param must be non-null, or the first getter throws NullPointerException.
        // Each field is added by name in a fixed order, and a null getter value goes into its pair
        // unchanged.
        List<NameValuePair> postParams = new ArrayList<>();
        postParams.add(new SuningNameValuePair("availableDate", param.getAvailableDate()));
        postParams.add(new SuningNameValuePair("availableTime", param.getAvailableTime()));
        postParams.add(new SuningNameValuePair("channelType", param.getChannelType()));
        postParams.add(new SuningNameValuePair("cmmdtyCode", param.getCmmdtyCode()));
        postParams.add(new SuningNameValuePair("cmmdtyKind", param.getCmmdtyKind()));
        postParams.add(new SuningNameValuePair("deliveryType", param.getDeliveryType()));
        postParams.add(new SuningNameValuePair("fromSystem", param.getFromSystem()));
        postParams.add(new SuningNameValuePair("locationCode", param.getLocationCode()));
        postParams.add(new SuningNameValuePair("precise", param.getPrecise()));
        postParams.add(new SuningNameValuePair("reCityCode", param.getReCityCode()));
        postParams.add(new SuningNameValuePair("serviceType", param.getServiceType()));
        postParams.add(new SuningNameValuePair("specialBusinessType", param.getServiceType()));
        postParams.add(new SuningNameValuePair("storeAddress1", param.getStoreAddress1()));
        postParams.add(new SuningNameValuePair("storeAddress2", param.getStoreAddress2()));
        postParams.add(new SuningNameValuePair("supplierCode", param.getSupplierCode()));
        postParams.add(new SuningNameValuePair("transitZone", param.getTransitZone()));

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

    public void setParams(DeliveryLimitationParam params) {
        this.param = params;
    }
}
