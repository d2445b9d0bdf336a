/*
 * Carries an offline price lookup response between Android components as a nested Parcelable tree.
 * OfflinePriceResult adds a data payload to its base result, OfflinePriceData groups an activity
 * list, one OfflinePrice and an extension string, and OfflinePrice holds the flat fields of the
 * quoted price. At every level writeToParcel writes fields in a fixed order, and the Parcel
 * constructor reads them back in that same order, using the child's CREATOR or class loader for
 * nested objects. A field added or moved on one side must therefore change on the other too.
 * OfflinePrice.getBookType chooses which booking type a caller sees, and takes the type from
 * twoStepBookActivityDataDto in two cases.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;

/**
 * Its Parcel layout is the base result's fields first, then data; the private constructor rebuilds
 * exactly that layout.
 */
public class OfflinePriceResult extends BaseResult implements Parcelable {
	public OfflinePriceResult() {
		super();
	}

	/**
	 * May be null: writeParcelable then stores a null marker and the constructor reads null back.
	 */
	public OfflinePriceData data;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Has to run first, because the constructor reads the base fields before data; leaving it
		// out would shift every later read.
		super.writeToParcel(dest, flags);
		dest.writeParcelable(this.data, flags);
	}

	private OfflinePriceResult(Parcel in) {
		// Assumes the superclass wrote isOK as one byte, with non-zero meaning true, followed by
		// error as a Parcelable; if that layout changes, these reads must change with it.
		this.isOK = in.readByte() != 0;
		this.error = in.readParcelable(Error.class.getClassLoader());
		this.data = in.readParcelable(OfflinePriceData.class.getClassLoader());
	}

	/**
	 * Android finds this public static field by the name CREATOR when rebuilding instances; it
	 * calls the private constructor, so no public Parcel constructor is needed.
	 */
	public static final Parcelable.Creator<OfflinePriceResult> CREATOR = new Parcelable.Creator<OfflinePriceResult>() {
		@Override
		public OfflinePriceResult createFromParcel(Parcel source) {
			return new OfflinePriceResult(source);
		}

		@Override
		public OfflinePriceResult[] newArray(int size) {
			return new OfflinePriceResult[size];
		}
	};

	/**
	 * @ClassName: OfflinePriceData
	 * @Description: (数据对象)
	 */
	public static class OfflinePriceData implements Parcelable {
		/**
		 * Written with writeTypedList and rebuilt with the ProductActivity CREATOR, so null stays
		 * null and an empty list stays empty.
		 */
		public List<OnlinePriceResult.ProductActivity> activityList;
		public OfflinePrice price;
		public String extension;

		public OfflinePriceData() {
		}


		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeTypedList(this.activityList);
			dest.writeParcelable(this.price, flags);
			dest.writeString(this.extension);
		}

		/**
		 * Reads in the order writeToParcel wrote: activity list, price, then extension.
		 */
		protected OfflinePriceData(Parcel in) {
			this.activityList = in.createTypedArrayList(OnlinePriceResult.ProductActivity.CREATOR);
			this.price = in.readParcelable(OfflinePrice.class.getClassLoader());
			this.extension = in.readString();
		}

		public static final Creator<OfflinePriceData> CREATOR = new Creator<OfflinePriceData>() {
			@Override
			public OfflinePriceData createFromParcel(Parcel source) {
				return new OfflinePriceData(source);
			}

			@Override
			public OfflinePriceData[] newArray(int size) {
				return new OfflinePriceData[size];
			}
		};
	}

	/**
	 * @ClassName: OfflinePrice
	 * @Description: (补正价响应信息封装)
	 */
	public static class OfflinePrice implements Parcelable {
		public String bizCode; // 违约类型
		public String bizName;
		public String score;
		public String snPrice;
		public String status; // 接口响应状态(0接口查价成功；1接口查价失败)
		public String bizType; // 业务类型(0-苏宁国内商品；1-苏宁跨境商品；2-苏宁闪购抢购；3-苏宁预售；62-苏宁内购),bizType=62为内购商品，服务传递给客户端

		public String cmmdtyCode; // 商品编码
		public String cmmdtyType; // 商品类型（0-普通商品；
		// 4-组合商品;E-机器流水;G-扫码购礼品卡）
		public String limitedPrice; // 会员限价
		public String mpsPrice; // 换新价(以旧换新上送会换新价)
		public String price; // 商品价格
		public String businessMode; // 经营模式(0-苏宁;2-百货)
		public String priceType;// 价格类型
		public String refPrice; // 参考价(补正价标识)
		public String originalPrice; // 原价
		public String abnormalPriceType; // 异常价格类型
		public String locatCode; // 地区码
		public String plantCode; // 工厂码
		public String stdLocatCode; // 国标码
		public String supplierCode; // 货主码
		public String purchaseFlag; // 买赠标识
		/**
		 * Parcelled as a Serializable and cast back to HashMap<String, String> on read; the cast
		 * does not check entry types.
		 */
		public HashMap<String, String> supplierLocatCode; // 参考货主码、地区码
		public String arrivalDate; // 到货日期

		public String chargePlantCode; // 供电商工厂码
		public String rentPrice; // 租金
		public String rentActivityId; // 租售活动ID

		public List<InstallmentModel> installments; // 首付分期信息
		public String bookPrice; // 预约价
		public String depositStartTime;// 预售定金支付开始日期
		public String depositEndTime; // 预售定金支付结束日期
		public String balanceStartTime; // 预售尾款支付开始日期
		public String balanceEndTime; // 预售尾款支付结束日期
		public String bookType; // 11预约，21预售，23 二次下单(返回的时候添加23的补充逻辑)
		public String depositAmount; // 预期定金
		public String finalPayment; // 预期尾款
		public String bookActionId;
		public String personBuyLimit;
		public String businessField1; // 预售标签
		public List<TvServe> serveCodeList;
		public String presaleControl; // 预售无机时是否可下单
		public String shareOrder;
		public String isShareFlag; // 分享购云钻标识（0-否;1-是）
		public String actionEndTime; // 活动结束日期
		public String actionStartTime; // 活动开始日期
		public String priceControl; // 控价标识（0-非控价商品;1-控价商品）
		public String isBest;
		public String oldChangeFlag;
		public String yjhxPrice;
		public String isYueLife;
		public String isSupply; // 是否允许分销商补货(0-不可以;1-可以)
		public String supplyPrice; // 预扣分销价
		public String addRatio; // 虚拟商品加价比例
		public String isJSAV;
		public String failMsg;
		public String failRea;
		/**
		 * Parcelled the same way as supplierLocatCode.
		 */
		public HashMap<String, String> fieldMap;
		public String isNew20Price; // 是否是2.0新价
		/**
		 * Read only by getBookType here; when null, getBookType falls back to the bookType field.
		 */
		public TwoStepBookActivityDataDto twoStepBookActivityDataDto; // 二次下单相关信息
		public String clubFlag;// 标识是不是可以参与拼团营销活动(0-否;1-是)

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			// This sequence is the wire format. The Parcel constructor below reads fields in the
			// same order, with matching typed calls for lists, maps and the nested dto, so a new
			// field must go in at the same position in both places.
			dest.writeString(this.bizCode);
			dest.writeString(this.bizName);
			dest.writeString(this.score);
			dest.writeString(this.snPrice);
			dest.writeString(this.status);
			dest.writeString(this.bizType);
			dest.writeString(this.cmmdtyCode);
			dest.writeString(this.cmmdtyType);
			dest.writeString(this.limitedPrice);
			dest.writeString(this.mpsPrice);
			dest.writeString(this.price);
			dest.writeString(this.businessMode);
			dest.writeString(this.priceType);
			dest.writeString(this.refPrice);
			dest.writeString(this.originalPrice);
			dest.writeString(this.abnormalPriceType);
			dest.writeString(this.locatCode);
			dest.writeString(this.plantCode);
			dest.writeString(this.stdLocatCode);
			dest.writeString(this.supplierCode);
			dest.writeString(this.purchaseFlag);
			dest.writeSerializable(this.supplierLocatCode);
			dest.writeString(this.arrivalDate);
			dest.writeString(this.chargePlantCode);
			dest.writeString(this.rentPrice);
			dest.writeString(this.rentActivityId);
			// Paired with createTypedArrayList and the InstallmentModel CREATOR; a null list is
			// written as a -1 count and read back as null.
			dest.writeTypedList(this.installments);
			dest.writeString(this.bookPrice);
			dest.writeString(this.depositStartTime);
			dest.writeString(this.depositEndTime);
			dest.writeString(this.balanceStartTime);
			dest.writeString(this.balanceEndTime);
			dest.writeString(this.bookType);
			dest.writeString(this.depositAmount);
			dest.writeString(this.finalPayment);
			dest.writeString(this.bookActionId);
			dest.writeString(this.personBuyLimit);
			dest.writeString(this.businessField1);
			dest.writeTypedList(this.serveCodeList);
			dest.writeString(this.presaleControl);
			dest.writeString(this.shareOrder);
			dest.writeString(this.isShareFlag);
			dest.writeString(this.actionEndTime);
			dest.writeString(this.actionStartTime);
			dest.writeString(this.priceControl);
			dest.writeString(this.isBest);
			dest.writeString(this.oldChangeFlag);
			dest.writeString(this.yjhxPrice);
			dest.writeString(this.isYueLife);
			dest.writeString(this.isSupply);
			dest.writeString(this.supplyPrice);
			dest.writeString(this.addRatio);
			dest.writeString(this.isJSAV);
			dest.writeString(this.failMsg);
			dest.writeString(this.failRea);
			dest.writeSerializable(this.fieldMap);
			dest.writeString(this.isNew20Price);
			// Writes the dto's class name with its data, so reading it needs
			// TwoStepBookActivityDataDto's class loader.
			dest.writeParcelable(this.twoStepBookActivityDataDto, flags);
			dest.writeString(this.clubFlag);
		}

		public OfflinePrice() {
		}

		/**
		 * Must consume exactly what writeToParcel produced; one missing or extra read misaligns
		 * every field after it.
		 */
		protected OfflinePrice(Parcel in) {
			this.bizCode = in.readString();
			this.bizName = in.readString();
			this.score = in.readString();
			this.snPrice = in.readString();
			this.status = in.readString();
			this.bizType = in.readString();
			this.cmmdtyCode = in.readString();
			this.cmmdtyType = in.readString();
			this.limitedPrice = in.readString();
			this.mpsPrice = in.readString();
			this.price = in.readString();
			this.businessMode = in.readString();
			this.priceType = in.readString();
			this.refPrice = in.readString();
			this.originalPrice = in.readString();
			this.abnormalPriceType = in.readString();
			this.locatCode = in.readString();
			this.plantCode = in.readString();
			this.stdLocatCode = in.readString();
			this.supplierCode = in.readString();
			this.purchaseFlag = in.readString();
			// Relies on writeToParcel having stored a HashMap or null in this slot.
			this.supplierLocatCode = (HashMap<String, String>) in.readSerializable();
			this.arrivalDate = in.readString();
			this.chargePlantCode = in.readString();
			this.rentPrice = in.readString();
			this.rentActivityId = in.readString();
			this.installments = in.createTypedArrayList(InstallmentModel.CREATOR);
			this.bookPrice = in.readString();
			this.depositStartTime = in.readString();
			this.depositEndTime = in.readString();
			this.balanceStartTime = in.readString();
			this.balanceEndTime = in.readString();
			this.bookType = in.readString();
			this.depositAmount = in.readString();
			this.finalPayment = in.readString();
			this.bookActionId = in.readString();
			this.personBuyLimit = in.readString();
			this.businessField1 = in.readString();
			this.serveCodeList = in.createTypedArrayList(TvServe.CREATOR);
			this.presaleControl = in.readString();
			this.shareOrder = in.readString();
			this.isShareFlag = in.readString();
			this.actionEndTime = in.readString();
			this.actionStartTime = in.readString();
			this.priceControl = in.readString();
			this.isBest = in.readString();
			this.oldChangeFlag = in.readString();
			this.yjhxPrice = in.readString();
			this.isYueLife = in.readString();
			this.isSupply = in.readString();
			this.supplyPrice = in.readString();
			this.addRatio = in.readString();
			this.isJSAV = in.readString();
			this.failMsg = in.readString();
			this.failRea = in.readString();
			this.fieldMap = (HashMap<String, String>) in.readSerializable();
			this.isNew20Price = in.readString();
			this.twoStepBookActivityDataDto = in.readParcelable(TwoStepBookActivityDataDto.class.getClassLoader());
			this.clubFlag = in.readString();
		}

		public static final Creator<OfflinePrice> CREATOR = new Creator<OfflinePrice>() {
			@Override
			public OfflinePrice createFromParcel(Parcel source) {
				return new OfflinePrice(source);
			}

			@Override
			public OfflinePrice[] newArray(int size) {
				return new OfflinePrice[size];
			}
		};

		/**
		 * 用来判断，从哪回返回的BookType
		 * @param bookType
		 * String 标签值 02--跨店满赠（尝鲜）
		 * @return String 预约类型 预约；预售；二次预约标志
		 */
		public String getBookType(String bookType) {
			// A null or empty argument is the normal flow. The dto's type wins only when it equals
			// "32" and the stored bookType is neither "21" nor "23". For example, stored "11" with
			// dto "32" returns "32", while stored "21" with dto "32" returns "21".
			if (TextUtils.isEmpty(bookType)){
			    // 正常的预售预约,从商品列表返回点击
                if (twoStepBookActivityDataDto != null){
                    // 营销活动配置为32时，取配置
                    if (TextUtils.equals("32",twoStepBookActivityDataDto.getBookType()) && !"21".equals(this.bookType)
                            && !"23".equals(this.bookType)){
                        return twoStepBookActivityDataDto.getBookType();
                    }
                }
				// Reached with no dto, a dto type other than "32", or a stored type of "21" or
				// "23".
				return this.bookType;
			}else {
                // 从尝鲜购跳转过来
                if (TextUtils.equals("02",bookType) && twoStepBookActivityDataDto != null){// 营销活动配置32
                    // With argument "02" and a dto present, the dto's type is returned as is,
                    // without the "32" or stored-type checks; a dto type of null returns null.
                    return twoStepBookActivityDataDto.getBookType();
                }

                // Any other non-empty argument, or "02" without a dto, returns the stored field
                // unchanged.
                return this.bookType;
            }
		}
	}
}
