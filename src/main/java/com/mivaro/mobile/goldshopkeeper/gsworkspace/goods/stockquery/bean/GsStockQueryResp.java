package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
* One page of the store's stock ledger with the totals.
*/
public class GsStockQueryResp extends BaseRespBean {
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String totalNormalNum;
        private String totalAmount;
        private String totalPageCount;
        private List<DataListBean> dataList;


        public String getTotalNormalNum() {
            return totalNormalNum;
        }

        public void setTotalNormalNum(String totalNormalNum) {
            this.totalNormalNum = totalNormalNum;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        public static class DataListBean {
            private String goodsCode;
            private String snCmmdtyCode;
            private String goodsName;
            private String imageUrl;
            private String sellInventory;
            private String sampleInvQty;
            private String sampleInventory;
            private String badInventory;
            private String normalNum;
            private String awaitStorageNum;
            private List<PropValListBean> propValList;


            public String getGoodsCode() {
                return goodsCode;
            }

            public void setGoodsCode(String goodsCode) {
                this.goodsCode = goodsCode;
            }

            public String getSnCmmdtyCode() {
                return snCmmdtyCode;
            }

            public void setSnCmmdtyCode(String snCmmdtyCode) {
                this.snCmmdtyCode = snCmmdtyCode;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getSellInventory() {
                return sellInventory;
            }

            public void setSellInventory(String sellInventory) {
                this.sellInventory = sellInventory;
            }

            public String getSampleInvQty() {
                return sampleInvQty;
            }

            public void setSampleInvQty(String sampleInvQty) {
                this.sampleInvQty = sampleInvQty;
            }

            public String getSampleInventory() {
                return sampleInventory;
            }

            public void setSampleInventory(String sampleInventory) {
                this.sampleInventory = sampleInventory;
            }

            public String getBadInventory() {
                return badInventory;
            }

            public void setBadInventory(String badInventory) {
                this.badInventory = badInventory;
            }

            public String getNormalNum() {
                return normalNum;
            }

            public void setNormalNum(String normalNum) {
                this.normalNum = normalNum;
            }

            public String getAwaitStorageNum() {
                return awaitStorageNum;
            }

            public void setAwaitStorageNum(String awaitStorageNum) {
                this.awaitStorageNum = awaitStorageNum;
            }

            public List<PropValListBean> getPropValList() {
                return propValList;
            }

            public void setPropValList(List<PropValListBean> propValList) {
                this.propValList = propValList;
            }

            public static class PropValListBean {
                private String value;

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }
    }
}
