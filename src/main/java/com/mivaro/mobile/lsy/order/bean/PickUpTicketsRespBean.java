/*
 * Models the pick-up ticket reply on top of the BaseRespBean fields as a list of tickets. Each
 * PickUpTicketsBean holds appointment status, consignee, vehicle, warehouse and totals, plus a
 * list of OrderDetailBean lines. Both nested types implement Parcelable, and a ticket writes its
 * detail list with writeTypedList and reads it back through OrderDetailBean.CREATOR, so the
 * ticket's write and read order and the detail's own write and read order must each stay matched.
 * The outer bean is not Parcelable, so only individual tickets or detail lines travel through a
 * Parcel.
 */
package com.mivaro.mobile.lsy.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * 提货券-提货券结果Bean
 */

public class PickUpTicketsRespBean extends BaseRespBean {

    /**
     * Null until setData runs; the list as a whole is not parcelled by this class.
     */
    private List<PickUpTicketsBean> data;

    public List<PickUpTicketsBean> getData() {
        return data;
    }

    public void setData(List<PickUpTicketsBean> data) {
        this.data = data;
    }

    /**
     * Status and flag codes documented below are strings, so comparisons use "1", not 1, and null
     * means never set.
     */
    public static class PickUpTicketsBean implements Parcelable {


        /**
         * allSelfMsg : 全自提标识信息
         * allSelfType : 是否全自提,0-非自提,1-全自提
         * appointStatus : 预约状态,1：可修改预约，2：预约审核中不可修改，3：已约车在途中，4：已到仓库，5：拣货中，6：装车中，7:配送中
         * appointStatusMsg : 预约状态,展示提示语信息
         * bolNo : 提货号
         * canModify : 是否可修改 0：可修改该预约，1:不可修改该预约
         * consignee : 收货人
         * consigneeAddress : 收货地址
         * consigneeMobile : 收货人电话
         * hopeArrivalTime : 收货日期
         * hopeArrivalTimePeriod : 期望装车时间段
         * omsOrderNo : 自提提货券单号
         * orderDetails : 提货订单明细
         * plateNumber : 车牌号
         * shopCode : 仓库号
         * totalQuantity : 总数量
         * totalVolume : 体积
         */

        private String allSelfMsg;
        private String allSelfType;
        private String appointStatus;
        private String appointStatusMsg;
        private String bolNo;
        private String canModify;
        private String consignee;
        private String consigneeAddress;
        private String consigneeMobile;
        private String hopeArrivalTime;
        private String hopeArrivalTimePeriod;
        private String omsOrderNo;
        private String plateNumber;
        private String shopCode;
        /**
         * Unlike the other fields these two are primitives, so an unset ticket reports 0 and 0.0
         * rather than null, and they travel as an int and a double in the Parcel.
         */
        private int totalQuantity;
        private double totalVolume;
        /**
         * Null until set; writeTypedList writes a null list as a length of -1 and
         * createTypedArrayList turns that back into null, so null survives the round trip.
         */
        private List<OrderDetailBean> orderDetails;

        public String getAllSelfMsg() {
            return allSelfMsg;
        }

        public void setAllSelfMsg(String allSelfMsg) {
            this.allSelfMsg = allSelfMsg;
        }

        public String getAllSelfType() {
            return allSelfType;
        }

        public void setAllSelfType(String allSelfType) {
            this.allSelfType = allSelfType;
        }

        public String getAppointStatus() {
            return appointStatus;
        }

        public void setAppointStatus(String appointStatus) {
            this.appointStatus = appointStatus;
        }

        public String getAppointStatusMsg() {
            return appointStatusMsg;
        }

        public void setAppointStatusMsg(String appointStatusMsg) {
            this.appointStatusMsg = appointStatusMsg;
        }

        public String getBolNo() {
            return bolNo;
        }

        public void setBolNo(String bolNo) {
            this.bolNo = bolNo;
        }

        public String getCanModify() {
            return canModify;
        }

