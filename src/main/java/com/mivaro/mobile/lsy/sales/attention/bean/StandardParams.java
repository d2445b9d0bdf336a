/*
 * Bundles a set of request parameters into a Parcelable, StandardParams, so they can cross a
 * Parcel along with an optional list of ItemClusterDisplayBean entries, and nests a response model
 * shaped as PSCGoodStandard holding DataBean, holding ItemClusterVOBean, holding a list of
 * ItemClusterDisplayBean, each of which may hold ActivitySimVO entries. Every class pairs a Parcel
 * constructor with writeToParcel, so each read sequence has to match its write sequence field for
 * field and type for type. Gson annotations pin some fields to JSON keys. ItemClusterDisplayBean
 * compares and hashes on partNumber and num when both are present.
 */
package com.mivaro.mobile.lsy.sales.attention.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.sales.attention.utils.CommodityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Parameter holder built with chained setters, each returning this. A call can read new
 * StandardParams().setRequestCode(1).setFromWhere(tag) and hand the result on. Its only transport
 * logic is the Parcel pair below. Field defaults apply only to the no-arg constructor, because the
 * Parcel constructor overwrites every field.
 */
public class StandardParams implements Parcelable {
    private int requestCode;//跳转时监听返回的code
    private String fromWhere;//跳转来自哪里（不是页面名称，而是对于各项参数的不同来源地册）
    private String cmmdtyCode;
    private String distributorCode;
    /**
     * Starts as "1" on a fresh instance. After a Parcel round trip it holds whatever was written,
     * including null if setCommdytType(null) was called before writing.
     */
    private String commdytType = "1";
    private String searchText;//查询文字
    /**
     * Stays -1 until setPositionForGoods is called. The Parcel constructor restores the written
     * int, so -1 also survives a round trip unchanged.
     */
    private int positionForGoods = -1;//用于商品列表选择规格的时候，记录商品的位置。
    /**
     * Declared as ArrayList rather than List because createTypedArrayList returns an ArrayList. It
     * may be null: writeTypedList records a null list and createTypedArrayList then gives null
     * back.
     */
    private ArrayList<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> stanList;

    /**
     * 记住，拼装规则必须和上述参数的赋值顺序相同
     * 一定要从头到尾取出所有参数。因为有些地方可能会默认值。
     */
    public StandardParams() {

    }

    /**
     * Reads the eight fields in exactly the order writeToParcel writes them: int, five strings,
     * int, typed list. Any shift makes every later read take the wrong bytes, for example a string
     * read where an int was written.
     */
    protected StandardParams(Parcel in) {
        requestCode = in.readInt();
        fromWhere = in.readString();
        cmmdtyCode = in.readString();
        distributorCode = in.readString();
        commdytType = in.readString();
        searchText = in.readString();
        positionForGoods = in.readInt();
        // Rebuilds each element through ItemClusterDisplayBean.CREATOR. This only works because
        // writeToParcel uses writeTypedList for the same field.
        stanList = in.createTypedArrayList(PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean.CREATOR);
    }

    /**
     * Android finds this public static CREATOR field by reflection when unparcelling. Without it,
     * reading a StandardParams from a Parcel fails at run time.
     */
    public static final Creator<StandardParams> CREATOR = new Creator<StandardParams>() {
        @Override
        public StandardParams createFromParcel(Parcel in) {
            return new StandardParams(in);
        }

        @Override
        public StandardParams[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the Parcel machinery fills
            // when reading arrays of this type.
            return new StandardParams[size];
        }
    };

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getCommdytType() {
        return commdytType;
    }

    public String getDistributorCode() {
        return distributorCode;
    }

    public String getFromWhere() {
        return fromWhere;
    }

    public int getPositionForGoods() {
        return positionForGoods;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public String getSearchText() {
        return searchText;
    }

    public ArrayList<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> getStanList() {
        return stanList;
    }

    /**
     * The stored value is the result of CommodityUtils.handleCommodtyCode, not the raw argument.
     * getCmmdtyCode and the parcel therefore carry that processed form.
     */
    public StandardParams setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = CommodityUtils.handleCommodtyCode(cmmdtyCode);
        return this;
    }

    public StandardParams setCommdytType(String commdytType) {
        this.commdytType = commdytType;
        return this;
    }

