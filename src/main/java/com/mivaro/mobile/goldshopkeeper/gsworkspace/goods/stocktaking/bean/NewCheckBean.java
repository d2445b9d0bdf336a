/*
 * Carries a response whose DataBean describes one item's stock before a take: its name and codes,
 * a count before the take, normal and sample quantities, and two warning thresholds for each of
 * those two quantities. The outer class extends BaseRespBean and starts with data null. The nested
 * DataBean's constructor fills every field, so a fresh instance never returns null from its
 * getters.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class NewCheckBean extends BaseRespBean {

    /**
     * Starts null; only setData fills it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * All values, including counts and thresholds, are strings. Comparing a quantity with a
         * warning line means parsing both first, for example "3" against "5" as numbers, because
         * as strings "10" sorts before "5".
         */
        private String goodsName;
        private String beforeTakeNum;
        private String goodsCode;
        private String buCode;
        private String snCmmdtyCode;
        private String beforeNormalQty;//(盘点前正品数量)
        private String comStorageWarnOne;//正品库存预警线一
        private String comStorageWarnTwo;//正品库存预警线二
        private String beforeOrdSampleQty;//(盘点前样品数量)
        private String sampleStorageWarnOne;//样品库存预警线一
        private String sampleStorageWarnTwo;//样品库存预警线二

        /**
         * Every field is set to an empty string except beforeTakeNum, which becomes "0". So
         * Integer.parseInt(getBeforeTakeNum()) on a fresh instance gives 0, while the same call on
         * any other fresh field would throw NumberFormatException on the empty string.
         */
        public DataBean(){
            goodsName = "";
            beforeTakeNum = "0";
            goodsCode = "";
            buCode = "";
            snCmmdtyCode = "";
            beforeNormalQty = "";//(盘点前正品数量)
            comStorageWarnOne = "";//正品库存预警线一
            comStorageWarnTwo = "";//正品库存预警线二
            beforeOrdSampleQty = "";//(盘点前样品数量)
            sampleStorageWarnOne = "";//样品库存预警线一
            sampleStorageWarnTwo = "";//样品库存预警线二
        }

        public String getBeforeNormalQty() {
            return beforeNormalQty;
        }

        public void setBeforeNormalQty(String beforeNormalQty) {
            this.beforeNormalQty = beforeNormalQty;
        }

        public String getBeforeOrdSampleQty() {
            return beforeOrdSampleQty;
        }

        public void setBeforeOrdSampleQty(String beforeOrdSampleQty) {
            this.beforeOrdSampleQty = beforeOrdSampleQty;
        }

        public String getBeforeTakeNum() {
            return beforeTakeNum;
        }

        /**
         * A setter given null stores null, which replaces the constructor's non-null default for
         * that field.
         */
        public void setBeforeTakeNum(String beforeTakeNum) {
            this.beforeTakeNum = beforeTakeNum;
        }

        public String getBuCode() {
            return buCode;
        }

        public void setBuCode(String buCode) {
            this.buCode = buCode;
        }

        public String getComStorageWarnOne() {
            return comStorageWarnOne;
        }

        public void setComStorageWarnOne(String comStorageWarnOne) {
            this.comStorageWarnOne = comStorageWarnOne;
        }

        public String getComStorageWarnTwo() {
            return comStorageWarnTwo;
        }

        public void setComStorageWarnTwo(String comStorageWarnTwo) {
            this.comStorageWarnTwo = comStorageWarnTwo;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getSampleStorageWarnOne() {
            return sampleStorageWarnOne;
        }

        public void setSampleStorageWarnOne(String sampleStorageWarnOne) {
            this.sampleStorageWarnOne = sampleStorageWarnOne;
        }

        public String getSampleStorageWarnTwo() {
            return sampleStorageWarnTwo;
        }

        public void setSampleStorageWarnTwo(String sampleStorageWarnTwo) {
            this.sampleStorageWarnTwo = sampleStorageWarnTwo;
        }

        public String getSnCmmdtyCode() {
            return snCmmdtyCode;
        }

        public void setSnCmmdtyCode(String snCmmdtyCode) {
            this.snCmmdtyCode = snCmmdtyCode;
        }
    }
}
