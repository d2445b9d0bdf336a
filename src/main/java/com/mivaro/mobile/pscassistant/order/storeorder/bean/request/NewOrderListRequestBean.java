/*
 * Carries the filter and paging values for an order list query as sixteen nullable strings, and
 * lets the whole set be passed between Android components through a Parcel. Callers fill it with
 * the no-argument constructor and the setters. The framework rebuilds copies through CREATOR,
 * which calls the protected Parcel constructor. writeToParcel and that constructor share one fixed
 * field order, and that order is the only thing tying a written Parcel to the object read back
 * from it.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *  orderList 接口
 *
 */
public class NewOrderListRequestBean implements Parcelable {

    /**
     *  门店编码
     */
    private String storeCode;

    /**
     * 用户信息（手机号，用户昵称）
     */
    private String buyerInfo;

    /**
     * 查询时间（开始）
     */
    private String startTime;

    /**
     * 查询时间（结束）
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
     * 当前页数
     */
    private String pageNum;

    /**
     * 每页显示条数
     */
    private String pageSize;

    /**
     * 拉取更多或刷新数据
     */
    private String queryBorder;

    /**
     * 商品名称
     */
    private String cmmdtyName;

    /**
     * 用户编码
     */
    private String userCode;

    /**
     * 用户名称
     */
    private String userName;

    /**
     *支付状态
     */
    private String payStatus;

    /**
     * 渠道
     */
    private String orderChannel;

    /**
     * 标识是否查询17订单标识
     */
    private String queryTokerOrderFlag;

    /**
     * 详细地址
     */
    private String detailAddress;

    /**
     * Reads the sixteen strings in exactly the order writeToParcel writes them, because a Parcel
     * keeps no field names. Moving or dropping one line shifts every later value: if the buyerInfo
     * read were removed, startTime would get the stored buyerInfo, endTime would get the stored
     * startTime, and so on down the list.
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
        queryTokerOrderFlag = in.readString();
        detailAddress = in.readString();
    }

    /**
     * Parcelable requires this static field, which the framework looks up to rebuild instances;
     * newArray only allocates an array of nulls of the given size.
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

    /**
     * Builds an empty request by hand. Every field starts null until its setter is called, and
     * Parcel's string methods write a null and read it back as null.
     */
    public NewOrderListRequestBean() {
    }

    /**
     * Returns 0 because only strings are written, with no file descriptors that would need the
     * CONTENTS_FILE_DESCRIPTOR bit.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getBuyerInfo() {
        return buyerInfo;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getOrderChannel() {
        return orderChannel;
    }

    public String getOrderState() {
        return orderState;
    }

    public String getOrderStateDesc() {
        return orderStateDesc;
    }

    public String getPageNum() {
        return pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getQueryBorder() {
        return queryBorder;
    }

    public String getQueryTokerOrderFlag() {
        return queryTokerOrderFlag;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setBuyerInfo(String buyerInfo) {
        this.buyerInfo = buyerInfo;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setOrderChannel(String orderChannel) {
        this.orderChannel = orderChannel;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public void setOrderStateDesc(String orderStateDesc) {
        this.orderStateDesc = orderStateDesc;
    }

    /**
     * Page number and page size are kept as text rather than ints, and the setters store any value
     * unchecked, so the bean itself never rejects a negative, zero or non-numeric page.
     */
    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setQueryBorder(String queryBorder) {
        this.queryBorder = queryBorder;
    }

    public void setQueryTokerOrderFlag(String queryTokerOrderFlag) {
        this.queryTokerOrderFlag = queryTokerOrderFlag;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Writes every field in declaration order. Any new field must be added here and in the Parcel
     * constructor at the same position, or every field after it decodes into the wrong member.
     */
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
        dest.writeString(orderChannel);
        dest.writeString(queryTokerOrderFlag);
        dest.writeString(detailAddress);
    }
}
