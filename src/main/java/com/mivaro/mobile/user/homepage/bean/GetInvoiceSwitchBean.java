/*
 * Holds a response with a string code, a message and an InvoiceSwitchBean payload of four string
 * switches. Only the nested payload is Parcelable, so it can go into an Intent or Bundle on its
 * own while the outer wrapper cannot. Switch values are kept as raw strings, and isToWeb is the
 * only place that turns one of them into a boolean.
 */
package com.mivaro.mobile.user.homepage.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GetInvoiceSwitchBean {

    private String code;
    private String msg;
    private InvoiceSwitchBean data;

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

    public InvoiceSwitchBean getData() {
        return data;
    }

    public void setData(InvoiceSwitchBean data) {
        this.data = data;
    }

    /**
     * Each switch field is null until it is set or read back from a Parcel.
     */
    public static class InvoiceSwitchBean implements Parcelable {

        private String invoicePageSwitch;
        private String returnSysSwitch;
        private String withholdSwitch;
        private String pledgeSwitch;

        public String getPledgeSwitch() {
            return pledgeSwitch;
        }

        public void setPledgeSwitch(String pledgeSwitch) {
            this.pledgeSwitch = pledgeSwitch;
        }

        public InvoiceSwitchBean() {

        }

        /**
         * Static accessor for the same CREATOR instance declared below.
         */
        public static Creator<InvoiceSwitchBean> getCREATOR() {
            return CREATOR;
        }

        public String getInvoicePageSwitch() {
            return invoicePageSwitch;
        }

        public void setInvoicePageSwitch(String invoicePageSwitch) {
            this.invoicePageSwitch = invoicePageSwitch;
        }

        public String getReturnSysSwitch() {
            return returnSysSwitch;
        }

        // "1" means the return flow is handled by a web page
        public boolean isToWeb() {
            // Calling equals on the literal "1" makes a null switch yield false instead of
            // throwing. Any value other than exactly "1", such as "0" or " 1", also yields false.
            return "1".equals(returnSysSwitch);
        }

        public void setReturnSysSwitch(String returnSysSwitch) {
            this.returnSysSwitch = returnSysSwitch;
        }

        public String getWithholdSwitch() {
            return withholdSwitch;
        }

        public void setWithholdSwitch(String withholdSwitch) {
            this.withholdSwitch = withholdSwitch;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must match the read order in the Parcel constructor below. Swapping
            // two lines would silently swap the values on the receiving side, because all four
            // fields are strings.
            dest.writeString(invoicePageSwitch);
            dest.writeString(returnSysSwitch);
            dest.writeString(withholdSwitch);
            dest.writeString(pledgeSwitch);
        }

        protected InvoiceSwitchBean(Parcel in) {
            invoicePageSwitch = in.readString();
            returnSysSwitch = in.readString();
            withholdSwitch = in.readString();
            pledgeSwitch = in.readString();
        }

        public static final Creator<InvoiceSwitchBean> CREATOR = new Creator<InvoiceSwitchBean>() {
            @Override
            public InvoiceSwitchBean createFromParcel(Parcel in) {
                return new InvoiceSwitchBean(in);
            }

            @Override
            public InvoiceSwitchBean[] newArray(int size) {
                return new InvoiceSwitchBean[size];
            }
        };
    }
}
