/*
 * Models a response that carries a counted list of store goods, where each entry holds codes, a
 * name, an image URL, several prices kept as strings, and inventory figures and ids split between
 * ints and strings. The three nested types all implement Parcelable, so the whole tree can be
 * written to and rebuilt from an Android Parcel. The outer model writes its ResultDataBean with
 * writeParcelable, that bean writes its item list with writeTypedList, and each DataListBean
 * writes its own fields in a fixed sequence. Reading runs the same path in reverse through each
 * type's CREATOR and protected Parcel constructor, so every reader must consume values in exactly
 * the order its writer produced them.
 */
package com.mivaro.mobile.pscassistant.goods.list.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds one ResultDataBean on top of BaseRespBean. Its writeToParcel writes only that field and
 * does not call a super method, so nothing else reaches the Parcel through this class's own parcel
 * code.
 */
public class StoreCommdtyModel extends BaseRespBean implements Parcelable {
    /**
     * Parcelable requires this static CREATOR; createFromParcel hands the Parcel to the protected
     * constructor below, which is the only read path used here.
     */
    public static final Creator<StoreCommdtyModel> CREATOR = new Creator<StoreCommdtyModel>() {
        @Override
        public StoreCommdtyModel createFromParcel(Parcel in) {
            return new StoreCommdtyModel(in);
        }

        @Override
        public StoreCommdtyModel[] newArray(int size) {
            return new StoreCommdtyModel[size];
        }
    };
    /**
     * Stays null after the no-arg constructor until setData is called, so callers of getData must
     * handle null.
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
     * Holds two counters, two words, and the list of goods entries for one result.
     */
    public static class ResultDataBean implements Parcelable {
        public static final Creator<ResultDataBean> CREATOR = new Creator<ResultDataBean>() {
            @Override
            public ResultDataBean createFromParcel(Parcel in) {
                return new ResultDataBean(in);
            }

            @Override
            public ResultDataBean[] newArray(int size) {
                return new ResultDataBean[size];
            }
        };
        /**
         * Primitive ints, so a bean that never had them set reports 0 rather than null.
         */
        private int totalCount;
        private int totalPageCount;
        private String reWritedWord;
        private String correctedWord;
        /**
         * Can be null on a freshly built bean; after a Parcel round trip it is always a non-null
         * list, because the read constructor creates one before filling it.
         */
        private List<DataListBean> dataList;

