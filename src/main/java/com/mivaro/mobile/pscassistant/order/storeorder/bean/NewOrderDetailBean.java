/*
 * Holds the full detail of one store order as plain strings plus nested pay, group, delivery,
 * return and packing objects, and carries it between Android components as a Parcelable. Fields
 * are filled either by setters after the no-argument constructor or by the Parcel constructor, and
 * are read back by getters. writeToParcel and the Parcel constructor must visit the fields in
 * exactly the same sequence, because a Parcel stores values by position and not by name; CREATOR
 * links that constructor to the framework. Two helpers, showTakeBtn and isWdOrder, turn the string
 * codes held in takeGoodsBtn and orderChannel into booleans.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail.GroupOrderItemBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail.OrderDeliveryBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail.OrderPackGoodVO;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail.OrderPayInfoBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail.OrderReturnRecordBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Every amount, time, state and button flag is kept as a String exactly as it was set, and the
 * bean does no parsing or arithmetic on them. Numeric or boolean meaning is left to callers or to
 * the two helpers, and any field that was never set stays null.
 */
public class NewOrderDetailBean implements Parcelable {
    private String orderCode;
    private String storeBusiPhone;//商家电话
    private String leftPayMills;//剩余可支付
    private String leftPayTip;//剩余可支付提示文案
    private String merchantCode;
    private String storeCode;
    private String orderFrom;
    private String storeName;
    private String salemanPhone;
    private String salemanName;
    //收银员信息
    private String cashierCode;
    private String cashierName;
    private String cashierPhone;

    private String buyerName;
    private String buyerCode;
    private String buyerPhone;

    private String payState;//支付状态Code
    private String payStateText;
    private String wdNoPayTip;
    private String payWaitLeftTime;//代付倒计时（毫秒）
    private String orderPayWaitTip;//提示文案
    private String cancelOrderBtn;//取消订单按钮是否显示(0：不显示；1：显示)
    private String tradeBtn;//交易复制按钮是否显示(0：不显示；1：显示)
    // 被代下单人信息
    private String createCode;
    private String createName;
    private String createPhone;
    private String orderType;//订单类型
    private String orderState;//订单状态
    private String orderStateText;//订单状态文本
    private String saleDire;
    private String salemanCode;//销售员工工号
    /**
     * Order amounts and discounts are stored as text. No total is derived from them here, so
     * payAmount is not computed from orderAmount minus the discounts and must be supplied on its
     * own.
     */
    private String orderAmount;
    private String reviseDisAmount;
    private String wholeDisAmount;
    private String couponDiscountAmount;
    private String activityDisAmount;//活动金额
    private String payAmount;//应付金额
    private String paidAmount;//已支付
    private String contractNumber;
    private String discountAmount;//折扣金额
    private String orderTime;//下单时间
    private String paidTime;//支付时间
    private String cancelTime;//取消时间
    private String remark;//备注
    private String orderChannel;//若 orderChannel=2 为微单订单
    /**
     * Declared as ArrayList rather than List, so getPayInfo and setPayInfo expose the concrete
     * type. createTypedArrayList returns an ArrayList, which fits this field and the List fields
     * alike.
     */
    private ArrayList<OrderPayInfoBean> payInfo;
    private List<GroupOrderItemBean> orderGroupInfo;
    private OrderDeliveryBean orderDeliveryInfo;
    /**
     * Raw show flag for the take-goods action; showTakeBtn treats only the exact string "1" as
     * visible.
     */
    private String takeGoodsBtn;

    /**
     * Single nested Parcelable that may be null. It is written with writeParcelable and read with
     * readParcelable, so a null value survives a round trip as null.
     */
    private OrderReturnRecordBean orderReturnRecord;
    private String combinationFlag;//是否有打包属性（0-无，1-有）
    /**
     * The bean does not tie this list to combinationFlag, so either one can be set without the
     * other, and callers decide which of the two to trust.
     */
    private List<OrderPackGoodVO> combinations;//订单携带打包信息

    private String oriOrderCode;// 原单编号
    //分享参数
    private String shareBtn;
    private String shareUrl;
    private String wdOriginalId;
    private String webPageUrl;
    private String shareCustBtn;
    private String contactBossBtn;
    private String bossPhone;

    /**
     * Declared before shareTicketBtn but parceled after it. Only the read and write sequences must
     * agree; the order of declarations has no effect on the Parcel.
     */
    private String couponDiscountType;//线下优惠金额类型

    private String shareTicketBtn;
    /**
     * Leaves every field null and every list unset, so callers that build a bean this way must not
     * assume empty lists.
     */
    public NewOrderDetailBean() {
    }

