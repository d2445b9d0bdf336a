/*
 * Looks up description texts by code. The constructor joins the given codes into one
 * comma-separated string and fixes terminal to 1, and getRequestBody sends both to
 * common/getDescriptions under LSY_BASE_SALEATTENTION_URL. A successful reply is mapped into
 * CopywriterResult, while errors, null replies and parse failures give a failed BasicNetResult.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.task;

import com.alibaba.fastjson.JSON;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CopywriterResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class QueryCopywriterTask extends PSCSuningJsonTask {
    /**
     * The joined codes, built once; an empty string when no codes, or a null array, are given.
     */
    private String descriptionCodes;
    private String terminal;

    /**
     * The varargs array itself is null only when a caller passes an explicit null; the check below
     * then leaves the string empty instead of throwing.
     */
    public QueryCopywriterTask(String... copywriterCode) {
        StringBuilder descriptionStrBuilder = new StringBuilder("");
        if (copywriterCode != null) {
            // Commas go only between items, never at the end: codes A, B and C give A,B,C, and a
            // single code gives just that code. A null element is appended as the text null.
            for (int i = 0; i < copywriterCode.length; i++) {
                descriptionStrBuilder.append(copywriterCode[i]);
                if (i < copywriterCode.length - 1) {
                    descriptionStrBuilder.append(",");
                }
            }
        }
        descriptionCodes = descriptionStrBuilder.toString();
        // Sent as the string 1 on every request; no constructor lets a caller choose another
        // value.
        terminal = "1";
    }


    @Override
    public List<NameValuePair> getRequestBody() {
        // Both values are sent even when descriptionCodes is empty.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("descriptionCodeList", descriptionCodes));
        params.add(new BasicNameValuePair("terminal", terminal));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuilder urlBuilder = new StringBuilder(SuningUrl.LSY_BASE_SALEATTENTION_URL).append("common/getDescriptions.tk");
        SuningLog.d(this, urlBuilder.toString());
        return urlBuilder.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        SuningLog.d(this, response == null ? "" : response.toString());
        if (response == null) {
            return new BasicNetResult(false);
        }

        // A parse exception is printed and treated like a null reply.
        try {
            CopywriterResult result = JSON.parseObject(response.toString(), CopywriterResult.class);
            return new BasicNetResult(true, result);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new BasicNetResult(false);
    }

    @Override
    public int getMethod() {
        // Code 1, the same as the create, modify and delete tasks and unlike the other query tasks
        // here, which return 0.
        return 1;
    }
}
