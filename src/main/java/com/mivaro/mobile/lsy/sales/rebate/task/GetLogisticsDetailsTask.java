/*
 * Queries the logistics details for one rebate ticket bill. The bill number is the only request
 * pair and is sent to the logistics endpoint constant. The reply is converted to
 * RebateLogisticsRespBean. Unlike a plain non-null check, success here also needs the bean's code
 * to match a fixed value.
 */
package com.mivaro.mobile.lsy.sales.rebate.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.sales.common.config.InterfaceURL;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.bean.RebateLogisticsRespBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 返利物流详情查询接口
 */
public class GetLogisticsDetailsTask extends PSCSuningJsonTask {
    private String ticketBillNo;

    public GetLogisticsDetailsTask(String ticketBillNo) {
        this.ticketBillNo = ticketBillNo;
    }
    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("ticketBillNo", ticketBillNo));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuilder sb = new StringBuilder(SuningUrl.PSC_BASE_SRCSKF_URL).append(InterfaceURL.PSC_REBATE_GET_LOGISTICS);
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        // The base handler is given the raw JSON before it is converted here.
        super.onNetResponse(jsonObject);
        BasicNetResult result = null;
        try {
            RebateLogisticsRespBean beanData = GsonHelper.toType(jsonObject, RebateLogisticsRespBean.class);
            // Success needs a non-null bean whose getCode equals "000000". Any other code,
            // including null, yields a failure result without the bean, so the server's code is
            // not passed on. TextUtils.equals compares null against the literal as unequal rather
            // than throwing.
            result = null == beanData ? new BasicNetResult(false) :
                    (TextUtils.equals(beanData.getCode(), "000000") ? new BasicNetResult(true, beanData) : new BasicNetResult(false));
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }

        return result;
    }
    @Override
    public int getMethod() {
        return 0;
    }
}
