/*
 * Models the myShare reply as a BaseResult whose data holds a total and a list of rows, each row
 * an activity entry with its own list of commodities. The three nested classes implement
 * Parcelable so the tree can be passed between Android components. In each nested class,
 * writeToParcel writes the fields in a fixed order and the Parcel constructor reads them back in
 * that same order. Nested lists go through writeTypedList and createTypedArrayList with the
 * element type's CREATOR.
 */
package com.mivaro.newpos.processor;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.newpos.entity.BaseResult;

import java.util.List;

public class QueryMyShareProductsResult extends BaseResult implements Parcelable {

    public QueryMyShareProductsResult() {
    }

    /**
     * data is null until setData or the Parcel constructor assigns it.
     */
    private MyShareData data;

    

    public MyShareData getData() {
        return data;
    }

    public void setData(MyShareData data) {
        this.data = data;
    }


    public static class MyShareData implements Parcelable {

        /**
         * total is kept as a string, so any numeric use needs parsing by the caller.
         */
        private String total;
        /**
         * rows may be null; writeTypedList then writes a null marker, and createTypedArrayList
         * turns that back into null.
         */
        private List<RowData> rows;

        public List<RowData> getRows() {
            return rows;
        }

        public void setRows(List<RowData> rows) {
            this.rows = rows;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }


        @Override
        public int describeContents() {
            // Returns 0 because no field holds a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here, total then rows, must match the read order in
            // MyShareData(Parcel); swapping one side would misread every later value.
            dest.writeString(this.total);
            dest.writeTypedList(this.rows);
        }

        public MyShareData() {
        }

        protected MyShareData(Parcel in) {
            this.total = in.readString();
            // Each row is rebuilt by RowData.CREATOR, so RowData's own write and read order must
            // also agree.
            this.rows = in.createTypedArrayList(RowData.CREATOR);
        }

        /**
         * Parcel looks for a public static field named exactly CREATOR to rebuild this type, as
         * readParcelable in the outer constructor does.
         */
        public static final Creator<MyShareData> CREATOR = new Creator<MyShareData>() {
            @Override
            public MyShareData createFromParcel(Parcel source) {
                return new MyShareData(source);
            }

            @Override
            public MyShareData[] newArray(int size) {
                return new MyShareData[size];
            }
        };
    }

    /**
     * One shared activity: its identifiers, start and end dates kept as strings, and the
     * commodities it covers.
     */
    public static class RowData implements Parcelable {

        private String actId;
        private String shopCode;
        private String staffId;
        private String startDate;
        private String endDate;
        private List<CommodityData> commoditys;

        public String getActId() {
            return actId;
        }

        public void setActId(String actId) {
            this.actId = actId;
        }

        public String getShopCode() {
            return shopCode;
        }

        public void setShopCode(String shopCode) {
            this.shopCode = shopCode;
        }

        public String getStaffId() {
            return staffId;
        }

        public void setStaffId(String staffId) {
            this.staffId = staffId;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public List<CommodityData> getCommoditys() {
            return commoditys;
        }

        public void setCommoditys(List<CommodityData> commoditys) {
            this.commoditys = commoditys;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.actId);
            dest.writeString(this.shopCode);
            dest.writeString(this.staffId);
            dest.writeString(this.startDate);
            dest.writeString(this.endDate);
            // commoditys goes last, after the five strings. RowData(Parcel) reads those five
            // strings in the same order before rebuilding the list with CommodityData.CREATOR.
            dest.writeTypedList(this.commoditys);
        }

        public RowData() {
        }

        protected RowData(Parcel in) {
            this.actId = in.readString();
            this.shopCode = in.readString();
            this.staffId = in.readString();
            this.startDate = in.readString();
            this.endDate = in.readString();
            this.commoditys = in.createTypedArrayList(CommodityData.CREATOR);
        }

        public static final Parcelable.Creator<RowData> CREATOR = new Creator<RowData>() {
            @Override
            public RowData createFromParcel(Parcel source) {
                return new RowData(source);
            }

            @Override
            public RowData[] newArray(int size) {
                return new RowData[size];
            }
        };
    }


    /**
     * One commodity in a row. All prices and the quantity are strings, so arithmetic on them needs
     * parsing first, and a null value passes through the Parcel as null.
     */
    public static class CommodityData implements Parcelable {

        private String commodityCode;
        private String sharePrice;
        private String sellingPrice;
        private String originalPrice;
        private String discountPrice;
        private String quantity;
        private String commodityName;
        private String commodityPicUrl;

        public String getCommodityCode() {
            return commodityCode;
        }

        public void setCommodityCode(String commodityCode) {
            this.commodityCode = commodityCode;
        }

        public String getSharePrice() {
            return sharePrice;
        }

        public void setSharePrice(String sharePrice) {
            this.sharePrice = sharePrice;
        }

        public String getSellingPrice() {
            return sellingPrice;
        }

        public void setSellingPrice(String sellingPrice) {
            this.sellingPrice = sellingPrice;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(String discountPrice) {
            this.discountPrice = discountPrice;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getCommodityName() {
            return commodityName;
        }

        public void setCommodityName(String commodityName) {
            this.commodityName = commodityName;
        }

        public String getCommodityPicUrl() {
            return commodityPicUrl;
        }

        public void setCommodityPicUrl(String commodityPicUrl) {
            this.commodityPicUrl = commodityPicUrl;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Eight strings are written in declaration order, and CommodityData(Parcel) reads the
            // same eight in the same order. Adding a field means adding it at the same position on
            // both sides.
            dest.writeString(this.commodityCode);
            dest.writeString(this.sharePrice);
            dest.writeString(this.sellingPrice);
            dest.writeString(this.originalPrice);
            dest.writeString(this.discountPrice);
            dest.writeString(this.quantity);
            dest.writeString(this.commodityName);
            dest.writeString(this.commodityPicUrl);
        }

        public CommodityData() {
        }

        protected CommodityData(Parcel in) {
            this.commodityCode = in.readString();
            this.sharePrice = in.readString();
            this.sellingPrice = in.readString();
            this.originalPrice = in.readString();
            this.discountPrice = in.readString();
            this.quantity = in.readString();
            this.commodityName = in.readString();
            this.commodityPicUrl = in.readString();
        }

        public static final Parcelable.Creator<CommodityData> CREATOR = new Creator<CommodityData>() {
            @Override
            public CommodityData createFromParcel(Parcel source) {
                return new CommodityData(source);
            }

            @Override
            public CommodityData[] newArray(int size) {
                return new CommodityData[size];
            }
        };
    }

    /**
     * MyShareData's class loader is passed so readParcelable can find that nested type's CREATOR.
     */
    protected QueryMyShareProductsResult(Parcel parcel){
        this.data = parcel.readParcelable(MyShareData.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // super.writeToParcel puts the BaseResult part ahead of data in the Parcel.
        super.writeToParcel(parcel, flags);
        parcel.writeParcelable(this.data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel uses this CREATOR to rebuild the outer result, and newArray to size typed arrays of
     * it.
     */
    public final static Creator<QueryMyShareProductsResult> CREATOR = new Creator<QueryMyShareProductsResult>() {
        @Override
        public QueryMyShareProductsResult createFromParcel(Parcel parcel) {
            return new QueryMyShareProductsResult(parcel);
        }

        @Override
        public QueryMyShareProductsResult[] newArray(int i) {
            return new QueryMyShareProductsResult[i];
        }
    };
}
