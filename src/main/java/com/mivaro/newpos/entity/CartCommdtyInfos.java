/*
 * Holds one shopping-cart commodity line: identity, flags, quantity, a chain of price and amount
 * strings, install and arrival service details, invoice choices and three generic lists of coupon,
 * promotion and voucher entries. Instances move between Android components through Parcel.
 * writeToParcel writes the fields in a fixed sequence, and the protected Parcel constructor,
 * reached through CREATOR, reads them back in that same sequence. The three List<T> fields are
 * outside that sequence and are reached only through their getters and setters. Monetary values
 * are kept as strings, and nothing here parses, sums or checks them.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.framework.okhttp.annotation.JsonIgnore;

import java.util.List;

/**
 * T types only couponInfos, promotionInfos and voucherInfos. CREATOR is declared with the raw
 * type, and instances it builds leave those three lists null until a setter fills them.
 */
public class CartCommdtyInfos<T> implements Parcelable {
	/**
	 * 商品图片
	 */
	@JsonIgnore
	private String productImage;
	/**
	 * 行项
	 */
	private String itemNo;
	/**
	 * 选中状态 缺省未选中
	 */
	private boolean ticked;
	/**
	 * 购物车状态： N:白卡 B:黑卡
	 */
	private String statusFlag;
	/**
	 * Text paired with statusFlag and parcelled right after it. It is stored and returned as
	 * given, and no link to the flag value is enforced.
	 */
	private String statusMsg;
	/**
	 * 是否安装
	 */
	private String installFlag;
	/**
	 * 厂商直送标识(1:同时可送,2:单独可送,0:无状态)
	 */
	private String supplierDelivery;
	/**
	 * 商品编码
	 */
	private String cmmdtyCode;
	/**
	 * 商品名稱
	 */
	private String cmmdtyName;
	/**
	 * 品牌
	 */
	private String cmmdtyBrand;
	/**
	 * 類目
	 */
	private String cmmdtyCtgry;
	/**
	 * 性質
	 */
	private String cmmdtyCharacter;
	/**
	 * 编码
	 */
	private String cmmdtyEan;
	/**
	 * 易耗品标识
	 */
	private String saleUnit;
	/**
	 * 是否大件商品
	 */
	private boolean bigSize;
	/**
	 * SWL标识(true:SWL商品，false:非SWL商品)
	 */
	private boolean sWL;
	/**
	 * 能否修改(true:可修改，false:不可修改)
	 */
	private boolean canModify;
	/**
	 * 购买数量
	 */
	private int cmmdtyQty;
	/*
	 * 成本价/参考价
	 */
	private String listPrice;
	/*
	 * 商品单价/正常价
	 */
	private String salesPric;
	/**
	 * 保底价
	 */
	private String limitPrice;
	/*
	 * 最终售价/购买价/结算价/销售价
	 */
	private String finalPrice;
	/**
	 * 商品小计
	 */
	private String salesAmount;
	/**
	 * 应付金额
	 */
	private String payAmout;
	/**
	 * 颗数积分使用数量
	 */
	private String diamondIntegralQuantity;
	/**
	 * 安装服务
	 */
	private InstallService installService;
	/**
	 * 商品使用优惠券总价 商品总金额F3
	 */
	private String itemCouponAmout;
	/**
	 * 质保价格(精品交费) 商品质保总金额F3
	 */
	private String itemWarrantPayAmount;
	/**
	 * 商品使用礼金卡总价 商品总金额F3
	 */
	private String itemVoucherTotalAmout;
	/**
	 * 锁券金额
	 */
	private String itemSingleVoucherAmout;
	/**
	 * 商品使用政策金卡总价
	 */
	private String zjAmout;
	/**
	 * 商品返券总金额
	 */
	private String itemReturnCouponAmout;
	/**
	 * 发票信息
	 */
	private List<Invoice> availableInvoices;
	/**
	 * 到货服务时间信息
	 */
	private ArrivalServiceInfo arrivalServiceTime;
	/**
	 * 订单标识符 用于区分是否可以提交订单
	 */
	private String orderFlag;
	/**
	 * 商品预计到货时间
	 */
	private String estimateOutTime;

	/**
	 * writeToParcel never writes this list and the Parcel constructor never reads it, nor
	 * promotionInfos or voucherInfos below. After a round trip through Parcel all three are null.
	 */
	private List<T> couponInfos;

	private List<T> promotionInfos;

	private List<T> voucherInfos;

