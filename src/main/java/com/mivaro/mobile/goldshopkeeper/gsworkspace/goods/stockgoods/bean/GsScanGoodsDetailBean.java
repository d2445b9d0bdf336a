/*
 * Models the response to a scanned-goods detail query. Data holds one DataBean, which groups the
 * goods' basic info, purchase figures, sale figures, inventory counts and course or study state as
 * separate objects. Callers go from getData() to one of the sub-objects and then to its String
 * fields, and any step may be null if that part was never set, so each level needs a null check.
 * The nested types are inner (non-static) classes, so each instance is tied to an enclosing
 * instance: a DataBean is made with outer.new DataBean(), and CmmdtInfo, CmmdtyPurchaseVO,
 * CmmdtySaleVO and InventoryVO each need an enclosing DataBean.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * ScanGoodsDetailRequest 请求的bean
 */

public class GsScanGoodsDetailBean extends BaseRespBean {

    /**
     * A single detail object rather than a list; it stays null until set.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Not static, so every DataBean keeps a hidden reference to the GsScanGoodsDetailBean that
     * created it and cannot be constructed on its own. None of the types in this file implements
     * Serializable.
     */
    public class DataBean {

        /**
         * Basic goods info. The prices inside it are Strings and need parsing before any
         * arithmetic.
         */
        private CmmdtInfo cmmdtInfo;
        /**
         * purchaseAmt : 采购总金额
         * purchaseCommtyPrice : 样机进货价
         * purchaseNum : 样机进货数量
         */

        private CmmdtyPurchaseVO cmmdtyPurchaseVO;
        /**
         * profitRate : 利润率
         * saleCommtyPrice : 卖出价
         * saleNum : 卖出数量
         */

        private CmmdtySaleVO cmmdtySaleVO;
        /**
         * 0已销售非课程，1未销售视频，21学习中，22已经学习完成，30未学习，31学习通过，32 学习未通过
         */
        private String courseFlag;
        /**
         * courseId	是	String	课程id
         */
        private String courseId;
        /**
         * cloudNormalNum : 0
         * platformCloudNormalNum : 0
         * storeNormalNum : 0
         */

        private InventoryVO inventoryVO;
        /**
         * studyInfo and studyState are free-form Strings with no documented values. Nothing here
         * ties them to courseFlag, so any relation between them is left to the caller.
         */
        private String studyInfo;
        private String studyState;

        public CmmdtInfo getCmmdtInfo() {
            return cmmdtInfo;
        }

        public CmmdtyPurchaseVO getCmmdtyPurchaseVO() {
            return cmmdtyPurchaseVO;
        }

        public CmmdtySaleVO getCmmdtySaleVO() {
            return cmmdtySaleVO;
        }

        /**
         * Returned as a String, so compare flags as strings, e.g. "21".equals(getCourseFlag()).
         * That check also returns false instead of throwing when the flag is null.
         */
        public String getCourseFlag() {
            return courseFlag;
        }

        public String getCourseId() {
            return courseId;
        }

        public InventoryVO getInventoryVO() {
            return inventoryVO;
        }

        public String getStudyInfo() {
            return studyInfo;
        }

        public String getStudyState() {
            return studyState;
        }

        public void setCmmdtInfo(CmmdtInfo cmmdtInfo) {
            this.cmmdtInfo = cmmdtInfo;
        }

        public void setCmmdtyPurchaseVO(CmmdtyPurchaseVO cmmdtyPurchaseVO) {
            this.cmmdtyPurchaseVO = cmmdtyPurchaseVO;
        }

        public void setCmmdtySaleVO(CmmdtySaleVO cmmdtySaleVO) {
            this.cmmdtySaleVO = cmmdtySaleVO;
        }

