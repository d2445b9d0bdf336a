/*
 * Holds one sub-order line of a sales order as a parcelable data object built on
 * CommonOrderItemBean. It carries codes, names, prices, quantities, state and flag strings, and
 * tag and property lists. It also holds value-added package items and, for a combination parent,
 * its child lines as further OrderItemBean instances. Almost every member is a plain accessor, and
 * the few is-methods turn string flags into booleans by exact text match. Instances are flattened
 * by writeToParcel and rebuilt by the protected Parcel constructor; both first hand the stream to
 * the superclass, then write and read this class's fields in one shared order, so the two must
 * change together.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.bean.CommonOrderItemBean;

import java.util.List;

/**
 * 子订单Bean
 */
public class OrderItemBean extends CommonOrderItemBean implements Parcelable, IOrderItem {

    /**
     * Static accessor for the same CREATOR instance declared below; it adds no state of its own.
     */
    public static Parcelable.Creator<OrderItemBean> getCREATOR() {
        return CREATOR;
    }

    /**
     * Marks a row that is a sales or after-sales heading rather than a real item; defaults to
     * false and travels through the parcel as a single byte.
     */
    private boolean isTitle;//销售和售后标题 false不是，true表示是；

    /**
     * Platform-side code; getCmmdtyCode returns this field, not the public cmmdtyCode field below.
     */
    private String snCmmdtyCode; //平台商品编码
    private String merGoodsCode; //商家商品编码
    /**
     * Returned by both getSnCmmdtyName and getCmmdtyName.
     */
    private String snCmmdtyName; //平台商品名称
    /**
     * Public field with no getter of its own, since getCmmdtyName reads snCmmdtyName instead; this
     * value is reached only by direct field access and survives a parcel round trip.
     */
    public String cmmdtyName; //非平台商品名称
    /**
     * Likewise reached only by direct access; getCmmdtyCode returns snCmmdtyCode, so a value set
     * here never comes back through that getter.
     */
    public String cmmdtyCode; //非平台商品编码
    private String orderItemCode; //子订单code
    private String isSupplmeent; //是否补货 0
    private String writeOffFlag; //核销标识 0
    private String writeOffCode; //核销码 0
    private String writeOffName; //核销人
    /**
     * Prices and counts stay as the strings received, so callers must parse them before any
     * arithmetic; a null or non-numeric value only shows up at that parse.
     */
    private String unitPrice; //商品单价 15699
    private String sellPrice; //商品总价 15699
    private String quantity; //商品购买数量 1
    /**
     * Returned and returnable counts are independent strings; nothing in this class keeps them
     * consistent with quantity.
     */
    private String returnedNum; //已退数量 0
    private String canReturnNum; //可退货数量
    private String orderItemState; //订单状态 40
    private String logisticsState; // 物流状态 2
    private String logisticsStateText;
    private String returnState; //退换货状态
    private String orderType; //订单类型 30外卖 ，40团购
    private String distributeCode; //配送商code
    private String distributeName; //配送商
    private String shipMethod; //配送方式
    private String actualPayPrice; //实际支付金额
    private String imageUrl; //图片url
    /**
     * May be null; the parcel keeps null and empty lists distinct, so readers must check for null
     * as well as size.
     */
    private List<ProductProperty> property; //商品属性底部
    /**
     * Two lists share the TagItem type but occupy separate parcel slots, written and read in the
     * order tagList then tagInfoList.
     */
    private List<TagItem> tagList; //订单详情标签
    private List<TagItem> tagInfoList; //订单列表标签
    /**
     * Nested parcelable written with writeParcelable, so its class name goes into the stream and
     * is resolved with that class's loader on read.
     */
    private OmsOderDeliverybean omsDeliveryInfo;
    /**
     * Also written with writeParcelable and may come back null.
     */
    private PosOrderItemBtn orderItemBtns;
    /**
     * Child lines of a combination parent; each child is itself an OrderItemBean, so parceling
     * recurses into every child and its own children.
     */
    private List<OrderItemBean> combinationItemInfo; // 子集组合商品集合
    private String deliveryTime;// 配送时间
    /**
     * Read by isSunPackage, which treats only the exact text "2" as a value-added package.
     */
    private String sunPackageFlag;// 2 增值包
    private String imeiCode;// IMEI码
    private String installTime;// 安装时间
    private String logisticsView;// 1 是否查看物理信息
    private String reviewState;// 1 审核状态
    private String reviewCode;// 审核code
    private String reviewName;// 审核人
    private String reviewPhone;// 审核人电话
    private String reviewRemark;// 有货
    private String chgStatus;
    private String omsOrderItemNo;// oms子订单编号 669886
    private String lanaFlag;// '是否蓝图商品',
    private String lanaDiscount;// '蓝采抵扣抵扣金额',
    /**
     * Read by the two install checks below, which match only the exact texts "1" and "2".
     */
    private String installFlag;//安装标识 0:无  1：平台安装 2：厂商安装   安装跳转的  同商品详情 1平台2星级
    private String factoryPhone;//厂商电话
    private String serviceType;// '服务类型代码单一商品：single-product,服务组合商品 :groups',
    private String serviceOrderCode;// '服务子单编号',
    private String installApiType;// 安装子单状态服务类型 服务组合商品 groups-- P待安装、Q委托安装服务、R配送服务、S供应商发货
    private String installView;// 安装子单是否可查看 0-不可查看 1-可查看
    private String returnExchangeRecordView; // 退换记录全部
    private String returnExchangeView; // 退换记录进行中
    /**
     * Parceled as a typed list through OrderSunpackageItem.CREATOR; the stored list is the
     * caller's reference, not a copy.
     */
    private List<OrderSunpackageItem> spItemList;//增值包列表
    private String receiverName;// 收货人
    private String receiverPhone;// 收货人电话
    private String receiverAddress;// 收货地址
    /**
     * Compared to the exact text "1" by isCombinationFlag; toString prints it under the label
     * packGoodFlag.
     */
    private String combinationFlag;//是否是组合商品(1：是组合父商品  0：不是组合父商品)
    private String packageName;//组合商品名称
    /**
     * toString prints this value under the label packGoodCode.
     */
    private String combinationCode;//组合商品code
    private String packFistFlag;// 是否是组合子商品  1：是  0：不是
    private String packLastFlag;// 是否是组合子商品的最后一项，用于组合底部多余间距的显示
    private String packGoodName;// 所属组合父商品名称
    private String combinationReturnTip;//组合商品退货提示信息
    private String itemTopTip;//订单详情商品标题上各种提示
    private String serviceFlag;// 是否显示服务图标
    /**
     * Both TagInfo lists are read back with TagInfo.CREATOR in the order commTagInfoList then
     * activityTagInfoList.
     */
    private List<TagInfo> commTagInfoList;// 组合子商品标签集合
    private List<TagInfo> activityTagInfoList;// 商品活动标签

