/*
 * Models a recommendation response as a three-level tree: RecommendResp holds a DataBean, which
 * holds one PosPresidentRecommendGoodsFloorBean with page totals and a list of DataListBean goods
 * entries. Every level implements both Serializable and Android's Parcelable, so the whole tree
 * can travel through Java serialization or a Parcel. Parceling cascades downward: each
 * writeToParcel hands its child to the Parcel, and each Parcel constructor rebuilds that child
 * through the child's CREATOR or class loader. Within each class, the write sequence and the read
 * sequence must match field for field.
 */
package com.mivaro.mobile.study.base.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Extends the lsy.base BaseRespBean, which is a different base class from the one RandomCourseBean
 * extends.
 */
public class RecommendResp extends BaseRespBean implements Serializable, Parcelable {

    /**
     * Middle layer whose only content is the floor bean; it adds no other fields.
     */
    public static class DataBean implements Serializable, Parcelable {

        private PosPresidentRecommendGoodsFloorBean posPresidentRecommendGoodsFloor;

        public PosPresidentRecommendGoodsFloorBean getPosPresidentRecommendGoodsFloor() {
            return posPresidentRecommendGoodsFloor;
        }

        public void setPosPresidentRecommendGoodsFloor(PosPresidentRecommendGoodsFloorBean posPresidentRecommendGoodsFloor) {
            this.posPresidentRecommendGoodsFloor = posPresidentRecommendGoodsFloor;
        }

        @Override
        public int describeContents() {
            // Returning 0 declares that the parcelled content holds no file descriptors; every
            // class in this tree returns the same value.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeParcelable records the child's class name before its fields, and writes a null
            // marker when the child is null, so a missing floor comes back as null rather than
            // failing.
            dest.writeParcelable(this.posPresidentRecommendGoodsFloor, flags);
        }

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            // The class loader lets readParcelable resolve the class name that writeToParcel
            // stored; this constructor must read exactly the one value that writeToParcel wrote.
            this.posPresidentRecommendGoodsFloor = in.readParcelable(PosPresidentRecommendGoodsFloorBean.class.getClassLoader());
        }

        /**
         * Android finds this field by reflection under the exact name CREATOR when unparcelling a
         * DataBean through readParcelable, so it must stay public, static and keep this name.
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
         * Holds one page of goods: the overall item total, the page total, both as ints, and the
         * entries on this page.
         */
        public static class PosPresidentRecommendGoodsFloorBean implements Serializable, Parcelable {

            /**
             * Both totals default to 0, and after a round trip an unset total cannot be told apart
             * from a real zero.
             */
            private int totalCount;
            private int totalPageCount;
            private List<DataListBean> dataList;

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

            public List<DataListBean> getDataList() {
                return dataList;
            }

            public void setDataList(List<DataListBean> dataList) {
                this.dataList = dataList;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The order is fixed: totalCount, totalPageCount, then the list. The Parcel
                // constructor reads in this same order, so a new field has to be added at the same
                // position in both places.
                dest.writeInt(this.totalCount);
                dest.writeInt(this.totalPageCount);
                // writeTypedList writes the element count, or -1 for a null list, and then each
                // element through its own writeToParcel with no class name, so every element is
                // read back as a DataListBean.
                dest.writeTypedList(this.dataList);
            }

            public PosPresidentRecommendGoodsFloorBean() {
            }

            protected PosPresidentRecommendGoodsFloorBean(Parcel in) {
                this.totalCount = in.readInt();
                this.totalPageCount = in.readInt();
                // createTypedArrayList rebuilds the entries with DataListBean.CREATOR. It returns
                // null for the -1 count and an empty ArrayList for a count of 0, and the result is
                // an ArrayList whatever List type was set before parceling.
                this.dataList = in.createTypedArrayList(DataListBean.CREATOR);
            }

