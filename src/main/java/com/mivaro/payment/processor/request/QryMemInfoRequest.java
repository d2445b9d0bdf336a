/*
 * Queries member information, and DHConfig.isDhYMG chooses between two request styles. When the
 * flag is true, the request uses the qryMemberInfo path, a JSON body and the CSF host. Otherwise
 * it uses the .do path with form parameters and the default host. Each of getPostJSON and
 * getPostParams returns null in the mode it does not serve, so only one body form is built. All
 * four overrides read the flag at call time, so a change to it between calls would mix the styles.
 */
package com.mivaro.payment.processor.request;

import android.text.TextUtils;

import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.framework.json.SuningNameValuePair;
import com.mivaro.mobilepos.libsmartpos.utils.JsonUtil;
import com.mivaro.payment.config.Configs;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 会员信息查询
 *
 */
public class QryMemInfoRequest extends JSONRequest
{
    private String memberNo;
    private String memberType;
    /**
     * Public because setParams does not set it; callers assign it directly before sending.
     */
    public String isRegister;
    private String townCode4;

    public QryMemInfoRequest(IHttpListener listener)
    {
        super(listener);
    }

    @Override
    public String getAction()
    {
        return DHConfig.isDhYMG ? "/storeMenber/qryMemberInfo" : "/storeMenber/qryInfo.do";
    }

    @Override
    protected String getPostJSON() {
        // Copies the three values into a private holder and serializes it, so the JSON keys follow
        // the holder's field names.
        if (DHConfig.isDhYMG) {
            QryMemInfoRequestParam param = new QryMemInfoRequestParam();
            param.memberNo = this.memberNo;
            param.memberType = this.memberType;
            param.isRegister = this.isRegister;
            String json = JsonUtil.toJson(param);
            return json;
        }
        // Returning null leaves form mode to getPostParams.
        return null;
    }

    @Override
    public List<NameValuePair> getPostParams()
    {
        if (DHConfig.isDhYMG) {
            return null;
        }
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        // In form mode the member number is sent with an explicit UTF-8 charset; memberType goes
        // without one.
        list.add(new SuningNameValuePair("memberNo", this.memberNo, "UTF-8"));
        list.add(new SuningNameValuePair("memberType", this.memberType));
        // isRegister is sent only when non-empty, so in form mode an unset flag leaves the key
        // out.
        if (!TextUtils.isEmpty(isRegister))
            list.add(new SuningNameValuePair("isRegister", isRegister));
        return list;
    }

    @Override
    public String getPrefix()
    {
        return Configs.mHostUrl;
    }

    public void setParams(String number, String type)
    {
        this.memberNo = number;
        this.memberType = type;
    }

    @Override
    public DHConfig.DHHOST dhhost() {
        // This host choice must stay in step with getAction; otherwise a JSON-mode path would go
        // to the form-mode host.
        return DHConfig.isDhYMG ? DHConfig.DHHOST.CSF : DHConfig.DHHOST.DEFAULT;
    }

    /**
     * Exists only as the shape of the JSON body; its field names become the JSON keys.
     */
    private class QryMemInfoRequestParam {
        private String memberNo;
        private String memberType;
        public String isRegister;
    }
}
