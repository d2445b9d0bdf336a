/*
 * Describes one product: it is the element type of MainCmmdtyProductListVO.productList and carries
 * supplier, pricing, purchase history, tag lists and stock fields. It extends
 * MainProductsMultiItemBean, so a list adapter can treat it as a MultiItemEntity, and the
 * inherited getItemType returns 1 for every instance. Every scalar is held as a String, including
 * prices, rates, counts and dates, so any arithmetic or comparison needs parsing first, and a
 * missing value reads as null. There is no no-argument constructor, so each instance is created
 * through ProductListBean(int).
 */
package com.mivaro.mobile.home.bean;

import java.util.List;

public class ProductListBean extends MainProductsMultiItemBean {
    /**
     * activityTagList, cmmdtyTagList, explosiveTagList and serviceTagList all hold
     * CmmdtyTagListBean items. Each is stored and returned by reference and is null until set.
     */
    private List<CmmdtyTagListBean> activityTagList;      //活动标签
    private String buName;      //供货商名称
    /**
     * characteristicList and imageUrlList hold plain Strings, so each entry is a single value with
     * no further structure.
     */
    private List<String> characteristicList;   //特点
    /**
     * Kept as a String, so leading zeros survive, e.g. "000123" stays distinct from "123".
     */
    private String cmmdtyCode;      //商品ID
    private List<CmmdtyCoreParamsBean> cmmdtyCoreParams;    //具体参数
    private String cmmdtyName;      //商品名称
    private List<CmmdtyTagListBean> cmmdtyTagList;    //常用标签
    /**
     * A free String with no constants defined for it, unlike stockStatus.
     */
    private String combinationFlag;          //是否组合商品
    private String cmmdtyTitle;        //商品标题
    /**
     * The parent's FAIL_FRO "08" is the stock-status code tied to this business mode making a
     * product unsellable. This class does not set it from cmmdtyType.
     */
    private String cmmdtyType;      //经营方式
    /**
     * distributorCode pairs with distributorName, while buName has no matching code field.
     */
    private String distributorCode;
    private String distributorName;  //经销商名称
    private String estimatedProfitRate;      //预估毛利率
    private List<CmmdtyTagListBean> explosiveTagList;    //热销标签
    private String grossProfitRateRank;      //毛利率等级
    private List<String> imageUrlList;   //图文视频链接
    private String lastPurchaseDate;      //上次采购日期
    /**
     * mon3PurchasedCount and yearPurchasedCount are Strings, so summing them needs parsing and a
     * null check.
     */
    private String mon3PurchasedCount;     //近3月采购数量
    private String oftenSaleShopNum;      //常卖门店数量
    /**
     * prototypePrice, showPrice and snPrice sit side by side as Strings, and none is derived from
     * another in this class.
     */
    private String prototypePrice;      //原型价
    private String purchaseChannelName;      //采购渠道名称
    /**
     * saleRanking and grossProfitRateRank are Strings, so compared as text "10" ranks before "9".
     */
    private String saleRanking;      //售卖排名
    private List<CmmdtyTagListBean> serviceTagList;    //服务标签
    private String showPrice;      //展示售价
    private String showVoucherAmount;      //获得购物卷金额
    private String snPrice;      //易购价格
    /**
     * Compare as text against the parent's two-digit codes, e.g. FAIL_ONSALE "00". A value of "0"
     * does not match it, so under the rule beside this field it counts as not sellable.
     */
    private String stockStatus;      // 00可售，非00不可售
    /**
     * Set separately from stockStatus, so nothing here keeps the reason text in step with a
     * non-"00" status.
     */
    private String stockStatusMsg;   //商品明细不可售理由
    private String storeHasInventory;
    private String yearPurchasedCount;      //年度采购数量
    /**
     * praiseCount and praiseRate are separate Strings, and the rate is not computed from the count
     * here.
     */
    private String praiseCount; //点赞数
    private String praiseRate; //点赞率
    private String reservedGoods;//预占不可售提示文案

    // the item type is always the normal product page, whatever is passed in
    public ProductListBean(int fieldType) {
        super(1);
    }

    public List<CmmdtyTagListBean> getActivityTagList() {
        return activityTagList;
    }

    public String getBuName() {
        return buName;
    }

