/*
 * Models a take detail response as a tree. The outer class extends BaseRespBean and holds a
 * DataBean, which pairs one HeadInfoBean with one ItemInfoBean, and ItemInfoBean holds paging
 * totals plus a list of DataListBean rows. A caller walks getData(), then getHeadInfo() or
 * getItemInfo(), then getDataList(). Each link is null until its setter runs, so every step needs
 * a null check. Getters return the stored objects directly, so changes made through a returned
 * list show up in the bean. No method here computes anything; values are stored and read back
 * unchanged.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class CheckDetailBean extends BaseRespBean {

    /**
     * Null until setData is called, because nothing here creates a default DataBean.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Both references start null and are set independently, so either one can be null while
         * the other is present.
         */
        private HeadInfoBean headInfo;
        private ItemInfoBean itemInfo;

        public HeadInfoBean getHeadInfo() {
            return headInfo;
        }

        public void setHeadInfo(HeadInfoBean headInfo) {
            this.headInfo = headInfo;
        }

        public ItemInfoBean getItemInfo() {
            return itemInfo;
        }

        public void setItemInfo(ItemInfoBean itemInfo) {
            this.itemInfo = itemInfo;
        }

        /**
         * Groups the take's head values (id, status, type, time, user and remark), all held as
         * strings exactly as set.
         */
        public static class HeadInfoBean {

            /**
             * remark starts null, unlike the other five head fields, which start as empty strings,
             * so code that calls a String method on getRemark() must handle null.
             */
            private String remark;
            private String takeId = "";
            private String takeStatus = "";
            private String takeType = "";
            private String takeTime = "";
            private String takeUser = "";

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getTakeId() {
                return takeId;
            }

            public void setTakeId(String takeId) {
                this.takeId = takeId;
            }

            public String getTakeStatus() {
                return takeStatus;
            }

            public void setTakeStatus(String takeStatus) {
                this.takeStatus = takeStatus;
            }

            public String getTakeTime() {
                return takeTime;
            }

            public void setTakeTime(String takeTime) {
                this.takeTime = takeTime;
            }

            public String getTakeType() {
                return takeType;
            }

            public void setTakeType(String takeType) {
                this.takeType = takeType;
            }

            public String getTakeUser() {
                return takeUser;
            }

            public void setTakeUser(String takeUser) {
                this.takeUser = takeUser;
            }
        }

        /**
         * The paging totals are ints here, so they start at 0, while the row list starts null; a
         * bean with no list set gives 0 counts and a null list, not an empty one.
         */
        public static class ItemInfoBean {

            private int totalCount;
            private int totalPageCount;
            private List<DataListBean> dataList;

            public int getTotalCount() {
                return totalCount;
            }

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }

            public int getTotalPageCount() {
                return totalPageCount;
            }

            public void setTotalPageCount(int totalPageCount) {
                this.totalPageCount = totalPageCount;
            }

            /**
             * Returns the stored list itself, not a copy, so adding or removing rows through it
             * changes this bean.
             */
            public List<DataListBean> getDataList() {
                return dataList;
            }

            public void setDataList(List<DataListBean> dataList) {
                this.dataList = dataList;
            }

            /**
             * One row per taken item. Every field starts as a non-null string, so a fresh row
             * never returns null until a setter stores null.
             */
            public static class DataListBean {

                private String takeItemId = "";
                private String takeId = "";
                private String goodsCode = "";
                private String goodsName = "";
                private String snCmmdtyCode = "";
                private String takeType = "";
                /**
                 * Quantities are kept as text exactly as set, so any arithmetic, such as comparing
                 * the before and after counts, needs the caller to parse them first.
                 */
                private String takeQuantity = "";//盘点数量
                /**
                 * The default "0.00" keeps the amount parseable as a decimal, for example new
                 * BigDecimal("0.00") gives zero. The empty-string defaults of the quantity fields
                 * would fail the same numeric parse.
                 */
                private String takeAmount = "0.00";//盘点金额
                private String beforeTakeQuantiy = "";//盘点前数量
                private String afterTakeQuantiy = "";//盘点后数量
                private String takeItemStatus = "";//盘点结果
                private String resultMsg = "";//盘点备注


                public String getAfterTakeQuantiy() {
                    return afterTakeQuantiy;
                }

                public void setAfterTakeQuantiy(String afterTakeQuantiy) {
                    this.afterTakeQuantiy = afterTakeQuantiy;
                }

                public String getBeforeTakeQuantiy() {
                    return beforeTakeQuantiy;
                }

                public void setBeforeTakeQuantiy(String beforeTakeQuantiy) {
                    this.beforeTakeQuantiy = beforeTakeQuantiy;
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

                public String getResultMsg() {
                    return resultMsg;
                }

                public void setResultMsg(String resultMsg) {
                    this.resultMsg = resultMsg;
                }

                public String getSnCmmdtyCode() {
                    return snCmmdtyCode;
                }

                public void setSnCmmdtyCode(String snCmmdtyCode) {
                    this.snCmmdtyCode = snCmmdtyCode;
                }

                public String getTakeAmount() {
                    return takeAmount;
                }

                public void setTakeAmount(String takeAmount) {
                    this.takeAmount = takeAmount;
                }

                public String getTakeId() {
                    return takeId;
                }

                public void setTakeId(String takeId) {
                    this.takeId = takeId;
                }

                public String getTakeItemId() {
                    return takeItemId;
                }

                public void setTakeItemId(String takeItemId) {
                    this.takeItemId = takeItemId;
                }

                public String getTakeItemStatus() {
                    return takeItemStatus;
                }

                public void setTakeItemStatus(String takeItemStatus) {
                    this.takeItemStatus = takeItemStatus;
                }

                public String getTakeQuantity() {
                    return takeQuantity;
                }

                public void setTakeQuantity(String takeQuantity) {
                    this.takeQuantity = takeQuantity;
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
}
