/*
 * Models an activity-detail response as three levels of nested data. ActivityInfoBean holds one
 * DataBean with the activity's title, statuses and time windows; DataBean holds a list of
 * CouponTemplateBean packages; each package holds a list of CouponActBuyTemplate coupons. All
 * three inner types implement Serializable. Every value, including dates, counts and amounts, is
 * kept as a string, so callers parse and compare them themselves. None of the types validates
 * input, and lists and fields stay null until set.
 */
package com.mivaro.mobile.lsy.pos_sales.prestorage.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;
import java.util.List;

public class ActivityInfoBean extends BaseRespBean{

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so each instance keeps a reference to an enclosing
     * ActivityInfoBean. Code outside the class can only create one through an existing instance,
     * as outer.new DataBean().
     */
    public class DataBean implements Serializable{
        /**
         * "activityDesc":"[活动描述]",
         "activityId":"[活动编号]",
         "useStartTime":"[使用开始日期]",
         "useEndTime":"[使用结束日期]",
         "caseDesc":"[使用案例]",
         "preStoredStartTime":"[储值开始时间]",
         "preStoredEndTime":"[储值结束时间]",
         "startTime":"[活动开始日期]",
         "endTime":"[活动结束日期]",
         "activityTitle":"[活动主题]",
         "activityStatus":"[活动状态]",
         "releaseStatus":"[活动发布状态]"
         */

        private String activityDesc;
        private String activityId;
        /**
         * Three separate windows are carried: startTime/endTime for the activity,
         * preStoredStartTime/preStoredEndTime for storing value, and useStartTime/useEndTime for
         * use. Nothing here checks their format or that a start precedes its end.
         */
        private String useEndTime;
        private String useStartTime;
        private String caseDesc;
        private String startTime;
        private String endTime;
        private String activityTitle;
        /**
         * activityStatus and releaseStatus are separate strings, and this class attaches no
         * meaning to their values.
         */
        private String activityStatus;
        private String preStoredStartTime;
        private String preStoredEndTime;
        private String releaseStatus;
        /**
         * Packages stay in the order the list holds them. packageIndex on each entry is a separate
         * string, and the list is not sorted by it here. The list may be null or empty.
         */
        private List<CouponTemplateBean> couponActBuyPackageList;

        public String getActivityDesc() {
            return activityDesc;
        }

        public String getActivityId() {
            return activityId;
        }

        public String getActivityStatus() {
            return activityStatus;
        }

        public String getActivityTitle() {
            return activityTitle;
        }

        public String getCaseDesc() {
            return caseDesc;
        }

