/*
 * The request behind VerifySMSProcessor: it posts three values to /cart2/verifySmsCode.do on
 * Configs.mHostUrl. DHConfig.isDhYMG, read on each call, decides the format. When it is set, the
 * host is CSF and the values go in a JSON body, with no param list. When it is not set, the host
 * is DEFAULT and the values go as three name-value pairs, with no JSON body.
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

/**
 * 校验校验码是否正确的请求
 */
public class VerifySMSRequest extends JSONRequest {
    private String memberCardNo;// 会员卡号
    private String memberNo;// 会员号
    private String verifyCode;// 验证码

    public VerifySMSRequest(IHttpListener listener) {
        super(listener);
    }

    /**
     * The argument order matches params[0] to params[2] in VerifySMSProcessor.sendRequest.
     */
    public void setParams(String memberCardNo,String memberNo, String verifyCode) {
        this.memberCardNo = memberCardNo;
        this.memberNo = memberNo;
        this.verifyCode = verifyCode;
    }

    @Override
    public DHConfig.DHHOST dhhost() {
        if (DHConfig.isDhYMG) {
            return DHConfig.DHHOST.CSF;
        }
        return DHConfig.DHHOST.DEFAULT;
    }

    @Override
    protected String getPostJSON() {
        // For ("C1", "M1", "123456") this yields
        // {"memberCardNo":"C1","memberNo":"M1","verifyCode":"123456"}. By default Gson drops any
        // field that is null.
        if (DHConfig.isDhYMG) {
            VerifySMSRequestParams params = new VerifySMSRequestParams();
            params.memberCardNo = memberCardNo;
            params.memberNo = memberNo;
            params.verifyCode = verifyCode;
            return new Gson().toJson(params);
        }
        return null;
    }

    @Override
    public List<NameValuePair> getPostParams() {
        // Returns null while getPostJSON returns the body, so only one of the two carries the
        // values at a time.
        if (DHConfig.isDhYMG) {
            return null;
        }
        List<NameValuePair> parameters = new ArrayList<NameValuePair>();
        // The keys match the field names of VerifySMSRequestParams, so both modes use the same
        // names.
        parameters.add(new SuningNameValuePair("memberCardNo", memberCardNo));
        parameters.add(new SuningNameValuePair("memberNo", memberNo));
        parameters.add(new SuningNameValuePair("verifyCode", verifyCode));
        return parameters;
    }

    @Override
    public String getPrefix() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/cart2/verifySmsCode.do";
    }

    /**
     * Serialized by Gson in getPostJSON, so each field name becomes a JSON key.
     */
    private class VerifySMSRequestParams {
        public String memberCardNo;
        public String memberNo;
        public String verifyCode;
    }
}