    /**
     * Leaves every reference field null and isTitle false; values arrive through setters or direct
     * field access.
     */
    public OrderItemBean() {
    }

    /**
     * True only when installFlag is exactly "2"; null, empty, "02" or " 2" all give false, since
     * "2".equals(null) is already false.
     */
    public boolean isFactoryInstall() {
        return !TextUtils.isEmpty(installFlag) && "2".equals(installFlag);
    }

    /**
     * Same rule as isFactoryInstall but for the exact text "1", so the two checks are never true
     * together.
     */
    public boolean isSuningInstall() {
        return !TextUtils.isEmpty(installFlag) && "1".equals(installFlag);
    }

    /**
     * Goes through getCombinationFlag rather than the field, so an override of that getter also
     * changes this result; true only for exact "1".
     */
    public boolean isCombinationFlag() {
        return !TextUtils.isEmpty(getCombinationFlag()) && "1".equals(getCombinationFlag());
    }

    /**
     * 是否是 增值包服务订单
     */
    public boolean isSunPackage() {
        // Null-safe because the literal is the receiver: a missing sunPackageFlag yields false,
        // and only exact "2" yields true.
        return "2".equals(getSunPackageFlag()) ? true : false;
    }
    /**
     * Plain getter for the heading marker; the matching setter is setTitle.
     */
    public boolean isTitle() {
        return isTitle;
    }

