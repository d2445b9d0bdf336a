/*
 * Parcelable response for an inventory query: the isOK flag inherited from BaseResult plus a list
 * of Inventory rows, each row being its own Parcelable. Parcelling writes isOK as one byte and
 * then the typed list, and each row writes its fields in declaration order. Both classes are built
 * here only from a Parcel.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class InventoryResult extends BaseResult implements Parcelable {
    public List<Inventory> data;

    /**
     * Only isOK and data are carried; no other BaseResult state is written or read by this class.
     */
    protected InventoryResult(Parcel in) {
        isOK = in.readByte() != 0;
        data = in.createTypedArrayList(Inventory.CREATOR);
    }

    public static final Creator<InventoryResult> CREATOR = new Creator<InventoryResult>() {
        @Override
        public InventoryResult createFromParcel(Parcel in) {
            return new InventoryResult(in);
        }

        @Override
        public InventoryResult[] newArray(int size) {
            return new InventoryResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as 1 or 0; the constructor maps any non-zero byte back to true.
        dest.writeByte((byte) (isOK ? 1 : 0));
        dest.writeTypedList(data);
    }

    /**
     * One arrival row; the numeric fields are a long and a double, and the rest are strings.
     */
    public static class Inventory implements Parcelable {
        public String orderNo;// 采购订单编号
        public String orderItemNo;// 采购订单行号
        public String plantCode;// 省代码
        public String cmmdtyCode;// 商品编码
        public String invLocat;// 货位编码
        public String supplierCode;// 供货商代码
        public long arrivalDate;// 到货日
        public double arrivalQty;// 当日到货数量
        public String supplierInvLocat;// 送货单号
        public String failMsg;// 失败信息
        public String successFlag;// 成功标记：S/F

        /**
         * Reads six strings, then a long, a double and three strings, matching writeToParcel
         * exactly; reading a value with the wrong type would mis-decode its bits and shift nothing
         * back into place.
         */
        protected Inventory(Parcel in) {
            orderNo = in.readString();
            orderItemNo = in.readString();
            plantCode = in.readString();
            cmmdtyCode = in.readString();
            invLocat = in.readString();
            supplierCode = in.readString();
            arrivalDate = in.readLong();
            arrivalQty = in.readDouble();
            supplierInvLocat = in.readString();
            failMsg = in.readString();
            successFlag = in.readString();
        }

        public static final Creator<Inventory> CREATOR = new Creator<Inventory>() {
            @Override
            public Inventory createFromParcel(Parcel in) {
                return new Inventory(in);
            }

            @Override
            public Inventory[] newArray(int size) {
                return new Inventory[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Any change to this order must be mirrored in the Parcel constructor above.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(orderNo);
            dest.writeString(orderItemNo);
            dest.writeString(plantCode);
            dest.writeString(cmmdtyCode);
            dest.writeString(invLocat);
            dest.writeString(supplierCode);
            dest.writeLong(arrivalDate);
            dest.writeDouble(arrivalQty);
            dest.writeString(supplierInvLocat);
            dest.writeString(failMsg);
            dest.writeString(successFlag);
        }
    }
}
