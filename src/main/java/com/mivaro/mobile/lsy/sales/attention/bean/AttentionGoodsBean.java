/*
 * Holds a paged response as plain mutable objects. The outer type adds one data field to what it
 * inherits from BaseRespBean. DataBean carries the page counters and the item list. Each
 * DataListBean carries one item's codes and names, prices as text, stock fields, image links, a
 * TagListBean and a list of ActivitySimVO entries. No method computes, checks or converts
 * anything: every getter returns the stored reference and every setter overwrites it, so the
 * nesting is built from the outside in and read back in the same shape.
 */
package com.mivaro.mobile.lsy.sales.attention.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * Adds only the data field on top of BaseRespBean; every other response field lives in the
 * inherited parent and is not redeclared here.
 */
public class AttentionGoodsBean extends BaseRespBean {

    /**
     * Null until setData is called, so readers must check it before reaching the page counters or
     * the item list inside.
     */
    private DataBean data;


    public DataBean getData() {
        // Returns the stored DataBean itself, not a copy, so edits made through it change what
        // this bean holds.
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups one page of results with its counters. The four ints and the list are independent
     * fields, so nothing here keeps page, pageSize, totalCount and totalPageCount consistent with
     * each other or with the size of dataList.
     */
    public static class DataBean {

        /**
         * Each counter defaults to 0 when never set, and a reader cannot tell that apart from an
         * explicit 0 stored through the setter.
         */
        private int page;
        private int pageSize;
        private int totalCount;
        private int totalPageCount;
        /**
         * Null, not empty, when never set, so a loop over getDataList needs a null check first.
         */
        private List<DataListBean> dataList;

        public List<DataListBean> getDataList() {
            // Hands out the stored list itself, so adding or removing entries through it alters
            // the page held by this DataBean.
            return dataList;
        }

        public int getPage() {
            return page;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getTotalPageCount() {
            return totalPageCount;
        }

        public void setDataList(List<DataListBean> dataList) {
            // Keeps the given reference without copying, so later changes the caller makes to that
            // list show through getDataList.
            this.dataList = dataList;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPageCount(int totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        /**
         * One item in the page. Every field is a plain holder with no checks; isCheck is the only
         * one given an explicit starting value.
         */
        public static class DataListBean {
            /**
             * May be null, empty or hold several ActivitySimVO entries; the order kept is whatever
             * order the list was built in.
             */
            private List<ActivitySimVO> activityList;

            /**
             * An int that defaults to 0; no code here gives meaning to its values, so any branch
             * on it is the caller's.
             */
            private int bookActivityFlag;
            /**
             * Starts false on each new instance and changes only through setCheck; the accessor
             * pair is named isCheck and setCheck.
             */
            private boolean isCheck = false;

            private String cmmdtyCode;
            private String cmmdtyName;
            private String combinationFlag;
            /**
             * diffPrice is text while diffPriceType beside it is an int defaulting to 0; turning
             * diffPrice into a number, and handling null or unparsable text, is left to the
             * reader.
             */
            private String diffPrice;
            private int diffPriceType;
            private String distributorCode;
            private String distributorName;
            /**
             * Like showPrice and diffPrice this price is a String, so it must be parsed before
             * comparing amounts: "9.90".compareTo("10.00") is positive because '9' sorts after
             * '1', even though 9.90 is the smaller price.
             */
            private String distributorPrice;
            /**
             * Null when never set, and an empty list is also possible, so code that takes the
             * first image must check both before calling get(0).
             */
            private List<String> imgUrlList;

            private String procurementChannel;

            /**
             * showPrice and showVoucherAmount are separate Strings; nothing here subtracts one
             * from the other or checks that either is numeric.
             */
            private String showPrice;
            private String showVoucherAmount;


            /**
             * stockStatus and stockStatusMsg are set independently, so changing one leaves the
             * other as it was and they can disagree.
             */
            private String stockStatus;
            private String stockStatusMsg;
            private String supplierCode;

            /**
             * A single TagListBean holding four tag lists; when this is null, none of those lists
             * exist and every tag read needs a guard.
             */
            private TagListBean tagList;

            public List<ActivitySimVO> getActivityList() {
                // Returns the stored list itself, so entries added through it become part of this
                // item.
                return activityList;
            }

            public int getBookActivityFlag() {
                return bookActivityFlag;
            }

            public String getCmmdtyCode() {
                return cmmdtyCode;
            }

            public String getCmmdtyName() {
                return cmmdtyName;
            }

            public String getCombinationFlag() {
                return combinationFlag;
            }

            public String getDiffPrice() {
                return diffPrice;
            }

            public int getDiffPriceType() {
                return diffPriceType;
            }

            public String getDistributorCode() {
                return distributorCode;
            }

            public String getDistributorName() {
                return distributorName;
            }

            public String getDistributorPrice() {
                return distributorPrice;
            }

            public List<String> getImgUrlList() {
                return imgUrlList;
            }

            public String getProcurementChannel() {
                return procurementChannel;
            }

            public String getShowPrice() {
                return showPrice;
            }

            public String getShowVoucherAmount() {
                return showVoucherAmount;
            }

            public String getStockStatus() {
                return stockStatus;
            }

            public String getStockStatusMsg() {
                return stockStatusMsg;
            }

            public String getSupplierCode() {
                return supplierCode;
            }

            public TagListBean getTagList() {
                return tagList;
            }

            public boolean isCheck() {
                // Reads the flag set by setCheck, or false for an item that was never marked.
                return isCheck;
            }

            public void setActivityList(List<ActivitySimVO> activityList) {
                this.activityList = activityList;
            }

            public void setBookActivityFlag(int bookActivityFlag) {
                this.bookActivityFlag = bookActivityFlag;
            }

            public void setCheck(boolean isCheck) {
                // The this. prefix is required because the parameter shares the field's name;
                // without it the value would go only to the parameter and the field would stay
                // false.
                this.isCheck = isCheck;
            }

            public void setCmmdtyCode(String cmmdtyCode) {
                this.cmmdtyCode = cmmdtyCode;
            }

            public void setCmmdtyName(String cmmdtyName) {
                this.cmmdtyName = cmmdtyName;
            }

            public void setCombinationFlag(String combinationFlag) {
                this.combinationFlag = combinationFlag;
            }

            public void setDiffPrice(String diffPrice) {
                this.diffPrice = diffPrice;
            }

            public void setDiffPriceType(int diffPriceType) {
                this.diffPriceType = diffPriceType;
            }

            public void setDistributorCode(String distributorCode) {
                this.distributorCode = distributorCode;
            }

            public void setDistributorName(String distributorName) {
                this.distributorName = distributorName;
            }

            public void setDistributorPrice(String distributorPrice) {
                this.distributorPrice = distributorPrice;
            }

            public void setImgUrlList(List<String> imgUrlList) {
                // Stores the given list by reference, so the caller and this item then share one
                // list of image links.
                this.imgUrlList = imgUrlList;
            }

            public void setProcurementChannel(String procurementChannel) {
                this.procurementChannel = procurementChannel;
            }

            public void setShowPrice(String showPrice) {
                this.showPrice = showPrice;
            }

            public void setShowVoucherAmount(String showVoucherAmount) {
                this.showVoucherAmount = showVoucherAmount;
            }

            public void setStockStatus(String stockStatus) {
                this.stockStatus = stockStatus;
            }

            public void setStockStatusMsg(String stockStatusMsg) {
                this.stockStatusMsg = stockStatusMsg;
            }

            public void setSupplierCode(String supplierCode) {
                this.supplierCode = supplierCode;
            }

            public void setTagList(TagListBean tagList) {
                // Replaces the whole TagListBean; no tag list from the previous object is merged
                // into the new one.
                this.tagList = tagList;
            }

            /**
             * Keeps tags split into four lists by kind. cmmdtyTags and textTags share the element
             * type TextTagsBean, so only the list an entry sits in tells those two apart.
             */
            public static class TagListBean {


                private List<ActivityTagsBean> activityTags;
                private List<TextTagsBean> cmmdtyTags;
                /**
                 * Uses ExplosiveTagsBean, whose displayStyle is a String, unlike the int
                 * displayStyle of ActivityTagsBean and TextTagsBean.
                 */
                private List<ExplosiveTagsBean> explosiveTags;
                private List<TextTagsBean> textTags;

                public List<ActivityTagsBean> getActivityTags() {
                    return activityTags;
                }

                public List<TextTagsBean> getCmmdtyTags() {
                    // Returns the cmmdtyTags list, which has the same element type as getTextTags;
                    // mixing up the two getters compiles without error.
                    return cmmdtyTags;
                }

                public List<ExplosiveTagsBean> getExplosiveTags() {
                    return explosiveTags;
                }

                public List<TextTagsBean> getTextTags() {
                    return textTags;
                }

                public void setActivityTags(List<ActivityTagsBean> activityTags) {
                    this.activityTags = activityTags;
                }

                public void setCmmdtyTags(List<TextTagsBean> cmmdtyTags) {
                    this.cmmdtyTags = cmmdtyTags;
                }

                public void setExplosiveTags(List<ExplosiveTagsBean> explosiveTags) {
                    this.explosiveTags = explosiveTags;
                }

                public void setTextTags(List<TextTagsBean> textTags) {
                    this.textTags = textTags;
                }

                /**
                 * Has the same six fields with the same types as TextTagsBean, but as a separate
                 * class an ActivityTagsBean cannot go into a List<TextTagsBean>, or the other way
                 * round, without copying field by field.
                 */
                public static class ActivityTagsBean {


                    /**
                     * An int sort key defaulting to 0; nothing here sorts the list, so callers
                     * wanting that order must sort by it themselves, and entries never given a
                     * value all tie at 0.
                     */
                    private int displaySort;
                    private int displayStyle;
                    private String tagCode;
                    private String tagContent;
                    private String tagName;
                    /**
                     * tagType is an int defaulting to 0; no code here maps its values to
                     * behaviour.
                     */
                    private int tagType;

                    public int getDisplaySort() {
                        return displaySort;
                    }

                    public int getDisplayStyle() {
                        return displayStyle;
                    }

                    public String getTagCode() {
                        return tagCode;
                    }

                    public String getTagContent() {
                        return tagContent;
                    }

                    public String getTagName() {
                        return tagName;
                    }

                    public int getTagType() {
                        return tagType;
                    }

                    public void setDisplaySort(int displaySort) {
                        this.displaySort = displaySort;
                    }

                    public void setDisplayStyle(int displayStyle) {
                        this.displayStyle = displayStyle;
                    }

                    public void setTagCode(String tagCode) {
                        this.tagCode = tagCode;
                    }

                    public void setTagContent(String tagContent) {
                        this.tagContent = tagContent;
                    }

                    public void setTagName(String tagName) {
                        this.tagName = tagName;
                    }

                    public void setTagType(int tagType) {
                        this.tagType = tagType;
                    }
                }

                /**
                 * Differs from the other two tag classes only in displayStyle being a String. Code
                 * moving a style between tag kinds must convert: String.valueOf(2) gives "2" one
                 * way, and Integer.parseInt, which throws on null or non-digit text, goes the
                 * other way.
                 */
                public static class ExplosiveTagsBean {

                    private int displaySort;
                    private String displayStyle;
                    private String tagCode;
                    private String tagContent;
                    private String tagName;
                    private int tagType;

                    public int getDisplaySort() {
                        return displaySort;
                    }

                    public String getDisplayStyle() {
                        // Returns the style as stored text, possibly null; nothing here limits it
                        // to a fixed set of values.
                        return displayStyle;
                    }

                    public String getTagCode() {
                        return tagCode;
                    }

                    public String getTagContent() {
                        return tagContent;
                    }

                    public String getTagName() {
                        return tagName;
                    }

                    public int getTagType() {
                        return tagType;
                    }

                    public void setDisplaySort(int displaySort) {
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

                    public void setTagName(String tagName) {
                        this.tagName = tagName;
                    }

                    public void setTagType(int tagType) {
                        this.tagType = tagType;
                    }
                }

                /**
                 * Element type shared by cmmdtyTags and textTags, so one class serves two lists of
                 * the TagListBean.
                 */
                public static class TextTagsBean {

                    private int displaySort;
                    /**
                     * An int here, defaulting to 0, whereas ExplosiveTagsBean stores the
                     * same-named field as a String.
                     */
                    private int displayStyle;
                    private String tagCode;
                    private String tagContent;
                    private String tagName;
                    private int tagType;

                    public int getDisplaySort() {
                        return displaySort;
                    }

                    public int getDisplayStyle() {
                        return displayStyle;
                    }

                    public String getTagCode() {
                        return tagCode;
                    }

                    public String getTagContent() {
                        return tagContent;
                    }

                    public String getTagName() {
                        return tagName;
                    }

                    public int getTagType() {
                        return tagType;
                    }

                    public void setDisplaySort(int displaySort) {
                        this.displaySort = displaySort;
                    }

                    public void setDisplayStyle(int displayStyle) {
                        this.displayStyle = displayStyle;
                    }

                    public void setTagCode(String tagCode) {
                        this.tagCode = tagCode;
                    }

                    public void setTagContent(String tagContent) {
                        this.tagContent = tagContent;
                    }

                    public void setTagName(String tagName) {
                        this.tagName = tagName;
                    }

                    public void setTagType(int tagType) {
                        this.tagType = tagType;
                    }
                }
            }


            /**
             * All eighteen fields are Strings, amounts and begin/end times included, so nothing
             * here checks a time format, parses an amount or checks that a begin time comes before
             * its end time.
             */
            public static class ActivitySimVO {


                private String activityDesc;
                private String activityDescriptionCode;
                private String activityId;
                private String activityMsg;
                private String activityMsg2;
                private String activityTag;
                /**
                 * Kept as a String here, while the ActivitySimVO in ReservationGoodsListBean
                 * stores activityType as an int; the two classes are separate types and values
                 * must be converted when moving between them.
                 */
                private String activityType;
                private String appendMsg;
                /**
                 * balanceAmount and depositAmount are separate Strings; nothing here adds them or
                 * compares them with bookPrice, so any total must be computed by the caller after
                 * parsing.
                 */
                private String balanceAmount;
                /**
                 * Each begin/end pair is stored as given; an end time earlier than its begin time
                 * is accepted without complaint.
                 */
                private String balanceBeginTime;
                private String balanceEndTime;
                private String bookPrice;
                /**
                 * A String with no checked set of values; code branching on it must compare text,
                 * and calling equals on a null currentStage throws, whereas
                 * "x".equals(getCurrentStage()) does not.
                 */
                private String currentStage;
                private String deliveryTime;
                private String depositAmount;
                private String depositBeginTime;
                private String depositEndTime;
                /**
                 * referencePrice is text like bookPrice; nothing links the two or checks that
                 * either is numeric.
                 */
                private String referencePrice;


                public String getActivityDesc() {
                    return activityDesc;
                }

                public String getActivityDescriptionCode() {
                    return activityDescriptionCode;
                }

                public String getActivityId() {
                    return activityId;
                }

                public String getActivityMsg() {
                    return activityMsg;
                }

                public String getActivityMsg2() {
                    return activityMsg2;
                }

                public String getActivityTag() {
                    return activityTag;
                }

                public String getActivityType() {
                    return activityType;
                }

                public String getAppendMsg() {
                    return appendMsg;
                }

                public String getBalanceAmount() {
                    return balanceAmount;
                }

                public String getBalanceBeginTime() {
                    return balanceBeginTime;
                }

                public String getBalanceEndTime() {
                    return balanceEndTime;
                }

                public String getBookPrice() {
                    return bookPrice;
                }

                public String getCurrentStage() {
                    return currentStage;
                }

                public String getDeliveryTime() {
                    return deliveryTime;
                }

                public String getDepositAmount() {
                    return depositAmount;
                }

                public String getDepositBeginTime() {
                    return depositBeginTime;
                }

                public String getDepositEndTime() {
                    return depositEndTime;
                }

                public String getReferencePrice() {
                    return referencePrice;
                }

                public void setActivityDesc(String activityDesc) {
                    this.activityDesc = activityDesc;
                }

                public void setActivityDescriptionCode(String activityDescriptionCode) {
                    this.activityDescriptionCode = activityDescriptionCode;
                }

                public void setActivityId(String activityId) {
                    this.activityId = activityId;
                }

                public void setActivityMsg(String activityMsg) {
                    this.activityMsg = activityMsg;
                }

                public void setActivityMsg2(String activityMsg2) {
                    this.activityMsg2 = activityMsg2;
                }

                public void setActivityTag(String activityTag) {
                    this.activityTag = activityTag;
                }

                public void setActivityType(String activityType) {
                    this.activityType = activityType;
                }

                public void setAppendMsg(String appendMsg) {
                    this.appendMsg = appendMsg;
                }

                public void setBalanceAmount(String balanceAmount) {
                    this.balanceAmount = balanceAmount;
                }

                public void setBalanceBeginTime(String balanceBeginTime) {
                    this.balanceBeginTime = balanceBeginTime;
                }

                public void setBalanceEndTime(String balanceEndTime) {
                    this.balanceEndTime = balanceEndTime;
                }

                public void setBookPrice(String bookPrice) {
                    this.bookPrice = bookPrice;
                }

                public void setCurrentStage(String currentStage) {
                    this.currentStage = currentStage;
                }

                public void setDeliveryTime(String deliveryTime) {
                    this.deliveryTime = deliveryTime;
                }

                public void setDepositAmount(String depositAmount) {
                    this.depositAmount = depositAmount;
                }

                public void setDepositBeginTime(String depositBeginTime) {
                    this.depositBeginTime = depositBeginTime;
                }

                public void setDepositEndTime(String depositEndTime) {
                    this.depositEndTime = depositEndTime;
                }

                public void setReferencePrice(String referencePrice) {
                    this.referencePrice = referencePrice;
                }
            }

        }
    }

}
