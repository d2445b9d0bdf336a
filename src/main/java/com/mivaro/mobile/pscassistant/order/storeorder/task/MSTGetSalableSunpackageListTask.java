/*
 * Requests the salable sunpackage list for one order item in a given city and district. The
 * constructor fixes store, order, item, city and district codes, getRequestBody sends all five,
 * and onNetResponse parses the reply into SunpackageListBean. Success needs a parsed bean whose
 * isSuccess() holds. Otherwise the false result still carries the bean, and only a parse exception
 * drops it. Network failures give a result built from the error message.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.SunpackageListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取可售保险/延保列表
 */
public class MSTGetSalableSunpackageListTask extends PSCSuningJsonTask {
    private String orderCode;
    private String orderItemCode;
    private String cityCode;
    private String districtCode;
    private String storeCode;


    /**
     * All five codes are kept as given; none is checked, and each is sent even when null.
     */
    public MSTGetSalableSunpackageListTask(String orderCode, String orderItemCode, String cityCode, String districtCode, String storeCode) {
        this.orderCode = orderCode;
        this.orderItemCode = orderItemCode;
        this.cityCode = cityCode;
        this.districtCode = districtCode;
        this.storeCode = storeCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {

        List<NameValuePair> params = new ArrayList<>();

        // The store code comes from the caller here, not from MSTLoginManager as in the repair
        // tasks.
        params.add(new BasicNameValuePair("storeCode",storeCode));
        params.add(new BasicNameValuePair("orderCode",orderCode));
        params.add(new BasicNameValuePair("orderItemCode", orderItemCode));
        params.add(new BasicNameValuePair("cityCode", cityCode));
        params.add(new BasicNameValuePair("districtCode", districtCode));
        return params;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.MST_LSY_BASE_URL)
                .append("pos-order/sunpackage/getSalableSunpackageList.tk")
                .toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        BasicNetResult result;
        try {
            SunpackageListBean bean = GsonHelper.toType(json, SunpackageListBean.class);
            if(bean!=null&&bean.isSuccess()){
                result = new BasicNetResult(true, bean);
            } else {
                // The bean is kept on failure so callers can read why the server refused; it is
                // null when parsing returned null.
                result = new BasicNetResult(false, bean);
            }
        } catch (Exception e){
            e.printStackTrace();
            // Only this path yields a false result without a bean.
            result = new BasicNetResult(false);
        }
        return result;
    }


}
