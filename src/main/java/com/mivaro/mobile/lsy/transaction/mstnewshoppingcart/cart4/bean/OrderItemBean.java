/*
 * Holds one order line item so that it can be shown and passed between Android components as a
 * Parcelable. Almost every value is a string, including prices, quantities and state codes, and
 * nothing here parses or checks them. A few boolean helpers read flag strings and compare them
 * with fixed codes such as "1" or "2". Instances are sent through a Parcel: writeToParcel writes
 * the superclass part first and then this class's fields, and the Parcel constructor must read
 * them back in exactly that order. CREATOR rebuilds instances, and it also rebuilds the nested
 * combination items, which are instances of this same class.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

/**
 * Fields that CommonOrderItemBean holds come first in the parcel, because the write and read
 * methods call the superclass before touching any field declared here.
 */
public class OrderItemBean extends CommonOrderItemBean implements Parcelable, IOrderItem {
	/**
	 * These two strings are the last values written to and read from the parcel, after
	 * b2bOrderItemFreightNo, so their position at the tail must stay the same in both methods.
	 */
	private String transOrderState;
	private String transOrderType;
	/**
	 * Marks the item as a title entry rather than a regular line; it goes through the parcel as a
	 * single byte.
	 */
	private boolean isTitle;
	/**
	 * getCmmdtyCode returns this field, not the public cmmdtyCode field declared below.
	 */
	private String snCmmdtyCode;          //苏宁商品编码
	private String merGoodsCode;          //商家商品编码
	private String snCmmdtyName;          //苏宁商品名称

	/**
	 * These two public fields are parceled separately from the private sn fields. However,
	 * getCmmdtyName and getCmmdtyCode return snCmmdtyName and snCmmdtyCode, so assigning to these
	 * fields does not change what those getters report.
	 */
	public String cmmdtyName; //商品名称
	public String cmmdtyCode; //商品编码

	private String orderItemCode;         //订单号
	private String isSupplmeent;          //是否可以申请售后(0 是; 1 否)
	private String writeOffFlag;          //是否可以核销(0 是; 1 否)
	private String writeOffCode;          //核销码
	private String writeOffName;          //可以核销的商品名
	private String unitPrice;             //品项价格
	private String sellPrice;             //售价
	/**
	 * Kept as text, like returnedNum and canReturnNum; a caller that does arithmetic with them
	 * must parse them and handle null or non-numeric values itself.
	 */
	private String quantity;              //订购量
	private String returnedNum;           //已退数量
	private String canReturnNum;          //可售后数量
	private String orderItemState;        //订单子项状态
	private String logisticsState;		  //物流状态
	private String logisticsStateText;	  //物流状态文案
	private String returnState;            //退货状态(1 可退; 2 不可退)
	private String orderType;             //商品类型(0自营,1开放平台,2虚拟,3抽奖,4电子卡,5电子票)

	private String distributeCode;        //商家编码
	private String distributeName;		  //商家名称

	private String shipMethod;            //物流方式（0配送或直接安装；1自提或自取；3电子卡，电子券）
	private String actualPayPrice;        //实际支付金额
	private String imageUrl;              //图片的Url
	private List<ProductProperty> property;       //商品的扩展属性 { propertyCode: 自定义属性编码 propertyName: 自定义属性名称 propertyValue: 自定义属性值 }
	private List<TagItem> tagList; //商品可用活动标签
	private List<TagItem> tagInfoList; //单品服务标签

	private OmsOderDeliverybean omsDeliveryInfo;
	private PosOrderItemBtn orderItemBtns; //商品的功能按钮
	/**
	 * Each entry is itself an OrderItemBean, so parceling this list writes and rebuilds every
	 * nested item, and any lists those items hold, through this same class.
	 */
	private List<OrderItemBean> combinationItemInfo;  //组合商品明细
	private String deliveryTime;		  // 要求配送时间
	/**
	 * isSunPackage treats only the exact string "2" as true; any other value, including null,
	 * counts as false.
	 */
	private String sunPackageFlag;
	private String imeiCode;
	private String installTime; // 要求安装时间
	private String logisticsView; //物流信息

