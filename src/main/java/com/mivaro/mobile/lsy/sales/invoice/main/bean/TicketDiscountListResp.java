/*
 * Response bean for the discount list request. It carries a list of entries, each with a quota
 * amount and a company code and name, all kept as strings exactly as they were received.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;
import java.util.List;

public class TicketDiscountListResp extends BaseRespBean implements Serializable {
    private List<TicketDiscountDetailData> data;

    public List<TicketDiscountDetailData> getData() {
        return data;
    }

    public void setData(List<TicketDiscountDetailData> data) {
        this.data = data;
    }

    /**
     * One entry of the list. Its fields are plain strings with no parsing or validation, so any
     * number formatting happens in the code that displays them, such as a binding adapter.
     */
    public static class TicketDiscountDetailData {
        private String invoiceQuota, companyCode, companyName;

        public String getCompanyCode() {
            return companyCode;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getInvoiceQuota() {
            return invoiceQuota;
        }

        public void setCompanyCode(String companyCode) {
            this.companyCode = companyCode;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setInvoiceQuota(String invoiceQuota) {
            this.invoiceQuota = invoiceQuota;
        }
    }
}
