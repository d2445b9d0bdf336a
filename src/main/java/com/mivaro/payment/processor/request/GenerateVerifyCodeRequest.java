/*
 * Requests a verification code for a member through generateVerifyCode, sending five form pairs
 * from fields set by the typed setParams overload.
 */
package com.mivaro.payment.processor.request;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.json.SuningNameValuePair;
import com.mivaro.payment.processor.BaseRequest;

import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 生成验证码请求
 */
public class GenerateVerifyCodeRequest extends BaseRequest {

    public String channel;//短信渠道
    public String memberCardNo;//会员卡号
    public String memberNo;//会员编号
    public String opType;//操作类型
    public boolean repeat;//强制获取验证码	true：强制生成，false：不强制生成

    public GenerateVerifyCodeRequest(IHttpListener listener) {
        super(listener);
    }

    /**
     * The varargs hook is left empty, so the five-argument overload is the only way here to set
     * the fields.
     */
    @Override
    protected void setParams(String... params) {

    }

    public void setParams(String channel, String memberCardNo, String memberNo,
                          String opType, boolean repeat) {
        this.channel = channel;
        this.memberCardNo = memberCardNo;
        this.memberNo = memberNo;
        this.opType = opType;
        this.repeat = repeat;
    }

    @Override
    protected void fillRequestData(List<NameValuePair> list) {
        // Nothing is filtered, so a null channel or member value is still added by name.
        list.add(new SuningNameValuePair("channel", channel));
        list.add(new SuningNameValuePair("memberCardNo", memberCardNo));
        list.add(new SuningNameValuePair("memberNo", memberNo));
        list.add(new SuningNameValuePair("opType", opType));
        // The boolean is sent as the text "true" or "false". Left unset it defaults to false,
        // which per the field comment means the code is not forced.
        list.add(new SuningNameValuePair("repeat", String.valueOf(repeat)));
    }

    @Override
    public String getAction() {
        return "/pospay/check/generateVerifyCode.do";
    }
}
