/*
 * Holds the order data of a merged payment submit response and lets it pass between Android
 * components as a Parcelable. Every value except the order list is a String, including amounts
 * such as totalAmount, discountAmount and remainPayAmount, so callers parse them before any
 * arithmetic. An instance is filled in one of two ways: through the setters after the no-arg
 * constructor, or by CREATOR from a Parcel that writeToParcel produced. Those two Parcel methods
 * write and read the same 26 values in one fixed order, and each OrderInfo in the list is
 * flattened by its own Parcelable code.
 */
package com.mivaro.payment.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 
 * 捆绑支付提交返回数据实体类
 * 
 */
public class SubmitMergeData implements Parcelable{

    /**
     * operateFlag": 操作标志
    orderInfoList": 订单列表
    orderStatus": 订单状态(提示语展示用)
    orderStatusName": 订单状态名称
    couponFlag": 优惠券使用标志("Y"或者"N")
    couponTotalMoney": 优惠总金额
     * */
    private String operateFlag;
    /**
     * Written with writeTypedList and read back through OrderInfo.CREATOR, so OrderInfo must stay
     * Parcelable. A null list is written as length -1 and comes back null, and an empty list comes
     * back as an empty list.
     */
    private List<OrderInfo> orderInfoList;
    /**
     * Kept as received text and never converted here, so any value other than the expected "Y" or
     * "N" passes through unchanged.
     */
    private String couponFlag;
    private String couponTotalMoney;

    
    private String memberId;      //": "会员ID",
    private String memCardType;      //": "会员 卡类型",
    private String memInCardNo;      //": "会员内部卡号",
    private String memType;     //": "会员 类型",
    /**
     * Amounts are text as received, for example "12.50". Turning them into numbers, and handling
     * an empty or malformed value, is left to the caller.
     */
    private String remainPayAmount;      //": "剩余支付金额",
    private String totalAmount;      //": "总金额",
    private String returnVoucher;    //券
    private String returnPoint;    //积分
    
    private String orderTime;      //"下单时间",
    private String discountAmount;      //": "优惠金额",
    private String discountStatus;      //": "优惠信息",
    
    private String  csPaymentFlag; //="现场支付标识（0：否;1：是",
    private String orderStatus;
    private String orderstatusName;
    
    private String urlInfo;
    private String isShare;
    private String isCounterPay;
    private String isQrcodePay;
    private String energySubsidiesAmount;
    private String subscription;

    
   
    /**
     *  收银员工号 String
     */
    private String cashierNo;
    /**
     * 收银员名称 String
     */
    private String customerName;
    public String getCashierNo() {
        return cashierNo;
    }

