/*
 * Describes the POST that edits arrival and installation info. DHConfig.isDhYMG drives both dhhost
 * and getAction, so one flag switches the host to CSF and the path to
 * /cart1/editArrivalInstallDate together. Otherwise the DEFAULT host and
 * /cart1/editArrivalInstalInfo.do are used. setParams packs the customer number, cart number and
 * info list into an EditArrivalInstalInfoParam, which getPostJSON serializes with a new Gson.
 */
package com.mivaro.newpos.processor.shopcar;

import com.google.gson.Gson;
import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.EditArrivalInstalInfoParam;
import com.mivaro.newpos.entity.ShopCarParam;

import java.util.List;

import org.apache.http.NameValuePair;

public class EditArrivalInstalInfoRequest extends JSONRequest {
    private EditArrivalInstalInfoParam params;

    /**
     * constructor
     *
     * @param listener
     */
    public EditArrivalInstalInfoRequest(IHttpListener listener) {
        super(listener);
    }

    @Override
    public DHConfig.DHHOST dhhost() {
        if(DHConfig.isDhYMG){
            return DHConfig.DHHOST.CSF;
        } else {
            return DHConfig.DHHOST.DEFAULT;
        }
    }

    @Override
    public String getPrefix() {
        return Configs.mHostUrl;
    }

    @Override
    public List<NameValuePair> getPostParams() {
        return null;
    }

    @Override
    public String getAction() {
        // Keep this in step with dhhost: the path without .do is only ever paired with the CSF
        // host, and the .do path only with DEFAULT.
        if (DHConfig.isDhYMG){
            return "/cart1/editArrivalInstallDate";
        }else {
            return "/cart1/editArrivalInstalInfo.do";
        }
    }

    @Override
    protected String getPostJSON() {
        Gson gson = new Gson();
        return gson.toJson(params);
    }

    public void setParams(String customerNo, String cartNo, List<ShopCarParam.ParamArrivalInstallInfo> arrivalInstallInfos) {
        // The arguments reach the constructor in the same order setParams receives them.
        params = new EditArrivalInstalInfoParam(customerNo, cartNo, arrivalInstallInfos);
    }
}
