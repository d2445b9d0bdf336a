/*
 * Bundles the commodity, location, price and share details of an offline-priced item and moves
 * them between Android components as a Parcelable. Callers fill it through the setters.
 * writeToParcel and the Parcel constructor then copy a fixed subset of fields in matching order,
 * and CREATOR rebuilds instances from that. equals and hashCode key identity on commodityCode
 * alone, so in sets and maps two params for the same commodity count as one whatever their other
 * fields hold.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.HashMap;

/**
 * 购买线下补正价商品传递参数
 */
public class OfflinePriceShareIntentParam implements Parcelable {
	/**
	 * 商品编码
	 */
	private String commodityCode;
    private String commodityName;// 商品名称
	/**
	 * 货主码
	 */
	private String supplierCode;
	/**
	 * 地点(位置)码
	 */
	private String locatCode;
	/**
	 * 工厂码
	 */
	private String plantCode;
	/**
	 * 商品价格
	 */
	private String price;
	/**
	 * 经营模式 0-苏宁 2-百货(type=0表示卖家模式，2表示联营模式，经营模式影响商品配送网点位置，资源池线下商品进入商品详情页type等于2)
	 */
	private String businessMode;
	/**
	 * 国标码
	 */
	private String stdLocatCode;
	/**
	 * 预售插卡用 补充字段
	 */
	private String priceControl;
	/**
	 * 商品来源
	 */
	private String commodityFrom;
	/**
	 * 是否来自V购返回的分享 区别于获取V购详细商品信息的传入参数
	 */
	private boolean isFromVGouShare;
	/**
	 * 详情页商品价格类型标识 1活动价、 2控价、3定金抵用、4市场价、6截留销售、7自由定价
	 */
	private String commodityType;
	/**
	 * 分享商品传入tricky参数
	 */
	private String shareOrder;
	/**
	 * 图片路径
	 */
	private String commodityPicUrl;
	/**
	 * 售价
	 */
	private String sharePrice;
	/**
	 * 标识是否是口碑好货中的商品
	 */
	private String isBest;
	/**
	 * These three fields, like channelType, are not written to the Parcel, so a copy rebuilt by
	 * CREATOR has them null.
	 */
	private String lsysrctp;
	private String keywords;
	private String numFound;
	/**
	 * 补正价未查到，而在线上有便于用户分享云钻调详情查线上价
	 */
	private Product product;
	/**
	 * 店铺号
	 */
	public String channelType;
	/**
	 * 商品售价
	 */
	private String salePrice;
	/**
	 * 参考价，0代表非V购
	 */
	private String refPrice;
	/**
	 * 唯一标示的分享商品的sharenum
	 */
	private int shareNum;
    /**
     * 查立即开抢时传递的参数跳预售星选商品详情
     */
    private HashMap<String,String> mapSa = new HashMap<>();
	/**
	 * New instances start with "0"; a copy from a Parcel takes whatever was written, which is null
	 * if setScene(null) was called.
	 */
	private String     scene = "0";
	public void setScene(String scene) {
		this.scene = scene;
	}

	public String getScene() {
		return scene;
	}

	public String getSalePrice() {
		return salePrice;
	}

	public void setSalePrice(String salePrice) {
		this.salePrice = salePrice;
	}

	public String getRefPrice() {
		return refPrice;
	}

	public void setRefPrice(String refPrice) {
		this.refPrice = refPrice;
	}

	public Product getProduct() {
		return product;
	}

	public void setProduct(Product product) {
		this.product = product;
	}

	public String getNumFound() {
		return numFound;
	}

	public void setNumFound(String numFound) {
		this.numFound = numFound;
	}

