/*
 * Response carrying a list of CstoreInfo entries, each with its own list of CmmdtyInfo items. All
 * three levels implement both Serializable and Parcelable, so they can pass through an Intent or a
 * Bundle either way. Each Parcelable type writes its fields in one fixed order, and its Parcel
 * constructor reads them back in that same order. Any field added to one side must be added to the
 * other at the same position.
 */
package com.mivaro.mobile.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CStoreInfoResp extends BaseRespBean implements Parcelable, Serializable {
    private List<CstoreInfo> data;

    public List<CstoreInfo> getData() {
        return data;
    }

    public void setData(List<CstoreInfo> data) {
        this.data = data;
    }

    /**
     * Returns 0 because nothing here holds file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the data list goes into the parcel. Its CstoreInfo elements are written as
        // Parcelables.
        dest.writeList(this.data);
    }

    public CStoreInfoResp() {
    }

    protected CStoreInfoResp(Parcel in) {
        // The list is created before readList fills it, and CstoreInfo's class loader lets each
        // element be rebuilt through its CREATOR.
        this.data = new ArrayList<CstoreInfo>();
        in.readList(this.data, CstoreInfo.class.getClassLoader());
    }

    /**
     * Android rebuilds this response from a Parcel through this field.
     */
    public static final Parcelable.Creator<CStoreInfoResp> CREATOR = new Parcelable.Creator<CStoreInfoResp>() {
        @Override
        public CStoreInfoResp createFromParcel(Parcel source) {
            return new CStoreInfoResp(source);
        }

        @Override
        public CStoreInfoResp[] newArray(int size) {
            return new CStoreInfoResp[size];
        }
    };

    /**
     * One store entry: its code, name, logo and product list, written to a parcel in the order
     * code, name, list, logo.
     */
    public static class CstoreInfo implements Serializable, Parcelable {
        private String distributorCode;
        private String distributorName;
        private String logo;
        private List<CmmdtyInfo> cmmdtyList;

        public List<CmmdtyInfo> getCmmdtyList() {
            return cmmdtyList;
        }

        public String getDistributorCode() {
            return distributorCode;
        }

        public String getDistributorName() {
            return distributorName;
        }

        public String getLogo() {
            return logo;
        }

        public void setCmmdtyList(List<CmmdtyInfo> cmmdtyList) {
            this.cmmdtyList = cmmdtyList;
        }

        public void setDistributorCode(String distributorCode) {
            this.distributorCode = distributorCode;
        }

        public void setDistributorName(String distributorName) {
            this.distributorName = distributorName;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order here must match the Parcel constructor below: code, name, cmmdtyList, then
            // logo last.
            dest.writeString(this.distributorCode);
            dest.writeString(this.distributorName);
            dest.writeList(this.cmmdtyList);
            dest.writeString(this.logo);
        }

        public CstoreInfo() {
        }

        protected CstoreInfo(Parcel in) {
            this.distributorCode = in.readString();
            this.distributorName = in.readString();
            // A fresh list is always created, so a null cmmdtyList written on the sending side
            // arrives as an empty list, not null.
            this.cmmdtyList = new ArrayList<CstoreInfo.CmmdtyInfo>();
            in.readList(this.cmmdtyList, CmmdtyInfo.class.getClassLoader());
            this.logo = in.readString();
        }

        public static final Creator<CstoreInfo> CREATOR = new Creator<CstoreInfo>() {
            @Override
            public CstoreInfo createFromParcel(Parcel source) {
                return new CstoreInfo(source);
            }

            @Override
            public CstoreInfo[] newArray(int size) {
                return new CstoreInfo[size];
            }
        };

        /**
         * Single product entry: product code, distributor code and image URL, all written as
         * strings.
         */
        public static class CmmdtyInfo implements Serializable, Parcelable {
            private String cmmdtyCode;
            private String distributorCode;
            private String imgUrl;

            public String getCmmdtyCode() {
                return cmmdtyCode;
            }

            public String getDistributorCode() {
                return distributorCode;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setCmmdtyCode(String cmmdtyCode) {
                this.cmmdtyCode = cmmdtyCode;
            }

            public void setDistributorCode(String distributorCode) {
                this.distributorCode = distributorCode;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The same three-string order is read back by the CmmdtyInfo(Parcel) constructor.
                dest.writeString(this.cmmdtyCode);
                dest.writeString(this.distributorCode);
                dest.writeString(this.imgUrl);
            }

            public CmmdtyInfo() {
            }

            protected CmmdtyInfo(Parcel in) {
                this.cmmdtyCode = in.readString();
                this.distributorCode = in.readString();
                this.imgUrl = in.readString();
            }

            public static final Creator<CmmdtyInfo> CREATOR = new Creator<CmmdtyInfo>() {
                @Override
                public CmmdtyInfo createFromParcel(Parcel source) {
                    return new CmmdtyInfo(source);
                }

                @Override
                public CmmdtyInfo[] newArray(int size) {
                    return new CmmdtyInfo[size];
                }
            };
        }
    }
}