        public void setCourseFlag(String courseFlag) {
            this.courseFlag = courseFlag;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public void setInventoryVO(InventoryVO inventoryVO) {
            this.inventoryVO = inventoryVO;
        }

        public void setStudyInfo(String studyInfo) {
            this.studyInfo = studyInfo;
        }

        public void setStudyState(String studyState) {
            this.studyState = studyState;
        }

        /**
         * Inner class of DataBean, so it is created as dataBean.new CmmdtInfo(). Both tag lists
         * may be null, not just empty, when unset.
         */
        public class CmmdtInfo {
            /**
             * activityTagList : []
             * cmmdtyName : 联想（Lenovo）小新14
             * goodsCode : 0070587715
             * guidePrice : 采购指导价
             * imageUrl : 商品图片地址
             * purchasePrice : 采购价
             * retailPrice : 零售价
             * retailPriceRatio : 零售价比
             * textTagList : []
             */

            private List<String> activityTagList;
            private String cmmdtyName;
            private String goodsCode;
            /**
             * guidePrice, purchasePrice and retailPrice are kept as text, so compare or add them
             * only after parsing. For example, new BigDecimal("12.50") keeps the exact decimal
             * value, which a sum of doubles can round.
             */
            private String guidePrice;
            private String imageUrl;
            private String purchasePrice;
            private String retailPrice;
            /**
             * retailPriceRatio is a separate stored value and is not computed here from
             * retailPrice and purchasePrice, so changing a price does not update it.
             */
            private String retailPriceRatio;
            private List<String> textTagList;

            public List<String> getActivityTagList() {
                return activityTagList;
            }

            public String getCmmdtyName() {
                return cmmdtyName;
            }

            public String getGoodsCode() {
                return goodsCode;
            }

            public String getGuidePrice() {
                return guidePrice;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getPurchasePrice() {
                return purchasePrice;
            }

            public String getRetailPrice() {
                return retailPrice;
            }

            public String getRetailPriceRatio() {
                return retailPriceRatio;
            }

            public List<String> getTextTagList() {
                return textTagList;
            }

            public void setActivityTagList(List<String> activityTagList) {
                this.activityTagList = activityTagList;
            }

            public void setCmmdtyName(String cmmdtyName) {
                this.cmmdtyName = cmmdtyName;
            }

            public void setGoodsCode(String goodsCode) {
                this.goodsCode = goodsCode;
            }

            public void setGuidePrice(String guidePrice) {
                this.guidePrice = guidePrice;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setPurchasePrice(String purchasePrice) {
                this.purchasePrice = purchasePrice;
            }

            public void setRetailPrice(String retailPrice) {
                this.retailPrice = retailPrice;
            }

            public void setRetailPriceRatio(String retailPriceRatio) {
                this.retailPriceRatio = retailPriceRatio;
            }

            public void setTextTagList(List<String> textTagList) {
                this.textTagList = textTagList;
            }
        }

        /**
         * Purchase figures. purchaseAmt is stored rather than derived from purchaseCommtyPrice
         * times purchaseNum, so the three can disagree if they are set separately.
         */
        public class CmmdtyPurchaseVO {
            private String purchaseAmt;
            private String purchaseCommtyPrice;
            private String purchaseNum;

            public String getPurchaseAmt() {
                return purchaseAmt;
            }

            public String getPurchaseCommtyPrice() {
                return purchaseCommtyPrice;
            }

            public String getPurchaseNum() {
                return purchaseNum;
            }

            public void setPurchaseAmt(String purchaseAmt) {
                this.purchaseAmt = purchaseAmt;
            }

            public void setPurchaseCommtyPrice(String purchaseCommtyPrice) {
                this.purchaseCommtyPrice = purchaseCommtyPrice;
            }

            public void setPurchaseNum(String purchaseNum) {
                this.purchaseNum = purchaseNum;
            }
        }

        /**
         * Sale figures. profitRate is stored as given and is not recomputed from saleCommtyPrice
         * or from the purchase side.
         */
        public class CmmdtySaleVO {
            private String profitRate;
            private String saleCommtyPrice;
            private String saleNum;

            public String getProfitRate() {
                return profitRate;
            }

            public String getSaleCommtyPrice() {
                return saleCommtyPrice;
            }

            public String getSaleNum() {
                return saleNum;
            }

            public void setProfitRate(String profitRate) {
                this.profitRate = profitRate;
            }

            public void setSaleCommtyPrice(String saleCommtyPrice) {
                this.saleCommtyPrice = saleCommtyPrice;
            }

            public void setSaleNum(String saleNum) {
                this.saleNum = saleNum;
            }
        }

        /**
         * Three separate inventory counts held as Strings, and nothing here sums them. A total
         * must parse each one: "2", "0" and "5" give 7. A null count must be handled before
         * Integer.parseInt, which throws on it.
         */
        public class InventoryVO {
            private String cloudNormalNum;
            private String platformCloudNormalNum;
            private String storeNormalNum;

            public String getCloudNormalNum() {
                return cloudNormalNum;
            }

            public String getPlatformCloudNormalNum() {
                return platformCloudNormalNum;
            }

            public String getStoreNormalNum() {
                return storeNormalNum;
            }

            public void setCloudNormalNum(String cloudNormalNum) {
                this.cloudNormalNum = cloudNormalNum;
            }

            public void setPlatformCloudNormalNum(String platformCloudNormalNum) {
                this.platformCloudNormalNum = platformCloudNormalNum;
            }

            public void setStoreNormalNum(String storeNormalNum) {
                this.storeNormalNum = storeNormalNum;
            }
        }
    }
}
