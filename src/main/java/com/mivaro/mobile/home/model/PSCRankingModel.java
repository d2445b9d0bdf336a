/*
 * Holds a ranking response in a form that can be passed between Android components through a
 * Parcel. The top-level object carries a return code and message, a list of per-store ranking
 * rows, and a DataBean that groups four ranking lists: stores, goods, models and brands. Each type
 * writes its fields in writeToParcel and rebuilds itself in a protected Parcel constructor, which
 * its static CREATOR calls. The write order and the read order must stay the same, with the same
 * value types, because a Parcel holds no field names.
 */
package com.mivaro.mobile.home.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level response. Each setter stores the reference it is given and each getter returns it, so
 * every field stays null until it is set or read back from a Parcel.
 */
public class PSCRankingModel implements Parcelable {

    /**
     * Nested ranking lists, written with writeParcelable so that the class name goes into the
     * Parcel with the contents.
     */
    private DataBean data;
    private String returnCode;
    private String returnMsg;
    /**
     * Per-store rows kept beside DataBean. The element type has the same eight string fields as
     * DataBean.StoreRankBean but is a separate class, so a row of one type can't go into a list of
     * the other.
     */
    private List<HomeRankingLisDBean> homeRankingLisD;

    /**
     * Leaves all four fields null, so callers of getData or getHomeRankingLisD must check for null
     * before use.
     */
    public PSCRankingModel() {
    }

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
     * Returns 0 because no field holds a file descriptor, which is the only content flag
     * Parcelable defines.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes four values in a fixed order: the nested DataBean, the two strings, then the row
     * list. The Parcel constructor reads them back in exactly this order. Adding or moving a field
     * here needs the same change there, or every later read gets the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable puts the concrete class name ahead of DataBean's own fields.
        // readParcelable needs that name and a class loader to find DataBean.CREATOR.
        dest.writeParcelable(this.data, flags);
        dest.writeString(this.returnCode);
        dest.writeString(this.returnMsg);
        // writeTypedList writes the count and each element's fields with no class names, so the
        // reader must supply HomeRankingLisDBean.CREATOR itself.
        dest.writeTypedList(this.homeRankingLisD);
    }

    /**
     * Rebuilds an instance from a Parcel. CREATOR calls it, and it must read in the order
     * writeToParcel wrote.
     */
    protected PSCRankingModel(Parcel in) {
        // The class loader of DataBean lets readParcelable resolve the class name that
        // writeParcelable stored.
        this.data = in.readParcelable(DataBean.class.getClassLoader());
        this.returnCode = in.readString();
        this.returnMsg = in.readString();
        // createTypedArrayList reads the count that writeTypedList wrote, then builds each element
        // with the given CREATOR.
        this.homeRankingLisD = in.createTypedArrayList(HomeRankingLisDBean.CREATOR);
    }

    /**
     * Static factory the framework uses to rebuild this class from a Parcel. It has to be public,
     * static and named CREATOR to be found.
     */
    public static final Creator<PSCRankingModel> CREATOR = new Creator<PSCRankingModel>() {
        @Override
        public PSCRankingModel createFromParcel(Parcel source) {
            return new PSCRankingModel(source);
        }

        @Override
        public PSCRankingModel[] newArray(int size) {
            // Allocates an array of the requested size with every slot null; the framework fills
            // it when reading arrays of this type.
            return new PSCRankingModel[size];
        }
    };

    /**
     * One per-store ranking row with eight string fields, null by default and passed through
     * unchanged. Nothing here parses the rank or flag strings, so any format check belongs to the
     * caller.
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

        /**
         * Writes all eight strings in declaration order, and the Parcel constructor reads them in
         * the same order. Because every field is a String, a swapped pair would not fail. It would
         * silently exchange values, for example storeId and storeName.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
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
         * Blank row with every field null, for building rows in code rather than reading them from
         * a Parcel.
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
         * The outer constructor passes this to createTypedArrayList to build each row.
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

    /**
     * Groups four ranking lists. Its Parcel form uses writeList, which tags each element with its
     * class, unlike the typed list used for homeRankingLisD.
     */
    public static class DataBean implements Parcelable {


        private List<StoreRankBean> store_rank;
        private List<GoodsRankBean> goods_rank;
        private List<ModelRankBean> model_rank;
        private List<BrandRankBean> brand_rank;

        public List<StoreRankBean> getStore_rank() {
            return store_rank;
        }

        public List<GoodsRankBean> getGoods_rank() {
            return goods_rank;
        }

        public List<ModelRankBean> getModel_rank() {
            return model_rank;
        }

        public List<BrandRankBean> getBrand_rank() {
            return brand_rank;
        }

        public void setStore_rank(List<StoreRankBean> store_rank) {
            this.store_rank = store_rank;
        }

        public void setGoods_rank(List<GoodsRankBean> goods_rank) {
            this.goods_rank = goods_rank;
        }

        public void setModel_rank(List<ModelRankBean> model_rank) {
            this.model_rank = model_rank;
        }

        public void setBrand_rank(List<BrandRankBean> brand_rank) {
            this.brand_rank = brand_rank;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the lists in brand, goods, model, store order, which is not the order they are
         * declared in. The Parcel constructor reads in the same brand-first order, so the two must
         * change together.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeList writes each element through writeValue, which stores a type tag and, for a
            // Parcelable element, its class name before the element's own fields.
            dest.writeList(this.brand_rank);
            dest.writeList(this.goods_rank);
            dest.writeList(this.model_rank);
            dest.writeList(this.store_rank);
        }

        public DataBean() {
        }

        /**
         * Creates a fresh ArrayList for each field before filling it, so after unparceling none of
         * the four lists is null, even when it holds no elements.
         */
        protected DataBean(Parcel in) {
            this.brand_rank = new ArrayList<BrandRankBean>();
            // Each readList call gets the element class's loader, so the class names that
            // writeList stored can be resolved to the right CREATOR.
            in.readList(this.brand_rank, BrandRankBean.class.getClassLoader());
            this.goods_rank = new ArrayList<GoodsRankBean>();
            in.readList(this.goods_rank, GoodsRankBean.class.getClassLoader());
            this.model_rank = new ArrayList<ModelRankBean>();
            in.readList(this.model_rank, ModelRankBean.class.getClassLoader());
            this.store_rank = new ArrayList<StoreRankBean>();
            in.readList(this.store_rank, StoreRankBean.class.getClassLoader());
        }

        /**
         * The outer constructor's readParcelable finds this through the class name that
         * writeParcelable stored.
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
         * Store ranking row inside DataBean. It has the same fields and Parcel order as
         * HomeRankingLisDBean but is its own type.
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

            /**
             * Must match the constructor below field for field; all eight slots are strings, so a
             * misordering would go unnoticed.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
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
             * Reads the eight strings back in the order writeToParcel wrote them.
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

            /**
             * readList finds this through the StoreRankBean class name that writeList recorded.
             */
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

        /**
         * Model ranking row with three doubles and four strings. An unset double reads as 0.0, not
         * null, so a zero averageProfit, saleLot or rate can't be told apart from a value that was
         * never set.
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

            public double getSaleLot() {
                return saleLot;
            }

            public String getXseFlag() {
                return xseFlag;
            }

            public double getRate() {
                return rate;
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

            public void setSaleLot(double saleLot) {
                this.saleLot = saleLot;
            }

            public void setXseFlag(String xseFlag) {
                this.xseFlag = xseFlag;
            }

            public void setRate(double rate) {
                this.rate = rate;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Mixes doubles and strings. The constructor reads each slot with the matching typed
             * call; reading a string where a double was written, or the reverse, would shift every
             * later read.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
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
             * readList finds this through the ModelRankBean class name that writeList recorded.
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
         * Goods ranking row. Its Parcel order differs from the order its fields are declared in.
         */
        public static class GoodsRankBean implements Parcelable {

            private double averageProfit;
            private String mlFlag;
            private String goodsName;
            private double saleLot;
            private String xseFlag;
            private double rate;
            private String goodsId;

            public double getAverageProfit() {
                return averageProfit;
            }

            public String getMlFlag() {
                return mlFlag;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public double getSaleLot() {
                return saleLot;
            }

            public String getXseFlag() {
                return xseFlag;
            }

            public double getRate() {
                return rate;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setAverageProfit(double averageProfit) {
                this.averageProfit = averageProfit;
            }

            public void setMlFlag(String mlFlag) {
                this.mlFlag = mlFlag;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setSaleLot(double saleLot) {
                this.saleLot = saleLot;
            }

            public void setXseFlag(String xseFlag) {
                this.xseFlag = xseFlag;
            }

            public void setRate(double rate) {
                this.rate = rate;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes averageProfit, goodsId, goodsName, mlFlag, saleLot, xseFlag, rate. goodsId is
             * declared last but written second. The constructor follows this written order, not
             * the declaration order, so a new field needs its write and its read at the same
             * position.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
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

            /**
             * Reads goodsId second, matching the write order above rather than the field list.
             */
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
             * readList finds this through the GoodsRankBean class name that writeList recorded.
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
         * Brand ranking row. It is the only row type with an int field, brandId, which is 0 when
         * unset.
         */
        public static class BrandRankBean implements Parcelable {

            private double averageProfit;
            private String mlFlag;
            private String brandName;
            private int brandId;
            private double saleLot;
            private String xseFlag;
            private double rate;
            private String brandCode;

            public double getAverageProfit() {
                return averageProfit;
            }

            public String getMlFlag() {
                return mlFlag;
            }

            public String getBrandName() {
                return brandName;
            }

            public int getBrandId() {
                return brandId;
            }

            public double getSaleLot() {
                return saleLot;
            }

            public String getXseFlag() {
                return xseFlag;
            }

            public double getRate() {
                return rate;
            }

            public void setAverageProfit(double averageProfit) {
                this.averageProfit = averageProfit;
            }

            public void setMlFlag(String mlFlag) {
                this.mlFlag = mlFlag;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public void setBrandId(int brandId) {
                this.brandId = brandId;
            }

            public void setSaleLot(double saleLot) {
                this.saleLot = saleLot;
            }

            public void setXseFlag(String xseFlag) {
                this.xseFlag = xseFlag;
            }

            public void setRate(double rate) {
                this.rate = rate;
            }

            public String getBrandCode() {
                return brandCode;
            }

            public void setBrandCode(String brandCode) {
                this.brandCode = brandCode;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Layout, traced: averageProfit double, brandId int, brandName string, mlFlag string,
             * saleLot double, xseFlag string, rate double, brandCode string. brandCode is declared
             * last and written last, and the constructor reads the same sequence.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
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
             * readInt for brandId pairs with writeInt above. Changing brandId's type means
             * changing both calls, since the int takes its own slot in the Parcel.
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
             * readList finds this through the BrandRankBean class name that writeList recorded.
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
    }

}
