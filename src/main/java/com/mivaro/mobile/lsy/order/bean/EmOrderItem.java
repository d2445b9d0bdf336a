/*
 * Holds one order line: product identity, prices, quantities, return and logistics states,
 * distribution-platform data, service switches, tag lists, and nested delivery and button objects.
 * Every scalar is kept as a String, including prices, counts and flags, so callers parse and
 * compare them themselves. A field that was never set reads back as null. Nested objects and lists
 * are stored and returned by reference, so changing a list obtained from a getter changes this
 * item. Nothing here validates or links fields; canReturnNum, for example, is not derived from
 * quantity and returnedNum.
 */
package com.mivaro.mobile.lsy.order.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, so default Java serialization writes every non-transient field,
 * including the nested objects and lists. Each referenced type must be serializable too, or
 * writing fails with NotSerializableException.
 */
public class EmOrderItem implements Serializable {
    /**
     * Fixed version id: after compatible field changes, earlier serialized items still read back.
     * Changing this number makes those older streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 3421040948119118182L;
    /**
     * 订单项ID
     */
    private String orderItemCode;
    /**
     * 商品编号
     */
    private String merGoodsCode;
    /**
     * 商品ID
     */
    private String snCmmdtyCode;
    /**
     * 商品名称
     */
    private String snCmmdtyName;
    /**
     * 商品小图
     */
    private String imageUrl;
    /**
     * 商品单价
     */
    private String unitPrice;
    /**
     * 商品售卖价格
     */
    private String sellPrice;
    /**
     * 购买数量
     */
    private String quantity;
    /**
     * 已退货数量
     */
    private String returnedNum;
    /**
     * 可退货数量
     */
    private String canReturnNum;
    /**
     * 分销订单项编号
     */
    private String b2bOrderItemCode;
    /**
     * 支付总金额
     */
    private String totalPayAmount;
    /**
     * 分销订单编号
     */
    private String b2bOrderCode;
    /**
     * 退货状态
     */
    private String returnState;
    /**
     * 退货状态
     */
    private String returnStateText;
    /**
     * 订单项状态
     */
    private String orderItemState;
    /**
     * 订单项状态
     */
    private String orderItemStateText;
    /**
     * orderType has no documented values; this class only stores it and prints it in toString
     * without interpreting it.
     */
    private String orderType;
    /**
     * 物流状态
     */
    private String logisticsState;
    /**
     * 修改订单入口的tips
     */
    private String ycModifyOrderTip;
    /**
     * 物流状态
     */
    private String logisticsStateText;
    /**
     * 分销平台用户ID
     */
    private String distributeCode;
    /**
     * 分销平台用户名
     */
    private String distributeName;
    /**
     * 供应商编码
     */
    private String supplierCode;
    /**
     * 是否为亲情价(1是 0否)
     */
    private String lanaFlag;
    /**
     * 亲情价商品优惠金额
     */
    private String lanaDiscount;
    /**
     * 0是零售 1是渠道
     */
    private String sunPackageFlag;
    /**
     * imeiCode，加密字符串
     */
    private String imeiCode;
    /**
     * 组合商品标识
     */
    private String combinationFlag;
    /**
     * (主商品)提示文案
     */
    private String combinationReturnTip;
    /**
     * 分销平台带有外链的文案提示
     */
    private String itemTopTip;
    /**
     * 是否补货
     */
    private String isSupplmeent;
    /**
     * 拓展售卖项
     */
    private List<EmProperty> property;
    /**
     * oms物流信息
     */
    private EmOmsDeliveryInfo omsDeliveryInfo;
    /**
     * 订单项button信息
     */
    private EmOrderItemBtns orderItemBtns;
    /**
     * 组合商品拓展项
     */
    private List<EmCombinationItemInfo> combinationItemInfo;
    /**
     * 上门安装服务是否开启：0关闭，1开启
     */
    private String installFlag;
    /**
     * 以旧换新服务是否开启：0关闭，1开启
     */
    private String serviceFlag;
    /**
     * 赊销售核验服务是否开启：0关闭，1开启
     */
    private String writeOffFlag;
    /**
     *赊销售核验返回码,
     * 赊销售核验成功：0；
     * 赊销售核验提交即时转异步：-3；
     * 赊销售会员信息有误：-1、
     * 赊销售商品信息有误：-2；
     */
    private String writeOffCode;
    /**
     * 赊销售商品返回提示文案
     */
    private String writeOffName;
    /**
     * 搜索标签（渠道商品专属）
     */
    private List<EmCommTagInfo> commTagInfoList;
    /**
     * 活动标签（渠道商品专属）
     */
    private List<EmActivityTagInfo> activityTagInfoList;
    /**
     * 分销订单项—运单号
     */
    private String b2bOrderItemFreightNo;

    /**
     * Returns the stored list itself, not a copy; it is null when no activity tags were set.
     */
    public List<EmActivityTagInfo> getActivityTagInfoList() {
        return activityTagInfoList;
    }

    public String getB2bOrderCode() {
        return b2bOrderCode;
    }

