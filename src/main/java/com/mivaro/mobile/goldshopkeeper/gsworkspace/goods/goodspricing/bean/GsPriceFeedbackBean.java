/*
 * Holds a paged list of feedback rows, each naming an item, its store and its distributor, with a
 * listing price beside a feedback listing price, a status, and create and update times. Unlike the
 * sibling list beans, each row getter here turns a null field into an empty string. DataBean's
 * getters still return null, and DataListBean does not implement Serializable. Setters store
 * values as given, including null.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * getData can return null; only the row-level getters default to "".
 */
public class GsPriceFeedbackBean extends BaseRespBean{

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested; totalCount and totalPageCount are text and may be null, so parse them after a
     * null check, e.g. "2" pages parses to 2.
     */
    public static class DataBean {

        private String totalCount;
        private String totalPageCount;
        private List<DataListBean> dataList;

        public String getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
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

        /**
         * Does not implement Serializable, unlike the row classes of GsAbnormalGoodsListResp and
         * GsGoodsNavigationListResp, so a row cannot be passed through Java serialization as it
         * stands.
         */
        public static class DataListBean {

            private String cmmdtyCode;
            private String cmmdtyImage;
            private String cmmdtyName;
            private String createTime;
            private String distributorCode;
            private String distributorName;
            /**
             * feedbackListingPrice is kept apart from listingPrice; both are text, and nothing
             * here compares them.
             */
            private String feedbackListingPrice;
            private String goodsCode;
            private String listingPrice;
            private String status;
            private String storeCode;
            /**
             * createTime and updateTime are unparsed strings, so ordering rows by time means
             * parsing them in a format that this class does not define.
             */
            private String updateTime;

            public String getCmmdtyCode() {
                // Every getter in this row follows the same null-to-empty pattern. A row whose
                // cmmdtyCode was never set returns "", so callers can call equals or length
                // without a null check, but they cannot tell an unset field from an empty one.
                return cmmdtyCode==null? "": cmmdtyCode;
            }

            public void setCmmdtyCode(String cmmdtyCode) {
                this.cmmdtyCode = cmmdtyCode;
            }

            public String getCmmdtyImage() {
                return cmmdtyImage==null? "": cmmdtyImage;
            }

            public void setCmmdtyImage(String cmmdtyImage) {
                this.cmmdtyImage = cmmdtyImage;
            }

            public String getCmmdtyName() {
                return cmmdtyName==null? "": cmmdtyName;
            }

            public void setCmmdtyName(String cmmdtyName) {
                this.cmmdtyName = cmmdtyName;
            }

            public String getCreateTime() {
                return createTime==null? "": createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getDistributorCode() {
                return distributorCode==null? "": distributorCode;
            }

            public void setDistributorCode(String distributorCode) {
                this.distributorCode = distributorCode;
            }

            public String getDistributorName() {
                return distributorName==null? "": distributorName;
            }

            public void setDistributorName(String distributorName) {
                this.distributorName = distributorName;
            }

            public String getFeedbackListingPrice() {
                return feedbackListingPrice==null? "": feedbackListingPrice;
            }

            public void setFeedbackListingPrice(String feedbackListingPrice) {
                this.feedbackListingPrice = feedbackListingPrice;
            }

            public String getGoodsCode() {
                return goodsCode==null? "": goodsCode;
            }

            public void setGoodsCode(String goodsCode) {
                this.goodsCode = goodsCode;
            }

            public String getListingPrice() {
                return listingPrice==null? "": listingPrice;
            }

            public void setListingPrice(String listingPrice) {
                this.listingPrice = listingPrice;
            }

            public String getStatus() {
                return status==null? "": status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getStoreCode() {
                return storeCode==null? "": storeCode;
            }

            public void setStoreCode(String storeCode) {
                this.storeCode = storeCode;
            }

            public String getUpdateTime() {
                return updateTime==null? "": updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }
    }
}