        public List<CouponTemplateBean> getCouponActBuyPackageList() {
            return couponActBuyPackageList;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getPreStoredEndTime() {
            return preStoredEndTime;
        }

        public String getPreStoredStartTime() {
            return preStoredStartTime;
        }

        public String getReleaseStatus() {
            return releaseStatus;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getUseEndTime() {
            return useEndTime;
        }

        public String getUseStartTime() {
            return useStartTime;
        }

        public void setActivityDesc(String activityDesc) {
            this.activityDesc = activityDesc;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public void setActivityStatus(String activityStatus) {
            this.activityStatus = activityStatus;
        }

        public void setActivityTitle(String activityTitle) {
            this.activityTitle = activityTitle;
        }

        public void setCaseDesc(String caseDesc) {
            this.caseDesc = caseDesc;
        }

        public void setCouponActBuyPackageList(List<CouponTemplateBean> couponActBuyPackageList) {
            this.couponActBuyPackageList = couponActBuyPackageList;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setPreStoredEndTime(String preStoredEndTime) {
            this.preStoredEndTime = preStoredEndTime;
        }

        public void setPreStoredStartTime(String preStoredStartTime) {
            this.preStoredStartTime = preStoredStartTime;
        }

        public void setReleaseStatus(String releaseStatus) {
            this.releaseStatus = releaseStatus;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setUseEndTime(String useEndTime) {
            this.useEndTime = useEndTime;
        }

        public void setUseStartTime(String useStartTime) {
            this.useStartTime = useStartTime;
        }

    }
    /**
     * Also a non-static inner class of ActivityInfoBean, though it is reached through DataBean's
     * list. Its instances hold a reference to an ActivityInfoBean, not to the DataBean that lists
     * them.
     */
    public  class  CouponTemplateBean implements Serializable{
        /**
         * "packageCouponFlag":"[套餐券/组合券]",
         "packageId":"[套餐ID]",
         "packageCost":"[餐券成本]",
         "packageIndex":"[套餐顺序]",
         "activityId":"[活动编号]",
         "totalNum":"[餐券总数]",
         "totalValue":"[实际面值]",
         "couponActBuyTemplateList":"[优惠券购物模板信息]"
         */

        private String packageId;
        /**
         * Kept as a string, like packageCost and totalNum. A caller doing arithmetic must parse
         * it, and null or empty text makes new BigDecimal or Integer.parseInt throw an exception.
         */
        private String totalValue;
        private String packageIndex;
        private String activityId;
        private String totalNum;
        /**
         * A raw flag string; which values mark a package coupon or a combined coupon is not
         * decided here.
         */
        private String packageCouponFlag;
        private String packageCost;
        private List<CouponActBuyTemplate> couponActBuyTemplateList;

        public String getActivityId() {
            return activityId;
        }

        public List<CouponActBuyTemplate> getCouponActBuyTemplateList() {
            return couponActBuyTemplateList;
        }

        public String getPackageCost() {
            return packageCost;
        }

        public String getPackageCouponFlag() {
            return packageCouponFlag;
        }

        public String getPackageId() {
            return packageId;
        }
        public String getPackageIndex() {
            return packageIndex;
        }

        public String getTotalNum() {
            return totalNum;
        }

        /**
         * Reads totalValue under the accessor name Totallevel. Tools that find properties through
         * getters and setters see a property named totallevel, while field-based mappers see
         * totalValue.
         */
        public String getTotallevel() {
            return totalValue;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }


        public void setCouponActBuyTemplateList(List<CouponActBuyTemplate> couponActBuyTemplateList) {
            this.couponActBuyTemplateList = couponActBuyTemplateList;
        }

        public void setPackageCost(String packageCost) {
            this.packageCost = packageCost;
        }

        public void setPackageCouponFlag(String packageCouponFlag) {
            this.packageCouponFlag = packageCouponFlag;
        }

        public void setPackageId(String packageId) {
            this.packageId = packageId;
        }

        public void setPackageIndex(String packageIndex) {
            this.packageIndex = packageIndex;
        }

        public void setTotalNum(String totalNum) {
            this.totalNum = totalNum;
        }

        public void setTotallevel(String totalValue) {
            this.totalValue = totalValue;
        }


    }
    /**
     * A non-static inner class of ActivityInfoBean. Its fields are public and are also wrapped by
     * accessors, so direct field access and the getters and setters read and write the same
     * values.
     */
    public class CouponActBuyTemplate implements Serializable {
        /**
         * "couponLevel":"[优惠券面额]",
         "couponTemplateId":"[优惠券模板编号]",
         "couponValue":"[优惠券价格]",
         "useFlag":"[套餐券状态]"
         */

        public String couponLevel;
        public String couponTemplateId;
        public String useFlag;

        /**
         * Kept apart from couponLevel. Both are strings, and no relation between them is enforced
         * here.
         */
        public String couponValue;

        public String getCouponLevel() {
            return couponLevel;
        }

        public String getCouponTemplateId() {
            return couponTemplateId;
        }

        public String getCouponValue() {
            return couponValue;
        }

        public String getUseFlag() {
            return useFlag;
        }

        public void setCouponLevel(String couponLevel) {
            this.couponLevel = couponLevel;
        }

        public void setCouponTemplateId(String couponTemplateId) {
            this.couponTemplateId = couponTemplateId;
        }

        public void setCouponValue(String couponValue) {
            this.couponValue = couponValue;
        }

        public void setUseFlag(String useFlag) {
            this.useFlag = useFlag;
        }
    }
}
