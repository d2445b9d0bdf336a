/*
 * Models a paged product-ranking response: a code and message plus a data payload that holds a
 * page count, a version string and a list of ranked commodity entries, each carrying text fields,
 * image URLs and three tag lists. Every level implements both Parcelable and Serializable, so the
 * same tree can go into a Bundle either way. Parceling runs down the tree: the outer object writes
 * DataBean with writeParcelable. DataBean writes its entries with writeTypedList, and each entry
 * writes its tags the same way. Each level's CREATOR rebuilds it by reading fields back in exactly
 * the order they were written.
 */
package com.mivaro.mobile.lsy.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PSCHomeProductModel2 implements Parcelable, Serializable {

    private String code;
    private String msg;
    /**
     * Null when the payload is absent; writeParcelable and readParcelable carry a null through as
     * null.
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

    /**
     * Payload for one page of results; pageCount is a primitive, so it stays 0 when never set or
     * missing from the JSON.
     */
    public static class DataBean implements Parcelable, Serializable {

        private int pageCount;
        private String versionNo;
        /**
         * May be null; writeTypedList writes a -1 length for a null list, and createTypedArrayList
         * turns that back into null rather than an empty list.
         */
        private List<RankCmmdtyListBean> rankCmmdtyList;

        public int getPageCount() {
            return pageCount;
        }

        public List<RankCmmdtyListBean> getRankCmmdtyList() {
            return rankCmmdtyList;
        }

        public String getVersionNo() {
            return versionNo;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public void setRankCmmdtyList(List<RankCmmdtyListBean> rankCmmdtyList) {
            this.rankCmmdtyList = rankCmmdtyList;
        }

        public void setVersionNo(String versionNo) {
            this.versionNo = versionNo;
        }


        /**
         * One ranked product; price and stock status are kept as raw strings and are never parsed
         * or checked here.
         */
        public static class RankCmmdtyListBean implements Parcelable, Serializable {

            private String partNumber;
            private String supplierName;
            private String cmmdtyName;
            private String supplierCode;
            private String combinationFlag;
            private String stockStatusMsg;
            private String stockStatus;
            private String showPrice;
            private List<String> imageUrlList;
            /**
             * Gson fills this field from the JSON key "cmmdtyTagList", so renaming the field does
             * not change the key.
             */
            @SerializedName("cmmdtyTagList")
            private List<TagVo> goodsTagList;

            /**
             * Read from the JSON key "activityTagList" rather than from the field name.
             */
            @SerializedName(value = "activityTagList")
            private List<TagVo> actTagList;
            /**
             * Has no SerializedName, so under Gson's default naming its JSON key follows the field
             * name and changes if the field is renamed.
             */
            private List<TagVo> explosiveTagList;

            public String getPartNumber() {
                return partNumber;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public String getCmmdtyName() {
                return cmmdtyName;
            }

            public String getSupplierCode() {
                return supplierCode;
            }

            public String getCombinationFlag() {
                return combinationFlag;
            }

            public String getStockStatusMsg() {
                return stockStatusMsg;
            }

            public String getStockStatus() {
                return stockStatus;
            }

            public String getShowPrice() {
                return showPrice;
            }

            public List<String> getImageUrlList() {
                return imageUrlList;
            }

            public void setPartNumber(String partNumber) {
                this.partNumber = partNumber;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }

            public void setCmmdtyName(String cmmdtyName) {
                this.cmmdtyName = cmmdtyName;
            }

            public void setSupplierCode(String supplierCode) {
                this.supplierCode = supplierCode;
            }

            public void setCombinationFlag(String combinationFlag) {
                this.combinationFlag = combinationFlag;
            }

            public void setStockStatusMsg(String stockStatusMsg) {
                this.stockStatusMsg = stockStatusMsg;
            }

            public void setStockStatus(String stockStatus) {
                this.stockStatus = stockStatus;
            }

            public void setShowPrice(String showPrice) {
                this.showPrice = showPrice;
            }

            public void setImageUrlList(List<String> imageUrlList) {
                this.imageUrlList = imageUrlList;
            }

            public List<TagVo> getGoodsTagList() {
                return goodsTagList;
            }

            public void setGoodsTagList(List<TagVo> goodsTagList) {
                this.goodsTagList = goodsTagList;
            }

            public List<TagVo> getActTagList() {
                return actTagList;
            }

            public void setActTagList(List<TagVo> actTagList) {
                this.actTagList = actTagList;
            }

            public List<TagVo> getExplosiveTagList() {
                return explosiveTagList;
            }

            public void setExplosiveTagList(List<TagVo> explosiveTagList) {
                this.explosiveTagList = explosiveTagList;
            }

            @Override
            public int describeContents() {
                // Returns 0 because nothing in this object is a file descriptor.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.stockStatusMsg);
                dest.writeString(this.supplierName);
                dest.writeString(this.supplierCode);
                dest.writeString(this.combinationFlag);
                dest.writeString(this.cmmdtyName);
                dest.writeString(this.partNumber);
                dest.writeString(this.showPrice);
                dest.writeString(this.stockStatus);
                // A null list is written as a -1 length, and createStringArrayList reads that back
                // as null.
                dest.writeStringList(this.imageUrlList);
                // Each tag is written through TagVo.writeToParcel, and the list is read back with
                // TagVo.CREATOR in the same order: goods tags, then activity tags, then explosive
                // tags.
                dest.writeTypedList(this.goodsTagList);
                dest.writeTypedList(this.actTagList);
                dest.writeTypedList(this.explosiveTagList);
            }

            /**
             * Public no-argument constructor for callers and Gson; Gson uses it when one exists,
             * so all fields start as null.
             */
            public RankCmmdtyListBean() {
            }

            /**
             * Called only through CREATOR; it mirrors writeToParcel field for field.
             */
            protected RankCmmdtyListBean(Parcel parcel) {
                this.stockStatusMsg = parcel.readString();
                this.supplierName = parcel.readString();
                this.supplierCode = parcel.readString();
                this.combinationFlag = parcel.readString();
                this.cmmdtyName = parcel.readString();
                this.partNumber = parcel.readString();
                this.showPrice = parcel.readString();
                this.stockStatus = parcel.readString();
                this.imageUrlList = parcel.createStringArrayList();
                this.goodsTagList = parcel.createTypedArrayList(TagVo.CREATOR);
                this.actTagList = parcel.createTypedArrayList(TagVo.CREATOR);
                this.explosiveTagList = parcel.createTypedArrayList(TagVo.CREATOR);
            }

            /**
             * Android finds this public static field named CREATOR to unparcel the type, and
             * DataBean passes it to createTypedArrayList to rebuild its entry list.
             */
            public static final Parcelable.Creator<RankCmmdtyListBean> CREATOR = new Parcelable.Creator<RankCmmdtyListBean>() {
                @Override
                public RankCmmdtyListBean createFromParcel(Parcel source) {
                    return new RankCmmdtyListBean(source);
                }

                @Override
                public RankCmmdtyListBean[] newArray(int size) {
                    return new RankCmmdtyListBean[size];
                }
            };

            /**
             * One tag: its text and a display style string, parceled in declaration order.
             */
            public static class TagVo implements Parcelable, Serializable {
                private String tagContent;
                private String displayStyle;

                public String getTagContent() {
                    return tagContent;
                }

                public String getDisplayStyle() {
                    return displayStyle;
                }

                public void setTagContent(String tagContent) {
                    this.tagContent = tagContent;
                }

                public void setDisplayStyle(String displayStyle) {
                    this.displayStyle = displayStyle;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.tagContent);
                    dest.writeString(this.displayStyle);
                }

                public TagVo() {
                }

                /**
                 * Reads tagContent first and displayStyle second, matching writeToParcel.
                 */
                protected TagVo(Parcel parcel) {
                    this.tagContent = parcel.readString();
                    this.displayStyle = parcel.readString();
                }

                /**
                 * Used by RankCmmdtyListBean for all three of its tag lists.
                 */
                public static final Creator<TagVo> CREATOR = new Creator<TagVo>() {
                    @Override
                    public TagVo createFromParcel(Parcel source) {
                        return new TagVo(source);
                    }

                    @Override
                    public TagVo[] newArray(int size) {
                        return new TagVo[size];
                    }
                };
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order is list, versionNo, pageCount; the Parcel constructor reads in this same
            // order.
            dest.writeTypedList(this.rankCmmdtyList);
            dest.writeString(this.versionNo);
            dest.writeInt(this.pageCount);
        }

        public DataBean() {
        }

        protected DataBean(Parcel parcel) {
            this.rankCmmdtyList = parcel.createTypedArrayList(RankCmmdtyListBean.CREATOR);
            this.versionNo = parcel.readString();
            this.pageCount = parcel.readInt();
        }

        /**
         * Returns the same instance as the CREATOR field below.
         */
        public static Parcelable.Creator<DataBean> getCREATOR() {
            return CREATOR;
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
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records DataBean's class name before its contents, so the reader can
        // find its CREATOR.
        dest.writeParcelable(this.data, flags);
        dest.writeString(this.msg);
        dest.writeString(this.code);
    }

    public PSCHomeProductModel2() {
    }

    protected PSCHomeProductModel2(Parcel parcel) {
        // Passing DataBean's class loader lets readParcelable resolve an app class that the
        // default loader may not see; the read order data, msg, code matches writeToParcel.
        this.data = parcel.readParcelable(DataBean.class.getClassLoader());
        this.msg = parcel.readString();
        this.code = parcel.readString();
    }

    /**
     * Entry point for Intent and Bundle unparceling of the whole response.
     */
    public static final Parcelable.Creator<PSCHomeProductModel2> CREATOR = new Parcelable.Creator<PSCHomeProductModel2>() {
        @Override
        public PSCHomeProductModel2 createFromParcel(Parcel source) {
            return new PSCHomeProductModel2(source);
        }

        @Override
        public PSCHomeProductModel2[] newArray(int size) {
            return new PSCHomeProductModel2[size];
        }
    };
}