    /**
     * Same pattern as setCmmdtyCode, through CommodityUtils.handleShopCode. getDistributorCode
     * returns the processed value, not what the caller passed.
     */
    public StandardParams setDistributorCode(String distributorCode) {
        this.distributorCode = CommodityUtils.handleShopCode(distributorCode);
        return this;
    }

    public StandardParams setFromWhere(String fromWhere) {
        this.fromWhere = fromWhere;
        return this;
    }

    public StandardParams setPositionForGoods(int positionForGoods) {
        this.positionForGoods = positionForGoods;
        return this;
    }

    public StandardParams setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public StandardParams setSearchText(String searchText) {
        this.searchText = searchText;
        return this;
    }

    /**
     * Keeps the caller's list reference as is. Later changes to that list show up here and in
     * anything written to a Parcel afterwards.
     */
    public StandardParams setStanList(ArrayList<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> stanList) {
        this.stanList = stanList;
        return this;
    }

    /**
     * Includes stanList through the list's own toString, which in turn calls
     * ItemClusterDisplayBean.toString for every element, so the output can be long.
     */
    @Override
    public String toString() {
        return "StandardParams{" +
                "requestCode=" + requestCode +
                ", fromWhere='" + fromWhere + '\'' +
                ", cmmdtyCode='" + cmmdtyCode + '\'' +
                ", distributorCode='" + distributorCode + '\'' +
                ", commdytType='" + commdytType + '\'' +
                ", searchText='" + searchText + '\'' +
                ", positionForGoods=" + positionForGoods +
                ", stanList=" + stanList +
                '}';
    }

    /**
     * Zero means no file descriptors are among the written values.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is the contract with the Parcel constructor above. A new field must be added at
     * the same position in both, or unparcelling misreads every field after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.requestCode);
        dest.writeString(this.fromWhere);
        dest.writeString(this.cmmdtyCode);
        dest.writeString(this.distributorCode);
        dest.writeString(this.commdytType);
        dest.writeString(this.searchText);
        dest.writeInt(this.positionForGoods);
        // Writes a presence marker and then each element through its own writeToParcel. No class
        // name is written, which is why the reader must name ItemClusterDisplayBean.CREATOR
        // explicitly.
        dest.writeTypedList(this.stanList);
    }

    //采购规格
    public static class PSCGoodStandard extends BaseRespBean implements Parcelable{

        /**
         * Sole payload of the response wrapper. The spec list is reached as
         * getData().getItemClusterVO().getItemClusterDisplay(), and any step can be null if the
         * JSON or Parcel lacked it.
         */
        private DataBean data;

        public PSCGoodStandard() {

        }

        /**
         * Restores only data. writeToParcel writes only data, so this single read matches it.
         */
        protected PSCGoodStandard(Parcel in) {
            // Passing DataBean's class loader lets readParcelable resolve the nested class by the
            // name writeParcelable recorded. A null data written earlier comes back as null.
            data = in.readParcelable(DataBean.class.getClassLoader());
        }

        /**
         * Required by Android for unparcelling, as with StandardParams.CREATOR.
         */
        public static final Creator<PSCGoodStandard> CREATOR = new Creator<PSCGoodStandard>() {
            @Override
            public PSCGoodStandard createFromParcel(Parcel in) {
                return new PSCGoodStandard(in);
            }

            @Override
            public PSCGoodStandard[] newArray(int size) {
                return new PSCGoodStandard[size];
            }
        };

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        @Override
        public String toString() {
            return "PSCGoodStandard{" +
                    "data=" + data +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Forwards flags to DataBean.writeToParcel. writeParcelable also records the class
            // name, which the matching readParcelable needs.
            dest.writeParcelable(this.data, flags);
        }

        /**
         * Middle level of the response model, wrapping one ItemClusterVOBean with the same
         * single-field Parcel pattern as its parent.
         */
        public static class DataBean implements Parcelable{

            private ItemClusterVOBean itemClusterVO;

            public DataBean() {

            }

            protected DataBean(Parcel in) {
                // Uses ItemClusterVOBean's class loader for the same reason PSCGoodStandard uses
                // DataBean's; null comes back as null.
                itemClusterVO = in.readParcelable(ItemClusterVOBean.class.getClassLoader());
            }

            public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
                @Override
                public DataBean createFromParcel(Parcel in) {
                    return new DataBean(in);
                }

