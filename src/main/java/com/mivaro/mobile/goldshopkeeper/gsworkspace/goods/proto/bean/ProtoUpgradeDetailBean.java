package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
* The SKU rows of one prototype SPU (sales, margin and labels of each goods).
*/
public class ProtoUpgradeDetailBean extends BaseRespBean {
    private List<DataBean> data;


    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String snCmmdtyCode;
        private String goodsCode;
        private String cmmdtyName;
        private String category;
        private String salesNum;
        private String salesMoney;
        private String grossMargin;
        private List<CmmdtyLabel> cmmdtyLabel;


        public String getSnCmmdtyCode() {
            return snCmmdtyCode;
        }

        public void setSnCmmdtyCode(String snCmmdtyCode) {
            this.snCmmdtyCode = snCmmdtyCode;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public String getCmmdtyName() {
            return cmmdtyName;
        }

        public void setCmmdtyName(String cmmdtyName) {
            this.cmmdtyName = cmmdtyName;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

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

        public List<CmmdtyLabel> getCmmdtyLabel() {
            return cmmdtyLabel;
        }

        public void setCmmdtyLabel(List<CmmdtyLabel> cmmdtyLabel) {
            this.cmmdtyLabel = cmmdtyLabel;
        }

        public static class CmmdtyLabel {
            private String code;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }
        }
    }
}
