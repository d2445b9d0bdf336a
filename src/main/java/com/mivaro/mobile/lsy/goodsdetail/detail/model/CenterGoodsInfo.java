/*
 * Carries the state of one goods detail screen as public mutable fields that other code reads and
 * writes directly. Most text fields start as "", so reads give an empty string instead of null,
 * and several flags start at fixed values such as "Y", "N", "0", "1", -1 or true. The only logic
 * sits in the accessors at the end. getFare forces "0" when quanChangFare is "0". getSellPrice,
 * getSellPoint, getShipOffSetText and hasStorages return the contract fields instead of the
 * ordinary ones when isSelectedContract is true and acticityType is 0.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.model;

import java.io.Serializable;
import java.util.List;

public class CenterGoodsInfo implements Serializable {

    private static final long serialVersionUID = 122L;

    /**
     * Goods type codes; no code in this class compares against them, and acticityType starts at 0,
     * the same value as ORDINARY_GOODS_TYPE.
     */
    public static final int BOOK_INFO_TYPE = 4;
    public static final int BIG_SALE_GOODS_TYPE = 3;
    public static final int APPOINTMENT_GOODS_TYPE = 2;
    public static final int ORDINARY_GOODS_TYPE = 0;

    public String imgVideoUrl;
    public int goodsImageCount;
    public String picUrl;
    /* 商品编码 */
    public String goodsCode = "";

    public String goodsId = "";


    public String barCode = "";

    /* 尺寸 */
    public String mXsection = "";

    /* 尺寸属性 */
    public String sizeAttribute = "";

    /* 供应商编码 */
    public String vendorCode = "";
    /* 店铺编码 */
    public String shopCode = "";
    public String snslt = "";
    /* 是否c店 */
    public boolean isCshop = false;
    /* 品牌状态 */
    public String brandStatus = "";
    /* 品牌店名字 */
    public String brandShopName = "";
    /* 品牌url */
    public String brandUrl = "";
    /* 商品名称 */
    public String goodsName = "";
    /* 商品卖点 */
    public String goodsSelling = "";

    /* 促销文字 */
    public String poromotionPoint = "";
    /* 促销文字链接 */
    public String poromotionPointUrl = "";
    /* 上下架状态 */
    public String published = "";
    /* 限购件数 */
    public String limitCount = "";

    /* 限购描述 */
    public String limitDesc = "";

    /* 商品售价 */
    public String sellingPrice = "";
    public boolean isTmSpacePrice;
    public String pcPrice = "";

    public String netPrice = "";
    public String referencePrice = "";
    public String itemPrice = "";
    public String isNeedNetPrice = "";
    public String priceType;

    /* 颜色选择后的价格 */
    public String selectColorPrice = "";
    public boolean isColorPriceSpace = false;

    public String isOpenrenxingf = "";
    public String sellingText = "";

    /**
     * The default "Y" is what hasStorages returns outside contract mode until another value is
     * assigned.
     */
    public String hasStorage = "Y";

    public String oldForNew;

    public String oldForNewDesc;

    public String oldForNewUrl;


    /**
     * The contract switch in the accessors below only applies while this is 0, so any other value
     * makes them return the ordinary fields even with isSelectedContract set.
     */
    public int acticityType = 0;

    /* 邮费 */
    public String fare = "";

    public String freenessMsg = "";

    public String detailParkingList = "";
    // 期数 利息
    public String payPeriods = "";
    public String interest = "";

    public String isPass = "0";

    // 店铺名称
    public String shopName = "";

    // 商家logo
    public String logoUrl = "";

    public String shopStatus = "";

    public String shopTelphone = "";

    public String shopDomain = "";

    public String companyName = "";

    public String isGwHwg = "";

    public boolean isSWL = false;

    public String invStatus = "";

    // 网点自提
    public String ziti = "";
    public String zitiDesc = "";
    public String deliveryDesc = "";
    public String returnDesc = "";
    public String rxfDesc = "";

    public String jisuflag;

    public String jisuContext;

    public String isMoreShop;

    public boolean isJuhuiId;

    public String juLogin;

    public String cxFlag;

    public String returnCate = "";

    public String unSupReturn = "";

    public String unSupReturnDesc = "";
    public String sureText;
    public String treatyText;
    public boolean sureClick = true;

    public String cityCodeLes;

    public String cityLesCode;
    public String jnbtUrl = "";

    public String warratyStr;

    public String treatyType = "";

    public boolean isTreatyPhone;

    public String hdfkTitle;
    public String hdfkDesc;
    public String hkflag;
    public String accountAmt = "";

    public String onOff;

    public String bigPromotionDesc;

    public String lowHasstore;

    public String lowPrice = "";
    public boolean isOnSaleRepaet = false;
    public String freeDesc = "";


    public String hwgTax = "";

    public String hwgDesc = "";
    public String productType; // 商品类型
    public String productDesc;

    public String phoneSupplierCode = "";

    public String treatyParam = "";

    public String subscribeStatus = "";

    public String graphicDetailsurl;

    public String reservationStatus = "";
    public String sellPoint = "";
    public String arrivalQty = "";
    public String offSetText = "";
    public String treatyPrice = "";
    public String graphicSaleUrl;

    public String passPartNumber = "";

    public boolean isArrivalNotice = false;
    public String pptvFlag = "";

    public String tmHighSellingPrice;
    public String tmLowSellingPrice;

    public String allianceId;
    public String linkUrl;
    public String hasPhoneDetail;

    public String buyType = "";
    public String mianText;
    public String shuiText;
    public String zhuanText;
    public String bookGoodID;
    public boolean isbook = false;
    public String bookActionID;
    public String bookPrice;
    public String bookPriceSwell;
    public String bookOffSet;
    public String finalPayment;

    /* 是否有颜色栏目 */
    public String isColorCateFlag;

    /* 是否有参数栏目 */
    public String isParamCateFlag;
    public String purChaseType;


    public boolean isWayWord = false;

    public String deliveryFlag;

    public String pgTitle;
    public String pgDesc;

    public String productNote;

    public String luaLq;
    public String luaItemType;
    public String stillChance;
    public String addcartText;
    public String buynowText;
    public String bttext;

    public String factorySendFlag = "";
    public String sendCityName = "";
    public String shipOffSetText = "";

    public String inventoryText = "";
    /**
     * Integer shift value starting at -1, unlike shipOffSetText, which starts as "";
     * getShipOffSetText does not read this field.
     */
    public int shipOffSet = -1;
    public String sendCityId = "";
    public String deptNo = "";
    public String manageInvFlag = "";
    public String ownerPlace = "";

    public String sitesCode = "";
    public String accountPlace = "";
    public String sendAvalidTime = "";

    public String isCToZi = "";

    public String salesOrg = "";
    /**
     * Quantity counters kept as text, each starting at "1".
     */
    public String goodsCount = "1";
    public String shopCount = "1";

    /**
     * Declares two fields in one statement, detailUrl and phoneUrl, both starting as "".
     */
    public String detailUrl = "", phoneUrl = "";
    public String bookmarkFlag = "";

    public String vendorType = "";
    public String vendorName = "";
    public String cityCode = "";
    public String service = "";
    public String provinceId = "";

    /**
     * Starts as null, not as an empty list, so code that iterates it has to test for null first.
     */
    public List<Fareinfo> FareinfoList = null;


    public String juId = "";
    public String sharingurl;// 分享

    public String catalogId = "";

    public String mFreeFareText;

    public String itemSource = "";

    public String deliveryName = "";

    public String categoryId = "";

    public String mainPartNumber = "";

    public String categoryCode = "";
    public String categoryName = "";

    public String imgVersion = "";

    public boolean isCanShowDress = false;

    /**
     * Both flags start as "N", the same default that csFlag and lcFlag use below.
     */
    public String footFlag = "N";

    public String dressFlag = "N";

    public String saleType = "0";
    public String isTreatyLook = "";
    public String newDetailFlag = "0";

    public String sceneId = "";

    public String verfifyCode = "";
    public boolean isFreeNessClick = true;

    public String subId = "";
    public String uuid = "";

    public String brandCode = "";

    public String brandId = "";
    public String brandName = "";

    /* 购买方式 */
    public String buyTypeName = "";

    public String treatyName = "";

    /**
     * Button state flags that all start true; nothing in this class changes them.
     */
    public boolean buynowClick = true;
    public boolean addcartClick = true;
    public boolean treatyClick = true;
    public boolean addcartisRed = true;

    public String mTreatyLook = "";

    /* 当前选择的颜色id */
    public String currentColorId = "";
    /* 当前选择的颜色name */
    public String currentColorName = "";

    /* 颜色名称 */
    public String colorName = "";
    /* 当前选择的版本id */
    public String currentVersionId = "";
    /* 当前选择的版本name */
    public String currentVersionName = "";

    /* 版本名称 */
    public String versionName = "";

    public int butFlag = 0;

    public String shopAllUrl;
    public String shopNewUrl;
    public String shopNew;
    public String shopCollect;


    /**
     * Selection indexes such as this one and selectedPotion and selectedTreaty start at -1,
     * outside any 0-based position, while selectedEvaluateTabNum starts at 0.
     */
    public int selectedEvaluateLablenum = -1;

    public String snsltLable = "";
    public String addcar = "";
    public String snsltDesc = "";

    public String sellPointInfo = "";
    public String treatyCommodityName = "";
    public int treatyActicityType = 0;

    public int selectedEvaluateTabNum = 0;

    public boolean isWarranty = false;

    public String energySubsidies = "";
    public boolean isLoadingOk = false;


    /**
     * Together with acticityType == 0, this switches getSellPrice, getSellPoint, getShipOffSetText
     * and hasStorages to the contract fields.
     */
    public boolean isSelectedContract = false; // 是否开启合约机商品模式

    public String mTreatyLookUrl = "";

    public int selectedPotion = -1;
    public int selectedTreaty = -1;

    /**
     * Kept as a long starting at 0; no method here reads it.
     */
    public long curTime = 0;

    public String csFlag = "N";

    public String lcFlag = "N";

    public String brandZiCode = "";

    public String brandZiName = "";

    public boolean isLy = false;

    public String subCatalogId = "";
    public String subCategoryCode = "";

    /**
     * Reads quanChangFare, declared just below. With quanChangFare "0" and fare "12" the result is
     * "0", while quanChangFare "" (its default) or any other value returns fare unchanged.
     */
    public String getFare() {
        return "0".equals(quanChangFare) ? "0" : fare;
    }


    public String quanChangFare = "";

    /**
     * With isSelectedContract true and acticityType 0, treatyPrice "3999" is returned even if
     * sellingPrice is "4299"; with acticityType 3, the same object returns "4299".
     */
    public String getSellPrice() {
        return (isSelectedContract && acticityType == 0) ? treatyPrice : sellingPrice;
    }

    /**
     * Outside contract mode the two text parts are joined with no separator: goodsSelling "Fast
     * charge" and sellPointInfo " 5G" give "Fast charge 5G". In contract mode sellPoint alone is
     * returned.
     */
    public String getSellPoint() {
        return (isSelectedContract && acticityType == 0) ? sellPoint : (goodsSelling + sellPointInfo);
    }

    /**
     * Chooses offSetText in contract mode and shipOffSetText otherwise; both default to "".
     */
    public String getShipOffSetText() {
        return (isSelectedContract && acticityType == 0) ? offSetText : shipOffSetText;
    }

    /**
     * In contract mode the answer comes from arrivalQty, not hasStorage: "1" gives "Y", and any
     * other value, including the default "" or "2", gives "Z". Outside contract mode hasStorage is
     * returned as stored.
     */
    public String hasStorages() {
        return (isSelectedContract && acticityType == 0) ? (!"1".equals(arrivalQty) ? "Z" : "Y") : hasStorage;
    }
}