                @Override
                public DataBean[] newArray(int size) {
                    return new DataBean[size];
                }
            };

            public ItemClusterVOBean getItemClusterVO() {
                return itemClusterVO;
            }

            public void setItemClusterVO(ItemClusterVOBean itemClusterVO) {
                this.itemClusterVO = itemClusterVO;
            }

            @Override
            public String toString() {
                return "DataBean{" +
                        "itemClusterVO=" + itemClusterVO +
                        '}';
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Paired with readParcelable in the DataBean(Parcel) constructor; both handle just
                // this one field.
                dest.writeParcelable(this.itemClusterVO, flags);
            }

            /**
             * Holds the list of spec entries. Gson fills it from a JSON key named
             * itemClusterDisplay, since the field has no SerializedName.
             */
            public static class ItemClusterVOBean implements Parcelable{
                /**
                 * Typed as List, but after unparcelling it is an ArrayList from
                 * createTypedArrayList, or null if a null list was written.
                 */
                private List<ItemClusterDisplayBean> itemClusterDisplay;

                public ItemClusterVOBean() {

                }

                protected ItemClusterVOBean(Parcel in) {
                    // Pairs with writeTypedList below; elements are created by
                    // ItemClusterDisplayBean.CREATOR.
                    itemClusterDisplay = in.createTypedArrayList(ItemClusterDisplayBean.CREATOR);
                }

                public static final Creator<ItemClusterVOBean> CREATOR = new Creator<ItemClusterVOBean>() {
                    @Override
                    public ItemClusterVOBean createFromParcel(Parcel in) {
                        return new ItemClusterVOBean(in);
                    }

                    @Override
                    public ItemClusterVOBean[] newArray(int size) {
                        return new ItemClusterVOBean[size];
                    }
                };

                public List<ItemClusterDisplayBean> getItemClusterDisplay() {
                    return itemClusterDisplay;
                }

                public void setItemClusterDisplay(List<ItemClusterDisplayBean> itemClusterDisplay) {
                    this.itemClusterDisplay = itemClusterDisplay;
                }

                @Override
                public String toString() {
                    return "ItemClusterVOBean{" +
                            "itemClusterDisplay=" + itemClusterDisplay +
                            '}';
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // No class names are written per element, so the reader has to name the
                    // element type's CREATOR.
                    dest.writeTypedList(this.itemClusterDisplay);
                }

                /**
                 * One spec entry, filled from JSON by Gson or from a Parcel, and also carried in
                 * StandardParams.stanList. Prices and counts are mostly strings as received; only
                 * price is a double. Equality uses partNumber and num only, so list lookups such
                 * as contains or indexOf match entries on those two values and ignore every other
                 * field.
                 */
                public static class ItemClusterDisplayBean implements Parcelable{
                    /**
                     * supplierCode : shhdp001
                     * partNumber : 20000000001259
                     * colorName : 00035752
                     * colorDispalyName : A
                     * versionName : 00000001
                     * versionDisplayName :
                     * lowWholesalerPrice : 39.00
                     * heightWholesalerPrice : 49.00
                     * num : 0
                     * price : 25.00
                     * fxPrice : 30.00
                     * stock : 0
                     * factorySend : 1
                     * promptMsg :
                     * cartOneCount :
                     * findSourceFailCode : 9110a
                     * findSourceFailMessage : 对不起，该商品缺货，您可以选择şou保或购买其它品牌
                     * displayName : A
                     * distributorCode : shhdp001
                     * cmmdtyName : 幼儿水壶
                     * showVoucherAmount : 0.00
                     * originalPrice : 52.00
                     * showPrice : 1
                     * combinationFlag :
                     * buyMinNum :
                     * bookActivityFlag :
                     * activityList : [{"activityType":"","activityDesc":""}]
                     * bookPrice : 0
                     */

