/*
 * Holds the parsed reply of a stock-detail query for one product: its identity fields and image
 * address, a per-pool stock breakdown, paging totals, and stock movement records grouped by date
 * and then listed within each day. It extends BaseRespBean, so whatever that base carries sits
 * beside the data member. Every value is kept as a String, counts and quantities included, so
 * callers must parse numbers themselves and handle null, empty or non-numeric text. No field has a
 * default, and each stays null until its setter runs.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class GsStorageDetailResp extends BaseRespBean {

    /**
     * Payload of the reply. It is null until setData is called, so readers should check it before
     * going deeper.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Product-level payload: one product's codes, name and image, its stock breakdown in
     * inventoryDetail, paging totals, and the dated flow groups.
     */
    public static class DataBean {

        private String cmmdtyCode;
        private String cmmdtyName;
        private InventoryDetailBean inventoryDetail;
        /**
         * Total and page counts arrive as text, so a caller paging through flows must parse them.
         * A null or empty value leaves no page count to compare against.
         */
        private String totalCount;
        private String totalPageCount;
        private String imageUrl;//商品图片


        /**
         * One entry per date group. The list may be null when nothing was set, and the getter
         * returns this same list object, so changes made through it alter this bean.
         */
        private List<InventoryFlowListBean> inventoryFlowList;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getCmmdtyCode() {
            return cmmdtyCode;
        }

        public void setCmmdtyCode(String cmmdtyCode) {
            this.cmmdtyCode = cmmdtyCode;
        }

        public String getCmmdtyName() {
            return cmmdtyName;
        }

        public void setCmmdtyName(String cmmdtyName) {
            this.cmmdtyName = cmmdtyName;
        }

        public InventoryDetailBean getInventoryDetail() {
            return inventoryDetail;
        }

        public void setInventoryDetail(InventoryDetailBean inventoryDetail) {
            this.inventoryDetail = inventoryDetail;
        }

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

        public List<InventoryFlowListBean> getInventoryFlowList() {
            return inventoryFlowList;
        }

        public void setInventoryFlowList(List<InventoryFlowListBean> inventoryFlowList) {
            this.inventoryFlowList = inventoryFlowList;
        }

        /**
         * Stock quantities of the product split by pool, one String per pool. Nothing here sums or
         * cross-checks them, so any total shown to a user has to be computed by the caller from
         * the parsed values.
         */
        public static class InventoryDetailBean {

            private String cloudStorageNum;
            private String engineeringWarehouseNum;
            private String frozenQty;
            private String platFormCloudQty;
            private String sotreStorageNum;
            private String storeBadNum;
            private String storeCloudDefectiveQty;
            private String storeCloudNormalQty;
            private String storeCloudQty;
            private String storeFreeSimpleNum;
            private String storeNormalNum;
            private String storeSimpleNum;

            public String getCloudStorageNum() {
                return cloudStorageNum;
            }

            public void setCloudStorageNum(String cloudStorageNum) {
                this.cloudStorageNum = cloudStorageNum;
            }

            public String getEngineeringWarehouseNum() {
                return engineeringWarehouseNum;
            }

            public void setEngineeringWarehouseNum(String engineeringWarehouseNum) {
                this.engineeringWarehouseNum = engineeringWarehouseNum;
            }

            public String getFrozenQty() {
                return frozenQty;
            }

            public void setFrozenQty(String frozenQty) {
                this.frozenQty = frozenQty;
            }

            public String getPlatFormCloudQty() {
                return platFormCloudQty;
            }

            public void setPlatFormCloudQty(String platFormCloudQty) {
                this.platFormCloudQty = platFormCloudQty;
            }

            public String getSotreStorageNum() {
                return sotreStorageNum;
            }

            public void setSotreStorageNum(String sotreStorageNum) {
                this.sotreStorageNum = sotreStorageNum;
            }

            public String getStoreBadNum() {
                return storeBadNum;
            }

            public void setStoreBadNum(String storeBadNum) {
                this.storeBadNum = storeBadNum;
            }

            public String getStoreCloudDefectiveQty() {
                return storeCloudDefectiveQty;
            }

            public void setStoreCloudDefectiveQty(String storeCloudDefectiveQty) {
                this.storeCloudDefectiveQty = storeCloudDefectiveQty;
            }

            public String getStoreCloudNormalQty() {
                return storeCloudNormalQty;
            }

            public void setStoreCloudNormalQty(String storeCloudNormalQty) {
                this.storeCloudNormalQty = storeCloudNormalQty;
            }

            public String getStoreCloudQty() {
                return storeCloudQty;
            }

            public void setStoreCloudQty(String storeCloudQty) {
                this.storeCloudQty = storeCloudQty;
            }

            public String getStoreFreeSimpleNum() {
                return storeFreeSimpleNum;
            }

            public void setStoreFreeSimpleNum(String storeFreeSimpleNum) {
                this.storeFreeSimpleNum = storeFreeSimpleNum;
            }

            public String getStoreNormalNum() {
                return storeNormalNum;
            }

            public void setStoreNormalNum(String storeNormalNum) {
                this.storeNormalNum = storeNormalNum;
            }

            public String getStoreSimpleNum() {
                return storeSimpleNum;
            }

            public void setStoreSimpleNum(String storeSimpleNum) {
                this.storeSimpleNum = storeSimpleNum;
            }
        }

        /**
         * Groups flow records under one date string. The date is not parsed or validated here, so
         * its format is whatever was set.
         */
        public static class InventoryFlowListBean {

            private String date;
            /**
             * Records for this date, kept in the order they were set; the list may be null or
             * empty.
             */
            private List<DailyInventoryFlowListBean> dailyInventoryFlowList;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public List<DailyInventoryFlowListBean> getDailyInventoryFlowList() {
                return dailyInventoryFlowList;
            }

            public void setDailyInventoryFlowList(List<DailyInventoryFlowListBean> dailyInventoryFlowList) {
                this.dailyInventoryFlowList = dailyInventoryFlowList;
            }

            /**
             * A single stock movement: its amount, time, type code and readable type name, a stock
             * level value, the order it belongs to, and an in/out direction code.
             */
            public static class DailyInventoryFlowListBean {

                private String flowNum;
                private String flowTime;
                /**
                 * The type code is stored as text, so compare it with String.equals, because == on
                 * strings tests identity, not content.
                 */
                private String flowType;
                private String flowTypeName;
                /**
                 * inventoryNum and flowNum are both text and nothing here relates one to the
                 * other, so any before/after stock arithmetic is left to the caller.
                 */
                private String inventoryNum;
                /**
                 * Either order field may be null; nothing here requires both to be set together.
                 */
                private String orderItemNo;
                private String orderNo;
                /**
                 * The direction code is kept as a String apart from flowType. The two are
                 * independent fields, and nothing here keeps them consistent.
                 */
                private String outInType;

                public String getFlowNum() {
                    return flowNum;
                }

                public void setFlowNum(String flowNum) {
                    this.flowNum = flowNum;
                }

                public String getFlowTime() {
                    return flowTime;
                }

                public void setFlowTime(String flowTime) {
                    this.flowTime = flowTime;
                }

                public String getFlowType() {
                    return flowType;
                }

                public void setFlowType(String flowType) {
                    this.flowType = flowType;
                }

                public String getFlowTypeName() {
                    return flowTypeName;
                }

                public void setFlowTypeName(String flowTypeName) {
                    this.flowTypeName = flowTypeName;
                }

                public String getInventoryNum() {
                    return inventoryNum;
                }

                public void setInventoryNum(String inventoryNum) {
                    this.inventoryNum = inventoryNum;
                }

                public String getOrderItemNo() {
                    return orderItemNo;
                }

                public void setOrderItemNo(String orderItemNo) {
                    this.orderItemNo = orderItemNo;
                }

                public String getOrderNo() {
                    return orderNo;
                }

                public void setOrderNo(String orderNo) {
                    this.orderNo = orderNo;
                }

                public String getOutInType() {
                    return outInType;
                }

                public void setOutInType(String outInType) {
                    this.outInType = outInType;
                }
            }
        }
    }
}