        public ResultDataBean() {
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getTotalPageCount() {
            return totalPageCount;
        }

        public void setTotalPageCount(int totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        public String getReWritedWord() {
            return reWritedWord;
        }

        public void setReWritedWord(String reWritedWord) {
            this.reWritedWord = reWritedWord;
        }

        public String getCorrectedWord() {
            return correctedWord;
        }

        public void setCorrectedWord(String correctedWord) {
            this.correctedWord = correctedWord;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        /**
         * Returns 0 because none of the written values are file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the two ints, the two strings, then the list; the Parcel constructor must read in
         * this exact order or every later value shifts into the wrong field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.totalCount);
            dest.writeInt(this.totalPageCount);
            dest.writeString(this.reWritedWord);
            dest.writeString(this.correctedWord);
            // Writes the element count followed by each DataListBean's own writeToParcel output; a
            // null list is written as a count of -1.
            dest.writeTypedList(this.dataList);
        }

        protected ResultDataBean(Parcel in) {
            this.totalCount = in.readInt();
            this.totalPageCount = in.readInt();
            this.reWritedWord = in.readString();
            this.correctedWord = in.readString();
            // readTypedList fills an existing list instead of returning one, so the list has to
            // exist first; a list written as null therefore comes back empty, not null.
            this.dataList = new ArrayList<>();
            in.readTypedList(this.dataList, DataListBean.CREATOR);
        }

        /**
         * Represents one goods entry: identifying codes, display data, several price strings, and
         * inventory figures under several sell ids.
         */
        public static class DataListBean implements Parcelable {
            public static final Creator<DataListBean> CREATOR = new Creator<DataListBean>() {
                @Override
                public DataListBean createFromParcel(Parcel in) {
                    return new DataListBean(in);
                }

                @Override
                public DataListBean[] newArray(int size) {
                    return new DataListBean[size];
                }
            };
            private String status;
            private String goodsCode;
            private String goodsName;
            private String distributorCode;
            private String imageUrl;
            private String merchantGoodsCode;
            private String retailPrice;
            private String retailPriceLowest;//最低门店价
            /**
             * Only sellInventory and cloudSellInventory are ints; the other inventory values below
             * are strings, so they are stored exactly as received and are never parsed here.
             */
            private int sellInventory;
            private String funcKey;
            private String saleStatus;
            private String saleStatusMsg;
            private String factoryFloorPrice;
            private String costPrice;//店铺成本价
            private List<ActivityTagVO> activityTagList;//活动类型标签,包含类型名称和标签背景色
            private List<String> characteristicList;

            private String sellId;
            private String storeMgrPrice;//店铺管理价
            private String cshopCloudSellId;
            private String cshopCloudSellInventory;
            private int cloudSellInventory;
            private String cloudSellId;
            private String storeCloudSellId;
            private String storeCloudSellInventory;
            private String ordinarySampleId;
            private String ordinarySampleInventory;
            private String recycleGoodsTypeDesc;

            /**
             * Leaves every reference field null and both int inventories at 0.
             */
            public DataListBean() {
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getRetailPriceLowest() {
                return retailPriceLowest;
            }

            public void setRetailPriceLowest(String retailPriceLowest) {
                this.retailPriceLowest = retailPriceLowest;
            }

            public String getGoodsCode() {
                return goodsCode;
            }

            public void setGoodsCode(String goodsCode) {
                this.goodsCode = goodsCode;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getDistributorCode() {
                return distributorCode;
            }

            /**
             * Returns this so calls can be chained; only setDistributorCode, setSellId,
             * setCloudSellInventory and setCloudSellId do so, while the other setters return void.
             */
            public DataListBean setDistributorCode(String distributorCode) {
                this.distributorCode = distributorCode;
                return this;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getMerchantGoodsCode() {
                return merchantGoodsCode;
            }

            public void setMerchantGoodsCode(String merchantGoodsCode) {
                this.merchantGoodsCode = merchantGoodsCode;
            }

            public String getRetailPrice() {
                return retailPrice;
            }

            public void setRetailPrice(String retailPrice) {
                this.retailPrice = retailPrice;
            }

            public String getSellId() {
                return sellId;
            }

            public DataListBean setSellId(String sellId) {
                this.sellId = sellId;
                return this;
            }

            public int getSellInventory() {
                return sellInventory;
            }

            public void setSellInventory(int sellInventory) {
                this.sellInventory = sellInventory;
            }

            public int getCloudSellInventory() {
                return cloudSellInventory;
            }

            public DataListBean setCloudSellInventory(int cloudSellInventory) {
                this.cloudSellInventory = cloudSellInventory;
                return this;
            }

            public String getCloudSellId() {
                return cloudSellId;
            }

            public DataListBean setCloudSellId(String cloudSellId) {
                this.cloudSellId = cloudSellId;
                return this;
            }

            public String getStoreMgrPrice() {
                return storeMgrPrice;
            }

            public void setStoreMgrPrice(String storeMgrPrice) {
                this.storeMgrPrice = storeMgrPrice;
            }

            public String getFuncKey() {
                return funcKey;
            }

            public void setFuncKey(String funcKey) {
                this.funcKey = funcKey;
            }

            public String getSaleStatus() {
                return saleStatus;
            }

            public void setSaleStatus(String saleStatus) {
                this.saleStatus = saleStatus;
            }

            public String getSaleStatusMsg() {
                return saleStatusMsg;
            }

            public void setSaleStatusMsg(String saleStatusMsg) {
                this.saleStatusMsg = saleStatusMsg;
            }

            public String getFactoryFloorPrice() {
                return factoryFloorPrice;
            }

            public void setFactoryFloorPrice(String factoryFloorPrice) {
                this.factoryFloorPrice = factoryFloorPrice;
            }

            public String getCostPrice() {
                return costPrice;
            }

            public void setCostPrice(String costPrice) {
                this.costPrice = costPrice;
            }

            public List<ActivityTagVO> getActivityTagList() {
                return activityTagList;
            }

            public void setActivityTagList(List<ActivityTagVO> activityTagList) {
                this.activityTagList = activityTagList;
            }

            public List<String> getCharacteristicList() {
                return characteristicList;
            }

            public void setCharacteristicList(List<String> characteristicList) {
                this.characteristicList = characteristicList;
            }

            public String getCshopCloudSellId() {
                return cshopCloudSellId;
            }

            public void setCshopCloudSellId(String cshopCloudSellId) {
                this.cshopCloudSellId = cshopCloudSellId;
            }

            public String getCshopCloudSellInventory() {
                return cshopCloudSellInventory;
            }

            public void setCshopCloudSellInventory(String cshopCloudSellInventory) {
                this.cshopCloudSellInventory = cshopCloudSellInventory;
            }

            public String getStoreCloudSellId() {
                return storeCloudSellId;
            }

            public void setStoreCloudSellId(String storeCloudSellId) {
                this.storeCloudSellId = storeCloudSellId;
            }

            public String getStoreCloudSellInventory() {
                return storeCloudSellInventory;
            }

            public void setStoreCloudSellInventory(String storeCloudSellInventory) {
                this.storeCloudSellInventory = storeCloudSellInventory;
            }

            public String getOrdinarySampleId() {
                return ordinarySampleId;
            }

            public void setOrdinarySampleId(String ordinarySampleId) {
                this.ordinarySampleId = ordinarySampleId;
            }

            public String getOrdinarySampleInventory() {
                return ordinarySampleInventory;
            }

            public void setOrdinarySampleInventory(String ordinarySampleInventory) {
                this.ordinarySampleInventory = ordinarySampleInventory;
            }

            public String getRecycleGoodsTypeDesc() {
                return recycleGoodsTypeDesc;
            }

            public void setRecycleGoodsTypeDesc(String recycleGoodsTypeDesc) {
                this.recycleGoodsTypeDesc = recycleGoodsTypeDesc;
            }

            /**
             * Returns 0 since the written fields are only strings, ints and a string list.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * The write order does not follow the field declaration order: cloudSellInventory
             * comes straight after sellInventory, and the cshopCloud pair comes before sellId and
             * cloudSellId. The constructor below mirrors this order, so a new field must be added
             * at the same position in both methods.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.status);
                dest.writeString(this.goodsCode);
                dest.writeString(this.goodsName);
                dest.writeString(this.distributorCode);
                dest.writeString(this.imageUrl);
                dest.writeString(this.merchantGoodsCode);
                dest.writeString(this.retailPrice);
                dest.writeString(this.retailPriceLowest);
                // Both int inventories are written next to each other, after the eight leading
                // strings, and are read back at the same position as ints.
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
                dest.writeString(this.costPrice);
                // writeStringList writes -1 for a null list, and createStringArrayList turns that
                // back into null, so a null characteristicList survives the round trip as null,
                // unlike dataList in the enclosing bean.
                dest.writeStringList(this.characteristicList);
                dest.writeString(this.storeCloudSellId);
                dest.writeString(this.storeCloudSellInventory);
                dest.writeString(this.ordinarySampleId);
                dest.writeString(this.ordinarySampleInventory);
                dest.writeString(this.recycleGoodsTypeDesc);
            }

            /**
             * Reads back the same sequence the writer used. For example, the reader takes eight
             * strings, status through retailPriceLowest, then readInt twice for sellInventory and
             * cloudSellInventory; swapping those two reads would silently exchange the two counts.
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
                this.costPrice = in.readString();
                // Creates a new ArrayList from the written strings, or returns null when the
                // writer stored a null list.
                this.characteristicList = in.createStringArrayList();
                this.storeCloudSellId = in.readString();
                this.storeCloudSellInventory = in.readString();
                this.ordinarySampleId = in.readString();
                this.ordinarySampleInventory = in.readString();
                this.recycleGoodsTypeDesc = in.readString();
            }
        }
    }

    /**
     * Returns 0 because the only content, the nested bean, holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeParcelable writes the nested object's class name before its contents, and writes a null
     * marker when data is null, so data may be null here.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.data, flags);
    }

    protected StoreCommdtyModel(Parcel in) {
        // Passing ResultDataBean's class loader lets the Parcel resolve the class name stored by
        // writeParcelable; a null marker written for null data reads back as null.
        this.data = in.readParcelable(ResultDataBean.class.getClassLoader());
    }

}
