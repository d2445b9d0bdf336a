/*
 * Sends edited delivery details for a set of order items as flat form parameters to the
 * modifyDeliveryInfo endpoint. The base task parses the reply into ModifyDeliveryInfoRespBean.
 * getRequestBody copies each field of the request bean under a key of the same name, including the
 * four update flags. It then joins the order item code list with commas into a single value.
 */
package com.mivaro.mobile.pscassistant.order.installbill.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.pscassistant.order.installbill.bean.ModifyDeliveryInfoReqBean;
import com.mivaro.mobile.pscassistant.order.installbill.bean.ModifyDeliveryInfoRespBean;

import java.util.ArrayList;
import java.util.List;

public class ModifyDeliveryInfoCShopTask extends LsySuningJsonTask<ModifyDeliveryInfoRespBean> {

    /**
     * Held by reference rather than copied, so when getRequestBody replaces a null code list, that
     * change is made on the caller's own bean.
     */
    private ModifyDeliveryInfoReqBean request;

    public ModifyDeliveryInfoCShopTask(ModifyDeliveryInfoReqBean request) {
        this.request = request;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> pairList = new ArrayList<>();

        // Values are passed exactly as the getters return them; nulls and empty strings are not
        // filtered out.
        pairList.add(new BasicNameValuePair("receiverName", request.getReceiverName()));
        pairList.add(new BasicNameValuePair("receiverPhone", request.getReceiverPhone()));
        pairList.add(new BasicNameValuePair("provinceName", request.getProvinceName()));
        pairList.add(new BasicNameValuePair("provinceCode", request.getProvinceCode()));
        pairList.add(new BasicNameValuePair("cityName", request.getCityName()));
        pairList.add(new BasicNameValuePair("cityCode", request.getCityCode()));
        pairList.add(new BasicNameValuePair("districtName", request.getDistrictName()));
        pairList.add(new BasicNameValuePair("districtCode", request.getDistrictCode()));
        pairList.add(new BasicNameValuePair("townName", request.getTownName()));
        pairList.add(new BasicNameValuePair("townCode", request.getTownCode()));
        pairList.add(new BasicNameValuePair("detailAddress", request.getDetailAddress()));
        pairList.add(new BasicNameValuePair("arrivalDate", request.getArrivalDate()));
        pairList.add(new BasicNameValuePair("arrivalTime", request.getArrivalTime()));
        pairList.add(new BasicNameValuePair("deliveryTimeUpdateFlag", request.getDeliveryTimeUpdateFlag()));
        pairList.add(new BasicNameValuePair("nameUpdateFlag", request.getNameUpdateFlag()));
        pairList.add(new BasicNameValuePair("phoneUpdateFlag", request.getPhoneUpdateFlag()));
        pairList.add(new BasicNameValuePair("addressUpdateFlag", request.getAddressUpdateFlag()));
        pairList.add(new BasicNameValuePair("deliveryRemark", request.getDeliveryRemark()));
        // A null list is replaced on the bean itself so the loop below can call size; the request
        // then sends orderItemCodes as an empty string.
        if (request.getOrderItemCodes() == null) {
            request.setOrderItemCodes(new ArrayList<String>());
        }
        // A comma goes before every element except the first, so there is no trailing separator.
        // For example, ["A1","B2","C3"] becomes "A1,B2,C3" and ["A1"] becomes "A1".
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < request.getOrderItemCodes().size(); i++) {
            if (i != 0) {
                builder.append(",");
            }
            builder.append(request.getOrderItemCodes().get(i));
        }

        pairList.add(new BasicNameValuePair("orderItemCodes", builder.toString()));

        return pairList;
    }

    @Override
    public String getUrl() {
        // The endpoint is the shared base URL constant with the relative path appended directly.
        return new StringBuilder(SuningUrl.MST_LSY_BASE_URL).append("pos-order/logistics/modifyDeliveryInfo.tk").toString();
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
