/*
 * Fetches order description texts for a set of description codes. It sends the codes with a fixed
 * terminal value and maps the JSON reply into a CopywriterResult using fastjson.
 */
package com.mivaro.mobile.lsy.order.task;

import com.alibaba.fastjson.JSON;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.order.bean.CopywriterResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 *  获取订单文案接口
 */
public class ObtainCopywriterTask extends PSCSuningJsonTask {

    /**
     * Sent as one string exactly as the caller supplies it; joining several codes into that string
     * is left to the caller.
     */
    private String descriptionCodeList;
    private String terminal;

    public ObtainCopywriterTask(String descriptionCodeList) {
        this.descriptionCodeList = descriptionCodeList;
        // Fixed to 1 for every instance, with no way to change it.
        this.terminal = "1";
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairs = new ArrayList();
        nameValuePairs.add(new BasicNameValuePair("descriptionCodeList", descriptionCodeList));
        nameValuePairs.add(new BasicNameValuePair("terminal", terminal));
        return nameValuePairs;
    }

    @Override
    public String getUrl() {
        String url = new StringBuilder(SuningUrl.LSY_BASE_SALEATTENTION_URL)
                .append("common/getDescriptions.tk").toString();
        // Logs the full URL each time it is built.
        SuningLog.d(ObtainCopywriterTask.this,url);
        return url;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Unlike the sibling tasks, this does not pass the error to the base class; the caller
        // just gets a failed result.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        // Logs the raw reply, or an empty string when there is none.
        SuningLog.d(this,jsonObject==null?"":jsonObject.toString());
        if(jsonObject==null){
            return new BasicNetResult(false);
        }
        try {
            // The org.json object is serialised back to text so fastjson can bind it. A parse
            // failure is caught and gives a failed result.
            CopywriterResult copywriterResult = JSON.parseObject(jsonObject.toString(), CopywriterResult.class);
            return new BasicNetResult(true, copywriterResult);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }

    @Override
    public int getMethod() {
        return 1;
    }

}
