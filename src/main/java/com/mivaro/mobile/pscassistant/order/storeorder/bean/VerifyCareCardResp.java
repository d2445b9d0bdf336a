/*
 * Carries the result of a care card check as the data of a BaseRespBean subclass: card number,
 * status code and text, a prompt, the store code and a Y/N store flag. The only logic is isOnSale,
 * which turns that flag into a boolean. All other members just store and return Strings.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean;

import android.text.TextUtils;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class VerifyCareCardResp extends BaseRespBean {

    private CareCardStatus data;

    public CareCardStatus getData() {
        return data;
    }

    public void setData(CareCardStatus data) {
        this.data = data;
    }

    public static class CareCardStatus {

        public CareCardStatus() {

        }

        /**
         * 关爱卡号
         */
        private String cardNumber;
        /**
         * 卡状态
         * 标准门店 PRE_ACTIVATED:预激活 ACTIVATED：激活 UNBIND:未绑定   TAKED：取出
         * 非标门店 TEMP_UNOPEN:已绑定未开通 UNOPEN：未开通 NORMAL:已开通  ACTIVATED:已激活
         * UNCATCHED:未领取  EXPIRED:已过期  TEMP_ACTIVATED:临时激活 LOST:已挂失
         */
        private String cardStatus;
        /**
         * 卡状态描述
         */
        private String cardStatusDesc;
        /**
         * 提示语
         */
        private String desc;
        /**
         * 是否标准门店;  Y 标准门店   N 非标门店
         */
        private String isSale;

        private String storeCode;

        public String getCardNumber() {
            return cardNumber;
        }

        /**
         * Compare the result against the status codes above as exact strings. It is null until
         * set.
         */
        public String getCardStatus() {
            return cardStatus;
        }

        public String getCardStatusDesc() {
            return cardStatusDesc;
        }

        public String getDesc() {
            return desc;
        }

        public String getIsSale() {
            return isSale;
        }

        public String getStoreCode() {
            return storeCode;
        }

        /**
         * TextUtils.equals handles null, so this never throws. "Y" gives true, while null, "N",
         * "y" or " Y" give false, because the match is exact and case-sensitive.
         */
        public boolean isOnSale() {
            return TextUtils.equals("Y", getIsSale());
        }

        public void setCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
        }

        public void setCardStatus(String cardStatus) {
            this.cardStatus = cardStatus;
        }

        public void setCardStatusDesc(String cardStatusDesc) {
            this.cardStatusDesc = cardStatusDesc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setIsSale(String isSale) {
            this.isSale = isSale;
        }

        public void setStoreCode(String storeCode) {
            this.storeCode = storeCode;
        }
    }
}
