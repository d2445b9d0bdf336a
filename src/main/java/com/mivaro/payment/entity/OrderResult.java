/*
 * Models a cart response as a tree of Android Parcelable value objects so it can be passed between
 * components: OrderResult wraps one Data, which holds an order header of totals, a delivery
 * address, a list of shops each carrying product lines, and promotion entries. Each product line
 * (ShowCartCommdtyInfo) nests base info, price, delivery, install times, stock, vouchers, a list
 * of extra service items and optional SubNsfCartCmmdty children, and the two product types can be
 * built from each other by copying references. Every class writes its parcelled fields in a fixed
 * order and reads them back in exactly that order through a parcel constructor or its CREATOR, so
 * both sides must always change together. Nested objects go through writeParcelable, element lists
 * through writeTypedList or writeStringList, and the shop and promotion lists through the generic
 * writeList.
 */
package com.mivaro.payment.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.mivaro.payment.processor.BaseResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取购物车页面返回参数实体类
 */
public class OrderResult extends BaseResult implements Parcelable {

    /**
     * The only state this class puts into a parcel. It may be null: writeParcelable then stores a
     * null marker and createFromParcel restores null.
     */
    public Data data;

    /**
     * The only constructor, used by CREATOR, which fills data after construction, so a new
     * instance starts with data null.
     */
    public OrderResult() {

    }

    /**
     * writeParcelable stores Data's class name ahead of its content, which is why the reader
     * passes Data's class loader so the matching CREATOR can be found.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.data, flags);
    }

    /**
     * Zero means the parcel carries no file descriptors; every nested class below returns the same
     * value.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field named CREATOR by reflection when unparcelling, so
     * its name, modifiers and type must stay as they are. It builds an empty OrderResult and reads
     * data in the same single step that writeToParcel wrote.
     */
    public static final Parcelable.Creator<OrderResult> CREATOR = new Parcelable.Creator<OrderResult>() {
        @Override
        public OrderResult createFromParcel(Parcel source) {
            OrderResult orderResult = new OrderResult();
            orderResult.data = source.readParcelable(Data.class.getClassLoader());
            return orderResult;
        }

        @Override
        public OrderResult[] newArray(int size) {
            return new OrderResult[size];
        }
    };


    /**
     * Six string fields make up the whole layout, written and read in declaration order. Only a
     * parcel constructor is declared, so new instances are built from a parcel through CREATOR.
     */
    public static class RefundGood implements Parcelable {
        /**
         * @说明	商品名称
         * @type String
         */
        public String cmmdtyName;
        /**
         * @说明	商品数量
         * @type String
         */
        public String cmmdtyQty;
        /**
         * @说明	商品编码
         * @type String
         */
        public String goodsId;
        /**
         * @说明	商品金额
         * @type String
         */
        public String goodsPrice;
        /**
         * @说明	商品行号
         * @type String
         */
        public String itemNo;
        /**
         * @说明	商家编码
         * @type String
         */
        public String supplierId;

        /**
         * Reads in exactly the order writeToParcel writes: name, quantity, goods id, price, item
         * number, supplier. A string written as null comes back as null, and swapping two reads
         * would silently swap their values, since every slot has the same type.
         */
        protected RefundGood(Parcel in) {
            this.cmmdtyName = in.readString();
            this.cmmdtyQty = in.readString();
            this.goodsId = in.readString();
            this.goodsPrice = in.readString();
            this.itemNo = in.readString();
            this.supplierId = in.readString();
        }

        /**
         * Delegates to the parcel constructor; newArray lets Parcel allocate a typed array when it
         * needs one.
         */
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

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.cmmdtyName);
            dest.writeString(this.cmmdtyQty);
            dest.writeString(this.goodsId);
            dest.writeString(this.goodsPrice);
            dest.writeString(this.itemNo);
            dest.writeString(this.supplierId);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * 套餐子商品
     */
    public static class SubNsfCartCmmdty implements Parcelable {

        /**
         * 购物车角标
         * @type String
         */
        public String rentIcon;
        /**
         * 商品基本信息
         * @type Object
         */
        public BaseInfo baseInfo;
        /**
         * 送货时间范围
         * @type Object
         */
        public ArrivalTime arrivalTime;
        /**
         * 商品活动对象
         * @type Object
         */
        public ActivityInfo activityInfo;
        /**
         * 商品信息对象
         * @type Object
         */
        public CommdtyInfo commdtyInfo;
        /**
         * 商品配送方式
         * @type Object
         */
        public DeliveryType deliveryType;

        /**
         * 送货积分
         */
        public String score;
        /**
         * 购物车第四层
         * @type List
         */
        public List<ExtCommdtyInfo> extCommdtyInfos = new ArrayList<>();

        /**
         * 安装时间范围
         * @type Object
         */
        public InstallTime installTime;
        /**
         * 商品行号
         * @type String
         */
        public String itemNo;
        /**
         * 是否同区域
         * @type String
         */
        public String equalDistrictNo;
        /**
         * 商品价格对象
         * @type Object
         */
        public PriceInfo priceInfo;
        /**
         * 商品代金券对象
         * @type List
         */
        public ArrayList<PriceDiscountInfo> voucherInfos = new ArrayList<>();
        /**
         * 商品库存信息
         * @type Object
         */
        public StockInfo stockInfo;
        /**
         * 手机移动为客改佣
         * @type Object
         */
        public ChangeOtherModelInfo changeOtherModelInfo;
        /**
         * 增值服务节点
         * @type List
         */
        public ArrayList<SubmitCarResult.SercieAttribute> sercieAttributes;

        /**
         * Starts as an empty list, but both source-based constructors replace it: the copy
         * constructor with the source's own list reference, and the parcel constructor with the
         * result of createTypedArrayList, which is null when a null list was written.
         */
        public List<RefundGood> refundGoodInfos = new ArrayList<>();

        //云账户分期信息(套餐子商品）
        public List<InstallmentModel> rentType;
        //电器产品的标准商品配图
        public String productImage;
        //联通合约补贴合约，搭售信息
        public OperatorContractInfo operatorContractInfo;
        //购买的增值服务信息 根据家电的地区码来套增值服务
        public List<ServeProduct> serveCodeItems;

        /**
         * Leaves every field at its default except the three lists with initializers
         * (extCommdtyInfos, voucherInfos, refundGoodInfos), which start empty; the other list
         * fields start null.
         */
        public SubNsfCartCmmdty() {

        }

