/*
 * Fetches the server's configuration version for the current app version. getUrl builds a
 * per-version JSON address, and onNetResponse passes the reply to parseResult, which returns the
 * "version" string on success. A reply whose code is not "1" is reported with its full JSON and
 * yields a failed result. A network error also yields a failed result, but without a report.
 */
package com.mivaro.mobile.ebuy.member.myebuy.entrance.task;

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.member.myebuy.entrance.util.AppVersionUtil;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.request.BaseAddressJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

public class CmsVersionTask extends BaseAddressJsonTask {

    @Override
    protected SuningNetResult buildErrorResult(SuningNetError error) {
        return new BasicNetResult(false);
    }

    @Override
    public String getUrl() {
        // The address has no city part, unlike BrandNewFloorTask: version 9.5.0 gives
        // app/version/AppMyyigouAndv9.5.0.json.
        return SuningUrl.CMS_API_SUNING_COM + "app/version/AppMyyigouAndv" + AppVersionUtil.getAppVersion() + ".json";
    }

    @Override
    public SuningNetResult onNetResponse(Object response) {
        return parseResult((JSONObject) response);
    }

    @Override
    public SuningNetResult parseResult(JSONObject jsonObject) {
        String code = jsonObject.optString("code");
        // Success requires code to be exactly "1". The version comes back as a String, and a
        // missing field gives optString's empty string, which still counts as success.
        if ("1".equals(code)) {
            String serverVersion = jsonObject.optString("version");
            reportSuccess();
            return new BasicNetResult(true, serverVersion);
        } else {
            reportFailWithDefaults("msi-floor-20001", jsonObject.toString());
            return new BasicNetResult(false);
        }
    }

    @Override
    protected String createStatName() {
        return "我的易购-获取CMS版本号";

    }

    @Override
    protected String getTargetActivity() {
        return "com.mivaro.mobile.ebuy.member.myebuy.entrance.ui.MyEbuyFragment";
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Nullable
    @Override
    public List<NameValuePair> getRequestBody() {
        return null;
    }
}