    public String getB2bOrderItemCode() {
        return b2bOrderItemCode;
    }

    public String getB2bOrderItemFreightNo() {
        return b2bOrderItemFreightNo;
    }

    /**
     * Raw text: parse before comparing with quantity. As strings, "10" sorts before "2", so a text
     * comparison gives the wrong order.
     */
    public String getCanReturnNum() {
        return canReturnNum;
    }

    /**
     * Raw flag string; nothing checks it against combinationItemInfo, so the flag and the list can
     * disagree.
     */
    public String getCombinationFlag() {
        return combinationFlag;
    }

    public List<EmCombinationItemInfo> getCombinationItemInfo() {
        return combinationItemInfo;
    }

    public String getCombinationReturnTip() {
        return combinationReturnTip;
    }

    public List<EmCommTagInfo> getCommTagInfoList() {
        return commTagInfoList;
    }

    public String getDistributeCode() {
        return distributeCode;
    }

    public String getDistributeName() {
        return distributeName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Returned exactly as held, still in its encrypted form; nothing in this class decrypts it.
     */
    public String getImeiCode() {
        return imeiCode;
    }

    /**
     * Documented as "0" or "1" but held as text; "1".equals(getInstallFlag()) treats a null flag
     * as off without throwing.
     */
    public String getInstallFlag() {
        return installFlag;
    }

    public String getIsSupplmeent() {
        return isSupplmeent;
    }

    public String getItemTopTip() {
        return itemTopTip;
    }

    public String getLanaDiscount() {
        return lanaDiscount;
    }

    /**
     * Same "1"/"0" text convention as the other flags; lanaDiscount is stored separately and is
     * not cleared when this reads "0".
     */
    public String getLanaFlag() {
        return lanaFlag;
    }

    public String getLogisticsState() {
        return logisticsState;
    }

    public String getLogisticsStateText() {
        return logisticsStateText;
    }

    public String getMerGoodsCode() {
        return merGoodsCode;
    }

    public EmOmsDeliveryInfo getOmsDeliveryInfo() {
        return omsDeliveryInfo;
    }

    public EmOrderItemBtns getOrderItemBtns() {
        return orderItemBtns;
    }

    public String getOrderItemCode() {
        return orderItemCode;
    }

    /**
     * The state code and its display text are independent fields; setting one never updates the
     * other.
     */
    public String getOrderItemState() {
        return orderItemState;
    }

    public String getOrderItemStateText() {
        return orderItemStateText;
    }

    /**
     * Backed by a field declared after the setters; method bodies can use fields declared later in
     * the class, so that position changes nothing.
     */
    public String getOrderPrice() {
        return orderPrice;
    }

    public String getOrderType() {
        return orderType;
    }

    public List<EmProperty> getProperty() {
        return property;
    }

    /**
     * May be null or empty; Integer.parseInt throws NumberFormatException in both cases, so guard
     * before converting.
     */
    public String getQuantity() {
        return quantity;
    }

    public String getReturnState() {
        return returnState;
    }

    public String getReturnStateText() {
        return returnStateText;
    }

    public String getReturnedNum() {
        return returnedNum;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public String getServiceFlag() {
        return serviceFlag;
    }

    public String getSnCmmdtyCode() {
        return snCmmdtyCode;
    }

    public String getSnCmmdtyName() {
        return snCmmdtyName;
    }

    public String getSunPackageFlag() {
        return sunPackageFlag;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public String getTotalPayAmount() {
        return totalPayAmount;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    /**
     * Documented codes are "0", "-3", "-1" and "-2" as text; any other value passes through
     * unchanged, so compare against the expected strings.
     */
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
     * Keeps the caller's list instance, so later changes the caller makes to that list show up
     * here.
     */
    public void setActivityTagInfoList(List<EmActivityTagInfo> activityTagInfoList) {
        this.activityTagInfoList = activityTagInfoList;
    }

    public void setB2bOrderCode(String b2bOrderCode) {
        this.b2bOrderCode = b2bOrderCode;
    }

    public void setB2bOrderItemCode(String b2bOrderItemCode) {
        this.b2bOrderItemCode = b2bOrderItemCode;
    }

    public void setB2bOrderItemFreightNo(String b2bOrderItemFreightNo) {
        this.b2bOrderItemFreightNo = b2bOrderItemFreightNo;
    }

    public void setCanReturnNum(String canReturnNum) {
        this.canReturnNum = canReturnNum;
    }

    public void setCombinationFlag(String combinationFlag) {
        this.combinationFlag = combinationFlag;
    }

    /**
     * Stores the given list by reference; null is accepted and toString then prints null.
     */
    public void setCombinationItemInfo(List<EmCombinationItemInfo> combinationItemInfo) {
        this.combinationItemInfo = combinationItemInfo;
    }

    public void setCombinationReturnTip(String combinationReturnTip) {
        this.combinationReturnTip = combinationReturnTip;
    }

    public void setCommTagInfoList(List<EmCommTagInfo> commTagInfoList) {
        this.commTagInfoList = commTagInfoList;
    }

    public void setDistributeCode(String distributeCode) {
        this.distributeCode = distributeCode;
    }

    public void setDistributeName(String distributeName) {
        this.distributeName = distributeName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImeiCode(String imeiCode) {
        this.imeiCode = imeiCode;
    }

    public void setInstallFlag(String installFlag) {
        this.installFlag = installFlag;
    }

    public void setIsSupplmeent(String isSupplmeent) {
        this.isSupplmeent = isSupplmeent;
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

    public void setMerGoodsCode(String merGoodsCode) {
        this.merGoodsCode = merGoodsCode;
    }

    /**
     * Stores the reference as given; a null delivery object is allowed and prints as null.
     */
    public void setOmsDeliveryInfo(EmOmsDeliveryInfo omsDeliveryInfo) {
        this.omsDeliveryInfo = omsDeliveryInfo;
    }

    public void setOrderItemBtns(EmOrderItemBtns orderItemBtns) {
        this.orderItemBtns = orderItemBtns;
    }

    public void setOrderItemCode(String orderItemCode) {
        this.orderItemCode = orderItemCode;
    }

    /**
     * Does not touch orderItemStateText; set both when the state changes, or the displayed text
     * stays stale.
     */
    public void setOrderItemState(String orderItemState) {
        this.orderItemState = orderItemState;
    }

    public void setOrderItemStateText(String orderItemStateText) {
        this.orderItemStateText = orderItemStateText;
    }

    /**
     * The only way to fill orderPrice; toString does not include this field, so log it separately
     * when needed.
     */
    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setProperty(List<EmProperty> property) {
        this.property = property;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setReturnState(String returnState) {
        this.returnState = returnState;
    }

    public void setReturnStateText(String returnStateText) {
        this.returnStateText = returnStateText;
    }

    public void setReturnedNum(String returnedNum) {
        this.returnedNum = returnedNum;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public void setServiceFlag(String serviceFlag) {
        this.serviceFlag = serviceFlag;
    }

    public void setSnCmmdtyCode(String snCmmdtyCode) {
        this.snCmmdtyCode = snCmmdtyCode;
    }

    public void setSnCmmdtyName(String snCmmdtyName) {
        this.snCmmdtyName = snCmmdtyName;
    }

    public void setSunPackageFlag(String sunPackageFlag) {
        this.sunPackageFlag = sunPackageFlag;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setTotalPayAmount(String totalPayAmount) {
        this.totalPayAmount = totalPayAmount;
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
     * 商品原价
     */
    private String orderPrice;

    /**
     * Builds a one-line dump for logging; nested objects print through their own toString, and
     * lists print through List.toString as [a, b].
     */
    @Override
    public String toString() {
        // Fields follow the declaration groups above; orderPrice is absent from the output, and
        // null fields appear as the text null.
        return "EmOrderItem [orderItemCode=" + orderItemCode + ", merGoodsCode="
                + merGoodsCode + ", snCmmdtyCode=" + snCmmdtyCode
                + ", snCmmdtyName=" + snCmmdtyName + ", imageUrl=" + imageUrl
                + ", unitPrice=" + unitPrice + ", sellPrice=" + sellPrice
                + ", quantity=" + quantity + ", returnedNum=" + returnedNum
                + ", canReturnNum=" + canReturnNum
                + ", totalPayAmount=" + totalPayAmount
                + ", b2bOrderCode=" + b2bOrderCode
                + ", b2bOrderItemCode=" + b2bOrderItemCode
                + ", returnState=" + returnState + ", returnStateText="
                + returnStateText + ", orderItemState=" + orderItemState
                + ", orderItemStateText=" + orderItemStateText + ", orderType="
                + orderType + ", logisticsState=" + logisticsState
                + ", ycModifyOrderTip=" + ycModifyOrderTip
                + ", logisticsStateText=" + logisticsStateText
                + ", distributeCode=" + distributeCode + ", distributeName="
                + distributeName + ", supplierCode=" + supplierCode
                + ", lanaFlag=" + lanaFlag + ", lanaDiscount=" + lanaDiscount
                + ", sunPackageFlag=" + sunPackageFlag + ", imeiCode="
                + imeiCode + ", combinationFlag=" + combinationFlag
                + ", combinationReturnTip=" + combinationReturnTip
                + ", itemTopTip=" + itemTopTip
                + ", isSupplmeent=" + isSupplmeent
                + ", property=" + property
                + ", omsDeliveryInfo=" + omsDeliveryInfo
                + ", orderItemBtns=" + orderItemBtns
                + ", combinationItemInfo=" + combinationItemInfo
                + ", installFlag=" + installFlag
                + ", serviceFlag=" + serviceFlag
                + ", writeOffFlag=" + writeOffFlag
                + ", writeOffCode=" + writeOffCode
                + ", writeOffName=" + writeOffName
                + ", commTagInfoList=" + commTagInfoList
                + ", activityTagInfoList=" + activityTagInfoList
                + ", b2bOrderItemFreightNo=" + b2bOrderItemFreightNo + "]";
    }

}
