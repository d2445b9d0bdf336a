/*
 * Requests the service limitation for one commodity. The body pairs the commodity code,
 * distributor code and quantity given to the constructor with the current store's store, province,
 * city, district and town codes and detail address. The response is typed as
 * SrvLimitationParentBean, whose data is a SrvLimitationVo. The three overrides supply the body,
 * URL and method code to LsySuningJsonTask.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.SrvLimitationParentBean;

import java.util.ArrayList;
import java.util.List;

public class SrvLimitationTask extends LsySuningJsonTask<SrvLimitationParentBean> {
    private String commodityCode;
    private String distributorCode;
    private String quantity;

    /**
     * Values are stored as given, with no null or format checks, and quantity travels as a string.
     */
    public SrvLimitationTask(String commodityCode, String distributorCode, String quantity) {
        this.commodityCode = commodityCode;
        this.distributorCode = distributorCode;
        this.quantity = quantity;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> requestBodyList = new ArrayList<>();
        // The first argument is the parameter name sent to the endpoint, so snCmmdtyCode carries
        // the commodityCode field.
        requestBodyList.add(new BasicNameValuePair("snCmmdtyCode", commodityCode));
        requestBodyList.add(new BasicNameValuePair("distributorCode", distributorCode));
        requestBodyList.add(new BasicNameValuePair("quantity", quantity));
        // Store and location values are read from AddressUtil when the body is built, not when the
        // task is created, so a store change between construction and sending shows up in the
        // request.
        requestBodyList.add(new BasicNameValuePair("storeCode", AddressUtil.getCurrentStoreInfo().getStoreCode()));
        requestBodyList.add(new BasicNameValuePair("provinceCode", AddressUtil.getCurrentStoreInfo().getProvCode()));
        requestBodyList.add(new BasicNameValuePair("cityCode", AddressUtil.getCurrentStoreInfo().getCityCode()));
        requestBodyList.add(new BasicNameValuePair("districtCode", AddressUtil.getCurrentStoreInfo().getDistrictCode()));
        requestBodyList.add(new BasicNameValuePair("townCode", AddressUtil.getCurrentStoreInfo().getTownCode()));
        requestBodyList.add(new BasicNameValuePair("addressDetail", AddressUtil.getCurrentStoreInfo().getDetailAddress()));
        return requestBodyList;
    }

    @Override
    public String getUrl() {
        // The path is appended to the shared base URL, so the host follows whatever
        // MST_LSY_BASE_URL holds.
        return SuningUrl.MST_LSY_BASE_URL + "pos-dh/plat4Page/getSrvLimitation.tk";
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
