/*
 * Carries a list of SPU rows as data on top of BaseRespBean. Each row gives a sales count, sales
 * money, gross margin, code and name, plus a nested list of detail rows. The types only store what
 * is set; none of the figures are summed or ranked here.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class ProtoUpgradeBean extends BaseRespBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String salesNum;
        private String salesMoney;
        private String grossMargin;
        private String spuCode;
        private String spuName;
        /**
         * Each SPU row holds its own detail list of ProtoUpgradeDetailBean.DataBean, the same row
         * type that ProtoAnalyseBean keeps. The list is null rather than empty when it was never
         * set.
         */
        private List<ProtoUpgradeDetailBean.DataBean> detailList;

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

        public List<ProtoUpgradeDetailBean.DataBean> getDetailList() {
            return detailList;
        }

        public void setDetailList(List<ProtoUpgradeDetailBean.DataBean> detailList) {
            this.detailList = detailList;
        }
    }
}
