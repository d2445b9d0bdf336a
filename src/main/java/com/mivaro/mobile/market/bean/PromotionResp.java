/*
 * Response bean whose DataBean holds a store code, two text fields and a list of item beans, each
 * carrying many string-valued price, stock and name fields plus tag lists and image URLs. Only
 * DataBean crosses Android Parcel boundaries. It writes its three strings and the item list in a
 * fixed order and rebuilds them in that same order in its Parcel constructor. The item beans
 * travel inside that list through Java serialization. The outer class only adds the data field to
 * whatever BaseRespBean holds and does not implement Parcelable itself.
 */
package com.mivaro.mobile.market.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import com.mivaro.mobile.home.bean.CmmdtyCoreParamsBean;

public class PromotionResp extends BaseRespBean {

  /**
   * Null until setData is called, and getData returns it as is, so callers must null-check before
   * reading the store code or the item list.
   */
  private DataBean data;

  public DataBean getData() {
    return data;
  }

  public void setData(DataBean data) {
    this.data = data;
  }

  /**
   * Implements both Parcelable and Serializable, and the two paths carry different amounts: the
   * parcel carries only the four fields below, while Java serialization carries every
   * non-transient field, nested item beans included.
   */
  public static class DataBean implements Parcelable,Serializable {
    /**
     * Fixed serialization version, so a DataBean written by one build can be read by another as
     * long as the field set stays compatible with this value.
     */
    private static final long serialVersionUID = -2771285222966757556L;

    private String storeCode;
    private String moreBtn;
    private String pageType;
    /**
     * May be null when never set; after unparcelling it is never null, because the Parcel
     * constructor always allocates it.
     */
    private List<PromoterCmmdtyVOListBean> promoterCmmdtyVOList;

    public String getMoreBtn() {
      return moreBtn;
    }

    public String getPageType() {
      return pageType;
    }

    public List<PromoterCmmdtyVOListBean> getPromoterCmmdtyVOList() {
      return promoterCmmdtyVOList;
    }

    public String getStoreCode() {
      return storeCode;
    }

    public void setMoreBtn(String moreBtn) {
      this.moreBtn = moreBtn;
    }

    public void setPageType(String pageType) {
      this.pageType = pageType;
    }

    public void setPromoterCmmdtyVOList(
        List<PromoterCmmdtyVOListBean> promoterCmmdtyVOList) {
      this.promoterCmmdtyVOList = promoterCmmdtyVOList;
    }

    public void setStoreCode(String storeCode) {
      this.storeCode = storeCode;
    }

    /**
     * One item row. It implements only Serializable, so when DataBean is parcelled each element is
     * Java-serialized as a whole object graph, and every object reachable from it (tag bean, core
     * params, string lists) must be Serializable too.
     */
    public static class PromoterCmmdtyVOListBean implements Serializable {
      private String cloudQuantity;
      private String cloudSellId;
      private String combinationFlag;
      /**
       * Prices, quantities, counts and rates are all kept as text exactly as received; any
       * arithmetic or comparison needs parsing and must cope with null or non-numeric strings.
       */
      private String costPrice;
      private String cpsPrice;
      private String cshopCloudSellId;
      private String cshopCloudSellInventory;
      private String distributorCode;
      private String distributorName;
      private String failCode;
      private String failMessage;
      private String goodsCode;
      private String goodsName;
      private String goodsType;
      private String guideLimitPrice;
      private String id;
      private String onlineSaleFlag;
      private String praiseCount;
      private String praiseRate;
      private String retailPriceLowest;
      private String saleCount;
      private String selfSupportFlag;
      private String sellId;
      private String sellingPrice;
      private String shippingTime;
      private String snCmmdtyCode;
      private String snCmmdtyName;
      private String storeCloudSellId;
      private String storeCloudSellInventory;
      private String storeLimitPrice;
      private String storeQuantity;
      private String suggestHighPrice;
      /**
       * A single bean despite the field name; the actual lists live inside TagInfoListBean.
       */
      private TagInfoListBean tagInfoList;
      /**
       * Primitive, so false on a new bean; accessed through isSelect and setSelect, and serialized
       * along with the rest of the item.
       */
      private boolean isSelect;
      private List<CmmdtyCoreParamsBean> cmmdtyCoreParams;
      /**
       * Both string lists stay null unless set; the getters hand back the stored list itself.
       */
      private List<String> imageUrls;
      private List<String> sellPoint;

      public String getCloudQuantity() {
        return cloudQuantity;
      }

      public String getCloudSellId() {
        return cloudSellId;
      }

      public List<CmmdtyCoreParamsBean> getCmmdtyCoreParams() {
        return cmmdtyCoreParams;
      }

