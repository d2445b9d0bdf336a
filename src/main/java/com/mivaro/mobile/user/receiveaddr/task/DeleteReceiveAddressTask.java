/*
 * Deletes one receive address by POSTing its id and reports the outcome as a BasicNetResult, which
 * holds a ReceiveAddressEditModel on success. Callers set the id with setParam before the task
 * runs.
 */
package com.mivaro.mobile.user.receiveaddr.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.user.config.InterfaceURL;
import com.mivaro.mobile.user.receiveaddr.model.ReceiveAddressEditModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 删除收货地址
 */
public class DeleteReceiveAddressTask extends PSCSuningJsonTask {
    /**
     * Set only through setParam, so if that is never called it is still null when the body is
     * built.
     */
    private String addressId;

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // The body holds this single key and nothing else.
        params.add(new BasicNameValuePair("addressId", addressId));
        return params;
    }

    // POST
    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SRCSKF_URL + InterfaceURL.PSC_MEMBER_ADDRESS_DElETE_RECEIVE_ADDRESS;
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
            ReceiveAddressEditModel model = GsonHelper.toType(json, ReceiveAddressEditModel.class);
            // Success means only that the response parsed into a non-null model. A null model or a
            // parse exception yields failure without payload, and the exception is printed.
            if (model != null) {
                return new BasicNetResult(true, model);
            } else {
                return new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }

    /**
     * Takes the value callers name addressCode and stores it for the addressId form field.
     */
    public void setParam(String addressCode) {
        addressId = addressCode;
    }

}
