/*
 * Fetches display text for one description code from the sale-attention service. The constructor
 * stores the code and a fixed terminal value, getRequestBody sends both as name/value pairs to the
 * endpoint built in getUrl, and onNetResponse turns the returned JSON into a CopywriterResult with
 * fastjson. A network error, a null body or a parse failure each yields a failed BasicNetResult
 * with no payload.
 */
package com.mivaro.mobile.lsy.sales.rebate.task;

import com.alibaba.fastjson.JSON;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.sales.common.bean.CopywriterResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取前台文案Task
 */
public class ObtainCopywriterTask extends PSCSuningJsonTask {
    private String descriptionCode;
    private String terminal;

    public ObtainCopywriterTask(String descriptionCode) {
        this.descriptionCode = descriptionCode;
        // The terminal is always "1"; no constructor accepts another value.
        this.terminal = "1";
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // The single code string is sent under the list-style key descriptionCodeList, exactly as
        // the caller passed it.
        params.add(new BasicNameValuePair("descriptionCodeList", descriptionCode));
        params.add(new BasicNameValuePair("terminal", terminal));
        return params;
    }

    @Override
    public String getUrl() {
        String url = new StringBuilder(SuningUrl.LSY_BASE_SALEATTENTION_URL).append(
                "common/getDescriptions.tk").toString();
        SuningLog.d(this, url);
        return url;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        // Logs an empty string instead of calling toString on a null body.
        SuningLog.d(this, jsonObject == null ? "" : jsonObject.toString());
        if (jsonObject == null) {
            return new BasicNetResult(false);
        }
        // The org.json object is turned back into text so fastjson's parseObject can read it;
        // success here means only that parsing worked, because no status field of the result is
        // checked.
        try {
            //解析数据
            CopywriterResult result = JSON.parseObject(jsonObject.toString(), CopywriterResult.class);
            //根据数据状态返回结果
            return new BasicNetResult(true, result);
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }

    @Override
    public int getMethod() {
        // Returns 1, as SaveMailingInvoicesTask does, while the report, list and detail tasks
        // return 0.
        return 1;
    }
}
