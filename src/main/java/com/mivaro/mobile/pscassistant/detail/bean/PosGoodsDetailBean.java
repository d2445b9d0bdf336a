/*
 * Models a response in which PosGoodsDetailBean extends BaseRespBean and adds one data object.
 * That DataBean groups four nested objects (CmmdtInfo, CmmdtyPurchaseVO, CmmdtySaleVO,
 * InventoryVO), four String fields about study and course, and a list of ActivityVOS. All nested
 * types are non-static inner classes, so each instance is tied to an enclosing instance: a
 * CmmdtInfo needs a DataBean, which in turn needs a PosGoodsDetailBean. Every member is reached
 * through plain getters and void setters. Prices, counts and rates are Strings, and nothing in
 * this file parses, computes or validates them.
 */
package com.mivaro.mobile.pscassistant.detail.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * Adds the data payload to whatever BaseRespBean holds; data stays null until it is set.
 */
public class PosGoodsDetailBean extends BaseRespBean {

    private DataBean data;

    /**
     * Returns the payload object itself. Reading fields through it while data is null throws
     * NullPointerException, so check it first.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean is an inner class, so it must be created as outer.new DataBean() from a
     * PosGoodsDetailBean instance. Code outside this class cannot simply call new DataBean().
     */
    public class DataBean {

        private CmmdtInfo cmmdtInfo;
        private CmmdtyPurchaseVO cmmdtyPurchaseVO;
        private CmmdtySaleVO cmmdtySaleVO;
        private InventoryVO inventoryVO;
        /**
         * studyInfo, courseFlag, courseId and studyState are independent Strings. No rule here
         * links courseFlag to whether courseId or studyState are set.
         */
        private String studyInfo;
        private String courseFlag;
        private String courseId;
        private String studyState;
        /**
         * Holds the ActivityVOS list as given, and it may be null. The getter hands back this same
         * list, so changes made through it change the bean.
         */
        private List<ActivityVOS> activityVOS;

        public CmmdtInfo getCmmdtInfo() {
            return cmmdtInfo;
        }

        public void setCmmdtInfo(CmmdtInfo cmmdtInfo) {
            this.cmmdtInfo = cmmdtInfo;
        }

        public CmmdtyPurchaseVO getCmmdtyPurchaseVO() {
            return cmmdtyPurchaseVO;
        }

        public void setCmmdtyPurchaseVO(CmmdtyPurchaseVO cmmdtyPurchaseVO) {
            this.cmmdtyPurchaseVO = cmmdtyPurchaseVO;
        }

        public CmmdtySaleVO getCmmdtySaleVO() {
            return cmmdtySaleVO;
        }

        public void setCmmdtySaleVO(CmmdtySaleVO cmmdtySaleVO) {
            this.cmmdtySaleVO = cmmdtySaleVO;
        }

        public InventoryVO getInventoryVO() {
            return inventoryVO;
        }

        public void setInventoryVO(InventoryVO inventoryVO) {
            this.inventoryVO = inventoryVO;
        }

        public String getStudyInfo() {
            return studyInfo;
        }

        public void setStudyInfo(String studyInfo) {
            this.studyInfo = studyInfo;
        }

        public String getCourseFlag() {
            return courseFlag;
        }

        public void setCourseFlag(String courseFlag) {
            this.courseFlag = courseFlag;
        }

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public String getStudyState() {
            return studyState;
        }

        public void setStudyState(String studyState) {
            this.studyState = studyState;
        }

        /**
         * Returns the stored list reference itself, not a copy. A null result means no list was
         * set, which is distinct from an empty list.
         */
        public List<ActivityVOS> getActivityVOS() {
            return activityVOS;
        }

        public void setActivityVOS(List<ActivityVOS> activityVOS) {
            this.activityVOS = activityVOS;
        }

        /**
         * Inner class of DataBean, so an instance exists only alongside a DataBean. The three
         * price fields and retailPriceRatio are text, and no link between them is enforced.
         */
        public class CmmdtInfo {

            private String distributorCode;
            private String distributorName;
            private String feedbackFlag;
            private String goodsCode;
            private String guidePrice;
            private String imageUrl;
            private String purchasePrice;
            private String retailPrice;
            private String retailPriceRatio;
            private String snCmmdtyCode;
            private String cmmdtyName;
            /**
             * Both tag lists hold plain Strings. The getters return these list references
             * directly, so editing a returned list edits the bean.
             */
            private List<String> textTagList;
            private List<String> activityTagList;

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

            public String getFeedbackFlag() {
                return feedbackFlag;
            }

            public void setFeedbackFlag(String feedbackFlag) {
                this.feedbackFlag = feedbackFlag;
            }

            public String getGoodsCode() {
                return goodsCode;
            }

