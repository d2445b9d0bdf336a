/*
 * Holds one search-list response as a tree of beans: PSCGoodStandard carries code, msg and a
 * DataBean, which wraps an ItemClusterVOBean, which holds a list of ItemClusterDisplayBean
 * entries. Each entry carries colour, version, price, stock, image, activity and tag fields for
 * one item. The @SerializedName annotations show the tree is filled from JSON by Gson. Every level
 * implements Parcelable, writing its child with writeParcelable or writeTypedList and reading it
 * back through the child's class loader or CREATOR. Each writeToParcel must therefore stay in step
 * with its Parcel constructor, level by level. ItemClusterDisplayBean also defines equality by
 * part number and quantity.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top of the Parcelable tree; writing this object writes the whole nested DataBean chain beneath
 * it.
 */
public class PSCGoodStandard implements Parcelable{

    private String code;
    private String msg;
    /**
     * May be null after JSON parsing or unparcelling; readParcelable returns null when null was
     * written.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "PSCGoodStandard{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Gson and callers build instances through this no-argument constructor; the protected Parcel
     * constructor below is reached only through CREATOR.
     */
    public PSCGoodStandard() {
    }

    @Override
    public int describeContents() {
        // Zero tells the framework no level of this tree holds file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel data has no field tags, so this write order is the contract the Parcel
        // constructor reads back: code, msg, then data.
        dest.writeString(this.code);
        dest.writeString(this.msg);
        // writeParcelable records the class name before the contents, or a null marker when data
        // is null, so a null DataBean round-trips as null.
        dest.writeParcelable(this.data, flags);
    }

