/*
 * Sends the request that grants authorisation for birthday rights and reports only whether it
 * succeeded. onNetResponse passes the JSON to parseResponse. Network errors and a null body both
 * give a plain failure.
 */
package com.mivaro.mobile.ebuy.member.myebuy.setting.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

/**
 * Function:设置生日权益授权
 */
public class SetBirthdayAuthTask extends SuningJsonTask {
    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return null;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MY_API_SUNING_COM + "api/member/setEppBirthdayAuth.do";
    }

    @Override
    public SuningNetResult onNetResponse(Object object) {
        return parseResponse((JSONObject) object);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }

    public SuningNetResult parseResponse(JSONObject object) {
        if (object == null) {
            return new BasicNetResult(false);
        }
        String code = object.optString("code");
        String msg = object.optString("msg");
        // Unlike the birthday query, success is read from status, not from code. On failure the
        // server msg is carried back, and it is an empty string when the field is missing.
        if (TextUtils.equals(object.optString("status"), "success")) {
            //成功
            return new BasicNetResult(true);
        } else {
            return new BasicNetResult(false, msg);
        }
    }
}