	/**
	 * Rebuilds an instance from a Parcel and is the only declared constructor. Parcel values carry
	 * no names, so each read must match writeToParcel position for position. Swapping two
	 * readString calls, or adding a field on one side only, moves every later value into the wrong
	 * field, with no error as long as the types still line up.
	 */
	protected CartCommdtyInfos(Parcel in) {
		productImage = in.readString();
		itemNo = in.readString();
		// Booleans travel as one byte. writeToParcel stores 1 for true and 0 for false, and any
		// non-zero byte reads back as true: ticked=true goes out as 1 and comes back true.
		ticked = in.readByte() != 0;
		statusFlag = in.readString();
		statusMsg = in.readString();
		installFlag = in.readString();
		supplierDelivery = in.readString();
		cmmdtyCode = in.readString();
		cmmdtyName = in.readString();
		cmmdtyBrand = in.readString();
		cmmdtyCtgry = in.readString();
		cmmdtyCharacter = in.readString();
		cmmdtyEan = in.readString();
		saleUnit = in.readString();
		bigSize = in.readByte() != 0;
		sWL = in.readByte() != 0;
		canModify = in.readByte() != 0;
		// The quantity is the only int among the line fields. It sits between the three flag bytes
		// and the price strings, so this readInt must stay at exactly this position.
		cmmdtyQty = in.readInt();
		listPrice = in.readString();
		salesPric = in.readString();
		limitPrice = in.readString();
		finalPrice = in.readString();
		salesAmount = in.readString();
		payAmout = in.readString();
		diamondIntegralQuantity = in.readString();
		// The InstallService class loader lets the Parcel resolve the stored class when recreating
		// it. A null installService is written as a null marker and reads back as null.
		installService = in.readParcelable(InstallService.class.getClassLoader());
		itemCouponAmout = in.readString();
		itemWarrantPayAmount = in.readString();
		itemVoucherTotalAmout = in.readString();
		itemSingleVoucherAmout = in.readString();
		zjAmout = in.readString();
		itemReturnCouponAmout = in.readString();
		// Invoice.CREATOR rebuilds each element. A null list written by writeTypedList comes back
		// null, and an empty list comes back as an empty ArrayList.
		availableInvoices = in.createTypedArrayList(Invoice.CREATOR);
		arrivalServiceTime = in.readParcelable(ArrivalServiceInfo.class.getClassLoader());
		orderFlag = in.readString();
		estimateOutTime = in.readString();

	}

	/**
	 * Returns 0, so this object declares no special contents such as file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/*
	 * (non-Javadoc)
	 * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes every field except the three List<T> fields, in exactly the order the Parcel
		// constructor reads them. Any new parcelled field must go at the same position in both
		// places.
		dest.writeString(productImage);
		dest.writeString(itemNo);
		dest.writeByte((byte) (ticked ? 1 : 0));
		dest.writeString(statusFlag);
		dest.writeString(statusMsg);
		dest.writeString(installFlag);
		dest.writeString(supplierDelivery);
		dest.writeString(cmmdtyCode);
		dest.writeString(cmmdtyName);
		dest.writeString(cmmdtyBrand);
		dest.writeString(cmmdtyCtgry);
		dest.writeString(cmmdtyCharacter);
		dest.writeString(cmmdtyEan);
		dest.writeString(saleUnit);
		dest.writeByte((byte) (bigSize ? 1 : 0));
		dest.writeByte((byte) (sWL ? 1 : 0));
		dest.writeByte((byte) (canModify ? 1 : 0));
		dest.writeInt(cmmdtyQty);
		dest.writeString(listPrice);
		dest.writeString(salesPric);
		dest.writeString(limitPrice);
		dest.writeString(finalPrice);
		dest.writeString(salesAmount);
		dest.writeString(payAmout);
		dest.writeString(diamondIntegralQuantity);
		// flags are passed on so nested writes see the same context as this one, for example
		// PARCELABLE_WRITE_RETURN_VALUE when this object is a return value.
		dest.writeParcelable(installService, flags);
		dest.writeString(itemCouponAmout);
		dest.writeString(itemWarrantPayAmount);
		dest.writeString(itemVoucherTotalAmout);
		dest.writeString(itemSingleVoucherAmout);
		dest.writeString(zjAmout);
		dest.writeString(itemReturnCouponAmout);
		// Writes the list size, or -1 for a null list, and then each Invoice through its own
		// writeToParcel.
		dest.writeTypedList(availableInvoices);
		dest.writeParcelable(arrivalServiceTime, flags);
		dest.writeString(orderFlag);
		dest.writeString(estimateOutTime);
	}

	/**
	 * Android uses this to unparcel the class. createFromParcel delegates to the Parcel
	 * constructor, and newArray returns a null-filled array of the requested size for typed array
	 * reads.
	 */
	public static final Creator<CartCommdtyInfos> CREATOR = new Creator<CartCommdtyInfos>() {
		@Override
		public CartCommdtyInfos createFromParcel(Parcel in) {
			return new CartCommdtyInfos(in);
		}

		@Override
		public CartCommdtyInfos[] newArray(int size) {
			return new CartCommdtyInfos[size];
		}
	};