    /**
     * Reads values in the exact order writeToParcel wrote them. Inserting, removing or reordering
     * a read without the matching write shifts every later value into the wrong field and can
     * misread a typed list or Parcelable as a string.
     */
    protected NewOrderDetailBean(Parcel in) {
        orderCode = in.readString();
        storeBusiPhone = in.readString();
        leftPayMills = in.readString();
        leftPayTip = in.readString();
        merchantCode = in.readString();
        storeCode = in.readString();
        orderFrom = in.readString();
        storeName = in.readString();
        salemanPhone = in.readString();
        salemanName = in.readString();
        //收银员信息
        cashierCode = in.readString();
        cashierName = in.readString();
        cashierPhone = in.readString();

        buyerName = in.readString();
        buyerCode = in.readString();
        buyerPhone = in.readString();

        payState = in.readString();
        payStateText = in.readString();
        wdNoPayTip = in.readString();
        payWaitLeftTime = in.readString();
        orderPayWaitTip = in.readString();
        cancelOrderBtn = in.readString();
        tradeBtn = in.readString();
        //  被代下单人信息
        createCode = in.readString();
        createName = in.readString();
        createPhone = in.readString();

        orderType = in.readString();
        orderState = in.readString();
        orderStateText = in.readString();
        saleDire = in.readString();
        salemanCode = in.readString();
        orderAmount = in.readString();
        reviseDisAmount = in.readString();
        wholeDisAmount = in.readString();
        couponDiscountAmount = in.readString();
        activityDisAmount = in.readString();
        payAmount = in.readString();
        paidAmount = in.readString();
        contractNumber = in.readString();
        discountAmount = in.readString();
        orderTime = in.readString();
        paidTime = in.readString();
        cancelTime = in.readString();
        remark = in.readString();
        orderChannel = in.readString();
        // createTypedArrayList gives back null when the writer passed a null list, so a null
        // payInfo stays null after unparceling and an empty list stays empty. The same holds for
        // orderGroupInfo and combinations.
        payInfo = in.createTypedArrayList(OrderPayInfoBean.CREATOR);
        orderGroupInfo = in.createTypedArrayList(GroupOrderItemBean.CREATOR);
        // The class loader of OrderDeliveryBean is passed so that readParcelable can locate the
        // nested class and its CREATOR when rebuilding the object.
        orderDeliveryInfo = in.readParcelable(OrderDeliveryBean.class.getClassLoader());
        // takeGoodsBtn sits between the delivery info and the return record here and in
        // writeToParcel. It is not grouped with the other button flags, and both methods must keep
        // it at this same position.
        takeGoodsBtn = in.readString();

        orderReturnRecord = in.readParcelable(OrderReturnRecordBean.class.getClassLoader());
        combinationFlag = in.readString();
        combinations = in.createTypedArrayList(OrderPackGoodVO.CREATOR);
        oriOrderCode = in.readString();
        shareBtn = in.readString();
        shareUrl = in.readString();
        wdOriginalId = in.readString();
        webPageUrl = in.readString();
        shareCustBtn = in.readString();
        contactBossBtn = in.readString();
        bossPhone = in.readString();
        // These last two reads mirror the final two writes: shareTicketBtn comes first, then
        // couponDiscountType.
        shareTicketBtn = in.readString();
        couponDiscountType = in.readString();
    }

    public String getWdOriginalId() {
        return wdOriginalId;
    }

    public void setWdOriginalId(String wdOriginalId) {
        this.wdOriginalId = wdOriginalId;
    }

    public String getWebPageUrl() {
        return webPageUrl;
    }

    public void setWebPageUrl(String webPageUrl) {
        this.webPageUrl = webPageUrl;
    }

    public String getShareCustBtn() {
        return shareCustBtn;
    }

    public void setShareCustBtn(String shareCustBtn) {
        this.shareCustBtn = shareCustBtn;
    }

    public String getContactBossBtn() {
        return contactBossBtn;
    }

    public void setContactBossBtn(String contactBossBtn) {
        this.contactBossBtn = contactBossBtn;
    }

    public String getBossPhone() {
        return bossPhone;
    }

    public void setBossPhone(String bossPhone) {
        this.bossPhone = bossPhone;
    }

    public String getCancelOrderBtn() {
        return cancelOrderBtn;
    }

    public void setCancelOrderBtn(String cancelOrderBtn) {
        this.cancelOrderBtn = cancelOrderBtn;
    }