        /**
         * The order of these writes is the wire format read back by the parcel constructor below.
         * Adding or moving one write without the matching read shifts every later read; for
         * example, if score were written after extCommdtyInfos but still read before it, the
         * reader would take the list's count slot as score's string and misread everything after
         * it.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.rentIcon);
            // writeParcelable stores the concrete class name and then the object, or a null
            // marker, so a null baseInfo or any other nested object round-trips as null.
            dest.writeParcelable(this.baseInfo, flags);
            dest.writeParcelable(this.arrivalTime, flags);
            dest.writeParcelable(this.activityInfo, flags);
            dest.writeParcelable(this.commdtyInfo, flags);
            dest.writeParcelable(this.deliveryType, flags);
            dest.writeString(this.score);
            // writeTypedList stores the size and then each element without a class name, so the
            // reader must name ExtCommdtyInfo.CREATOR explicitly; a null list is stored with size
            // -1.
            dest.writeTypedList(this.extCommdtyInfos);
            dest.writeParcelable(this.installTime, flags);
            dest.writeString(this.itemNo);
            dest.writeString(this.equalDistrictNo);
            dest.writeParcelable(this.priceInfo, flags);
            dest.writeTypedList(this.voucherInfos);
            dest.writeParcelable(this.stockInfo, flags);
            dest.writeParcelable(this.changeOtherModelInfo, flags);
            dest.writeTypedList(this.sercieAttributes);
            dest.writeTypedList(this.refundGoodInfos);
            dest.writeTypedList(this.rentType);
            dest.writeParcelable(this.operatorContractInfo, flags);
            dest.writeTypedList(this.serveCodeItems);
        }

        /**
         * Copies references, not contents: the nested objects and lists are shared with
         * detailInfo, so changing a price or adding to a list through either object is visible
         * through both. detailInfo must be non-null. Fields of ShowCartCommdtyInfo with no
         * counterpart here, such as shopType, subNsfCartCmmdtys and the two status flags, are not
         * carried over.
         */
        public SubNsfCartCmmdty(ShowCartCommdtyInfo detailInfo) {
            rentIcon = detailInfo.rentIcon;
            baseInfo = detailInfo.baseInfo;
            arrivalTime = detailInfo.arrivalTime;
            activityInfo = detailInfo.activityInfo;
            commdtyInfo = detailInfo.commdtyInfo;
            deliveryType = detailInfo.deliveryType;
            // Replaces the empty list from the field initializer; if detailInfo.extCommdtyInfos is
            // null, this field becomes null as well, and the same holds for voucherInfos and
            // refundGoodInfos below.
            extCommdtyInfos = detailInfo.extCommdtyInfos;
            installTime = detailInfo.installTime;
            itemNo = detailInfo.itemNo;
            equalDistrictNo = detailInfo.equalDistrictNo;
            priceInfo = detailInfo.priceInfo;
            voucherInfos = detailInfo.voucherInfos;
            stockInfo = detailInfo.stockInfo;
            changeOtherModelInfo = detailInfo.changeOtherModelInfo;
            sercieAttributes = detailInfo.sercieAttributes;
            refundGoodInfos = detailInfo.refundGoodInfos;
            rentType = detailInfo.rentType;
            productImage = detailInfo.productImage;
            operatorContractInfo = detailInfo.operatorContractInfo;
            serveCodeItems = detailInfo.serveCodeItems;
            score = detailInfo.score;
        }