	private String reviewState; //审核状态 0:无(不显示),1:待审核,2:通过,3：驳回
	private String reviewCode; // 审核原因编码
	private String reviewName; // 审核原因名称
	private String reviewPhone; // 审核电话

	private String reviewRemark; // 	审核原因备注

	private String chgStatus; // 变更状态（1正在退货中 2正在换货中 3已完成退货 4已完成换货5已取消退货 6已取消换货）
	private String omsOrderItemNo;
	private String lanaFlag;
	private String lanaDiscount;
	/**
	 * isSuningInstall matches only "1" and isFactoryInstall matches only "2"; the other codes, and
	 * null, make both return false.
	 */
	private String installFlag; //0-无 1-苏宁进场安装 2-厂家进场安装 3-不安装
	private String factoryPhone; //厂家安装电话
	private String serviceType; // 	服务单状态
	private String serviceOrderCode; // 	服务单号
	private String installApiType; // 	服务安装类型(0: 已安装完成,1:安装待用户确认 2.非安装商品3.安装中)
	private String installView; // 	供用户的安装描述
	private String returnExchangeRecordView;// 		/供用户的换货退货描述
	private String returnExchangeView;// 	/用户是否允许退换货，true:允许，false: 不允许
	private List<OrderSunpackageItem> spItemList;   //（如果订单类型为：苏宁直营，且商品有安装服务时）
	private String receiverName;// 	收货人名称
	private String receiverPhone;//	收货人电话
	private String receiverAddress; // 	收货人地址
	/**
	 * isCombinationFlag treats only the exact string "1" as a combination item.
	 */
	private String combinationFlag; //组合商品标识(1是组合商品)
	private String packageName; //组合套餐名称
	private String combinationCode; //组合商品code
	private String packFistFlag; //组合商品第一个品标识(1是，0否)
	private String packLastFlag; //组合商品最后一个品标识(1是，0否)
	private String packGoodName; //组合商品name
	private String combinationReturnTip; //组合商品不可单独退货提示
	private String itemTopTip; //下单时子项顶部提示文案
	private String serviceFlag; // 服务单显示标记 1-显示，0-不显示

	private List<TagInfo> commTagInfoList; // 提示内容列表

	private List<TagInfo> activityTagInfoList; // 活动内容列表

	/**
	 * This field is written and read right after activityTagInfoList, at the start of the tail
	 * that the note in writeToParcel says new fields should join.
	 */
	private String b2bOrderItemFreightNo;//b2b售后运费

	private String groupTypePreCloudText;//套组合商品预上云说明

	private String ycModifyOrderTip;//易采云商品可换标签

	private String appShopName;//门店名称

	public String getGroupTypePreCloudText() {
		return groupTypePreCloudText;
	}

	public void setGroupTypePreCloudText(String groupTypePreCloudText) {
		this.groupTypePreCloudText = groupTypePreCloudText;
	}

	public String getYcModifyOrderTip() {
		return ycModifyOrderTip;
	}

	public void setYcModifyOrderTip(String ycModifyOrderTip) {
		this.ycModifyOrderTip = ycModifyOrderTip;
	}

	public String getAppShopName() {
		return appShopName;
	}

	public void setAppShopName(String appShopName) {
		this.appShopName = appShopName;
	}



	/**
	 * Gives static access to the same CREATOR instance that the Parcelable machinery finds through
	 * the public field.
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

	public String getB2bOrderItemFreightNo() {
		return b2bOrderItemFreightNo;
	}

	public String getCanReturnNum() {
		return canReturnNum;
	}

	public String getChgStatus() {
		return chgStatus;
	}

	/**
	 * Returns snCmmdtyCode, so this and getSnCmmdtyCode always give the same value; the public
	 * cmmdtyCode field is not read here.
	 */
	public String getCmmdtyCode() {
		return snCmmdtyCode;
	}

	/**
	 * Returns snCmmdtyName, the same value as getSnCmmdtyName; the public cmmdtyName field is
	 * ignored.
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
	 * Delegates to getDistributeCode instead of reading the field, so a subclass that overrides
	 * getDistributeCode changes this result as well.
	 */
	public String getDistributorCode() {  //用编辑字段的编码
		return getDistributeCode();
	}