    /**
     * Returns true only when takeGoodsBtn is exactly "1". For example, null, "", "0", "true" and "
     * 1" all yield false. The emptiness test runs first, and the equals call alone would also
     * return false for null.
     */
    public boolean showTakeBtn(){
        if(!TextUtils.isEmpty(getTakeGoodsBtn()) && "1".equals(getTakeGoodsBtn())){
            return true;
        }
        return false;
    }
    public String getOrderPayWaitTip() {
        return orderPayWaitTip;
    }

    public void setOrderPayWaitTip(String orderPayWaitTip) {
        this.orderPayWaitTip = orderPayWaitTip;
    }

    public String getWdNoPayTip() {
        return wdNoPayTip;
    }

    public void setWdNoPayTip(String wdNoPayTip) {
        this.wdNoPayTip = wdNoPayTip;
    }

    public String getCouponDiscountType() {
        return couponDiscountType;
    }

    public void setCouponDiscountType(String couponDiscountType) {
        this.couponDiscountType = couponDiscountType;
    }
    public String getLeftPayMills() {
        return leftPayMills;
    }

    public void setLeftPayMills(String leftPayMills) {
        this.leftPayMills = leftPayMills;
    }

    public String getLeftPayTip() {
        return leftPayTip;
    }

    public void setLeftPayTip(String leftPayTip) {
        this.leftPayTip = leftPayTip;
    }

    public String getPayState() {
        return payState;
    }

    public void setPayState(String payState) {
        this.payState = payState;
    }

    public String getPayStateText() {
        return payStateText;
    }

    public void setPayStateText(String payStateText) {
        this.payStateText = payStateText;
    }

    public String getPayWaitLeftTime() {
        return payWaitLeftTime;
    }

    public void setPayWaitLeftTime(String payWaitLeftTime) {
        this.payWaitLeftTime = payWaitLeftTime;
    }

    public String getTradeBtn() {
        return tradeBtn;
    }

    public void setTradeBtn(String tradeBtn) {
        this.tradeBtn = tradeBtn;
    }

    //被代下单人信息
    public String getCreateCode() {
        return createCode;
    }

    public void setCreateCode(String createCode) {
        this.createCode = createCode;
    }

    public String getCreatePhone() {
        return createPhone;
    }

