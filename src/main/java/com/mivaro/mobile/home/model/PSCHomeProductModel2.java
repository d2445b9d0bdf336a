/*
 * Holds a product-list response as a tree: the outer model carries code, msg and one DataBean; the
 * DataBean carries a version string, a page count and a list of RankCmmdtyListBean items; each
 * item carries strings, an image URL list and three TagVo lists. Every level implements both
 * Parcelable and Serializable, so the whole tree can be written to an Android Parcel or
 * Java-serialized. Parcelling nests: each writeToParcel hands its children to the Parcel, which
 * calls their own writeToParcel, and each Parcel constructor must read fields in exactly the order
 * its writeToParcel wrote them. Two fields use Gson's SerializedName to bind JSON keys that differ
 * from the Java names.
 */
package com.mivaro.mobile.home.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PSCHomeProductModel2 implements Parcelable, Serializable {

    /**
     * May be null; writeParcelable then writes a null marker and readParcelable gives null back,
     * so callers of getData must allow for null.
     */
    private DataBean data;
    private String msg;
    private String code;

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
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes data first, then msg, then code; the constructor below reads in the same order,
        // and swapping any pair would put one string into the other's field or misread the nested
        // bean.
        dest.writeParcelable(this.data, flags);
        dest.writeString(this.msg);
        dest.writeString(this.code);
    }

    public PSCHomeProductModel2() {
    }

    protected PSCHomeProductModel2(Parcel in) {
        // The DataBean class loader is passed so readParcelable can find DataBean's CREATOR when
        // rebuilding the nested object.
        this.data = in.readParcelable(DataBean.class.getClassLoader());
        this.msg = in.readString();
        this.code = in.readString();
    }

    /**
     * The Parcel framework finds this public static final field named CREATOR by reflection;
     * renaming it or making it non-static breaks unparcelling.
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

    /**
     * Carries one page of results: the item list, a version string and a page count, with
     * pageCount 0 until set.
     */
    public static class DataBean implements Parcelable, Serializable {

        private String versionNo;
        private int pageCount;
        private List<RankCmmdtyListBean> rankCmmdtyList;

        /**
         * Returns the same CREATOR field declared below, not a new creator.
         */
        public static Parcelable.Creator<DataBean> getCREATOR() {
            return CREATOR;
        }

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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The list is written before versionNo and pageCount even though the fields are
            // declared in another order; the constructor at the matching position reads list,
            // string, int in the same sequence.
            dest.writeTypedList(this.rankCmmdtyList);
            dest.writeString(this.versionNo);
            dest.writeInt(this.pageCount);
        }

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            // createTypedArrayList builds each element through RankCmmdtyListBean.CREATOR and
            // returns null when a null list was written, so rankCmmdtyList can come back null.
            this.rankCmmdtyList = in.createTypedArrayList(RankCmmdtyListBean.CREATOR);
            this.versionNo = in.readString();
            this.pageCount = in.readInt();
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
         * One ranked item: name, part number, supplier fields, a display price and stock status as
         * strings, image URLs, and three lists of tags.
         */
        public static class RankCmmdtyListBean implements Parcelable, Serializable {

            private String stockStatusMsg;
            private String supplierName;
            private String supplierCode;
            private String combinationFlag;
            private String cmmdtyName;
            private String partNumber;
            private String showPrice;
            private String stockStatus;
            private List<String> imageUrlList;
            /**
             * Gson fills this field from the JSON key cmmdtyTagList, so the getter name and the
             * JSON key differ.
             */
            @SerializedName("cmmdtyTagList")
            private List<TagVo> goodsTagList;
            /**
             * Gson fills this field from the JSON key activityTagList.
             */
            @SerializedName("activityTagList")
            private List<TagVo> actTagList;
            /**
             * No SerializedName here, so the JSON key must be explosiveTagList exactly.
             */
            private List<TagVo> explosiveTagList;
            /**
             * 采购渠道
             */
            private String purchaseChannelName;

            public List<TagVo> getActTagList() {
                return actTagList;
            }

            public String getCmmdtyName() {
                return cmmdtyName;
            }

            public String getCombinationFlag() {
                return combinationFlag;
            }

            public List<TagVo> getExplosiveTagList() {
                return explosiveTagList;
            }

            public List<TagVo> getGoodsTagList() {
                return goodsTagList;
            }

            public List<String> getImageUrlList() {
                return imageUrlList;
            }

            public String getPartNumber() {
                return partNumber;
            }

            public String getPurchaseChannelName() {
                return purchaseChannelName;
            }

            public String getShowPrice() {
                return showPrice;
            }

            public String getStockStatus() {
                return stockStatus;
            }

            public String getStockStatusMsg() {
                return stockStatusMsg;
            }

            public String getSupplierCode() {
                return supplierCode;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public void setActTagList(List<TagVo> actTagList) {
                this.actTagList = actTagList;
            }

            public void setCmmdtyName(String cmmdtyName) {
                this.cmmdtyName = cmmdtyName;
            }

            public void setCombinationFlag(String combinationFlag) {
                this.combinationFlag = combinationFlag;
            }

            public void setExplosiveTagList(List<TagVo> explosiveTagList) {
                this.explosiveTagList = explosiveTagList;
            }

            public void setGoodsTagList(List<TagVo> goodsTagList) {
                this.goodsTagList = goodsTagList;
            }

            public void setImageUrlList(List<String> imageUrlList) {
                this.imageUrlList = imageUrlList;
            }

            public void setPartNumber(String partNumber) {
                this.partNumber = partNumber;
            }

            public void setPurchaseChannelName(String purchaseChannelName) {
                this.purchaseChannelName = purchaseChannelName;
            }

            public void setShowPrice(String showPrice) {
                this.showPrice = showPrice;
            }

            public void setStockStatus(String stockStatus) {
                this.stockStatus = stockStatus;
            }

            public void setStockStatusMsg(String stockStatusMsg) {
                this.stockStatusMsg = stockStatusMsg;
            }

            public void setSupplierCode(String supplierCode) {
                this.supplierCode = supplierCode;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Twelve values are written in a fixed order: eight strings, the string list, then
                // the three tag lists; the Parcel constructor reads the same twelve in the same
                // order.
                dest.writeString(this.stockStatusMsg);
                dest.writeString(this.supplierName);
                dest.writeString(this.supplierCode);
                dest.writeString(this.combinationFlag);
                dest.writeString(this.cmmdtyName);
                dest.writeString(this.partNumber);
                dest.writeString(this.showPrice);
                dest.writeString(this.stockStatus);
                dest.writeStringList(this.imageUrlList);
                // writeTypedList writes each TagVo through its own writeToParcel, with a length
                // prefix that lets a null list be told apart from an empty one.
                dest.writeTypedList(this.goodsTagList);
                dest.writeTypedList(this.actTagList);
                dest.writeTypedList(this.explosiveTagList);
            }

            public RankCmmdtyListBean() {
            }

            protected RankCmmdtyListBean(Parcel in) {
                this.stockStatusMsg = in.readString();
                this.supplierName = in.readString();
                this.supplierCode = in.readString();
                this.combinationFlag = in.readString();
                this.cmmdtyName = in.readString();
                this.partNumber = in.readString();
                this.showPrice = in.readString();
                this.stockStatus = in.readString();
                // createStringArrayList rebuilds the list written by writeStringList and yields
                // null if null was written.
                this.imageUrlList = in.createStringArrayList();
                // The three tag lists are read in the order goodsTagList, actTagList,
                // explosiveTagList, matching the write order; each needs TagVo.CREATOR to build
                // its elements.
                this.goodsTagList = in.createTypedArrayList(TagVo.CREATOR);
                this.actTagList = in.createTypedArrayList(TagVo.CREATOR);
                this.explosiveTagList = in.createTypedArrayList(TagVo.CREATOR);
            }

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
             * One tag with two strings, its text and a display style, written and read in that
             * order.
             */
            public static class TagVo implements Parcelable, Serializable {
                /**
                 * tagContent : 连续2日爆款
                 * displayStyle :
                 */

                private String tagContent;
                private String displayStyle;

                public String getDisplayStyle() {
                    return displayStyle;
                }

                public String getTagContent() {
                    return tagContent;
                }

                public void setDisplayStyle(String displayStyle) {
                    this.displayStyle = displayStyle;
                }

                public void setTagContent(String tagContent) {
                    this.tagContent = tagContent;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // tagContent goes first and displayStyle second; the Parcel constructor relies
                    // on this order.
                    dest.writeString(this.tagContent);
                    dest.writeString(this.displayStyle);
                }

                public TagVo() {
                }

                protected TagVo(Parcel in) {
                    this.tagContent = in.readString();
                    this.displayStyle = in.readString();
                }

                /**
                 * Used by the three createTypedArrayList calls in RankCmmdtyListBean to rebuild
                 * each tag.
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

    }


}
