/*
 * Asks the server for text snippets by description code and parses the whole reply into
 * CopywriterResult. The constructor joins the codes into one comma-separated string, and
 * getRequestBody sends it along with a fixed terminal value. A null response, any error and any
 * parse failure give a failure result.
 */
package com.mivaro.mobile.lsy.base.network;

import com.alibaba.fastjson.JSON;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bean.CopywriterResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @describe 获取文案网络请求
 */
public class ObtainCopywriterTask extends PSCSuningJsonTask {

    private String descriptionCodeList;
    private String terminal;

    /**
     * Codes are joined in order with commas between them: ("a","b","c") becomes "a,b,c". A null
     * array or no arguments gives "". A null element is appended as the text "null".
     */
    public ObtainCopywriterTask(String... descriptionCodeList) {
        StringBuilder builder = new StringBuilder("");
        if (descriptionCodeList != null) {
            for (int i = 0; i < descriptionCodeList.length; i++) {
                builder.append(descriptionCodeList[i]);
                if (i < descriptionCodeList.length - 1) {
                    builder.append(",");
                }
            }
        }
        this.descriptionCodeList = builder.toString();
        // The terminal value is always "1", whatever codes are passed.
        this.terminal = "1";
    }

    @Override
    public int getMethod() {
        // Method code 1 is handed to the base task, and the parameters below go in the request
        // body.
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> requestBody = new ArrayList<>();
        // Parameter names must match the server's field names exactly.
        requestBody.add(new BasicNameValuePair("descriptionCodeList", descriptionCodeList));
        requestBody.add(new BasicNameValuePair("terminal", terminal));

        return requestBody;
    }

    @Override
    public String getUrl() {
        String url = SuningUrl.LSY_BASE_SALEATTENTION_URL + "common/getDescriptions.tk";
        SuningLog.d(this, url);
        return url;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The error details are not used; every network error gives the same failure result.
        BasicNetResult basicNetResult = new BasicNetResult(false);
        return basicNetResult;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        SuningLog.d(this, response == null ? "" : response.toString());

        if (response == null) {
            return new BasicNetResult(false);
        }

        try {
            // The full response object is mapped, not just a data field. Fields missing from the
            // JSON stay at their defaults.
            CopywriterResult object = JSON.parseObject(response.toString(), CopywriterResult.class);
            BasicNetResult basicNetResult = new BasicNetResult(true, object);
            return basicNetResult;

        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }
}
