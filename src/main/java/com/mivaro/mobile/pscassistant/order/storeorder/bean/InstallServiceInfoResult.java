/*
 * Represents a response whose data key holds a list of InstallServiceInfo records, each a service
 * order code, a time and a state. Gson's @SerializedName maps the JSON key data onto
 * installServiceInfoList. Entries can be passed between Android components as Parcelables, which
 * write and read their three strings in one fixed order; the outer result is not Parcelable.
 * Setters return the object so calls can be chained.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * 上门安装服务单历史状态实体类
 */

public class InstallServiceInfoResult extends BaseRespBean {

    /**
     * With this annotation Gson fills the list from a key named data rather than
     * installServiceInfoList; a response without a data key leaves it null.
     */
    @SerializedName(value = "data")
    private List<InstallServiceInfo> installServiceInfoList;

    public List<InstallServiceInfo> getInstallServiceInfoList() {
        return installServiceInfoList;
    }

    public InstallServiceInfoResult setInstallServiceInfoList(List<InstallServiceInfo> installServiceInfoList) {
        this.installServiceInfoList = installServiceInfoList;
        return this;
    }

    @Override
    public String toString() {
        // Prints the list through its own toString, so the output embeds each entry's form, e.g.
        // InstallServiceInfoResult{installServiceInfoList=[InstallServiceInfo{serviceOrderCode='A1',
        // ...}]}, or installServiceInfoList=null when unset.
        return "InstallServiceInfoResult{" +
                "installServiceInfoList=" + installServiceInfoList +
                '}';
    }

    public static class InstallServiceInfo implements Parcelable {

        @SerializedName(value = "serviceOrderCode")
        private String serviceOrderCode;
        @SerializedName(value = "serviceInfoTime")
        private String serviceInfoTime;
        @SerializedName(value = "serviceInfoState")
        private String serviceInfoState;

        public String getServiceInfoState() {
            return serviceInfoState;
        }

        public String getServiceInfoTime() {
            return serviceInfoTime;
        }

        public String getServiceOrderCode() {
            return serviceOrderCode;
        }

        public InstallServiceInfo setServiceInfoState(String serviceInfoState) {
            this.serviceInfoState = serviceInfoState;
            return this;
        }

        public InstallServiceInfo setServiceInfoTime(String serviceInfoTime) {
            this.serviceInfoTime = serviceInfoTime;
            return this;
        }

        public InstallServiceInfo setServiceOrderCode(String serviceOrderCode) {
            this.serviceOrderCode = serviceOrderCode;
            return this;
        }

        @Override
        public String toString() {
            return "InstallServiceInfo{" +
                    "serviceOrderCode='" + serviceOrderCode + '\'' +
                    ", serviceInfoTime='" + serviceInfoTime + '\'' +
                    ", serviceInfoState='" + serviceInfoState + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order must match the read order in the Parcel constructor (code, time, then
         * state); changing one without the other shifts values into the wrong fields.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.serviceOrderCode);
            dest.writeString(this.serviceInfoTime);
            dest.writeString(this.serviceInfoState);
        }

        public InstallServiceInfo() {
        }

        protected InstallServiceInfo(Parcel in) {
            this.serviceOrderCode = in.readString();
            this.serviceInfoTime = in.readString();
            this.serviceInfoState = in.readString();
        }

        /**
         * Android requires a public static field named CREATOR to rebuild entries from a Parcel;
         * newArray only allocates an empty array of the given size.
         */
        public static final Parcelable.Creator<InstallServiceInfo> CREATOR = new Parcelable.Creator<InstallServiceInfo>() {
            @Override
            public InstallServiceInfo createFromParcel(Parcel source) {
                return new InstallServiceInfo(source);
            }

            @Override
            public InstallServiceInfo[] newArray(int size) {
                return new InstallServiceInfo[size];
            }
        };
    }

}