        /**
         * Mirrors writeToParcel step for step. Each nested object is resolved with its own type's
         * class loader, while each list uses the element type's CREATOR, because writeTypedList
         * stores no class names.
         */
        protected SubNsfCartCmmdty(Parcel in) {
            this.rentIcon = in.readString();
            this.baseInfo = in.readParcelable(BaseInfo.class.getClassLoader());
            this.arrivalTime = in.readParcelable(ArrivalTime.class.getClassLoader());
            this.activityInfo = in.readParcelable(ActivityInfo.class.getClassLoader());
            this.commdtyInfo = in.readParcelable(CommdtyInfo.class.getClassLoader());
            this.deliveryType = in.readParcelable(DeliveryType.class.getClassLoader());
            this.score = in.readString();
            this.extCommdtyInfos = in.createTypedArrayList(ExtCommdtyInfo.CREATOR);
            this.installTime = in.readParcelable(InstallTime.class.getClassLoader());
            this.itemNo = in.readString();
            this.equalDistrictNo = in.readString();
            this.priceInfo = in.readParcelable(PriceInfo.class.getClassLoader());
            this.voucherInfos = in.createTypedArrayList(PriceDiscountInfo.CREATOR);
            this.stockInfo = in.readParcelable(StockInfo.class.getClassLoader());
            this.changeOtherModelInfo = in.readParcelable(ChangeOtherModelInfo.class.getClassLoader());
            this.sercieAttributes = in.createTypedArrayList(SubmitCarResult.SercieAttribute.CREATOR);
            this.refundGoodInfos = in.createTypedArrayList(RefundGood.CREATOR);
            this.rentType = in.createTypedArrayList(InstallmentModel.CREATOR);
            this.operatorContractInfo = in.readParcelable(OperatorContractInfo.class.getClassLoader());
            this.serveCodeItems = in.createTypedArrayList(ServeProduct.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Delegates to the parcel constructor, which is protected, so this creator is how a
         * SubNsfCartCmmdty is rebuilt from a parcel.
         */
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
     * 活动信息
     */
    public static class ActivityInfo implements Parcelable {

        /**
         * 活动id
         * @type String
         */
        public String activityId;
        /**
         * 活动类型
         * @type String
         */
        public String activityType;
        /**
         * 子活动类型
         * @type String
         */
        public String subActivityType;

        /**
         * Three strings in the order id, type, sub-type; the CREATOR below reads them back in that
         * order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.activityId);
            dest.writeString(this.activityType);
            dest.writeString(this.subActivityType);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Uses the implicit no-arg constructor and assigns the fields directly, so the read order
         * inside this method is the one that must match writeToParcel.
         */
        public static final Creator<ActivityInfo> CREATOR = new Creator<ActivityInfo>() {
            @Override
            public ActivityInfo createFromParcel(Parcel source) {
                ActivityInfo activityInfo = new ActivityInfo();
                activityInfo.activityId = source.readString();
                activityInfo.activityType = source.readString();
                activityInfo.subActivityType = source.readString();
                return activityInfo;
            }

            @Override
            public ActivityInfo[] newArray(int size) {
                return new ActivityInfo[size];
            }
        };
    }

    /**
     * 商品基本信息
     */
    public static class BaseInfo implements Parcelable {
        /**
         * 商品活动描述
         * @type String
         */
        public String activityDesc;
        /**
         * 添加购物车时间
         * @type String
         */
        public String addTime;
        /**
         * 字段备用
         * @type String
         */
        public String cmmdtyRemark;
        /**
         * 配送备注信息
         * @type String
         */
        public String deliverMemo;
        /**
         * 服务备注信息
         * @type String
         */
        public String srvMemo;
        /**
         * 赠品所属的主商品行号
         * @type String
         */
        public String freeActivityId;
        /**
         * 是否需要安装
         * @type String
         */
        public String needInstalled;
        /**
         * 商品状态对应的文案 0:商品无异常;1:无货;2:继续购买;
         * @type String
         */
        public String statusFlag;
        /**
         * 状态文案，缺货等
         * @type String
         */
        public String statusMsg;
        /**
         * 是否可勾选,true可以勾选，false不可勾选
         * @type Boolean
         */
        public boolean ticked;

        /**
         * Nine strings followed by ticked as a single byte, 1 for true and 0 for false; the
         * CREATOR reads the same ten slots in the same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.activityDesc);
            dest.writeString(this.addTime);
            dest.writeString(this.cmmdtyRemark);
            dest.writeString(this.deliverMemo);
            dest.writeString(this.srvMemo);
            dest.writeString(this.freeActivityId);
            dest.writeString(this.needInstalled);
            dest.writeString(this.statusFlag);
            dest.writeString(this.statusMsg);
            dest.writeByte(this.ticked ? (byte) 1 : (byte) 0);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator<BaseInfo> CREATOR = new Parcelable.Creator<BaseInfo>() {
            @Override
            public BaseInfo createFromParcel(Parcel source) {
                BaseInfo baseInfo = new BaseInfo();
                baseInfo.activityDesc = source.readString();
                baseInfo.addTime = source.readString();
                baseInfo.cmmdtyRemark = source.readString();
                baseInfo.deliverMemo = source.readString();
                baseInfo.srvMemo = source.readString();
                baseInfo.freeActivityId = source.readString();
                baseInfo.needInstalled = source.readString();
                baseInfo.statusFlag = source.readString();
                baseInfo.statusMsg = source.readString();
                // Any non-zero byte reads back as true, so only a stored 0 gives false.
                baseInfo.ticked = source.readByte() != 0;
                return baseInfo;
            }

            @Override
            public BaseInfo[] newArray(int size) {
                return new BaseInfo[size];
            }
        };
    }

    /**
     * 商品价格对象
     */
    public static class PriceInfo implements Parcelable {

        /**
         * 是否可修改购买数量
         */
        public boolean canModify;

        /**
         * 商品购买数量
         */
        public int cmmdtyQty;

        /**
         * 优惠金额
         */
        public double discountAmount;

        /**
         * SUM(售价-优惠跨类金额分摊)
         */
        public double finalPrice;

        /**
         * 在pos接口中的价格
         */
        public double listPrice;

        /**
         * 商品售价*购买数量
         */
        public double salesAmount;

        /**
         * 售价
         */
        public double salesPrice;

        /**
         * Written last, after the seven numeric and boolean fields, so it is also read last.
         */
        public String priceType;

        /**
         * Leaves quantity at 0, every amount at 0.0, canModify false and priceType null until they
         * are set.
         */
        public PriceInfo() {

        }

        /**
         * Mixes typed writes: canModify as a byte, cmmdtyQty as an int, five doubles, then
         * priceType. Each read must use the same typed method, because a readInt in place of a
         * readDouble would consume only part of the eight-byte value and misalign every later
         * field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte(this.canModify ? (byte) 1 : (byte) 0);
            dest.writeInt(this.cmmdtyQty);
            dest.writeDouble(this.discountAmount);
            dest.writeDouble(this.finalPrice);
            dest.writeDouble(this.listPrice);
            dest.writeDouble(this.salesAmount);
            dest.writeDouble(this.salesPrice);
            dest.writeString(this.priceType);
        }

        /**
         * Reads the same eight slots in the same order as writeToParcel above; CREATOR delegates
         * here.
         */
        protected PriceInfo(Parcel in) {
            this.canModify = in.readByte() != 0;
            this.cmmdtyQty = in.readInt();
            this.discountAmount = in.readDouble();
            this.finalPrice = in.readDouble();
            this.listPrice = in.readDouble();
            this.salesAmount = in.readDouble();
            this.salesPrice = in.readDouble();
            this.priceType = in.readString();
        }

        public static final Parcelable.Creator<PriceInfo> CREATOR = new Parcelable.Creator<PriceInfo>() {
            @Override
            public PriceInfo createFromParcel(Parcel source) {
                return new PriceInfo(source);
            }

            @Override
            public PriceInfo[] newArray(int size) {
                return new PriceInfo[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * 已使用的优惠券
     */
    public static class UsedCoupon implements Parcelable {
        public String couponType;
        public String oldAccountType;
        public String couponNo;
        public String couponName;
        public String usedAmount;

        /**
         * Five strings read in the order type, old account type, number, name, used amount,
         * matching writeToParcel below. Amounts here are held as text, not numbers.
         */
        protected UsedCoupon(Parcel in) {
            this.couponType = in.readString();
            this.oldAccountType = in.readString();
            this.couponNo = in.readString();
            this.couponName = in.readString();
            this.usedAmount = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.couponType);
            dest.writeString(this.oldAccountType);
            dest.writeString(this.couponNo);
            dest.writeString(this.couponName);
            dest.writeString(this.usedAmount);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Delegates to the protected parcel constructor above.
         */
        public static final Creator<UsedCoupon> CREATOR = new Creator<UsedCoupon>() {
            @Override
            public UsedCoupon createFromParcel(Parcel in) {
                return new UsedCoupon(in);
            }

            @Override
            public UsedCoupon[] newArray(int size) {
                return new UsedCoupon[size];
            }
        };
    }

    /**
     * 手机移动转单信息
     */
    public static class ChangeOtherModelInfo implements Parcelable {
        /**
         * pos订单行号
         * 当类型为手机移动为客改佣时（90），非空
         */
        public String posOrderItemNo;

        /**
         * 商品免叠上延非积分支付金额
         */
        public String payAmount;

        /**
         * 商品免叠上延积分扣减数量
         */
        public String integralQuantity;

        /**
         * 商品免叠上延优惠券支付金额
         */
        public String couponUsedAmount;

        /**
         * 商品免叠上延积分扣减总额
         */
        public String integralAmount;

        /**
         * 商品免叠上延优惠券支付列表
         */
        public List<UsedCoupon> usedCoupons;

        /**
         * Five strings, then the coupon list. usedCoupons comes back null when a null list was
         * written, otherwise as a new ArrayList of UsedCoupon built through UsedCoupon.CREATOR.
         */
        protected ChangeOtherModelInfo(Parcel in) {
            this.posOrderItemNo = in.readString();
            this.payAmount = in.readString();
            this.integralQuantity = in.readString();
            this.couponUsedAmount = in.readString();
            this.integralAmount = in.readString();
            this.usedCoupons = in.createTypedArrayList(UsedCoupon.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.posOrderItemNo);
            dest.writeString(this.payAmount);
            dest.writeString(this.integralQuantity);
            dest.writeString(this.couponUsedAmount);
            dest.writeString(this.integralAmount);
            // Each coupon is written through UsedCoupon.writeToParcel without a class name, which
            // is why the reader passes UsedCoupon.CREATOR.
            dest.writeTypedList(this.usedCoupons);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ChangeOtherModelInfo> CREATOR = new Creator<ChangeOtherModelInfo>() {
            @Override
            public ChangeOtherModelInfo createFromParcel(Parcel in) {
                return new ChangeOtherModelInfo(in);
            }

            @Override
            public ChangeOtherModelInfo[] newArray(int size) {
                return new ChangeOtherModelInfo[size];
            }
        };
    }

    /**
     * 商品库存信息
     */
    public static class StockInfo implements Parcelable {
        public String chargePlantCode;
        public String deliveryLocation;
        public String locatCode;
        public String purchaseFlag;
        public String standardLocatcode;
        public String supplierCode;
        /**
         * The only non-string field here; it is parcelled as one byte after the six strings.
         */
        public boolean supplierDelivery;

        /**
         * Six strings then supplierDelivery as a byte (1 true, 0 false); the CREATOR reads the
         * same seven slots in order.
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

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<StockInfo> CREATOR = new Creator<StockInfo>() {
            @Override
            public StockInfo createFromParcel(Parcel source) {
                // Starts from the implicit no-arg constructor and fills each field in the order
                // written above; any non-zero byte reads as true for supplierDelivery.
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
     * 商品代金券对象
     */
    public static class PriceDiscountInfo implements Parcelable {
        /**
         * 信用可用金额
         */
        public double availableCredit;
        /**
         * 代金价值,10,购物卡;20,代金券;30,优惠券;40,优额通;50,礼品卡
         * @type String
         */
        public String preferentialType;
        /**
         * 信用卡使用金额
         */
        public double useCredit;

        public PriceDiscountInfo() {

        }

        /**
         * Two doubles around one string: availableCredit, preferentialType, useCredit. The CREATOR
         * alternates readDouble and readString in the same pattern.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(this.availableCredit);
            dest.writeString(this.preferentialType);
            dest.writeDouble(this.useCredit);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<PriceDiscountInfo> CREATOR = new Creator<PriceDiscountInfo>() {
            @Override
            public PriceDiscountInfo createFromParcel(Parcel source) {
                // Builds the object with the no-arg constructor and assigns each field as it is
                // read.
                PriceDiscountInfo priceDiscountInfo = new PriceDiscountInfo();
                priceDiscountInfo.availableCredit = source.readDouble();
                priceDiscountInfo.preferentialType = source.readString();
                priceDiscountInfo.useCredit = source.readDouble();
                return priceDiscountInfo;
            }

            @Override
            public PriceDiscountInfo[] newArray(int size) {
                return new PriceDiscountInfo[size];
            }
        };
    }

    /**
     * 送货时间范围
     */
    public static class ArrivalTime implements Parcelable {
        /**
         * 时间间隔
         * 字段含义（A表示8-12，B表示12-16，C表示16-20）
         */
        public String intervalFlag;

        /**
         * 所构建的送货时间的日期范围
         */
        public String periodDays;

        /**
         * 所选的送货时间段,店类商品无送货日期(付完款的状态下可改送货时间，选中的值如果不在前段返回的不可变更时间内，则可以修改，否则不可改动)
         */
        public String selectedTime;
        /**
         * 所选的送货时间日期,店类商品无送货日期(付完款的状态下可改送货时间，选中的值如果不在前段返回的不可变更时间内，则可以修改，否则不可改动,用在历史订单修改时间时传)
         */
        public String selectedDate;
        /**
         * 前端开始构建时间的日期
         */
        public String startDate;
        /**
         * 不可变更时间内的日期，如果上次选定的时间的日期在这个范围内，也不可动
         * 例如上次选定的时间在今天的时间段内，而这个参数是最小日期是明天，那么，上次选定的时间也不可动
         */
        public ArrayList<String> unTimes;

        /**
         * Leaves all six fields null; used by code that builds an instance directly rather than
         * from a parcel.
         */
        public ArrivalTime() {
        }

        /**
         * writeStringList stores unTimes as a count followed by each string; a null list is stored
         * with count -1 and read back as null by createStringArrayList.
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

        @Override
        public int describeContents() {
            return 0;
        }


        /**
         * Delegates to the package-private parcel constructor below.
         */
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

        /**
         * Reads the five strings and then the list in writeToParcel's order; unTimes becomes a new
         * ArrayList rather than the writer's instance.
         */
        ArrivalTime(Parcel in) {
            this.intervalFlag = in.readString();
            this.periodDays = in.readString();
            this.selectedTime = in.readString();
            this.selectedDate = in.readString();
            this.startDate = in.readString();
            this.unTimes = in.createStringArrayList();
        }
    }

    /**
     * 可选可安装时间
     */
    public static class AvailableServiceTime implements Parcelable {
        /**
         * 可安装时间段
         */
        public List<String> availableServiceTime;

        /**
         * The whole layout is one string list, so a null list written here comes back as null.
         */
        protected AvailableServiceTime(Parcel in) {
            availableServiceTime = in.createStringArrayList();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeStringList(availableServiceTime);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Delegates to the protected parcel constructor above.
         */
        public static final Creator<AvailableServiceTime> CREATOR = new Creator<AvailableServiceTime>() {
            @Override
            public AvailableServiceTime createFromParcel(Parcel in) {
                return new AvailableServiceTime(in);
            }

            @Override
            public AvailableServiceTime[] newArray(int size) {
                return new AvailableServiceTime[size];
            }
        };
    }

    /**
     * 上门安装时间
     */
    public static class InstallServiceTime implements Parcelable {
        /**
         * 可安装日期
         */
        public String availableServiceDate;
        /**
         * 可安装时间
         */
        public AvailableServiceTime availableServiceTime;

        /**
         * availableServiceTime is a nested parcelable, so its class name is stored with it and the
         * reader resolves it with AvailableServiceTime's class loader.
         */
        protected InstallServiceTime(Parcel in) {
            availableServiceDate = in.readString();
            availableServiceTime = in.readParcelable(AvailableServiceTime.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The date is written before the nested object, matching the read order in the parcel
            // constructor.
            dest.writeString(availableServiceDate);
            dest.writeParcelable(availableServiceTime, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<InstallServiceTime> CREATOR = new Creator<InstallServiceTime>() {
            @Override
            public InstallServiceTime createFromParcel(Parcel in) {
                return new InstallServiceTime(in);
            }

            @Override
            public InstallServiceTime[] newArray(int size) {
                return new InstallServiceTime[size];
            }
        };
    }

    /**
     * 安装时间范围
     */
    public static class InstallTime implements Parcelable {
        /**
         * 上门安装时间
         */
        public List<InstallServiceTime> installServiceTime;
        /**
         * 所构建的送货时间的日期范围
         */
        public String periodDays;

        /**
         * 店类商品无送货日期(付完款的状态下可改送货时间，选中的值如果不在前段返回的不可变更时间内，则可以修改，否则不可改动)
         */
        public String selectedInstallDate;

        /**
         * 所选的送货时间段,店类商品无送货日期(付完款的状态下可改送货时间，选中的值如果不在前段返回的不可变更时间内，则可以修改，否则不可改动)
         */
        public String selectedInstallInterval;

        /**
         * 开始日期
         */
        public String startDate;

        /**
         * Unlike most classes here, the list comes first in the layout, followed by four strings;
         * each entry is rebuilt through InstallServiceTime.CREATOR.
         */
        protected InstallTime(Parcel in) {
            installServiceTime = in.createTypedArrayList(InstallServiceTime.CREATOR);
            periodDays = in.readString();
            selectedInstallDate = in.readString();
            selectedInstallInterval = in.readString();
            startDate = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A null installServiceTime is stored with size -1 and comes back as null, not as an
            // empty list.
            dest.writeTypedList(installServiceTime);
            dest.writeString(periodDays);
            dest.writeString(selectedInstallDate);
            dest.writeString(selectedInstallInterval);
            dest.writeString(startDate);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<InstallTime> CREATOR = new Creator<InstallTime>() {
            @Override
            public InstallTime createFromParcel(Parcel in) {
                return new InstallTime(in);
            }

            @Override
            public InstallTime[] newArray(int size) {
                return new InstallTime[size];
            }
        };
    }

    /**
     * 购物车第四层的展示对象
     */
    public static class ExtCommdtyInfo implements Parcelable, Comparable<ExtCommdtyInfo> {

        /**
         * 商品编码
         */
        public String cmmdtyCode;

        /**
         * 商品名称
         */
        public String cmmdtyName;

        /**
         * 商品数量
         */
        public int cmmdtyQty;

        /**
         * 是否可勾选,true可以勾选，false不可勾选
         */
        public boolean ticked;

        /**
         * 商品行号
         */
        public String itemNo;

        /**
         * 促销类型
         */
        public String promotionType;

        /**
         * 服务售价
         */
        public double warrantyPrice;

        /**
         * 服务总金额
         */
        public double warrantyTotalAmount;

        /**
         * 服务时长
         */
        public int warrantyPeriod;

        /**
         * 维修凭证
         */
        public String warrantyType;

        /**
         * 限购属性 1: 该商品限购 ,0：无限购 该值为null也是无限购，限购时不可调整数量
         */
        public String limitUnit;
        /**
         * 排序字段
         */
        public String displayOrder;
        /**
         * 商品卖点信息
         */
        public String sellPoint;
        /**
         * 商品供应商
         */
        public String goodsSupplierCode;
        //画像专区增值展示信息
        public String presentDescribe;
        //商品类型（1热销 3特价）
        public String goodsType;

        /**
         * Leaves the numbers at 0 or 0.0, ticked false and the strings null.
         */
        public ExtCommdtyInfo() {

        }

        /**
         * Sixteen values in a fixed order: two strings, an int, a boolean byte, two strings, two
         * doubles, an int and seven strings. The parcel constructor reads them with the same typed
         * methods in the same order.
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

        /**
         * Mirrors writeToParcel field by field; ticked is true for any non-zero byte.
         */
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

        /**
         * Orders items ascending by warrantyPeriod only: with this item at 12 and another at 24,
         * the first branch returns -1, so the 12 item sorts first. Equal periods return 0, and
         * since no other field is compared, two different items with the same period count as
         * equal to a sorted set or map. another must not be null, or reading its field throws
         * NullPointerException.
         */
        @Override
        public int compareTo(@NonNull ExtCommdtyInfo another) {
            // Comparing instead of subtracting keeps the sign correct for any pair of int periods,
            // even at the ends of the int range.
            if (another.warrantyPeriod > warrantyPeriod) {
                return -1;
            } else if (another.warrantyPeriod < warrantyPeriod) {
                return 1;
            } else {
                return 0;
            }
        }

        /**
         * Delegates to the protected parcel constructor above.
         */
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

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * 配送可变更方式
     */
    public static class DeliveryType implements Parcelable {
        /**
         * 所有配送可选方式
         */
        public ArrayList<String> availableDeliveryTypes;

        /**
         * 所选的配送方式
         */
        public String selectedDeliveryType;

        /**
         * 区域编码
         */
        public String areaCode;

        /**
         * 自提编码
         */
        public String selfPickupCode;

        /**
         * 自提名称
         */
        public String selfPickupName;

        /**
         * Leaves the option list and all strings null; used for direct construction outside
         * parcelling.
         */
        public DeliveryType() {
        }

        /**
         * The option list goes first as a string list (count -1 when null), followed by four
         * strings.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeStringList(this.availableDeliveryTypes);
            dest.writeString(this.selectedDeliveryType);
            dest.writeString(this.areaCode);
            dest.writeString(this.selfPickupCode);
            dest.writeString(this.selfPickupName);
        }

        @Override
        public int describeContents() {
            return 0;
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
         * Package-private constructor reached through CREATOR; reads the list and then the four
         * strings in writeToParcel's order.
         */
        DeliveryType(Parcel in) {
            this.availableDeliveryTypes = in.createStringArrayList();
            this.selectedDeliveryType = in.readString();
            this.areaCode = in.readString();
            this.selfPickupCode = in.readString();
            this.selfPickupName = in.readString();
        }
    }

    /**
     * 商品信息对象
     */
    public static class CommdtyInfo implements Parcelable {
        //商品两翼宽幅标
        public boolean bigSize;
        /**
         * 商品编码
         */
        public String cmmdtyCode;

        /**
         * 商品名称
         */
        public String cmmdtyName;

        /**
         * 商品名称(防错版)
         */
        public String cmmdtyNameTile;
        /**
         * 商品标签(极速到家)
         */
        public boolean sWL;

        /**
         * Leaves both flags false and the three strings null.
         */
        public CommdtyInfo() {

        }

        /**
         * Two booleans bracket three strings: bigSize first and sWL last, each as one byte.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte(this.bigSize ? (byte) 1 : (byte) 0);
            dest.writeString(this.cmmdtyCode);
            dest.writeString(this.cmmdtyName);
            dest.writeString(this.cmmdtyNameTile);
            dest.writeByte(this.sWL ? (byte) 1 : (byte) 0);
        }

        /**
         * Reads the same five slots in order; each flag is true for any non-zero byte.
         */
        protected CommdtyInfo(Parcel in) {
            this.bigSize = in.readByte() != 0;
            this.cmmdtyCode = in.readString();
            this.cmmdtyName = in.readString();
            this.cmmdtyNameTile = in.readString();
            this.sWL = in.readByte() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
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
    }

    /**
     * 购物车商品列表
     */
    public static class ShowCartCommdtyInfo implements Parcelable {

        /**
         * Neither the parcel layout nor the copy constructor sets this list, so it is null after
         * either path unless code elsewhere assigns it.
         */
        public List<BusinessGroupDto> businessGroup;
        /**
         * 分期icon
         * @type String
         */
        public String rentIcon;
        /**
         * 商品基本信息
         * @type Object
         */
        public BaseInfo baseInfo;
        /**
         * 送货时间范围
         * @type Object
         */
        public ArrivalTime arrivalTime;
        /**
         * 商品活动对象
         * @type Object
         */
        public ActivityInfo activityInfo;
        /**
         * 商品信息对象
         * @type Object
         */
        public CommdtyInfo commdtyInfo;
        /**
         * 商品配送方式
         * @type Object
         */
        public DeliveryType deliveryType;
        /**
         * 购物车三层
         * @type List
         */
        public List<ExtCommdtyInfo> extCommdtyInfos = new ArrayList<>();
        /**
         * 安装时间范围
         * @type Object
         */
        public InstallTime installTime;
        /**
         * 商品行号
         * @type String
         */
        public String itemNo;
        /**
         * 是否同区域
         * @type String
         */
        public String equalDistrictNo;
        /**
         * 商品价格对象
         * @type Object
         */
        public PriceInfo priceInfo;
        /**
         * 商品代金券对象
         * @type List
         */
        public ArrayList<PriceDiscountInfo> voucherInfos = new ArrayList<>();
        /**
         * 商品库存信息
         * @type Object
         */
        public StockInfo stockInfo;
        /**
         * 手机移动转单信息
         * @type Object
         */
        public ChangeOtherModelInfo changeOtherModelInfo;
        /**
         * 店类标识，1表示直营店商品，2表示非店类商品，3表示加盟店商品
         * @type String
         */
        public String shopType;
        /**
         * 送货积分
         * @type String
         */
        public String score;
        /**
         * 增值服务信息
         * @type List
         */
        public ArrayList<SubmitCarResult.SercieAttribute> sercieAttributes;
        /**
         * 子活动列表
         * @type List
         */
        public List<SubNsfCartCmmdty> subNsfCartCmmdtys = new ArrayList<>();
        /**
         * Starts empty but is replaced by the copy constructor or by createTypedArrayList, both of
         * which can leave it null.
         */
        public List<RefundGood> refundGoodInfos = new ArrayList<>();
        //好货享首阶段
        public boolean hhxStatus;
        //返利活动
        public boolean btbhStatus;
        //返利金额
        public String energySubsidiesAmount;

        //云账户分期信息
        public List<InstallmentModel> rentType = new ArrayList<>();

        //电子产品的标准商品配图
        public String productImage;
        //联通合约补贴合约，搭售信息
        public OperatorContractInfo operatorContractInfo;
        //购买的增值服务信息 根据家电的地区码，来套增值服务
        public List<ServeProduct> serveCodeItems;
//新旧版本标记
        public String oldToNewFlag;
        //阅客
        public String isYueLife;
        // 1内配，2普通，3航唐
        public String isSupply;
        public String minOrderQty;
        //团购零售价
        public String groupRetail;
        //返利金额
        public String backMoney;
        //订单扩展
        public OrderExtendInfo orderExtendInfo;

        /**
         * Leaves extCommdtyInfos, voucherInfos, subNsfCartCmmdtys, refundGoodInfos and rentType as
         * empty lists, the other references null and the two status flags false.
         */
        public ShowCartCommdtyInfo() {

        }

        /**
         * The first six writes match SubNsfCartCmmdty's layout, after which the order differs
         * (score comes much later here, and shopType and the child list are included), so a parcel
         * of one class cannot be read as the other. The parcel constructor below must follow this
         * exact sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.rentIcon);
            dest.writeParcelable(this.baseInfo, flags);
            dest.writeParcelable(this.arrivalTime, flags);
            dest.writeParcelable(this.activityInfo, flags);
            dest.writeParcelable(this.commdtyInfo, flags);
            dest.writeParcelable(this.deliveryType, flags);
            dest.writeTypedList(this.extCommdtyInfos);
            dest.writeParcelable(this.installTime, flags);
            dest.writeString(this.itemNo);
            dest.writeString(this.equalDistrictNo);
            dest.writeParcelable(this.priceInfo, flags);
            dest.writeTypedList(this.voucherInfos);
            dest.writeParcelable(this.stockInfo, flags);
            dest.writeParcelable(this.changeOtherModelInfo, flags);
            dest.writeString(this.shopType);
            dest.writeString(this.score);
            // Each child is written through SubNsfCartCmmdty.writeToParcel, so the children's own
            // layout is nested inside this one; a null list is stored as -1.
            dest.writeTypedList(this.subNsfCartCmmdtys);
            dest.writeTypedList(this.sercieAttributes);
            dest.writeTypedList(this.refundGoodInfos);
            // Both flags are stored as single bytes, 1 for true and 0 for false.
            dest.writeByte(this.hhxStatus ? (byte) 1 : (byte) 0);
            dest.writeByte(this.btbhStatus ? (byte) 1 : (byte) 0);
            dest.writeString(this.energySubsidiesAmount);
            dest.writeTypedList(this.rentType);
            dest.writeString(this.productImage);
            dest.writeParcelable(this.operatorContractInfo, flags);
            dest.writeTypedList(this.serveCodeItems);
            dest.writeString(this.oldToNewFlag);
            dest.writeString(this.isYueLife);
            dest.writeString(this.isSupply);
            dest.writeString(this.minOrderQty);
            dest.writeString(this.groupRetail);
            dest.writeString(this.backMoney);
            // orderExtendInfo is the last slot; any field appended after it must also be read
            // after orderExtendInfo in the parcel constructor.
            dest.writeParcelable(orderExtendInfo,flags);
        }

        /**
         * Reverse of SubNsfCartCmmdty's copy constructor and, like it, shares the source's nested
         * objects and lists instead of copying them. Fields that exist only here keep their
         * defaults: shopType and the other extra strings null, hhxStatus and btbhStatus false,
         * subNsfCartCmmdtys empty. rentType takes the source's list, which may be null. detailInfo
         * must be non-null.
         */
        public ShowCartCommdtyInfo(SubNsfCartCmmdty detailInfo) {

            rentIcon = detailInfo.rentIcon;
            baseInfo = detailInfo.baseInfo;
            arrivalTime = detailInfo.arrivalTime;
            activityInfo = detailInfo.activityInfo;
            commdtyInfo = detailInfo.commdtyInfo;
            deliveryType = detailInfo.deliveryType;
            extCommdtyInfos = detailInfo.extCommdtyInfos;
            installTime = detailInfo.installTime;
            itemNo = detailInfo.itemNo;
            equalDistrictNo = detailInfo.equalDistrictNo;
            priceInfo = detailInfo.priceInfo;
            voucherInfos = detailInfo.voucherInfos;
            stockInfo = detailInfo.stockInfo;
            changeOtherModelInfo = detailInfo.changeOtherModelInfo;
            sercieAttributes = detailInfo.sercieAttributes;
            refundGoodInfos = detailInfo.refundGoodInfos;
            rentType = detailInfo.rentType;
            productImage = detailInfo.productImage;
            operatorContractInfo = detailInfo.operatorContractInfo;
            serveCodeItems = detailInfo.serveCodeItems;
            score = detailInfo.score;
        }


        /**
         * Mirrors writeToParcel field by field, including the two status bytes and the trailing
         * nested orderExtendInfo.
         */
        protected ShowCartCommdtyInfo(Parcel in) {
            this.rentIcon = in.readString();
            this.baseInfo = in.readParcelable(BaseInfo.class.getClassLoader());
            this.arrivalTime = in.readParcelable(ArrivalTime.class.getClassLoader());
            this.activityInfo = in.readParcelable(ActivityInfo.class.getClassLoader());
            this.commdtyInfo = in.readParcelable(CommdtyInfo.class.getClassLoader());
            this.deliveryType = in.readParcelable(DeliveryType.class.getClassLoader());
            this.extCommdtyInfos = in.createTypedArrayList(ExtCommdtyInfo.CREATOR);
            this.installTime = in.readParcelable(InstallTime.class.getClassLoader());
            this.itemNo = in.readString();
            this.equalDistrictNo = in.readString();
            this.priceInfo = in.readParcelable(PriceInfo.class.getClassLoader());
            this.voucherInfos = in.createTypedArrayList(PriceDiscountInfo.CREATOR);
            this.stockInfo = in.readParcelable(StockInfo.class.getClassLoader());
            this.changeOtherModelInfo = in.readParcelable(ChangeOtherModelInfo.class.getClassLoader());
            this.shopType = in.readString();
            this.score = in.readString();
            // Each child is rebuilt through SubNsfCartCmmdty.CREATOR, which in turn reads the
            // child's own nested objects and lists.
            this.subNsfCartCmmdtys = in.createTypedArrayList(SubNsfCartCmmdty.CREATOR);
            this.sercieAttributes = in.createTypedArrayList(SubmitCarResult.SercieAttribute.CREATOR);
            this.refundGoodInfos = in.createTypedArrayList(RefundGood.CREATOR);
            this.hhxStatus = in.readByte() != 0;
            this.btbhStatus = in.readByte() != 0;
            this.energySubsidiesAmount = in.readString();
            this.rentType = in.createTypedArrayList(InstallmentModel.CREATOR);
            this.productImage = in.readString();
            this.operatorContractInfo = in.readParcelable(OperatorContractInfo.class.getClassLoader());
            this.serveCodeItems = in.createTypedArrayList(ServeProduct.CREATOR);
            this.oldToNewFlag = in.readString();
            this.isYueLife = in.readString();
            this.isSupply = in.readString();
            this.minOrderQty = in.readString();
            this.groupRetail = in.readString();
            this.backMoney = in.readString();
            this.orderExtendInfo = in.readParcelable(OrderExtendInfo.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Delegates to the protected parcel constructor above.
         */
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
    }

    /**
     * 商铺信息
     */
    public static class ShopInfo implements Parcelable {
        /**
         * 商铺销售类型
         * @type String
         */
        public String salesType;
        /**
         * 商铺编号
         * @type String
         */
        public String shopCode;
        /**
         * 商铺运费合计
         * @type Number
         */
        public double shopDeliveryFee;
        /**
         * 商铺简称
         * @type String
         */
        public String shopName;
        /**
         * 商铺合计金额
         * @type Number
         */
        public double shopTotalAmount;
        /**
         * 商铺说明
         * @type String
         */
        public String shopRemark;
        /**
         * 1-自营 ；2-平台户 ； 3-联营户
         * @type String
         */
        public String shopType;
        /**
         * 商品信息列表
         * @type List
         */
        public ArrayList<ShowCartCommdtyInfo> showCartCommdtyInfos;

        /**
         * Seven scalar fields in order (strings and two doubles), then the product lines through
         * the generic writeList, which stores each element with a type tag and its class name, so
         * readList can rebuild them from the class loader alone.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.salesType);
            dest.writeString(this.shopCode);
            dest.writeDouble(this.shopDeliveryFee);
            dest.writeString(this.shopName);
            dest.writeDouble(this.shopTotalAmount);
            dest.writeString(this.shopRemark);
            dest.writeString(this.shopType);
            dest.writeList(this.showCartCommdtyInfos);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ShopInfo> CREATOR = new Creator<ShopInfo>() {
            @Override
            public ShopInfo createFromParcel(Parcel source) {
                // Starts from the implicit no-arg constructor and reads the scalar fields with the
                // same typed methods, in the same order, as writeToParcel.
                ShopInfo shopInfo = new ShopInfo();
                shopInfo.salesType = source.readString();
                shopInfo.shopCode = source.readString();
                shopInfo.shopDeliveryFee = source.readDouble();
                shopInfo.shopName = source.readString();
                shopInfo.shopTotalAmount = source.readDouble();
                shopInfo.shopRemark = source.readString();
                shopInfo.shopType = source.readString();
                // The list must exist before readList, because readList appends into a list it is
                // given. A list written as null has count -1, so nothing is appended and the field
                // reads back as an empty list, not null.
                shopInfo.showCartCommdtyInfos = new ArrayList<>();
                // ShowCartCommdtyInfo's class loader is used to resolve the class name stored with
                // each element.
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
     * 收货地址信息
     */
    public static class AddressInfo implements Parcelable {
        /**
         * 地址编号
         * @type String
         */
        public String addrNum;
        /**
         * 备用手机双号
         * @type String
         */
        public String alternatePhone;
        /**
         * 市代码
         * @type String
         */
        public String cityCode;
        /**
         * 市级名称
         * @type String
         */
        public String cityName;
        /**
         * 详细地址
         * @type String
         */
        public String detailAddress;
        /**
         * 区县代码
         * @type String
         */
        public String districtCode;
        /**
         * 区县名
         * @type String
         */
        public String districtName;
        /**
         * 收货人唯一手机号
         * @type String
         */
        public String receiverMobile;
        /**
         * 收货人名称
         * @type String
         */
        public String receiverName;
        /**
         * 街道代码
         * @type String
         */
        public String townCode;
        /**
         * 街道名称
         * @type String
         */
        public String townName;

        /**
         * Assigns all eleven fields directly from the arguments, in declaration order.
         */
        public AddressInfo(String addrNum, String alternatePhone, String cityCode, String cityName, String detailAddress, String districtCode, String districtName, String receiverMobile, String receiverName, String townCode, String townName) {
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
         * Returns true only when receiver name, mobile, town code, district code, city code and
         * detail address all match exactly, with case and spaces significant; addrNum,
         * alternatePhone and the three place names are not compared, so the same address with a
         * different alternatePhone still matches. Each of those six fields on this object must be
         * non-null or equals throws NullPointerException, while a null field on cntctPoint just
         * gives false.
         */
        public boolean equal(CntctPoint cntctPoint) {
            return receiverName.equals(cntctPoint.cntctPointName) && receiverMobile.equals(cntctPoint.mobileNumMain)
                    && townCode.equals(cntctPoint.townCode) && districtCode.equals(cntctPoint.districtCode)
                    && cityCode.equals(cntctPoint.cityCode) && detailAddress.equals(cntctPoint.address);
        }

        /**
         * Eleven strings in declaration order; the CREATOR reads them back in the same order.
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
        }

        /**
         * Maps CntctPoint's differently named fields: teleNumMain becomes alternatePhone,
         * mobileNumMain becomes receiverMobile, cntctPointName becomes receiverName and address
         * becomes detailAddress. Since equal compares exactly these mapped fields, an AddressInfo
         * built here from a cntctPoint whose six compared fields are non-null returns true from
         * equal for that same cntctPoint.
         */
        public AddressInfo(CntctPoint cntctPoint) {
            addrNum = cntctPoint.addrNum;
            alternatePhone = cntctPoint.teleNumMain;
            cityCode = cntctPoint.cityCode;
            cityName = cntctPoint.cityName;
            detailAddress = cntctPoint.address;
            districtCode = cntctPoint.districtCode;
            districtName = cntctPoint.districtName;
            receiverMobile = cntctPoint.mobileNumMain;
            receiverName = cntctPoint.cntctPointName;
            townCode = cntctPoint.townCode;
            townName = cntctPoint.townName;
        }

        /**
         * Leaves all eleven strings null; the CREATOR uses it and then assigns each field as it
         * reads it.
         */
        public AddressInfo() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<AddressInfo> CREATOR = new Creator<AddressInfo>() {
            @Override
            public AddressInfo createFromParcel(Parcel source) {
                AddressInfo addressInfo = new AddressInfo();
                addressInfo.addrNum = source.readString();
                addressInfo.alternatePhone = source.readString();
                addressInfo.cityCode = source.readString();
                addressInfo.cityName = source.readString();
                addressInfo.detailAddress = source.readString();
                addressInfo.districtCode = source.readString();
                addressInfo.districtName = source.readString();
                addressInfo.receiverMobile = source.readString();
                addressInfo.receiverName = source.readString();
                addressInfo.townCode = source.readString();
                addressInfo.townName = source.readString();
                return addressInfo;
            }

            @Override
            public AddressInfo[] newArray(int size) {
                return new AddressInfo[size];
            }
        };
    }

    /**
     * 订单合计信息
     */
    public static class ShowCartHeaderInfo implements Parcelable {
        /**
         * This total and basicTotalAmt are held as strings, while payAmount, totalAmount and the
         * other totals below are doubles; they take the first two string slots in the parcel.
         */
        public String superTotalAmt;
        public String basicTotalAmt;
        /**
         * 是否一键选购
         * @type String
         */
        public String paidFlag;
        /**
         * 额度,能否使用信用卡支付，如果额度不为空则说明该用户可以使用信用卡
         */
        public String quota;
        /**
         * 支付类型
         * @type String
         */
        public String paidType;
        /**
         * 购物车号
         * @type String
         */
        public String cart1No;
        /**
         * 客户账号
         * @type String
         */
        public String customerNo;
        /**
         * 满减免运费金额
         * @type Number
         */
        public double freeShippingAmount;
        /**
         * 满减免运费编号
         * @type String
         */
        public String freeShippingCode;
        /**
         * 支付金额
         * @type Number
         */
        public double payAmount;
        /**
         * 服务金额
         * @type Number
         */
        public double srvFee;
        /**
         * 订单总金额
         * @type Number
         */
        public double totalAmount;
        /**
         * 运费
         * @type Number
         */
        public double transportFee;
        /**
         * 代金券合计
         * @type Number
         */
        public double voucherTotalAmount;

        /**
         * Leaves every amount at 0.0 and every string null.
         */
        public ShowCartHeaderInfo() {

        }

        /**
         * Seven strings, then the double freeShippingAmount, the string freeShippingCode and five
         * doubles. The parcel constructor must alternate readString and readDouble in exactly this
         * pattern, or each later value is taken from the wrong bytes.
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

        /**
         * Mirrors writeToParcel slot by slot; CREATOR delegates here.
         */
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

        @Override
        public int describeContents() {
            return 0;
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
     * 返回值data
     */
    public static class Data implements Parcelable {
        /**
         * 地址信息
         * @type Object
         */
        public AddressInfo addressInfo;

        /**
         * 订单合计信息
         * @type Object
         */
        public ShowCartHeaderInfo cartHeaderInfo;

        /**
         * 商铺信息列表
         * @type List
         */
        public ArrayList<ShopInfo> shopInfos;

        /**
         * Parcelled through the generic writeList and readList, so each element must be a type
         * that Parcel's writeValue accepts, otherwise writing throws at run time.
         */
        public List<ShowNsfCartPromotionInfo> promotionInfos;

        /**
         * Leaves all four fields null; after unparcelling, both lists are non-null even if they
         * were null when written.
         */
        public Data() {

        }

        /**
         * The header is written before the address, though the address is declared first; the
         * CREATOR reads in this written order, not declaration order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.cartHeaderInfo, flags);
            dest.writeParcelable(this.addressInfo, flags);
            // A null list is stored with count -1; the CREATOR reads it into a freshly created
            // list, so it comes back empty rather than null.
            dest.writeList(this.shopInfos);
            dest.writeList(this.promotionInfos);
        }

        @Override
        public int describeContents() {
            return 0;
        }


        /**
         * Fills a new Data step by step in writeToParcel's order. Both lists are created before
         * readList because readList only appends, which is what makes them non-null after
         * unparcelling.
         */
        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel source) {
                Data data = new Data();
                data.cartHeaderInfo = source.readParcelable(ShowCartHeaderInfo.class.getClassLoader());
                data.addressInfo = source.readParcelable(AddressInfo.class.getClassLoader());
                data.shopInfos = new ArrayList<>();
                // Each shop is rebuilt from the class name stored by writeList, resolved through
                // ShopInfo's class loader, and then reads its own product lines in turn.
                source.readList(data.shopInfos, ShopInfo.class.getClassLoader());
                data.promotionInfos = new ArrayList<>();
                source.readList(data.promotionInfos, ShowNsfCartPromotionInfo.class.getClassLoader());
                return data;
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };
    }
}
