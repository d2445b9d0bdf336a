/*
 * Holds a parsed workbench sales response. The response wraps one DataBean, whose showType code
 * tells the screen whether to show the store part, the personal part or both. Store figures sit in
 * StoreSaleDataBean and personal figures sit in StaffSaleDataBean. Every amount, rank and rate is
 * kept as a String, so formatting or arithmetic must parse it first. Nothing is computed here, and
 * each getter returns what was set.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * 工作台接口返回的bean
 */
public class GsWorkbenchDataBean extends BaseRespBean{
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean is a non-static inner class, so each instance holds a reference to an enclosing
     * GsWorkbenchDataBean and can only be created through one. The same holds for the two sale
     * classes nested inside it.
     */
    public class DataBean {
        /*1   显示 门店 -销售  + 个人-销售
          2   显示 门店-销售
          3   显示 个人-销售*/
        private String showType;
        /**
         * Either part can be absent from the data, and nothing here fills a default. Callers
         * should check for null before reading figures.
         */
        private StaffSaleDataBean staffSaleDataVO;
        private StoreSaleDataBean storeSaleDataVO;

        public String getShowType() {
            return showType;
        }

        public StaffSaleDataBean getStaffSaleDataVO() {
            return staffSaleDataVO;
        }

        public StoreSaleDataBean getStoreSaleDataVO() {
            return storeSaleDataVO;
        }

        public void setShowType(String showType) {
            this.showType = showType;
        }

        public void setStaffSaleDataVO(StaffSaleDataBean staffSaleDataVO) {
            this.staffSaleDataVO = staffSaleDataVO;
        }

        public void setStoreSaleDataVO(StoreSaleDataBean storeSaleDataVO) {
            this.storeSaleDataVO = storeSaleDataVO;
        }
        /*门店部分*/
        public class StoreSaleDataBean {
            /**
             * All eight store values are text as received, so amounts, counts and the rate need
             * parsing before any math. rankInRegionLevel is read together with
             * rankInRegionLevelCode, which names the level that the rank belongs to.
             */
            private String amtProfit;                  //利润
            private String amtSale;                    //销售额
            private String comprehensiveCompletionRate;//门店销售综合达成率
            private String rankInRegionLevel;         //所在统计等级的分公司排名
            private String rankInRegionLevelCode;    //所在统计等级的等级编码，
            private String saleNum;                  //销量
            /**
             * stepCode and stepName come as a pair, the code and the display name of the same
             * rating. Nothing here keeps them in step if only one is set.
             */
            private String stepCode;                //评级code
            private String stepName;               //评级名称

            public String getAmtProfit() {
                return amtProfit;
            }

            public String getAmtSale() {
                return amtSale;
            }

            public String getComprehensiveCompletionRate() {
                return comprehensiveCompletionRate;
            }

            public String getRankInRegionLevel() {
                return rankInRegionLevel;
            }

            public String getRankInRegionLevelCode() {
                return rankInRegionLevelCode;
            }

            public String getSaleNum() {
                return saleNum;
            }

            public String getStepCode() {
                return stepCode;
            }

            public String getStepName() {
                return stepName;
            }

            public void setAmtProfit(String amtProfit) {
                this.amtProfit = amtProfit;
            }

            public void setAmtSale(String amtSale) {
                this.amtSale = amtSale;
            }

            public void setComprehensiveCompletionRate(String comprehensiveCompletionRate) {
                this.comprehensiveCompletionRate = comprehensiveCompletionRate;
            }

            public void setRankInRegionLevel(String rankInRegionLevel) {
                this.rankInRegionLevel = rankInRegionLevel;
            }

            public void setRankInRegionLevelCode(String rankInRegionLevelCode) {
                this.rankInRegionLevelCode = rankInRegionLevelCode;
            }

            public void setSaleNum(String saleNum) {
                this.saleNum = saleNum;
            }

            public void setStepCode(String stepCode) {
                this.stepCode = stepCode;
            }

            public void setStepName(String stepName) {
                this.stepName = stepName;
            }
        }

        /*个人部分*/
        public class StaffSaleDataBean {
            /**
             * The personal part holds three text values. staffPercentage carries whatever rate
             * format the data sends, since it is never parsed here.
             */
            private String amtSale;          //销售额
            private String saleNum;         //销量
            private String staffPercentage;//达成率

            public String getAmtSale() {
                return amtSale;
            }

            public String getSaleNum() {
                return saleNum;
            }

            public void setStaffPercentage(String staffPercentage) {
                this.staffPercentage = staffPercentage;
            }

            public String getStaffPercentage() {
                return staffPercentage;
            }

            public void setAmtSale(String amtSale) {
                this.amtSale = amtSale;
            }

            public void setSaleNum(String saleNum) {
                this.saleNum = saleNum;
            }
        }
    }
}
