/*
 * Models a paged list of selectable platform goods on top of BaseRespBean. data carries page
 * counts and a list of DataListBean rows. Each row holds category, commodity and goods identifiers
 * and names, distributor, prices, sales and stock figures, an image URL, a failure code and
 * message, and a cost flag. Only showCostInfo does any work; every other member stores or returns
 * a string. Callers reach rows through getData().getDataList(), and either step returns null if
 * that level was never filled in.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.bean;

import android.text.TextUtils;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class SMRPlatformSelectionBean extends BaseRespBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * These counts are strings, unlike the int counts in SMRLsyProductBean.DataBean. An unset
         * count therefore reads as null rather than 0, and a count must be parsed before paging
         * math, for example Integer.parseInt("3") for three pages.
         */
        private String totalCount;
        private String totalPageCount;

        private List<DataListBean> dataList;

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        /**
         * One row of the list. The commodity and goods identifier pairs are separate fields, and
         * nothing here ties them together.
         */
        public static class DataListBean {
            /**
             * actLinePrice, retailPrice, snPrice and costPrice are all unparsed strings. Compare
             * or total them only after converting, for example with BigDecimal, because as text
             * "100" sorts before "99".
             */
            private String actLinePrice;
            private String categoryId;
            private String categoryName;
            private String cmmdtyId;
            private String cmmdtyName;
            private String cmmdtyType;
            /**
             * Read only by showCostInfo, per row, so two rows on the same page can give different
             * showCostInfo results.
             */
            private String costFlag;
            /**
             * Null until set, and nothing here ties it to costFlag. Check both the value and
             * showCostInfo before display or arithmetic.
             */
            private String costPrice;
            private String distributorCode;
            private String distributorName;
            /**
             * failCode and failMsg are carried per row, so each row holds its own failure details.
             * This class does not inspect them.
             */
            private String failCode;
            private String failMsg;
            private String goodsCode;
            private String goodsName;
            private String imageUrl;
            /**
             * isActCmd is a raw string flag, and unlike costFlag no helper tests it.
             */
            private String isActCmd;
            private String retailPrice;
            /**
             * salesNum and sellInventory are also strings, so a missing value is null, not zero.
             */
            private String salesNum;
            private String sellInventory;
            private String snCmmdtyCode;
            private String snPrice;

            /**
             * True only when this row's costFlag is exactly "1"; null, "0" or "" give false.
             * TextUtils.equals avoids a NullPointerException on a null flag.
             */
            public boolean showCostInfo() {
                return TextUtils.equals(costFlag, "1");
            }

            public String getActLinePrice() {
                return actLinePrice;
            }

            public String getCategoryId() {
                return categoryId;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public String getCmmdtyId() {
                return cmmdtyId;
            }

            public String getCmmdtyName() {
                return cmmdtyName;
            }

            public String getCmmdtyType() {
                return cmmdtyType;
            }

            public String getCostPrice() {
                return costPrice;
            }

            public String getDistributorCode() {
                return distributorCode;
            }

            public String getDistributorName() {
                return distributorName;
            }

            public String getFailCode() {
                return failCode;
            }

            public String getFailMsg() {
                return failMsg;
            }

            public String getGoodsCode() {
                return goodsCode;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getIsActCmd() {
                return isActCmd;
            }

            public String getRetailPrice() {
                return retailPrice;
            }

            public String getSalesNum() {
                return salesNum;
            }

            public String getSellInventory() {
                return sellInventory;
            }

            public String getSnCmmdtyCode() {
                return snCmmdtyCode;
            }

            public String getSnPrice() {
                return snPrice;
            }

            public void setActLinePrice(String actLinePrice) {
                this.actLinePrice = actLinePrice;
            }

            public void setCategoryId(String categoryId) {
                this.categoryId = categoryId;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public void setCmmdtyId(String cmmdtyId) {
                this.cmmdtyId = cmmdtyId;
            }

            public void setCmmdtyName(String cmmdtyName) {
                this.cmmdtyName = cmmdtyName;
            }

            public void setCmmdtyType(String cmmdtyType) {
                this.cmmdtyType = cmmdtyType;
            }

            public void setCostPrice(String costPrice) {
                this.costPrice = costPrice;
            }

            public void setDistributorCode(String distributorCode) {
                this.distributorCode = distributorCode;
            }

            public void setDistributorName(String distributorName) {
                this.distributorName = distributorName;
            }

            public void setFailCode(String failCode) {
                this.failCode = failCode;
            }

            public void setFailMsg(String failMsg) {
                this.failMsg = failMsg;
            }

            public void setGoodsCode(String goodsCode) {
                this.goodsCode = goodsCode;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setIsActCmd(String isActCmd) {
                this.isActCmd = isActCmd;
            }

            public void setRetailPrice(String retailPrice) {
                this.retailPrice = retailPrice;
            }

            public void setSalesNum(String salesNum) {
                this.salesNum = salesNum;
            }

            public void setSellInventory(String sellInventory) {
                this.sellInventory = sellInventory;
            }

            public void setSnCmmdtyCode(String snCmmdtyCode) {
                this.snCmmdtyCode = snCmmdtyCode;
            }

            public void setSnPrice(String snPrice) {
                this.snPrice = snPrice;
            }
        }
    }
}
