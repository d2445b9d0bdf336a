/*
 * Holds one decoded product-list response and has no logic of its own. The top object carries a
 * DataBean under data, the DataBean carries productList, and each ProductListPageDTO entry
 * describes one product. Every member is a plain getter or setter over a field, so nothing is
 * validated, parsed or defaulted beyond Java's own field defaults. Prices, rates and counts are
 * kept as String values, several states are int codes, and the tag, parameter and activity lists
 * reuse nested types of PSCGoodsModel.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.model;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * Adds one data payload to the base response type. A reader reaches the products through getData()
 * and then getProductList(), and either step can yield null when its field was never set.
 */
public class GoodsListExtendsInfoModel extends BaseRespBean {

  /**
   * Null until setData is called, so callers must check it before reading the product list.
   */
  private DataBean data;

  public DataBean getData() {
    return data;
  }

  public void setData(DataBean data) {
    this.data = data;
  }

  /**
   * Intermediate wrapper whose only content is the product list; it keeps no count or paging
   * fields beside it.
   */
  public static class DataBean {

    /**
     * The list reference is stored and returned as is, with no copy, so changes a caller makes to
     * the returned list show up in this model.
     */
    private List<ProductListPageDTO> productList;

    public List<ProductListPageDTO> getProductList() {
      return productList;
    }

    public void setProductList(List<ProductListPageDTO> productList) {
      this.productList = productList;
    }
  }

  /**
   * One product row. Each getter returns the raw field and each setter overwrites it, so a value
   * set twice keeps only the last one.
   */
  public static class ProductListPageDTO {
    private String brandCode;
    private String brandName;
    /**
     * No equals or hashCode is defined, so two rows holding the same cmmdtyCode still compare as
     * distinct objects when they are put in a set or deduplicated.
     */
    private String cmmdtyCode;
    private String cmmdtyName;
    /**
     * 普通
     */
    private String cmmdtyType;
    /**
     * 京酒标
     */
    private String prototypeFlag;
    /**
     * Price and the other money values here are Strings, so arithmetic or ordering needs parsing
     * by the caller, and null or non-numeric text must be handled there. Compared as text, "12.50"
     * sorts below "9.00".
     */
    private String price;
    /**
     * 排序字段总计
     */
    private String saleCount;
    /**
     * 好评度
     */
    private String praiseRate;
    /**
     * 累计评论数
     */
    private String praiseCount;
    private String supplierCode;
    private String supplierName;
    /**
     * 商品类型集合
     */
    private List<PSCGoodsModel.TagVo> cmmdtyTagList;
    /**
     * 商品的状态
     */
    private List<PSCGoodsModel.TagVo> activityTagList;
    /**
     * 促销列表
     */
    private List<PSCGoodsModel.TagVo> explosiveTagList;
    /**
     * 服务类型
     */
    private List<PSCGoodsModel.TagVo> serviceTagList;

    /**
     * 0无库存，1有库存
     */
    private String stockStatus;

    /**
     * Sits beside the String-coded stockStatus. Because the code is text, a check must compare it
     * with "0" or "1" as strings, and a value that was never set is null rather than "0".
     */
    private String stockStatusMsg;

    /**
     * 0普通商品，1到货提醒
     */
    private int reservedGoods;

    /**
     * 用于折扣商品的显示传值
     */
    private String grossProfit;

    private String estimatedProfitRate;

    /**
     * 用于优惠券的显示
     */
    private String showVoucherAmount;

    private String factoryFloorPrice;

    private String distributorCode;

    private String distributorName;

    /**
     * showPrice, referencePrice, suggestLowPrice and suggestHighPrice are independent Strings;
     * nothing here keeps the low value at or below the high one.
     */
    private String showPrice;

    private String referencePrice;

    private String suggestLowPrice;

    private String suggestHighPrice;

    /**
     * 型号
     */
    private String partNumber;
    /**
     * An int flag that reads 0 whenever it was not set, because int fields cannot be null; the
     * String combinationFlag below reads null when unset.
     */
    private int cyFlag;

    private String combinationFlag;
    private String purchaseChannelName;
    /**
     * A missing value reads as 0, so a real 0 cannot be told apart from an absent one.
     */
    private int protoInventory;
    /**
     * 0不打标，1商品标问号 3热销榜首 4 热销榜尾
     */
    private int mainPushTag;

    /**
     * 关键属性
     */
    private List<String> characteristicList;

    /**
     * A list of tag lists, with each inner list typed like the single tag lists above. Nothing
     * here fills it from those lists, so it holds only what setAllTags was given.
     */
    private List<List<PSCGoodsModel.TagVo>> allTags;

    /**
     * Returns the stored outer list itself; a null outer list or null inner lists come back
     * exactly as they were set.
     */
    public List<List<PSCGoodsModel.TagVo>> getAllTags() {
      return allTags;
    }

