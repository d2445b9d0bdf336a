/*
 * Holds cart and order data as a tree of Parcelable value holders so a whole result can be passed
 * between Android components: OrderResult holds a Data, which holds a header, an address, shop
 * entries and promotion info, and each shop holds ShowCartCommdtyInfo lines that may nest
 * SubNsfCartCmmdty lines and point at detail objects such as price, stock, delivery and
 * arrival-time info. Every type writes its fields in a fixed order in writeToParcel and reads them
 * back in exactly that order in its Parcel constructor, Creator or readFromParcel, so any field
 * added, removed or moved must be changed in all of those places at once. Beyond parceling,
 * AddressInfo compares itself with a CntctPoint and builds a display string, and
 * ShowCartCommdtyInfo expands its ArrivalTime into a list of selectable days that all carry the
 * same list of time periods. Conversions between ShowCartCommdtyInfo and SubNsfCartCmmdty copy
 * references, so both objects share the same nested objects and lists afterwards.
 */
package com.mivaro.newpos.entity;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.mivaro.framework.okhttp.annotation.JsonIgnore;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.online.shoppingCartVo.ShoppingCartShowResult;
import com.mivaro.newpos.entity.selfdelivery.AvailableShopCodeInfo;
import com.mivaro.newpos.entity.selfdelivery.SeledStoreInfo;
import com.mivaro.newpos.utils.ChineseChangeUtil;
import com.mivaro.newpos.utils.DateUtil;
import com.mivaro.newpos.view.TimePickerPopupWindow;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Only three fields of this class cross a Parcel, isOnLineShopCar, shoppingCartShowResult and
 * data, in that order; the Parcel constructor near the end reads them back in the same order and
 * CREATOR delegates to it.
 */
public class OrderResult extends BaseResult implements Parcelable {

	/**
	 * Leaves data and shoppingCartShowResult null and isOnLineShopCar false; callers fill the
	 * public fields directly after construction.
	 */
	public OrderResult() {
    }

	/**
	 * The boolean goes first as a single byte, then the two nested Parcelables; writeParcelable
	 * also records a null object, and readParcelable returns null for it, so either nested field
	 * may be empty on both sides.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeByte(this.isOnLineShopCar ? (byte) 1 : (byte) 0);
		dest.writeParcelable(this.shoppingCartShowResult, flags);
		dest.writeParcelable(this.data, flags);
	}

	/**
	 * Returns 0 here and in every nested type below, so no flattened content is flagged as holding
	 * file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}
	
    /**
     * Has only the implicit no-argument constructor, so its Creator builds an empty instance and
     * assigns the four strings one by one.
     */
    public static class ActivityInfo implements Parcelable {
        public String activityId; //活动id
        public String activityType; //活动类型
        public String subActivityType; //子活动类型
        public String pkgActivityName;//活动名称

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The four strings go out in declaration order; createFromParcel reads them in that
            // same order, so reordering one side without the other puts values into the wrong
            // fields without any error, since all four are Strings.
            dest.writeString(this.activityId);
            dest.writeString(this.activityType);
            dest.writeString(this.subActivityType);
            dest.writeString(this.pkgActivityName);
        }