      public String getCombinationFlag() {
        return combinationFlag;
      }

      public String getCostPrice() {
        return costPrice;
      }

      public String getCpsPrice() {
        return cpsPrice;
      }

      public String getCshopCloudSellId() {
        return cshopCloudSellId;
      }

      public String getCshopCloudSellInventory() {
        return cshopCloudSellInventory;
      }

      public String getDistributorCode() {
        return distributorCode;
      }

      public String getDistributorName() {
        return distributorName;
      }

      public String getFailCode() {
        return failCode;
      }

      public String getFailMessage() {
        return failMessage;
      }

      public String getGoodsCode() {
        return goodsCode;
      }

      public String getGoodsName() {
        return goodsName;
      }

      public String getGoodsType() {
        return goodsType;
      }

      public String getGuideLimitPrice() {
        return guideLimitPrice;
      }

      public String getId() {
        return id;
      }

      public List<String> getImageUrls() {
        return imageUrls;
      }

      public String getOnlineSaleFlag() {
        return onlineSaleFlag;
      }

      public String getPraiseCount() {
        return praiseCount;
      }

      public String getPraiseRate() {
        return praiseRate;
      }

      public String getRetailPriceLowest() {
        return retailPriceLowest;
      }

      public String getSaleCount() {
        return saleCount;
      }

      public String getSelfSupportFlag() {
        return selfSupportFlag;
      }

      public String getSellId() {
        return sellId;
      }

      public List<String> getSellPoint() {
        return sellPoint;
      }

      public String getSellingPrice() {
        return sellingPrice;
      }

      public String getShippingTime() {
        return shippingTime;
      }

      public String getSnCmmdtyCode() {
        return snCmmdtyCode;
      }

      public String getSnCmmdtyName() {
        return snCmmdtyName;
      }

      public String getStoreCloudSellId() {
        return storeCloudSellId;
      }

      public String getStoreCloudSellInventory() {
        return storeCloudSellInventory;
      }

      public String getStoreLimitPrice() {
        return storeLimitPrice;
      }

      public String getStoreQuantity() {
        return storeQuantity;
      }

      public String getSuggestHighPrice() {
        return suggestHighPrice;
      }

      public TagInfoListBean getTagInfoList() {
        return tagInfoList;
      }

      public boolean isSelect() {
        return isSelect;
      }

      public void setCloudQuantity(String cloudQuantity) {
        this.cloudQuantity = cloudQuantity;
      }

      public void setCloudSellId(String cloudSellId) {
        this.cloudSellId = cloudSellId;
      }

      public void setCmmdtyCoreParams(
          List<CmmdtyCoreParamsBean> cmmdtyCoreParams) {
        this.cmmdtyCoreParams = cmmdtyCoreParams;
      }

      public void setCombinationFlag(String combinationFlag) {
        this.combinationFlag = combinationFlag;
      }

      public void setCostPrice(String costPrice) {
        this.costPrice = costPrice;
      }

      public void setCpsPrice(String cpsPrice) {
        this.cpsPrice = cpsPrice;
      }

      public void setCshopCloudSellId(String cshopCloudSellId) {
        this.cshopCloudSellId = cshopCloudSellId;
      }

      public void setCshopCloudSellInventory(
          String cshopCloudSellInventory) {
        this.cshopCloudSellInventory = cshopCloudSellInventory;
      }

      public void setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
      }

      public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
      }

      public void setFailCode(String failCode) {
        this.failCode = failCode;
      }

      public void setFailMessage(String failMessage) {
        this.failMessage = failMessage;
      }

