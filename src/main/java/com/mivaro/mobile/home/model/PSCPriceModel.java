/*
 * Holds a price lookup response: code, msg and a list of DataBean entries, each giving one
 * commodity's code and name, wholesaler code and name, a double price, app and PC image URL lists,
 * a sale count string and an existFlag boolean. Both levels are Parcelable only, not Serializable.
 * The outer model writes its list with writeList, which tags each element with its class, and
 * reads it back into a fresh ArrayList using DataBean's class loader; each DataBean writes and
 * reads its ten fields in one fixed order.
 */
package com.mivaro.mobile.home.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PSCPriceModel implements Parcelable {
    /**
     * code : 0
     * data : [{"commodityCode":"","commodityName":"","findSourceCode":"","imgUrl4appList":[""],"imgUrl4pcList":[""],"price":0,"saleCount":"","wholesalerCode":"","wholesalerName":""}]
     * msg :
     */

    private String code;
    private String msg;
    /**
     * Getter and setter share this list reference with the caller; no copy is made here.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public PSCPriceModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.msg);
        // writeList records the class of each element along with its data, so the reading side
        // must be given a class loader that can resolve DataBean.
        dest.writeList(this.data);
    }

    protected PSCPriceModel(Parcel in) {
        this.code = in.readString();
        this.msg = in.readString();
        // The field is set to a new ArrayList before readList fills it, so after this constructor
        // data is always a list object, never null, even if an empty list was written.
        this.data = new ArrayList<DataBean>();
        // DataBean's class loader lets readList find DataBean.CREATOR for each recorded element
        // class.
        in.readList(this.data, DataBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<PSCPriceModel> CREATOR = new Parcelable.Creator<PSCPriceModel>() {
        @Override
        public PSCPriceModel createFromParcel(Parcel source) {
            return new PSCPriceModel(source);
        }

        @Override
        public PSCPriceModel[] newArray(int size) {
            return new PSCPriceModel[size];
        }
    };

    /**
     * One priced commodity with its wholesaler, image lists and sale count; price is a double and
     * defaults to 0, saleCount defaults to an empty string.
     */
    public static class DataBean implements Parcelable {
        /**
         * commodityCode :
         * commodityName :
         * findSourceCode :
         * imgUrl4appList : [""]
         * imgUrl4pcList : [""]
         * price : 0
         * saleCount :
         * wholesalerCode :
         * wholesalerName :
         */

        private boolean existFlag;
        private String commodityCode;
        private String wholesalerCode;
        private String wholesalerName;
        private double price = 0;
        private List<String> imgUrl4appList;
        private List<String> imgUrl4pcList;
        /**
         * Starts as "" so getSaleCount returns an empty string, not null, until set;
         * setSaleCount(null) can still make it null.
         */
        private String saleCount = "";
        private String commodityName;
        private String findSourceCode;

        public DataBean() {
        }

        public String getCommodityCode() {
            return commodityCode;
        }

        public String getCommodityName() {
            return commodityName;
        }

        public String getFindSourceCode() {
            return findSourceCode;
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

        public String getWholesalerName() {
            return wholesalerName;
        }

        public void setCommodityCode(String commodityCode) {
            this.commodityCode = commodityCode;
        }

        public void setCommodityName(String commodityName) {
            this.commodityName = commodityName;
        }

        public void setExistFlag(boolean existFlag) {
            this.existFlag = existFlag;
        }

        public void setFindSourceCode(String findSourceCode) {
            this.findSourceCode = findSourceCode;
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

        public void setWholesalerName(String wholesalerName) {
            this.wholesalerName = wholesalerName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The boolean is encoded as byte 1 for true and 0 for false; the reader turns any
            // non-zero byte into true.
            dest.writeByte(this.existFlag ? (byte) 1 : (byte) 0);
            dest.writeString(this.commodityCode);
            dest.writeString(this.wholesalerCode);
            dest.writeString(this.wholesalerName);
            // The price is written as a full double, so a value such as 12.5 comes back as 12.5
            // with no rounding.
            dest.writeDouble(this.price);
            dest.writeStringList(this.imgUrl4appList);
            dest.writeStringList(this.imgUrl4pcList);
            dest.writeString(this.saleCount);
            dest.writeString(this.commodityName);
            dest.writeString(this.findSourceCode);
        }

        /**
         * Reads the ten fields in the order writeToParcel writes them: existFlag, the three code
         * and name strings, price, the two image lists, saleCount, commodityName, findSourceCode.
         */
        protected DataBean(Parcel in) {
            // Any non-zero byte reads as true, matching the 1 written for true.
            this.existFlag = in.readByte() != 0;
            this.commodityCode = in.readString();
            this.wholesalerCode = in.readString();
            this.wholesalerName = in.readString();
            this.price = in.readDouble();
            this.imgUrl4appList = in.createStringArrayList();
            this.imgUrl4pcList = in.createStringArrayList();
            this.saleCount = in.readString();
            this.commodityName = in.readString();
            this.findSourceCode = in.readString();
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
    }
}
