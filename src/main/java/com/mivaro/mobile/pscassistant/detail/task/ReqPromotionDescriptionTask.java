/*
 * Fetches activity-rule descriptions for a set of description codes by GET from
 * common/getDescriptions.tk. It sends a fixed terminal value and hands result mapping to
 * LsySuningJsonTask typed to QueryPageMsgResult.
 */
package com.mivaro.mobile.pscassistant.detail.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.pscassistant.detail.bean.QueryPageMsgResult;

import java.util.ArrayList;
import java.util.List;

/**
 * [活动规则提示语批量返回接口]
 */
public class ReqPromotionDescriptionTask extends LsySuningJsonTask<QueryPageMsgResult> {
    private String descriptionCodes;

    public ReqPromotionDescriptionTask(String descriptionCodes) {
        this.descriptionCodes = descriptionCodes;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> parameters = new ArrayList<>();
        // The terminal value is fixed at "1" for every request.
        parameters.add(new BasicNameValuePair("terminal", "1"));
        // All codes travel as one parameter value, so a caller with several codes must combine
        // them into a single string before constructing the task.
        parameters.add(new BasicNameValuePair("descriptionCodeList", descriptionCodes));
        return parameters;
    }

    @Override
    public String getUrl() {
        // The base URL and path are concatenated directly, so the base must end with the
        // separator.
        StringBuffer sb = new StringBuffer();
        return sb.append(SuningUrl.LSY_BASE_SALEATTENTION_URL)
                .append("common/getDescriptions.tk").toString();
    }

    @Override
    public int getMethod() {
        // GET
        return 0;
    }
}
