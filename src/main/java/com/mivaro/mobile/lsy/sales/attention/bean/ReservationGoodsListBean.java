/*
 * Holds one activity's description, name, begin and end times, city names and its item list as
 * plain mutable objects. Each item carries codes, names, prices as text, a flag, image links, a
 * TagListBean with two tag lists and a list of two-field ActivitySimVO entries. Nothing computes
 * or checks anything: getters return the stored references and setters overwrite them. These
 * nested classes share names with the ones in AttentionGoodsBean but are distinct types whose
 * fields differ in places.
 */
package com.mivaro.mobile.lsy.sales.attention.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * 获取预约商品列表(限预约活动)
 */
public class ReservationGoodsListBean extends BaseRespBean {

    /**
     * Null until setData is called, so readers must check it before reaching the activity fields
     * or the item list.
     */
    private DataBean data;


    public DataBean getData() {
        // Returns the stored DataBean itself, so edits through it change this bean.
        return data;
    }

    public void setData(DataBean data)
    {
        this.data = data;
    }


    /**
     * beginTime and endTime are Strings, so nothing here parses them or checks that the begin time
     * comes before the end time.
     */
    public static class DataBean {

        private String activityDesc;
        private String activityName;
        private String beginTime;
        private String endTime;
        /**
         * The item list for the activity; its elements are this file's DataListBean, so they
         * cannot be passed where AttentionGoodsBean's DataListBean is expected without copying
         * fields.
         */
        private List<DataListBean> bookActNoticeCmmdtyList;
        /**
         * Null when never set; an empty list is also possible, so both cases need handling before
         * listing cities.
         */
        private List<String> cityNameList;


        public String getActivityDesc() {
            return activityDesc;
        }

