/*
 * Paged list response for take-item records: the data object holds the total count, the page count
 * and a list of item entries. Each entry describes one goods line with its code, name, storage
 * type, the quantity before and after, the counted and difference quantities, and a status and
 * result message. Every numeric-looking value is a string, so callers parsing them must allow for
 * null, empty or non-numeric text. Getters return the stored references directly and do nothing
 * beyond that.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class GetTakeItemListResp extends BaseRespBean {


    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Totals arrive as strings; a pager must parse them before comparing against its current
         * page number.
         */
        private String totalCount;
        private String totalPageCount;

        /**
         * May be null when the response has no list, so iterating code should check it before
         * looping.
         */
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
         * One row of the result, with fields kept as sent; the misspelled names beforeTakeQuantiy
         * and afterTakeQuantiy must stay as they are wherever field names decide the mapping.
         */
        public static class DataListBean {

            /**
             * Quantity before the take, paired with afterTakeQuantiy below; neither is derived
             * from the other in this class.
             */
            private String beforeTakeQuantiy;
            /**
             * 实盘数量
             */
            private String takeQuantity;
            private String goodsCode;
            private String goodsName;
            private String storageType;
            /**
             * 差异数量
             */
            private String takeAmount;

            /**
             * Item-level status and message, kept apart from the parent take's status.
             */
            private String takeItemStatus;
            /**
             * Links the row to its parent take record; takeItemId below identifies the row itself.
             */
            private String takeId;
            private String resultMsg;
            private String afterTakeQuantiy;
            //仓内码
            private  String  snCmmdtyCode;
            /**
             * Identifier of this single item row, as distinct from takeId.
             */
            private String takeItemId;
            //盘点类型
            private String takeType;

            /**
             * Getters and setters below only read or assign fields and apply no conversion.
             */
            public String getBeforeTakeQuantiy() {
                return beforeTakeQuantiy;
            }

            public void setBeforeTakeQuantiy(String beforeTakeQuantiy) {
                this.beforeTakeQuantiy = beforeTakeQuantiy;
            }

            public String getTakeQuantity() {
                return takeQuantity;
            }

            public void setTakeQuantity(String takeQuantity) {
                this.takeQuantity = takeQuantity;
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

            public String getStorageType() {
                return storageType;
            }

            public void setStorageType(String storageType) {
                this.storageType = storageType;
            }

            public String getTakeAmount() {
                return takeAmount;
            }

            public void setTakeAmount(String takeAmount) {
                this.takeAmount = takeAmount;
            }

            public String getTakeItemStatus() {
                return takeItemStatus;
            }

            public void setTakeItemStatus(String takeItemStatus) {
                this.takeItemStatus = takeItemStatus;
            }

            public String getTakeId() {
                return takeId;
            }

            public void setTakeId(String takeId) {
                this.takeId = takeId;
            }

            public String getResultMsg() {
                return resultMsg;
            }

            public void setResultMsg(String resultMsg) {
                this.resultMsg = resultMsg;
            }

            public String getAfterTakeQuantiy() {
                return afterTakeQuantiy;
            }

            public void setAfterTakeQuantiy(String afterTakeQuantiy) {
                this.afterTakeQuantiy = afterTakeQuantiy;
            }


            public String getSnCmmdtyCode() {
                return snCmmdtyCode;
            }

            public void setSnCmmdtyCode(String snCmmdtyCode) {
                this.snCmmdtyCode = snCmmdtyCode;
            }

            public String getTakeItemId() {
                return takeItemId;
            }

            public void setTakeItemId(String takeItemId) {
                this.takeItemId = takeItemId;
            }

            public String getTakeType() {
                return takeType;
            }

            public void setTakeType(String takeType) {
                this.takeType = takeType;
            }
        }
    }
}
