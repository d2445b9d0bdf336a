/*
 * Holds a response with a code, a msg and a data object whose single logisticsInfo carries
 * shipment fields as strings. These cover the express number, logistics name, receive address,
 * status and success flags, and an error code and message. It also holds an ordered list of steps,
 * each a status text with its time. Every member only stores or returns a value, so fields never
 * set read as null, and strings such as successFlag and statusTime are never parsed.
 */
package com.mivaro.mobile.lsy.sales.invoice.service.bean;

import java.util.List;

public class PSCInvoiceServiceLogisticsResp {

    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Wraps a single LogisticsInfoBean, so a response carries at most one shipment's information.
     */
    public static class DataBean {

        private LogisticsInfoBean logisticsInfo;

        public LogisticsInfoBean getLogisticsInfo() {
            return logisticsInfo;
        }

        public void setLogisticsInfo(LogisticsInfoBean logisticsInfo) {
            this.logisticsInfo = logisticsInfo;
        }

        public static class LogisticsInfoBean {

            /**
             * errorCode and errorMsg sit inside logisticsInfo, apart from the outer code and msg.
             * The two pairs are set independently and can disagree.
             */
            private String errorCode;
            private String errorMsg;
            private String expressNo;
            private String logisticsName;
            private String receiveAddr;
            private String remark;
            private String singer;
            /**
             * successFlag and wayBillStatus are free strings, and nothing here maps them to fixed
             * states.
             */
            private String successFlag;
            private String wayBillStatus;

            /**
             * Declared above its field. Java resolves field references regardless of their order
             * within a class, so moving either line changes nothing.
             */
            public List<StepsBean> getSteps() {
                return steps;
            }

            /**
             * Steps keep whatever order the list was given in, with no sorting by statusTime here.
             * An unset list reads as null rather than empty.
             */
            private List<StepsBean> steps;

            public String getErrorCode() {
                return errorCode;
            }

            public String getErrorMsg() {
                return errorMsg;
            }

            public String getExpressNo() {
                return expressNo;
            }

            public String getLogisticsName() {
                return logisticsName;
            }

            public String getReceiveAddr() {
                return receiveAddr;
            }

            public String getRemark() {
                return remark;
            }

            public String getSinger() {
                return singer;
            }

            public String getSuccessFlag() {
                return successFlag;
            }

            public String getWayBillStatus() {
                return wayBillStatus;
            }

            public void setErrorCode(String errorCode) {
                this.errorCode = errorCode;
            }

            public void setErrorMsg(String errorMsg) {
                this.errorMsg = errorMsg;
            }

            public void setExpressNo(String expressNo) {
                this.expressNo = expressNo;
            }

            public void setLogisticsName(String logisticsName) {
                this.logisticsName = logisticsName;
            }

            public void setReceiveAddr(String receiveAddr) {
                this.receiveAddr = receiveAddr;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setSinger(String singer) {
                this.singer = singer;
            }

            public void setSuccessFlag(String successFlag) {
                this.successFlag = successFlag;
            }

            public void setWayBillStatus(String wayBillStatus) {
                this.wayBillStatus = wayBillStatus;
            }

            /**
             * Stores the given list reference without copying, so later edits to that list are
             * seen through getSteps.
             */
            public void setSteps(List<StepsBean> steps) {
                this.steps = steps;
            }

            /**
             * statusTime stays a String, so comparing or ordering steps by time requires the
             * caller to parse it first.
             */
            public static class StepsBean{
                private String statusContent;
                private String statusTime;

                public String getStatusContent() {
                    return statusContent;
                }

                public String getStatusTime() {
                    return statusTime;
                }

                public void setStatusContent(String statusContent) {
                    this.statusContent = statusContent;
                }

                public void setStatusTime(String statusTime) {
                    this.statusTime = statusTime;
                }
            }
        }
    }
}
