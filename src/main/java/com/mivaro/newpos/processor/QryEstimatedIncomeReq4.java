/*
 * Holds the parameters for a POST to /cart1/queryDynamicIncome.do on the host in Configs.mHostUrl,
 * marked as JSON through isJson. Callers fill the member, store, delivery, sale-group, commodity
 * and voucher fields with setters before handing the object to the request framework. Nothing here
 * checks or combines the values. Only storeFlag starts with a value, so every other field stays
 * null until it is set.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.DynamicCmmdty;
import com.mivaro.newpos.entity.DynamicVoucher;

import java.util.List;

//查询传送数据
public class QryEstimatedIncomeReq4 extends JPostParams {

        private String memberCustId;//会员id
        private String storeCode;//门店编号
        /**
         * Starts as "08"; setStoreFlag replaces it, and passing null clears it.
         */
        private String storeFlag = "08";//渠道号
        private String deliveryType;
        private String saleGroup;
        /**
         * A single commodity object, while the vouchers below are a list; either one is null when
         * it has not been set.
         */
        private DynamicCmmdty dynamicCmmdtyVo;
        private List<DynamicVoucher> dynamicVoucherTypeVo;
        public String getDeliveryType() {
            return deliveryType;
        }

        public DynamicCmmdty getDynamicCmmdtyVo() {
            return dynamicCmmdtyVo;
        }

        public List<DynamicVoucher> getDynamicVoucherTypeVo() {
            return dynamicVoucherTypeVo;
        }

        public String getMemberCustId() {
            return memberCustId;
        }

        public String getSaleGroup() {
            return saleGroup;
        }

        public String getStoreCode() {
            return storeCode;
        }

        public String getStoreFlag() {
            return storeFlag;
        }

        public void setDeliveryType(String deliveryType) {
            this.deliveryType = deliveryType;
        }

        public void setDynamicCmmdtyVo(DynamicCmmdty dynamicCmmdtyVo) {
            this.dynamicCmmdtyVo = dynamicCmmdtyVo;
        }

        public void setDynamicVoucherTypeVo(List<DynamicVoucher> dynamicVoucherTypeVo) {
            this.dynamicVoucherTypeVo = dynamicVoucherTypeVo;
        }

        public void setMemberCustId(String memberCustId) {
            this.memberCustId = memberCustId;
        }

        public void setSaleGroup(String saleGroup) {
            this.saleGroup = saleGroup;
        }

        public void setStoreCode(String storeCode) {
            this.storeCode = storeCode;
        }

        public void setStoreFlag(String storeFlag) {
            this.storeFlag = storeFlag;
        }

        @Override
        public String getAction() {
            return "/cart1/queryDynamicIncome.do";
        }

        @Override
        public boolean isJson() {
            return true;
        }

        @Override
        public String getHost() {
            // Reads Configs.mHostUrl on every call instead of storing it, so the host follows
            // whatever that field holds at the time.
            return Configs.mHostUrl;
        }
}