    /**
     * Returns this so calls can be chained; only some setters in this class do so, and any void
     * setter ends a chain.
     */
    public OrderItemBean setInstallApiType(String installApiType) {
        this.installApiType = installApiType;
        return this;
    }

    public OrderItemBean setServiceType(String serviceType) {
        this.serviceType = serviceType;
        return this;
    }

    public OrderItemBean setServiceOrderCode(String serviceOrderCode) {
        this.serviceOrderCode = serviceOrderCode;
        return this;
    }

    public OrderItemBean setInstallView(String installView) {
        this.installView = installView;
        return this;
    }

    public OrderItemBean setReturnExchangeRecordView(String returnExchangeRecordView) {
        this.returnExchangeRecordView = returnExchangeRecordView;
        return this;
    }

    public OrderItemBean setReturnExchangeView(String returnExchangeView) {
        this.returnExchangeView = returnExchangeView;
        return this;
    }

    public String getIsSupplmeent() {
        return isSupplmeent;
    }

    public OrderItemBean setInstallFlag(String installFlag) {
        this.installFlag = installFlag;
        return this;
    }

    public String getFactoryPhone() {
        return factoryPhone;
    }

    /**
     * Returns snCmmdtyCode, the platform code, not the public cmmdtyCode field; a caller that sets
     * cmmdtyCode directly will not see it here.
     */
    public String getCmmdtyCode() {
        return snCmmdtyCode;
    }

    /**
     * Returns snCmmdtyName, so this and getSnCmmdtyName always agree.
     */
    public String getCmmdtyName() {
        return snCmmdtyName;
    }

    /**
     * Delegates to getMerGoodsCode, so the merchant goods code is what this returns.
     */
    public String getGoodsCode() {
        return getMerGoodsCode();
    }

    public String getOrderItemState() {
        return orderItemState;
    }

    /**
     * Delegates to getDistributeCode; an override of that getter also changes this one.
     */
    public String getDistributorCode() {
        return getDistributeCode();
    }

    /**
     * Delegates to getDistributeName in the same way as getDistributorCode.
     */
    public String getDistributorName() {
        return getDistributeName();
    }

    public String getItemTopTip() {
        return itemTopTip;
    }

