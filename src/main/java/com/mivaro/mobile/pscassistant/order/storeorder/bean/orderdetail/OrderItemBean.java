/*
 * Holds one row of a store order's detail (a product row, a title row, or a set whose child rows
 * sit in combinationItemInfo) as string-typed fields filled by setters and read by getters, and
 * carries it between Android components through a Parcel. The Parcel constructor and writeToParcel
 * both handle the superclass fields first and then this class's fields in one identical order, and
 * CREATOR links that constructor to the framework and also rebuilds nested child rows. Several
 * boolean helpers turn string flags into decisions by exact match on codes such as "1", "2" or
 * "3". obtainShopName picks the shop label for the row from the caller's order type, the caller's
 * shop name, and this item's distributor or app shop name.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

/**
 * Adds item-level fields on top of CommonOrderItemBean; the superclass state always sits first in
 * the parcel, so the Parcel constructor and writeToParcel each call super before touching any
 * field here.
 */
public class OrderItemBean extends CommonOrderItemBean implements Parcelable,IOrderItem {
    /**
     * Marks a heading row rather than a product row; it travels through the parcel as a single
     * byte, 1 for true and 0 for false.
     */
    private boolean isTitle;
    private String groupIndex;

    /**
     * Platform product code; both getCmmdtyCode and getSnCmmdtyCode return this field, so callers
     * of getCmmdtyCode get this value rather than the public cmmdtyCode field below.
     */
    private String snCmmdtyCode;
    private String merGoodsCode; //厂家编码
    /**
     * Platform product name; getCmmdtyName and getSnCmmdtyName both return this field.
     */
    private String snCmmdtyName; //平台商品名称
    /**
     * Public and without a getter of its own, since getCmmdtyName reads snCmmdtyName; this value
     * is reached only by direct field access, parcelling and toString.
     */
    public String cmmdtyName; //商品名称
    /**
     * Likewise public and reached only directly, through the parcel and through toString, because
     * getCmmdtyCode answers from snCmmdtyCode.
     */
    public String cmmdtyCode; //商品编码
    private String orderItemCode; //子订单号
    private String isSupplmeent; //是否是加急单（补充订单）字段值为：1.补充订单。例如补充制单 ，需要线下厂商配送商品时，会有补充订单，补充订单就是加急单
    private String cardNumber;

    private String writeOffFlag;
    private String writeOffCode;
    private String writeOffName;
    /**
     * Prices are kept as strings exactly as received; nothing in this class parses, rounds or
     * compares them, so formatting and arithmetic are up to callers.
     */
    private String unitPrice;
    private String sellPrice;
    private String oriPrice;   //商品原价
    /**
     * Counts are strings as well, so a caller comparing quantity with canReturnNum must parse both
     * and deal with null or non-numeric text itself.
     */
    private String quantity;
    private String returnedNum;//已退款数量,根据商品数量和可退款数量计算判断处理不返回
    private String canReturnNum;
    private String orderItemState;
    private String logisticsState;
    private String logisticsStateText;   //物流状态文字说明
    private String returnState;
    private String orderType;
    private String distributeCode;
    /**
     * Also exposed through getDistributorName, which obtainShopName uses when the order type is
     * "1" on the offline path.
     */
    private String distributeName;
    private String shipMethod;
    private String actualPayPrice;   //实付金额（卖场单会返回）（订单总金额+运费）
    private String imageUrl;//图片地址
    private List<ProductProperty> property; //[{"propCode":"dd320ffb65f2048d090ae2ad2121d05c","propValue":"WS"}]
    private List<TagItem> tagList;
    private List<TagItem> tagInfoList;//商品列表标签
    /**
     * Single nested Parcelable, written with writeParcelable and read with readParcelable, so a
     * null value comes back as null.
     */
    private OmsOderDeliverybean omsDeliveryInfo;
    private PosOrderItemBtn orderItemBtns;
    /**
     * Child rows of this same type; they are parcelled through this class's own CREATOR, so
     * nesting is recursive and each child carries its own combinationItemInfo in turn.
     */
    private List<OrderItemBean> combinationItemInfo;
    private String deliveryTime; //预计安装时间
    /**
     * isServiceOrder tests this flag for "3" and isSunPackage tests it for "2"; no helper here
     * tests "0" or "1".
     */
    private String sunPackageFlag;//订单类型标识 0：普通单，1.组合单,2.加购单(加购单也有子单数据)，3.服务商品订单
    private String imeiCode; //imei码
    private String installTime;//安装时间
    private String logisticsView;//物流视图，数据样式：“ExpectedDate：预计到货时间；type：物流状态；Expire：配送时效；comment：注释内容”
    //整单退款信息
    private String reviewState;  //复核状态（total.reviewState）
    private String reviewCode;
    private String reviewName;
    private String reviewPhone;
    private String reviewRemark;
    private String chgStatus; //售后类型，SL无忧售后
    private String omsOrderItemNo;
    private String lanaFlag;//是否使用话费补贴
    private String lanaDiscount;//话费补贴后的商品价格
    /**
     * Read by the two install helpers below, one matching "1" and the other "2"; any other value,
     * null included, makes both of them false.
     */
    private String installFlag;//1：自营安装，2：厂家安装
    private String factoryPhone;//厂家联系方式
    /**
     * This field, serviceOrderCode, installApiType, installView, the two return/exchange view
     * fields and spItemList have setters that return the item, so they can be set in one chained
     * expression.
     */
    private String serviceType;
    private String serviceOrderCode;//虚拟订单号
    private String installApiType;
    private String installView;
    private String returnExchangeRecordView;
    private String returnExchangeView;
    private List<OrderSunpackageItem> spItemList; //商品列表(服务商品订单)
    private String receiverName;
    private String receiverPhone;
    private String receiverAddress;
    /**
     * isCombinationFlag turns this into a boolean that is true only for the exact text "1".
     */
    private String combinationFlag;//商品是否是套组商品，1是套组商品
    private String packageName; // 套组名称
    private List<String> storageNames;// 仓库地域名称
    private String combinationCode;//套组编码
    private String packFistFlag;//套组拼图商品组合首行标志--首行套组商品为'Y'，其余'N'
    private String packLastFlag;//套组拼图商品组合末行标志--末行套组商品为'Y'，其余'N'
    private String packGoodName;//套组商品的父商品名
    private String combinationReturnTip;//套组拼图组合退货退款提示
    private String itemTopTip;
    private String itemTopButton;
    private String ycModifyOrderTip;
    private String groupTypePreCloudText;
    /**
     * Returned by obtainShopName for order types "2" through "5" when the shop is not online.
     */
    private String appShopName;
    //1表示该商品是服务商品，走售后流程，0表示不是
    private String serviceFlag;
    private List<TagInfo> commTagInfoList;//普通标签列表
    private List<TagInfo> activityTagInfoList;//活动标签列表
    private String b2bOrderItemFreightNo; // B2B运费唯一标识
    private String supplierDeliveryWhiteListFlag; //: 供应商直发运费收取标识   0：不收取     1：收取
    /**
     * The empty-string default holds only for objects built with the no-argument constructor; the
     * Parcel constructor overwrites it with whatever was written, which is null when the sender
     * held null.
     */
    private String supplierDeliveryWhiteListDesc = ""; //:供应商直发运费文描 默认空字符串
    private String fourPsOrderNo;//4PS订单号，调4ps接口传入参数信息
    private String factorySend;  //1：厂送标识
    /**
     * Raw flag behind isShowPayButton, which is true only for "1".
     */
    private String showPayButton;
    /**
     * Raw flag behind isShowConfirmButton, which is true only for "1".
     */
    private String showConfirmButton;
    private String transOrderType;//B2B主订单类型
    private String transOrderState;//B2B主订单状态
    private String b2bOrderPayState;
    private String b2bOrderItemState;//	B2B子订单状态（订单）
    private String storageType;//配送模式，0:京东物流,4:自营物流,5:无库存通过创单接口扣减库存下单，会存在改地域不支持的提醒，前端自己判断一下


