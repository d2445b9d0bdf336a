/*
 * Response bean for a paged list of duty records, with data holding one Data page. Data adds a
 * list of DataListItem rows and two totals to the wait, dealing and dealed counters it inherits
 * from Marker. DataListItem's getters turn most missing string fields into empty strings, so
 * display code can format them directly.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;
import java.util.List;

public class DutyFormListResp extends BaseRespBean{

    /**
     * Null until set or filled from a response. getData returns it as is, so callers must handle a
     * missing payload.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static nested, so it holds no reference to the enclosing response. The counters, plus the
     * superclass id and data, come through Marker.
     */
    public static class Data extends Marker implements Serializable{

        private static final long serialVersionUID = -7784969134782082341L;

        /**
         * The setter and constructors store the caller's list reference without copying it; null
         * means no list was supplied.
         */
        private List<DataListItem> dataList;
        /**
         * Primitive longs, so an absent total reads as 0, never null.
         */
        private long totalCount;
        private long totalPageCount;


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
         * The id and data printed here are the fields inherited through Marker. They are not the
         * outer response's data field, which a static nested class cannot reach.
         */
        @Override
        public String toString() {
            return "Data{" +
                    "totalCount=" + totalCount +
                    ", totalPageCount=" + totalPageCount +
                    ", dataList=" + dataList +
                    ", id=" + id +
                    ", data=" + data +
                    '}';
        }

        /**
         * Leaves the Marker counters null; use the longer overloads to set them.
         */
        public Data(long totalCount, long totalPageCount, List<DataListItem> dataList) {
            this.totalCount = totalCount;
            this.totalPageCount = totalPageCount;
            this.dataList = dataList;
        }

        /**
         * Passes the three counters to Marker, whose constructor leaves id and data to the
         * superclass's no-argument constructor.
         */
        public Data(String wait, String dealing, String dealed, long totalCount, long totalPageCount, List<DataListItem> dataList) {
            super(wait, dealing, dealed);
            this.totalCount = totalCount;
            this.totalPageCount = totalPageCount;
            this.dataList = dataList;
        }

        /**
         * The id goes up through Marker to its superclass; data is not set.
         */
        public Data(int id, String wait, String dealing, String dealed, long totalCount, long totalPageCount, List<DataListItem> dataList) {
            super(id, wait, dealing, dealed);
            this.totalCount = totalCount;
            this.totalPageCount = totalPageCount;
            this.dataList = dataList;
        }

        /**
         * Full form: id and data reach the superclass through Marker, Marker keeps the counters,
         * and the page fields are set here.
         */
        public Data(int id, Object data, String wait, String dealing, String dealed, long totalCount, long totalPageCount, List<DataListItem> dataList) {
            super(id, data, wait, dealing, dealed);
            this.totalCount = totalCount;
            this.totalPageCount = totalPageCount;
            this.dataList = dataList;
        }

        /**
         * One duty record. Every field is a string as received, money amounts included, so nothing
         * here parses or computes with them. The getters for rsStatus, dutyTime and verifiedTime
         * return the raw value and may return null; the others return an empty string instead.
         */
        public static class DataListItem extends BaseDataList implements Serializable{

            private String rsId;
            private String rsStatus;
            private String rsType;
            private String settleMoney;
            private String forfeit;
            private String dutyCaseOne;
            private String dutyCaseTwo;
            private String limitTime;
            private String complaintTime;
            private String rsCreateTime;
            private String dutyTime;
            private String verifiedTime;


            public String getComplaintTime() {
                // For example, a record with no complaint time returns "" here, so formatted text
                // shows nothing rather than null.
                return complaintTime == null ? "" : complaintTime;
            }

            public String getDutyCaseOne() {
                return dutyCaseOne == null ? "" : dutyCaseOne;
            }

            public String getDutyCaseTwo() {
                return dutyCaseTwo == null ? "" : dutyCaseTwo;
            }

            /**
             * Returns null when unset, unlike most getters in this class.
             */
            public String getDutyTime() {
                return dutyTime;
            }

            public String getForfeit() {
                return forfeit == null ? "" : forfeit;
            }

            public String getLimitTime() {
                return limitTime == null ? "" : limitTime;
            }

            public String getRsCreateTime() {
                return rsCreateTime == null ? "" : rsCreateTime;
            }

            public String getRsId() {
                return rsId == null ? "" : rsId;
            }

            public String getRsStatus() {
                return rsStatus;
            }

            public String getRsType() {
                return rsType == null ? "" : rsType;
            }

            public String getSettleMoney() {
                return settleMoney == null ? "" : settleMoney;
            }

            public String getVerifiedTime() {
                return verifiedTime;
            }

            public void setComplaintTime(String complaintTime) {
                this.complaintTime = complaintTime;
            }

            public void setDutyCaseOne(String dutyCaseOne) {
                this.dutyCaseOne = dutyCaseOne;
            }

            public void setDutyCaseTwo(String dutyCaseTwo) {
                this.dutyCaseTwo = dutyCaseTwo;
            }

            public void setDutyTime(String dutyTime) {
                this.dutyTime = dutyTime;
            }

            public void setForfeit(String forfeit) {
                this.forfeit = forfeit;
            }

            public void setLimitTime(String limitTime) {
                this.limitTime = limitTime;
            }

            public void setRsCreateTime(String rsCreateTime) {
                this.rsCreateTime = rsCreateTime;
            }

            public void setRsId(String rsId) {
                this.rsId = rsId;
            }

            public void setRsStatus(String rsStatus) {
                this.rsStatus = rsStatus;
            }

            public void setRsType(String rsType) {
                this.rsType = rsType;
            }

            public void setSettleMoney(String settleMoney) {
                this.settleMoney = settleMoney;
            }

            public void setVerifiedTime(String verifiedTime) {
                this.verifiedTime = verifiedTime;
            }

            /**
             * Prints the raw fields, so unset values appear as null; dutyTime and verifiedTime are
             * not included.
             */
            @Override
            public String toString() {
                return "DataListItem{" +
                        "rsId='" + rsId + '\'' +
                        ", rsStatus='" + rsStatus + '\'' +
                        ", rsType='" + rsType + '\'' +
                        ", settleMoney='" + settleMoney + '\'' +
                        ", forfeit='" + forfeit + '\'' +
                        ", dutyCaseOne='" + dutyCaseOne + '\'' +
                        ", dutyCaseTwo='" + dutyCaseTwo + '\'' +
                        ", limitTime='" + limitTime + '\'' +
                        ", complaintTime='" + complaintTime + '\'' +
                        ", rsCreateTime='" + rsCreateTime + '\'' +
                        '}';
            }
        }

    }
}