    /**
     * Reads in exactly the order writeToParcel wrote; swapping two reads would silently put msg
     * into code and the reverse.
     */
    protected PSCGoodStandard(Parcel in) {
        this.code = in.readString();
        this.msg = in.readString();
        // The class loader lets the framework resolve the DataBean class name stored by
        // writeParcelable.
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * The Parcelable runtime looks up this static field by name to rebuild instances, so it must
     * stay public, static and named CREATOR.
     */
    public static final Creator<PSCGoodStandard> CREATOR = new Creator<PSCGoodStandard>() {
        @Override
        public PSCGoodStandard createFromParcel(Parcel source) {
            return new PSCGoodStandard(source);
        }

        @Override
        public PSCGoodStandard[] newArray(int size) {
            // Supplies typed arrays when a Parcel holds several of these objects.
            return new PSCGoodStandard[size];
        }
    };

    /**
     * Middle level of the tree that only wraps one ItemClusterVOBean and passes parcelling down to
     * it.
     */
    public static class DataBean  implements Parcelable{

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

        public DataBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Uses the same class-name-plus-contents form as the outer level, so a null
            // itemClusterVO comes back as null.
            dest.writeParcelable(this.itemClusterVO, flags);
        }

        protected DataBean(Parcel in) {
            this.itemClusterVO = in.readParcelable(ItemClusterVOBean.class.getClassLoader());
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

        /**
         * Owns the list of display entries and parcels it as a typed list rather than one
         * Parcelable at a time.
         */
        public static class ItemClusterVOBean implements Parcelable{
            private List<ItemClusterDisplayBean> itemClusterDisplay;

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

            public ItemClusterVOBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // writeTypedList writes the size and then each element through its own
                // writeToParcel, with no class names, which is why reading needs
                // ItemClusterDisplayBean.CREATOR; a null list is written as size -1.
                dest.writeTypedList(this.itemClusterDisplay);
            }

            protected ItemClusterVOBean(Parcel in) {
                // createTypedArrayList returns null for the -1 size, so a null list stays null
                // instead of becoming empty.
                this.itemClusterDisplay = in.createTypedArrayList(ItemClusterDisplayBean.CREATOR);
            }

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
             * One displayed item: Gson fills it from JSON, equals and hashCode key it on
             * partNumber plus num, and its Parcel form lists every field in a fixed order.
             */
            public static class ItemClusterDisplayBean  implements Parcelable{

                private String colorDispalyName;
                private String colorName;
                private String factorySend;
                /**
                 * The annotation matches the field name, so it only pins the JSON key so that
                 * renaming the field won't change it.
                 */
                @SerializedName("findSourceFailCode")
                private String findSourceFailCode;
                /**
                 * Here the JSON key "findSourceFailMessage" differs from the field name, so Gson
                 * fills this field only through the annotation.
                 */
                @SerializedName("findSourceFailMessage")
                private String findSourceFailMsg;
                private String heightWholesalerPrice;
                private String lowWholesalerPrice;
                /**
                 * The "0" default holds only for the no-argument constructor; Gson keeps it when
                 * the key is absent, while the Parcel constructor replaces it with whatever was
                 * written, including null.
                 */
                private String num = "0";
                /**
                 * Unlike the other prices this one is a primitive, so it can never be null and
                 * reads as 0.0 when not set.
                 */
                private double price = 0d;
                private String showPrice;
                private String stock;
                private String supplierCode;
                private String versionDisplayName;
                private String versionName;
                private String partNumber;
                private List<String> imgUrl;
                private String cmmdtyName;
                @SerializedName("showVoucherAmount")
                private String showVoucherAmount;//消费券价格
                private String originalPrice;//原价
                private String cartOneCount;
                private String estimatedProfitRate;
                private String fxPrice;
                private String displayName;
                private String distributorCode;
                private String combinationFlag;//组合购标识
                private String buyMinNum;//最小购买数量
                @SerializedName("bookActivityFlag")
                private String bookActivityFlag;//预售活动标识
                @SerializedName("activityList")
                private List<ActivitySimVO> activityList;//活动列表
                @SerializedName("bookPrice")
                private String bookPrice;//预收定金
                @SerializedName("arrivalNoticeAuthorityFlag")
                private String arrivalNoticeAuthorityFlag;//到货通知
                private List<GoodsTagResultVO> activityTags;//标签
                private String promptMsg;
                private StandardTagList tagList;//埋点数据

                public List<ActivitySimVO> getActivityList() {
                    return activityList;
                }

                public List<GoodsTagResultVO> getActivityTags() {
                    return activityTags;
                }

                public String getArrivalNoticeAuthorityFlag() {
                    return arrivalNoticeAuthorityFlag;
                }

                public String getBookActivityFlag() {
                    return bookActivityFlag;
                }

                public String getBookPrice() {
                    return bookPrice;
                }

                public String getBuyMinNum() {
                    return buyMinNum;
                }

                public String getPromptMsg() {
                    return promptMsg;
                }

                /**
                 * Setters that return this can be chained; the ones returning void end a chain, so
                 * chained calls must put those last or call them separately.
                 */
                public ItemClusterDisplayBean setActivityList(List<ActivitySimVO> activityList) {
                    this.activityList = activityList;
                    return this;
                }

                public ItemClusterDisplayBean setActivityTags(List<GoodsTagResultVO> activityTags) {
                    this.activityTags = activityTags;
                    return this;
                }

                public ItemClusterDisplayBean setArrivalNoticeAuthorityFlag(String arrivalNoticeAuthorityFlag) {
                    this.arrivalNoticeAuthorityFlag = arrivalNoticeAuthorityFlag;
                    return this;
                }

                public ItemClusterDisplayBean setBookActivityFlag(String bookActivityFlag) {
                    this.bookActivityFlag = bookActivityFlag;
                    return this;
                }

                public ItemClusterDisplayBean setBookPrice(String bookPrice) {
                    this.bookPrice = bookPrice;
                    return this;
                }

                public ItemClusterDisplayBean setBuyMinNum(String buyMinNum) {
                    this.buyMinNum = buyMinNum;
                    return this;
                }

                /**
                 * Returns void, so it cannot sit in the middle of a setter chain.
                 */
                public void setPromptMsg(String promptMsg) {
                    this.promptMsg = promptMsg;
                }

                public String getCombinationFlag() {
                    return combinationFlag;
                }

                public void setCombinationFlag(String combinationFlag) {
                    this.combinationFlag = combinationFlag;
                }

                public String getDistributorCode() {
                    return distributorCode;
                }

                public ItemClusterDisplayBean setDistributorCode(String distributorCode) {
                    this.distributorCode = distributorCode;
                    return this;
                }

                public String getDisplayName() {
                    return displayName;
                }

                public ItemClusterDisplayBean setDisplayName(String displayName) {
                    this.displayName = displayName;
                    return this;
                }

                public String getFxPrice() {
                    return fxPrice;
                }

                public void setFxPrice(String fxPrice) {
                    this.fxPrice = fxPrice;
                }

                public String getCmmdtyName() {
                    return cmmdtyName;
                }

                public String getShowVoucherAmount() {
                    return showVoucherAmount;
                }

                public ItemClusterDisplayBean setOriginalPrice(String originalPrice) {
                    this.originalPrice = originalPrice;
                    return this;
                }

                public void setShowVoucherAmount(String showVoucherAmount) {
                    this.showVoucherAmount = showVoucherAmount;
                }

                public ItemClusterDisplayBean setCmmdtyName(String cmmdtyName) {
                    this.cmmdtyName = cmmdtyName;
                    return this;
                }

                public List<String> getImgUrl() {
                    return imgUrl;
                }

                public ItemClusterDisplayBean setImgUrl(List<String> imgUrl) {
                    this.imgUrl = imgUrl;
                    return this;
                }

                public String getPartNumber() {
                    return partNumber;
                }

                public void setPartNumber(String partNumber) {
                    this.partNumber = partNumber;
                }

                public String getCartOneCount() {
                    return cartOneCount;
                }

                public void setCartOneCount(String cartOneCount) {
                    this.cartOneCount = cartOneCount;
                }

                public String getColorDispalyName() {
                    return colorDispalyName;
                }

                public void setColorDispalyName(String colorDispalyName) {
                    this.colorDispalyName = colorDispalyName;
                }

                public String getColorName() {
                    return colorName;
                }

                public void setColorName(String colorName) {
                    this.colorName = colorName;
                }

                public String getFactorySend() {
                    return factorySend;
                }

                public void setFactorySend(String factorySend) {
                    this.factorySend = factorySend;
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

                public String getHeightWholesalerPrice() {
                    return heightWholesalerPrice;
                }

                public void setHeightWholesalerPrice(String heightWholesalerPrice) {
                    this.heightWholesalerPrice = heightWholesalerPrice;
                }

                public String getLowWholesalerPrice() {
                    return lowWholesalerPrice;
                }

                public void setLowWholesalerPrice(String lowWholesalerPrice) {
                    this.lowWholesalerPrice = lowWholesalerPrice;
                }

                public String getNum() {
                    return num;
                }

                public void setNum(String num) {
                    this.num = num;
                }

                public double getPrice() {
                    return price;
                }

                public void setPrice(double price) {
                    this.price = price;
                }

                public String getShowPrice() {
                    return showPrice;
                }

                public ItemClusterDisplayBean setShowPrice(String showPrice) {
                    this.showPrice = showPrice;
                    return this;
                }

                public String getStock() {
                    return stock;
                }

                public void setStock(String stock) {
                    this.stock = stock;
                }

                public String getSupplierCode() {
                    return supplierCode;
                }

                public void setSupplierCode(String supplierCode) {
                    this.supplierCode = supplierCode;
                }

                public String getVersionDisplayName() {
                    return versionDisplayName;
                }

                public void setVersionDisplayName(String versionDisplayName) {
                    this.versionDisplayName = versionDisplayName;

                }

                public String getVersionName() {
                    return versionName;
                }

                public StandardTagList getTagList() {
                    return tagList;
                }

                public ItemClusterDisplayBean setTagList(StandardTagList tagList) {
                    this.tagList = tagList;
                    return this;
                }

                public void setVersionName(String versionName) {
                    this.versionName = versionName;
                }

                /**
                 * Two entries count as equal when both have non-null partNumber and num and both
                 * pairs match, whatever the other fields hold; for example partNumber "A1" with
                 * num "2" equals any other "A1"/"2" entry even at a different price.
                 */
                @Override
                public boolean equals(Object obj) {
                    if (obj instanceof ItemClusterDisplayBean) {
                        ItemClusterDisplayBean temp = (ItemClusterDisplayBean) obj;
                        // All four values must be non-null; if any is null the key comparison is
                        // skipped and the check falls through to identity.
                        if (temp.getPartNumber() != null && this.partNumber != null && temp.getNum() != null && this.num != null) {
                            return this.partNumber.equals(temp.getPartNumber()) && temp.getNum().equals(this.num);
                        }
                    }
                    // Fallback is Object identity, so an entry with a null partNumber or num
                    // equals only itself.
                    return super.equals(obj);
                }

                @Override
                public int hashCode() {
                    if (this.partNumber != null && this.num != null) {
                        // Example: partNumber "A1" and num "2" give 31 * "A1".hashCode() +
                        // "2".hashCode(); changing either field while the entry sits in a HashSet
                        // or HashMap key moves its bucket, so those two should be set before
                        // insertion.
                        return 31 * this.partNumber.hashCode() + this.num.hashCode();
                    }
                    // Identity hash matches the identity fallback in equals when either key field
                    // is null.
                    return super.hashCode();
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
                            ", arrivalNoticeAuthorityFlag='" + arrivalNoticeAuthorityFlag + '\'' +
                            ", activityTags=" + activityTags +
                            ", tagList=" + tagList +
                            '}';
                }

                public ItemClusterDisplayBean() {
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * This order is the wire format and must match the Parcel constructor line for
                 * line; a new field has to be added at the same position in both.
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
                    // writeDouble stores the primitive directly, so price needs no null handling
                    // unlike the strings around it.
                    dest.writeDouble(this.price);
                    dest.writeString(this.fxPrice);
                    dest.writeString(this.stock);
                    dest.writeString(this.factorySend);
                    dest.writeString(this.promptMsg);
                    dest.writeString(this.cartOneCount);
                    // estimatedProfitRate has no accessor in this class; it is filled by Gson from
                    // the matching JSON key and still keeps its slot here, so removing this write
                    // means removing the matching read too.
                    dest.writeString(this.estimatedProfitRate);
                    dest.writeString(this.findSourceFailCode);
                    dest.writeString(this.findSourceFailMsg);
                    dest.writeString(this.displayName);
                    // writeStringList writes -1 for a null list, which createStringArrayList turns
                    // back into null.
                    dest.writeStringList(this.imgUrl);
                    dest.writeString(this.distributorCode);
                    dest.writeString(this.cmmdtyName);
                    dest.writeString(this.showVoucherAmount);
                    dest.writeString(this.originalPrice);
                    dest.writeString(this.showPrice);
                    dest.writeString(this.combinationFlag);
                    dest.writeString(this.buyMinNum);
                    dest.writeString(this.bookActivityFlag);
                    // Written without class names, so reading relies on ActivitySimVO.CREATOR; the
                    // same holds for activityTags with GoodsTagResultVO.CREATOR.
                    dest.writeTypedList(this.activityList);
                    dest.writeString(this.bookPrice);
                    dest.writeString(this.arrivalNoticeAuthorityFlag);
                    dest.writeTypedList(this.activityTags);
                    // tagList goes last as a full Parcelable with its class name, so it may be
                    // null or any Parcelable StandardTagList.
                    dest.writeParcelable(this.tagList,flags);
                }

                /**
                 * Reads fields in the order writeToParcel wrote them; a mismatch shifts every
                 * later value, and a list or double read out of place can throw or produce
                 * garbage.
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
                    // Overwrites the "0" field default; if null was written, num becomes null here
                    // and equals and hashCode fall back to identity.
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
                    // Returns null when the writer had a null imgUrl, so callers must still check
                    // for null after unparcelling.
                    this.imgUrl = in.createStringArrayList();
                    this.distributorCode = in.readString();
                    this.cmmdtyName = in.readString();
                    this.showVoucherAmount = in.readString();
                    this.originalPrice = in.readString();
                    this.showPrice = in.readString();
                    this.combinationFlag = in.readString();
                    this.buyMinNum = in.readString();
                    this.bookActivityFlag = in.readString();
                    // Rebuilds the list through ActivitySimVO.CREATOR, matching the writeTypedList
                    // call on the write side.
                    this.activityList = in.createTypedArrayList(ActivitySimVO.CREATOR);
                    this.bookPrice = in.readString();
                    this.arrivalNoticeAuthorityFlag = in.readString();
                    this.activityTags = in.createTypedArrayList(GoodsTagResultVO.CREATOR);
                    // The class loader resolves the class name written by writeParcelable for
                    // tagList.
                    this.tagList = in.readParcelable(StandardTagList.class.getClassLoader());
                }

                /**
                 * The parent's createTypedArrayList uses this CREATOR to rebuild each entry of
                 * itemClusterDisplay.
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
