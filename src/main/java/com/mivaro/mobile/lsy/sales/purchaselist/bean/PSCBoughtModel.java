/*
 * Models a nested record: a code string, a message string, and a data part whose only content is a
 * list of product entries. Each product entry holds names, codes, prices and flags as strings, two
 * counts as ints, four Object values, three tag lists of one shared tag type and a list of image
 * strings. Every accessor reads or writes its field directly, with no checks or copies. Lists are
 * therefore shared by reference, and any field never set stays null, or 0 for the ints. Reaching a
 * product means calling getData, then getProductList, with a null check at each step.
 */
package com.mivaro.mobile.lsy.sales.purchaselist.bean;

import java.util.List;

public class PSCBoughtModel {

    /**
     * The code and msg strings are stored as given and never read here, so deciding whether the
     * data part is usable is left to whoever holds this object.
     */
    private String code;
    /**
     * Null until setData runs, so getData().getProductList() throws NullPointerException on an
     * object whose data part was never filled.
     */
    private DataBean data;
    private String msg;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * A static nested class, so it can be built without an outer PSCBoughtModel and attached later
     * through setData.
     */
    public static class DataBean {
        /**
         * setProductList keeps the caller's list itself and getProductList returns that same list,
         * so adding or removing entries on either side changes both; the field is null until set.
         */
        private List<ProductListBean> productList;

        public List<ProductListBean> getProductList() {
            return productList;
        }

        public void setProductList(List<ProductListBean> productList) {
            this.productList = productList;
        }

        /**
         * One product entry; like DataBean it is static and holds no link to its container, so the
         * same instance can sit in several lists.
         */
        public static class ProductListBean {

            /**
             * The flag fields bookFlag, combinationFlag, priceDifferFlag and prototypeFlag are
             * strings rather than booleans, so callers test them by comparing text and must handle
             * null when a flag was never set.
             */
            private String bookFlag;
            /**
             * bookPrice, fullDiscountDesc, grossProfit and rebateFlag are typed Object, so any
             * value can be stored; a reader must check the runtime type before casting, or a
             * ClassCastException follows.
             */
            private Object bookPrice;
            private String cmmdtyName;
            private String combinationFlag;
            /**
             * frequencySale and saleCount are primitive ints, so an entry that never had them set
             * reads 0, which can't be told apart from a real count of zero.
             */
            private int frequencySale;
            private Object fullDiscountDesc;
            private Object grossProfit;
            private String lastPayTime;
            private String partNumber;
            /**
             * price and priceDiffer are text, so any arithmetic needs parsing first; non-numeric
             * text fails at that parse, not when it is stored here.
             */
            private String price;
            private String priceDiffer;
            private String priceDifferFlag;
            private String prototypeFlag;
            private String purchaseChannel;
            private Object rebateFlag;
            private int saleCount;
            /**
             * saleStatus and stockStatus each have a separate message string, and nothing links a
             * status to its message, so setting one leaves the other unchanged.
             */
            private String saleStatus;
            private String saleStatusMsg;
            private String stockStatus;
            private String stockStatusMsg;
            /**
             * storeCode, supplierCode and supplierName are independent strings; nothing here ties
             * a supplier name to its code, so each must be set on its own.
             */
            private String storeCode;
            private String supplierCode;
            private String supplierName;
            /**
             * All three tag lists use TagInfoResults, so one piece of code can read any of them;
             * each stays null until its setter runs and is stored by reference.
             */
            private List<TagInfoResults> activityTagList;
            private List<TagInfoResults> cmmdtyTagList;
            private List<TagInfoResults> explosiveTagList;
            /**
             * Image entries are plain strings kept in the order of the list handed to
             * setImageUrlList; nothing here checks their form.
             */
            private List<String> imageUrlList;

            public List<TagInfoResults> getActivityTagList() {
                return activityTagList;
            }

            public String getBookFlag() {
                return bookFlag;
            }

            public Object getBookPrice() {
                return bookPrice;
            }

            public void setBookPrice(Object bookPrice) {
                this.bookPrice = bookPrice;
            }

            public String getCmmdtyName() {
                return cmmdtyName;
            }

            public List<TagInfoResults> getCmmdtyTagList() {
                return cmmdtyTagList;
            }

            public String getCombinationFlag() {
                return combinationFlag;
            }

            public List<TagInfoResults> getExplosiveTagList() {
                return explosiveTagList;
            }

            public int getFrequencySale() {
                return frequencySale;
            }

            public Object getFullDiscountDesc() {
                return fullDiscountDesc;
            }

            public void setFullDiscountDesc(Object fullDiscountDesc) {
                this.fullDiscountDesc = fullDiscountDesc;
            }

            public Object getGrossProfit() {
                return grossProfit;
            }

            public void setGrossProfit(Object grossProfit) {
                this.grossProfit = grossProfit;
            }

            public List<String> getImageUrlList() {
                return imageUrlList;
            }

