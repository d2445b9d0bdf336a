/*
 * Sends a new receive address as a POST form. Its region fields come from a picked PSCAddress, and
 * its other fields come from an existing address bean. setParam must run before getRequestBody,
 * which reads both fields without null checks. Store code and creator fall back to defaults, so
 * both keys are always sent. The response is parsed into ReceiveAddressEditModel and wrapped in a
 * BasicNetResult that marks success or failure.
 */
package com.mivaro.mobile.user.receiveaddr.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.service.localtion.model.PSCAddress;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.user.config.InterfaceURL;
import com.mivaro.mobile.user.receiveaddr.model.ReceiveAddressEditModel;
import com.mivaro.mobile.user.receiveaddr.model.ReceiveAddressModel;
import com.mivaro.mobile.user.receiveaddr.utils.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 新增收货地址接口
 */
public class AddReceiveAddressTask extends PSCSuningJsonTask {
    /**
     * Source of the contact person, phone, detail address, default flag and store code.
     */
    private ReceiveAddressModel.DataBean addressBean;
    /**
     * Source of the province, city, district and town names and codes.
     */
    private PSCAddress pscAddress;

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("contactPerson", addressBean.getContactPerson()));
        params.add(new BasicNameValuePair("contactPhone", addressBean.getContactPhone()));
        params.add(new BasicNameValuePair("provCode", pscAddress.getProvCode()));
        params.add(new BasicNameValuePair("provName", pscAddress.getProvinceName()));
        params.add(new BasicNameValuePair("cityCode", pscAddress.getCityCode()));
        params.add(new BasicNameValuePair("cityName", pscAddress.getCityName()));
        // Unlike the other region codes, the district code is derived by
        // GeneralUtils.compileDistrictAddress from the whole address rather than read from a
        // single getter.
        params.add(new BasicNameValuePair("districtCode", GeneralUtils.compileDistrictAddress(pscAddress)));
        params.add(new BasicNameValuePair("districtName", pscAddress.getDistrictName()));
        params.add(new BasicNameValuePair("townCode", pscAddress.getTownCode()));
        params.add(new BasicNameValuePair("townName", pscAddress.getTownName()));
        params.add(new BasicNameValuePair("detailAddress", addressBean.getDetailAddress()));
        params.add(new BasicNameValuePair("isDefault", addressBean.getIsDefault()));
        // Store code order: the bean's own code when non-empty, else the current store's code,
        // else an empty string. For example, a bean with no store code and no current store sends
        // storeCode="".
        String storeCode = addressBean.getStoreCode();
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
        // The logged-in user's customer number goes in createUser. TextUtils.isEmpty treats null
        // and "" alike, so either one sends an empty string.
        String customerId = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo();
        if (!TextUtils.isEmpty(customerId)) {
            params.add(new BasicNameValuePair("createUser", customerId));
        } else {
            params.add(new BasicNameValuePair("createUser", ""));
        }
        return params;
    }

    // POST
    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SRCSKF_URL + InterfaceURL.PSC_MEMBER_ADDRESS_ADD_RECEIVE_ADDRESS;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The parent handles the error first, and the caller only gets a failure result with no
        // payload.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        try {
            ReceiveAddressEditModel model = GsonHelper.toType(json, ReceiveAddressEditModel.class);
            // Any non-null model counts as success here, and no status code inside the body is
            // checked, unlike the list tasks.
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

    public void setParam(ReceiveAddressModel.DataBean originBean, PSCAddress newAddress) {
        this.addressBean = originBean;
        this.pscAddress = newAddress;
    }

}
