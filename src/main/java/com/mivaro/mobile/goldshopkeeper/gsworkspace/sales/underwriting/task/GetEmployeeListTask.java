/*
 * Requests the full employee list of one store, using the store code as the single form field and
 * the shared base URL plus the employee path. The JSON reply is mapped onto EmployeeAllBean. Only
 * a bean whose own success flag is true is returned as successful data; a false flag keeps just
 * the bean's message, and a null bean or a parsing exception becomes a plain failed result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.util.SaleCommonUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.bean.EmployeeAllBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 门店员工列表
 */

public class GetEmployeeListTask extends GSSuningJsonTask {
    private String storeCode;

    public GetEmployeeListTask(String storeCode) {
        this.storeCode = storeCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> pairs = new ArrayList<>();
        // Unlike the CPS report tasks, storeCode is passed as given, without turning null into an
        // empty string.
        SaleCommonUtil.createReqParam(pairs, "storeCode", storeCode);
        return pairs;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer();
        sb.append(SuningUrl.PSC_BASE_SRCSKF_URL);
        sb.append("store/getEmployeeAll.tk");
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        try {
            EmployeeAllBean bean = GsonHelper.toType(response, EmployeeAllBean.class);
            if (bean != null) {
                return bean.isSuccess() ? new BasicNetResult(true, bean) : new BasicNetResult(bean.getMsg());
            }
        } catch (Exception e) {
            // Parsing errors are printed and fall through to the failed result below.
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }

    @Override
    public int getMethod() {
        return 0;
    }

}