            /**
             * DataBean's Parcel constructor reaches this field by reflection when it calls
             * readParcelable for this class.
             */
            public static final Creator<PosPresidentRecommendGoodsFloorBean> CREATOR = new Creator<PosPresidentRecommendGoodsFloorBean>() {
                @Override
                public PosPresidentRecommendGoodsFloorBean createFromParcel(Parcel source) {
                    return new PosPresidentRecommendGoodsFloorBean(source);
                }

                @Override
                public PosPresidentRecommendGoodsFloorBean[] newArray(int size) {
                    return new PosPresidentRecommendGoodsFloorBean[size];
                }
            };

            /**
             * One goods entry: fifteen string attributes, the cmmdtyImage string list and the
             * isLast flag, and all seventeen of them are written to the parcel.
             */
            public static class DataListBean implements Serializable, Parcelable {

                private String cmmdtyCode;
                private String cmmdtyName;
                private String cmmdtyRate;
                private String sellPrice;
                private String cmmdtyType;
                private String cmmdtyAmt;
                private String guideFloorPrice;
                private String distributorCode;
                private String failCode;
                private String failMessage;
                private String categoryCode;
                private String brandId;
                private String pgPrice;
                private String activityId;
                private String ygCmmdtyType;
                /**
                 * Declared as ArrayList, which is the type createStringArrayList returns, so the
                 * read needs no cast.
                 */
                private ArrayList<String> cmmdtyImage;
                /**
                 * Its accessor pair is isLast/setLast, and it is parcelled as a single byte.
                 */
                private boolean isLast;

                /**
                 * Static accessor that returns the same CREATOR instance declared below.
                 */
                public static Parcelable.Creator<DataListBean> getCREATOR() {
                    return CREATOR;
                }

                public String getCmmdtyCode() {
                    return cmmdtyCode;
                }

                public void setCmmdtyCode(String cmmdtyCode) {
                    this.cmmdtyCode = cmmdtyCode;
                }

                public String getCmmdtyName() {
                    return cmmdtyName;
                }

                public void setCmmdtyName(String cmmdtyName) {
                    this.cmmdtyName = cmmdtyName;
                }

                public String getCmmdtyRate() {
                    return cmmdtyRate;
                }

                public void setCmmdtyRate(String cmmdtyRate) {
                    this.cmmdtyRate = cmmdtyRate;
                }

                public String getSellPrice() {
                    return sellPrice;
                }

                public void setSellPrice(String sellPrice) {
                    this.sellPrice = sellPrice;
                }

                public String getCmmdtyType() {
                    return cmmdtyType;
                }

                public void setCmmdtyType(String cmmdtyType) {
                    this.cmmdtyType = cmmdtyType;
                }

                public String getCmmdtyAmt() {
                    return cmmdtyAmt;
                }

                public void setCmmdtyAmt(String cmmdtyAmt) {
                    this.cmmdtyAmt = cmmdtyAmt;
                }

                public String getGuideFloorPrice() {
                    return guideFloorPrice;
                }

                public void setGuideFloorPrice(String guideFloorPrice) {
                    this.guideFloorPrice = guideFloorPrice;
                }

                public String getDistributorCode() {
                    return distributorCode;
                }

                public void setDistributorCode(String distributorCode) {
                    this.distributorCode = distributorCode;
                }

                public String getFailCode() {
                    return failCode;
                }

                public void setFailCode(String failCode) {
                    this.failCode = failCode;
                }

                public String getFailMessage() {
                    return failMessage;
                }

                public void setFailMessage(String failMessage) {
                    this.failMessage = failMessage;
                }

                public String getCategoryCode() {
                    return categoryCode;
                }

                public void setCategoryCode(String categoryCode) {
                    this.categoryCode = categoryCode;
                }

                public String getBrandId() {
                    return brandId;
                }

                public void setBrandId(String brandId) {
                    this.brandId = brandId;
                }

                public String getPgPrice() {
                    return pgPrice;
                }

                public void setPgPrice(String pgPrice) {
                    this.pgPrice = pgPrice;
                }

                public String getActivityId() {
                    return activityId;
                }

                public void setActivityId(String activityId) {
                    this.activityId = activityId;
                }

