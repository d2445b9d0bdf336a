/*
 * Holds one product record (codes, names, many price strings, booking, inventory and display
 * flags) and lets it travel between Android components as a Parcelable. Most members are plain
 * accessors. A few getters resolve fallbacks between paired fields, and the booking getters switch
 * between this object's own fields and a two-step booking DTO depending on selectBookType;
 * getBookType can set that selection as a side effect, so it affects later calls. The Parcel
 * constructor and writeToParcel must handle the same fields in the same order. compareTo orders
 * products by commodityOrder parsed as an integer, and the nested types add small parcelables, a
 * price-source enum whose ordinal is stored in the parcel, and constant sets.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.mivaro.framework.okhttp.annotation.JsonIgnore;
import com.mivaro.newpos.entity.rejects.RejectsListBean;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.ProductUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 商品实体类
 */
public class Product implements Parcelable, Comparable<Product> {
    /**
     * Public fields from here on are read and written directly by other code; these five character
     * fields have no accessors but are still carried through writeToParcel and the Parcel
     * constructor.
     */
    public String cmmdtySubName;
    public String characterDisplayName;
    public String characterId;
    public String characterValueDisplayName;
    public String characterValueId;
    public String machineId;
    /**
     * Written first by writeToParcel and read first by the Parcel constructor; it may be null,
     * since writeParcelable and readParcelable carry a null marker.
     */
    private WrapProduct wrapProduct;
    /**
     * Only the first element is inspected, by isLsyNative; the same list is also reached through
     * getJsToAndroidCartDataList and setJsToAndroidCartDataList.
     */
    public List<JsToCartData> jsToCartDataList;
    public String numFound;
    public String operationStoreCode;
    /**
     * Paired with commodityCode: getCmmdtyCode and getCommodityCode each prefer their own field
     * and fall back to the other when theirs is empty, so setting either field alone makes both
     * getters return a code.
     */
    private String cmmdtyCode;
    public String cmmdtyName;
    public String cityCode;
    public String supplierCode;
    public String salePrice;
    public String jkFlag;
    private String supplierName;
    public String discountRate;
    private String stockLocat;
    private String provideAddress;
    private String supProvideAddress;
    private String cmmdtyCtgry;
    private String cmmdtyBand;
    private String evaluate;
    /**
     * Last choice but one in getCommodityName, after productName and before cmmdtyCode;
     * setCommodityName stores the literal text "null" as an empty string.
     */
    private String commodityName;
    private String commodityAlias;
    private String commodityCode;
    /**
     * compareTo parses this as a decimal int, so products sorted through Comparable need a numeric
     * value here on both sides.
     */
    private String commodityOrder;
    private String commoditySource;
    private String commodityAttachedCode;
    private String storePrice;
    private String businessMode;
    /**
     * Parceled as a single byte, 1 for true and 0 for false, like every boolean in writeToParcel.
     */
    public boolean builded;
    /**
     * 租赁 rentPrice
     */
    private String rentPrice;
    /**
     * 租赁 activityId
     */
    private String rentActivityId;
    private List<InstallmentModel> installments;
    public String productImage;
    /**
     * 预定价
     */
    private String bookPrice;
    /**
     * 定金支付开始时间
     */
    private String depositStartTime;
    /**
     * 定金支付结束时间
     */
    private String depositEndTime;
    /**
     * 尾款支付开始时间
     */
    private String balanceStartTime;
    /**
     * 尾款支付结束时间
     */
    private String balanceEndTime;
    /**
     * 支付类型
     */
    private String bookType;
    /**
     * 定金金额
     */
    private String depositAmount;
    /**
     * 已选的支付类型
     */
    private String selectBookType;
    /**
     * Separate from selectBookType and not written to the parcel, so a product rebuilt from a
     * parcel holds "00" here whatever value it had before.
     */
    public String localSelectBookType = "00";
    /**
     * 尾款金额
     */
    private String finalPayment;
    /**
     * 预定活动ID
     */
    private String bookActionId;
    private String commodityType;
    private String bizCode;
    private String bizName;
    /**
     * 苏宁价
     */
    private String ebuyPrice;
    /**
     * C 价
     */
    private String cPrice;
    /**
     * 活动
     */
    private List<OnlinePriceResult.ProductActivity> activityList;
    /**
     * 是否加入换机无忧
     */
    private boolean returnProtectionJoin = false;
    /**
     * Neither this list nor tKProdcutResult is written to the parcel, so both are null on a
     * product rebuilt by the Parcel constructor.
     */
    public List<GrossProfitResult> grossProfitResults;
    public BaseResultT<List<TKProduct>> tKProdcutResult;
    /**
     * 门店价格来源(默认：门店价)
     */
    private PRICE_SOURCE priceSource = PRICE_SOURCE.STORE_PRICE;
    /**
     * 价格来源
     */
    private List<PRICE_SOURCE> list;
    /**
     * Seeded by the no-arg constructor with the default STORE_PRICE. A product rebuilt from a
     * parcel holds exactly the written list instead, which can be empty. getSaleWales returns this
     * field itself, so a caller that adds to the returned list changes the product.
     */
    private ArrayList<PRICE_SOURCE> saleWales;
    /**
     * 是否设置了价格来源
     */
    private boolean isSetPriceSource = false;
    /**
     * Parceled with isSetPriceSource and isShowNomal as three consecutive bytes.
     */
    public boolean isOn = false;
    /**
     * 毛利值
     */
    private String totalIncome;
    /**
     * Carried through the parcel, unlike the three gross-profit and commission flags below and
     * supportGrossProfit, which return to their initial values on a rebuilt product.
     */
    public boolean isShowNomal = true;
    /**
     * 毛利逻辑标记位--购物车毛利
     */
    public boolean isShowGrossProfitNomal = true;
    /**
     * 毛利逻辑标记位--商品编号毛利
     */
    public boolean isShowGrossProfitNomal_ = true;
    /**
     * 佣金标记位
     */
    public boolean isShowCommissionRateNomal = true;
    /**
     * 是否支持毛利
     */
    public boolean supportGrossProfit = false;
    /**
     * These price and allowance strings are stored and returned as received; nothing in this class
     * parses them.
     */
    private String lowestPrice;
    private String lanAPrice;
    private String availableAllowance;
    private String hhyhAllowance;
    private String saleGuidPrice;
    private String miniBillPrice;
    private String recordPrice;
    public String partNumber;
    /**
     * Not parceled, so it is false again on a product rebuilt from a parcel.
     */
    public boolean supportGrossProfit_ = false;
    private String imageCount;
    /**
     * Starts as Collections.emptyList(), which is immutable, so code must assign a new list rather
     * than add to this default. After a parcel round trip it is the list made by
     * createTypedArrayList, or null if null was written.
     */
    public List<InventoryResult.Inventory> inventoryList = Collections.emptyList();
    /**
     * Written through writeSerializable and cast back to HashMap in the Parcel constructor, so it
     * must stay a HashMap of strings for that cast to hold.
     */
    @JsonIgnore
    public HashMap<String, String> inventoryMsgMap;
    public String inventoryLocatCode;
    /**
     * -1 until set; parceled as a plain int.
     */
    public int inventoryFlag = -1;
    public boolean isOpen = false;
    public List<ChildProduct> childProducts;
    public String cmmdtyPrice;
    public String status;
    public String cmmdType;
    private String productCode;
    /**
     * 门店自营直供标识
     */
    private String purchaseFlag;
    /**
     * Written near the end of the parcel, between clubFlag and communityCode, and read back at the
     * same position.
     */
    public OrderExtendInfo orderExtendInfo;
    private String isNew20Price;
    /**
     * 预计佣金
     */
    private String estimatedCommission;
    /**
     * 是否有推荐
     */
    private boolean hasRecommendation;
    /**
     * 两步预约
     */
    private TwoStepBookActivityDataDto twoStepBookActivityDataDto;
    /**
     * 俱乐部活动标识
     */
    private String clubFlag;
    /**
     * An int rather than a boolean, parceled with writeInt; its default is 0.
     */
    public int isSample = 0;
    public String sampelErrMsg;
    public String existMsg;
    public String failMsg;
    private String presaleControl;
    private String shareOrder;
    private String isShareFlag;
    private String solutionNo;
    private String cmmdtyQty;
    private String xpFlag;
    private List<String> canSaleShopList;
    private String cmmdtyCateg;
    /**
     * 子商品列表
     */
    private List<SubProduct> itemSubcodeList;
    private OfflinePriceResult.OfflinePriceData offlinePriceData;
    /**
     * 人群分类
     */
    private String personnelCategory;

