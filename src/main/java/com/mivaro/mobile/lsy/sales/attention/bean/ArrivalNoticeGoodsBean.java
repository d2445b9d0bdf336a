/*
 * Holds a paged goods response by adding a data object to BaseRespBean; the data object carries
 * page counters and a list of goods items. Each item keeps codes, names and prices as strings,
 * along with a few int flags, one tag group, image URLs, activity entries and a selection flag.
 * The nested types are plain fields with getters and setters and no logic, so each value is
 * whatever a setter last stored.
 */
package com.mivaro.mobile.lsy.sales.attention.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * Only data is added here; response-level fields come from BaseRespBean.
 */
public class ArrivalNoticeGoodsBean extends BaseRespBean{

    /**
     * Null until setData is called, so callers check it before reading page or list values.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Page counters are ints that read 0 when never set, and dataList reads null.
     */
    public static class DataBean {

        /**
         * The four counters are stored independently; nothing here derives totalPageCount from
         * totalCount and pageSize, or checks page against them.
         */
        private int totalPageCount;
        private int pageSize;
        private int totalCount;
        private int page;
        private List<DataListBean> dataList;

        public int getTotalPageCount() {
            return totalPageCount;
        }

        public void setTotalPageCount(int totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        /**
         * Returns the stored list itself, so changes a caller makes, such as toggling isCheck on
         * an item, are seen by every holder of this DataBean.
         */
        public List<DataListBean> getDataList() {
            return dataList;
        }

        /**
         * Keeps the given reference without copying it.
         */
        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        /**
         * One goods entry in dataList.
         */
        public static class DataListBean {
            /**
             * isCheck:是否选中
             */

            private String cmmdtyCode;
            private String cmmdtyName;
            private String distributorCode;
            private String distributorName;
            private String supplierCode;
            private String combinationFlag;
            /**
             * Prices and the voucher amount are strings, so comparing or summing them needs
             * parsing first; an unset one is null.
             */
            private String distributorPrice;
            private String diffPrice;
            /**
             * An int that reads 0 when unset; its codes are not interpreted in this class.
             */
            private int diffPriceType;
            private String showPrice;
            private String bookPrice;
            /**
             * The status and its message are separate strings, and no link between them is
             * enforced here.
             */
            private String stockStatus;
            private String stockStatusMsg;
            private String procurementChannel;
            /**
             * An int that reads 0 when unset.
             */
            private int bookActivityFlag;
            /**
             * A single object grouping four tag lists, not a list itself.
             */
            private TagListBean tagList;
            private String showVoucherAmount;
            private List<String> imgUrlList;
            private List<ActivityBean> activityList;
            /**
             * Starts false for each new item; setCheck is the only writer in this class.
             */
            private boolean isCheck = false;

            public boolean isCheck() {
                return isCheck;
            }

            public void setCheck(boolean check) {
                isCheck = check;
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

            public String getDistributorCode() {
                return distributorCode;
            }

            public void setDistributorCode(String distributorCode) {
                this.distributorCode = distributorCode;
            }

            public String getDistributorName() {
                return distributorName;
            }

            public void setDistributorName(String distributorName) {
                this.distributorName = distributorName;
            }

            public String getSupplierCode() {
                return supplierCode;
            }

            public void setSupplierCode(String supplierCode) {
                this.supplierCode = supplierCode;
            }

            public String getCombinationFlag() {
                return combinationFlag;
            }

            public void setCombinationFlag(String combinationFlag) {
                this.combinationFlag = combinationFlag;
            }

            public String getDistributorPrice() {
                return distributorPrice;
            }

            public void setDistributorPrice(String distributorPrice) {
                this.distributorPrice = distributorPrice;
            }

            public String getDiffPrice() {
                return diffPrice;
            }

            public void setDiffPrice(String diffPrice) {
                this.diffPrice = diffPrice;
            }

            public int getDiffPriceType() {
                return diffPriceType;
            }

            public void setDiffPriceType(int diffPriceType) {
                this.diffPriceType = diffPriceType;
            }

            public String getShowPrice() {
                return showPrice;
            }

            public void setShowPrice(String showPrice) {
                this.showPrice = showPrice;
            }

            public String getBookPrice() {
                return bookPrice;
            }

            public void setBookPrice(String bookPrice) {
                this.bookPrice = bookPrice;
            }

            public String getStockStatus() {
                return stockStatus;
            }

            public void setStockStatus(String stockStatus) {
                this.stockStatus = stockStatus;
            }

            public String getStockStatusMsg() {
                return stockStatusMsg;
            }

            public void setStockStatusMsg(String stockStatusMsg) {
                this.stockStatusMsg = stockStatusMsg;
            }

            public String getProcurementChannel() {
                return procurementChannel;
            }

            public void setProcurementChannel(String procurementChannel) {
                this.procurementChannel = procurementChannel;
            }

            public int getBookActivityFlag() {
                return bookActivityFlag;
            }

            public void setBookActivityFlag(int bookActivityFlag) {
                this.bookActivityFlag = bookActivityFlag;
            }

            public TagListBean getTagList() {
                return tagList;
            }

            public void setTagList(TagListBean tagList) {
                this.tagList = tagList;
            }

            /**
             * Both list getters return the stored reference, which is null if never set.
             */
            public List<String> getImgUrlList() {
                return imgUrlList;
            }

            public void setImgUrlList(List<String> imgUrlList) {
                this.imgUrlList = imgUrlList;
            }

            public List<ActivityBean> getActivityList() {
                return activityList;
            }

            public void setActivityList(List<ActivityBean> activityList) {
                this.activityList = activityList;
            }

            public String getShowVoucherAmount() {
                return showVoucherAmount;
            }

            public void setShowVoucherAmount(String showVoucherAmount) {
                this.showVoucherAmount = showVoucherAmount;
            }

            /**
             * cmmdtyTags and textTags share the TextTagsBean type, while activity tags and
             * explosive tags each use a type of their own.
             */
            public static class TagListBean {
                private List<ActivityTagsBean> activityTags;
                private List<TextTagsBean> cmmdtyTags;
                private List<ExplosiveTagsBean> explosiveTags;
                private List<TextTagsBean> textTags;

                public List<ActivityTagsBean> getActivityTags() {
                    return activityTags;
                }

                public void setActivityTags(List<ActivityTagsBean> activityTags) {
                    this.activityTags = activityTags;
                }

                public List<TextTagsBean> getCmmdtyTags() {
                    return cmmdtyTags;
                }

                public void setCmmdtyTags(List<TextTagsBean> cmmdtyTags) {
                    this.cmmdtyTags = cmmdtyTags;
                }

                public List<ExplosiveTagsBean> getExplosiveTags() {
                    return explosiveTags;
                }

                public void setExplosiveTags(List<ExplosiveTagsBean> explosiveTags) {
                    this.explosiveTags = explosiveTags;
                }

                public List<TextTagsBean> getTextTags() {
                    return textTags;
                }

                public void setTextTags(List<TextTagsBean> textTags) {
                    this.textTags = textTags;
                }

                /**
                 * Has the same fields as ActivityTagsBean but is kept as a separate type.
                 */
                public static class TextTagsBean {

                    private String tagCode;
                    private String tagType;
                    private String tagName;
                    private String tagContent;
                    /**
                     * An int that reads 0 when unset; no sorting happens in this class.
                     */
                    private int displaySort;
                    private String displayStyle;

                    public String getTagCode() {
                        return tagCode;
                    }

                    public void setTagCode(String tagCode) {
                        this.tagCode = tagCode;
                    }

                    public String getTagType() {
                        return tagType;
                    }

                    public void setTagType(String tagType) {
                        this.tagType = tagType;
                    }

                    public String getTagName() {
                        return tagName;
                    }

                    public void setTagName(String tagName) {
                        this.tagName = tagName;
                    }

                    public String getTagContent() {
                        return tagContent;
                    }

                    public void setTagContent(String tagContent) {
                        this.tagContent = tagContent;
                    }

                    public int getDisplaySort() {
                        return displaySort;
                    }

                    public void setDisplaySort(int displaySort) {
                        this.displaySort = displaySort;
                    }

                    public String getDisplayStyle() {
                        return displayStyle;
                    }

                    public void setDisplayStyle(String displayStyle) {
                        this.displayStyle = displayStyle;
                    }
                }

                /**
                 * Matches TextTagsBean field for field, so a change to one type is not reflected
                 * in the other.
                 */
                public static class ActivityTagsBean {

                    private String tagCode;
                    private String tagType;
                    private String tagName;
                    private String tagContent;
                    private int displaySort;
                    private String displayStyle;

                    public String getTagCode() {
                        return tagCode;
                    }

                    public void setTagCode(String tagCode) {
                        this.tagCode = tagCode;
                    }

                    public String getTagType() {
                        return tagType;
                    }

                    public void setTagType(String tagType) {
                        this.tagType = tagType;
                    }

                    public String getTagName() {
                        return tagName;
                    }

                    public void setTagName(String tagName) {
                        this.tagName = tagName;
                    }

                    public String getTagContent() {
                        return tagContent;
                    }

                    public void setTagContent(String tagContent) {
                        this.tagContent = tagContent;
                    }

                    public int getDisplaySort() {
                        return displaySort;
                    }

                    public void setDisplaySort(int displaySort) {
                        this.displaySort = displaySort;
                    }

                    public String getDisplayStyle() {
                        return displayStyle;
                    }

                    public void setDisplayStyle(String displayStyle) {
                        this.displayStyle = displayStyle;
                    }
                }

                /**
                 * Unlike the other two tag types, it has no displaySort.
                 */
                public static class ExplosiveTagsBean {

                    private String tagCode;
                    private String tagType;
                    private String tagName;
                    private String tagContent;
                    private String displayStyle;

                    public String getTagCode() {
                        return tagCode;
                    }

                    public void setTagCode(String tagCode) {
                        this.tagCode = tagCode;
                    }

                    public String getTagType() {
                        return tagType;
                    }

                    public void setTagType(String tagType) {
                        this.tagType = tagType;
                    }

                    public String getTagName() {
                        return tagName;
                    }

                    public void setTagName(String tagName) {
                        this.tagName = tagName;
                    }

                    public String getTagContent() {
                        return tagContent;
                    }

                    public void setTagContent(String tagContent) {
                        this.tagContent = tagContent;
                    }

                    public String getDisplayStyle() {
                        return displayStyle;
                    }

                    public void setDisplayStyle(String displayStyle) {
                        this.displayStyle = displayStyle;
                    }
                }
            }

            /**
             * One activity entry: an int type that reads 0 when unset, and a description string.
             */
            public static class ActivityBean {

                private int activityType;
                private String activityDesc;

                public int getActivityType() {
                    return activityType;
                }

                public void setActivityType(int activityType) {
                    this.activityType = activityType;
                }

                public String getActivityDesc() {
                    return activityDesc;
                }

                public void setActivityDesc(String activityDesc) {
                    this.activityDesc = activityDesc;
                }
            }
        }
    }
}
