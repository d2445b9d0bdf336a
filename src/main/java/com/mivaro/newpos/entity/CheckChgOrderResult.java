/*
 * Models the response to a change-order check as an Android Parcelable. The inherited status flag
 * and error object come first, then a Data payload of order attributes that nests three typed
 * lists of DealtypeItem, PackageOrderItem and OrderIdItem records. Writing runs top-down:
 * writeToParcel hands the base fields to BaseResult and then writes Data, which writes its strings
 * and lists, and each list element writes its own strings. Reading mirrors this through each
 * class's CREATOR and protected Parcel constructor. Every reader must consume values in exactly
 * the order its writer produced them, so a field added to a writer needs a matching read at the
 * same position.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Extends BaseResult for the shared isOK and error fields and adds the typed order payload in
 * data.
 */
public class CheckChgOrderResult extends BaseResult implements Parcelable{

    /**
     * Required by the Parcelable contract: Android looks up this static CREATOR field to rebuild
     * instances when this type is read back from a Parcel or Bundle.
     */
    public static final Creator<CheckChgOrderResult> CREATOR = new Creator<CheckChgOrderResult>() {
        @Override
        public CheckChgOrderResult createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which reads fields in the order
            // writeToParcel wrote them.
            return new CheckChgOrderResult(in);
        }

