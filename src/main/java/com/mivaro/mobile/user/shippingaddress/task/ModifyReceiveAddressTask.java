/*
 * Network task that posts a store address change. It sends four fields of the given StoreAddress
 * as parameters to the modify endpoint and maps the JSON reply to ModifyShippingAddressResp. Any
 * parsed reply, even one reporting a business error, is returned as a successful result holding
 * the whole bean. The presenter then decides by the bean's own success flag. Only network errors,
 * null mappings and exceptions yield a failed result.
 */
package com.mivaro.mobile.user.shippingaddress.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.user.config.InterfaceURL;
import com.mivaro.mobile.user.shippingaddress.bean.ModifyShippingAddressResp;
import com.mivaro.mobile.user.shippingaddress.bean.StoreAddress;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 修改收货人地址
 */

public class ModifyReceiveAddressTask extends PSCSuningJsonTask {
    /**
     * The address must be non-null, because getRequestBody reads its fields directly when the
     * request is built.
     */
    public ModifyReceiveAddressTask(StoreAddress address) {
        this.address = address;
    }

    private StoreAddress address;

    /**
     * 请求体
     *
     * @return
     */
    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // Only addressId, storeCode and the two contact fields are sent. Region and detail fields
        // edited on the StoreAddress have no effect on this call, and null field values go into
        // the pairs as they are.
        params.add(new BasicNameValuePair("addressId", address.getAddressId()));
        params.add(new BasicNameValuePair("storeCode", address.getStoreCode()));
        params.add(new BasicNameValuePair("contactPerson", address.getContactPerson()));
        params.add(new BasicNameValuePair("contactPhone", address.getContactPhone()));
        return params;
    }

    /**
     * 请求结构
     *
     * @return
     */
    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_BOSS_URL + InterfaceURL.PSC_ADDRESS_MODIFY_RECEIVE_ADDRESS;
    }

    /**
     * 网络错误回调
     *
     * @param error
     * @return
     */
    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);

    }

    /**
     * json解析回调
     *
     * @param response
     * @return
     */
    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);

        SuningNetResult netResult;
        try {
            ModifyShippingAddressResp resp = GsonHelper.toType(response, ModifyShippingAddressResp.class);

            if (resp == null) {
                netResult = new BasicNetResult(false);
            } else {
                // True here means the reply was parsed, not that the change was accepted. For
                // example, a reply with a failure code still arrives as success, and the presenter
                // shows its code and msg.
                netResult = new BasicNetResult(true, resp);
            }
        } catch (Exception e) {
            e.printStackTrace();
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }

    // POST
    @Override
    public int getMethod() {
        // This is the only task of the three that returns 1; the two query tasks return 0.
        return 1;
    }
}
