/*
 * Holds the request fields for an order-change submission and moves them through an Android Parcel
 * and back. Most fields are strings; there are also two nested lists. The Parcel constructor and
 * writeToParcel walk the fields in one shared sequence. Each nested type, OrderIdItem and
 * InvoiceModifyMsg, does the same for its own fields, and the lists are rebuilt through those
 * types' CREATOR fields. SubmitChgOrderParam2 groups several of these requests into one IParams
 * body.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SubmitChgOrderParam implements Parcelable {
    public String address;
    public String bolNo;
    public String bolUnbundling;
    public String businessType;
    public String deliveryArea;//物流配送区域
    public String deliveryComments;//配送中备注
    public String deliveryTime;//送货时间
    public String integratedDeliFlag;//合并配送
    /**
     * Each element is written by InvoiceModifyMsg.writeToParcel after a count. A null list is
     * written as -1 and read back as null, while an empty list comes back as an empty ArrayList.
     */
    public List<InvoiceModifyMsg> invoiceModifyMsg;
    public String mobPhoneNum;
    public String newPayType;
    public String operator;
    public String orderDate;
    /**
     * Handled like invoiceModifyMsg, with OrderIdItem.CREATOR rebuilding each element. A null list
     * reads back as null, so code that walks it after unparceling has to check first.
     */
    public List<OrderIdItem> orderIdItems;
    public String orderItemId;
    public String orderType;
    public String oriSys;
    public String packageNo;
    public String payType;
    public String phoneNum;//固定电话
    public String planPickDate;//预计配货日期
    public String posOrder;
    public String priority;
    public String reason;
    public String returnBackDate;//返回预计到货日期
    public String sapOrderId;//SAP订单编号
    public String storeCode;
    public String transportationType;//快递公司

    /**
     * Lets callers build a request and fill its public fields directly before it is sent or
     * parceled.
     */
    public SubmitChgOrderParam() {
    }

    /**
     * Reads must match writeToParcel one for one, because the parcel holds only values, not names.
     * If the first two reads were swapped, the written address would land in bolNo and bolNo in
     * address, and nothing would fail.
     */
    protected SubmitChgOrderParam(Parcel in) {
        address = in.readString();
        bolNo = in.readString();
        bolUnbundling = in.readString();
        businessType = in.readString();
        deliveryArea = in.readString();
        deliveryComments = in.readString();
        deliveryTime = in.readString();
        integratedDeliFlag = in.readString();
        // createTypedArrayList needs the element type's CREATOR to build each InvoiceModifyMsg
        // from the stream, after reading the count that writeTypedList put first.
        invoiceModifyMsg = in.createTypedArrayList(InvoiceModifyMsg.CREATOR);
        mobPhoneNum = in.readString();
        newPayType = in.readString();
        operator = in.readString();
        orderDate = in.readString();
        orderIdItems = in.createTypedArrayList(OrderIdItem.CREATOR);
        orderItemId = in.readString();
        orderType = in.readString();
        oriSys = in.readString();
        packageNo = in.readString();
        payType = in.readString();
        phoneNum = in.readString();
        planPickDate = in.readString();
        posOrder = in.readString();
        priority = in.readString();
        reason = in.readString();
        returnBackDate = in.readString();
        sapOrderId = in.readString();
        storeCode = in.readString();
        transportationType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write sequence is the layout shared with the Parcel constructor. A new field has to
        // be added at the same position in both methods.
        dest.writeString(address);
        dest.writeString(bolNo);
        dest.writeString(bolUnbundling);
        dest.writeString(businessType);
        dest.writeString(deliveryArea);
        dest.writeString(deliveryComments);
        dest.writeString(deliveryTime);
        dest.writeString(integratedDeliFlag);
        dest.writeTypedList(invoiceModifyMsg);
        dest.writeString(mobPhoneNum);
        dest.writeString(newPayType);
        dest.writeString(operator);
        dest.writeString(orderDate);
        dest.writeTypedList(orderIdItems);
        dest.writeString(orderItemId);
        dest.writeString(orderType);
        dest.writeString(oriSys);
        dest.writeString(packageNo);
        dest.writeString(payType);
        dest.writeString(phoneNum);
        dest.writeString(planPickDate);
        dest.writeString(posOrder);
        dest.writeString(priority);
        dest.writeString(reason);
        dest.writeString(returnBackDate);
        dest.writeString(sapOrderId);
        dest.writeString(storeCode);
        dest.writeString(transportationType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks this static field up to rebuild instances. The same CREATOR serves when a list
     * of these objects is read with createTypedArrayList.
     */
    public static final Creator<SubmitChgOrderParam> CREATOR = new Creator<SubmitChgOrderParam>() {
        @Override
        public SubmitChgOrderParam createFromParcel(Parcel in) {
            return new SubmitChgOrderParam(in);
        }

        @Override
        public SubmitChgOrderParam[] newArray(int size) {
            return new SubmitChgOrderParam[size];
        }
    };

    /**
     * Per-item detail of a change request, carried in orderIdItems. Its parcel order is not its
     * declaration order: orderItemId is declared first but is the eleventh of the 26 values
     * written and read.
     */
    public static class OrderIdItem implements Parcelable {
        public String orderItemId;
        public String commodityBand;
        public String commodityCode;//商品编码
        public String commodityGroup;
        public String commodityName;//商品名称
        public String complaintNum;
        public String customerName;//客户名称
        public String customerProperty;
        public String fixPhoneNum;//固定电话
        public String mobPhoneNum;//手机
        public String operateProject;
        public String qualityMark;
        public String srvAddress;//服务地址
        public String srvArea;//服务区域
        public String srvCityCode;//网点编码
        public String srvFaultCode;//故障代码
        public String srvFaultCodeDesc;//故障代码描述
        public String srvOmsOrderItemId;//OMS服务明细订单项ID
        public String srvOperator;//操作人
        public String srvOrderId;//服务单号
        public String srvOrderType;//服务单类型
        public String srvReason;//服务原因
        public String srvRemark;//服务备注
        public String srvTime;//服务时间
        public String srvType;//服务类型
        public String zybSalesNum;

        public OrderIdItem() {
        }

        /**
         * Reads follow writeToParcel's sequence, not the order in which the fields are declared.
         */
        protected OrderIdItem(Parcel in) {
            commodityBand = in.readString();
            commodityCode = in.readString();
            commodityGroup = in.readString();
            commodityName = in.readString();
            complaintNum = in.readString();
            customerName = in.readString();
            customerProperty = in.readString();
            fixPhoneNum = in.readString();
            mobPhoneNum = in.readString();
            operateProject = in.readString();
            // orderItemId sits between operateProject and qualityMark in both this constructor and
            // writeToParcel. Moving it in only one method shifts the 15 strings after it.
            orderItemId = in.readString();
            qualityMark = in.readString();
            srvAddress = in.readString();
            srvArea = in.readString();
            srvCityCode = in.readString();
            srvFaultCode = in.readString();
            srvFaultCodeDesc = in.readString();
            srvOmsOrderItemId = in.readString();
            srvOperator = in.readString();
            srvOrderId = in.readString();
            srvOrderType = in.readString();
            srvReason = in.readString();
            srvRemark = in.readString();
            srvTime = in.readString();
            srvType = in.readString();
            zybSalesNum = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Must stay in step with the Parcel constructor above; each writeString has a matching
            // readString at the same position.
            dest.writeString(commodityBand);
            dest.writeString(commodityCode);
            dest.writeString(commodityGroup);
            dest.writeString(commodityName);
            dest.writeString(complaintNum);
            dest.writeString(customerName);
            dest.writeString(customerProperty);
            dest.writeString(fixPhoneNum);
            dest.writeString(mobPhoneNum);
            dest.writeString(operateProject);
            dest.writeString(orderItemId);
            dest.writeString(qualityMark);
            dest.writeString(srvAddress);
            dest.writeString(srvArea);
            dest.writeString(srvCityCode);
            dest.writeString(srvFaultCode);
            dest.writeString(srvFaultCodeDesc);
            dest.writeString(srvOmsOrderItemId);
            dest.writeString(srvOperator);
            dest.writeString(srvOrderId);
            dest.writeString(srvOrderType);
            dest.writeString(srvReason);
            dest.writeString(srvRemark);
            dest.writeString(srvTime);
            dest.writeString(srvType);
            dest.writeString(zybSalesNum);
        }

        @Override
        public int describeContents() {
            return 0;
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
    }

    /**
     * Invoice changes attached to a request. Its only constructor reads from a Parcel, and the
     * outer class rebuilds invoiceModifyMsg entries through this CREATOR.
     */
    public static class InvoiceModifyMsg implements Parcelable {
        public String invoiceContent;//发票内容
        public String invoiceOpType;//发票辅助操作类型
        public String invoiceTitle;//发票抬头
        public String invoiceType;//发票类型
        public String taxMobilePhone;//发票手机号
        public String taxPayerAddr;//发票地址
        public String taxPayerName;//纳税人名称
        public String taxpayerPhone;//发票电话

        protected InvoiceModifyMsg(Parcel in) {
            // Eight strings, read in the same order writeToParcel writes them.
            invoiceContent = in.readString();
            invoiceOpType = in.readString();
            invoiceTitle = in.readString();
            invoiceType = in.readString();
            taxMobilePhone = in.readString();
            taxPayerAddr = in.readString();
            taxPayerName = in.readString();
            taxpayerPhone = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(invoiceContent);
            dest.writeString(invoiceOpType);
            dest.writeString(invoiceTitle);
            dest.writeString(invoiceType);
            dest.writeString(taxMobilePhone);
            dest.writeString(taxPayerAddr);
            dest.writeString(taxPayerName);
            dest.writeString(taxpayerPhone);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<InvoiceModifyMsg> CREATOR = new Creator<InvoiceModifyMsg>() {
            @Override
            public InvoiceModifyMsg createFromParcel(Parcel in) {
                return new InvoiceModifyMsg(in);
            }

            @Override
            public InvoiceModifyMsg[] newArray(int size) {
                return new InvoiceModifyMsg[size];
            }
        };
    }

    /**
     * Sends several change requests in one body; it adds only this list to what IParams provides.
     */
    public static class SubmitChgOrderParam2 extends IParams{
        public List<SubmitChgOrderParam> orderChangeSubmitItems;
    }
}
