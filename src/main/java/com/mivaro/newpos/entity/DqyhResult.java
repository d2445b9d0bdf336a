/*
 * Holds the result of a deduction-coupon application and its approval: who applied, for which
 * commodity, shop and member, what was requested and what the approver granted. It is Parcelable
 * so it can travel between Android components. All twenty-one string fields are written by
 * writeToParcel and read back by the protected Parcel constructor in one fixed order, with the
 * reserved resourcePropertity last. StatusEnm names the codes documented for approvalstatus.
 * getMinAmount returns the smaller of the approved amount and the voucher total in a TryPriceBean.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.newpos.utils.StringUtil;

/**
 * @Description 抵扣券申请结果交易
 */
public class DqyhResult implements Parcelable {

    /**
     * Constants in an interface are implicitly public static final. They are strings, not ints, so
     * compare them to approvalstatus with equals rather than by number.
     */
    public interface StatusEnm
    {
        /**
        -1未提交，999申请失败，0审批失败，1审批中，2审批通过，3用户拒绝，4审批超时
         */
        String INIT = "-1";
        String APPLY_FAIL = "999";
        String APPROVE_FAIL = "0";
        String APPROVING = "1";
        String PASS = "2";
        String DISAGREE = "3";
        String APPROVE_OVER_TIME = "4";
    }

    /**
     * Android requires this public static field. It rebuilds objects through the protected Parcel
     * constructor and sizes arrays for parceled lists.
     */
    public static final Creator<DqyhResult> CREATOR = new Creator<DqyhResult>() {
        @Override
        public DqyhResult createFromParcel(Parcel source) {
            return new DqyhResult(source);
        }

        @Override
        public DqyhResult[] newArray(int size) {
            return new DqyhResult[size];
        }
    };

    /** 预留字段 */
    public String resourcePropertity;

    /**
     * resourcePropertity is public as well as having accessors, so callers may also assign it
     * directly. Either way it is parceled last.
     */
    public String getResourcePropertity() {
        return resourcePropertity;
    }

    public void setResourcePropertity(String resourcePropertity) {
        this.resourcePropertity = resourcePropertity;
    }

    /**
     * Every field is written as a string, nulls included. This order is the format the Parcel
     * constructor depends on, so a new field must be added at the same position on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.serialNum);
        dest.writeString(this.channel);
        dest.writeString(this.cmmdtyCode);
        dest.writeString(this.shopCode);
        dest.writeString(this.memberId);
        dest.writeString(this.applyNo);
        dest.writeString(this.createTime);
        dest.writeString(this.approvalTime);
        dest.writeString(this.approvalstatus);
        dest.writeString(this.approvalRemarks);
        dest.writeString(this.approvalUserNo);
        dest.writeString(this.approvalUserName);
        dest.writeString(this.dyCardId);
        dest.writeString(this.applyDiscountAmount);
        dest.writeString(this.applylQty);
        dest.writeString(this.applyReason);
        dest.writeString(this.approvalDiscountAmount);
        dest.writeString(this.approvalQty);
        dest.writeString(this.cartShopNo);
        dest.writeString(this.cmmdtyItemNo);
        dest.writeString(this.resourcePropertity);

    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads fields back in exactly the order writeToParcel wrote them. A mismatch would silently
     * put values into the wrong fields rather than fail.
     */
    protected DqyhResult(Parcel in) {
        this.serialNum = in.readString();
        this.channel = in.readString();
        this.cmmdtyCode = in.readString();
        this.shopCode = in.readString();
        this.memberId = in.readString();
        this.applyNo = in.readString();
        this.createTime = in.readString();
        this.approvalTime = in.readString();
        this.approvalstatus = in.readString();
        this.approvalRemarks = in.readString();
        this.approvalUserNo = in.readString();
        this.approvalUserName = in.readString();
        this.dyCardId = in.readString();
        this.applyDiscountAmount = in.readString();
        this.applylQty = in.readString();
        this.applyReason = in.readString();
        this.approvalDiscountAmount = in.readString();
        this.approvalQty = in.readString();
        this.cartShopNo = in.readString();
        this.cmmdtyItemNo = in.readString();
        this.resourcePropertity = in.readString();
    }

