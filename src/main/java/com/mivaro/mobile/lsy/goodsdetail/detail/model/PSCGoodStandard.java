/*
 * Models a spec and price response: a return code plus an ItemClusterVOBean holding a list of
 * display entries. Each entry describes one variant with its part number, color and version names,
 * price, stock, count and wholesale limits. Only ItemClusterDisplayBean is Parcelable, so single
 * entries can pass through a Parcel while the outer wrappers cannot. Its writeToParcel and Parcel
 * constructor handle the same ten fields in the same order, and CREATOR rebuilds entries through
 * that constructor.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 商品规格,价格
 */

public class PSCGoodStandard {

    /**
     * Stays null until set, and callers reach the display list only through this bean.
     */
    private ItemClusterVOBean itemClusterVO;
    private String returnCode;

    public ItemClusterVOBean getItemClusterVO() {
        return itemClusterVO;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public void setItemClusterVO(ItemClusterVOBean itemClusterVO) {
        this.itemClusterVO = itemClusterVO;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public static class ItemClusterVOBean {
        /**
         * May be null when never set, and the getter returns this same list.
         */
        private List<ItemClusterDisplayBean> itemClusterDisplay;

        public List<ItemClusterDisplayBean> getItemClusterDisplay() {
            return itemClusterDisplay;
        }

        public void setItemClusterDisplay(List<ItemClusterDisplayBean> itemClusterDisplay) {
            this.itemClusterDisplay = itemClusterDisplay;
        }

        public static class ItemClusterDisplayBean implements Parcelable {
            /**
             * heightWholesalerPrice	批发最高限价
             * lowWholesalerPrice	批发最低限价
             */

            private String num = "0";
            /**
             * num starts as "0" and price as 0 only for beans made with the no-argument
             * constructor. The Parcel constructor overwrites both with whatever was written.
             */
            private double price = 0;
            private String colorDispalyName;
            private String colorName;
            private String stock;
            private String partNumber;
            private String versionDisplayName;
            private String versionName;
            private String lowWholesalerPrice;
            private String heightWholesalerPrice;

            /**
             * Must be declared because the Parcel constructor removes Java's implicit default
             * constructor, and it keeps the field defaults above.
             */
            public ItemClusterDisplayBean() {
                super();
            }

            public String getColorDispalyName() {
                return colorDispalyName;
            }

            public String getColorName() {
                return colorName;
            }

            public String getHeightWholesalerPrice() {
                return heightWholesalerPrice;
            }

            public String getLowWholesalerPrice() {
                return lowWholesalerPrice;
            }

            public String getNum() {
                return num;
            }

            public String getPartNumber() {
                return partNumber;
            }

            public double getPrice() {
                return price;
            }

            public String getStock() {
                return stock;
            }

            public String getVersionDisplayName() {
                return versionDisplayName;
            }

            public String getVersionName() {
                return versionName;
            }

            public void setColorDispalyName(String colorDispalyName) {
                this.colorDispalyName = colorDispalyName;
            }

            public void setColorName(String colorName) {
                this.colorName = colorName;
            }

            public void setHeightWholesalerPrice(String heightWholesalerPrice) {
                this.heightWholesalerPrice = heightWholesalerPrice;
            }

            public void setLowWholesalerPrice(String lowWholesalerPrice) {
                this.lowWholesalerPrice = lowWholesalerPrice;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public void setPartNumber(String partNumber) {
                this.partNumber = partNumber;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setStock(String stock) {
                this.stock = stock;
            }

            public void setVersionDisplayName(String versionDisplayName) {
                this.versionDisplayName = versionDisplayName;
            }

            public void setVersionName(String versionName) {
                this.versionName = versionName;
            }

            @Override
            public int describeContents() {
                // Returns 0 since only strings and one double are written, with no file
                // descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The write order is partNumber, colorName, colorDispalyName, versionName,
                // versionDisplayName, lowWholesalerPrice, heightWholesalerPrice, num, price,
                // stock. The Parcel constructor must read exactly this sequence, so adding a field
                // means editing both places.
                dest.writeString(this.partNumber);
                dest.writeString(this.colorName);
                dest.writeString(this.colorDispalyName);
                dest.writeString(this.versionName);
                dest.writeString(this.versionDisplayName);
                dest.writeString(this.lowWholesalerPrice);
                dest.writeString(this.heightWholesalerPrice);
                dest.writeString(this.num);
                // This is the only non-string value. It must be read with readDouble at the same
                // position, or it and every later field are read wrongly.
                dest.writeDouble(this.price);
                dest.writeString(this.stock);
            }

            /**
             * Protected, so outside its package and subclasses it is reached through CREATOR.
             */
            protected ItemClusterDisplayBean(Parcel in) {
                this.partNumber = in.readString();
                this.colorName = in.readString();
                this.colorDispalyName = in.readString();
                this.versionName = in.readString();
                this.versionDisplayName = in.readString();
                this.lowWholesalerPrice = in.readString();
                this.heightWholesalerPrice = in.readString();
                this.num = in.readString();
                this.price = in.readDouble();
                this.stock = in.readString();
            }

            public static final Creator<ItemClusterDisplayBean> CREATOR = new Creator<ItemClusterDisplayBean>() {
                @Override
                public ItemClusterDisplayBean createFromParcel(Parcel source) {
                    // Delegates to the Parcel constructor, so the reading logic lives in one
                    // place.
                    return new ItemClusterDisplayBean(source);
                }

                @Override
                public ItemClusterDisplayBean[] newArray(int size) {
                    // Returns an array of nulls for the Parcel machinery to fill.
                    return new ItemClusterDisplayBean[size];
                }
            };
        }
    }
}
