/*
 * Queries the current store's customer configuration. Unlike the search tasks, it uses
 * MST_LSY_BASE_URL as its base. Only storeCode is sent. A null response gives failure with no
 * data. Code "000000" gives success with a CustomerConfigBean, and any other code gives failure
 * carrying the bean, which may be null.
 */
package com.mivaro.mobile.lsy.pos_sales.newaddcustomer.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CustomerConfigBean;
import com.mivaro.mobile.lsy.pos_sales.common.login.MSTLoginManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 查询门店客户配置
 */
public class MSTQueryCustomerConfigTask extends PSCSuningJsonTask {

    @Override
    public List<NameValuePair> getRequestBody() {
        // Capacity 1 matches the single parameter.
        List<NameValuePair> params = new ArrayList<>(1);
        params.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));
        return params;
    }

    @Override
    public String getUrl() {
        // The endpoint is on the MST base URL, not the search base used by the search tasks.
        StringBuffer url = new StringBuffer(SuningUrl.MST_LSY_BASE_URL);
        url.append("pos-cart/customer/queryCustomerConfig.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject s) {
        super.onNetResponse(s);
        BasicNetResult netResult;
        // A null response never reaches GsonHelper. This path has no try/catch.
        if (s != null) {
            CustomerConfigBean configBean = GsonHelper.toType(s, CustomerConfigBean.class);
            if (configBean != null && "000000".equals(configBean.getCode())) {
                netResult = new BasicNetResult(true, configBean);
            } else {
                // Failure keeps the bean when present, so the caller can inspect its code.
                netResult = new BasicNetResult(false, configBean);
            }
        } else {
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