	/**
	 * Delegates to getDistributeName in the same way that getDistributorCode delegates to
	 * getDistributeCode.
	 */
	public String getDistributorName() {  //用编辑字段的名称
		return getDistributeName();
	}

	public String getFactoryPhone() {
		return factoryPhone;
	}

	/**
	 * Delegates to getMerGoodsCode, so the goods code and the merchant goods code are always one
	 * value.
	 */
	public String getGoodsCode() {
		return getMerGoodsCode();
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

	public String getSnCmmdtyCode() {
		return snCmmdtyCode;
	}

	public String getSnCmmdtyName() {
		return snCmmdtyName;
	}

	public List<OrderSunpackageItem> getSpItemList() {
		return spItemList;
	}

	public String getSunPackageFlag() {
		return sunPackageFlag;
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

	/**
	 * Null or empty gives false through the isEmpty check. After that only the exact string "1"
	 * passes, so values such as "01" or " 1" give false.
	 */
	public boolean isCombinationFlag() {
		return !TextUtils.isEmpty(getCombinationFlag()) && "1".equals(getCombinationFlag());
	}

	/**
	 * Reads the field directly rather than through getInstallFlag, so overriding that getter does
	 * not affect this check; only the exact value "2" returns true.
	 */
	public boolean isFactoryInstall() {
		return !TextUtils.isEmpty(installFlag) && "2".equals(installFlag);
	}

	/**
	 * Goes through getSunPackageFlag, so a subclass override is honoured. Calling equals on the
	 * literal keeps a null flag safe: it simply returns false.
	 */
	public boolean isSunPackage() {
		if ("2".equals(getSunPackageFlag())) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Also reads installFlag directly and returns true only for the exact value "1"; it and
	 * isFactoryInstall can never both be true.
	 */
	public boolean isSuningInstall() {
		return !TextUtils.isEmpty(installFlag) && "1".equals(installFlag);
	}

	public boolean isTitle() {
		return isTitle;
	}

	public void setActivityTagInfoList(List<TagInfo> activityTagInfoList) {
		this.activityTagInfoList = activityTagInfoList;
	}

	public void setActualPayPrice(String actualPayPrice) {
		this.actualPayPrice = actualPayPrice;
	}

	public void setB2bOrderItemFreightNo(String b2bOrderItemFreightNo) {
		this.b2bOrderItemFreightNo = b2bOrderItemFreightNo;
	}

	public void setCanReturnNum(String canReturnNum) {
		this.canReturnNum = canReturnNum;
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



	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setImeiCode(String imeiCode) {
		this.imeiCode = imeiCode;
	}
	/**
	 * Returns this so calls can be chained, unlike most setters here, which return void; the other
	 * install, service, return-exchange and sunpackage-list setters follow this chaining form.
	 */
	public OrderItemBean setInstallApiType(String installApiType) {
		this.installApiType = installApiType;
		return this;
	}

	public OrderItemBean setInstallFlag(String installFlag) {
		this.installFlag = installFlag;
		return this;
	}

	public void setInstallTime(String installTime) {
		this.installTime = installTime;
	}

	public OrderItemBean setInstallView(String installView) {
		this.installView = installView;
		return this;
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

	public void setSnCmmdtyCode(String snCmmdtyCode) {
		this.snCmmdtyCode = snCmmdtyCode;
	}

	public void setSnCmmdtyName(String snCmmdtyName) {
		this.snCmmdtyName = snCmmdtyName;
	}

	public OrderItemBean setSpItemList(List<OrderSunpackageItem> spItemList) {
		this.spItemList = spItemList;
		return this;
	}

	public void setSunPackageFlag(String sunPackageFlag) {
		this.sunPackageFlag = sunPackageFlag;
	}

	public void setTagInfoList(List<TagItem> tagInfoList) {
		this.tagInfoList = tagInfoList;
	}

	public void setTagList(List<TagItem> tagList) {
		this.tagList = tagList;
	}

	/**
	 * Sets the isTitle flag, which writeToParcel stores as one byte.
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

	/**
	 * Prints only some of the fields. The labels packGoodFlag and packGoodCode show the values of
	 * combinationFlag and combinationCode. Names, merchant fields, tag lists, nested combination
	 * items and the superclass state do not appear in the output.
	 */
	@Override
	public String toString() {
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
	 * Writes the superclass state, then each field of this class in a fixed order. The Parcel
	 * constructor must read the same types in the same order, because a Parcel has no field names
	 * and a single mismatch shifts every later read.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// Writes 1 for true and 0 for false; the constructor treats any non-zero byte as true.
		dest.writeByte(this.isTitle ? (byte) 1 : (byte) 0);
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
		// For a null list, writeTypedList writes a length of -1, and createTypedArrayList then
		// returns null, so a null list stays null after the round trip instead of becoming empty.
		dest.writeTypedList(this.property);
		dest.writeTypedList(this.tagList);
		dest.writeTypedList(this.tagInfoList);
		// writeParcelable stores the object's class name before its contents, which is why the
		// constructor passes a class loader to readParcelable. A null value is also written and
		// comes back as null.
		dest.writeParcelable(this.omsDeliveryInfo, flags);
		dest.writeParcelable(this.orderItemBtns, flags);
		// Writes each nested OrderItemBean by calling this same method on it, so a deep tree of
		// combination items produces a correspondingly deep parcel.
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
		// The list items are OrderSunpackageItem, and the constructor rebuilds them with that
		// type's CREATOR; both sides must use the same element type.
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
		// The two TagInfo lists are written in this order and read back in the same order,
		// commTagInfoList before activityTagInfoList.
		dest.writeTypedList(this.commTagInfoList);
		dest.writeTypedList(this.activityTagInfoList);
		// Anything new should be appended at the end here and read at the end in the constructor.
		dest.writeString(this.b2bOrderItemFreightNo);
		// transOrderType is written before transOrderState, and the constructor reads them in that
		// same order.
		dest.writeString(this.transOrderType);
		dest.writeString(this.transOrderState);
	}

	/**
	 * Leaves every field null and isTitle false; callers then fill the item through the setters.
	 */
	public OrderItemBean() {
	}

	/**
	 * Protected so that a subclass can chain to it. super(in) must run first because the
	 * superclass part sits at the start of the parcel.
	 */
	protected OrderItemBean(Parcel in) {
		super(in);
		// Any non-zero byte counts as true, matching the 1 or 0 that writeToParcel writes.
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
		// Each CREATOR used here must match the element type written at the same position. For
		// example, reading the tag lists with TagInfo.CREATOR instead of TagItem.CREATOR would
		// misread the bytes.
		this.property = in.createTypedArrayList(ProductProperty.CREATOR);
		this.tagList = in.createTypedArrayList(TagItem.CREATOR);
		this.tagInfoList = in.createTypedArrayList(TagItem.CREATOR);
		// The class loader of the declared type lets readParcelable resolve the class name that
		// writeParcelable stored.
		this.omsDeliveryInfo = in.readParcelable(OmsOderDeliverybean.class.getClassLoader());
		this.orderItemBtns = in.readParcelable(PosOrderItemBtn.class.getClassLoader());
		// This refers to the CREATOR declared below, so nested combination items are rebuilt
		// through this same constructor.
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
		// This read matches the writeTypedList call for spItemList and sits between
		// returnExchangeView and receiverName, as it does in writeToParcel.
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
		// These last three reads mirror the tail of writeToParcel: b2bOrderItemFreightNo, then
		// transOrderType, then transOrderState.
		this.b2bOrderItemFreightNo = in.readString();
		this.transOrderType = in.readString();
		this.transOrderState = in.readString();
	}

	/**
	 * Returns 0 because this class writes no file descriptors into the parcel.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The Parcelable machinery looks up a public static field with this exact name; it is also
	 * passed to createTypedArrayList for the nested combination items.
	 */
	public static final Creator<OrderItemBean> CREATOR = new Creator<OrderItemBean>() {
		@Override
		public OrderItemBean createFromParcel(Parcel source) {
			return new OrderItemBean(source);
		}

		@Override
		public OrderItemBean[] newArray(int size) {
			return new OrderItemBean[size];
		}
	};
}
