/*
 * Holds a response envelope with a code, a message and a data object. The data object carries two
 * switch values as strings and can be passed between Android components as a Parcelable. The only
 * derived value is isToWeb, which reads returnSysSwitch; invoicePageSwitch is stored and returned
 * unchanged.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GetInvoiceSwitchBean {

    private String code;
    private String msg;
    private InvoiceSwitchBean data;

    public String getCode() {
        return code;
    }

    public InvoiceSwitchBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(InvoiceSwitchBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class InvoiceSwitchBean implements Parcelable{

        private String invoicePageSwitch;
        private String returnSysSwitch;

        public String getInvoicePageSwitch() {
            return invoicePageSwitch;
        }

        public String getReturnSysSwitch() {
            return returnSysSwitch;
        }
        /**
         * True only for the exact string "1". So "1" gives true, while "0", " 1", "" or null give
         * false, and null causes no error because equals is called on the literal.
         */
        public boolean isToWeb() {
            return "1".equals(returnSysSwitch);
        }
        public void setInvoicePageSwitch(String invoicePageSwitch) {
            this.invoicePageSwitch = invoicePageSwitch;
        }

        public void setReturnSysSwitch(String returnSysSwitch) {
            this.returnSysSwitch = returnSysSwitch;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes invoicePageSwitch and then returnSysSwitch; the Parcel constructor reads them
         * back in that same order, so reordering one side without the other swaps the two values.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.invoicePageSwitch);
            dest.writeString(this.returnSysSwitch);
        }

        public InvoiceSwitchBean() {
        }

        protected InvoiceSwitchBean(Parcel in) {
            this.invoicePageSwitch = in.readString();
            this.returnSysSwitch = in.readString();
        }

        /**
         * Android uses this static CREATOR to rebuild instances from a Parcel. newArray returns an
         * array of the requested size filled with nulls.
         */
        public static final Parcelable.Creator<InvoiceSwitchBean> CREATOR = new Parcelable.Creator<InvoiceSwitchBean>() {
            @Override
            public InvoiceSwitchBean createFromParcel(Parcel source) {
                return new InvoiceSwitchBean(source);
            }

            @Override
            public InvoiceSwitchBean[] newArray(int size) {
                return new InvoiceSwitchBean[size];
            }
        };
    }
}
