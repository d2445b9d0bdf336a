/*
 * Models a goods-specification response as a tree that Gson fills: the top-level object holds a
 * data node, the data node holds an item cluster, and the item cluster holds a list of display
 * entries with color, version, price, stock, activity and tag fields. Every level implements
 * Parcelable. Each writes its child with the matching Parcel call and reads it back, in the same
 * order, in a protected constructor that its CREATOR calls. Display entries are equal, and hash
 * alike, by part number plus quantity when both are set, so hashed collections treat such pairs as
 * one entry.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * Top-level response object; its only parceled state is data, written as a nested Parcelable so
 * that a null data comes back as null.
 */
public class PSCGoodStandard extends BaseRespBean implements Parcelable {
    /**
     * Filled by Gson from the response's data key; it stays null when that key is missing.
     */
    private DataBean data;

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
    public void writeToParcel(Parcel dest, int flags) {
        // Writes data together with its class name so readParcelable can find DataBean's CREATOR;
        // no fields inherited from BaseRespBean are written here, so a parcel round trip restores
        // only data.
        dest.writeParcelable(this.data, flags);
    }

    /**
     * Gson uses this no-arg constructor when it builds the object, and callers can use it to build
     * one by hand.
     */
    public PSCGoodStandard() {
    }

    /**
     * Must read back exactly what writeToParcel wrote; the DataBean class loader lets the
     * framework resolve the class named in the parcel.
     */
    protected PSCGoodStandard(Parcel in) {
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Zero means the parceled content holds no file descriptors; the nested classes below
        // return zero too.
        return 0;
    }

    /**
     * The framework looks this field up by the exact name CREATOR when it unparcels a
     * PSCGoodStandard; newArray returns an array of nulls of the requested size.
     */
    public static final Creator<PSCGoodStandard> CREATOR = new Creator<PSCGoodStandard>() {
        @Override
        public PSCGoodStandard createFromParcel(Parcel source) {
            return new PSCGoodStandard(source);
        }

        @Override
        public PSCGoodStandard[] newArray(int size) {
            return new PSCGoodStandard[size];
        }
    };

