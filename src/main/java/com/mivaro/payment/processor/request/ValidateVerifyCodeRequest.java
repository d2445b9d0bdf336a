/*
 * Posts memberCardNo, memberNo, password and verifyMode to the verify-code validation action. The
 * values come in through setParams by position or through the public fields.
 */
package com.mivaro.payment.processor.request;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.json.SuningNameValuePair;
import com.mivaro.payment.processor.BaseRequest;

import java.util.List;

import org.apache.http.NameValuePair;

public class ValidateVerifyCodeRequest extends BaseRequest {

    public String memberCardNo;
    public String memberNo;
    public String password;
    public String verifyMode;

    public ValidateVerifyCodeRequest(IHttpListener listener) {
        super(listener);
    }

    @Override
    protected void fillRequestData(List<NameValuePair> params) {
        // Each field goes out under its own name, wrapped in the framework's name-value pair type.
        // The password is added to the list as given, unchanged by this class.
        params.add(new SuningNameValuePair("memberCardNo", memberCardNo));
        params.add(new SuningNameValuePair("memberNo", memberNo));
        params.add(new SuningNameValuePair("password", password));
        params.add(new SuningNameValuePair("verifyMode", verifyMode));
    }

    @Override
    protected void setParams(String... args) {
        // Four positional arguments are required, and a shorter array throws
        // ArrayIndexOutOfBoundsException.
        memberCardNo = args[0];
        memberNo = args[1];
        password = args[2];
        verifyMode = args[3];
    }

    @Override
    public String getAction() {
        return "/pospay/check/validateVerifyCode.do";
    }

}