                public String getYgCmmdtyType() {
                    return ygCmmdtyType;
                }

                public void setYgCmmdtyType(String ygCmmdtyType) {
                    this.ygCmmdtyType = ygCmmdtyType;
                }

                public ArrayList<String> getCmmdtyImage() {
                    return cmmdtyImage;
                }

                public void setCmmdtyImage(ArrayList<String> cmmdtyImage) {
                    this.cmmdtyImage = cmmdtyImage;
                }

                public boolean isLast() {
                    return isLast;
                }

                public void setLast(boolean last) {
                    isLast = last;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Parcel stores values by position with no field names, so this order must
                    // match the reads in the Parcel constructor: fifteen strings, the string list,
                    // then the flag byte. Swapping two writes would, for example, put sellPrice
                    // into cmmdtyRate on the reading side without any error.
                    dest.writeString(this.cmmdtyCode);
                    dest.writeString(this.cmmdtyName);
                    dest.writeString(this.cmmdtyRate);
                    dest.writeString(this.sellPrice);
                    dest.writeString(this.cmmdtyType);
                    dest.writeString(this.cmmdtyAmt);
                    dest.writeString(this.guideFloorPrice);
                    dest.writeString(this.distributorCode);
                    dest.writeString(this.failCode);
                    dest.writeString(this.failMessage);
                    dest.writeString(this.categoryCode);
                    dest.writeString(this.brandId);
                    dest.writeString(this.pgPrice);
                    dest.writeString(this.activityId);
                    dest.writeString(this.ygCmmdtyType);
                    // writeStringList writes -1 for a null list, and createStringArrayList reads
                    // that back as null, so a null list and an empty list stay distinct.
                    dest.writeStringList(this.cmmdtyImage);
                    // true is written as byte 1 and false as 0; the reader treats any nonzero byte
                    // as true.
                    dest.writeByte(this.isLast ? (byte) 1 : (byte) 0);
                }

                /**
                 * Leaves every field null or false, for callers that fill the entry through its
                 * setters.
                 */
                public DataListBean() {
                }

                /**
                 * Reads the fields back in the positional order writeToParcel used; each
                 * readString returns null wherever a null was written.
                 */
                protected DataListBean(Parcel in) {
                    this.cmmdtyCode = in.readString();
                    this.cmmdtyName = in.readString();
                    this.cmmdtyRate = in.readString();
                    this.sellPrice = in.readString();
                    this.cmmdtyType = in.readString();
                    this.cmmdtyAmt = in.readString();
                    this.guideFloorPrice = in.readString();
                    this.distributorCode = in.readString();
                    this.failCode = in.readString();
                    this.failMessage = in.readString();
                    this.categoryCode = in.readString();
                    this.brandId = in.readString();
                    this.pgPrice = in.readString();
                    this.activityId = in.readString();
                    this.ygCmmdtyType = in.readString();
                    this.cmmdtyImage = in.createStringArrayList();
                    this.isLast = in.readByte() != 0;
                }

                /**
                 * Used directly by the floor bean's createTypedArrayList, and also returned by
                 * getCREATOR.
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

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only data is written here, and there is no call into BaseRespBean, so whatever the base
        // class holds does not go into the parcel.
        dest.writeParcelable(this.data, flags);
    }

    public RecommendResp() {
    }

    protected RecommendResp(Parcel in) {
        // The implicit super() call means inherited fields start from BaseRespBean's no-arg
        // constructor, not from the parcel; only data is restored, with readParcelable resolving
        // the stored DataBean class name.
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * Android uses this CREATOR, found by reflection under this name, to rebuild a RecommendResp
     * from a Parcel; newArray serves typed array reads.
     */
    public static final Parcelable.Creator<RecommendResp> CREATOR = new Parcelable.Creator<RecommendResp>() {
        @Override
        public RecommendResp createFromParcel(Parcel source) {
            return new RecommendResp(source);
        }

        @Override
        public RecommendResp[] newArray(int size) {
            return new RecommendResp[size];
        }
    };
}