    /**
     * Not parceled, so it is true on a rebuilt product.
     */
    public boolean isShowErrorMsg = true; // 是否显示错误信息
    private String priceControl;
    private String isBest;
    private String posterUrl;
    private String buttonUrl;
    private String cardTitle;
    private String cardDesc;

    public boolean isComplementationSearch = false;
    public boolean isCStoreTk = false;//是否是C店掌上智卖
    /**
     * 临时保存加入购物车数据
     */
    private String smpAddShopCarData;
    /**
     * Not parceled, so it is true on a rebuilt product.
     */
    public boolean supportGrossCommission = true;
    private String priceType;
    /**
     * -1 until setPageIndex is called; parceled with writeInt and exposed through getPageIndex and
     * setPageIndex.
     */
    private int mPageIndex = -1;
    private boolean isSelect = false;
    /**
     * Nested parcelable written with writeParcelable; it may be null.
     */
    private CustomGlobalConstantBean constantBean;
    // 目录
    private String catalog;
    private String returnFlag;
    // 错误信息
    private String errorMsg;
    // 编号
    private String serialNum;
    // 商品名称
    private String productName;
    // 事业部Code
    private String buCode;
    // 事业部名称
    private String buName;
    // 品牌Code
    private String brandCode;
    private String brandName;
    // 品类Code
    private String categoryCode;
    // 品类名称
    private String categoryName;
    private String locationCode;
    private String locationDesc;
    // 区县Code
    private String areaCode;
    // 区县名称
    private String areaName;
    private String originalPlant;
    private String originalDesc;
    private String originalStockLocat;
    private List<BlpBean> blpList;
    private String price;
    // 线上最低进价
    private String jmsLmtPrice;
    /**
     * 标签code
     */
    private String labelCode;
    /**
     * 标签名称
     */
    private String labelName;
    /**
     * 序列号
     */
    private String serialNumber;
    /**
     * Passed to ProductUtil.getLabelCode when labelCode is empty, so it decides the label code
     * this product reports in that case.
     */
    private String isJSAV; // jsav商品标识
    private String type;
    /**
     * 挂账单号
     */
    private String needNo;
    /**
     * 挂账金额
     */
    private String needNoPrice;
    /**
     * 挂账单 标题
     */
    private String title;
    /**
     * 经办人
     */
    private String person;
    private String buyerCode;
    /**
     * 公司Code
     */
    private String company;
    private String createTime;
    private String endTime;
    /**
     * 订单号
     */
    private String oms;
    private List<RejectsListBean> serialList;
    /**
     * 二手返佣率
     */
    private String returnRatio;
    /**
     * Parceled right after salePrice and before abnormalPriceType, and read back in that order.
     */
    public String refPrice; // 线现价
    public String abnormalPriceType; // 价格异常标识

    public String stockArea;

    public String userId;
    public String itemNo;
    public String businessField1;

    public String plantCode;
    public String chargePlantCode;
    public String stdLocatCode;
    public String locatCode;

    public String communityCode;
    /**
     * Checked by isLsyNative against "page_source_lsy_native" when the first cart entry does not
     * already match.
     */
    public String pageSource;
    public String reserveValue;

    /**
     * Field initializers run before this body, so priceSource is already STORE_PRICE here.
     * saleWales has no initializer, so the branch is taken and the list starts with that one
     * entry.
     */
    public Product() {

        // 初始放入长度为5
        if (saleWales == null) {
            // Initial capacity 5, the number of PRICE_SOURCE constants; the default source is
            // added as the first element.
            saleWales = new ArrayList<>(5);
            saleWales.add(priceSource);
        }

    }

