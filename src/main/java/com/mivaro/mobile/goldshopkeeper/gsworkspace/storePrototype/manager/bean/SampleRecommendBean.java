/*
 * Models a paged list of recommendation groups in three levels. Data wraps the group list with
 * page totals, each DataList group carries header fields and its own list of goods, and each
 * GoodsInfoVOS is a single good. Data is an inner, non-static class, while DataList and
 * GoodsInfoVOS are static and can be created without an outer instance.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;
import java.util.List;

/**
 * 体验亲荐
 */
public class SampleRecommendBean extends BaseRespBean implements Serializable{
    /**
     * Pinned serialization identity; changing it makes instances serialized earlier fail to
     * deserialize.
     */
    private static final long serialVersionUID = 2067318255461225419L;

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Unlike the int totals in the other paged beans, both totals here are strings, so they read
     * as null when absent and need parsing before any paging arithmetic.
     */
    public class Data implements Serializable{
        private List<DataList> dataList;
        private String totalCount;
        private String totalPageCount;

        public List<DataList> getDataList() {
            return dataList;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setDataList(List<DataList> dataList) {
            this.dataList = dataList;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }
    }

    public static class DataList implements Serializable {
        private String createTime;
        /**
         * Goods belonging to this group; it may be null or empty, and its size is not tied to
         * totalNum.
         */
        private List<GoodsInfoVOS> goodsInfoVOS;
        private String headerCode;
        /**
         * The only non-text field; it starts false for every new instance. Its accessors are
         * isExpand and setExpand, so under JavaBeans naming the property is expand while the field
         * is isExpand.
         */
        private boolean isExpand;
        private String period;
        private String recommendName;
        private String recommendPerson;
        private String storeCode;
        /**
         * A count held as text, so it needs parsing before use as a number.
         */
        private String totalNum;

        public String getCreateTime() {
            return createTime;
        }

        public List<GoodsInfoVOS> getGoodsInfoVOS() {
            return goodsInfoVOS;
        }

        public String getHeaderCode() {
            return headerCode;
        }

        public String getPeriod() {
            return period;
        }

        public String getRecommendName() {
            return recommendName;
        }

        public String getRecommendPerson() {
            return recommendPerson;
        }

        public String getStoreCode() {
            return storeCode;
        }

        public String getTotalNum() {
            return totalNum;
        }

        /**
         * Boolean getter in the is-prefix form, which bean-property tools pair with setExpand.
         */
        public boolean isExpand() {
            return isExpand;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setExpand(boolean isExpand) {
            this.isExpand = isExpand;
        }

        public void setGoodsInfoVOS(List<GoodsInfoVOS> goodsInfoVOS) {
            this.goodsInfoVOS = goodsInfoVOS;
        }

        public void setHeaderCode(String headerCode) {
            this.headerCode = headerCode;
        }

        public void setPeriod(String period) {
            this.period = period;
        }

        public void setRecommendName(String recommendName) {
            this.recommendName = recommendName;
        }

        public void setRecommendPerson(String recommendPerson) {
            this.recommendPerson = recommendPerson;
        }

        public void setStoreCode(String storeCode) {
            this.storeCode = storeCode;
        }

        public void setTotalNum(String totalNum) {
            this.totalNum = totalNum;
        }
    }

    /**
     * Leaf record of three text fields shared by every group's goods list.
     */
    public static class GoodsInfoVOS implements Serializable {
        private String goodsCode;
        private String goodsName;
        private String imgUrl;

        public String getGoodsCode() {
            return goodsCode;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