                    private String supplierCode;
                    private String partNumber;
                    private String colorName;
                    private String colorDispalyName;
                    private String versionName;
                    private String versionDisplayName;
                    private String lowWholesalerPrice;//市场价，划线价
                    private String heightWholesalerPrice;
                    /**
                     * Defaults to the string "0", so a fresh instance has a non-null num. equals
                     * and hashCode then depend only on whether partNumber is set.
                     */
                    private String num = "0";
                    /**
                     * The only numeric price field; Gson parses it as a number and the Parcel code
                     * uses writeDouble and readDouble for it. Changing its type means changing
                     * both Parcel methods at the same position.
                     */
                    private double price = 0;//销售价
                    private String fxPrice;
                    private String stock;
                    private String factorySend;
                    private String promptMsg;
                    private String cartOneCount;
                    /**
                     * The annotation names the same key as the field. A rename of the field then
                     * keeps reading the same JSON key.
                     */
                    @SerializedName("findSourceFailCode")
                    private String findSourceFailCode;
                    /**
                     * Here the JSON key differs from the field: Gson fills findSourceFailMsg from
                     * findSourceFailMessage.
                     */
                    @SerializedName("findSourceFailMessage")
                    private String findSourceFailMsg;
                    private String displayName;
                    /**
                     * Carried with writeStringList and createStringArrayList, which keep a null
                     * list null.
                     */
                    private List<String> imgUrl;
                    private String distributorCode;
                    private String cmmdtyName;
                    @SerializedName("showVoucherAmount")
                    private String showVoucherAmount;
                    private String originalPrice;
                    private String showPrice;
                    private String combinationFlag;
                    private String buyMinNum;
                    @SerializedName("bookActivityFlag")
                    private String bookActivityFlag;
                    @SerializedName("activityList")
                    private List<ActivitySimVO> activityList;
                    @SerializedName("bookPrice")
                    private String bookPrice;

                    public ItemClusterDisplayBean() {

                    }

                    /**
                     * Reads all 29 fields in the exact order writeToParcel writes them. Mixed
                     * types make the order matter: position ten is a double, position nineteen a
                     * string list, and position twenty-eight a typed list.
                     */
                    protected ItemClusterDisplayBean(Parcel in) {
                        supplierCode = in.readString();
                        partNumber = in.readString();
                        colorName = in.readString();
                        colorDispalyName = in.readString();
                        versionName = in.readString();
                        versionDisplayName = in.readString();
                        lowWholesalerPrice = in.readString();
                        heightWholesalerPrice = in.readString();
                        num = in.readString();
                        // The only readDouble in the sequence, matching writeDouble(price). Moving
                        // either call by one slot breaks every later field.
                        price = in.readDouble();
                        fxPrice = in.readString();
                        stock = in.readString();
                        factorySend = in.readString();
                        promptMsg = in.readString();
                        cartOneCount = in.readString();
                        findSourceFailCode = in.readString();
                        findSourceFailMsg = in.readString();
                        displayName = in.readString();
                        // Returns an ArrayList of strings, or null when writeStringList was given
                        // null.
                        imgUrl = in.createStringArrayList();
                        distributorCode = in.readString();
                        cmmdtyName = in.readString();
                        showVoucherAmount = in.readString();
                        originalPrice = in.readString();
                        showPrice = in.readString();
                        combinationFlag = in.readString();
                        buyMinNum = in.readString();
                        bookActivityFlag = in.readString();
                        // Rebuilds the activity entries through ActivitySimVO.CREATOR, mirroring
                        // writeTypedList(activityList).
                        activityList = in.createTypedArrayList(ActivitySimVO.CREATOR);
                        bookPrice = in.readString();
                    }

                    public static final Creator<ItemClusterDisplayBean> CREATOR = new Creator<ItemClusterDisplayBean>() {
                        @Override
                        public ItemClusterDisplayBean createFromParcel(Parcel in) {
                            return new ItemClusterDisplayBean(in);
                        }

                        @Override
                        public ItemClusterDisplayBean[] newArray(int size) {
                            return new ItemClusterDisplayBean[size];
                        }
                    };

                    public String getSupplierCode() {
                        return supplierCode;
                    }

                    public void setSupplierCode(String supplierCode) {
                        this.supplierCode = supplierCode;
                    }

                    public String getPartNumber() {
                        return partNumber;
                    }

                    /**
                     * partNumber is one of the two equality keys. Changing it on an entry already
                     * held in a hash-based collection leaves it under its old hash, so lookups
                     * stop finding it.
                     */
                    public void setPartNumber(String partNumber) {
                        this.partNumber = partNumber;
                    }

                    public String getColorName() {
                        return colorName;
                    }

                    public void setColorName(String colorName) {
                        this.colorName = colorName;
                    }

