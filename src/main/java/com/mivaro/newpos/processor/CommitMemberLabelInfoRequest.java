/*
 * Posts a member's name, number, label ids and mobile, choosing the wire format from
 * DHConfig.isDhYMG on every call. With the flag set, dhhost is CSF, the action is the
 * saveMemberTag path, getPostJSON returns a Gson body and getPostParams returns null. Otherwise
 * dhhost is DEFAULT, the action ends in commitMemberLabelInfo.do, getPostJSON returns null and
 * getPostParams returns four name-value pairs. Callers fill the fields with setParams before
 * httpPost.
 */
package com.mivaro.newpos.processor;

import com.google.gson.Gson;
import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.framework.json.SuningNameValuePair;
import com.mivaro.newpos.config.Configs;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class CommitMemberLabelInfoRequest extends JSONRequest {

    public String custName;

    public String custNo;

    public String labelIds;

    public String mobile;

    @Override
    public DHConfig.DHHOST dhhost() {
        if (DHConfig.isDhYMG) {
            return DHConfig.DHHOST.CSF;
        }
        return DHConfig.DHHOST.DEFAULT;
    }

    public CommitMemberLabelInfoRequest(IHttpListener httpListener) {
        super(httpListener);
    }

    @Override
    protected String getPostJSON() {
        if (DHConfig.isDhYMG) {
            Gson gson = new Gson();
            // Copying into the private holder limits the Gson body to these four fields. For
            // example, custNo "A1" with the other fields null yields {"custNo":"A1"}, since Gson
            // skips null fields by default.
            CommitMemberLabelInfoRequestParams params = new CommitMemberLabelInfoRequestParams();
            params.custName = custName;
            params.custNo = custNo;
            params.labelIds = labelIds;
            params.mobile = mobile;

            return gson.toJson(params); }
        return null;
    }

    @Override
    public List<NameValuePair> getPostParams() {
        if (DHConfig.isDhYMG) {
            return null;
        }
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        // Only custName gets the explicit UTF-8 argument; the other three pairs use the
        // two-argument constructor.
        list.add(new SuningNameValuePair("custName", custName,"UTF-8"));
        list.add(new SuningNameValuePair("custNo", custNo));
        list.add(new SuningNameValuePair("labelIds", labelIds));
        list.add(new SuningNameValuePair("mobile", mobile));
        return list;
    }

    @Override
    public String getPrefix() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        if (DHConfig.isDhYMG) {
            return "/storeMenber/saveMemberTag";
        }

        return "/storeMenber/commitMemberLabelInfo.do";
    }

    public void setParams(String custName, String custNo, String labelIds, String mobile) {
        this.custName = custName;
        this.custNo = custNo;
        this.labelIds = labelIds;
        this.mobile = mobile;
    }

    private class CommitMemberLabelInfoRequestParams {
        public String custName;

        public String custNo;

        public String labelIds;

        public String mobile;

    }
}