    /**
     * 关键参数
     */
    private List<PSCGoodsModel.KernelVo> kernelParam;
    private List<String> imageUrlList;
    private List<String> attributeValues;
    /**
     * 最新增加的核心参数字段
     */
    private List<PSCGoodsModel.KernelVo> cmmdtyCoreParams;
    private List<PSCGoodsModel.ActivityVo> activityList;
    /**
     * 商品上架状态 已上架-1 未上架-2
     */
    private int onlineSaleFlag;

    public List<PSCGoodsModel.ActivityVo> getActivityList() {
      return activityList;
    }

    public List<PSCGoodsModel.TagVo> getActivityTagList() {
      return activityTagList;
    }

    public List<String> getAttributeValues() {
      return attributeValues;
    }

    public String getBrandCode() {
      return brandCode;
    }

    public String getBrandName() {
      return brandName;
    }

    public List<String> getCharacteristicList() {
      return characteristicList;
    }

    public String getCmmdtyCode() {
      return cmmdtyCode;
    }

    public List<PSCGoodsModel.KernelVo> getCmmdtyCoreParams() {
      return cmmdtyCoreParams;
    }

    public String getCmmdtyName() {
      return cmmdtyName;
    }

    public List<PSCGoodsModel.TagVo> getCmmdtyTagList() {
      return cmmdtyTagList;
    }

    /**
     * Returns cmmdtyTitle, which is declared further down beside the setters; where a field is
     * declared does not change its behaviour.
     */
    public String getCmmdtyTitle() {
      return cmmdtyTitle;
    }

    public String getCmmdtyType() {
      return cmmdtyType;
    }

    public String getCombinationFlag() {
      return combinationFlag;
    }

    public int getCyFlag() {
      return cyFlag;
    }

    public String getDistributorCode() {
      return distributorCode;
    }

    public String getDistributorName() {
      return distributorName;
    }

    public String getEstimatedProfitRate() {
      return estimatedProfitRate;
    }

    public List<PSCGoodsModel.TagVo> getExplosiveTagList() {
      return explosiveTagList;
    }

    public String getFactoryFloorPrice() {
      return factoryFloorPrice;
    }

    public String getGrossProfit() {
      return grossProfit;
    }

    public List<String> getImageUrlList() {
      return imageUrlList;
    }

    public List<PSCGoodsModel.KernelVo> getKernelParam() {
      return kernelParam;
    }

    /**
     * Reads 0 when unset, which equals the documented no-tag code, so an unset value and an
     * explicit 0 cannot be told apart.
     */
    public int getMainPushTag() {
      return mainPushTag;
    }

    /**
     * Reads 0 when unset, a value that matches neither documented listing state (1 or 2), so a
     * caller testing only for 1 or 2 meets 0 as a third case.
     */
    public int getOnlineSaleFlag() {
      return onlineSaleFlag;
    }

    public String getPartNumber() {
      return partNumber;
    }

    public String getPraiseCount() {
      return praiseCount;
    }

    public String getPraiseRate() {
      return praiseRate;
    }

    public String getPrice() {
      return price;
    }

    public int getProtoInventory() {
      return protoInventory;
    }

    public String getPrototypeFlag() {
      return prototypeFlag;
    }

    public String getPurchaseChannelName() {
      return purchaseChannelName;
    }

    public String getReferencePrice() {
      return referencePrice;
    }

    /**
     * Reads 0 when unset, which is the same as the documented ordinary-goods code.
     */
    public int getReservedGoods() {
      return reservedGoods;
    }

    public String getSaleCount() {
      return saleCount;
    }

    public List<PSCGoodsModel.TagVo> getServiceTagList() {
      return serviceTagList;
    }

    public String getShowPrice() {
      return showPrice;
    }

    public String getShowVoucherAmount() {
      return showVoucherAmount;
    }

    public String getStockStatus() {
      return stockStatus;
    }

    public String getStockStatusMsg() {
      return stockStatusMsg;
    }

    public String getSuggestHighPrice() {
      return suggestHighPrice;
    }

    public String getSuggestLowPrice() {
      return suggestLowPrice;
    }

    public String getSupplierCode() {
      return supplierCode;
    }

    public String getSupplierName() {
      return supplierName;
    }

    /**
     * Backing field for getCmmdtyTitle and setCmmdtyTitle; null until set.
     */
    private String cmmdtyTitle;

    public void setActivityList(List<PSCGoodsModel.ActivityVo> activityList) {
      this.activityList = activityList;
    }

    public void setActivityTagList(List<PSCGoodsModel.TagVo> activityTagList) {
      this.activityTagList = activityTagList;
    }

    /**
     * Stores the given outer list reference directly; passing null clears the nested tags.
     */
    public void setAllTags(List<List<PSCGoodsModel.TagVo>> allTags) {
      this.allTags = allTags;
    }