    /**
     * Rebuilds a product in exactly the order writeToParcel writes. Each read consumes the next
     * value, so adding, removing or moving a field on one side only shifts every later value and
     * corrupts the product or throws. Fields that are never written keep their field-initializer
     * values, because initializers also run for this constructor.
     */
    protected Product(Parcel in) {
        wrapProduct = in.readParcelable(WrapProduct.class.getClassLoader());
        jsToCartDataList = in.createTypedArrayList(JsToCartData.CREATOR);
        numFound = in.readString();
        provideAddress = in.readString();
        supProvideAddress = in.readString();
        cmmdtyCtgry = in.readString();
        cmmdtyBand = in.readString();
        evaluate = in.readString();
        commodityName = in.readString();
        commodityAlias = in.readString();
        commodityCode = in.readString();
        commodityOrder = in.readString();
        commoditySource = in.readString();
        commodityAttachedCode = in.readString();
        storePrice = in.readString();
        businessMode = in.readString();
        builded = in.readByte() != 0;
        rentPrice = in.readString();
        rentActivityId = in.readString();
        installments = in.createTypedArrayList(InstallmentModel.CREATOR);
        // A fresh list is used instead of the constructor default, so the result holds only the
        // written entries; readList needs a non-null list to fill.
        saleWales = new ArrayList<>();
        in.readList(saleWales, PRICE_SOURCE.class.getClassLoader());
        productImage = in.readString();
        bookPrice = in.readString();
        depositStartTime = in.readString();
        depositEndTime = in.readString();
        balanceStartTime = in.readString();
        balanceEndTime = in.readString();
        bookType = in.readString();
        depositAmount = in.readString();
        selectBookType = in.readString();
        finalPayment = in.readString();
        bookActionId = in.readString();
        commodityType = in.readString();
        bizCode = in.readString();
        bizName = in.readString();
        ebuyPrice = in.readString();
        cPrice = in.readString();
        activityList = in.createTypedArrayList(OnlinePriceResult.ProductActivity.CREATOR);
        returnProtectionJoin = in.readByte() != 0;
        // -1 means the written priceSource was null; any other value is an ordinal, so 2 becomes
        // PRICE_SOURCE.values()[2], which is C_PRICE.
        int tmpPriceSource = in.readInt();
        // Inserting or reordering enum constants changes which source an ordinal decodes to for
        // data written before the change.
        this.priceSource = tmpPriceSource == -1 ? null : PRICE_SOURCE.values()[tmpPriceSource];
        // Filled from the parcel even though this class has no accessor for it; the write side
        // uses writeList on the same field.
        this.list = new ArrayList<>();
        in.readList(this.list, PRICE_SOURCE.class.getClassLoader());
        isSetPriceSource = in.readByte() != 0;
        isOn = in.readByte() != 0;
        isShowNomal = in.readByte() != 0;
        lowestPrice = in.readString();
        lanAPrice = in.readString();
        availableAllowance = in.readString();
        hhyhAllowance = in.readString();
        saleGuidPrice = in.readString();
        miniBillPrice = in.readString();
        recordPrice = in.readString();
        partNumber = in.readString();
        cmmdtySubName = in.readString();
        characterDisplayName = in.readString();
        characterId = in.readString();
        characterValueDisplayName = in.readString();
        characterValueId = in.readString();
        imageCount = in.readString();
        inventoryList = in.createTypedArrayList(InventoryResult.Inventory.CREATOR);
        // readSerializable returns null when null was written, so inventoryMsgMap can be null
        // after a round trip even if other code expects a map.
        inventoryMsgMap = (HashMap<String, String>) in.readSerializable();
        inventoryLocatCode = in.readString();
        inventoryFlag = in.readInt();
        isOpen = in.readByte() != 0;
        childProducts = in.createTypedArrayList(ChildProduct.CREATOR);
        cmmdtyCode = in.readString();
        cmmdType = in.readString();
        machineId = in.readString();
        cmmdtyName = in.readString();
        cmmdtyPrice = in.readString();
        cityCode = in.readString();
        operationStoreCode = in.readString();
        salePrice = in.readString();
        refPrice = in.readString();
        abnormalPriceType = in.readString();
        discountRate = in.readString();
        supplierCode = in.readString();
        status = in.readString();
        purchaseFlag = in.readString();
        jkFlag = in.readString();
        isSample = in.readInt();
        sampelErrMsg = in.readString();
        existMsg = in.readString();
        failMsg = in.readString();
        plantCode = in.readString();
        chargePlantCode = in.readString();
        stdLocatCode = in.readString();
        locatCode = in.readString();
        itemNo = in.readString();
        userId = in.readString();
        businessField1 = in.readString();
        stockArea = in.readString();
        presaleControl = in.readString();
        shareOrder = in.readString();
        isShareFlag = in.readString();
        solutionNo = in.readString();
        cmmdtyQty = in.readString();
        xpFlag = in.readString();
        canSaleShopList = in.createStringArrayList();
        cmmdtyCateg = in.readString();
        itemSubcodeList = in.createTypedArrayList(SubProduct.CREATOR);
        offlinePriceData = in.readParcelable(OfflinePriceResult.OfflinePriceData.class.getClassLoader());
        priceControl = in.readString();
        isBest = in.readString();
        posterUrl = in.readString();
        buttonUrl = in.readString();
        cardTitle = in.readString();
        cardDesc = in.readString();
        isComplementationSearch = in.readByte() != 0;
        isCStoreTk = in.readByte() != 0;
        smpAddShopCarData = in.readString();
        priceType = in.readString();
        mPageIndex = in.readInt();
        constantBean = in.readParcelable(CustomGlobalConstantBean.class.getClassLoader());
        catalog = in.readString();
        returnFlag = in.readString();
        errorMsg = in.readString();
        serialNum = in.readString();
        productCode = in.readString();
        productName = in.readString();
        buCode = in.readString();
        buName = in.readString();
        brandCode = in.readString();
        brandName = in.readString();
        categoryCode = in.readString();
        categoryName = in.readString();
        supplierName = in.readString();
        locationCode = in.readString();
        locationDesc = in.readString();
        areaCode = in.readString();
        areaName = in.readString();
        stockLocat = in.readString();
        originalPlant = in.readString();
        originalDesc = in.readString();
        originalStockLocat = in.readString();
        blpList = in.createTypedArrayList(BlpBean.CREATOR);
        price = in.readString();
        jmsLmtPrice = in.readString();
        labelCode = in.readString();
        labelName = in.readString();
        serialNumber = in.readString();
        isJSAV = in.readString();
        isSelect = in.readByte() != 0;
        type = in.readString();
        needNo = in.readString();
        needNoPrice = in.readString();
        title = in.readString();
        person = in.readString();
        buyerCode = in.readString();
        company = in.readString();
        personnelCategory = in.readString();
        createTime = in.readString();
        endTime = in.readString();
        oms = in.readString();
        serialList = in.createTypedArrayList(RejectsListBean.CREATOR);
        returnRatio = in.readString();
        isNew20Price = in.readString();
        estimatedCommission = in.readString();
        hasRecommendation = in.readByte() != 0;
        twoStepBookActivityDataDto = in.readParcelable(TwoStepBookActivityDataDto.class.getClassLoader());
        clubFlag = in.readString();
        orderExtendInfo = in.readParcelable(OrderExtendInfo.class.getClassLoader());
        communityCode = in.readString();
        pageSource = in.readString();
        reserveValue = in.readString();
    }