                    public String getColorDispalyName() {
                        return colorDispalyName;
                    }

                    public void setColorDispalyName(String colorDispalyName) {
                        this.colorDispalyName = colorDispalyName;
                    }

                    public String getVersionName() {
                        return versionName;
                    }

                    public void setVersionName(String versionName) {
                        this.versionName = versionName;
                    }

                    public String getVersionDisplayName() {
                        return versionDisplayName;
                    }

                    public void setVersionDisplayName(String versionDisplayName) {
                        this.versionDisplayName = versionDisplayName;
                    }

                    public String getLowWholesalerPrice() {
                        return lowWholesalerPrice;
                    }

                    public void setLowWholesalerPrice(String lowWholesalerPrice) {
                        this.lowWholesalerPrice = lowWholesalerPrice;
                    }

                    public String getHeightWholesalerPrice() {
                        return heightWholesalerPrice;
                    }

                    public void setHeightWholesalerPrice(String heightWholesalerPrice) {
                        this.heightWholesalerPrice = heightWholesalerPrice;
                    }

                    public String getNum() {
                        return num;
                    }

                    /**
                     * num is the other equality key. The same caution as setPartNumber applies
                     * while the entry sits in a HashSet or is a HashMap key.
                     */
                    public void setNum(String num) {
                        this.num = num;
                    }

                    public double getPrice() {
                        return price;
                    }

                    public void setPrice(double price) {
                        this.price = price;
                    }

                    public String getFxPrice() {
                        return fxPrice;
                    }

                    public void setFxPrice(String fxPrice) {
                        this.fxPrice = fxPrice;
                    }

                    public String getStock() {
                        return stock;
                    }

                    public void setStock(String stock) {
                        this.stock = stock;
                    }

                    public String getFactorySend() {
                        return factorySend;
                    }

                    public void setFactorySend(String factorySend) {
                        this.factorySend = factorySend;
                    }

                    public String getPromptMsg() {
                        return promptMsg;
                    }

                    public void setPromptMsg(String promptMsg) {
                        this.promptMsg = promptMsg;
                    }

                    public String getCartOneCount() {
                        return cartOneCount;
                    }

                    public void setCartOneCount(String cartOneCount) {
                        this.cartOneCount = cartOneCount;
                    }

                    public String getFindSourceFailCode() {
                        return findSourceFailCode;
                    }

                    /**
                     * From this setter on, most setters return this so an entry can be built in
                     * one chained expression. Some earlier setters, and a few later ones, return
                     * void and cannot be chained.
                     */
                    public ItemClusterDisplayBean setFindSourceFailCode(String findSourceFailCode) {
                        this.findSourceFailCode = findSourceFailCode;
                        return this;
                    }

                    public String getFindSourceFailMsg() {
                        return findSourceFailMsg;
                    }

                    public ItemClusterDisplayBean setFindSourceFailMsg(String findSourceFailMsg) {
                        this.findSourceFailMsg = findSourceFailMsg;
                        return this;
                    }

                    public String getDisplayName() {
                        return displayName;
                    }

                    public ItemClusterDisplayBean setDisplayName(String displayName) {
                        this.displayName = displayName;
                        return this;
                    }

                    public List<String> getImgUrl() {
                        return imgUrl;
                    }

                    public ItemClusterDisplayBean setImgUrl(List<String> imgUrl) {
                        this.imgUrl = imgUrl;
                        return this;
                    }

                    public String getDistributorCode() {
                        return distributorCode;
                    }

                    public ItemClusterDisplayBean setDistributorCode(String distributorCode) {
                        this.distributorCode = distributorCode;
                        return this;
                    }

                    public String getCmmdtyName() {
                        return cmmdtyName;
                    }

                    public ItemClusterDisplayBean setCmmdtyName(String cmmdtyName) {
                        this.cmmdtyName = cmmdtyName;
                        return this;
                    }

                    public String getShowVoucherAmount() {
                        return showVoucherAmount;
                    }

                    public void setShowVoucherAmount(String showVoucherAmount) {
                        this.showVoucherAmount = showVoucherAmount;
                    }

                    /**
                     * Chainable like setFindSourceFailCode. The value travels through toString and
                     * the Parcel methods.
                     */
                    public ItemClusterDisplayBean setOriginalPrice(String originalPrice) {
                        this.originalPrice = originalPrice;
                        return this;
                    }

