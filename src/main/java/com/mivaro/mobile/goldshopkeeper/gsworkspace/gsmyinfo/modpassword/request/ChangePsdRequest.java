/*
 * Builds the change-password network call and maps its outcome to a SuningNetResult. The caller
 * stores the old and new values through the setters before the task runs. getRequestBody then
 * sends them as oldPassword and newPassword to the changePassword.tk path under
 * EnvConfig.srcmfappUrl, and handleResponse turns the JSON reply into a success or failure result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.modpassword.request;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.bean.BaseRespBean;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 修改密码接口
 */
public class ChangePsdRequest extends SignedJsonTask {
    /**
     * Sent exactly as stored; this request does not hash or check either value.
     */
    private String oldPsd;
    private String newPsd;

    @Override
    public SuningNetResult onNetResponse(Object response) {
        // The response is cast to JSONObject outside handleResponse's try block, so a reply of
        // another type throws ClassCastException here.
        return handleResponse((JSONObject) response);
    }

    public void setOldPsd(String oldPsd) {
        this.oldPsd = oldPsd;
    }

    public void setNewPsd(String newPsd) {
        this.newPsd = newPsd;
    }


    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        StringBuffer URLString = new StringBuffer(EnvConfig.srcmfappUrl);
        URLString.append("user/changePassword.tk");
        return URLString.toString();

    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> body = new ArrayList<>();
        body.add(new BasicNameValuePair("oldPassword", oldPsd));
        body.add(new BasicNameValuePair("newPassword", newPsd));
        return body;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject object) {
        SuningNetResult netResult = null;
        try {
            BaseRespBean baseRespBean = GsonHelper.toType(object, BaseRespBean.class);
            if (baseRespBean != null) {
                // A parsed reply that reports success carries the whole bean, while one that
                // reports failure carries only its message.
                if (baseRespBean.isSuccess()) {
                    netResult = new BasicNetResult(true, baseRespBean);
                } else {
                    netResult = new BasicNetResult(false, baseRespBean.getMsg());
                }
            } else {
                // A missing bean and any exception during parsing both give a bare failure with no
                // data.
                netResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Transport errors give the same bare failure, so the presenter routes them to showError
        // like a rejected change.
        return new BasicNetResult(false);
    }
}
