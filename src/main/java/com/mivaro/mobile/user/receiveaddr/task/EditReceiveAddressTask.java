/*
 * Saves changes to an existing receive address with a POST form built wholly from one
 * ReceiveAddressModel.DataBean, including its addressId and every region code and name. setParam
 * must supply that bean before getRequestBody runs, since the body reads it without null checks.
 * Store code and creator use the same fallbacks as AddReceiveAddressTask. The response becomes a
 * BasicNetResult holding a ReceiveAddressEditModel.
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
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.user.config.InterfaceURL;
import com.mivaro.mobile.user.receiveaddr.model.ReceiveAddressEditModel;
import com.mivaro.mobile.user.receiveaddr.model.ReceiveAddressModel;
import com.mivaro.mobile.user.receiveaddr.utils.AddressUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 编辑收货地址
 */
public class EditReceiveAddressTask extends PSCSuningJsonTask {
    /**
     * The bean is sent as is, so any field the caller changed must already be written into it.
     */
    private ReceiveAddressModel.DataBean addressBean;

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // addressId is the one key here that AddReceiveAddressTask does not send.
        params.add(new BasicNameValuePair("addressId", addressBean.getAddressId()));
        params.add(new BasicNameValuePair("contactPerson", addressBean.getContactPerson()));
        params.add(new BasicNameValuePair("contactPhone", addressBean.getContactPhone()));
        params.add(new BasicNameValuePair("provCode", addressBean.getProvCode()));
        params.add(new BasicNameValuePair("provName", addressBean.getProvName()));
        params.add(new BasicNameValuePair("cityCode", addressBean.getCityCode()));
        params.add(new BasicNameValuePair("cityName", addressBean.getCityName()));
        // Unlike the add task, the district code is taken straight from the bean rather than
        // derived from a PSCAddress.
        params.add(new BasicNameValuePair("districtCode", addressBean.getDistrictCode()));
        params.add(new BasicNameValuePair("districtName", addressBean.getDistrictName()));
        params.add(new BasicNameValuePair("townCode", addressBean.getTownCode()));
        params.add(new BasicNameValuePair("townName", addressBean.getTownName()));
        params.add(new BasicNameValuePair("detailAddress", addressBean.getDetailAddress()));
        params.add(new BasicNameValuePair("isDefault", addressBean.getIsDefault()));
        // Falls back from the bean's store code to the current store's code and then to an empty
        // string, so storeCode is always present. For example, a bean with store code "" and a
        // current store sends that store's code.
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
        // createUser is filled even on edit, with the current customer number, or with "" when
        // that number is null or empty.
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
        return SuningUrl.PSC_BASE_SRCSKF_URL + InterfaceURL.PSC_MEMBER_ADDRESS_MODIFY_RECEIVE_ADDRESS;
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
            // A non-null model is reported as success without checking any status code in the
            // body. Parse exceptions are printed and reported as failure.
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

    public void setParam(ReceiveAddressModel.DataBean originBean) {
        this.addressBean = originBean;
    }

}
