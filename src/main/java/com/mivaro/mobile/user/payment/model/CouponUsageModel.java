/*
 * Holds a coupon usage-record response: a code and a message, then data carrying a balance amount
 * and a page of records with total counts. Each record describes a voucher by its amounts,
 * validity times, status and expiry flag. It can carry usage entries in two shapes: its own
 * UseDetailListBean list and a list of CouponUsageDetailModel.DataBean. These types only hold
 * values through getters and setters; nothing here fetches, validates or converts them.
 */
package com.mivaro.mobile.user.payment.model;

import java.util.List;

/**
 * 使用记录 data模型
 */

public class CouponUsageModel {

    private String code;
    private String msg;
    /**
     * Payload of the response, null until set, so a caller reading the balance or the page has to
     * allow for that.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Groups the balance and the paged record list, and either stays null if never set.
     */
    public static class DataBean {

        private BalanceBean balance;
        private PagResListBean pagResList;

        public BalanceBean getBalance() {
            return balance;
        }

        public PagResListBean getPagResList() {
            return pagResList;
        }

        public void setBalance(BalanceBean balance) {
            this.balance = balance;
        }

        public void setPagResList(PagResListBean pagResList) {
            this.pagResList = pagResList;
        }

        public static class BalanceBean {

            /**
             * The amount stays a string, so any sum or comparison needs parsing by the caller.
             */
            private String amount;

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }
        }

        /**
         * A page of usage records. totalCount and totalPageCount are plain ints that stay 0 when
         * never set, and dataList holds the records.
         */
        public static class PagResListBean {

            private int totalCount;
            private int totalPageCount;
            private List<DataListBean> dataList;

            public List<DataListBean> getDataList() {
                return dataList;
            }

            public int getTotalCount() {
                return totalCount;
            }

            public int getTotalPageCount() {
                return totalPageCount;
            }

            public void setDataList(List<DataListBean> dataList) {
                this.dataList = dataList;
            }

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }

            public void setTotalPageCount(int totalPageCount) {
                this.totalPageCount = totalPageCount;
            }

            /**
             * One voucher's usage record. Every amount, time, status and expiry flag is held as a
             * string exactly as set.
             */
            public static class DataListBean {

                private String endTime;
                private String grantAmount;
                private String isOverTime;
                private String leftAmount;
                private String startTime;
                private String status;
                private String usedAmount;
                private String voucherDesc;
                private String voucherNo;
                /**
                 * Usage entries in this record's own nested type.
                 */
                private List<UseDetailListBean> useDetailList;
                /**
                 * Usage entries in the shape of CouponUsageDetailModel's entries. This list is set
                 * separately from useDetailList, and nothing here copies one list into the other.
                 */
                private List<CouponUsageDetailModel.DataBean> useDetails;
                /**
                 * Expanded flag held beside the response fields. It is false until setExpanded is
                 * called.
                 */
                private boolean isExpanded;
                /**
                 * Starts at 0, so a record whose flag is never set reports 0 from getHasDetail.
                 */
                private int hasDetail = 0;

                public String getEndTime() {
                    return endTime;
                }

                public String getGrantAmount() {
                    return grantAmount;
                }

                public int getHasDetail() {
                    return hasDetail;
                }

                public String getIsOverTime() {
                    return isOverTime;
                }

                public String getLeftAmount() {
                    return leftAmount;
                }

                public String getStartTime() {
                    return startTime;
                }

                public String getStatus() {
                    return status;
                }

                public List<UseDetailListBean> getUseDetailList() {
                    return useDetailList;
                }

                public List<CouponUsageDetailModel.DataBean> getUseDetails() {
                    return useDetails;
                }

                public String getUsedAmount() {
                    return usedAmount;
                }

                public String getVoucherDesc() {
                    return voucherDesc;
                }

                public String getVoucherNo() {
                    return voucherNo;
                }

                public boolean isExpanded() {
                    return isExpanded;
                }

                public void setEndTime(String endTime) {
                    this.endTime = endTime;
                }

                public void setExpanded(boolean expanded) {
                    isExpanded = expanded;
                }

                public void setGrantAmount(String grantAmount) {
                    this.grantAmount = grantAmount;
                }

                public void setHasDetail(int hasDetail) {
                    this.hasDetail = hasDetail;
                }

                public void setIsOverTime(String isOverTime) {
                    this.isOverTime = isOverTime;
                }

                public void setLeftAmount(String leftAmount) {
                    this.leftAmount = leftAmount;
                }

                public void setStartTime(String startTime) {
                    this.startTime = startTime;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public void setUseDetailList(List<UseDetailListBean> useDetailList) {
                    this.useDetailList = useDetailList;
                }

                public void setUseDetails(List<CouponUsageDetailModel.DataBean> useDetails) {
                    this.useDetails = useDetails;
                }

                public void setUsedAmount(String usedAmount) {
                    this.usedAmount = usedAmount;
                }

                public void setVoucherDesc(String voucherDesc) {
                    this.voucherDesc = voucherDesc;
                }

                public void setVoucherNo(String voucherNo) {
                    this.voucherNo = voucherNo;
                }

                /**
                 * Has the same four string fields as CouponUsageDetailModel.DataBean but is a
                 * separate type, so a list of one cannot be assigned to a field of the other.
                 */
                public static class UseDetailListBean {

                    private String useAmount;
                    private String omsOrderItemNo;
                    private String omsOrderNo;
                    private String useTime;

                    public String getOmsOrderItemNo() {
                        return omsOrderItemNo;
                    }

                    public String getOmsOrderNo() {
                        return omsOrderNo;
                    }

                    public String getUseAmount() {
                        return useAmount;
                    }

                    public String getUseTime() {
                        return useTime;
                    }

                    public void setOmsOrderItemNo(String omsOrderItemNo) {
                        this.omsOrderItemNo = omsOrderItemNo;
                    }

                    public void setOmsOrderNo(String omsOrderNo) {
                        this.omsOrderNo = omsOrderNo;
                    }

                    /**
                     * The parameter amount is stored in useAmount.
                     */
                    public void setUseAmount(String amount) {
                        this.useAmount = amount;
                    }

                    public void setUseTime(String useTime) {
                        this.useTime = useTime;
                    }
                }
            }
        }
    }
}
