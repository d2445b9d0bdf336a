/*
 * Holds a parsed cash-rebate list response. Top-level code and msg sit beside a DataBean that
 * carries paging totals and a list of ItemBean rows, and each row pairs display fields with a
 * nested AppCashRebateInfoDTO of record values. Nothing is computed here: every getter returns the
 * stored field as is, and fields never set stay null.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.bean;

import java.util.List;

/**
 * Declares its own code and msg fields instead of extending BaseRespBean as the other response
 * beans do.
 */
public class CloudRebateData {

    /**
     * Kept as a String, so compare it with equals rather than ==, which checks identity.
     */
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Counts and page totals are Strings, so parse them before comparing or looping;
     * Integer.parseInt throws NumberFormatException on null or non-numeric text.
     */
    public static class DataBean {

        private String totalCountNumber;
        private String totalPageNumber;
        private List<ItemBean> cashRebateList;

        public String getTotalCountNumber() {
            return totalCountNumber;
        }

        public void setTotalCountNumber(String totalCountNumber) {
            this.totalCountNumber = totalCountNumber;
        }

        public String getTotalPageNumber() {
            return totalPageNumber;
        }

        public void setTotalPageNumber(String totalPageNumber) {
            this.totalPageNumber = totalPageNumber;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it alter this bean;
         * it is null until set.
         */
        public List<ItemBean> getCashRebateList() {
            return cashRebateList;
        }

        public void setCashRebateList(List<ItemBean> cashRebateList) {
            this.cashRebateList = cashRebateList;
        }

        /**
         * The row's own Strings and its nested record are set independently;
         * getAppCashRebateInfoDTO can return null while statusName and the other row fields are
         * filled, so check it before reading applyDate or amount.
         */
        public static class ItemBean {

            private AppCashRebateInfoDTO appCashRebateInfoDTO;
            private String statusName;
            private String mailingInvoices;
            private String seeDetail;
            private String seeLogistics;
            private String cashReabteTypeName;

            public String getCashReabteTypeName() {
                return cashReabteTypeName;
            }

            public void setCashReabteTypeName(String cashReabteTypeName) {
                this.cashReabteTypeName = cashReabteTypeName;
            }

            public String getMailingInvoices() {
                return mailingInvoices;
            }

            public void setMailingInvoices(String mailingInvoices) {
                this.mailingInvoices = mailingInvoices;
            }

            public String getSeeLogistics() {
                return seeLogistics;
            }

            public void setSeeLogistics(String seeLogistics) {
                this.seeLogistics = seeLogistics;
            }

            public String getSeeDetail() {
                return seeDetail;
            }

            public void setSeeDetail(String seeDetail) {
                this.seeDetail = seeDetail;
            }

            public String getStatusName() {
                return statusName;
            }

            public void setStatusName(String statusName) {
                this.statusName = statusName;
            }

            public AppCashRebateInfoDTO getAppCashRebateInfoDTO() {
                return appCashRebateInfoDTO;
            }

            /**
             * Stores the reference it is given; passing null clears the nested record.
             */
            public void setAppCashRebateInfoDTO(AppCashRebateInfoDTO appCashRebateInfoDTO) {
                this.appCashRebateInfoDTO = appCashRebateInfoDTO;
            }

            /**
             * The amount is text, so convert it before arithmetic; joining two amount Strings with
             * + concatenates them, for example "1" + "2" gives "12", not 3.
             */
            public static class AppCashRebateInfoDTO {

                private String applyDate;
                private String ticketBillNo;
                private String cashRebateType;
                private String amount;
                private String status;

                public String getApplyDate() {
                    return applyDate;
                }

                public void setApplyDate(String applyDate) {
                    this.applyDate = applyDate;
                }

                public String getTicketBillNo() {
                    return ticketBillNo;
                }

                public void setTicketBillNo(String ticketBillNo) {
                    this.ticketBillNo = ticketBillNo;
                }

                public String getCashRebateType() {
                    return cashRebateType;
                }

                public void setCashRebateType(String cashRebateType) {
                    this.cashRebateType = cashRebateType;
                }

                public String getAmount() {
                    return amount;
                }

                public void setAmount(String amount) {
                    this.amount = amount;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }
            }
        }
    }
}