    /**
     * Middle layer holding one item cluster, parceled the same way as its parent as one nested
     * Parcelable.
     */
    public static class DataBean implements Parcelable {
        private ItemClusterVOBean itemClusterVO;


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
        public void writeToParcel(Parcel dest, int flags) {
            // A null itemClusterVO is written as a null marker and read back as null by the
            // constructor below.
            dest.writeParcelable(this.itemClusterVO, flags);
        }

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            this.itemClusterVO = in.readParcelable(ItemClusterVOBean.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Found by name when PSCGoodStandard's constructor calls readParcelable for its data
         * field.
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
         * Holds the ordered list of display entries; Gson keeps the JSON array order and the
         * parcel round trip keeps it as well.
         */
        public static class ItemClusterVOBean implements Parcelable {
            private List<ItemClusterDisplayBean> itemClusterDisplay;

            /**
             * Returns the held list itself, so a caller's changes to it show up in this bean.
             */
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
            public void writeToParcel(Parcel dest, int flags) {
                // writeTypedList writes a count and then each element's fields with no class
                // names, or -1 for a null list, so the reader has to use ItemClusterDisplayBean's
                // own CREATOR.
                dest.writeTypedList(this.itemClusterDisplay);
            }

            public ItemClusterVOBean() {
            }

            protected ItemClusterVOBean(Parcel in) {
                // createTypedArrayList returns null when -1 was written, so a null list stays null
                // and an empty list stays empty; every element is rebuilt as a plain
                // ItemClusterDisplayBean.
                this.itemClusterDisplay = in.createTypedArrayList(ItemClusterDisplayBean.CREATOR);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Found by name when DataBean's constructor calls readParcelable for itemClusterVO.
             */
            public static final Creator<ItemClusterVOBean> CREATOR = new Creator<ItemClusterVOBean>() {
                @Override
                public ItemClusterVOBean createFromParcel(Parcel source) {
                    return new ItemClusterVOBean(source);
                }

                @Override
                public ItemClusterVOBean[] newArray(int size) {
                    return new ItemClusterVOBean[size];
                }
            };

            /**
             * One display entry from the server. Most values, prices included, are kept as
             * strings; price is a double and limitQty an int. Some setters return this so calls
             * can be chained, and the rest return void.
             */
            public static class ItemClusterDisplayBean implements Parcelable {
                private String supplierCode;
                private String partNumber;
                private String colorName;
                private String colorDispalyName;
                private String versionName;
                private String versionDisplayName;
                private String lowWholesalerPrice;
                private String heightWholesalerPrice;
                /**
                 * Defaults to "0", so an entry that Gson builds with the no-arg constructor still
                 * has a quantity when the JSON leaves num out; the Parcel constructor overwrites
                 * it with whatever was stored, null included.
                 */
                private String num = "0";
                /**
                 * A primitive, so it is 0 rather than null when unset; it is parceled with
                 * writeDouble, not as a string.
                 */
                private double price = 0;
                private String fxPrice;
                private String stock;
                private String factorySend;
                private String promptMsg;
                private String cartOneCount;
                @SerializedName("findSourceFailCode")
                private String findSourceFailCode;
                /**
                 * Read from the JSON key findSourceFailMessage, not from a key named after the
                 * field.
                 */
                @SerializedName("findSourceFailMessage")
                private String findSourceFailMsg;
                private String displayName;
                private List<String> imgUrl;
                private String distributorCode;
                private String cmmdtyName;
                /*代金券*/
                @SerializedName("showVoucherAmount")
                private String showVoucherAmount;
                private String originalPrice;
                private String showPrice;
                private String combinationFlag;
                private String buyMinNum;
                @SerializedName("bookActivityFlag")
                private String bookActivityFlag;
                /**
                 * Parceled with writeTypedList, so ActivitySimVO.CREATOR has to rebuild each
                 * element on read.
                 */
                @SerializedName("activityList")
                private List<ActivitySimVO> activityList;
                @SerializedName("bookPrice")
                private String bookPrice;
                private String estimatedProfitRate;
                @SerializedName("arrivalNoticeAuthorityFlag")
                private String arrivalNoticeAuthorityFlag;
                /**
                 * Parceled as a typed list with no class names and rebuilt through
                 * GoodsTagResultVO.CREATOR.
                 */
                private List<GoodsTagResultVO> activityTags;
                /**
                 * Unlike the two lists above, this is parceled as a single nested Parcelable that
                 * carries its class name.
                 */
                private StandardTagList tagList;
                /*促销*/
                private String promotionFlag;
                /*返利*/
                private String rebateActivityMsg;
                /**
                 * Kept as raw text; nothing in this class parses it.
                 */
                private String activityRestrictionJson;
                /**
                 * A primitive int that is 0 when unset; it is the last value in the parcel layout.
                 */
                private int limitQty;

                public void setLimitQty(int limitQty) {
                    this.limitQty = limitQty;
                }

                public int getLimitQty() {
                    return limitQty;
                }

                public String getPromotionFlag() {
                    return promotionFlag;
                }

                public void setPromotionFlag(String promotionFlag) {
                    this.promotionFlag = promotionFlag;
                }

                public String getRebateActivityMsg() {
                    return rebateActivityMsg;
                }

                public void setRebateActivityMsg(String rebateActivityMsg) {
                    this.rebateActivityMsg = rebateActivityMsg;
                }

                public String getShowVoucherAmount() {
                    return showVoucherAmount;
                }

                public void setShowVoucherAmount(String showVoucherAmount) {
                    this.showVoucherAmount = showVoucherAmount;
                }

                public String getEstimatedProfitRate() {
                    return estimatedProfitRate;
                }

                public void setEstimatedProfitRate(String estimatedProfitRate) {
                    this.estimatedProfitRate = estimatedProfitRate;
                }

                public StandardTagList getTagList() {
                    return tagList;
                }

                public ItemClusterDisplayBean setTagList(StandardTagList tagList) {
                    this.tagList = tagList;
                    return this;
                }

                public String getCombinationFlag() {
                    return combinationFlag;
                }

                public void setCombinationFlag(String combinationFlag) {
                    this.combinationFlag = combinationFlag;
                }

                public String getArrivalNoticeAuthorityFlag() {
                    return arrivalNoticeAuthorityFlag;
                }

                public ItemClusterDisplayBean setArrivalNoticeAuthorityFlag(String arrivalNoticeAuthorityFlag) {
                    this.arrivalNoticeAuthorityFlag = arrivalNoticeAuthorityFlag;
                    return this;
                }

                public List<GoodsTagResultVO> getActivityTags() {
                    return activityTags;
                }

                public ItemClusterDisplayBean setActivityTags(List<GoodsTagResultVO> activityTags) {
                    this.activityTags = activityTags;
                    return this;
                }

                public ItemClusterDisplayBean setBookPrice(String bookPrice) {
                    this.bookPrice = bookPrice;
                    return this;
                }

                public List<ActivitySimVO> getActivityList() {
                    return activityList;
                }

                public ItemClusterDisplayBean setActivityList(List<ActivitySimVO> activityList) {
                    this.activityList = activityList;
                    return this;
                }

                public String getBookActivityFlag() {
                    return bookActivityFlag;
                }

                public ItemClusterDisplayBean setBookActivityFlag(String bookActivityFlag) {
                    this.bookActivityFlag = bookActivityFlag;
                    return this;
                }

                public ItemClusterDisplayBean setShowPrice(String showPrice) {
                    this.showPrice = showPrice;
                    return this;
                }

                public String getBuyMinNum() {
                    return buyMinNum;
                }

                public ItemClusterDisplayBean setBuyMinNum(String buyMinNum) {
                    this.buyMinNum = buyMinNum;
                    return this;
                }

                public ItemClusterDisplayBean setOriginalPrice(String originalPrice) {
                    this.originalPrice = originalPrice;
                    return this;
                }

                public ItemClusterDisplayBean setCmmdtyName(String cmmdtyName) {
                    this.cmmdtyName = cmmdtyName;
                    return this;
                }

                public ItemClusterDisplayBean setDistributorCode(String distributorCode) {
                    this.distributorCode = distributorCode;
                    return this;
                }

                public ItemClusterDisplayBean setImgUrl(List<String> imgUrl) {
                    this.imgUrl = imgUrl;
                    return this;
                }

                public ItemClusterDisplayBean setDisplayName(String displayName) {
                    this.displayName = displayName;
                    return this;
                }

                public String getShowPrice() {
                    return showPrice;
                }

                public String getCartOneCount() {
                    return cartOneCount;
                }

                public void setCartOneCount(String cartOneCount) {
                    this.cartOneCount = cartOneCount;
                }

                public String getCmmdtyName() {
                    return cmmdtyName;
                }

                public List<String> getImgUrl() {
                    return imgUrl;
                }

                public String getDisplayName() {
                    return displayName;
                }

                public String getBookPrice() {
                    return bookPrice;
                }

                public String getPartNumber() {
                    return partNumber;
                }

                /**
                 * partNumber is half of the equality key, so changing it alters equals and
                 * hashCode for this entry.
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

                /**
                 * Returns "0" until something sets it, though a setter or the Parcel constructor
                 * can leave null here.
                 */
                public String getNum() {
                    return num;
                }

                /**
                 * num is the other half of the equality key; changing it or partNumber while the
                 * entry sits in a HashSet or is a HashMap key leaves it in the wrong bucket, so
                 * lookups stop finding it.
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

                public String getFindSourceFailCode() {
                    return findSourceFailCode;
                }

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

                public String getSupplierCode() {
                    return supplierCode;
                }

                public void setSupplierCode(String supplierCode) {
                    this.supplierCode = supplierCode;
                }

                public String getDistributorCode() {
                    return distributorCode;
                }

                public String getActivityRestrictionJson() {
                    return activityRestrictionJson;
                }

                public void setActivityRestrictionJson(String activityRestrictionJson) {
                    this.activityRestrictionJson = activityRestrictionJson;
                }

                /**
                 * Meant for logging; it prints most fields, but promotionFlag, rebateActivityMsg,
                 * activityRestrictionJson and limitQty are not part of the output.
                 */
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
                            ", estimatedProfitRate='" + estimatedProfitRate + '\'' +
                            ", arrivalNoticeAuthorityFlag='" + arrivalNoticeAuthorityFlag + '\'' +
                            ", activityTags=" + activityTags +
                            ", tagList=" + tagList +
                            '}';
                }

                /**
                 * Two entries are equal when both have a non-null partNumber and num and both
                 * strings match. For example, part "A1" with num "2" equals another "A1"/"2" but
                 * not "A1"/"3"; prices and every other field are ignored.
                 */
                @Override
                public boolean equals(Object obj) {
                    if (obj instanceof ItemClusterDisplayBean) {
                        ItemClusterDisplayBean tmp = (ItemClusterDisplayBean) obj;
                        // All four values must be non-null before the string comparison, so equals
                        // never throws on a partly filled entry.
                        if (tmp.getPartNumber() != null && partNumber != null && tmp.getNum() != null && num != null) {
                            return partNumber.equals(tmp.getPartNumber()) && tmp.getNum().equals(num);
                        }
                    }
                    // Reached for objects of another type and for entries that lack either key;
                    // Object.equals compares references, so only the same instance matches.
                    return super.equals(obj);
                }

                /**
                 * Matches equals: entries equal by partNumber and num get the same value. For
                 * example, "A1" hashes to 65*31+49 = 2064 and "2" to 50, giving 31*2064+50 =
                 * 64034. An entry missing either key uses the identity hash, because equals then
                 * matches only itself.
                 */
                @Override
                public int hashCode() {
                    if (partNumber != null && num != null) {
                        return 31 * partNumber.hashCode() + num.hashCode();
                    }
                    return super.hashCode();
                }

                /**
                 * The write order here is the parcel layout, and it is not declaration order:
                 * estimatedProfitRate comes right after cartOneCount. The Parcel constructor reads
                 * in exactly this order, so any field that is added, removed or moved must change
                 * both methods the same way, or every later value lands in the wrong field.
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
                    dest.writeDouble(this.price);
                    dest.writeString(this.fxPrice);
                    dest.writeString(this.stock);
                    dest.writeString(this.factorySend);
                    dest.writeString(this.promptMsg);
                    dest.writeString(this.cartOneCount);
                    // estimatedProfitRate sits at this point in the layout, away from where it is
                    // declared.
                    dest.writeString(this.estimatedProfitRate);
                    dest.writeString(this.findSourceFailCode);
                    dest.writeString(this.findSourceFailMsg);
                    dest.writeString(this.displayName);
                    // writeStringList writes -1 for a null list, and createStringArrayList turns
                    // that back into null.
                    dest.writeStringList(this.imgUrl);
                    dest.writeString(this.distributorCode);
                    dest.writeString(this.cmmdtyName);
                    dest.writeString(this.showVoucherAmount);
                    dest.writeString(this.originalPrice);
                    dest.writeString(this.showPrice);
                    dest.writeString(this.combinationFlag);
                    dest.writeString(this.buyMinNum);
                    dest.writeString(this.bookActivityFlag);
                    // Typed lists carry no class names, so each element has to be rebuilt by
                    // ActivitySimVO.CREATOR when read.
                    dest.writeTypedList(this.activityList);
                    dest.writeString(this.bookPrice);
                    dest.writeString(this.arrivalNoticeAuthorityFlag);
                    dest.writeTypedList(this.activityTags);
                    // tagList goes in with its class name, and readParcelable uses
                    // StandardTagList's class loader to resolve it, or yields null if null was
                    // written.
                    dest.writeParcelable(this.tagList, flags);
                    dest.writeString(this.promotionFlag);
                    dest.writeString(this.rebateActivityMsg);
                    dest.writeString(this.activityRestrictionJson);
                    // Last value written; new fields can go after it as long as the constructor
                    // reads them at the same point.
                    dest.writeInt(this.limitQty);
                }

                /**
                 * Gson calls this constructor, so the field defaults for num and price apply to
                 * parsed entries.
                 */
                public ItemClusterDisplayBean() {
                }

                /**
                 * Reads every field in the order writeToParcel wrote it; num takes the stored
                 * value, so the "0" default does not apply to unparceled entries.
                 */
                protected ItemClusterDisplayBean(Parcel in) {
                    this.supplierCode = in.readString();
                    this.partNumber = in.readString();
                    this.colorName = in.readString();
                    this.colorDispalyName = in.readString();
                    this.versionName = in.readString();
                    this.versionDisplayName = in.readString();
                    this.lowWholesalerPrice = in.readString();
                    this.heightWholesalerPrice = in.readString();
                    this.num = in.readString();
                    this.price = in.readDouble();
                    this.fxPrice = in.readString();
                    this.stock = in.readString();
                    this.factorySend = in.readString();
                    this.promptMsg = in.readString();
                    this.cartOneCount = in.readString();
                    this.estimatedProfitRate = in.readString();
                    this.findSourceFailCode = in.readString();
                    this.findSourceFailMsg = in.readString();
                    this.displayName = in.readString();
                    // Null when the writer had a null list, otherwise a new ArrayList of the
                    // stored strings.
                    this.imgUrl = in.createStringArrayList();
                    this.distributorCode = in.readString();
                    this.cmmdtyName = in.readString();
                    this.showVoucherAmount = in.readString();
                    this.originalPrice = in.readString();
                    this.showPrice = in.readString();
                    this.combinationFlag = in.readString();
                    this.buyMinNum = in.readString();
                    this.bookActivityFlag = in.readString();
                    this.activityList = in.createTypedArrayList(ActivitySimVO.CREATOR);
                    this.bookPrice = in.readString();
                    this.arrivalNoticeAuthorityFlag = in.readString();
                    this.activityTags = in.createTypedArrayList(GoodsTagResultVO.CREATOR);
                    this.tagList = in.readParcelable(StandardTagList.class.getClassLoader());
                    this.promotionFlag = in.readString();
                    this.rebateActivityMsg = in.readString();
                    this.activityRestrictionJson = in.readString();
                    // Reading must stop here, matching the final writeInt in writeToParcel.
                    this.limitQty = in.readInt();
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Also passed to createTypedArrayList by ItemClusterVOBean to rebuild each list
                 * element.
                 */
                public static final Creator<ItemClusterDisplayBean> CREATOR = new Creator<ItemClusterDisplayBean>() {
                    @Override
                    public ItemClusterDisplayBean createFromParcel(Parcel source) {
                        return new ItemClusterDisplayBean(source);
                    }

                    @Override
                    public ItemClusterDisplayBean[] newArray(int size) {
                        return new ItemClusterDisplayBean[size];
                    }
                };
            }
        }
    }
}