    public void setCreatePhone(String createPhone) {
        this.createPhone = createPhone;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public String getShareTicketBtn() {
        return shareTicketBtn;
    }

    public void setShareTicketBtn(String shareTicketBtn) {
        this.shareTicketBtn = shareTicketBtn;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public String getOrderStateText() {
        return orderStateText;
    }

    public void setOrderStateText(String orderStateText) {
        this.orderStateText = orderStateText;
    }

    public String getShareBtn() {
        return shareBtn;
    }

    public void setShareBtn(String shareBtn) {
        this.shareBtn = shareBtn;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getOriOrderCode() {
        return oriOrderCode;
    }

    public void setOriOrderCode(String oriOrderCode) {
        this.oriOrderCode = oriOrderCode;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it alter this
     * bean and anything parceled from it later.
     */
    public List<OrderPackGoodVO> getCombinations() {
        return combinations;
    }

    public void setCombinations(List<OrderPackGoodVO> combinations) {
        this.combinations = combinations;
    }

    public String getCombinationFlag() {
        return combinationFlag;
    }

    public void setCombinationFlag(String combinationFlag) {
        this.combinationFlag = combinationFlag;
    }

    public String getCouponDiscountAmount() {
        return couponDiscountAmount;
    }

    public void setCouponDiscountAmount(String couponDiscountAmount) {
        this.couponDiscountAmount = couponDiscountAmount;
    }

    /**
     * May be null when no delivery info was set or unparceled, so callers should check before
     * reading nested fields.
     */
    public OrderDeliveryBean getOrderDeliveryInfo() {
        return orderDeliveryInfo;
    }

    public void setOrderDeliveryInfo(OrderDeliveryBean orderDeliveryInfo) {
        this.orderDeliveryInfo = orderDeliveryInfo;
    }

    /**
     * Returns the live group list, which is null when it was never set or when a null list was
     * parceled.
     */
    public List<GroupOrderItemBean> getOrderGroupInfo() {
        return orderGroupInfo;
    }

    public void setOrderGroupInfo(List<GroupOrderItemBean> orderGroupInfo) {
        this.orderGroupInfo = orderGroupInfo;
    }

    public String getSaleDire() {
        return saleDire;
    }

    public void setSaleDire(String saleDire) {
        this.saleDire = saleDire;
    }

    public String getSalemanCode() {
        return salemanCode;
    }

    public void setSalemanCode(String salemanCode) {
        this.salemanCode = salemanCode;
    }

    public String getCashierCode() {
        return cashierCode;
    }

    public void setCashierCode(String cashierCode) {
        this.cashierCode = cashierCode;
    }

    public String getCashierName() {
        return cashierName;
    }

    public void setCashierName(String cashierName) {
        this.cashierName = cashierName;
    }

    public String getCashierPhone() {
        return cashierPhone;
    }

    public void setCashierPhone(String cashierPhone) {
        this.cashierPhone = cashierPhone;
    }

    public OrderReturnRecordBean getOrderReturnRecord() {
        return orderReturnRecord;
    }

    public void setOrderReturnRecord(OrderReturnRecordBean orderReturnRecord) {
        this.orderReturnRecord = orderReturnRecord;
    }

    public String getOrderChannel() {
        return orderChannel;
    }

    public void setOrderChannel(String orderChannel) {
        this.orderChannel = orderChannel;
    }

    public String getOrderFrom() {
        return orderFrom;
    }

    public void setOrderFrom(String orderFrom) {
        this.orderFrom = orderFrom;
    }

    public String getStoreBusiPhone() {
        return storeBusiPhone;
    }

    public void setStoreBusiPhone(String storeBusiPhone) {
        this.storeBusiPhone = storeBusiPhone;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getSalemanPhone() {
        return salemanPhone;
    }

    public void setSalemanPhone(String salemanPhone) {
        this.salemanPhone = salemanPhone;
    }

    public String getSalemanName() {
        return salemanName;
    }

    public void setSalemanName(String salemanName) {
        this.salemanName = salemanName;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public String getBuyerPhone() {
        return buyerPhone;
    }

    public void setBuyerPhone(String buyerPhone) {
        this.buyerPhone = buyerPhone;
    }

    public String getBuyerCode() {
        return buyerCode;
    }

    public void setBuyerCode(String buyerCode) {
        this.buyerCode = buyerCode;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getReviseDisAmount() {
        return reviseDisAmount;
    }

    public void setReviseDisAmount(String reviseDisAmount) {
        this.reviseDisAmount = reviseDisAmount;
    }

    public String getWholeDisAmount() {
        return wholeDisAmount;
    }

    public void setWholeDisAmount(String wholeDisAmount) {
        this.wholeDisAmount = wholeDisAmount;
    }

    public String getActivityDisAmount() {
        return activityDisAmount;
    }

    public void setActivityDisAmount(String activityDisAmount) {
        this.activityDisAmount = activityDisAmount;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getPaidTime() {
        return paidTime;
    }

    public void setPaidTime(String paidTime) {
        this.paidTime = paidTime;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    /**
     * Unlike the other setters, this one returns this, so it can be chained, for example
     * bean.setContractNumber(c).getContractNumber().
     */
    public NewOrderDetailBean setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
        return this;
    }

    /**
     * Gives back the same ArrayList instance the bean holds, with no defensive copy.
     */
    public ArrayList<OrderPayInfoBean> getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(ArrayList<OrderPayInfoBean> payInfo) {
        this.payInfo = payInfo;
    }

    /**
     * Returns 0 because none of the fields written by writeToParcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Prints only a subset of fields, and null values appear as the text null. The pay, group,
        // delivery and packing lists, the share fields and several flags are left out, so this
        // output is not a complete dump of the bean. The label reads OrderDetailBean rather than
        // the class name.
        return "OrderDetailBean{" +
                "orderCode='" + orderCode + '\'' +
                ", leftPayMills='" + leftPayMills + '\'' +
                ", merchantCode='" + merchantCode + '\'' +
                ", storeCode='" + storeCode + '\'' +
                ", storeName='" + storeName + '\'' +
                ", salemanPhone='" + salemanPhone + '\'' +
                ", salemanName='" + salemanName + '\'' +
                ", cashierCode='" + cashierCode + '\'' +
                ", cashierName='" + cashierName + '\'' +
                ", cashierPhone='" + cashierPhone + '\'' +
                ", buyerName='" + buyerName + '\'' +
                ", buyerPhone='" + buyerPhone + '\'' +
                ", createCode='" + createCode + '\'' +
                ", createName='" + createName + '\'' +
                ", createPhone='" + createPhone + '\'' +
                ", orderType='" + orderType + '\'' +
                ", orderState='" + orderState + '\'' +
                ", saleDire='" + saleDire + '\'' +
                ", orderAmount='" + orderAmount + '\'' +
                ", payAmount='" + payAmount + '\'' +
                ", paidAmount='" + paidAmount + '\'' +
                ", discountAmount='" + discountAmount + '\'' +
                ", orderTime='" + orderTime + '\'' +
                ", paidTime='" + paidTime + '\'' +
                ", cancelTime='" + cancelTime + '\'' +
                ", remark='" + remark + '\'' +
                ", contractNumber='" + contractNumber + '\'' +
                ", orderReturnRecord=" + orderReturnRecord +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write sequence defines the Parcel layout that the Parcel constructor consumes. Any
        // new field needs a write here and a read at the same position there, or every value after
        // it is decoded into the wrong field.
        dest.writeString(orderCode);
        dest.writeString(storeBusiPhone);
        dest.writeString(leftPayMills);
        dest.writeString(leftPayTip);
        dest.writeString(merchantCode);
        dest.writeString(storeCode);
        dest.writeString(orderFrom);
        dest.writeString(storeName);
        dest.writeString(salemanPhone);
        dest.writeString(salemanName);
        dest.writeString(cashierCode);
        dest.writeString(cashierName);
        dest.writeString(cashierPhone);
        dest.writeString(buyerName);
        dest.writeString(buyerCode);
        dest.writeString(buyerPhone);
        dest.writeString(payState);
        dest.writeString(payStateText);
        dest.writeString(wdNoPayTip);
        dest.writeString(payWaitLeftTime);
        dest.writeString(orderPayWaitTip);
        dest.writeString(cancelOrderBtn);
        dest.writeString(tradeBtn);
        dest.writeString(createCode);
        dest.writeString(createName);
        dest.writeString(createPhone);

        dest.writeString(orderType);
        dest.writeString(orderState);
        dest.writeString(orderStateText);
        dest.writeString(saleDire);
        dest.writeString(salemanCode);
        dest.writeString(orderAmount);
        dest.writeString(reviseDisAmount);
        dest.writeString(wholeDisAmount);
        dest.writeString(couponDiscountAmount);
        dest.writeString(activityDisAmount);
        dest.writeString(payAmount);
        dest.writeString(paidAmount);
        dest.writeString(contractNumber);
        dest.writeString(discountAmount);
        dest.writeString(orderTime);
        dest.writeString(paidTime);
        dest.writeString(cancelTime);
        dest.writeString(remark);
        dest.writeString(orderChannel);
        // writeTypedList writes the element count followed by each element, or -1 for a null list.
        // This is the format createTypedArrayList expects, so the list and its CREATOR must match
        // on both sides.
        dest.writeTypedList(payInfo);
        dest.writeTypedList(orderGroupInfo);
        // The incoming flags are passed on so the nested delivery bean is written under the same
        // conditions as its parent. A null value is written as a null marker that readParcelable
        // turns back into null.
        dest.writeParcelable(orderDeliveryInfo, flags);
        dest.writeString(takeGoodsBtn);

        // Written in the same slot the constructor uses for readParcelable with the
        // OrderReturnRecordBean class loader.
        dest.writeParcelable(orderReturnRecord, flags);
        dest.writeString(combinationFlag);
        dest.writeTypedList(combinations);
        dest.writeString(oriOrderCode);
        dest.writeString(shareBtn);
        dest.writeString(shareUrl);
        dest.writeString(wdOriginalId);
        dest.writeString(webPageUrl);
        dest.writeString(shareCustBtn);
        dest.writeString(contactBossBtn);
        dest.writeString(bossPhone);
        dest.writeString(shareTicketBtn);
        // Final value of the layout. A new field appended after this line must also be read after
        // couponDiscountType in the constructor.
        dest.writeString(couponDiscountType);
    }

    /**
     * Returns the raw code; showTakeBtn is the place where this value is interpreted.
     */
    public String getTakeGoodsBtn() {
        return takeGoodsBtn;
    }

    public void setTakeGoodsBtn(String takeGoodsBtn) {
        this.takeGoodsBtn = takeGoodsBtn;
    }

    /**
     * The Parcelable framework finds the rebuilding logic through a public static field that must
     * be named CREATOR. createFromParcel simply delegates to the protected Parcel constructor.
     */
    public static final Creator<NewOrderDetailBean> CREATOR = new Creator<NewOrderDetailBean>() {
        @Override
        public NewOrderDetailBean createFromParcel(Parcel in) {
            return new NewOrderDetailBean(in);
        }

        @Override
        public NewOrderDetailBean[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, which the framework uses
            // when unparceling arrays of this bean.
            return new NewOrderDetailBean[size];
        }
    };
    /**
     * True only when orderChannel is exactly "2". For example, "02", " 2", null and "" all give
     * false, because the check compares strings and does not parse a number.
     */
    public boolean isWdOrder() {
        return !TextUtils.isEmpty(getOrderChannel()) && "2".equals(getOrderChannel()) ;
    }
}
