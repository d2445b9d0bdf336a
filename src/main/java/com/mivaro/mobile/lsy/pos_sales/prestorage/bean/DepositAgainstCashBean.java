/*
 * Holds one page of an activity list. dataList carries DepositAgainstCashInfo rows, and totalCount
 * and totalPageCount give the totals as strings. DepositAgainstCashResp wraps this object as its
 * data. Each row describes an activity with its type, ascription, status, times, and creator and
 * updater, plus a local isLast flag that defaults to false. The fields are public and also have
 * accessors, so both paths reach the same values.
 */
package com.mivaro.mobile.lsy.pos_sales.prestorage.bean;

import java.io.Serializable;
import java.util.List;

public class DepositAgainstCashBean implements Serializable{

    /**
     * Null until set, and possibly empty. The list is returned by reference, so edits made through
     * getDataList() change this bean.
     */
    public List<DepositAgainstCashInfo> dataList;
    /**
     * Counts are held as strings, so a caller paging through results must parse them. For example,
     * Integer.parseInt("3") gives 3, while null or "" throws NumberFormatException.
     */
    public String totalCount;
    public String totalPageCount;

    public List<DepositAgainstCashInfo> getDataList() {
        return dataList;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getTotalPageCount() {
        return totalPageCount;
    }

    public void setDataList(List<DepositAgainstCashInfo> dataList) {
        this.dataList = dataList;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPageCount(String totalPageCount) {
        this.totalPageCount = totalPageCount;
    }

    /**
     * A non-static inner class, so each row holds a reference to the DepositAgainstCashBean that
     * created it. Outside code needs an enclosing instance to construct one.
     */
    public class DepositAgainstCashInfo implements Serializable{
        /**
         * activityAscription and activityType each come with a Desc string beside the code. The
         * code and its Desc are stored separately and are never derived from each other.
         */
        public String activityAscription;
        public String activityAscriptionDesc;
        public String activityStatus;
        public String createTime;
        public String createUser;
        public String activityId;
        public String storeType;
        public String activityDesc;
        public String activityTypeDesc;
        public String endTime;
        public String activityTitle;
        public String activityType;
        public String startTime;
        public String updateTime;
        public String updateUser;
        /**
         * Private and false by default. Unlike the public fields, it can only be changed through
         * setLast, and nothing here sets it from the row's position in the list.
         */
        private boolean isLast = false;

        public String getActivityAscription() {
            return activityAscription;
        }

        public String getActivityAscriptionDesc() {
            return activityAscriptionDesc;
        }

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

        public String getActivityType() {
            return activityType;
        }

        public String getActivityTypeDesc() {
            return activityTypeDesc;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getStoreType() {
            return storeType;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        /**
         * JavaBeans naming makes this method and setLast a boolean property named last, not
         * isLast.
         */
        public boolean isLast() {
            return isLast;
        }

        public void setActivityAscription(String activityAscription) {
            this.activityAscription = activityAscription;
        }

        public void setActivityAscriptionDesc(String activityAscriptionDesc) {
            this.activityAscriptionDesc = activityAscriptionDesc;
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

        public void setActivityType(String activityType) {
            this.activityType = activityType;
        }

        public void setActivityTypeDesc(String activityTypeDesc) {
            this.activityTypeDesc = activityTypeDesc;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setLast(boolean last) {
            isLast = last;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStoreType(String storeType) {
            this.storeType = storeType;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }
    }
}