	public String getKeywords() {
		return keywords;
	}

	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}

	public String getLsysrctp() {
		return lsysrctp;
	}

	public void setLsysrctp(String lsysrctp) {
		this.lsysrctp = lsysrctp;
	}

	public String getIsBest() {
		return isBest;
	}

	public void setIsBest(String isBest) {
		this.isBest = isBest;
	}

	public String getSharePrice() {
		return sharePrice;
	}

	public void setSharePrice(String sharePrice) {
		this.sharePrice = sharePrice;
	}

	public String getCommodityPicUrl() {
		return commodityPicUrl;
	}

	public void setCommodityPicUrl(String commodityPicUrl) {
		this.commodityPicUrl = commodityPicUrl;
	}

	public String getShareOrder() {
		return shareOrder;
	}

	public void setShareOrder(String shareOrder) {
		this.shareOrder = shareOrder;
	}

	public String getCommodityType() {
		return commodityType;
	}

	public void setCommodityType(String commodityType) {
		this.commodityType = commodityType;
	}

	public boolean isFromVGouShare() {
		return isFromVGouShare;
	}

	public void setFromVGouShare(boolean fromVGouShare) {
		isFromVGouShare = fromVGouShare;
	}

	public String getCommodityFrom() {
		return commodityFrom;
	}

	public void setCommodityFrom(String commodityFrom) {
		this.commodityFrom = commodityFrom;
	}

	public String getPriceControl() {
		return priceControl;
	}

	public void setPriceControl(String priceControl) {
		this.priceControl = priceControl;
	}

	public String getCommodityCode() {
		return commodityCode;
	}

	public void setCommodityCode(String commodityCode) {
		this.commodityCode = commodityCode;
	}

	public String getSupplierCode() {
		return supplierCode;
	}

	public void setSupplierCode(String supplierCode) {
		this.supplierCode = supplierCode;
	}

	public String getLocatCode() {
		return locatCode;
	}

	public void setLocatCode(String locatCode) {
		this.locatCode = locatCode;
	}

	public String getPlantCode() {
		return plantCode;
	}

	public void setPlantCode(String plantCode) {
		this.plantCode = plantCode;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getBusinessMode() {
		return businessMode;
	}

	public void setBusinessMode(String businessMode) {
		this.businessMode = businessMode;
	}

	public String getStdLocatCode() {
		return stdLocatCode;
	}

	public void setStdLocatCode(String stdLocatCode) {
		this.stdLocatCode = stdLocatCode;
	}

	public String getCommodityName() {
		return commodityName;
	}

	public void setCommodityName(String commodityName) {
		this.commodityName = commodityName;
	}

	public int getShareNum() {
		return shareNum;
	}

	public void setShareNum(int sharenum) {
		this.shareNum = sharenum;
	}

	/**
	 * Returns the live map, not a copy, so entries a caller adds land in this object; it starts as
	 * an empty HashMap, but setMapSa can replace it with null.
	 */
	public HashMap<String, String> getMapSa() {
		return mapSa;
	}

	public void setMapSa(HashMap<String, String> mapSa) {
		this.mapSa = mapSa;
	}

	/*重写equals*/
	@Override
	public boolean equals(Object o) {
		// Uses an exact class check rather than instanceof, so a subclass instance never equals
		// this class.
		if(o == null || getClass() != o.getClass()) {
			return false;
		}
		OfflinePriceShareIntentParam p = (OfflinePriceShareIntentParam) o;
		// Only commodityCode decides. A null or empty code makes the result false even against the
		// same instance; for example, two params both holding "" are unequal.
		return !TextUtils.isEmpty(getCommodityCode()) && TextUtils.equals(this.commodityCode, p.commodityCode);
	}

	@Override
	public int hashCode() {
		// Consistent with equals: equal params share a non-empty code and so the same hash; a null
		// code hashes to 0.
		return commodityCode == null ? 0 : commodityCode.hashCode();
	}


	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This order is the wire format; the constructor below reads the same 22 values in the
		// same sequence, so changes must be made in both.
		dest.writeString(this.commodityCode);
		dest.writeString(this.commodityName);
		dest.writeString(this.supplierCode);
		dest.writeString(this.locatCode);
		dest.writeString(this.plantCode);
		dest.writeString(this.price);
		dest.writeString(this.businessMode);
		dest.writeString(this.stdLocatCode);
		dest.writeString(this.priceControl);
		dest.writeString(this.commodityFrom);
		// The boolean travels as one byte, 1 or 0; the reader treats any non-zero byte as true.
		dest.writeByte(this.isFromVGouShare ? (byte) 1 : (byte) 0);
		dest.writeString(this.commodityType);
		dest.writeString(this.shareOrder);
		dest.writeString(this.commodityPicUrl);
		dest.writeString(this.sharePrice);
		dest.writeString(this.isBest);
		// Written with its class name; read back with Product's class loader.
		dest.writeParcelable(this.product, flags);
		dest.writeInt(this.shareNum);
		// writeMap tags each key and value with its type; readHashMap on the other side returns a
		// HashMap, and a null map round-trips as null.
		dest.writeMap(this.mapSa);
		dest.writeString(this.scene);
		dest.writeString(this.salePrice);
		dest.writeString(this.refPrice);
	}

	public OfflinePriceShareIntentParam() {
	}

	/**
	 * Field initializers for mapSa and scene run before this body, then are overwritten by the
	 * values read here.
	 */
	protected OfflinePriceShareIntentParam(Parcel in) {
		this.commodityCode = in.readString();
		this.commodityName = in.readString();
		this.supplierCode = in.readString();
		this.locatCode = in.readString();
		this.plantCode = in.readString();
		this.price = in.readString();
		this.businessMode = in.readString();
		this.stdLocatCode = in.readString();
		this.priceControl = in.readString();
		this.commodityFrom = in.readString();
		this.isFromVGouShare = in.readByte() != 0;
		this.commodityType = in.readString();
		this.shareOrder = in.readString();
		this.commodityPicUrl = in.readString();
		this.sharePrice = in.readString();
		this.isBest = in.readString();
		this.product = in.readParcelable(Product.class.getClassLoader());
		this.shareNum = in.readInt();
		// HashMap's loader is enough because the entries are strings, which need no app class to
		// rebuild.
		this.mapSa = in.readHashMap(HashMap.class.getClassLoader());
		this.scene = in.readString();
		this.salePrice = in.readString();
		this.refPrice = in.readString();
	}

	/**
	 * Android looks up this field by the name CREATOR to turn a Parcel into an instance or to size
	 * an array.
	 */
	public static final Creator<OfflinePriceShareIntentParam> CREATOR = new Creator<OfflinePriceShareIntentParam>() {
		@Override
		public OfflinePriceShareIntentParam createFromParcel(Parcel source) {
			return new OfflinePriceShareIntentParam(source);
		}

		@Override
		public OfflinePriceShareIntentParam[] newArray(int size) {
			return new OfflinePriceShareIntentParam[size];
		}
	};
}
