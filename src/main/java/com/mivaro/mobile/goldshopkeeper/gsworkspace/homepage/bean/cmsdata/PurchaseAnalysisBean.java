/*
 * Wraps one DataBean of purchase figures in a BaseRespBean response. It holds eight amounts and
 * counts as Strings, with getters and setters only. Callers must parse the values themselves, and
 * an empty string is returned for any field never set.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * 操盘数据分析  -- 采购金分析
 */

public class PurchaseAnalysisBean extends BaseRespBean {


    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Inner, not static, class, so creating one needs an enclosing PurchaseAnalysisBean instance,
     * as in outer.new DataBean().
     */
    public class DataBean {

        /**
         * Every field starts as an empty string rather than null, though a setter can store null
         * over it.
         */
        private String buleAamount = "";
        private String leyeLoan = "";
        private String letterAmount = "";
        private String orderQuantity = "";
        private String other = "";
        private String platformCoupon = "";
        /**
         * purchaseAmount is stored on its own, and nothing here checks it against the other amount
         * fields or sums them.
         */
        private String purchaseAmount = "";
        private String quickSale = "";

        public String getBuleAamount() {
            return buleAamount;
        }

        public String getLetterAmount() {
            return letterAmount;
        }

        public String getLeyeLoan() {
            return leyeLoan;
        }

        public String getOrderQuantity() {
            return orderQuantity;
        }

        public String getOther() {
            return other;
        }

        public String getPlatformCoupon() {
            return platformCoupon;
        }

        public String getPurchaseAmount() {
            return purchaseAmount;
        }

        public String getQuickSale() {
            return quickSale;
        }

        public void setBuleAamount(String buleAamount) {
            this.buleAamount = buleAamount;
        }

        public void setLetterAmount(String letterAmount) {
            this.letterAmount = letterAmount;
        }

        public void setLeyeLoan(String leyeLoan) {
            this.leyeLoan = leyeLoan;
        }

        public void setOrderQuantity(String orderQuantity) {
            this.orderQuantity = orderQuantity;
        }

        public void setOther(String other) {
            this.other = other;
        }

        public void setPlatformCoupon(String platformCoupon) {
            this.platformCoupon = platformCoupon;
        }

        public void setPurchaseAmount(String purchaseAmount) {
            this.purchaseAmount = purchaseAmount;
        }

        public void setQuickSale(String quickSale) {
            this.quickSale = quickSale;
        }
    }
}
