/*
 * Carries summary figures for SPUs with and without a model: an efficiency value, counts of model
 * SPUs that sell and that do not sell, a count of selling SPUs without a model, a sales ratio, and
 * two ranked lists of SPU rows. The figures sit in a nested DataBean under data, next to the
 * BaseRespBean fields. Both lists use the same SpuRankListVo row type, so code that renders one
 * list can render the other.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class ProtoHomeBean extends BaseRespBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * All counts and ratios are Strings, and no count here is derived from the lists. modelSellSpu
     * therefore need not equal the size of modelSellSpuRankList, and callers must parse each value
     * and allow for null.
     */
    public static class DataBean {

        private String modelEfficiency;
        private String modelSpu;
        private String modelNoSellSpu;
        private String modelSellSpu;
        private String noModelSellSpu;
        private String modelSalesRatio;
        /**
         * The two lists are separate fields, and a row can be placed in either or both. The
         * setters store the list passed in without copying it, so later changes to that list show
         * through the getter.
         */
        private List<SpuRankListVo> modelSellSpuRankList;
        private List<SpuRankListVo> noModelSellSpuRankList;

        public String getModelEfficiency() {
            return modelEfficiency;
        }

        public void setModelEfficiency(String modelEfficiency) {
            this.modelEfficiency = modelEfficiency;
        }

        public String getModelSpu() {
            return modelSpu;
        }

        public void setModelSpu(String modelSpu) {
            this.modelSpu = modelSpu;
        }

        public String getModelNoSellSpu() {
            return modelNoSellSpu;
        }

        public void setModelNoSellSpu(String modelNoSellSpu) {
            this.modelNoSellSpu = modelNoSellSpu;
        }

        public String getModelSellSpu() {
            return modelSellSpu;
        }

        public void setModelSellSpu(String modelSellSpu) {
            this.modelSellSpu = modelSellSpu;
        }

        public String getNoModelSellSpu() {
            return noModelSellSpu;
        }

        public void setNoModelSellSpu(String noModelSellSpu) {
            this.noModelSellSpu = noModelSellSpu;
        }

        public String getModelSalesRatio() {
            return modelSalesRatio;
        }

        public void setModelSalesRatio(String modelSalesRatio) {
            this.modelSalesRatio = modelSalesRatio;
        }

        public List<SpuRankListVo> getModelSellSpuRankList() {
            return modelSellSpuRankList;
        }

        public void setModelSellSpuRankList(List<SpuRankListVo> modelSellSpuRankList) {
            this.modelSellSpuRankList = modelSellSpuRankList;
        }

        public List<SpuRankListVo> getNoModelSellSpuRankList() {
            return noModelSellSpuRankList;
        }

        public void setNoModelSellSpuRankList(List<SpuRankListVo> noModelSellSpuRankList) {
            this.noModelSellSpuRankList = noModelSellSpuRankList;
        }

        /**
         * SpuRankListVo has the same five String fields as ProtoUpgradeBean.DataBean, without its
         * detailList. The two are still distinct types, so one cannot be passed where the other is
         * expected.
         */
        public static class SpuRankListVo {
            /**
             * salesNum : 销量
             * salesMoney : 销售额
             * grossMargin : 毛利额
             * spuCode : SPU编码
             * spuName : SPU名称
             */

            private String salesNum;
            private String salesMoney;
            private String grossMargin;
            private String spuCode;
            private String spuName;

            public String getSalesNum() {
                return salesNum;
            }

            public void setSalesNum(String salesNum) {
                this.salesNum = salesNum;
            }

            public String getSalesMoney() {
                return salesMoney;
            }

            public void setSalesMoney(String salesMoney) {
                this.salesMoney = salesMoney;
            }

            public String getGrossMargin() {
                return grossMargin;
            }

            public void setGrossMargin(String grossMargin) {
                this.grossMargin = grossMargin;
            }

            public String getSpuCode() {
                return spuCode;
            }

            public void setSpuCode(String spuCode) {
                this.spuCode = spuCode;
            }

            public String getSpuName() {
                return spuName;
            }

            public void setSpuName(String spuName) {
                this.spuName = spuName;
            }
        }
    }
}
