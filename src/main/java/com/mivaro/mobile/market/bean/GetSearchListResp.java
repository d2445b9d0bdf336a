/*
 * Models a paged search-list response: the inherited BaseRespBean part plus a DataBean with page
 * counts, a store code and a list of item beans. Each item may carry one TagInfoListBean, whose
 * tag lists hold TextTagListBean entries. Data nests strictly downward, from response to DataBean
 * to item to tag info to tag, and each level is reached only through the getter of the level
 * above. Every scalar is a String, including counts, prices and times. No field carries a
 * SerializedName annotation, so a name-based JSON mapper binds each key to the Java field of the
 * same name, and renaming a field changes which key it binds to.
 */
package com.mivaro.mobile.market.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class GetSearchListResp extends BaseRespBean{

    /**
     * Null until set. A caller reading items must check each level of
     * getData().getPromoterCmmdtyVOList(), because a null at any level breaks the chain.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static so it can be created without an enclosing GetSearchListResp instance, which
     * reflective mappers such as Gson rely on for nested types; each nested class below is static
     * for the same reason.
     */
    public static class DataBean {

        /**
         * Kept as raw text; nothing here maps it to a boolean, so callers compare the string
         * themselves.
         */
        private String moreBtn;
        /**
         * Both totals are strings, so paging code must parse them, e.g. Integer.parseInt("3") for
         * three pages. It must also decide what a null or empty value means before comparing a
         * page index against it.
         */
        private String totalCount;
        private String totalPageCount;
        private String pageType;
        /**
         * The getter returns this list itself, not a copy, so adding or removing items through it
         * changes what this bean holds. If the value is never set the field is null, not an empty
         * list.
         */
        private List<PromoterCmmdtyVOListBean> promoterCmmdtyVOList;
        private String storeCode;

        public String getStoreCode() {
            return storeCode;
        }

        public void setStoreCode(String storeCode) {
            this.storeCode = storeCode;
        }

        public String getMoreBtn() {
            return moreBtn;
        }

        public void setMoreBtn(String moreBtn) {
            this.moreBtn = moreBtn;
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

        public String getPageType() {
            return pageType;
        }

        public void setPageType(String pageType) {
            this.pageType = pageType;
        }

        public List<PromoterCmmdtyVOListBean> getPromoterCmmdtyVOList() {
            return promoterCmmdtyVOList;
        }

        public void setPromoterCmmdtyVOList(List<PromoterCmmdtyVOListBean> promoterCmmdtyVOList) {
            this.promoterCmmdtyVOList = promoterCmmdtyVOList;
        }

        /**
         * One entry of the result list. Its fields are filled independently, so any of them can be
         * null for a given item, and code that renders an item must guard each one it reads.
         */
        public static class PromoterCmmdtyVOListBean {

            private String snCmmdtyName;
            private String goodsName;
            private String storeName;
            /**
             * Despite the List suffix in its name, this holds one TagInfoListBean object, not a
             * list; the actual tag lists live inside it.
             */
            private TagInfoListBean tagInfoList;
            private String saleNum;
            /**
             * Every price field here is a String, so arithmetic or comparison needs parsing first,
             * e.g. new BigDecimal("19.90"). BigDecimal throws on null or an empty string, so
             * callers check the value before converting.
             */
            private String guideLimitPrice;
            private String cpsPrice;
            private String cloudSellId;
            /**
             * Counts such as cloudQuantity, storeQuantity, saleNum and saleCount are strings as
             * well; a value like "12" needs Integer.parseInt before any numeric check.
             */
            private String cloudQuantity;
            private String costPrice;
            private String onlineSaleFlag;
            private String selfSupportFlag;
            private String praiseCount;
            private String purchaseChannelName;
            private String goodsCode;
            private String snCmmdtyCode;
            private String goodsType;
            private String combinationFlag;
            private String distributorCode;
            private String sellingPrice;
            private String storeLimitPrice;
            private String storeCloudSellId;
            private String storeCloudSellInventory;
            private String storeQuantity;
            private String cshopCloudSellId;
            private String cshopCloudSellInventory;
            private String sellId;
            /**
             * id, sellId and goodsCode are separate string fields with no relation enforced here,
             * so code that matches items must state which one it keys on.
             */
            private String id;
            private String distributorName;
            private String shippingTime;
            private String praiseRate;
            private String saleCount;
            /**
             * Each item carries its own failure code and message, separate from whatever the
             * inherited response fields hold; nothing in this class sets or checks them.
             */
            private String failCode;
            private String failMessage;
            /**
             * Both lists are returned by reference and are null when absent. sellPoint here is a
             * list of strings, while TagInfoListBean has a separate sellPointList field typed as a
             * single String.
             */
            private List<String> imageUrls;
            private List<String> sellPoint;

            public String getSnCmmdtyName() {
                return snCmmdtyName;
            }

            public void setSnCmmdtyName(String snCmmdtyName) {
                this.snCmmdtyName = snCmmdtyName;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            /**
             * Returns null when the item has no tag info, so a chain like
             * getTagInfoList().getTextTagList() needs a null check at each step.
             */
            public TagInfoListBean getTagInfoList() {
                return tagInfoList;
            }

            public void setTagInfoList(TagInfoListBean tagInfoList) {
                this.tagInfoList = tagInfoList;
            }

            public String getSaleNum() {
                return saleNum;
            }

            public void setSaleNum(String saleNum) {
                this.saleNum = saleNum;
            }

            public String getGuideLimitPrice() {
                return guideLimitPrice;
            }

            public void setGuideLimitPrice(String guideLimitPrice) {
                this.guideLimitPrice = guideLimitPrice;
            }

            public String getCpsPrice() {
                return cpsPrice;
            }

            public void setCpsPrice(String cpsPrice) {
                this.cpsPrice = cpsPrice;
            }

            public String getCloudSellId() {
                return cloudSellId;
            }

            public void setCloudSellId(String cloudSellId) {
                this.cloudSellId = cloudSellId;
            }

            public String getCloudQuantity() {
                return cloudQuantity;
            }

            public void setCloudQuantity(String cloudQuantity) {
                this.cloudQuantity = cloudQuantity;
            }

            public String getCostPrice() {
                return costPrice;
            }

            public void setCostPrice(String costPrice) {
                this.costPrice = costPrice;
            }

            public String getOnlineSaleFlag() {
                return onlineSaleFlag;
            }

            public void setOnlineSaleFlag(String onlineSaleFlag) {
                this.onlineSaleFlag = onlineSaleFlag;
            }

            public String getSelfSupportFlag() {
                return selfSupportFlag;
            }

            public void setSelfSupportFlag(String selfSupportFlag) {
                this.selfSupportFlag = selfSupportFlag;
            }

            public String getPraiseCount() {
                return praiseCount;
            }

            public void setPraiseCount(String praiseCount) {
                this.praiseCount = praiseCount;
            }

            public String getPurchaseChannelName() {
                return purchaseChannelName;
            }

            public void setPurchaseChannelName(String purchaseChannelName) {
                this.purchaseChannelName = purchaseChannelName;
            }

            public String getGoodsCode() {
                return goodsCode;
            }

            public void setGoodsCode(String goodsCode) {
                this.goodsCode = goodsCode;
            }

            public String getSnCmmdtyCode() {
                return snCmmdtyCode;
            }

            public void setSnCmmdtyCode(String snCmmdtyCode) {
                this.snCmmdtyCode = snCmmdtyCode;
            }

            public String getGoodsType() {
                return goodsType;
            }

            public void setGoodsType(String goodsType) {
                this.goodsType = goodsType;
            }

            public String getCombinationFlag() {
                return combinationFlag;
            }

            public void setCombinationFlag(String combinationFlag) {
                this.combinationFlag = combinationFlag;
            }

            public String getDistributorCode() {
                return distributorCode;
            }

            public void setDistributorCode(String distributorCode) {
                this.distributorCode = distributorCode;
            }

            public String getSellingPrice() {
                return sellingPrice;
            }

            public void setSellingPrice(String sellingPrice) {
                this.sellingPrice = sellingPrice;
            }

            public String getStoreLimitPrice() {
                return storeLimitPrice;
            }

            public void setStoreLimitPrice(String storeLimitPrice) {
                this.storeLimitPrice = storeLimitPrice;
            }

            public String getStoreCloudSellId() {
                return storeCloudSellId;
            }

            public void setStoreCloudSellId(String storeCloudSellId) {
                this.storeCloudSellId = storeCloudSellId;
            }

            public String getStoreCloudSellInventory() {
                return storeCloudSellInventory;
            }

            public void setStoreCloudSellInventory(String storeCloudSellInventory) {
                this.storeCloudSellInventory = storeCloudSellInventory;
            }

            public String getStoreQuantity() {
                return storeQuantity;
            }

            public void setStoreQuantity(String storeQuantity) {
                this.storeQuantity = storeQuantity;
            }

            public String getCshopCloudSellId() {
                return cshopCloudSellId;
            }

            public void setCshopCloudSellId(String cshopCloudSellId) {
                this.cshopCloudSellId = cshopCloudSellId;
            }

            public String getCshopCloudSellInventory() {
                return cshopCloudSellInventory;
            }

            public void setCshopCloudSellInventory(String cshopCloudSellInventory) {
                this.cshopCloudSellInventory = cshopCloudSellInventory;
            }

            public String getSellId() {
                return sellId;
            }

            public void setSellId(String sellId) {
                this.sellId = sellId;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getDistributorName() {
                return distributorName;
            }

            public void setDistributorName(String distributorName) {
                this.distributorName = distributorName;
            }

            public String getShippingTime() {
                return shippingTime;
            }

            public void setShippingTime(String shippingTime) {
                this.shippingTime = shippingTime;
            }

            public String getPraiseRate() {
                return praiseRate;
            }

            public void setPraiseRate(String praiseRate) {
                this.praiseRate = praiseRate;
            }

            public String getSaleCount() {
                return saleCount;
            }

            public void setSaleCount(String saleCount) {
                this.saleCount = saleCount;
            }

            public String getFailCode() {
                return failCode;
            }

            public void setFailCode(String failCode) {
                this.failCode = failCode;
            }

            public String getFailMessage() {
                return failMessage;
            }

            public void setFailMessage(String failMessage) {
                this.failMessage = failMessage;
            }

            public List<String> getImageUrls() {
                return imageUrls;
            }

            public void setImageUrls(List<String> imageUrls) {
                this.imageUrls = imageUrls;
            }

            public List<String> getSellPoint() {
                return sellPoint;
            }

            public void setSellPoint(List<String> sellPoint) {
                this.sellPoint = sellPoint;
            }

            /**
             * Groups an item's tags. Three of its fields are plain Strings even though their names
             * end in List. The other three are lists of the shared TextTagListBean type, so one
             * piece of code can render activity, explosive and text tags alike.
             */
            public static class TagInfoListBean {

                /**
                 * These three hold raw strings, so unlike the list fields below they carry no
                 * TextTagListBean structure.
                 */
                private String interestFreeTagList;
                private String sellPointList;
                private String serviceTagList;
                /**
                 * All three list fields use TextTagListBean as the element type, so a change to
                 * that class affects every one of them.
                 */
                private List<TextTagListBean> activityTagList;
                private List<TextTagListBean> explosiveTagList;
                private List<TextTagListBean> textTagList;

                public String getInterestFreeTagList() {
                    return interestFreeTagList;
                }

                public void setInterestFreeTagList(String interestFreeTagList) {
                    this.interestFreeTagList = interestFreeTagList;
                }

                public String getSellPointList() {
                    return sellPointList;
                }

                public void setSellPointList(String sellPointList) {
                    this.sellPointList = sellPointList;
                }

                public String getServiceTagList() {
                    return serviceTagList;
                }

                public void setServiceTagList(String serviceTagList) {
                    this.serviceTagList = serviceTagList;
                }

                public List<TextTagListBean> getActivityTagList() {
                    return activityTagList;
                }

                public void setActivityTagList(List<TextTagListBean> activityTagList) {
                    this.activityTagList = activityTagList;
                }

                public List<TextTagListBean> getExplosiveTagList() {
                    return explosiveTagList;
                }

                public void setExplosiveTagList(List<TextTagListBean> explosiveTagList) {
                    this.explosiveTagList = explosiveTagList;
                }

                public List<TextTagListBean> getTextTagList() {
                    return textTagList;
                }

                public void setTextTagList(List<TextTagListBean> textTagList) {
                    this.textTagList = textTagList;
                }

                /**
                 * One tag. displaySort is text, so sorting tags by it numerically needs parsing;
                 * e.g. "10" sorts before "9" as a string but after it as a number.
                 */
                public static class TextTagListBean {

                    private String tagCode;
                    private String tagContent;
                    private String displaySort;
                    private String tagType;
                    /**
                     * startTime and endTime are plain strings with no format fixed here. Any check
                     * of whether a tag is currently active must parse them first.
                     */
                    private String endTime;
                    private String startTime;
                    /**
                     * Style, type and code are passed through as text; this class maps none of
                     * them to constants.
                     */
                    private String displayStyle;
                    private String tagDescribe;

                    public String getTagCode() {
                        return tagCode;
                    }

                    public void setTagCode(String tagCode) {
                        this.tagCode = tagCode;
                    }

                    public String getTagContent() {
                        return tagContent;
                    }

                    public void setTagContent(String tagContent) {
                        this.tagContent = tagContent;
                    }

                    public String getDisplaySort() {
                        return displaySort;
                    }

                    public void setDisplaySort(String displaySort) {
                        this.displaySort = displaySort;
                    }

                    public String getTagType() {
                        return tagType;
                    }

                    public void setTagType(String tagType) {
                        this.tagType = tagType;
                    }

                    public String getEndTime() {
                        return endTime;
                    }

                    public void setEndTime(String endTime) {
                        this.endTime = endTime;
                    }

                    public String getStartTime() {
                        return startTime;
                    }

                    public void setStartTime(String startTime) {
                        this.startTime = startTime;
                    }

                    public String getDisplayStyle() {
                        return displayStyle;
                    }

                    public void setDisplayStyle(String displayStyle) {
                        this.displayStyle = displayStyle;
                    }

                    public String getTagDescribe() {
                        return tagDescribe;
                    }

                    /**
                     * Like every setter in these classes, stores the argument as it is, with no
                     * trimming or null check.
                     */
                    public void setTagDescribe(String tagDescribe) {
                        this.tagDescribe = tagDescribe;
                    }
                }
            }
        }
    }
}