	/**
	 * 到货服务时间信息。
	 */
	public ArrivalServiceInfo getArrivalServiceTime() {
		return arrivalServiceTime;
	}

	/**
	 * 发票信息。
	 */
	public List<Invoice> getAvailableInvoices() {
		// Returns the stored list itself, so a caller's changes to it show up in this object.
		return availableInvoices;
	}

	/**
	 * 品牌。
	 */
	public String getCmmdtyBrand() {
		return cmmdtyBrand;
	}

	/**
	 * 性質。
	 */
	public String getCmmdtyCharacter() {
		return cmmdtyCharacter;
	}

	/**
	 * 商品编码。
	 */
	public String getCmmdtyCode() {
		return cmmdtyCode;
	}

	/**
	 * 類目。
	 */
	public String getCmmdtyCtgry() {
		return cmmdtyCtgry;
	}

	/**
	 * 编码。
	 */
	public String getCmmdtyEan() {
		return cmmdtyEan;
	}

	/**
	 * 商品名稱。
	 */
	public String getCmmdtyName() {
		return cmmdtyName;
	}

	/**
	 * 购买数量。
	 */
	public int getCmmdtyQty() {
		return cmmdtyQty;
	}

	/**
	 * 折扣券
	 */
	public List<T> getCouponInfos() {
		// Returns the same list object held in the field, not a copy. It is null for instances
		// built from a Parcel.
		return couponInfos;
	}

	/**
	 * 商品颗数积分兑换的颗数
	 */
	public String getDiamondIntegralQuantity() {
		return diamondIntegralQuantity;
	}

	/**
	 * 商品预计到货时间。
	 */
	public String getEstimateOutTime() {
		return estimateOutTime;
	}

	/**
	 * 最终售价/购买价/结算价/销售价
	 */
	public String getFinalPrice() {
		return finalPrice;
	}

	/**
	 * 安装标识。
	 */
	public String getInstallFlag() {
		return installFlag;
	}

	/**
	 * 安装服务类信息。
	 */
	public InstallService getInstallService() {
		return installService;
	}

	/**
	 * 商品使用优惠券总价 商品总金额F3。
	 */
	public String getItemCouponAmout() {
		return itemCouponAmout;
	}

	/**
	 * 行号。
	 */
	public String getItemNo() {
		return itemNo;
	}

	/**
	 * 商品返券总金额。
	 */
	public String getItemReturnCouponAmout() {
		return itemReturnCouponAmout;
	}

	/**
	 * 锁券金额。
	 */
	public String getItemSingleVoucherAmout() {
		return itemSingleVoucherAmout;
	}

	/**
	 * 商品礼金卡总额 商品总金额F3。
	 */
	public String getItemVoucherTotalAmout() {
		return itemVoucherTotalAmout;
	}

	/**
	 * 质保价格 商品质保总金额F3。
	 */
	public String getItemWarrantPayAmount() {
		return itemWarrantPayAmount;
	}

	/**
	 * 保底价。
	 */
	public String getLimitPrice() {
		return limitPrice;
	}

	/**
	 * 成本价/参考价。
	 */
	public String getListPrice() {
		return listPrice;
	}

	/**
	 * 订单标识符 用于区分是否可以提交订单。
	 */
	public String getOrderFlag() {
		return orderFlag;
	}

	/**
	 * 應付金額。
	 */
	public String getPayAmout() {
		return payAmout;
	}

	public String getProductImage() {
		return productImage;
	}

	/**
	 * 促销信息内容。
	 */
	public List<T> getPromotionInfos() {
		return promotionInfos;
	}

	/**
	 * 易耗品标识。
	 */
	public String getSaleUnit() {
		return saleUnit;
	}

	/**
	 * 商品小计。
	 */
	public String getSalesAmount() {
		return salesAmount;
	}

	/**
	 * 商品单价/正常价。
	 */
	public String getSalesPric() {
		return salesPric;
	}

	/**
	 * 购物车状态： N:白卡 B:黑卡。
	 */
	public String getStatusFlag() {
		return statusFlag;
	}

	public String getStatusMsg() {
		return statusMsg;
	}

	/**
	 * 1:同时可送,2:单独可送,0:无状态。
	 */
	public String getSupplierDelivery() {
		return supplierDelivery;
	}

	/**
	 * 礼金卡信息
	 */
	public List<T> getVoucherInfos() {
		return voucherInfos;
	}

	/**
	 * 商品使用政策金卡总价。
	 */
	public String getZjAmout() {
		return zjAmout;
	}

	/**
	 * 是否大件商品。
	 */
	public boolean isBigSize() {
		return bigSize;
	}

	public boolean isCanModify() {
		return canModify;
	}

	/**
	 * SWL标识(true:SWL商品，false:非SWL商品)。
	 */
	public boolean isSWL() {
		return sWL;
	}

	public boolean isTicked() {
		return ticked;
	}