            public void setGoodsCode(String goodsCode) {
                this.goodsCode = goodsCode;
            }

            public String getGuidePrice() {
                return guidePrice;
            }

            public void setGuidePrice(String guidePrice) {
                this.guidePrice = guidePrice;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getPurchasePrice() {
                return purchasePrice;
            }

            public void setPurchasePrice(String purchasePrice) {
                this.purchasePrice = purchasePrice;
            }

            public String getRetailPrice() {
                return retailPrice;
            }

            public void setRetailPrice(String retailPrice) {
                this.retailPrice = retailPrice;
            }

            /**
             * Returns retailPriceRatio exactly as stored. It is not computed here from
             * retailPrice, guidePrice or purchasePrice.
             */
            public String getRetailPriceRatio() {
                return retailPriceRatio;
            }

            public void setRetailPriceRatio(String retailPriceRatio) {
                this.retailPriceRatio = retailPriceRatio;
            }

            public String getSnCmmdtyCode() {
                return snCmmdtyCode;
            }

            public void setSnCmmdtyCode(String snCmmdtyCode) {
                this.snCmmdtyCode = snCmmdtyCode;
            }

            public String getCmmdtyName() {
                return cmmdtyName;
            }

            public void setCmmdtyName(String cmmdtyName) {
                this.cmmdtyName = cmmdtyName;
            }

            public List<String> getTextTagList() {
                return textTagList;
            }

            public void setTextTagList(List<String> textTagList) {
                this.textTagList = textTagList;
            }

            public List<String> getActivityTagList() {
                return activityTagList;
            }

            public void setActivityTagList(List<String> activityTagList) {
                this.activityTagList = activityTagList;
            }
        }

        /**
         * Groups three purchase values as text. purchaseAmt is stored rather than derived from
         * purchaseNum and purchaseCommtyPrice, so the three may disagree without any error here.
         */
        public class CmmdtyPurchaseVO {

            private String purchaseNum;
            private String purchaseAmt;
            private String purchaseCommtyPrice;

            public String getPurchaseNum() {
                return purchaseNum;
            }

            public void setPurchaseNum(String purchaseNum) {
                this.purchaseNum = purchaseNum;
            }

            public String getPurchaseAmt() {
                return purchaseAmt;
            }

            public void setPurchaseAmt(String purchaseAmt) {
                this.purchaseAmt = purchaseAmt;
            }

            public String getPurchaseCommtyPrice() {
                return purchaseCommtyPrice;
            }

            public void setPurchaseCommtyPrice(String purchaseCommtyPrice) {
                this.purchaseCommtyPrice = purchaseCommtyPrice;
            }
        }

        /**
         * Groups three sale values as text. profitRate is stored as received and is not worked out
         * from saleCommtyPrice or from any price in CmmdtInfo.
         */
        public class CmmdtySaleVO {

            private String saleNum;
            private String saleCommtyPrice;
            private String profitRate;

            public String getSaleNum() {
                return saleNum;
            }

            public void setSaleNum(String saleNum) {
                this.saleNum = saleNum;
            }

            public String getSaleCommtyPrice() {
                return saleCommtyPrice;
            }

            public void setSaleCommtyPrice(String saleCommtyPrice) {
                this.saleCommtyPrice = saleCommtyPrice;
            }

            public String getProfitRate() {
                return profitRate;
            }

            public void setProfitRate(String profitRate) {
                this.profitRate = profitRate;
            }
        }

        /**
         * Holds four stock counts as Strings, kept separately and never summed or compared here. A
         * total across sources has to be computed by the caller after parsing each count.
         */
        public class InventoryVO {

            private String platformCloudNormalNum;
            private String storeCloudNormalNum;
            private String storeNormalNum;
            private String cloudNormalNum;

            public String getPlatformCloudNormalNum() {
                return platformCloudNormalNum;
            }

            public void setPlatformCloudNormalNum(String platformCloudNormalNum) {
                this.platformCloudNormalNum = platformCloudNormalNum;
            }

            public String getStoreCloudNormalNum() {
                return storeCloudNormalNum;
            }

            public void setStoreCloudNormalNum(String storeCloudNormalNum) {
                this.storeCloudNormalNum = storeCloudNormalNum;
            }

            public String getStoreNormalNum() {
                return storeNormalNum;
            }

            public void setStoreNormalNum(String storeNormalNum) {
                this.storeNormalNum = storeNormalNum;
            }

            /**
             * Like the other counts, returns null when unset and any text otherwise.
             * Integer.parseInt throws on null, empty or non-numeric text, so guard the value
             * before parsing it.
             */
            public String getCloudNormalNum() {
                return cloudNormalNum;
            }

            public void setCloudNormalNum(String cloudNormalNum) {
                this.cloudNormalNum = cloudNormalNum;
            }
        }
    }
}