        public void setCanModify(String canModify) {
            this.canModify = canModify;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getConsigneeAddress() {
            return consigneeAddress;
        }

        public void setConsigneeAddress(String consigneeAddress) {
            this.consigneeAddress = consigneeAddress;
        }

        public String getConsigneeMobile() {
            return consigneeMobile;
        }

        public void setConsigneeMobile(String consigneeMobile) {
            this.consigneeMobile = consigneeMobile;
        }

        public String getHopeArrivalTime() {
            return hopeArrivalTime;
        }

        public void setHopeArrivalTime(String hopeArrivalTime) {
            this.hopeArrivalTime = hopeArrivalTime;
        }

        public String getHopeArrivalTimePeriod() {
            return hopeArrivalTimePeriod;
        }

        public void setHopeArrivalTimePeriod(String hopeArrivalTimePeriod) {
            this.hopeArrivalTimePeriod = hopeArrivalTimePeriod;
        }

        public String getOmsOrderNo() {
            return omsOrderNo;
        }

        public void setOmsOrderNo(String omsOrderNo) {
            this.omsOrderNo = omsOrderNo;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public String getShopCode() {
            return shopCode;
        }

        public void setShopCode(String shopCode) {
            this.shopCode = shopCode;
        }

        public int getTotalQuantity() {
            return totalQuantity;
        }

        public void setTotalQuantity(int totalQuantity) {
            this.totalQuantity = totalQuantity;
        }

        public double getTotalVolume() {
            return totalVolume;
        }

        public void setTotalVolume(double totalVolume) {
            this.totalVolume = totalVolume;
        }

        public List<OrderDetailBean> getOrderDetails() {
            return orderDetails;
        }

        public void setOrderDetails(List<OrderDetailBean> orderDetails) {
            this.orderDetails = orderDetails;
        }

        /**
         * Leaves every string and the list null and both numbers zero.
         */
        public PickUpTicketsBean() {
        }

        /**
         * Rebuilds a ticket through the protected Parcel constructor; newArray returns an array
         * with all slots null.
         */
        public static final Creator<PickUpTicketsBean> CREATOR = new Creator<PickUpTicketsBean>() {
            @Override
            public PickUpTicketsBean createFromParcel(Parcel source) {
                return new PickUpTicketsBean(source);
            }

            @Override
            public PickUpTicketsBean[] newArray(int size) {
                return new PickUpTicketsBean[size];
            }
        };

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order differs from declaration order: seven strings from consignee to
            // omsOrderNo, then the int, the double, the detail list, then seven more strings; the
            // constructor reads in this same sequence.
            dest.writeString(this.consignee);
            dest.writeString(this.consigneeMobile);
            dest.writeString(this.consigneeAddress);
            dest.writeString(this.hopeArrivalTime);
            dest.writeString(this.bolNo);
            dest.writeString(this.shopCode);
            dest.writeString(this.omsOrderNo);
            // The int and double sit mid-stream, so moving them on one side only would make the
            // reader decode string bytes as numbers and shift every later field.
            dest.writeInt(this.totalQuantity);
            dest.writeDouble(this.totalVolume);
            // Each detail line is written through its own writeToParcel, nesting the detail field
            // order inside the ticket's.
            dest.writeTypedList(this.orderDetails);
            // The remaining seven strings follow the list; a new field must be added at the same
            // position here and in the constructor.
            dest.writeString(this.hopeArrivalTimePeriod);
            dest.writeString(this.plateNumber);
            dest.writeString(this.appointStatus);
            dest.writeString(this.canModify);
            dest.writeString(this.allSelfType);
            dest.writeString(this.allSelfMsg);
            dest.writeString(this.appointStatusMsg);
        }

        /**
         * Reads each field in exactly the order writeToParcel wrote it; it is called from CREATOR.
         */
        protected PickUpTicketsBean(Parcel in) {
            this.consignee = in.readString();
            this.consigneeMobile = in.readString();
            this.consigneeAddress = in.readString();
            this.hopeArrivalTime = in.readString();
            this.bolNo = in.readString();
            this.shopCode = in.readString();
            this.omsOrderNo = in.readString();
            this.totalQuantity = in.readInt();
            this.totalVolume = in.readDouble();
            // Relies on OrderDetailBean.CREATOR, so the detail's own reader must match its writer
            // or every later ticket field is misread too.
            this.orderDetails = in.createTypedArrayList(OrderDetailBean.CREATOR);
            this.hopeArrivalTimePeriod = in.readString();
            this.plateNumber = in.readString();
            this.appointStatus = in.readString();
            this.canModify = in.readString();
            this.allSelfType = in.readString();
            this.allSelfMsg = in.readString();
            this.appointStatusMsg = in.readString();
        }
    }