    /**
     * Amounts and quantities stay as the strings received, so callers parse them, as getMinAmount
     * does for approvalDiscountAmount.
     */
    public String getApplyDiscountAmount() {
        return applyDiscountAmount;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public String getApplyReason() {
        return applyReason;
    }

    public String getApplylQty() {
        return applylQty;
    }

    public String getApprovalDiscountAmount() {
        return approvalDiscountAmount;
    }

    public String getApprovalQty() {
        return approvalQty;
    }

    public String getApprovalRemarks() {
        return approvalRemarks;
    }

    public String getApprovalTime() {
        return approvalTime;
    }

    public String getApprovalUserName() {
        return approvalUserName;
    }

    public String getApprovalUserNo() {
        return approvalUserNo;
    }

    public String getApprovalstatus() {
        return approvalstatus;
    }

    public String getCartShopNo() {
        return cartShopNo;
    }

    public String getChannel() {
        return channel;
    }

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getCmmdtyItemNo() {
        return cmmdtyItemNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDyCardId() {
        return dyCardId;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public String getShopCode() {
        return shopCode;
    }

    /**
     * Setters only store the value. No format or status-code check is made, so any string reaches
     * the parcel.
     */
    public void setApplyDiscountAmount(String applyDiscountAmount) {
        this.applyDiscountAmount = applyDiscountAmount;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public void setApplylQty(String applylQty) {
        this.applylQty = applylQty;
    }

    public void setApprovalDiscountAmount(String approvalDiscountAmount) {
        this.approvalDiscountAmount = approvalDiscountAmount;
    }

    public void setApprovalQty(String approvalQty) {
        this.approvalQty = approvalQty;
    }

    public void setApprovalRemarks(String approvalRemarks) {
        this.approvalRemarks = approvalRemarks;
    }

    public void setApprovalTime(String approvalTime) {
        this.approvalTime = approvalTime;
    }

    public void setApprovalUserName(String approvalUserName) {
        this.approvalUserName = approvalUserName;
    }

    public void setApprovalUserNo(String approvalUserNo) {
        this.approvalUserNo = approvalUserNo;
    }

    public void setApprovalstatus(String approvalstatus) {
        this.approvalstatus = approvalstatus;
    }

    public void setCartShopNo(String cartShopNo) {
        this.cartShopNo = cartShopNo;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setCmmdtyItemNo(String cmmdtyItemNo) {
        this.cmmdtyItemNo = cmmdtyItemNo;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDyCardId(String dyCardId) {
        this.dyCardId = dyCardId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }


    /** 流水号 */
    private String serialNum;
    /** 渠道 */
    private String channel;
    /** 商品编码 */
    private String cmmdtyCode;
    /** 商铺 */
    private String shopCode;
    /** 客户会员ID */
    private String memberId;
    /** 申请单号 */
    private String applyNo;
    /** 创建时间 */
    private String createTime;
    /** 审批时间 */
    private String approvalTime;
    /** 审批状态，取值见 {@link StatusEnm} */
    private String approvalstatus;
    /** 审批备注 */
    private String approvalRemarks;
    /** 审批人工号 */
    private String approvalUserNo;
    /** 审批人姓名 */
    private String approvalUserName;
    /** 抵扣卡ID */
    private String dyCardId;
    /** 申请抵扣金额 */
    private String applyDiscountAmount;
    /** 申请数量 */
    private String applylQty;
    /** 申请原因 */
    private String applyReason;
    /** 审批抵扣金额 */
    private String approvalDiscountAmount;
    /** 审批数量 */
    private String approvalQty;
    /** 柜组 */
    private String cartShopNo;
    /** 门店商品项次号 */
    private String cmmdtyItemNo;

    public String getMinAmount(TryPriceBean tryPriceModel){

        double totalVoucherAmount = 0;
        if(tryPriceModel!=null&&tryPriceModel.getDqyhVoucherInfo()!=null){
            totalVoucherAmount = tryPriceModel.getDqyhVoucherInfo().totalVoucherAmt;
        }

        return Math.min(StringUtil.toDouble(approvalDiscountAmount),totalVoucherAmount)+"";

    }
}