    /**
     * Rebuilds an item from a Parcel filled by writeToParcel. super(in) consumes the superclass
     * fields first, then each field here is read in exactly the position it was written; reading
     * one field out of place shifts every later value into the wrong field, and adding a field on
     * one side only breaks everything after it.
     */
    protected OrderItemBean(Parcel in) {
        super(in);
        // Turns the stored byte back into the boolean; any nonzero byte counts as true, and
        // writeToParcel only ever writes 1 or 0.
        isTitle = in.readByte() != 0;
        groupIndex = in.readString();
        snCmmdtyCode = in.readString();
        merGoodsCode = in.readString();
        snCmmdtyName = in.readString();
        cmmdtyName = in.readString();
        cmmdtyCode = in.readString();
        orderItemCode = in.readString();
        isSupplmeent = in.readString();
        cardNumber = in.readString();
        writeOffFlag = in.readString();
        writeOffCode = in.readString();
        writeOffName = in.readString();
        unitPrice = in.readString();
        sellPrice = in.readString();
        oriPrice = in.readString();
        quantity = in.readString();
        returnedNum = in.readString();
        canReturnNum = in.readString();
        orderItemState = in.readString();
        logisticsState = in.readString();
        logisticsStateText = in.readString();
        returnState = in.readString();
        orderType = in.readString();
        distributeCode = in.readString();
        distributeName = in.readString();
        shipMethod = in.readString();
        actualPayPrice = in.readString();
        imageUrl = in.readString();
        // Each typed list needs the CREATOR of its element type, matching the list passed to
        // writeTypedList; a list written as null comes back as null, otherwise as a new ArrayList.
        property = in.createTypedArrayList(ProductProperty.CREATOR);
        tagList = in.createTypedArrayList(TagItem.CREATOR);
        tagInfoList = in.createTypedArrayList(TagItem.CREATOR);
        // The expected type's class loader is passed so the framework can find the nested
        // Parcelable class by the name stored in the parcel.
        omsDeliveryInfo = in.readParcelable(OmsOderDeliverybean.class.getClassLoader());
        orderItemBtns = in.readParcelable(PosOrderItemBtn.class.getClassLoader());
        // Uses this class's own CREATOR, so each child row is rebuilt through this same
        // constructor, recursively.
        combinationItemInfo = in.createTypedArrayList(CREATOR);
        deliveryTime = in.readString();
        sunPackageFlag = in.readString();
        imeiCode = in.readString();
        installTime = in.readString();
        logisticsView = in.readString();
        reviewState = in.readString();
        reviewCode = in.readString();
        reviewName = in.readString();
        reviewPhone = in.readString();
        reviewRemark = in.readString();
        chgStatus = in.readString();
        omsOrderItemNo = in.readString();
        lanaFlag = in.readString();
        lanaDiscount = in.readString();
        installFlag = in.readString();
        factoryPhone = in.readString();
        serviceType = in.readString();
        serviceOrderCode = in.readString();
        installApiType = in.readString();
        installView = in.readString();
        returnExchangeRecordView = in.readString();
        returnExchangeView = in.readString();
        // Read between returnExchangeView and receiverName, mirroring where writeToParcel places
        // it.
        spItemList = in.createTypedArrayList(OrderSunpackageItem.CREATOR);
        receiverName = in.readString();
        receiverPhone = in.readString();
        receiverAddress = in.readString();
        combinationFlag = in.readString();
        packageName = in.readString();
        combinationCode = in.readString();
        packFistFlag = in.readString();
        packLastFlag = in.readString();
        packGoodName = in.readString();
        combinationReturnTip = in.readString();
        itemTopTip = in.readString();
        itemTopButton = in.readString();
        ycModifyOrderTip = in.readString();
        groupTypePreCloudText = in.readString();
        appShopName = in.readString();
        serviceFlag = in.readString();
        // These two tag lists use TagInfo, while tagList and tagInfoList above use TagItem; each
        // read must name the same element type that was written at that position.
        commTagInfoList = in.createTypedArrayList(TagInfo.CREATOR);
        activityTagInfoList = in.createTypedArrayList(TagInfo.CREATOR);
        b2bOrderItemFreightNo = in.readString();
        supplierDeliveryWhiteListFlag = in.readString();
        supplierDeliveryWhiteListDesc = in.readString();
        fourPsOrderNo = in.readString();
        factorySend = in.readString();
        showPayButton = in.readString();
        showConfirmButton = in.readString();
        transOrderType = in.readString();
        transOrderState = in.readString();
        b2bOrderPayState = in.readString();
        b2bOrderItemState = in.readString();
        storageType = in.readString();
        // createStringArrayList pairs with writeStringList and is the last read, matching the last
        // write.
        storageNames = in.createStringArrayList();
    }

