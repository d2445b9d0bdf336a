/*
 * Loads the saved receive addresses for one store with a GET request. The store code comes from
 * the constructor or, when that is null or empty, from the current store. The response is parsed
 * with Gson into ReceiveAddressModel. Only a code of "000000" with non-null data is success, and
 * the result then carries the data rather than the whole model. Other outcomes give a failure
 * result with a message string.
 */
package com.mivaro.mobile.user.receiveaddr.task;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.user.config.InterfaceURL;
import com.mivaro.mobile.user.receiveaddr.model.ReceiveAddressModel;
import com.mivaro.mobile.user.receiveaddr.utils.AddressUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 地址管理获取已保存的收货地址列表
 */
public class GetReceiveAddressTask extends PSCSuningJsonTask {

    private String storeCode;

    public GetReceiveAddressTask(String storeCode) {
        this.storeCode = storeCode;
    }

    // GET
    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // Precedence is the constructor value, then the current store's code, then an empty
        // string, so the storeCode key is always sent.
        if (!TextUtils.isEmpty(storeCode)) {
            params.add(new BasicNameValuePair("storeCode", storeCode));
        } else {
            StoreInfo info = AddressUtil.getCurrentStoreInfo();
            if (info != null) {
                params.add(new BasicNameValuePair("storeCode", info.getStoreCode()));
            } else {
                params.add(new BasicNameValuePair("storeCode", ""));
            }
        }
        return params;
    }


    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SRCSKF_URL + InterfaceURL.PSC_MEMBER_ADDRESS_QUERY_RECEIVE_ADDRESS_LIST;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Transport errors report the fixed text "volley error".
        return new BasicNetResult(false, "volley error");
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        try {
            ReceiveAddressModel model = new GsonBuilder().create().fromJson(json.toString(), ReceiveAddressModel.class);
            // Example: {"code":"000000","data":null,"msg":"empty"} fails this check, and the else
            // branch returns failure with "empty".
            if (model != null && "000000".equals(model.getCode())  && model.getData() != null ) {
                return new BasicNetResult(true, model.getData());
            } else {
                String errorString = json.getString("msg");
                return new BasicNetResult(false, errorString);
            }
        } catch (Exception ex) {
            return new BasicNetResult(false, "json error");
        }
    }

}