                    public String getShowPrice() {
                        return showPrice;
                    }

                    public ItemClusterDisplayBean setShowPrice(String showPrice) {
                        this.showPrice = showPrice;
                        return this;
                    }

                    public String getCombinationFlag() {
                        return combinationFlag;
                    }

                    public void setCombinationFlag(String combinationFlag) {
                        this.combinationFlag = combinationFlag;
                    }

                    public String getBuyMinNum() {
                        return buyMinNum;
                    }

                    public ItemClusterDisplayBean setBuyMinNum(String buyMinNum) {
                        this.buyMinNum = buyMinNum;
                        return this;
                    }

                    public String getBookActivityFlag() {
                        return bookActivityFlag;
                    }

                    public ItemClusterDisplayBean setBookActivityFlag(String bookActivityFlag) {
                        this.bookActivityFlag = bookActivityFlag;
                        return this;
                    }

                    public List<ActivitySimVO> getActivityList() {
                        return activityList;
                    }

                    public ItemClusterDisplayBean setActivityList(List<ActivitySimVO> activityList) {
                        this.activityList = activityList;
                        return this;
                    }

                    public String getBookPrice() {
                        return bookPrice;
                    }

                    public ItemClusterDisplayBean setBookPrice(String bookPrice) {
                        this.bookPrice = bookPrice;
                        return this;
                    }

                    @Override
                    public String toString() {
                        return "ItemClusterDisplayBean{" +
                                "supplierCode='" + supplierCode + '\'' +
                                ", partNumber='" + partNumber + '\'' +
                                ", colorName='" + colorName + '\'' +
                                ", colorDispalyName='" + colorDispalyName + '\'' +
                                ", versionName='" + versionName + '\'' +
                                ", versionDisplayName='" + versionDisplayName + '\'' +
                                ", lowWholesalerPrice='" + lowWholesalerPrice + '\'' +
                                ", heightWholesalerPrice='" + heightWholesalerPrice + '\'' +
                                ", num='" + num + '\'' +
                                ", price=" + price +
                                ", fxPrice='" + fxPrice + '\'' +
                                ", stock='" + stock + '\'' +
                                ", factorySend='" + factorySend + '\'' +
                                ", promptMsg='" + promptMsg + '\'' +
                                ", cartOneCount='" + cartOneCount + '\'' +
                                ", findSourceFailCode='" + findSourceFailCode + '\'' +
                                ", findSourceFailMsg='" + findSourceFailMsg + '\'' +
                                ", displayName='" + displayName + '\'' +
                                ", imgUrl=" + imgUrl +
                                ", distributorCode='" + distributorCode + '\'' +
                                ", cmmdtyName='" + cmmdtyName + '\'' +
                                ", showVoucherAmount='" + showVoucherAmount + '\'' +
                                ", originalPrice='" + originalPrice + '\'' +
                                ", showPrice='" + showPrice + '\'' +
                                ", combinationFlag='" + combinationFlag + '\'' +
                                ", buyMinNum='" + buyMinNum + '\'' +
                                ", bookActivityFlag='" + bookActivityFlag + '\'' +
                                ", activityList=" + activityList +
                                ", bookPrice='" + bookPrice + '\'' +
                                '}';
                    }

                    /**
                     * Compares the two entries on partNumber and num when both entries have both
                     * values. Any other case falls back to Object identity.
                     */
                    @Override
                    public boolean equals(Object obj) {
                        if (obj instanceof ItemClusterDisplayBean) {
                            ItemClusterDisplayBean bean = ((ItemClusterDisplayBean) obj);
                            // All four values must be non-null before the value comparison. For
                            // example, P1 with num "2" against P1 with num null drops to identity
                            // and is unequal unless both are the same object.
                            if((bean.getPartNumber() != null) && (partNumber != null) && (bean.getNum() != null) && (num != null)){
                                // Worked case: A with partNumber P1 and num "2", B with P1 and "2"
                                // but a different price, are equal. B with num "3" is not.
                                return (partNumber.equals(bean.getPartNumber())) && (bean.getNum().equals(num));
                            }else {
                                // super is Object here, since the class extends nothing else, so
                                // this is a reference comparison.
                                return super.equals(obj);
                            }
                        } else {
                            return super.equals(obj);
                        }
                    }

