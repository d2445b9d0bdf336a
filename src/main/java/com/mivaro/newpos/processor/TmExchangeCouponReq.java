/*
 * Describes a GET query for a coupon, keyed by payCode and channel. Unlike the POST requests
 * beside it, it targets Configs.httpDjHead instead of mHostUrl, isJson returns false, and its
 * action path has no leading slash.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JGetParams;
import com.mivaro.newpos.config.Configs;

public class TmExchangeCouponReq extends JGetParams{

    private String channel;
    private String payCode;

    public String getChannel() {
        return channel;
    }

    @Override
    public String getHost() {
        return Configs.httpDjHead;
    }

    public String getPayCode() {
        return payCode;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }
    @Override
    public String getAction() {
        return "sawp/tmallvoucher/queryTMallCoupon.do";
    }

    @Override
    public boolean isJson() {
        return false;
    }

    @Override
    public boolean isOverrideProtocol() {
        return false;
    }
}