        /**
         * Android finds this public static final field by its name CREATOR when it rebuilds the
         * object, so the name and modifiers must not change.
         */
        public static final Creator<ActivityInfo> CREATOR = new Creator<ActivityInfo>() {
            @Override
            public ActivityInfo createFromParcel(Parcel source) {
                ActivityInfo activityInfo = new ActivityInfo();
                activityInfo.activityId = source.readString();
                activityInfo.activityType = source.readString();
                activityInfo.subActivityType = source.readString();
                activityInfo.pkgActivityName = source.readString();
                return activityInfo;
            }

            @Override
            public ActivityInfo[] newArray(int size) {
                return new ActivityInfo[size];
            }
        };

    } 
    
    /**
     * Delivery address that can be filled field by field, built from a CntctPoint, or rebuilt from
     * a Parcel; the Parcel form carries every field except isSelect.
     */
    public static class AddressInfo implements Parcelable {
	    /**
	     * isSelect is neither written nor read in the parcel methods below, so after a parcel
	     * round trip it always comes back false.
	     */
	    @JsonIgnore
	    public boolean isSelect;  //外层给自己的判断
    	
        public String receiverName;//收货人名称
        public String provinceCode;//省编码
        public String provinceName;//省名称
        public String cityCode;//市编码
        public String cityName;//市名称
        public String districtCode;//区县编码
        public String districtName;//区县名称
        public String townCode;//乡镇编码
        public String townName;//乡镇名称
        public String detailAddress;//详细地址
        public String receiverMobile;//收货人手机
        public String alternatePhone;//收货人电话
        public String addrNum;//地址编码
        public String communityCode; // socre 小区编码
        public String receiverTel;  //第一地址只需给此字段名称
        public String addressID;
        public String deliverRegionCode; //配送区域编码

        /**
         * Sets only the eleven fields it names; provinceCode, provinceName, communityCode,
         * receiverTel, addressID and deliverRegionCode stay null. The parameters follow
         * alphabetical order rather than field order, and all eleven are Strings, so passing two
         * arguments in swapped positions still compiles.
         */
        public AddressInfo(String addrNum, String alternatePhone, String cityCode, String cityName,
                           String detailAddress, String districtCode, String districtName,
                           String receiverMobile, String receiverName, String townCode, String townName) {
            this.addrNum = addrNum;
            this.alternatePhone = alternatePhone;
            this.cityCode = cityCode;
            this.cityName = cityName;
            this.detailAddress = detailAddress;
            this.districtCode = districtCode;
            this.districtName = districtName;
            this.receiverMobile = receiverMobile;
            this.receiverName = receiverName;
            this.townCode = townCode;
            this.townName = townName;
        }

        /**
         * 不比较省名称
         */
        public boolean equal(CntctPoint otherAddress) {
            // Returns true only when receiverName, receiverMobile, townCode, districtCode,
            // cityCode and detailAddress are all non-null here and each equals its counterpart in
            // otherAddress. A null among those six on this side gives false without touching
            // otherAddress; a null on the other side also gives false through equals(null). Once
            // the six are set, otherAddress itself must not be null, because its fields are read
            // directly.
            if (receiverName != null && receiverMobile != null
                    && townCode != null && districtCode != null && cityCode != null
                    && detailAddress != null) {  //判空
                // Matching is exact String equality: a detail address differing only by one
                // trailing space, or a mobile number written with a separator, makes the result
                // false.
                return receiverName.equals(otherAddress.cntctPointName)
                        && receiverMobile.equals(otherAddress.mobileNumMain)
                        && townCode.equals(otherAddress.townCode)
                        && districtCode.equals(otherAddress.districtCode)
                        && cityCode.equals(otherAddress.cityCode)
                        && detailAddress.equals(otherAddress.address);
            }
            return false;
        }

        /**
         * Concatenates cityName, districtName and townName with no separator and no null check, so
         * a null part shows up as the text null; only detailAddress is skipped when null. Example:
         * city "A", district "B", town null and detail "C" give "ABnullC". provinceName is never
         * included.
         */
        public String showAddress() {
            String addr = cityName + districtName + townName;
            if (detailAddress != null) {
                addr += detailAddress;
            }
            return addr;
        }

        
        /**
         * Writes the eleven constructor fields in the constructor's parameter order, then the six
         * remaining fields as a second group; the protected Parcel constructor reads the same
         * seventeen strings in the same order.
         */
        @Override
	    public void writeToParcel(Parcel dest, int flags) {
	        dest.writeString(this.addrNum);
	        dest.writeString(this.alternatePhone);
	        dest.writeString(this.cityCode);
	        dest.writeString(this.cityName);
	        dest.writeString(this.detailAddress);
	        dest.writeString(this.districtCode);
	        dest.writeString(this.districtName);
	        dest.writeString(this.receiverMobile);
	        dest.writeString(this.receiverName);
	        dest.writeString(this.townCode);
	        dest.writeString(this.townName);
	        
	        // The second group starts here; a new field has to be appended both here and at the
	        // matching position in the Parcel constructor, or every later read shifts by one.
	        dest.writeString(this.provinceCode);
	        dest.writeString(this.provinceName);
	        dest.writeString(this.communityCode);
	        dest.writeString(this.receiverTel);
	        dest.writeString(this.addressID);
	        dest.writeString(this.deliverRegionCode);
	    }
	
	    /**
	     * Copies from a CntctPoint whose field names differ: alternatePhone comes from
	     * teleNumMain, receiverMobile from mobileNumMain, receiverName from cntctPointName,
	     * detailAddress from address, provinceCode and provinceName from state and stateName, and
	     * communityCode from getVillageCode(). receiverTel, addressID and deliverRegionCode are
	     * not set and stay null, and point must not be null.
	     */
	    public AddressInfo(CntctPoint point) {
	        this.addrNum = point.addrNum;
	        this.alternatePhone = point.teleNumMain;
	        this.cityCode = point.cityCode;
	        this.cityName = point.cityName;
	        this.detailAddress = point.address;
	        this.districtCode = point.districtCode;
	        this.districtName = point.districtName;
	        this.receiverMobile = point.mobileNumMain;
	        this.receiverName = point.cntctPointName;
	        this.townCode = point.townCode;
	        this.townName = point.townName;
	        this.provinceCode = point.state;
	        this.provinceName = point.stateName;
	        this.communityCode = point.getVillageCode();
	    }
	    
	
	    /**
	     * Leaves every String null and isSelect false; callers assign the fields they need
	     * afterwards.
	     */
	    public AddressInfo() {
	
	    }
	
	    @Override
	    public int describeContents() {
	        return 0;
	    }
	
	    /**
	     * Delegates to the protected Parcel constructor so the read order is kept in a single
	     * place for this type.
	     */
	    public static final Creator<AddressInfo> CREATOR = new Creator<AddressInfo>() {
	        @Override
	        public AddressInfo createFromParcel(Parcel source) {
	            return new AddressInfo(source);
	        }
	
	        @Override
	        public AddressInfo[] newArray(int size) {
	            return new AddressInfo[size];
	        }
	    };
	
	    /**
	     * Reads exactly the seventeen strings writeToParcel wrote, in the same order; isSelect is
	     * not part of the stream and keeps its default of false.
	     */
	    protected AddressInfo(Parcel in) {
	        this.addrNum = in.readString();
	        this.alternatePhone = in.readString();
	        this.cityCode = in.readString();
	        this.cityName = in.readString();
	        this.detailAddress = in.readString();
	        this.districtCode = in.readString();
	        this.districtName = in.readString();
	        this.receiverMobile = in.readString();
	        this.receiverName = in.readString();
	        this.townCode = in.readString();
	        this.townName = in.readString();

	        this.provinceCode = in.readString();
	        this.provinceName = in.readString();
	        this.communityCode = in.readString();
	        this.receiverTel = in.readString();
	        this.addressID = in.readString();
	        this.deliverRegionCode = in.readString();
	    }
	}

    /**
     * Delivery window that ShowCartCommdtyInfo.getTimeList expands into selectable days:
     * intervalFlag chooses the time periods offered on each day, periodDays how many days are
     * listed, startDate the first day, and unTimes the days to leave out.
     */
    public static class ArrivalTime implements Parcelable {
        public String intervalFlag;//配送间隔（""无限制日期, "12"半日达, "11"当日达,"2"次日达, "1"隔日达, "3"三日达）
        /**
         * Kept as text and parsed by getTimeList, which falls back to 45 days when the value is
         * null or not a valid integer.
         */
        public String periodDays;//周期天数
        public String selectedTime; //选中的日期/半日达时间
        public String selectedDate; //选中时间的具体日期 ，半日达会有
        /**
         * When this cannot be parsed, getTimeList starts counting from the current moment instead.
         */
        public String startDate;//开始日期，yyyy-MM-dd格式
        /**
         * Entries may carry a fourth dash-separated part; getTimeList strips it with formatDate
         * before comparing them with yyyy-MM-dd day strings.
         */
        public ArrayList<String> unTimes; //不可选时间

        public ArrivalTime() {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Five strings followed by the list; writeStringList keeps a null list distinct from an
         * empty one, and createStringArrayList in the Parcel constructor returns null for the null
         * case.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.intervalFlag);
            dest.writeString(this.periodDays);
            dest.writeString(this.selectedTime);
            dest.writeString(this.selectedDate);
            dest.writeString(this.startDate);
            dest.writeStringList(this.unTimes);
        }

        /**
         * Package-private, reached through CREATOR; the reads mirror writeToParcel field for
         * field.
         */
        ArrivalTime(Parcel in) {
            this.intervalFlag = in.readString();
            this.periodDays = in.readString();
            this.selectedTime = in.readString();
            this.selectedDate = in.readString();
            this.startDate = in.readString();
            this.unTimes = in.createStringArrayList();
        }

        public static final Creator<ArrivalTime> CREATOR = new Creator<ArrivalTime>() {
            @Override
            public ArrivalTime createFromParcel(Parcel source) {
                return new ArrivalTime(source);
            }

            @Override
            public ArrivalTime[] newArray(int size) {
                return new ArrivalTime[size];
            }
        };
    }

    /**
     * Wraps the list of time-period strings offered for one install date; its only constructor
     * takes a Parcel.
     */
    public static class AvailableServiceTime implements Parcelable {
        public List<String> availableServiceTime; // 时间段

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeStringList(this.availableServiceTime);
        }

        /**
         * A null list written by writeToParcel comes back as null, an empty one as an empty
         * ArrayList.
         */
        protected AvailableServiceTime(Parcel in) {
            this.availableServiceTime = in.createStringArrayList();
        }

        public static final Creator<AvailableServiceTime> CREATOR = new Creator<AvailableServiceTime>() {
            @Override
            public AvailableServiceTime createFromParcel(Parcel source) {
                return new AvailableServiceTime(source);
            }

            @Override
            public AvailableServiceTime[] newArray(int size) {
                return new AvailableServiceTime[size];
            }
        };
    }

    /**
     * Free-text remarks and flags for one cart line; with only the implicit constructor, its
     * Creator creates an empty instance and then assigns each field.
     */
    public static class BaseInfo implements Parcelable {
        public String activityDesc;    //活动描述
        public String addTime;  //商品加入时间(yyyy-MM-dd HH:mm:ss)
        public String cmmdtyRemark;//云狗描述
        public String deliverMemo;//配送备注
        public String srvMemo; //售后备注
        public String invoiceMemo;//发票备注
        public String freeActivityId;//赠品关系
        public String needInstalled;//是否需要安装信息 需要传"1"
        public boolean ticked; //编辑时勾选商品
        public boolean supplierDelivery;//供应商配送
        public String statusFlag;//商品状态0 正常；1 缺货；2 锁价；3 不可销售
        public String statusMsg;//商品状态描述
        

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * All ten strings are written before the two booleans, which does not follow declaration
         * order; createFromParcel reads strings first, then ticked, then supplierDelivery,
         * matching this sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.activityDesc);
            dest.writeString(this.addTime);
            dest.writeString(this.cmmdtyRemark);
            dest.writeString(this.deliverMemo);
            dest.writeString(this.srvMemo);
            dest.writeString(this.invoiceMemo);
            dest.writeString(this.freeActivityId);
            dest.writeString(this.needInstalled);
            dest.writeString(this.statusFlag);
            dest.writeString(this.statusMsg);
            // Each boolean takes one byte, 1 for true and 0 for false; the reader treats any
            // non-zero byte as true.
            dest.writeByte(this.ticked ? (byte) 1 : (byte) 0);
            dest.writeByte(this.supplierDelivery ? (byte) 1 : (byte) 0);
        }

        public static final Creator<BaseInfo> CREATOR = new Creator<BaseInfo>() {
            @Override
            public BaseInfo createFromParcel(Parcel source) {
                BaseInfo baseInfo = new BaseInfo();
                baseInfo.activityDesc = source.readString();
                baseInfo.addTime = source.readString();
                baseInfo.cmmdtyRemark = source.readString();
                baseInfo.deliverMemo = source.readString();
                baseInfo.srvMemo = source.readString();
                baseInfo.invoiceMemo = source.readString();
                baseInfo.freeActivityId = source.readString();
                baseInfo.needInstalled = source.readString();
                baseInfo.statusFlag = source.readString();
                baseInfo.statusMsg = source.readString();
                baseInfo.ticked = source.readByte() != 0;
                baseInfo.supplierDelivery = source.readByte() != 0;
                return baseInfo;
            }

            @Override
            public BaseInfo[] newArray(int size) {
                return new BaseInfo[size];
            }
        };


    }

    /**
     * Payment split for a line item, with amounts and quantities kept as strings plus the coupons
     * used; the only constructor reads a Parcel.
     */
    public static class ChangeOtherModelInfo implements Parcelable {
        public String couponUsedAmount;
        public String integralAmount;
        public List<UsedCoupon> usedCoupons;
        public String payAmount;
        public String posOrderItemNo;
        public String integralQuantity;

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order is posOrderItemNo, payAmount, integralQuantity, couponUsedAmount,
         * integralAmount, then usedCoupons, which differs from declaration order; the Parcel
         * constructor mirrors this exact order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.posOrderItemNo);
            dest.writeString(this.payAmount);
            dest.writeString(this.integralQuantity);
            dest.writeString(this.couponUsedAmount);
            dest.writeString(this.integralAmount);
            // writeTypedList stores elements without their class names, so the reader must pass
            // UsedCoupon.CREATOR; a null list is written as a marker and comes back as null.
            dest.writeTypedList(this.usedCoupons);
        }

        protected ChangeOtherModelInfo(Parcel in) {
            this.posOrderItemNo = in.readString();
            this.payAmount = in.readString();
            this.integralQuantity = in.readString();
            this.couponUsedAmount = in.readString();
            this.integralAmount = in.readString();
            this.usedCoupons = in.createTypedArrayList(UsedCoupon.CREATOR);
        }

        public static final Creator<ChangeOtherModelInfo> CREATOR = new Creator<ChangeOtherModelInfo>() {
            @Override
            public ChangeOtherModelInfo createFromParcel(Parcel source) {
                return new ChangeOtherModelInfo(source);
            }

            @Override
            public ChangeOtherModelInfo[] newArray(int size) {
                return new ChangeOtherModelInfo[size];
            }
        };
    }

    /**
     * 商品促销信息
     *
     */
    public static class PriceDiscountInfo implements Parcelable {
        /**
         * The three fields are parceled in declaration order, a double, a string, then a double;
         * readDouble and writeDouble keep the full double value, so no rounding happens across the
         * parcel.
         */
        public double availableCredit; //当前促销优惠金额
        public String preferentialType; //促销标签标识
        public double useCredit;   // 虚拟字段

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(this.availableCredit);
            dest.writeString(this.preferentialType);
            dest.writeDouble(this.useCredit);
        }


        /**
         * Builds an empty instance through the implicit constructor and fills it in write order.
         */
        public static final Creator<PriceDiscountInfo> CREATOR = new Creator<PriceDiscountInfo>() {
            @Override
            public PriceDiscountInfo createFromParcel(Parcel source) {
                PriceDiscountInfo priceDiscountInfo=new PriceDiscountInfo();
                priceDiscountInfo.availableCredit=source.readDouble();
                priceDiscountInfo.preferentialType=source.readString();
                priceDiscountInfo.useCredit=source.readDouble();
                return priceDiscountInfo;
            }

            @Override
            public PriceDiscountInfo[] newArray(int size) {
                return new PriceDiscountInfo[size];
            }
        };
    }

    /**
     * Product identity plus the store chosen for delivery and the list of candidate stores with
     * their business units.
     */
    public static class CommdtyInfo implements Parcelable {
        public boolean bigSize;//大件
        public String cmmdtyCode;//商品code
        public String cmmdtyName;//标准名
        public String cmmdtyNameTile;//短名
        public boolean sWL;//是否是合约机
        public String selectedSpecShopCode;//选中的配送方式门店
        public String selectedBusinessUnit;//选中的配送方式门店业务单位
        public ArrayList<ShopAndBizUnit> shopAndBusUnits;//门店列表

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Booleans are written as bytes at their own positions, first and fifth in the stream, and
         * the Parcel constructor reads them at the same positions.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte(this.bigSize ? (byte) 1 : (byte) 0);
            dest.writeString(this.cmmdtyCode);
            dest.writeString(this.cmmdtyName);
            dest.writeString(this.cmmdtyNameTile);
            dest.writeByte(this.sWL ? (byte) 1 : (byte) 0);
            dest.writeString(this.selectedSpecShopCode);
            dest.writeString(this.selectedBusinessUnit);
            // Written without element class names, so the reader must use ShopAndBizUnit.CREATOR;
            // a null list comes back as null.
            dest.writeTypedList(this.shopAndBusUnits);
        }


        protected CommdtyInfo(Parcel in) {
            this.bigSize = in.readByte() != 0;
            this.cmmdtyCode = in.readString();
            this.cmmdtyName = in.readString();
            this.cmmdtyNameTile = in.readString();
            this.sWL = in.readByte() != 0;
            this.selectedSpecShopCode = in.readString();
            this.selectedBusinessUnit = in.readString();
            this.shopAndBusUnits = in.createTypedArrayList(ShopAndBizUnit.CREATOR);
        }

        public static final Creator<CommdtyInfo> CREATOR = new Creator<CommdtyInfo>() {
            @Override
            public CommdtyInfo createFromParcel(Parcel source) {
                return new CommdtyInfo(source);
            }

            @Override
            public CommdtyInfo[] newArray(int size) {
                return new CommdtyInfo[size];
            }
        };
        
		/**
		 * Leaves shopAndBusUnits null rather than an empty list, so code iterating it must check
		 * for null first.
		 */
		public CommdtyInfo(){}
    }

    /**
     * Offered and selected delivery options for a line, plus the area and self-pickup store
     * details.
     */
    public static class DeliveryType implements Parcelable {
        public ArrayList<String> availableDeliveryTypes;//可用配送方式：2抽宿配送0自取3抽宿自取
        public String selectedDeliveryType; //当前选中的配送方式
        public String areaCode;        //抽宿地区码
        public String selfPickupCode;    //自取的门店码
        public String selfPickupName;  //自取的点名称


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeStringList(this.availableDeliveryTypes);
            dest.writeString(this.selectedDeliveryType);
            dest.writeString(this.areaCode);
            dest.writeString(this.selfPickupCode);
            dest.writeString(this.selfPickupName);
        }

        /**
         * Package-private, reached through CREATOR; reads the string list and the four strings in
         * the write order.
         */
        DeliveryType(Parcel in) {
            this.availableDeliveryTypes = in.createStringArrayList();
            this.selectedDeliveryType = in.readString();
            this.areaCode = in.readString();
            this.selfPickupCode = in.readString();
            this.selfPickupName = in.readString();
        }

        public static final Creator<DeliveryType> CREATOR = new Creator<DeliveryType>() {
            @Override
            public DeliveryType createFromParcel(Parcel source) {
                return new DeliveryType(source);
            }

            @Override
            public DeliveryType[] newArray(int size) {
                return new DeliveryType[size];
            }
        };

		/**
		 * All fields start null; callers fill them in place.
		 */
		public DeliveryType() {
		}
    }

    /**
     * Extra service or gift attached to a product line; it sorts by warrantyPeriod through
     * compareTo.
     */
    public static class ExtCommdtyInfo implements Parcelable, Comparable<ExtCommdtyInfo>{
        public String itemNo;
        public String cmmdtyCode;
        public String cmmdtyName;
        public int cmmdtyQty; //商品数量
        public int warrantyPeriod; //商品保修期限
        public String goodsType;   //服务商品类型 0 全国联保 1 SIP保障服务
        public boolean ticked; //选中状态
        public double warrantyPrice; //保修售价(VIP保障服务及金融保费)
        public String promotionType;  //是否是赠品，若为赠品，其promotionType＝0 ｜ 6 ｜ 9
        public String warrantyType; //保修类型（电商保修或联保保修）
        public String limitUnit; //保修期限单位,/0 - 小时/1 - 天/2 - 月/3 - 年
        public double warrantyTotalAmount;//保修总价格(IFINACEFEE:保费)
        public String displayOrder;//展示顺序
        public String sellPoint;//金融机构id
        public String goodsSupplierCode;//保险服务标识
        public String presentDescribe; //赠品描述


        public ExtCommdtyInfo() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order differs from declaration order, with goodsType last and itemNo fifth,
         * and the protected Parcel constructor reads in this same order; both ints and both
         * doubles use the matching typed read calls.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.cmmdtyCode);
            dest.writeString(this.cmmdtyName);
            dest.writeInt(this.cmmdtyQty);
            dest.writeByte(this.ticked ? (byte) 1 : (byte) 0);
            dest.writeString(this.itemNo);
            dest.writeString(this.promotionType);
            dest.writeDouble(this.warrantyPrice);
            dest.writeDouble(this.warrantyTotalAmount);
            dest.writeInt(this.warrantyPeriod);
            dest.writeString(this.warrantyType);
            dest.writeString(this.limitUnit);
            dest.writeString(this.displayOrder);
            dest.writeString(this.sellPoint);
            dest.writeString(this.goodsSupplierCode);
            dest.writeString(this.presentDescribe);
            dest.writeString(this.goodsType);
        }

        protected ExtCommdtyInfo(Parcel in) {
            this.cmmdtyCode = in.readString();
            this.cmmdtyName = in.readString();
            this.cmmdtyQty = in.readInt();
            this.ticked = in.readByte() != 0;
            this.itemNo = in.readString();
            this.promotionType = in.readString();
            this.warrantyPrice = in.readDouble();
            this.warrantyTotalAmount = in.readDouble();
            this.warrantyPeriod = in.readInt();
            this.warrantyType = in.readString();
            this.limitUnit = in.readString();
            this.displayOrder = in.readString();
            this.sellPoint = in.readString();
            this.goodsSupplierCode = in.readString();
            this.presentDescribe = in.readString();
            this.goodsType = in.readString();
        }

        public static final Creator<ExtCommdtyInfo> CREATOR = new Creator<ExtCommdtyInfo>() {
            @Override
            public ExtCommdtyInfo createFromParcel(Parcel source) {
                return new ExtCommdtyInfo(source);
            }

            @Override
            public ExtCommdtyInfo[] newArray(int size) {
                return new ExtCommdtyInfo[size];
            }
        };

        /**
         * Orders ascending by warrantyPeriod. Example: this at 12 and o at 24 gives -1, so this
         * sorts first; equal periods give 0, and List.sort is stable, so such items keep their
         * original relative order. Comparing with greater-than and less-than instead of
         * subtracting cannot overflow for extreme int values.
         */
        @Override
        public int compareTo(@NonNull ExtCommdtyInfo o) {
            return o.warrantyPeriod > this.warrantyPeriod ? -1 : o.warrantyPeriod < this.warrantyPeriod ? 1 : 0;
        }
    }
    
    /**
     * One install date together with its list of time periods.
     */
    public static class InstallServiceTime implements Parcelable {
        public String availableServiceDate; // 默认日期
        public AvailableServiceTime availableServiceTime; // 时间段

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.availableServiceDate);
            // writeParcelable stores the class name with the object, so the reader passes
            // AvailableServiceTime's class loader to find its CREATOR; a null value is allowed on
            // both sides.
            dest.writeParcelable(this.availableServiceTime, flags);
        }

        protected InstallServiceTime(Parcel in) {
            this.availableServiceDate = in.readString();
            this.availableServiceTime = in.readParcelable(AvailableServiceTime.class.getClassLoader());
        }

        public static final Parcelable.Creator<InstallServiceTime> CREATOR = new Parcelable.Creator<InstallServiceTime>() {
            @Override
            public InstallServiceTime createFromParcel(Parcel source) {
                return new InstallServiceTime(source);
            }

            @Override
            public InstallServiceTime[] newArray(int size) {
                return new InstallServiceTime[size];
            }
        };
    }

    /**
     * Install-date choices for a line: candidate dates with their periods, the window start and
     * length, and the chosen date and period.
     */
    public static class InstallTime implements Parcelable {

        public List<InstallServiceTime> installServiceTime; // 日期列表
        public String periodDays; //周期天数
        public String selectedInstallDate; // 选中安装的日期
        public String selectedInstallInterval; // 选中安装的时段
        public String startDate; // 可选时段的开始日期

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each InstallServiceTime is written without its class name, so the Parcel constructor
            // reads the list back with InstallServiceTime.CREATOR.
            dest.writeTypedList(this.installServiceTime);
            dest.writeString(this.periodDays);
            dest.writeString(this.selectedInstallDate);
            dest.writeString(this.selectedInstallInterval);
            dest.writeString(this.startDate);
        }

        public InstallTime() {
        }

        protected InstallTime(Parcel in) {
            this.installServiceTime = in.createTypedArrayList(InstallServiceTime.CREATOR);
            this.periodDays = in.readString();
            this.selectedInstallDate = in.readString();
            this.selectedInstallInterval = in.readString();
            this.startDate = in.readString();
        }

        public static final Parcelable.Creator<InstallTime> CREATOR = new Parcelable.Creator<InstallTime>() {
            @Override
            public InstallTime createFromParcel(Parcel source) {
                return new InstallTime(source);
            }

            @Override
            public InstallTime[] newArray(int size) {
                return new InstallTime[size];
            }
        };
    }

    /**
     * Quantity and prices for one line; most amounts are doubles, but depositAmount and
     * finalPayment are kept as strings.
     */
    public static class PriceInfo implements Parcelable {
        public boolean canModify;    //能否修改商品数量；
        public int     cmmdtyQty; //商品数量
        public double  discountAmount; //优惠后总额
        public double  finalPrice; //结算完成后，二合一接口校验支付完成返回商品二合一后尾款
        public double  listPrice; //市场价
        public double  saleLimitedPrice; //家电专供最高限价
        public double  salesAmount; //优惠后总金额
        public double  salesPrice; //销售价
        public String  priceType; //价格类型
        public String  depositAmount; //二合一接口校验支付完成返回商品二合一后订金
        public String  finalPayment; //二合一接口校验支付完成返回商品二合一后尾款

        public PriceInfo() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fields are written in declaration order, and the protected Parcel constructor reads them
         * in that same order with matching typed calls.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte(this.canModify ? (byte) 1 : (byte) 0);
            dest.writeInt(this.cmmdtyQty);
            dest.writeDouble(this.discountAmount);
            dest.writeDouble(this.finalPrice);
            dest.writeDouble(this.listPrice);
            dest.writeDouble(this.saleLimitedPrice);
            dest.writeDouble(this.salesAmount);
            dest.writeDouble(this.salesPrice);
            dest.writeString(this.priceType);
            dest.writeString(this.depositAmount);
            dest.writeString(this.finalPayment);
        }

        protected PriceInfo(Parcel in) {
            this.canModify = in.readByte() != 0;
            this.cmmdtyQty = in.readInt();
            this.discountAmount = in.readDouble();
            this.finalPrice = in.readDouble();
            this.listPrice = in.readDouble();
            this.saleLimitedPrice = in.readDouble();
            this.salesAmount = in.readDouble();
            this.salesPrice = in.readDouble();
            this.priceType = in.readString();
            this.depositAmount = in.readString();
            this.finalPayment = in.readString();
        }

        public static final Creator<PriceInfo> CREATOR = new Creator<PriceInfo>() {
            @Override
            public PriceInfo createFromParcel(Parcel source) {
                return new PriceInfo(source);
            }

            @Override
            public PriceInfo[] newArray(int size) {
                return new PriceInfo[size];
            }
        };
    }

    /**
     * Stock and supplier details for one line; with only the implicit constructor, its Creator
     * creates an empty instance and assigns fields in write order.
     */
    public static class StockInfo implements Parcelable {
        public String chargePlantCode;//(计费信息)工厂编码
        public String deliveryLocation;//发货仓库（冗余字段，TYPE=1/2/3 有值）
        public String locatCode;//库存地点
        public String purchaseFlag;//采配标识(J：采购\P：配\T：调拨 OF:供应商寄售)
        public String standardLocatcode;//标准库存地点
        public String supplierCode;//供应商编码
        public boolean supplierDelivery;//供应商配送标识

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Six strings in declaration order, then supplierDelivery as a single byte.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.chargePlantCode);
            dest.writeString(this.deliveryLocation);
            dest.writeString(this.locatCode);
            dest.writeString(this.purchaseFlag);
            dest.writeString(this.standardLocatcode);
            dest.writeString(this.supplierCode);
            dest.writeByte(this.supplierDelivery ? (byte) 1 : (byte) 0);
        }

        public static final Creator<StockInfo> CREATOR = new Creator<StockInfo>() {
            @Override
            public StockInfo createFromParcel(Parcel source) {
                StockInfo stockInfo = new StockInfo();
                stockInfo.chargePlantCode = source.readString();
                stockInfo.deliveryLocation = source.readString();
                stockInfo.locatCode = source.readString();
                stockInfo.purchaseFlag = source.readString();
                stockInfo.standardLocatcode = source.readString();
                stockInfo.supplierCode = source.readString();
                stockInfo.supplierDelivery = source.readByte() != 0;
                return stockInfo;
            }

            @Override
            public StockInfo[] newArray(int size) {
                return new StockInfo[size];
            }
        };

        
    }

    /**
     * One coupon applied to a line; all five fields are strings, parceled in declaration order.
     */
    public static class UsedCoupon implements Parcelable {

        public String couponType;
        public String oldAccountType;
        public String couponNo;
        public String couponName;
        public String usedAmount;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.couponType);
            dest.writeString(this.oldAccountType);
            dest.writeString(this.couponNo);
            dest.writeString(this.couponName);
            dest.writeString(this.usedAmount);
        }

        protected UsedCoupon(Parcel in) {
            this.couponType = in.readString();
            this.oldAccountType = in.readString();
            this.couponNo = in.readString();
            this.couponName = in.readString();
            this.usedAmount = in.readString();
        }

        public static final Creator<UsedCoupon> CREATOR = new Creator<UsedCoupon>() {
            @Override
            public UsedCoupon createFromParcel(Parcel source) {
                return new UsedCoupon(source);
            }

            @Override
            public UsedCoupon[] newArray(int size) {
                return new UsedCoupon[size];
            }
        };
    }

	/**
	 * Sub-item nested under a ShowCartCommdtyInfo, holding a subset of its fields. It can be built
	 * from a ShowCartCommdtyInfo, rebuilt from a Parcel, or refilled in place by readFromParcel.
	 * Its stream order differs from ShowCartCommdtyInfo's, for example where selectShop sits, so a
	 * parcel written by one type cannot be read as the other.
	 */
	public static class SubNsfCartCmmdty implements Parcelable {
		public String rentIcon;
		public BaseInfo baseInfo;
		public ArrivalTime arrivalTime;
		public ActivityInfo activityInfo;
		public CommdtyInfo commdtyInfo;
		public String businessMode;
		public DeliveryType deliveryType;
		/**
		 * Starts as an empty list, but both constructors overwrite it with the source's list,
		 * which can be null.
		 */
		public List<ExtCommdtyInfo> extCommdtyInfos = new ArrayList<>();
		public InstallTime installTime;
		public String itemNo;
		public String equalDistrictNo;
		public String itemPayAmount;
		public PriceInfo priceInfo;
		public ArrayList<PriceDiscountInfo> voucherInfos = new ArrayList<>();
		public StockInfo stockInfo;
		public ChangeOtherModelInfo changeOtherModelInfo;
		public String score;   //返回分数
		//属性
		public ArrayList<SubmitCarResult.SercieAttribute> sercieAttributes;
		public List<RefundGood> refundGoodInfos= new ArrayList<>();// 来回购订单退货商品
		public String productImage; // public 业务层使用的商品图片
		public List<InstallmentModel> rentType;
		public OperatorContractInfo operatorContractInfo;
		public List<TvServe> serveCodeItems;
		public String orderFlag;//点击详情用的字段，app下单使用
		public SeledStoreInfo selectShop;
		public List<AvailableShopCodeInfo> availableShopCode = new ArrayList<>();
		//门店自提时间段类型
		public String estimateOutTime;
		//是否显示快速配送
		public String isFastArrival;
		//用来控制当用户选取快速配送时是否显示快速配送的时间信息
		public String fastArrival;
		//用来控制需要展示哪些配送方式
		public String fastType;
		//用来标识用户选中的配送方式
		public String selectedFastType;

		public List<SharingDetail> sharingDetailList;

		public String virtualOrderNo;

		/**
		 * Copies references field by field, so the nested objects and lists are shared with
		 * commdtyInfo and changes made through either are seen by both. score, orderFlag,
		 * selectShop and availableShopCode are not copied: the first three stay null and
		 * availableShopCode keeps its own empty list. commdtyInfo must not be null.
		 */
		public SubNsfCartCmmdty(ShowCartCommdtyInfo commdtyInfo) {
			this.rentIcon = commdtyInfo.rentIcon;
			this.baseInfo = commdtyInfo.baseInfo;
			this.arrivalTime = commdtyInfo.arrivalTime;
			this.activityInfo = commdtyInfo.activityInfo;
			this.commdtyInfo = commdtyInfo.commdtyInfo;
			this.sharingDetailList=commdtyInfo.sharingDetailList;
			this.businessMode = commdtyInfo.businessMode;
			this.deliveryType = commdtyInfo.deliveryType;
			this.extCommdtyInfos = commdtyInfo.extCommdtyInfos;
			this.installTime = commdtyInfo.installTime;
			this.itemNo = commdtyInfo.itemNo;
			this.equalDistrictNo = commdtyInfo.equalDistrictNo;
			this.itemPayAmount = commdtyInfo.itemPayAmount;
			this.priceInfo = commdtyInfo.priceInfo;
			this.voucherInfos = commdtyInfo.voucherInfos;
			this.stockInfo = commdtyInfo.stockInfo;
			this.changeOtherModelInfo = commdtyInfo.changeOtherModelInfo;
			this.sercieAttributes = commdtyInfo.sercieAttributes;
			this.refundGoodInfos=commdtyInfo.refundGoodInfos;
			this.rentType = commdtyInfo.rentType;
			this.productImage = commdtyInfo.productImage;
			this.operatorContractInfo=commdtyInfo.operatorContractInfo;
			this.serveCodeItems=commdtyInfo.serveCodeItems;
			this.estimateOutTime=commdtyInfo.estimateOutTime;
			this.isFastArrival = commdtyInfo.isFastArrival;
			this.fastArrival = commdtyInfo.fastArrival;
			this.fastType = commdtyInfo.fastType;
			this.selectedFastType = commdtyInfo.selectedFastType;
			this.virtualOrderNo = commdtyInfo.virtualOrderNo;
		}

		/**
		 * Repeats the reads of the Parcel constructor so an existing instance can be refilled; it
		 * overwrites every parceled field, and its order must stay identical to writeToParcel and
		 * the Parcel constructor.
		 */
		public void readFromParcel(Parcel in) {
			this.rentIcon = in.readString();
			this.baseInfo = in.readParcelable(BaseInfo.class.getClassLoader());
			this.arrivalTime = in.readParcelable(ArrivalTime.class
					.getClassLoader());
			this.activityInfo = in.readParcelable(ActivityInfo.class
					.getClassLoader());
			this.commdtyInfo = in.readParcelable(CommdtyInfo.class
					.getClassLoader());
			this.sharingDetailList=in.createTypedArrayList(SharingDetail.CREATOR);
			this.businessMode = in.readString();
			this.deliveryType = in.readParcelable(DeliveryType.class
					.getClassLoader());
			this.extCommdtyInfos = in
					.createTypedArrayList(ExtCommdtyInfo.CREATOR);
			// score sits between extCommdtyInfos and installTime in the stream; moving it in one
			// of the three methods without the others shifts every read after it.
			this.score = in.readString();
			this.installTime = in.readParcelable(InstallTime.class
					.getClassLoader());
			this.itemNo = in.readString();
			this.equalDistrictNo = in.readString();
			this.itemPayAmount = in.readString();
			this.priceInfo = in.readParcelable(PriceInfo.class
					.getClassLoader());
			this.voucherInfos = in.createTypedArrayList(PriceDiscountInfo.CREATOR);
			this.stockInfo = in.readParcelable(StockInfo.class
					.getClassLoader());
			this.changeOtherModelInfo = in.readParcelable(ChangeOtherModelInfo.class
					.getClassLoader());
			this.sercieAttributes = in
					.createTypedArrayList(SubmitCarResult.SercieAttribute.CREATOR);
			this.refundGoodInfos= in
			.createTypedArrayList(RefundGood.CREATOR);
			this.productImage = in.readString();
			this.orderFlag = in.readString();
			this.rentType= in
			.createTypedArrayList(InstallmentModel.CREATOR);
			this.operatorContractInfo = in.readParcelable(OperatorContractInfo.class
					.getClassLoader());
			this.serveCodeItems= in
			.createTypedArrayList(TvServe.CREATOR);
			this.estimateOutTime=in.readString();
			this.selectShop=in.readParcelable(SeledStoreInfo.class.getClassLoader());
			this.availableShopCode = in.createTypedArrayList(AvailableShopCodeInfo.CREATOR);
			this.isFastArrival = in.readString();
			this.fastArrival = in.readString();
			this.fastType = in.readString();
			this.selectedFastType = in.readString();
			this.virtualOrderNo = in.readString();
		}

		@Override
		public int describeContents() {
			return 0;
		}

		/**
		 * Sets the stream layout for this type: nested objects go through writeParcelable, which
		 * records class name and null, lists go through writeTypedList, which stores no class
		 * names, so each reader supplies the element CREATOR, and strings go through writeString.
		 */
		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(this.rentIcon);
			dest.writeParcelable(this.baseInfo, flags);
			dest.writeParcelable(this.arrivalTime, flags);
			dest.writeParcelable(this.activityInfo, flags);
			dest.writeParcelable(this.commdtyInfo, flags);
			dest.writeTypedList(this.sharingDetailList);
			dest.writeString(this.businessMode);
			dest.writeParcelable(this.deliveryType, flags);
			dest.writeTypedList(this.extCommdtyInfos);
			dest.writeString(this.score);
			dest.writeParcelable(this.installTime, flags);
			dest.writeString(this.itemNo);
			dest.writeString(this.equalDistrictNo);
			dest.writeString(this.itemPayAmount);
			dest.writeParcelable(this.priceInfo, flags);
			dest.writeTypedList(this.voucherInfos);
			dest.writeParcelable(this.stockInfo, flags);
			dest.writeParcelable(this.changeOtherModelInfo, flags);
			dest.writeTypedList(this.sercieAttributes);
			dest.writeTypedList(this.refundGoodInfos);
			dest.writeString(this.productImage);
			dest.writeString(this.orderFlag);
			dest.writeTypedList(this.rentType);
	        dest.writeParcelable(this.operatorContractInfo, flags);
	        dest.writeTypedList(this.serveCodeItems);
	        dest.writeString(this.estimateOutTime);
	        // selectShop and availableShopCode come after estimateOutTime here, whereas
	        // ShowCartCommdtyInfo writes them directly after extCommdtyInfos.
	        dest.writeParcelable(this.selectShop,flags);
			dest.writeTypedList(this.availableShopCode);
			dest.writeString(this.isFastArrival);
			dest.writeString(this.fastArrival);
			dest.writeString(this.fastType);
			dest.writeString(this.selectedFastType);
			dest.writeString(this.virtualOrderNo);
		}

		/**
		 * Used by CREATOR; performs the same reads as readFromParcel on a fresh instance, so the
		 * two must be changed together.
		 */
		protected SubNsfCartCmmdty(Parcel in) {
			this.rentIcon = in.readString();
			this.baseInfo = in.readParcelable(BaseInfo.class.getClassLoader());
			this.arrivalTime = in.readParcelable(ArrivalTime.class
					.getClassLoader());
			this.activityInfo = in.readParcelable(ActivityInfo.class
					.getClassLoader());
			this.commdtyInfo = in.readParcelable(CommdtyInfo.class
					.getClassLoader());
			this.sharingDetailList=in.createTypedArrayList(SharingDetail.CREATOR);
			this.businessMode = in.readString();
			this.deliveryType = in.readParcelable(DeliveryType.class
					.getClassLoader());
			this.extCommdtyInfos = in
					.createTypedArrayList(ExtCommdtyInfo.CREATOR);
			this.score = in.readString();
			this.installTime = in.readParcelable(InstallTime.class
					.getClassLoader());
			this.itemNo = in.readString();
			this.equalDistrictNo = in.readString();
			this.itemPayAmount = in.readString();
			this.priceInfo = in.readParcelable(PriceInfo.class
					.getClassLoader());
			this.voucherInfos = in.createTypedArrayList(PriceDiscountInfo.CREATOR);
			this.stockInfo = in.readParcelable(StockInfo.class
					.getClassLoader());
			this.changeOtherModelInfo = in.readParcelable(ChangeOtherModelInfo.class
					.getClassLoader());

			this.sercieAttributes = in
					.createTypedArrayList(SubmitCarResult.SercieAttribute.CREATOR);
			this.refundGoodInfos= in
			.createTypedArrayList(RefundGood.CREATOR);
			this.productImage = in.readString();
			this.orderFlag = in.readString();
			this.rentType= in
			.createTypedArrayList(InstallmentModel.CREATOR);
			  this.operatorContractInfo = in.readParcelable(OperatorContractInfo.class
		                .getClassLoader());
			  this.serveCodeItems= in.createTypedArrayList(TvServe.CREATOR);
			  this.estimateOutTime=in.readString();
			  this.selectShop=in.readParcelable(SeledStoreInfo.class.getClassLoader());
			  this.availableShopCode = in.createTypedArrayList(AvailableShopCodeInfo.CREATOR);
			  this.isFastArrival = in.readString();
			  this.fastArrival = in.readString();
			  this.fastType = in.readString();
			  this.selectedFastType = in.readString();
			  this.virtualOrderNo = in.readString();
		}

		public static final Creator<SubNsfCartCmmdty> CREATOR = new Creator<SubNsfCartCmmdty>() {
			@Override
			public SubNsfCartCmmdty createFromParcel(Parcel source) {
				return new SubNsfCartCmmdty(source);
			}

			@Override
			public SubNsfCartCmmdty[] newArray(int size) {
				return new SubNsfCartCmmdty[size];
			}
		};
	}
	
	/**
	 * Returned item of an order; quantity and price are kept as strings, so nothing here parses
	 * them as numbers.
	 */
	public static class RefundGood implements Parcelable {
		public String cmmdtyName;//商品名称
		public String cmmdtyQty;//商品数量 
		public String goodsId;//商品ID 
		public String goodsPrice;//商品金额
		public String itemNo;//订单商品行号
		public String supplierId;//所属公司 

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(this.cmmdtyName);
			dest.writeString(this.cmmdtyQty);
			dest.writeString(this.goodsId);
			dest.writeString(this.goodsPrice);
			dest.writeString(this.itemNo);
			dest.writeString(this.supplierId);
		}

		protected RefundGood(Parcel in) {
			this.cmmdtyName = in.readString();
			this.cmmdtyQty = in.readString();
			this.goodsId = in.readString();
			this.goodsPrice = in.readString();
			this.itemNo = in.readString();
			this.supplierId = in.readString();
		}

		public static final Creator<RefundGood> CREATOR = new Creator<RefundGood>() {
			@Override
			public RefundGood createFromParcel(Parcel source) {
				return new RefundGood(source);
			}

			@Override
			public RefundGood[] newArray(int size) {
				return new RefundGood[size];
			}
		};
	}

	/**
	 * One shop's section of the cart: shop identity, fee and total as doubles, and the product
	 * lines sold by that shop.
	 */
	public static class ShopInfo implements Parcelable {
		public String salesType; // 销售类型 (1:普通销售,2:套销,3:抽宿,7:定制化,10:充值开卡，20-积分自营,21-积分统购,98-服务订单，99-惠民渠道)
		public String shopCode;//门店编码
		public double shopDeliveryFee; //配送费
		public String shopName; //门店名称
		public double shopTotalAmount;//合计总额
		public String shopRemark; //门店简称
		public String shopType; // 用于标识单据来源
		public ArrayList<ShowCartCommdtyInfo> showCartCommdtyInfos;//门店下商品信息

		public ShopInfo() {

		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(this.salesType);
			dest.writeString(this.shopCode);
			dest.writeDouble(this.shopDeliveryFee);
			dest.writeString(this.shopName);
			dest.writeDouble(this.shopTotalAmount);
			dest.writeString(this.shopRemark);
			dest.writeString(this.shopType);
			// writeList stores each element together with its class name, which is why the Creator
			// passes ShowCartCommdtyInfo's class loader to readList.
			dest.writeList(this.showCartCommdtyInfos);
		}

		public static final Creator<ShopInfo> CREATOR = new Creator<ShopInfo>() {
			@Override
			public ShopInfo createFromParcel(Parcel source) {
				// Built through the no-argument constructor and filled in the write order.
				ShopInfo shopInfo = new ShopInfo();
				shopInfo.salesType = source.readString();
				shopInfo.shopCode = source.readString();
				shopInfo.shopDeliveryFee = source.readDouble();
				shopInfo.shopName = source.readString();
				shopInfo.shopTotalAmount = source.readDouble();
				shopInfo.shopRemark = source.readString();
				shopInfo.shopType = source.readString();
				// readList appends into an existing list, so one is created first; a null list
				// written by writeList reads back as this empty list, not as null.
				shopInfo.showCartCommdtyInfos = new ArrayList<>();
				source.readList(shopInfo.showCartCommdtyInfos, ShowCartCommdtyInfo.class.getClassLoader());
				return shopInfo;
			}

			@Override
			public ShopInfo[] newArray(int size) {
				return new ShopInfo[size];
			}
		};
	}
	
	/**
	 * Cart-wide totals and identifiers; some amounts are strings and others doubles, and the
	 * parcel methods use the matching typed call for each.
	 */
	public static class ShowCartHeaderInfo implements Parcelable {
		public String superTotalAmt;
		public String basicTotalAmt;// 基础背景总金额
		public String paidFlag;// 接口返回已出资标识
		public String quota;// 接口返回不同职业授权额度
		public String paidType;// 判断用户属于哪种类型
		public String cart1No;  //cart1No
		public String customerNo;  //会员码
		public double freeShippingAmount;
		public String freeShippingCode;
		public double payAmount;
		public double srvFee;
		public double totalAmount;
		public double transportFee;
		public double voucherTotalAmount;

		public ShowCartHeaderInfo() {
		}

		@Override
		public int describeContents() {
			return 0;
		}

		/**
		 * Fields are written in declaration order; the protected Parcel constructor reads them in
		 * the same order.
		 */
		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(this.superTotalAmt);
			dest.writeString(this.basicTotalAmt);
			dest.writeString(this.paidFlag);
			dest.writeString(this.quota);
			dest.writeString(this.paidType);
			dest.writeString(this.cart1No);
			dest.writeString(this.customerNo);
			dest.writeDouble(this.freeShippingAmount);
			dest.writeString(this.freeShippingCode);
			dest.writeDouble(this.payAmount);
			dest.writeDouble(this.srvFee);
			dest.writeDouble(this.totalAmount);
			dest.writeDouble(this.transportFee);
			dest.writeDouble(this.voucherTotalAmount);
		}

		protected ShowCartHeaderInfo(Parcel in) {
			this.superTotalAmt = in.readString();
			this.basicTotalAmt = in.readString();
			this.paidFlag = in.readString();
			this.quota = in.readString();
			this.paidType = in.readString();
			this.cart1No = in.readString();
			this.customerNo = in.readString();
			this.freeShippingAmount = in.readDouble();
			this.freeShippingCode = in.readString();
			this.payAmount = in.readDouble();
			this.srvFee = in.readDouble();
			this.totalAmount = in.readDouble();
			this.transportFee = in.readDouble();
			this.voucherTotalAmount = in.readDouble();
		}

		public static final Creator<ShowCartHeaderInfo> CREATOR = new Creator<ShowCartHeaderInfo>() {
			@Override
			public ShowCartHeaderInfo createFromParcel(Parcel source) {
				return new ShowCartHeaderInfo(source);
			}

			@Override
			public ShowCartHeaderInfo[] newArray(int size) {
				return new ShowCartHeaderInfo[size];
			}
		};
	}
    
	/**
	 * Main cart line. It carries everything SubNsfCartCmmdty has plus shop, status, coupon,
	 * trade-in and package fields, nests its own SubNsfCartCmmdty list, and builds the
	 * day-and-period picker list from arrivalTime.
	 */
	public static class ShowCartCommdtyInfo implements Parcelable {
		public String rentIcon;
		public BaseInfo baseInfo;
		public ArrivalTime arrivalTime;
		public ActivityInfo activityInfo;
		public CommdtyInfo commdtyInfo;
		public DeliveryType deliveryType;
		public List<ExtCommdtyInfo> extCommdtyInfos = new ArrayList<>();
		public ArrayList<PriceDiscountInfo> voucherInfos = new ArrayList<>();
		/**
		 * Nested sub-items, parceled as a typed list with SubNsfCartCmmdty.CREATOR; a null list
		 * written comes back as null, not as an empty list.
		 */
		public List<SubNsfCartCmmdty> subNsfCartCmmdtys = new ArrayList<>();
		public ChangeOtherModelInfo changeOtherModelInfo;
		public String score; // public 返回分数
		public SeledStoreInfo selectShop;
		public List<AvailableShopCodeInfo> availableShopCode = new ArrayList<>();
		public InstallTime installTime;
		public String itemNo;
		public String equalDistrictNo;
		public String itemPayAmount;
		public PriceInfo priceInfo;
		public StockInfo stockInfo;
		public String shopType; // 用于标识单据来源
		public String businessMode;
		//属性
		public ArrayList<SubmitCarResult.SercieAttribute> sercieAttributes;
		public boolean hhxStatus; //hhxn新内购状态
		public boolean btbhStatus; // btb换货状态
		public List<RefundGood> refundGoodInfos= new ArrayList<>();// 来回购订单退货商品
		public String energySubsidiesAmount;     //能源补贴优惠金额
		public List<InstallmentModel> rentType=new ArrayList<>(); //金融机构
		public List<SharingDetail> sharingDetailList;
		public String productImage; // public 业务层使用的商品图片
		public OperatorContractInfo operatorContractInfo; //运营商

		public List<TvServe> serveCodeItems;//增值服务信息

		public String orderFlag; //点击详情用的字段，app 搬单使用
		public String estimateOutTime;       //门店自提时间段类型

		public String oldToNewFlag; // 以换新标记

		public String addCmmdtySequenceCode;     // public 套餐内商品顺序号

		public NsfOldForNewServiceInfo oldForNewServiceInfo;

		public AddressInfo oldForNewAddressInfo;

		public List<CouponInfo> couponInfoList;

		public List<PriceDiscount> priceDiscounts;

		public String isYueLife;   //是否为月子商品 1是 0否

		public String isSupply;  //1 供货商 2 供应商

		public String minOrderQty; // 最小起订量

		public String groupRetail; //1 群销 ; 0,非群销;

		public String merchantType;

		public String selectedServiceTime;

		//套餐内商品信息一览
		public List<EstimatedIncomeItem> cartItemsList;

		//商品分摊后的 组合支付方式增加返利到账金额 电子卡金额
		public List<BusinessGroupDto> businessGroup;

		public String backMoney;

		public OrderExtendInfo orderExtendInfo;

		public String clubFlag;

		// 是否显示快速配送
		public String isFastArrival;

		// 用来控制当用户选取快速配送时是否显示快速配送的时间信息
		public String fastArrival;

		// 用来控制需要展示哪些配送方式
		public String fastType;

		// 用来标识用户选中的配送方式
		public String selectedFastType;

		public String virtualOrderNo;

		public ShowCartCommdtyInfo() {
		}

		/**
		 * Builds one DateType per listed day starting at arrivalTime.startDate, skipping days
		 * named in arrivalTime.unTimes. Every entry gets the same period list from getAdayTimes,
		 * chosen once by intervalFlag. Returns an empty list when arrivalTime is null. Example:
		 * periodDays "3" with one of the three days in unTimes yields two entries.
		 */
		public List<TimePickerPopupWindow.DateType> getTimeList(Context context) {
			List<TimePickerPopupWindow.DateType> dateTypes = new ArrayList<>();
			if (arrivalTime == null) {
				return dateTypes;
			}
			String time = arrivalTime.intervalFlag;
			// Fallback length used when periodDays is null or not a number, since Integer.parseInt
			// throws NumberFormatException in both cases.
			int days = 45;
			try {
				days = Integer.parseInt(arrivalTime.periodDays);
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
			ArrayList<TimePeroid> ts = getAdayTimes(time, context);
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
			// When startDate fails to parse, date stays at the current moment, including the time
			// of day, so the first entry is today.
			Calendar calendar = Calendar.getInstance();
			Date date = calendar.getTime();
			try {
				date = sdf.parse(arrivalTime.startDate);
			} catch (ParseException e) {
				e.printStackTrace();
			}

			//不可选择时间
			ArrayList<String> unArrivalTime = new ArrayList<>();
			if (arrivalTime.unTimes != null) {
				for (String s : arrivalTime.unTimes) {
					s = formatDate(s);
					unArrivalTime.add(s);
				}
			}
			// The loop runs over the listed days and does not extend past the end of the range
			// when days are skipped, so skipped days reduce the count returned.
			for (int i = 0; i < days; i++) {
				// The calendar is reset to the start date on every pass, so each day is the start
				// date plus i rather than an accumulated step.
				calendar.setTime(date);
				// Calendar is lenient by default, so a day number past the end of the month rolls
				// forward; for example the 30th of a 31-day month plus 3 gives the 2nd of the
				// following month.
				calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + i);
				Date t = calendar.getTime();
				String dateStr = sdf.format(t);
				// The comparison is on the formatted day string, so unTimes entries must use the
				// same yyyy-MM-dd layout after formatDate.
				if (unArrivalTime.contains(dateStr)) {
					continue;
				}
				TimePickerPopupWindow.DateType dateType = new TimePickerPopupWindow.DateType();
				dateType.date = t;
				// The displayed text is the day string followed by the week_by_day resource filled
				// with DateUtil.getWeek for that day.
				dateStr = dateStr + String.format(context.getString(R.string.week_by_day),
						DateUtil.getWeek(dateStr));
				dateType.showDate = dateStr;
				// Every entry holds the same list instance, so modifying one day's periods changes
				// them for all days.
				dateType.showTimePeriod = ts;
				dateTypes.add(dateType);
			}
			return dateTypes;
		}

		/**
		 * Drops the last dash-separated part when the value has exactly four parts, for example
		 * yyyy-MM-dd-N becomes yyyy-MM-dd; values with any other part count are returned
		 * unchanged. s must not be null, and split discards trailing empty parts, so a value
		 * ending in a dash counts as three parts.
		 */
		public String formatDate(String s) {
			String[] sss = s.split("-");
			if (sss.length == 4) {
				s = s.substring(0, s.lastIndexOf('-'));
			}
			return s;
		}

		/**
		 * When the value has exactly four dash-separated parts, keeps only its final character,
		 * which equals the last part when that part is one character long; other values are
		 * returned unchanged, and s must not be null.
		 */
		public String formatPeroid(String s) {
			String[] sss = s.split("-");
			if (sss.length == 4) {
				s = s.substring(s.length() - 1);
			}
			return s;
		}

		/**
		 * Maps intervalFlag to period codes: "11" gives period "1"; "12" gives "2" and "3", or "1"
		 * and "4" when ChineseChangeUtil.isHKStore is true; "13" gives "2", "3" and "4". Any other
		 * value, including null, gives an empty list, so the listed days offer no periods.
		 */
		private ArrayList<TimePeroid> getAdayTimes(String time, Context context) {
			ArrayList<TimePeroid> ts = new ArrayList<>();
			if ("11".equals(time)) {
				ts.add(TimePeroid.createNew(context, "1"));
			} else if ("12".equals(time)) {
				//根据是否香港区域添加时间段
				if (!ChineseChangeUtil.isHKStore(context)) {
					ts.add(TimePeroid.createNew(context, "2"));
					ts.add(TimePeroid.createNew(context, "3"));
				} else {
					ts.add(TimePeroid.createNew(context, "1"));
					ts.add(TimePeroid.createNew(context, "4"));
				}
			} else if ("13".equals(time)) {
				ts.add(TimePeroid.createNew(context, "2"));
				ts.add(TimePeroid.createNew(context, "3"));
				ts.add(TimePeroid.createNew(context, "4"));

			}
			return ts;
		}

		/**
		 * Refills this instance with the same reads as the Parcel constructor; the order must
		 * match writeToParcel exactly, including selectShop and availableShopCode right after
		 * extCommdtyInfos.
		 */
		public void readFromParcel(Parcel in) {
			this.rentIcon = in.readString();
			this.baseInfo = in.readParcelable(BaseInfo.class.getClassLoader());
			this.arrivalTime = in.readParcelable(ArrivalTime.class.getClassLoader());
			this.activityInfo = in.readParcelable(ActivityInfo.class.getClassLoader());
			this.commdtyInfo = in.readParcelable(CommdtyInfo.class.getClassLoader());
			this.sharingDetailList = in.createTypedArrayList(SharingDetail.CREATOR);
			this.businessMode = in.readString();
			this.deliveryType = in.readParcelable(DeliveryType.class.getClassLoader());
			this.extCommdtyInfos = in.createTypedArrayList(ExtCommdtyInfo.CREATOR);
			this.selectShop=in.readParcelable(SeledStoreInfo.class.getClassLoader());
			this.availableShopCode = in.createTypedArrayList(AvailableShopCodeInfo.CREATOR);
			this.score = in.readString();
			this.installTime = in.readParcelable(InstallTime.class.getClassLoader());
			this.itemNo = in.readString();
			this.equalDistrictNo = in.readString();
			this.itemPayAmount = in.readString();
			this.priceInfo = in.readParcelable(PriceInfo.class.getClassLoader());
			this.voucherInfos = in.createTypedArrayList(PriceDiscountInfo.CREATOR);
			this.stockInfo = in.readParcelable(StockInfo.class.getClassLoader());
			this.changeOtherModelInfo = in.readParcelable(ChangeOtherModelInfo.class.getClassLoader());
			this.shopType = in.readString();
			// Each nested sub-item is rebuilt through SubNsfCartCmmdty.CREATOR using that type's
			// own stream order.
			this.subNsfCartCmmdtys = in.createTypedArrayList(SubNsfCartCmmdty.CREATOR);
			this.sercieAttributes = in.createTypedArrayList(SubmitCarResult.SercieAttribute.CREATOR);
			this.refundGoodInfos= in.createTypedArrayList(RefundGood.CREATOR);
			this.hhxStatus=in.readByte() != 0 ;
			this.btbhStatus=in.readByte() != 0 ;
			this.energySubsidiesAmount = in.readString();
			this.rentType= in.createTypedArrayList(InstallmentModel.CREATOR);
			this.productImage = in.readString();
			this.operatorContractInfo = in.readParcelable(OperatorContractInfo.class.getClassLoader());
			this.serveCodeItems = in.createTypedArrayList(TvServe.CREATOR);
			this.orderFlag = in.readString();
			this.estimateOutTime = in.readString();
			this.oldToNewFlag = in.readString();
			this.addCmmdtySequenceCode = in.readString();
			this.oldForNewServiceInfo = in.readParcelable(NsfOldForNewServiceInfo.class.getClassLoader());
			this.oldForNewAddressInfo = in.readParcelable(AddressInfo.class.getClassLoader());
			this.couponInfoList = in.createTypedArrayList(CouponInfo.CREATOR);
			this.priceDiscounts = in.createTypedArrayList(PriceDiscount.CREATOR);
			this.isYueLife = in.readString();
			this.isSupply = in.readString();
			this.minOrderQty = in.readString();
			this.groupRetail = in.readString();
			this.merchantType = in.readString();
			this.selectedServiceTime = in.readString();
			this.cartItemsList = in.createTypedArrayList(EstimatedIncomeItem.CREATOR);
			this.businessGroup = in.createTypedArrayList(BusinessGroupDto.CREATOR);
			this.backMoney = in.readString();
			this.orderExtendInfo = in.readParcelable(OrderExtendInfo.class.getClassLoader());
			this.clubFlag = in.readString();
			this.isFastArrival = in.readString();
			this.fastArrival = in.readString();
			this.fastType = in.readString();
			this.selectedFastType = in.readString();
			this.virtualOrderNo = in.readString();
		}

		@Override
		public int describeContents() {
			return 0;
		}

		/**
		 * Writes every parceled field in the order both readers use; nested objects go through
		 * writeParcelable, lists through writeTypedList, which needs the element CREATOR on
		 * reading, and booleans as single bytes.
		 */
		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(this.rentIcon);
			dest.writeParcelable(this.baseInfo, flags);
			dest.writeParcelable(this.arrivalTime, flags);
			dest.writeParcelable(this.activityInfo, flags);
			dest.writeParcelable(this.commdtyInfo, flags);
			dest.writeTypedList(this.sharingDetailList);
			dest.writeString(this.businessMode);
			dest.writeParcelable(this.deliveryType, flags);
			dest.writeTypedList(this.extCommdtyInfos);
			dest.writeParcelable(this.selectShop,flags);
			dest.writeTypedList(this.availableShopCode);
			dest.writeString(this.score);
			dest.writeParcelable(this.installTime, flags);
			dest.writeString(this.itemNo);
			dest.writeString(this.equalDistrictNo);
			dest.writeString(this.itemPayAmount);
			dest.writeParcelable(this.priceInfo, flags);
			dest.writeTypedList(this.voucherInfos);
			dest.writeParcelable(this.stockInfo, flags);
			dest.writeParcelable(this.changeOtherModelInfo, flags);
			dest.writeString(this.shopType);
			dest.writeTypedList(this.subNsfCartCmmdtys);
			dest.writeTypedList(this.sercieAttributes);
			dest.writeTypedList(this.refundGoodInfos);
			// hhxStatus and btbhStatus are written as 1 or 0; the readers treat any non-zero byte
			// as true.
			dest.writeByte(this.hhxStatus ? (byte) 1 : (byte) 0);
			dest.writeByte(this.btbhStatus ? (byte) 1 : (byte) 0);
			dest.writeString(this.energySubsidiesAmount);
			dest.writeTypedList(this.rentType);
			dest.writeString(this.productImage);
			dest.writeParcelable(this.operatorContractInfo, flags);
			dest.writeTypedList(this.serveCodeItems);
			dest.writeString(this.orderFlag);
			dest.writeString(this.estimateOutTime);
			dest.writeString(this.oldToNewFlag);
			dest.writeString(this.addCmmdtySequenceCode);
			dest.writeParcelable(this.oldForNewServiceInfo, flags);
			dest.writeParcelable(this.oldForNewAddressInfo, flags);
			dest.writeTypedList(this.couponInfoList);
			dest.writeTypedList(this.priceDiscounts);
			dest.writeString(this.isYueLife);
			dest.writeString(this.isSupply);
			dest.writeString(this.minOrderQty);
			dest.writeString(this.groupRetail);
			dest.writeString(this.merchantType);
			dest.writeString(this.selectedServiceTime);
			dest.writeTypedList(this.cartItemsList);
			dest.writeTypedList(this.businessGroup);
			dest.writeString(this.backMoney);
			dest.writeParcelable(this.orderExtendInfo, flags);
			dest.writeString(this.clubFlag);
			dest.writeString(this.isFastArrival);
			dest.writeString(this.fastArrival);
			dest.writeString(this.fastType);
			dest.writeString(this.selectedFastType);
			dest.writeString(this.virtualOrderNo);
		}

		/**
		 * Copies references from the sub-item, so both objects share nested objects and lists.
		 * Unlike the reverse constructor it copies score, orderFlag, selectShop and
		 * availableShopCode, but not isFastArrival, fastArrival, fastType or selectedFastType,
		 * which stay null. Fields that exist only here, such as shopType or hhxStatus, keep their
		 * defaults, and subNsfCartCmmdtys keeps its empty list.
		 */
		public ShowCartCommdtyInfo(SubNsfCartCmmdty subNsfCartCmmdty) {
			this.rentIcon = subNsfCartCmmdty.rentIcon;
			this.baseInfo = subNsfCartCmmdty.baseInfo;
			this.arrivalTime = subNsfCartCmmdty.arrivalTime;
			this.activityInfo = subNsfCartCmmdty.activityInfo;
			this.commdtyInfo = subNsfCartCmmdty.commdtyInfo;
			this.sharingDetailList=subNsfCartCmmdty.sharingDetailList;
			this.businessMode = subNsfCartCmmdty.businessMode;
			this.deliveryType = subNsfCartCmmdty.deliveryType;
			this.extCommdtyInfos = subNsfCartCmmdty.extCommdtyInfos;
			this.score = subNsfCartCmmdty.score;
			this.installTime = subNsfCartCmmdty.installTime;
			this.itemNo = subNsfCartCmmdty.itemNo;
			this.equalDistrictNo = subNsfCartCmmdty.equalDistrictNo;
			this.itemPayAmount = subNsfCartCmmdty.itemPayAmount;
			this.priceInfo = subNsfCartCmmdty.priceInfo;
			this.voucherInfos = subNsfCartCmmdty.voucherInfos;
			this.stockInfo = subNsfCartCmmdty.stockInfo;
			this.changeOtherModelInfo = subNsfCartCmmdty.changeOtherModelInfo;
			this.sercieAttributes = subNsfCartCmmdty.sercieAttributes;
			this.refundGoodInfos=subNsfCartCmmdty.refundGoodInfos;
			this.rentType = subNsfCartCmmdty.rentType;
			this.productImage = subNsfCartCmmdty.productImage;
			this.operatorContractInfo = subNsfCartCmmdty.operatorContractInfo;
			this.serveCodeItems = subNsfCartCmmdty.serveCodeItems;
			this.orderFlag = subNsfCartCmmdty.orderFlag;
			this.estimateOutTime = subNsfCartCmmdty.estimateOutTime;
			this.selectShop=subNsfCartCmmdty.selectShop;
			this.availableShopCode = subNsfCartCmmdty.availableShopCode;
			this.virtualOrderNo = subNsfCartCmmdty.virtualOrderNo;
		}

		/**
		 * Used by CREATOR; same reads as readFromParcel on a fresh instance, so both must be
		 * updated together.
		 */
		protected ShowCartCommdtyInfo(Parcel in) {
			this.rentIcon = in.readString();
			this.baseInfo = in.readParcelable(BaseInfo.class.getClassLoader());
			this.arrivalTime = in.readParcelable(ArrivalTime.class.getClassLoader());
			this.activityInfo = in.readParcelable(ActivityInfo.class.getClassLoader());
			this.commdtyInfo = in.readParcelable(CommdtyInfo.class.getClassLoader());
			this.sharingDetailList=in.createTypedArrayList(SharingDetail.CREATOR);
			this.businessMode = in.readString();
			this.deliveryType = in.readParcelable(DeliveryType.class.getClassLoader());
			this.extCommdtyInfos = in.createTypedArrayList(ExtCommdtyInfo.CREATOR);
			this.selectShop=in.readParcelable(SeledStoreInfo.class.getClassLoader());
			this.availableShopCode = in.createTypedArrayList(AvailableShopCodeInfo.CREATOR);
			this.score = in.readString();
			this.installTime = in.readParcelable(InstallTime.class.getClassLoader());
			this.itemNo = in.readString();
			this.equalDistrictNo = in.readString();
			this.itemPayAmount = in.readString();
			this.priceInfo = in.readParcelable(PriceInfo.class.getClassLoader());
			this.voucherInfos = in.createTypedArrayList(PriceDiscountInfo.CREATOR);
			this.stockInfo = in.readParcelable(StockInfo.class.getClassLoader());
			this.changeOtherModelInfo = in.readParcelable(ChangeOtherModelInfo.class.getClassLoader());
			this.shopType = in.readString();
			this.subNsfCartCmmdtys = in.createTypedArrayList(SubNsfCartCmmdty.CREATOR);
			this.sercieAttributes = in.createTypedArrayList(SubmitCarResult.SercieAttribute.CREATOR);
			this.refundGoodInfos= in.createTypedArrayList(RefundGood.CREATOR);
			this.hhxStatus=in.readByte() != 0;
			this.btbhStatus=in.readByte() != 0;
			this.energySubsidiesAmount = in.readString();
			this.rentType= in.createTypedArrayList(InstallmentModel.CREATOR);
			this.productImage = in.readString();
			this.operatorContractInfo = in.readParcelable(OperatorContractInfo.class.getClassLoader());
			this.serveCodeItems = in.createTypedArrayList(TvServe.CREATOR);
			this.orderFlag = in.readString();
			this.estimateOutTime = in.readString();
			this.oldToNewFlag = in.readString();
			this.addCmmdtySequenceCode = in.readString();
			this.oldForNewServiceInfo = in.readParcelable(NsfOldForNewServiceInfo.class.getClassLoader());
			this.oldForNewAddressInfo = in.readParcelable(AddressInfo.class.getClassLoader());
			this.couponInfoList = in.createTypedArrayList(CouponInfo.CREATOR);
			this.priceDiscounts = in.createTypedArrayList(PriceDiscount.CREATOR);
			this.isYueLife = in.readString();
			this.isSupply = in.readString();
			this.minOrderQty = in.readString();
			this.groupRetail = in.readString();
			this.merchantType = in.readString();
			this.selectedServiceTime = in.readString();
			this.cartItemsList = in.createTypedArrayList(EstimatedIncomeItem.CREATOR);
			this.businessGroup = in.createTypedArrayList(BusinessGroupDto.CREATOR);
			this.backMoney = in.readString();
			this.orderExtendInfo = in.readParcelable(OrderExtendInfo.class.getClassLoader());
			this.clubFlag = in.readString();
			this.isFastArrival = in.readString();
			this.fastArrival = in.readString();
			this.fastType = in.readString();
			this.selectedFastType = in.readString();
			this.virtualOrderNo = in.readString();
		}

		public static final Creator<ShowCartCommdtyInfo> CREATOR = new Creator<ShowCartCommdtyInfo>() {
			@Override
			public ShowCartCommdtyInfo createFromParcel(Parcel source) {
				return new ShowCartCommdtyInfo(source);
			}

			@Override
			public ShowCartCommdtyInfo[] newArray(int size) {
				return new ShowCartCommdtyInfo[size];
			}
		};

		/**
		 * Groups three string code constants; as interface fields they are implicitly public,
		 * static and final.
		 */
		public interface OldForNew {
			String JMS_OR_STORE_IN_STORE = "11";
			String ELECTRIC_3C_OLD_FOR_NEW = "03";
			String HOUSE_ELECTRIC_OLD_FOR_NEW = "01";
		}
	}

	/**
	 * Top-level payload under OrderResult: header totals, the delivery address, the per-shop
	 * sections and promotion entries.
	 */
	public static class Data implements Parcelable {
		public ShowCartHeaderInfo cartHeaderInfo;
		public AddressInfo addressInfo;
		public ArrayList<ShopInfo> shopInfos;
		public List<ShowNsfCartPromotionInfo> promotionInfos;

		public Data() {
		}

		@Override
		public int describeContents() {
			return 0;
		}

		/**
		 * The two nested objects go through writeParcelable; the two lists go through writeList,
		 * which stores each element with its class name, so the Creator passes class loaders to
		 * readList.
		 */
		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeParcelable(this.cartHeaderInfo, flags);
			dest.writeParcelable(this.addressInfo, flags);
			dest.writeList(this.shopInfos);
			dest.writeList(this.promotionInfos);
		}

		public static final Creator<Data> CREATOR = new Creator<Data>() {
			@Override
			public Data createFromParcel(Parcel source) {
				// Built with the no-argument constructor; each list is created before readList
				// because readList appends into it, so a null list written here comes back empty.
				Data data = new Data();
				data.cartHeaderInfo = source.readParcelable(ShowCartHeaderInfo.class.getClassLoader());
				data.addressInfo = source.readParcelable(AddressInfo.class.getClassLoader());
				data.shopInfos = new ArrayList();
				source.readList(data.shopInfos, ShopInfo.class.getClassLoader());
				data.promotionInfos = new ArrayList();
				source.readList(data.promotionInfos, ShowNsfCartPromotionInfo.class.getClassLoader());
				return data;
			}

			@Override
			public Data[] newArray(int size) {
				return new Data[size];
			}
		};
	}

	/**
	 * Set directly by callers or by the Parcel constructor; may be null, which writeParcelable and
	 * readParcelable both accept.
	 */
	public Data data;

	/**
	 * Parceled as a single byte, read back with any non-zero value meaning true.
	 */
	public boolean isOnLineShopCar;

	public ShoppingCartShowResult shoppingCartShowResult;

    /**
     * Reads the three fields in the order writeToParcel at the top of the class writes them: the
     * flag byte, then shoppingCartShowResult, then data.
     */
    protected OrderResult(Parcel in) {
    	this.isOnLineShopCar = in.readByte() != 0;
    	this.shoppingCartShowResult = in.readParcelable(ShoppingCartShowResult.class.getClassLoader());
    	this.data = in.readParcelable(Data.class.getClassLoader());
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild an OrderResult from a
     * Parcel, so its name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<OrderResult> CREATOR = new Parcelable.Creator<OrderResult>() {
        @Override
        public OrderResult createFromParcel(Parcel source) {
            return new OrderResult(source);
        }

        @Override
        public OrderResult[] newArray(int size) {
            return new OrderResult[size];
        }
    };
}
