/*
 * Models a nested recommendation response, from response to data to a goods-floor page to its item
 * list, and makes every level both Serializable and Parcelable. Each Parcelable level writes its
 * fields in a fixed order in writeToParcel and reads them back in that same order in its protected
 * Parcel constructor, which its CREATOR calls. Nested levels are written through their own
 * writeToParcel, so unparcelling the outer object rebuilds the whole tree. Java serialization is a
 * separate path that covers all non-transient fields.
 */
package com.mivaro.mobile.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Only data crosses a parcel; any state inherited from BaseRespBean is neither written nor read
 * here.
 */
public class RecommendResp extends BaseRespBean implements Serializable, Parcelable {

    private DataBean data;

    /**
     * Leaves data null; the CREATOR uses the Parcel constructor instead.
     */
    public RecommendResp() {
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }




    /**
     * Returns 0 because no level holds a file descriptor; each nested describeContents does the
     * same.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name before the object, so the matching read needs a
        // class loader that can find DataBean; a null data is written as null and read back as
        // null.
        dest.writeParcelable(this.data, flags);
    }

    protected RecommendResp(Parcel in) {
        // Must mirror writeToParcel: it reads the single parcelable written there, resolving the
        // recorded class name with DataBean's own class loader.
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * Parcelable requires a public static field with exactly this name; Android looks it up to
     * rebuild the object, so renaming or removing it breaks unparcelling.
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

    /**
     * Middle level holding one goods-floor object, parcelled with the same
     * write-then-read-in-order pattern.
     */
    public static class DataBean implements Serializable, Parcelable {
        private PosPresidentRecommendGoodsFloorBean posPresidentRecommendGoodsFloor;

        public DataBean() {
        }

        public PosPresidentRecommendGoodsFloorBean getPosPresidentRecommendGoodsFloor() {
            return posPresidentRecommendGoodsFloor;
        }

        public void setPosPresidentRecommendGoodsFloor(PosPresidentRecommendGoodsFloorBean posPresidentRecommendGoodsFloor) {
            this.posPresidentRecommendGoodsFloor = posPresidentRecommendGoodsFloor;
        }



        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Class name first, then the floor's own fields through its writeToParcel.
            dest.writeParcelable(this.posPresidentRecommendGoodsFloor, flags);
        }

        protected DataBean(Parcel in) {
            this.posPresidentRecommendGoodsFloor = in.readParcelable(PosPresidentRecommendGoodsFloorBean.class.getClassLoader());
        }

        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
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
         * One page of recommended goods: two counts and the item list. The counts are ints, so
         * unset values read as 0, not null.
         */
        public static class PosPresidentRecommendGoodsFloorBean implements Serializable, Parcelable {
            private int totalCount;
            private int totalPageCount;
            private List<DataListBean> dataList;

            public PosPresidentRecommendGoodsFloorBean() {
            }

            public List<DataListBean> getDataList() {
                return dataList;
            }

            public int getTotalCount() {
                return totalCount;
            }

            public int getTotalPageCount() {
                return totalPageCount;
            }

            public void setDataList(List<DataListBean> dataList) {
                this.dataList = dataList;
            }

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }

            public void setTotalPageCount(int totalPageCount) {
                this.totalPageCount = totalPageCount;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes totalCount, totalPageCount, then the list; the constructor below must read
             * them in exactly this order, since a parcel stores no field names.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.totalCount);
                dest.writeInt(this.totalPageCount);
                // writeTypedList writes the size, -1 for null, then each item through its
                // writeToParcel without class names, so reading needs DataListBean.CREATOR.
                dest.writeTypedList(this.dataList);
            }

            /**
             * If the two writeInt calls were swapped without swapping these reads, a page with
             * totalCount 25 and totalPageCount 3 would come back with totalCount 3 and
             * totalPageCount 25.
             */
            protected PosPresidentRecommendGoodsFloorBean(Parcel in) {
                this.totalCount = in.readInt();
                this.totalPageCount = in.readInt();
                // A stored size of -1 yields null, so a null list stays null and an empty list
                // comes back empty.
                this.dataList = in.createTypedArrayList(DataListBean.CREATOR);
            }

            public static final Parcelable.Creator<PosPresidentRecommendGoodsFloorBean> CREATOR = new Parcelable.Creator<PosPresidentRecommendGoodsFloorBean>() {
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
             * One recommended item: fifteen string fields, a string list of images and the isLast
             * flag, all written and read in one fixed sequence.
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
                 * Declared as ArrayList so the ArrayList returned by createStringArrayList assigns
                 * without conversion; the setter keeps the passed list by reference.
                 */
                private ArrayList<String> cmmdtyImage;

                public ArrayList<String> getCmmdtyImage() {
                    return cmmdtyImage;
                }

                public void setCmmdtyImage(ArrayList<String> cmmdtyImage) {
                    this.cmmdtyImage = cmmdtyImage;
                }

                private boolean isLast;

                public DataListBean() {
                }

                /**
                 * Static accessor returning the same CREATOR instance as the field.
                 */
                public static Parcelable.Creator<DataListBean> getCREATOR() {
                    return CREATOR;
                }

                public String getActivityId() {
                    return activityId;
                }

                public void setActivityId(String activityId) {
                    this.activityId = activityId;
                }

                public String getBrandId() {
                    return brandId;
                }

                public void setBrandId(String brandId) {
                    this.brandId = brandId;
                }

                public String getCategoryCode() {
                    return categoryCode;
                }

                public void setCategoryCode(String categoryCode) {
                    this.categoryCode = categoryCode;
                }

                public String getPgPrice() {
                    return pgPrice;
                }

                public void setPgPrice(String pgPrice) {
                    this.pgPrice = pgPrice;
                }

                public String getYgCmmdtyType() {
                    return ygCmmdtyType;
                }

                public void setYgCmmdtyType(String ygCmmdtyType) {
                    this.ygCmmdtyType = ygCmmdtyType;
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

                /**
                 * Any new field must go in at the same position here and in the Parcel
                 * constructor, or every later read shifts onto the wrong field.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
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
                    // Writes the size, -1 for null, then each string.
                    dest.writeStringList(this.cmmdtyImage);
                    // The boolean is stored as one byte, 1 for true and 0 for false.
                    dest.writeByte(this.isLast ? (byte) 1 : (byte) 0);
                }

                /**
                 * Reads in the exact order of writeToParcel: fifteen strings, the string list,
                 * then the flag byte.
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
                    // Any non-zero byte reads as true, so the 1 written for true round-trips.
                    this.isLast = in.readByte() != 0;
                }

                /**
                 * Creator is Parcelable.Creator, visible unqualified because the class implements
                 * Parcelable.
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
}
