/*
 * Models a paged gift-list response. A data block carries the gift entries plus the total item
 * count and total page count. Each entry holds a gift code, id, name, description, picture address
 * and store code. The outer bean and both nested classes implement Serializable. Every nested
 * class must do so, or Java serialization of the outer object fails with NotSerializableException.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.pos_sales.common.config.ItemViewType;

import java.io.Serializable;
import java.util.List;

public class ActivityStoreGiftBean extends BaseRespBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private List<DataListBean> dataList;
        /**
         * Both totals are kept as strings, so a caller must parse them before doing any paging
         * arithmetic.
         */
        private String totalCount;
        private String totalPageCount;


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
         * Implements ItemViewType so a list adapter can ask each entry which row layout to use.
         */
        public static class DataListBean implements Serializable ,ItemViewType{

            private String giftCode;
            private String giftDesc;
            private String giftId;
            private String giftName;
            private String picAddress;
            private String storeCode;

            public String getGiftCode() {
                return giftCode;
            }

            public String getGiftDesc() {
                // Name and description return an empty string instead of null, so they can be put
                // straight into a text view. The other getters may return null.
                return giftDesc==null?"":giftDesc;
            }

            public String getGiftId() {
                return giftId;
            }

            public String getGiftName() {
                return giftName==null?"":giftName;
            }

            public String getPicAddress() {
                return picAddress;
            }

            public String getStoreCode() {
                return storeCode;
            }

            public void setGiftCode(String giftCode) {
                this.giftCode = giftCode;
            }

            public void setGiftDesc(String giftDesc) {
                this.giftDesc = giftDesc;
            }

            public void setGiftId(String giftId) {
                this.giftId = giftId;
            }

            public void setGiftName(String giftName) {
                this.giftName = giftName;
            }

            public void setPicAddress(String picAddress) {
                this.picAddress = picAddress;
            }

            public void setStoreCode(String storeCode) {
                this.storeCode = storeCode;
            }

            @Override
            public int obtainItemViewType() {
                // Every gift entry reports view type 0, so a list of gifts uses a single row
                // layout.
                return 0;
            }
        }
    }
}