    public void setCashierNo(String cashierNo) {
        this.cashierNo = cashierNo;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getOrderstatusName() {
        return orderstatusName;
    }

    public void setOrderstatusName(String orderstatusName) {
        this.orderstatusName = orderstatusName;
    }

    public String getUrlInfo() {
        return urlInfo;
    }

    public void setUrlInfo(String urlInfo) {
        this.urlInfo = urlInfo;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getDiscountStatus() {
        return discountStatus;
    }

    public void setDiscountStatus(String discountStatus) {
        this.discountStatus = discountStatus;
    }

    public String getCsPaymentFlag() {
        return csPaymentFlag;
    }

    public void setCsPaymentFlag(String csPaymentFlag) {
        this.csPaymentFlag = csPaymentFlag;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemCardType() {
        return memCardType;
    }

    public void setMemCardType(String memCardType) {
        this.memCardType = memCardType;
    }

    public String getMemInCardNo() {
        return memInCardNo;
    }

    public void setMemInCardNo(String memInCardNo) {
        this.memInCardNo = memInCardNo;
    }

    public String getMemType() {
        return memType;
    }

    public void setMemType(String memType) {
        this.memType = memType;
    }

    public String getRemainPayAmount() {
        return remainPayAmount;
    }

    public void setRemainPayAmount(String remainPayAmount) {
        this.remainPayAmount = remainPayAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getReturnVoucher() {
		return returnVoucher;
	}

	public void setReturnVoucher(String returnVoucher) {
		this.returnVoucher = returnVoucher;
	}

	public String getReturnPoint() {
		return returnPoint;
	}

	public void setReturnPoint(String returnPoint) {
		this.returnPoint = returnPoint;
	}

	
    public String getOperateFlag() {
        return operateFlag;
    }

    public void setOperateFlag(String operateFlag) {
        this.operateFlag = operateFlag;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object.
     */
    public List<OrderInfo> getOrderInfoList() {
        return orderInfoList;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list show up here and in the
     * next writeToParcel.
     */
    public void setOrderInfoList(List<OrderInfo> orderInfoList) {
        this.orderInfoList = orderInfoList;
    }

    public String getCouponTotalMoney() {
        return couponTotalMoney;
    }

    
    public String getEnergySubsidiesAmount() {
		return energySubsidiesAmount;
	}

	public void setEnergySubsidiesAmount(String energySubsidiesAmount) {
		this.energySubsidiesAmount = energySubsidiesAmount;
	}

	public String getSubscription() {
		return subscription;
	}

	public void setSubscription(String subscription) {
		this.subscription = subscription;
	}

	public void setCouponTotalMoney(String couponTotalMoney) {
        this.couponTotalMoney = couponTotalMoney;
    }

    public String getCouponFlag() {
        return couponFlag;
    }

    public void setCouponFlag(String couponFlag) {
        this.couponFlag = couponFlag;
    }
    
    /**
     * isShare, isCounterPay and isQrcodePay are stored as plain strings; this class attaches no
     * meaning to their values.
     */
    public void setIsShare(String share) {
		isShare = share;
	}
	
	public String getIsShare() {
		return isShare;
	}
	
	public void setIsCounterPay(String counterPay) {
		isCounterPay = counterPay;
	}
	
	public String getIsCounterPay() {
		return isCounterPay;
	}
	
	public void setIsQrcodePay(String qrcodePay) {
		isQrcodePay = qrcodePay;
	}
	
	public String getIsQrcodePay() {
		return isQrcodePay;
	}
    
    /**
     * Returns 0 because none of the parcelled values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in exactly the order the Parcel constructor reads them. A Parcel holds no
     * field names, so adding, removing or moving one write without the matching read shifts every
     * later value into the wrong field. Null strings round-trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.operateFlag);
        dest.writeString(this.couponFlag);
        dest.writeString(this.couponTotalMoney);
        dest.writeString(this.isCounterPay);
        dest.writeString(this.isQrcodePay);
        dest.writeString(this.isShare);
        // The list sits between isShare and orderStatus in the stream, and its position must match
        // the createTypedArrayList call in the constructor.
        dest.writeTypedList(this.orderInfoList);
        dest.writeString(this.orderStatus);
        dest.writeString(this.orderstatusName);
        dest.writeString(this.memCardType);
        dest.writeString(this.memInCardNo);
        dest.writeString(this.memberId);
        dest.writeString(this.memType);
        dest.writeString(this.subscription);
        dest.writeString(this.remainPayAmount);
        dest.writeString(this.totalAmount);
        dest.writeString(this.orderTime);
        dest.writeString(this.energySubsidiesAmount);
        dest.writeString(this.returnPoint);
        dest.writeString(this.returnVoucher);
        dest.writeString(this.csPaymentFlag);
        dest.writeString(this.discountAmount);
        dest.writeString(this.discountStatus);
        dest.writeString(this.urlInfo);
        dest.writeString(this.cashierNo);
        dest.writeString(this.customerName);
    }

    /**
     * Leaves every field null so the object can be filled through the setters.
     */
    public SubmitMergeData() {
    }

    /**
     * Rebuilds an instance by reading the 26 values back in writeToParcel's order. It is reached
     * through CREATOR.createFromParcel, with the Parcel positioned at the start of this object's
     * data.
     */
    protected SubmitMergeData(Parcel in) {
        this.operateFlag = in.readString();
        this.couponFlag = in.readString();
        this.couponTotalMoney = in.readString();
        this.isCounterPay = in.readString();
        this.isQrcodePay = in.readString();
        this.isShare = in.readString();
        // Creates each element with OrderInfo.CREATOR and returns null when a null list was
        // written.
        this.orderInfoList = in.createTypedArrayList(OrderInfo.CREATOR);
        this.orderStatus = in.readString();
        this.orderstatusName = in.readString();
        this.memCardType = in.readString();
        this.memInCardNo = in.readString();
        this.memberId = in.readString();
        this.memType = in.readString();
        this.subscription = in.readString();
        this.remainPayAmount = in.readString();
        this.totalAmount = in.readString();
        this.orderTime = in.readString();
        this.energySubsidiesAmount = in.readString();
        this.returnPoint = in.readString();
        this.returnVoucher = in.readString();
        this.csPaymentFlag = in.readString();
        this.discountAmount = in.readString();
        this.discountStatus = in.readString();
        this.urlInfo = in.readString();
        this.cashierNo = in.readString();
        this.customerName = in.readString();
    }

    /**
     * Android's Parcel code looks this factory up by the name CREATOR when rebuilding instances,
     * for example from a typed list or readParcelable, so it must stay public, static and named
     * CREATOR.
     */
    public static final Creator<SubmitMergeData> CREATOR = new Creator<SubmitMergeData>() {
        @Override
        public SubmitMergeData createFromParcel(Parcel source) {
            return new SubmitMergeData(source);
        }

        @Override
        public SubmitMergeData[] newArray(int size) {
            return new SubmitMergeData[size];
        }
    };
}
