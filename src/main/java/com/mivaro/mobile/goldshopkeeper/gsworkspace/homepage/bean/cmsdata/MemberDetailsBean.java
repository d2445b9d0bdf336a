/*
 * Wraps one DataBean of member figures in a BaseRespBean response. It mixes String fields that
 * default to empty strings with int counters that default to 0, and does no computing of its own.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class MemberDetailsBean extends BaseRespBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built without a MemberDetailsBean instance.
     */
    public static class DataBean {

        /**
         * The String fields start as empty strings, so their getters return "" until set, unless a
         * setter later stores null.
         */
        private String memberSalesRatio = "";
        private String pricePerCustomerM = "";
        private String privateSaleM = "";
        /**
         * The int fields start at 0, so callers cannot tell a value that was never set from a real
         * zero. Unlike the String fields, these can never hold null.
         */
        private int sumOrivateBuyM;
        private int sumPrivateM;
        private int sumYesterdayAddPrivate;
        private String yesterdayPrivateSale = "";
        private int sumPrivateMember;

        public String getMemberSalesRatio() {
            return memberSalesRatio;
        }

        public String getPricePerCustomerM() {
            return pricePerCustomerM;
        }

        public String getPrivateSaleM() {
            return privateSaleM;
        }

        public int getSumOrivateBuyM() {
            return sumOrivateBuyM;
        }

        public int getSumPrivateM() {
            return sumPrivateM;
        }

        public int getSumPrivateMember() {
            return sumPrivateMember;
        }

        public int getSumYesterdayAddPrivate() {
            return sumYesterdayAddPrivate;
        }

        public String getYesterdayPrivateSale() {
            return yesterdayPrivateSale;
        }

        public void setMemberSalesRatio(String memberSalesRatio) {
            this.memberSalesRatio = memberSalesRatio;
        }

        public void setPricePerCustomerM(String pricePerCustomerM) {
            this.pricePerCustomerM = pricePerCustomerM;
        }

        public void setPrivateSaleM(String privateSaleM) {
            this.privateSaleM = privateSaleM;
        }

        public void setSumOrivateBuyM(int sumOrivateBuyM) {
            this.sumOrivateBuyM = sumOrivateBuyM;
        }

        public void setSumPrivateM(int sumPrivateM) {
            this.sumPrivateM = sumPrivateM;
        }

        public void setSumPrivateMember(int sumPrivateMember) {
            this.sumPrivateMember = sumPrivateMember;
        }

        public void setSumYesterdayAddPrivate(int sumYesterdayAddPrivate) {
            this.sumYesterdayAddPrivate = sumYesterdayAddPrivate;
        }

        public void setYesterdayPrivateSale(String yesterdayPrivateSale) {
            this.yesterdayPrivateSale = yesterdayPrivateSale;
        }
    }
}
