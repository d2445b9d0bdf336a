/*
 * Records that the user has accepted the privacy terms by sending the caller's parameter list to
 * confirmPrivacy. The reply is read only as BaseRespBean, since only its code is checked: "000000"
 * means success. Any other code still returns the bean in a failed result. A null parse result, or
 * any exception, gives a failed result without a payload.
 */
package com.mivaro.mobile.lsy.pos_sales.commission.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;

import java.util.List;

import org.json.JSONObject;

public class ConfirmPrivacyTask extends PSCSuningJsonTask {
    /**
     * Null until setParams is called; the caller still owns and can change the list afterwards.
     */
    private List<NameValuePair> requestParams;

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MST_LSY_BASE_URL + "pos-dh/commision/confirmPrivacy.tk";
    }

    @Override
    public int getMethod() {
        // Returns method code 1, unlike the check tasks, which return 0; SaveUserInfoTask also
        // uses 1.
        return 1;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        SuningNetResult result =  new BasicNetResult(error.getMessage());
        return result;
    }

    public void setParams(List<NameValuePair> requestParams){
        this.requestParams = requestParams;
    }
    @Override
    public SuningNetResult onNetResponse(JSONObject json){
        super.onNetResponse(json);
        SuningNetResult result;
        try {
            BaseRespBean resp = GsonHelper.toType(json,BaseRespBean.class);
            if (GeneralUtils.isNotNull(resp)) {
                // A null code throws here, and the catch below turns that into a failed result.
                if (resp.getCode().equals("000000")) {
                    result = new BasicNetResult(true, resp);
                }else{
                    result = new BasicNetResult(false, resp);
                }
            } else {
                // No payload is attached when parsing gives null.
                result = new BasicNetResult(false);
            }

        }catch (Exception e){
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }


}
