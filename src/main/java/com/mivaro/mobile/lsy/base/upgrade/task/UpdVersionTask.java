/*
 * Builds the version-update query for this app and turns the JSON reply into a result object.
 * Every request value goes into the URL path, and the request body is empty. The constructor fixes
 * appid from the key configuration. Call setParams before the URL is built so the package number,
 * version and compatible-version segments are filled. The base task then calls getUrl and
 * getMethod, and after that one of the two response callbacks.
 */
package com.mivaro.mobile.lsy.base.upgrade.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.config.key.KeyConfig;
import com.mivaro.mobile.lsy.base.config.key.KeyFactory;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.upgrade.model.AppUpdateInfo;
import com.mivaro.mobile.lsy.base.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class UpdVersionTask extends PSCSuningJsonTask {
    private String packnversion = ""; //包id
    private String ostype = "2"; //平台编码
    private String plugapp = "";
    private String iostype = "";
    private String packversion = ""; //版本号
    private String rversion = ""; //最小兼容版本
    private String osversion = ""; //技术版本号
    private String appid;//密钥ID
    public UpdVersionTask(){
        appid = new KeyFactory(KeyConfig.APPNAME).getSuningKey().getAppid();
    }


    @Override
    public List<NameValuePair> getRequestBody() {
        // No body pairs are sent, because all parameters travel in the URL path that getUrl
        // builds.
        List<NameValuePair> pairs = new ArrayList<>();

        return pairs;
    }

    @Override
    public String getUrl() {
        // Joins eight underscore-separated segments after the endpoint name in a fixed order, and
        // empty fields still keep their separators. Example: after setParams(5, "1.0", x, "0.9"),
        // with the other fields at their defaults, the tail reads
        // queryClientPackNewB_<appid>_5_2___1.0_0.9_.html.
        return new StringBuffer()
                .append(SuningUrl.API_M_SUNING_COM)
                .append("mts-web/channelpack/queryClientPackNewB")
                .append("_")
                .append(appid)
                .append("_")
                .append(packnversion)
                .append("_")
                .append(ostype)
                .append("_")
                .append(plugapp)
                .append("_")
                .append(iostype)
                .append("_")
                .append(packversion)
                .append("_")
                .append(rversion)
                .append("_")
                .append(osversion)
                .append(".html")
                .toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The base class handles the error before the failure result with code 4002 is built.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false, 4002);
    }

    /**
     * 更新接口
     * @param packnversion
     * @param packversion
     * @param osversion
     * @param rversion
     */
    public void setParams(int packnversion,String packversion,String osversion,String rversion){
        // The int package number is stored as text so it can be appended like the other URL
        // segments.
        this.packnversion = String.valueOf(packnversion);
        this.packversion = packversion;
        this.rversion = rversion;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        // optString gives "" when errorCode is absent. A non-blank errorCode skips parsing
        // entirely and fails with 5015. Otherwise the whole reply is mapped onto AppUpdateInfo.
        if (StringUtil.isBlank(json.optString("errorCode"))) {
            GsonBuilder builder = new GsonBuilder();
            Gson gson = builder.create();
            AppUpdateInfo appUpdateInfo = gson.fromJson(json.toString(), AppUpdateInfo.class);
            if (appUpdateInfo == null) {
                return new BasicNetResult(false);
            }
            // Only a code of exactly "1" succeeds and carries the parsed info. Any other code,
            // including a missing one, fails and carries the reply's message instead.
            if ("1".equals(appUpdateInfo.getCode())){
                return  new BasicNetResult(true,appUpdateInfo);
            }else {
                return  new BasicNetResult(false,appUpdateInfo.getMsg());

            }
        }else{
            return new BasicNetResult(false, 5015);
        }
    }
}