    /**
     * One line of a pick-up ticket; all six fields are strings, including the out-of-stock and
     * unbind flags, and it is parcelled inside its ticket.
     */
    public static class OrderDetailBean implements Parcelable {

        /**
         * cmmdtyCode : 订单明细里的 商品编码
         * cmmdtyName : 商品名称
         * omsOrderItemNo : 提货券订单订单编号
         * quantity : 商品数量
         * outOfStockTip : 是否缺货
         * unbindButtonFlag : 是否可解约
         */

        private String cmmdtyCode;
        private String cmmdtyName;
        private String omsOrderItemNo;
        private String quantity;
        private String unbindButtonFlag;
        private String outOfStockTip;

        public String getCmmdtyCode() {
            return cmmdtyCode;
        }

        public void setCmmdtyCode(String cmmdtyCode) {
            this.cmmdtyCode = cmmdtyCode;
        }

        public String getCmmdtyName() {
            return cmmdtyName;
        }

        public void setCmmdtyName(String cmmdtyName) {
            this.cmmdtyName = cmmdtyName;
        }

        public String getOmsOrderItemNo() {
            return omsOrderItemNo;
        }

        public void setOmsOrderItemNo(String omsOrderItemNo) {
            this.omsOrderItemNo = omsOrderItemNo;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getUnbindButtonFlag() {
            return unbindButtonFlag;
        }

        public void setUnbindButtonFlag(String unbindButtonFlag) {
            this.unbindButtonFlag = unbindButtonFlag;
        }

        public String getOutOfStockTip() {
            return outOfStockTip;
        }

        public void setOutOfStockTip(String outOfStockTip) {
            this.outOfStockTip = outOfStockTip;
        }

        /**
         * Rebuilds a line through the protected Parcel constructor; newArray returns an array with
         * all slots null.
         */
        public static final Creator<OrderDetailBean> CREATOR = new Creator<OrderDetailBean>() {
            @Override
            public OrderDetailBean createFromParcel(Parcel source) {
                return new OrderDetailBean(source);
            }

            @Override
            public OrderDetailBean[] newArray(int size) {
                return new OrderDetailBean[size];
            }
        };

        /**
         * Leaves all six fields null.
         */
        public OrderDetailBean() {
        }

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written as omsOrderItemNo, name, quantity, code, unbind flag, then out-of-stock tip,
            // which is not the declaration order; the constructor mirrors this sequence.
            dest.writeString(this.omsOrderItemNo);
            dest.writeString(this.cmmdtyName);
            dest.writeString(this.quantity);
            dest.writeString(this.cmmdtyCode);
            dest.writeString(this.unbindButtonFlag);
            dest.writeString(this.outOfStockTip);
        }

        /**
         * Reads in the same sequence as writeToParcel; moving one read alone would put values into
         * the wrong fields without any error.
         */
        protected OrderDetailBean(Parcel in) {
            this.omsOrderItemNo = in.readString();
            this.cmmdtyName = in.readString();
            this.quantity = in.readString();
            this.cmmdtyCode = in.readString();
            this.unbindButtonFlag = in.readString();
            this.outOfStockTip = in.readString();
        }
    }
}
