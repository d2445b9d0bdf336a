/*
 * Plain holder for the reply to a bundled scan payment for sundry and catering orders. It carries
 * a flag, an error code and message, a status, the payment mode, the isMiddleGround flag and a
 * list of PayConpunInfo rebate entries. The nested UmsAggregateState interface only declares
 * string constants, and no field here is compared with them, so callers decide which field each
 * constant is matched against.
 */
package com.mivaro.payment.entity;

import java.util.List;

/**
 * 
 * 杂物及餐饮扫码捆绑支付返回结果实体类
 * 
 */
public class SundryPayApplyPolyResult {
    /**成功还是失败
     * 
     * */
    private String flag;
    
    /**错误信息
     * 
     * */
    private String errMsg;
    
    /**错误编号
     * 
     * */
    private String errCode;
    
    /**是否中介场景
     * 
     * */
    private String isMiddleGround;
    
    /**状态
     * 
     * */
    private String status;
    
    /**支付模式 ：默认0：芯讯通 2：银联聚合支付 3：自营
     * 
     * */
    private String payId;

    /**返利信息
     * 
     * */
    private List<PayConpunInfo> payConpunInfoList;

    //银联聚合状态定义
    public interface UmsAggregateState{
        //成功
        public static final String FLAG_SUCCESS = "0";

        //失败
        public static final String FAIL = "1";

        //支付中
        public static final String PAYING = "2";

        //支付成功
        public static final String PAY_SUCCESS = "5";

        //需要撤销
        public static final String NEED_REVOKE = "7";
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
    
    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIsMiddleGround() {
        return isMiddleGround;
    }

    public void setIsMiddleGround(String isMiddleGround) {
        this.isMiddleGround = isMiddleGround;
    }
    
    public String getPayId() {
        return payId;
    }

    /**
     * The mode is kept as a string, so callers compare text such as "2", not the number 2.
     */
    public void setPayId(String payId) {
        this.payId = payId;
    }

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<PayConpunInfo> getPayConpunInfoList() {
        return payConpunInfoList;
    }

    public void setPayConpunInfoList(List<PayConpunInfo> payConpunInfoList) {
        this.payConpunInfoList = payConpunInfoList;
    }

}
