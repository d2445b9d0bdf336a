/*
 * Fetches the list of stores for address management with a GET request that has no parameters. It
 * uses the LSY_BOSS base URL rather than the base the other address tasks use. The response counts
 * as success only when its code is "000000" and data is present, and the result then carries the
 * data alone. Failures carry a message string instead.
 */
package com.mivaro.mobile.user.receiveaddr.task;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.user.config.InterfaceURL;
import com.mivaro.mobile.user.receiveaddr.model.ReceiveAddressStoreModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetReceiveAddressStoreListTask extends PSCSuningJsonTask {

    // GET
    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        return params;
    }


    @Override
    public String getUrl() {
        return SuningUrl.LSY_BOSS + InterfaceURL.PSC_MEMBER_GET_RECEIVE_ADDRESS_STORES;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Network failures carry the fixed text "volley error" instead of a server message.
        return new BasicNetResult(false, "volley error");
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        try {
            ReceiveAddressStoreModel model = new GsonBuilder().create().fromJson(json.toString(), ReceiveAddressStoreModel.class);
            if (model != null && "000000".equals(model.getCode()) && model.getData() != null) {
                return new BasicNetResult(true, model.getData());
            } else {
                // getString throws when "msg" is absent, and that lands in the catch below. For
                // example, {"code":"1"} yields "json error".
                String errorString = json.getString("msg");
                return new BasicNetResult(false, errorString);
            }
        } catch (Exception ex) {
            return new BasicNetResult(false, "json error");
        }
    }

}
