/*
 * Checks with the server whether a customer number is registered. The number given to the
 * constructor is sent as snCustNum to user/checkUserExist.tk. The JSON reply is converted with
 * GsonHelper into a BaseRespBean. A reply succeeds only when it converts to a non-null bean whose
 * code is "000000", and that bean then travels as the result data.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Description: 查询绑定状态
 */
public class QueryBindStateTask extends GSSuningJsonTask {

    private String custNum;

    public QueryBindStateTask(String custNum){
        this.custNum = custNum;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_SRCMF_BASE_URL + "user/checkUserExist.tk";
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairList = new ArrayList<>();
        nameValuePairList.add(new BasicNameValuePair("snCustNum", custNum));
        return nameValuePairList;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Errors keep the errorType from SuningNetError, with an empty string as the second
        // argument, unlike the plain failed result used for bad replies.
        return new BasicNetResult(error.errorType, "");
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        BasicNetResult result;
        try {
            BaseRespBean bindStateResp = GsonHelper.toType(jsonObject, BaseRespBean.class);
            // A null bean, or any code other than "000000", gives a failed result without data.
            if(bindStateResp != null && "000000".equals(bindStateResp.getCode())) {
                result = new BasicNetResult(true,bindStateResp);
            } else {
                result =  new BasicNetResult(false);
            }
        } catch (Exception e){
            e.printStackTrace();
            result =  new BasicNetResult(false);
        }
        return result;
    }
}
