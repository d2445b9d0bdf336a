/*
 * Models a store goods query response in three nested levels: a top-level response object holds
 * one result block, which holds two counts, two word fields and a list of goods records. Every
 * level is Parcelable. At each level, writeToParcel and the protected Parcel constructor must
 * handle fields in exactly the same order, because a Parcel stores values without names. The outer
 * object passes its result block with writeParcelable, the result block passes its records with
 * writeList, and each record writes its own flat fields. Unparcelling therefore runs from the
 * outside in through the three CREATOR objects.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.ArrayList;
import java.util.List;

public class StoreCommdtyModel extends BaseRespBean implements Parcelable {

    /**
     * The single result block, written and read with writeParcelable and readParcelable, which
     * carry a null value through as null.
     */
    private ResultDataBean data;

    public StoreCommdtyModel() {
    }

    public ResultDataBean getData() {
        return data;
    }

    public void setData(ResultDataBean data) {
        this.data = data;
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.data, flags);
    }

    protected StoreCommdtyModel(Parcel in) {
        // The class loader of ResultDataBean is needed so the Parcel can find the class whose name
        // writeParcelable stored and look up its CREATOR.
        this.data = in.readParcelable(ResultDataBean.class.getClassLoader());
    }

    /**
     * Rebuilds instances through the protected Parcel constructor; newArray only allocates an
     * array of nulls for the framework to fill.
     */
    public static final Creator<StoreCommdtyModel> CREATOR = new Creator<StoreCommdtyModel>() {
        @Override
        public StoreCommdtyModel createFromParcel(Parcel source) {
            return new StoreCommdtyModel(source);
        }

        @Override
        public StoreCommdtyModel[] newArray(int size) {
            return new StoreCommdtyModel[size];
        }
    };


    /**
     * Result block with two counts, two word fields and the list of goods records.
     */
    public static class ResultDataBean implements Parcelable {
        /**
         * Plain ints, so they read as 0 when never set rather than null.
         */
        private int totalCount;
        private int totalPageCount;
        private List<DataListBean> dataList;
        private String reWritedWord;
        private String correctedWord;

        public ResultDataBean() {
        }

        public String getCorrectedWord() {
            return correctedWord;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public String getReWritedWord() {
            return reWritedWord;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getTotalPageCount() {
            return totalPageCount;
        }

        public void setCorrectedWord(String correctedWord) {
            this.correctedWord = correctedWord;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        public void setReWritedWord(String reWritedWord) {
            this.reWritedWord = reWritedWord;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPageCount(int totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.totalCount);
            dest.writeInt(this.totalPageCount);
            // writeList writes each record through writeValue, which tags it as a Parcelable and
            // stores its class name, so the reader needs DataListBean's class loader.
            dest.writeList(this.dataList);
        }

        protected ResultDataBean(Parcel in) {
            // Values are read back in the order they were written: totalCount, then
            // totalPageCount, then the list.
            this.totalCount = in.readInt();
            this.totalPageCount = in.readInt();
            // A fresh ArrayList is created first because readList only appends into a list it is
            // given, so dataList is never null after this constructor.
            this.dataList = new ArrayList<DataListBean>();
            in.readList(this.dataList, DataListBean.class.getClassLoader());
        }

        /**
         * Each CREATOR delegates to the matching protected constructor, which is how
         * readParcelable and readList rebuild objects at every nesting level.
         */
        public static final Creator<ResultDataBean> CREATOR = new Creator<ResultDataBean>() {
            @Override
            public ResultDataBean createFromParcel(Parcel source) {
                return new ResultDataBean(source);
            }

            @Override
            public ResultDataBean[] newArray(int size) {
                return new ResultDataBean[size];
            }
        };

        /**
         * One goods record holding codes, name, image, sale status, several price fields kept as
         * strings, inventory values and a list of characteristic strings. Only setCloudSellId,
         * setCloudSellInventory, setDistributorCode and setSellId return this. The other setters
         * return void, so a chain must end at any of those.
         */
        public static class DataListBean implements Parcelable {
            private String goodsCode;
            private String goodsName;
            private String imageUrl;
            private String merchantGoodsCode;
            private String distributorCode;
            private String sellId;
            private String saleStatus;
            private String saleStatusMsg;
            private String recycleGoodsTypeDesc;
            /**
             * Prices are held as strings and copied as given; no parsing or formatting happens
             * here.
             */
            private String retailPrice;
            private String retailPriceLowest;
            private String factoryFloorPrice;
            /**
             * sellInventory and cloudSellInventory are ints, while the other inventory values are
             * strings; each must use the matching Parcel call, writeInt or writeString, on both
             * sides.
             */
            private int sellInventory;
            private String status;
            private String cshopCloudSellId;
            private String cshopCloudSellInventory;
            private String cloudSellId;
            private int cloudSellInventory;
            private String storeMgrPrice;
            private String funcKey;
            /**
             * The only list field of a record; it goes through writeStringList and
             * createStringArrayList, which keep a null list as null.
             */
            private List<String> characteristicList;
            private String storeCloudSellInventory;
            private String storeCloudSellId;
            private String ordinarySampleId;
            private String ordinarySampleInventory;

            public DataListBean() {
            }

            public List<String> getCharacteristicList() {
                return characteristicList;
            }

            public String getCloudSellId() {
                return cloudSellId;
            }

            public int getCloudSellInventory() {
                return cloudSellInventory;
            }

            public String getCshopCloudSellId() {
                return cshopCloudSellId;
            }

            public String getCshopCloudSellInventory() {
                return cshopCloudSellInventory;
            }

            public String getDistributorCode() {
                return distributorCode;
            }

            public String getFactoryFloorPrice() {
                return factoryFloorPrice;
            }

            public String getFuncKey() {
                return funcKey;
            }

            public String getGoodsCode() {
                return goodsCode;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getMerchantGoodsCode() {
                return merchantGoodsCode;
            }

            public String getOrdinarySampleId() {
                return ordinarySampleId;
            }

            public String getOrdinarySampleInventory() {
                return ordinarySampleInventory;
            }

            public String getRecycleGoodsTypeDesc() {
                return recycleGoodsTypeDesc;
            }

            public String getRetailPrice() {
                return retailPrice;
            }

            public String getRetailPriceLowest() {
                return retailPriceLowest;
            }

            public String getSaleStatus() {
                return saleStatus;
            }

            public String getSaleStatusMsg() {
                return saleStatusMsg;
            }

            public String getSellId() {
                return sellId;
            }

            public int getSellInventory() {
                return sellInventory;
            }

            public String getStatus() {
                return status;
            }

            public String getStoreCloudSellId() {
                return storeCloudSellId;
            }

            public String getStoreCloudSellInventory() {
                return storeCloudSellInventory;
            }

            public String getStoreMgrPrice() {
                return storeMgrPrice;
            }

            public void setCharacteristicList(List<String> characteristicList) {
                this.characteristicList = characteristicList;
            }

            public DataListBean setCloudSellId(String cloudSellId) {
                this.cloudSellId = cloudSellId;
                return this;
            }

            public DataListBean setCloudSellInventory(int cloudSellInventory) {
                this.cloudSellInventory = cloudSellInventory;
                return this;
            }

            public void setCshopCloudSellId(String cshopCloudSellId) {
                this.cshopCloudSellId = cshopCloudSellId;
            }

            public void setCshopCloudSellInventory(String cshopCloudSellInventory) {
                this.cshopCloudSellInventory = cshopCloudSellInventory;
            }

            public DataListBean setDistributorCode(String distributorCode) {
                this.distributorCode = distributorCode;
                return this;
            }

            public void setFactoryFloorPrice(String factoryFloorPrice) {
                this.factoryFloorPrice = factoryFloorPrice;
            }

            public void setFuncKey(String funcKey) {
                this.funcKey = funcKey;
            }

            public void setGoodsCode(String goodsCode) {
                this.goodsCode = goodsCode;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setMerchantGoodsCode(String merchantGoodsCode) {
                this.merchantGoodsCode = merchantGoodsCode;
            }

            public void setOrdinarySampleId(String ordinarySampleId) {
                this.ordinarySampleId = ordinarySampleId;
            }

            public void setOrdinarySampleInventory(String ordinarySampleInventory) {
                this.ordinarySampleInventory = ordinarySampleInventory;
            }

            public void setRecycleGoodsTypeDesc(String recycleGoodsTypeDesc) {
                this.recycleGoodsTypeDesc = recycleGoodsTypeDesc;
            }

            public void setRetailPrice(String retailPrice) {
                this.retailPrice = retailPrice;
            }

            public void setRetailPriceLowest(String retailPriceLowest) {
                this.retailPriceLowest = retailPriceLowest;
            }

            public void setSaleStatus(String saleStatus) {
                this.saleStatus = saleStatus;
            }

            public void setSaleStatusMsg(String saleStatusMsg) {
                this.saleStatusMsg = saleStatusMsg;
            }

            public DataListBean setSellId(String sellId) {
                this.sellId = sellId;
                return this;
            }

            public void setSellInventory(int sellInventory) {
                this.sellInventory = sellInventory;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setStoreCloudSellId(String storeCloudSellId) {
                this.storeCloudSellId = storeCloudSellId;
            }

            public void setStoreCloudSellInventory(String storeCloudSellInventory) {
                this.storeCloudSellInventory = storeCloudSellInventory;
            }

            public void setStoreMgrPrice(String storeMgrPrice) {
                this.storeMgrPrice = storeMgrPrice;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // All 25 fields are written in a fixed order that is unrelated to their
                // declaration order, and the Parcel constructor reads them in this same order. If
                // a field is added, removed or retyped here, the constructor must change at the
                // same position. Otherwise every later read shifts and returns the wrong values.
                dest.writeString(this.status);
                dest.writeString(this.goodsCode);
                dest.writeString(this.goodsName);
                dest.writeString(this.distributorCode);
                dest.writeString(this.imageUrl);
                dest.writeString(this.merchantGoodsCode);
                dest.writeString(this.retailPrice);
                dest.writeString(this.retailPriceLowest);
                // writeInt always writes a value, so an inventory that was never set travels as 0.
                dest.writeInt(this.sellInventory);
                dest.writeInt(this.cloudSellInventory);
                dest.writeString(this.cshopCloudSellId);
                dest.writeString(this.cshopCloudSellInventory);
                dest.writeString(this.sellId);
                dest.writeString(this.cloudSellId);
                dest.writeString(this.storeMgrPrice);
                dest.writeString(this.funcKey);
                dest.writeString(this.saleStatus);
                dest.writeString(this.saleStatusMsg);
                dest.writeString(this.factoryFloorPrice);
                // writeStringList writes a count followed by each string, or -1 for a null list.
                dest.writeStringList(this.characteristicList);
                dest.writeString(this.storeCloudSellId);
                dest.writeString(this.storeCloudSellInventory);
                dest.writeString(this.ordinarySampleId);
                dest.writeString(this.ordinarySampleInventory);
                // recycleGoodsTypeDesc is written last, so a new field can be appended after it as
                // long as the constructor also reads it last.
                dest.writeString(this.recycleGoodsTypeDesc);

            }

            /**
             * Mirrors writeToParcel one read per write. For example, the ninth value read is
             * sellInventory because the ninth value written was sellInventory, after status,
             * goodsCode, goodsName, distributorCode, imageUrl, merchantGoodsCode, retailPrice and
             * retailPriceLowest.
             */
            protected DataListBean(Parcel in) {
                this.status = in.readString();
                this.goodsCode = in.readString();
                this.goodsName = in.readString();
                this.distributorCode = in.readString();
                this.imageUrl = in.readString();
                this.merchantGoodsCode = in.readString();
                this.retailPrice = in.readString();
                this.retailPriceLowest = in.readString();
                this.sellInventory = in.readInt();
                this.cloudSellInventory = in.readInt();
                this.cshopCloudSellId = in.readString();
                this.cshopCloudSellInventory = in.readString();
                this.sellId = in.readString();
                this.cloudSellId = in.readString();
                this.storeMgrPrice = in.readString();
                this.funcKey = in.readString();
                this.saleStatus = in.readString();
                this.saleStatusMsg = in.readString();
                this.factoryFloorPrice = in.readString();
                // createStringArrayList returns a new ArrayList, or null when a null list was
                // written.
                this.characteristicList = in.createStringArrayList();
                this.storeCloudSellId = in.readString();
                this.storeCloudSellInventory = in.readString();
                this.ordinarySampleId = in.readString();
                this.ordinarySampleInventory = in.readString();
                this.recycleGoodsTypeDesc = in.readString();
            }

            /**
             * Used by readList through the class loader that ResultDataBean passes, and usable
             * directly wherever a single record is read.
             */
            public static final Creator<DataListBean> CREATOR = new Creator<DataListBean>() {
                @Override
                public DataListBean createFromParcel(Parcel source) {
                    return new DataListBean(source);
                }

                @Override
                public DataListBean[] newArray(int size) {
                    return new DataListBean[size];
                }
            };
        }
    }
}
