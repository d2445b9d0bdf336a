/*
 * Response bean for a paged list of complaint tasks, read by TaskFormListAdapter. data holds a
 * Data page whose DataListItem rows supply the adapter's task number, service type, reply contact,
 * task status and times. Data inherits the wait, dealing and dealed counters from Marker and adds
 * the row list and two totals. Item getters for the text the adapter formats mostly turn null into
 * an empty string, while the status and time getters return raw values.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;
import java.util.List;

public class TaskFormListResp extends BaseRespBean{

    /**
     * Null until set. getData passes it through unchanged, so callers check it before reading the
     * list.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data extends Marker implements Serializable{

        private static final long serialVersionUID = -7784969134782082341L;

        /**
         * Stored by reference from the setter or constructors, not copied; may be null when no
         * rows were supplied.
         */
        private List<DataListItem> dataList;
        /**
         * Long primitives, so an absent total reads as 0.
         */
        private long totalCount;
        private long totalPageCount;


        /**
         * Leaves the list null and both totals 0.
         */
        public Data() {
        }

        public List<DataListItem> getDataList() {
            return dataList;
        }

        public long getTotalCount() {
            return totalCount;
        }

        public long getTotalPageCount() {
            return totalPageCount;
        }

        public void setDataList(List<DataListItem> dataList) {
            this.dataList = dataList;
        }

        public void setTotalCount(long totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPageCount(long totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        /**
         * Prints only the page fields. The Marker counters and the inherited id and data are left
         * out, unlike DutyFormListResp.Data.
         */
        @Override
        public String toString() {
            return "Data{" +
                    "totalCount=" + totalCount +
                    ", totalPageCount=" + totalPageCount +
                    ", dataList=" + dataList +
                    '}';
        }

        /**
         * Counters stay null; only the page is set.
         */
        public Data(long totalCount, long totalPageCount, List<DataListItem> dataList) {
            this.totalCount = totalCount;
            this.totalPageCount = totalPageCount;
            this.dataList = dataList;
        }

        /**
         * Counters go to Marker; id and data come from the superclass's no-argument constructor.
         */
        public Data(String wait, String dealing, String dealed, long totalCount, long totalPageCount, List<DataListItem> dataList) {
            super(wait, dealing, dealed);
            this.totalCount = totalCount;
            this.totalPageCount = totalPageCount;
            this.dataList = dataList;
        }

        /**
         * id reaches the superclass through Marker; data keeps its default.
         */
        public Data(int id, String wait, String dealing, String dealed, long totalCount, long totalPageCount, List<DataListItem> dataList) {
            super(id, wait, dealing, dealed);
            this.totalCount = totalCount;
            this.totalPageCount = totalPageCount;
            this.dataList = dataList;
        }

        /**
         * Full form: id and data pass through Marker to its superclass.
         */
        public Data(int id, Object data, String wait, String dealing, String dealed, long totalCount, long totalPageCount, List<DataListItem> dataList) {
            super(id, data, wait, dealing, dealed);
            this.totalCount = totalCount;
            this.totalPageCount = totalPageCount;
            this.dataList = dataList;
        }

        /**
         * One complaint task row. getTaskId, getServiceTypeDesc, getReplyName, getReplyPhone and
         * getLimitTime return an empty string for null. getComplaintTime, getFinishTime,
         * getTaskStatus, getTaskStatusName, getRsStatus and getRsId return the raw value, which
         * may be null.
         */
        public static class DataListItem extends BaseDataList{

            private String serviceTypeDesc;//任务对应的工单服务类型描述
            private String taskId;//任务ID
            private String finishTime;//任务完成时间
            private String limitTime;
            private String complaintTime;
            private String replyName;//售后回访人员姓名
            private String replyPhone;//售后回访人员电话
            private String taskStatus;//任务当前状态
            private String taskStatusName;//任务状态名称
            /**
             * rsStatus and rsId are set only by the longer constructors or their setters; the
             * nine-argument constructor leaves them null.
             */
            private String rsStatus;
            private String rsId;

            public DataListItem() {
            }

            /**
             * Returns null when unset, unlike getLimitTime.
             */
            public String getComplaintTime() {
                return complaintTime;
            }

            public String getFinishTime() {
                return finishTime;
            }

            public String getLimitTime() {
                return limitTime == null ? "" : limitTime;
            }

            public String getReplyName() {
                return replyName == null ? "" : replyName;
            }

            public String getReplyPhone() {
                return replyPhone == null ? "" : replyPhone;
            }

            public String getRsId() {
                return rsId;
            }

            public String getRsStatus() {
                return rsStatus;
            }

            public String getServiceTypeDesc() {
                return serviceTypeDesc == null ? "" : serviceTypeDesc;
            }

            /**
             * Gives "" for a missing id, and the adapter's non-empty check then blocks navigation.
             * For example, a row whose taskId is null yields "", and clicking it opens nothing.
             */
            public String getTaskId() {
                return taskId == null ? "" : taskId;
            }

            /**
             * The adapter compares this as "01".equals(getTaskStatus()), so a null status simply
             * matches no branch.
             */
            public String getTaskStatus() {
                return taskStatus;
            }

            public String getTaskStatusName() {
                return taskStatusName;
            }

            public void setComplaintTime(String complaintTime) {
                this.complaintTime = complaintTime;
            }

            public void setFinishTime(String finishTime) {
                this.finishTime = finishTime;
            }

            public void setLimitTime(String limitTime) {
                this.limitTime = limitTime;
            }

            public void setReplyName(String replyName) {
                this.replyName = replyName;
            }

            public void setReplyPhone(String replyPhone) {
                this.replyPhone = replyPhone;
            }

            public void setRsId(String rsId) {
                this.rsId = rsId;
            }

            public void setRsStatus(String rsStatus) {
                this.rsStatus = rsStatus;
            }

            public void setServiceTypeDesc(String serviceTypeDesc) {
                this.serviceTypeDesc = serviceTypeDesc;
            }

            public void setTaskId(String taskId) {
                this.taskId = taskId;
            }

            public void setTaskStatus(String taskStatus) {
                this.taskStatus = taskStatus;
            }

            public void setTaskStatusName(String taskStatusName) {
                this.taskStatusName = taskStatusName;
            }

            /**
             * Leaves rsStatus and rsId null.
             */
            public DataListItem(String taskId,
                                String serviceTypeDesc,
                                String finishTime,
                                String limitTime,
                                String complaintTime,
                                String replyName,
                                String replyPhone,
                                String taskStatus,
                                String taskStatusName) {
                this.taskId = taskId;
                this.serviceTypeDesc = serviceTypeDesc;
                this.finishTime = finishTime;
                this.limitTime = limitTime;
                this.complaintTime = complaintTime;
                this.replyName = replyName;
                this.replyPhone = replyPhone;
                this.taskStatus = taskStatus;
                this.taskStatusName = taskStatusName;
            }

            /**
             * rsStatus is the fifth argument, between limitTime and complaintTime, not the last.
             * Every parameter is a String, so a call written for the nine-argument form with one
             * value appended still compiles. It then shifts complaintTime and every later value
             * one place.
             */
            public DataListItem(String taskId,
                                String serviceTypeDesc,
                                String finishTime,
                                String limitTime,
                                String rsStatus,
                                String complaintTime,
                                String replyName,
                                String replyPhone,
                                String taskStatus,
                                String taskStatusName) {
                this.taskId = taskId;
                this.serviceTypeDesc = serviceTypeDesc;
                this.finishTime = finishTime;
                this.limitTime = limitTime;
                this.rsStatus = rsStatus;
                this.complaintTime = complaintTime;
                this.replyName = replyName;
                this.replyPhone = replyPhone;
                this.taskStatus = taskStatus;
                this.taskStatusName = taskStatusName;
            }

            /**
             * Same order as the ten-argument form with rsId appended last; this is the only
             * constructor that sets every field.
             */
            public DataListItem(String taskId,
                                String serviceTypeDesc,
                                String finishTime,
                                String limitTime,
                                String rsStatus,
                                String complaintTime,
                                String replyName,
                                String replyPhone,
                                String taskStatus,
                                String taskStatusName,
                                String rsId) {
                this.taskId = taskId;
                this.serviceTypeDesc = serviceTypeDesc;
                this.finishTime = finishTime;
                this.limitTime = limitTime;
                this.rsStatus = rsStatus;
                this.complaintTime = complaintTime;
                this.replyName = replyName;
                this.replyPhone = replyPhone;
                this.taskStatus = taskStatus;
                this.taskStatusName = taskStatusName;
                this.rsId = rsId;
            }
        }

    }
}