	public void setArrivalServiceTime(ArrivalServiceInfo arrivalServiceTime) {
		this.arrivalServiceTime = arrivalServiceTime;
	}

	public void setAvailableInvoices(List<Invoice> availableInvoices) {
		this.availableInvoices = availableInvoices;
	}

	public void setBigSize(boolean bigSize) {
		this.bigSize = bigSize;
	}

	public void setCanModify(boolean canModify) {
		this.canModify = canModify;
	}

	public void setCmmdtyBrand(String cmmdtyBrand) {
		this.cmmdtyBrand = cmmdtyBrand;
	}

	public void setCmmdtyCharacter(String cmmdtyCharacter) {
		this.cmmdtyCharacter = cmmdtyCharacter;
	}

	public void setCmmdtyCode(String cmmdtyCode) {
		this.cmmdtyCode = cmmdtyCode;
	}

	public void setCmmdtyCtgry(String cmmdtyCtgry) {
		this.cmmdtyCtgry = cmmdtyCtgry;
	}

	public void setCmmdtyEan(String cmmdtyEan) {
		this.cmmdtyEan = cmmdtyEan;
	}

	public void setCmmdtyName(String cmmdtyName) {
		this.cmmdtyName = cmmdtyName;
	}

	/**
	 * Accepts any int, including zero and negatives. No range check is done, and no amount field
	 * is recomputed from the new quantity.
	 */
	public void setCmmdtyQty(int cmmdtyQty) {
		this.cmmdtyQty = cmmdtyQty;
	}

	/**
	 * Keeps the caller's list object rather than a copy. The value does not survive sending this
	 * instance through Parcel.
	 */
	public void setCouponInfos(List<T> couponInfos) {
		this.couponInfos = couponInfos;
	}

	public void setDiamondIntegralQuantity(String diamondIntegralQuantity) {
		this.diamondIntegralQuantity = diamondIntegralQuantity;
	}

	public void setEstimateOutTime(String estimateOutTime) {
		this.estimateOutTime = estimateOutTime;
	}

	/**
	 * Only this field changes. salesAmount, payAmout and the other amount strings keep their last
	 * set values.
	 */
	public void setFinalPrice(String finalPrice) {
		this.finalPrice = finalPrice;
	}

	public void setInstallFlag(String installFlag) {
		this.installFlag = installFlag;
	}

	public void setInstallService(InstallService installService) {
		this.installService = installService;
	}

	public void setItemCouponAmout(String itemCouponAmout) {
		this.itemCouponAmout = itemCouponAmout;
	}

	public void setItemNo(String itemNo) {
		this.itemNo = itemNo;
	}

	public void setItemReturnCouponAmout(String itemReturnCouponAmout) {
		this.itemReturnCouponAmout = itemReturnCouponAmout;
	}

	public void setItemSingleVoucherAmout(String itemSingleVoucherAmout) {
		this.itemSingleVoucherAmout = itemSingleVoucherAmout;
	}

	public void setItemVoucherTotalAmout(String itemVoucherTotalAmout) {
		this.itemVoucherTotalAmout = itemVoucherTotalAmout;
	}

	public void setItemWarrantPayAmount(String itemWarrantPayAmount) {
		this.itemWarrantPayAmount = itemWarrantPayAmount;
	}

	public void setLimitPrice(String limitPrice) {
		this.limitPrice = limitPrice;
	}

	public void setListPrice(String listPrice) {
		this.listPrice = listPrice;
	}

	public void setOrderFlag(String orderFlag) {
		this.orderFlag = orderFlag;
	}

	public void setPayAmout(String payAmout) {
		this.payAmout = payAmout;
	}

	public void setProductImage(String productImage) {
		this.productImage = productImage;
	}

	public void setPromotionInfos(List<T> promotionInfos) {
		this.promotionInfos = promotionInfos;
	}

	public void setSWL(boolean sWL) {
		this.sWL = sWL;
	}

	public void setSaleUnit(String saleUnit) {
		this.saleUnit = saleUnit;
	}

	public void setSalesAmount(String salesAmount) {
		this.salesAmount = salesAmount;
	}

	public void setSalesPric(String salesPric) {
		this.salesPric = salesPric;
	}

	public void setStatusFlag(String statusFlag) {
		this.statusFlag = statusFlag;
	}

	public void setStatusMsg(String statusMsg) {
		this.statusMsg = statusMsg;
	}

	public void setSupplierDelivery(String supplierDelivery) {
		this.supplierDelivery = supplierDelivery;
	}

	public void setTicked(boolean ticked) {
		this.ticked = ticked;
	}

	public void setVoucherInfos(List<T> voucherInfos) {
		this.voucherInfos = voucherInfos;
	}

	public void setZjAmout(String zjAmout) {
		this.zjAmout = zjAmout;
	}

}
