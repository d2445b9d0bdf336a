/*
 * Response model for a partial-return quantity query: a success flag, error message and risk
 * level, an overall flag and total refund amount, plus one PartReturnInfo per item in
 * respBaseInfos. It is a plain mutable holder with accessors and no parsing. Numeric amounts stay
 * strings, and the list stays null unless set.
 */
package com.mivaro.newpos.entity;

import java.util.List;

/**
 * @Description: 查询商品数量
 */
public class PartReturnNumResult {

    /**
     * errMsg and success describe the call as a whole, while each PartReturnInfo carries its own
     * returnCode and returnMessage for one item.
     */
    private String errMsg;
    private boolean success;
    private String riskLevel;

    private String flag;
    private String allRefundAmount;
    /**
     * Entries keep whatever order the setter receives; nothing here sorts them or removes
     * duplicate item ids.
     */
    private List<PartReturnInfo> respBaseInfos;

    public String getAllRefundAmount() {
        return allRefundAmount;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getFlag() {
        return flag;
    }

    public List<PartReturnInfo> getRespBaseInfos() {
        return respBaseInfos;
    }

    public String getRiskLevel() {
        return riskLevel;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setAllRefundAmount(String allRefundAmount) {
        this.allRefundAmount = allRefundAmount;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setRespBaseInfos(List<PartReturnInfo> respBaseInfos) {
        this.respBaseInfos = respBaseInfos;
    }

    public void setRiskLevel(String riskLevel) {
        this.riskLevel = riskLevel;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Per-item entry keyed by omsOrderItemId, holding goods and refund amounts as strings plus a
     * per-item return code and message. It is static, so it can be created without an outer
     * instance.
     */
    public static class PartReturnInfo {

        private String goodsAmount;
        private String omsOrderItemId;
        private String refundAmount;
        private String returnCode;
        private String returnMessage;

        public String getGoodsAmount() {
            return goodsAmount;
        }

        public String getOmsOrderItemId() {
            return omsOrderItemId;
        }

        public String getRefundAmount() {
            return refundAmount;
        }

        public String getReturnCode() {
            return returnCode;
        }

        public String getReturnMessage() {
            return returnMessage;
        }

        public void setGoodsAmount(String goodsAmount) {
            this.goodsAmount = goodsAmount;
        }

        public void setOmsOrderItemId(String omsOrderItemId) {
            this.omsOrderItemId = omsOrderItemId;
        }

        public void setRefundAmount(String refundAmount) {
            this.refundAmount = refundAmount;
        }

        public void setReturnCode(String returnCode) {
            this.returnCode = returnCode;
        }

        public void setReturnMessage(String returnMessage) {
            this.returnMessage = returnMessage;
        }
    }
}
