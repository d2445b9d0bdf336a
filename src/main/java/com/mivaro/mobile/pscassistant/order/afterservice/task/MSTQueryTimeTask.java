/*
 * Asks the server for the appointment times on offer for an after-sale service. The query is keyed
 * by item, service type, city, district, town and store. All six values are fixed in the
 * constructor, and getRequestBody sends them as one parameter each. The base class then routes the
 * reply to onNetResponse, which maps it to ServiceTimeListBean and marks success from its code, or
 * routes a network failure to onNetErrorResponse.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.ServiceTimeListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 查询预约时间
 *
 */
public class MSTQueryTimeTask extends PSCSuningJsonTask {

    private String orderItemCode;  //商品编码
    private String orderSrvType;   //服务类型
    private String cityCode;  //城市编码
    private String districtCode;  //区县编码
    private String townCode;  //乡镇街道编码
    private String storeCode;  //门店编码

    /**
     * There are no setters, so a different location or item needs a new task instance. Null
     * arguments are passed through unchanged into the request pairs.
     */
    public MSTQueryTimeTask(String orderItemCode, String orderSrvType,
            String cityCode, String districtCode, String townCode, String storeCode) {
        this.orderItemCode = orderItemCode;
        this.orderSrvType = orderSrvType;
        this.cityCode = cityCode;
        this.districtCode = districtCode;
        this.townCode = townCode;
        this.storeCode = storeCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // The capacity of 6 matches the six pairs added below. Each pair's key is the name of the
        // field it carries.
        List<NameValuePair> list = new ArrayList<NameValuePair>(6);
        list.add(new BasicNameValuePair("orderItemCode", orderItemCode));
        list.add(new BasicNameValuePair("orderSrvType", orderSrvType));
        list.add(new BasicNameValuePair("cityCode", cityCode));
        list.add(new BasicNameValuePair("districtCode", districtCode));
        list.add(new BasicNameValuePair("townCode", townCode));
        list.add(new BasicNameValuePair("storeCode", storeCode));
        return list;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.MST_LSY_BASE_URL);
        sb.append("pos-order/afterSale/getServiceTimeList.tk");
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        // A null reply skips parsing entirely and falls through to the plain failure result at the
        // end.
        if (response != null) {
            ServiceTimeListBean bean = GsonHelper.toType(response, ServiceTimeListBean.class);
            // A null bean and a non-"000000" code both take the failure branch. For a null bean,
            // the failed result is built with a null payload.
            if (bean != null && "000000".equals(bean.getCode())) {
                return new BasicNetResult(true, bean);
            } else {
                return new BasicNetResult(false, bean);
            }
        }
        return new BasicNetResult(false);
    }

    @Override
    public int getMethod() {
        // Returns 0, the same value as the other query tasks in this package.
        return 0;
    }
}