    public void setAttributeValues(List<String> attributeValues) {
      this.attributeValues = attributeValues;
    }

    public void setBrandCode(String brandCode) {
      this.brandCode = brandCode;
    }

    public void setBrandName(String brandName) {
      this.brandName = brandName;
    }

    public void setCharacteristicList(List<String> characteristicList) {
      this.characteristicList = characteristicList;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
      this.cmmdtyCode = cmmdtyCode;
    }

    public void setCmmdtyCoreParams(List<PSCGoodsModel.KernelVo> cmmdtyCoreParams) {
      this.cmmdtyCoreParams = cmmdtyCoreParams;
    }

    public void setCmmdtyName(String cmmdtyName) {
      this.cmmdtyName = cmmdtyName;
    }

    public void setCmmdtyTagList(List<PSCGoodsModel.TagVo> cmmdtyTagList) {
      this.cmmdtyTagList = cmmdtyTagList;
    }

    public void setCmmdtyTitle(String cmmdtyTitle) {
      this.cmmdtyTitle = cmmdtyTitle;
    }

    public void setCmmdtyType(String cmmdtyType) {
      this.cmmdtyType = cmmdtyType;
    }

    public void setCombinationFlag(String combinationFlag) {
      this.combinationFlag = combinationFlag;
    }

    public void setCyFlag(int cyFlag) {
      this.cyFlag = cyFlag;
    }

    public void setDistributorCode(String distributorCode) {
      this.distributorCode = distributorCode;
    }

    public void setDistributorName(String distributorName) {
      this.distributorName = distributorName;
    }

    public void setEstimatedProfitRate(String estimatedProfitRate) {
      this.estimatedProfitRate = estimatedProfitRate;
    }

    public void setExplosiveTagList(List<PSCGoodsModel.TagVo> explosiveTagList) {
      this.explosiveTagList = explosiveTagList;
    }

    public void setFactoryFloorPrice(String factoryFloorPrice) {
      this.factoryFloorPrice = factoryFloorPrice;
    }

    public void setGrossProfit(String grossProfit) {
      this.grossProfit = grossProfit;
    }

    public void setImageUrlList(List<String> imageUrlList) {
      this.imageUrlList = imageUrlList;
    }

    public void setKernelParam(List<PSCGoodsModel.KernelVo> kernelParam) {
      this.kernelParam = kernelParam;
    }

    /**
     * Stores any int without checking it against the documented codes 0, 1, 3 and 4.
     */
    public void setMainPushTag(int mainPushTag) {
      this.mainPushTag = mainPushTag;
    }

    public void setOnlineSaleFlag(int onlineSaleFlag) {
      this.onlineSaleFlag = onlineSaleFlag;
    }

    public void setPartNumber(String partNumber) {
      this.partNumber = partNumber;
    }

    public void setPraiseCount(String praiseCount) {
      this.praiseCount = praiseCount;
    }

    public void setPraiseRate(String praiseRate) {
      this.praiseRate = praiseRate;
    }

    public void setPrice(String price) {
      this.price = price;
    }

    public void setProtoInventory(int protoInventory) {
      this.protoInventory = protoInventory;
    }

    public void setPrototypeFlag(String prototypeFlag) {
      this.prototypeFlag = prototypeFlag;
    }

    public void setPurchaseChannelName(String purchaseChannelName) {
      this.purchaseChannelName = purchaseChannelName;
    }

    public void setReferencePrice(String referencePrice) {
      this.referencePrice = referencePrice;
    }

    /**
     * Accepts any int; values other than the documented 0 and 1 pass through unchanged.
     */
    public void setReservedGoods(int reservedGoods) {
      this.reservedGoods = reservedGoods;
    }

    public void setSaleCount(String saleCount) {
      this.saleCount = saleCount;
    }

    public void setServiceTagList(List<PSCGoodsModel.TagVo> serviceTagList) {
      this.serviceTagList = serviceTagList;
    }

    public void setShowPrice(String showPrice) {
      this.showPrice = showPrice;
    }

    public void setShowVoucherAmount(String showVoucherAmount) {
      this.showVoucherAmount = showVoucherAmount;
    }

    public void setStockStatus(String stockStatus) {
      this.stockStatus = stockStatus;
    }

    public void setStockStatusMsg(String stockStatusMsg) {
      this.stockStatusMsg = stockStatusMsg;
    }

    public void setSuggestHighPrice(String suggestHighPrice) {
      this.suggestHighPrice = suggestHighPrice;
    }

    public void setSuggestLowPrice(String suggestLowPrice) {
      this.suggestLowPrice = suggestLowPrice;
    }

    public void setSupplierCode(String supplierCode) {
      this.supplierCode = supplierCode;
    }

    /**
     * Like every setter here, it touches only its own field, so the setters can be called in any
     * order.
     */
    public void setSupplierName(String supplierName) {
      this.supplierName = supplierName;
    }
  }
}
