package com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;
import java.util.List;

public class GsWeiShopActivityListBean extends BaseRespBean implements Serializable {
    /**
     * Stays null until setData is called, because nothing in this class creates it.
     */
    private DataInfoBean data;

    public DataInfoBean getData() {
        return data;
    }

    public void setData(DataInfoBean data) {
        this.data = data;
    }

    /**
     * Wraps the page together with one flag string that belongs to the list as a whole rather than
     * to any single row.
     */
    public class DataInfoBean implements Serializable {

        /**
         * Kept as a raw string with no values defined here, so callers do their own comparison.
         * The accessors share this spelling, which makes the bean property groupButtionFlag.
         */
        private String groupButtionFlag;
        private DataBean paginationVO;

        public String getGroupButtionFlag() {
            return groupButtionFlag;
        }

        public void setGroupButtionFlag(String groupButtionFlag) {
            this.groupButtionFlag = groupButtionFlag;
        }

        public DataBean getPaginationVO() {
            return paginationVO;
        }

        public void setPaginationVO(DataBean paginationVO) {
            this.paginationVO = paginationVO;
        }
    }

    /**
     * Holds one page of rows. totalCount and totalPageCount are strings, so to tell whether more
     * pages remain a caller parses them first, for example "3" total pages against the current
     * page index.
     */
    public class DataBean implements Serializable  {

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
         * Nested inside DataBean, so each DataListBean instance is tied to one DataBean instance
         * and, through it, to the outer bean.
         */
        public class DataListBean implements Serializable {

            private String approveStatus;
            private String cmmdtyName;
            private String distributorCode;
            private String goodsCode;
            private String groupShoppingId;
            private String groupShoppingNum;
            private String groupShoppingPrice;
            private String imageUrl;
            private String initiator;
            private String snCmmdtyCode;
            /**
             * Starts false for every row and changes only through setLast. No other member of this
             * class reads or writes it.
             */
            private boolean isLast = false;

            public String getApproveStatus() {
                return approveStatus;
            }

            public void setApproveStatus(String approveStatus) {
                this.approveStatus = approveStatus;
            }

            public String getCmmdtyName() {
                return cmmdtyName;
            }

            public void setCmmdtyName(String cmmdtyName) {
                this.cmmdtyName = cmmdtyName;
            }

            public String getDistributorCode() {
                return distributorCode;
            }

            public void setDistributorCode(String distributorCode) {
                this.distributorCode = distributorCode;
            }

            public String getGoodsCode() {
                return goodsCode;
            }

            public void setGoodsCode(String goodsCode) {
                this.goodsCode = goodsCode;
            }

            public String getGroupShoppingId() {
                return groupShoppingId;
            }

            public void setGroupShoppingId(String groupShoppingId) {
                this.groupShoppingId = groupShoppingId;
            }

            public String getGroupShoppingNum() {
                return groupShoppingNum;
            }

            public void setGroupShoppingNum(String groupShoppingNum) {
                this.groupShoppingNum = groupShoppingNum;
            }

            public String getGroupShoppingPrice() {
                return groupShoppingPrice;
            }

            public void setGroupShoppingPrice(String groupShoppingPrice) {
                this.groupShoppingPrice = groupShoppingPrice;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getInitiator() {
                return initiator;
            }

            public void setInitiator(String initiator) {
                this.initiator = initiator;
            }

            public String getSnCmmdtyCode() {
                return snCmmdtyCode;
            }

            public void setSnCmmdtyCode(String snCmmdtyCode) {
                this.snCmmdtyCode = snCmmdtyCode;
            }

            /**
             * The getter and setter follow the boolean bean pattern, so the property is named
             * last, not isLast.
             */
            public boolean isLast() {
                return isLast;
            }

            public void setLast(boolean last) {
                isLast = last;
            }
        }
    }
}
