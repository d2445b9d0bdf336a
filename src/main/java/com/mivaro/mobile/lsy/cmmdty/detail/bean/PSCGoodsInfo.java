/*
 * Models a goods-info response whose data node pairs an item detail object with an item info
 * object, which Gson maps from the keys itemDetailVO and itemInfo. The outer class parcels only
 * data, while DataBean writes its two children as nested Parcelables and reads them back in the
 * same order, detail first.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class PSCGoodsInfo extends BaseRespBean implements Parcelable {
    public PSCGoodsInfo() {
    }


    @SerializedName("data")
    private DataBean data;

    protected PSCGoodsInfo(Parcel in) {
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "PSCGoodsInfo{" +
                "data=" + data +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only data is written, with its class name; the protected constructor rebuilds it through
        // readParcelable, or gets null if null was written.
        dest.writeParcelable(this.data, flags);
    }

    public static final Creator<PSCGoodsInfo> CREATOR = new Creator<PSCGoodsInfo>() {
        @Override
        public PSCGoodsInfo createFromParcel(Parcel source) {
            return new PSCGoodsInfo(source);
        }

        @Override
        public PSCGoodsInfo[] newArray(int size) {
            return new PSCGoodsInfo[size];
        }
    };

    public static class DataBean implements Parcelable {
        @SerializedName("itemDetailVO")
        private ItemDetailVOBean itemDetailVO;
        @SerializedName("itemInfo")
        private ItemInfoBean itemInfo;

        public DataBean() {
        }

        public ItemDetailVOBean getItemDetailVO() {
            return itemDetailVO;
        }

        public ItemInfoBean getItemInfo() {
            return itemInfo;
        }

        /**
         * Both setters return this, so detail and info can be set in one chained expression.
         */
        public DataBean setItemDetailVO(ItemDetailVOBean itemDetailVO) {
            this.itemDetailVO = itemDetailVO;
            return this;
        }

        public DataBean setItemInfo(ItemInfoBean itemInfo) {
            this.itemInfo = itemInfo;
            return this;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "itemDetailVO=" + itemDetailVO +
                    ", itemInfo=" + itemInfo +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes detail before info, and the Parcel constructor reads them in the same order;
         * reordering one method without the other would feed each object's bytes to the other's
         * class.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.itemDetailVO, flags);
            dest.writeParcelable(this.itemInfo, flags);
        }

        protected DataBean(Parcel in) {
            this.itemDetailVO = in.readParcelable(ItemDetailVOBean.class.getClassLoader());
            this.itemInfo = in.readParcelable(ItemInfoBean.class.getClassLoader());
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