      public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
      }

      public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
      }

      public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
      }

      public void setGuideLimitPrice(String guideLimitPrice) {
        this.guideLimitPrice = guideLimitPrice;
      }

      public void setId(String id) {
        this.id = id;
      }

      public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
      }

      public void setOnlineSaleFlag(String onlineSaleFlag) {
        this.onlineSaleFlag = onlineSaleFlag;
      }

      public void setPraiseCount(String praiseCount) {
        this.praiseCount = praiseCount;
      }

      public void setPraiseRate(String praiseRate) {
        this.praiseRate = praiseRate;
      }

      public void setRetailPriceLowest(String retailPriceLowest) {
        this.retailPriceLowest = retailPriceLowest;
      }

      public void setSaleCount(String saleCount) {
        this.saleCount = saleCount;
      }

      public void setSelect(boolean select) {
        isSelect = select;
      }

      public void setSelfSupportFlag(String selfSupportFlag) {
        this.selfSupportFlag = selfSupportFlag;
      }

      public void setSellId(String sellId) {
        this.sellId = sellId;
      }

      public void setSellPoint(List<String> sellPoint) {
        this.sellPoint = sellPoint;
      }

      public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
      }

      public void setShippingTime(String shippingTime) {
        this.shippingTime = shippingTime;
      }

      public void setSnCmmdtyCode(String snCmmdtyCode) {
        this.snCmmdtyCode = snCmmdtyCode;
      }

      public void setSnCmmdtyName(String snCmmdtyName) {
        this.snCmmdtyName = snCmmdtyName;
      }

      public void setStoreCloudSellId(String storeCloudSellId) {
        this.storeCloudSellId = storeCloudSellId;
      }

      public void setStoreCloudSellInventory(
          String storeCloudSellInventory) {
        this.storeCloudSellInventory = storeCloudSellInventory;
      }

      public void setStoreLimitPrice(String storeLimitPrice) {
        this.storeLimitPrice = storeLimitPrice;
      }

      public void setStoreQuantity(String storeQuantity) {
        this.storeQuantity = storeQuantity;
      }

      public void setSuggestHighPrice(String suggestHighPrice) {
        this.suggestHighPrice = suggestHighPrice;
      }

      public void setTagInfoList(TagInfoListBean tagInfoList) {
        this.tagInfoList = tagInfoList;
      }

      /**
       * Groups four tag lists, each of which may be null independently of the others.
       */
      public static class TagInfoListBean implements Serializable {
        private List<ActivityTagListBean> activityTagList;
        private List<ExplosiveTagListBean> explosiveTagList;
        private List<String> interestFreeTagList;
        private List<TextTagListBean> textTagList;

        public List<ActivityTagListBean> getActivityTagList() {
          return activityTagList;
        }

        public List<ExplosiveTagListBean> getExplosiveTagList() {
          return explosiveTagList;
        }

        public List<String> getInterestFreeTagList() {
          return interestFreeTagList;
        }

        public List<TextTagListBean> getTextTagList() {
          return textTagList;
        }

        public void setActivityTagList(List<ActivityTagListBean> activityTagList) {
          this.activityTagList = activityTagList;
        }

        public void setExplosiveTagList(List<ExplosiveTagListBean> explosiveTagList) {
          this.explosiveTagList = explosiveTagList;
        }

        public void setInterestFreeTagList(List<String> interestFreeTagList) {
          this.interestFreeTagList = interestFreeTagList;
        }

        public void setTextTagList(List<TextTagListBean> textTagList) {
          this.textTagList = textTagList;
        }

        /**
         * Declares no fields, like the two tag types after it, so every instance is empty and a
         * list of them conveys only how many entries it has.
         */
        public static class ExplosiveTagListBean implements Serializable {
        }

        public static class ActivityTagListBean implements Serializable {
        }

        public static class TextTagListBean implements Serializable {
        }
      }
    }

    @Override
    public int describeContents() {
      // Zero means the parcelled content holds no file descriptors.
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      // The write order storeCode, pageType, moreBtn, list must match the read order in
      // DataBean(Parcel) exactly. Parcel stores no field names, so swapping two writeString calls
      // would silently swap pageType and moreBtn on the receiving side.
      dest.writeString(this.storeCode);
      dest.writeString(this.pageType);
      dest.writeString(this.moreBtn);
      // writeList stores the size and then each element through writeValue; the elements are
      // Serializable rather than Parcelable, so each one is Java-serialized. A null list is
      // written as size -1.
      dest.writeList(promoterCmmdtyVOList);
    }

    /**
     * Leaves every field null for the setters to fill.
     */
    public DataBean() {
    }

    /**
     * Rebuilds a DataBean from a parcel produced by writeToParcel, reading the values back in the
     * same sequence.
     */
    protected DataBean(Parcel in) {
      this.storeCode = in.readString();
      this.pageType = in.readString();
      this.moreBtn = in.readString();
      // readList appends into an existing list rather than creating one, so a list is allocated
      // first. As a result the field is a non-null list after unparcelling even when a null list
      // was written, since a size of -1 adds no elements.
      promoterCmmdtyVOList = new ArrayList<>();
      // Passing the item class's loader lets Java deserialization resolve the app's own classes,
      // not only framework ones.
      in.readList(promoterCmmdtyVOList, PromoterCmmdtyVOListBean.class.getClassLoader());
    }

    /**
     * Android looks up this public static final field by reflection when a DataBean is read from a
     * parcel; newArray supports typed array reads.
     */
    public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
      @Override public DataBean createFromParcel(Parcel source) {
        return new DataBean(source);
      }

      @Override public DataBean[] newArray(int size) {
        return new DataBean[size];
      }
    };
  }
}
