/*
 * Models one page of service-exception orders: paging values held as strings, plus a list of
 * ServiceExceptionOrder rows, each row being a flat set of order, product, customer and service
 * strings. Both the page and each row implement Parcelable, so a whole page can be handed between
 * Android components. The page writes its three paging strings and then the row list. On reading,
 * the list is rebuilt element by element through ServiceExceptionOrder.CREATOR after the stored
 * class name is resolved. In both classes the read order must mirror the write order, because a
 * Parcel is read by position and not by name.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: {描述插口返回结果}<br>
 *
 */
public class QueryServiceExceptionOrderListData implements Parcelable {

    /**
     * Paging values are kept as strings and nothing here parses or checks them. A caller doing
     * page arithmetic must convert them itself and handle null or non-numeric text.
     */
    private String currentPage;
    private String total;
    private String pageSize;
    /**
     * Rows of the current page, or null when never set. After a Parcel round trip a null list
     * comes back as an empty ArrayList, because readList adds nothing when the stored length is
     * -1.
     */
    private List<ServiceExceptionOrder> rows;

    public QueryServiceExceptionOrderListData() {
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public String getPageSize() {
        return pageSize;
    }

    /**
     * Returns the field itself, not a copy, so changes made by the caller show in this object and
     * in whatever writeToParcel later writes.
     */
    public List<ServiceExceptionOrder> getRows() {
        return rows;
    }

    public String getTotal() {
        return total;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Stores the given list reference as it is, so later changes to that list are visible here.
     */
    public void setRows(List<ServiceExceptionOrder> rows) {
        this.rows = rows;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as currentPage, pageSize, total, which differs from the field declaration order.
        // The Parcel constructor reads in this same order, and the two must always change
        // together.
        dest.writeString(this.currentPage);
        dest.writeString(this.pageSize);
        dest.writeString(this.total);
        // writeList stores each row through writeValue, which records the Parcelable class name
        // before the row's own fields so that the reader can look the class up again.
        dest.writeList(this.rows);
    }

    protected QueryServiceExceptionOrderListData(Parcel in) {
        this.currentPage = in.readString();
        this.pageSize = in.readString();
        this.total = in.readString();
        // A fresh ArrayList is needed because readList appends into an existing list rather than
        // creating one. A null list here would fail as soon as any row is read.
        this.rows = new ArrayList<ServiceExceptionOrder>();
        // The class loader of ServiceExceptionOrder is passed so that the class names stored by
        // writeList resolve to this nested type when the Parcel is read in another component.
        in.readList(this.rows, ServiceExceptionOrder.class.getClassLoader());
    }

    /**
     * Android reads this static field by name to rebuild instances. createFromParcel delegates to
     * the protected constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<QueryServiceExceptionOrderListData> CREATOR = new Creator<QueryServiceExceptionOrderListData>() {
        @Override
        public QueryServiceExceptionOrderListData createFromParcel(Parcel source) {
            return new QueryServiceExceptionOrderListData(source);
        }

        @Override
        public QueryServiceExceptionOrderListData[] newArray(int size) {
            return new QueryServiceExceptionOrderListData[size];
        }
    };

    /**
     * One exception-order row. Every field is a nullable string kept as it is, with no parsing of
     * the date, day-count, quantity or flag values.
     */
    public static class ServiceExceptionOrder implements Parcelable {
        private String orderItemNo;       //订单行项目号
        private String orderNo;           // 订单id
        private String exceDate;          //发生异常时间
        private String overdueTime;       //逾期时间
        private String overdueDays;       //逾期天数
        private String refundCloseFlag;   //关闭标志
        private String cmmdtyCode;        //商品编码
        private String cmmdtyName;        //商品名称
        private String cmmdtyPicture;   //商品图片
        private String cmmdtyQty;       //商品数量
        private String custName;        //客户姓名
        private String custPhoneNo;     // 客户手机号
        private String serviceName;     //服务名称
        private String serviceNum;      //服务类型
        private String exceType;        //异常类型
        /**
         * The last four fields carry no description here. They follow the same rules as the rest,
         * and their Parcel positions come after exceType.
         */
        private String orderStatus;
        private String failFlag;
        private String custRealPhoneNo;
        private String deliverable;

        public String getCmmdtyCode() {
            return cmmdtyCode;
        }

        public String getCmmdtyName() {
            return cmmdtyName;
        }

        public String getCmmdtyPicture() {
            return cmmdtyPicture;
        }

        public String getCmmdtyQty() {
            return cmmdtyQty;
        }

        public String getCustName() {
            return custName;
        }

        public String getCustPhoneNo() {
            return custPhoneNo;
        }

        public String getCustRealPhoneNo() {
            return custRealPhoneNo;
        }

        public String getDeliverable() {
            return deliverable;
        }

        public String getExceDate() {
            return exceDate;
        }

        public String getExceType() {
            return exceType;
        }

        public String getFailFlag() {
            return failFlag;
        }

        public String getOrderItemNo() {
            return orderItemNo;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getOverdueDays() {
            return overdueDays;
        }

        public String getOverdueTime() {
            return overdueTime;
        }

        public String getRefundCloseFlag() {
            return refundCloseFlag;
        }

        public String getServiceName() {
            return serviceName;
        }

        public String getServiceNum() {
            return serviceNum;
        }

        public void setCmmdtyCode(String cmmdtyCode) {
            this.cmmdtyCode = cmmdtyCode;
        }

        public void setCmmdtyName(String cmmdtyName) {
            this.cmmdtyName = cmmdtyName;
        }

        public void setCmmdtyPicture(String cmmdtyPicture) {
            this.cmmdtyPicture = cmmdtyPicture;
        }

        public void setCmmdtyQty(String cmmdtyQty) {
            this.cmmdtyQty = cmmdtyQty;
        }

        public void setCustName(String custName) {
            this.custName = custName;
        }

        public void setCustPhoneNo(String custPhoneNo) {
            this.custPhoneNo = custPhoneNo;
        }

        public void setCustRealPhoneNo(String custRealPhoneNo) {
            this.custRealPhoneNo = custRealPhoneNo;
        }

        public void setDeliverable(String deliverable) {
            this.deliverable = deliverable;
        }

        public void setExceDate(String exceDate) {
            this.exceDate = exceDate;
        }

        public void setExceType(String exceType) {
            this.exceType = exceType;
        }

        public void setFailFlag(String failFlag) {
            this.failFlag = failFlag;
        }

        public void setOrderItemNo(String orderItemNo) {
            this.orderItemNo = orderItemNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setOverdueDays(String overdueDays) {
            this.overdueDays = overdueDays;
        }

        public void setOverdueTime(String overdueTime) {
            this.overdueTime = overdueTime;
        }

        public void setRefundCloseFlag(String refundCloseFlag) {
            this.refundCloseFlag = refundCloseFlag;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public void setServiceNum(String serviceNum) {
            this.serviceNum = serviceNum;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes all nineteen fields as strings in declaration order, and the Parcel constructor
         * below reads them back in the same order. A new field must be added at the same position
         * in both lists. A null field is written as a null string and reads back as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.orderItemNo);
            dest.writeString(this.orderNo);
            dest.writeString(this.exceDate);
            dest.writeString(this.overdueTime);
            dest.writeString(this.overdueDays);
            dest.writeString(this.refundCloseFlag);
            dest.writeString(this.cmmdtyCode);
            dest.writeString(this.cmmdtyName);
            dest.writeString(this.cmmdtyPicture);
            dest.writeString(this.cmmdtyQty);
            dest.writeString(this.custName);
            dest.writeString(this.custPhoneNo);
            dest.writeString(this.serviceName);
            dest.writeString(this.serviceNum);
            dest.writeString(this.exceType);
            dest.writeString(this.orderStatus);
            dest.writeString(this.failFlag);
            dest.writeString(this.custRealPhoneNo);
            dest.writeString(this.deliverable);
        }

        /**
         * The empty constructor leaves every field null. It is used when a row is built with
         * setters rather than from a Parcel.
         */
        public ServiceExceptionOrder() {
        }

        /**
         * Reads by position: each readString takes the next value written by writeToParcel. An
         * ordering mismatch does not throw; it silently shifts every later value into the wrong
         * field.
         */
        protected ServiceExceptionOrder(Parcel in) {
            this.orderItemNo = in.readString();
            this.orderNo = in.readString();
            this.exceDate = in.readString();
            this.overdueTime = in.readString();
            this.overdueDays = in.readString();
            this.refundCloseFlag = in.readString();
            this.cmmdtyCode = in.readString();
            this.cmmdtyName = in.readString();
            this.cmmdtyPicture = in.readString();
            this.cmmdtyQty = in.readString();
            this.custName = in.readString();
            this.custPhoneNo = in.readString();
            this.serviceName = in.readString();
            this.serviceNum = in.readString();
            this.exceType = in.readString();
            this.orderStatus = in.readString();
            this.failFlag = in.readString();
            this.custRealPhoneNo = in.readString();
            this.deliverable = in.readString();
        }

        /**
         * When the outer list is read, this field is found by reflection from the stored class
         * name. Removing or renaming it would make the row list unreadable.
         */
        public static final Creator<ServiceExceptionOrder> CREATOR = new Creator<ServiceExceptionOrder>() {
            @Override
            public ServiceExceptionOrder createFromParcel(Parcel source) {
                return new ServiceExceptionOrder(source);
            }

            @Override
            public ServiceExceptionOrder[] newArray(int size) {
                return new ServiceExceptionOrder[size];
            }
        };
    }
}