    public List<String> getCharacteristicList() {
        return characteristicList;
    }

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public List<CmmdtyCoreParamsBean> getCmmdtyCoreParams() {
        return cmmdtyCoreParams;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public List<CmmdtyTagListBean> getCmmdtyTagList() {
        return cmmdtyTagList;
    }

    public String getCombinationFlag() {
        return combinationFlag;
    }

    public String getCmmdtyTitle() {
        return cmmdtyTitle;
    }

    public String getCmmdtyType() {
        return cmmdtyType;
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

    public List<CmmdtyTagListBean> getExplosiveTagList() {
        return explosiveTagList;
    }

    public String getGrossProfitRateRank() {
        return grossProfitRateRank;
    }

    public List<String> getImageUrlList() {
        return imageUrlList;
    }

    public String getLastPurchaseDate() {
        return lastPurchaseDate;
    }

    public String getMon3PurchasedCount() {
        return mon3PurchasedCount;
    }

    public String getOftenSaleShopNum() {
        return oftenSaleShopNum;
    }

    public String getPraiseCount() {
        return praiseCount;
    }

    public String getPraiseRate() {
        return praiseRate;
    }

    public String getPrototypePrice() {
        return prototypePrice;
    }

    public String getPurchaseChannelName() {
        return purchaseChannelName;
    }

    public String getReservedGoods() {
        return reservedGoods;
    }

    public String getSaleRanking() {
        return saleRanking;
    }

    public List<CmmdtyTagListBean> getServiceTagList() {
        return serviceTagList;
    }

    public String getShowPrice() {
        return showPrice;
    }

    public String getShowVoucherAmount() {
        return showVoucherAmount;
    }

    public String getSnPrice() {
        return snPrice;
    }

    public String getStockStatus() {
        return stockStatus;
    }
    public String getStockStatusMsg() {
        return stockStatusMsg;
    }

    public String getStoreHasInventory() {
        return storeHasInventory;
    }

    public String getYearPurchasedCount() {
        return yearPurchasedCount;
    }

    /**
     * Keeps the caller's list object, so a list the caller later changes also changes what
     * getActivityTagList returns.
     */
    public void setActivityTagList(List<CmmdtyTagListBean> activityTagList) {
        this.activityTagList = activityTagList;
    }

    public void setBuName(String buName) {
        this.buName = buName;
    }

    public void setCharacteristicList(List<String> characteristicList) {
        this.characteristicList = characteristicList;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setCmmdtyCoreParams(List<CmmdtyCoreParamsBean> cmmdtyCoreParams) {
        this.cmmdtyCoreParams = cmmdtyCoreParams;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    public void setCmmdtyTagList(List<CmmdtyTagListBean> cmmdtyTagList) {
        this.cmmdtyTagList = cmmdtyTagList;
    }

    public void setCombinationFlag(String combinationFlag) {
        this.combinationFlag = combinationFlag;
    }
    public void setCmmdtyTitle(String cmmdtyTitle) {
        this.cmmdtyTitle = cmmdtyTitle;
    }

    public void setCmmdtyType(String cmmdtyType) {
        this.cmmdtyType = cmmdtyType;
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

    public void setExplosiveTagList(List<CmmdtyTagListBean> explosiveTagList) {
        this.explosiveTagList = explosiveTagList;
    }

    public void setGrossProfitRateRank(String grossProfitRateRank) {
        this.grossProfitRateRank = grossProfitRateRank;
    }

    public void setImageUrlList(List<String> imageUrlList) {
        this.imageUrlList = imageUrlList;
    }

    public void setLastPurchaseDate(String lastPurchaseDate) {
        this.lastPurchaseDate = lastPurchaseDate;
    }

    public void setMon3PurchasedCount(String mon3PurchasedCount) {
        this.mon3PurchasedCount = mon3PurchasedCount;
    }

    public void setOftenSaleShopNum(String oftenSaleShopNum) {
        this.oftenSaleShopNum = oftenSaleShopNum;
    }

    public void setPraiseCount(String praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setPraiseRate(String praiseRate) {
        this.praiseRate = praiseRate;
    }

    public void setPrototypePrice(String prototypePrice) {
        this.prototypePrice = prototypePrice;
    }

    public void setPurchaseChannelName(String purchaseChannelName) {
        this.purchaseChannelName = purchaseChannelName;
    }

    public void setReservedGoods(String reservedGoods) {
        this.reservedGoods = reservedGoods;
    }

    public void setSaleRanking(String saleRanking) {
        this.saleRanking = saleRanking;
    }

    public void setServiceTagList(List<CmmdtyTagListBean> serviceTagList) {
        this.serviceTagList = serviceTagList;
    }

    public void setShowPrice(String showPrice) {
        this.showPrice = showPrice;
    }

    public void setShowVoucherAmount(String showVoucherAmount) {
        this.showVoucherAmount = showVoucherAmount;
    }

    public void setSnPrice(String snPrice) {
        this.snPrice = snPrice;
    }

    /**
     * Accepts any String without checking it against the parent's status codes.
     */
    public void setStockStatus(String stockStatus) {
        this.stockStatus = stockStatus;
    }

    public void setStockStatusMsg(String stockStatusMsg) {
        this.stockStatusMsg = stockStatusMsg;
    }

    public void setStoreHasInventory(String storeHasInventory) {
        this.storeHasInventory = storeHasInventory;
    }

    public void setYearPurchasedCount(String yearPurchasedCount) {
        this.yearPurchasedCount = yearPurchasedCount;
    }

}
