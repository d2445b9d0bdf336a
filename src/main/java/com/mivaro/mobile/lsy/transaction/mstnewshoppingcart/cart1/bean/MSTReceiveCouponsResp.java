/*
 * Models the reply to claiming a coupon: a single DataBean under data, carrying the failure text,
 * whether the claim worked, the new claim count and a match flag. The entry's constructor sets
 * each field to an empty string, while data itself is null until set. The response and the entry
 * both implement Serializable.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;

/**
 * 领券Resp
 */
public class MSTReceiveCouponsResp extends BaseRespBean implements Serializable {
    private DataBean data;

   /**
    * A non-static inner class, so each entry keeps a hidden reference to its MSTReceiveCouponsResp
    * and needs one to be created, as in resp.new DataBean().
    */
   public class DataBean implements Serializable{

        private String errorMsg ;// 领券失败原因（类似：优惠券已被领完）  String	—
        private String isReceive;// 是否领取成功，Y-成功，N-失败  String	—
        private String receiveTimes;//当前用户领取优惠券的数量  String	—
        private String successFlag;// 是否匹配成功，Y-成功，N-失败。如果失败则不可进入结算  String	—

       public DataBean() {
           errorMsg = "";
           isReceive = "";
           receiveTimes = "";
           successFlag = "";
       }

       public String getErrorMsg() {
           return errorMsg;
       }

       public String getIsReceive() {
           return isReceive;
       }

       public String getReceiveTimes() {
           return receiveTimes;
       }

       public String getSuccessFlag() {
           return successFlag;
       }

       public void setErrorMsg(String errorMsg) {
           this.errorMsg = errorMsg;
       }

       public void setIsReceive(String isReceive) {
           this.isReceive = isReceive;
       }

       public void setReceiveTimes(String receiveTimes) {
           this.receiveTimes = receiveTimes;
       }

       public void setSuccessFlag(String successFlag) {
           this.successFlag = successFlag;
       }
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
}
