package com.mivaro.mobile.ebuy.member.myebuy.associatedaccount.task;

import android.content.Context;

import com.mivaro.mobile.ebuy.member.myebuy.associatedaccount.AssociatedAccountType;
import com.mivaro.mobile.ebuy.member.myebuy.associatedaccount.model.AccountBindBean;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * Binds (with the third party's auth code) or unbinds a third-party account. A failed bind carries
 * an AccountBindBean with the answer's code, message and result fields.
 */
public class AccountBindTask extends SuningJsonTask {
    private boolean bind;
    private String custNum;
    private AssociatedAccountType associatedType;
    private String authCode;

    public AccountBindTask(Context context) {
    }

    public boolean isBind() {
        return bind;
    }

    public void setBind(boolean bind) {
        this.bind = bind;
    }

    public void setCustNumAndType(String custNum, AssociatedAccountType type) {
        this.custNum = custNum;
        this.associatedType = type;
    }

    public AssociatedAccountType getAssociatedType() {
        return associatedType;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PASSPORT_SUNING_COM + (bind ? "ids/bindRelation" : "ids/unbindRelation");
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("custNum", custNum));
        params.add(new BasicNameValuePair("provider", associatedType == null ? "" : associatedType.getProvider()));
        if (bind) {
            params.add(new BasicNameValuePair("code", authCode));
        }
        return params;
    }

    @Override
    public SuningNetResult onNetResponse(Object response) {
        JSONObject json = (JSONObject) response;
        if (json != null && "0".equals(json.optString("code"))) {
            return new BasicNetResult(true);
        }
        AccountBindBean bean = new AccountBindBean();
        if (json != null) {
            if (json.has("code")) {
                bean.setCode(json.optString("code"));
            }
            bean.setMessage(json.optString("msg"));
            JSONObject result = json.optJSONObject("result");
            if (result != null) {
                HashMap<String, String> map = new HashMap<>();
                Iterator<String> keys = result.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    map.put(key, result.optString(key));
                }
                bean.setResultForObject(map);
            }
        }
        return new BasicNetResult(false, bean);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false, error == null ? null : error.getMessage());
    }
}
