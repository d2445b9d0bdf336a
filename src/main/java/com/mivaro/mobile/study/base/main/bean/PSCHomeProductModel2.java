/*
 * Holds a response with code, msg and a single data object listing ranked products. Each product
 * has name, part number, price, stock, supplier fields, image URLs and three lists of display
 * tags. Each nested type implements Parcelable by hand, with writeToParcel and its matching Parcel
 * constructor walking fields in identical order, and each level's CREATOR is used by its parent to
 * rebuild it. Gson fills two of the tag lists from JSON keys that differ from their field names.
 * The inner DataBean is also carried inside the floor model's entries, which parcel it with
 * writeParcelable.
 */
package com.mivaro.mobile.study.base.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PSCHomeProductModel2 implements Parcelable, Serializable {

    private String code;
    /**
     * A single nested object, not a list. It is written with writeParcelable, which records its
     * class name so readParcelable can restore it; a null data reads back as null.
     */
    private DataBean data;
    private String msg;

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
     * One page of ranked products; writeToParcel writes the list, versionNo and pageCount in that
     * order, and the Parcel constructor reads the same three in that order.
     */
    public static class DataBean implements Parcelable, Serializable {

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

        private int pageCount;
        private String versionNo;
        private List<RankCmmdtyListBean> rankCmmdtyList;

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            // createTypedArrayList returns null when writeTypedList was given null, so a missing
            // list stays null after the round trip.
            rankCmmdtyList = in.createTypedArrayList(RankCmmdtyListBean.CREATOR);
            versionNo = in.readString();
            pageCount = in.readInt();
        }


        public static Creator<DataBean> getCREATOR() {
            return CREATOR;
        }

        public int getPageCount() {
            return pageCount;
        }

        public String getVersionNo() {
            return versionNo;
        }

        public List<RankCmmdtyListBean> getRankCmmdtyList() {
            return rankCmmdtyList;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public void setVersionNo(String versionNo) {
            this.versionNo = versionNo;
        }

        public void setRankCmmdtyList(List<RankCmmdtyListBean> rankCmmdtyList) {
            this.rankCmmdtyList = rankCmmdtyList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(rankCmmdtyList);
            dest.writeString(versionNo);
            dest.writeInt(pageCount);
        }


        /**
         * One ranked product. Its parcel layout starts with the stock message and supplier fields
         * instead of following declaration order, then the name, part number, price and stock
         * status, then the image URLs and the three tag lists.
         */
        public static class RankCmmdtyListBean implements Parcelable, Serializable {

            private String cmmdtyName;
            private String partNumber;
            private String showPrice;
            private String stockStatus;
            private String stockStatusMsg;
            private String supplierName;
            private String supplierCode;
            private String combinationFlag;
            private List<String> imageUrlList;
            private List<TagVo> explosiveTagList;
            /**
             * Gson fills goodsTagList from the JSON key cmmdtyTagList; unannotated fields here use
             * their own names as keys.
             */
            @SerializedName("cmmdtyTagList")
            private List<TagVo> goodsTagList;
            /**
             * Gson fills actTagList from the JSON key activityTagList, so renaming the field
             * leaves the JSON mapping unchanged.
             */
            @SerializedName("activityTagList")
            private List<TagVo> actTagList;

            public RankCmmdtyListBean() {
            }

            /**
             * Reads in writeToParcel's order. The tag lists come back as goods, activity, then
             * explosive, which is not their declaration order, so this call sequence is what must
             * stay matched, not the field layout.
             */
            protected RankCmmdtyListBean(Parcel in) {
                stockStatusMsg = in.readString();
                supplierName = in.readString();
                supplierCode = in.readString();
                combinationFlag = in.readString();
                cmmdtyName = in.readString();
                partNumber = in.readString();
                showPrice = in.readString();
                stockStatus = in.readString();
                imageUrlList = in.createStringArrayList();
                goodsTagList = in.createTypedArrayList(TagVo.CREATOR);
                actTagList = in.createTypedArrayList(TagVo.CREATOR);
                explosiveTagList = in.createTypedArrayList(TagVo.CREATOR);
            }

            public static final Creator<RankCmmdtyListBean> CREATOR = new Creator<RankCmmdtyListBean>() {
                @Override
                public RankCmmdtyListBean createFromParcel(Parcel in) {
                    return new RankCmmdtyListBean(in);
                }

                @Override
                public RankCmmdtyListBean[] newArray(int size) {
                    return new RankCmmdtyListBean[size];
                }
            };

            public String getCmmdtyName() {
                return cmmdtyName;
            }

            public String getPartNumber() {
                return partNumber;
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

            public String getSupplierName() {
                return supplierName;
            }

            public String getSupplierCode() {
                return supplierCode;
            }

            public String getCombinationFlag() {
                return combinationFlag;
            }

            public List<String> getImageUrlList() {
                return imageUrlList;
            }

            public List<TagVo> getExplosiveTagList() {
                return explosiveTagList;
            }

            public List<TagVo> getGoodsTagList() {
                return goodsTagList;
            }

            public List<TagVo> getActTagList() {
                return actTagList;
            }

            public void setCmmdtyName(String cmmdtyName) {
                this.cmmdtyName = cmmdtyName;
            }

            public void setPartNumber(String partNumber) {
                this.partNumber = partNumber;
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

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }

            public void setSupplierCode(String supplierCode) {
                this.supplierCode = supplierCode;
            }

            public void setCombinationFlag(String combinationFlag) {
                this.combinationFlag = combinationFlag;
            }

            public void setImageUrlList(List<String> imageUrlList) {
                this.imageUrlList = imageUrlList;
            }

            public void setExplosiveTagList(List<TagVo> explosiveTagList) {
                this.explosiveTagList = explosiveTagList;
            }

            public void setGoodsTagList(List<TagVo> goodsTagList) {
                this.goodsTagList = goodsTagList;
            }

            /**
             * The parameter is named after the JSON key, but it sets actTagList.
             */
            public void setActTagList(List<TagVo> activityTagList) {
                this.actTagList = activityTagList;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Must stay in step with the Parcel constructor above. Each tag list goes through
             * writeTypedList, which writes a length (or -1 for null) followed by each TagVo's own
             * writeToParcel output.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(stockStatusMsg);
                dest.writeString(supplierName);
                dest.writeString(supplierCode);
                dest.writeString(combinationFlag);
                dest.writeString(cmmdtyName);
                dest.writeString(partNumber);
                dest.writeString(showPrice);
                dest.writeString(stockStatus);
                dest.writeStringList(imageUrlList);
                dest.writeTypedList(goodsTagList);
                dest.writeTypedList(actTagList);
                dest.writeTypedList(explosiveTagList);
            }

            /**
             * A display tag made of content text and a style string, parceled as tagContent then
             * displayStyle in both directions.
             */
            public static class TagVo implements Parcelable, Serializable {

                private String displayStyle;
                private String tagContent;

                public TagVo() {
                }

                protected TagVo(Parcel in) {
                    tagContent = in.readString();
                    displayStyle = in.readString();
                }

                public static final Creator<TagVo> CREATOR = new Creator<TagVo>() {
                    @Override
                    public TagVo createFromParcel(Parcel in) {
                        return new TagVo(in);
                    }

                    @Override
                    public TagVo[] newArray(int size) {
                        return new TagVo[size];
                    }
                };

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
                    dest.writeString(tagContent);
                    dest.writeString(displayStyle);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes data first, then msg, then code; the Parcel constructor reads in this same order,
     * which differs from the field declaration order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(data, flags);
        dest.writeString(msg);
        dest.writeString(code);
    }

    public static final Creator<PSCHomeProductModel2> CREATOR = new Creator<PSCHomeProductModel2>() {
        @Override
        public PSCHomeProductModel2 createFromParcel(Parcel in) {
            return new PSCHomeProductModel2(in);
        }

        @Override
        public PSCHomeProductModel2[] newArray(int size) {
            return new PSCHomeProductModel2[size];
        }
    };

    public PSCHomeProductModel2() {
    }

    /**
     * Passes DataBean's class loader so readParcelable can instantiate the nested class.
     */
    protected PSCHomeProductModel2(Parcel in) {
        data = in.readParcelable(DataBean.class.getClassLoader());
        msg = in.readString();
        code = in.readString();
    }
}
