/*
 * Queries an amount for one store and parses the reply into a GsWithdrawalBean. Unlike the
 * list-based tasks, the body is built inside getRequestBody from the single store code fixed at
 * construction, so that code is the task's only input. Outcomes reduce to a success result
 * carrying the bean or a failure result with no data; method code 0 matches the other read tasks
 * here.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.bean.GsWithdrawalBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

//获取当前可提现金额请求
public class GSGetAmountTask extends GSSuningJsonTask {
    private String storeCode;

    /**
     * The code is stored as given, so a null code goes into the body's storeCode pair as it is.
     */
    public GSGetAmountTask(String storeCode) {
        super();
        this.storeCode = storeCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // A new list is built on each call, so reading the body more than once never piles up
        // duplicate storeCode pairs.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode",storeCode));
        return params;
    }

    @Override
    public String getUrl() {
       StringBuffer sb = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL);
        // The fixed path is appended to a fresh copy of the base URL, so the constant itself never
        // changes.
        return sb.append("weidian/withdrawal/getTodayAmount.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Transport failures produce a failure result with no data.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        try {
            // Only a non-null parsed bean yields success; a null parse or a caught exception falls
            // to failure below.
            GsWithdrawalBean bean = GsonHelper.toType(response,GsWithdrawalBean.class);
            if(null != bean){
                return new BasicNetResult(true,bean);
            }else {
                return new BasicNetResult(false);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }

    @Override
    public int getMethod() {
        // Method code 0, used by the read tasks in this package; the change tasks return 1.
        return 0;
    }
}