    /**
     * Android uses this to rebuild a Product from a parcel; createFromParcel hands off to the
     * protected Parcel constructor, and newArray sizes typed arrays.
     */
    public static final Creator<Product> CREATOR = new Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel in) {
            return new Product(in);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };

    public List<OnlinePriceResult.ProductActivity> getActivityList() {
        return activityList;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAvailableAllowance() {
        return availableAllowance;
    }

    public String getBalanceEndTime() {
        return balanceEndTime;
    }

    public String getBalanceStartTime() {
        return balanceStartTime;
    }

    public String getBizCode() {
        return bizCode;
    }

    public String getBizName() {
        return bizName;
    }

    public List<BlpBean> getBlpList() {
        return blpList;
    }

    /**
     * When the selected book type is "02" and a two-step booking DTO is present, the DTO's ID
     * replaces this object's own. Otherwise, including "02" with a null DTO, the field is
     * returned.
     */
    public String getBookActionId() {
        if (TextUtils.equals("02", getSelectBookType())){
            if (getTwoStepBookActivityDataDto() != null){
                return getTwoStepBookActivityDataDto().getBookActionID();
            }
        }
        return bookActionId;
    }

    /**
     * Same selection rule as getBookActionId: "02" plus a non-null DTO returns the DTO's book
     * price, anything else returns the stored field.
     */
    public String getBookPrice() {
        if (TextUtils.equals("02", getSelectBookType())){
            if (getTwoStepBookActivityDataDto() != null){
                return getTwoStepBookActivityDataDto().getBookPrice();
            }
        }
        return bookPrice;
    }

    /**
     * Returns the effective book type and fills selectBookType when it is still empty, so calling
     * it first changes what getBookPrice, getDepositAmount and getBookActionId return afterwards.
     * Example: selectBookType null, DTO book type "32", own bookType "10" gives selection "02" and
     * returns "32". With own bookType "21", or no DTO, it gives "01" and returns own bookType.
     */
    public String getBookType() {
        String bookTypeSelect = getSelectBookType();
        if (TextUtils.isEmpty(bookTypeSelect)) {
            // Both conditions must hold: the DTO reports "32", and the object's own bookType is
            // neither "21" nor "23". Otherwise the own type wins.
            if (getTwoStepBookActivityDataDto() != null && TextUtils.equals("32", getTwoStepBookActivityDataDto().getBookType())
                    && !"21".equals(bookType) && !"23".equals(bookType)) {
                // Side effect: the selection is stored, so later calls take the non-empty branch
                // below and skip this choice.
                setSelectBookType("02");
                return getTwoStepBookActivityDataDto().getBookType();
            }
            // Every other empty-selection case is fixed to "01", which makes the other booking
            // getters use this object's own fields.
            setSelectBookType("01");
            return bookType;
        }
        // With "02" already selected, the DTO supplies the type if present; "01" or any other
        // value returns the stored bookType.
        if (TextUtils.equals("02", bookTypeSelect)){
            if (getTwoStepBookActivityDataDto() != null){
                return getTwoStepBookActivityDataDto().getBookType();
            }
        }
        return bookType;
    }

    /**
     * Raw stored bookType with no DTO lookup and no change to selectBookType, for callers that
     * must not trigger getBookType's side effect.
     */
    public String getBookType2(){
        return bookType;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getBuCode() {
        return buCode;
    }

    public String getBuName() {
        return buName;
    }

    public String getBusinessMode() {
        return businessMode;
    }

    public String getButtonUrl() {
        return buttonUrl;
    }

    public String getBuyerCode() {
        return buyerCode;
    }

    public String getCPrice() {
        return cPrice;
    }

    public List<String> getCanSaleShopList() {
        return canSaleShopList;
    }

    public String getCardDesc() {
        return cardDesc;
    }

    public String getCardTitle() {
        return cardTitle;
    }

    public String getCatalog() {
        return catalog;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getClubFlag() {
        return clubFlag;
    }

    public String getCmmdtyBand() {
        return cmmdtyBand;
    }

    public String getCmmdtyCateg() {
        return cmmdtyCateg;
    }

    /**
     * Example: cmmdtyCode "" and commodityCode "A1" returns "A1"; if both are empty the
     * commodityCode value is returned, which may be null.
     */
    public String getCmmdtyCode() {
        return TextUtils.isEmpty(cmmdtyCode) ? commodityCode : cmmdtyCode;
    }

    public String getCmmdtyCtgry() {
        return cmmdtyCtgry;
    }

    public String getCmmdtyQty() {
        return cmmdtyQty;
    }

    public String getCommodityAlias() {
        return commodityAlias;
    }

    /**
     * Mirror of getCmmdtyCode with the preference reversed: commodityCode first, cmmdtyCode when
     * commodityCode is null or empty.
     */
    public String getCommodityCode() {
        return TextUtils.isEmpty(commodityCode) ? cmmdtyCode : commodityCode;
    }

    /**
     * Three-level fallback. productName wins when non-empty; otherwise a non-empty commodityName;
     * otherwise the raw cmmdtyCode field, not getCmmdtyCode, so commodityCode is not consulted.
     * Example: productName null, commodityName "" and cmmdtyCode "X9" returns "X9".
     */
    public String getCommodityName() {
        return !TextUtils.isEmpty(productName) ? productName : TextUtils.isEmpty(commodityName) ? cmmdtyCode : commodityName;
    }

    public String getCommodityOrder() {
        return commodityOrder;
    }

    public String getCommoditySource() {
        return commoditySource;
    }

    public String getCommodityType() {
        return commodityType;
    }

    public String getCompany() {
        return company;
    }

    public CustomGlobalConstantBean getConstantBean() {
        return constantBean;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Same rule as the other booking getters: "02" with a DTO returns the DTO's deposit amount,
     * otherwise the stored field.
     */
    public String getDepositAmount() {
        if (TextUtils.equals("02", getSelectBookType())){
            if (getTwoStepBookActivityDataDto() != null){
                return getTwoStepBookActivityDataDto().getDepositAmount();
            }
        }
        return depositAmount;
    }

    /**
     * Unlike getDepositAmount, this returns the stored field even when "02" is selected; the
     * deposit and balance times never come from the DTO.
     */
    public String getDepositEndTime() {
        return depositEndTime;
    }

    public String getDepositStartTime() {
        return depositStartTime;
    }

    public String getEbuyPrice() {
        return ebuyPrice;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getEstimatedCommission() {
        return estimatedCommission;
    }

    public String getEvaluate() {
        return evaluate;
    }

    /**
     * Returned directly, with no two-step DTO lookup, whatever selectBookType holds.
     */
    public String getFinalPayment() {
        return finalPayment;
    }

    public String getHhyhAllowance() {
        return hhyhAllowance;
    }

    public List<InstallmentModel> getInstallmentList() {
        return installments;
    }

    public String getIsBest() {
        return isBest;
    }

    public String getIsJSAV() {
        return isJSAV;
    }

    public String getIsNew20Price() {
        return isNew20Price;
    }

    public List<SubProduct> getItemSubcodeList() {
        return itemSubcodeList;
    }

    public String getJmsLmtPrice() {
        return jmsLmtPrice;
    }

    public List<JsToCartData> getJsToAndroidCartDataList() {
        return jsToCartDataList;
    }

    public String getLabelCode() {
        // A non-empty stored labelCode is returned as is; when it is null or empty the code is
        // derived by ProductUtil from isJSAV each time, and nothing is cached.
        String code = TextUtils.isEmpty(labelCode) ? ProductUtil.getInstance().getLabelCode(isJSAV) :  labelCode;
        return code;
    }

    public String getLabelName() {
        return labelName;
    }

    public String getLanAPrice() {
        return lanAPrice;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public String getLocationDesc() {
        return locationDesc;
    }

    public String getLowestPrice() {
        return lowestPrice;
    }

    public String getMiniBillPrice() {
        return miniBillPrice;
    }

    public String getNeedNo() {
        return needNo;
    }

    public String getNeedNoPrice() {
        return needNoPrice;
    }

    public OfflinePriceResult.OfflinePriceData getOfflinePriceData() {
        return offlinePriceData;
    }

    public String getOms() {
        return oms;
    }

    public String getOriginalDesc() {
        return originalDesc;
    }

    public String getOriginalPlant() {
        return originalPlant;
    }

    public String getOriginalStockLocat() {
        return originalStockLocat;
    }

    public int getPageIndex() {
        return mPageIndex;
    }

    public String getPerson() {
        return person;
    }

    public String getPersonnelCategory() {
        return personnelCategory;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public String getPresaleControl() {
        return presaleControl;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceControl() {
        return priceControl;
    }

    /**
     * Defaults to STORE_PRICE. setPriceSource accepts null, and a null value survives the parcel
     * as -1.
     */
    public PRICE_SOURCE getPriceSource() {
        return priceSource;
    }

    public String getPriceType() {
        return priceType;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public String getProvideAddress() {
        return provideAddress;
    }

    public String getPurchaseFlag() {
        return purchaseFlag;
    }

    public String getRecordPrice() {
        return recordPrice;
    }

    public String getRentActivityId() {
        return rentActivityId;
    }

    public String getRentPrice() {
        return rentPrice;
    }

    public String getReturnFlag() {
        return returnFlag;
    }

    public String getReturnRatio() {
        return returnRatio;
    }

    public String getSaleGuidPrice() {
        return saleGuidPrice;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in the
     * product and in the next writeToParcel.
     */
    public ArrayList<PRICE_SOURCE> getSaleWales() {
        return saleWales;
    }

    /**
     * Raw selection with no side effect; it may have been filled by an earlier getBookType call
     * rather than by setSelectBookType.
     */
    public String getSelectBookType() {
        return selectBookType;
    }

    public List<RejectsListBean> getSerialList() {
        return serialList;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * Backed by the isShareFlag field; the getter and setter names drop the "is" prefix.
     */
    public String getShareFlag() {
        return isShareFlag;
    }

    public String getShareOrder() {
        return shareOrder;
    }

    public String getSmpAddShopCarData() {
        return smpAddShopCarData;
    }

    public String getSolutionNo() {
        return solutionNo;
    }

    public String getStockLocat() {
        return stockLocat;
    }

    public String getStorePrice() {
        return storePrice;
    }

    public String getSupProvideAddress() {
        return supProvideAddress;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalIncome() {
        return totalIncome;
    }

    public TwoStepBookActivityDataDto getTwoStepBookActivityDataDto() {
        return twoStepBookActivityDataDto;
    }

    public String getType() {
        return type;
    }

    public WrapProduct getWrapProduct() {
        return wrapProduct;
    }

    public String getXpFlag() {
        return xpFlag;
    }

    public boolean isHasRecommendation() {
        return hasRecommendation;
    }

    /**
     * True when either the first cart-data entry or this product's own pageSource equals
     * "page_source_lsy_native"; entries after the first are not examined.
     */
    public boolean isLsyNative() {
        if (!CommonUtil.isEmpty(jsToCartDataList)){
            // Element 0 is read only after the emptiness check above passes; a null cart-info DTO
            // on that entry just falls through to the pageSource check.
            AddShopCartParams.ShoppingCartCmmdtyInfoListDto dto = jsToCartDataList.get(0).getShoppingCartCmmdtyInfo();
            if (dto != null && TextUtils.equals(dto.pageSource, "page_source_lsy_native")){
                return true;
            }
        }
        // Fallback check on the product's own field, reached when there is no cart data or the
        // first entry does not match.
        if (TextUtils.equals(pageSource, "page_source_lsy_native")){
            return true;
        }
        return false;
    }

    public boolean isReturnProtectionJoin() {
        return returnProtectionJoin;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public boolean isSetPriceSource() {
        return isSetPriceSource;
    }

    public void setActivityList(List<OnlinePriceResult.ProductActivity> activityList) {
        this.activityList = activityList;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setAvailableAllowance(String availableAllowance) {
        this.availableAllowance = availableAllowance;
    }

    public void setBalanceEndTime(String balanceEndTime) {
        this.balanceEndTime = balanceEndTime;
    }

    public void setBalanceStartTime(String balanceStartTime) {
        this.balanceStartTime = balanceStartTime;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    public void setBizName(String bizName) {
        this.bizName = bizName;
    }

    public void setBlpList(List<BlpBean> blpList) {
        this.blpList = blpList;
    }

    public void setBookActionId(String bookActionId) {
        this.bookActionId = bookActionId;
    }

    public void setBookPrice(String bookPrice) {
        this.bookPrice = bookPrice;
    }

    public void setBookType(String bookType) {
        this.bookType = bookType;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBuCode(String buCode) {
        this.buCode = buCode;
    }

    public void setBuName(String buName) {
        this.buName = buName;
    }

    public void setBusinessMode(String businessMode) {
        this.businessMode = businessMode;
    }

    public void setButtonUrl(String buttonUrl) {
        this.buttonUrl = buttonUrl;
    }

    public void setBuyerCode(String buyerCode) {
        this.buyerCode = buyerCode;
    }

    public void setCPrice(String cPrice) {
        this.cPrice = cPrice;
    }

    public void setCanSaleShopList(List<String> canSaleShopList) {
        this.canSaleShopList = canSaleShopList;
    }

    public void setCardDesc(String cardDesc) {
        this.cardDesc = cardDesc;
    }

    public void setCardTitle(String cardTitle) {
        this.cardTitle = cardTitle;
    }

    public void setCatalog(String catalog) {
        this.catalog = catalog;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setClubFlag(String clubFlag) {
        this.clubFlag = clubFlag;
    }

    public void setCmmdtyBand(String cmmdtyBand) {
        this.cmmdtyBand = cmmdtyBand;
    }

    public void setCmmdtyCateg(String cmmdtyCateg) {
        this.cmmdtyCateg = cmmdtyCateg;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setCmmdtyCtgry(String cmmdtyCtgry) {
        this.cmmdtyCtgry = cmmdtyCtgry;
    }

    public void setCmmdtyQty(String cmmdtyQty) {
        this.cmmdtyQty = cmmdtyQty;
    }

    public void setCommodityAlias(String commodityAlias) {
        // Turns the four-character text "null" into an empty string; a real null is stored
        // unchanged.
        this.commodityAlias = "null".equals(commodityAlias) ? "" : commodityAlias;
    }

    public void setCommodityAttachedCode(String commodityAttachedCode) {
        this.commodityAttachedCode = commodityAttachedCode;
    }

    public void setCommodityCode(String commodityCode) {
        this.commodityCode = commodityCode;
    }

    public void setCommodityName(String commodityName) {
        // Same "null"-text normalisation as setCommodityAlias. The empty result makes
        // getCommodityName fall through to cmmdtyCode.
        this.commodityName = "null".equals(commodityName) ? "" : commodityName;
    }

    public void setCommodityOrder(String commodityOrder) {
        this.commodityOrder = commodityOrder;
    }

    public void setCommoditySource(String commoditySource) {
        this.commoditySource = commoditySource;
    }

    public void setCommodityType(String commodityType) {
        this.commodityType = commodityType;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setConstantBean(CustomGlobalConstantBean constantBean) {
        this.constantBean = constantBean;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDepositAmount(String depositAmount) {
        this.depositAmount = depositAmount;
    }

    public void setDepositEndTime(String depositEndTime) {
        this.depositEndTime = depositEndTime;
    }

    public void setDepositStartTime(String depositStartTime) {
        this.depositStartTime = depositStartTime;
    }

    public void setEbuyPrice(String ebuyPrice) {
        this.ebuyPrice = ebuyPrice;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setEstimatedCommission(String estimatedCommission) {
        this.estimatedCommission = estimatedCommission;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }

    public void setFinalPayment(String finalPayment) {
        this.finalPayment = finalPayment;
    }

    public void setHasRecommendation(boolean hasRecommendation) {
        this.hasRecommendation = hasRecommendation;
    }

    public void setHhyhAllowance(String hhyhAllowance) {
        this.hhyhAllowance = hhyhAllowance;
    }

    /**
     * Backs getInstallmentList; the field name differs from the accessor name.
     */
    public void setInstallmentList(List<InstallmentModel> installmentList) {
        installments = installmentList;
    }

    public void setIsBest(String isBest) {
        this.isBest = isBest;
    }

    public void setIsJSAV(String isJSAV) {
        this.isJSAV = isJSAV;
    }

    public void setIsNew20Price(String isNew20Price) {
        this.isNew20Price = isNew20Price;
    }

    public void setItemSubcodeList(List<SubProduct> itemSubcodeList) {
        this.itemSubcodeList = itemSubcodeList;
    }

    public void setJmsLmtPrice(String jmsLmtPrice) {
        this.jmsLmtPrice = jmsLmtPrice;
    }

    /**
     * Replaces the list that isLsyNative reads and that writeToParcel writes with writeTypedList.
     */
    public void setJsToAndroidCartDataList(List<JsToCartData> list) {
        jsToCartDataList = list;
    }

    public void setLabelCode(String labelCode) {
        this.labelCode = labelCode;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setLanAPrice(String lanAPrice) {
        this.lanAPrice = lanAPrice;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public void setLocationDesc(String locationDesc) {
        this.locationDesc = locationDesc;
    }

    public void setLowestPrice(String lowestPrice) {
        this.lowestPrice = lowestPrice;
    }

    public void setMiniBillPrice(String miniBillPrice) {
        this.miniBillPrice = miniBillPrice;
    }

    public void setNeedNo(String needNo) {
        this.needNo = needNo;
    }

    public void setNeedNoPrice(String needNoPrice) {
        this.needNoPrice = needNoPrice;
    }

    public void setOfflinePriceData(OfflinePriceResult.OfflinePriceData offlinePriceData) {
        this.offlinePriceData = offlinePriceData;
    }

    public void setOms(String oms) {
        this.oms = oms;
    }

    public void setOriginalDesc(String originalDesc) {
        this.originalDesc = originalDesc;
    }

    public void setOriginalPlant(String originalPlant) {
        this.originalPlant = originalPlant;
    }

    public void setOriginalStockLocat(String originalStockLocat) {
        this.originalStockLocat = originalStockLocat;
    }

    public void setPageIndex(int mPageIndex) {
        this.mPageIndex = mPageIndex;
    }

    public void setPerson(String person) {
        this.person = person;
    }

    public void setPersonnelCategory(String personnelCategory) {
        this.personnelCategory = personnelCategory;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public void setPresaleControl(String presaleControl) {
        this.presaleControl = presaleControl;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceControl(String priceControl) {
        this.priceControl = priceControl;
    }

    /**
     * Also raises isSetPriceSource, and nothing in this class sets it back to false, so the flag
     * records that a source was ever assigned, even null.
     */
    public void setPriceSource(final PRICE_SOURCE priceSource) {
        isSetPriceSource = true;
        this.priceSource = priceSource;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProvideAddress(String provideAddress) {
        this.provideAddress = provideAddress;
    }

    public void setPurchaseFlag(String purchaseFlag) {
        this.purchaseFlag = purchaseFlag;
    }

    public void setRecordPrice(String recordPrice) {
        this.recordPrice = recordPrice;
    }

    public void setRentActivityId(String rentActivityId) {
        this.rentActivityId = rentActivityId;
    }

    public void setRentPrice(String rentPrice) {
        this.rentPrice = rentPrice;
    }

    public void setReturnFlag(String returnFlag) {
        this.returnFlag = returnFlag;
    }

    public void setReturnProtectionJoin(boolean returnProtectionJoin) {
        this.returnProtectionJoin = returnProtectionJoin;
    }

    public void setReturnRatio(String returnRatio) {
        this.returnRatio = returnRatio;
    }

    public void setSaleGuidPrice(String saleGuidPrice) {
        this.saleGuidPrice = saleGuidPrice;
    }

    /**
     * Replaces the whole list, including the default STORE_PRICE entry added by the no-arg
     * constructor.
     */
    public void setSaleWales(ArrayList<PRICE_SOURCE> saleWales) {
        this.saleWales = saleWales;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Controls the booking getters: "02" makes them read the two-step DTO when one is set, and a
     * null or empty value lets the next getBookType call choose and store a selection again.
     */
    public void setSelectBookType(String selectBookType) {
        this.selectBookType = selectBookType;
    }

    public void setSerialList(List<RejectsListBean> serialList) {
        this.serialList = serialList;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setShareFlag(String shareFlag) {
        isShareFlag = shareFlag;
    }

    public void setShareOrder(String shareOrder) {
        this.shareOrder = shareOrder;
    }

    public void setSmpAddShopCarData(String smpAddShopCarData) {
        this.smpAddShopCarData = smpAddShopCarData;
    }

    public void setSolutionNo(String solutionNo) {
        this.solutionNo = solutionNo;
    }

    public void setStockLocat(String stockLocat) {
        this.stockLocat = stockLocat;
    }

    public void setStorePrice(String storePrice) {
        this.storePrice = storePrice;
    }

    public void setSupProvideAddress(String supProvideAddress) {
        this.supProvideAddress = supProvideAddress;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }

    /**
     * Consulted by getBookType, getBookPrice, getDepositAmount and getBookActionId only while "02"
     * is the selection.
     */
    public void setTwoStepBookActivityDataDto(TwoStepBookActivityDataDto twoStepBookActivityDataDto) {
        this.twoStepBookActivityDataDto = twoStepBookActivityDataDto;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWrapProduct(WrapProduct wrapProduct) {
        this.wrapProduct = wrapProduct;
    }

    public void setXpFlag(String xpFlag) {
        this.xpFlag = xpFlag;
    }

    /**
     * 0 means the parcel contents carry no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(wrapProduct, i);
        parcel.writeTypedList(this.jsToCartDataList);
        parcel.writeString(numFound);
        parcel.writeString(provideAddress);
        parcel.writeString(supProvideAddress);
        parcel.writeString(cmmdtyCtgry);
        parcel.writeString(cmmdtyBand);
        parcel.writeString(evaluate);
        parcel.writeString(commodityName);
        parcel.writeString(commodityAlias);
        parcel.writeString(commodityCode);
        parcel.writeString(commodityOrder);
        parcel.writeString(commoditySource);
        parcel.writeString(commodityAttachedCode);
        parcel.writeString(storePrice);
        parcel.writeString(businessMode);
        parcel.writeByte(builded ? (byte) 1 : (byte) 0);
        parcel.writeString(rentPrice);
        parcel.writeString(rentActivityId);
        parcel.writeTypedList(installments);
        // Enum values are Serializable, so writeList stores each PRICE_SOURCE through
        // serialization; the reader passes PRICE_SOURCE's class loader to restore them.
        parcel.writeList(this.saleWales);
        parcel.writeString(productImage);
        parcel.writeString(bookPrice);
        parcel.writeString(depositStartTime);
        parcel.writeString(depositEndTime);
        parcel.writeString(balanceStartTime);
        parcel.writeString(balanceEndTime);
        parcel.writeString(bookType);
        parcel.writeString(depositAmount);
        parcel.writeString(selectBookType);
        parcel.writeString(finalPayment);
        parcel.writeString(bookActionId);
        parcel.writeString(commodityType);
        parcel.writeString(bizCode);
        parcel.writeString(bizName);
        parcel.writeString(ebuyPrice);
        parcel.writeString(cPrice);
        parcel.writeTypedList(activityList);
        parcel.writeByte(returnProtectionJoin ? (byte) 1 : (byte) 0);
        // Stores the ordinal, or -1 for null, which the Parcel constructor maps back through
        // values().
        parcel.writeInt(this.priceSource == null ? -1 : this.priceSource.ordinal());
        parcel.writeList(this.list);
        parcel.writeByte(isSetPriceSource ? (byte) 1 : (byte) 0);
        parcel.writeByte(isOn ? (byte) 1 : (byte) 0);
        parcel.writeByte(isShowNomal ? (byte) 1 : (byte) 0);
        parcel.writeString(lowestPrice);
        parcel.writeString(lanAPrice);
        parcel.writeString(availableAllowance);
        parcel.writeString(hhyhAllowance);
        parcel.writeString(saleGuidPrice);
        parcel.writeString(miniBillPrice);
        parcel.writeString(recordPrice);
        parcel.writeString(partNumber);
        parcel.writeString(cmmdtySubName);
        parcel.writeString(characterDisplayName);
        parcel.writeString(characterId);
        parcel.writeString(characterValueDisplayName);
        parcel.writeString(characterValueId);
        parcel.writeString(imageCount);
        parcel.writeTypedList(inventoryList);
        // Written with Java serialization; the reading side casts the result to HashMap.
        parcel.writeSerializable(inventoryMsgMap);
        parcel.writeString(inventoryLocatCode);
        parcel.writeInt(inventoryFlag);
        parcel.writeByte(isOpen ? (byte) 1 : (byte) 0);
        parcel.writeTypedList(childProducts);
        parcel.writeString(cmmdtyCode);
        parcel.writeString(cmmdType);
        parcel.writeString(machineId);
        parcel.writeString(cmmdtyName);
        parcel.writeString(cmmdtyPrice);
        parcel.writeString(cityCode);
        parcel.writeString(operationStoreCode);
        parcel.writeString(salePrice);
        parcel.writeString(refPrice);
        parcel.writeString(abnormalPriceType);
        parcel.writeString(discountRate);
        parcel.writeString(supplierCode);
        parcel.writeString(status);
        parcel.writeString(purchaseFlag);
        parcel.writeString(jkFlag);
        parcel.writeInt(isSample);
        parcel.writeString(sampelErrMsg);
        parcel.writeString(existMsg);
        parcel.writeString(failMsg);
        parcel.writeString(plantCode);
        parcel.writeString(chargePlantCode);
        parcel.writeString(stdLocatCode);
        parcel.writeString(locatCode);
        parcel.writeString(itemNo);
        parcel.writeString(userId);
        parcel.writeString(businessField1);
        parcel.writeString(stockArea);
        parcel.writeString(presaleControl);
        parcel.writeString(shareOrder);
        parcel.writeString(isShareFlag);
        parcel.writeString(solutionNo);
        parcel.writeString(cmmdtyQty);
        parcel.writeString(xpFlag);
        parcel.writeStringList(canSaleShopList);
        parcel.writeString(cmmdtyCateg);
        parcel.writeTypedList(itemSubcodeList);
        // May be null; writeParcelable records the null and readParcelable returns it.
        parcel.writeParcelable(offlinePriceData, i);
        parcel.writeString(priceControl);
        parcel.writeString(isBest);
        parcel.writeString(posterUrl);
        parcel.writeString(buttonUrl);
        parcel.writeString(cardTitle);
        parcel.writeString(cardDesc);
        parcel.writeByte(isComplementationSearch ? (byte) 1 : (byte) 0);
        parcel.writeByte(isCStoreTk ? (byte) 1 : (byte) 0);
        parcel.writeString(smpAddShopCarData);
        parcel.writeString(priceType);
        parcel.writeInt(mPageIndex);
        parcel.writeParcelable(constantBean, i);
        parcel.writeString(catalog);
        parcel.writeString(returnFlag);
        parcel.writeString(errorMsg);
        parcel.writeString(serialNum);
        parcel.writeString(productCode);
        parcel.writeString(productName);
        parcel.writeString(buCode);
        parcel.writeString(buName);
        parcel.writeString(brandCode);
        parcel.writeString(brandName);
        parcel.writeString(categoryCode);
        parcel.writeString(categoryName);
        parcel.writeString(supplierName);
        parcel.writeString(locationCode);
        parcel.writeString(locationDesc);
        parcel.writeString(areaCode);
        parcel.writeString(areaName);
        parcel.writeString(stockLocat);
        parcel.writeString(originalPlant);
        parcel.writeString(originalDesc);
        parcel.writeString(originalStockLocat);
        parcel.writeTypedList(blpList);
        parcel.writeString(price);
        parcel.writeString(jmsLmtPrice);
        parcel.writeString(labelCode);
        parcel.writeString(labelName);
        parcel.writeString(serialNumber);
        parcel.writeString(isJSAV);
        parcel.writeByte(isSelect ? (byte) 1 : (byte) 0);
        parcel.writeString(type);
        parcel.writeString(needNo);
        parcel.writeString(needNoPrice);
        parcel.writeString(title);
        parcel.writeString(person);
        parcel.writeString(buyerCode);
        parcel.writeString(company);
        parcel.writeString(personnelCategory);
        parcel.writeString(createTime);
        parcel.writeString(endTime);
        parcel.writeString(oms);
        parcel.writeTypedList(serialList);
        parcel.writeString(returnRatio);
        parcel.writeString(isNew20Price);
        parcel.writeString(estimatedCommission);
        parcel.writeByte(hasRecommendation ? (byte) 1 : (byte) 0);
        parcel.writeParcelable(twoStepBookActivityDataDto, i);
        parcel.writeString(clubFlag);
        parcel.writeParcelable(orderExtendInfo, i);
        parcel.writeString(communityCode);
        parcel.writeString(pageSource);
        // Last value written, matching the last read in the Parcel constructor.
        parcel.writeString(reserveValue);
    }

    /**
     * Pair of a part number and an item name, parceled as two strings in that order, partNumber
     * first.
     */
    public static class SubProduct implements Parcelable {
        public static final Creator<SubProduct> CREATOR = new Creator<SubProduct>() {
            @Override
            public SubProduct createFromParcel(Parcel in) {
                return new SubProduct(in);
            }

            @Override
            public SubProduct[] newArray(int size) {
                return new SubProduct[size];
            }
        };
        private String itemName;
        private String partNumber;

        public SubProduct() {
        }

        /**
         * Arguments come in the order partNumber, itemName, which is also the parcel order.
         */
        public SubProduct(String partNumber, String itemName) {
            this.partNumber = partNumber;
            this.itemName = itemName;
        }

        protected SubProduct(Parcel in) {
            this.partNumber = in.readString();
            this.itemName = in.readString();
        }

        /**
         * 0 means there are no file descriptors in the parcel contents.
         */
        public int describeContents() {
            return 0;
        }

        public String getItemName() {
            return itemName;
        }

        public String getPartNumber() {
            return partNumber;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setPartNumber(String partNumber) {
            this.partNumber = partNumber;
        }

        /**
         * Order must match the Parcel constructor: partNumber then itemName.
         */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.partNumber);
            dest.writeString(this.itemName);
        }
    }

    /**
     * Wraps a single shop code string and parcels it as that one string.
     */
    public static class ShopInfo implements Parcelable {
        public static final Creator<ShopInfo> CREATOR = new Creator<ShopInfo>() {
            @Override
            public ShopInfo createFromParcel(Parcel in) {
                return new ShopInfo(in);
            }

            @Override
            public ShopInfo[] newArray(int size) {
                return new ShopInfo[size];
            }
        };
        private String shopcode;

        public ShopInfo() {
        }

        public ShopInfo(String shopcode) {
            this.shopcode = shopcode;
        }

        protected ShopInfo(Parcel in) {
            this.shopcode = in.readString();
        }

        public int describeContents() {
            return 0;
        }

        public String getShopcode() {
            return shopcode;
        }

        public void setShopcode(String shopcode) {
            this.shopcode = shopcode;
        }

        /**
         * Single write, matching the single read in the Parcel constructor.
         */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.shopcode);
        }
    }

    /**
     * Ordinals of these constants are written to parcels by Product, so inserting or reordering
     * them changes how stored ordinals decode. STORE_PRICE is the default source of every new
     * Product.
     */
    public enum PRICE_SOURCE {
        STORE_PRICE,
        EBUY_PRICE,
        C_PRICE,
        ZULIN_PRICE,
        BOOK_PRICE
    }

    @Override
    public int compareTo(@NonNull Product product) {
        // Example: "10" against "9" gives a positive result because 10 > 9, where comparing the
        // strings would put "10" first.
        int result = Integer.valueOf(commodityOrder).compareTo(Integer.valueOf(product.commodityOrder));
        return result;
    }

    /**
     * Five distinct int codes, 0 to 4; a new entry needs an unused value.
     */
    public interface DetailPageTab {
        int MODE_CURRENT_PAGE_SEARCH = 4;
        int MODE_HISTORY = 2;
        int MODE_MAINPUSH = 1;
        int MODE_O2OIM = 3;
        int MODE_SHELF = 0;
    }

    /**
     * Status codes are strings, "1" to "5", matching the String type of the status field.
     */
    public interface ProductStatus {
        String CAN_SALE_STATE = "1";
        String NOT_SELECTION = "4";
        String NOT_SHELF = "3";
        String NO_SALE_STATE = "2";
        /**门店状态*/
        String STORE_NOT_OPEN = "5";
    }

}
