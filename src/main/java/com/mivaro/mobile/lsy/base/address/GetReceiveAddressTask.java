/*
 * Fetches the receive-address list for the current store and turns the reply into a
 * BasicNetResult. getRequestBody supplies the store code and getUrl joins the base URL with the
 * query path. The base task's response hooks then pass the parsed JSON to onNetResponse, or the
 * error to onNetErrorResponse. Each hook calls super first, then builds either a success result
 * holding the address list or a failure result holding a message.
 */
package com.mivaro.mobile.lsy.base.address;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.address.bean.ReceiveAddressModel;
import com.mivaro.mobile.lsy.base.address.contants.AddressConstants;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.config.InterfaceURL;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取收货地址列表
 */

public class GetReceiveAddressTask extends PSCSuningJsonTask {

    public GetReceiveAddressTask() {
    }


    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> mParmas = new ArrayList<>();
        StoreInfo info = AddressUtil.getCurrentStoreInfo();
        // With no current store, the storeCode key is still sent, with an empty value.
        if (info != null) {
            mParmas.add(new BasicNameValuePair("storeCode", info.getStoreCode()));
        } else {
            mParmas.add(new BasicNameValuePair("storeCode", ""));
        }
        return mParmas;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SRCSKF_URL + InterfaceURL.PSC_MEMBER_ADDRESS_QUERY_RECEIVE_ADDRESS_LIST;
    }

    @Override
    public int getMethod() {
        return 0;
    }


    /**
     * Any network error becomes a failure carrying the fixed HTTP_VOLLEY_FAIL text instead of the
     * error itself.
     */
    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        BasicNetResult netResult = new BasicNetResult(false, AddressConstants.HTTP_VOLLEY_FAIL);
        return netResult;

    }


    @Override
    public SuningNetResult onNetResponse(JSONObject result) {
        super.onNetResponse(result);
        BasicNetResult netResult;
        try {
            Gson gson = new GsonBuilder().create();
            ReceiveAddressModel model = gson.fromJson(result.toString(), ReceiveAddressModel.class);
            // Success needs all three checks; a data list that is present but empty still counts
            // as success.
            if (model != null && AddressConstants.SUCCESS_CODE.equals(model.getCode()) && model.getData() != null) {
                return new BasicNetResult(true, model.getData());
            } else {
                // org.json getString throws when "msg" is absent, and that exception lands in the
                // catch below.
                String msg = result.getString("msg");
                netResult = new BasicNetResult(false, msg);
            }
        } catch (Exception e) {
            netResult = new BasicNetResult(false, AddressConstants.HTTP_JSON_FAIL);
        }
        return netResult;
    }

}