    /**
     * Entry point the Android framework uses to unparcel this class; it is also used directly for
     * the nested combinationItemInfo list.
     */
    public static final Creator<OrderItemBean> CREATOR = new Creator<OrderItemBean>() {
        @Override
        public OrderItemBean createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor, which is the only path from a Parcel
            // back to an item.
            return new OrderItemBean(in);
        }

        @Override
        public OrderItemBean[] newArray(int size) {
            // Returns an array of the requested length with every slot null; the framework fills
            // the slots itself.
            return new OrderItemBean[size];
        }
    };

    /**
     * Exposes the shared static CREATOR through a getter; every call returns the same instance.
     */
    public static Creator<OrderItemBean> getCREATOR() {
        return CREATOR;
    }

    public List<TagInfo> getActivityTagInfoList() {
        return activityTagInfoList;
    }

    public String getActualPayPrice() {
        return actualPayPrice;
    }

    public String getAppShopName() {
        return appShopName;
    }

    public String getB2bOrderItemFreightNo() {
        return b2bOrderItemFreightNo;
    }

    public String getB2bOrderItemState() {
        return b2bOrderItemState;
    }

    public String getB2bOrderPayState() {
        return b2bOrderPayState;
    }

    public String getCanReturnNum() {
        return canReturnNum;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getChgStatus() {
        return chgStatus;
    }

    /**
     * Answers from snCmmdtyCode, the same value getSnCmmdtyCode returns, not from the public
     * cmmdtyCode field.
     */
    public String getCmmdtyCode() {
        return snCmmdtyCode;
    }

    /**
     * Answers from snCmmdtyName, the same value getSnCmmdtyName returns, not from the public
     * cmmdtyName field.
     */
    public String getCmmdtyName() {
        return snCmmdtyName;
    }

    public String getCombinationCode() {
        return combinationCode;
    }

    public String getCombinationFlag() {
        return combinationFlag;
    }

    public List<OrderItemBean> getCombinationItemInfo() {
        return combinationItemInfo;
    }

    public String getCombinationReturnTip() {
        return combinationReturnTip;
    }

    public List<TagInfo> getCommTagInfoList() {
        return commTagInfoList;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getDistributeCode() {
        return distributeCode;
    }

    public String getDistributeName() {
        return distributeName;
    }

    /**
     * Alias that answers from distributeCode, so both spellings return the same value.
     */
    public String getDistributorCode() {
        return getDistributeCode();
    }

    /**
     * Alias for the distributor name; obtainShopName calls it for offline order type "1".
     */
    public String getDistributorName() {
        return getDistributeName();
    }

    public String getFactoryPhone() {
        return factoryPhone;
    }

    public String getFactorySend() {
        return factorySend;
    }

    public String getFourPsOrderNo() {
        return fourPsOrderNo;
    }

    /**
     * Alias that answers with the manufacturer code held in merGoodsCode.
     */
    public String getGoodsCode() {
        return getMerGoodsCode();
    }

    public String getGroupIndex() {
        return groupIndex;
    }

    public String getGroupTypePreCloudText() {
        return groupTypePreCloudText;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImeiCode() {
        return imeiCode;
    }

    public String getInstallApiType() {
        return installApiType;
    }

    public String getInstallFlag() {
        return installFlag;
    }

    public String getInstallTime() {
        return installTime;
    }

    public String getInstallView() {
        return installView;
    }

    public String getIsSupplmeent() {
        return isSupplmeent;
    }

    public String getItemTopButton() {
        return itemTopButton;
    }

    public String getItemTopTip() {
        return itemTopTip;
    }

    public String getLanaDiscount() {
        return lanaDiscount;
    }

    public String getLanaFlag() {
        return lanaFlag;
    }

    public String getLogisticsState() {
        return logisticsState;
    }

    public String getLogisticsStateText() {
        return logisticsStateText;
    }

    public String getLogisticsView() {
        return logisticsView;
    }

    public String getMerGoodsCode() {
        return merGoodsCode;
    }

    public OmsOderDeliverybean getOmsDeliveryInfo() {
        return omsDeliveryInfo;
    }

    public String getOmsOrderItemNo() {
        return omsOrderItemNo;
    }

    public PosOrderItemBtn getOrderItemBtns() {
        return orderItemBtns;
    }

    public String getOrderItemCode() {
        return orderItemCode;
    }

    public String getOrderItemState() {
        return orderItemState;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getOriPrice() {
        return oriPrice;
    }

    public String getPackFistFlag() {
        return packFistFlag;
    }

    public String getPackGoodName() {
        return packGoodName;
    }

    public String getPackLastFlag() {
        return packLastFlag;
    }

    public String getPackageName() {
        return packageName;
    }

    public List<ProductProperty> getProperty() {
        return property;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getReturnExchangeRecordView() {
        return returnExchangeRecordView;
    }

    public String getReturnExchangeView() {
        return returnExchangeView;
    }

    public String getReturnState() {
        return returnState;
    }

    public String getReturnedNum() {
        return returnedNum;
    }

    public String getReviewCode() {
        return reviewCode;
    }

    public String getReviewName() {
        return reviewName;
    }

    public String getReviewPhone() {
        return reviewPhone;
    }

    public String getReviewRemark() {
        return reviewRemark;
    }

    public String getReviewState() {
        return reviewState;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public String getServiceFlag() {
        return serviceFlag;
    }

    public String getServiceOrderCode() {
        return serviceOrderCode;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getShipMethod() {
        return shipMethod;
    }

    public String getShowConfirmButton() {
        return showConfirmButton;
    }

    public String getShowPayButton() {
        return showPayButton;
    }

    public String getSnCmmdtyCode() {
        return snCmmdtyCode;
    }

    public String getSnCmmdtyName() {
        return snCmmdtyName;
    }

    public List<OrderSunpackageItem> getSpItemList() {
        return spItemList;
    }

    public List<String> getStorageNames() {
        return storageNames;
    }

    public String getStorageType() {
        return storageType;
    }

    public String getSunPackageFlag() {
        return sunPackageFlag;
    }

    public String getSupplierDeliveryWhiteListDesc() {
        return supplierDeliveryWhiteListDesc;
    }

    public String getSupplierDeliveryWhiteListFlag() {
        return supplierDeliveryWhiteListFlag;
    }

    public List<TagItem> getTagInfoList() {
        return tagInfoList;
    }

    public List<TagItem> getTagList() {
        return tagList;
    }

    public String getTransOrderState() {
        return transOrderState;
    }

    public String getTransOrderType() {
        return transOrderType;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public String getWriteOffCode() {
        return writeOffCode;
    }

    public String getWriteOffFlag() {
        return writeOffFlag;
    }

    public String getWriteOffName() {
        return writeOffName;
    }

    public String getYcModifyOrderTip() {
        return ycModifyOrderTip;
    }

    /**
     * True only for the exact text "1": null and "" fail the emptiness check, and values such as "
     * 1" or "01" fail the equality, so they count as not a set.
     */
    public boolean isCombinationFlag() {
        return !TextUtils.isEmpty(getCombinationFlag()) && "1".equals(getCombinationFlag());

    }

    /**
     * True only when installFlag is exactly "2", the factory-install code in the field note; null,
     * empty or "1" all give false.
     */
    public boolean isFactoryInstall () {
        return !TextUtils.isEmpty(installFlag) && "2".equals(installFlag);
    }

    /**
     * True only for sunPackageFlag "3", the service-goods code in the field note; TextUtils.equals
     * accepts null, so a missing flag gives false rather than an exception.
     */
    public boolean isServiceOrder () {
        return TextUtils.equals("3",getSunPackageFlag());
    }

    /**
     * True only for "1"; null, empty or any other text hides the confirm button.
     */
    public boolean isShowConfirmButton() {
        return TextUtils.equals("1",getShowConfirmButton());
    }

    /**
     * True only for "1"; null, empty or any other text hides the pay button.
     */
    public boolean isShowPayButton() {
        return TextUtils.equals("1",getShowPayButton());
    }

    /**
     * Matches only code "2", the add-on order code in the field note; "2".equals tolerates a null
     * flag, and the set code "1" is not matched here.
     */
    public boolean isSunPackage() {
        return "2".equals(getSunPackageFlag());
    }

    /**
     * True only when installFlag is exactly "1", the self-run installation code in the field note;
     * "2" is answered by isFactoryInstall instead.
     */
    public boolean isSuningInstall () {
        return !TextUtils.isEmpty(installFlag) && "1".equals(installFlag);
    }

    /**
     * Reads the flag set by setTitle or restored from the parcel byte.
     */
    public boolean isTitle() {
        return isTitle;
    }

    /**
     * Chooses the shop label for this row. Online, order types "0", "1", "2", "4" and "5" give the
     * fixed self-run label and any other type gives "". Offline, "0" gives the caller's shopName,
     * "1" the distributor name, and "2" through "5" the app shop name. Example: offline with type
     * "3" returns getAppShopName(), while online with type "3" returns "". The offline branches
     * return fields or the argument as they are, so the result can be null.
     */
    public String obtainShopName(boolean isOnlineShop, String currentOrderType, String shopName) {
        // Empty string is the result for any order type that no branch matches.
        String result = "";
        if (isOnlineShop) {
            // Switching on a String dereferences it, so currentOrderType must not be null on the
            // online path; the offline comparisons accept null and fall through to "".
            switch (currentOrderType) {
                case "0":
                case "1":
                case "2":
                case "4":
                case "5":
                    result = "示例自营";
                    break;
            }
        } else if ("0".equals(currentOrderType)) {
            // Only this branch uses the shopName argument; every other path ignores it.
            result = shopName;
        } else if ("1".equals(currentOrderType)) {
            result = getDistributorName();
        } else if (TextUtils.equals("2", currentOrderType) || TextUtils.equals("4", currentOrderType) || TextUtils.equals("5", currentOrderType)) {
            result = getAppShopName();
        } else if (TextUtils.equals("3", currentOrderType)) {
            result = getAppShopName();
        }
        // Returns after the whole chain; at most one branch assigns result.
        return result;
    }

    public void setActivityTagInfoList(List<TagInfo> activityTagInfoList) {
        this.activityTagInfoList = activityTagInfoList;
    }

    public void setActualPayPrice(String actualPayPrice) {
        this.actualPayPrice = actualPayPrice;
    }

    public void setAppShopName(String appShopName) {
        this.appShopName = appShopName;
    }

    public void setB2bOrderItemFreightNo(String b2bOrderItemFreightNo) {
        this.b2bOrderItemFreightNo = b2bOrderItemFreightNo;
    }

    public void setB2bOrderItemState(String b2bOrderItemState) {
        this.b2bOrderItemState = b2bOrderItemState;
    }

    public void setB2bOrderPayState(String b2bOrderPayState) {
        this.b2bOrderPayState = b2bOrderPayState;
    }

    public void setCanReturnNum(String canReturnNum) {
        this.canReturnNum = canReturnNum;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setChgStatus(String chgStatus) {
        this.chgStatus = chgStatus;
    }

    public void setCombinationCode(String combinationCode) {
        this.combinationCode = combinationCode;
    }

    public void setCombinationFlag(String combinationFlag) {
        this.combinationFlag = combinationFlag;
    }

    public void setCombinationItemInfo(List<OrderItemBean> combinationItemInfo) {
        this.combinationItemInfo = combinationItemInfo;
    }

    public void setCombinationReturnTip(String combinationReturnTip) {
        this.combinationReturnTip = combinationReturnTip;
    }

    public void setCommTagInfoList(List<TagInfo> commTagInfoList) {
        this.commTagInfoList = commTagInfoList;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setDistributeCode(String distributeCode) {
        this.distributeCode = distributeCode;
    }

    public void setDistributeName(String distributeName) {
        this.distributeName = distributeName;
    }

    public void setFactoryPhone(String factoryPhone) {
        this.factoryPhone = factoryPhone;
    }

    public void setFactorySend(String factorySend) {
        this.factorySend = factorySend;
    }

    public void setFourPsOrderNo(String fourPsOrderNo) {
        this.fourPsOrderNo = fourPsOrderNo;
    }

    public void setGroupIndex(String groupIndex) {
        this.groupIndex = groupIndex;
    }

    public void setGroupTypePreCloudText(String groupTypePreCloudText) {
        this.groupTypePreCloudText = groupTypePreCloudText;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImeiCode(String imeiCode) {
        this.imeiCode = imeiCode;
    }

    /**
     * Unlike most setters here this one returns the item itself, so install-related values can be
     * set in a single chained expression.
     */
    public OrderItemBean setInstallApiType(String installApiType) {
        this.installApiType = installApiType;
        return this;
    }

    /**
     * Returns the item for chaining; the value stored here decides both install helpers.
     */
    public OrderItemBean setInstallFlag(String installFlag) {
        this.installFlag = installFlag;
        return this;
    }

    public void setInstallTime(String installTime) {
        this.installTime = installTime;
    }

    /**
     * Returns the item for chaining, like the other install-related setters.
     */
    public OrderItemBean setInstallView(String installView) {
        this.installView = installView;
        return this;
    }

    public void setIsSupplmeent(String isSupplmeent) {
        this.isSupplmeent = isSupplmeent;
    }

    public void setItemTopButton(String itemTopButton) {
        this.itemTopButton = itemTopButton;
    }

    public void setItemTopTip(String itemTopTip) {
        this.itemTopTip = itemTopTip;
    }

    public void setLanaDiscount(String lanaDiscount) {
        this.lanaDiscount = lanaDiscount;
    }

    public void setLanaFlag(String lanaFlag) {
        this.lanaFlag = lanaFlag;
    }

    public void setLogisticsState(String logisticsState) {
        this.logisticsState = logisticsState;
    }

    public void setLogisticsStateText(String logisticsStateText) {
        this.logisticsStateText = logisticsStateText;
    }

    public void setLogisticsView(String logisticsView) {
        this.logisticsView = logisticsView;
    }

    public void setMerGoodsCode(String merGoodsCode) {
        this.merGoodsCode = merGoodsCode;
    }

    public void setOmsDeliveryInfo(OmsOderDeliverybean omsDeliveryInfo) {
        this.omsDeliveryInfo = omsDeliveryInfo;
    }

    public void setOmsOrderItemNo(String omsOrderItemNo) {
        this.omsOrderItemNo = omsOrderItemNo;
    }

    public void setOrderItemBtns(PosOrderItemBtn orderItemBtns) {
        this.orderItemBtns = orderItemBtns;
    }

    public void setOrderItemCode(String orderItemCode) {
        this.orderItemCode = orderItemCode;
    }

    public void setOrderItemState(String orderItemState) {
        this.orderItemState = orderItemState;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setOriPrice(String oriPrice) {
        this.oriPrice = oriPrice;
    }

    public void setPackFistFlag(String packFistFlag) {
        this.packFistFlag = packFistFlag;
    }

    public void setPackGoodName(String packGoodName) {
        this.packGoodName = packGoodName;
    }

    public void setPackLastFlag(String packLastFlag) {
        this.packLastFlag = packLastFlag;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setProperty(List<ProductProperty> property) {
        this.property = property;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    /**
     * Returns the item for chaining, as does the return/exchange view setter that follows.
     */
    public OrderItemBean setReturnExchangeRecordView(String returnExchangeRecordView) {
        this.returnExchangeRecordView = returnExchangeRecordView;
        return this;
    }

    public OrderItemBean setReturnExchangeView(String returnExchangeView) {
        this.returnExchangeView = returnExchangeView;
        return this;
    }

    public void setReturnState(String returnState) {
        this.returnState = returnState;
    }

    public void setReturnedNum(String returnedNum) {
        this.returnedNum = returnedNum;
    }

    public void setReviewCode(String reviewCode) {
        this.reviewCode = reviewCode;
    }

    public void setReviewName(String reviewName) {
        this.reviewName = reviewName;
    }

    public void setReviewPhone(String reviewPhone) {
        this.reviewPhone = reviewPhone;
    }

    public void setReviewRemark(String reviewRemark) {
        this.reviewRemark = reviewRemark;
    }

    public void setReviewState(String reviewState) {
        this.reviewState = reviewState;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public void setServiceFlag(String serviceFlag) {
        this.serviceFlag = serviceFlag;
    }

    /**
     * Returns the item for chaining, matching setServiceType below.
     */
    public OrderItemBean setServiceOrderCode(String serviceOrderCode) {
        this.serviceOrderCode = serviceOrderCode;
        return this;
    }

    public OrderItemBean setServiceType(String serviceType) {
        this.serviceType = serviceType;
        return this;
    }

    public void setShipMethod(String shipMethod) {
        this.shipMethod = shipMethod;
    }

    public void setShowConfirmButton(String showConfirmButton) {
        this.showConfirmButton = showConfirmButton;
    }

    public void setShowPayButton(String showPayButton) {
        this.showPayButton = showPayButton;
    }

    public void setSnCmmdtyCode(String snCmmdtyCode) {
        this.snCmmdtyCode = snCmmdtyCode;
    }

    public void setSnCmmdtyName(String snCmmdtyName) {
        this.snCmmdtyName = snCmmdtyName;
    }

    /**
     * Returns the item for chaining; the list is stored as given, and later changes to it show up
     * in this item.
     */
    public OrderItemBean setSpItemList(List<OrderSunpackageItem> spItemList) {
        this.spItemList = spItemList;
        return this;
    }

    public void setStorageNames(List<String> storageNames) {
        this.storageNames = storageNames;
    }

    public void setStorageType(String storageType) {
        this.storageType = storageType;
    }

    public void setSunPackageFlag(String sunPackageFlag) {
        this.sunPackageFlag = sunPackageFlag;
    }

    /**
     * Accepts null, which replaces the empty-string default and is then parcelled as null.
     */
    public void setSupplierDeliveryWhiteListDesc(String supplierDeliveryWhiteListDesc) {
        this.supplierDeliveryWhiteListDesc = supplierDeliveryWhiteListDesc;
    }

    public void setSupplierDeliveryWhiteListFlag(String supplierDeliveryWhiteListFlag) {
        this.supplierDeliveryWhiteListFlag = supplierDeliveryWhiteListFlag;
    }

    public void setTagInfoList(List<TagItem> tagInfoList) {
        this.tagInfoList = tagInfoList;
    }

    public void setTagList(List<TagItem> tagList) {
        this.tagList = tagList;
    }

    /**
     * The only setter for the title marker; the value reaches other components as the first byte
     * after the superclass fields.
     */
    public void setTitle(boolean title) {
        isTitle = title;
    }

    public void setTransOrderState(String transOrderState) {
        this.transOrderState = transOrderState;
    }

    public void setTransOrderType(String transOrderType) {
        this.transOrderType = transOrderType;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setWriteOffCode(String writeOffCode) {
        this.writeOffCode = writeOffCode;
    }

    public void setWriteOffFlag(String writeOffFlag) {
        this.writeOffFlag = writeOffFlag;
    }

    public void setWriteOffName(String writeOffName) {
        this.writeOffName = writeOffName;
    }

    public void setYcModifyOrderTip(String ycModifyOrderTip) {
        this.ycModifyOrderTip = ycModifyOrderTip;
    }

    /**
     * Builds a debug string of this class's fields only, without calling the superclass toString;
     * string fields are quoted, lists and nested beans print through their own toString, and null
     * values print as null.
     */
    @Override
    public String toString() {
        return "OrderItemBean{" +
                "isTitle=" + isTitle +
                ", groupIndex='" + groupIndex + '\'' +
                ", snCmmdtyCode='" + snCmmdtyCode + '\'' +
                ", merGoodsCode='" + merGoodsCode + '\'' +
                ", snCmmdtyName='" + snCmmdtyName + '\'' +
                ", cmmdtyName='" + cmmdtyName + '\'' +
                ", cmmdtyCode='" + cmmdtyCode + '\'' +
                ", orderItemCode='" + orderItemCode + '\'' +
                ", isSupplmeent='" + isSupplmeent + '\'' +
                ", cardNumber='" + cardNumber + '\'' +
                ", writeOffFlag='" + writeOffFlag + '\'' +
                ", writeOffCode='" + writeOffCode + '\'' +
                ", writeOffName='" + writeOffName + '\'' +
                ", unitPrice='" + unitPrice + '\'' +
                ", sellPrice='" + sellPrice + '\'' +
                ", oriPrice='" + oriPrice + '\'' +
                ", quantity='" + quantity + '\'' +
                ", returnedNum='" + returnedNum + '\'' +
                ", canReturnNum='" + canReturnNum + '\'' +
                ", orderItemState='" + orderItemState + '\'' +
                ", logisticsState='" + logisticsState + '\'' +
                ", logisticsStateText='" + logisticsStateText + '\'' +
                ", returnState='" + returnState + '\'' +
                ", orderType='" + orderType + '\'' +
                ", distributeCode='" + distributeCode + '\'' +
                ", distributeName='" + distributeName + '\'' +
                ", shipMethod='" + shipMethod + '\'' +
                ", actualPayPrice='" + actualPayPrice + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", property=" + property +
                ", tagList=" + tagList +
                ", tagInfoList=" + tagInfoList +
                ", omsDeliveryInfo=" + omsDeliveryInfo +
                ", orderItemBtns=" + orderItemBtns +
                ", combinationItemInfo=" + combinationItemInfo +
                ", deliveryTime='" + deliveryTime + '\'' +
                ", sunPackageFlag='" + sunPackageFlag + '\'' +
                ", imeiCode='" + imeiCode + '\'' +
                ", installTime='" + installTime + '\'' +
                ", logisticsView='" + logisticsView + '\'' +
                ", reviewState='" + reviewState + '\'' +
                ", reviewCode='" + reviewCode + '\'' +
                ", reviewName='" + reviewName + '\'' +
                ", reviewPhone='" + reviewPhone + '\'' +
                ", reviewRemark='" + reviewRemark + '\'' +
                ", chgStatus='" + chgStatus + '\'' +
                ", omsOrderItemNo='" + omsOrderItemNo + '\'' +
                ", lanaFlag='" + lanaFlag + '\'' +
                ", lanaDiscount='" + lanaDiscount + '\'' +
                ", installFlag='" + installFlag + '\'' +
                ", factoryPhone='" + factoryPhone + '\'' +
                ", serviceType='" + serviceType + '\'' +
                ", serviceOrderCode='" + serviceOrderCode + '\'' +
                ", installApiType='" + installApiType + '\'' +
                ", installView='" + installView + '\'' +
                ", returnExchangeRecordView='" + returnExchangeRecordView + '\'' +
                ", returnExchangeView='" + returnExchangeView + '\'' +
                ", spItemList=" + spItemList +
                ", receiverName='" + receiverName + '\'' +
                ", receiverPhone='" + receiverPhone + '\'' +
                ", receiverAddress='" + receiverAddress + '\'' +
                ", combinationFlag='" + combinationFlag + '\'' +
                ", packageName='" + packageName + '\'' +
                ", combinationCode='" + combinationCode + '\'' +
                ", packFistFlag='" + packFistFlag + '\'' +
                ", packLastFlag='" + packLastFlag + '\'' +
                ", packGoodName='" + packGoodName + '\'' +
                ", combinationReturnTip='" + combinationReturnTip + '\'' +
                ", itemTopTip='" + itemTopTip + '\'' +
                ", itemTopButton='" + itemTopButton + '\'' +
                ", ycModifyOrderTip='" + ycModifyOrderTip + '\'' +
                ", groupTypePreCloudText='" + groupTypePreCloudText + '\'' +
                ", appShopName='" + appShopName + '\'' +
                ", serviceFlag='" + serviceFlag + '\'' +
                ", commTagInfoList=" + commTagInfoList +
                ", activityTagInfoList=" + activityTagInfoList +
                ", b2bOrderItemFreightNo='" + b2bOrderItemFreightNo + '\'' +
                ", supplierDeliveryWhiteListFlag='" + supplierDeliveryWhiteListFlag + '\'' +
                ", supplierDeliveryWhiteListDesc='" + supplierDeliveryWhiteListDesc + '\'' +
                ", fourPsOrderNo='" + fourPsOrderNo + '\'' +
                ", factorySend='" + factorySend + '\'' +
                ", showPayButton='" + showPayButton + '\'' +
                ", showConfirmButton='" + showConfirmButton + '\'' +
                ", transOrderType='" + transOrderType + '\'' +
                ", transOrderState='" + transOrderState + '\'' +
                ", b2bOrderPayState='" + b2bOrderPayState + '\'' +
                ", b2bOrderItemState='" + b2bOrderItemState + '\'' +
                '}';
    }

    /**
     * Returns 0 because no field here holds a file descriptor, which is what this bit mask would
     * report.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes superclass state through super.writeToParcel, then every field in the exact order the
     * Parcel constructor reads it. Strings and string lists accept null; typed lists are written
     * with a length prefix, and a null list is written as -1 and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The boolean becomes one byte, 1 or 0, because Parcel has no boolean write used here; the
        // constructor reads it back with readByte.
        dest.writeByte((byte) (isTitle ? 1 : 0));
        dest.writeString(groupIndex);
        dest.writeString(snCmmdtyCode);
        dest.writeString(merGoodsCode);
        dest.writeString(snCmmdtyName);
        dest.writeString(cmmdtyName);
        dest.writeString(cmmdtyCode);
        dest.writeString(orderItemCode);
        dest.writeString(isSupplmeent);
        dest.writeString(cardNumber);
        dest.writeString(writeOffFlag);
        dest.writeString(writeOffCode);
        dest.writeString(writeOffName);
        dest.writeString(unitPrice);
        dest.writeString(sellPrice);
        dest.writeString(oriPrice);
        dest.writeString(quantity);
        dest.writeString(returnedNum);
        dest.writeString(canReturnNum);
        dest.writeString(orderItemState);
        dest.writeString(logisticsState);
        dest.writeString(logisticsStateText);
        dest.writeString(returnState);
        dest.writeString(orderType);
        dest.writeString(distributeCode);
        dest.writeString(distributeName);
        dest.writeString(shipMethod);
        dest.writeString(actualPayPrice);
        dest.writeString(imageUrl);
        // writeTypedList writes each element through its own writeToParcel, so each element class
        // controls its own layout within this parcel.
        dest.writeTypedList(property);
        dest.writeTypedList(tagList);
        dest.writeTypedList(tagInfoList);
        // flags is passed on so nested beans see the same write context as this one.
        dest.writeParcelable(omsDeliveryInfo, flags);
        dest.writeParcelable(orderItemBtns, flags);
        // Recurses into child rows through this same method, so each nesting level adds a full
        // item layout to the parcel.
        dest.writeTypedList(combinationItemInfo);
        dest.writeString(deliveryTime);
        dest.writeString(sunPackageFlag);
        dest.writeString(imeiCode);
        dest.writeString(installTime);
        dest.writeString(logisticsView);
        dest.writeString(reviewState);
        dest.writeString(reviewCode);
        dest.writeString(reviewName);
        dest.writeString(reviewPhone);
        dest.writeString(reviewRemark);
        dest.writeString(chgStatus);
        dest.writeString(omsOrderItemNo);
        dest.writeString(lanaFlag);
        dest.writeString(lanaDiscount);
        dest.writeString(installFlag);
        dest.writeString(factoryPhone);
        dest.writeString(serviceType);
        dest.writeString(serviceOrderCode);
        dest.writeString(installApiType);
        dest.writeString(installView);
        dest.writeString(returnExchangeRecordView);
        dest.writeString(returnExchangeView);
        // Written between returnExchangeView and receiverName, mirroring the read in the Parcel
        // constructor.
        dest.writeTypedList(spItemList);
        dest.writeString(receiverName);
        dest.writeString(receiverPhone);
        dest.writeString(receiverAddress);
        dest.writeString(combinationFlag);
        dest.writeString(packageName);
        dest.writeString(combinationCode);
        dest.writeString(packFistFlag);
        dest.writeString(packLastFlag);
        dest.writeString(packGoodName);
        dest.writeString(combinationReturnTip);
        dest.writeString(itemTopTip);
        dest.writeString(itemTopButton);
        dest.writeString(ycModifyOrderTip);
        dest.writeString(groupTypePreCloudText);
        dest.writeString(appShopName);
        dest.writeString(serviceFlag);
        // Both TagInfo lists are written back to back, in the same order the constructor reads
        // them.
        dest.writeTypedList(commTagInfoList);
        dest.writeTypedList(activityTagInfoList);
        dest.writeString(b2bOrderItemFreightNo);
        dest.writeString(supplierDeliveryWhiteListFlag);
        dest.writeString(supplierDeliveryWhiteListDesc);
        dest.writeString(fourPsOrderNo);
        dest.writeString(factorySend);
        dest.writeString(showPayButton);
        dest.writeString(showConfirmButton);
        dest.writeString(transOrderType);
        dest.writeString(transOrderState);
        dest.writeString(b2bOrderPayState);
        dest.writeString(b2bOrderItemState);
        // storageType and then storageNames are the last values written and read. New fields go
        // after them on both sides, in the same order.
        dest.writeString(storageType);
        // writeStringList pairs with createStringArrayList on the read side; a null list comes
        // back as null.
        dest.writeStringList(storageNames);
    }

    /**
     * No-argument constructor for building an item field by field: every reference field starts
     * null except supplierDeliveryWhiteListDesc, which starts as an empty string, and isTitle
     * starts false.
     */
    public OrderItemBean() {}
}
