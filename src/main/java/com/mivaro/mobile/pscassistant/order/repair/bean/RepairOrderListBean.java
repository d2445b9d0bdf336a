/*
 * Models a paged response of repair service orders. Its data carries the total count and total
 * page count as strings, along with the current page's entries in dataList. Each RepairOrderInfo
 * supplies the texts that MaintenanceServiceNewAdapter shows in one row, and the service code it
 * sends when that row is tapped.
 */
package com.mivaro.mobile.pscassistant.order.repair.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class RepairOrderListBean extends BaseRespBean {
    private RepairOrder data;

    public RepairOrder getData() {
        return data;
    }

    public void setData(RepairOrder data) {
        this.data = data;
    }

    public static class RepairOrder {

        /**
         * Both totals are stored exactly as set; nothing here parses them, so any arithmetic on
         * them needs a numeric conversion first, and that conversion can fail on null or
         * non-numeric text.
         */
        private String totalCount;
        private String totalPageCount;
        /**
         * Holds the current page of entries; a list like this is what
         * MaintenanceServiceNewAdapter.setDataInfo copies, and that method throws if given null.
         */
        private List<RepairOrderInfo> dataList;

        public List<RepairOrderInfo> getDataList() {
            return dataList;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setDataList(List<RepairOrderInfo> dataList) {
            this.dataList = dataList;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        /**
         * One repair service row. In the adapter, serviceDescription fills the heading, followed
         * by serviceCode, serviceStatusDesc, createTime and serviceTime in the four value fields;
         * serviceStatus is not displayed.
         */
        public static class RepairOrderInfo {

            /**
             * Both time fields are kept and shown as plain strings, with no parsing or formatting
             * in these classes.
             */
            private String createTime;
            private String serviceCode;
            private String serviceDescription;
            /**
             * serviceStatus holds the raw status value, while serviceStatusDesc holds the readable
             * form that the row displays.
             */
            private String serviceStatus;
            private String serviceStatusDesc;
            private String serviceTime;

            public String getCreateTime() {
                return createTime;
            }

            public String getServiceCode() {
                return serviceCode;
            }

            public String getServiceDescription() {
                return serviceDescription;
            }

            public String getServiceStatus() {
                return serviceStatus;
            }

            public String getServiceStatusDesc() {
                return serviceStatusDesc;
            }

            public String getServiceTime() {
                return serviceTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setServiceCode(String serviceCode) {
                this.serviceCode = serviceCode;
            }

            public void setServiceDescription(String serviceDescription) {
                this.serviceDescription = serviceDescription;
            }

            public void setServiceStatus(String serviceStatus) {
                this.serviceStatus = serviceStatus;
            }

            public void setServiceStatusDesc(String serviceStatusDesc) {
                this.serviceStatusDesc = serviceStatusDesc;
            }

            public void setServiceTime(String serviceTime) {
                this.serviceTime = serviceTime;
            }
        }
    }
}
