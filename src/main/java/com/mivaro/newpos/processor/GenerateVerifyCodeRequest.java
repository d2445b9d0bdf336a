/*
 * Holds five values for /pospay/check/generateVerifyCode.do and writes them as name-value pairs in
 * fillRequestData. The typed setParams overload stores them, but the varargs override does
 * nothing, so values arrive only through the typed overload or by assigning the public fields
 * directly.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.json.SuningNameValuePair;

import java.util.List;

import org.apache.http.NameValuePair;

public class GenerateVerifyCodeRequest extends BaseRequest {

    public String channel;     /**渠道*/
    public String memberCardNo;          /**会员卡号*/
    public String memberNo;
    public String opType;
    public boolean repeat;              /**标识是否再次获取验证码：true-是 false-否*/

    public GenerateVerifyCodeRequest(IHttpListener listener) {
        super(listener);
    }

    @Override
    public String getAction() {
        return "/pospay/check/generateVerifyCode.do";
    }

    @Override
    protected void setParams(String... params) {

    }

    @Override
    protected void fillRequestData(List<NameValuePair> mList) {
        // Each String pair is added even when its value is null.
        mList.add(new SuningNameValuePair("channel", channel));
        mList.add(new SuningNameValuePair("memberCardNo", memberCardNo));
        mList.add(new SuningNameValuePair("memberNo", memberNo));
        mList.add(new SuningNameValuePair("opType", opType));
        // String.valueOf turns the boolean into the text "true" or "false".
        mList.add(new SuningNameValuePair("repeat", String.valueOf(repeat)));
    }

    /**
     * This overloads the protected varargs setParams; a call with four Strings and a boolean
     * resolves here, not to the empty override.
     */
    public void setParams(String channel, String memberCardNo, String memberNo, String opType, boolean repeat) {
        this.channel = channel;
        this.memberCardNo = memberCardNo;
        this.memberNo = memberNo;
        this.opType = opType;
        this.repeat = repeat;
    }
}
