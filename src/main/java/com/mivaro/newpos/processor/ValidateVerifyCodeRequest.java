/*
 * A request whose four public fields are filled by setParams from a positional array.
 * fillRequestData then writes them as name-value pairs into the list supplied by BaseRequest. The
 * path is fixed at validateVerifyCode.do.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.json.SuningNameValuePair;

import java.util.List;

import org.apache.http.NameValuePair;

public class ValidateVerifyCodeRequest extends BaseRequest {

    /**
     * The fields are public, so callers may also assign them directly instead of going through
     * setParams.
     */
    public String memberCardNo;
    public String memberNo;
    public String password;
    public String verifyMode;

    public ValidateVerifyCodeRequest(IHttpListener listener) {
        super(listener);
    }

    @Override
    protected void fillRequestData(List<NameValuePair> parameters) {
        parameters.add(new SuningNameValuePair("memberCardNo", memberCardNo));
        parameters.add(new SuningNameValuePair("memberNo", memberNo));
        parameters.add(new SuningNameValuePair("password", password));
        parameters.add(new SuningNameValuePair("verifyMode", verifyMode));
    }

    @Override
    protected void setParams(String... params) {
        this.memberCardNo = params[0];
        this.memberNo = params[1];
        this.password = params[2];
        this.verifyMode = params[3];
    }

    @Override
    public String getAction() {
        return "/pospay/check/validateVerifyCode.do";
    }
}
