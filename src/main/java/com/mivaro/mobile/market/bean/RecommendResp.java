/*
 * Response bean for a paged recommendation floor. RecommendResp wraps DataBean, which wraps
 * PosPresidentRecommendGoodsFloorBean, which holds total counts and a list of DataListBean item
 * rows. Every level implements Parcelable and Serializable, and parcelling is nested: each level
 * writes its child with writeParcelable or writeTypedList and reads it back through the child's
 * CREATOR. A whole response can therefore move between Android components and be restored with the
 * same shape. Each Parcel constructor must read exactly what the matching writeToParcel wrote, in
 * the same order.
 */
package com.mivaro.mobile.market.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RecommendResp extends BaseRespBean implements Serializable,Parcelable{

  /**
   * Null until set; a null value is parcelled as a null marker and read back as null.
   */
  private DataBean data;

  public RecommendResp() {
  }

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
    // Only data is written, and super.writeToParcel is not called, so a response rebuilt from a
    // parcel has only what BaseRespBean's no-arg constructor sets up. writeParcelable records
    // DataBean's class name ahead of its content.
    dest.writeParcelable(this.data, flags);
  }

  protected RecommendResp(Parcel in) {
    // readParcelable uses this loader and the recorded class name to find DataBean.CREATOR.
    this.data = in.readParcelable(DataBean.class.getClassLoader());
  }

  /**
   * Found by reflection when a RecommendResp is read from a parcel or an Intent extra.
   */
  public static final Creator<RecommendResp> CREATOR = new Creator<RecommendResp>() {
    @Override public RecommendResp createFromParcel(Parcel source) {
      return new RecommendResp(source);
    }

    @Override public RecommendResp[] newArray(int size) {
      return new RecommendResp[size];
    }
  };

  /**
   * Middle layer holding only the floor bean, so its parcel form is just that one nested
   * parcelable.
   */
  public static class DataBean implements Serializable,Parcelable{

    private PosPresidentRecommendGoodsFloorBean posPresidentRecommendGoodsFloor;

    public PosPresidentRecommendGoodsFloorBean getPosPresidentRecommendGoodsFloor() {
      return posPresidentRecommendGoodsFloor;
    }

    public void setPosPresidentRecommendGoodsFloor(
        PosPresidentRecommendGoodsFloorBean posPresidentRecommendGoodsFloor) {
      this.posPresidentRecommendGoodsFloor = posPresidentRecommendGoodsFloor;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeParcelable(this.posPresidentRecommendGoodsFloor, flags);
    }

    public DataBean() {
    }

    /**
     * Mirrors writeToParcel; a null floor bean written there comes back as null.
     */
    protected DataBean(Parcel in) {
      this.posPresidentRecommendGoodsFloor =
          in.readParcelable(PosPresidentRecommendGoodsFloorBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<DataBean> CREATOR =
        new Parcelable.Creator<DataBean>() {
          @Override public DataBean createFromParcel(Parcel source) {
            return new DataBean(source);
          }

          @Override public DataBean[] newArray(int size) {
            return new DataBean[size];
          }
        };

    /**
     * Holds the paging totals and the items of the current page.
     */
    public static class PosPresidentRecommendGoodsFloorBean implements Serializable,Parcelable{

      /**
       * Both totals are plain ints, default to 0 when unset and can never be null.
       */
      private int totalCount;
      private int totalPageCount;
      private List<DataListBean> dataList;

      public List<DataListBean> getDataList() {
        return dataList;
      }

      public int getTotalCount() {
        return totalCount;
      }

      public int getTotalPageCount() {
        return totalPageCount;
      }

      public void setDataList(
          List<DataListBean> dataList) {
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

      @Override
      public void writeToParcel(Parcel dest, int flags) {
        // The order is totalCount, totalPageCount, then the list, and the constructor reads in
        // that order. Swapping the two writeInt lines would swap the totals, so 45 items over 5
        // pages would arrive as 5 items over 45 pages.
        dest.writeInt(this.totalCount);
        dest.writeInt(this.totalPageCount);
        // writeTypedList writes the size and each element's own fields without class names, so
        // every element is restored as a plain DataListBean; a null list is written as -1.
        dest.writeTypedList(this.dataList);
      }

      public PosPresidentRecommendGoodsFloorBean() {
      }

      protected PosPresidentRecommendGoodsFloorBean(Parcel in) {
        this.totalCount = in.readInt();
        this.totalPageCount = in.readInt();
        // Each element is built with DataListBean.CREATOR, and a written size of -1 yields null,
        // so a null list stays null.
        this.dataList = in.createTypedArrayList(DataListBean.CREATOR);
      }

      public static final Creator<PosPresidentRecommendGoodsFloorBean> CREATOR =
          new Creator<PosPresidentRecommendGoodsFloorBean>() {
            @Override public PosPresidentRecommendGoodsFloorBean createFromParcel(Parcel source) {
              return new PosPresidentRecommendGoodsFloorBean(source);
            }

            @Override public PosPresidentRecommendGoodsFloorBean[] newArray(int size) {
              return new PosPresidentRecommendGoodsFloorBean[size];
            }
          };

      /**
       * One recommended item; prices, amounts and rates are Strings kept as received, so numeric
       * use needs parsing.
       */
      public static class DataListBean implements Serializable,Parcelable{

        private String brandId;
        private String cmmdtyAmt;
        private String cmmdtyCode;
        private String cmmdtyName;
        private String cmmdtyType;
        private String guideFloorPrice;
        private String pgPrice;
        private String sellPrice;
        private String activityId;
        private String cmmdtyRate;
        private String failCode;
        private String failMessage;
        private String categoryCode;
        private String ygCmmdtyType;
        /**
         * An ArrayList matches what createStringArrayList returns, and the Parcel constructor
         * assigns that result directly.
         */
        private ArrayList<String> cmmdtyImage;
        /**
         * Primitive, so false unless set; it goes into the parcel as one byte.
         */
        private boolean isLast;
        private String distributorCode;

        /**
         * Static accessor returning the same CREATOR instance as the field below.
         */
        public static Parcelable.Creator<DataListBean> getCREATOR() {
          return CREATOR;
        }

        public String getActivityId() {
          return activityId;
        }

        public String getBrandId() {
          return brandId;
        }

        public String getCategoryCode() {
          return categoryCode;
        }

        public String getCmmdtyAmt() {
          return cmmdtyAmt;
        }

        public String getCmmdtyCode() {
          return cmmdtyCode;
        }

        public ArrayList<String> getCmmdtyImage() {
          return cmmdtyImage;
        }

        public String getCmmdtyName() {
          return cmmdtyName;
        }

        public String getCmmdtyRate() {
          return cmmdtyRate;
        }

        public String getCmmdtyType() {
          return cmmdtyType;
        }

        public String getDistributorCode() {
          return distributorCode;
        }

        public String getFailCode() {
          return failCode;
        }

        public String getFailMessage() {
          return failMessage;
        }

        public String getGuideFloorPrice() {
          return guideFloorPrice;
        }

        public String getPgPrice() {
          return pgPrice;
        }

        public String getSellPrice() {
          return sellPrice;
        }

        public String getYgCmmdtyType() {
          return ygCmmdtyType;
        }

        public boolean isLast() {
          return isLast;
        }

        public void setActivityId(String activityId) {
          this.activityId = activityId;
        }

        public void setBrandId(String brandId) {
          this.brandId = brandId;
        }

        public void setCategoryCode(String categoryCode) {
          this.categoryCode = categoryCode;
        }

        public void setCmmdtyAmt(String cmmdtyAmt) {
          this.cmmdtyAmt = cmmdtyAmt;
        }

        public void setCmmdtyCode(String cmmdtyCode) {
          this.cmmdtyCode = cmmdtyCode;
        }

        public void setCmmdtyImage(ArrayList<String> cmmdtyImage) {
          this.cmmdtyImage = cmmdtyImage;
        }

        public void setCmmdtyName(String cmmdtyName) {
          this.cmmdtyName = cmmdtyName;
        }

        public void setCmmdtyRate(String cmmdtyRate) {
          this.cmmdtyRate = cmmdtyRate;
        }

        public void setCmmdtyType(String cmmdtyType) {
          this.cmmdtyType = cmmdtyType;
        }

        public void setDistributorCode(String distributorCode) {
          this.distributorCode = distributorCode;
        }

        public void setFailCode(String failCode) {
          this.failCode = failCode;
        }

        public void setFailMessage(String failMessage) {
          this.failMessage = failMessage;
        }

        public void setGuideFloorPrice(String guideFloorPrice) {
          this.guideFloorPrice = guideFloorPrice;
        }

        public void setLast(boolean last) {
          isLast = last;
        }

        public void setPgPrice(String pgPrice) {
          this.pgPrice = pgPrice;
        }

        public void setSellPrice(String sellPrice) {
          this.sellPrice = sellPrice;
        }

        public void setYgCmmdtyType(String ygCmmdtyType) {
          this.ygCmmdtyType = ygCmmdtyType;
        }

        @Override
        public int describeContents() {
          return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
          // All 17 fields are written, in an order different from their declaration.
          // DataListBean(Parcel) reads them in exactly this sequence, so a new field needs a write
          // here and a read at the same position there.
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
          // Writes the size and then each string; a null list is written as -1 and read back as
          // null by createStringArrayList.
          dest.writeStringList(this.cmmdtyImage);
          // The flag goes out as a single byte: true becomes 1, false becomes 0.
          dest.writeByte(this.isLast ? (byte) 1 : (byte) 0);
        }

        public DataListBean() {
        }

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
          // Any nonzero byte reads as true, so the 1 written for true comes back true and 0 comes
          // back false.
          this.isLast = in.readByte() != 0;
        }

        /**
         * Used by createTypedArrayList in the floor bean to rebuild each element of the item list.
         */
        public static final Parcelable.Creator<DataListBean> CREATOR =
            new Parcelable.Creator<DataListBean>() {
              @Override public DataListBean createFromParcel(Parcel source) {
                return new DataListBean(source);
              }

              @Override public DataListBean[] newArray(int size) {
                return new DataListBean[size];
              }
            };
      }
    }
  }
}