        public String getActivityName() {
            return activityName;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public List<DataListBean> getBookActNoticeCmmdtyList() {
            // Hands out the stored list, not a copy, so changes through it alter this activity's
            // items.
            return bookActNoticeCmmdtyList;
        }

        public List<String> getCityNameList() {
            return cityNameList;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setActivityDesc(String activityDesc) {
            this.activityDesc = activityDesc;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public void setBookActNoticeCmmdtyList(List<DataListBean> bookActNoticeCmmdtyList) {
            // Stores the reference as given, so the caller and this bean share one list
            // afterwards.
            this.bookActNoticeCmmdtyList = bookActNoticeCmmdtyList;
        }

        public void setCityNameList(List<String> cityNameList) {
            this.cityNameList = cityNameList;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        /**
         * Has most of the item fields of AttentionGoodsBean's DataListBean but no isCheck and no
         * procurementChannel, and it adds bookPrice at item level.
         */
        public static class DataListBean {

            /**
             * stockStatus and stockStatusMsg are independent Strings; setting one does not update
             * the other.
             */
            private String stockStatus;
            private String stockStatusMsg;
            private String cmmdtyCode;
            private String cmmdtyName;
            private TagListBean tagList;
            private String showPrice;
            private String diffPrice;
            /**
             * diffPriceType is an int defaulting to 0 while diffPrice beside it is text that
             * callers must parse themselves.
             */
            private int diffPriceType;
            private String distributorCode;
            private String distributorName;
            private String supplierCode;
            /**
             * An int defaulting to 0; no code here gives its values meaning.
             */
            private int bookActivityFlag;
            /**
             * bookPrice sits on the item here, whereas in AttentionGoodsBean it is a field of each
             * ActivitySimVO entry.
             */
            private String bookPrice;
            private String showVoucherAmount;
            private String combinationFlag;

            /**
             * Like the other prices this is a String, so numeric comparison needs parsing:
             * "9.90".compareTo("10.00") is positive even though 9.90 is the smaller amount.
             */
            private String distributorPrice;
            private List<String> imgUrlList;
            /**
             * May be null, empty or hold several entries, each with only a type and a description.
             */
            private List<ActivitySimVO> activityList;

            public String getStockStatus() {
                return stockStatus;
            }

            public String getStockStatusMsg() {
                return stockStatusMsg;
            }

            public String getCmmdtyCode() {
                return cmmdtyCode;
            }

            public String getCmmdtyName() {
                return cmmdtyName;
            }

            public TagListBean getTagList() {
                // Returns the stored TagListBean, null if never set; every tag read through it
                // needs that check first.
                return tagList;
            }

            public List<String> getImgUrlList() {
                return imgUrlList;
            }

            public String getShowPrice() {
                return showPrice;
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

            public String getSupplierCode() {
                return supplierCode;
            }

            public int getBookActivityFlag() {
                return bookActivityFlag;
            }

            public String getBookPrice() {
                return bookPrice;
            }

            public String getShowVoucherAmount() {
                return showVoucherAmount;
            }

            public String getCombinationFlag() {
                return combinationFlag;
            }

            public List<ActivitySimVO> getActivityList() {
                return activityList;
            }

            public String getDistributorPrice() {
                return distributorPrice;
            }

            public void setStockStatus(String stockStatus) {
                this.stockStatus = stockStatus;
            }

            public void setStockStatusMsg(String stockStatusMsg) {
                this.stockStatusMsg = stockStatusMsg;
            }

            public void setCmmdtyCode(String cmmdtyCode) {
                this.cmmdtyCode = cmmdtyCode;
            }

            public void setCmmdtyName(String cmmdtyName) {
                this.cmmdtyName = cmmdtyName;
            }

            public void setTagList(TagListBean tagList) {
                this.tagList = tagList;
            }

            public void setShowPrice(String showPrice) {
                this.showPrice = showPrice;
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

            public void setSupplierCode(String supplierCode) {
                this.supplierCode = supplierCode;
            }

            public void setBookActivityFlag(int bookActivityFlag) {
                this.bookActivityFlag = bookActivityFlag;
            }

            public void setBookPrice(String bookPrice) {
                this.bookPrice = bookPrice;
            }

            public void setShowVoucherAmount(String showVoucherAmount) {
                this.showVoucherAmount = showVoucherAmount;
            }

            public void setCombinationFlag(String combinationFlag) {
                this.combinationFlag = combinationFlag;
            }

            public void setActivityList(List<ActivitySimVO> activityList) {
                this.activityList = activityList;
            }

            public void setDistributorPrice(String distributorPrice) {
                this.distributorPrice = distributorPrice;
            }

            public void setImgUrlList(List<String> imgUrlList) {
                this.imgUrlList = imgUrlList;
            }

            /**
             * Carries only explosiveTags and textTags; unlike the TagListBean in
             * AttentionGoodsBean there are no activityTags or cmmdtyTags lists here.
             */
            public static class TagListBean {
                /**
                 * Both lists are null until set, independently of each other, so one can be
                 * present while the other is missing.
                 */
                private List<ExplosiveTagsBean> explosiveTags;
                private List<TextTagsBean> textTags;

                public List<ExplosiveTagsBean> getExplosiveTags() {
                    return explosiveTags;
                }

                public List<TextTagsBean> getTextTags() {
                    return textTags;
                }

                public void setExplosiveTags(List<ExplosiveTagsBean> explosiveTags) {
                    this.explosiveTags = explosiveTags;
                }

                public void setTextTags(List<TextTagsBean> textTags) {
                    this.textTags = textTags;
                }

                /**
                 * displayStyle is a String in this class but an int in TextTagsBean below, so a
                 * style copied from one kind to the other needs conversion, for example
                 * Integer.parseInt, which throws on null or non-digit text.
                 */
                public static class ExplosiveTagsBean {
                    /**
                     * displaySort  排序
                     */
                    private int displaySort;
                    /**
                     * 显示的样式
                     */
                    private String displayStyle;
                    private String tagCode;
                    private String tagContent;
                    private String tagName;
                    /**
                     * tagType is an int defaulting to 0; no code here ties its values to
                     * behaviour.
                     */
                    private int tagType;

                    public int getDisplaySort() {
                        // Returns the stored sort key; nothing here orders the list by it, so
                        // callers must sort themselves.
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
                 * Same fields as ExplosiveTagsBean except displayStyle, which is an int defaulting
                 * to 0 here.
                 */
                public static class TextTagsBean {

                    /**
                     * An int sort key defaulting to 0, so entries never given a value all tie when
                     * sorted.
                     */
                    private int displaySort;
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
             * Keeps only a type and a description, unlike the eighteen-field ActivitySimVO in
             * AttentionGoodsBean.
             */
            public static class ActivitySimVO {

                /**
                 * An int here, defaulting to 0, which a reader cannot tell apart from an explicit
                 * 0; the same-named field in AttentionGoodsBean's ActivitySimVO is a String.
                 */
                private int activityType;
                private String activityDesc;


                public String getActivityDesc() {
                    // Returns the stored text, possibly null; nothing here supplies a fallback
                    // description.
                    return activityDesc;
                }

                public int getActivityType() {
                    return activityType;
                }

                public void setActivityDesc(String activityDesc) {
                    this.activityDesc = activityDesc;
                }

                public void setActivityType(int activityType) {
                    this.activityType = activityType;
                }
            }

        }
    }
}
