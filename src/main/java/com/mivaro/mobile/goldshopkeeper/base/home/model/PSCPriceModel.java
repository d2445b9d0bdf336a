/*
 * Carries a price response as a success string plus a DataBean wrapping a list of InfoListBean
 * items, each with two codes, a flag, a price, two image URL lists and a sale count. All three
 * levels implement Parcelable so the whole tree can be put in a Bundle or Intent. Parcel data is
 * positional: each writeToParcel and its matching Parcel constructor must handle the same fields
 * in the same order and with the same types, or every later field is read from the wrong bytes.
 */
package com.mivaro.mobile.goldshopkeeper.base.home.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PSCPriceModel implements Parcelable {

    private DataBean data;
    private String isSuccess;

    public DataBean getData() {
        return data;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    /**
     * Returning 0 declares that no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name before the object and accepts null, so a missing
        // data field reads back as null in the Parcel constructor.
        dest.writeParcelable(this.data, flags);
        dest.writeString(this.isSuccess);
    }

    public PSCPriceModel() {
    }

    protected PSCPriceModel(Parcel in) {
        this.data = in.readParcelable(DataBean.class.getClassLoader());
        this.isSuccess = in.readString();
    }

    /**
     * The Parcelable framework finds this static field by the exact name CREATOR and uses it to
     * rebuild instances and arrays.
     */
    public static final Creator<PSCPriceModel> CREATOR = new Creator<PSCPriceModel>() {
        @Override
        public PSCPriceModel createFromParcel(Parcel source) {
            return new PSCPriceModel(source);
        }

        @Override
        public PSCPriceModel[] newArray(int size) {
            return new PSCPriceModel[size];
        }
    };

    public static class DataBean implements Parcelable {

        private List<InfoListBean> infoList;

        public List<InfoListBean> getInfoList() {
            return infoList;
        }

        public void setInfoList(List<InfoListBean> infoList) {
            this.infoList = infoList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeList writes each element through writeValue, which stores the InfoListBean
            // class name and then calls its writeToParcel. A null list is written as a length of
            // -1, and readList then adds nothing, so null comes back as an empty list.
            dest.writeList(this.infoList);
        }

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            // readList appends into an existing list, so the list has to be created first.
            this.infoList = new ArrayList<InfoListBean>();
            in.readList(this.infoList, InfoListBean.class.getClassLoader());
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public static class InfoListBean implements Parcelable {

            private boolean existFlag;
            private String commodityCode;
            private String wholesalerCode;
            /**
             * These defaults hold only for objects made with the no-argument constructor; the
             * Parcel constructor overwrites every field with what was written.
             */
            private double price = 0.00;
            private List<String> imgUrl4appList;
            private List<String> imgUrl4pcList;
            private String saleCount = "";

            public String getCommodityCode() {
                return commodityCode;
            }

            public List<String> getImgUrl4appList() {
                return imgUrl4appList;
            }

            public List<String> getImgUrl4pcList() {
                return imgUrl4pcList;
            }

            public double getPrice() {
                return price;
            }

            public String getSaleCount() {
                return saleCount;
            }

            public String getWholesalerCode() {
                return wholesalerCode;
            }

            public boolean isExistFlag() {
                return existFlag;
            }

            public void setCommodityCode(String commodityCode) {
                this.commodityCode = commodityCode;
            }

            public void setExistFlag(boolean existFlag) {
                this.existFlag = existFlag;
            }

            public void setImgUrl4appList(List<String> imgUrl4appList) {
                this.imgUrl4appList = imgUrl4appList;
            }

            public void setImgUrl4pcList(List<String> imgUrl4pcList) {
                this.imgUrl4pcList = imgUrl4pcList;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setSaleCount(String saleCount) {
                this.saleCount = saleCount;
            }

            public void setWholesalerCode(String wholesalerCode) {
                this.wholesalerCode = wholesalerCode;
            }

            public InfoListBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The flag goes over as one byte, 1 or 0, and is read back as true for any nonzero
                // byte.
                dest.writeByte(this.existFlag ? (byte) 1 : (byte) 0);
                dest.writeString(this.commodityCode);
                dest.writeString(this.wholesalerCode);
                dest.writeDouble(this.price);
                // Unlike infoList above, writeStringList paired with createStringArrayList keeps a
                // null list as null, so these getters can return null after a round trip.
                dest.writeStringList(this.imgUrl4appList);
                dest.writeStringList(this.imgUrl4pcList);
                dest.writeString(this.saleCount);
            }

            protected InfoListBean(Parcel in) {
                this.existFlag = in.readByte() != 0;
                this.commodityCode = in.readString();
                this.wholesalerCode = in.readString();
                this.price = in.readDouble();
                this.imgUrl4appList = in.createStringArrayList();
                this.imgUrl4pcList = in.createStringArrayList();
                this.saleCount = in.readString();
            }

            public static final Creator<InfoListBean> CREATOR = new Creator<InfoListBean>() {
                @Override
                public InfoListBean createFromParcel(Parcel source) {
                    return new InfoListBean(source);
                }

                @Override
                public InfoListBean[] newArray(int size) {
                    return new InfoListBean[size];
                }
            };
        }
    }
}