        @Override
        public CheckChgOrderResult[] newArray(int size) {
            // Returns an array of nulls of the requested size, which Parcel uses when
            // unmarshalling arrays of this type.
            return new CheckChgOrderResult[size];
        }
    };
    /**
     * Order payload. When it is null, writeParcelable records a null marker, so reading it back
     * also yields null.
     */
    public Data data;

    /**
     * The only constructor is protected and takes a Parcel, so code outside this package and its
     * subclasses gets instances through CREATOR.
     */
    protected CheckChgOrderResult(Parcel in) {
        // Base fields are read first: a byte for isOK, where any nonzero value means true, and
        // then the error object. This matches the slots the superclass writer fills before data,
        // so if BaseResult.writeToParcel changes its layout, these two reads must change with it.
        isOK = in.readByte() != 0;
        // Passing a class loader lets readParcelable resolve the concrete class recorded in the
        // parcel.
        error = in.readParcelable(Error.class.getClassLoader());
        // Read last because writeToParcel writes data after the base fields.
        data = in.readParcelable(Data.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes the shared status fields before data, and the Parcel constructor
        // reads them back in that same position.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(data, flags);
    }

    /**
     * Zero means the flattened form holds no file descriptors; the nested types below return the
     * same.
     */
    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * Order attributes returned by the check, all kept as raw strings with no parsing, so dates,
     * amounts and flags stay in whatever format the server sent. The three list fields hold the
     * nested record types defined below.
     */
    public static class Data implements Parcelable{
        public String systemDate;						  //系统日期
        public String shipCondition;					  //送货条件
        public String receiveStatus;					  // 收货状态
        public String currentDeliveryDate;				// 订单送货日期
        public String transportationType;				 // 送货方式
        public String preDeliverTime;					 // 预约送货时间
        public String priority;							 // 优先级别
        public String plantCode;						  // 配送工厂编号(SAP工厂)
        public String newOrderItemId;					// 零售系统代销商品行号
        public String deliverymanPhone;					// 送货人电话
        public String updateFlag;						    // 订单更新标志
        public String deliverStatus;					  // 送货状态
        public String phoneUpdateFlag;					 //  手机号更新标志
        public String payType;								 // 支付方式
        public String addressUpdateFlag;
        public String invoiceType;						   // 发票类型
        public String mobPhoneNum;						  // 收货人手机号/固定电话（zip码+手机号）
        public String payAmount;							  // 代销商品已支付金额（元）
        public String receiveName;							  //收货人姓名
        public String returnBackDate;						// 退款日期
        public String locatCode;							 // 地点编号（SAP工厂+库存地点SLOC）用法：1010+F002
        public String billType;								// 订单类型
        public String commodityName;						// 商品名称
        public String supplierCode;							// 供应商编号
        public String cityCode;								// 城市代码
        public List<DealtypeItem> dealtypeItems;		//交易类型标记列表
        public String bolNo;									// 提单号
        public String isDeliNumber;							// 是否到货个数确认
        public List<PackageOrderItem> packageOrderItems;//打包订单项号列表
        public String businessType;						// 业务类型
        public String memInCardNo;						// 会员卡号码
        public String deadUpdateTime;						//截至更新时间
        public String orderTime;						    //订单日期
        public String firstDeliveryDate;              //初次送货日期
        public String invoiceUpdateFlag;		               //发票信息更新标志
        public List<OrderIdItem> orderIdItems;	           //SBID采购、服务订单项号列表
        public String b2cOrderId;						       //B2C网站订单号
        public String invoiceHead;						        //发票抬头
        public String invoicePrintFlag;		                    //发票打印标志
        public String packageNo;						         //打包订单号
        public String orderStatus;							     //订单状态
        public String integratedDeliFlag;		              //整单配送标记
        public String address;				                   //销售订单维护更新字段
        public String transpZone;							   //运输分区
        public String updateTimeCount;                         //时间修改次数
        public String updateAddressCount;                      //地址修改次数
        public String deliveryComments;                         //送货备注
        public String nameUpdateFlag;                            //收货人姓名更新标志
        public String updateCount;								//更新次数
        public String timeUpdateFlag;							//时间更新标志


        /**
         * Reads fields in the exact sequence writeToParcel writes them, which differs from
         * declaration order: systemDate is declared first but sits last in the parcel. Each
         * readString or createTypedArrayList consumes the next slot, so reading one out of turn
         * shifts every later field.
         */
        protected Data(Parcel in) {
            shipCondition = in.readString();
            receiveStatus = in.readString();
            currentDeliveryDate = in.readString();
            transportationType = in.readString();
            preDeliverTime = in.readString();
            priority = in.readString();
            plantCode = in.readString();
            newOrderItemId = in.readString();
            deliverymanPhone = in.readString();
            updateFlag = in.readString();
            deliverStatus = in.readString();
            phoneUpdateFlag = in.readString();
            payType = in.readString();
            addressUpdateFlag = in.readString();
            invoiceType = in.readString();
            mobPhoneNum = in.readString();
            payAmount = in.readString();
            receiveName = in.readString();
            returnBackDate = in.readString();
            locatCode = in.readString();
            billType = in.readString();
            commodityName = in.readString();
            supplierCode = in.readString();
            cityCode = in.readString();
            // createTypedArrayList returns a new ArrayList, or null when the writer stored a null
            // list, so callers must allow for a null dealtypeItems.
            dealtypeItems = in.createTypedArrayList(DealtypeItem.CREATOR);
            bolNo = in.readString();
            isDeliNumber = in.readString();
            // Same null handling as the other two lists, and the element type must match what
            // writeToParcel wrote at this slot.
            packageOrderItems = in.createTypedArrayList(PackageOrderItem.CREATOR);
            businessType = in.readString();
            memInCardNo = in.readString();
            deadUpdateTime = in.readString();
            orderTime = in.readString();
            firstDeliveryDate = in.readString();
            invoiceUpdateFlag = in.readString();
            orderIdItems = in.createTypedArrayList(OrderIdItem.CREATOR);
            b2cOrderId = in.readString();
            invoiceHead = in.readString();
            invoicePrintFlag = in.readString();
            packageNo = in.readString();
            orderStatus = in.readString();
            integratedDeliFlag = in.readString();
            address = in.readString();
            transpZone = in.readString();
            updateTimeCount = in.readString();
            updateAddressCount = in.readString();
            deliveryComments = in.readString();
            nameUpdateFlag = in.readString();
            updateCount = in.readString();
            timeUpdateFlag = in.readString();
            // Final slot, matching the last writeString in writeToParcel.
            systemDate = in.readString();
        }

        /**
         * Strings go through writeString, which records null distinctly so nulls survive the round
         * trip. Lists go through writeTypedList, which writes a count and then each element
         * through that element's own writeToParcel.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(shipCondition);
            dest.writeString(receiveStatus);
            dest.writeString(currentDeliveryDate);
            dest.writeString(transportationType);
            dest.writeString(preDeliverTime);
            dest.writeString(priority);
            dest.writeString(plantCode);
            dest.writeString(newOrderItemId);
            dest.writeString(deliverymanPhone);
            dest.writeString(updateFlag);
            dest.writeString(deliverStatus);
            dest.writeString(phoneUpdateFlag);
            dest.writeString(payType);
            dest.writeString(addressUpdateFlag);
            dest.writeString(invoiceType);
            dest.writeString(mobPhoneNum);
            dest.writeString(payAmount);
            dest.writeString(receiveName);
            dest.writeString(returnBackDate);
            dest.writeString(locatCode);
            dest.writeString(billType);
            dest.writeString(commodityName);
            dest.writeString(supplierCode);
            dest.writeString(cityCode);
            // Each element is flattened by DealtypeItem.writeToParcel, and a null list is written
            // as a count of -1.
            dest.writeTypedList(dealtypeItems);
            dest.writeString(bolNo);
            dest.writeString(isDeliNumber);
            dest.writeTypedList(packageOrderItems);
            dest.writeString(businessType);
            dest.writeString(memInCardNo);
            dest.writeString(deadUpdateTime);
            dest.writeString(orderTime);
            dest.writeString(firstDeliveryDate);
            dest.writeString(invoiceUpdateFlag);
            dest.writeTypedList(orderIdItems);
            dest.writeString(b2cOrderId);
            dest.writeString(invoiceHead);
            dest.writeString(invoicePrintFlag);
            dest.writeString(packageNo);
            dest.writeString(orderStatus);
            dest.writeString(integratedDeliFlag);
            dest.writeString(address);
            dest.writeString(transpZone);
            dest.writeString(updateTimeCount);
            dest.writeString(updateAddressCount);
            dest.writeString(deliveryComments);
            dest.writeString(nameUpdateFlag);
            dest.writeString(updateCount);
            dest.writeString(timeUpdateFlag);
            // systemDate stays at the end; moving this write without moving its read in the
            // constructor would misalign the field.
            dest.writeString(systemDate);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Looked up by readParcelable in the outer constructor to build Data from its slot in the
         * parcel.
         */
        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };
    }
    /**
     * One entry of Data.dealtypeItems, made of three strings that are written and read in the same
     * order.
     */
    public static class DealtypeItem implements Parcelable{
        public String dealType;						    //交易类型
        public String dealTypeFlag;                       //交易类型标记
        public String promotionNum;                       //促销编号

        /**
         * Reads dealType, dealTypeFlag and promotionNum, the same order writeToParcel uses.
         */
        protected DealtypeItem(Parcel in) {
            dealType = in.readString();
            dealTypeFlag = in.readString();
            promotionNum = in.readString();
        }

        /**
         * Passed to createTypedArrayList in the Data constructor to rebuild each list element.
         */
        public static final Creator<DealtypeItem> CREATOR = new Creator<DealtypeItem>() {
            @Override
            public DealtypeItem createFromParcel(Parcel in) {
                return new DealtypeItem(in);
            }

            @Override
            public DealtypeItem[] newArray(int size) {
                return new DealtypeItem[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Called for each list element by writeTypedList.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(dealType);
            dest.writeString(dealTypeFlag);
            dest.writeString(promotionNum);
        }
    }

    /**
     * Wraps a single packed-order item id so the id list can travel as a typed Parcelable list.
     */
    public static class PackageOrderItem implements Parcelable{
        public String packageOrderItemId;            //打包订单项目列表

        /**
         * Reads the one string that writeToParcel writes.
         */
        protected PackageOrderItem(Parcel in) {
            packageOrderItemId = in.readString();
        }

        public static final Creator<PackageOrderItem> CREATOR = new Creator<PackageOrderItem>() {
            @Override
            public PackageOrderItem createFromParcel(Parcel in) {
                return new PackageOrderItem(in);
            }

            @Override
            public PackageOrderItem[] newArray(int size) {
                return new PackageOrderItem[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(packageOrderItemId);
        }
    }
    /**
     * One entry of Data.orderIdItems, mixing sales-item fields with the srv-prefixed after-sales
     * fields. It holds 28 strings, all written and read in declaration order.
     */
    public static class OrderIdItem implements Parcelable{
        public String saleQty;                         // 销售订单缺货数量
        public String commodityNum;							    // 商品数量
        public String consignee;              // 收货人姓名
        public String zybSalesNum;                        // 课超销售订单号
        public String srvOmsOrderItemId;                      // 售后订单行项号
        public String customerName;                            // 客户名称
        public String orderItemId;						//变更单行号码
        public String srvFaultCode;						// 售后故障代码
        public String commodityBand;					// 商品品牌
        public String operateProject;                   // 运营项目
        public String srvOrderType;				       // 售后订单类型
        public String srvTime;                       //预约上门时间
        public String srvOrderId;                       //售后SBID订单号码
        public String srvRemark;              //售后备注
        public String srvOrderStatus;		    //售后订单状态
        public String customerProperty;			// 客户属性
        public String commodityCode;                               //商品编码
        public String qualityMark;							//质保期
        public String commodityDesc;						//商品描述
        public String commodityName;						//商品名称
        public String commodityGroup;						//商品组合
        public String srvAddress;
        public String srvFaultCodeDesc;
        public String srvArea;
        public String address;			               //收货人地址
        public String srvUpdateFlag;						//售后更新标志
        public String srvCityCode;					//售后城市代码
        public String integratedDeliFlag;									//整单配送标记


        /**
         * Reads the 28 strings in declaration order. The writer below keeps the same sequence, so
         * a new field must go at the same position in both.
         */
        protected OrderIdItem(Parcel in) {
            saleQty = in.readString();
            commodityNum = in.readString();
            consignee = in.readString();
            zybSalesNum = in.readString();
            srvOmsOrderItemId = in.readString();
            customerName = in.readString();
            orderItemId = in.readString();
            srvFaultCode = in.readString();
            commodityBand = in.readString();
            operateProject = in.readString();
            srvOrderType = in.readString();
            srvTime = in.readString();
            srvOrderId = in.readString();
            srvRemark = in.readString();
            srvOrderStatus = in.readString();
            customerProperty = in.readString();
            commodityCode = in.readString();
            qualityMark = in.readString();
            commodityDesc = in.readString();
            commodityName = in.readString();
            commodityGroup = in.readString();
            srvAddress = in.readString();
            srvFaultCodeDesc = in.readString();
            srvArea = in.readString();
            address = in.readString();
            srvUpdateFlag = in.readString();
            srvCityCode = in.readString();
            integratedDeliFlag = in.readString();
        }

        public static final Creator<OrderIdItem> CREATOR = new Creator<OrderIdItem>() {
            @Override
            public OrderIdItem createFromParcel(Parcel in) {
                return new OrderIdItem(in);
            }

            @Override
            public OrderIdItem[] newArray(int size) {
                return new OrderIdItem[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Mirrors the constructor order exactly; writeString accepts null and the matching
         * readString returns null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(saleQty);
            dest.writeString(commodityNum);
            dest.writeString(consignee);
            dest.writeString(zybSalesNum);
            dest.writeString(srvOmsOrderItemId);
            dest.writeString(customerName);
            dest.writeString(orderItemId);
            dest.writeString(srvFaultCode);
            dest.writeString(commodityBand);
            dest.writeString(operateProject);
            dest.writeString(srvOrderType);
            dest.writeString(srvTime);
            dest.writeString(srvOrderId);
            dest.writeString(srvRemark);
            dest.writeString(srvOrderStatus);
            dest.writeString(customerProperty);
            dest.writeString(commodityCode);
            dest.writeString(qualityMark);
            dest.writeString(commodityDesc);
            dest.writeString(commodityName);
            dest.writeString(commodityGroup);
            dest.writeString(srvAddress);
            dest.writeString(srvFaultCodeDesc);
            dest.writeString(srvArea);
            dest.writeString(address);
            dest.writeString(srvUpdateFlag);
            dest.writeString(srvCityCode);
            dest.writeString(integratedDeliFlag);
        }
    }


}
