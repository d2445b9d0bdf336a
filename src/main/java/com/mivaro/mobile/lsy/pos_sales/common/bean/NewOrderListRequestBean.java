/*
 * Carries the filters for an order-list query as strings (store, buyer text, time range, order and
 * pay status, channel, paging, product name and user) and passes them between Android components
 * as a Parcelable. The Parcel constructor reads the fourteen fields in the same order
 * writeToParcel writes them, so the two must be edited together.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class NewOrderListRequestBean implements Parcelable {
    /**
     * 门店Code
     */
    private String storeCode;
    /**
     * 消费者姓名/手机号
     */
    private String buyerInfo;
    /**
     * 开始时间
     */
    private String startTime;
    /**
     * 结束时间
     */
    private String endTime;
    /**
     * 订单状态
     */
    private String orderState;
    /**
     * 订单状态描述
     */
    private String orderStateDesc;
    /**
     * 自定义页码
     */
    private String pageNum;
    /**
     * 自定义页面数量大小
     */
    private String pageSize;
    /**
     * 查询边界
     */
    private String queryBorder;
    /**
     * 商品名称
     */
    private String cmmdtyName;

    /**
     * 用户code
     */
    private String userCode;
    /**
     * 用户名称
     */
    private String userName;

    /**
     * Pay-status filter kept apart from orderState; nothing here relates the two or checks their
     * values.
     */
    private String payStatus;
    private String orderChannel;//订单来源

    /**
     * Leaves every filter null; callers set only the filters they need, and null fields still
     * parcel and read back as null.
     */
    public NewOrderListRequestBean() {
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getBuyerInfo() {
        return buyerInfo;
    }

    public void setBuyerInfo(String buyerInfo) {
        this.buyerInfo = buyerInfo;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public String getOrderStateDesc() {
        return orderStateDesc;
    }

    public void setOrderStateDesc(String orderStateDesc) {
        this.orderStateDesc = orderStateDesc;
    }

    public String getPageNum() {
        return pageNum;
    }

    /**
     * Page number and size are strings with no range check, so values such as "0", "-1" or "abc"
     * are stored and passed on exactly as given.
     */
    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getQueryBorder() {
        return queryBorder;
    }

    public void setQueryBorder(String queryBorder) {
        this.queryBorder = queryBorder;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getOrderChannel() {
        return orderChannel;
    }

    public void setOrderChannel(String orderChannel) {
        this.orderChannel = orderChannel;
    }

    /**
     * Each read must match the position of its write. For example, swapping the startTime and
     * endTime reads would reverse the date range without any error.
     */
    protected NewOrderListRequestBean(Parcel in) {
        storeCode = in.readString();
        buyerInfo = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        orderState = in.readString();
        orderStateDesc = in.readString();
        pageNum = in.readString();
        pageSize = in.readString();
        queryBorder = in.readString();
        cmmdtyName = in.readString();
        userCode = in.readString();
        userName = in.readString();
        payStatus = in.readString();
        orderChannel = in.readString();
    }

    /**
     * Android finds this public static field by name when it rebuilds the bean or an array of
     * beans from a Parcel.
     */
    public static final Creator<NewOrderListRequestBean> CREATOR = new Creator<NewOrderListRequestBean>() {
        @Override
        public NewOrderListRequestBean createFromParcel(Parcel in) {
            return new NewOrderListRequestBean(in);
        }

        @Override
        public NewOrderListRequestBean[] newArray(int size) {
            return new NewOrderListRequestBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because only strings are written, so the content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(storeCode);
        dest.writeString(buyerInfo);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(orderState);
        dest.writeString(orderStateDesc);
        dest.writeString(pageNum);
        dest.writeString(pageSize);
        dest.writeString(queryBorder);
        dest.writeString(cmmdtyName);
        dest.writeString(userCode);
        dest.writeString(userName);
        dest.writeString(payStatus);
        // Last value written; any new filter must be appended here and read at the same position
        // in the Parcel constructor.
        dest.writeString(orderChannel);
    }
}
