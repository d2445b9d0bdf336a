/*
 * Loads the filter options for the order search page. The only body pair is the logged-in store's
 * code, sent to getOrderQueryPageParams under the base URL. GsonHelper reads the reply twice:
 * first as a BaseRespBean to check the code, then its data object as an OrderSearchBean. Failures
 * are reported with the envelope bean rather than with a message string.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.OrderSearchBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 *@desc 获取订单查询页面的查询条件
 */

public class MSTOrderSearchTask extends PSCSuningJsonTask {

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));
        return list;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.MST_LSY_BASE_URL).append("pos-order/order/getOrderQueryPageParams.tk").toString();
    }
    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Network errors give a bare false result; unlike the neighbouring tasks, no error message
        // is passed on.
        return new BasicNetResult(false);
    }
    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        BaseRespBean respBean = GsonHelper.toType(json, BaseRespBean.class);
        if (respBean != null && "000000".equals(respBean.getCode())) {
            // optJSONObject returns null when data is missing or is not an object, rather than
            // throwing as json.get does.
            OrderSearchBean data = GsonHelper.toType(json.optJSONObject("data"), OrderSearchBean.class);
            if (data != null) {
                return new BasicNetResult(true, data);
            }
        }
        // A wrong code, a null envelope or a null data bean all return false with the envelope,
        // which may itself be null.
        return new BasicNetResult(false, respBean);
    }
}
