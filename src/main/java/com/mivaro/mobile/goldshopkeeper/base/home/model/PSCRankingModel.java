/*
 * Carries a ranking response: a return code and message, a DataBean holding brand, goods, model
 * and store ranking lists, and a separate top-level list of HomeRankingLisDBean entries. Each
 * class is Parcelable, and each writeToParcel writes fields in the same order its Parcel
 * constructor reads them. The two list levels use different encodings: DataBean uses writeList and
 * readList, which tag every element with its class name and turn a null list into an empty one.
 * The top-level list uses writeTypedList with HomeRankingLisDBean.CREATOR, which writes no class
 * names and keeps null as null.
 */
package com.mivaro.mobile.goldshopkeeper.base.home.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PSCRankingModel implements Parcelable {


    private DataBean data;
    private String returnCode;
    private String returnMsg;
    /**
     * This list sits beside data rather than inside it; its entries have the same eight String
     * fields as DataBean.StoreRankBean but are a different class.
     */
    private List<HomeRankingLisDBean> homeRankingLisD;

    public DataBean getData() {
        return data;
    }

    public List<HomeRankingLisDBean> getHomeRankingLisD() {
        return homeRankingLisD;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setHomeRankingLisD(List<HomeRankingLisDBean> homeRankingLisD) {
        this.homeRankingLisD = homeRankingLisD;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    /**
     * 0 means no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written order is data, returnCode, returnMsg, then the list; the Parcel constructor
        // reads in exactly this order, so a new field has to go at the same position in both
        // places.
        dest.writeParcelable(this.data, flags);
        dest.writeString(this.returnCode);
        dest.writeString(this.returnMsg);
        // writeTypedList writes the size and then, for each element, a presence marker and its
        // fields with no class name, so the reader must supply HomeRankingLisDBean.CREATOR. A null
        // list is written as size -1, and createTypedArrayList then returns null.
        dest.writeTypedList(this.homeRankingLisD);
    }

    /**
     * Leaves data, both strings and the top-level list null until the setters run.
     */
    public PSCRankingModel() {
    }

    protected PSCRankingModel(Parcel in) {
        // A data field written as null comes back null; otherwise DataBean's class loader resolves
        // the class name stored by writeParcelable.
        this.data = in.readParcelable(DataBean.class.getClassLoader());
        this.returnCode = in.readString();
        this.returnMsg = in.readString();
        this.homeRankingLisD = in.createTypedArrayList(HomeRankingLisDBean.CREATOR);
    }

    /**
     * The framework looks up this field by the exact name CREATOR when rebuilding a
     * PSCRankingModel from a parcel.
     */
    public static final Creator<PSCRankingModel> CREATOR = new Creator<PSCRankingModel>() {
        @Override
        public PSCRankingModel createFromParcel(Parcel source) {
            return new PSCRankingModel(source);
        }

        @Override
        public PSCRankingModel[] newArray(int size) {
            return new PSCRankingModel[size];
        }
    };

    public static class DataBean implements Parcelable {


        /**
         * Each of the four lists may be null on an object built with the no-argument constructor,
         * but after a parcel round trip all four are non-null lists, possibly empty.
         */
        private List<BrandRankBean> brand_rank;
        private List<GoodsRankBean> goods_rank;
        private List<ModelRankBean> model_rank;
        private List<StoreRankBean> store_rank;

        public List<BrandRankBean> getBrand_rank() {
            return brand_rank;
        }

        public List<GoodsRankBean> getGoods_rank() {
            return goods_rank;
        }

        public List<ModelRankBean> getModel_rank() {
            return model_rank;
        }

        public List<StoreRankBean> getStore_rank() {
            return store_rank;
        }

        public void setBrand_rank(List<BrandRankBean> brand_rank) {
            this.brand_rank = brand_rank;
        }

        public void setGoods_rank(List<GoodsRankBean> goods_rank) {
            this.goods_rank = goods_rank;
        }

        public void setModel_rank(List<ModelRankBean> model_rank) {
            this.model_rank = model_rank;
        }

        public void setStore_rank(List<StoreRankBean> store_rank) {
            this.store_rank = store_rank;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The four lists go out in the order brand, goods, model, store and must be read back
            // in that same order. writeList stores each element's class name ahead of its fields,
            // and readList uses the given class loader to find that class again.
            dest.writeList(this.brand_rank);
            dest.writeList(this.goods_rank);
            dest.writeList(this.model_rank);
            dest.writeList(this.store_rank);
        }

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            // readList only appends, so each list is created first; a list written as null
            // therefore arrives here as an empty ArrayList rather than null.
            this.brand_rank = new ArrayList<BrandRankBean>();
            in.readList(this.brand_rank, BrandRankBean.class.getClassLoader());
            this.goods_rank = new ArrayList<GoodsRankBean>();
            in.readList(this.goods_rank, GoodsRankBean.class.getClassLoader());
            this.model_rank = new ArrayList<ModelRankBean>();
            in.readList(this.model_rank, ModelRankBean.class.getClassLoader());
            this.store_rank = new ArrayList<StoreRankBean>();
            in.readList(this.store_rank, StoreRankBean.class.getClassLoader());
        }

        /**
         * readParcelable reaches this CREATOR through the DataBean class name that writeParcelable
         * stored.
         */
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

        /**
         * One model's ranking row: three doubles (averageProfit, saleLot, rate) and four Strings,
         * parcelled in declaration order.
         */
        public static class ModelRankBean implements Parcelable {

            private double averageProfit;
            private String mlFlag;
            private String modelId;
            private String modelName;
            private double saleLot;
            private String xseFlag;
            private double rate;

            public double getAverageProfit() {
                return averageProfit;
            }

            public String getMlFlag() {
                return mlFlag;
            }

            public String getModelId() {
                return modelId;
            }

            public String getModelName() {
                return modelName;
            }

            public double getRate() {
                return rate;
            }

            public double getSaleLot() {
                return saleLot;
            }

            public String getXseFlag() {
                return xseFlag;
            }

            public void setAverageProfit(double averageProfit) {
                this.averageProfit = averageProfit;
            }

            public void setMlFlag(String mlFlag) {
                this.mlFlag = mlFlag;
            }

            public void setModelId(String modelId) {
                this.modelId = modelId;
            }

            public void setModelName(String modelName) {
                this.modelName = modelName;
            }

            public void setRate(double rate) {
                this.rate = rate;
            }

            public void setSaleLot(double saleLot) {
                this.saleLot = saleLot;
            }

            public void setXseFlag(String xseFlag) {
                this.xseFlag = xseFlag;
            }


            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Order is averageProfit, mlFlag, modelId, modelName, saleLot, xseFlag, rate.
                // Because saleLot and rate are both doubles, swapping their writes without
                // swapping the reads would not fail: a row written with saleLot 12.0 and rate 0.5
                // would come back with saleLot 0.5 and rate 12.0.
                dest.writeDouble(this.averageProfit);
                dest.writeString(this.mlFlag);
                dest.writeString(this.modelId);
                dest.writeString(this.modelName);
                dest.writeDouble(this.saleLot);
                dest.writeString(this.xseFlag);
                dest.writeDouble(this.rate);
            }

            public ModelRankBean() {
            }

            /**
             * Reads mirror the writes one for one; each readDouble consumes 8 bytes and each
             * readString a length-prefixed string, so a type mismatch shifts every later field.
             */
            protected ModelRankBean(Parcel in) {
                this.averageProfit = in.readDouble();
                this.mlFlag = in.readString();
                this.modelId = in.readString();
                this.modelName = in.readString();
                this.saleLot = in.readDouble();
                this.xseFlag = in.readString();
                this.rate = in.readDouble();
            }

            /**
             * DataBean's readList finds this CREATOR through the ModelRankBean class name that
             * writeList stored.
             */
            public static final Creator<ModelRankBean> CREATOR = new Creator<ModelRankBean>() {
                @Override
                public ModelRankBean createFromParcel(Parcel source) {
                    return new ModelRankBean(source);
                }

                @Override
                public ModelRankBean[] newArray(int size) {
                    return new ModelRankBean[size];
                }
            };
        }

        /**
         * One brand's ranking row; brandId is the only int among the ranking beans, and brandCode
         * comes last in the parcel even though its getter is listed first.
         */
        public static class BrandRankBean implements Parcelable {

            private double averageProfit;
            private int brandId;
            private String brandName;
            private String mlFlag;
            private double saleLot;
            private String xseFlag;
            private double rate;
            private String brandCode;

            public double getAverageProfit() {
                return averageProfit;
            }

            public String getBrandCode() {
                return brandCode;
            }

            public int getBrandId() {
                return brandId;
            }

            public String getBrandName() {
                return brandName;
            }

            public String getMlFlag() {
                return mlFlag;
            }

            public double getRate() {
                return rate;
            }

            public double getSaleLot() {
                return saleLot;
            }

            public String getXseFlag() {
                return xseFlag;
            }

            public void setAverageProfit(double averageProfit) {
                this.averageProfit = averageProfit;
            }

            public void setBrandCode(String brandCode) {
                this.brandCode = brandCode;
            }

            public void setBrandId(int brandId) {
                this.brandId = brandId;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public void setMlFlag(String mlFlag) {
                this.mlFlag = mlFlag;
            }

            public void setRate(double rate) {
                this.rate = rate;
            }

            public void setSaleLot(double saleLot) {
                this.saleLot = saleLot;
            }

            public void setXseFlag(String xseFlag) {
                this.xseFlag = xseFlag;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes follow field declaration order, with brandId as an int between
                // averageProfit and brandName, and brandCode last after rate.
                dest.writeDouble(this.averageProfit);
                dest.writeInt(this.brandId);
                dest.writeString(this.brandName);
                dest.writeString(this.mlFlag);
                dest.writeDouble(this.saleLot);
                dest.writeString(this.xseFlag);
                dest.writeDouble(this.rate);
                dest.writeString(this.brandCode);
            }

            public BrandRankBean() {
            }

            /**
             * brandId must be read with readInt: readDouble would consume 8 bytes instead of 4 and
             * misalign brandName and every field after it.
             */
            protected BrandRankBean(Parcel in) {
                this.averageProfit = in.readDouble();
                this.brandId = in.readInt();
                this.brandName = in.readString();
                this.mlFlag = in.readString();
                this.saleLot = in.readDouble();
                this.xseFlag = in.readString();
                this.rate = in.readDouble();
                this.brandCode = in.readString();
            }

            /**
             * Reached by readList in DataBean through the BrandRankBean class name stored with
             * each element.
             */
            public static final Creator<BrandRankBean> CREATOR = new Creator<BrandRankBean>() {
                @Override
                public BrandRankBean createFromParcel(Parcel source) {
                    return new BrandRankBean(source);
                }

                @Override
                public BrandRankBean[] newArray(int size) {
                    return new BrandRankBean[size];
                }
            };
        }

        /**
         * One goods ranking row with the same layout as ModelRankBean, goodsId and goodsName
         * standing where modelId and modelName stand; goodsId is a String here, unlike
         * BrandRankBean's int brandId.
         */
        public static class GoodsRankBean implements Parcelable {

            private double averageProfit;
            private String goodsId;
            private String goodsName;
            private String mlFlag;
            private double saleLot;
            private String xseFlag;
            private double rate;

            public double getAverageProfit() {
                return averageProfit;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getMlFlag() {
                return mlFlag;
            }

            public double getRate() {
                return rate;
            }

            public double getSaleLot() {
                return saleLot;
            }

            public String getXseFlag() {
                return xseFlag;
            }

            public void setAverageProfit(double averageProfit) {
                this.averageProfit = averageProfit;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setMlFlag(String mlFlag) {
                this.mlFlag = mlFlag;
            }

            public void setRate(double rate) {
                this.rate = rate;
            }

            public void setSaleLot(double saleLot) {
                this.saleLot = saleLot;
            }

            public void setXseFlag(String xseFlag) {
                this.xseFlag = xseFlag;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Order is averageProfit, goodsId, goodsName, mlFlag, saleLot, xseFlag, rate,
                // matching the reads in the Parcel constructor.
                dest.writeDouble(this.averageProfit);
                dest.writeString(this.goodsId);
                dest.writeString(this.goodsName);
                dest.writeString(this.mlFlag);
                dest.writeDouble(this.saleLot);
                dest.writeString(this.xseFlag);
                dest.writeDouble(this.rate);
            }

            public GoodsRankBean() {
            }

            protected GoodsRankBean(Parcel in) {
                this.averageProfit = in.readDouble();
                this.goodsId = in.readString();
                this.goodsName = in.readString();
                this.mlFlag = in.readString();
                this.saleLot = in.readDouble();
                this.xseFlag = in.readString();
                this.rate = in.readDouble();
            }

            /**
             * Reached by readList in DataBean through the GoodsRankBean class name stored with
             * each element.
             */
            public static final Creator<GoodsRankBean> CREATOR = new Creator<GoodsRankBean>() {
                @Override
                public GoodsRankBean createFromParcel(Parcel source) {
                    return new GoodsRankBean(source);
                }

                @Override
                public GoodsRankBean[] newArray(int size) {
                    return new GoodsRankBean[size];
                }
            };
        }

        /**
         * One store ranking row made only of Strings: the three own...RankT values and the three
         * flags are kept as text, and any of them may be null after a round trip because
         * writeString carries null.
         */
        public static class StoreRankBean implements Parcelable {

            private String mlFlag;
            private String ownMlRankT;
            private String ownXlRankT;
            private String ownXseRankT;
            private String storeId;
            private String storeName;
            private String xlFlag;
            private String xseFlag;

            public String getMlFlag() {
                return mlFlag;
            }

            public String getOwnMlRankT() {
                return ownMlRankT;
            }

            public String getOwnXlRankT() {
                return ownXlRankT;
            }

            public String getOwnXseRankT() {
                return ownXseRankT;
            }

            public String getStoreId() {
                return storeId;
            }

            public String getStoreName() {
                return storeName;
            }

            public String getXlFlag() {
                return xlFlag;
            }

            public String getXseFlag() {
                return xseFlag;
            }

            public void setMlFlag(String mlFlag) {
                this.mlFlag = mlFlag;
            }

            public void setOwnMlRankT(String ownMlRankT) {
                this.ownMlRankT = ownMlRankT;
            }

            public void setOwnXlRankT(String ownXlRankT) {
                this.ownXlRankT = ownXlRankT;
            }

            public void setOwnXseRankT(String ownXseRankT) {
                this.ownXseRankT = ownXseRankT;
            }

            public void setStoreId(String storeId) {
                this.storeId = storeId;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public void setXlFlag(String xlFlag) {
                this.xlFlag = xlFlag;
            }

            public void setXseFlag(String xseFlag) {
                this.xseFlag = xseFlag;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // With eight Strings in a row, reordering the writes without reordering the reads
                // passes silently and swaps values; storeId and storeName, for example, would
                // trade places.
                dest.writeString(this.mlFlag);
                dest.writeString(this.ownMlRankT);
                dest.writeString(this.ownXlRankT);
                dest.writeString(this.ownXseRankT);
                dest.writeString(this.storeId);
                dest.writeString(this.storeName);
                dest.writeString(this.xlFlag);
                dest.writeString(this.xseFlag);
            }

            public StoreRankBean() {
            }

            /**
             * Mirrors the write order above field for field.
             */
            protected StoreRankBean(Parcel in) {
                this.mlFlag = in.readString();
                this.ownMlRankT = in.readString();
                this.ownXlRankT = in.readString();
                this.ownXseRankT = in.readString();
                this.storeId = in.readString();
                this.storeName = in.readString();
                this.xlFlag = in.readString();
                this.xseFlag = in.readString();
            }

            public static final Creator<StoreRankBean> CREATOR = new Creator<StoreRankBean>() {
                @Override
                public StoreRankBean createFromParcel(Parcel source) {
                    return new StoreRankBean(source);
                }

                @Override
                public StoreRankBean[] newArray(int size) {
                    return new StoreRankBean[size];
                }
            };
        }
    }

    /**
     * Has the same eight String fields and parcel order as DataBean.StoreRankBean, but is a
     * separate top-level class, so the two are not interchangeable. It is read with its CREATOR by
     * createTypedArrayList rather than through a class loader.
     */
    public static class HomeRankingLisDBean implements Parcelable {

        private String mlFlag;
        private String ownMlRankT;
        private String ownXlRankT;
        private String ownXseRankT;
        private String storeId;
        private String storeName;
        private String xlFlag;
        private String xseFlag;

        public String getMlFlag() {
            return mlFlag;
        }

        public String getOwnMlRankT() {
            return ownMlRankT;
        }

        public String getOwnXlRankT() {
            return ownXlRankT;
        }

        public String getOwnXseRankT() {
            return ownXseRankT;
        }

        public String getStoreId() {
            return storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getXlFlag() {
            return xlFlag;
        }

        public String getXseFlag() {
            return xseFlag;
        }

        public void setMlFlag(String mlFlag) {
            this.mlFlag = mlFlag;
        }

        public void setOwnMlRankT(String ownMlRankT) {
            this.ownMlRankT = ownMlRankT;
        }

        public void setOwnXlRankT(String ownXlRankT) {
            this.ownXlRankT = ownXlRankT;
        }

        public void setOwnXseRankT(String ownXseRankT) {
            this.ownXseRankT = ownXseRankT;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setXlFlag(String xlFlag) {
            this.xlFlag = xlFlag;
        }

        public void setXseFlag(String xseFlag) {
            this.xseFlag = xseFlag;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order matches StoreRankBean's writeToParcel, and the constructor below reads the
            // same sequence.
            dest.writeString(this.mlFlag);
            dest.writeString(this.ownMlRankT);
            dest.writeString(this.ownXlRankT);
            dest.writeString(this.ownXseRankT);
            dest.writeString(this.storeId);
            dest.writeString(this.storeName);
            dest.writeString(this.xlFlag);
            dest.writeString(this.xseFlag);
        }

        /**
         * Leaves all eight fields null until the setters run.
         */
        public HomeRankingLisDBean() {
        }

        protected HomeRankingLisDBean(Parcel in) {
            this.mlFlag = in.readString();
            this.ownMlRankT = in.readString();
            this.ownXlRankT = in.readString();
            this.ownXseRankT = in.readString();
            this.storeId = in.readString();
            this.storeName = in.readString();
            this.xlFlag = in.readString();
            this.xseFlag = in.readString();
        }

        /**
         * This is the CREATOR passed to createTypedArrayList when PSCRankingModel is read; it
         * builds each entry straight from the parcel position where that entry's fields begin.
         */
        public static final Creator<HomeRankingLisDBean> CREATOR = new Creator<HomeRankingLisDBean>() {
            @Override
            public HomeRankingLisDBean createFromParcel(Parcel source) {
                return new HomeRankingLisDBean(source);
            }

            @Override
            public HomeRankingLisDBean[] newArray(int size) {
                return new HomeRankingLisDBean[size];
            }
        };
    }
}
