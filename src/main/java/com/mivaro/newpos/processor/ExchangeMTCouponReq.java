/*
 * Request parameters for the fixed path returned by getAction on the Configs.mHostUrl host, with
 * isJson always true. Its three String fields are stored by setters without checks, so any left
 * unset stay null.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * Description: 绑定美团卡
 */
public class ExchangeMTCouponReq extends JPostParams {

    private String memberId;//会员编号
    private String preCouponNo;//预约卡码
    private String storeId;//收银门店编码

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getPreCouponNo() {
        return preCouponNo;
    }

    public void setPreCouponNo(String preCouponNo) {
        this.preCouponNo = preCouponNo;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    @Override
    public String getAction() {
        // The path is the same for every instance, so only the host can change between requests.
        return "/cart2/bindMeituanCoupon.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }
}