                    @Override
                    public int hashCode() {
                        // Mirrors equals: partNumber and num when both are set, identity otherwise.
                        if ((partNumber != null) && (num != null)) {
                            // Int arithmetic wraps on overflow, which is harmless for a hash. Two
                            // entries that equals treats as equal both have non-null partNumber
                            // and num, so they reach this line with the same pair and get the same
                            // value.
                            return 31 * partNumber.hashCode() + num.hashCode();
                        }
                        // Identity hash for entries lacking partNumber or num. These also compare
                        // by identity in equals, which keeps the two methods consistent.
                        return super.hashCode();
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    /**
                     * Write order is the contract with ItemClusterDisplayBean(Parcel). A new field
                     * must be added at matching positions in both methods, with matching read and
                     * write types.
                     */
                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeString(this.supplierCode);
                        dest.writeString(this.partNumber);
                        dest.writeString(this.colorName);
                        dest.writeString(this.colorDispalyName);
                        dest.writeString(this.versionName);
                        dest.writeString(this.versionDisplayName);
                        dest.writeString(this.lowWholesalerPrice);
                        dest.writeString(this.heightWholesalerPrice);
                        dest.writeString(this.num);
                        // Pairs with readDouble at the tenth read. A double takes eight bytes, so
                        // a mismatch here shifts every later string read.
                        dest.writeDouble(this.price);
                        dest.writeString(this.fxPrice);
                        dest.writeString(this.stock);
                        dest.writeString(this.factorySend);
                        dest.writeString(this.promptMsg);
                        dest.writeString(this.cartOneCount);
                        dest.writeString(this.findSourceFailCode);
                        dest.writeString(this.findSourceFailMsg);
                        dest.writeString(this.displayName);
                        // Writes a count followed by each string; a null list is recorded as such
                        // and read back as null.
                        dest.writeStringList(this.imgUrl);
                        dest.writeString(this.distributorCode);
                        dest.writeString(this.cmmdtyName);
                        dest.writeString(this.showVoucherAmount);
                        dest.writeString(this.originalPrice);
                        dest.writeString(this.showPrice);
                        dest.writeString(this.combinationFlag);
                        dest.writeString(this.buyMinNum);
                        dest.writeString(this.bookActivityFlag);
                        // Each ActivitySimVO writes its two strings through its own writeToParcel.
                        dest.writeTypedList(this.activityList);
                        dest.writeString(this.bookPrice);
                    }

                    /**
                     * Single activity entry with a type and a description. Gson fills it from an
                     * activityList element, and it crosses a Parcel as part of its parent entry.
                     */
                    public static class ActivitySimVO implements Parcelable{

                        private String activityType;
                        private String activityDesc;

                        public ActivitySimVO() {

                        }

                        /**
                         * Reads activityType then activityDesc, the same order writeToParcel uses.
                         */
                        protected ActivitySimVO(Parcel in) {
                            activityType = in.readString();
                            activityDesc = in.readString();
                        }

                        public static final Creator<ActivitySimVO> CREATOR = new Creator<ActivitySimVO>() {
                            @Override
                            public ActivitySimVO createFromParcel(Parcel in) {
                                return new ActivitySimVO(in);
                            }

                            @Override
                            public ActivitySimVO[] newArray(int size) {
                                return new ActivitySimVO[size];
                            }
                        };

                        public String getActivityDesc() {
                            return activityDesc;
                        }

                        public String getActivityType() {
                            return activityType;
                        }

                        public ActivitySimVO setActivityDesc(String activityDesc) {
                            this.activityDesc = activityDesc;
                            return this;
                        }

                        public ActivitySimVO setActivityType(String activityType) {
                            this.activityType = activityType;
                            return this;
                        }

                        @Override
                        public String toString() {
                            return "ActivitySimVO{" +
                                    "activityType='" + activityType + '\'' +
                                    ", activityDesc='" + activityDesc + '\'' +
                                    '}';
                        }

                        @Override
                        public int describeContents() {
                            return 0;
                        }

                        @Override
                        public void writeToParcel(Parcel dest, int flags) {
                            // Order must match ActivitySimVO(Parcel): type first, then
                            // description.
                            dest.writeString(this.activityType);
                            dest.writeString(this.activityDesc);
                        }
                    }
                }
            }
        }
    }

}
