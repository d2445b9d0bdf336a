/*
 * Holds one electronic-discount approval record as plain string fields: the applicant, approver,
 * commodity, store, time window and status. It also has one public field for an amount the cashier
 * enters by hand. getMinAmount merges three caps into the amount that can actually be used: the
 * approved quota, the voucher total carried by a TryPriceBean, and any positive manual entry.
 * checkInputAmount tests a candidate manual amount against the approved quota alone. StatusEnm
 * groups the string codes that describe the approval state.
 */
package com.mivaro.newpos.entity;

import android.text.TextUtils;

import com.mivaro.newpos.utils.StringUtil;

public class DzzyCreateQueryResult {

	private String applyDzyh;// 申请金额
	private String applyId;// 申请人工号
	private String applyName;// 申请人姓名
	private String applyNo;// 申请单号
	private String applyQty;// 申请数量
	private String applyReason;// 申请原因
	private String applyTime;// 申请时间
	private String approvalDzyh;// 审批额度
	private String approvalId;// 批准人员工号
	private String approvalName;// 批准人姓名
	private String approvalQty;
	private String approvalRemarks;
	private String approvalTime;// 批准时间
	private String cmmdtyCode;// 商品编码
	private String cmmdtyName;// 商品名称
	private String dzyh;// 电子优惠
	private String endTime;// 结束时间
	private String gcdc;
	private String layh;
	private String limitedPrice;
	private String memberCustId;
	/**
	 * Public and read directly by getMinAmount. When it is empty or parses to zero or less, it
	 * places no cap; when it is positive, it can only lower the result.
	 */
	public String inputDzyh;//手动输入电子优惠的金额
	/**
	 * 审批单状态
	 */
	public interface StatusEnm {
		/**
		 * Interface fields are implicitly public static final, so these are constants. Because
		 * they are strings, compare them with the status value using equals rather than ==.
		 */
		public String WAIT = "0";//等待审批
		public String PASS = "1";//审批通过
		public String DISAGREE = "2";//审批拒绝
		public String APPLY_FAIL = "999";//申请失败
	}

	private String owyh;
	private String spyh;
	private String startTime;
	private String status;// 状态
	private String storeCode;// 门店代码

	private String whyh;

	public String getApplyDzyh() {
		return applyDzyh;
	}

	public String getApplyId() {
		return applyId;
	}

	public String getApplyName() {
		return applyName;
	}

	public String getApplyNo() {
		return applyNo;
	}

	public String getApplyQty() {
		return applyQty;
	}

	public String getApplyReason() {
		return applyReason;
	}

	public String getApplyTime() {
		return applyTime;
	}

	public String getApprovalDzyh() {
		return approvalDzyh;
	}

	public String getApprovalId() {
		return approvalId;
	}

	public String getApprovalName() {
		return approvalName;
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

	public String getCmmdtyCode() {
		return cmmdtyCode;
	}

	public String getCmmdtyName() {
		return cmmdtyName;
	}

	public String getDzyh() {
		return dzyh;
	}

	public String getEndTime() {
		return endTime;
	}

	public String getGcdc() {
		return gcdc;
	}

	public String getLayh() {
		return layh;
	}

	public String getLimitedPrice() {
		return limitedPrice;
	}

	public String getMemberCustId() {
		return memberCustId;
	}

	/**
	 * Returns, as a string, the smallest of three values: the approved quota, the voucher total
	 * and a positive manual input. If tryPrice or its voucher info is null, the voucher total
	 * stays 0, so the result can be no more than 0 whatever the quota.
	 */
	public String getMinAmount(TryPriceBean tryPrice) {
		double voucherAmount = 0;
		if (tryPrice != null && tryPrice.getDzzyVoucherInfo()!= null)
			voucherAmount = tryPrice.getDzzyVoucherInfo().totalVoucherAmt;
		// Example: approvalDzyh "50" with a voucher total of 30 gives amount 30. A voucher total
		// of 80 would give 50.
		double amount = Math.min(StringUtil.toDouble(approvalDzyh), voucherAmount);
		// The manual amount applies only when it is positive and strictly below the current
		// minimum. Continuing the example, inputDzyh "20" turns 30 into 20, while "40" leaves 30
		// unchanged.
		if (!TextUtils.isEmpty(inputDzyh) && StringUtil.toDouble(inputDzyh)>0){
			if (StringUtil.toDouble(inputDzyh)<amount)
				amount = StringUtil.toDouble(inputDzyh);
		}
		// Concatenating a double with "" gives text such as "20.0", not "20", so callers that
		// parse or display this get the decimal form.
		return amount + "";
	}

	public String getOwyh() {
		return owyh;
	}

	public String getSpyh() {
		return spyh;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getStatus() {
		return status;
	}

	public String getStoreCode() {
		return storeCode;
	}

	public String getWhyh() {
		return whyh;
	}

	public void setApplyDzyh(String applyDzyh) {
		this.applyDzyh = applyDzyh;
	}

	public void setApplyId(String applyId) {
		this.applyId = applyId;
	}

	public void setApplyName(String applyName) {
		this.applyName = applyName;
	}

	public void setApplyNo(String applyNo) {
		this.applyNo = applyNo;
	}

	public void setApplyQty(String applyQty) {
		this.applyQty = applyQty;
	}

	public void setApplyReason(String applyReason) {
		this.applyReason = applyReason;
	}

	public void setApplyTime(String applyTime) {
		this.applyTime = applyTime;
	}

	public void setApprovalDzyh(String approvalDzyh) {
		this.approvalDzyh = approvalDzyh;
	}

	public void setApprovalId(String approvalId) {
		this.approvalId = approvalId;
	}

	public void setApprovalName(String approvalName) {
		this.approvalName = approvalName;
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

	public void setCmmdtyCode(String cmmdtyCode) {
		this.cmmdtyCode = cmmdtyCode;
	}

	public void setCmmdtyName(String cmmdtyName) {
		this.cmmdtyName = cmmdtyName;
	}

	public void setDzyh(String dzyh) {
		this.dzyh = dzyh;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setGcdc(String gcdc) {
		this.gcdc = gcdc;
	}

	public void setLayh(String layh) {
		this.layh = layh;
	}

	public void setLimitedPrice(String limitedPrice) {
		this.limitedPrice = limitedPrice;
	}

	public void setMemberCustId(String memberCustId) {
		this.memberCustId = memberCustId;
	}

	public void setOwyh(String owyh) {
		this.owyh = owyh;
	}

	public void setSpyh(String spyh) {
		this.spyh = spyh;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}

	public void setWhyh(String whyh) {
		this.whyh = whyh;
	}
	/**
	 * Returns 0 when the amount is acceptable, -1 when it parses to zero or less, and -2 when it
	 * exceeds approvalDzyh. For example, "60" against a quota of "50" gives -2, while exactly "50"
	 * gives 0. The voucher total that getMinAmount also considers is not checked here.
	 */
	public int checkInputAmount(String inputAmount){
		int result = 0;
		if (StringUtil.toDouble(inputAmount) <= 0) {//必须大于0
			result = -1;
		}else if (StringUtil.toDouble(inputAmount) > StringUtil.toDouble(approvalDzyh)){//不能大于审批额度
			result = -2;
		}
		return  result;
	}
}