    public String getServiceFlag() {
        return serviceFlag;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getLanaFlag() {
        return lanaFlag;
    }

    public String getLanaDiscount() {
        return lanaDiscount;
    }

    public String getReviewState() {
        return reviewState;
    }

    public String getSunPackageFlag() {
        return sunPackageFlag;
    }

    public String getInstallTime() {
        return installTime;
    }

    public String getChgStatus() {
        return chgStatus;
    }

    public String getLogisticsState() {
        return logisticsState;
    }

    public String getCombinationCode() {
        return combinationCode;
    }

    public String getReviewCode() {
        return reviewCode;
    }

    public String getLogisticsStateText() {
        return logisticsStateText;
    }

    public String getCombinationFlag() {
        return combinationFlag;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public String getImeiCode() {
        return imeiCode;
    }

    public String getOmsOrderItemNo() {
        return omsOrderItemNo;
    }

    public String getReviewPhone() {
        return reviewPhone;
    }

    public void setActualPayPrice(String actualPayPrice) {
        this.actualPayPrice = actualPayPrice;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getSnCmmdtyName() {
        return snCmmdtyName;
    }

    public String getInstallView() {
        return installView;
    }

    public String getWriteOffCode() {
        return writeOffCode;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getInstallFlag() {
        return installFlag;
    }

    public String getReviewRemark() {
        return reviewRemark;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public String getInstallApiType() {
        return installApiType;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getCanReturnNum() {
        return canReturnNum;
    }

    public String getSnCmmdtyCode() {
        return snCmmdtyCode;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getWriteOffFlag() {
        return writeOffFlag;
    }

    public String getServiceOrderCode() {
        return serviceOrderCode;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public String getReviewName() {
        return reviewName;
    }

    public String getPackFistFlag() {
        return packFistFlag;
    }

    public String getShipMethod() {
        return shipMethod;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getMerGoodsCode() {
        return merGoodsCode;
    }

    public List<ProductProperty> getProperty() {
        return property;
    }

    public String getPackageName() {
        return packageName;
    }

    public List<TagInfo> getActivityTagInfoList() {
        return activityTagInfoList;
    }

    public String getPackGoodName() {
        return packGoodName;
    }

    public String getWriteOffName() {
        return writeOffName;
    }

    public String getPackLastFlag() {
        return packLastFlag;
    }

    public String getReturnedNum() {
        return returnedNum;
    }

    public List<TagItem> getTagList() {
        return tagList;
    }

    public String getCombinationReturnTip() {
        return combinationReturnTip;
    }

    public String getReturnState() {
        return returnState;
    }

    public String getLogisticsView() {
        return logisticsView;
    }

    public OmsOderDeliverybean getOmsDeliveryInfo() {
        return omsDeliveryInfo;
    }

    public String getDistributeCode() {
        return distributeCode;
    }

    public String getActualPayPrice() {
        return actualPayPrice;
    }

    public String getDistributeName() {
        return distributeName;
    }

    public List<TagInfo> getCommTagInfoList() {
        return commTagInfoList;
    }

    public List<OrderSunpackageItem> getSpItemList() {
        return spItemList;
    }

    public PosOrderItemBtn getOrderItemBtns() {
        return orderItemBtns;
    }

    public List<TagItem> getTagInfoList() {
        return tagInfoList;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this bean's children.
     */
    public List<OrderItemBean> getCombinationItemInfo() {
        return combinationItemInfo;
    }

    /**
     * Backed by a field declared near the end of the class; it still takes part in the parcel and
     * is written second to last.
     */
    public String getTransOrderType() {
        return transOrderType;
    }

    public String getTransOrderState() {
        return transOrderState;
    }

    public String getReturnExchangeRecordView() {
        return returnExchangeRecordView;
    }

    public String getReturnExchangeView() {
        return returnExchangeView;
    }

    public String getOrderItemCode() {
        return orderItemCode;
    }

    public void setShipMethod(String shipMethod) {
        this.shipMethod = shipMethod;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setLanaFlag(String lanaFlag) {
        this.lanaFlag = lanaFlag;
    }

    public void setLanaDiscount(String lanaDiscount) {
        this.lanaDiscount = lanaDiscount;
    }

    public void setReviewState(String reviewState) {
        this.reviewState = reviewState;
    }

    public void setSunPackageFlag(String sunPackageFlag) {
        this.sunPackageFlag = sunPackageFlag;
    }

    public void setInstallTime(String installTime) {
        this.installTime = installTime;
    }

    public void setChgStatus(String chgStatus) {
        this.chgStatus = chgStatus;
    }

    public void setLogisticsState(String logisticsState) {
        this.logisticsState = logisticsState;
    }

    public void setCombinationCode(String combinationCode) {
        this.combinationCode = combinationCode;
    }

    public void setReviewCode(String reviewCode) {
        this.reviewCode = reviewCode;
    }

    public void setLogisticsStateText(String logisticsStateText) {
        this.logisticsStateText = logisticsStateText;
    }

    public void setCombinationFlag(String combinationFlag) {
        this.combinationFlag = combinationFlag;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setImeiCode(String imeiCode) {
        this.imeiCode = imeiCode;
    }

    public void setOmsOrderItemNo(String omsOrderItemNo) {
        this.omsOrderItemNo = omsOrderItemNo;
    }

    public void setReviewPhone(String reviewPhone) {
        this.reviewPhone = reviewPhone;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setSnCmmdtyName(String snCmmdtyName) {
        this.snCmmdtyName = snCmmdtyName;
    }

    public void setWriteOffCode(String writeOffCode) {
        this.writeOffCode = writeOffCode;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public void setReviewRemark(String reviewRemark) {
        this.reviewRemark = reviewRemark;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public void setCanReturnNum(String canReturnNum) {
        this.canReturnNum = canReturnNum;
    }

    public void setSnCmmdtyCode(String snCmmdtyCode) {
        this.snCmmdtyCode = snCmmdtyCode;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setWriteOffFlag(String writeOffFlag) {
        this.writeOffFlag = writeOffFlag;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public void setIsSupplmeent(String isSupplmeent) {
        this.isSupplmeent = isSupplmeent;
    }

    public void setReviewName(String reviewName) {
        this.reviewName = reviewName;
    }

    public void setPackFistFlag(String packFistFlag) {
        this.packFistFlag = packFistFlag;
    }

    public void setItemTopTip(String itemTopTip) {
        this.itemTopTip = itemTopTip;
    }

    public void setServiceFlag(String serviceFlag) {
        this.serviceFlag = serviceFlag;
    }

    public void setCombinationReturnTip(String combinationReturnTip) {
        this.combinationReturnTip = combinationReturnTip;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setMerGoodsCode(String merGoodsCode) {
        this.merGoodsCode = merGoodsCode;
    }

    public void setPackLastFlag(String packLastFlag) {
        this.packLastFlag = packLastFlag;
    }

    public void setActivityTagInfoList(List<TagInfo> activityTagInfoList) {
        this.activityTagInfoList = activityTagInfoList;
    }

    public void setPackGoodName(String packGoodName) {
        this.packGoodName = packGoodName;
    }

    public void setWriteOffName(String writeOffName) {
        this.writeOffName = writeOffName;
    }

    public void setReturnedNum(String returnedNum) {
        this.returnedNum = returnedNum;
    }

    public void setTagList(List<TagItem> tagList) {
        this.tagList = tagList;
    }

    public void setReturnState(String returnState) {
        this.returnState = returnState;
    }

    public void setProperty(List<ProductProperty> property) {
        this.property = property;
    }

    public void setCommTagInfoList(List<TagInfo> commTagInfoList) {
        this.commTagInfoList = commTagInfoList;
    }

    public void setFactoryPhone(String factoryPhone) {
        this.factoryPhone = factoryPhone;
    }

    public void setLogisticsView(String logisticsView) {
        this.logisticsView = logisticsView;
    }

    public void setOmsDeliveryInfo(OmsOderDeliverybean omsDeliveryInfo) {
        this.omsDeliveryInfo = omsDeliveryInfo;
    }

    public void setOrderItemCode(String orderItemCode) {
        this.orderItemCode = orderItemCode;
    }

    public void setDistributeCode(String distributeCode) {
        this.distributeCode = distributeCode;
    }

    public void setDistributeName(String distributeName) {
        this.distributeName = distributeName;
    }

    /**
     * Unlike the void setters around it, this one returns this for chaining; it keeps the caller's
     * list reference, so later edits to that list show up here.
     */
    public OrderItemBean setSpItemList(List<OrderSunpackageItem> spItemList) {
        this.spItemList = spItemList;
        return this;
    }

    public void setOrderItemBtns(PosOrderItemBtn orderItemBtns) {
        this.orderItemBtns = orderItemBtns;
    }

    public void setOrderItemState(String orderItemState) {
        this.orderItemState = orderItemState;
    }

    /**
     * Setting child lines does not touch combinationFlag, so isCombinationFlag still depends only
     * on the flag string.
     */
    public void setCombinationItemInfo(List<OrderItemBean> combinationItemInfo) {
        this.combinationItemInfo = combinationItemInfo;
    }

    public void setTagInfoList(List<TagItem> tagInfoList) {
        this.tagInfoList = tagInfoList;
    }

    /**
     * The parameter is named title but fills isTitle, which isTitle() returns.
     */
    public void setTitle(boolean title) {
        isTitle = title;
    }


    public void setTransOrderType(String transOrderType) {
        this.transOrderType = transOrderType;
    }

    public void setTransOrderState(String transOrderState) {
        this.transOrderState = transOrderState;
    }

    /**
     * Declared after the methods but still part of the parcel: writeToParcel writes these two last
     * and the Parcel constructor reads them last.
     */
    private String transOrderType;
    private String transOrderState;

    @Override
    public String toString() {
        // Prints only part of the state: names, codes, write-off values, distributor fields,
        // nested children and several tag lists are left out. combinationFlag and combinationCode
        // appear under the labels packGoodFlag and packGoodCode, so search logs by those labels.
        return "OrderItemBean{" +
                "isTitle=" + isTitle +
                ", orderItemCode='" + orderItemCode + '\'' +
                ", unitPrice='" + unitPrice + '\'' +
                ", sellPrice='" + sellPrice + '\'' +
                ", quantity='" + quantity + '\'' +
                ", orderItemState='" + orderItemState + '\'' +
                ", logisticsState='" + logisticsState + '\'' +
                ", returnState='" + returnState + '\'' +
                ", orderType='" + orderType + '\'' +
                ", shipMethod='" + shipMethod + '\'' +
                ", actualPayPrice='" + actualPayPrice + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", property=" + property +
                ", tagList=" + tagList +
                ", deliveryTime='" + deliveryTime + '\'' +
                ", installTime='" + installTime + '\'' +
                ", logisticsView='" + logisticsView + '\'' +
                ", reviewState='" + reviewState + '\'' +
                ", reviewCode='" + reviewCode + '\'' +
                ", reviewName='" + reviewName + '\'' +
                ", reviewPhone='" + reviewPhone + '\'' +
                ", reviewRemark='" + reviewRemark + '\'' +
                ", chgStatus='" + chgStatus + '\'' +
                ", omsOrderItemNo='" + omsOrderItemNo + '\'' +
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
                ", packGoodFlag='" + combinationFlag + '\'' +
                ", packGoodCode='" + combinationCode + '\'' +
                ", packFistFlag='" + packFistFlag + '\'' +
                ", packLastFlag='" + packLastFlag + '\'' +
                ", packGoodName='" + packGoodName + '\'' +
                '}';
    }


    /**
     * Android finds this static field by the name CREATOR to rebuild instances; the Parcel
     * constructor also passes it to createTypedArrayList for the nested child lines.
     */
    public static final Creator<OrderItemBean> CREATOR = new Creator<OrderItemBean>() {
        @Override
        public OrderItemBean createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor, which reads the superclass part
            // before this class's fields.
            return new OrderItemBean(in);
        }

        @Override
        public OrderItemBean[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new OrderItemBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes its part first; super(in) in the constructor must consume exactly
        // the same bytes, or every later field is read from the wrong position.
        super.writeToParcel(dest, flags);
        // Stored as one byte, 1 or 0; the reader treats any non-zero byte as true.
        dest.writeByte(this.isTitle ? (byte) 1 : (byte) 0);
        // Each write below pairs with a read at the same position in the Parcel constructor;
        // changing one side alone shifts every later value, so dropping this line would load
        // merGoodsCode into snCmmdtyCode.
        dest.writeString(this.snCmmdtyCode);
        dest.writeString(this.merGoodsCode);
        dest.writeString(this.snCmmdtyName);
        dest.writeString(this.cmmdtyName);
        dest.writeString(this.cmmdtyCode);
        dest.writeString(this.orderItemCode);
        dest.writeString(this.isSupplmeent);
        dest.writeString(this.writeOffFlag);
        dest.writeString(this.writeOffCode);
        dest.writeString(this.writeOffName);
        dest.writeString(this.unitPrice);
        dest.writeString(this.sellPrice);
        dest.writeString(this.quantity);
        dest.writeString(this.returnedNum);
        dest.writeString(this.canReturnNum);
        dest.writeString(this.orderItemState);
        dest.writeString(this.logisticsState);
        dest.writeString(this.logisticsStateText);
        dest.writeString(this.returnState);
        dest.writeString(this.orderType);
        dest.writeString(this.distributeCode);
        dest.writeString(this.distributeName);
        dest.writeString(this.shipMethod);
        dest.writeString(this.actualPayPrice);
        dest.writeString(this.imageUrl);
        // writeTypedList writes a length, or -1 for a null list, then each element, and
        // createTypedArrayList turns -1 back into null, so null and empty lists stay distinct.
        dest.writeTypedList(this.property);
        dest.writeTypedList(this.tagList);
        dest.writeTypedList(this.tagInfoList);
        // writeParcelable records the object's class name before its data, or a null marker, which
        // is why the reader passes a class loader rather than a CREATOR.
        dest.writeParcelable(this.omsDeliveryInfo, flags);
        dest.writeParcelable(this.orderItemBtns, flags);
        // Each child line runs through this same writeToParcel, so deeper nesting produces a
        // longer parcel.
        dest.writeTypedList(this.combinationItemInfo);
        dest.writeString(this.deliveryTime);
        dest.writeString(this.sunPackageFlag);
        dest.writeString(this.imeiCode);
        dest.writeString(this.installTime);
        dest.writeString(this.logisticsView);
        dest.writeString(this.reviewState);
        dest.writeString(this.reviewCode);
        dest.writeString(this.reviewName);
        dest.writeString(this.reviewPhone);
        dest.writeString(this.reviewRemark);
        dest.writeString(this.chgStatus);
        dest.writeString(this.omsOrderItemNo);
        dest.writeString(this.lanaFlag);
        dest.writeString(this.lanaDiscount);
        dest.writeString(this.installFlag);
        dest.writeString(this.factoryPhone);
        dest.writeString(this.serviceType);
        dest.writeString(this.serviceOrderCode);
        dest.writeString(this.installApiType);
        dest.writeString(this.installView);
        dest.writeString(this.returnExchangeRecordView);
        dest.writeString(this.returnExchangeView);
        // Value-added package items are written in OrderSunpackageItem's list format between the
        // two return-exchange strings and the receiver fields.
        dest.writeTypedList(this.spItemList);
        dest.writeString(this.receiverName);
        dest.writeString(this.receiverPhone);
        dest.writeString(this.receiverAddress);
        dest.writeString(this.combinationFlag);
        dest.writeString(this.packageName);
        dest.writeString(this.combinationCode);
        dest.writeString(this.packFistFlag);
        dest.writeString(this.packLastFlag);
        dest.writeString(this.packGoodName);
        dest.writeString(this.combinationReturnTip);
        dest.writeString(this.itemTopTip);
        dest.writeString(this.serviceFlag);
        dest.writeTypedList(this.commTagInfoList);
        dest.writeTypedList(this.activityTagInfoList);
        // Written last, matching the last two reads in the Parcel constructor.
        dest.writeString(this.transOrderType);
        dest.writeString(this.transOrderState);
    }

    /**
     * Called from CREATOR.createFromParcel and also, through that CREATOR, for every nested child
     * line; reads in exactly the order writeToParcel writes.
     */
    protected OrderItemBean(Parcel in) {
        super(in);
        // Any non-zero byte counts as true, matching the 1 or 0 written above.
        this.isTitle = in.readByte() != 0;
        this.snCmmdtyCode = in.readString();
        this.merGoodsCode = in.readString();
        this.snCmmdtyName = in.readString();
        this.cmmdtyName = in.readString();
        this.cmmdtyCode = in.readString();
        this.orderItemCode = in.readString();
        this.isSupplmeent = in.readString();
        this.writeOffFlag = in.readString();
        this.writeOffCode = in.readString();
        this.writeOffName = in.readString();
        this.unitPrice = in.readString();
        this.sellPrice = in.readString();
        this.quantity = in.readString();
        this.returnedNum = in.readString();
        this.canReturnNum = in.readString();
        this.orderItemState = in.readString();
        this.logisticsState = in.readString();
        this.logisticsStateText = in.readString();
        this.returnState = in.readString();
        this.orderType = in.readString();
        this.distributeCode = in.readString();
        this.distributeName = in.readString();
        this.shipMethod = in.readString();
        this.actualPayPrice = in.readString();
        this.imageUrl = in.readString();
        // Null when the writer had a null list, otherwise a fresh ArrayList built element by
        // element with ProductProperty.CREATOR.
        this.property = in.createTypedArrayList(ProductProperty.CREATOR);
        this.tagList = in.createTypedArrayList(TagItem.CREATOR);
        this.tagInfoList = in.createTypedArrayList(TagItem.CREATOR);
        // Uses the element class's loader to resolve the class name written by writeParcelable; a
        // null written value comes back as null.
        this.omsDeliveryInfo = in.readParcelable(OmsOderDeliverybean.class.getClassLoader());
        this.orderItemBtns = in.readParcelable(PosOrderItemBtn.class.getClassLoader());
        // Recursive: each child is rebuilt by this same constructor through OrderItemBean.CREATOR,
        // superclass part first.
        this.combinationItemInfo = in.createTypedArrayList(OrderItemBean.CREATOR);
        this.deliveryTime = in.readString();
        this.sunPackageFlag = in.readString();
        this.imeiCode = in.readString();
        this.installTime = in.readString();
        this.logisticsView = in.readString();
        this.reviewState = in.readString();
        this.reviewCode = in.readString();
        this.reviewName = in.readString();
        this.reviewPhone = in.readString();
        this.reviewRemark = in.readString();
        this.chgStatus = in.readString();
        this.omsOrderItemNo = in.readString();
        this.lanaFlag = in.readString();
        this.lanaDiscount = in.readString();
        this.installFlag = in.readString();
        this.factoryPhone = in.readString();
        this.serviceType = in.readString();
        this.serviceOrderCode = in.readString();
        this.installApiType = in.readString();
        this.installView = in.readString();
        this.returnExchangeRecordView = in.readString();
        this.returnExchangeView = in.readString();
        // Must stay between returnExchangeView and receiverName to match the write order.
        this.spItemList = in.createTypedArrayList(OrderSunpackageItem.CREATOR);
        this.receiverName = in.readString();
        this.receiverPhone = in.readString();
        this.receiverAddress = in.readString();
        this.combinationFlag = in.readString();
        this.packageName = in.readString();
        this.combinationCode = in.readString();
        this.packFistFlag = in.readString();
        this.packLastFlag = in.readString();
        this.packGoodName = in.readString();
        this.combinationReturnTip = in.readString();
        this.itemTopTip = in.readString();
        this.serviceFlag = in.readString();
        this.commTagInfoList = in.createTypedArrayList(TagInfo.CREATOR);
        this.activityTagInfoList = in.createTypedArrayList(TagInfo.CREATOR);
        // Read last, matching the final two writes.
        this.transOrderType = in.readString();
        this.transOrderState = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero means the flattened contents hold no file descriptors.
        return 0;
    }
}