            public String getLastPayTime() {
                return lastPayTime;
            }

            public String getPartNumber() {
                return partNumber;
            }

            public String getPrice() {
                return price;
            }

            public String getPriceDiffer() {
                return priceDiffer;
            }

            public String getPriceDifferFlag() {
                return priceDifferFlag;
            }

            public String getPrototypeFlag() {
                return prototypeFlag;
            }

            public String getPurchaseChannel() {
                return purchaseChannel;
            }

            public Object getRebateFlag() {
                return rebateFlag;
            }

            public void setRebateFlag(Object rebateFlag) {
                this.rebateFlag = rebateFlag;
            }

            public int getSaleCount() {
                return saleCount;
            }

            public String getSaleStatus() {
                return saleStatus;
            }

            public String getSaleStatusMsg() {
                return saleStatusMsg;
            }

            public Object getStockStatus() {
                return stockStatus;
            }

            public void setStockStatus(String stockStatus) {
                this.stockStatus = stockStatus;
            }

            public Object getStockStatusMsg() {
                return stockStatusMsg;
            }

            public void setStockStatusMsg(String stockStatusMsg) {
                this.stockStatusMsg = stockStatusMsg;
            }

            public String getStoreCode() {
                return storeCode;
            }

            public String getSupplierCode() {
                return supplierCode;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public void setActivityTagList(List<TagInfoResults> activityTagList) {
                this.activityTagList = activityTagList;
            }

            public void setBookFlag(String bookFlag) {
                this.bookFlag = bookFlag;
            }

            public void setCmmdtyName(String cmmdtyName) {
                this.cmmdtyName = cmmdtyName;
            }

            public void setCmmdtyTagList(List<TagInfoResults> cmmdtyTagList) {
                this.cmmdtyTagList = cmmdtyTagList;
            }

            public void setCombinationFlag(String combinationFlag) {
                this.combinationFlag = combinationFlag;
            }

            public void setExplosiveTagList(List<TagInfoResults> explosiveTagList) {
                this.explosiveTagList = explosiveTagList;
            }

            public void setFrequencySale(int frequencySale) {
                this.frequencySale = frequencySale;
            }

            public void setImageUrlList(List<String> imageUrlList) {
                this.imageUrlList = imageUrlList;
            }

            public void setLastPayTime(String lastPayTime) {
                this.lastPayTime = lastPayTime;
            }

            public void setPartNumber(String partNumber) {
                this.partNumber = partNumber;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setPriceDiffer(String priceDiffer) {
                this.priceDiffer = priceDiffer;
            }

            public void setPriceDifferFlag(String priceDifferFlag) {
                this.priceDifferFlag = priceDifferFlag;
            }

            public void setPrototypeFlag(String prototypeFlag) {
                this.prototypeFlag = prototypeFlag;
            }

            public void setPurchaseChannel(String purchaseChannel) {
                this.purchaseChannel = purchaseChannel;
            }

            public void setSaleCount(int saleCount) {
                this.saleCount = saleCount;
            }

            public void setSaleStatus(String saleStatus) {
                this.saleStatus = saleStatus;
            }

            public void setSaleStatusMsg(String saleStatusMsg) {
                this.saleStatusMsg = saleStatusMsg;
            }

            public void setStoreCode(String storeCode) {
                this.storeCode = storeCode;
            }

            public void setSupplierCode(String supplierCode) {
                this.supplierCode = supplierCode;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }

            /**
             * One tag entry. Every field, displaySort included, is a String, so sorting tags by
             * displaySort compares text unless the caller parses it: as text, "10" comes before
             * "9" because '1' sorts before '9'.
             */
            public static class TagInfoResults {

                private String displaySort;
                private String displayStyle;
                private String tagCode;
                private String tagContent;
                private String tagMode;
                private String tagName;
                private String tagType;

                public String getDisplaySort() {
                    return displaySort;
                }

                public String getDisplayStyle() {
                    return displayStyle;
                }

                public String getTagCode() {
                    return tagCode;
                }

                public String getTagContent() {
                    return tagContent;
                }

                public String getTagMode() {
                    return tagMode;
                }

                public String getTagName() {
                    return tagName;
                }

                public String getTagType() {
                    return tagType;
                }

                public void setDisplaySort(String displaySort) {
                    this.displaySort = displaySort;
                }

                public void setDisplayStyle(String displayStyle) {
                    this.displayStyle = displayStyle;
                }

                public void setTagCode(String tagCode) {
                    this.tagCode = tagCode;
                }

                public void setTagContent(String tagContent) {
                    this.tagContent = tagContent;
                }

                public void setTagMode(String tagMode) {
                    this.tagMode = tagMode;
                }

                public void setTagName(String tagName) {
                    this.tagName = tagName;
                }

                public void setTagType(String tagType) {
                    this.tagType = tagType;
                }
            }
        }
    }
}
