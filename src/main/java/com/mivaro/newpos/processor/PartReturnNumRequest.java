/*
 * Carries a request to edit partial return quantities: a member number, a store code and a list of
 * per-order refund counts. It is posted as a JSON body to a fixed action path on the configured
 * host. Callers fill it through the setters before sending.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

import java.util.List;

/**
 * 编辑退货数量
 */

public class PartReturnNumRequest extends JPostParams {
    @Override
    public String getAction() {
        return "/multiMaterial/editPartRefundNum.do";
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public boolean isJson() {
        // Tells the JPostParams base to send the fields as a JSON body rather than as form fields.
        return true;
    }

    private String memberNum;
    /**
     * Each entry pairs one order id with the quantity to return, both held as Strings.
     */
    private List<RefundNum> refundNumberBaseInfos;
    private String storeCode;



    public String getMemberNum() {
        return memberNum;
    }

    public List<RefundNum> getRefundNumberBaseInfos() {
        return refundNumberBaseInfos;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setMemberNum(String memberNum) {
        this.memberNum = memberNum;
    }

    public void setRefundNumberBaseInfos(List<RefundNum> refundNumberBaseInfos) {
        this.refundNumberBaseInfos = refundNumberBaseInfos;
    }

    public void setStoreCode(String storeCode) {

        this.storeCode = storeCode;
    }

    /**
     * One row of refundNumberBaseInfos. It has no constructor arguments, so each row is filled
     * through its two setters.
     */
    public static class RefundNum{
        private String retNum;
        private String posOrderId;

        public String getPosOrderId() {
            return posOrderId;
        }

        public String getRetNum() {
            return retNum;
        }

        public void setPosOrderId(String posOrderId) {
            this.posOrderId = posOrderId;
        }

        public void setRetNum(String retNum) {
            this.retNum = retNum;
        }
    }
}
