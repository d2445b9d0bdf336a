/*
 * Builds the booking request: location codes, a search key and a list of products, each with its
 * own quantity and flags. Setters on both the outer class and the nested BookCmmdtyVo return this,
 * so a request is assembled by chaining calls. Neither class is Parcelable. The outer toString
 * prints the list through the list's own toString, which calls BookCmmdtyVo.toString for each
 * element.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean;

import java.util.List;

/**
 * 预约 请求参数
 */

public class BookRequestParams {
    private String cityCode;

    /**
     * Held by reference from setCmmdtyList, so later changes to the passed list show up in this
     * request; null until set.
     */
    private List<BookCmmdtyVo> cmmdtyList;

    private String districtCode;

    private String searchKey;

    private String storeCode;

    private String townCode;

    public String getCityCode() {
        return cityCode;
    }

    public List<BookCmmdtyVo> getCmmdtyList() {
        return cmmdtyList;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getTownCode() {
        return townCode;
    }

    public BookRequestParams setCityCode(String cityCode) {
        this.cityCode = cityCode;
        return this;
    }

    public BookRequestParams setCmmdtyList(List<BookCmmdtyVo> cmmdtyList) {
        this.cmmdtyList = cmmdtyList;
        return this;
    }

    public BookRequestParams setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
        return this;
    }

    public BookRequestParams setSearchKey(String searchKey) {
        this.searchKey = searchKey;
        return this;
    }

    public BookRequestParams setStoreCode(String storeCode) {
        this.storeCode = storeCode;
        return this;
    }

    public BookRequestParams setTownCode(String townCode) {
        this.townCode = townCode;
        return this;
    }

    /**
     * Fields print in a different order from their declaration; a null cmmdtyList prints as
     * cmmdtyList=null and an empty ArrayList as cmmdtyList=[].
     */
    @Override
    public String toString() {
        return "BookRequestParams{" +
                "searchKey='" + searchKey + '\'' +
                ", storeCode='" + storeCode + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", districtCode='" + districtCode + '\'' +
                ", townCode='" + townCode + '\'' +
                ", cmmdtyList=" + cmmdtyList +
                '}';
    }

    /**
     * One product line in the request; quantity is a primitive int, so an unset quantity is 0,
     * never null.
     */
    public static class BookCmmdtyVo {

        private String cmmdtyCode;
        private String combinationFlag;
        private String distributorCode;
        private String prototypeFlag;
        private int quantity;

        public String getCmmdtyCode() {
            return cmmdtyCode;
        }

        public String getCombinationFlag() {
            return combinationFlag;
        }

        public String getDistributorCode() {
            return distributorCode;
        }

        public String getPrototypeFlag() {
            return prototypeFlag;
        }

        public int getQuantity() {
            return quantity;
        }

        public BookCmmdtyVo setCmmdtyCode(String cmmdtyCode) {
            this.cmmdtyCode = cmmdtyCode;
            return this;
        }

        public BookCmmdtyVo setCombinationFlag(String combinationFlag) {
            this.combinationFlag = combinationFlag;
            return this;
        }

        public BookCmmdtyVo setDistributorCode(String distributorCode) {
            this.distributorCode = distributorCode;
            return this;
        }

        public BookCmmdtyVo setPrototypeFlag(String prototypeFlag) {
            this.prototypeFlag = prototypeFlag;
            return this;
        }

        /**
         * The value is stored as given, so zero and negative quantities pass through unchanged.
         */
        public BookCmmdtyVo setQuantity(int quantity) {
            this.quantity = quantity;
            return this;
        }

        @Override
        public String toString() {
            return "BookCmmdtyVo{" +
                    "cmmdtyCode='" + cmmdtyCode + '\'' +
                    ", distributorCode='" + distributorCode + '\'' +
                    ", quantity=" + quantity +
                    ", combinationFlag='" + combinationFlag + '\'' +
                    ", prototypeFlag='" + prototypeFlag + '\'' +
                    '}';
        }
    }
}
